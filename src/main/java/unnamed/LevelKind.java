/*
 * Defines six fixed level values and maps an int back to one of them through a table lookup. EMPTY
 * has index, rank and weight 0, and the static block builds five more with index and rank 1 to 5.
 * The constructor stores each field multiplied by one constant, and every getter multiplies the
 * stored field by a second constant before returning it.
 */
package unnamed;

public class LevelKind implements Rankable {
	final int weight;
	static final LevelKind TRIPLE;
	static final LevelKind SINGLE;
	static final LevelKind DOUBLE;
	static final LevelKind QUAD;
	static final LevelKind QUINT;
	final int index;
	static final LevelKind EMPTY = new LevelKind(0, 0, null, 0);
	final int rank;
	static final int LIMIT = 10;
	public static final int DEFAULT_FLAG = 13;

	int weightOf(byte dummy) {
		  try {
		      return -1142185869 * weight;
		   } catch (RuntimeException e) {
		      throw ExceptionWrapper.wrap(e, "fq.aj(" + ')');
		   }
	}

	LevelKind(int index, int rank, String args, int weight) {
		this.index = index * -2024041951;
		this.rank = 1694729749 * rank;
		this.weight = -1977613125 * weight;
	}

	int getWeight() {
		return -1142185869 * weight;
	}

	@Override
	public int getRank() {
		return rank * 1796020541;
	}

	@Override
	public int rankValue() {
		return rank * 1796020541;
	}

	@Override
	public int currentRank() {
		return rank * 1796020541;
	}

	static LevelKind byIndex(int index) {
		// The table order makes index 0 to 5 pick the level built with that rank. When the lookup
		// gives null, EMPTY is returned instead, so callers never get null.
		LevelKind level = (LevelKind) ArrayUtil.lookup(new LevelKind[] { EMPTY, SINGLE, DOUBLE, TRIPLE, QUAD, QUINT }, index, (byte) 1);
		if (null == level) level = EMPTY;
		return level;
	}

	public static long scaledPosition(Cursor cursor, int index) {
		if (cursor == null) cursor.seek(index);
		return cursor.offset + (long) index * cursor.stride;
	}

	/**
	 * Uses the same table and null fallback as byIndex, so both methods return the same level for
	 * a given int.
	 */
	static LevelKind byRank(int index) {
		LevelKind level = (LevelKind) ArrayUtil.lookup(new LevelKind[] { EMPTY, SINGLE, DOUBLE, TRIPLE, QUAD, QUINT }, index, (byte) 1);
		if (null == level) level = EMPTY;
		return level;
	}

	int weightValue() {
		return -1142185869 * weight;
	}

	@Override
	public int resolveRank(byte dummy) {
		 try {
		      return rank * 1796020541;
		   } catch (RuntimeException e) {
		      throw ExceptionWrapper.wrap(e, "fq.av(" + ')');
		   }
	}

	static {
		 // Weight does not follow rank: SINGLE has 9, DOUBLE 3, TRIPLE 6, QUAD 1 and QUINT 3, so
		 // DOUBLE and QUINT share a weight.
		 SINGLE = new LevelKind(1, 1, null, 9);
		 DOUBLE = new LevelKind(2, 2, null, 3);
		 TRIPLE = new LevelKind(3, 3, null, 6);
		 QUAD = new LevelKind(4, 4, null, 1);
		 QUINT = new LevelKind(5, 5, null, 3);
	}
}
