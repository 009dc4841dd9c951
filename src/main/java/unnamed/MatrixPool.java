package unnamed;

import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Transforms given back with Transform.release, handed out again as identities.
 */
public class MatrixPool {
	static final ConcurrentLinkedDeque<Transform> free = new ConcurrentLinkedDeque<>();

	static Transform obtain(int token) {
		Transform transform = free.poll();
		if (transform == null) {
			return new Transform();
		}
		// A reused transform keeps its old values, so reset it to identity before handing it out.
		transform.set(Transform.IDENTITY);
		return transform;
	}
}
