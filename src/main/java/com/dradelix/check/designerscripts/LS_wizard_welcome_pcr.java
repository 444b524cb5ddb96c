/*
 * Scales all views at rate 0.3, then resizes lbl_logo to a square, centres it across panel1's
 * width, and centres it vertically within panel1's upper half.
 */
package com.dradelix.check.designerscripts;

public class LS_wizard_welcome_pcr {

	public static void LS_general(final anywheresoftware.b4a.BA ba, android.view.View rootPanel, final anywheresoftware.b4a.keywords.LayoutValues LV, 
	    java.util.Map parsedValues, final java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
	    int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Uses half the space above lbl_description, less 20 scaled units; for example, a top of
		// 500 at scale 2 gives (500-40)/2 = 230.
		views.get("lbl_logo").vw.setHeight((int) (((views.get("lbl_description").vw.getTop()-(20d * scale))/2d)));
		views.get("lbl_logo").vw.setWidth(views.get("lbl_logo").vw.getHeight());
		views.get("lbl_logo").vw.setLeft((int) (((views.get("panel1").vw.getWidth() - views.get("lbl_logo").vw.getWidth())/2d)));
		// For example, a panel1 height of 800 with a 230 logo gives (400-230)/2 = 85.
		views.get("lbl_logo").vw.setTop((int) (((views.get("panel1").vw.getHeight()/2d - views.get("lbl_logo").vw.getHeight())/2d)));
    }
}
