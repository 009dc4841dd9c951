/*
 * Checks the sprite-archive decoder end to end: decoding into the shared static tables, then every
 * loader by group and file id or by name, in indexed and full-colour form. Each test puts the same
 * hand-written archive into a fresh Handler, and each finished load is expected to leave the
 * shared tables nulled. Missing groups, files or names must give null without decoding anything.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;

class ModelArchiveTest {
	/**
	 * Two sprites: 2x2 stored row by row, then 3x2 stored column by column with the extra block;
	 * a palette of red, black (stored as 0) and blue.
	 */
	static byte[] archive() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(new byte[] { 0, 1, 2, 3, 1 });
		// Stored column by column, the bytes 1,2,3,1,2,3 give the columns (1,2), (3,1) and (2,3),
		// which read as rows become 1,3,2,2,1,3, the pixels the test expects.
		out.writeBytes(new byte[] { 3, 1, 2, 3, 1, 2, 3, 9, 9, 9, 9, 9, 9 });
		// Three 3-byte colours; the test expects black to come back as 1 in the palette, while
		// entry 0 stays 0.
		out.writeBytes(new byte[] { (byte) 0xff, 0, 0, 0, 0, 0, 0, 0, (byte) 0xff });
		short[] trailer = { 3, 2 };
		for (short value : trailer) {
			// Each short goes out big-endian: write keeps only the low 8 bits, so the high byte is
			// written first.
			out.write(value >> 8);
			out.write(value);
		}
		out.write(3);
		for (short value : new short[] { 5, 6, 7, 8, 2, 3, 2, 2, 2 }) {
			out.write(value >> 8);
			out.write(value);
		}
		return out.toByteArray();
	}

	/**
	 * The same archive goes in twice, as group 0 file 0 and group 1 file 0, because Handler gives
	 * ids in the order groups are added.
	 */
	static Handler handler() {
		Handler handler = new Handler();
		handler.addFile("sprites", "icons", archive());
		handler.addFile("flat", "only", archive());
		return handler;
	}

	/**
	 * Checks three of the shared tables that a completed load must leave null.
	 */
	static void assertCleared() {
		assertNull(ModelArchive.offsetsX);
		assertNull(SpritePalette.colors);
		assertNull(SpritePixelStore.pixels);
	}

	static void assertEntries(IndexedSprite[] sprites) {
		assertEquals(2, sprites.length);
		assertEntry(sprites[0], 0);
		assertEntry(sprites[1], 1);
		assertCleared();
	}

	/**
	 * Every indexed sprite carries the archive-wide max size of 3 by 2 and its own offsets, width
	 * and pixels; entry 1 is the column-stored sprite, turned into rows.
	 */
	static void assertEntry(IndexedSprite sprite, int entry) {
		assertEquals(3, sprite.maxWidth);
		assertEquals(2, sprite.maxHeight);
		assertEquals(5 + entry, sprite.offsetX);
		assertEquals(7 + entry, sprite.offsetY);
		assertEquals(2 + entry, sprite.width);
		assertEquals(2, sprite.height);
		assertArrayEquals(entry == 0 ? new byte[] { 1, 2, 3, 1 } : new byte[] { 1, 3, 2, 2, 1, 3 }, sprite.pixels);
		assertArrayEquals(new int[] { 0, 0xff0000, 1, 0xff }, sprite.palette);
	}

	/**
	 * Full-colour pixels are palette lookups of the same indices: sprite 0's indices 1,2,3,1
	 * become 0xff0000, 1, 0xff, 0xff0000.
	 */
	static void assertColours(Sprite sprite, int entry) {
		assertEquals(2 + entry, sprite.width);
		assertEquals(3, sprite.maxWidth);
		assertArrayEquals(entry == 0 ? new int[] { 0xff0000, 1, 0xff, 0xff0000 } : new int[] { 0xff0000, 0xff, 1, 1, 0xff0000, 0xff }, sprite.pixels);
	}

	@Test
	void decodesTheArchiveIntoTheSharedTables() {
		ModelArchive.decodeArchive(archive());
		// The count and max sizes stay scaled in their holders, so each check multiplies by the
		// read factor.
		assertEquals(2, 1626067939 * ModelArchive.spriteCount);
		assertEquals(3, SpriteWidthState.maxWidth * -1309012693);
		assertEquals(2, SpriteHeightState.maxHeight * 722593713);
		assertArrayEquals(new int[] { 5, 6 }, ModelArchive.offsetsX);
		assertArrayEquals(new int[] { 7, 8 }, ModelArchive.offsetsY);
		assertArrayEquals(new int[] { 2, 3 }, SpriteSizeTable.widths);
		assertArrayEquals(new int[] { 2, 2 }, ModelArchive.heights);
		assertArrayEquals(new int[] { 0, 0xff0000, 1, 0xff }, SpritePalette.colors);
		assertArrayEquals(new byte[] { 1, 3, 2, 2, 1, 3 }, SpritePixelStore.pixels[1]);
		// The sheet is expected to hold the widths and pixels decoded above, not anything from the
		// single byte passed in, and the tables are cleared afterwards.
		SpriteSheet sheet = ModelArchive.createModelFromBytes(new byte[] { 4 });
		assertArrayEquals(new int[] { 2, 3 }, sheet.widths);
		assertArrayEquals(new byte[] { 1, 2, 3, 1 }, sheet.pixels[0]);
		assertCleared();
	}

	@Test
	void loadsByIds() {
		Handler handler = handler();
		for (Supplier<IndexedSprite[]> load : List.<Supplier<IndexedSprite[]>>of(() -> ModelArchive.loadModelsWithEntries(handler, 0, 0),
				() -> ModelArchive.loadModelsScaled(handler, 0, 0), () -> ModelArchive.loadModelsCounted(handler, 0, 0),
				() -> ModelArchive.loadModelsSized(handler, 0, 0))) {
			assertEntries(load.get());
		}
		assertEntry(ModelArchive.loadSingleModel(handler, 0, 0), 0);
		// Id 1 is the "flat" group, whose only file is the same archive, so entry 0 comes back.
		assertEntry(ModelArchive.loadModelById(handler, 1), 0);
		assertColours(ModelArchive.loadModelSingle(handler, 0, 0), 0);
		assertColours(ModelArchive.loadModelSet(handler, 0, 0), 0);
		for (Supplier<Sprite[]> load : List.<Supplier<Sprite[]>>of(() -> ModelArchive.loadModelsOrNull(handler, 0, 0),
				() -> ModelArchive.loadModelsBatch(handler, 0, 0))) {
			Sprite[] sprites = load.get();
			assertColours(sprites[0], 0);
			assertColours(sprites[1], 1);
			assertCleared();
		}
		assertTrue(ModelArchive.hasModelData(handler, 0, 0));
		// Group 0 holds file 0 only, so file 1 is reported absent.
		assertFalse(ModelArchive.hasModelData(handler, 0, 1));
		// One 1x1 sprite whose pixel, 200, indexes a full palette of 256 colors.
		ByteArrayOutputStream full = new ByteArrayOutputStream();
		full.writeBytes(new byte[] { 0, (byte) 200 });
		for (int i = 1; i < 256; i++) {
			full.writeBytes(new byte[] { 0, 0, (byte) i });
		}
		full.writeBytes(new byte[] { 0, 1, 0, 1, (byte) 255, 0, 0, 0, 0, 0, 1, 0, 1, 0, 1 });
		handler.addFile("full", "palette", full.toByteArray());
		// Palette colour i is written as i, so getting 200 back shows the byte 200 was used as an
		// unsigned index.
		assertArrayEquals(new int[] { 200 }, ModelArchive.loadModelSingle(handler, 2, 0).pixels);
	}

	@Test
	void loadsByNames() {
		Handler handler = handler();
		for (Supplier<IndexedSprite[]> load : List.<Supplier<IndexedSprite[]>>of(() -> ModelArchive.loadModelsByName(handler, "sprites", "icons"),
				() -> ModelArchive.loadModelsByNameAlt(handler, "sprites", "icons"), () -> ModelArchive.loadModelsByNameSecond(handler, "sprites", "icons"),
				() -> ModelArchive.loadModelsByNameThird(handler, "sprites", "icons"))) {
			assertEntries(load.get());
		}
		assertEntry(ModelArchive.loadModelByName(handler, "sprites", "icons"), 0);
		// The name-based full-colour loader is checked here on the column-stored sprite.
		assertColours(ModelArchive.loadAnimationsByName(handler, "sprites", "icons")[1], 1);
		SpriteSheet sheet = ModelArchive.loadSpriteByName(handler, handler, "sprites", "icons");
		// The sheet keeps the raw archive bytes next to the decoded offsets.
		assertArrayEquals(archive(), sheet.data);
		assertArrayEquals(new int[] { 7, 8 }, sheet.offsetsY);
		assertCleared();
	}

	@Test
	void absentFilesGiveNullAndDecodeNothing() {
		Handler handler = handler();
		assertNull(ModelArchive.loadModelsWithEntries(handler, 0, 5));
		assertNull(ModelArchive.loadModelsOrNull(handler, 4, 0));
		assertNull(ModelArchive.loadModelByName(handler, "sprites", "missing"));
		assertNull(ModelArchive.loadSpriteByName(handler, handler, "missing", "icons"));
		assertNull(ModelArchive.loadModelById(handler, 9));
		// The misses above must not have filled the shared tables.
		assertCleared();
		// Null bytes give a null sheet rather than an exception.
		assertNull(ModelArchive.createModelFromBytes(null));
	}
}
