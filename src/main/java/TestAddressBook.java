// TestAddressBook class only tests the AddressBook class

public class TestAddressBook {

	/**
	 * The searches run first on the unsorted table as sequential scans; after sort() the same
	 * duplicate name goes through binary search, so the two query counts can be compared.
	 */
	public static void main(String[] args) {
		if (args.length > 0) {
			// load the address book from the file
        	AddressBook book = new AddressBook(args[0]);
			// search for a unique last name
			System.out.println(book.search("Miyazaki")); // prints the search result
			// search for a duplicate last name
			System.out.println(book.search("Abdallah")); // prints the search result
			// render the first entry
			System.out.println(book.getEntry(0).toString());
		
			// sort the table
			book.sort();
		
			// search for a duplicate last name
			System.out.println(book.search("Abdallah"));

			// render the first entry and the entry at index 499
			System.out.println(book.getEntry(0).toString());
			// Expects at least 500 loaded entries, since index 499 is the five-hundredth slot.
			System.out.println(book.getEntry(499).toString());

		} else {
			System.out.println("Usage: java TestAddressBook filename");
		}
	}
}
