package unnamed;

/**
 * A position in a run of records of one stride.
 */
public class Cursor {
	public long offset;
	public int stride;

	public Cursor(int stride) {
		this.stride = stride;
	}

	void seek(int index) {
		// Widen to long first, so 100000 * 100000 does not overflow int.
		offset = (long) index * stride;
	}
}
