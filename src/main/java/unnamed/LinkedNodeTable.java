package unnamed;

/**
 * Hash buckets of nodes, each a circular list around its own sentinel. The size is a power of two.
 */
public class LinkedNodeTable {
	HashNode[] buckets;
	int size;

	public LinkedNodeTable(int size) {
		this.size = size;
		buckets = new HashNode[size];
		// Each bucket is a self-linked sentinel, so an empty bucket needs no null check.
		for (int i = 0; i < size; i++) {
			HashNode sentinel = buckets[i] = new HashNode();
			sentinel.next = sentinel;
			sentinel.previous = sentinel;
		}
	}
}
