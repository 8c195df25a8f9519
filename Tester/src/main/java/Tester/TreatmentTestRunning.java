package Tester;

/**
 * Opens the window of the test run and writes the run into it.
 */
public class TreatmentTestRunning {

	public TreatmentTestRunning() {
		Tester.testRunning = new TestRunning();
	}

	public void addAction(String action) {
		Tester.testRunning.addLine(action);
	}

	public void addCurrentState(State state) {
		addAction("current state is " + state.id);
	}
}
