/*
 * Exercises pkcdb through the instance the app start creates in globals. start() launches the app
 * and empties the database, write builds carvalue entries and stores them with _write, and await
 * waits for an async sub by idling the main looper. The tests read values back with their min and
 * max, read cell and CMU sets, build the charges and checks lists, purge by retention at start,
 * export to JSON and delete ranges.
 */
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
 * The car-values database PKC.db, created by the app's start (globals._initialize from the
 * first page) and driven as its callers do: each async sub is waited for through Wait For ... Complete.
 */
@RunWith(RobolectricTestRunner.class)
public class pkcdbTest {
	/**
	 * A day in ticks (milliseconds), used to age the checks in the retention test.
	 */
	static final long DAY = DateTime.TicksPerDay;
	BA ba;
	pkcdb db;

	void start() throws Exception {
		ba = mainTest.start().activityBA;
		db = globals._pkcdb;
		// the tests share one process: each starts from an empty database
		db._reset();
	}

	/** Wait For (rs) Complete (result): idles the main looper until the sub returns. */
	Object await(Common.ResumableSubWrapper rs) {
		// The "pending" marker is compared by reference, so any real result, even null, replaces
		// it.
		final Object[] r = {"pending"};
		Common.WaitFor("complete", ba, new BA.ResumableSub() {
			public void resume(BA b, Object[] result) {
				r[0] = result[0];
			}
		}, rs);
		// idle runs all the queued main-looper work, which is where the sub resumes; a sub that is
		// still waiting after that fails the assert.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("the sub completed", r[0] != "pending");
		return r[0];
	}

	/** Stores name=value at time t: values made by carvaluetools._init are flagged new, and _write stores those. */
	void write(long t, Object... nameValues) throws Exception {
		List l = new List();
		l.Initialize();
		// The arguments are read in pairs, name then value; an odd count throws at nameValues[i +
		// 1].
		for (int i = 0; i < nameValues.length; i += 2) {
			carvalue v = new carvalue();
			carvaluetools._init(ba, v, (String) nameValues[i], nameValues[i + 1], "", 0);
			// The stored time comes from this field, which is set after _init.
			v._m_timestamp = t;
			l.Add(v);
		}
		// _write completes with true.
		assertEquals(true, await(db._write(l)));
	}

	int rows(SQL.ResultSetWrapper rs) {
		int n = 0;
		while (rs.NextRow())
			n++;
		// Close releases the result set once every row is counted.
		rs.Close();
		return n;
	}

	@Test
	public void theFirstRunCreatesTheDatabaseAndValuesOfACheckAreReadBackWithTheirMinMax() throws Exception {
		ba = mainTest.start().activityBA;
		// The file is checked after the app's own start and before start() empties the database.
		assertTrue(new File(starter._datafolder, "PKC.db").exists());
		start();
		long t0 = DateTime.getNow() - 60000;
		write(t0 + 1000, "SoC (%)", 40.0, "Power (kW)", -11.5);
		write(t0 + 2000, "SoC (%)", 55.5);
		write(t0 + 3000, "SoC (%)", 100.0);
		SQL.ResultSetWrapper rs = (SQL.ResultSetWrapper) await(db._read("SoC (%)", t0, t0 + 3000));
		// NextRow has already moved to the first row, so rows counts the other two: three values
		// in all, the first being 40 at t0 + 1000.
		assertTrue(rs.NextRow());
		assertEquals(t0 + 1000, rs.GetLong("timestamp"));
		assertEquals(40, rs.GetDouble("carvaluevalue"), 0);
		assertEquals(2, rows(rs));
		String[] minMax = (String[]) await(db._minmaxvaluearray("SoC (%)", t0, t0 + 3000));
		// Min and max come back as text, 40 and 100, with no decimal part.
		assertEquals("40", minMax[0]);
		assertEquals("100", minMax[1]);
	}

