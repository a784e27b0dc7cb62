/*
 * Reuses XIN's leftward movement and drawing, changing only m, which XIN's constructor first sets
 * to 0.
 */
package com.gy.YaZi;

import android.graphics.Bitmap;

/**
 * The bian a killed animal drops (m 1); it moves left and is drawn as the peach heart is.
 */
public class Bian extends XIN {

	public Bian(Bitmap image, int x, int y, int speed) {
		super(image, x, y, speed);
		this.m = 1;
	}
}
