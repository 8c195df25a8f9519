/*
 * Compares the two WSDL readers on one file. The Oracle reader gives a type only for parts that
 * carry a type attribute. The Axis reader follows element parts to their element and lists the
 * types of its sequence.
 */
package Tester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/** Both WSDL readers on a file with a documented message, element parts, unprefixed names and a schema import. */
public class TreatmentWsdlTest {

	private static final String WSDL = "src/test/resources/add.wsdl";

	@Test
	public void theOracleReaderTakesTheTypeOfTypedPartsOnly() {
		assertEquals("string", new TreatmentWsdlOraclePartnerService(WSDL).getType("addTyped"));
		String elementPartType = new TreatmentWsdlOraclePartnerService(WSDL).getType("addRequest");
		// This reader gives no type for an element part, and checkType then rejects the value.
		assertNull(elementPartType);
		assertFalse(new TreatmentVariable().checkType("lbo:blood", elementPartType));
	}

	@Test
	public void theAxisReaderTakesElementPartsAndTheTypesOfTheirSequence() {
		TreatmentWsdlAxisPartnerService wsdl = new TreatmentWsdlAxisPartnerService(WSDL);
		// A part with a type attribute has no element, so the Axis reader gives no part name for
		// it.
		assertNull(wsdl.getPartName("addTyped"));
		assertEquals("add", wsdl.getPartName("addRequest"));
		// One entry per sequence member, in order; the middle member gives null, so the list keeps
		// each member's position.
		assertEquals(Arrays.asList("string", null, "int"), wsdl.getTypes("add"));
	}
}
