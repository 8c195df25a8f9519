package uc;

import javax.jws.WebService;

import ucqueueclient.proxy.EvleRoPortClient;

import testerqueueclient.proxy.QuariRiaPortClient;

/**
 * Partner service UC, written the way LBO is: it posts its request and its endpoint to the
 * tester queue, then waits for the reply that the tester leaves in EvleRo.
 */
@WebService(endpointInterface = "uc.IUC")
public class UC implements IUC {

    public String UCOperation(String requestParameters) {
        String output = "";

        try {
            QuariRiaPortClient PortQuariRia = new QuariRiaPortClient();
            System.out.println("calling " + PortQuariRia.getEndpoint());

            PortQuariRia.setInput("uc:" + requestParameters);
            PortQuariRia.setPSEndpoint("http://uc-host.example:8889/HBO-TP-UC-context-root/UC");
        } catch (Exception ex) {
            ex.printStackTrace();
            // The tester never got the request, so no reply will come.
            return output;
        }

        try {
            EvleRoPortClient PortEvleRo = new EvleRoPortClient();
            System.out.println("calling " + PortEvleRo.getEndpoint());

            // Busy-wait until the queue holds a reply, then clear it for the next call
            while (PortEvleRo.getOuput().equals("")) {
            }
            output = PortEvleRo.getOuput();
            PortEvleRo.setOuput("");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return output;
    }
}
