package hm;

import javax.jws.WebService;

import hmqueueclient.proxy.GarleVioPortClient;

import testerqueueclient.proxy.QuariRiaPortClient;

/**
 * Partner service HM, written the way LBO is: it posts its request and its endpoint to the
 * tester queue, then waits for the reply that the tester leaves in GarleVio.
 */
@WebService(endpointInterface = "hm.IHM")
public class HM implements IHM {

    public String HMOperation(String s) {
        String output = "";

        try {
            QuariRiaPortClient PortQuariRia = new QuariRiaPortClient();
            System.out.println("calling " + PortQuariRia.getEndpoint());

            PortQuariRia.setInput("hm:" + s);
            PortQuariRia.setPSEndpoint("http://hm-host.example:8889/HBO-TP-HM-context-root/HM");
        } catch (Exception ex) {
            ex.printStackTrace();
            // The tester never got the request, so no reply will come.
            return output;
        }

        try {
            GarleVioPortClient PortGarleVio = new GarleVioPortClient();
            System.out.println("calling " + PortGarleVio.getEndpoint());

            // Busy-wait until the queue holds a reply, then clear it for the next call
            while (PortGarleVio.getOuput().equals("")) {
            }
            output = PortGarleVio.getOuput();
            PortGarleVio.setOuput("");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return output;
    }
}
