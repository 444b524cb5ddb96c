// Stand-in for the B4A LayoutBuilder: loads a layout from assets/<name>.json, runs its designer script, and autoscales.
package anywheresoftware.b4a.keywords;

/*
 * Layout files: src/main/assets/<name>.json (the name is tried lower-cased, then as given), a JSON array of views
 * in creation order (a parent before its children):
 *   [ {"name": "pnl_top", "type": "Panel", "left": 0, "top": 0, "width": 320, "height": 60, "color": "#FF202020"},
 *     {"name": "lbl_title", "type": "Label", "parent": "pnl_top", "left": 10, "top": 10, "width": 300, "height": 40,
 *      "text": "Title", "textSize": 18, "textColor": "#FFFFFFFF"},
 *     {"name": "mrb_next", "type": "MaterialRoundButton", "eventName": "mrb_next", "left": 10, "top": 80, "width": 48, "height": 48,
 *      "text": ">", "textSize": 16, "textColor": "#FFFFFFFF", "props": {"Font": "FontAwesome", "ButtonColor": "#FF2060A0"}} ]
 * Keys: name (required; the view is bound to the field _<name lower-case> of ba's target and keyed so in the designer
 * script), type (Panel, Label, Button, EditText, ImageView, Spinner, another android.widget class, or a custom view class:
 * a full class name or a class of the target's package, any case), eventName (default: name; raises <event>_click /
 * _longclick, or is given to the custom view's _initialize), parent (a name above, or empty/missing = the panel loaded
 * into), left/top/width/height (dip), text, textSize (sp), textColor, color (background), image (an ImageView's picture,
 * a file in the assets), visible, enabled (default true).
 * Custom views get a panel as base and a label carrying text/textSize/textColor, then _initialize(ba, target, eventName)
 * and _designercreateview(base, label, props). Colours are ARGB ints or "#RRGGBB" / "#AARRGGBB" strings, also in props.
 * Then designerscripts.LS_<name lower-case> runs (it needs every view it names), and custom views it resized get base_resize.
 */

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class LayoutBuilder {
	private static double scaleRate = 0.3;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** Implemented by the wrappers of text views, so a designer script can set the text size. */
	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales position, size and text size of every view by 1 + rate * (s - 1), s being the screen's shorter side in dip
	 * over 320 (the designer's size); with s = 1 nothing changes.
	 */
	public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
		if (views.isEmpty())
			return;
		DisplayMetrics dm = views.values().iterator().next().vw.getObject().getResources().getDisplayMetrics();
		double f = 1 + scaleRate * (Math.min(dm.widthPixels, dm.heightPixels) / dm.density / 320.0 - 1);
		if (Math.abs(f - 1) < 1e-6)
			return;
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) Math.round(v.vw.getLeft() * f));
			v.vw.setTop((int) Math.round(v.vw.getTop() * f));
			v.vw.setWidth((int) Math.round(v.vw.getWidth() * f));
			v.vw.setHeight((int) Math.round(v.vw.getHeight() * f));
			if (v.vw instanceof LabelWrapper)
				((LabelWrapper) v.vw).setTextSize((float) (((LabelWrapper) v.vw).getTextSize() * f));
		}
	}

	/** Loads assets/<name>.json into parent (format above), binds the views to ba's target and runs LS_<name>. */
	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		String file = name.toLowerCase(Locale.ROOT) + ".json";
		if (!File.Exists(File.getDirAssets(), file))
			file = name + ".json";
		InputStream in = File.OpenInput(File.getDirAssets(), file).getObject();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		in.close();
		JSONArray list = new JSONArray(out.toString("UTF-8"));

		Context ctx = parent.getContext();
		float density = ctx.getResources().getDisplayMetrics().density;
		Object target = ba.target;
		Class<?> targetClass = target != null ? target.getClass() : Class.forName(ba.className);
		String pkg = targetClass.getName().substring(0, targetClass.getName().lastIndexOf('.'));
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		// custom view -> {base view, its width, its height} as created
		LinkedHashMap<Object, Object[]> customViews = new LinkedHashMap<Object, Object[]>();

		for (int i = 0; i < list.length(); i++) {
			JSONObject j = list.getJSONObject(i);
			String vname = j.getString("name").toLowerCase(Locale.ROOT);
			String type = j.getString("type");
			String eventName = j.optString("eventName", j.getString("name"));
			String parentName = j.optString("parent", "").toLowerCase(Locale.ROOT);
			ViewGroup p = parentName.length() == 0 ? parent : (ViewGroup) views.get(parentName).vw.getObject();

			Class<?> custom = customClass(type, pkg);
			View v = custom != null ? new FrameLayout(ctx) : createView(type, ctx);
			ViewWrapper<?> w = v instanceof ViewGroup ? new PanelWrapper() : v instanceof TextView ? new LabelWrapper()
					: v instanceof SpinnerWrapper.B4ASpinner ? new SpinnerWrapper() : new ConcreteViewWrapper();
			AbsObjectWrapper.ConvertToWrapper(w, v);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dip(j, "width", density), dip(j, "height", density));
			lp.leftMargin = dip(j, "left", density);
			lp.topMargin = dip(j, "top", density);
			p.addView(v, lp);
			if (j.has("color"))
				v.setBackgroundColor(color(j.get("color")));
			if (j.has("image") && v instanceof android.widget.ImageView)
				((android.widget.ImageView) v).setImageBitmap((android.graphics.Bitmap) B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), j.getString("image")).getObject());
			v.setVisibility(j.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
			v.setEnabled(j.optBoolean("enabled", true));
			views.put(vname, new ViewWrapperAndAnchor(w));

			Object bound = v;
			if (custom != null) {
				LabelWrapper lbl = new LabelWrapper();
				lbl.Initialize(ba, "");
				textProperties(j, lbl.getObject());
				Map props = new Map();
				props.Initialize();
				JSONObject jp = j.optJSONObject("props");
				if (jp != null)
					for (Iterator<String> k = jp.keys(); k.hasNext();) {
						String key = k.next();
						Object value = jp.get(key);
						props.Put(key, value instanceof String && ((String) value).startsWith("#") ? color(value) : value);
					}
				Object cv = custom.getDeclaredConstructor().newInstance();
				sub(cv, "_initialize", 3).invoke(cv, ba, target, eventName);
				sub(cv, "_designercreateview", 3).invoke(cv, v, lbl, props);
				customViews.put(cv, new Object[] {v, lp.width, lp.height});
				bound = cv;
			} else {
				if (v instanceof TextView)
					textProperties(j, (TextView) v);
				ViewWrapper.hookEvents(ba, v, eventName);
			}
			bind(targetClass, target, vname, bound, v);
		}

		Class<?> script = null;
		try {
			script = Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase(Locale.ROOT));
		} catch (ClassNotFoundException e) {
			// layouts without a designer script
		}
		int width = parent.getWidth(), height = parent.getHeight();
		ViewGroup.LayoutParams plp = parent.getLayoutParams();
		if (plp != null && plp.width >= 0)
			width = plp.width;
		if (plp != null && plp.height >= 0)
			height = plp.height;
		if (width <= 0 || height <= 0) {
			width = ctx.getResources().getDisplayMetrics().widthPixels;
			height = ctx.getResources().getDisplayMetrics().heightPixels;
		}
		if (script != null) {
			LayoutValues lv = new LayoutValues();
			lv.Width = width;
			lv.Height = height;
			lv.Scale = density;
			script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class, int.class, int.class,
					float.class).invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, width, height, density);
		}
		for (java.util.Map.Entry<Object, Object[]> e : customViews.entrySet()) {
			Object cv = e.getKey();
			ConcreteViewWrapper base = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), e.getValue()[0]);
			if (sub(cv, "_base_resize", 2) == null || (base.getWidth() == (Integer) e.getValue()[1] && base.getHeight() == (Integer) e.getValue()[2]))
				continue;
			Object[] args = new Object[] {(double) base.getWidth(), (double) base.getHeight()};
			if (!(cv instanceof BA.SubDelegator) || ((BA.SubDelegator) cv).callSub("BASE_RESIZE", null, args) == BA.SubDelegator.SubNotFound)
				sub(cv, "_base_resize", 2).invoke(cv, args);
		}
	}

	private static int dip(JSONObject j, String key, float density) {
		return (int) Math.round(j.optDouble(key, 0) * density);
	}

	private static int color(Object c) {
		return c instanceof String ? Color.parseColor((String) c) : ((Number) c).intValue();
	}

	private static void textProperties(JSONObject j, TextView tv) throws Exception {
		if (j.has("text"))
			tv.setText(j.getString("text"));
		if (j.has("textSize"))
			tv.setTextSize((float) j.getDouble("textSize"));
		if (j.has("textColor"))
			tv.setTextColor(color(j.get("textColor")));
	}

	private static View createView(String type, Context ctx) throws Exception {
		if (type.equalsIgnoreCase("Panel"))
			return new FrameLayout(ctx);
		if (type.equalsIgnoreCase("Label"))
			return new TextView(ctx);
		if (type.equalsIgnoreCase("Spinner"))
			return new SpinnerWrapper.B4ASpinner(ctx);
		return (View) Class.forName("android.widget." + type).getConstructor(Context.class).newInstance(ctx);
	}

	// a custom view class: the type as a full class name or a class of the target's package
	private static Class<?> customClass(String type, String pkg) {
		for (String n : new String[] {type, pkg + "." + type.toLowerCase(Locale.ROOT)}) {
			try {
				Class<?> c = Class.forName(n);
				if (!View.class.isAssignableFrom(c))
					return c;
			} catch (ClassNotFoundException e) {
				// not this one
			}
		}
		return null;
	}

	private static Method sub(Object o, String name, int argCount) {
		for (Method m : o.getClass().getMethods())
			if (m.getName().equals(name) && m.getParameterTypes().length == argCount)
				return m;
		return null;
	}

	// sets the field _<name> of the target (or of its class, for static fields) to the view, its wrapper or the custom view
	@SuppressWarnings("unchecked")
	private static void bind(Class<?> c, Object target, String name, Object value, View view) throws Exception {
		Field f = null;
		for (Class<?> k = c; k != null && f == null; k = k.getSuperclass()) {
			try {
				f = k.getDeclaredField("_" + name);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		if (f == null)
			return;
		f.setAccessible(true);
		Class<?> t = f.getType();
		Object v;
		if (t.isInstance(value))
			v = value;
		else if (AbsObjectWrapper.class.isAssignableFrom(t)) {
			v = t.getDeclaredConstructor().newInstance();
			((AbsObjectWrapper<Object>) v).setObject(view);
		} else if (t.isInstance(view))
			v = view;
		else
			return;
		f.set(Modifier.isStatic(f.getModifiers()) ? null : target, v);
	}
}
