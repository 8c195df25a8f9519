/*
 * Wraps a JAX-WS port on the GarleVio queue. HM creates one per call and polls getOuput until it
 * is non-empty, then calls setOuput("") so that the next call waits again.
 */
package hmqueueclient.proxy;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import garlevio.IHMQueue;

/**
 * Client proxy of the GarleVio web service, for HM.
 */
public class GarleVioPortClient {

    public static final String ENDPOINT = "http://localhost:8890/GarleVio";

    private final IHMQueue port;

    public GarleVioPortClient() throws MalformedURLException {
        // Service.create reads the WSDL while the object is built, so the queue must already be
        // published.
        port = Service.create(new URL(ENDPOINT + "?wsdl"), new QName("http://garlevio/", "GarleVioService"))
                .getPort(IHMQueue.class);
    }

    public String getEndpoint() {
        return ENDPOINT;
    }

    public String getOuput() {
        return port.getOuput();
    }

    public void setOuput(String output) {
        port.setOuput(output);
    }
}
