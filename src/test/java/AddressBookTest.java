// Tests AddressBook on the sample data file, before and after sort()

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class AddressBookTest {

	/**
	 * Relative path, resolved against the working directory, so the tests must run from the folder
	 * that holds data/.
	 */
	static final String SAMPLE = "data/addresses.txt";
	/**
	 * Expected text of the two Abdallah entries, in the three-line layout of
	 * AddressBookEntry.toString(): names, street, then city, state and zip.
	 */
	static final String OMAR = "Mr Omar Abdallah\n12 Cedar Road\nSpringfield, IL 62701";
	static final String AMINA = "Dr Amina Abdallah\n77 Oak Avenue\nAustin, TX 73301";

	// Runs the code with System.out captured and returns what it printed
	static String printed(Runnable code) {
		// The real stream is kept so the finally block can restore it even when the code throws;
		// otherwise later output would go into a discarded buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			code.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void sequentialSearchBeforeSort() {
		// The sample holds 10 records, so each sequential search here reports 10 queries, whether
		// it finds a match or not.
		AddressBook book = new AddressBook(SAMPLE);
		assertFalse(book.isSorted());
		assertEquals("Sequential search making 10 queries...\n\n"
				+ "Ms Yuki Miyazaki\n4 Elm Street\nPortland, OR 97201\n", book.search("Miyazaki"));
		// Several matches are joined by a blank line and appear in file order, Omar before Amina.
		assertEquals("Sequential search making 10 queries...\n\n" + OMAR + "\n\n" + AMINA + "\n",
				book.search("Abdallah"));
		assertEquals("Sequential search making 10 queries...\n\nNot found.", book.search("Nobody"));
		assertEquals("Sequential search making 10 queries...\n\nNot found.", book.search(""));
	}

	@Test
	public void binarySearchAfterSortFindsEveryEntryOfTheLastName() {
		AddressBook book = new AddressBook(SAMPLE);
		// The query counts after sort() are pinned exactly: 5 for Abdallah and 4 for a miss.
		book.sort();
		assertTrue(book.isSorted());
		// the two Abdallah entries lie far apart in given-name order
		assertEquals("Binary search making 5 queries...\n\n" + OMAR + "\n\n" + AMINA + "\n",
				book.search("Abdallah"));
		assertTrue(book.search("Miyazaki").contains("Ms Yuki Miyazaki"));
		assertEquals("Binary search making 4 queries...\n\nNot found.", book.search("Nobody"));
	}

	@Test
	public void missingFileLeavesAnEmptyBook() {
		// A lambda can capture only effectively final locals, so the new book is passed out
		// through this one-slot array.
		AddressBook[] book = new AddressBook[1];
		// A missing file is reported on System.out rather than thrown, and the book is left with
		// no entries.
		assertEquals("The file missing.txt is not found.\n",
				printed(() -> book[0] = new AddressBook("missing.txt")));
		assertEquals("Sequential search making 0 queries...\n\nNot found.", book[0].search("Abdallah"));
		// Sorting an empty book still switches search to binary mode, and that search makes 0
		// queries.
		book[0].sort();
		assertEquals("Binary search making 0 queries...\n\nNot found.", book[0].search("Abdallah"));
	}
}
