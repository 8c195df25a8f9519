package Tester;

/**
 * Gives the values of the input window once the user has pressed Start Test and they have passed
 * its check.
 */
public class TreatmentFrame {

	private Frame frame;

	public TreatmentFrame(Frame frame) throws InterruptedException {
		this.frame = frame;
		while (!frame.ex) {
			Thread.sleep(100);
		}
	}

	public String getSpecPath() {
		return frame.xmlFile;
	}

	public String getBPELPath() {
		return frame.BPELPath;
	}

	public int getRepetitionNumber() {
		return frame.RepetitionNumber;
	}

	public int getTmax() {
		return frame.tmax;
	}
}
