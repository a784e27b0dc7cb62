/*
 * A drop sprite that takes its size from its bitmap; each update moves it left by v pixels, and
 * render draws it at its whole-pixel position.
 */
package com.gy.YaZi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The peach heart a killed animal drops (m 0); it moves left at its speed.
 */
public class XIN extends DJ {

	public XIN(Bitmap image, int x, int y, int speed) {
		this.im = image;
		this.x = x;
		this.y = y;
		this.v = speed;
		this.w = image.getWidth();
		this.h = image.getHeight();
		this.m = 0;
	}

	public void update() {
		x -= v;
	}

	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(im, x, y, paint);
	}
}
