/*
 * Applies automatic scaling at rate 0.3 to every view of the layout, with no further position or
 * size changes afterwards.
 */
package com.dradelix.check.designerscripts;

public class LS_dbmainmenu{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map workingFiles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
