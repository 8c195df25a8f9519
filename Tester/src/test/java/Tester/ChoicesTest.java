/*
 * Unit checks of two small choices: which transition types the tester fires itself, according to
 * TreatmentItList, and which files MonFiltre lets the file chooser show.
 */
package Tester;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class ChoicesTest {

	@Test
	public void theTesterTakesInputFreeTimedAndGuardInputTransitionsItself() {
		TreatmentItList tItList = new TreatmentItList();
		for (String type : new String[] { "Input", "Free", "Timed", "GuardInput" }) {
			assertTrue(type, tItList.isAnItListItem(type));
		}
		// The other transition types the spec can give must all be refused.
		for (String type : new String[] { "Output", "GuardVar", "Assignment" }) {
			assertFalse(type, tItList.isAnItListItem(type));
		}
	}

	@Test
	public void theFileChooserShowsFoldersAndFilesWithItsExtensions() {
		MonFiltre filter = new MonFiltre(new String[] { "bpel" }, "BPEL Files (*.bpel)");
		// A directory passes whatever its name, so the chooser can browse into it; the folder must
		// exist for isDirectory to hold.
		assertTrue(filter.accept(new File("../examples")));
		// The name is lower-cased before matching, so an upper-case extension still passes.
		assertTrue(filter.accept(new File("Process.BPEL")));
		// Only the last extension counts: .bpel in the middle of the name is not enough.
		assertFalse(filter.accept(new File("Process.bpel.xml")));
	}
}
