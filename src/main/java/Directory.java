/*
 * Swing window that loads an AddressBook from the file named on the command line and drives it
 * through three buttons. The frame itself listens to every button and tells them apart by event
 * source. Sort sorts the book once, Search passes the typed last name to the book's search and
 * shows its report, and Clear empties both text fields. The same book lasts for the life of the
 * window, so one sort affects every later search.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Directory extends JFrame implements ActionListener {

    /**
     * Built in the constructor; if the file is missing the book still exists with no entries, so
     * searches report Not found.
     */
    private AddressBook addressbook;
    private JLabel header;
	private JLabel prompt;
	private JTextField input;
    private JTextArea output;
    private JButton sort;
	private JButton search;
	private JButton clear;

    public Directory(String fileName) {
        // Create an addressbook object
        addressbook = new AddressBook(fileName);
        // UI components
        header = new JLabel("<html><b>Universal directory of people</b><html>");
        prompt = new JLabel("Last name: ");
        input  = new JTextField(15);
        output = new JTextArea(18, 30);
        sort   = new JButton("Sort");
        search = new JButton("Search");
        clear  = new JButton("Clear");

        JPanel northPanel = new JPanel(new BorderLayout());
        JPanel headerPanel = new JPanel();
        JPanel promptPanel = new JPanel();
        JPanel outputPanel = new JPanel();
        JPanel buttonPanel = new JPanel();

        headerPanel.add(header);
        promptPanel.add(prompt);
        promptPanel.add(input);

        northPanel.add(headerPanel, BorderLayout.NORTH);
        northPanel.add(promptPanel, BorderLayout.CENTER);
        outputPanel.add(output);

        buttonPanel.add(sort);
        buttonPanel.add(search);
        buttonPanel.add(clear);

        setTitle("Directory");
        // Giving the text area the frame's background makes the results look like plain text on
        // the window.
        output.setBackground(getBackground());
        getContentPane().add(northPanel, BorderLayout.NORTH);
        getContentPane().add(buttonPanel, BorderLayout.CENTER);
        getContentPane().add(outputPanel, BorderLayout.SOUTH);

		// register this frame as the listener of the buttons
		// When the sort button is pushed, the system will call the actionPerformed() method
		sort.addActionListener(this);	
        search.addActionListener(this);
        clear.addActionListener(this);
    }
	
	/**
	 * The source is compared by identity with the three button fields, which is why the buttons
	 * are kept as fields.
	 */
	@Override
    // the parameter is an event object
    // the actionPerformed event is triggered by the sort, search, and clear objects
    public void actionPerformed(ActionEvent event) {
		// Determine which button was pressed
		// by comparing the objects that generate this event
		if (event.getSource() == sort) {
			// When the sort button is pressed, ...
			if (addressbook.isSorted()) {
				output.setText("The address book is already sorted.");
			} else {
				// sort() sets the flag itself, so the book is sorted only the first time Sort is
				// pressed; later presses take the branch above.
				addressbook.sort();
				if (addressbook.isSorted()) {
				output.setText("The address book is now sorted.");
				} else {
				output.setText("The address book is not sorted.");
				}
			}
		} else if (event.getSource() == search) {
                        String text = input.getText();
                        // An empty field searches for an empty last name; the book's report string
                        // is shown unchanged.
                        String result = addressbook.search(text);
                        output.setText(result);
                } else if(event.getSource() == clear) {
                    // Passing null to a Swing text component clears it, the same as passing an
                    // empty string.
                    input.setText(null);
                    output.setText(null);
                }
            }

    public static void main(String[] args) {
        // The first argument names the data file; any further arguments are ignored.
        if (args.length > 0) {
            Directory directory = new Directory(args[0]);
			directory.setSize(400, 450); // 400 pixels wide, and 450 pixels high
			directory.setVisible(true);
			// A JFrame only hides when closed by default, so this listener ends the program when
			// its window closes.
			directory.addWindowListener(new WindowAdapter () {
				@Override
				public void windowClosing (WindowEvent event) {
					System.exit(0);
				}
			});
        } else {
            System.out.println("Usage: java Directory filename");
        }
    }
}
