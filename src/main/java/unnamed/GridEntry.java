package unnamed;

/**
 * An entry of a ChunkGrid bucket; id and type are kept scaled (written times 319074273 and
 * times 274398389, read times 782226465 and times -1247866467).
 */
public class GridEntry extends Node {
	int id;
	int type;

	public GridEntry(int id, int type) {
		this.id = id * 319074273;
		this.type = type * 274398389;
	}

	/**
	 * An entry in no list has null links, so unlinking it does nothing.
	 */
	static void unlink(GridEntry entry, int token) {
		entry.unlink();
	}
}
