package unnamed;

/**
 * The value a SortKey sorts by.
 */
public class SortValue {
	final int value;

	public SortValue(int value) {
		this.value = value;
	}

	int compareValue(SortValue other, int token) {
		// Integer.compare avoids the overflow that subtracting the values could give.
		return Integer.compare(value, other.value);
	}
}
