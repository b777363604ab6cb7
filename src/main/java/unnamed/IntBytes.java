/*
 * Converts an int to a 4-byte little-endian array; 0x01020304 gives {4, 3, 2, 1}.
 */
package unnamed;

public final class IntBytes {

	public static byte[] toBytes(int s) {
		byte[] sbuf = new byte[4];
		for (int i = 0; i < 4; i++) {
			sbuf[i] = (byte) ((s >> (8 * i)) & 0xff);
		}
		return sbuf;
	}
}
