/*
 * Scales all views at rate 0.3, then fixes the text size of the brand and model labels at 14;
 * because it is written after the scaling pass, 14 is the last value set.
 */
package com.dradelix.check.designerscripts;

public class LS_pkcmodelselector2 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize,
	    java.util.Map nativeParent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	    throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		// The cast throws a ClassCastException if the view does not implement
		// DesignerTextSizeMethod, and a missing key gives a NullPointerException.
		anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod met = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbl_choosebrand").vw);
		met.setTextSize((float)(14));
		met = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbl_choosemodel").vw);
		met.setTextSize((float)(14));
	}
}
