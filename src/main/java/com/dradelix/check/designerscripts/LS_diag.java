/*
 * Scales all views at rate 0.3, then centres pkcms_model horizontally on half of the width
 * parameter, not on any parent view's width.
 */
package com.dradelix.check.designerscripts;

public class LS_diag{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map workingFiles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

views.get("pkcms_model").vw.setLeft((int)(width*0.5-views.get("pkcms_model").vw.getWidth()/2));
}
}
