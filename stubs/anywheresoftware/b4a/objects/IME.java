// Stand-in for the B4A IME library: hides the soft keyboard.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	/**
	 * The event name is ignored in this stub, while B4A's IME keeps it as the prefix of the events
	 * it raises.
	 */
	public void Initialize(String eventName) {
	}

	public void HideKeyboard(BA ba) {
		if (ba.activity == null)
			return;
		InputMethodManager imm = (InputMethodManager) ba.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(ba.activity.getWindow().getDecorView().getWindowToken(), 0);
	}
}
