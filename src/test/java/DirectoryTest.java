// Tests the Directory window by pressing its buttons; it needs a display, such as Xvfb

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

public class DirectoryTest {

	// Collects the components of the given type inside the container, in layout order
	static <T> List<T> find(Container container, Class<T> type, List<T> found) {
		// getComponents() returns only direct children, so nested panels are reached by the
		// recursive call below.
		for (Component component : container.getComponents()) {
			// The match is added before recursing, so a container comes ahead of its children in
			// the list.
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				find((Container) component, type, found);
			}
		}
		return found;
	}

	@Test
	public void buttonsSearchSortAndClear() {
		Directory directory = new Directory(AddressBookTest.SAMPLE);
		assertEquals("Directory", directory.getTitle());
		List<JButton> buttons = find(directory, JButton.class, new ArrayList<>());
		// Buttons are taken by position, so reordering them in Directory breaks this line; the
		// next assertion checks the labels to catch that.
		JButton sort = buttons.get(0), search = buttons.get(1), clear = buttons.get(2);
		assertEquals("Sort Search Clear", sort.getText() + " " + search.getText() + " " + clear.getText());
		JTextField input = find(directory, JTextField.class, new ArrayList<>()).get(0);
		JTextArea output = find(directory, JTextArea.class, new ArrayList<>()).get(0);

		input.setText("Abdallah");
		// doClick() runs the action listeners before it returns, so the output can be read
		// straight away.
		search.doClick();
		assertTrue(output.getText().startsWith("Sequential search making 10 queries..."));
		sort.doClick();
		assertEquals("The address book is now sorted.", output.getText());
		// A second press reports that the book is already sorted.
		sort.doClick();
		assertEquals("The address book is already sorted.", output.getText());
		// The same input now goes through binary search, because the book is sorted.
		search.doClick();
		assertEquals("Binary search making 5 queries...\n\n" + AddressBookTest.OMAR + "\n\n"
				+ AddressBookTest.AMINA + "\n", output.getText());
		clear.doClick();
		assertEquals("", input.getText());
		assertEquals("", output.getText());
		// Releases the window's native resources so it does not outlive the test.
		directory.dispose();
	}

	@Test
	public void noArgumentPrintsUsage() {
		// With no argument, main only prints the usage line, which printed() captures.
		assertEquals("Usage: java Directory filename\n",
				AddressBookTest.printed(() -> Directory.main(new String[0])));
	}
}
