// Stand-in for the XUI Views library's XUIViewsUtils code module: only CreateImageView.
package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class xuiviewsutils {
	private static xuiviewsutils mostCurrent = new xuiviewsutils();

	public static String _process_globals() throws Exception {
		return "";
	}

	/** A b4ximageview whose base is a new ImageView, to be added to a parent by the caller. */
	public static com.dradelix.check.b4ximageview _createimageview(BA _ba) throws Exception {
		com.dradelix.check.b4ximageview _iv = new com.dradelix.check.b4ximageview();
		_iv._initialize(_ba, null, "");
		_iv._designercreateview(new android.widget.ImageView(_ba.context), null, null);
		return _iv;
	}
}
