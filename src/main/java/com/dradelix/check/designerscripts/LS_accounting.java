/*
 * Lays out the accounting screen by scaling every view, then splitting the width into two button
 * columns with send-all on the left and both send-selected and delete-selected on the right.
 */
package com.dradelix.check.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_accounting{

public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map itemSizes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwAnchor, int Width, int Height, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwAnchor);
// With Width 1000 and Scale 2, send-all spans 20 to 490 and the right-column buttons span 510 to
// 980, leaving 10*Scale at each edge and between the columns.
vwAnchor.get("pcctrb_sendall").vw.setLeft((int)(10.0*Scale));
vwAnchor.get("pcctrb_sendall").vw.setWidth((int)((0.5*Width)-(5.0*Scale)-10.0*Scale));
vwAnchor.get("pcctrb_sendselected").vw.setLeft((int)((0.5*Width)+5.0*Scale));
vwAnchor.get("pcctrb_sendselected").vw.setWidth((int)((1.00*Width)-10.0*Scale-((0.5*Width)+5.0*Scale)));
vwAnchor.get("pcctrb_deleteselected").vw.setLeft((int)((0.5*Width)+5.0*Scale));
vwAnchor.get("pcctrb_deleteselected").vw.setWidth((int)((1.00*Width)-10.0*Scale-((0.5*Width)+5.0*Scale)));
}
}
