/*
 * Checks that Start Test leaves frame.ex false while a number field does not parse as an integer.
 * Fields are set by reflection through the WholeRunTest helpers. start clicks the button on the
 * event thread while this thread disposes each visible dialog, since a message shown by the click
 * would otherwise hold doClick until someone closed it.
 */
package Tester;

import static org.junit.Assert.assertFalse;

import java.awt.Dialog;
import java.awt.Window;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class FrameInputTest {

	/** Presses Start Test and closes each message it shows. */
	private static void start(Frame frame) throws Exception {
		// The click is wrapped in a FutureTask so this thread can tell when the handler has
		// returned.
		FutureTask<Void> click = new FutureTask<Void>(((AbstractButton) WholeRunTest.field(frame, "boutonExecution"))::doClick, null);
		SwingUtilities.invokeLater(click);
		while (!click.isDone()) {
			for (Window window : Window.getWindows()) {
				if (window instanceof Dialog && window.isVisible()) {
					SwingUtilities.invokeLater(window::dispose);
				}
			}
			Thread.sleep(50);
		}
	}

	@Test(timeout = 60000)
	public void aNumberThatIsNoLongerAnIntegerIsMissingInformation() throws Exception {
		Frame frame = new Frame();
		try {
			WholeRunTest.fill(frame, "jtf2", "2");
			WholeRunTest.fill(frame, "jtf3", "10000");
			start(frame);
			WholeRunTest.fill(frame, "jtf1", "spec.xml");
			WholeRunTest.fill(frame, "jtfBPEL", "process.bpel");
			// Both file fields are filled; only the repetition count fails to parse.
			WholeRunTest.fill(frame, "jtf2", "two");
			start(frame);
			assertFalse("the execution number is no integer", frame.ex);
			WholeRunTest.fill(frame, "jtf2", "2");
			// The count is valid again, so only the timeout is left to reject the input.
			WholeRunTest.fill(frame, "jtf3", "ten seconds");
			start(frame);
			assertFalse("the timeout is no integer", frame.ex);
		} finally {
			frame.dispose();
		}
	}
}
