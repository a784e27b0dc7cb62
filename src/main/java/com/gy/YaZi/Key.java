/*
 * Draws the up, down and attack button images at fixed spots with a shared alpha; update counts
 * frames to blink them.
 */
package com.gy.YaZi;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Key {
	Bitmap[] im;
	int a, t;

	public Key(Resources res) {
		im = new Bitmap[3];
		im[0] = Tools.createBitmap(R.drawable.shang, res);
		im[1] = Tools.createBitmap(R.drawable.xia, res);
		im[2] = Tools.createBitmap(R.drawable.gongji, res);
		a = 255;
		t = 0;
	}

	public void paint(Canvas canvas, Paint paint) {
		paint.setAlpha(a);
		canvas.drawBitmap(im[0], 50, 50, paint);
		canvas.drawBitmap(im[1], 50, 210, paint);
		canvas.drawBitmap(im[2], 400, 140, paint);
		paint.setAlpha(255);
	}
	/**
	 * Alpha drops to 0 at frame 50, returns at 55, drops at 60, returns at 65 and drops at 75 for
	 * good. t keeps growing, so nothing changes after frame 75.
	 */
	public void update(){
		t ++;
		if(t == 50){
			a = 0;
		}
		if(t == 55){
			a = 255;
		}
		if(t == 60){
			a = 0;
		}
		if(t == 65){
			a = 255;
		}
		if(t == 70){
			a = 255;
		}
		if(t == 75){
			a = 0;
		}
		
		
	}
}
