package unnamed;

/**
 * Something with a rank, looked up by ArrayUtil.lookup.
 */
public interface Rankable {
	/**
	 * ArrayUtil.lookup matches on this; when ranks repeat, the first element wins.
	 */
	int getRank();

	int rankValue();

	int currentRank();

	int resolveRank(byte dummy);
}
