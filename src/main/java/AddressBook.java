/*
 * Loads comma-separated address records from a text file into a fixed-size array and answers
 * last-name lookups over them. The constructor fills the table and its count. sort() reorders it
 * by the last name and sets a flag. search() reads that flag to choose between a full sequential
 * scan and a binary search that widens around its hit to collect adjacent entries with the same
 * last name. Each result begins with a line giving the number of comparisons made.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class AddressBook {

	/**
	 * The constructor allocates exactly this many slots, whatever the size of the file.
	 */
	public static final int MAX = 10000; // maximum number of entries in the address book
	
	private AddressBookEntry[] table; // the address book table
	/**
	 * Count of filled slots from index 0; slots from size to MAX - 1 stay null, and the loops in
	 * this class stop at size.
	 */
	private int size;                 // the actual size of the table
	/**
	 * Set to true only by sort(); search() reads it to choose binary search.
	 */
	private boolean sorted;

	// Constructor
	// Reads entries from the file with name fileName
	// Builds table from the entry
	public AddressBook(String fileName) {
		try {
			// Allocated before the file is opened, so a missing file still leaves an empty table
			// with size 0 rather than a null table.
			table = new AddressBookEntry[MAX];
			Scanner input = new Scanner (new File(fileName));
			input.useDelimiter(","); // a comma is the delimiter
			int i = 0;
			// read the entries into the table
			while (input.hasNext()) {
				// read one record/entry: seven comma-separated fields,
				// then the rest of the line as the eighth field
				String first = input.next();
				String name = input.next();
				String last = input.next();
                String street = input.next();
                String address = input.next();
                String city = input.next();
                String state = input.next();
                // Example: for the line a,b,c,d,e,f,g,h the seven next() calls return a through g,
                // and nextLine() returns ",h", which becomes "h".
                String zip = input.nextLine().substring(1);

				// the rest of the line still starts with the delimiter,
				// so its first character is dropped

				// create the AddressBookEntry object
				table[i] = new AddressBookEntry(first, name, last, street, address, city, state, zip);
				i++; // next array index
			}
			input.close(); // release the file once every entry has been read
			size = i; // number of entries that have been read into the address book
			sorted = false;
		} catch (FileNotFoundException e) {
			System.out.println("The file " + fileName + " is not found.");
		}
	}

	// Tracks if the table has been sorted
	public boolean isSorted() {
		return sorted;
	}

	// Renders the entry at input
    public AddressBookEntry getEntry(int index) { // the index argument is an integer
        // Any index from size up to MAX - 1 returns null, since the index is not checked against
        // size.
        return table[index]; //the method returns the object when given an integer argument
    }

	// Finds and return information about the entry whose last name is given in the input
	public String search(String lastName) {
		/***
		 * The search method uses either the linear or binary search 
		 * depending on if the table is sorted or not. 
		 * The sorted instance variable tracks if the table has been sorted. 
		 * Returns a string from the method using the following forms:
		 *
		 * Sequential search making k queries...
		 *
		 * Binary search making k queries...
		 *
		 * Not found.
		 */

		String result = ""; // holds the matching entries
		if (sorted) { // if the array is sorted, use binary search

			// note that binary search may not return the first/smallest index
			// so a sequential scan around the match collects last names that are equivalent
			// one search returns multiple entries

			int low = 0, high = size - 1;
			// Counts each last-name comparison, including those made by the neighbour scans below.
			int queries = 0;
			while (low <= high) {
				// get the middle of the array
				int mid = (low + high) / 2;
				// A negative result means the middle last name sorts before the target, so the
				// search moves right.
				int comparison = table[mid].getLast().compareTo(lastName);
				queries ++;
				
				if (comparison == 0) { // found an entry
					// sequential search all elements before it and including the elements after it
					// find those with matching last name
					int left = mid;
					// Both scans start at mid itself, so the hit is counted twice: a lone match
					// found on the first probe reports 3 queries (1 probe, plus 1 from each scan).
					while (left >= 0 && table[left].getLast().equals(lastName)) {
						left--; // consider the next entry
						queries ++;
					}
					// left stops one before the run, on -1 or a non-matching entry, so the run
					// begins at left + 1; the right scan finds end the same way.
					int start = left + 1;
					int right = mid;
					while (right < size && table[right].getLast().equals(lastName)) {
						right++; // consider the next entry
						queries ++;
					}
					int end = right - 1;

					// find the entries with matching last name
					for (int k = start; k <= end; k++) {
						result = result + "\n" + table[k].toString() + "\n";
					}
					return "Binary search making " + queries + " queries...\n" + result;
				} else if (comparison > 0) {
					// the target comes before the middle
					high = mid - 1;
				} else {
					low = mid + 1;
				}
			}
			// Reached once low passes high; with size 0 the loop never runs, and 0 queries are
			// reported.
			return "Binary search making " + queries + " queries...\n\nNot found.";

		} else { // If the table is not sorted, use linear search
			// Starts a for loop to iterate through all of the items, starting at 0
			// continue looking through all the indices
			for (int i = 0; i < size; i++) {
				// If the input string matches the last name in the array
				if (lastName.equals(table[i].getLast())) {
					// append the matching entry to the result
					result = result + "\n" + table[i].toString() + "\n";
				}
			}
			if (result.equals("")) {
				result = "\nNot found.";
			}
			// The count is always size, because each entry is compared even after a match.
			return "Sequential search making " + size + " queries...\n" + result;
		}
	}

	// Sorts the table in ascending order in terms of last names
	// Used the selection sort algorithm to sort
	public void sort() {
		// Selection sort: pass i finds the smallest last name in i..size-1 and swaps it into slot i, so
		// n entries take n(n-1)/2 comparisons, for example 6 comparisons for 4 entries.
		for (int i = 0; i < size - 1; i++) {
			int minIndex = i;
			// search the smallest last name
			for (int j = i+1; j < size; j++)
			if	(table[j].getLast().compareTo(table[minIndex].getLast()) < 0){
				// Strict less-than keeps the first of several equal names as the minimum, but a
				// later swap can still move equal names out of file order.
				minIndex = j;
			}
            // swap table[i] with table[minIndex]
            if (minIndex != i) {
                AddressBookEntry entry = table[minIndex];
                table[minIndex] = table[i];
                table[i] = entry;
            }
		}
		// Also set for 0 or 1 entries, where the loop never runs.
		sorted = true;
	}
}
