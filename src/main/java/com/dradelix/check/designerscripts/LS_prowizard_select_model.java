/*
 * Scales all views at 0.3, squares the big icon around its original center, and then centers the
 * model selector horizontally within the layout width.
 */
package com.dradelix.check.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_prowizard_select_model {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize,
	    java.util.Map nativeParent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
	    throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		//make lbl_bigicon square, keeping its center
		String x = BA.NumberToString(views.get("lbl_bigicon").vw.getLeft() +
		    views.get("lbl_bigicon").vw.getWidth() / 2);
		// The center is held as text and parsed back later with Double.parseDouble, and int
		// division truncates each half size.
		String y = BA.NumberToString(views.get("lbl_bigicon").vw.getTop() +
		    views.get("lbl_bigicon").vw.getHeight() / 2);
		// The longer side is cut to the length of the shorter one, and after either branch runs
		// the sides are equal, so at most one branch applies. For example, left 10, top 20 and a
		// size of 200×100 give a center of (110, 70) and a new width of 100, which leads to left
		// 60 and top 20.
		if (views.get("lbl_bigicon").vw.getWidth() > views.get("lbl_bigicon").vw.getHeight()) {
		views.get("lbl_bigicon").vw.setWidth((int)(views.get("lbl_bigicon").vw.getHeight()));
		}
		if (views.get("lbl_bigicon").vw.getHeight() > views.get("lbl_bigicon").vw.getWidth()) {
		views.get("lbl_bigicon").vw.setHeight((int)(views.get("lbl_bigicon").vw.getWidth()));
		}
		views.get("lbl_bigicon").vw.setLeft((int)(Double.parseDouble(x) -
		    views.get("lbl_bigicon").vw.getWidth() / 2));
		views.get("lbl_bigicon").vw.setTop((int)(Double.parseDouble(y) -
		    views.get("lbl_bigicon").vw.getHeight() / 2));

		views.get("pkcms_model").vw.setLeft((int)(width * 0.5 - views.get("pkcms_model").vw.getWidth() / 2));
	}
}
