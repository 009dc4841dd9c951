/*
 * Keeps a skeleton's rest bone transforms read from a ByteReader and lazily derives world and
 * inverse transforms per bone. These are cached in worldCache and localCache until invalidate
 * clears that bone's slots. A bone's world transform starts from its rest transform and is joined
 * with the parent pose's world transform for the same bone index, so lookups walk up the parent
 * chain. setRoot and addNode store new transforms and raise dirty flags, and the combined getters
 * recompute only while their flag is raised. rebuild fills per-bone direction, position and length
 * arrays from the rest bones.
 */
package unnamed;

public class SkeletonPose {
	float[][] boneLengths;
	public final int parentIndex;
	public SkeletonPose parent;
	Transform[] localCache;
	/**
	 * Raised by the constructor and setRoot, and cleared by getCombined once it has recomputed
	 * combinedNode.
	 */
	boolean dirty;
	/**
	 * Raised by setRoot. getTransform and getTransformAlt recompute scratchNode only while this
	 * flag is set and then clear it, so later calls with another bone index return the same
	 * scratchNode.
	 */
	boolean dirtyAux = true;
	Transform[] worldCache;
	static MathHelper sharedHelper;
	Transform rootNode = new Transform();
	Transform combinedNode = new Transform();
	Transform scratchNode = new Transform();
	public int ownerId;
	static final int DEFAULT_NODES = 91;
	float[][] boneOffsets;
	float[][] boneDirections;
	static final int INITIAL_CAPACITY = 32;
	float[][] bonePositions;
	final Transform[] restBones;
	static int instanceCounter;

	Transform getOrCreateWorld(int boneIndex) {
		// The slot gets a fresh copy of the rest bone, so combining into it leaves restBones
		// unchanged. Without a parent, the copy is combined with Transform.IDENTITY. This slot is
		// shared with buildWorld, so whichever runs first for a bone decides the cached object.
		if (worldCache[boneIndex] == null) {
			worldCache[boneIndex] = new Transform(getRestBoneAt(boneIndex, (byte) 31));
			if (null != parent) {
				worldCache[boneIndex].combine(parent.buildWorld(boneIndex, -878805019), (byte) -48);
			} else {
				worldCache[boneIndex].combine(Transform.IDENTITY, (byte) -4);
			}

		}
		return worldCache[boneIndex];
	}

	Transform getCombined() {
		if (dirty) {
			combinedNode.copyFrom(getRoot(), -1716911418);
			if (null != parent) {
				combinedNode.combine(parent.getCombinedRoot(-2002225124), (byte) -115);
			}
			dirty = false;
		}
		return combinedNode;
	}

	public Transform getLocal(int boneIndex) {
		return getLocalCombined(boneIndex, (byte) -83);
	}

	public void invalidate(int boneIndex) {
		// Both slots are cleared because the inverse in localCache is built from the world
		// transform; the next access rebuilds each one.
		localCache[boneIndex] = null;
		worldCache[boneIndex] = null;
	}

	public Transform getRoot() {
		return rootNode;
	}

	Transform buildWorld(int boneIndex, int token) {
		// Without a parent, the rest Transform object itself is cached, not a copy, so changes to
		// the returned transform reach restBones. With a parent, a copy is multiplied by the
		// parent's world transform for the same index.
		if (worldCache[boneIndex] == null) {
			Transform t = getRest(boneIndex);

			if (parent != null) {
				t = new Transform(t);
				t.multiply(parent.getParentWorld(boneIndex));
			}

			worldCache[boneIndex] = t;
		}

		return worldCache[boneIndex];
	}

	float[] getDirection(int boneIndex) {
		return boneDirections[boneIndex];
	}

	public Transform getRest(int boneIndex) {
		return getRestBoneAt(boneIndex, (byte) -14);
	}

	// Stores the node in the owner's state and marks its derived transforms for recomputation.
	void queueNode(Transform transform, int token) {
		ThreadState state = ThreadState.forOwner(ownerId);
		state.local.set(transform);
		state.resultDirty = true;
		state.combinedDirty = true;
	}

