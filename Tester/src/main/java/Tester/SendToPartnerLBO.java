/*
 * Writes a generated output through MelmeTiaPortClient, then calls outputWasReceived; a failure is
 * printed, not thrown. InputTransition reaches this class by reflection when the partner name is
 * "LBO".
 */
package Tester;

import servicelboqueueclient.proxy.MelmeTiaPortClient;

public class SendToPartnerLBO {

    public void sendResponse(String generatedOutput) {
        try {
            MelmeTiaPortClient myPort = new MelmeTiaPortClient();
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
        SendToPartnerLBO sLBO = new SendToPartnerLBO();
           sLBO.sendResponse("jdoelbo");
        
    }
}
