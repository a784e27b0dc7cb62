/*
 * Keeps a fixed pool of projectiles in an array where null marks a free slot. create fills the
 * first free slot, and render draws every non-null slot. update moves each projectile, drops it
 * past x 1280, then tests it against two enemy arrays of MC chosen by guan 1 to 3, nulling the
 * projectile and setting the hit enemy's m to 1.
 */
package com.gy.YaZi;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ZDManager {
	ZD[] sprites;
	public ZDManager(int max) {
		sprites=new ZD[max];
	}
	public void render(MC gameView,Canvas g,Paint paint) {
		for(int i=0;i<sprites.length;i++){
			if(sprites[i]!=null){
				sprites[i].render(gameView,g,paint);
			}
		}
	}
	public void update(MC gameView) {
		for(int i=0;i<sprites.length;i++){
			if(sprites[i]!=null){
				sprites[i].update();
				// The slot is nulled here, so the null checks below skip the hit tests for this
				// projectile.
				if(sprites[i].x>1280){
					sprites[i]=null;
				}
				// First target group for the level. The target point is offset by (20,30) and the
				// x allowance is shrunk by 20: with w 15 and target w 40, |dx| must be at most
				// 55/2-20 = 7.
				if (sprites[i]!=null) {
					switch (gameView.guan) {
					case 1:
						for(int j=0;j<gameView.woniu.length;j++){
							if(gameView.woniu[j]!=null){
								if (Math.abs(sprites[i].x-gameView.woniu[j].x-20)<=(sprites[i].w+gameView.woniu[j].w)/2-20
										&&Math.abs(sprites[i].y-gameView.woniu[j].y-30)<=(sprites[i].h+gameView.woniu[j].h)/2) {
									sprites[i]=null;
									gameView.woniu[j].m=1;
									// Stop at the first target hit, since the projectile is gone.
									break;
								}
							}
						}
						break;
					case 2:
						for(int j=0;j<gameView.xiaoji.length;j++){
							if(gameView.xiaoji[j]!=null){
								if (Math.abs(sprites[i].x-gameView.xiaoji[j].x-20)<=(sprites[i].w+gameView.xiaoji[j].w)/2-20
										&&Math.abs(sprites[i].y-gameView.xiaoji[j].y-30)<=(sprites[i].h+gameView.xiaoji[j].h)/2) {
									sprites[i]=null;
									gameView.xiaoji[j].m=1;
									break;
								}
							}
						}
						break;
					case 3:
						for(int j=0;j<gameView.mianyang.length;j++){
							if(gameView.mianyang[j]!=null){
								if (Math.abs(sprites[i].x-gameView.mianyang[j].x-20)<=(sprites[i].w+gameView.mianyang[j].w)/2-20
										&&Math.abs(sprites[i].y-gameView.mianyang[j].y-30)<=(sprites[i].h+gameView.mianyang[j].h)/2) {
									sprites[i]=null;
									gameView.mianyang[j].m=1;
									break;
								}
							}
						}
						break;
					}		
				}
				// Runs only if the first group missed, so a projectile marks at most one enemy.
				if (sprites[i]!=null) {
					switch (gameView.guan) {
					case 1:
						for(int j=0;j<gameView.ciwei.length;j++){
							if(gameView.ciwei[j]!=null){
								// For level 1 this group shrinks the x allowance by 30 instead of
								// 20, giving a narrower hit window.
								if (Math.abs(sprites[i].x-gameView.ciwei[j].x-20)<=(sprites[i].w+gameView.ciwei[j].w)/2-30
										&&Math.abs(sprites[i].y-gameView.ciwei[j].y-30)<=(sprites[i].h+gameView.ciwei[j].h)/2) {
									sprites[i]=null;
									gameView.ciwei[j].m=1;
									break;
								}
							}
						}
						break;
					case 2:
						for(int j=0;j<gameView.xiaogou.length;j++){
							if(gameView.xiaogou[j]!=null){
								if (Math.abs(sprites[i].x-gameView.xiaogou[j].x-20)<=(sprites[i].w+gameView.xiaogou[j].w)/2-20
										&&Math.abs(sprites[i].y-gameView.xiaogou[j].y-30)<=(sprites[i].h+gameView.xiaogou[j].h)/2) {
									sprites[i]=null;
									gameView.xiaogou[j].m=1;
									break;
								}
							}
						}
						break;
					case 3:
						for(int j=0;j<gameView.houzi.length;j++){
							if(gameView.houzi[j]!=null){
								if (Math.abs(sprites[i].x-gameView.houzi[j].x-20)<=(sprites[i].w+gameView.houzi[j].w)/2-20
										&&Math.abs(sprites[i].y-gameView.houzi[j].y-30)<=(sprites[i].h+gameView.houzi[j].h)/2) {
									sprites[i]=null;
									gameView.houzi[j].m=1;
									break;
								}
							}
						}
						break;
					}		
				}
			}
		}
	}
	
	/**
	 * Takes the lowest free slot; when all max slots are in use, no projectile is created.
	 */
	public void create(Resources r,int x,int y,int vx) {
		for(int i=0;i<sprites.length;i++){
			if(sprites[i]==null){
				sprites[i]=new ZD1(r, x, y, vx);	
				break;
			}
		}
	}
}
