package unnamed;

import java.util.Comparator;

/**
 * Base of the SortKey comparators, with the order for keys that have none.
 */
@SuppressWarnings("rawtypes")
public abstract class TupleComparatorBase implements Comparator {
	/**
	 * A key with no order (primaryOrder 0) sorts after one with an order; two such keys tie.
	 */
	static int compareFallback(TupleComparatorBase comparator, SortKey keyA, SortKey keyB, byte dummy) {
		boolean noneA = 0 == keyA.primaryOrder * 1914416777;
		boolean noneB = 0 == keyB.primaryOrder * 1914416777;
		// Boolean.compare puts false first, so keys with an order come before keys without one.
		return Boolean.compare(noneA, noneB);
	}
}
