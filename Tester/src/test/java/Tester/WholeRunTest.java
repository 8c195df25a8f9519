/*
 * Drives the tester end to end. Each test publishes the stub services it needs, then run starts a
 * main on its own thread, finds its window, fills the four fields by reflection and presses Start
 * Test. It then waits until the main calls System.exit, which NoExit turns into a
 * SecurityException. Output printed to System.out and System.err is captured for the assertions.
 * Report files written to the working folder are read and deleted, and stopServices stops the
 * endpoints after each test.
 */
package Tester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.xml.ws.Endpoint;

import org.junit.After;
import org.junit.Test;

import quariria.QuariRia;
import stubs.Launcher;

/**
 * Whole test runs through the real mains, on the example, with the services published here and
 * the window filled in as a user would.
 */
@SuppressWarnings("removal")
public class WholeRunTest {

	/**
	 * Absolute, so the paths typed into the window do not depend on the folder the main resolves
	 * them from.
	 */
	private static final String EXAMPLES = new File("../examples").getAbsolutePath();

	private static final String EXAMPLE = EXAMPLES + "/BloodBankingSpec.xml";

	private List<Endpoint> endpoints;

	/**
	 * Collects what the main prints; run resets it so each run's assertions see only that run.
	 */
	private ByteArrayOutputStream printed = new ByteArrayOutputStream();

	/**
	 * The throwable that ended the main's thread, unwrapped from the reflective call; a normal run
	 * ends with the SecurityException from exit.
	 */
	private Throwable ended;

	/** Ends a main where it calls System.exit, which would end the test run too. */
	private static class NoExit extends SecurityManager {
		/**
		 * Grants every other permission, so only exit is refused while this manager is installed.
		 */
		public void checkPermission(Permission perm) {
		}

		public void checkExit(int status) {
			// Refuses only when Runtime.exit is on the current stack; a checkExit reached any
			// other way passes.
			for (StackTraceElement e : Thread.currentThread().getStackTrace()) {
				if (e.getClassName().equals("java.lang.Runtime") && e.getMethodName().equals("exit")) {
					// Thrown in the thread that called exit; for the main's thread it unwinds main
					// and reaches run as the cause of InvocationTargetException.
					throw new SecurityException("exit");
				}
			}
		}
	}

	/** Starts the main, fills in its window, presses Start Test and waits for the main's exit. */
	private String run(String mainClass, String spec, int repetitions, int tmax) throws Exception {
		printed.reset();
		PrintStream out = System.out, err = System.err;
		// Autoflush keeps printed current line by line, and err goes to the same stream so
		// exception traces can be checked too.
		System.setOut(new PrintStream(printed, true));
		System.setErr(System.out);
		System.setSecurityManager(new NoExit());
		Thread main = new Thread(() -> {
			try {
				// The cast passes the empty array as main's single argument instead of spreading
				// it as varargs.
				Class.forName(mainClass).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
			} catch (InvocationTargetException e) {
				ended = e.getCause();
			} catch (Exception e) {
				ended = e;
			}
		});
		// A daemon, so a main that never exits cannot keep the JVM alive.
		main.setDaemon(true);
		try {
			main.start();
			Frame frame = null;
			// Polls until the main has shown its window; only a visible Tester Frame counts, not
			// other AWT frames.
			while (frame == null) {
				Thread.sleep(100);
				frame = (Frame) Arrays.stream(java.awt.Frame.getFrames()).filter(f -> f instanceof Frame && f.isVisible())
						.findFirst().orElse(null);
			}
			// Checks the window's layout of eleven components before relying on its field names.
			assertEquals("labels, fields and buttons", 11, frame.getContentPane().getComponentCount());
			fill(frame, "jtf1", spec);
			fill(frame, "jtfBPEL", EXAMPLES + "/BloodBankingBPELProcess1.bpel");
			fill(frame, "jtf2", "" + repetitions);
			fill(frame, "jtf3", "" + tmax);
			AbstractButton start = (AbstractButton) field(frame, "boutonExecution");
			// invokeAndWait runs the click on the event thread and returns once its handler has
			// returned.
			SwingUtilities.invokeAndWait(start::doClick);
			// Waits up to a minute; if the main has not exited by then, ended is still null and
			// the assertion below reports it.
			main.join(60000);
			assertTrue("the main has exited: " + ended, ended instanceof SecurityException);
			return printed.toString();
		} finally {
			// Restores the manager and streams and disposes every window even after a failure, so
			// the next run's search finds only its own window.
			System.setSecurityManager(null);
			System.setOut(out);
			System.setErr(err);
			for (java.awt.Window window : java.awt.Window.getWindows()) {
				window.dispose();
			}
		}
	}

