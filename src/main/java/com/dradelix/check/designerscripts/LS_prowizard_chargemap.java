/*
 * Scales all views at 0.3, then builds a square big-logo panel three quarters as wide as the
 * charge chart and places it near the chart's lower middle. The logo label and its mask are then
 * sized to match the panel. Width must be set first, because height, left and top all read it.
 */
package com.dradelix.check.designerscripts;

public class LS_prowizard_chargemap {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize,
	    java.util.Map nativeParent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	    throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		views.get("pnl_biglogo").vw.setWidth((int)((views.get("pkcchargechart1").vw.getWidth() * 3/4d) +
		    ((0d))));
		views.get("pnl_biglogo").vw.setHeight((int)((views.get("pnl_biglogo").vw.getWidth())));
		// The logo's center is shifted 20·scale to the right of the chart's center, and int
		// division truncates the halves: with chart left 0, width 400, scale 2 and logo width 300,
		// this gives 200 + 40 − 150 = 90.
		views.get("pnl_biglogo").vw.setLeft((int)(((views.get("pkcchargechart1").vw.getLeft() + views.get("pkcchargechart1").vw.getWidth() / 2) + 20.0 * scale - views.get("pnl_biglogo").vw.getWidth() / 2) +
		    ((0d))));
		// The logo's bottom edge sits 70·scale above the chart's bottom edge.
		views.get("pnl_biglogo").vw.setTop((int)((views.get("pkcchargechart1").vw.getTop() + views.get("pkcchargechart1").vw.getHeight() - 70.0 * scale - views.get("pnl_biglogo").vw.getHeight())));
		views.get("lbl_biglogo").vw.setWidth((int)(views.get("pnl_biglogo").vw.getWidth()));
		views.get("lbl_biglogo").vw.setHeight((int)(views.get("pnl_biglogo").vw.getHeight()));
		views.get("lbl_biglogomask").vw.setWidth((int)(views.get("lbl_biglogo").vw.getWidth()));
		views.get("lbl_biglogomask").vw.setHeight((int)(views.get("lbl_biglogo").vw.getHeight()));
	}
}
