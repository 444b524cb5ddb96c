// Stand-in for the B4A SpinnerWrapper: wraps a Spinner (B4ASpinner) that keeps a text size for its items.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
	@Override
	protected B4ASpinner createView(Context context) {
		return new B4ASpinner(context);
	}

	public float getTextSize() {
		return getObject().textSize;
	}

	public void setTextSize(float size) {
		getObject().textSize = size;
	}

	public static class B4ASpinner extends Spinner {
		public float textSize = 16;

		public B4ASpinner(Context context) {
			super(context);
		}
	}
}