	/**
	 * Reads a declared field of Frame by name with access checks turned off; FrameInputTest uses
	 * it too.
	 */
	static Object field(Frame frame, String name) throws Exception {
		java.lang.reflect.Field field = Frame.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(frame);
	}

	/**
	 * Sets the text of a named text component of the window from the test thread.
	 */
	static void fill(Frame frame, String name, String text) throws Exception {
		((JTextComponent) field(frame, name)).setText(text);
	}

	/**
	 * Counts matches of a regular expression. The -1 limit keeps trailing empty pieces, so a match
	 * at the very end still counts: "A x A" split on A gives three pieces, so 2.
	 */
	private static int count(String text, String part) {
		return text.split(part, -1).length - 1;
	}

	@After
	public void stopServices() {
		// Every test sets endpoints first; stopping them frees their addresses for the next test.
		endpoints.forEach(Endpoint::stop);
	}

	@Test(timeout = 120000)
	public void testerPassesTwiceAndWritesItsReport() throws Exception {
		endpoints = Launcher.publish();
		// Two executions with a network timeout of 10000 ms.
		String printed = run("Tester.Tester", EXAMPLE, 2, 10000);
		// One PASS verdict per execution, both printed and written to the report.
		assertEquals(2, count(printed, "Verdict = PASS"));
		File report = new File("BloodBankingBPELProcess1_TestReport.txt");
		String written = new String(Files.readAllBytes(report.toPath()));
		// Deleted before the assertions, so a failure leaves no report behind for the next test.
		report.delete();
		assertEquals(2, count(written, "Verdict = PASS"));
		assertTrue(written, written.contains("Test execution 2"));
		// The report must hold the output action sent to LBO, carrying an lbo: prefixed value.
		assertTrue(written, written.contains("(!invoke_LBO(lbo:"));
	}

	@Test(timeout = 120000)
	public void conformanceTestingPassesWhenTheGuardOnTheOutputComesSecond() throws Exception {
		endpoints = Launcher.publish();
		String printed = run("Tester.ConformanceTesting", EXAMPLE, 2, 10000);
		assertTrue(printed.contains("Verdict = PASS"));
		// The run must report following path index 0.
		assertTrue(printed, printed.contains("pathIndex = 0"));
	}

	@Test(timeout = 120000)
	public void withNoBPELProcessTheRunEndsAtTheNetworkTimeout() throws Exception {
		// Only QuariRia is published, none of the other stub services, so with a 1000 ms timeout
		// the run must end on the network timeout verdict.
		endpoints = List.of(Endpoint.publish(Launcher.ADDRESS + "QuariRia", new QuariRia()));
		String printed = run("Tester.Tester", EXAMPLE, 1, 1000);
		assertTrue(printed.contains("Verdict = Fail: Reaching network timeout"));
		new File("BloodBankingBPELProcess1_TestReport.txt").delete();
	}

	@Test(timeout = 120000)
	public void conformanceTestingTakesEachPathFromItsFirstChoiceAgain() throws Exception {
		endpoints = Launcher.publish();
		// Three executions on a spec with choices between internal transitions; indice=1 must
		// appear in the printed output.
		String printed = run("Tester.ConformanceTesting",
				new File("src/test/resources/choice-spec.xml").getAbsolutePath(), 3, 10000);
		assertTrue(printed.contains("indice=1"));
	}

