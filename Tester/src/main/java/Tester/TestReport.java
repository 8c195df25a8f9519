package Tester;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * The report of a test run: a plain-text file named after the BPEL process, in the working
 * folder. Each line is written as it comes, since a run ends in System.exit.
 */
public class TestReport {

	private PrintWriter report;

	public TestReport(String BPELName) throws IOException {
		report = new PrintWriter(new FileWriter(BPELName + "_TestReport.txt"), true);
		report.println("Test report of " + BPELName);
	}

	public void setNetworkTimeOut(int tmax) {
		report.println("Network timeout = " + tmax + " ms");
	}

	public void setNumberofRepetition(int N) {
		report.println("Number of test executions = " + N);
	}

	public void setTestExecutionNumber(int n) {
		report.println("Test execution " + n);
	}

	public void setAction(String action) {
		report.println(action);
	}

	public void setBlankLine() {
		report.println();
	}

	public void setVerdict(String verdict) {
		report.println(verdict);
	}
}
