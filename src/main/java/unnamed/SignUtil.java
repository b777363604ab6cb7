/*
 * Builds a byte signature by joining str1 (skipped when null), a fixed number, str2 and a fixed
 * suffix, keeping characters 1 to 8 of the result, and returning Encoder's encoding of them as
 * bytes.
 */
package unnamed;

public class SignUtil {
	
	public static byte[] buildSignature(String str1, String str2) {
		
		StringBuffer localStringBuffer = new StringBuffer();
		if (str1 != null) {
			localStringBuffer.append(str1);
		}
		
		localStringBuffer.append(553910273).append(str2);
		localStringBuffer.append("mMcShCsTr");
		
		String localSubstring = localStringBuffer.toString().substring(1, 9);
		return Encoder.encode(localSubstring.getBytes()).getBytes();
	}
}
