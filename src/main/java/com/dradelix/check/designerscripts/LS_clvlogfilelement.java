/*
 * Scales every view of the log file list element layout at rate 0.3, with no manual positioning.
 */
package com.dradelix.check.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_clvlogfilelement{

public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map itemSizes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwAnchor, int Width, int Height, float Scale) throws Exception {
// The rate must be set before scaleAll runs.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vwAnchor);
}
}
