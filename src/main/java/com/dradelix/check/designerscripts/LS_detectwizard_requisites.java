/*
 * Scales every view at rate 0.3, then sets pnl_signs' top so that its vertical centre lies at half
 * of panel1's height, leaving its other bounds scaled.
 */
package com.dradelix.check.designerscripts;

public class LS_detectwizard_requisites{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map workingFiles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

views.get("pnl_signs").vw.setTop((int)((views.get("panel1").vw.getHeight())/2d-views.get("pnl_signs").vw.getHeight()/2));
}
}
