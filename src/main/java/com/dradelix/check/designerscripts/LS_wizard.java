/*
 * Sets the layout's auto-scale rate to 0.3 and scales every view in the map, with no view sized or
 * placed by hand.
 */
package com.dradelix.check.designerscripts;

public class LS_wizard {

	public static void LS_general(final anywheresoftware.b4a.BA ba, android.view.View rootPanel, final anywheresoftware.b4a.keywords.LayoutValues LV, 
	    java.util.Map parsedValues, final java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
	    int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
