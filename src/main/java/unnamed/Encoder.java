package unnamed;

/**
 * Encodes bytes as Base64 text.
 */
class Encoder {
	static String encode(byte[] data) {
		return new String(Base64.encode(data));
	}
}
