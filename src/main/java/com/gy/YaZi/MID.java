/*
 * Full-screen activity that measures the display into the static SJ_SW and SJ_SH. It builds the
 * game view MC, an ad view and a button, and stacks them with addContentView. Back, menu and pause
 * events switch MC between screens by writing its canvasIndex directly. From screen 20 they move
 * to 45, clear zhan and pause mc.game if it is playing.
 */
package com.gy.YaZi;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.evteria.view.AdView;

public class MID extends Activity {

	public static int SJ_SH;
	public static int SJ_SW;

	public static MID mid;

	MC mc;
	private Context mContext;
	private Button button1;
	private AdView adView;
	private View.OnClickListener mbtn1Click1 = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			adView.startrecommendWall(mContext);
		}
	};

	public MID() {
		// The static mid is set at construction so other code can reach the current activity; a
		// recreated activity overwrites it.
		mid = this;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		DisplayMetrics DM = new DisplayMetrics();
		Display D = this.getWindowManager().getDefaultDisplay();
		// SJ_SW and SJ_SH are filled here, before the layout params below read them.
		D.getMetrics(DM);
		SJ_SW = DM.widthPixels;
		SJ_SH = DM.heightPixels;
		mContext = this;

		adView = new AdView(this);

		button1 = new Button(mContext);
		button1.setText("应用墙");// 设置Button显示
		button1.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				adView.startrecommendWall(mContext);
			}
		});

		adView.setBackGroundColorByAd(Color.alpha(10));

		// 初始化广告墙的大小
		FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(SJ_SW, 35);
		// 定义游戏运行空间的对象,
		// SJ_SH定义游戏整体的高度
		FrameLayout.LayoutParams ahLayoutParam = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, SJ_SH);
		// 定义，应用墙对象
		FrameLayout.LayoutParams app_wall = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, 40);

		// The ad strip is offset 60 right and 50 down, and the button sits at the left edge with
		// the same top margin.
		layoutParam.leftMargin = 60;
		layoutParam.topMargin = 50;

		app_wall.leftMargin = 0;
		app_wall.topMargin = 50;

		// 游戏容器的显示的轴
		layoutParam.gravity = Gravity.TOP;
		ahLayoutParam.gravity = Gravity.TOP;
		app_wall.gravity = Gravity.TOP;

		mc = new MC(this);

		// Content views added later draw on top, so the ad and the button overlay the game view.
		addContentView(mc, ahLayoutParam); // 程序的显示界面
		addContentView(adView, layoutParam);
		addContentView(button1, app_wall);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		adView.initWindow(this);
	}

	// 重写系统的onPaused事件
	@Override
	protected void onPause() {
		super.onPause();
		// Only screen 20 is treated as in play; any other screen is left unchanged when the
		// activity pauses.
		if (mc.canvasIndex == 20) {
			mc.canvasIndex = 45;
			mc.zhan = false;
			if (mc.game.isPlaying()) {
				mc.game.pause();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed by returning true, so it never reaches the default handling;
		// every other key, menu included, is passed on to it.
		boolean _return = true;

		// 当用户点击back键时
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Screens 11, 12, 41 and 42 return to screen 10. Screen 10 matches none of the later
			// checks, so one press moves only one step.
			if (mc.canvasIndex == 11) {
				mc.canvasIndex = 10;
			}

			if (mc.canvasIndex == 12) {
				mc.canvasIndex = 10;
			}

			if (mc.canvasIndex == 41) {
				mc.canvasIndex = 10;
			}

			if (mc.canvasIndex == 42) {
				mc.canvasIndex = 10;
			}

			if (mc.canvasIndex == 20) {
				mc.canvasIndex = 45;
				mc.zhan = false;
				if (mc.game.isPlaying()) {

					// 并且停止播放音乐
					mc.game.pause();

				}
			}

		}
		else {
			if (keyCode == KeyEvent.KEYCODE_MENU) {
				if (mc.canvasIndex == 20) {
					mc.canvasIndex = 45;
					mc.zhan = false;
					if (mc.game.isPlaying()) {
						mc.game.pause();
					}
				}
			}
			_return = super.onKeyDown(keyCode, event);
		}

		return _return;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the whole process after destruction, which also stops any threads the game started.
		System.exit(0);
	}

}
