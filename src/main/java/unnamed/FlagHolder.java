package unnamed;

/**
 * Flags and a count, kept scaled: flags written times 838457055 and read times -81304289, count written
 * times 1306475523 and read times 1339969195.
 */
public class FlagHolder {
	int flags;
	int count;

	public FlagHolder(int flags, int count) {
		// Stored scaled; read both back with the matching factors in the class comment.
		this.flags = flags * 838457055;
		this.count = count * 1306475523;
	}
}
