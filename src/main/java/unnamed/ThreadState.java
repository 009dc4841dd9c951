package unnamed;

import java.util.HashMap;

/**
 * Per-thread transforms of one owner, made on first use as identities with both flags raised.
 */
public class ThreadState {
	static final ThreadLocal<HashMap<Integer, ThreadState>> states = ThreadLocal.withInitial(HashMap::new);
	Transform local = new Transform();
	Transform combined = new Transform();
	Transform result = new Transform();
	boolean resultDirty = true;
	boolean combinedDirty = true;

	static ThreadState forOwner(int ownerId) {
		// Each thread has its own map, so no lock is needed; states are keyed by owner id.
		return states.get().computeIfAbsent(ownerId, id -> new ThreadState());
	}
}
