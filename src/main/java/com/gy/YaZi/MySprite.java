/*
 * Draws one frame of an animation at x, y with alpha a. fs holds frame sets: fm picks the set, fi
 * the position, and fs[fm][fi] indexes into im. Frames are either cut from a sheet using the pd
 * rows or supplied as a bitmap array with one shared size and offset.
 */
package com.gy.YaZi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class MySprite {
	Bitmap[] im;
	float r;

	int fs[][];
	int fm;
	int fi;

	float x, y;

	boolean f;

	int pd[][];

	int w, h, dx, dy;

	int a = 255;

	public MySprite(Bitmap sheet, int frames[][], int frameSet,
			int frameIndex, float x, float y, int pivots[][]) {

		this.fs = frames;
		this.fm = frameSet;
		this.fi = frameIndex;
		this.x = x;
		this.y = y;
		this.pd = pivots;

		// Each pd row holds x, y, width and height on the sheet, followed by draw offsets in
		// columns 4 and 5 that paint reads.
		im = new Bitmap[pd.length];

		for (int i = 0; i < im.length; i++) {
			im[i] = Bitmap.createBitmap(sheet, pd[i][0], pd[i][1],
					pd[i][2], pd[i][3]);
		}
	}
	public MySprite(Bitmap bitmaps[], int frames[][], int frameSet, int frameIndex,
			float x, float y, int width, int height, int offsetX, int offsetY) {

		this.im = bitmaps;
		this.fs = frames;
		this.fm = frameSet;
		this.fi = frameIndex;
		this.x = x;
		this.y = y;
		this.w = width;
		this.h = height;
		this.dx = offsetX;
		this.dy = offsetY;
	}
	public void paint(Canvas canvas, Paint paint) {
		paint.setAlpha(a);
		// With f clear the frame is drawn at x, y shifted by the offsets. With f set it goes
		// through Tools.paintFImage, and the x position also subtracts the frame width, w or pd
		// column 2.
		if (!f) {
			if (pd == null)
				canvas
						.drawBitmap(im[fs[fm][fi]], x
								- dx, y - dy, paint);
			else {
				canvas.drawBitmap(im[fs[fm][fi]], x
						+ pd[fs[fm][fi]][4], y
						+ pd[fs[fm][fi]][5], paint);
			}
		} else {
			if (pd == null)
				Tools.paintFImage(im[fs[fm][fi]],
						canvas, x - w + dx, y - dy, paint);
			else {
				Tools.paintFImage(im[fs[fm][fi]],
						canvas, x
								- pd[fs[fm][fi]][2]
								- pd[fs[fm][fi]][4], y
								+ pd[fs[fm][fi]][5],
						paint);
			}
		}
		paint.setAlpha(255);
	}

	public void paint_p(Canvas canvas, Paint paint) {
		paint.setAlpha(a);
		// The angle r is passed to Tools.paintRotateImage together with dx, dy, or with the
		// negated pd offsets when frames came from a sheet.
		if (pd == null) {
			Tools.paintRotateImage(im[fs[fm][fi]],
					canvas, x, y, dx, dy, r, paint);
		} else {
			Tools.paintRotateImage(im[fs[fm][fi]],
					canvas, x, y, -pd[fs[fm][fi]][4],
					-pd[fs[fm][fi]][5], r, paint);
		}

		paint.setAlpha(255);

	}
	/**
	 * fi wraps to 0 after the last entry of the current set. setFs restarts at 0, so fi stays in
	 * range when switching to a shorter set.
	 */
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
