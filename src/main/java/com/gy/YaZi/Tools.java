/*
 * Static drawing helpers over an Android Canvas: one loads a resource bitmap, and two draw a
 * bitmap mirrored or turned. The drawing helpers save and restore the canvas, so their scale or
 * rotation does not carry over to later draws.
 */
package com.gy.YaZi;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tools {

	public static Bitmap createBitmap(int id, Resources res) {
		return BitmapFactory.decodeResource(res, id);
	}

	/**
	 * Draws the image mirrored left to right in the box whose top left is (x, y).
	 */
	public static void paintFImage(Bitmap image, Canvas canvas, float x, float y, Paint paint) {
		canvas.save();
		// Scaling x by -1 about the image's middle keeps the mirror in the same box: with x 50 and
		// width 20 the pivot is 60, so 50..70 maps to 70..50.
		canvas.scale(-1, 1, x + image.getWidth() / 2f, y);
		canvas.drawBitmap(image, x, y, paint);
		canvas.restore();
	}

	/**
	 * Draws the image with its point (px, py) at (x, y), turned about that point by degrees.
	 */
	public static void paintRotateImage(Bitmap image, Canvas canvas, float x, float y,
			float px, float py, float degrees, Paint paint) {
		canvas.save();
		canvas.rotate(degrees, x, y);
		// After the rotation about (x, y), the image is drawn shifted back by (px, py), so its
		// point lands on the pivot and it turns about that point.
		canvas.drawBitmap(image, x - px, y - py, paint);
		canvas.restore();
	}
}
