/*
 * Builds the Swing window where the tester picks a timed-automaton XML file and a BPEL file, and
 * types a run count and a network timeout. The two Browse listeners each open a file chooser and
 * write the chosen absolute path into a read-only field. The Start Test listener copies the XML
 * field into the public xmlFile and sets the public flag ex when a real file was chosen. Those
 * listeners run on the Swing event thread and share the frame's fields through the inner-class
 * link. initFields must run before the constructor lays anything out, because the constructor
 * dereferences every component it creates.
 */
package Tester;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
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

public class FrameTest extends JFrame {
    /**
     * Written only by the Start Test listener: the raw text of the XML field at the moment of the
     * click.
     */
    public String xmlFile;
    public String BPELPath;
    public int RepetitionNumber;
    public int tmax;
    public int numberWSDL;
    /**
     * Starts false in the constructor and turns true once Start Test is pressed with a path other
     * than the placeholder; nothing in this class sets it back to false.
     */
    public boolean ex;
    private JLabel labelSpec;
    private JLabel labelBPEL;
    private JLabel labelNombreRepetitions;
    private JLabel labeltmax;
    private JButton boutonParcourir;
    private JButton boutonParcourir1;
    private JButton boutonExecution;
    /**
     * Starts as the placeholder ".xml", which Start Test treats as "no file chosen"; a successful
     * XML Browse replaces it with an absolute path.
     */
    private JTextField jtf1;
    private JTextField jtfBPEL;
    private JTextField jtf2;
    private JTextField jtf3;
    /**
     * The three listener instances are built once in initFields and attached to their buttons in
     * the constructor, so each click reuses the same object and its res field.
     */
    private boutonParcourirListener pl;
    private boutonExecutionListener el;
    private boutonParcourir1Listener p2;

    /**
     * Initialisation de tous les champs de la fenêtre.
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
/**
 * Constructeur de la fenêtre
 */
    public FrameTest() {
        // Must come first: every following line calls methods on components that initFields
        // creates, and would throw NullPointerException on null fields.
        initFields();
        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
            // The locale is set globally and on the Swing defaults so that built-in dialogs such
            // as JOptionPane and JFileChooser use English texts.
            Locale.setDefault(Locale.ENGLISH);
            UIManager.getDefaults().setDefaultLocale(Locale.ENGLISH);
            JComponent.setDefaultLocale(Locale.ENGLISH);
            this.setTitle("WSCCT (O.1)");
            this.setSize(new Dimension(700, 300));
            // Called after setSize, so the window is centred on the screen using its 700 by 300
            // size.
            this.setLocationRelativeTo(null);
            this.setResizable(true);
            // With a null layout nothing is placed automatically, so each component shows only
            // where its setBounds puts it, and a component with no bounds has zero size.
            this.setLayout(null);
            // Closing this window ends the whole JVM, not just the frame.
            this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            ex=false;
           labelSpec.setBounds(new Rectangle(20, 20, 200, 30));
            // One bold 12-point font object is shared by the labels, fields and buttons below.
            Font police = new Font("Arial", Font.BOLD, 12);
            labelSpec.setFont(police);
            jtf1.setFont(police);
            jtf1.setForeground(Color.BLUE);
            // Disabling the field stops typing, so its text changes only through the Browse
            // listener.
            jtf1.disable();
            jtf1.setBounds(245, 20, 250, 30);
            boutonParcourir.setBounds(500, 20, 90, 30);
            labelBPEL.setBounds(new Rectangle(20, 55, 200, 30));
            labelBPEL.setFont(police);
            jtfBPEL.setFont(police);
            jtfBPEL.setForeground(Color.BLUE);
            jtfBPEL.disable();
            jtfBPEL.setBounds(245, 55, 250, 30);
            boutonParcourir1.setBounds(500, 55, 90, 30);
            labelNombreRepetitions.setBounds(new Rectangle(20, 90, 210, 30));
            labelNombreRepetitions.setFont(police);
            jtf2.setFont(police); 
            jtf2.setForeground(Color.BLUE);
            // A 50-pixel field for the run count; its text is not read or parsed anywhere in this
            // class.
            jtf2.setBounds(245, 90, 50, 30);
            labeltmax.setBounds(new Rectangle(20, 125, 200, 30));
            labeltmax.setFont(police);
            jtf3.setFont(police); 
            jtf3.setForeground(Color.BLUE);
            jtf3.setBounds(245, 125, 50, 30);
            boutonExecution.setBounds(245, 180, 120,30);
            boutonParcourir.setFont(police);
            boutonParcourir.addActionListener(pl);
            boutonParcourir1.setFont(police);
            boutonParcourir1.addActionListener(p2);
            boutonExecution.addActionListener(el);
            boutonExecution.setFont(police);
            // The frame shows only what is added here: the XML label, its field, its Browse button
            // and Start Test.
            add(labelSpec);
            add(jtf1);
            add(boutonParcourir);
            add(boutonExecution);
            // Shown last, so the window appears with every bound, font and listener already in
            // place.
            this.setVisible(true);
           
        } catch (Exception e) {
        }
    }
