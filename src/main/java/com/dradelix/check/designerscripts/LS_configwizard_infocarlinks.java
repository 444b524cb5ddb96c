/*
 * Sizes the info links page by giving the image a fixed height-to-width ratio and then stretching
 * the link label from just below the image to near the layout bottom.
 */
package com.dradelix.check.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_configwizard_infocarlinks{

public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map itemSizes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwAnchor, int Width, int Height, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwAnchor);
// Width 500 gives height 155 after truncation.
vwAnchor.get("iv_infocar").vw.setHeight((int) ((0.311d)*vwAnchor.get("iv_infocar").vw.getWidth()));
// the link label fills the space below the image
vwAnchor.get("lbl_infocarlink").vw.setTop((int) (vwAnchor.get("iv_infocar").vw.getTop()+vwAnchor.get("iv_infocar").vw.getHeight()+5.0*Scale));
// With Scale 1, image top 20, image height 155 and Height 600, the label top is 180 and its height
// 410, ending 10*Scale above the bottom.
vwAnchor.get("lbl_infocarlink").vw.setHeight((int) (Height-10.0*Scale-(vwAnchor.get("iv_infocar").vw.getTop()+vwAnchor.get("iv_infocar").vw.getHeight()+5.0*Scale)));
}
}
