package unnamed;

/**
 * A value kept scaled: written times 1321174595, read times -2135918997.
 */
public class ValueHolder {
	int value;

	public ValueHolder(int value) {
		// Read it back times -2135918997; 0 stays 0 both ways.
		this.value = value * 1321174595;
	}

	void validate() {
	}
}
