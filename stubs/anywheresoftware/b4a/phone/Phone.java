// Stand-in for the B4A Phone library (Phone, PhoneWakeState, PhoneIntents, Email, LogCat, ContentChooser) on the Android API.
package anywheresoftware.b4a.phone;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class Phone {
	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getProduct() {
		return Build.PRODUCT;
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/** A value of Settings.Secure, Settings.Global or Settings.System, or "" when none has it. */
	public String GetSettings(String name) {
		ContentResolver cr = BA.applicationContext.getContentResolver();
		String v = Settings.Secure.getString(cr, name);
		if (v == null)
			v = Settings.Global.getString(cr, name);
		if (v == null)
			v = Settings.System.getString(cr, name);
		return v == null ? "" : v;
	}

	public boolean IsAirplaneModeOn() {
		return Settings.Global.getInt(BA.applicationContext.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}

	public static class PhoneWakeState {
		private static PowerManager.WakeLock wakeLock;

		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean brightScreen) {
			ReleaseKeepAlive();
			PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
			wakeLock = pm.newWakeLock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK)
					| PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
			wakeLock.acquire();
		}

		public void ReleaseKeepAlive() {
			if (wakeLock != null && wakeLock.isHeld())
				wakeLock.release();
			wakeLock = null;
		}
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	public static class Email {
		public List To = new List();
		public String Subject = "";
		public String Body = "";

		public Email() {
			To.Initialize();
		}

		public Intent GetIntent() {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("message/rfc822");
			ArrayList<String> to = new ArrayList<String>();
			for (Object o : To.getObject())
				to.add(String.valueOf(o));
			i.putExtra(Intent.EXTRA_EMAIL, to.toArray(new String[0]));
			i.putExtra(Intent.EXTRA_SUBJECT, Subject);
			i.putExtra(Intent.EXTRA_TEXT, Body);
			return i;
		}
	}

	/** Runs logcat with the given arguments and raises ev_LogCatData(byte[] buffer, int length) for its output. */
	public static class LogCat {
		private volatile Process process;

		public void LogCatStart(final BA ba, final String[] args, String eventName) {
			LogCatStop();
			final String ev = eventName.toLowerCase() + "_logcatdata";
			Thread t = new Thread(new Runnable() {
				public void run() {
					try {
						ArrayList<String> cmd = new ArrayList<String>();
						cmd.add("logcat");
						cmd.addAll(Arrays.asList(args));
						Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
						process = p;
						InputStream in = p.getInputStream();
						byte[] buffer = new byte[4096];
						int n;
						while ((n = in.read(buffer)) > 0)
							ba.raiseEventFromUI(LogCat.this, ev, Arrays.copyOf(buffer, n), n);
					} catch (Exception e) {
						// no logcat on this host, or stopped
					}
				}
			}, "LogCat");
			t.setDaemon(true);
			t.start();
		}

		public void LogCatStop() {
			if (process != null)
				process.destroy();
			process = null;
		}
	}

	/** Raises ev_Result(success, dir, fileName); Show is not called by the app. */
	public static class ContentChooser {
		private String eventName;

		/**
		 * Only the lowercased event name is kept, so nothing in this stub ever raises ev_Result,
		 * whereas B4A's ContentChooser raises it when the picker opened by its Show returns.
		 */
		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase();
		}
	}
}
