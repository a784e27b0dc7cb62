/*
 * Holds the count f of enemies still to beat in the level and draws it as a red message at text
 * size 25; NPC decrements f.
 */
package com.gy.YaZi;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class GuanKa {
	int f;
	
	
	public GuanKa(int remaining) {
		this.f = remaining;
	}
	public void paint(Canvas canvas,Paint paint) {
		paint.setColor(Color.RED);
		paint.setTextSize(25);		
		canvas.drawText("再打" + f +"个你就" + "过关啦！", 20, 50, paint);
		// Resetting the shared paint clears the red colour and text size before later drawing.
		paint.reset();
	}
	
}
