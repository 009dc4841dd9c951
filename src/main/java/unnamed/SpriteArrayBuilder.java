/*
 * Turns the shared decode tables into full-colour sprites by looking each pixel index up in the
 * palette; every sprite gets the same scaled max width and height, plus its own offsets and size.
 * It must follow a decode, because it reads the static tables and then nulls them.
 */
package unnamed;

/**
 * Builds a full-colour Sprite for every entry of the last decoded archive, then clears the shared
 * tables.
 */
public class SpriteArrayBuilder {
	static Sprite[] buildSprites(int token) {
		Sprite[] sprites = new Sprite[1626067939 * ModelArchive.spriteCount];
		for (int i = 0; i < sprites.length; i++) {
			Sprite sprite = sprites[i] = new Sprite();
			sprite.maxWidth = SpriteWidthState.maxWidth * -1309012693;
			sprite.maxHeight = SpriteHeightState.maxHeight * 722593713;
			sprite.offsetX = ModelArchive.offsetsX[i];
			sprite.offsetY = ModelArchive.offsetsY[i];
			sprite.width = SpriteSizeTable.widths[i];
			sprite.height = ModelArchive.heights[i];
			byte[] indices = SpritePixelStore.pixels[i];
			sprite.pixels = new int[indices.length];
			for (int k = 0; k < indices.length; k++) {
				// The mask makes a stored byte such as (byte) 200, which is -56, index palette
				// entry 200.
				sprite.pixels[k] = SpritePalette.colors[indices[k] & 0xff];
			}
		}

		ModelArchive.offsetsX = null;
		ModelArchive.offsetsY = null;
		SpriteSizeTable.widths = null;
		ModelArchive.heights = null;
		SpritePalette.colors = null;
		SpritePixelStore.pixels = null;
		return sprites;
	}
}
