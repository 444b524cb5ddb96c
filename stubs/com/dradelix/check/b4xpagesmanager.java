// Stand-in for the B4XPages library's page manager: one root panel per page inside main's content view.
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xpagesmanager {
	public static class _b4xpageinfo {
		public boolean IsInitialized;
		public Object B4XPage;
		public B4XViewWrapper Root;
		public String Id;
		public String Title;
		public boolean Created;

		public void Initialize() {
			IsInitialized = true;
		}
	}

	public BA ba;
	public android.view.ViewGroup _container;
	public b4xmainpage _mainpage;
	private final java.util.LinkedHashMap<String, _b4xpageinfo> pages = new java.util.LinkedHashMap<String, _b4xpageinfo>();
	/** The shown pages, the top one last. */
	private final java.util.ArrayList<_b4xpageinfo> stack = new java.util.ArrayList<_b4xpageinfo>();

	/** Creates B4XMainPage and shows it in the container. */
	public String _initialize(BA _ba, android.view.ViewGroup _parent) throws Exception {
		ba = _ba;
		_container = _parent;
		b4xpages._manager = this;
		_mainpage = new b4xmainpage();
		_mainpage._initialize(ba);
		_addpage("MainPage", _mainpage);
		_showpage("MainPage");
		return "";
	}

	public String _addpage(String _id, Object _page) {
		_b4xpageinfo pi = new _b4xpageinfo();
		pi.Initialize();
		pi.Id = _id.toLowerCase();
		pi.B4XPage = _page;
		pi.Title = _id;
		pages.put(pi.Id, pi);
		return "";
	}

	/** Raises B4XPage_Created once, with the page's root panel sized to the container. */
	public String _createpageifneeded(String _id) throws Exception {
		_b4xpageinfo pi = pages.get(_id.toLowerCase());
		if (pi.Created)
			return "";
		pi.Created = true;
		pi.Root = B4XViewWrapper.XUI.CreatePanel(ba, "");
		int w = _container.getWidth() > 0 ? _container.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels;
		int h = _container.getHeight() > 0 ? _container.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels;
		_container.addView((android.view.View) pi.Root.getObject(), new android.view.ViewGroup.LayoutParams(w, h));
		pi.Root.setVisible(false);
		raise(pi, "B4XPage_Created", pi.Root);
		return "";
	}

	public String _showpage(String _id) throws Exception {
		_createpageifneeded(_id);
		_b4xpageinfo pi = pages.get(_id.toLowerCase());
		_b4xpageinfo top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		if (top == pi)
			return "";
		if (top != null) {
			top.Root.setVisible(false);
			raise(top, "B4XPage_Disappear");
		}
		stack.remove(pi);
		stack.add(pi);
		pi.Root.setVisible(true);
		if (ba.activity != null)
			ba.activity.setTitle(pi.Title);
		raise(pi, "B4XPage_Appear");
		return "";
	}

	/** Closes the page and shows the one below it. */
	public String _closepage(Object _page) throws Exception {
		_b4xpageinfo pi = _findpage(_page);
		if (pi == null || !stack.contains(pi))
			return "";
		boolean wasTop = stack.get(stack.size() - 1) == pi;
		stack.remove(pi);
		pi.Root.setVisible(false);
		raise(pi, "B4XPage_Disappear");
		if (wasTop && !stack.isEmpty()) {
			_b4xpageinfo next = stack.remove(stack.size() - 1);
			_showpage(next.Id);
		}
		return "";
	}

	public Object _getpage(String _id) {
		_b4xpageinfo pi = pages.get(_id.toLowerCase());
		return pi == null ? null : pi.B4XPage;
	}

	public String _settitle(Object _page, String _title) {
		_b4xpageinfo pi = _findpage(_page);
		if (pi != null) {
			pi.Title = _title;
			if (ba.activity != null && !stack.isEmpty() && stack.get(stack.size() - 1) == pi)
				ba.activity.setTitle(_title);
		}
		return "";
	}

	public _b4xpageinfo _getpageinfofromroot(B4XViewWrapper _root) {
		for (_b4xpageinfo pi : pages.values())
			if (pi.Root != null && pi.Root.getObject() == _root.getObject())
				return pi;
		return null;
	}

	/** The top page's info. */
	public _b4xpageinfo _gettoppage() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1);
	}

	/** Obfuscated name of a manager sub whose meaning the source does not tell; it does nothing here. */
	public String _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7() {
		return "";
	}

	/** The back key asks the top page through B4XPage_CloseRequest; the main page closes the activity. */
	public void _activity_keypress(int _keycode) {
		// The key code is never read, so any key press is handled as the back key, and nothing is
		// returned; B4XPages' own Activity_KeyPress acts only on the back key and returns a
		// Boolean that tells the activity whether the key was consumed.
		if (stack.isEmpty())
			return;
		final _b4xpageinfo top = stack.get(stack.size() - 1);
		Object rs = raise(top, "B4XPage_CloseRequest");
		if (rs instanceof Common.ResumableSubWrapper) {
			// The answer is the sub's return value, delivered through its complete event.
			Common.WaitFor("complete", ba, new BA.ResumableSub() {
				public void resume(BA ba2, Object[] result) throws Exception {
					if (BA.ObjectToBoolean(result[0]))
						closeTop(top);
				}
			}, rs);
		} else if (rs == null || BA.ObjectToBoolean(rs))
			try {
				closeTop(top);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	}

	private void closeTop(_b4xpageinfo top) throws Exception {
		if (top.B4XPage == _mainpage) {
			if (ba.activity != null)
				ba.activity.finish();
		} else
			_closepage(top.B4XPage);
	}

	private _b4xpageinfo _findpage(Object _page) {
		for (_b4xpageinfo pi : pages.values())
			if (pi.B4XPage == _page)
				return pi;
		return null;
	}

	private Object raise(_b4xpageinfo pi, String event, Object... args) {
		BA pba = ((B4AClass) pi.B4XPage).getBA();
		return pba.raiseEvent(pi.B4XPage, event.toLowerCase(), args);
	}
}
