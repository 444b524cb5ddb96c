package com.dradelix.check;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The moving average keeps the last values only; the ring buffer keeps the last values by age. */
@RunWith(RobolectricTestRunner.class)
public class buffersTest {
	@Test
	public void movingAverageForgetsTheOldestValue() throws Exception {
		mediamobile m = new mediamobile();
		m._initialize(new BA(null, null, null, "test"), 3);
		assertEquals(0, m._getaverage(), 0);
		for (double v : new double[] {10, 20, 30, 40})
			m._add(v);
		assertEquals(3, m._getcount());
		assertEquals(30, m._getaverage(), 1e-9);
	}

	@Test
	public void ringBufferKeepsTheLastValues() throws Exception {
		circularbuffer c = new circularbuffer();
		c._initialize(new BA(null, null, null, "test"), 3);
		for (int v = 1; v <= 4; v++)
			c._addvalue(v);
		assertEquals(3, c._getnextindex());
		assertEquals(2, c._getpreviousvalue(0));
		assertEquals(3, c._getpreviousvalue(1));
		assertEquals(4, c._getpreviousvalue(2));
		assertEquals(4, c._getpreviousvalue(9));
		// not yet full: an offset of the stored count gives the newest value too
		circularbuffer d = new circularbuffer();
		d._initialize(new BA(null, null, null, "test"), 3);
		d._addvalue(1);
		d._addvalue(2);
		assertEquals(2, d._getpreviousvalue(2));
	}
}
