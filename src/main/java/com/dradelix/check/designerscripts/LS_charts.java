/*
 * Scales the charts layout, then sizes a square logo from the chart and positions it near the
 * chart's lower middle. The logo label and its mask take the logo's size.
 */
package com.dradelix.check.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_charts{

public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map itemSizes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwAnchor, int Width, int Height, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwAnchor);
// The smaller chart side is turned into text and parsed back on the next line, so the logo fits
// both chart dimensions: a 400x300 chart gives a side of 225.
String smallestSide = BA.NumberToString(Math.min(vwAnchor.get("pkcchargechart1").vw.getWidth(),vwAnchor.get("pkcchargechart1").vw.getHeight()));
vwAnchor.get("pnl_biglogo").vw.setWidth((int) ((0.75*(double)(Double.parseDouble(smallestSide)))));
vwAnchor.get("pnl_biglogo").vw.setHeight(vwAnchor.get("pnl_biglogo").vw.getWidth());
// The same offsets as the charge page apply: centred 20*Scale right of the chart centre, with the
// bottom 70*Scale above the chart bottom.
vwAnchor.get("pnl_biglogo").vw.setLeft((int) (vwAnchor.get("pkcchargechart1").vw.getLeft()+vwAnchor.get("pkcchargechart1").vw.getWidth()/2+20.0*Scale-vwAnchor.get("pnl_biglogo").vw.getWidth()/2));
vwAnchor.get("pnl_biglogo").vw.setTop((int) (vwAnchor.get("pkcchargechart1").vw.getTop()+vwAnchor.get("pkcchargechart1").vw.getHeight()-70.0*Scale-vwAnchor.get("pnl_biglogo").vw.getHeight()));
vwAnchor.get("lbl_biglogo").vw.setWidth((int) (vwAnchor.get("pnl_biglogo").vw.getWidth()));
vwAnchor.get("lbl_biglogo").vw.setHeight((int) (vwAnchor.get("pnl_biglogo").vw.getHeight()));
vwAnchor.get("lbl_biglogomask").vw.setWidth((int) (vwAnchor.get("lbl_biglogo").vw.getWidth()));
vwAnchor.get("lbl_biglogomask").vw.setHeight((int) (vwAnchor.get("lbl_biglogo").vw.getHeight()));
}
}
