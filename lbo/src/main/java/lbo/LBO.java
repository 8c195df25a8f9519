/*
 * Forwards the operation, prefixed with "lbo:", as input to the tester queue client, then polls
 * the reply queue client until its output is non-empty. It returns that output and clears it.
 * Sending must succeed before any reply is read.
 */
package lbo;

import javax.jws.WebService;

import lboqueueclient.proxy.MelmeTiaPortClient;

import testerqueueclient.proxy.QuariRiaPortClient;

@WebService(endpointInterface = "lbo.ILBO")
public class LBO implements ILBO {

    public String LBOperation(String op) {
        // Stays empty if either step throws, so callers get an empty string on failure.
        String output = "";

        try {
            QuariRiaPortClient PortQuariRia = new QuariRiaPortClient();
            System.out.println("calling " + PortQuariRia.getEndpoint());

            // For example, op "add" is set as input "lbo:add".
            PortQuariRia.setInput("lbo:" + op);
            PortQuariRia.setPSEndpoint("http://lbo-host.example:8889/HBO-TP-LBO-context-root/LBO");
        } catch (Exception ex) {
            ex.printStackTrace();
            // The tester never got the request, so no reply will come.
            return output;
        }
        
        try {
            MelmeTiaPortClient PortMelmeTia = new MelmeTiaPortClient();
            System.out.println("calling " + PortMelmeTia.getEndpoint());

            // Busy-wait until the queue holds a reply
            while (PortMelmeTia.getOuput().equals("")) {
            }
            output = PortMelmeTia.getOuput();
            // Clearing the output makes the next call wait for a new reply instead of reading this
            // one again.
            PortMelmeTia.setOuput("");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return output;
    }

    public static void main(String[] args) {
        new LBO();
    }

}
