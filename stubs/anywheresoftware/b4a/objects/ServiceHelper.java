// Stand-in for the B4A runtime's objects.ServiceHelper: foreground start of a service module and the starter-service handshake.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StartForeground(int id, Notification notification) {
		service.startForeground(id, notification);
	}

	public static class StarterHelper {
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}

		/** The starter is always ready here: the service raises service_create in onCreate. */
		public static boolean startFromServiceCreate(BA ba, boolean waitForLayout) {
			return true;
		}

		/** The starter is always ready here, so the start runs at once. */
		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			BA.post(r, 0);
		}

		public static void removeWaitForLayout() {
		}

		/** The intent a receiver forwarded (extra b4a_internal_intent), else the start intent itself. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = (Intent) intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(intent);
			return iw;
		}
	}
}
