/*
 * Keeps a fixed array of pickup items, moves them each frame and tests them against the current
 * level's player. reset records a spawn position and speed, rolls a kind and fills empty slots.
 * update calls reset again whenever an item passes the left edge. On contact, update removes the
 * item and sets the player's m to 4 or 5 according to the item's m.
 */
package com.gy.YaZi;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class DJManager {
	DJ[] dj;
	Bitmap[] im;
	Random ran;
	int m, jl, x1, y1, v1;
	
	public DJManager(Resources res,int num) {
		dj = new DJ[num];
		im = new Bitmap[2];
		im[0] = Tools.createBitmap(R.drawable.taoxin, res);
		im[1] = Tools.createBitmap(R.drawable.bian, res);
		ran = new Random();
	}
	public void paint(Canvas canvas, Paint paint) {
		for(int i = 0; i < dj.length; i++){
			if(dj[i] != null){
				dj[i].render(canvas, paint);
			}
		}	
	}
	public void update(MC mc){
		for(int i = 0; i < dj.length; i++){
			if(dj[i] != null){
				dj[i].update();
				
				if(dj[i].x < 0){
				  // Frees the slot, then refills it with the position and speed stored by the
				  // last reset call; a slot that stays empty has nothing left to check.
				  dj[i] = null;
				  reset(x1, y1, v1);	
				  if(dj[i] == null){
				    continue;
				  }
				}
				
				// Each level has its own player object, so the same test is repeated against
				// player, player1 or player2.
				switch (mc.guan) {
				case 1:
					// Overlap compares centre distances on both axes: x is shifted by 20 with the
					// allowed gap shrunk by 20, and y is compared with the player's z shifted by
					// 30.
					if(Math.abs(dj[i].x - mc.player.x - 20 ) <= (dj[i].w
							+mc.player.w)/2 -20&&Math.abs(dj[i].y - mc.player.z -30) 
							<=(dj[i].h + mc.player.h)/2 ){
						switch(dj[i].m){
						case 0:
							dj[i] = null;
							mc.player.m = 4;
							break;
						case 1:
							dj[i] = null;
							mc.player.m = 5;
							break;
						}
				}
					break;
				case 2:
					if(Math.abs(dj[i].x - mc.player1.x - 20 ) <= (dj[i].w
							+mc.player1.w)/2 -20&&Math.abs(dj[i].y - mc.player1.z -30) 
							<=(dj[i].h + mc.player1.h)/2 ){
						switch(dj[i].m){
						case 0:
							dj[i] = null;
							mc.player1.m = 4;
							break;
						case 1:
							dj[i] = null;
							mc.player1.m = 5;
							break;
						}
				}
					break;
				case 3:
					if(Math.abs(dj[i].x - mc.player2.x - 20 ) <= (dj[i].w
							+mc.player2.w)/2 -20&&Math.abs(dj[i].y - mc.player2.z -30) 
							<=(dj[i].h + mc.player2.h)/2 ){
						switch(dj[i].m){
						case 0:
							dj[i] = null;
							mc.player2.m = 4;
							break;
						case 1:
							dj[i] = null;
							mc.player2.m = 5;
							break;
						}
				}
					break;
				}
			}
			
		}
		
		
		
		
		
	}
	public void reset(int x,int y,int speed) {
		x1 = x;
		y1 = y;
		v1 = speed;
		// Math.abs of the remainder keeps jl in 0 to 99. Below 20 gives kind 0 and 20 to 49 gives
		// kind 1. The remaining 50 values give kind 2, which creates nothing, so half of the rolls
		// spawn no item.
		jl = Math.abs(ran.nextInt() % 100);
		if(jl >= 0 && jl < 20){
            m = 0;
        }
        else if(jl >= 20 && jl < 50){
            m = 1;
        }
        else{
            m = 2;
        }
		// Every empty slot gets a new item of the same kind at the same spot, so one reset can
		// fill several slots at once.
		for(int i = 0; i < dj.length; i++){
			if(dj[i] == null){
				switch (m) {
				case 0: 
					dj[i] = new XIN(im[0], x, y, speed);
					break;
				case 1: 
					dj[i] = new Bian(im[1], x, y, speed);
					break;
				}
			}
		}
		
	}
	
}
