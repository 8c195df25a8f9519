/*
 * Checks NCallClasse, which builds an instance of a class named by a string and invokes a method
 * on it by name, parameter types and arguments.
 */
package Tester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NCallClasseTest {

	/**
	 * Parameter types for looking up a method that takes two arguments of the cString type.
	 */
	private static final Class[] TWO_STRINGS = { NCallClasse.cString, NCallClasse.cString };

	@Test
	public void callsTheMethodOnTheInstanceThatItBuilt() {
		NCallClasse call = new NCallClasse("Tester.FirstNameLastName");
		call.appelerConstructeur(null, null);
		assertEquals("Jane DOE", call.appellerMéthode("concat", TWO_STRINGS, new Object[] { "Jane ", "DOE" }));
	}

	@Test
	public void aStaticMethodNeedsNoInstance() {
		NCallClasse call = new NCallClasse("java.lang.Integer");
		// parseInt is static, so no constructor call comes first; the result comes back boxed,
		// equal to the Integer 42.
		assertEquals(42, call.appellerMéthode("parseInt", new Class[] { NCallClasse.cString }, new Object[] { "42" }));
	}

	@Test
	public void aClassThatIsNotFoundHasNoField() {
		// A class name that does not resolve gives null instead of an exception.
		assertNull(new NCallClasse("Tester.NoSuchClass").getValeurField("cString"));
	}
}