	@Test(timeout = 240000)
	public void aPartnerThatTheSpecDoesNotDescribeEndsEachMainWithItsVerdict() throws Exception {
		// Only UC is published, a partner the example spec does not list; each main must give
		// exactly one wrong-partner verdict for its single execution.
		endpoints = Launcher.publish("UC");
		for (String mainClass : List.of("Tester.Tester", "Tester.ConformanceTesting")) {
			String printed = run(mainClass, EXAMPLE, 1, 10000);
			// The whole output is the message, so a wrong count shows what the main printed.
			assertEquals(printed, 1, count(printed, "Verdict = FAIL: Incorrect invoked partner service"));
		}
		new File("BloodBankingBPELProcess1_TestReport.txt").delete();
	}

	@Test(timeout = 120000)
	public void aGuardedStartReportsTheInputThatWasSent() throws Exception {
		endpoints = Launcher.publish();
		// Written under target, so the generated spec stays out of the sources.
		File spec = new File("target/guard-spec.xml");
		String example = new String(Files.readAllBytes(new File(EXAMPLE).toPath()));
		// The copy lives in another folder, so the relative LBO.wsdl path is made absolute. A
		// guard x==0 is added after the instancierBPEL? label, turning the first transition into a
		// GuardInput.
		Files.write(spec.toPath(), example.replace(" LBO.wsdl", " " + EXAMPLES + "/LBO.wsdl")
				.replace("instancierBPEL?</label>", "instancierBPEL?</label><label kind=\"guard\">x==0</label>").getBytes());
		String printed = run("Tester.Tester", spec.getAbsolutePath(), 1, 10000);
		File report = new File("BloodBankingBPELProcess1_TestReport.txt");
		String written = new String(Files.readAllBytes(report.toPath()));
		report.delete();
		// The input the tester printed must be the one the report records in the ?instancierBPEL
		// action at time 0.0.
		Matcher sent = Pattern.compile("BPEL input generated = (\\S+)").matcher(printed);
		assertTrue(printed, sent.find());
		assertTrue(written, written.contains("(?instancierBPEL(" + sent.group(1) + ") , 0.0)"));
	}

	@Test(timeout = 240000)
	public void aTypeMismatchAtAPartnerGivesItsVerdictInEachExecutionAndEachMainExits() throws Exception {
		endpoints = Launcher.publish();
		// A copy of LBO.wsdl whose string types become int, so the value sent to LBO no longer
		// matches the declared type.
		File wsdl = new File("target/int/LBO.wsdl");
		wsdl.getParentFile().mkdirs();
		Files.write(wsdl.toPath(), new String(Files.readAllBytes(new File(EXAMPLES + "/LBO.wsdl").toPath()))
				.replace("xsd:string", "xsd:int").getBytes());
		File spec = new File("target/int/spec.xml");
		// The spec copy points its LBO partner at the altered WSDL.
		Files.write(spec.toPath(), new String(Files.readAllBytes(new File(EXAMPLE).toPath()))
				.replace(" LBO.wsdl", " " + wsdl.getAbsolutePath()).getBytes());
		for (String mainClass : List.of("Tester.Tester", "Tester.ConformanceTesting")) {
			String printed = run(mainClass, spec.getAbsolutePath(), 2, 10000);
			assertTrue(printed, printed.contains("Verdict = FAIL : Type Incompatibility"));
			// A stack trace line from a Tester class would mean the mismatch ended in an exception
			// instead of a verdict.
			assertTrue("no exception in the tester: " + printed, !printed.contains("at Tester."));
			assertTrue("a failed execution does not also pass: " + printed, !printed.contains("Verdict = PASS"));
			File report = new File("BloodBankingBPELProcess1_TestReport.txt");
			String written = new String(Files.readAllBytes(report.toPath()));
			report.delete();
			// Only for Tester.Tester is the report's count checked: two executions, two mismatch
			// verdicts.
			if (mainClass.equals("Tester.Tester")) {
				assertEquals(written, 2, count(written, "Verdict = FAIL : Type Incompatibility"));
			}
		}
	}
}
