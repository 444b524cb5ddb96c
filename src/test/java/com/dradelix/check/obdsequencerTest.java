package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ObdAdapterStandIn;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The OBD exchange (issue 8): the first page's play button connects to the paired adapter (the
 * stand-in), the sequencer service runs the car model's sequence, decodes the replies and watches
 * the data. The model is "autodetect", which the dispatch builds as the generic VIN reading; its pid
 * values are missing from the source, so every request goes out as "" and the reply table answers "".
 */
@RunWith(RobolectricTestRunner.class)
public class obdsequencerTest {
	/** A three-frame reply as an ELM327 gives it with spaces off (a VIN read). */
	static final String REPLY = "014\r0:490201314434\r1:47503030523535\r2:42313233343536";

	/** Starts the app with the settings the setup saves, closes the setup and presses play. */
	static b4xmainpage play(String replies, boolean simulation, boolean restart) throws Exception {
		File table = File.createTempFile("replies", ".txt");
		Files.write(table.toPath(), replies.getBytes());
		System.setProperty("pkc.obd.replies", table.getPath());
		BA ba = mainTest.start().activityBA;
		preferences._setstring(ba, preferences._opt_device, ObdAdapterStandIn.MAC);
		preferences._setstring(ba, preferences._opt_car, preferences._value_autodetect);
		preferences._setstring(ba, preferences._opt_simulation, simulation);
		preferences._setstring(ba, preferences._opt_restartontimeout, restart);
		b4xmainpage page = b4xpages._mainpage(ba);
		b4xpages._closepage(ba, page._configwizard);
		pressPlay(page);
		return page;
	}

	static void pressPlay(b4xmainpage page) {
		((View) page._mrb_play._m_button.getObject()).performClick();
	}

	/**
	 * Lets ms pass as Android would: the looper's clock with the real one (DateTime.Now), the adapter's
	 * threads, services started and stopped.
	 */
	static void run(int ms) throws Exception {
		for (int t = 0; t < ms; t += 100) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			mainTest.runStartedServices();
			if (shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null && sequencer.mostCurrent != null)
				sequencer.mostCurrent.onDestroy();
		}
	}

	static boolean logged(String line) {
		for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("B4A"))
			if (i.msg.equals(line))
				return true;
		return false;
	}

	@Test
	public void playRunsTheModelSequenceAgainstTheAdapterAndDecodesTheReplies() throws Exception {
		b4xmainpage page = play("=" + REPLY.replace("\r", "|") + "\n", false, false);
		run(1500);
		assertFalse(page._mrb_play._getenabled());
		// Every command of every block went out and was answered from the table, and its answer decoded.
		obdsequence seq = sequencer._obdsequencer_village._obdsequence;
		int commands = 0;
		for (int b = 0; b < seq._getblockcount(); b++)
			for (Object o : seq._getblock(b)._m_commands.getObject()) {
				obdcommand c = (obdcommand) o;
				commands++;
				assertTrue(c._getexecuted());
				assertEquals(REPLY, c._getlastanswer().trim());
				assertTrue(c._getmdecodedok());
				if (c._getframes() == 1)
					assertEquals(Arrays.asList("01"), new ArrayList<Object>(c._getdecodedbytes().getObject()));
				else
					assertEquals(Arrays.asList("22", "42", "31", "32", "33", "34", "35", "36"), c._getmframes().Get(2));
			}
		assertTrue(commands > 0);
		// The run ends when the service stops.
		b4xutils._stopservice(page.getActivityBA(), sequencer.getObject());
		run(100);
		assertTrue(page._mrb_play._getenabled());
		assertEquals(globals._state_stopped, globals._state._getstate());
		String stats = sequencer._obdsequencer_village._getstatistics().getObject().toString();
		assertTrue(stats, stats.startsWith("[Running : 0:00:"));
		assertTrue(stats, Integer.parseInt(stats.replaceAll(".*Executed commands: (\\d+),.*", "$1")) >= commands);
		assertTrue(stats, stats.contains("Decoding errors: 0, ?: 0, NO DATA: 0"));
	}

	@Test
	public void withNoRepliesTheWatchdogReportsTheTimeoutAndActsOnRestartOnTimeout() throws Exception {
		// Simulation writes nothing to the adapter, so no reply ever comes.
		b4xmainpage page = play("", true, true);
		run(3500);
		assertTrue(logged("OBDSEQUENCER: Slow data connection"));
		assertEquals(1, sequencer._obdsequencer_village._obdinterface._getexecutedcommands());
		run(3000);
		assertTrue(logged("OBDSEQUENCER: Timeout receiving data"));
		assertTrue(logged("OBDSEQUENCER: init sequence triggered"));
		assertTrue(sequencer._obdsequencer_village._obdinterface._getexecutedcommands() > 1);
		assertNotNull(sequencer.mostCurrent);

		b4xutils._stopservice(page.getActivityBA(), sequencer.getObject());
		run(100);
		preferences._setstring(page.getActivityBA(), preferences._opt_restartontimeout, false);
		pressPlay(page);
		run(6500);
		assertTrue(logged("OBDSEQUENCER: stopping"));
		assertEquals(null, sequencer.mostCurrent);
		assertTrue(page._mrb_play._getenabled());
	}

	@Test
	public void moreThanAHundredDecodingErrorsAreReportedAsMissingData() throws Exception {
		b4xmainpage page = play("=?\n", false, false);
		for (int t = 0; t < 20000 && sequencer._obdsequencer_village._obdinterface._getdecodingsessionerrors() <= 100; t += 100)
			run(100);
		run(1000);
		assertTrue(logged("OBDSEQUENCER: too many decoding errors detected"));
		assertTrue(logged("OBDSEQUENCER: Too many decoding errors"));
		b4xutils._stopservice(page.getActivityBA(), sequencer.getObject());
		run(100);
	}
}
