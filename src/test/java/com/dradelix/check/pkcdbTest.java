package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The car-values database PKC.db (issue 9), created by the app's start (globals._initialize from the
 * first page) and driven as its callers do: each async sub is waited for through Wait For ... Complete.
 */
@RunWith(RobolectricTestRunner.class)
public class pkcdbTest {
	static final long DAY = DateTime.TicksPerDay;
	BA ba;
	pkcdb db;

	void start() throws Exception {
		ba = mainTest.start().activityBA;
		db = globals._pkcdb;
	}

	/** Wait For (rs) Complete (result): idles the main looper until the sub returns. */
	Object await(Common.ResumableSubWrapper rs) {
		final Object[] r = {"pending"};
		Common.WaitFor("complete", ba, new BA.ResumableSub() {
			public void resume(BA b, Object[] result) {
				r[0] = result[0];
			}
		}, rs);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("the sub completed", r[0] != "pending");
		return r[0];
	}

	/** Stores name=value at time t, as the sequencer's values are flagged new and written. */
	void write(long t, Object... nameValues) throws Exception {
		List l = new List();
		l.Initialize();
		for (int i = 0; i < nameValues.length; i += 2) {
			carvalue v = new carvalue();
			v._initialize(ba, (String) nameValues[i], nameValues[i + 1], "", 0);
			v._m_timestamp = t;
			v.setFlag(true);
			l.Add(v);
		}
		assertEquals(true, await(db._write(l)));
	}

	int rows(SQL.ResultSetWrapper rs) {
		int n = 0;
		while (rs.NextRow())
			n++;
		rs.Close();
		return n;
	}

	@Test
	public void theFirstRunCreatesTheDatabaseAndValuesOfACheckAreReadBackWithTheirMinMax() throws Exception {
		start();
		assertTrue(new File(starter._datafolder, "PKC.db").exists());
		long t0 = DateTime.getNow() - 60000;
		assertEquals(true, await(db._start(t0)));
		write(t0 + 1000, "Car", "Model X", "SoC (%)", 40, "Power (kW)", -11.5);
		write(t0 + 2000, "SoC (%)", 55.5);
		write(t0 + 3000, "SoC (%)", 62);
		SQL.ResultSetWrapper rs = (SQL.ResultSetWrapper) await(db._read("SoC (%)", t0, t0 + 3000));
		assertTrue(rs.NextRow());
		assertEquals(t0 + 1000, rs.GetLong("timestamp"));
		assertEquals(40, rs.GetDouble("carvaluevalue"), 0);
		assertEquals(2, rows(rs));
		String[] minMax = (String[]) await(db._minmaxvaluearray("SoC (%)", t0, t0 + 3000));
		assertEquals("40", minMax[0]);
		assertEquals("62", minMax[1]);
		// the checks list: newest first, the car and the SoC span of each check
		List checks = (List) await(db._checkslist());
		assertEquals(1, checks.getSize());
		Object[] check = (Object[]) checks.Get(0);
		assertEquals(t0, check[0]);
		assertEquals("Model X", check[2]);
		assertEquals("40-62", check[4]);
	}

	@Test
	public void aPurgeByRetentionRemovesOnlyTheOldChecks() throws Exception {
		start();
		long now = DateTime.getNow();
		await(db._start(now - 10 * DAY));
		write(now - 10 * DAY, "SoC (%)", 30);
		await(db._start(now - DAY));
		write(now - DAY, "SoC (%)", 70);
		// no retention set: the purge keeps everything
		await(db._purge());
		assertEquals(2, db.getRowCount());
		preferences._setstring(ba, preferences._opt_retention, preferences._value_retention_1week);
		await(db._purge());
		assertEquals(1, db.getRowCount());
		assertEquals("70", db.firstValue("SoC (%)", 0, now));
		assertEquals(now - DAY, (long) (Long) await(db.lastCheck()));
		assertEquals(1, ((List) await(db._checkslist())).getSize());
	}

	@Test
	public void theJsonExportOfACheckHoldsItsValues() throws Exception {
		start();
		long t0 = DateTime.getNow() - 60000;
		write(t0, "Car", "Model X", "SoC (%)", 40, "Power (kW)", -11.5);
		write(t0 + 1000, "SoC (%)", 41);
		write(t0 + 5000, "SoC (%)", 99);
		Map header = new Map();
		header.Initialize();
		header.Put("VIN", "VF1AG000012345678");
		File dir = new File(starter._datafolder);
		assertEquals(true, await(db._exportcarvaluesjson(dir.getPath(), "json.txt", t0, t0 + 1000, header)));
		JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(dir, "json.txt").toPath())));
		assertEquals("VF1AG000012345678", json.getString("VIN"));
		JSONArray values = json.getJSONArray("Values");
		assertEquals(2, values.length());
		JSONObject first = values.getJSONArray(0).getJSONObject(1);
		assertEquals("40", first.getString("SoC (%)"));
		assertEquals("-11.5", first.getString("Power (kW)"));
		assertFalse("the car is a field of the header, not of the values", first.has("Car"));
		assertEquals("41", values.getJSONArray(1).getJSONObject(1).getString("SoC (%)"));
	}

	@Test
	public void aDeleteOfARangeLeavesTheRest() throws Exception {
		start();
		long t0 = DateTime.getNow() - 60000;
		for (int i = 0; i < 4; i++) {
			await(db._start(t0 + i * 1000));
			write(t0 + i * 1000, "SoC (%)", 50 + i);
		}
		assertEquals(true, await(db._deletevalues(t0 + 1000, t0 + 2000)));
		assertEquals(2, db._count("SoC (%)", t0, t0 + 3000));
		assertEquals("50", db.firstValue("SoC (%)", t0, t0 + 4000));
		assertEquals("53", db.firstValue("SoC (%)", t0 + 1, t0 + 4000));
		assertEquals(2, ((List) await(db._checkslist())).getSize());
	}
}
