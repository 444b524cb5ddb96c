/*
 * Makes the OBD location panel square after global scaling. It shrinks the longer side to the
 * shorter one and keeps the panel's centre where scaling put it. The image inside then matches the
 * panel size.
 */
package com.dradelix.check.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_configwizard_obdlocation{

public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map itemSizes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwAnchor, int Width, int Height, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwAnchor);
// The centre is captured before resizing because the resize changes width and height, and the
// later re-centring needs the old centre; getWidth()/2 truncates odd sizes.
String originalCenterX = BA.NumberToString((vwAnchor.get("pnl_obdlocation").vw.getLeft()+vwAnchor.get("pnl_obdlocation").vw.getWidth()/2));
String originalCenterY = BA.NumberToString((vwAnchor.get("pnl_obdlocation").vw.getTop()+vwAnchor.get("pnl_obdlocation").vw.getHeight()/2));
// make the panel square, then re-centre it on its original centre
if (vwAnchor.get("pnl_obdlocation").vw.getWidth()>vwAnchor.get("pnl_obdlocation").vw.getHeight()) {
vwAnchor.get("pnl_obdlocation").vw.setWidth(vwAnchor.get("pnl_obdlocation").vw.getHeight());
 };
// Only one of the two checks can change anything, since after the first the sides are equal; equal
// sides leave the panel unchanged.
if (vwAnchor.get("pnl_obdlocation").vw.getHeight()>vwAnchor.get("pnl_obdlocation").vw.getWidth()) {
vwAnchor.get("pnl_obdlocation").vw.setHeight(vwAnchor.get("pnl_obdlocation").vw.getWidth());
 };
vwAnchor.get("iv_obdlocation").vw.setWidth((int) (vwAnchor.get("pnl_obdlocation").vw.getWidth()));
vwAnchor.get("iv_obdlocation").vw.setHeight((int) (vwAnchor.get("pnl_obdlocation").vw.getHeight()));
// A 300x200 panel at (0, 0) has centre (150, 100); squared to 200 it gets left 50 and top 0.
vwAnchor.get("pnl_obdlocation").vw.setLeft((int) (Double.parseDouble(originalCenterX)-vwAnchor.get("pnl_obdlocation").vw.getWidth()/2));
vwAnchor.get("pnl_obdlocation").vw.setTop((int) (Double.parseDouble(originalCenterY)-vwAnchor.get("pnl_obdlocation").vw.getHeight()/2));
}
}
