// Stand-in for the B4A StateListDrawable: wraps android's StateListDrawable (one state per entry, first match wins).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
	public static final int State_Disabled = -android.R.attr.state_enabled;
	public static final int State_Pressed = android.R.attr.state_pressed;

	public void Initialize() {
		setObject(new android.graphics.drawable.StateListDrawable());
	}

	public void AddState(int state, Object drawable) {
		getObject().addState(new int[] {state}, (Drawable) drawable);
	}

	public void AddCatchAllState(Drawable drawable) {
		getObject().addState(new int[0], drawable);
	}
}
