/*
 * Lays out the welcome screen. After scaling every view, it makes lbl_logo a square sized from the
 * space above lbl_description, centers it horizontally in panel1, and centers it vertically in
 * panel1's upper half.
 */
package com.dradelix.check.designerscripts;

public class LS_configwizard_welcome{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map tag, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 // The side is the gap above lbl_description, minus 20 scaled units, halved. For example, a top of
 // 400 with a scale of 2 gives (400 - 40) / 2 = 180.
 views.get("lbl_logo").vw.setHeight((int) ((views.get("lbl_description").vw.getTop()-20d*scale)/2d));
 views.get("lbl_logo").vw.setWidth(views.get("lbl_logo").vw.getHeight());
 views.get("lbl_logo").vw.setLeft((int) ((views.get("panel1").vw.getWidth()-views.get("lbl_logo").vw.getWidth())/2d));
 // For example, a panel1 height of 800 and a logo side of 180 give a top of (400 - 180) / 2 = 110.
 views.get("lbl_logo").vw.setTop((int) (((views.get("panel1").vw.getHeight()/2d)-views.get("lbl_logo").vw.getHeight())/2d));
}
}
