/*
 * Checks chargerchecker's nearby flag against a charger list served by the PKC server: each GPS
 * fix is sent, the reply is awaited, and the flag is read back.
 */
package com.dradelix.check;

import static org.junit.Assert.assertEquals;

import android.location.Location;
import anywheresoftware.b4a.gnss.LocationWrapper;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pkcserver.PkcServerStandIn;

/** A public charger nearby: one closer than the position's accuracy (at least 50 m). */
@RunWith(RobolectricTestRunner.class)
public class chargercheckerTest {
	@Rule public TemporaryFolder data = new TemporaryFolder();
	PkcServerStandIn server;
	main m;

	@Before
	public void start() throws Exception {
		// Written into the folder the server is started on, with one charger in the test area and
		// one far away.
		Files.write(new File(data.getRoot(), "chargers.json").toPath(),
				"[{\"ID\":1,\"AddressInfo\":{\"Latitude\":45.4642,\"Longitude\":9.1900}},{\"ID\":2,\"AddressInfo\":{\"Latitude\":41.9,\"Longitude\":12.5}}]"
						.getBytes("UTF-8"));
		server = PkcServerStandIn.start(data.getRoot());
		m = mainTest.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** The GPS fix as Android gives it. */
	static LocationWrapper fix(double lat, double lon, float accuracy) {
		Location l = new Location("gps");
		l.setLatitude(lat);
		l.setLongitude(lon);
		l.setAccuracy(accuracy);
		LocationWrapper w = new LocationWrapper();
		w.setObject(l);
		return w;
	}

	boolean nearby(chargerchecker c, LocationWrapper at) throws Exception {
		// setlocation's result must report true before the flag is read.
		assertEquals(true, subscriptioncheckerTest.await(m.activityBA, c._setlocation(at), null)[0]);
		return c._getnearby();
	}

	@Test
	public void aChargerCountsWithinTheAccuracyOfTheFix() throws Exception {
		chargerchecker c = new chargerchecker();
		c._initialize(m.activityBA, "");
		// 0.0003° of latitude is about 33 m, inside the 50 m floor. 0.0018° is about 200 m,
		// outside 50 m but inside a 250 m accuracy. 0.0158° is about 1.76 km, outside both.
		assertEquals(true, nearby(c, fix(45.4645, 9.1900, 10)));
		assertEquals(false, nearby(c, fix(45.4660, 9.1900, 10)));
		assertEquals(true, nearby(c, fix(45.4660, 9.1900, 250)));
		assertEquals(false, nearby(c, fix(45.4800, 9.1900, 250)));
		// Four fixes but three look-ups are expected; the second and third fixes share a position.
		assertEquals(3, server.received("/chargers/charge_points_per_coord.php").size());
	}
}
