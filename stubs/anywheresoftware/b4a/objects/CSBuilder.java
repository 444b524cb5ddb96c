// Stand-in for the B4A CSBuilder: builds styled text on a SpannableStringBuilder; spans stay open until PopAll.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	// open spans and their start offsets
	private final ArrayList<Object[]> open = new ArrayList<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	private CSBuilder push(Object span) {
		open.add(new Object[] {span, getObject().length()});
		return this;
	}

	public CSBuilder Underline() {
		return push(new UnderlineSpan());
	}

	public CSBuilder Color(int color) {
		return push(new ForegroundColorSpan(color));
	}

	/** A click on the text raises eventname_click(tag) on ba. */
	public CSBuilder Clickable(final BA ba, String eventName, final Object tag) {
		final String ev = eventName.toLowerCase(java.util.Locale.ROOT) + "_click";
		return push(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				ba.raiseEvent(CSBuilder.this, ev, tag);
			}
		});
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	public CSBuilder PopAll() {
		for (int i = open.size() - 1; i >= 0; i--)
			getObject().setSpan(open.get(i)[0], (Integer) open.get(i)[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		open.clear();
		return this;
	}

	public void EnableClickEvents(TextView tv) {
		tv.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
