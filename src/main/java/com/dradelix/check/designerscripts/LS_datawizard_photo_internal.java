/*
 * Lays out four equal square photo frames in a two-by-two grid inside panel1, using only the
 * height above lbl_description_internal. The library first scales every view at rate 0.3. Each
 * frame's size is then worked out from panel1's scaled size. Width and height must be set before
 * left and top, because the centring reads each frame's new size.
 */
package com.dradelix.check.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_datawizard_photo_internal{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map workingFiles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// The side is the smaller of half panel1's width and half the height left after the label, each
// minus 15 scaled units, so the square fits both ways. With scale 1, a 400x600 panel1 and a 100
// high label, that is min(200-15, 250-15) = 185. The value goes through a string and back before
// it is truncated to int.
views.get("photoframe_internal1").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(Math.min((views.get("panel1").vw.getWidth()/2d)-(10d*scale)-(5d*scale),(views.get("panel1").vw.getHeight()-views.get("lbl_description_internal").vw.getHeight())/2d-(10d*scale)-(5d*scale))))));
views.get("photoframe_internal1").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(Math.min((views.get("panel1").vw.getWidth()/2d)-(10d*scale)-(5d*scale),(views.get("panel1").vw.getHeight()-views.get("lbl_description_internal").vw.getHeight())/2d-(10d*scale)-(5d*scale))))));
// Centres the frame at a quarter of panel1's width, with half the frame width taken by integer
// division: 100 - 92 = 8 in the example.
views.get("photoframe_internal1").vw.setLeft((int)(views.get("panel1").vw.getWidth()/4d-views.get("photoframe_internal1").vw.getWidth()/2));
// Centres the frame at a quarter of the height above the label: (600-100)/4 - 92 = 33.
views.get("photoframe_internal1").vw.setTop((int)((views.get("panel1").vw.getHeight()-views.get("lbl_description_internal").vw.getHeight())/4d-views.get("photoframe_internal1").vw.getHeight()/2));
views.get("photoframe_internal2").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(Math.min((views.get("panel1").vw.getWidth()/2d)-(10d*scale)-(5d*scale),(views.get("panel1").vw.getHeight()-views.get("lbl_description_internal").vw.getHeight())/2d-(10d*scale)-(5d*scale))))));
views.get("photoframe_internal2").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(Math.min((views.get("panel1").vw.getWidth()/2d)-(10d*scale)-(5d*scale),(views.get("panel1").vw.getHeight()-views.get("lbl_description_internal").vw.getHeight())/2d-(10d*scale)-(5d*scale))))));
// The right column centres at three quarters of panel1's width: 300 - 92 = 208.
views.get("photoframe_internal2").vw.setLeft((int)(views.get("panel1").vw.getWidth()/4d*3d-views.get("photoframe_internal2").vw.getWidth()/2));
views.get("photoframe_internal2").vw.setTop((int)((views.get("panel1").vw.getHeight()-views.get("lbl_description_internal").vw.getHeight())/4d-views.get("photoframe_internal2").vw.getHeight()/2));
views.get("photoframe_internal3").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(Math.min((views.get("panel1").vw.getWidth()/2d)-(10d*scale)-(5d*scale),(views.get("panel1").vw.getHeight()-views.get("lbl_description_internal").vw.getHeight())/2d-(10d*scale)-(5d*scale))))));
views.get("photoframe_internal3").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(Math.min((views.get("panel1").vw.getWidth()/2d)-(10d*scale)-(5d*scale),(views.get("panel1").vw.getHeight()-views.get("lbl_description_internal").vw.getHeight())/2d-(10d*scale)-(5d*scale))))));
views.get("photoframe_internal3").vw.setLeft((int)(views.get("panel1").vw.getWidth()/4d-views.get("photoframe_internal3").vw.getWidth()/2));
// The lower row centres at three quarters of the height above the label: 375 - 92 = 283.
views.get("photoframe_internal3").vw.setTop((int)((views.get("panel1").vw.getHeight()-views.get("lbl_description_internal").vw.getHeight())/4d*3d-views.get("photoframe_internal3").vw.getHeight()/2));
views.get("photoframe_internal4").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(Math.min((views.get("panel1").vw.getWidth()/2d)-(10d*scale)-(5d*scale),(views.get("panel1").vw.getHeight()-views.get("lbl_description_internal").vw.getHeight())/2d-(10d*scale)-(5d*scale))))));
views.get("photoframe_internal4").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(Math.min((views.get("panel1").vw.getWidth()/2d)-(10d*scale)-(5d*scale),(views.get("panel1").vw.getHeight()-views.get("lbl_description_internal").vw.getHeight())/2d-(10d*scale)-(5d*scale))))));
views.get("photoframe_internal4").vw.setLeft((int)(views.get("panel1").vw.getWidth()/4d*3d-views.get("photoframe_internal4").vw.getWidth()/2));
views.get("photoframe_internal4").vw.setTop((int)((views.get("panel1").vw.getHeight()-views.get("lbl_description_internal").vw.getHeight())/4d*3d-views.get("photoframe_internal4").vw.getHeight()/2));
}
}
