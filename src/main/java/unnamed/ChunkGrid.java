package unnamed;

/**
 * Entries of the scene, in a bucket per level and tile.
 */
public class ChunkGrid {
	NodeList[][][] buckets;

	public ChunkGrid(int levels, int width, int height) {
		// Every bucket starts null; a NodeList must be made before it is used.
		buckets = new NodeList[levels][width][height];
	}
}
