/*
 * Scales all views at rate 0.3, then builds a square icon one third of panel1's height, centred
 * across panel1. The timer and a button are centred on that icon. A square animation panel is then
 * sized from the full height and width parameters, and the gif view is matched to it. Each view is
 * sized before it is positioned, because each position reads the new size.
 */
package com.dradelix.check.designerscripts;

public class LS_detectwizard_detectcar{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map workingFiles, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

views.get("lbl_bigicon").vw.setHeight((int)(views.get("panel1").vw.getHeight()/3d));
views.get("lbl_bigicon").vw.setWidth((int)(views.get("lbl_bigicon").vw.getHeight()));
views.get("lbl_bigicon").vw.setLeft((int)(views.get("panel1").vw.getWidth()/2d-views.get("lbl_bigicon").vw.getWidth()/2));
// Centres the timer horizontally on the icon's centre, so it must run after the icon's left and
// width are set.
views.get("iat_discovertimer").vw.setLeft((int)((views.get("lbl_bigicon").vw.getLeft()+views.get("lbl_bigicon").vw.getWidth()/2)-views.get("iat_discovertimer").vw.getWidth()/2));
views.get("mrb_detect").vw.setWidth((int)(views.get("lbl_bigicon").vw.getWidth()/2d));
// The button is square, half the icon's width.
views.get("mrb_detect").vw.setHeight((int)(views.get("mrb_detect").vw.getWidth()));
views.get("mrb_detect").vw.setLeft((int)((views.get("lbl_bigicon").vw.getLeft()+views.get("lbl_bigicon").vw.getWidth()/2)-views.get("mrb_detect").vw.getWidth()/2));
// Puts the button's vertical centre seven eighths of the way down the icon.
views.get("mrb_detect").vw.setTop((int)((views.get("lbl_bigicon").vw.getTop()+views.get("lbl_bigicon").vw.getHeight()/8d*7d)-views.get("mrb_detect").vw.getHeight()/2));
// For a height of 1000 the side is 400.
views.get("pnl_anim").vw.setHeight((int)((height*1d)/20d*8d));
views.get("pnl_anim").vw.setWidth((int)(views.get("pnl_anim").vw.getHeight()));
views.get("pnl_anim").vw.setLeft((int)((width*1d)/2d-views.get("pnl_anim").vw.getWidth()/2));
// This works out to height minus nine eighths of the side, so the bottom edge sits one eighth of
// the side above height. For a height of 1000 and a side of 400, the top is 1000-400+(200-50)-200
// = 550.
views.get("pnl_anim").vw.setTop((int)((height*1d)-(views.get("pnl_anim").vw.getHeight())+(views.get("pnl_anim").vw.getHeight()/2d-views.get("pnl_anim").vw.getHeight()/8d)-views.get("pnl_anim").vw.getHeight()/2));
views.get("b4xgifview1").vw.setWidth((int)(views.get("pnl_anim").vw.getWidth()));
views.get("b4xgifview1").vw.setHeight((int)(views.get("pnl_anim").vw.getHeight()));
}
}
