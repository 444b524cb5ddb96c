package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings are saved on every change and read again by the next run; setup is complete with all five set. */
@RunWith(RobolectricTestRunner.class)
public class preferencesTest {
	@Test
	public void settingsWrittenAreReadBackAfterARestart() throws Exception {
		BA ba = mainTest.start().activityBA;
		String[] keys = {preferences._opt_firstname, preferences._opt_lastname, preferences._opt_mail, preferences._opt_car, preferences._opt_device};
		for (String k : keys)
			preferences._setstring(ba, k, "x");
		preferences._setstring(ba, preferences._opt_device, "");
		preferences._setstring(ba, preferences._opt_obdlog, true);
		assertFalse(preferences._isconfigcomplete(ba));
		preferences._setstring(ba, preferences._opt_device, "00:11:22:33:44:55");
		// a new process reads the store from its file
		preferences._process_globals();
		assertEquals("00:11:22:33:44:55", preferences._getstring(ba, preferences._opt_device));
		assertTrue(preferences._isoptionset(ba, preferences._opt_obdlog));
		assertTrue(preferences._isconfigcomplete(ba));
		// with the setup complete the app starts on its first page, without the wizard
		b4xmainpage page = b4xpages._mainpage(mainTest.start().activityBA);
		assertTrue(page._root.getVisible());
		preferences._process_globals();
	}
}
