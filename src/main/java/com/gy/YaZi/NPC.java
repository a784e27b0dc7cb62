/*
 * Enemy that scrolls left with the background, blinks when hit and fades out when beaten. Mode m
 * drives update: 0 is normal and 1 blinks for ten frames, losing one hit point. Mode 2 fades out
 * and respawns; mode 3 fades out, spawns a pickup through mc.dm, lowers the level target in mc.gk
 * and may change the screen. reset places the enemy past the right edge at a random height and
 * frame.
 */
package com.gy.YaZi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class NPC {
	int[][] fs;
	int fm, fi, x, y, w, h, m, t, s,
			jl, a;

	Random ran;

	Bitmap[][] im;

	public NPC(Bitmap[][] images, int[][] frames, int width, int height, int x,
			int y, int hits) {
		// jl keeps the starting hit count, and every reset copies it into s.
		jl = hits;
		reset(images, frames, width, height);
	}

	public void paint(Canvas canvas, Paint paint) {
		paint.setAlpha(a);
		canvas.drawBitmap(im[fm][fs[fm][fi]], x, y,
				paint);
		paint.reset();
	}

	public void reset(Bitmap images[][], int frames[][], int width, int height) {
		ran = new Random();
		m = 0;
		t = 0;

		s = jl;

		this.im = images;
		this.fs = frames;

		fi = 0;
		fm = 0;
		a = 255;
		this.w = width;
		this.h = height;
		a = 255;
		// x falls between KF_SW and just under twice that, and y between 180 and 279.
		x = MC.KF_SW + Math.abs(ran.nextInt() % MC.KF_SW);
		y = 180 + Math.abs(ran.nextInt() % 100);
		fi = Math.abs(ran.nextInt() % fs[fm].length);
		try {
			Thread.sleep(1);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}

	}

	public void update(MC mc, int scrollSpeed) {
		nextFrame();
		x -= scrollSpeed;
		// 当x的坐标小于零时，重新进行reset
		if (x < 0) {
			reset(im, fs, w, h);
		}

		switch (m) {
		case 0:
			a = 255;
			break;
		case 1:
			a = 0;
			t++;
			if (t == 2) {
				a = 255;
				s--;
			}
			if (t == 4) {
				a = 0;
			}
			if (t == 6) {
				a = 255;
			}
			if (t == 8) {
				a = 0;
			}
			if (t == 10) {
				m = 0;
				t = 0;
			}
			// Once s reaches 0, the blink gives way to mode 3, which fades the enemy out.
			if (s <= 0) {
				m = 3;
			}
			break;
		case 2:
			a -= 20;
			if (a <= 0) {
				mc.dm.reset(x, y, 2);
				reset(im, fs, w, h);
			}
			break;
		case 3:
			// Fading by 20 from 255 reaches -5 on the thirteenth frame, which triggers the pickup
			// and respawn.
			a -= 20;
			if (a <= 0) {
				m = 0;

				mc.dm.reset(x, y, scrollSpeed);

				mc.gk.f--;
				// When the target runs out, levels 1 and 2 go to screen 21, while level 3 returns
				// to screen 10 with guan set back to 1.
				if (mc.gk.f <= 0) {
					if(mc.guan != 3) {
						mc.canvasIndex = 21;
					} else {
						mc.canvasIndex = 10;
						mc.guan = 1;
						
					}
					
				}
				
				reset(im, fs, w, h);
			}
			break;
		}
	}
	public void nextFrame() {
		fi++;
		if (fi >= fs[fm].length) {
			fi = 0;
		}
		
	}
	public void setFs(int frameSet){
		this.fm = frameSet;
		fi = 0;
	}
	
}
