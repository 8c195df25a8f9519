/*
 * Lets the tester start the BPEL process as a web service. The constructor fetches the service's
 * WSDL from ENDPOINT followed by ?wsdl and binds the IBloodBankingBPELProcess1 stub to it.
 * instancierBPEL then passes one input string to the process.
 */
package bpelinvokerclient.proxy;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import stubs.IBloodBankingBPELProcess1;

/**
 * Client proxy of the BloodBankingBPELProcess1 web service, for the tester's BPELInvoker.
 */
public class BloodBankingBPELProcess1PortClient {

    public static final String ENDPOINT = "http://localhost:8890/BloodBankingBPELProcess1";

    private final IBloodBankingBPELProcess1 port;

    public BloodBankingBPELProcess1PortClient() throws MalformedURLException {
        // Binding reads the WSDL over the network, so the service must already be published when
        // this client is built.
        port = Service.create(new URL(ENDPOINT + "?wsdl"), new QName("http://stubs/", "BloodBankingBPELProcess1Service"))
                .getPort(IBloodBankingBPELProcess1.class);
    }

    public String getEndpoint() {
        return ENDPOINT;
    }

    public void instancierBPEL(String input) {
        port.instancierBPEL(input);
    }
}
