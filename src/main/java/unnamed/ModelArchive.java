/*
 * Decodes a packed sprite file into shared static tables and turns those tables into
 * IndexedSprite, Sprite or SpriteSheet objects. Each loader fetches bytes through Handler, either
 * by ids or by group and file names first resolved to ids. It passes them to decodeArchive,
 * through hasModelData or directly, and then a builder copies the tables into result objects and
 * sets the per-sprite tables and palette to null. The tables live partly here and partly in
 * SpriteWidthState, SpriteHeightState, SpriteSizeTable, SpritePalette and SpritePixelStore. So a
 * decode must come right before each build, and a second build without a new decode meets null
 * arrays.
 */
package unnamed;

public class ModelArchive {
    /**
     * Per-sprite tables indexed by sprite number, filled by decodeArchive and set back to null by
     * each builder after use; heights pairs with SpriteSizeTable.widths.
     */
    public static int[] offsetsY;
    public static int[] heights;
    public static int[] offsetsX;
    /**
     * Kept in a scaled form: every use in this class multiplies it by 1626067939 before treating
     * it as the number of sprites, so new code must do the same.
     */
    public static int spriteCount;

    /**
     * Decodes the file, then leaves building the array to SpriteArrayBuilder, which works after
     * the shared tables were just filled; returns null when Handler yields no bytes.
     */
    public static Sprite[] loadModelsOrNull(Handler handler, int archiveId, int fileId) {
        if (!hasModelData(handler, archiveId, fileId)) return null;
        return SpriteArrayBuilder.buildSprites(-32669496);
    }

    /**
     * Builds one IndexedSprite per decoded sprite. Every entry gets the same maxWidth, maxHeight
     * and palette array reference, and its pixel array is the decoded one itself, with no copy
     * made here. A sprite count of zero gives an empty array.
     */
    public static IndexedSprite[] loadModelsWithEntries(Handler handler, int archiveId, int fileId) {
        if (!hasModelData(handler, archiveId, fileId)) return null;
        IndexedSprite[] models = new IndexedSprite[1626067939 * spriteCount];
        for (int i = 0; i < 1626067939 * spriteCount; i++) {
            IndexedSprite model = models[i] = new IndexedSprite();
            model.maxWidth = -1309012693 * SpriteWidthState.maxWidth;
            model.maxHeight = SpriteHeightState.maxHeight * 722593713;
            model.offsetX = offsetsX[i];
            model.offsetY = offsetsY[i];
            model.width = SpriteSizeTable.widths[i];
            model.height = heights[i];
            // Shared palette: changing a color through one sprite changes it for every sprite
            // built from this file.
            model.palette = SpritePalette.colors;
            model.pixels = SpritePixelStore.pixels[i];
        }

        // Dropping the tables means the shared state does not outlive one load; any later builder
        // needs a fresh decode first.
        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return models;
    }

    /**
     * Builds exactly as loadModelsWithEntries does; nothing is scaled in this body.
     */
    public static IndexedSprite[] loadModelsScaled(Handler handler, int archiveId, int fileId) {
        if (!hasModelData(handler, archiveId, fileId)) return null;
        IndexedSprite[] models = new IndexedSprite[1626067939 * spriteCount];
        for (int i = 0; i < 1626067939 * spriteCount; i++) {
            IndexedSprite model = models[i] = new IndexedSprite();
            model.maxWidth = -1309012693 * SpriteWidthState.maxWidth;
            model.maxHeight = SpriteHeightState.maxHeight * 722593713;
            model.offsetX = offsetsX[i];
            model.offsetY = offsetsY[i];
            model.width = SpriteSizeTable.widths[i];
            model.height = heights[i];
            model.palette = SpritePalette.colors;
            model.pixels = SpritePixelStore.pixels[i];
        }

        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return models;
    }

    /**
     * Decodes, then returns only the first sprite with its palette resolved to color values;
     * further sprites in the file are dropped when the tables are cleared.
     */
    public static Sprite loadModelSingle(Handler handler, int archiveId, int fileId) {
        if (!hasModelData(handler, archiveId, fileId)) return null;
        return buildSingleModel();
    }

