/*
 * Shows the loss image, holds it for 20 updates and fades it by 10 alpha per update. When it is
 * gone, it sets canvasIndex to 10 and guan back to 1, and resets its own timer and alpha.
 */
package com.gy.YaZi;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ShiBai {
	Bitmap sbim;
	
	int timer;
	int alpha;
	public ShiBai(Resources r) {
		sbim=Tools.createBitmap(R.drawable.youxishibai, r);
		timer=0;
		alpha=255;
	}
	public void paint(Canvas g,Paint paint) {
		paint.setAlpha(alpha);
		g.drawBitmap(sbim, 0, 0, paint);
		paint.reset();
	}
	public void update(MC gameView) {
		timer++;
		if (timer>=20) {
			alpha=alpha-10;
			if (alpha<=0) {
				gameView.canvasIndex=10;
				gameView.guan=1;
				timer=0;
				alpha=255;
			}
		}
	}
}
