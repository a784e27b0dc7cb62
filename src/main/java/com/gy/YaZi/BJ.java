/*
 * Draws the scrolling background for the current level from eleven decoded bitmaps. The
 * constructor decodes them into fixed slots. paint picks a layer set by mc.guan and tiles each
 * layer three times, MC.KF_SW apart. Each layer is offset by the camera position mc.cx divided by
 * a per-layer factor of 3, 2 or 1, so layers with a larger divisor move more slowly.
 */
package com.gy.YaZi;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BJ {
	Bitmap[] bim;
	
	public BJ(Resources res){
		// Indexes 0 to 10 are fixed per drawable and paint reads them by those numbers, so
		// reordering them here changes every level.
		bim = new Bitmap[11];
		for(int i=0; i<bim.length; i++){
			bim[0] = BitmapFactory.decodeResource(res, R.drawable.tiankong001);
			bim[1] = BitmapFactory.decodeResource(res, R.drawable.yuanchushu);
			bim[2] = BitmapFactory.decodeResource(res, R.drawable.yuanchushanpo);
			bim[3] = BitmapFactory.decodeResource(res, R.drawable.huatan);
			bim[4] = BitmapFactory.decodeResource(res, R.drawable.caocong);
			bim[5] = BitmapFactory.decodeResource(res, R.drawable.lumian);
			bim[6] = BitmapFactory.decodeResource(res, R.drawable.jinchushan);
			bim[7] = BitmapFactory.decodeResource(res, R.drawable.jinchushu);
			bim[8] = BitmapFactory.decodeResource(res, R.drawable.lu);
			bim[9] = BitmapFactory.decodeResource(res, R.drawable.tiankong002);
			bim[10] = BitmapFactory.decodeResource(res, R.drawable.yuanchushan);
		}
	}
	public void paint(Canvas canvas, Paint paint, MC mc){
		switch(mc.guan){
		    case 1:
			    canvas.drawBitmap(bim[0],0,0, paint);
				for(int i=0; i<3; i++){
					// Offset example with cx 900 and KF_SW 800: 900/3 is 300 and 300%800 is 300,
					// so the tiles land at -300, 500 and 1300. The offset wraps every KF_SW
					// pixels, so the three copies keep the strip continuous.
					canvas.drawBitmap(bim[1],i*MC.KF_SW-mc.cx/3%MC.KF_SW,30, paint);
				}
				for(int i=0; i<3; i++){
					canvas.drawBitmap(bim[2],i*MC.KF_SW-mc.cx/2%MC.KF_SW,110, paint);
				}
				for(int i=0; i<3; i++){
					canvas.drawBitmap(bim[5],i*MC.KF_SW-mc.cx%MC.KF_SW,210, paint);
				}
				for(int i=0; i<3; i++){
					canvas.drawBitmap(bim[3],i*MC.KF_SW-mc.cx%MC.KF_SW,150, paint);
				}
				// Layers are drawn in order, later over earlier, so bim[4] at y 210 covers the
				// road drawn at the same height.
				for(int i=0; i<3; i++){
					canvas.drawBitmap(bim[4],i*MC.KF_SW-mc.cx%MC.KF_SW,210, paint);
				}
		        break;
		    case 2:
			    canvas.drawBitmap(bim[0],0,0, paint);
				for(int i=0; i<3; i++){
					canvas.drawBitmap(bim[6],i*MC.KF_SW-mc.cx/3%MC.KF_SW,-20, paint);
				}
				for(int i=0; i<3; i++){
					canvas.drawBitmap(bim[8],i*MC.KF_SW-mc.cx%MC.KF_SW,210, paint);
				}
				for(int i=0; i<3; i++){
					canvas.drawBitmap(bim[7],i*MC.KF_SW-mc.cx/2%MC.KF_SW,5, paint);
				}
				for(int i=0; i<3; i++){
					canvas.drawBitmap(bim[4],i*MC.KF_SW-mc.cx%MC.KF_SW,210, paint);
				}
		        break;
		    case 3:
		    	 // The third level uses the second sky image and a different distant layer. A guan
		    	 // other than 1, 2 or 3 draws no background at all.
		    	 canvas.drawBitmap(bim[9],0,0, paint);
					for(int i=0; i<3; i++){
						canvas.drawBitmap(bim[10],i*MC.KF_SW-mc.cx/3%MC.KF_SW,40, paint);
					}
					for(int i=0; i<3; i++){
						canvas.drawBitmap(bim[2],i*MC.KF_SW-mc.cx/2%MC.KF_SW,120, paint);
					}
					for(int i=0; i<3; i++){
						canvas.drawBitmap(bim[8],i*MC.KF_SW-mc.cx%MC.KF_SW,210, paint);
					}
					for(int i=0; i<3; i++){
						canvas.drawBitmap(bim[7],i*MC.KF_SW-mc.cx/2%MC.KF_SW,30, paint);
					}
					for(int i=0; i<3; i++){
						canvas.drawBitmap(bim[4],i*MC.KF_SW-mc.cx%MC.KF_SW,210, paint);
					}
		}
	}
}
