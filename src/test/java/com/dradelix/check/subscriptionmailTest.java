/*
 * Saves a first and last name, runs subscriptionmail's send for a model through await, and reads
 * the next activity Robolectric recorded as started. That activity is a send intent whose
 * recipient, subject and text are built from the saved names and the model.
 */
package com.dradelix.check;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Notify me when my model is supported": the mail app opens with the request filled in. */
@RunWith(RobolectricTestRunner.class)
public class subscriptionmailTest {
	@Test
	public void theMailAppOpensWithTheRequest() throws Exception {
		main m = mainTest.start();
		preferences._setstring(m.activityBA, preferences._opt_firstname, "Ada");
		preferences._setstring(m.activityBA, preferences._opt_lastname, "Rossi");
		subscriptionmail s = new subscriptionmail();
		s._initialize(m.activityBA);
		// dialogs is null, so a dialog shown during send would make await throw.
		assertEquals(true, subscriptioncheckerTest.await(m.activityBA, s._send("Renault Zoe"), null)[0]);
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, i.getAction());
		assertArrayEquals(new String[] {"updates@vendor.example"}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Subscription to PKC updates", i.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Hi, this is Ada Rossi.\nI want to be notified when my car model Renault Zoe will be supported.\nThank you\n",
				i.getStringExtra(Intent.EXTRA_TEXT));
	}
}
