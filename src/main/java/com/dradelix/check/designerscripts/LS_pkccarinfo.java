/*
 * Scales each view at rate 0.3 and does nothing else, leaving all positions and sizes as the
 * scaling pass set them.
 */
package com.dradelix.check.designerscripts;

public class LS_pkccarinfo {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize,
	    java.util.Map nativeParent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	    throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	}
}