    /**
     * Requires decodeArchive to have just run, since it reads index 0 of each table. Unlike the
     * IndexedSprite builders it expands pixels to ints, so the returned Sprite holds no palette.
     */
    static Sprite buildSingleModel() {
        Sprite model = new Sprite();
        model.maxWidth = SpriteWidthState.maxWidth * -1309012693;
        model.maxHeight = SpriteHeightState.maxHeight * 722593713;
        model.offsetX = offsetsX[0];
        model.offsetY = offsetsY[0];
        model.width = SpriteSizeTable.widths[0];
        model.height = heights[0];

        // Width 4 and height 3 give 12 entries, matching the byte array decodeArchive allocated
        // for this sprite.
        int pixelCount = model.width * model.height;
        byte[] indices = SpritePixelStore.pixels[0];
        model.pixels = new int[pixelCount];

        // Resolve each palette index to its color
        for (int i = 0; i < pixelCount; i++) {
            // Masking with 0xff turns the signed byte into 0 to 255, so a stored byte of -1 looks
            // up entry 255, not a negative index; an index at or beyond the palette length throws
            // ArrayIndexOutOfBoundsException.
            model.pixels[i] = SpritePalette.colors[indices[i] & 0xff];
        }

        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return model;
    }

    /**
     * Decodes and wraps only the first sprite, keeping the palette and byte indices as decoded
     * instead of expanding them.
     */
    static IndexedSprite loadSingleModel(Handler handler, int archiveId, int fileId) {
        if (!hasModelData(handler, archiveId, fileId)) return null;
        IndexedSprite model = new IndexedSprite();
        model.maxWidth = -1309012693 * SpriteWidthState.maxWidth;
        model.maxHeight = SpriteHeightState.maxHeight * 722593713;
        model.offsetX = offsetsX[0];
        model.offsetY = offsetsY[0];
        model.width = SpriteSizeTable.widths[0];
        model.height = heights[0];
        model.palette = SpritePalette.colors;
        model.pixels = SpritePixelStore.pixels[0];

        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return model;
    }

    /**
     * Parses the whole file into the shared tables. Metadata is read from the end of the data
     * while pixels start at offset 0, so the reader's offset is repositioned several times. Each
     * position written goes through the same 1741769013 multiplier.
     */
    static void decodeArchive(byte[] data) {
        ByteReader reader = new ByteReader(data);
        // The sprite count is stored in the last two bytes
        reader.offset = 1741769013 * (data.length - 2);

        // All allocation sizes below follow from this one count, so every table has one slot per
        // sprite; a count of zero yields empty tables and no pixel loop iterations.
        spriteCount = ByteReader.readUnsignedShort(reader, (byte) 5) * 956565963;
        offsetsX = new int[spriteCount * 1626067939];
        offsetsY = new int[spriteCount * 1626067939];
        SpriteSizeTable.widths = new int[1626067939 * spriteCount];
        heights = new int[1626067939 * spriteCount];
        SpritePixelStore.pixels = new byte[1626067939 * spriteCount][];

        // Header fields sit in a trailer before the sprite count
        reader.offset = 1741769013 * (data.length - 7 - 123641624 * spriteCount);
        // maxWidth and maxHeight are shared by all sprites in the file; the builders read them
        // back through -1309012693 and 722593713.
        SpriteWidthState.maxWidth = ByteReader.readUnsignedShort(reader, (byte) 5) * -1663153789;
        SpriteHeightState.maxHeight = ByteReader.readUnsignedShort(reader, (byte) 5) * -305266351;

        // One byte gives the palette size minus one, so entryCount runs from 1 (byte 0) to 256
        // (byte 255); slot 0 counts toward it but is never read from the data.
        int entryCount = (reader.readUnsignedByte(-610742144) & 0xff) + 1;
        // The four tables are stored back to back: all X offsets, then all Y offsets, widths and
        // heights, each as unsigned shorts, so the loop order here must match the file.
        for (int i = 0; i < 1626067939 * spriteCount; i++) {
            offsetsX[i] = ByteReader.readUnsignedShort(reader, (byte) 5);
        }
        for (int i = 0; i < spriteCount * 1626067939; i++) {
            offsetsY[i] = ByteReader.readUnsignedShort(reader, (byte) 5);
        }
        for (int i = 0; i < 1626067939 * spriteCount; i++) {
            SpriteSizeTable.widths[i] = ByteReader.readUnsignedShort(reader, (byte) 5);
        }
        for (int i = 0; i < spriteCount * 1626067939; i++) {
            heights[i] = ByteReader.readUnsignedShort(reader, (byte) 5);
        }

        // Palette entries are three bytes each and precede the trailer
        reader.offset = (data.length - 7 - spriteCount * 123641624 - 3 * (entryCount - 1)) * 1741769013;
        // Slot 0 stays 0 by array default; only slots 1 to entryCount-1 are read. For entryCount 4
        // the palette starts 9 bytes, three entries of three bytes, before the header region.
        SpritePalette.colors = new int[entryCount];
        for (int i = 1; i < entryCount; i++) {
            SpritePalette.colors[i] = reader.readMedium(-1491032865);
            // A stored color of 0 becomes 1, so in resolved pixels a value of 0 can come only from
            // index 0.
            if (SpritePalette.colors[i] == 0) {
                SpritePalette.colors[i] = 1;
            }
        }

        // Pixel data starts at the beginning of the file and is read sprite by sprite in table
        // order.
        reader.offset = 0;
        for (int i = 0; i < 1626067939 * spriteCount; i++) {
            int w = SpriteSizeTable.widths[i];
            int h = heights[i];
            int size = w * h;

            byte[] pixels = new byte[size];
            SpritePixelStore.pixels[i] = pixels;

            // Bit 0 selects column order; bit 1 marks an extra block of size bytes after the
            // pixels, which is skipped.
            int flags = reader.readUnsignedByte(1734481200);
            int columnMajor = 1 == (flags & 1) ? 1 : 0;
            int hasSkip = 2 == (flags & 2) ? 1 : 0;

            // Row order fills the array straight through, so byte k lands at pixel k.
            if (columnMajor == 0) {
                for (int k = 0; k < size; k++) {
                    pixels[k] = reader.readByte((byte) 115);
                }
            } else {
                // Column order reads down each column but stores row-major: for width 3 and height
                // 2 the bytes land at 0, 3, 1, 4, 2, 5.
                for (int x = 0; x < w; x++) {
                    for (int y = 0; y < h; y++) {
                        pixels[w * y + x] = reader.readByte((byte) 105);
                    }
                }
            }

            // Skipping size bytes keeps the next sprite's flag byte aligned; without it the extra
            // block would be read as the following sprite.
            if (hasSkip != 0) {
                reader.offset += 1741769013 * size;
            }
        }
    }

