/*
 * Scales the billing wizard's final page, then centres the recap panel vertically on the layout
 * height.
 */
package com.dradelix.check.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_billingwizard_done{

public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map itemSizes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwAnchor, int Width, int Height, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
// Centring comes after scaleAll because it reads the already-scaled panel height; Height 800 with
// a 200-pixel panel gives top 300.
LayoutBuilder.scaleAll(vwAnchor);
// centre the recap panel vertically
vwAnchor.get("pnl_recap").vw.setTop((int)(0.5*Height-vwAnchor.get("pnl_recap").vw.getHeight()/2));
}
}
