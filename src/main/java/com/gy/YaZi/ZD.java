/*
 * Base for projectiles: image, position, per-update velocity, and the w/h hit box that ZDManager's
 * collision tests read.
 */
package com.gy.YaZi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ZD {
	Bitmap image;
	int x,y;
	int vx,vy; 
	int w;
	int h;
	public abstract void render(MC gameView,Canvas g,Paint paint);
	public abstract void update();
}
