package com.dradelix.check;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Looper;
import android.widget.FrameLayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The photo frame: a photo chosen from the gallery is stored as a JPEG within the bounds, turned upright. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class pkcphotoframeTest {
	@Test
	public void aChosenPhotoIsStoredAsAJpegWithinTheBoundsAndTurnedByItsExifTag() throws Exception {
		main m = mainTest.start();
		// the frame as LoadLayout creates it from a page layout holding it
		FrameLayout base = new FrameLayout(m);
		m._activity.addView(base, 300, 300);
		pkcphotoframe f = new pkcphotoframe();
		f._initialize(m.activityBA, b4xpages._mainpage(m.activityBA), "photodash");
		f._designercreateview(base, new LabelWrapper(), Common.createMap(new Object[] {"ImageFileName", "dash.jpg", "ImageResolution", 2048}));
		shadowOf(Looper.getMainLooper()).idle();

		// a photo stored upright-portrait, top half red, whose EXIF tag says to turn it 90 degrees
		Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.drawColor(Color.BLUE);
		c.clipRect(0, 0, 300, 200);
		c.drawColor(Color.RED);
		File chosen = new File(m.getCacheDir(), "IMG_0001.jpg");
		try (FileOutputStream out = new FileOutputStream(chosen)) {
			b.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		ExifInterface exif = new ExifInterface(chosen.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
		exif.saveAttributes();

		f.ba.raiseEvent(f._contentchooser, "contentchooser_result", true, chosen.getParent(), chosen.getName());

		File stored = new File(starter._paths._photofolder, "dash.jpg");
		byte[] bytes = Files.readAllBytes(stored.toPath());
		assertEquals((byte) 0xFF, bytes[0]);
		assertEquals((byte) 0xD8, bytes[1]);
		Bitmap s = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		assertEquals(1152, s.getWidth());
		assertEquals(864, s.getHeight());
		// turned clockwise: the top of the photo is now on the right
		assertTrue(Color.red(s.getPixel(1000, 432)) > 200 && Color.blue(s.getPixel(1000, 432)) < 60);
		assertTrue(Color.blue(s.getPixel(150, 432)) > 200 && Color.red(s.getPixel(150, 432)) < 60);
		assertArrayEquals(bytes, Files.readAllBytes(new File(starter._photocopyfolder, "dash.jpg").toPath()));
		assertTrue(f._getimagepresent());
	}
}
