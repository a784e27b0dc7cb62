/*
 * Player character drawn at x, z with alpha a. update advances the frame and moves z by 5 while
 * mc.up or mc.down is set, clamped to 150 to 230. It then runs mode m. Mode 1 counts t down and
 * returns to frame set 0. Mode 2 blinks and loses one point of s. Mode 3 fades and switches to
 * screen 22. Modes 4 and 5, set by pickups, add or remove one point after five frames, kept within
 * 0 to 5.
 */
package com.gy.YaZi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Player {
	Bitmap[][] im;
	int[][] fs;
	int fm, fi, m, t ,x ,z , w, h, s, st, a;
	public Player(Bitmap[][] images, int[][] frames, int hits, int width, int height) {
		this.im = images;
		this.fs = frames;
		
		fi = 0;
		fm = 0;
		x = 0;//初始化位置，也可称为坐标
		z = 150;
		m = 0;
		t = 5;
		a = 255;
		this.s = hits;
		st = 0;
		this.w = width;
		this.h = height;
	}
	public void render(MC mc, Canvas canvas, Paint paint) {
		paint.setAlpha(a);
		canvas.drawBitmap(im[fm][fs[fm][fi]], x, z,paint);
		paint.reset();
	}
	public void update(MC mc) {
		nextFrame();
		
		if (mc.up) {
			z -= 5;
			if (z< 150){
				z = 150;
			}
			
		}
		if (mc.down) {
			z += 5;
			if (z > 230){
				z = 230;
			}
		}
		switch (m){
		case 0:
			a = 255;
			break;
		case 1:
			t --;
			if (t < 0){
				t = 5;
				m = 0;
				setFS(0);
				
			}
			break;
		case 2:
			a = 0;
			t++;
			if (t == 2){
				a = 255;
				s--;
			}
			if (t == 4){
				a = 0;
			}
			if (t == 6){
				a = 255;
			}
			if (t == 8){
				a = 0;
			}
			if (t ==10){
				 m = 0;
				 t = 0;
			}
			if (s <= 0){
				 m = 3;
			}
			break;
		case 3:
			// Fading by 10 from 255 reaches -5 after 26 frames, and screen 22 is then written
			// again on every later frame.
			a -= 10;
			if (a <= 0){
				mc.canvasIndex = 22;
				
			}
			break;
		case 4:
			st ++;
			if (st == 5){
				s++;
				if (s > 5){
					s = 5;
				}
				m = 0;
				st = 0;
			}
			break;
		case 5:
			st ++;
			if (st == 5){
				s--;
				if (s < 0){
					s = 0;
				}
				m = 0;
				st = 0;
			}
			break;
		}
	}
	public void nextFrame() {
		fi ++;
		// fi wraps only on exact equality, so changing fm must go through setFS, which resets fi
		// to 0.
		if (fi == fs[fm].length){
			fi = 0;
		}
		
	}
	public void setFS(int frameSet){
		this.fm = frameSet;
		fi = 0;	
	}
}
