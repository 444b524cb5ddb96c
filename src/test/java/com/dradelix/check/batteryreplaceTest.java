package com.dradelix.check;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SoH plausibility and battery-replaced checks. */
@RunWith(RobolectricTestRunner.class)
public class batteryreplaceTest {
	main m;

	@Before
	public void start() throws Exception {
		m = mainTest.start();
		// the model's code, as the car table would give it (the source leaves it empty)
		car._car_tesla3__basemodel = "TESLA3";
		batteryreplace._initialize(m.activityBA);
	}

	@After
	public void stop() {
		car._car_tesla3__basemodel = "";
	}

	@Test
	public void aSohAboveWhatTheOdometerAllowsIsFlagged() throws Exception {
		// at 50,000 km the model's battery can have at most 99.5 %
		assertEquals("SOH > 99.5", batteryreplace._checksoh(m.activityBA, car._car_tesla3__basemodel, 50000, 99.8));
		assertEquals("", batteryreplace._checksoh(m.activityBA, car._car_tesla3__basemodel, 50000, 97));
		// under the model's odometer start nothing is judged
		assertEquals("", batteryreplace._checksoh(m.activityBA, car._car_tesla3__basemodel, 8000, 100));
	}

	@Test
	public void anOdometerFarBelowTheLastCheckIsFlagged() throws Exception {
		assertEquals("Odometer", batteryreplace._checkodometer(m.activityBA, 50000, 40000));
		assertEquals("", batteryreplace._checkodometer(m.activityBA, 50000, 52000));
	}
}
