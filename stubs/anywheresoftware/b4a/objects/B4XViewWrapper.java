// Stand-in for the B4A B4XViewWrapper (B4XView) with its nested XUI, B4XBitmapWrapper and B4XFont: any android View.
package anywheresoftware.b4a.objects;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {

	private View view() {
		return (View) getObject();
	}

	private ConcreteViewWrapper vw() {
		return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject());
	}

	private LabelWrapper label() {
		return AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), getObject());
	}

	public int getLeft() {
		return vw().getLeft();
	}

	public int getTop() {
		return vw().getTop();
	}

	public int getWidth() {
		return vw().getWidth();
	}

	public int getHeight() {
		return vw().getHeight();
	}

	public void setLeft(int left) {
		vw().setLeft(left);
	}

	public void setTop(int top) {
		vw().setTop(top);
	}

	public void setWidth(int width) {
		vw().setWidth(width);
	}

	public void setHeight(int height) {
		vw().setHeight(height);
	}

	/** Applies the new position and size at once. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// The duration argument is ignored in this stub, while B4A's B4XView.SetLayoutAnimated
		// animates the move and resize over that many milliseconds.
		ViewWrapper.setLayout(view(), left, top, width, height);
	}

	public boolean getVisible() {
		return vw().getVisible();
	}

	public void setVisible(boolean visible) {
		vw().setVisible(visible);
	}

	public boolean getEnabled() {
		return vw().getEnabled();
	}

	public void setEnabled(boolean enabled) {
		vw().setEnabled(enabled);
	}

	public Object getTag() {
		return vw().getTag();
	}

	public void setTag(Object tag) {
		vw().setTag(tag);
	}

	public float getRotation() {
		return view().getRotation();
	}

	public void setRotation(float degrees) {
		view().setRotation(degrees);
	}

	/** Background colour; a rounded background keeps its border and corners. */
	public void setColor(int color) {
		Drawable d = view().getBackground();
		if (d instanceof GradientDrawable)
			((GradientDrawable) d).setColor(color);
		else
			view().setBackgroundColor(color);
	}

	public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
		GradientDrawable g = new GradientDrawable();
		g.setColor(color);
		g.setStroke(borderWidth, borderColor);
		g.setCornerRadius(cornerRadius);
		view().setBackground(g);
	}

	public String getText() {
		return label().getText();
	}

	public void setText(CharSequence text) {
		label().setText(text);
	}

	public int getTextColor() {
		return ((TextView) getObject()).getCurrentTextColor();
	}

	public void setTextColor(int color) {
		label().setTextColor(color);
	}

	public float getTextSize() {
		return label().getTextSize();
	}

	public void setTextSize(float size) {
		label().setTextSize(size);
	}

	public B4XFont getFont() {
		return new B4XFont(((TextView) getObject()).getTypeface(), getTextSize());
	}

	/** Sets the typeface and the text size of the font. */
	public void setFont(B4XFont font) {
		((TextView) getObject()).setTypeface(font.getObject());
		setTextSize(font.size);
	}

	/** vertical: TOP, CENTER, BOTTOM; horizontal: LEFT, CENTER, RIGHT. */
	public void SetTextAlignment(String vertical, String horizontal) {
		int v = vertical.equals("TOP") ? Gravity.TOP : vertical.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
		int h = horizontal.equals("LEFT") ? Gravity.LEFT : horizontal.equals("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
		label().setGravity(v | h);
	}

	/** Adds a child at left/top with the given size (pixels). */
	public void AddView(View child, int left, int top, int width, int height) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.leftMargin = left;
		lp.topMargin = top;
		((ViewGroup) getObject()).addView(child, lp);
	}

	/** Loads assets/name.json into this panel, see LayoutBuilder.loadLayout. */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject());
	}

	public void RemoveViewFromParent() {
		View v = (View) getObject();
		if (v.getParent() != null)
			((android.view.ViewGroup) v.getParent()).removeView(v);
	}

	public B4XViewWrapper getParent() {
		Object p = view().getParent();
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p instanceof View ? p : null);
	}

	/** ImageView: its image; other views: the background. */
	public void SetBitmap(Bitmap bitmap) {
		if (getObject() instanceof ImageView)
			((ImageView) getObject()).setImageBitmap(bitmap);
		else
			view().setBackground(new android.graphics.drawable.BitmapDrawable(view().getResources(), bitmap));
	}

	public B4XBitmapWrapper GetBitmap() {
		Drawable d = getObject() instanceof ImageView ? ((ImageView) getObject()).getDrawable() : view().getBackground();
		return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(),
				d instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) d).getBitmap() : null);
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		public B4XBitmapWrapper Rotate(int degrees) {
			Matrix m = new Matrix();
			m.postRotate(degrees);
			Bitmap b = getObject();
			return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true));
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}

	/** A typeface with a text size. */
	public static class B4XFont extends AbsObjectWrapper<Typeface> {
		public float size;

		public B4XFont() {
		}

		public B4XFont(Typeface typeface, float size) {
			setObject(typeface);
			this.size = size;
		}
	}

	public static class XUI {
		public static final int Color_Transparent = 0;
		public static final int Color_White = 0xFFFFFFFF;
		public static final int Color_Black = 0xFF000000;
		public static final int DialogResponse_Positive = DialogInterface.BUTTON_POSITIVE;
		public static final int DialogResponse_Cancel = DialogInterface.BUTTON_NEUTRAL;
		public static final int DialogResponse_Negative = DialogInterface.BUTTON_NEGATIVE;

		public static int Color_ARGB(int alpha, int red, int green, int blue) {
			return (alpha << 24) | (red << 16) | (green << 8) | blue;
		}

		public static int Color_RGB(int red, int green, int blue) {
			return Color_ARGB(255, red, green, blue);
		}

		public static int PaintOrColorToColor(Object color) {
			return ((Number) color).intValue();
		}

		public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
			InputStream in = File.OpenInput(dir, fileName).getObject();
			try {
				return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), BitmapFactory.decodeStream(in));
			} finally {
				in.close();
			}
		}

		/** Loads and scales the bitmap to width x height (keepAspectRatio: to fit inside). */
		public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws Exception {
			Bitmap b = LoadBitmap(dir, fileName).getObject();
			if (keepAspectRatio) {
				double s = Math.min(width / (double) b.getWidth(), height / (double) b.getHeight());
				width = (int) Math.round(b.getWidth() * s);
				height = (int) Math.round(b.getHeight() * s);
			}
			return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
		}

		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
		}

		public static B4XFont CreateFontAwesome(float size) {
			return new B4XFont(runtimeFont("de/jensd/fx/glyphs/fontawesome/fontawesome-webfont.ttf"), size);
		}

		public static B4XFont CreateMaterialIcons(float size) {
			return new B4XFont(runtimeFont("de/jensd/fx/glyphs/materialicons/MaterialIcons-Regular.ttf"), size);
		}

		// the runtime's icon font, read from the font package on the class path (FontAwesome 4.7, Material Icons)
		private static Typeface runtimeFont(String resource) {
			java.io.File f = new java.io.File(BA.applicationContext.getCacheDir(), resource.substring(resource.lastIndexOf('/') + 1));
			try (InputStream in = XUI.class.getClassLoader().getResourceAsStream(resource)) {
				java.nio.file.Files.copy(in, f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
			return Typeface.createFromFile(f);
		}

		/** True if target (or, with a null target, ba's module) has the sub with argCount parameters. */
		public static boolean SubExists(BA ba, Object target, String sub, int argCount) {
			String name = "_" + sub.toLowerCase(Locale.ROOT);
			if (target == null) {
				Method m = ba.htSubs == null ? null : ba.htSubs.get(name.substring(1));
				return m != null && m.getParameterTypes().length == argCount;
			}
			for (Method m : (target instanceof Class ? (Class<?>) target : target.getClass()).getMethods())
				if (m.getName().equals(name) && m.getParameterTypes().length == argCount)
					return true;
			return false;
		}

		public static Object MsgboxAsync(BA ba, CharSequence message, CharSequence title) {
			return Msgbox2Async(ba, message, title, "OK", "", "", null);
		}

		/** Shows the dialog; the answer raises msgbox_result(DialogResponse_*) with the returned object as sender. */
		public static Object Msgbox2Async(final BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative,
				CanvasWrapper.BitmapWrapper icon) {
			Context c = ba.activity != null ? ba.activity : ba.context;
			final Object sender = new Object();
			DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					ba.raiseEvent(sender, "msgbox_result", which);
				}
			};
			AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title).setMessage(message);
			if (positive.length() > 0)
				b.setPositiveButton(positive, click);
			if (cancel.length() > 0)
				b.setNeutralButton(cancel, click);
			if (negative.length() > 0)
				b.setNegativeButton(negative, click);
			if (icon != null && icon.IsInitialized())
				b.setIcon(new android.graphics.drawable.BitmapDrawable(c.getResources(), icon.getObject()));
			b.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					ba.raiseEvent(sender, "msgbox_result", DialogResponse_Cancel);
				}
			});
			b.show();
			return sender;
		}
	}
}
