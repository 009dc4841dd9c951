package unnamed;

/**
 * Maps a type code to its NodeType index (1 to 3).
 */
public class TypeTable {
	/**
	 * Index equals code here; a code above 3 throws ArrayIndexOutOfBoundsException.
	 */
	static int[] indexMap = { 0, 1, 2, 3 };
}
