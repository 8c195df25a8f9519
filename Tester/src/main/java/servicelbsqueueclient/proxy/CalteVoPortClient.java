/*
 * Talks to the CalteVo queue service. The constructor binds the ILBSQueue stub from the WSDL
 * served at ENDPOINT, then setOutput and getOutput pass strings to and from the queue's setOuput
 * and getOuput operations.
 */
package servicelbsqueueclient.proxy;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import caltevo.ILBSQueue;

/**
 * Client proxy of the CalteVo web service, for the tester's SendToPartnerLBS.
 */
public class CalteVoPortClient {

    public static final String ENDPOINT = "http://localhost:8890/CalteVo";

    private final ILBSQueue port;

    public CalteVoPortClient() throws MalformedURLException {
        port = Service.create(new URL(ENDPOINT + "?wsdl"), new QName("http://caltevo/", "CalteVoService"))
                .getPort(ILBSQueue.class);
    }

    public String getEndpoint() {
        return ENDPOINT;
    }

    public void setOutput(String output) {
        port.setOuput(output);
    }

    /**
     * Returns the queue's value as it is, leaving the caller to decide what an empty value means.
     */
    public String getOutput() {
        return port.getOuput();
    }
}
