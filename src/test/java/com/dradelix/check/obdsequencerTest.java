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
import anywheresoftware.b4a.objects.Serial;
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
 * The OBD exchange: the first page's play button opens the Charge Map page, which connects
 * to the paired adapter (the stand-in) and starts the sequencer service; the service runs the car
 * model's sequence, decodes the replies and watches the data. The car tables are empty in the source,
 * so the model and its capacity are test input; the dispatch builds the default sequence for it. Its
 * pid values are missing from the source, so its request goes out as "" and the table answers "".
 */
@RunWith(RobolectricTestRunner.class)
public class obdsequencerTest {
	static final String MODEL = "test model";
	static final String REPLY = "4100BE1FA813";

	/** Starts the app with the settings the setup saves, closes the setup and presses play. */
	static b4xmainpage play(String replies, boolean simulation, boolean restart) throws Exception {
		File table = File.createTempFile("replies", ".txt");
		Files.write(table.toPath(), replies.getBytes());
		System.setProperty("pkc.obd.replies", table.getPath());
		BA ba = mainTest.start().activityBA;
		car._ideal_kwh.Put(MODEL, 40.0);
		preferences._setstring(ba, preferences._opt_car, MODEL);
		configwizardpageTest.pair(ObdAdapterStandIn.NAME);
		preferences._setstring(ba, preferences._opt_device, ObdAdapterStandIn.NAME);
		preferences._setstring(ba, preferences._opt_simulation, simulation);
		preferences._setstring(ba, preferences._opt_restartontimeout, restart);
		b4xmainpage page = b4xpages._mainpage(ba);
		b4xpages._closepage(ba, page._configwizard);
		((View) page._mrb_play._m_button.getObject()).performClick();
		return page;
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

	static obdinterface adapterLink() {
		return sequencer._obdsequencer._obdinterface;
	}

	@Test
	public void playRunsTheModelSequenceAgainstTheAdapterAndDecodesTheReplies() throws Exception {
		b4xmainpage page = play("=" + REPLY + "\n", false, false);
		run(2000);
		assertFalse(page._mrb_play._getenabled());
		// Every command of every block went out, was answered from the table and its answer decoded.
		obdsequence seq = sequencer._obdsequencer._obdsequence;
		int commands = 0;
		for (int b = 0; b < seq._getblockcount(); b++)
			for (Object o : seq._getblock(b)._m_commands.getObject()) {
				obdcommand c = (obdcommand) o;
				commands++;
				assertTrue(c._getexecuted());
				assertEquals(REPLY, c._getlastanswer().trim());
				assertTrue(c._getmdecodedok());
				assertEquals(Arrays.asList("41", "00", "BE", "1F", "A8", "13"), new ArrayList<Object>(c._getdecodedbytes().getObject()));
			}
		assertTrue(commands > 0);
		// The run ends when the service stops; the first page's play comes back.
		b4xutils._stopservice(page.getActivityBA(), sequencer.getObject());
		run(100);
		assertTrue(page._mrb_play._getenabled());
		assertEquals(globals._state_stopped, globals._state._getstate());
		String stats = sequencer._obdsequencer._getstatistics().getObject().toString();
		assertTrue(stats, stats.startsWith("[Running : 0:00:0"));
		assertTrue(stats, Integer.parseInt(stats.replaceAll(".*Executed commands: (\\d+),.*", "$1")) > commands);
		assertTrue(stats, stats.contains("Decoding errors: 0, ?: 0, NO DATA: 0"));
	}

	/** Simulation writes nothing to the adapter, so no reply ever comes. */
	@Test
	public void withNoRepliesTheWatchdogReportsSlowDataThenTheTimeoutAndRestartsTheSequence() throws Exception {
		b4xmainpage page = play("", true, true);
		run(4500);
		assertTrue(logged("OBDSEQUENCER: Slow data connection"));
		assertEquals(1, adapterLink()._getexecutedcommands());
		run(3000);
		assertTrue(logged("OBDSEQUENCER: Timeout receiving data"));
		assertTrue(logged("OBDSEQUENCER: init sequence triggered"));
		assertTrue(adapterLink()._getexecutedcommands() > 1);
		assertNotNull(sequencer.mostCurrent);
		b4xutils._stopservice(page.getActivityBA(), sequencer.getObject());
		run(100);
	}

	@Test
	public void withNoRepliesAndNoRestartTheWatchdogStopsTheRun() throws Exception {
		b4xmainpage page = play("", true, false);
		run(8000);
		assertTrue(logged("OBDSEQUENCER: Timeout receiving data"));
		assertTrue(logged("OBDSEQUENCER: stopping"));
		assertEquals(null, sequencer.mostCurrent);
		assertTrue(page._mrb_play._getenabled());
	}

	/** A start with no serial link and no simulation leaves the sequence and the state alone. */
	@Test
	public void withoutASerialLinkTheStartEndsBeforeTheRun() throws Exception {
		BA ba = mainTest.start().activityBA;
		preferences._setstring(ba, preferences._opt_restartontimeout, true);
		b4xmainpage page = b4xpages._mainpage(ba);
		page._obdserial = new Serial();
		b4xutils._startservice(ba, sequencer.getObject());
		run(1500);
		assertTrue(logged("OBDSEQUENCER: ERROR: OBDSerial not initialized"));
		assertEquals(globals._state_stopped, globals._state._getstate());
		assertTrue(page._mrb_play._getenabled());
	}

	@Test
	public void moreThanAHundredDecodingErrorsAreReportedAsMissingData() throws Exception {
		b4xmainpage page = play("=?\n", false, false);
		run(1000);
		for (int t = 0; t < 20000 && adapterLink()._getdecodingsessionerrors() <= 100; t += 100)
			run(100);
		run(1000);
		assertTrue(logged("OBDSEQUENCER: too many decoding errors detected"));
		assertTrue(logged("OBDSEQUENCER: Too many decoding errors"));
		b4xutils._stopservice(page.getActivityBA(), sequencer.getObject());
		run(100);
	}
}
