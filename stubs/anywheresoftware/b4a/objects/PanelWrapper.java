// Stand-in for the B4A PanelWrapper: wraps a ViewGroup whose children sit at absolute left/top (FrameLayout margins).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup createView(Context context) {
		return new FrameLayout(context);
	}

	/** Number of child views. */
	public int getSize() {
		return getObject().getChildCount();
	}

	public View Get(int index) {
		return getObject().getChildAt(index);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}
}
