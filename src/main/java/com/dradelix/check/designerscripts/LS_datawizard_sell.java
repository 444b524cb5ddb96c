/*
 * Scales all views at rate 0.3, then moves pnl_currency horizontally so that its centre lies at
 * half of pnl_price's width.
 */
package com.dradelix.check.designerscripts;

public class LS_datawizard_sell{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map workingFiles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// Only the left edge changes here; pnl_currency keeps its scaled width, top and height.
views.get("pnl_currency").vw.setLeft((int)((views.get("pnl_price").vw.getWidth())/2d-views.get("pnl_currency").vw.getWidth()/2));
}
}
