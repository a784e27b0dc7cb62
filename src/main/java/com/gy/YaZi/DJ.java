/*
 * Abstract base for pickup items: position, size, kind m, speed v and an image, with subclasses
 * supplying the per-frame update and render.
 */
package com.gy.YaZi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class DJ {
	 int x, y, h, w;
	    int m; 
		int v;
		
		Bitmap im;
		
		public abstract void update();
		public abstract void render(Canvas canvas, Paint paint);
}
