package servicelboqueueclient.proxy;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import melmetia.ILBOQueue;

/**
 * Client proxy of the MelmeTia web service, for the tester's SendToPartnerLBO.
 */
public class MelmeTiaPortClient {

    public static final String ENDPOINT = "http://localhost:8890/MelmeTia";

    private final ILBOQueue port;

    public MelmeTiaPortClient() throws MalformedURLException {
        port = Service.create(new URL(ENDPOINT + "?wsdl"), new QName("http://melmetia/", "MelmeTiaService"))
                .getPort(ILBOQueue.class);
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