    /**
     * Same as loadModelsOrNull apart from the value passed to SpriteArrayBuilder.buildSprites.
     */
    public static Sprite[] loadModelsBatch(Handler handler, int archiveId, int fileId) {
        if (!hasModelData(handler, archiveId, fileId)) return null;
        return SpriteArrayBuilder.buildSprites(-491224428);
    }

    /**
     * Reads TextBuffer.size through the -687509261 multiplier; it touches no sprite state.
     */
    public static int getTextBufferSize(TextBuffer buffer) {
        return -687509261 * buffer.size;
    }

    /**
     * Wraps the first decoded sprite as an IndexedSprite and clears the tables; callers must
     * decode right before calling, as loadModelById does.
     */
    static IndexedSprite buildDefaultModel() {
        IndexedSprite model = new IndexedSprite();
        model.maxWidth = SpriteWidthState.maxWidth * -1309012693;
        model.maxHeight = 722593713 * SpriteHeightState.maxHeight;
        model.offsetX = offsetsX[0];
        model.offsetY = offsetsY[0];
        model.width = SpriteSizeTable.widths[0];
        model.height = heights[0];
        model.palette = SpritePalette.colors;
        model.pixels = SpritePixelStore.pixels[0];

        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return model;
    }

    /**
     * Behaves as loadModelSingle: decode, then expand the first sprite to a full-color Sprite.
     */
    public static Sprite loadModelSet(Handler handler, int archiveId, int fileId) {
        if (!hasModelData(handler, archiveId, fileId)) return null;
        return buildSingleModel();
    }

    /**
     * Another entry point with the same behavior as loadModelSingle.
     */
    public static Sprite loadModelSetAlt(Handler handler, int archiveId, int fileId) {
        if (!hasModelData(handler, archiveId, fileId)) return null;
        return buildSingleModel();
    }

    /**
     * The name pair must exist in the handler before the names are turned into group and file ids,
     * so an unknown name returns null with no lookup or decode.
     */
    public static IndexedSprite[] loadModelsByName(Handler handler, String groupName, String fileName) {
        if (!Handler.containsNamed(handler, groupName, fileName, -1818619226)) return null;
        int groupId = Handler.getGroupId(handler, groupName, (byte) -96);
        int fileId = handler.getFileId(groupId, fileName, -209931404);

        // A known name still returns null if Handler.getFile gives no bytes for the resolved ids.
        if (!hasModelData(handler, groupId, fileId)) return null;

        IndexedSprite[] models = new IndexedSprite[spriteCount * 1626067939];
        for (int i = 0; i < spriteCount * 1626067939; i++) {
            IndexedSprite model = models[i] = new IndexedSprite();
            model.maxWidth = -1309012693 * SpriteWidthState.maxWidth;
            model.maxHeight = 722593713 * SpriteHeightState.maxHeight;
            model.offsetX = offsetsX[i];
            model.offsetY = offsetsY[i];
            model.width = SpriteSizeTable.widths[i];
            model.height = heights[i];
            model.palette = SpritePalette.colors;
            model.pixels = SpritePixelStore.pixels[i];
        }

        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return models;
    }

