// Stand-in for the B4A runtime's objects.streams.File: files on java.io, DirAssets read through the app's AssetManager.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.objects.collections.List;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public class File {
	public static String virtualAssetsFolder = null;
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String getDirInternalCache() {
		return BA.applicationContext.getCacheDir().toString();
	}

	public static String getUnpackedVirtualAssetFile(String fileName) {
		return fileName.toLowerCase();
	}

	public static String Combine(String dir, String fileName) {
		return new java.io.File(dir, fileName).toString();
	}

	private static java.io.File file(String dir, String fileName) {
		return new java.io.File(dir, fileName);
	}

	public static boolean Exists(String dir, String fileName) {
		if (dir.equals(ASSETS)) {
			try {
				OpenInput(dir, fileName).Close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return file(dir, fileName).exists();
	}

	public static boolean Delete(String dir, String fileName) {
		return file(dir, fileName).delete();
	}

	public static long Size(String dir, String fileName) throws IOException {
		// For DirAssets the size is found by reading the whole asset into memory, since an asset
		// has no java.io.File behind it. B4A's File.Size does not handle asset files.
		if (dir.equals(ASSETS))
			return ReadBytes(dir, fileName).length;
		return file(dir, fileName).length();
	}

	public static long LastModified(String dir, String fileName) {
		return file(dir, fileName).lastModified();
	}

	public static boolean IsDirectory(String dir, String fileName) {
		return file(dir, fileName).isDirectory();
	}

	public static void MakeDir(String parent, String dir) {
		file(parent, dir).mkdirs();
	}

	public static List ListFiles(String dir) throws IOException {
		String[] names = dir.equals(ASSETS) ? BA.applicationContext.getAssets().list("") : new java.io.File(dir).list();
		if (names == null)
			throw new IOException("Not a folder: " + dir);
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(names)));
		return l;
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		WriteBytes(dirTarget, fileTarget, ReadBytes(dirSource, fileSource));
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		return new String(ReadBytes(dir, fileName), StandardCharsets.UTF_8);
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		WriteBytes(dir, fileName, text.getBytes(StandardCharsets.UTF_8));
	}

	public static byte[] ReadBytes(String dir, String fileName) throws IOException {
		return Bit.InputStreamToBytes(OpenInput(dir, fileName).getObject());
	}

	public static void WriteBytes(String dir, String fileName, byte[] data) throws IOException {
		OutputStreamWrapper out = OpenOutput(dir, fileName, false);
		out.getObject().write(data);
		out.Close();
	}

	public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
		InputStreamWrapper in = new InputStreamWrapper();
		in.setObject(dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(file(dir, fileName)));
		return in;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper out = new OutputStreamWrapper();
		out.setObject(new FileOutputStream(file(dir, fileName), append));
		return out;
	}

	/** Reads a map written by WriteMap (java.util.Properties format); values are Strings. */
	public static anywheresoftware.b4a.objects.collections.Map ReadMap(String dir, String fileName) throws IOException {
		java.util.Properties p = new java.util.Properties();
		InputStream in = OpenInput(dir, fileName).getObject();
		try {
			p.load(new java.io.InputStreamReader(in, "UTF-8"));
		} finally {
			in.close();
		}
		anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
		m.Initialize();
		for (String k : p.stringPropertyNames())
			m.Put(k, p.getProperty(k));
		return m;
	}

	public static void WriteMap(String dir, String fileName, anywheresoftware.b4a.objects.collections.Map map) throws IOException {
		java.util.Properties p = new java.util.Properties();
		for (Object e : map.getObject().entrySet()) {
			java.util.Map.Entry<?, ?> en = (java.util.Map.Entry<?, ?>) e;
			p.setProperty(String.valueOf(en.getKey()), String.valueOf(en.getValue()));
		}
		OutputStream out = OpenOutput(dir, fileName, false).getObject();
		try {
			p.store(new java.io.OutputStreamWriter(out, "UTF-8"), null);
		} finally {
			out.close();
		}
	}

	/** Writes text lines to a stream (UTF-8). */
	public static class TextWriterWrapper extends AbsObjectWrapper<java.io.BufferedWriter> {
		public void Initialize(OutputStream out) throws IOException {
			setObject(new java.io.BufferedWriter(new java.io.OutputStreamWriter(out, "UTF-8")));
		}

		public void Write(String text) throws IOException {
			getObject().write(text);
		}

		public void WriteLine(String text) throws IOException {
			getObject().write(text + "\n");
		}

		public void Flush() throws IOException {
			getObject().flush();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		public void InitializeFromBytesArray(byte[] buffer, int startOffset, int maxCount) {
			setObject(new ByteArrayInputStream(buffer, startOffset, maxCount));
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void InitializeToBytesArray(int startSize) {
			setObject(new ByteArrayOutputStream(Math.max(startSize, 1)));
		}

		public byte[] ToBytesArray() {
			return ((ByteArrayOutputStream) getObject()).toByteArray();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
