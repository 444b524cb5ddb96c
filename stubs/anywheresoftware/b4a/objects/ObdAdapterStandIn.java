// Stand-in for the ELM327/STN OBD adapter at the far end of the Bluetooth serial link: it answers AT/ST commands as an ELM327 does and other requests from a reply table.
package anywheresoftware.b4a.objects;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.HashMap;
import java.util.Locale;

/**
 * The reply table is the file named by the system property pkc.obd.replies: one "REQUEST=REPLY" a line,
 * reply lines separated by '|', '#' starts a comment. A key may be qualified by the header set with ATSH
 * ("7E4:2101"); that entry wins over the plain one ("2101"). Requests not in the table get NO DATA.
 */
public class ObdAdapterStandIn implements java.io.Closeable {
	public static final String VERSION = "ELM327 v1.5";
	/** Paired name and address the Serial stand-in lists for it. */
	public static final String NAME = "OBDII";
	public static final String MAC = "00:1D:A5:00:00:01";
	private final HashMap<String, String> table = new HashMap<String, String>();
	private final PipedInputStream fromApp = new PipedInputStream(4096);
	private final PipedOutputStream toAppSource = new PipedOutputStream();
	final InputStream appIn;
	final OutputStream appOut;
	private boolean echo = true;
	private String header = "";
	private volatile boolean closed;

	public ObdAdapterStandIn() throws IOException {
		appOut = new PipedOutputStream(fromApp);
		appIn = new PipedInputStream(toAppSource, 65536);
		String file = System.getProperty("pkc.obd.replies", "");
		if (file.length() > 0) {
			BufferedReader r = new BufferedReader(new FileReader(file));
			for (String line = r.readLine(); line != null; line = r.readLine()) {
				line = line.trim();
				int eq = line.indexOf('=');
				if (line.startsWith("#") || eq < 0)
					continue;
				table.put(key(line.substring(0, eq)), line.substring(eq + 1).trim());
			}
			r.close();
		}
		Thread t = new Thread(new Runnable() {
			public void run() {
				serve();
			}
		}, "OBD adapter");
		t.setDaemon(true);
		t.start();
	}

	private static String key(String s) {
		return s.replace(" ", "").trim().toUpperCase(Locale.ROOT);
	}

	private void serve() {
		StringBuilder cmd = new StringBuilder();
		try {
			for (int b = fromApp.read(); b >= 0 && !closed; b = fromApp.read()) {
				if (b == '\r') {
					String c = cmd.toString();
					cmd.setLength(0);
					StringBuilder out = new StringBuilder();
					if (echo)
						out.append(c).append('\r');
					out.append(answer(key(c)).replace("|", "\r")).append("\r\r>");
					toAppSource.write(out.toString().getBytes("ASCII"));
					toAppSource.flush();
				} else if (b != '\n')
					cmd.append((char) b);
			}
		} catch (IOException e) {
			// the app closed the link
		}
	}

	private String answer(String c) {
		if (c.startsWith("AT") || c.startsWith("ST")) {
			String a = c.substring(2);
			if (a.equals("Z") || a.equals("WS")) {
				echo = true;
				header = "";
				return VERSION;
			}
			if (a.equals("I"))
				return VERSION;
			if (a.equals("E0") || a.equals("E1"))
				echo = a.equals("E1");
			else if (a.startsWith("SH"))
				header = a.substring(2);
			else if (a.equals("RV"))
				return "12.6V";
			else if (a.equals("DP"))
				return "AUTO";
			return "OK";
		}
		String r = table.get(header + ":" + c);
		if (r == null)
			r = table.get(c);
		return r == null ? "NO DATA" : r;
	}

	public void close() throws IOException {
		closed = true;
		appOut.close();
		toAppSource.close();
	}
}
