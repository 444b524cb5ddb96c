// Stand-in for the B4A runtime's keywords.StringBuilderWrapper: a chained java.lang.StringBuilder.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
	public void Initialize() {
		setObject(new StringBuilder());
	}

	public StringBuilderWrapper Append(String text) {
		getObject().append(text);
		return this;
	}

	public StringBuilderWrapper Remove(int startOffset, int endOffset) {
		getObject().delete(startOffset, endOffset);
		return this;
	}

	public int getLength() {
		return getObject().length();
	}

	public String ToString() {
		return getObject().toString();
	}
}
