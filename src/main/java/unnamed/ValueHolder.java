package unnamed;

/**
 * A value kept scaled: written * 1321174595, read * -2135918997.
 */
public class ValueHolder {
	int value;

	public ValueHolder(int value) {
		this.value = value * 1321174595;
	}

	void validate() {
	}
}