	public Transform getLocalTransform(int boneIndex) {
		return getInverseOrCreate(boneIndex, 619504460);
	}

	public Transform getRootCombined() {
		return getCombinedRoot(-2026679362);
	}

	public static Transform resolveWorld(SkeletonPose pose, int index) {
		if (pose.worldCache[index] == null) {
			pose.worldCache[index] = new Transform(pose.getRestBoneAt(index, (byte) -10));
			if (null != pose.parent) {
				pose.worldCache[index].combine(pose.parent.buildWorld(index, 1900336257), (byte) -35);
			} else {
				pose.worldCache[index].combine(Transform.IDENTITY, (byte) -101);
			}

		}
		return pose.worldCache[index];
	}

	public void reset() {
		rebuild(1263041541);
	}

	Transform getCombinedRoot(int token) {
		// State is looked up by ownerId, so poses with the same owner id share one local, combined
		// and result transform. The parent's part comes from getRootCombined, which recurses up
		// the parent chain.
		ThreadState state = ThreadState.forOwner(ownerId);
		if (state.combinedDirty) {
			state.combined.set(state.local);
			if (parent != null) {
				state.combined.multiply(parent.getRootCombined());
			}

			state.combinedDirty = false;
		}

		return state.combined;
	}

	public Transform getLocalCombined(int boneIndex, byte dummy) {
		ThreadState state = ThreadState.forOwner(ownerId);
		// resultDirty is one flag for the owner rather than one per bone, so the result is rebuilt
		// from boneIndex only after queueNode raises it again.
		if (state.resultDirty) {
			state.result.set(getLocalTransform(boneIndex));
			state.result.multiply(getRootCombined());
			state.resultDirty = false;
		}

		return state.result;
	}

	public Transform getParentWorld(int boneIndex) {
		return buildWorld(boneIndex, -666108368);
	}

	float[] directionAt(int boneIndex, byte dummy) {
		try {
			return boneDirections[boneIndex];
		} catch (RuntimeException e) {
			throw ExceptionWrapper.wrap(e, "fs.ap(" + ')');
		}
	}

	float[] lengthAt(int idx, byte dummy) {
		 try {
		      return boneLengths[idx];
		   } catch (RuntimeException e) {
		      throw ExceptionWrapper.wrap(e, "fs.au(" + ')');
		   }
	}

	void rebuildCaches() {
		// The 3-float rows allocated here for directions and lengths are replaced by the arrays
		// that extractDirection and extractLengths return. bonePositions keeps its rows and is
		// written in place.
		boneDirections = new float[restBones.length][3];
		bonePositions = new float[restBones.length][3];
		boneLengths = new float[restBones.length][3];
		Transform temp = MatrixPool.obtain(-1106488655);

		for (int i = 0; i < restBones.length; i++) {
			Transform rest = getRestBoneAt(i, (byte) -54);
			temp.copyFrom(rest, -1231199357);
			// Directions come from the inverted copy in temp, while positions and lengths read the
			// rest bone directly, which stays unmodified.
			Transform.invertInPlace(temp, 9600327);
			boneDirections[i] = Transform.extractDirection(temp, -743886859);
			bonePositions[i][0] = rest.x;
			bonePositions[i][1] = rest.y;
			bonePositions[i][2] = rest.z;
			boneLengths[i] = Transform.extractLengths(rest, -1589437319);
		}

		// The pooled temp is released once, after the loop, because the same object is reused for
		// every bone.
		temp.release((byte) 1);
	}

	void setRoot(Transform transform) {
		rootNode.copyFrom(transform, -885796915);
		dirty = true;
		dirtyAux = true;
	}

	// First pass of NodeHashTable.flushNodes: the bone's world transform.
	void applyFirstPass(int boneIndex) {
		buildWorld(boneIndex, 0);
	}

	// Second pass: its inverse, built from the world transforms of the first pass.
	void applySecondPass(int boneIndex) {
		getLocalOrCreate(boneIndex);
	}

	Transform getRestBone(int boneIndex) {
		return restBones[boneIndex];
	}