	@Test
	public void cellsAndCmusAreReadAsSetsWithTheirMinMax() throws Exception {
		start();
		long t0 = DateTime.getNow() - 60000;
		// Three cells, 1, 2 and 10, and two CMUs, each CMU with a min and a max.
		write(t0, "Cell 1 (V)", 3.91, "Cell 2 (V)", 3.87, "Cell 10 (V)", 4.02, "V Min CMU 1 (V)", 3.8, "V Max CMU 1 (V)", 4.0,
				"V Min CMU 2 (V)", 3.7, "V Max CMU 2 (V)", 4.1);
		Map cells = (Map) await(db._cellsset(t0, t0 + 1));
		assertEquals(3, cells.getSize());
		// The set is keyed by cell number, so cell 10 is key 10.
		assertEquals(4.02, (Double) cells.Get(10), 0);
		double[] cellsMinMax = (double[]) await(db._minmaxofcells(t0, t0 + 1));
		// The cell min and max are 3.87 and 4.02, so the lower CMU value 3.7 does not count here.
		assertEquals(3.87, cellsMinMax[0], 0);
		assertEquals(4.02, cellsMinMax[1], 0);
		// CMU n: key 2n its min, 2n+1 its max
		Map cmus = (Map) await(db._cmusset(t0, t0 + 1));
		// CMU 2 maps to keys 4 and 5, holding 3.7 and 4.1.
		assertEquals(3.7, (Double) cmus.Get(4), 0);
		assertEquals(4.1, (Double) cmus.Get(5), 0);
		double[] cmusMinMax = (double[]) await(db._minmaxofcmus(t0, t0 + 1));
		assertEquals(3.7, cmusMinMax[0], 0);
		assertEquals(4.1, cmusMinMax[1], 0);
		// Three cells and two CMUs were written.
		assertEquals(3, await(db._numberofcells(t0, t0 + 1)));
		assertEquals(2, await(db._numberofcmus(t0, t0 + 1)));
	}

	@Test
	public void theChargesListKeepsTheChargesThatGainedEnoughAndTheChecksListShowsEachCheck() throws Exception {
		start();
		long t0 = DateTime.getNow() - 60000;
		// Each _start opens a check, and the values written after it are grouped with that check
		// in the lists below.
		await(db._start(t0));
		write(t0, "Car", "Model X", "SoC (%)", 20.0);
		write(t0 + 1000, "SoC (%)", 35.0);
		await(db._start(t0 + 2000));
		write(t0 + 2000, "Car", "Model Y", "SoC (%)", 35.0);
		write(t0 + 3000, "SoC (%)", 38.0);
		List charges = (List) await(db._chargeslist());
		// The first check gains 35 - 20 = 15 and is listed; the second gains 38 - 35 = 3 and is
		// left out.
		assertEquals(1, charges.getSize());
		Object[] charge = (Object[]) charges.Get(0);
		assertEquals(t0, charge[0]);
		assertEquals("Model X 00:00:02", charge[2]);
		assertEquals(15, charge[3]);
		// newest first, with the car and the SoC span of each check
		List checks = (List) await(db._checkslist());
		assertEquals(2, checks.getSize());
		// Index 1 is the older check.
		Object[] check = (Object[]) checks.Get(1);
		assertEquals("Model X", check[2]);
		assertEquals("20-35", check[4]);
		assertEquals("Model Y", ((Object[]) checks.Get(0))[2]);
		// a charge from 80% to 100%: the gain counts by number, not by text
		await(db._start(t0 + 4000));
		write(t0 + 4000, "Car", "Model Z", "SoC (%)", 80.0);
		write(t0 + 5000, "SoC (%)", 100.0);
		charges = (List) await(db._chargeslist());
		assertEquals(2, charges.getSize());
		// The gain is 100 - 80 = 20, and this newest charge comes first.
		assertEquals(20, ((Object[]) charges.Get(0))[3]);
	}

