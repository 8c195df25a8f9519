/*
 * Swing window that collects the test settings: a timed-automaton XML file, a BPEL file, the
 * number of test executions and a network timeout in milliseconds. The Browse buttons fill
 * read-only path fields through file choosers. Start Test parses the two numbers into the public
 * fields and sets ex to true only when every setting is present. The public fields carry the
 * results to whatever code reads the frame.
 */
package Tester;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class Frame extends JFrame {

	/**
	 * Filled on each Start Test click. xmlFile and BPELPath hold the field texts and are still
	 * ".xml" or ".bpel" when no file was chosen.
	 */
	public String xmlFile;
	public String BPELPath;
	public int RepetitionNumber;
	public int tmax;
	public int numberWSDL;
	/**
	 * Starts false and becomes true only on a Start Test click that passes validation; nothing
	 * here sets it back to false.
	 */
	public boolean ex;

	private JLabel labelSpec;
	private JLabel labelBPEL;
	private JLabel labelNombreRepetitions;
	private JLabel labeltmax;
	private JButton boutonParcourir;
	private JButton boutonParcourir1;
	private JButton boutonExecution;
	private JTextField jtf1;
	private JTextField jtfBPEL;
	private JTextField jtf2;
	private JTextField jtf3;
	private boutonParcourirListener pl;
	private boutonExecutionListener el;
	private boutonParcourir1Listener p2;

	/**
	 * Creates every component and listener before the constructor positions them. The path fields
	 * start with ".xml" and ".bpel", placeholders that validation later treats as missing.
	 */
	private void initFields() {
		labelSpec = new JLabel("Timed Automata (XML)");
		labelBPEL = new JLabel("BPEL implementation ");
		labelNombreRepetitions = new JLabel("Test execution number");
		labeltmax = new JLabel("Network timeout (milliseconds)");
		boutonParcourir = new JButton("Browse");
		boutonParcourir1 = new JButton("Browse");
		boutonExecution = new JButton("Start Test");
		jtf1 = new JTextField(".xml");
		jtfBPEL = new JTextField(".bpel");
		jtf2 = new JTextField();
		jtf3 = new JTextField();
		pl = new boutonParcourirListener();
		el = new boutonExecutionListener();
		p2 = new boutonParcourir1Listener();

	}

	public Frame() {
		initFields();
		try {
			UIManager
					.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			// English is set for the default locale, the UI defaults and components created from
			// here on, so dialogs and choosers show English texts.
			Locale.setDefault(Locale.ENGLISH);
			UIManager.getDefaults().setDefaultLocale(Locale.ENGLISH);
			JComponent.setDefaultLocale(Locale.ENGLISH);
			setTitle("WSCCT (1.0)");
			setSize(700, 300);
			setLocationRelativeTo(null);
			setResizable(true);
			// With a null layout each component is placed only by its setBounds rectangle (x, y,
			// width, height): the spec row at y=20, BPEL at 55, repetitions at 90, timeout at 125
			// and the Start Test button at 180.
			setLayout(null);

			setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
			ex = false;
			// partie affichage spec
			labelSpec.setBounds(20, 20, 200, 30);
			Font police = new Font("Arial", Font.BOLD, 12);

			labelSpec.setFont(police);
			// police de la zone de txet
			jtf1.setFont(police);
			jtf1.setForeground(Color.BLUE);
			// The path fields are disabled, so they change only through the Browse file choosers.
			jtf1.disable();

			jtf1.setBounds(245, 20, 250, 30);
			boutonParcourir.setBounds(500, 20, 90, 30);

			// partie affichage BPEL
			labelBPEL.setBounds(20, 55, 200, 30);
			labelBPEL.setFont(police);
			// police de la zone de txet
			jtfBPEL.setFont(police);
			jtfBPEL.setForeground(Color.BLUE);
			jtfBPEL.disable();
			jtfBPEL.setBounds(245, 55, 250, 30);
			// partie valoriser BPEL
			boutonParcourir1.setBounds(500, 55, 90, 30);
			// partie affichage Nombre Repetoitons
			labelNombreRepetitions.setBounds(20, 90, 210, 30);
			labelNombreRepetitions.setFont(police);
			// police de la zone de txet
			jtf2.setFont(police);
			jtf2.setForeground(Color.BLUE);
			jtf2.setBounds(245, 90, 50, 30);
			// partie affichage tmax
			labeltmax.setBounds(20, 125, 200, 30);
			labeltmax.setFont(police);
			// police de la zone de txet
			jtf3.setFont(police);
			jtf3.setForeground(Color.BLUE);

			jtf3.setBounds(245, 125, 50, 30);
			// partie du bouton execuer
			boutonExecution.setBounds(245, 180, 120, 30);
			// police de la zone de txet
			boutonParcourir.setFont(police);
			boutonParcourir.addActionListener(pl);
			boutonParcourir1.setFont(police);

			boutonParcourir1.addActionListener(p2);
			boutonExecution.addActionListener(el);
			boutonExecution.setFont(police);
			// affichage de lespec
			add(labelSpec);
			// affichage de BPEL
			add(labelBPEL);
			// Affichage rep
			add(labelNombreRepetitions);
			// Affichage timeot
			add(labeltmax);
			// valoriser spec
			add(jtf1);
			// valoriser BPEL
			add(jtfBPEL);
			// valoriser rep
			add(jtf2);
			// valoriser jtf3
			add(jtf3);
			// bouton parcourir Spec
			add(boutonParcourir);
			// bouton parcourir BPEL
			add(boutonParcourir1);
			// bouton executer
			add(boutonExecution);
			setVisible(true);

		} catch (Exception e) {

		}
	}

	class boutonParcourir2Listener implements ActionListener {
		int res;

		public void actionPerformed(ActionEvent e) {

			try {
				UIManager
						.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
				UIManager.put("FileChooser.saveButtonText", "Save");
				UIManager.put("FileChooser.openButtonText", "Open");
				UIManager.put("FileChooser.cancelButtonText", "Cancel");
				UIManager.put("FileChooser.updateButtonText", "Refresh");
				UIManager.put("FileChooser.helpButtonText", "Help");
				UIManager.put("FileChooser.saveButtonToolTipText", "Save File");
				JFileChooser fc = new JFileChooser();
				fc.setDialogTitle("Open File");
				MonFiltre mft = new MonFiltre(new String[] { "xsd" },
						"XSD Files (*.xsd)");
				fc.setFileFilter(mft);
				fc.setCurrentDirectory(new File("."));
				res = fc.showOpenDialog(fc);
				if (res == JFileChooser.CANCEL_OPTION) {

				}

				if (res == JFileChooser.APPROVE_OPTION) {
					jtf2.setText(fc.getSelectedFile().getAbsolutePath());
				}

			} catch (Exception ex) {

			}
		}
	}

	/**
	 * Opens a file chooser in the working directory, filtered by MonFiltre to .xml files. Open
	 * puts the absolute path into jtf1, while Cancel leaves the field unchanged.
	 */
	class boutonParcourirListener implements ActionListener {
		int res;

		public void actionPerformed(ActionEvent e) {

			try {
				UIManager
						.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
				UIManager.put("FileChooser.saveButtonText", "Save");
				UIManager.put("FileChooser.openButtonText", "Open");
				UIManager.put("FileChooser.cancelButtonText", "Cancel");
				UIManager.put("FileChooser.updateButtonText", "Refresh");
				UIManager.put("FileChooser.helpButtonText", "Help");
				UIManager.put("FileChooser.saveButtonToolTipText", "Save File");
				JFileChooser fc = new JFileChooser();
				fc.setDialogTitle("Open File");
				MonFiltre mft = new MonFiltre(new String[] { "xml" },
						"XML Files (*.xml)");
				fc.setFileFilter(mft);
				fc.setCurrentDirectory(new File("."));
				res = fc.showOpenDialog(fc);
				if (res == JFileChooser.CANCEL_OPTION) {

				}

				if (res == JFileChooser.APPROVE_OPTION) {
					jtf1.setText(fc.getSelectedFile().getAbsolutePath());
				}

			} catch (Exception ex) {

			}
		}
	}

	/**
	 * Same chooser as the spec one, filtered to .bpel files; an approved choice goes into jtfBPEL.
	 */
	class boutonParcourir1Listener implements ActionListener {
		int res;

		public void actionPerformed(ActionEvent e) {

			try {
				UIManager
						.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
				UIManager.put("FileChooser.saveButtonText", "Save");
				UIManager.put("FileChooser.openButtonText", "Open");
				UIManager.put("FileChooser.cancelButtonText", "Cancel");
				UIManager.put("FileChooser.updateButtonText", "Refresh");
				UIManager.put("FileChooser.helpButtonText", "Help");
				UIManager.put("FileChooser.saveButtonToolTipText", "Save File");
				JFileChooser fc = new JFileChooser();
				fc.setDialogTitle("Open File");
				MonFiltre mft = new MonFiltre(new String[] { "bpel" },
						"BPEL Files (*.bpel)");
				fc.setFileFilter(mft);
				fc.setCurrentDirectory(new File("."));
				res = fc.showOpenDialog(fc);
				if (res == JFileChooser.CANCEL_OPTION) {

				}

				if (res == JFileChooser.APPROVE_OPTION) {
					jtfBPEL.setText(fc.getSelectedFile().getAbsolutePath());
				}

			} catch (Exception ex) {

			}
		}
	}

	
	class boutonExecutionListener implements ActionListener {

		/**
		 * Reads both paths and parses both numbers. Each failed parse shows its own dialog, so bad
		 * text in both number fields gives three dialogs, counting the final missing-information
		 * one.
		 */
		public void actionPerformed(ActionEvent e) {
			xmlFile = jtf1.getText();
			BPELPath = jtfBPEL.getText();

			try {
				// On a parse failure each field is set to 0, so the check
				// below then reports missing information.
				RepetitionNumber = Integer.parseInt((jtf2.getText()));
			} catch (Exception ex) {
				RepetitionNumber = 0;

				JOptionPane.showMessageDialog(null,
						"test execution number should be an integer!",
						"Error", JOptionPane.ERROR_MESSAGE);

			}

			try {
				tmax = Integer.parseInt(jtf3.getText());
			} catch (Exception ex) {
				tmax = 0;

				JOptionPane.showMessageDialog(null,
						"Network timeout should be an integer!", "Error",
						JOptionPane.ERROR_MESSAGE);

			}

		
			// A path still equal to its placeholder (compared ignoring case), or a number equal to
			// 0, counts as missing. A typed 0 is therefore rejected just like text that fails to
			// parse.
			if (xmlFile.equalsIgnoreCase(".xml")
					|| BPELPath.equalsIgnoreCase(".bpel") || (tmax == 0)
					|| (RepetitionNumber == 0)) {
				JOptionPane.showMessageDialog(null,
						"Please, insert the missing information(s) before executing!",
						"Error", JOptionPane.ERROR_MESSAGE);
			}

			else {
				ex = true;
			}

		}
	}
}
