/*
 * Checks MySprite.paint with f set and paint_p with r set. Each test draws a sprite with two
 * coloured halves onto a blank 100x100 bitmap, then reads pixels where each half must land and
 * where nothing must.
 */
package com.gy.YaZi;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MySprite's mirrored and turned drawing, through Tools, read back from the bitmap. */
@RunWith(RobolectricTestRunner.class)
public class MySpriteTest {

	private final Bitmap screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);

	/** A 20x10 sprite at (50, 50), red on its left half and blue on its right, its point (dx, 5). */
	private static MySprite sprite(int dx) {
		Bitmap image = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		canvas.drawColor(Color.RED);
		// Clipping to the right half confines the second fill there: x 0 to 9 stays red and 10 to
		// 19 turns blue.
		canvas.clipRect(10, 0, 20, 10);
		canvas.drawColor(Color.BLUE);
		return new MySprite(new Bitmap[] { image }, new int[][] { { 0 } }, 0, 0, 50, 50, 20, 10, dx, 5);
	}

	@Test
	public void aFlippedSpriteIsDrawnMirroredWithItsPointAtTheAnchor() {
		MySprite sprite = sprite(5);
		sprite.f = true;
		sprite.paint(new Canvas(screen), new Paint());
		// mirrored, the point 5 from the left stands 5 from the right: the image covers x 35 to 54
		assertEquals(Color.BLUE, screen.getPixel(38, 48));
		assertEquals(Color.RED, screen.getPixel(52, 48));
		// Past x 54 the screen keeps its transparent 0.
		assertEquals(0, screen.getPixel(56, 48));
	}

	@Test
	public void paintPTurnsTheImageAboutItsPointAtTheAnchor() {
		MySprite sprite = sprite(10);
		sprite.r = 90;
		sprite.paint_p(new Canvas(screen), new Paint());
		// a quarter turn clockwise about its middle at (50, 50): red above, blue below
		assertEquals(Color.RED, screen.getPixel(50, 43));
		assertEquals(Color.BLUE, screen.getPixel(50, 57));
		assertEquals(0, screen.getPixel(42, 50));
	}
}
