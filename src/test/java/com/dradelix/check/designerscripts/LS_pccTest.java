/*
 * Runs the first page's designer script on five plain views over a 480 by 800 screen at scale 1,
 * then checks the split between the two panels and where the logo and the play button are placed.
 */
package com.dradelix.check.designerscripts;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first page's designer script splits the screen and centres the logo and the play button. */
@RunWith(RobolectricTestRunner.class)
public class LS_pccTest {
	@Test
	public void laysOutTheFirstPage() throws Exception {
		FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views = new HashMap<>();
		// Each name has to match a view the script looks up in the map; the 100 by 100 starting
		// size is only the size before the script runs.
		for (String name : new String[] {"pnl_green", "pnl_red", "lbl_separator", "iw_logo", "mrb_play"}) {
			View v = new View(root.getContext());
			root.addView(v, new FrameLayout.LayoutParams(100, 100));
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v)));
		}
		// The width is 480, the height 800 and the scale 1f, so the checked numbers are pixels;
		// null and fresh empty maps fill the arguments this test does not inspect.
		LS_pcc.LS_general(null, root, new LayoutValues(), new HashMap<>(), views, 480, 800, 1f);
		assertEquals(480, views.get("pnl_green").vw.getHeight());
		// Green takes the top 480 of the 800; red starts there and fills the remaining 800 - 480 =
		// 320.
		assertEquals(480, views.get("pnl_red").vw.getTop());
		assertEquals(320, views.get("pnl_red").vw.getHeight());
		assertEquals(480, views.get("lbl_separator").vw.getTop());
		// The logo's bottom edge sits on the split line at 480.
		assertEquals(480, views.get("iw_logo").vw.getTop() + views.get("iw_logo").vw.getHeight());
		assertEquals(190, views.get("iw_logo").vw.getLeft());
		assertEquals(190, views.get("mrb_play").vw.getTop());
	}
}
