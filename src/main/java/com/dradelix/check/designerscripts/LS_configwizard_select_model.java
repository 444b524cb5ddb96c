/*
 * Lays out the model-selection screen. It scales every view, then turns iv_brandother into a
 * square around the point that was its center, and finally centers pkcms_model across the full
 * root width.
 */
package com.dradelix.check.designerscripts;

public class LS_configwizard_select_model{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map tag, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 // The scale rate must be set before scaleAll, and the steps below read sizes that scaleAll has
 // already applied, so the order of these calls matters.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 // Make the brand image square while keeping its center in place.
 String cY = anywheresoftware.b4a.BA.NumberToString(views.get("iv_brandother").vw.getLeft()+(views.get("iv_brandother").vw.getWidth()/2));
 // Both centers are integer pixels because the halving uses int division; for example, left 10 and
 // width 101 give a horizontal center of 60.
 String cX = anywheresoftware.b4a.BA.NumberToString(views.get("iv_brandother").vw.getTop()+(views.get("iv_brandother").vw.getHeight()/2));
// At most one of the two branches runs. The longer side is cut down to the shorter one, and a view
// that is already square stays unchanged.
if (views.get("iv_brandother").vw.getWidth()>views.get("iv_brandother").vw.getHeight()){
 views.get("iv_brandother").vw.setWidth((int) (views.get("iv_brandother").vw.getHeight()));
};
if (views.get("iv_brandother").vw.getHeight()>views.get("iv_brandother").vw.getWidth()){
 views.get("iv_brandother").vw.setHeight((int) (views.get("iv_brandother").vw.getWidth()));
};
 // The old center is parsed back from its string, and left and top are rebuilt from the new size;
 // for example, a center of 60 with a new width of 50 gives a left of 35.
 views.get("iv_brandother").vw.setLeft((int) (Double.parseDouble(cY)-(views.get("iv_brandother").vw.getWidth()/2)));
 views.get("iv_brandother").vw.setTop((int) (Double.parseDouble(cX)-(views.get("iv_brandother").vw.getHeight()/2)));
 // The view is centered on the root width. A width of 720 and a view width of 300 give a left of
 // 210.
 views.get("pkcms_model").vw.setLeft((int) (width*0.5-views.get("pkcms_model").vw.getWidth()/2));
}
}
