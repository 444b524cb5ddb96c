// Stand-in for the B4A ViewWrapper: the base of the view wrappers (position in the parent, state, events).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {

	/** Creates the view and raises eventname_click / _longclick on ba. */
	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba.context != null ? ba.context : BA.applicationContext));
		hookEvents(ba, getObject(), eventName);
	}

	protected T createView(Context context) {
		throw new UnsupportedOperationException("Initialize is not supported by " + getClass().getSimpleName());
	}

	/** Hooks click and long click to the subs eventname_click / eventname_longclick when they exist. */
	public static void hookEvents(final BA ba, View v, String eventName) {
		if (eventName == null || eventName.length() == 0)
			return;
		final String ev = eventName.toLowerCase(java.util.Locale.ROOT);
		if (B4XViewWrapper.XUI.SubExists(ba, ba.target, ev + "_click", 0))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, ev + "_click");
				}
			});
		if (B4XViewWrapper.XUI.SubExists(ba, ba.target, ev + "_longclick", 0))
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(view, ev + "_longclick");
					return true;
				}
			});
	}

	/** The view's layout params as margins (left/top) and size, created when missing. */
	static ViewGroup.MarginLayoutParams params(View v) {
		// Left and top are kept as the margins of FrameLayout-style params, so they place the view
		// only inside a parent that honours margins, whereas B4A lays views out in its own
		// BALayout, whose layout params carry left and top directly. A view with no params gets
		// MATCH_PARENT (-1) width and height here.
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp instanceof ViewGroup.MarginLayoutParams)
			return (ViewGroup.MarginLayoutParams) lp;
		FrameLayout.LayoutParams f = lp == null ? new FrameLayout.LayoutParams(-1, -1) : new FrameLayout.LayoutParams(lp);
		v.setLayoutParams(f);
		return f;
	}

	static void setLayout(View v, int left, int top, int width, int height) {
		ViewGroup.MarginLayoutParams lp = params(v);
		lp.leftMargin = left;
		lp.topMargin = top;
		lp.width = width;
		lp.height = height;
		v.setLayoutParams(lp);
	}

	public int getLeft() {
		return params(getObject()).leftMargin;
	}

	public int getTop() {
		return params(getObject()).topMargin;
	}

	/** The set width, or the measured one for MATCH_PARENT / WRAP_CONTENT. */
	public int getWidth() {
		int w = params(getObject()).width;
		return w >= 0 ? w : getObject().getWidth();
	}

	public int getHeight() {
		int h = params(getObject()).height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void setLeft(int left) {
		params(getObject()).leftMargin = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		params(getObject()).topMargin = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		params(getObject()).width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		params(getObject()).height = height;
		getObject().requestLayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
}
