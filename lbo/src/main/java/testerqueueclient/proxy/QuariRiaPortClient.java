package testerqueueclient.proxy;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import quariria.IQuariRia;

/**
 * Client proxy of the QuariRia web service, for the partner services (LBO, HM, LBS, UC) and the tester's OutputTransition.
 */
public class QuariRiaPortClient {

    public static final String ENDPOINT = "http://localhost:8890/QuariRia";

    private final IQuariRia port;

    public QuariRiaPortClient() throws MalformedURLException {
        port = Service.create(new URL(ENDPOINT + "?wsdl"), new QName("http://quariria/", "QuariRiaService"))
                .getPort(IQuariRia.class);
    }

    public String getEndpoint() {
        return ENDPOINT;
    }

    public String getInput() {
        return port.getInput();
    }

    public void setInput(String input) {
        port.setInput(input);
    }

    public String getPSEndpoint() {
        return port.getPSEndpoint();
    }

    public void setPSEndpoint(String PSendpoint) {
        port.setPSEndpoint(PSendpoint);
    }

    /**
     * Tells whether the queue now holds an input.
     */
    public boolean getReceptionInput() {
        return !port.getInput().equals("");
    }
}
