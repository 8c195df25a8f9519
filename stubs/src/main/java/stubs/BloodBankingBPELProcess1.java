package stubs;

import java.net.URL;
import java.util.List;

import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import hm.IHM;
import lbo.ILBO;
import lbs.ILBS;
import uc.IUC;

/**
 * Stand-in for the BPEL process under test (the BPEL engine that ran it is not rebuilt).
 * instancierBPEL returns at once, then a thread calls the partner services one after another:
 * the first gets the input, each next one the reply of the one before.
 */
@WebService(endpointInterface = "stubs.IBloodBankingBPELProcess1")
public class BloodBankingBPELProcess1 implements IBloodBankingBPELProcess1 {

    private final List<String> partners;

    /**
     * @param partners the partners to call, among HM, LBO, LBS and UC, called in that order
     */
    public BloodBankingBPELProcess1(List<String> partners) {
        this.partners = partners;
    }

    public void instancierBPEL(String input) {
        new Thread(() -> {
            String message = input;
            try {
                for (String partner : List.of("HM", "LBO", "LBS", "UC")) {
                    if (partners.contains(partner)) {
                        message = call(partner, message);
                        System.out.println("BPEL process: " + partner + " returned " + message);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }).start();
    }

    private static String call(String partner, String message) throws Exception {
        Service service = Service.create(new URL(Launcher.ADDRESS + partner + "?wsdl"),
                new QName("http://" + partner.toLowerCase() + "/", partner + "Service"));
        switch (partner) {
        case "HM":
            return service.getPort(IHM.class).HMOperation(message);
        case "LBO":
            return service.getPort(ILBO.class).LBOperation(message);
        case "LBS":
            return service.getPort(ILBS.class).LBSOperation(message);
        default:
            return service.getPort(IUC.class).UCOperation(message);
        }
    }
}
