/*
 * Orders SortKey objects. The Object-typed entry points cast their arguments and delegate to
 * comparePairFwd. When both keys have a nonzero scaled primaryOrder, their sort values are
 * compared, with the operands swapped when ascending is false; otherwise the pair goes to
 * compareFallback. compareOrdered follows the same pattern on secondaryOrder. Two unrelated static
 * helpers push a toggle state onto a shared int stack and test a holder's flags.
 */
package unnamed;

public class OrderComparator extends TupleComparatorBase {
	static ContextHolder sharedContext;
	static ScratchBuffer sharedBuffer;
	/**
	 * When this is false, keyB's sort value calls compareValue on keyA's, so the result runs in
	 * the opposite direction to the ascending case.
	 */
	final boolean ascending;
	static String stringCache;
	static final int defaultDepth = 3;

	public int compareForward(Object tupleA, Object tupleB) {
		return comparePairFwd(this, (SortKey) tupleA, (SortKey) tupleB, -1186373917);
	}

	/**
	 * Despite its name, this method reverses nothing itself. It goes through comparePairFwd
	 * exactly like compareForward, so the direction comes only from ascending.
	 */
	public int compareReverse(Object tupleA, Object tupleB) {
		return comparePairFwd(this, (SortKey) tupleA, (SortKey) tupleB, -1438174210);
	}

	public static int compareWith(OrderComparator comparator, Object tupleA, Object tupleB) {
		if (comparator == null) return comparator.compareForward(tupleA, tupleA);
		  return comparePairFwd(comparator, (SortKey) tupleA, (SortKey) tupleB, -664968264);
	}

	public static int compareTuples(OrderComparator comparator, SortKey keyA, SortKey keyB) {
		if (comparator == null) return comparator.orderTuples(keyA, keyA);
		  // A zero scaled primaryOrder on either key sends the pair to compareFallback before any
		  // sort value is read.
		  if (0 == keyA.primaryOrder * 1914416777 || 0 == keyB.primaryOrder * 1914416777) return compareFallback(comparator, keyA, keyB, (byte) -33);
		  if (comparator.ascending) return keyA.getSortValue((byte) -34).compareValue(keyB.getSortValue((byte) -109), -1394580273); else return keyB.getSortValue((byte) -27).compareValue(keyA.getSortValue((byte) -6), -703446909);
	}

	// Pushes the toggle state onto the shared int stack for opcode 7108.
	static int evaluateFlag(int opcode, OpContext context, boolean secondary, int flagVal) {
		   try {
		      // Any other opcode returns 2 without touching the stack, and 7108 returns 1 after
		      // the push.
		      if (opcode != 7108) return 2; else {
		         // The stack size field is changed by a constant, and the slot index is its new
		         // scaled value minus one. The slot gets 1 when the toggle is active and 0
		         // otherwise.
		         ResultStore.intStack[(CounterHolder.intStackSize -= 1793120611) * 327716789 - 1] = ToggleSource.isActive((byte) -9) ? 1 : 0;
		         return 1;
		      }
		   } catch (RuntimeException e) {
		      throw ExceptionWrapper.wrap(e, "fp." + "cm(" + ')');
		   }
	}

	public OrderComparator(boolean ascending) {
		this.ascending = ascending;
	}

	int orderTuples(SortKey keyA, SortKey keyB) {
		if (0 == keyA.primaryOrder * 1914416777 || 0 == keyB.primaryOrder * 1914416777) return compareFallback(this, keyA, keyB, (byte) -31);
		  if (ascending) return keyA.getSortValue((byte) -79).compareValue(keyB.getSortValue((byte) -51), -188688175); else return keyB.getSortValue((byte) -43).compareValue(keyA.getSortValue((byte) -25), -664586324);
	}

	public static int compareStaticReverse(OrderComparator comparator, Object tupleA, Object tupleB) {
		if (comparator == null) return comparator.compareReverse(tupleA, tupleA);
		  return comparePairFwd(comparator, (SortKey) tupleA, (SortKey) tupleB, -1054733510);
	}

	/**
	 * Each guard check throws when guard is at least 1856325427. Every caller in this class passes
	 * a smaller value, so those checks never fire for them.
	 */
	public static int comparePairFwd(OrderComparator comparator, SortKey keyA, SortKey keyB, int guard) {
		   if (comparator == null) return comparator.compareOrdered(keyA, keyA, guard);
			   try {
			      if (0 != keyA.primaryOrder * 1914416777) {
			         if (guard >= 1856325427) throw new IllegalStateException();
			         if (0 != keyB.primaryOrder * 1914416777) {
			            if (guard >= 1856325427) throw new IllegalStateException();

			            int r;
			            if (comparator.ascending) {
			               if (guard >= 1856325427) throw new IllegalStateException();
			               r = keyA.getSortValue((byte) -112).compareValue(keyB.getSortValue((byte) -54), -335976648);
			            } else r = keyB.getSortValue((byte) -114).compareValue(keyA.getSortValue((byte) -94), 2002707868);

			            return r;
			         }
			      }

			      // Reached when either key's primaryOrder is zero, which matches the early return
			      // in orderTuples.
			      return compareFallback(comparator, keyA, keyB, (byte) -20);
			   } catch (RuntimeException e) {
			      throw ExceptionWrapper.wrap(e, "fp." + "av(" + ')');
			   }
	}

	public static boolean hasFlag(FlagHolder holder) {
		return 0 != -81304289 * holder.flags;
	}

	int reverseTuples(SortKey keyA, SortKey keyB) {
		if (0 == keyA.primaryOrder * 1914416777 || 0 == keyB.primaryOrder * 1914416777) return compareFallback(this, keyA, keyB, (byte) -67);
		  if (ascending) return keyA.getSortValue((byte) -108).compareValue(keyB.getSortValue((byte) -4), -1677829693); else return keyB.getSortValue((byte) -88).compareValue(keyA.getSortValue((byte) -86), 1817424188);
	}

	@Override
	public int compare(final Object a, final Object b) {
		// A non-SortKey argument raises ClassCastException from the cast, and that exception is
		// wrapped and rethrown with this method's tag.
		try {
			return comparePairFwd(this, (SortKey) a, (SortKey) b, 1281159198);
		} catch (final RuntimeException e) {
			throw ExceptionWrapper.wrap(e, "fp." + "compare(" + ')');
		}
	}

	/**
	 * Same shape as comparePairFwd, but gated on secondaryOrder. A zero on either key falls back
	 * to compareFallback.
	 */
	int compareOrdered(SortKey keyA, SortKey keyB, int guard) {
		   try {
		      if (0 != keyA.secondaryOrder * 1914416777) {
		         if (guard >= 1856325427) throw new IllegalStateException();
		         if (0 != keyB.secondaryOrder * 1914416777) {
		            if (guard >= 1856325427) throw new IllegalStateException();

		            if (this.ascending) {
		               if (guard >= 1856325427) throw new IllegalStateException();

		               return keyA.getSortValue((byte) -112).compareValue(keyB.getSortValue((byte) -54), -335976648);
		            } else return keyB.getSortValue((byte) -114).compareValue(keyA.getSortValue((byte) -94), 2002707868);
		         }
		      }

		      return compareFallback(this, keyA, keyB, (byte) -20);
		   } catch (RuntimeException e) {
		      throw ExceptionWrapper.wrap(e, "fp." + "av(" + ')');
		   }
	}
}
