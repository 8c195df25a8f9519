package lbs;

import javax.jws.WebService;

import lbsqueueclient.proxy.CalteVoPortClient;

import testerqueueclient.proxy.QuariRiaPortClient;

/**
 * Partner service LBS, written the way LBO is: it posts its request and its endpoint to the
 * tester queue, then waits for the reply that the tester leaves in CalteVo.
 */
@WebService(endpointInterface = "lbs.ILBS")
public class LBS implements ILBS {

    public String LBSOperation(final String anonymousSeeds) {
        String output = "";

        try {
            QuariRiaPortClient PortQuariRia = new QuariRiaPortClient();
            System.out.println("calling " + PortQuariRia.getEndpoint());

            PortQuariRia.setInput("lbs:" + anonymousSeeds);
            PortQuariRia.setPSEndpoint("http://lbs-host.example:8889/HBO-TP-LBS-context-root/LBS");
        } catch (Exception ex) {
            ex.printStackTrace();
            // The tester never got the request, so no reply will come.
            return output;
        }

        try {
            CalteVoPortClient PortCalteVo = new CalteVoPortClient();
            System.out.println("calling " + PortCalteVo.getEndpoint());

            // Busy-wait until the queue holds a reply, then clear it for the next call
            while (PortCalteVo.getOuput().equals("")) {
            }
            output = PortCalteVo.getOuput();
            PortCalteVo.setOuput("");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return output;
    }
}
