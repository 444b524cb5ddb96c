// Stand-in for agraham's ByteConverter library: bytes to hex.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
	public String HexFromBytes(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes)
			sb.append(String.format("%02X", b & 0xff));
		return sb.toString();
	}
}
