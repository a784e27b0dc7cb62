/*
 * A projectile that moves vx pixels along x each update and spins 20 degrees per update, drawn
 * rotated about point (7,10) of its 15x20 box.
 */
package com.gy.YaZi;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ZD1 extends ZD {
	float angle;
	public ZD1(Resources r,int _x,int _y,int _vx) {
		image=Tools.createBitmap(R.drawable.yadan002, r);
		x=_x;y=_y;
		vx=_vx;
		w=15;
		h=20;
		angle=0;
	}
	public void render(MC gameView,Canvas g,Paint paint) {
		Tools.paintRotateImage(image, g, x, y, 7, 10, angle, paint);	
	}
	public void update() {
		x=x+vx;
		angle += 20;
		  // The angle runs 0, 20, … 360, then 380 wraps back to 0.
		  if(angle>360){
	            angle = 0;
	        }
	}
}
