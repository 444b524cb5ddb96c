/*
 * Lays out the data-collection screen. After scaling, it makes pnl_biglogo a square centered in
 * pnl_background at the top of lbl_batterytext, and it stretches lbl_biglogo and lbl_biglogomask
 * to fill that square. It also makes pnl_anim a square near the bottom of the screen and fits
 * b4xgifview1 to it. Each child copies its parent's size only after that size is set, so the lines
 * must stay in this order.
 */
package com.dradelix.check.designerscripts;

public class LS_datawizard_pccdata{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map tag, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 // The side is the smaller of the label's width and height; a 300x200 label gives a 200-pixel
 // square.
 views.get("pnl_biglogo").vw.setWidth(Math.min((int)views.get("lbl_batterytext").vw.getWidth(), (int)views.get("lbl_batterytext").vw.getHeight()));
 views.get("pnl_biglogo").vw.setHeight(views.get("pnl_biglogo").vw.getWidth());
 views.get("pnl_biglogo").vw.setLeft((int) ((views.get("pnl_background").vw.getWidth()-views.get("pnl_biglogo").vw.getWidth())/2d));
 views.get("pnl_biglogo").vw.setTop((int) (views.get("lbl_batterytext").vw.getTop()));
 views.get("lbl_biglogo").vw.setWidth(views.get("pnl_biglogo").vw.getWidth());
 views.get("lbl_biglogo").vw.setHeight(views.get("pnl_biglogo").vw.getHeight());
 views.get("lbl_biglogomask").vw.setWidth(views.get("lbl_biglogo").vw.getWidth());
 views.get("lbl_biglogomask").vw.setHeight(views.get("lbl_biglogo").vw.getHeight());
 // The height is 8/20 of the screen height, so a 1000-pixel screen gives 400, and that value is
 // reused as the width.
 views.get("pnl_anim").vw.setHeight((int) (height*1.0/20d*8d));
 views.get("pnl_anim").vw.setWidth(views.get("pnl_anim").vw.getHeight());
 views.get("pnl_anim").vw.setLeft((int) (width*1.0/2d-views.get("pnl_anim").vw.getWidth()/2));
 // The top works out to height - 9h/8, where h is the panel's height. For h = 400 and height =
 // 1000, this gives 1000 - 400 + 150 - 200 = 550, so the panel ends 50 pixels (h/8) above the
 // screen bottom.
 views.get("pnl_anim").vw.setTop((int) (height*1.0-views.get("pnl_anim").vw.getHeight()+(views.get("pnl_anim").vw.getHeight()/2d-views.get("pnl_anim").vw.getHeight()/8d)-views.get("pnl_anim").vw.getHeight()/2));
 views.get("b4xgifview1").vw.setWidth(views.get("pnl_anim").vw.getWidth());
 views.get("b4xgifview1").vw.setHeight(views.get("pnl_anim").vw.getHeight());
}
}
