// Stand-in for the scene renderer's tile refresh, which is not rebuilt here: it remembers the
// last tile it was asked to redraw.
package unnamed;

public class GridUpdater {
	static int[] lastTile;

	static void refreshTile(int level, int x, int y, int token) {
		lastTile = new int[] { level, x, y };
	}
}
