// Stand-in for the B4A CanvasWrapper: only its nested BitmapWrapper (a Bitmap decoded from a stream) is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize2(InputStream in) {
			setObject(BitmapFactory.decodeStream(in));
		}
	}
}
