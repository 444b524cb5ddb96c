/*
 * Runs the report upload end to end against a server started for each test on a fresh temporary
 * folder. send fills a report, then waits for its JSON upload while clicking the positive button
 * of every dialog. The test checks what the server received and what the certificate store keeps,
 * including after globals are rebuilt, and that a second send for the same VIN is refused.
 */
package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pkcserver.PkcServerStandIn;

/** The certificate report and the store of issued certificates. */
@RunWith(RobolectricTestRunner.class)
public class reportTest {
	static final String VIN = "VF1AG000012345678";
	@Rule public TemporaryFolder data = new TemporaryFolder();
	PkcServerStandIn server;
	main m;

	@Before
	public void start() throws Exception {
		// TemporaryFolder gives each test a new root folder for the server.
		server = PkcServerStandIn.start(data.getRoot());
		m = mainTest.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** A report as the data wizard fills it: sell info, the car values and the GPS fix. */
	Object[] send(long timestamp, List<String> dialogs) throws Exception {
		report r = new report();
		r._initialize(m.activityBA, VIN, timestamp);
		r._setsellinfo(true, 15000, "EUR");
		r._setvaluesmap(Common.createMap(new Object[] {"SoH (%)", 91.5, "Odometer (km)", 48210}));
		r._setlocation(chargercheckerTest.fix(45.4642, 9.19, 12));
		// Element 0 of the resumed result is what the tests read as success: true for the first
		// send, false for the refused one.
		return subscriptioncheckerTest.await(m.activityBA, r._sendjson(), dialogs);
	}

	@Test
	public void theCertificateIsStoredAndASecondOneIsRefused() throws Exception {
		long timestamp = DateTime.getNow();
		List<String> dialogs = new ArrayList<String>();
		assertEquals(true, send(timestamp, dialogs)[0]);
		// received lists the bodies posted to a path in order; each body is a JSON array, and its
		// first object is this report.
		JSONObject sent = new JSONArray(server.received("/pkc/register-cert.php").get(0)).getJSONObject(0);
		assertEquals(VIN, sent.getString("VIN"));
		assertEquals(15000, sent.getJSONObject("SellInfo").getInt("Price"));
		assertEquals(91.5, sent.getJSONObject("Values").getDouble("SoH (%)"), 0);
		assertEquals(45.4642, sent.getDouble("Latitude"), 0);
		assertEquals("VF1", sent.getJSONObject("VIN Info").getString("manufacturer"));
		assertTrue(dialogs.get(0).startsWith("Data sent successfully."));

		Calendar expiry = Calendar.getInstance();
		// Drops the milliseconds before adding a year, so the expected expiration falls on a whole
		// second: 1700000000123 becomes 1700000000000.
		expiry.setTimeInMillis(timestamp / 1000 * 1000);
		expiry.add(Calendar.YEAR, 1);
		issuedcertificate c = globals._certificatestore._findcertificate(VIN);
		assertEquals(System.getProperty("pkc.server") + "/certs/" + VIN + "-" + timestamp + ".pdf", c._geturl());
		assertEquals(expiry.getTimeInMillis(), c._getexpiration());
		// after a restart the store still holds it
		globals._process_globals();
		// Resetting and initializing globals builds a new certificate store, so the lookup below
		// finds only what the store kept.
		globals._initialize(m.activityBA, b4xpages._mainpage(m.activityBA));
		assertEquals(c._geturl(), globals._certificatestore._findcertificate(VIN)._geturl());

		assertEquals(false, send(DateTime.getNow(), dialogs)[0]);
		// The refused second send still reaches the server, yet the store keeps a single
		// certificate.
		assertEquals(2, server.received("/pkc/register-cert.php").size());
		assertTrue(dialogs.get(1).startsWith("A certificate for this car already exists."));
		assertEquals(1, globals._certificatestore._getcertificatelist().getSize());
	}
}
