/*
 * Wraps the entry array that EntryTable lines up with its short keys.
 */
package unnamed;

public class EntryData {
	Entry[] entries;
}
