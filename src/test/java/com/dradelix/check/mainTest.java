package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Android launches main (create, start, resume), the services it starts run, and B4XPages
 * shows the first page. The README's start command runs this class; it leaves target/screen.png and
 * target/app.log.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class mainTest {
	/** Creates and starts each service the app asked Android to start, as Android would. */
	static void runStartedServices() throws Exception {
		for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); i != null;
				i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
			Class<? extends android.app.Service> c = Class.forName(i.getComponent().getClassName()).asSubclass(android.app.Service.class);
			Robolectric.buildService(c, i).create().startCommand(0, 1);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static main start() throws Exception {
		// The host has Bluetooth on, granted, and one paired device: the OBD adapter stand-in.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
		shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		configwizardpageTest.pair(anywheresoftware.b4a.objects.ObdAdapterStandIn.NAME);
		main m = Robolectric.buildActivity(main.class).setup().get();
		runStartedServices();
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		return m;
	}

	@Test
	public void startsOnTheFirstPageWithItsPlayButton() throws Exception {
		// the servers the app calls, for the time it runs, with a data folder of their own
		pkcserver.PkcServerStandIn server = pkcserver.PkcServerStandIn.start(Files.createTempDirectory("pkcserver").toFile());
		try {
			startAndShowTheFirstPage();
		} finally {
			server.stop();
		}
	}

	void startAndShowTheFirstPage() throws Exception {
		main m = start();
		b4xmainpage page = b4xpages._mainpage(m.activityBA);
		assertNotNull(page);
		assertTrue(page._mrb_play._getvisible());
		assertTrue(page._mrb_play._getenabled());
		assertEquals(m._activity, ((View) page._root.getObject()).getParent());
		// A fresh install has no settings: the setup wizard is shown over the first page.
		assertEquals(page._configwizard, b4xpages._getmanager(m.activityBA)._getpage("ConfigWizard"));
		assertTrue(b4xpages._getmanager(m.activityBA)._getpageinfofromroot(page._root).Created);
		assertTrue(!page._root.getVisible());

		View screen = m.getWindow().getDecorView();
		Bitmap bmp = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bmp));
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		logger.writeLogs(m.activityBA);
		File log = new File(logger._getlogfolder(m.activityBA), logger.getCurrentLogFile(m.activityBA));
		if (log.exists())
			Files.copy(log.toPath(), new File("target/app.log").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}

	@Test
	public void anAnsweredMessageResumesTheWaitingSub() throws Exception {
		main m = start();
		b4xmainpage page = b4xpages._mainpage(m.activityBA);
		final Object[] answer = {null};
		anywheresoftware.b4a.keywords.Common.WaitFor("complete", m.activityBA, new anywheresoftware.b4a.BA.ResumableSub() {
			public void resume(anywheresoftware.b4a.BA ba, Object[] result) {
				answer[0] = result[0];
			}
		}, page._showerrorasync(errmsg._code_errorserver));
		shadowOf(Looper.getMainLooper()).idle();
		android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Error 2", shadowOf(d).getMessage().toString());
		assertEquals(null, answer[0]);
		d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Boolean.TRUE, answer[0]);
	}
}
