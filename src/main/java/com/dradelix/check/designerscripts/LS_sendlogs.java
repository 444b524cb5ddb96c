/*
 * Scales all views at 0.3, then gives the send and cancel buttons equal widths of half the layout
 * width less 20·scale, centering cancel at one quarter of the width and send at three quarters.
 */
package com.dradelix.check.designerscripts;

public class LS_sendlogs {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize,
	    java.util.Map nativeParent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	    throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		views.get("pcctrb_send").vw.setWidth((int)(0.5 * width - 20.0 * scale));
		views.get("pcctrb_cancel").vw.setWidth((int)(0.5 * width - 20.0 * scale));
		// With width 800 and scale 2, each button is 360 wide, cancel starts at 20 and send at
		// 420, which leaves a 40 px gap (20·scale).
		views.get("pcctrb_send").vw.setLeft((int)(0.75 * width - views.get("pcctrb_send").vw.getWidth() / 2));
		views.get("pcctrb_cancel").vw.setLeft((int)(0.25 * width - views.get("pcctrb_cancel").vw.getWidth() / 2));
	}
}
