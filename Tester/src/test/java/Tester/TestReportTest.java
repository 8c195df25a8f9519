/*
 * Checks that TestReport writes each line to its file at once. The file is read back without
 * closing the report, which works because the PrintWriter flushes on every println.
 */
package Tester;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class TestReportTest {

	@Test
	public void eachLineIsInTheFileAsSoonAsItIsSet() throws Exception {
		File file = new File("ReportProcess_TestReport.txt");
		try {
			TestReport report = new TestReport("ReportProcess");
			report.setNetworkTimeOut(5000);
			report.setNumberofRepetition(2);
			report.setTestExecutionNumber(1);
			report.setAction("(?instancierBPEL(abc) , 0.0)");
			// The blank line is read back as an empty string between the action and the verdict.
			report.setBlankLine();
			report.setVerdict("Verdict = PASS");
			assertEquals(List.of("Test report of ReportProcess", "Network timeout = 5000 ms",
					"Number of test executions = 2", "Test execution 1", "(?instancierBPEL(abc) , 0.0)", "",
					"Verdict = PASS"), Files.readAllLines(file.toPath()));
		} finally {
			// Removes the report from the working folder even when the assertion fails.
			file.delete();
		}
	}
}
