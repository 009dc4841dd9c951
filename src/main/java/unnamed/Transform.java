package unnamed;

/**
 * An affine transform: a 3x3 part m (row by row) applied to a point as a column vector, then the
 * translation x, y, z.
 */
public class Transform {
	static final Transform IDENTITY = new Transform();
	final float[] m = new float[9];
	float x;
	float y;
	float z;

	public Transform() {
		// Every other entry and the translation start at 0, which makes the identity.
		m[0] = m[4] = m[8] = 1;
	}

	public Transform(Transform other) {
		set(other);
	}

	/**
	 * Reads the 3x3 part row by row, or column by column when columns is true, then x, y, z.
	 */
	public Transform(ByteReader reader, boolean columns) {
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				if (columns) {
					// Column order is transposed on read, so m always ends up row by row.
					m[j * 3 + i] = reader.readFloat();
				} else {
					m[i * 3 + j] = reader.readFloat();
				}
			}
		}
		x = reader.readFloat();
		y = reader.readFloat();
		z = reader.readFloat();
	}

	/**
	 * This becomes this transform followed by other.
	 */
	void combine(Transform other, byte dummy) {
		float[] r = new float[9];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				// r = other.m times m, so a point goes through this transform first, then other.
				r[i * 3 + j] = other.m[i * 3] * m[j] + other.m[i * 3 + 1] * m[3 + j] + other.m[i * 3 + 2] * m[6 + j];
			}
		}
		// This translation is mapped by other's 3x3, then other's translation is added.
		float nx = other.m[0] * x + other.m[1] * y + other.m[2] * z + other.x;
		float ny = other.m[3] * x + other.m[4] * y + other.m[5] * z + other.y;
		float nz = other.m[6] * x + other.m[7] * y + other.m[8] * z + other.z;
		// Copy back only after all the sums, which read the old m and x, y, z.
		System.arraycopy(r, 0, m, 0, 9);
		x = nx;
		y = ny;
		z = nz;
	}

	void multiply(Transform other) {
		combine(other, (byte) 0);
	}

	void copyFrom(Transform other, int token) {
		set(other);
	}

	void set(Transform other) {
		System.arraycopy(other.m, 0, m, 0, 9);
		x = other.x;
		y = other.y;
		z = other.z;
	}

	void invert() {
		float[] r = new float[9];
		// The adjugate: cofactors of the 3x3, transposed.
		r[0] = m[4] * m[8] - m[5] * m[7];
		r[1] = m[2] * m[7] - m[1] * m[8];
		r[2] = m[1] * m[5] - m[2] * m[4];
		r[3] = m[5] * m[6] - m[3] * m[8];
		r[4] = m[0] * m[8] - m[2] * m[6];
		r[5] = m[2] * m[3] - m[0] * m[5];
		r[6] = m[3] * m[7] - m[4] * m[6];
		r[7] = m[1] * m[6] - m[0] * m[7];
		r[8] = m[0] * m[4] - m[1] * m[3];
		// A determinant of 0 yields infinities or NaN, not an exception.
		float det = m[0] * r[0] + m[1] * r[3] + m[2] * r[6];
		for (int i = 0; i < 9; i++) {
			r[i] /= det;
		}
		// The inverse translation is minus the inverse 3x3 times the old translation.
		float nx = -(r[0] * x + r[1] * y + r[2] * z);
		float ny = -(r[3] * x + r[4] * y + r[5] * z);
		float nz = -(r[6] * x + r[7] * y + r[8] * z);
		System.arraycopy(r, 0, m, 0, 9);
		x = nx;
		y = ny;
		z = nz;
	}

	static void invertInPlace(Transform transform, int token) {
		transform.invert();
	}

	/**
	 * The angles about x, y and z of the 3x3 part, taken as the rotation about z after y after x.
	 */
	static float[] extractDirection(Transform transform, int token) {
		float[] m = transform.m;
		// Clamp, so rounding just past 1 cannot make asin return NaN.
		float sinY = Math.max(-1, Math.min(1, -m[6]));
		return new float[] { (float) Math.atan2(m[7], m[8]), (float) Math.asin(sinY), (float) Math.atan2(m[3], m[0]) };
	}

	/**
	 * The lengths of the three axes, the columns of the 3x3 part.
	 */
	static float[] extractLengths(Transform transform, int token) {
		float[] m = transform.m;
		float[] lengths = new float[3];
		for (int j = 0; j < 3; j++) {
			lengths[j] = (float) Math.sqrt(m[j] * m[j] + m[3 + j] * m[3 + j] + m[6 + j] * m[6 + j]);
		}
		return lengths;
	}

	void release(byte dummy) {
		// Don't use the transform after this; the pool may hand it out and reset it.
		MatrixPool.free.push(this);
	}
}
