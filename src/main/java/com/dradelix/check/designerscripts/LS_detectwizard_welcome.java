/*
 * Scales all views at rate 0.3, then squares lbl_logo by shrinking its longer side to the shorter
 * one. It then moves the label back so that it stays centred on the point it had before.
 */
package com.dradelix.check.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_detectwizard_welcome{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map workingFiles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// keep the logo's centre, then make it square
final String  _lm_x = BA.NumberToString(views.get("lbl_logo").vw.getLeft()+views.get("lbl_logo").vw.getWidth()/2);
final String _lm_y = BA.NumberToString(views.get("lbl_logo").vw.getTop()+views.get("lbl_logo").vw.getHeight()/2);
// At most one of the two checks fires: after the first one shrinks the width, the heights are
// equal and the second condition is false.
if (views.get("lbl_logo").vw.getWidth() > views.get("lbl_logo").vw.getHeight())
 {
views.get("lbl_logo").vw.setWidth((int)(views.get("lbl_logo").vw.getHeight()));
 };
if (views.get("lbl_logo").vw.getHeight() > views.get("lbl_logo").vw.getWidth())
 {
views.get("lbl_logo").vw.setHeight((int)(views.get("lbl_logo").vw.getWidth()));
 };
// Example: a 200x120 label at left 10, top 20 has centre (110, 80). It becomes 120x120 at left 50,
// top 20.
views.get("lbl_logo").vw.setLeft((int)(Double.parseDouble(_lm_x)-views.get("lbl_logo").vw.getWidth()/2));
views.get("lbl_logo").vw.setTop((int)(Double.parseDouble(_lm_y)-views.get("lbl_logo").vw.getHeight()/2));
}
}
