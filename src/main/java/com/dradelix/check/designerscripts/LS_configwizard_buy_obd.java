/*
 * Scales the OBD purchase page, then gives one label a fixed height-to-width ratio and centres it
 * horizontally.
 */
package com.dradelix.check.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_configwizard_buy_obd{

public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map itemSizes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwAnchor, int Width, int Height, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwAnchor);
// Height is a fixed fraction of the scaled width, truncated: width 200 gives height 97.
vwAnchor.get("lbl_amazon").vw.setHeight((int) ((0.48742138364779874d)*vwAnchor.get("lbl_amazon").vw.getWidth()));
// Centres on the layout width: Width 720 and label width 200 give left 260.
vwAnchor.get("lbl_amazon").vw.setLeft((int) (0.5*Width-vwAnchor.get("lbl_amazon").vw.getWidth()/2));
}
}
