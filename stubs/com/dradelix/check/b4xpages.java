// Stand-in for the B4XPages library's b4xpages code module: reaches the one page manager and its pages.
package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class b4xpages {
	private static b4xpages mostCurrent = new b4xpages();
	/** The manager that main's Activity_Create initializes. */
	public static b4xpagesmanager _manager = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	public static b4xpagesmanager _getmanager(BA _ba) {
		return _manager;
	}

	public static b4xmainpage _mainpage(BA _ba) {
		return _manager._mainpage;
	}

	public static b4xmainpage _getmainpage(BA _ba) {
		return _manager._mainpage;
	}

	public static String _addpage(BA _ba, String _id, Object _page) throws Exception {
		return _manager._addpage(_id, _page);
	}

	public static String _showpage(BA _ba, String _id) throws Exception {
		return _manager._showpage(_id);
	}

	public static String _addpageandcreate(BA _ba, String _id, Object _page) throws Exception {
		_manager._addpage(_id, _page);
		return _manager._createpageifneeded(_id);
	}

	public static String _closepage(BA _ba, Object _page) throws Exception {
		return _manager._closepage(_page);
	}

	public static Object _getpage(BA _ba, String _id) {
		return _manager._getpage(_id);
	}

	public static String _settitle(BA _ba, Object _page, String _title) {
		return _manager._settitle(_page, _title);
	}

	/** Obfuscated name of the page manager's getter. */
	public static b4xpagesmanager _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(BA _ba) {
		return _manager;
	}
}
