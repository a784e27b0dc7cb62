/*
 * Owns one MID built through Robolectric's activity controller. It turns each input into a
 * dispatch on the main thread, then idles that thread's looper, so anything MID posts there has
 * run before the call returns. MC's own thread runs in real time, so sleep and until pause the
 * test thread and then idle again. saveFrame copies MC's frame buffer and lays MID's other views
 * over it.
 */
package com.gy.YaZi;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts MID under Robolectric as a phone would, and hands it touches, keys, time, the
 * background and a rotation the way the phone does. Everything of the game is MID's own.
 */
class Phone {

	final ActivityController<MID> controller;
	final MID mid;

	Phone() {
		// Robolectric's MediaPlayer knows no media until it is told the sound's length.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.gy.YaZi/" + R.raw.game),
				new ShadowMediaPlayer.MediaInfo(60000, 0));
		// setup takes the activity through create, start and resume, so MC and the overlaid views
		// exist once the constructor ends.
		controller = Robolectric.buildActivity(MID.class).setup();
		mid = controller.get();
		idle();
	}

	MC mc() {
		return mid.mc;
	}

	/** The duck of the level being played. */
	Player duck() {
		MC mc = mid.mc;
		// Levels 2 and 3 have their own player objects; any other guan gives player.
		return mc.guan == 2 ? mc.player1 : mc.guan == 3 ? mc.player2 : mc.player;
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The down time and the event time are the same instant, since each call makes its own
		// event; recycle returns it once dispatch is done.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		mid.dispatchTouchEvent(event);
		event.recycle();
		idle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void key(int keyCode) {
		mid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		mid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		idle();
	}

	void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		idle();
	}

	/** Lets MC's thread run until the condition holds, for at most ms; says whether it held. */
	boolean until(BooleanSupplier condition, long ms) {
		// Polls every 10 ms of wall time; a condition that already holds returns at once without
		// sleeping.
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			sleep(10);
		}
		return true;
	}

	void background() {
		// Pause comes before stop, and restart before resume below, in the order the activity
		// lifecycle requires.
		controller.pause().stop();
	}

	void foreground() {
		controller.restart().resume();
	}

	/** Turns the phone: the orientation and the screen's sides swap. */
	void rotate() {
		Configuration config = new Configuration(mid.getResources().getConfiguration());
		config.orientation = config.orientation == Configuration.ORIENTATION_LANDSCAPE
				? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
		int width = config.screenWidthDp;
		config.screenWidthDp = config.screenHeightDp;
		config.screenHeightDp = width;
		controller.configurationChange(config);
		idle();
	}

	/**
	 * Writes the screen as a PNG: MC's frame buffer, taken between two of its ticks' drawing,
	 * with the views that MID lays over the game (the banner and the button) drawn on top.
	 */
	void saveFrame(File file) throws IOException {
		// The buffer is copied until two copies taken 5 ms apart match, for up to ten tries, so a
		// frame still being drawn is not saved; after ten tries the last copy is used.
		Bitmap frame = mid.mc.buf.copy(Bitmap.Config.ARGB_8888, true);
		for (int i = 0; i < 10; i++) {
			sleep(5);
			Bitmap again = mid.mc.buf.copy(Bitmap.Config.ARGB_8888, true);
			if (again.sameAs(frame)) {
				break;
			}
			frame = again;
		}
		Canvas canvas = new Canvas(frame);
		ViewGroup content = mid.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			View view = content.getChildAt(i);
			if (view != mid.mc) {
				canvas.save();
				// Each view is drawn at its layout position, where it sits over MC.
				canvas.translate(view.getLeft(), view.getTop());
				view.draw(canvas);
				canvas.restore();
			}
		}
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
