/*
 * Small window with a label and a text area placed by absolute bounds; the constructor creates the
 * components, lays them out in jbInit and prints any exception.
 */
package Tester;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;

public class Frame1 extends JFrame {
	
	private JLabel Label1;
	private JTextArea jTextArea1;
	
	private void initFields() {
		Label1=new JLabel("Timed Automata (xml)");
		jTextArea1=new JTextArea();
	}

	public Frame1() {
		initFields();
		 
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.getContentPane().setLayout(null);
		// The window is 400 by 300, and the text area sits to the right of the label at x=175.
		this.setSize(new Dimension(400, 300));
		this.Label1.setBounds(new Rectangle(5, 30, 155, 15));
		this.jTextArea1.setBounds(new Rectangle(175, 25, 115, 20));
		this.getContentPane().add(jTextArea1, null);
		this.getContentPane().add(Label1, null);
	}
}