    /**
     * Same flow as loadModelsByName; only the values passed to the Handler calls differ.
     */
    public static IndexedSprite[] loadModelsByNameAlt(Handler handler, String groupName, String fileName) {
        if (!Handler.containsNamed(handler, groupName, fileName, -1995223303)) return null;
        int groupId = Handler.getGroupId(handler, groupName, (byte) -1);
        int fileId = handler.getFileId(groupId, fileName, 547877114);

        if (!hasModelData(handler, groupId, fileId)) return null;

        IndexedSprite[] models = new IndexedSprite[spriteCount * 1626067939];
        for (int i = 0; i < spriteCount * 1626067939; i++) {
            IndexedSprite model = models[i] = new IndexedSprite();
            model.maxWidth = -1309012693 * SpriteWidthState.maxWidth;
            model.maxHeight = 722593713 * SpriteHeightState.maxHeight;
            model.offsetX = offsetsX[i];
            model.offsetY = offsetsY[i];
            model.width = SpriteSizeTable.widths[i];
            model.height = heights[i];
            model.palette = SpritePalette.colors;
            model.pixels = SpritePixelStore.pixels[i];
        }

        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return models;
    }

    /**
     * Same flow as loadModelsByName; only the values passed to the Handler calls differ.
     */
    public static IndexedSprite[] loadModelsByNameSecond(Handler handler, String groupName, String fileName) {
        if (!Handler.containsNamed(handler, groupName, fileName, -2007061317)) return null;
        int groupId = Handler.getGroupId(handler, groupName, (byte) 59);
        int fileId = handler.getFileId(groupId, fileName, 1700683371);

        if (!hasModelData(handler, groupId, fileId)) return null;

        IndexedSprite[] models = new IndexedSprite[spriteCount * 1626067939];
        for (int i = 0; i < spriteCount * 1626067939; i++) {
            IndexedSprite model = models[i] = new IndexedSprite();
            model.maxWidth = -1309012693 * SpriteWidthState.maxWidth;
            model.maxHeight = 722593713 * SpriteHeightState.maxHeight;
            model.offsetX = offsetsX[i];
            model.offsetY = offsetsY[i];
            model.width = SpriteSizeTable.widths[i];
            model.height = heights[i];
            model.palette = SpritePalette.colors;
            model.pixels = SpritePixelStore.pixels[i];
        }

        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return models;
    }

    /**
     * Same flow as loadModelsByName; only the values passed to the Handler calls differ.
     */
    public static IndexedSprite[] loadModelsByNameThird(Handler handler, String groupName, String fileName) {
        if (!Handler.containsNamed(handler, groupName, fileName, -1550020062)) return null;
        int groupId = Handler.getGroupId(handler, groupName, (byte) -66);
        int fileId = handler.getFileId(groupId, fileName, -501305069);

        if (!hasModelData(handler, groupId, fileId)) return null;

        IndexedSprite[] models = new IndexedSprite[spriteCount * 1626067939];
        for (int i = 0; i < spriteCount * 1626067939; i++) {
            IndexedSprite model = models[i] = new IndexedSprite();
            model.maxWidth = -1309012693 * SpriteWidthState.maxWidth;
            model.maxHeight = 722593713 * SpriteHeightState.maxHeight;
            model.offsetX = offsetsX[i];
            model.offsetY = offsetsY[i];
            model.width = SpriteSizeTable.widths[i];
            model.height = heights[i];
            model.palette = SpritePalette.colors;
            model.pixels = SpritePixelStore.pixels[i];
        }

        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return models;
    }

    /**
     * Resolves the names, then hands off to loadSingleModel, which does the decode and the null
     * check on the data itself.
     */
    public static IndexedSprite loadModelByName(Handler handler, String groupName, String fileName) {
        if (!Handler.containsNamed(handler, groupName, fileName, -1590024847)) return null;
        int groupId = Handler.getGroupId(handler, groupName, (byte) -6);
        int fileId = handler.getFileId(groupId, fileName, 109246343);
        return loadSingleModel(handler, groupId, fileId);
    }

