package unnamed;

/**
 * Depth of ResultStore.intStack, kept scaled: written times -1793120611, read times 327716789.
 */
public class CounterHolder {
	/**
	 * Zero scaled is still zero, so the depth starts at 0 with no setup.
	 */
	public static int intStackSize;
}
