/*
 * Reads and writes 24-bit and 32-bit integers at an offset in a byte array, in big-endian or
 * little-endian order, without bounds checks beyond those of array access.
 */
package app.bytes;

public final class ByteCodec {

	public static int readInt24(byte[] data, int offset, boolean bigEndian) {
		// The top byte is not masked with 0xFF, so its sign spreads into the upper bits:
		// big-endian bytes FF FF FE read back as -2, not 0xFFFFFE.
		final int b0 = (bigEndian ? data[offset] : data[offset + 2]) << 16;
		final int b1 = (data[offset + 1] & 0xFF) << 8;
		final int b2 = ((bigEndian ? data[offset + 2] : data[offset]) & 0xFF);
		return b0 | b1 | b2;
	}

	public static int readInt32(byte[] data, int offset, boolean bigEndian) {
		final int b0 = (bigEndian ? data[offset] : data[offset + 3]) << 24;
		final int b1 = ((bigEndian ? data[offset + 1] : data[offset + 2]) & 0xFF) << 16;
		final int b2 = ((bigEndian ? data[offset + 2] : data[offset + 1]) & 0xFF) << 8;
		final int b3 = ((bigEndian ? data[offset + 3] : data[offset]) & 0xFF);
		return b0 | b1 | b2 | b3;
	}

	public static void writeInt24(int val, byte[] data, int offset, boolean bigEndian) {
		if (bigEndian) {
			// Only the low 24 bits are stored; readInt24 sign-extends them, so -2 round-trips but
			// 0x800000 reads back negative.
			data[offset] = (byte) (val >> 16);
			data[offset + 1] = (byte) (val >>> 8 & 0xFF);
			data[offset + 2] = (byte) (val & 0xFF);
		} else {
			data[offset] = (byte) (val & 0xFF);
			data[offset + 1] = (byte) (val >>> 8 & 0xFF);
			data[offset + 2] = (byte) (val >> 16);
		}
	}

}
