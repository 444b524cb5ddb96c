/*
 * Applies a 0.3 scale rate to every view in the layout map and places nothing explicitly, so the
 * scaled designer values are final.
 */
package com.dradelix.check.designerscripts;

public class LS_pkcbatterychart {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize,
	    java.util.Map nativeParent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	    throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	}
}
