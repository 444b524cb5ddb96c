/*
 * Tests the run log and the OBD traffic log after a full app start through mainTest.start. Every
 * log file lives in the folder reported by _getlogfolder. Starts from earlier tests in the same
 * process leave files there, so listLogFiles counts are taken first and each check is made
 * relative to them.
 */
package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The run log: from the start each line reaches the current log file, trimming keeps the newest files.
 * The OBD traffic log is opened by the sequencer service only while opt_obdlog is on.
 */
@RunWith(RobolectricTestRunner.class)
public class loggerTest {
	@Test
	public void theStartLogsThePhoneAndEachLineReachesTheCurrentFile() throws Exception {
		BA ba = mainTest.start().activityBA;
		logger._log(ba, "a line");
		// The file is read straight after _log, so the line has to be on disk by the time _log
		// returns.
		String log = File.ReadString(logger._getlogfolder(ba), logger.getCurrentLogFile(ba));
		// The phone entry was written by the start itself, which shows the log was opened at
		// launch.
		assertTrue(log.contains("\tPHONE: Model: "));
		assertTrue(log.contains("\ta line\n"));
	}

	@Test
	public void trimmingDropsTheOldestFiles() throws Exception {
		BA ba = mainTest.start().activityBA;
		String dir = logger._getlogfolder(ba);
		// The files already present, the current log among them, are counted so that the limit
		// below keeps them plus one more.
		int kept = logger.listLogFiles(ba).getSize();
		for (int i = 1; i <= 3; i++) {
			File.WriteString(dir, "old" + i + ".txt", "");
			// old1 is one day old, old2 two and old3 three, so old1 is the newest of the added
			// files.
			new java.io.File(dir, "old" + i + ".txt").setLastModified(System.currentTimeMillis() - i * 86400000L);
		}
		// Keeping kept + 1 files leaves room for the existing files and old1 only, so the two
		// oldest, old2 and old3, are deleted.
		logger.trimOldLogs(ba, kept + 1);
		assertTrue(File.Exists(dir, logger.getCurrentLogFile(ba)));
		assertTrue(File.Exists(dir, "old1.txt"));
		assertFalse(File.Exists(dir, "old2.txt") || File.Exists(dir, "old3.txt"));
	}

	@Test
	public void obdTrafficIsLoggedOnlyWithTheSettingOn() throws Exception {
		BA ba = mainTest.start().activityBA;
		// The car setting's text goes into the traffic log's name without its spaces and dash, as
		// the logStamp check below shows.
		preferences._setstring(ba, preferences._opt_car, "e-Golf 2020");
		int files = logger.listLogFiles(ba).getSize();
		// The round with the setting off must create no file and the round with it on exactly one,
		// hence files + 1.
		for (String on : new String[] {"false", "true"}) {
			preferences._setstring(ba, preferences._opt_obdlog, on);
			// The service is created and destroyed in each round, so the traffic log's lifetime
			// follows the service.
			ServiceController<sequencer> s = Robolectric.buildService(sequencer.class).create();
			obdlogger._logoutgoing(ba, "ATZ");
			obdlogger._logincoming(ba, "ELM327 v1.5");
			s.destroy();
		}
		assertEquals(files + 1, logger.listLogFiles(ba).getSize());
		assertTrue(logger.logStamp.contains("_eGolf2020_"));
		// The file begins with a header naming itself; each outgoing line is marked >> and each
		// incoming line <<, followed by a tab.
		assertEquals("Data Log opened: " + logger.logStamp + " (clear text)\n>>\tATZ\n<<\tELM327 v1.5\n",
				File.ReadString(logger._getlogfolder(ba), logger.logStamp));
		// Running _process_globals again resets the preferences module's globals for later tests
		// in this process.
		preferences._process_globals();
	}
}
