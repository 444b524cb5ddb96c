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

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Started by the start command (with an empty data folder of its own) and the tests: it listens on
 * 127.0.0.1 and sets the system property pkc.server, so httpjob sends every request here. What it answers comes from what the app sent and
 * from the data folder given to it (chargers.json, weather.json, partner-codes.json). The VIN licence
 * endpoint always refuses. A request it cannot answer gets HTTP 404.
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
			return registerCertificate(new JSONArray(body).getJSONObject(0));
		if (path.endsWith("/register-cert-curve.php")) {
			// Kept (see received); result 1 once the body reads as JSON.
			new JSONTokener(body).nextValue();
			return new JSONObject().put("result", 1).put("received_bytes", body.length()).toString();
		}
		if (path.endsWith("/decode-vin.php"))
			return decodeVin(q.get("VIN"));
		if (path.endsWith("/check-partner-code.php"))
			return checkPartnerCode(q.get("PARTNER"), q.get("CODE"));
		if (path.endsWith("/charge_points_per_coord.php"))
			return chargersNear(Double.parseDouble(q.get("lat").replace(',', '.')), Double.parseDouble(q.get("lon").replace(',', '.')),
					Double.parseDouble(q.get("rad")));
		if (path.endsWith("/data/2.5/weather"))
			return weatherAt(Double.parseDouble(q.get("lat").replace(',', '.')), Double.parseDouble(q.get("lon").replace(',', '.')));
		return null;
	}

	/**
	 * Issues a certificate for the report's VIN, valid one year from the report's Timestamp, at once (release_time 0 hours).
	 * A second report for a VIN whose certificate has not expired gets error 001.
	 */
	private synchronized String registerCertificate(JSONObject report) throws Exception {
		String vin = report.getString("VIN");
		long now = System.currentTimeMillis();
		JSONObject o = new JSONObject();
		Long expiry = certificates.get(vin);
		if (expiry != null && expiry > now)
			return o.put("result", 0).put("error", "a certificate for " + vin + " already exists").put("error_code", "001").toString();
		long issued = report.optLong("Timestamp", now);
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTimeInMillis(issued);
		c.add(java.util.Calendar.YEAR, 1);
		certificates.put(vin, c.getTimeInMillis());
		java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", java.util.Locale.ROOT);
		o.put("result", 1);
		o.put("release_time", 0);
		o.put("cert_url", System.getProperty("pkc.server") + "/certs/" + vin + "-" + issued + ".pdf");
		o.put("cert_expiration_date", f.format(c.getTime()));
		return o.toString();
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
		o.put("model_year", i < 0 ? 0 : year);
		o.put("japanese_vin", vin.charAt(0) == 'J');
		return o.toString();
	}

	/** partner-codes.json: {"infocar": {"CODE": credits left}, ...}. 0 = unknown code, 1 = valid, 2 = no credit left. */
	private String checkPartnerCode(String partner, String code) throws Exception {
		JSONObject codes = new JSONObject(dataFile("partner-codes.json")).optJSONObject(partner);
		int result = codes == null || !codes.has(code) ? 0 : codes.getInt(code) > 0 ? 1 : 2;
		return new JSONObject().put("result", result).toString();
	}

	/** chargers.json: an array of charge points ({"AddressInfo": {"Latitude", "Longitude"}, ...}); those within rad km. */
	private String chargersNear(double lat, double lon, double radKm) throws Exception {
		JSONArray all = new JSONArray(dataFile("chargers.json"));
		JSONArray near = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject a = all.getJSONObject(i).getJSONObject("AddressInfo");
			if (distanceKm(lat, lon, a.getDouble("Latitude"), a.getDouble("Longitude")) <= radKm)
				near.put(all.getJSONObject(i));
		}
		return near.toString();
	}

	/** weather.json: an array of stations {"lat", "lon", "temp" (°C)}; the nearest station's reading. */
	private String weatherAt(double lat, double lon) throws Exception {
		JSONArray all = new JSONArray(dataFile("weather.json"));
		JSONObject best = null;
		for (int i = 0; i < all.length(); i++) {
			JSONObject s = all.getJSONObject(i);
			if (best == null || distanceKm(lat, lon, s.getDouble("lat"), s.getDouble("lon")) < distanceKm(lat, lon, best.getDouble("lat"), best.getDouble("lon")))
				best = s;
		}
		return new JSONObject().put("coord", new JSONObject().put("lat", lat).put("lon", lon))
				.put("main", new JSONObject().put("temp", best.getDouble("temp"))).toString();
	}

	private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	private String dataFile(String name) throws IOException {
		return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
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
