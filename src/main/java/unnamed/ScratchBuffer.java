/*
 * An empty class; it declares nothing and holds no state.
 */
package unnamed;

public class ScratchBuffer {
}
