package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Battery cell analysis: the pack's lowest and highest reading, their spread and where each sits. */
@RunWith(RobolectricTestRunner.class)
public class batterypackTest {
	main m;

	@Before
	public void start() throws Exception {
		m = mainTest.start();
		// the model table's module kinds (the source leaves their values empty)
		car._batterymodules_cells = "cells";
		car._batterymodules_cmu = "cmu";
	}

	@After
	public void stop() {
		car._batterymodules_cells = "";
		car._batterymodules_cmu = "";
	}

	@Test
	public void aPackOfCellsGivesItsExtremesAndTheCellHoldingEach() throws Exception {
		batterypack p = new batterypack();
		p._initialize(m.activityBA, car._batterymodules_cells, 5, 2, false, 0);
		double[] volts = {3.91, 3.87, 3.95, 3.90};
		for (int i = 0; i < volts.length; i++)
			p._setcellvoltage(i, volts[i]);
		// cell 4 was never read: it counts in neither extreme
		assertFalse(p._iscellvalid(4));
		assertEquals(3.87, p._getmin(), 1e-9);
		assertEquals(1, p._getmincellnumber(), 0);
		assertEquals(3.95, p._getmax(), 1e-9);
		assertEquals(2, p._getmaxcellnumber());
		assertEquals(0.08, p._getdelta(), 1e-9);
		assertEquals(3.9075, p._getaverage(), 1e-9);
		assertEquals(3.87 - 3.9075, p._getcelldeviation(1), 1e-9);
		// readings given to a cell are counted, and the sensors give the hottest temperature
		p._setcellvalue(0, 3.91);
		p._setcellvalue(0, 3.93);
		assertEquals(2, p._getcellstate(0));
		p._settemperature(0, 24.5);
		p._settemperature(1, 27);
		assertTrue(p._allsensorsvalid());
		assertEquals(27, p._getmaxtemperature(), 0);
	}

	@Test
	public void aPackOfCmusGivesTheModuleHoldingEachExtreme() throws Exception {
		batterypack p = new batterypack();
		p._initialize(m.activityBA, car._batterymodules_cmu, 0, 0, false, 3);
		p._setcmu(0, 12, 3.90, 4.00, 3.95);
		p._setcmu(1, 12, 3.85, 4.02, 3.93);
		assertFalse(p._iscomplete());
		p._setcmu(2, 12, 3.92, 4.06, 3.99);
		assertTrue(p._iscomplete());
		assertEquals(3.85, p._getmin(), 1e-9);
		assertEquals(1, p._getmincellnumber(), 0);
		assertEquals(4.06, p._getmax(), 1e-9);
		assertEquals(2, p._getmaxcellnumber());
		assertEquals(0.21, p._getdelta(), 1e-9);
	}
}
