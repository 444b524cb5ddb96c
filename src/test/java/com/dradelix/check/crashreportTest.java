/*
 * Drives the exception handler through a non-critical and a critical exception, then restarts
 * main. It checks that the saved crash report goes out as an e-mail intent and that the file is
 * then removed.
 */
package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Exceptions are logged; a critical one is written to crash.txt, which the next start sends by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class crashreportTest {
	@Test
	public void aCriticalExceptionIsMailedAtTheNextStart() throws Exception {
		BA ba = mainTest.start().activityBA;
		String dir = starter._crashreporter._getcachedir();
		// (a report left by an earlier test went out at this start)
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
		ba.setLastException(new IllegalStateException("minor"));
		// Non-critical: logged as EXCEPTION with its place, but no crash.txt is written.
		exceptionhandler._exception_handler(ba, Common.LastException(ba), "Here", exceptionhandler._exception_noncritical);
		assertFalse(File.Exists(dir, "crash.txt"));
		ba.setLastException(new IllegalStateException("boom"));
		// Critical: the message is written to crash.txt in the crash reporter's cache folder.
		exceptionhandler._exception_handler(ba, Common.LastException(ba), "There", exceptionhandler._exception_critical);
		assertTrue(File.ReadString(dir, "crash.txt").contains("boom"));
		String log = File.ReadString(logger._getlogfolder(ba), logger.getCurrentLogFile(ba));
		assertTrue(log.contains("EXCEPTION: Here: java.lang.IllegalStateException: minor"));

		// The new start finds crash.txt, sends it through ACTION_SEND and deletes it.
		mainTest.start();
		Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("This is an exception from There"));
		assertFalse(File.Exists(dir, "crash.txt"));
	}
}
