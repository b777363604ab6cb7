/*
 * Converts between bytes and Base64 text using the alphabet A-Z, a-z, 0-9, '+' and '/', with '='
 * padding. A static block builds the alphabet and a 128-entry reverse table before any method
 * runs. encodeRange and decodeRange do the work, and the other methods pass whole arrays or
 * prefixes to them. Line breaks are never written, and decoding rejects them.
 */
package unnamed;

public class Base64 {
	private static final String lineSeparator = System
			.getProperty("line.separator");
	private static char alphabet[] = new char[64];
	private static byte decodeTable[];

	public static byte[] decodeString(String s) {
		return decode(s.toCharArray());
	}

	public static byte[] decode(char chars[]) {
		return decodeRange(chars, 0, chars.length);
	}

	public static byte[] decodeRange(char chars[], int offset, int length) {
		// Input length, padding included, must be a multiple of 4.
		if (length % 4 != 0)
			throw new IllegalArgumentException(
					"Length of Base64 encoded input string is not a multiple of 4.");
		int len;
		// Trailing '=' chars are stripped, so len counts significant chars only.
		for (len = length; len > 0 && chars[offset + len - 1] == '='; len--)
			;
		// Example: 8 chars ending in "==" give len 6 and outLength 4; the second quad supplies c0
		// and c1, 'A' (value 0) fills c2 and c3, and the outPos checks keep only its first byte.
		int outLength = (len * 3) / 4;
		byte out[] = new byte[outLength];
		int end = offset + len;
		int outPos = 0;
		for (int pos = offset; pos < end;) {
			char c0 = chars[pos++];
			char c1 = chars[pos++];
			char c2;
			if (pos < end)
				c2 = chars[pos++];
			else
				c2 = 'A';
			char c3;
			if (pos < end)
				c3 = chars[pos++];
			else
				c3 = 'A';
			// Chars above 127 are rejected before they can index past the 128-entry table; an '='
			// left inside the data maps to -1 and is rejected next.
			if (c0 > '\177' || c1 > '\177' || c2 > '\177' || c3 > '\177')
				throw new IllegalArgumentException(
						"Illegal character in Base64 encoded data.");
			byte b0 = decodeTable[c0];
			byte b1 = decodeTable[c1];
			byte b2 = decodeTable[c2];
			byte b3 = decodeTable[c3];
			if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0)
				throw new IllegalArgumentException(
						"Illegal character in Base64 encoded data.");
			// Each quad holds 24 bits: b0 plus the top 2 bits of b1 form byte one, the low 4 of b1
			// plus the top 4 of b2 form byte two, and the low 2 of b2 plus b3 form byte three.
			int o1 = b2 >>> 2 | (b1 & 0xf) << 4;
			int o2 = (b2 & 3) << 6 | b3;
			out[outPos++] = (byte) (b1 >>> 4 | b0 << 2);
			if (outPos < outLength) {
				out[outPos++] = (byte) o1;
			}
			if (outPos < outLength) {
				out[outPos++] = (byte) o2;
			}
		}

		return out;
	}

	public static char[] encode(byte data[]) {
		return encodeRange(data, 0, data.length);
	}

	public static char[] encodeLength(byte data[], int length) {
		return encodeRange(data, 0, length);
	}

	public static char[] encodeRange(byte data[], int offset, int length) {
		// number of significant output chars, the rest is '=' padding
		int dataLength = (length * 4 + 2) / 3;
		char out[] = new char[((length + 2) / 3) * 4];
		int end = offset + length;
		int outPos = 0;
		for (int pos = offset; pos < end;) {
			// Masking turns signed bytes into 0-255 before shifting; missing bytes of the last
			// group count as zero.
			int in0 = data[pos++] & 0xff;
			int in1;
			if (pos < end)
				in1 = data[pos++] & 0xff;
			else
				in1 = 0;
			int in2;
			if (pos < end)
				in2 = data[pos++] & 0xff;
			else
				in2 = 0;
			int o0 = in0 >>> 2;
			int o1 = (in0 & 3) << 4 | in1 >>> 4;
			int o2 = (in1 & 0xf) << 2 | in2 >>> 6;
			int o3 = in2 & 0x3f;
			out[outPos++] = alphabet[o0];
			out[outPos++] = alphabet[o1];
			int thirdPos = outPos++;
			char c;
			if (thirdPos < dataLength)
				c = alphabet[o2];
			else
				c = '=';
			out[thirdPos] = c;
			int fourthPos = outPos++;
			char c1;
			if (fourthPos < dataLength)
				c1 = alphabet[o3];
			else
				c1 = '=';
			out[fourthPos] = c1;
		}

		return out;
	}

	// builds the encoding alphabet and its reverse lookup table
	static {
		// Codes 65-90, 97-122 and 48-57 are 'A'-'Z', 'a'-'z' and '0'-'9', filling indices 0-61.
		int ch = 65;
		int index = 0;
		for (; ch <= 90; index++) {
			alphabet[index] = (char) ch;
			ch = (char) (ch + 1);
		}

		for (ch = 97; ch <= 122; index++) {
			alphabet[index] = (char) ch;
			ch = (char) (ch + 1);
		}

		for (ch = 48; ch <= 57; index++) {
			alphabet[index] = (char) ch;
			ch = (char) (ch + 1);
		}

		alphabet[index++] = '+';
		alphabet[index++] = '/';
		// Every char outside the alphabet keeps -1, which decodeRange treats as illegal.
		decodeTable = new byte[128];
		for (int i = 0; i < decodeTable.length; i++)
			decodeTable[i] = -1;

		for (int i = 0; i < 64; i++)
			decodeTable[alphabet[i]] = (byte) i;

	}
}
