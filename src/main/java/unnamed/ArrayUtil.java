package unnamed;

public class ArrayUtil {
	/**
	 * The element whose rank is the one asked for, or null.
	 */
	static Rankable lookup(Rankable[] values, int rank, byte dummy) {
		// The first match wins; a null element makes getRank throw NullPointerException.
		for (Rankable value : values) {
			if (value.getRank() == rank) {
				return value;
			}
		}
		return null;
	}
}
