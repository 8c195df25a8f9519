/*
 * Writes a generated output through GarleVioPortClient, then calls outputWasReceived on it; a
 * failure is printed, not thrown. InputTransition reaches this class by reflection when the
 * partner name is "HM".
 */
package Tester;

import servicehmqueueclient.proxy.GarleVioPortClient;

public class SendToPartnerHM {

    public void sendResponse(String generatedOutput) {
        try {
            GarleVioPortClient myPort = new GarleVioPortClient();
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
        SendToPartnerHM sHM = new SendToPartnerHM();
           sHM.sendResponse("jdoe");
        
    }
}
