package Tester;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Window that shows the test run as it goes, one line per step.
 */
public class TestRunning extends JFrame {

	private JTextArea jTextArea;

	public TestRunning() {
		jTextArea = new JTextArea();
		jTextArea.setEditable(false);
		setTitle("WSCCT (1.0): test running");
		setSize(700, 400);
		add(new JScrollPane(jTextArea));
		setVisible(true);
	}

	public void addLine(String line) {
		jTextArea.append(line + "\n");
	}
}
