package unnamed;

/**
 * Visits the bones of a NodeHashTable. The caller hands it in.
 */
public interface NodeVisitor {
	int getMode(byte dummy);

	/**
	 * Example ignores value, mode and token, and reads only the bone's parent world.
	 */
	void visit(int value, SkeletonPose bone, int index, int mode, int token);
}
