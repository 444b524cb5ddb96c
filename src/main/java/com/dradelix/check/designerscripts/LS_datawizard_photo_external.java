/*
 * Lays out the external-photo screen. After scaling, it computes one square size and places four
 * frames in a 2x2 grid inside panel1, using the panel height minus lbl_description_external. Each
 * frame is centered at 1/4 or 3/4 of the width and of that usable height.
 */
package com.dradelix.check.designerscripts;

public class LS_datawizard_photo_external{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map tag, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 // Side of each of the four square frames laid out in a 2x2 grid.
 String frameSize = anywheresoftware.b4a.BA.NumberToString(Math.min(views.get("panel1").vw.getWidth()/2d-10d*scale-5d*scale, (views.get("panel1").vw.getHeight()-views.get("lbl_description_external").vw.getHeight())/2d-10d*scale-5d*scale));
 views.get("photoframe_external1").vw.setWidth((int) (Double.parseDouble(frameSize)));
 views.get("photoframe_external1").vw.setHeight((int) (Double.parseDouble(frameSize)));
 // Frame 1 is the top-left cell. In the example its center is at (180, 225), giving a left and top
 // of 15 and 60.
 views.get("photoframe_external1").vw.setLeft((int) (views.get("panel1").vw.getWidth()/4d-views.get("photoframe_external1").vw.getWidth()/2));
 views.get("photoframe_external1").vw.setTop((int) ((views.get("panel1").vw.getHeight()-views.get("lbl_description_external").vw.getHeight())/4d-views.get("photoframe_external1").vw.getHeight()/2));
 views.get("photoframe_external2").vw.setWidth((int) (Double.parseDouble(frameSize)));
 views.get("photoframe_external2").vw.setHeight((int) (Double.parseDouble(frameSize)));
 // Frame 2 shares frame 1's top and moves to 3/4 of the width, so in the example its left is 540 -
 // 165 = 375.
 views.get("photoframe_external2").vw.setLeft((int) (3*(views.get("panel1").vw.getWidth())/4d-views.get("photoframe_external2").vw.getWidth()/2));
 views.get("photoframe_external2").vw.setTop((int) ((views.get("panel1").vw.getHeight()-views.get("lbl_description_external").vw.getHeight())/4d-views.get("photoframe_external2").vw.getHeight()/2));
 views.get("photoframe_external3").vw.setWidth((int) (Double.parseDouble(frameSize)));
 views.get("photoframe_external3").vw.setHeight((int) (Double.parseDouble(frameSize)));
 views.get("photoframe_external3").vw.setLeft((int) (views.get("panel1").vw.getWidth()/4d-views.get("photoframe_external3").vw.getWidth()/2));
 // The bottom row, frames 3 and 4, is centered at 3/4 of the usable height, which is 675 in the
 // example, so its top is 510.
 views.get("photoframe_external3").vw.setTop((int) (3*(views.get("panel1").vw.getHeight()-views.get("lbl_description_external").vw.getHeight())/4d-views.get("photoframe_external3").vw.getHeight()/2));
 views.get("photoframe_external4").vw.setWidth((int) (Double.parseDouble(frameSize)));
 views.get("photoframe_external4").vw.setHeight((int) (Double.parseDouble(frameSize)));
 views.get("photoframe_external4").vw.setLeft((int) (3*(views.get("panel1").vw.getWidth())/4d-views.get("photoframe_external4").vw.getWidth()/2));
 // Frame 4 is the bottom-right cell, combining frame 2's left with frame 3's top.
 views.get("photoframe_external4").vw.setTop((int) (3*(views.get("panel1").vw.getHeight()-views.get("lbl_description_external").vw.getHeight())/4d-views.get("photoframe_external4").vw.getHeight()/2));
}
}
