/*
 * Lays out a screen with a green top panel and a red bottom panel that together fill the full
 * height, then centers a logo and a play button horizontally. After the 0.3 scale pass, each size
 * or position reads values already set above it, so the statements must keep their order.
 */
package com.dradelix.check.designerscripts;

public class LS_pcc {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize,
	    java.util.Map nativeParent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	    throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pnl_green").vw.setLeft((int)((0d)));
		views.get("pnl_green").vw.setTop((int)((0d)));
		views.get("pnl_green").vw.setWidth((int)((100d * width / 100)));
		// Green gets 60% of the height, truncated by the int cast, so a height of 1001 gives 600.
		views.get("pnl_green").vw.setHeight((int)((0.6d * height)));
		views.get("pnl_red").vw.setLeft((int)((views.get("pnl_green").vw.getLeft())));
		views.get("pnl_red").vw.setWidth((int)((views.get("pnl_green").vw.getWidth())));
		views.get("pnl_red").vw.setTop((int)((views.get("pnl_green").vw.getTop() + views.get("pnl_green").vw.getHeight())));
		// Red takes whatever height green left, so the two always add up to the full height: 1000
		// − 600 = 400.
		views.get("pnl_red").vw.setHeight((int)((100d * height / 100 - views.get("pnl_green").vw.getHeight())));
		views.get("lbl_separator").vw.setTop((int)((views.get("pnl_red").vw.getTop())));
		//CENTER_HORIZONTAL for iw_logo
		views.get("iw_logo").vw.setLeft((int)(((width - views.get("iw_logo").vw.getWidth()) / 2d) +
		    ((0d))));
		// The logo's bottom edge rests on the boundary where red begins.
		views.get("iw_logo").vw.setTop((int)((views.get("pnl_red").vw.getTop() - views.get("iw_logo").vw.getHeight())));
		//CENTER_HORIZONTAL for mrb_play
		views.get("mrb_play").vw.setLeft((int)(((width - views.get("mrb_play").vw.getWidth()) / 2d) +
		    ((0d))));
		//CENTER_VERTICAL for mrb_play inside pnl_green
		views.get("mrb_play").vw.setTop((int)(((views.get("pnl_green").vw.getHeight() - views.get("mrb_play").vw.getHeight()) / 2d) +
		    ((0d))));
	}
}
