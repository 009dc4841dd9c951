package unnamed;

/**
 * Flags and a count, kept scaled: flags written * 838457055 and read * -81304289, count written
 * * 1306475523 and read * 1339969195.
 */
public class FlagHolder {
	int flags;
	int count;

	public FlagHolder(int flags, int count) {
		this.flags = flags * 838457055;
		this.count = count * 1306475523;
	}
}
