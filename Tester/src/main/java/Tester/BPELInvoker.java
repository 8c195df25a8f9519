/*
 * Calls the instancierBPEL operation of a generated web-service port client with the given input,
 * printing the client's endpoint first; any exception is printed rather than thrown.
 */
package Tester;

import bpelinvokerclient.proxy.BloodBankingBPELProcess1PortClient;

public class BPELInvoker {
	public static void instancierBPEL(String BPELName, String input) {
		try {
			// create client
			BloodBankingBPELProcess1PortClient myPort = new BloodBankingBPELProcess1PortClient();

			System.out.println("calling" + " " + myPort.getEndpoint());

			// invoke operation
			myPort.instancierBPEL(input);

		}

		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void main(String[] args) {
		instancierBPEL("BPEL", "input");

	}
}