	@Test
	public void aPurgeByRetentionAtTheStartRemovesOnlyTheOldChecks() throws Exception {
		start();
		long now = DateTime.getNow();
		// One check is 10 days old and one is 1 day old.
		await(db._start(now - 10 * DAY));
		write(now - 10 * DAY, "SoC (%)", 30.0);
		await(db._start(now - DAY));
		write(now - DAY, "SoC (%)", 70.0);
		// no retention set: the start keeps everything
		mainTest.start();
		assertEquals(2, db._count("SoC (%)", 0, now));
		preferences._setstring(ba, preferences._opt_retention, preferences._value_retention_1week);
		// With a one-week retention the next start deletes the 10-day-old check and keeps the
		// 1-day-old one.
		mainTest.start();
		assertEquals(1, db._count("SoC (%)", 0, now));
		// The remaining value is 70.0, the last check starts at now - DAY and a single check is
		// listed.
		assertEquals("70.0", db.firstValue("SoC (%)", 0, now));
		assertEquals(now - DAY, (long) (Long) await(db.lastCheck()));
		assertEquals(1, ((List) await(db._checkslist())).getSize());
		// Clearing the setting keeps later starts in this process from purging.
		preferences._setstring(ba, preferences._opt_retention, "");
	}

	@Test
	public void theJsonExportOfACheckHoldsItsValues() throws Exception {
		start();
		long t0 = DateTime.getNow() - 60000;
		// There are three writes; the export range t0 to t0 + 1000 takes the first two.
		write(t0, "Car", "Model X", "SoC (%)", 40.0, "Power (kW)", -11.5);
		write(t0 + 1000, "SoC (%)", 41.0);
		write(t0 + 5000, "SoC (%)", 99.0);
		Map header = new Map();
		header.Initialize();
		header.Put("VIN", "VF1AG000012345678");
		File dir = new File(starter._datafolder);
		// The header map's entries become top-level fields of the JSON.
		assertEquals(true, await(db._exportcarvaluesjson(dir.getPath(), "json.txt", t0, t0 + 1000, header)));
		JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(dir, "json.txt").toPath())));
		assertEquals("VF1AG000012345678", json.getString("VIN"));
		JSONArray values = json.getJSONArray("Values");
		assertEquals(2, values.length());
		// Each Values entry is an array: element 0 holds the Time object and element 1 maps each
		// name to its value.
		JSONObject first = values.getJSONArray(0).getJSONObject(1);
		assertEquals("40.0", first.getString("SoC (%)"));
		assertEquals("-11.5", first.getString("Power (kW)"));
		assertFalse("the car is a field of the header, not of the values", first.has("Car"));
		assertEquals("41.0", values.getJSONArray(1).getJSONObject(1).getString("SoC (%)"));
		// each entry carries the time of its own values
		java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS Z");
		assertEquals(time.format(t0), values.getJSONArray(0).getJSONObject(0).getString("Time"));
		assertEquals(time.format(t0 + 1000), values.getJSONArray(1).getJSONObject(0).getString("Time"));
	}

	@Test
	public void aDeleteOfARangeLeavesTheRest() throws Exception {
		start();
		long t0 = DateTime.getNow() - 60000;
		// Four checks, at t0, t0 + 1000, t0 + 2000 and t0 + 3000, with SoC 50 to 53.
		for (int i = 0; i < 4; i++) {
			await(db._start(t0 + i * 1000));
			write(t0 + i * 1000, "SoC (%)", 50.0 + i);
		}
		// Deleting from t0 + 1000 to t0 + 2000 removes SoC 51 and 52.
		assertEquals(true, await(db._deletevalues(t0 + 1000, t0 + 2000)));
		// Only 50 and 53 remain from t0 to t0 + 3000, so the count is 2.
		assertEquals(2, db._count("SoC (%)", t0, t0 + 3000));
		assertEquals("50.0", db.firstValue("SoC (%)", t0, t0 + 4000));
		// Starting one tick past t0 skips 50, so the first value is 53.
		assertEquals("53.0", db.firstValue("SoC (%)", t0 + 1, t0 + 4000));
		// The deleted range takes its two checks with it, leaving 2.
		assertEquals(2, ((List) await(db._checkslist())).getSize());
	}
}
