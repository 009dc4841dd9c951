package unnamed;

/**
 * Reads big-endian values from a byte array. The read position is kept scaled: it is written as
 * 1741769013 times position and read as offset times 2108391709.
 */
public class ByteReader {
	byte[] data;
	int offset;

	public ByteReader(byte[] data) {
		this.data = data;
		this.offset = 0;
	}

	byte readByte(byte dummy) {
		// Unscale the stored offset first. The write and read factors must change together, or
		// positions scramble.
		int position = offset * 2108391709;
		offset = 1741769013 * (position + 1);
		// A read past the end of data throws ArrayIndexOutOfBoundsException.
		return data[position];
	}

	int readUnsignedByte(int token) {
		// Masked to 0..255, so a byte of 0xff reads as 255, not -1.
		return readByte((byte) 0) & 0xff;
	}

	static int readUnsignedShort(ByteReader reader, byte dummy) {
		return reader.readUnsignedByte(0) << 8 | reader.readUnsignedByte(0);
	}

	int readMedium(int token) {
		return readUnsignedShort(this, (byte) 0) << 8 | readUnsignedByte(0);
	}

	/**
	 * Four bytes, high byte first: 00 00 01 02 gives 258.
	 */
	int readInt(int token) {
		return readUnsignedShort(this, (byte) 0) << 16 | readUnsignedShort(this, (byte) 0);
	}

	/**
	 * A signed 16-bit value, such as a parent index where -1 means none.
	 */
	int readShort() {
		return (short) readUnsignedShort(this, (byte) 0);
	}

	float readFloat() {
		return Float.intBitsToFloat(readInt(0));
	}
}
