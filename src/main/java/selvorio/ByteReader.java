/*
 * Reads unsigned bytes, 16-bit and 32-bit values, character strings and byte runs from an array,
 * stepping a cursor forward. The cursor is offset, counted from the fixed base position, so
 * data[position + offset] is the next byte.
 */
package selvorio;

final class ByteReader {

	public final byte[] data;
	public int position;
	/**
	 * Cursor relative to position; readByte advances it by one and skip by any amount.
	 */
	public int offset;
	public boolean bigEndian;

	public ByteReader(byte[] bytes) {
		this(bytes, 0);
	}

	public ByteReader(byte[] bytes, int position) {
		data = bytes;
		this.position = position;
	}

	public final void skip(int i) {
		offset += i;
	}

	public final int peekByte(int offset) {
		// The parameter hides the offset field; the result is masked to 0..255, and an index past
		// the array throws.
		return data[position + offset] & 0xff;
	}

	public final int readByte() {
		return peekByte(offset++);
	}

	public final boolean readBoolean() {
		return readByte() == 0 ? false : true;
	}

	public final int readShort() {
		if (bigEndian) {
			// Java evaluates the left operand first, so the first byte becomes the high byte:
			// 0x12, 0x34 gives 0x1234.
			return readByte() << 8 | readByte();
		} else {
			return readByte() | readByte() << 8;
		}
	}

	public final int readInt() {
		if (bigEndian) {
			// A first byte of 0x80 or more yields a negative int.
			return readByte() << 24 | readByte() << 16 | readByte() << 8 | readByte();
		} else {
			return readByte() | readByte() << 8 | readByte() << 16 | readByte() << 24;
		}
	}

	public final String readString(int i) {
		char[] ac = new char[i];
		for (int j = 0; j < i; j++) {
			// Each byte maps to the char of the same value, 0..255.
			ac[j] = (char)readByte();
		}

		return new String(ac);
	}

	public final void readBytes(byte[] bytes) {
		readBytesRange(bytes, 0, bytes.length);
	}

	/**
	 * i is the first destination index and j the count of bytes.
	 */
	public final void readBytesRange(byte[] bytes, int i, int j) {
		for (int k = i; k < i + j; k++) {
			bytes[k] = (byte)readByte();
		}

	}
}
