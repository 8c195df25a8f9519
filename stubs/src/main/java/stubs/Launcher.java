package stubs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.ws.Endpoint;

import caltevo.CalteVo;
import evlero.EvleRo;
import garlevio.GarleVio;
import hm.HM;
import lbo.LBO;
import lbs.LBS;
import melmetia.MelmeTia;
import quariria.QuariRia;
import uc.UC;

/**
 * Stand-in for the application server that hosted the web services: publishes the queues, the
 * partner services and the BPEL process stand-in at http://localhost:8890/.
 * Its arguments name the partners that the BPEL process calls (HM, LBO, LBS, UC); LBO alone when
 * none is named.
 */
public class Launcher {

    public static final String ADDRESS = "http://localhost:8890/";

    public static List<Endpoint> publish(String... partners) {
        List<String> called = partners.length == 0 ? List.of("LBO") : Arrays.asList(partners);
        Object[] services = { new QuariRia(), new MelmeTia(), new GarleVio(), new CalteVo(), new EvleRo(),
                new LBO(), new HM(), new LBS(), new UC(), new BloodBankingBPELProcess1(called) };
        List<Endpoint> endpoints = new ArrayList<>();
        for (Object service : services) {
            String address = ADDRESS + service.getClass().getSimpleName();
            endpoints.add(Endpoint.publish(address, service));
            System.out.println("published " + address);
        }
        System.out.println("The BPEL process calls " + called);
        return endpoints;
    }

    public static void main(String[] args) {
        publish(args);
    }
}
