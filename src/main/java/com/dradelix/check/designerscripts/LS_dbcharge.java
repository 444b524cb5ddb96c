/*
 * Scales all views at rate 0.3, then builds a square logo panel tied to pkcchargechart1 and sizes
 * both logo labels to fill that panel.
 */
package com.dradelix.check.designerscripts;

public class LS_dbcharge{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map workingFiles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// The logo side is three quarters of the chart width, for example 300 for a 400 wide chart. The
// height copies this width on the next line.
views.get("pnl_biglogo").vw.setWidth((int)((views.get("pkcchargechart1").vw.getWidth())*3d/4d));
views.get("pnl_biglogo").vw.setHeight((int)(views.get("pnl_biglogo").vw.getWidth()));
// The logo's centre sits 20 scaled units to the right of the chart's centre, and its bottom sits
// 70 scaled units above the chart's bottom.
views.get("pnl_biglogo").vw.setLeft((int)((views.get("pkcchargechart1").vw.getLeft()+views.get("pkcchargechart1").vw.getWidth()/2)+20d*scale-views.get("pnl_biglogo").vw.getWidth()/2));
views.get("pnl_biglogo").vw.setTop((int)((views.get("pkcchargechart1").vw.getTop()+views.get("pkcchargechart1").vw.getHeight())-70d*scale-views.get("pnl_biglogo").vw.getHeight()));
// Both labels take the panel's size, so they must follow the panel's sizing lines.
views.get("lbl_biglogo").vw.setWidth((int)(views.get("pnl_biglogo").vw.getWidth()));
views.get("lbl_biglogo").vw.setHeight((int)(views.get("pnl_biglogo").vw.getHeight()));
views.get("lbl_biglogomask").vw.setWidth((int)(views.get("lbl_biglogo").vw.getWidth()));
views.get("lbl_biglogomask").vw.setHeight((int)(views.get("lbl_biglogo").vw.getHeight()));
}
}
