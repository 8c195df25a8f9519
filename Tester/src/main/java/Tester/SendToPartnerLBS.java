/*
 * Writes a generated output through CalteVoPortClient and prints what getOutput then returns;
 * unlike the other SendToPartner classes, it does not call outputWasReceived. Errors are printed
 * only.
 */
package Tester;

import servicelbsqueueclient.proxy.CalteVoPortClient;

public class SendToPartnerLBS {

    public void sendResponse(String generatedOutput) {
        try {
            CalteVoPortClient myPort = new CalteVoPortClient();
            System.out.println("calling "+myPort.getEndpoint());
            myPort.setOutput(generatedOutput);
            System.out.println(myPort.getOutput()   );
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sends one sample string by hand.
     */
    public static void main(String args[]) {
        SendToPartnerLBS sLBS = new SendToPartnerLBS();
           sLBS.sendResponse("jdoelbs");
        
    }
}
