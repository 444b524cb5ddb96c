// Stand-in for the B4A RandomAccessFile library's B4XSerializator, in its own simple binary format.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Maps, Lists, Strings, numbers, booleans, byte arrays and custom types (their public fields). */
public class B4XSerializator {
	/**
	 * Bytes use this stub's own uncompressed layout (a type byte, then the value). B4A's
	 * B4XSerializator compresses its output, so neither can read the other's data. The Async
	 * variants of both conversions are absent here.
	 */
	public byte[] ConvertObjectToBytes(Object o) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		write(new DataOutputStream(bytes), o);
		return bytes.toByteArray();
	}

	public Object ConvertBytesToObject(byte[] data) throws Exception {
		return read(new DataInputStream(new ByteArrayInputStream(data)));
	}

	private static void write(DataOutputStream out, Object o) throws Exception {
		if (o instanceof AbsObjectWrapper)
			o = ((AbsObjectWrapper<?>) o).getObjectOrNull();
		if (o == null) {
			out.writeByte(0);
		} else if (o instanceof String) {
			out.writeByte(1);
			byte[] b = ((String) o).getBytes("UTF-8");
			out.writeInt(b.length);
			out.write(b);
		} else if (o instanceof Integer) {
			out.writeByte(2);
			out.writeInt((Integer) o);
		} else if (o instanceof Long) {
			out.writeByte(3);
			out.writeLong((Long) o);
		} else if (o instanceof Double) {
			out.writeByte(4);
			out.writeDouble((Double) o);
		} else if (o instanceof Float) {
			out.writeByte(5);
			out.writeFloat((Float) o);
		} else if (o instanceof Boolean) {
			out.writeByte(6);
			out.writeBoolean((Boolean) o);
		} else if (o instanceof byte[]) {
			out.writeByte(7);
			out.writeInt(((byte[]) o).length);
			out.write((byte[]) o);
		} else if (o instanceof java.util.Map) {
			out.writeByte(8);
			out.writeInt(((java.util.Map<?, ?>) o).size());
			for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) {
				write(out, e.getKey());
				write(out, e.getValue());
			}
		} else if (o instanceof java.util.List) {
			out.writeByte(9);
			out.writeInt(((java.util.List<?>) o).size());
			for (Object x : (java.util.List<?>) o)
				write(out, x);
		} else {
			// Short, Byte, Character and object arrays, which B4A's serializator supports, also
			// reach this branch here and are written as custom types by their public fields.
			out.writeByte(10);
			out.writeUTF(o.getClass().getName());
			ArrayList<Field> fields = fields(o.getClass());
			out.writeInt(fields.size());
			for (Field f : fields) {
				out.writeUTF(f.getName());
				write(out, f.get(o));
			}
		}
	}

	private static ArrayList<Field> fields(Class<?> c) {
		ArrayList<Field> l = new ArrayList<Field>();
		for (Field f : c.getFields())
			if (!Modifier.isStatic(f.getModifiers()))
				l.add(f);
		return l;
	}

	private static Object read(DataInputStream in) throws Exception {
		int type = in.readByte();
		switch (type) {
			case 0:
				return null;
			case 1: {
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				return new String(b, "UTF-8");
			}
			case 2:
				return in.readInt();
			case 3:
				return in.readLong();
			case 4:
				return in.readDouble();
			case 5:
				return in.readFloat();
			case 6:
				return in.readBoolean();
			case 7: {
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				return b;
			}
			case 8: {
				LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
				for (int n = in.readInt(); n > 0; n--)
					m.put(read(in), read(in));
				return m;
			}
			case 9: {
				ArrayList<Object> l = new ArrayList<Object>();
				for (int n = in.readInt(); n > 0; n--)
					l.add(read(in));
				return l;
			}
			case 10: {
				Class<?> c = Class.forName(in.readUTF());
				Object o = c.getDeclaredConstructor().newInstance();
				for (int n = in.readInt(); n > 0; n--)
					c.getField(in.readUTF()).set(o, read(in));
				return o;
			}
			default:
				throw new IOException("unknown type " + type);
		}
	}
}