	Transform getRestNode(int boneIndex) {
		return restBones[boneIndex];
	}

	public void addNode(Transform node) {
		queueNode(node, -1793120611);
	}

	Transform getRestEntry(int index) {
		return restBones[index];
	}

	public float[] getPositionArray(int boneIndex) {
		// Returns the bone's boneLengths row through lengthAt, not its bonePositions row;
		// getPositionAt likewise returns the boneDirections row.
		return lengthAt(boneIndex, (byte) 29);
	}

	void rebuild(int token) {
		  try {
		      boneDirections = new float[restBones.length][3];
		      bonePositions = new float[restBones.length][3];
		      boneLengths = new float[restBones.length][3];
		      Transform temp = MatrixPool.obtain(500591551);

		      for(int boneIndex = 0; boneIndex < restBones.length; ++boneIndex) {
		         // This check value returns before any row is filled, leaving the new arrays
		         // zeroed. reset passes a different value, so it takes the full pass.
		         if (token == -17021882) {
		            return;
		         }

		         Transform rest = getRestBoneAt(boneIndex, (byte) -14);
		         temp.copyFrom(rest, -451304357);
		         Transform.invertInPlace(temp, -266015735);
		         boneDirections[boneIndex] = Transform.extractDirection(temp, -627470855);
		         bonePositions[boneIndex][0] = rest.x;
		         bonePositions[boneIndex][1] = rest.y;
		         bonePositions[boneIndex][2] = rest.z;
		         boneLengths[boneIndex] = Transform.extractLengths(rest, -1589304907);
		      }

		      temp.release((byte) 1);
		   } catch (RuntimeException e) {
		      throw ExceptionWrapper.wrap(e, "fs.av(" + ')');
		   }
	}

	float[] getLength(int idx) {
		return boneLengths[idx];
	}

	Transform getLocalOrCreate(int boneIndex) {
		if (localCache[boneIndex] == null) {
			// The inverse is taken on a fresh copy, so the world transform cached by buildWorld is
			// left intact.
			localCache[boneIndex] = new Transform(buildWorld(boneIndex, 1771691248));
			Transform.invertInPlace(localCache[boneIndex], -138572297);
		}

		return localCache[boneIndex];
	}

	public float[] getPositionOf(int boneIndex) {
		return positionOf(this, boneIndex, -1314912615);
	}

	Transform getLocalCreated(int boneIndex) {
		if (localCache[boneIndex] == null) {
			localCache[boneIndex] = new Transform(buildWorld(boneIndex, 303162475));
			Transform.invertInPlace(localCache[boneIndex], -693936495);
		}

		return localCache[boneIndex];
	}

	public static void setRootStatic(SkeletonPose pose, Transform root) {
		pose.rootNode.copyFrom(root, -556519846);
		pose.dirty = true;
		pose.dirtyAux = true;
	}

	Transform getLocalEntry(int idx) {
		if (localCache[idx] == null) {
			localCache[idx] = new Transform(buildWorld(idx, -1426724401));
			Transform.invertInPlace(localCache[idx], 1602147043);
		}

		return localCache[idx];
	}

	public static float[] positionOf(SkeletonPose pose, int boneIndex, int token) {
		if (pose == null) pose.getPositionAlt(boneIndex, boneIndex);
		try {
			// Rows are the ones written by rebuild. An index outside 0 to count-1 raises an
			// exception that is wrapped and rethrown.
			return pose.bonePositions[boneIndex];
		} catch (RuntimeException e) {
			throw ExceptionWrapper.wrap(e, "fs.ay(" + ')');
		}
	}

	public SkeletonPose(int count, ByteReader reader, boolean columns) {
		dirty = true;
		// The parent's index comes from the stream, negative for none; the arrays are sized by count.
		parentIndex = reader.readShort() * -1495930121;
		restBones = new Transform[count];
		worldCache = new Transform[count];
		localCache = new Transform[count];

		for (int i = 0; i < count; i++) {
			Transform t = new Transform(reader, columns);
			// The three floats after each transform are read and discarded so that the stream
			// stays aligned for the next bone.
			reader.readFloat();
			reader.readFloat();
			reader.readFloat();
			restBones[i] = t;
		}

		// This call must follow the loop, because reset rebuilds the direction, position and
		// length arrays from restBones, whose entries are null until read.
		reset();
	}