    /**
     * Same build as loadModelsWithEntries.
     */
    public static IndexedSprite[] loadModelsCounted(Handler handler, int archiveId, int fileId) {
        if (!hasModelData(handler, archiveId, fileId)) return null;
        IndexedSprite[] models = new IndexedSprite[1626067939 * spriteCount];
        for (int i = 0; i < 1626067939 * spriteCount; i++) {
            IndexedSprite model = models[i] = new IndexedSprite();
            model.maxWidth = -1309012693 * SpriteWidthState.maxWidth;
            model.maxHeight = SpriteHeightState.maxHeight * 722593713;
            model.offsetX = offsetsX[i];
            model.offsetY = offsetsY[i];
            model.width = SpriteSizeTable.widths[i];
            model.height = heights[i];
            model.palette = SpritePalette.colors;
            model.pixels = SpritePixelStore.pixels[i];
        }

        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return models;
    }

    /**
     * Resolves names to ids and delegates to loadModelsBatch, so the result comes from
     * SpriteArrayBuilder.
     */
    public static Sprite[] loadAnimationsByName(Handler handler, String groupName, String fileName) {
        if (!Handler.containsNamed(handler, groupName, fileName, -1795882329)) return null;
        int groupId = Handler.getGroupId(handler, groupName, (byte) 40);
        int fileId = handler.getFileId(groupId, fileName, 502837342);
        return loadModelsBatch(handler, groupId, fileId);
    }

    /**
     * Names are checked and resolved in handler, and the decode also reads from handler. The bytes
     * given to the SpriteSheet, though, come from handler2 under the same group and file ids.
     */
    public static SpriteSheet loadSpriteByName(Handler handler, Handler handler2, String groupName, String fileName) {
        if (!Handler.containsNamed(handler, groupName, fileName, -1693526660)) return null;
        int groupId = Handler.getGroupId(handler, groupName, (byte) 89);
        int fileId = handler.getFileId(groupId, fileName, 1791935207);

        if (!hasModelData(handler, groupId, fileId)) return null;

        // A null from handler2 makes createModelFromBytes return null while the tables decoded
        // from handler stay set.
        byte[] spriteData = Handler.getFile(handler2, groupId, fileId, -1854539831);
        return createModelFromBytes(spriteData);
    }

    /**
     * Reads by a single id through getFlatFile instead of group and file, decodes if bytes come
     * back, and returns the first sprite; a missing file returns null with the tables untouched.
     */
    public static IndexedSprite loadModelById(Handler handler, int id) {
        byte[] data = Handler.getFlatFile(handler, id, -755456173);
        boolean found;
        if (data == null) {
            found = false;
        } else {
            decodeArchive(data);
            found = true;
        }
        if (!found) return null;
        return buildDefaultModel();
    }

    /**
     * Same as loadModelById; only the value passed to getFlatFile differs.
     */
    public static IndexedSprite loadModelByIdAlt(Handler handler, int id) {
        byte[] data = Handler.getFlatFile(handler, id, 487972551);
        boolean found;
        if (data == null) {
            found = false;
        } else {
            decodeArchive(data);
            found = true;
        }
        if (!found) return null;
        return buildDefaultModel();
    }

    /**
     * Same as loadModelById; only the value passed to getFlatFile differs.
     */
    public static IndexedSprite loadModelByIdSecond(Handler handler, int id) {
        byte[] data = Handler.getFlatFile(handler, id, -1759595322);
        boolean found;
        if (data == null) {
            found = false;
        } else {
            decodeArchive(data);
            found = true;
        }
        if (!found) return null;
        return buildDefaultModel();
    }

    /**
     * Builds the same first-sprite IndexedSprite as buildDefaultModel, so a decode must precede
     * it.
     */
    static IndexedSprite buildEmptyModel() {
        IndexedSprite model = new IndexedSprite();
        model.maxWidth = SpriteWidthState.maxWidth * -1309012693;
        model.maxHeight = 722593713 * SpriteHeightState.maxHeight;
        model.offsetX = offsetsX[0];
        model.offsetY = offsetsY[0];
        model.width = SpriteSizeTable.widths[0];
        model.height = heights[0];
        model.palette = SpritePalette.colors;
        model.pixels = SpritePixelStore.pixels[0];

        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return model;
    }

