// Stand-in for the host client's HashTable interface, which no registry here serves: only the
// member that NodeHashTable calls.
package net.runelite.api;

public interface HashTable {
	Object get(long key);
}
