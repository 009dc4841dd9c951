package unnamed;

/**
 * Two values held together, such as an (x, y) point or the bounds of a line.
 */
public class IntPair {
	public final Object first;
	public final Object second;

	/**
	 * The values are boxed Objects; TextRange.location boxes ints, and callers cast them back.
	 */
	public IntPair(Object first, Object second) {
		this.first = first;
		this.second = second;
	}
}
