/*
 * Shows the win image fully opaque for 20 updates, then fades it by 10 alpha per update. Once it
 * vanishes, it resets dm, moves to the next guan, sets gk.f to guan*20 and switches canvasIndex to
 * 20.
 */
package com.gy.YaZi;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Sheng {
	Bitmap sim;
	
	int timer;
	int alpha;
	public Sheng(Resources r) {
		sim=Tools.createBitmap(R.drawable.youxishengli, r);
		timer=0;
		alpha=255;
	}
	public void paint(Canvas g,Paint paint) {
		paint.setAlpha(alpha);
		g.drawBitmap(sim, 0, 0, paint);
		paint.reset();
	}
	public void update(MC gameView) {
		timer++;
		// The fade starts on update 20, and alpha goes 255, 245, … 5, -5, so the switch fires on
		// update 45 and the fields are rearmed for the next use.
		if (timer>=20) {
			alpha=alpha-10;
			if (alpha<=0) {
				gameView.dm.reset(-100, -100, 0);
				gameView.guan=gameView.guan+1;
				gameView.gk.f=gameView.guan*20;
				timer=0;
				alpha=255;
				gameView.canvasIndex=20;
			}
		}
	}
}
