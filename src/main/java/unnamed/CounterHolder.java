package unnamed;

/**
 * Depth of ResultStore.intStack, kept scaled: written * -1793120611, read * 327716789.
 */
public class CounterHolder {
	public static int intStackSize;
}
