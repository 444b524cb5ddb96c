// Stand-in for the vendor's servers and the outside look-ups the app calls (reports, certificates, VIN licence and decode, chargers, weather), as one local HTTP server.
package pkcserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Started by the start command and the tests: it listens on 127.0.0.1 and sets the system property
 * pkc.server, so httpjob sends every request here. What it answers comes from what the app sent and
 * from the data folder given to it (chargers.json, weather.json). The VIN licence endpoint always
 * refuses.
 */
public class PkcServerStandIn {
	private final HttpServer server;
	private final File data;
	/** Bodies received, by path. */
	private final Map<String, List<String>> received = new HashMap<String, List<String>>();
	/** Certificates issued: VIN -> expiry (ms). */
	private final Map<String, Long> certificates = new HashMap<String, Long>();

	public static PkcServerStandIn start(File dataFolder) throws IOException {
		PkcServerStandIn s = new PkcServerStandIn(dataFolder);
		System.setProperty("pkc.server", "http://127.0.0.1:" + s.server.getAddress().getPort());
		return s;
	}

	private PkcServerStandIn(File dataFolder) throws IOException {
		data = dataFolder;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public void stop() {
		System.clearProperty("pkc.server");
		server.stop(0);
	}

	public synchronized List<String> received(String path) {
		List<String> l = received.get(path);
		return l == null ? new ArrayList<String>() : new ArrayList<String>(l);
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> query = query(ex.getRequestURI().getRawQuery());
		String body = read(ex.getRequestBody());
		synchronized (this) {
			if (!received.containsKey(path))
				received.put(path, new ArrayList<String>());
			received.get(path).add(body.length() > 0 ? body : String.valueOf(ex.getRequestURI().getRawQuery()));
		}
		String reply;
		try {
			reply = answer(path, query, body);
		} catch (Exception e) {
			reply = null;
		}
		byte[] out = (reply == null ? "not found" : reply).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().add("Content-Type", "application/json");
		ex.sendResponseHeaders(reply == null ? 404 : 200, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	private String answer(String path, Map<String, String> q, String body) throws Exception {
		if (path.endsWith("/is-vin-pcc-auth-for-pkc.php")) {
			// The licence server stand-in refuses every VIN.
			JSONObject o = new JSONObject();
			o.put("vin_auth", "false");
			o.put("isTrialPeriod", "false");
			o.put("car_model_supported", "true");
			o.put("valid_certificate", "false");
			o.put("certificate_url", "");
			o.put("cert_expiration_date", "");
			o.put("message", "VIN " + q.get("VIN") + " is not authorized");
			return o.toString();
		}
		if (path.endsWith("/register-cert.php"))
			return registerCertificate(new JSONObject(body));
		if (path.endsWith("/register-cert-curve.php")) {
			JSONObject o = new JSONObject();
			o.put("result", "ok");
			o.put("received_bytes", body.length());
			return o.toString();
		}
		if (path.endsWith("/decode-vin.php"))
			return decodeVin(q.get("VIN"));
		if (path.endsWith("/charge_points_per_coord.php"))
			return dataFile("chargers.json");
		if (path.endsWith("/data/2.5/weather"))
			return dataFile("weather.json");
		return null;
	}

	/** A second certificate for a VIN whose certificate has not expired gets error 001. */
	private synchronized String registerCertificate(JSONObject report) throws Exception {
		String vin = findVin(report);
		long now = System.currentTimeMillis();
		JSONObject o = new JSONObject();
		Long expiry = certificates.get(vin);
		if (expiry != null && expiry > now) {
			o.put("error_code", "001");
			return o.toString();
		}
		long until = now + 365L * 24 * 3600 * 1000;
		certificates.put(vin, until);
		java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT);
		o.put("release_time", f.format(new java.util.Date(now)));
		o.put("cert_url", System.getProperty("pkc.server") + "/certs/" + vin + "-" + now + ".pdf");
		o.put("cert_expiration_date", f.format(new java.util.Date(until)));
		return o.toString();
	}

	private static String findVin(JSONObject o) throws Exception {
		for (java.util.Iterator<String> it = o.keys(); it.hasNext();) {
			String k = it.next();
			Object v = o.get(k);
			if (k.equalsIgnoreCase("vin") && !(v instanceof JSONObject))
				return String.valueOf(v);
			if (v instanceof JSONObject) {
				String r = findVin((JSONObject) v);
				if (r.length() > 0)
					return r;
			}
		}
		return "";
	}

	/** World manufacturer code, descriptor and model year (10th character) read from the VIN itself. */
	private static String decodeVin(String vin) throws Exception {
		if (vin == null || vin.length() != 17)
			return null;
		String years = "ABCDEFGHJKLMNPRSTVWXY123456789";
		int i = years.indexOf(vin.charAt(9));
		JSONObject o = new JSONObject();
		o.put("manufacturer", vin.substring(0, 3));
		o.put("model_code", vin.substring(3, 8));
		o.put("model", vin.substring(3, 8));
		// The year code repeats every 30 years: the newer of the two cycles that is not in the future.
		int year = 1980 + i;
		if (year + 30 <= java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1)
			year += 30;
		o.put("model_year", i < 0 ? "" : String.valueOf(year));
		o.put("japanese_vin", vin.charAt(0) == 'J' ? "true" : "false");
		return o.toString();
	}

	private String dataFile(String name) throws IOException {
		File f = new File(data, name);
		return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n = in.read(buf); n > 0; n = in.read(buf))
			b.write(buf, 0, n);
		return b.toString("UTF-8");
	}

	private static Map<String, String> query(String q) throws IOException {
		Map<String, String> m = new HashMap<String, String>();
		if (q != null)
			for (String p : q.split("&")) {
				int eq = p.indexOf('=');
				if (eq > 0)
					m.put(URLDecoder.decode(p.substring(0, eq), "UTF-8"), URLDecoder.decode(p.substring(eq + 1), "UTF-8"));
			}
		return m;
	}
}
