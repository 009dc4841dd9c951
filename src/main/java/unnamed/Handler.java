package unnamed;

import java.util.ArrayList;

/**
 * An archive held in memory: groups of files, each group and file with a name and an id. Ids are
 * given in the order the groups and files are added.
 */
public class Handler {
	final ArrayList<String> groupNames = new ArrayList<>();
	final ArrayList<ArrayList<String>> fileNames = new ArrayList<>();
	final ArrayList<ArrayList<byte[]>> files = new ArrayList<>();

	/**
	 * Adds the file under the group, making the group on first use.
	 */
	public void addFile(String groupName, String fileName, byte[] data) {
		// A linear search by name; group ids follow the order groups are first used.
		int group = groupNames.indexOf(groupName);
		if (group < 0) {
			// The three lists grow together, so one index names one group in each.
			group = groupNames.size();
			groupNames.add(groupName);
			fileNames.add(new ArrayList<>());
			files.add(new ArrayList<>());
		}
		// Duplicate file names are both kept; getFileId finds only the first.
		fileNames.get(group).add(fileName);
		files.get(group).add(data);
	}

	static byte[] getFile(Handler handler, int group, int file, int token) {
		// Any out-of-range group or file id gives null rather than throwing.
		if (group < 0 || group >= handler.files.size() || file < 0 || file >= handler.files.get(group).size()) {
			return null;
		}
		return handler.files.get(group).get(file);
	}

	/**
	 * The file of a group that holds one file only.
	 */
	static byte[] getFlatFile(Handler handler, int group, int token) {
		return getFile(handler, group, 0, token);
	}

	static boolean containsNamed(Handler handler, String groupName, String fileName, int token) {
		int group = getGroupId(handler, groupName, (byte) 0);
		return group >= 0 && handler.getFileId(group, fileName, 0) >= 0;
	}

	static int getGroupId(Handler handler, String groupName, byte dummy) {
		return handler.groupNames.indexOf(groupName);
	}

	int getFileId(int group, String fileName, int token) {
		if (group < 0 || group >= fileNames.size()) {
			return -1;
		}
		return fileNames.get(group).indexOf(fileName);
	}
}
