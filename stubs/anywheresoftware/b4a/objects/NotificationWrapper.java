// Stand-in for the B4A runtime's objects.NotificationWrapper: builds a platform android.app.Notification (with a channel on API 26+).
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
	public static final int IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW;
	private int importance = NotificationManager.IMPORTANCE_DEFAULT;
	private int icon = android.R.drawable.stat_notify_sync;
	private boolean sound = true, vibrate = true, light = true, ongoing;

	public void Initialize2(int importance) {
		this.importance = importance;
	}

	public void setIcon(String name) {
		Context ctx = BA.applicationContext;
		int id = ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
		icon = id != 0 ? id : android.R.drawable.stat_notify_sync;
	}

	public void setSound(boolean value) {
		sound = value;
	}

	public void setVibrate(boolean value) {
		vibrate = value;
	}

	public void setLight(boolean value) {
		light = value;
	}

	public void setOnGoingEvent(boolean value) {
		ongoing = value;
	}

	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
		SetInfo2New(ba, title, body, null, activity);
	}

	/** Tapping the notification starts activity (a Class) with the tag as extra "Notification_Tag". */
	public void SetInfo2New(BA ba, CharSequence title, CharSequence body, Object tag, Object activity) {
		Context ctx = BA.applicationContext;
		Notification.Builder b;
		if (Build.VERSION.SDK_INT >= 26) {
			String channelId = "channel_" + importance;
			NotificationChannel ch = new NotificationChannel(channelId, anywheresoftware.b4a.keywords.B4AApplication.getLabelName(), importance);
			if (!sound)
				ch.setSound(null, null);
			ch.enableVibration(vibrate);
			ch.enableLights(light);
			((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(ch);
			b = new Notification.Builder(ctx, channelId);
		} else {
			b = new Notification.Builder(ctx);
		}
		Intent in = new Intent(ctx, (Class<?>) activity);
		if (tag != null)
			in.putExtra("Notification_Tag", String.valueOf(tag));
		in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		b.setSmallIcon(icon).setContentTitle(title).setContentText(body).setOngoing(ongoing)
				.setContentIntent(PendingIntent.getActivity(ctx, 0, in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		setObject(b.build());
	}
}
