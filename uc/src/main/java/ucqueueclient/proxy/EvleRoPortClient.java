/*
 * Wraps a JAX-WS port on the EvleRo queue. UC creates one per call and polls getOuput until it is
 * non-empty, then calls setOuput("") so that the next call waits again.
 */
package ucqueueclient.proxy;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import evlero.IUCQueue;

/**
 * Client proxy of the EvleRo web service, for UC.
 */
public class EvleRoPortClient {

    public static final String ENDPOINT = "http://localhost:8890/EvleRo";

    private final IUCQueue port;

    public EvleRoPortClient() throws MalformedURLException {
        // Service.create reads the WSDL while the object is built, so the queue must already be
        // published.
        port = Service.create(new URL(ENDPOINT + "?wsdl"), new QName("http://evlero/", "EvleRoService"))
                .getPort(IUCQueue.class);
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