	public float[] getPositionAt(int boneIndex) {
		return directionAt(boneIndex, (byte) -1);
	}

	static void removeFromGrid(ChunkGrid grid, int level, int x, int y, int id, int type, int guard) {
		   try {
		      // Only an existing bucket is walked. The first entry whose scaled id and type match
		      // is unlinked and the loop stops, so later duplicates stay. The tile is refreshed
		      // after the walk whether or not anything was removed, but not when the bucket is
		      // null.
		      NodeList bucket = grid.buckets[level][x][y];
		      if (bucket != null) {
		         if (guard <= -341728243) throw new IllegalStateException();
		         for (GridEntry entry = (GridEntry) bucket.getFirst(); entry != null; entry = (GridEntry) bucket.getNext()) {
		            if (guard <= -341728243) throw new IllegalStateException();
		            if (entry.id * 782226465 == id && type == entry.type * -1247866467) {
		               if (guard <= -341728243) return;
		               if (guard <= -341728243) throw new IllegalStateException();
		               GridEntry.unlink(entry, -1990983405);
		               break;
		            }
		         }

		         GridUpdater.refreshTile(level, x, y, 1933250272);
		      }
		   } catch (RuntimeException e) {
		      throw ExceptionWrapper.wrap(e, "fs.ki(" + ')');
		   }
	}

	Transform getInverseOrCreate(int boneIndex, int token) {
		if (localCache[boneIndex] == null) {
			// Builds the inverse from getParentWorld, which is buildWorld, so it shares localCache
			// slots with getLocalOrCreate; whichever runs first for a bone fills the slot.
			Transform t = new Transform(getParentWorld(boneIndex));
			t.invert();
			localCache[boneIndex] = t;
		}

		return localCache[boneIndex];
	}

	public Transform getTransform(int boneIndex) {
		if (dirtyAux) {
			// The result is the bone's inverse world transform combined with the owner's combined
			// root transform.
			scratchNode.copyFrom(getInverseOrCreate(boneIndex, 320520989), -1834706392);
			scratchNode.combine(getCombinedRoot(-1950689686), (byte) -30);
			dirtyAux = false;
		}

		return scratchNode;
	}

	public Transform getTransformAlt(int boneIndex) {
		if (dirtyAux) {
			scratchNode.copyFrom(getInverseOrCreate(boneIndex, 831218699), -1964541997);
			scratchNode.combine(getCombinedRoot(-1892258740), (byte) -43);
			dirtyAux = false;
		}

		return scratchNode;
	}

	float[] getDirectionAlt(int boneIndex) {
		return boneDirections[boneIndex];
	}

	Transform getRestBoneAt(int idx, byte dummy) {
		 try {
		      return restBones[idx];
		   } catch (RuntimeException e) {
		      throw ExceptionWrapper.wrap(e, "fs.at(" + ')');
		   }
	}

	Transform getWorldCached(int boneIndex) {
		if (worldCache[boneIndex] == null) {
			worldCache[boneIndex] = new Transform(getRestBoneAt(boneIndex, (byte) -3));
			if (null != parent) {
				worldCache[boneIndex].combine(parent.buildWorld(boneIndex, -518258654), (byte) -116);
			} else {
				worldCache[boneIndex].combine(Transform.IDENTITY, (byte) -17);
			}

		}
		return worldCache[boneIndex];
	}

	public static boolean hasMultiple(TextEditor editor) {
		if (editor == null) return editor.hasMultipleLines(1582276079);
	    return editor.getLineCount(1582276079) > 1;
	}

	public Transform getRestAt(int index) {
		return restBones[index];
	}

	float[] getPositionAlt(int idx, int dummy) {
		 try {
		      return bonePositions[idx];
		   } catch (RuntimeException e) {
		      throw ExceptionWrapper.wrap(e, "fs.ay(" + ')');
		   }
	}
}
