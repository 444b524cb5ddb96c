// Stand-in for the B4A LabelWrapper: wraps an android TextView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
	@Override
	protected TextView createView(Context context) {
		return new TextView(context);
	}
}
