/*
 * Tests the VIN check and supplies await, which the report and mail tests also use to run a
 * resumable sub to its end under Robolectric. The check runs first against the server started for
 * each test, then with pkc.server pointed at a port where nothing listens.
 */
package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import pkcserver.PkcServerStandIn;

/** The VIN licence check against the licence server stand-in, which refuses every car. */
@RunWith(RobolectricTestRunner.class)
public class subscriptioncheckerTest {
	@Rule public TemporaryFolder data = new TemporaryFolder();
	PkcServerStandIn server;
	main m;

	@Before
	public void start() throws Exception {
		server = PkcServerStandIn.start(data.getRoot());
		m = mainTest.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	/**
	 * Waits for rs as a resumable sub of the app would, running the main looper one task at a time and
	 * answering each dialog shown meanwhile with its positive button (its text goes to dialogs).
	 */
	static Object[] await(BA ba, Common.ResumableSubWrapper rs, List<String> dialogs) throws Exception {
		// A one-element array lets the anonymous callback hand back its result; null means the
		// callback has not been resumed yet.
		final Object[][] got = {null};
		Common.WaitFor("complete", ba, new BA.ResumableSub() {
			public void resume(BA b, Object[] result) {
				got[0] = result;
			}
		}, rs);
		AlertDialog answered = null;
		// Polls for up to 20 seconds; on timeout await returns null, and a caller that indexes the
		// result with [0] throws NullPointerException.
		for (long end = System.currentTimeMillis() + 20000; got[0] == null && System.currentTimeMillis() < end;) {
			// Runs one queued task per pass so a dialog shown by that task is answered before the
			// next task runs; an idle looper sleeps 2 ms so work on other threads can post back.
			if (!shadowOf(Looper.getMainLooper()).isIdle())
				shadowOf(Looper.getMainLooper()).runOneTask();
			else
				Thread.sleep(2);
			AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			// answered stops the same dialog from being clicked twice; dialogs.add would throw on
			// null, so callers that pass null expect no dialog.
			if (d != null && d != answered && d.isShowing()) {
				answered = d;
				dialogs.add(shadowOf(d).getMessage().toString());
				d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}
		}
		return got[0];
	}

	@Test
	public void theCarIsNotLicensedAndAnUnreachableServerIsAConnectionError() throws Exception {
		subscriptionchecker s = new subscriptionchecker();
		s._initialize(m.activityBA, 60);
		s._set_vin("VF1AG000012345678");
		// true here means the check completed; the refusal of the car shows only in the
		// authorization text and the subscription state.
		assertEquals(true, await(m.activityBA, s._checkvin(), null)[0]);
		assertEquals("VIN=VF1AG000012345678", server.received("/pkc/is-vin-pcc-auth-for-pkc.php").get(0));
		assertEquals("Car not licensed", s._get_authorization());
		assertEquals("Not Active", s._get_subscription_active()._getvalue());

		// Nothing listens on port 1 of the loopback address, so the request fails, the check
		// returns false and both texts become "Connection error".
		System.setProperty("pkc.server", "http://127.0.0.1:1");
		s = new subscriptionchecker();
		s._initialize(m.activityBA, 60);
		s._set_vin("VF1AG000012345678");
		assertEquals(false, await(m.activityBA, s._checkvin(), null)[0]);
		assertEquals("Connection error", s._get_authorization());
		assertEquals("Connection error", s._get_subscription_active()._getvalue());
	}
}
