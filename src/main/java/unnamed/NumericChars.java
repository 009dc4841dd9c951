/*
 * Accepts only ASCII '0' to '9', which is narrower than Character.isDigit; the int argument is
 * never read.
 */
package unnamed;

public class NumericChars {
	static boolean isDigit(char c, int token) {
		return c >= '0' && c <= '9';
	}
}
