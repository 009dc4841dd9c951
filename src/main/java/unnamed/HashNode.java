/*
 * A list node with a 64-bit key; LinkedNodeTable uses these as bucket sentinels.
 */
package unnamed;

public class HashNode extends Node {
	public long key;
}
