/*
 * Draws one icon for each point of score in a row starting at x 300, 30 pixels apart; a score of
 * zero or less draws nothing.
 */
package com.gy.YaZi;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class JF {
	Bitmap jim;
	
	public JF(Resources res) {
		jim= Tools.createBitmap(R.drawable.jf, res);
	}
	public void paint(Canvas canvas, Paint paint ,int score) {
		for(int i = 0; i < score; i++){
			canvas.drawBitmap(jim, 300 + 30*i, 20,paint);
		}
	}
	
	
}
