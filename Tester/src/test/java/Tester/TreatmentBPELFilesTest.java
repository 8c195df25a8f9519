/*
 * Reads the example BPEL process with relative WSDL and XSD names, which must resolve against the
 * BPEL file's folder rather than the working folder.
 */
package Tester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TreatmentBPELFilesTest {

	@Test
	public void nameInputAndTypeWithPathsTakenFromTheBPELFolder() {
		TreatmentBPELFiles files = new TreatmentBPELFiles("BloodBankingBPELProcess1.wsdl",
				"BloodBankingBPELProcess1.xsd", "../examples/BloodBankingBPELProcess1.bpel");
		assertEquals("BloodBankingBPELProcess1", files.getBPELName());
		assertEquals("BloodBankingBPELProcess1ProcessRequest", files.getInputName());
		// The XSD's type attribute loses its prefix, leaving the local name.
		assertEquals("string", files.getType(files.getInputName()));
		// An element name absent from the XSD gives null.
		assertNull(files.getType("missing"));
	}
}
