/*
 * Lays out the document-photo screen. After scaling, it makes photoframe_doc1 the largest square
 * that fits in panel1 beside the two labels, centers it horizontally, and then gives lbl_vin the
 * same width, centered on the frame.
 */
package com.dradelix.check.designerscripts;

public class LS_datawizard_photo_docs{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map tag, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 // d takes whichever is smaller: panel1's width minus 20*scale, or panel1's height minus 20*scale
 // and the heights of lbl_description_doc and lbl_vin.
 String d=anywheresoftware.b4a.BA.NumberToString(Math.min(views.get("panel1").vw.getWidth()-20d*scale, views.get("panel1").vw.getHeight()-20d*scale-views.get("lbl_description_doc").vw.getHeight()-views.get("lbl_vin").vw.getHeight()));
 views.get("photoframe_doc1").vw.setWidth((int) (Double.parseDouble(d)));
 views.get("photoframe_doc1").vw.setHeight((int) (Double.parseDouble(d)));
 views.get("photoframe_doc1").vw.setLeft((int) (views.get("panel1").vw.getWidth()/2d-views.get("photoframe_doc1").vw.getWidth()/2));
 // The half-height terms cancel, apart from odd-size rounding, so the top is 10*scale plus the
 // lbl_vin height; for example, a scale of 3 and a label height of 30 give 60.
 views.get("photoframe_doc1").vw.setTop((int) (views.get("photoframe_doc1").vw.getHeight()/2d+10d*scale+views.get("lbl_vin").vw.getHeight()-views.get("photoframe_doc1").vw.getHeight()/2));
 views.get("lbl_vin").vw.setWidth((int) (Double.parseDouble(d)));
 // This relies on the frame's final left and width, so it has to stay after them.
 views.get("lbl_vin").vw.setLeft(views.get("photoframe_doc1").vw.getLeft()+views.get("photoframe_doc1").vw.getWidth()/2-views.get("lbl_vin").vw.getWidth()/2);
}
}
