/*
 * Sizes the scout links page by making the image square from its width and stretching the link
 * label from below the image to near the layout bottom.
 */
package com.dradelix.check.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_configwizard_scoutitlinks{

public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map itemSizes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwAnchor, int Width, int Height, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwAnchor);
// The image width drives its height, so a wide layout gives a tall image.
vwAnchor.get("iv_infocar").vw.setHeight(vwAnchor.get("iv_infocar").vw.getWidth());
// the link label fills the space below the image
vwAnchor.get("lbl_infocarlink").vw.setTop((int) (vwAnchor.get("iv_infocar").vw.getTop()+vwAnchor.get("iv_infocar").vw.getHeight()+5.0*Scale));
// With Scale 1, image top 20, image width 300 and Height 600, the label top is 325 and its height
// 265.
vwAnchor.get("lbl_infocarlink").vw.setHeight((int) (Height-10.0*Scale-(vwAnchor.get("iv_infocar").vw.getTop()+vwAnchor.get("iv_infocar").vw.getHeight()+5.0*Scale)));
}
}
