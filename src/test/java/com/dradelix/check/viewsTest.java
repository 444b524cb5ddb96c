/*
 * Exercises the app's custom views with native graphics, reading back the colour each background
 * draws in each state and clicking the views. Small helpers advance the main looper, open the
 * first page with the setup closed, read a background's current colour, and find a view by its
 * text or the showing dialog's message. The views follow the sequencer state set through
 * globals._state.
 */
package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The custom views (jobs 40-42) where the app places them: each raises its Click to its host, draws
 * its normal, pressed and disabled states (the placeholder art of play.png, play_pressed.png and
 * play_disabled.png, or its colours) and takes its designer properties from its layout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class viewsTest {
	static void idle() {
		// Advances the looper clock by 5 seconds and runs everything due in that time, including
		// delayed posts such as those from BA.post.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
	}

	/** The first page with the setup closed. */
	static b4xmainpage firstPage() throws Exception {
		BA ba = mainTest.start().activityBA;
		b4xmainpage page = b4xpages._mainpage(ba);
		b4xpages._closepage(ba, page._configwizard);
		return page;
	}

	/** The colour the view's background draws now: its art's centre, or its fill. */
	static int drawn(View v) {
		// For a state-list background, getCurrent is the drawable of the present state: normal,
		// pressed or disabled.
		android.graphics.drawable.Drawable d = v.getBackground().getCurrent();
		// Art is sampled at (60, 60), so its bitmap must be at least 61 pixels each way; any other
		// drawable is cast to GradientDrawable, and a drawable of another kind throws
		// ClassCastException.
		if (d instanceof BitmapDrawable)
			return ((BitmapDrawable) d).getBitmap().getPixel(60, 60);
		return ((GradientDrawable) d).getColor().getDefaultColor();
	}

	/**
	 * Depth-first: each child is tested before its own children, and the first TextView whose text
	 * matches exactly is returned, or null if none matches.
	 */
	static View find(ViewGroup g, String text) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
				return v;
			View f = v instanceof ViewGroup ? find((ViewGroup) v, text) : null;
			if (f != null)
				return f;
		}
		return null;
	}

	static String dialogMessage() {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// Gives null when no dialog was shown or the latest one is no longer showing, so an
		// earlier dismissed dialog is not reported.
		return d != null && d.isShowing() ? shadowOf(d).getMessage().toString() : null;
	}

	@Test
	public void playDrawsItsArtForEachStateAndOpensTheChargeMap() throws Exception {
		b4xmainpage page = firstPage();
		View play = (View) page._mrb_play._m_button.getObject();
		assertEquals("PLAY", ((TextView) play).getText().toString());
		assertEquals(0xFF1565C0, drawn(play));
		play.setPressed(true);
		assertEquals(0xFF0A3260, drawn(play));
		play.setPressed(false);
		// While the sequencer runs, play is off and shows its disabled art.
		globals._state._setstate(globals._state_connecting);
		assertFalse(play.isEnabled());
		assertEquals(0xFF9E9E9E, drawn(play));
		globals._state._setstate(globals._state_stopped);
		assertEquals(0xFF1565C0, drawn(play));
		play.performClick();
		idle();
		assertTrue(page._chargewizard._pnl_chargepage.getVisible());
		assertFalse(page._root.getVisible());
	}

	@Test
	public void theChargeMapButtonsRaiseTheirClicksToThePageAndShowTheirDisabledState() throws Exception {
		b4xmainpage page = firstPage();
		chargewizardpage cw = page._chargewizard;
		b4xpages._showpage(page.getActivityBA(), "ChargeWizard");
		idle();
		assertEquals("CHG MAP", ((TextView) cw._lbl_title._m_title.getObject()).getText().toString());
		// The session waits for the charge: stop is off and grey, the SoH indicator off.
		cw._collectionstarted();
		View stop = (View) cw._mrb_bt._m_button.getObject();
		assertFalse(stop.isEnabled());
		assertEquals(Color.GRAY, drawn(stop));
		assertFalse(((View) cw._iat_soh._m_label.getObject()).isEnabled());
		// Once the session is charging, stop draws its red colour instead of grey.
		cw._m_chargestatus._setstate(cw._status_charging);
		assertEquals(0xFFC62828, drawn(stop));
		stop.performClick();
		idle();
		// No SoC gained yet: the question comes with the minimum gain.
		assertTrue(dialogMessage().endsWith("\nDo you really want to stop?"));
		// Dismissed so that the next dialogMessage reports the restart question, not this one.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		// _mpages.get(1) is the strip's second page; the restart button there is found by its
		// circle-arrow text.
		View restart = find((ViewGroup) cw._asvp_strip._mpages.get(1).getObject(), "\u21BA");
		assertEquals(0xFFC62828, drawn(restart));
		restart.performClick();
		idle();
		assertEquals("Are you sure you want to discard current data and restart?", dialogMessage());
		// Disabling the button directly is enough for it to draw the grey disabled state.
		restart.setEnabled(false);
		assertEquals(Color.GRAY, drawn(restart));
	}

	/** A host of the views the app's layouts don't place. */
	public static class Host {
		/**
		 * Both subs add to clicks, so the count covers the round button and both parts of
		 * iconandtext.
		 */
		public int clicks;

		/**
		 * Named as the event prefix passed to _initialize plus _click, matching how the BA stub
		 * maps sub names by dropping the leading underscore.
		 */
		public String _rb_click() {
			clicks++;
			return "";
		}

		public String _iat_click() {
			clicks++;
			return "";
		}
	}

	@Test
	public void roundButtonAndIconAndTextRaiseTheirClickToTheirHost() throws Exception {
		BA ba = mainTest.start().activityBA;
		Host host = new Host();
		// One properties map and one label serve both views.
		Map props = new Map();
		props.Initialize();
		props.Put("ButtonColor", 0xFF1565C0);
		props.Put("Font", "DEFAULT");
		props.Put("IconSize", 1);
		props.Put("Description", "kW");
		props.Put("DescriptionColor", -1);
		props.Put("DescriptionSize", 1);
		LabelWrapper lbl = new LabelWrapper();
		lbl.Initialize(ba, "");
		roundbutton rb = new roundbutton();
		rb._initialize(ba, host, "rb");
		rb._designercreateview(new FrameLayout(ba.context), lbl, props);
		((View) rb._m_button.getObject()).performClick();
		iconandtext iat = new iconandtext();
		iat._initialize(ba, host, "iat");
		iat._designercreateview(new FrameLayout(ba.context), lbl, props);
		((View) iat._m_label.getObject()).performClick();
		((View) iat._m_icon.getObject()).performClick();
		idle();
		// 3 is one click on the round button plus one each on the label and the icon of
		// iconandtext.
		assertEquals(3, host.clicks);
	}

	@Test
	public void theStatusLineShowsTheSequencerState() throws Exception {
		b4xmainpage page = firstPage();
		b4xpages._showpage(page.getActivityBA(), "ChargeWizard");
		idle();
		pkcobdstatusline line = page._chargewizard._pkcobdstatusline1;
		globals._state._setstate(globals._state_connecting);
		// Idle before the label is read, so an update posted to the looper has run by then.
		idle();
		assertEquals("OBD: " + globals._state_connecting, ((TextView) line._lbl_status.getObject()).getText().toString());
	}
}
