package unnamed;

/**
 * A toggle that the caller sets and the script opcode 7108 reads.
 */
public class ToggleSource {
	public static boolean active;

	/**
	 * A static field, so every caller shares one toggle.
	 */
	static boolean isActive(byte dummy) {
		return active;
	}
}
