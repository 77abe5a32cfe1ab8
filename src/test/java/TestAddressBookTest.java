// Tests the TestAddressBook driver on a file of 500 records, the sample repeated 50 times

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class TestAddressBookTest {

	@Test
	public void printsSearchesBeforeAndAfterSort(@TempDir Path folder) throws Exception {
		Path file = folder.resolve("addresses.txt");
		Files.writeString(file, Files.readString(Path.of(AddressBookTest.SAMPLE)).repeat(50));
		String out = AddressBookTest.printed(() -> TestAddressBook.main(new String[] {file.toString()}));
		assertTrue(out.startsWith("Sequential search making 500 queries...\n\nMs Yuki Miyazaki\n"));
		assertTrue(out.contains("Sequential search making 500 queries...\n\n" + AddressBookTest.OMAR + "\n\n"
				+ AddressBookTest.AMINA + "\n"));
		assertTrue(out.contains("\nBinary search making "));
		// entry 0 after the sort, then entry 499
		assertTrue(out.endsWith("\n\n" + AddressBookTest.OMAR + "\nMr Carl Zimmer\n9 Pine Lane\nDenver, CO 80201\n"));
		// 100 entries from each Abdallah search, plus entry 0 before and after the sort
		assertEquals(202, out.split("Abdallah\n", -1).length - 1);
	}

	@Test
	public void noArgumentPrintsUsage() {
		assertEquals("Usage: java TestAddressBook filename\n",
				AddressBookTest.printed(() -> TestAddressBook.main(new String[0])));
	}
}
