// Stand-in for the B4A TextViewWrapper: text members shared by LabelWrapper and ButtonWrapper.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Unlike B4A's TextViewWrapper, this stub has no TextColor getter, Typeface or Ellipsize.
 */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> implements LayoutBuilder.DesignerTextSizeMethod {

	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	/** Text size in sp. */
	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public void setSingleLine(boolean singleLine) {
		getObject().setSingleLine(singleLine);
	}
}
