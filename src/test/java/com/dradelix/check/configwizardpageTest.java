package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.objects.ObdAdapterStandIn;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import java.util.HashSet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The first-run setup, driven as a user: Next, the text fields, the check boxes, the END page's save
 * button and the dialogs. Pages: 0 WELCOME, 1 USER, 2 CAR MODEL, 3 OBD PORT, 4 OBD ADAPTER, 5 SELECT OBD, 6 END.
 */
@RunWith(RobolectricTestRunner.class)
public class configwizardpageTest {
	static final String INCOMPLETE = "Incomplete data.\nYou won't be able to proceed until you fill up all fields\nExit anyway?";
	main m;
	configwizardpage w;

	/** A fresh install has no settings, and a test leaves no settings and no car tables behind. */
	@Before
	@After
	public void noSettings() throws Exception {
		preferences._process_globals();
		if (car.carInfos != null)
			car._process_globals();
		car._prop_brand = car._prop_sequence = car._prop_hideselect = car._prop_basemodel = "";
	}

	/**
	 * The source's car tables are empty and its property names unknown: the test gives one brand with two
	 * models through car's own registration (test input, no model of the product).
	 */
	static void twoModels() throws Exception {
		car._prop_brand = "brand";
		car._prop_sequence = "sequence";
		car._prop_hideselect = "hideselect";
		car._prop_basemodel = "basemodel";
		for (String model : new String[] {"TEST1", "TEST2"}) {
			Map props = new Map();
			props.Initialize();
			car.carInfos._registerbrand(model, "TESTBRAND", props);
		}
	}

