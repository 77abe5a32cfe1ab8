// One record of the address book: the eight comma-separated fields of a line, in file order

public class AddressBookEntry {

	private String first;   // the first field, such as a title
	private String name;    // the given name
	private String last;    // the last name, which search() looks up
	private String street;  // the street number
	private String address; // the street name
	private String city;
	private String state;
	private String zip;

	// Constructor
	// Takes the fields in the order AddressBook reads them from a line
	public AddressBookEntry(String first, String name, String last, String street,
			String address, String city, String state, String zip) {
		this.first = first;
		this.name = name;
		this.last = last;
		this.street = street;
		this.address = address;
		this.city = city;
		this.state = state;
		this.zip = zip;
	}

	// Returns the last name
	public String getLast() {
		return last;
	}

	// Renders the entry on three lines: the names, the street, then city, state and zip
	@Override
	public String toString() {
		return first + " " + name + " " + last + "\n" + street + " " + address + "\n"
				+ city + ", " + state + " " + zip;
	}
}
