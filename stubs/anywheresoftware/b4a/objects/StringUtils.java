// Stand-in for the B4A StringUtils library: Base64 on java.util.Base64.
package anywheresoftware.b4a.objects;

import java.util.Base64;

public class StringUtils {
	public String EncodeBase64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public byte[] DecodeBase64(String data) {
		return Base64.getMimeDecoder().decode(data);
	}
}
