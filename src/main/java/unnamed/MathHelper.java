/*
 * An empty class with no declared members at all.
 */
package unnamed;

public class MathHelper {
}