/**
 * Listener du bouton Browse de la spécification XML
 */
    class boutonParcourirListener implements ActionListener {
        /**
         * Keeps the result code of the latest open dialog.
         */
        int res;
       
        public void actionPerformed(ActionEvent e) {
            try {
          
                UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
                // These labels go into UIManager before the JFileChooser is built, since the
                // chooser reads them when its UI is installed; put later, the dialog would show
                // its defaults.
                UIManager.put("FileChooser.saveButtonText", "Save");
                UIManager.put("FileChooser.openButtonText", "Open");
                UIManager.put("FileChooser.cancelButtonText", "Cancel");
                UIManager.put("FileChooser.updateButtonText", "Refresh");
                UIManager.put("FileChooser.helpButtonText", "Help");
                UIManager.put("FileChooser.saveButtonToolTipText", "Save File");
              
                JFileChooser fc = new JFileChooser();
                fc.setDialogTitle("Open File");
                // Set as the chooser's filter with the "xml" extension and the label shown in the
                // dialog's file-type list.
                MonFiltre mft = new MonFiltre(new String[] { "xml" }, "XML Files (*.xml)");
                fc.setFileFilter(mft);
                // The dialog starts in the process's working directory.
                fc.setCurrentDirectory(new File(".")); //Répertoire courant
                // Blocks until the dialog closes; the chooser itself is passed as the parent
                // component.
                res = fc.showOpenDialog(fc);
                if (res == JFileChooser.CANCEL_OPTION) {

                }
                // Only an approved choice writes the field; a cancel or a dialog error leaves the
                // previous text unchanged.
                if (res == JFileChooser.APPROVE_OPTION) {
                    jtf1.setText(fc.getSelectedFile().getAbsolutePath());
                }
            } catch (Exception ex) {
            }
        }
    }
    /**
     * Same steps as the XML Browse listener, but filters on the "bpel" extension and writes the
     * chosen absolute path into jtfBPEL.
     */
    class boutonParcourir1Listener implements ActionListener {
        int res;

        public void actionPerformed(ActionEvent e) {
            try {
                UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
                UIManager.put("FileChooser.saveButtonText", "Save");
                UIManager.put("FileChooser.openButtonText", "Open");
                UIManager.put("FileChooser.cancelButtonText", "Cancel");
                UIManager.put("FileChooser.updateButtonText", "Refresh");
                UIManager.put("FileChooser.helpButtonText", "Help");
                UIManager.put("FileChooser.saveButtonToolTipText", "Save File");
                JFileChooser fc = new JFileChooser();
                fc.setDialogTitle("Open File");
                MonFiltre mft = new MonFiltre(new String[] { "bpel" }, "BPEL Files (*.bpel)");
                fc.setFileFilter(mft);
                fc.setCurrentDirectory(new File(".")); //Répertoire courant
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
/**
 * Listener de bouton Start Test Execution
 */
    class boutonExecutionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            xmlFile = jtf1.getText();
            // Case-insensitive, so ".XML" also counts as no file chosen. Example: never browsed
            // gives ".xml" and the error dialog; after choosing spec.xml the text is its absolute
            // path and ex becomes true.
            if (xmlFile.equalsIgnoreCase(".xml")) {
                JOptionPane.showMessageDialog(null,"Please, insert the missing information(s) before executing!", "Error", JOptionPane.ERROR_MESSAGE);
            } else {
                ex=true;

            }

        }
    }
}
