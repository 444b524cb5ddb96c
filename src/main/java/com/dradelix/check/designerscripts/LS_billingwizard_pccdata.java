/*
 * Sizes the billing wizard's data page. After global scaling, a square logo is sized from the
 * battery label, centred in the background panel and aligned to the label's top. The logo's label
 * and mask then copy its size. A square animation panel is sized from the layout height and placed
 * near the bottom, and the GIF view takes its size.
 */
package com.dradelix.check.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_billingwizard_pccdata{

public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map itemSizes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwAnchor, int Width, int Height, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwAnchor);
// The side is the smaller of the battery label's width and height, so the square logo fits inside
// the label in both directions.
vwAnchor.get("pnl_biglogo").vw.setWidth((int) (Math.min(vwAnchor.get("lbl_batterytext").vw.getWidth(),vwAnchor.get("lbl_batterytext").vw.getHeight())));
vwAnchor.get("pnl_biglogo").vw.setHeight(vwAnchor.get("pnl_biglogo").vw.getWidth());
// Centred on the background panel's width: background 600 and logo 200 give left 200.
vwAnchor.get("pnl_biglogo").vw.setLeft((int) ((vwAnchor.get("pnl_background").vw.getWidth()-vwAnchor.get("pnl_biglogo").vw.getWidth())/(double)2));
vwAnchor.get("pnl_biglogo").vw.setTop((int) (vwAnchor.get("lbl_batterytext").vw.getTop()));
// These copies must follow the logo sizing above, otherwise they would take the logo's
// pre-adjustment size.
vwAnchor.get("lbl_biglogo").vw.setWidth((int) (vwAnchor.get("pnl_biglogo").vw.getWidth()));
vwAnchor.get("lbl_biglogo").vw.setHeight((int) (vwAnchor.get("pnl_biglogo").vw.getHeight()));
vwAnchor.get("lbl_biglogomask").vw.setWidth((int) (vwAnchor.get("lbl_biglogo").vw.getWidth()));
vwAnchor.get("lbl_biglogomask").vw.setHeight((int) (vwAnchor.get("lbl_biglogo").vw.getHeight()));
// 8/20 of the height, so Height 1000 gives a 400-pixel square.
vwAnchor.get("pnl_anim").vw.setHeight((int) (1.0*Height/20.0*8.0));
vwAnchor.get("pnl_anim").vw.setWidth(vwAnchor.get("pnl_anim").vw.getHeight());
vwAnchor.get("pnl_anim").vw.setLeft((int) (0.5*Width-vwAnchor.get("pnl_anim").vw.getWidth()/2));
// The terms reduce to Height - h - h/8: with Height 1000 and h 400 this is 600 + 150 - 200 = 550,
// leaving the bottom 50 pixels above the layout bottom.
vwAnchor.get("pnl_anim").vw.setTop((int) ((Height-vwAnchor.get("pnl_anim").vw.getHeight())+(vwAnchor.get("pnl_anim").vw.getHeight()/(double)2-vwAnchor.get("pnl_anim").vw.getHeight()/(double)8)-vwAnchor.get("pnl_anim").vw.getHeight()/2));
vwAnchor.get("b4xgifview1").vw.setWidth((int) (vwAnchor.get("pnl_anim").vw.getWidth()));
vwAnchor.get("b4xgifview1").vw.setHeight((int) (vwAnchor.get("pnl_anim").vw.getHeight()));
}
}
