/*
 * Drives each subsystem once on data built in place and prints one line for each: text editing,
 * sample mixing, skeleton poses, sprite decoding from an in-memory archive, key sorting and a
 * level lookup. ExampleTest compares those six lines exactly, so changing any input here changes
 * the output it expects.
 */
package unnamed;

import java.awt.datatransfer.Clipboard;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * Runs each part of the library once on input it builds itself and prints what came back.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		TextEditor field = new TextEditor();
		field.applyStyle(new StyleBinding(8), (byte) 0);
		field.setSelectionRange(200, 40, 400000000);
		field.setFocused(true, 1485355144);
		int[] edits = { 0 };
		// The listener counts every change the editor reports; ExampleTest expects 12 for this
		// sequence of calls.
		TextEditor.setListenerStatic(field, token -> edits[0]++, 0);
		for (char c : "hello world".toCharArray()) {
			field.typeChar(c, 1371052335);
		}
		field.moveUp(false, -900931832);
		field.moveToEnd(true);
		Clipboard clipboard = new Clipboard("example");
		field.copySelection(clipboard, (byte) 0);
		// A limit below the 11 typed characters trims the document; the test expects "hello" with
		// the caret at 5.
		field.setMaxLength(5);
		System.out.println("text: " + edits[0] + " edits heard, selected \"" + clipboard.getData(java.awt.datatransfer.DataFlavor.stringFlavor) + "\", trimmed to \""
				+ field.getDocument().getText((byte) 0) + "\", caret " + field.getCaret());

		SampleMixer mixer = new SampleMixer();
		// This sink overrides mix, so it prints each block's length and does not go through
		// writeSamples.
		mixer.addSink(new SampleMixer() {
			@Override
			void mix(int[] samples, int start, int length) {
				System.out.print("mixer: " + length + " samples; ");
			}
		});
		MixerEvent event = new MixerEvent() {
			@Override
			public int trigger(SampleMixer source) {
				System.out.print("event; ");
				// A negative answer takes the event out of the queue after its one run.
				return -1;
			}

			@Override
			public void dispose() {
			}
		};
		// At position 60 the 100-sample write splits into a 60-sample block, the event, then the
		// remaining 40.
		event.position = 60;
		SampleMixer.insertEvent(mixer, mixer.events.sentinel.next, event);
		mixer.writeSamples(new int[100], 0, 100);
		System.out.println();

		// Each bone takes 62 bytes: a 2-byte parent index plus 15 four-byte floats.
		ByteBuffer bones = ByteBuffer.allocate(4 + 2 * 62).putInt(1);
		for (int bone = 0; bone < 2; bone++) {
			// Bone 0 gets parent -1, meaning none; bone 1 hangs under bone 0.
			bones.putShort((short) (bone - 1));
			// The first twelve floats are an identity 3x3 part and the translation (2, 3, 4), in
			// the order Transform's stream constructor reads them, so bone 1 stacked on bone 0 is
			// expected at (4, 6, 8).
			for (float value : new float[] { 1, 0, 0, 0, 1, 0, 0, 0, 1, 2, 3, 4, 0, 0, 0 }) {
				bones.putFloat(value);
			}
		}
		NodeHashTable skeleton = new NodeHashTable(new ByteReader(bones.array()), 2);
		skeleton.flushNodes();
		skeleton.visitAll(new NodeVisitor() {
			public int getMode(byte dummy) {
				return 0;
			}

			public void visit(int value, SkeletonPose bone, int index, int mode, int token) {
				Transform world = bone.getParentWorld(0);
				System.out.print("bone " + index + " world (" + world.x + ", " + world.y + ", " + world.z + ") ");
			}
		}, 0, (byte) 0);
		System.out.println();

		Handler archive = new Handler();
		archive.addFile("icons", "dot", new byte[] { 0, 1, 1, 1, 0, (byte) 0xff, 0, 0, 0, 2, 0, 2, 1, 0, 0, 0, 0, 0, 2, 0, 2, 0, 1 });
		IndexedSprite dot = ModelArchive.loadModelByName(archive, "icons", "dot");
		System.out.println("sprite: " + dot.width + "x" + dot.height + ", pixels " + Arrays.toString(dot.pixels) + ", palette "
				+ Arrays.toString(dot.palette));

		List<SortKey> keys = Arrays.asList(new SortKey(1, 0, new SortValue(3)), new SortKey(0, 0, new SortValue(0)), new SortKey(1, 0, new SortValue(1)));
		// The test expects 1 3 0: the key with primaryOrder 0 has no order and goes last, as
		// compareFallback ranks it, and the other two follow their values.
		keys.sort(new OrderComparator(true));
		StringBuilder order = new StringBuilder("sorted:");
		for (SortKey key : keys) {
			order.append(' ').append(key.getSortValue((byte) 0).value);
		}
		System.out.println(order);

		System.out.println("level 3: weight " + LevelKind.byIndex(3).getWeight() + ", rank " + LevelKind.byIndex(3).getRank());
	}
}
