/*
 * Scales all views at rate 0.3, then centres two views across the layout and one view down it,
 * using the width and height parameters.
 */
package com.dradelix.check.designerscripts;

public class LS_monitorwizard_pccdata{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map workingFiles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// Both mrb_charge and iat_timer centre on half the width parameter, so they line up vertically on
// the same axis.
views.get("mrb_charge").vw.setLeft((int)(width*0.5-views.get("mrb_charge").vw.getWidth()/2));
views.get("iat_timer").vw.setLeft((int)(width*0.5-views.get("iat_timer").vw.getWidth()/2));
// pnl_status is centred on half the height parameter.
views.get("pnl_status").vw.setTop((int)(height*0.5-views.get("pnl_status").vw.getHeight()/2));
}
}
