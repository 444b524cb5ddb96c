/*
 * Checks meteochecker's hour-long cache against a local server that serves weather.json from a
 * temporary folder. Before each test the data is written, the server is started and then the app
 * is started; after each test the server is stopped. The main looper's clock is moved forward, so
 * the hour is crossed without real waiting, and the server's request log shows when the service
 * was really asked.
 */
package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pkcserver.PkcServerStandIn;

/** The ambient temperature: asked of the weather service, then kept for 60 minutes. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class meteocheckerTest {
	@Rule public TemporaryFolder data = new TemporaryFolder();
	PkcServerStandIn server;
	main m;

	@Before
	public void start() throws Exception {
		// There are two places with their temperatures; the test asks for coordinates next to the
		// first one, so 21.5 is expected.
		Files.write(new File(data.getRoot(), "weather.json").toPath(),
				"[{\"lat\":45.46,\"lon\":9.19,\"temp\":21.5},{\"lat\":41.9,\"lon\":12.5,\"temp\":30}]".getBytes("UTF-8"));
		server = PkcServerStandIn.start(data.getRoot());
		m = mainTest.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void theTemperatureIsCachedForAnHour() throws Exception {
		meteochecker w = new meteochecker();
		w._initialize(m.activityBA);
		// The awaited result is true when a temperature was obtained.
		assertEquals(true, subscriptioncheckerTest.await(m.activityBA, w._checkmeteo(45.4642, 9.1900), null)[0]);
		assertEquals(21.5, w._getambient(), 0);
		// The first call went to the server, so the value does not come from the cache.
		assertEquals(false, w._getcachedvalue());

		// At 59 minutes the value is still inside the 60-minute window: it comes from the cache
		// and the server has still seen only one request.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
		assertEquals(true, subscriptioncheckerTest.await(m.activityBA, w._checkmeteo(45.4642, 9.1900), null)[0]);
		assertEquals(true, w._getcachedvalue());
		assertEquals(1, server.received("/data/2.5/weather").size());

		// Two more minutes make 61, past the window, so the next call asks the server again and
		// its request count becomes 2.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		assertEquals(true, subscriptioncheckerTest.await(m.activityBA, w._checkmeteo(45.4642, 9.1900), null)[0]);
		assertEquals(false, w._getcachedvalue());
		assertEquals(2, server.received("/data/2.5/weather").size());
		assertEquals(21.5, w._getambient(), 0);
	}
}
