/*
 * Starts the app and reads notification 99 from the shadow notification manager to check the text
 * of the logo service's ongoing notification.
 */
package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** While the app runs, the logo service keeps its ongoing notification (id 99). */
@RunWith(RobolectricTestRunner.class)
public class logoTest {
	@Test
	public void theStartShowsTheRunningNotification() throws Exception {
		// mainTest.start runs the services the app asked to start, so the logo service has posted
		// its notification by the time it returns.
		mainTest.start();
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// If nothing was posted under id 99 this is null, and the next line then fails.
		Notification n = shadowOf(nm).getNotification(99);
		assertEquals("Power checK Control is running...", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}
}