    /**
     * Same result as buildDefaultModel and buildEmptyModel.
     */
    static IndexedSprite buildBlankModel() {
        IndexedSprite model = new IndexedSprite();
        model.maxWidth = SpriteWidthState.maxWidth * -1309012693;
        model.maxHeight = 722593713 * SpriteHeightState.maxHeight;
        model.offsetX = offsetsX[0];
        model.offsetY = offsetsY[0];
        model.width = SpriteSizeTable.widths[0];
        model.height = heights[0];
        model.palette = SpritePalette.colors;
        model.pixels = SpritePixelStore.pixels[0];

        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return model;
    }

    /**
     * Fetches and decodes in one step; true means the shared tables now hold this file's data. On
     * false nothing is decoded, so tables from an earlier decode that was never built stay in
     * place.
     */
    public static boolean hasModelData(Handler handler, int archiveId, int fileId) {
        byte[] data = Handler.getFile(handler, archiveId, fileId, -560738950);
        if (null == data) {
            return false;
        } else {
            decodeArchive(data);
            return true;
        }
    }

    /**
     * Same build as loadModelsWithEntries.
     */
    public static IndexedSprite[] loadModelsSized(Handler handler, int archiveId, int fileId) {
        if (!hasModelData(handler, archiveId, fileId)) return null;
        IndexedSprite[] models = new IndexedSprite[1626067939 * spriteCount];
        for (int i = 0; i < 1626067939 * spriteCount; i++) {
            IndexedSprite model = models[i] = new IndexedSprite();
            model.maxWidth = -1309012693 * SpriteWidthState.maxWidth;
            model.maxHeight = SpriteHeightState.maxHeight * 722593713;
            model.offsetX = offsetsX[i];
            model.offsetY = offsetsY[i];
            model.width = SpriteSizeTable.widths[i];
            model.height = heights[i];
            model.palette = SpritePalette.colors;
            model.pixels = SpritePixelStore.pixels[i];
        }

        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return models;
    }

    /**
     * Returns FlagHolder.count through the 1339969195 multiplier.
     */
    public static int getFlagCount(FlagHolder flags) {
        return 1339969195 * flags.count;
    }

    /**
     * Passes the raw bytes plus the current tables to the SpriteSheet constructor, then drops this
     * class's references; if no decode ran first, the tables passed in are null.
     */
    public static SpriteSheet createModelFromBytes(byte[] data) {
        if (null == data) {
            return null;
        }
        SpriteSheet sprite = new SpriteSheet(data, offsetsX, offsetsY, SpriteSizeTable.widths, heights, SpritePalette.colors, SpritePixelStore.pixels);
        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return sprite;
    }

    /**
     * Same as createModelFromBytes.
     */
    public static SpriteSheet createModelFromBytesAlt(byte[] data) {
        if (null == data) {
            return null;
        }
        SpriteSheet sprite = new SpriteSheet(data, offsetsX, offsetsY, SpriteSizeTable.widths, heights, SpritePalette.colors, SpritePixelStore.pixels);
        offsetsX = null;
        offsetsY = null;
        SpriteSizeTable.widths = null;
        heights = null;
        SpritePalette.colors = null;
        SpritePixelStore.pixels = null;
        return sprite;
    }

    /**
     * Same as hasModelData; only the value passed to Handler.getFile differs.
     */
    public static boolean hasModelDataAlt(Handler handler, int archiveId, int fileId) {
        byte[] data = Handler.getFile(handler, archiveId, fileId, -516966058);
        if (null == data) {
            return false;
        } else {
            decodeArchive(data);
            return true;
        }
    }

    /**
     * Always throws, so the class cannot be instantiated and is used only through its static
     * members.
     */
    ModelArchive() throws Throwable {
        throw new Error();
    }

    /**
     * Same as hasModelData; only the value passed to Handler.getFile differs.
     */
    public static boolean hasModelDataSecond(Handler handler, int archiveId, int fileId) {
        byte[] data = Handler.getFile(handler, archiveId, fileId, 1256852607);
        if (null == data) {
            return false;
        } else {
            decodeArchive(data);
            return true;
        }
    }

    /**
     * Same as loadModelByName with different values passed to the Handler calls.
     */
    public static IndexedSprite loadModelByNameAlt(Handler handler, String groupName, String fileName) {
        if (!Handler.containsNamed(handler, groupName, fileName, -2071020420)) return null;
        int groupId = Handler.getGroupId(handler, groupName, (byte) -14);
        int fileId = handler.getFileId(groupId, fileName, -24184147);
        return loadSingleModel(handler, groupId, fileId);
    }
}
