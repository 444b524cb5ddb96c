// Stand-in for the B4A ButtonWrapper: wraps an android Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected Button createView(Context context) {
		return new Button(context);
	}
}
