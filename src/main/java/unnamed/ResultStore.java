package unnamed;

/**
 * The script engine's int stack.
 */
public class ResultStore {
	/**
	 * Fixed at 1000 slots; the depth is kept, scaled, in CounterHolder.intStackSize.
	 */
	public static int[] intStack = new int[1000];
}
