package unnamed;

/**
 * Entries stored under short keys; data.entries lines up with the keys.
 */
public class EntryTable {
	short[] keys;
	EntryData data = new EntryData();

	public EntryTable(short[] keys, Entry[] entries) {
		this.keys = keys;
		data.entries = entries;
	}

	int indexOf(short key) {
		// A linear scan; the first matching key wins, and -1 means absent.
		for (int i = 0; i < keys.length; i++) {
			if (keys[i] == key) {
				return i;
			}
		}
		return -1;
	}

	void load() {
	}
}
