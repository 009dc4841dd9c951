package unnamed;

import java.util.ArrayDeque;

/**
 * Transforms given back with Transform.release, handed out again as identities.
 */
public class MatrixPool {
	static final ArrayDeque<Transform> free = new ArrayDeque<>();

	static synchronized Transform obtain(int token) {
		Transform transform = free.poll();
		if (transform == null) {
			return new Transform();
		}
		transform.set(Transform.IDENTITY);
		return transform;
	}
}
