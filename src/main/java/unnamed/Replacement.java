package unnamed;

/**
 * The outcome of an insert: the offset just after what went in.
 */
public class Replacement {
	final int position;

	Replacement(int position) {
		// Inserting 3 glyphs at offset 2 gives position 5.
		this.position = position;
	}

	int position(byte dummy) {
		return position;
	}
}
