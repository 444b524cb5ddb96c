/*
 * Sizes the charge wizard's data page. A square logo is sized from the chart width and placed near
 * the chart's lower middle. The logo label and mask copy the logo's size. The start-charge panel
 * is centred on the background, and two labels are set around its quarter lines.
 */
package com.dradelix.check.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_chargewizard_pccdata{

public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map itemSizes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwAnchor, int Width, int Height, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwAnchor);
// The side is 75% of the chart width alone; the chart height is not checked.
vwAnchor.get("pnl_biglogo").vw.setWidth((int) (0.75*vwAnchor.get("pkcchargechart1").vw.getWidth()));
vwAnchor.get("pnl_biglogo").vw.setHeight(vwAnchor.get("pnl_biglogo").vw.getWidth());
// Centres the logo 20*Scale right of the chart centre: chart left 0, width 400, Scale 2 and logo
// 300 give 0 + 200 + 40 - 150 = 90.
vwAnchor.get("pnl_biglogo").vw.setLeft((int) (vwAnchor.get("pkcchargechart1").vw.getLeft()+vwAnchor.get("pkcchargechart1").vw.getWidth()/2+20.0*Scale-vwAnchor.get("pnl_biglogo").vw.getWidth()/2));
// Bottom sits 70*Scale above the chart bottom: chart top 100, height 400, Scale 2 and logo 300
// give top 60.
vwAnchor.get("pnl_biglogo").vw.setTop((int) (vwAnchor.get("pkcchargechart1").vw.getTop()+vwAnchor.get("pkcchargechart1").vw.getHeight()-70.0*Scale-vwAnchor.get("pnl_biglogo").vw.getHeight()));
vwAnchor.get("lbl_biglogo").vw.setWidth((int) (vwAnchor.get("pnl_biglogo").vw.getWidth()));
vwAnchor.get("lbl_biglogo").vw.setHeight((int) (vwAnchor.get("pnl_biglogo").vw.getHeight()));
vwAnchor.get("lbl_biglogomask").vw.setWidth((int) (vwAnchor.get("lbl_biglogo").vw.getWidth()));
vwAnchor.get("lbl_biglogomask").vw.setHeight((int) (vwAnchor.get("lbl_biglogo").vw.getHeight()));
vwAnchor.get("pnl_startcharge").vw.setTop(vwAnchor.get("pnl_background").vw.getTop()+vwAnchor.get("pnl_background").vw.getHeight()/2-vwAnchor.get("pnl_startcharge").vw.getHeight()/2);
// With panel height 400 and Scale 2, label1 is centred at 110 and label3 at 290, each 5*Scale
// inward from the quarter lines.
vwAnchor.get("label1").vw.setTop((int) (vwAnchor.get("pnl_startcharge").vw.getHeight()/(double)4+5.0*Scale-vwAnchor.get("label1").vw.getHeight()/2));
vwAnchor.get("label3").vw.setTop((int) (vwAnchor.get("pnl_startcharge").vw.getHeight()/(double)4*3-5.0*Scale-vwAnchor.get("label3").vw.getHeight()/2));
}
}
