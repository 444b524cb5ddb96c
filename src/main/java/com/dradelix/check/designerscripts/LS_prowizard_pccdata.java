/*
 * Scales all views at 0.3, then makes the big-logo panel a square, centers it across the
 * background's width and aligns its top with the battery text. The logo label and its mask are
 * given the same size.
 */
package com.dradelix.check.designerscripts;

public class LS_prowizard_pccdata {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize,
	    java.util.Map nativeParent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	    throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		// The side is the smaller of the background width less 20·scale and the battery text
		// height: with width 500, scale 2 and a text height of 300, this gives min(460, 300) =
		// 300.
		views.get("pnl_biglogo").vw.setWidth((int)(Math.min(views.get("pnl_background").vw.getWidth() - 20.0 * scale, views.get("lbl_batterytext").vw.getHeight())));
		views.get("pnl_biglogo").vw.setHeight((int)((views.get("pnl_biglogo").vw.getWidth())));
		views.get("pnl_biglogo").vw.setLeft((int)(((views.get("pnl_background").vw.getWidth() - views.get("pnl_biglogo").vw.getWidth()) / 2d) +
		    ((0d))));
		views.get("pnl_biglogo").vw.setTop((int)(((views.get("lbl_batterytext").vw.getTop()))));
		views.get("lbl_biglogo").vw.setWidth((int)(views.get("pnl_biglogo").vw.getWidth()));
		views.get("lbl_biglogo").vw.setHeight((int)(views.get("pnl_biglogo").vw.getHeight()));
		views.get("lbl_biglogomask").vw.setWidth((int)(views.get("lbl_biglogo").vw.getWidth()));
		views.get("lbl_biglogomask").vw.setHeight((int)(views.get("lbl_biglogo").vw.getHeight()));
	}
}
