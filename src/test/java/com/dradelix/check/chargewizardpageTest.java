package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import pkcserver.PkcServerStandIn;

/**
 * The Charge Map session and its report, from the first page's play button against the
 * adapter stand-in. Nothing in the source turns an answer into a car value, so the test stores the car's
 * values in PKC.db as a decoder would (pkcdb._write), while the session runs.
 */
@RunWith(RobolectricTestRunner.class)
public class chargewizardpageTest {
	static final String VIN = "VF1AG000012345678";
	@Rule public TemporaryFolder data = new TemporaryFolder();
	PkcServerStandIn server;
	java.util.List<String> dialogs = new ArrayList<String>();
	b4xmainpage page;
	chargewizardpage cw;
	long age;

	@Before
	public void start() throws Exception {
		server = PkcServerStandIn.start(data.getRoot());
		page = obdsequencerTest.play("=" + obdsequencerTest.REPLY + "\n", false, false);
		cw = page._chargewizard;
		// the model's linear SoC range, where its SoH is recorded (test input: the car tables are empty)
		car._soc_minimum_for_soh.Put(obdsequencerTest.MODEL, 40);
		car._soc_maximum.Put(obdsequencerTest.MODEL, 43);
		globals._pkcdb._reset();
		run(2500);
		assertEquals(cw._status_waitingforcharge, cw._m_chargestatus._getstate());
	}

	@After
	public void stop() throws Exception {
		b4xutils._stopservice(page.getActivityBA(), sequencer.getObject());
		run(200);
		server.stop();
		// the next test class starts with no car values
		globals._pkcdb._reset();
	}

	/** Lets ms pass, answering each dialog shown meanwhile with its positive button. */
	void run(int ms) throws Exception {
		for (int t = 0; t < ms; t += 100) {
			obdsequencerTest.run(100);
			for (android.app.Dialog d : ShadowDialog.getShownDialogs())
				if (d.isShowing()) {
					dialogs.add(shadowOf((AlertDialog) d).getMessage().toString());
					((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				}
		}
	}

	/** The car's values now, stored as the decoder would; then a second of the session. */
	void car(Object... nameValues) throws Exception {
		List l = new List();
		l.Initialize();
		for (int i = 0; i < nameValues.length; i += 2) {
			carvalue v = new carvalue();
			carvaluetools._init(page.getActivityBA(), v, (String) nameValues[i], nameValues[i + 1], "", 0);
			v._m_timestamp = DateTime.getNow() - age;
			l.Add(v);
		}
		globals._pkcdb._write(l);
		run(1100);
	}

	/** A charge from 40% to 43% SoC at 11 kW, then the charger stops. */
	void charge() throws Exception {
		car("VIN", VIN);
		for (double soc = 40; soc <= 43; soc++)
			car("SoC (%)", soc, "Power (kW)", -11.0, "Battery Temperature (C)", 25.0);
		assertEquals(cw._status_charging, cw._m_chargestatus._getstate());
		car("Power (kW)", 0.0);
		run(1000);
	}

	@Test
	public void aChargeWithRisingSocEndsWithItsChargeMapOnTheEndPage() throws Exception {
		charge();
		assertEquals(cw._status_endedsuccessfully, cw._m_chargestatus._getstate());
		assertEquals("All data has been collected successfully.", dialogs.get(dialogs.size() - 1));
		assertEquals(4, cw._chargemapbuffer._getdatabuffer().getSize());
		assertEquals(11.0, ((chargemapbuffer._pkcchargemappoint) cw._chargemapbuffer._getdatabuffer().Get(42.0)).kW, 0);
		assertEquals("END", cw._pageset._getpagetitle(cw._asvp_strip._getcurrentindex()));
	}

	/** Readings past the model's linear range add nothing to the SoH; readings of one SoC are averaged on the map. */
	@Test
	public void aChargePastTheLinearRangeStopsTheSohRecordingAndAveragesEachSocOfTheMap() throws Exception {
		for (double soc = 40; soc <= 44; soc++) {
			car("SoC (%)", soc, "Power (kW)", -11.0, "Battery Temperature (C)", 25.0);
			if (soc == 41)
				car("SoC (%)", soc, "Power (kW)", -13.0, "Battery Temperature (C)", 25.0);
		}
		assertEquals(43.0, cw._m_sohrecorder._m_lastsoc, 0);
		car("Power (kW)", 0.0);
		run(1000);
		assertEquals(12.0, ((chargemapbuffer._pkcchargemappoint) cw._chargemapbuffer._getdatabuffer().Get(41.0)).kW, 0);
	}

	@Test
	public void aMovingCarStopsTheSessionWithItsMessage() throws Exception {
		car("SoC (%)", 40.0, "Power (kW)", -11.0, "Battery Temperature (C)", 25.0);
		for (int i = 0; i < 3; i++)
			car("Speed (km/h)", 30.0);
		run(1000);
		assertEquals(cw._status_endedfailed, cw._m_chargestatus._getstate());
		assertTrue(dialogs.contains("Car must be parked while charging.\nCharge session is invalid, please repeat."));
	}

	@Test
	public void aCarThatPoweredOffEndsTheSessionAsFailed() throws Exception {
		// values older than 2 minutes: the car has gone quiet
		age = 3 * DateTime.TicksPerMinute;
		car("SoC (%)", 40.0, "Power (kW)", -11.0, "Battery Temperature (C)", 25.0);
		run(1000);
		assertEquals(cw._status_endedfailed, cw._m_chargestatus._getstate());
		assertTrue(dialogs.contains("Car must be powered on while charging.\nCharge session is invalid, please repeat."));
	}

	@Test
	public void aChargeThatGainedLessThanTheModelsMinimumIsOfferedAgain() throws Exception {
		for (double soc = 40; soc <= 40.5; soc += 0.5)
			car("SoC (%)", soc, "Power (kW)", -11.0, "Battery Temperature (C)", 25.0);
		car("Power (kW)", 0.0);
		run(1000);
		assertTrue(dialogs.contains("You must charge at least 1% SoC to collect a valid charge session.\nDo you want to try again?"));
		assertEquals("CHG MAP", cw._pageset._getpagetitle(cw._asvp_strip._getcurrentindex()));
	}

	@Test
	public void theReportOfTheChargeReachesTheServerWithTheMapAndTheVin() throws Exception {
		charge();
		View send = viewsTest.find((ViewGroup) cw._asvp_strip._mpages.get(1).getObject(), "\u2713");
		send.performClick();
		run(3000);
		assertTrue(dialogs.get(dialogs.size() - 1).startsWith("Data sent successfully."));
		assertTrue(cw._m_reportsent);
		JSONObject sent = new JSONObject(server.received("/pkc/register-cert-curve.php").get(0));
		assertEquals(VIN, sent.getString("VIN"));
		assertTrue(sent.getDouble("Measured Energy Step") > 0);
		JSONArray map = sent.getJSONArray("Charge Map");
		assertEquals(4, map.length());
		assertEquals(40.0, map.getJSONObject(0).getDouble("SoC (%)"), 0);
		assertEquals(11.0, map.getJSONObject(0).getDouble("Power (kW)"), 0);
	}
}
