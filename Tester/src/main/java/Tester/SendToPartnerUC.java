/*
 * Writes a generated output through EvleRoPortClient, then calls outputWasReceived; a failure is
 * printed, not thrown. InputTransition reaches this class by reflection when the partner name is
 * "UC".
 */
package Tester;

import serviceucqueueclient.proxy.EvleRoPortClient;

public class SendToPartnerUC {

    public void sendResponse(String generatedOutput) {
        try {
            EvleRoPortClient myPort = new EvleRoPortClient();
            System.out.println("calling "+myPort.getEndpoint());
            myPort.setOutput(generatedOutput);
            myPort.outputWasReceived();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sends one sample string by hand.
     */
    public static void main(String args[]) {
        SendToPartnerUC sUC = new SendToPartnerUC();
           sUC.sendResponse("jdoeuc");
        
    }
}