	/** A fresh install; the user allowed Bluetooth, which is on or off. */
	void start(boolean bluetoothOn, String... paired) throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
		mainTest.start(); // the process starts and makes its car tables, which get their models
		twoModels();
		m = mainTest.start();
		w = b4xpages._mainpage(m.activityBA)._configwizard;
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn);
		pair(paired);
	}

	static void pair(String... names) {
		HashSet<BluetoothDevice> set = new HashSet<BluetoothDevice>();
		for (int i = 0; i < names.length; i++) {
			BluetoothDevice d = ShadowBluetoothDevice.newInstance(i == 0 ? ObdAdapterStandIn.MAC : "00:1D:A5:00:00:0" + (i + 1));
			shadowOf(d).setName(names[i]);
			shadowOf(d).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class, ReflectionHelpers.ClassParameter.from(int.class, 0x1f00)));
			set.add(d);
		}
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(set);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
	}

	static void click(View v) {
		assertTrue(v.isEnabled());
		v.performClick();
		idle();
	}

	void next() {
		click((View) w._lbl_next._m_button.getObject());
	}

	void nextTo(int page) throws Exception {
		while (w._asvp_strip._getcurrentindex() < page)
			next();
	}

	static void answer(String message, int button) {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals(message, shadowOf(d).getMessage().toString());
		d.getButton(button).performClick();
		idle();
	}

	/** The END page's save button (a pcctextandroundbutton showing a check mark). */
	View saveButton() throws Exception {
		return find((ViewGroup) w._asvp_strip._mpages.get(6).getObject(), "\u2713");
	}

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

	/** The user picks the second model of the brand on the CAR MODEL page. */
	void pickModel() throws Exception {
		nextTo(2);
		w._pkcms_model._cmb_model._cmbbox.setSelection(1);
		idle();
	}

	void typeUser(String mail) throws Exception {
		nextTo(1);
		w._b4xfirstname._mtextfield.setText("Ada");
		w._b4xlastname._mtextfield.setText("Lovelace");
		w._b4xmail._mtextfield.setText(mail);
		idle();
	}

	/** True while the wizard is shown over the first page; false once it left for the first page. */
	boolean wizardShown() throws Exception {
		assertEquals(w._root.getVisible(), !b4xpages._mainpage(m.activityBA)._root.getVisible());
		return w._root.getVisible();
	}

	@Test
	public void aFullPassStoresTheUserTheModelAndTheAdapterAndLeaves() throws Exception {
		start(true, ObdAdapterStandIn.NAME);
		assertTrue(wizardShown());
		assertEquals(0, w._asvp_strip._getcurrentindex());
		typeUser("ada@example.com");
		w._ascb_userpermission._mcheckbox.performClick();
		nextTo(2);
		// the first model listed is the choice until the user picks another
		assertEquals("TEST1", preferences._getstring(m.activityBA, preferences._opt_car));
		pickModel();
		nextTo(5);
		assertEquals(ObdAdapterStandIn.NAME, w._b4xcb_obd._getselecteditem());
		nextTo(6);
		assertFalse(w._pnl_notcomplete.getVisible());
		next();
		assertEquals("configuration is complete", ShadowToast.getTextOfLatestToast());
		assertFalse(wizardShown());
		Map saved = File.ReadMap(File.getDirInternal(), "preferences.txt");
		assertEquals("Ada", saved.Get(preferences._opt_firstname));
		assertEquals("Lovelace", saved.Get(preferences._opt_lastname));
		assertEquals("ada@example.com", saved.Get(preferences._opt_mail));
		assertEquals("true", saved.Get(preferences._opt_contactpermission));
		assertEquals("TEST2", saved.Get(preferences._opt_car));
		assertEquals("TEST2", saved.Get(preferences._opt_lastcar));
		assertEquals(ObdAdapterStandIn.NAME, saved.Get(preferences._opt_device));
	}

	@Test
	public void anEmptyEmailKeepsTheWizardOpenWithItsWarning() throws Exception {
		start(true, ObdAdapterStandIn.NAME);
		typeUser("");
		w._b4xmail._mtextfield.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
		idle();
		assertEquals("Invalid email address.", ShadowToast.getTextOfLatestToast());
		pickModel();
		nextTo(6);
		assertTrue(w._pnl_notcomplete.getVisible());
		assertFalse(((View) w._lbl_next._m_button.getObject()).isEnabled());
		click(saveButton());
		answer(INCOMPLETE, DialogInterface.BUTTON_NEUTRAL);
		assertTrue(wizardShown());
		assertEquals(1, w._asvp_strip._getcurrentindex());
		// Back on the END page (a swipe: Next went off there), the user may still leave with what is filled in.
		w._asvp_strip._setcurrentindex(6);
		idle();
		click(saveButton());
		answer(INCOMPLETE, DialogInterface.BUTTON_POSITIVE);
		assertFalse(wizardShown());
		assertEquals("Ada", preferences._getstring(m.activityBA, preferences._opt_firstname));
		assertEquals("", preferences._getstring(m.activityBA, preferences._opt_mail));
	}

	@Test
	public void theAdapterPageWarnsWhenBluetoothIsOffOrNoneOrSeveralArePairedAndReadsTheListAgainAfterTheManual() throws Exception {
		start(false, ObdAdapterStandIn.NAME);
		nextTo(5);
		answer("Bluetooth is not enabled.\nOpen Bluetooth settings and turn it on.", DialogInterface.BUTTON_NEUTRAL);
		assertFalse(((View) w._lbl_next._m_button.getObject()).isEnabled());

		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		pair();
		View refresh = find((ViewGroup) w._asvp_strip._mpages.get(5).getObject(), "\u21bb");
		click(refresh);
		answer("No OBD device found.\nOpen Bluetooth settings and pair one.", DialogInterface.BUTTON_POSITIVE);
		assertTrue(w._iv_pairing.getVisible());
		// Its help: the pairing manual, opened as a PDF.
		Intent pdf = shadowOf(m).getNextStartedActivity();
		assertEquals("https://manuals.example/docs/HELP_OBD_PAIRING_ANDROID_EN.pdf", pdf.getDataString());
		assertEquals("application/pdf", pdf.getType());

		// back from the manual, the list is read again
		pair(ObdAdapterStandIn.NAME, "Vgate iCar");
		shadowOf(m).receiveResult(pdf, android.app.Activity.RESULT_OK, null);
		idle();
		answer("More than one OBD device found.\nBe careful to select the correct one.", DialogInterface.BUTTON_POSITIVE);
		assertEquals(ObdAdapterStandIn.NAME, preferences._getstring(m.activityBA, preferences._opt_device));
	}

	@Test
	public void theCodeCheckAnswersOverTheWizard() throws Exception {
		start(true, ObdAdapterStandIn.NAME);
		nextTo(1);
		click(find((ViewGroup) w._asvp_strip._mpages.get(1).getObject(), "?"));
		answer("Unknown code.\nPlease check with your service provider.", DialogInterface.BUTTON_POSITIVE);
		assertEquals(null, shadowOf(m).getNextStartedActivity());
		assertTrue(wizardShown());
	}
}
