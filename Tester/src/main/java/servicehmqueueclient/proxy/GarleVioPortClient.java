package servicehmqueueclient.proxy;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import garlevio.IHMQueue;

/**
 * Client proxy of the GarleVio web service, for the tester's SendToPartnerHM.
 */
public class GarleVioPortClient {

    public static final String ENDPOINT = "http://localhost:8890/GarleVio";

    private final IHMQueue port;

    public GarleVioPortClient() throws MalformedURLException {
        port = Service.create(new URL(ENDPOINT + "?wsdl"), new QName("http://garlevio/", "GarleVioService"))
                .getPort(IHMQueue.class);
    }

    public String getEndpoint() {
        return ENDPOINT;
    }

    public void setOutput(String output) {
        port.setOuput(output);
    }

    /**
     * Tells whether the queue now holds an output; a null output is none.
     */
    public boolean outputWasReceived() {
        String output = port.getOuput();
        return output != null && !output.equals("");
    }
}
