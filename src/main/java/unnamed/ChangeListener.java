package unnamed;

/**
 * Hears a change of a TextEditor. The caller hands it in.
 */
public interface ChangeListener {
	/**
	 * Example's listener ignores the byte and only counts the calls.
	 */
	void onChange(byte dummy);
}
