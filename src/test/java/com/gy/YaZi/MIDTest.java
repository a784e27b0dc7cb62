/*
 * Drives the real game through Phone: taps at menu coordinates, keys, and waits while MC's own
 * thread ticks, then reads MC's fields, its frame buffer, the music player and the log. Most tests
 * first call play, which taps the start item and waits until a tick of play has run, so the level
 * is fresh before fields such as an animal's position or the duck's lives are set by hand.
 * Conditions that depend on MC's thread are polled with until and a time limit, since ticks run in
 * real time.
 */
package com.gy.YaZi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.evteria.view.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** What MID and MC do, played through MID as the start runs it. */
@RunWith(RobolectricTestRunner.class)
public class MIDTest {

	/**
	 * Menu controls sit on the line y 220: the arrows stand 100 to each side of the item at x 275.
	 */
	private static final float LEFT_ARROW_X = 175, RIGHT_ARROW_X = 375, ITEM_X = 275, MENU_Y = 220;

	private final Phone phone = new Phone();
	private final MC mc = phone.mc();

	@After
	public void quiet() {
		mc.canvasIndex = 11; // MC's thread never ends: leave it on a screen that costs little
	}

	/** Opens play from the menu and lets the menu's last frame, which resets the level, end. */
	private void play() {
		phone.tap(ITEM_X, MENU_Y);
		// cx is read after the tap, and its growth shows that a later tick has run, so the level
		// reset cannot undo what the test sets next.
		int cx = mc.cx;
		assertTrue(phone.until(() -> mc.cx > cx, 15000));
	}

	@Test
	public void startShowsTheMenuDrawnByMcsThread() {
		assertEquals(533, MID.SJ_SW);
		assertEquals(320, MID.SJ_SH);
		// 10 is the menu screen, the one back returns to in the tests below.
		assertEquals(10, mc.canvasIndex);
		ViewGroup content = phone.mid.findViewById(android.R.id.content);
		// MC comes first, with the banner and the app wall button laid over it in that order.
		assertEquals(mc, content.getChildAt(0));
		assertTrue(content.getChildAt(1) instanceof AdView);
		assertEquals("应用墙", ((Button) content.getChildAt(2)).getText().toString());
		// the start item shows where the menu draws it, so the thread has ticked
		assertTrue(phone.until(() -> mc.buf.getPixel(275, 220) == mc.cim[1].getPixel(75, 20), 15000));
	}

	@Test
	public void menuArrowsWrapAndTheItemOpensItsScreen() {
		// From item 0 the left arrow wraps to 4, and the right arrow goes back to 0; two more
		// rights reach item 2, whose screen is 13, the sound screen used in
		// withSoundOffNoMusicPlays.
		phone.tap(LEFT_ARROW_X, MENU_Y);
		assertEquals(4, mc.jl);
		phone.tap(RIGHT_ARROW_X, MENU_Y);
		assertEquals(0, mc.jl);
		phone.tap(RIGHT_ARROW_X, MENU_Y);
		phone.tap(RIGHT_ARROW_X, MENU_Y);
		phone.tap(ITEM_X, MENU_Y);
		assertEquals(13, mc.canvasIndex);
	}

	@Test
	public void helpAndAboutReturnToTheMenuOnBack() {
		// Item 1 opens 11. Item 2 opens 13, so the 12 reached after two more rights shows that
		// back left the menu at item 1, and item 3 opens 12.
		phone.tap(RIGHT_ARROW_X, MENU_Y);
		phone.tap(ITEM_X, MENU_Y);
		assertEquals(11, mc.canvasIndex);
		phone.key(KeyEvent.KEYCODE_BACK);
		assertEquals(10, mc.canvasIndex);
		phone.tap(RIGHT_ARROW_X, MENU_Y);
		phone.tap(RIGHT_ARROW_X, MENU_Y);
		phone.tap(ITEM_X, MENU_Y);
		assertEquals(12, mc.canvasIndex);
		phone.key(KeyEvent.KEYCODE_BACK);
		assertEquals(10, mc.canvasIndex);
	}

	@Test
	public void withSoundOffNoMusicPlays() {
		phone.tap(RIGHT_ARROW_X, MENU_Y);
		phone.tap(RIGHT_ARROW_X, MENU_Y);
		phone.tap(ITEM_X, MENU_Y);
		phone.tap(465, 270); // off
		assertEquals(10, mc.canvasIndex);
		assertFalse(mc.sound);
		// Two lefts from item 2 reach item 0, which opens play at 20; waiting for cx above 20 lets
		// play's ticks run long enough for music to have started if sound were on.
		phone.tap(LEFT_ARROW_X, MENU_Y);
		phone.tap(LEFT_ARROW_X, MENU_Y);
		phone.tap(ITEM_X, MENU_Y);
		assertEquals(20, mc.canvasIndex);
		assertTrue(phone.until(() -> mc.cx > 20, 15000));
		assertFalse(mc.game.isPlaying());
	}

	@Test
	public void exitConfirmsItsRightButtonReturnsToTheMenu() {
		phone.tap(LEFT_ARROW_X, MENU_Y);
		phone.tap(ITEM_X, MENU_Y);
		assertEquals(14, mc.canvasIndex);
		phone.tap(480, 270);
		assertEquals(10, mc.canvasIndex);
	}

	@Test
	public void anEggFromTheDuckHitsAnAnimalAndTheCountGoesDown() {
		play();
		assertTrue(phone.until(() -> mc.game.isPlaying(), 15000));
		NPC animal = mc.ciwei[0];
		animal.s = 1; // its last hit
		animal.y = mc.player.z + 50; // in the egg's way
		animal.x = 200;
		// A tap on the right half makes the duck throw, with m 1 as its throwing state; gk.f
		// falling to 19 is the sign that this animal's kill was counted.
		phone.tap(450, 160);
		assertEquals(1, mc.player.m); // throwing
		assertTrue(phone.until(() -> mc.gk.f == 19, 10000));
	}

	@Test
	public void holdingTheLeftHalfMovesTheDuckDownAndUp() {
		play();
		// A held touch on the left half moves the duck until z reaches 230 for y 250 and 150 for y
		// 120; the up ends the first hold so the next down starts a new one.
		phone.touch(MotionEvent.ACTION_DOWN, 100, 250);
		assertTrue(phone.until(() -> mc.player.z == 230, 15000));
		phone.touch(MotionEvent.ACTION_UP, 100, 250);
		phone.touch(MotionEvent.ACTION_DOWN, 150, 120);
		assertTrue(phone.until(() -> mc.player.z == 150, 15000));
	}

	@Test
	public void aHeartAddsALifeUpToFiveAndABianTakesOneDownToZero() {
		play();
		phone.key(KeyEvent.KEYCODE_BACK); // paused: the items and the duck move only here
		// once the pause screen is drawn, no tick of play is under way on MC's thread
		assertTrue(phone.until(() -> mc.buf.getPixel(0, 0) == mc.cim[10].getPixel(0, 0), 15000));
		Player duck = mc.player;
		// From 4 lives a heart gives 5 and a second heart stays at 5; from 1 a bian gives 0 and a
		// second stays at 0. Each item is placed 20 right of and 30 below the duck's corner, where
		// collection takes it, with speed 0 so the update does not move it away.
		duck.s = 4;
		assertEquals(5, pickUp(new XIN(mc.dm.im[0], duck.x + 20, duck.z + 30, 0)));
		assertEquals(5, pickUp(new XIN(mc.dm.im[0], duck.x + 20, duck.z + 30, 0)));
		duck.s = 1;
		assertEquals(0, pickUp(new Bian(mc.dm.im[1], duck.x + 20, duck.z + 30, 0)));
		assertEquals(0, pickUp(new Bian(mc.dm.im[1], duck.x + 20, duck.z + 30, 0)));
		// At x 1 with speed 5, one update takes it to x -4.
		DJ missed = new XIN(mc.dm.im[0], 1, 0, 5);
		mc.dm.dj[0] = missed;
		mc.dm.update(mc); // it passes the left edge uncollected
		assertNotSame(missed, mc.dm.dj[0]); // and leaves its slot for the next drop
	}

	/** Puts the item on the duck and runs the ticks that it takes; gives the duck's lives. */
	private int pickUp(DJ item) {
		mc.dm.dj[0] = item;
		// Collection empties the slot, but the life change shows only after the duck's own
		// updates, which are run here by hand because play is paused.
		mc.dm.update(mc);
		assertNull(mc.dm.dj[0]);
		for (int i = 0; i < 5; i++) {
			mc.player.update(mc);
		}
		return mc.player.s;
	}

	@Test
	public void winningALevelLeadsToTheNextAndLevelThreeToTheMenu() {
		play();
		// With one animal left and that one killed, the win screen 21 follows, then level 2 at 20
		// with a count of 40.
		mc.gk.f = 1;
		mc.ciwei[0].m = 3; // killed: it fades, then counts
		assertTrue(phone.until(() -> mc.canvasIndex == 21, 10000));
		assertTrue(phone.until(() -> mc.canvasIndex == 20, 15000));
		assertEquals(2, mc.guan);
		assertEquals(40, mc.gk.f);

		// Winning level 3, here through a mianyang as the last animal, goes to the menu and sets
		// guan back to 1.
		mc.guan = 3;
		mc.gk.f = 1;
		mc.mianyang[0].m = 3;
		assertTrue(phone.until(() -> mc.canvasIndex == 10, 10000));
		assertEquals(1, mc.guan);
	}

	@Test
	public void anAnimalTakingTheLastLifeLeadsThroughTheLoseScreenToTheMenu() {
		play();
		Player duck = mc.player;
		// The animal is put on the duck at x 100. With one life left, the loss leads through
		// screen 22 to the menu, with guan back at 1.
		duck.s = 1;
		mc.ciwei[0].y = duck.z + 100 - 28;
		mc.ciwei[0].x = 100;
		assertTrue(phone.until(() -> duck.s == 0, 10000));
		assertTrue(phone.until(() -> mc.canvasIndex == 22, 15000));
		assertTrue(phone.until(() -> mc.canvasIndex == 10, 15000));
		assertEquals(1, mc.guan);
	}

	@Test
	public void backMenuAndTheBackgroundPauseThePlayAndItsMusic() {
		phone.tap(ITEM_X, MENU_Y);
		assertTrue(phone.until(() -> mc.game.isPlaying(), 15000));
		// Back during play pauses to screen 45 and stops the music; the button at (480, 270)
		// resumes both.
		phone.key(KeyEvent.KEYCODE_BACK);
		assertEquals(45, mc.canvasIndex);
		assertFalse(mc.game.isPlaying());
		phone.tap(480, 270); // continue
		assertEquals(20, mc.canvasIndex);
		assertTrue(mc.game.isPlaying());

		// Going to the background pauses too, and on return play stays paused until continue is
		// tapped.
		phone.background();
		assertEquals(45, mc.canvasIndex);
		phone.foreground();
		phone.tap(480, 270);
		assertEquals(20, mc.canvasIndex);

		// The menu key also pauses, and (50, 270) on the pause screen leaves for the menu.
		phone.key(KeyEvent.KEYCODE_MENU);
		assertEquals(45, mc.canvasIndex);
		phone.tap(50, 270); // to the menu
		assertEquals(10, mc.canvasIndex);
	}

	@Test
	public void theBannerShowsSlideAdViewsImageAndTheButtonOpensTheAppWall() {
		AdView banner = (AdView) ((ViewGroup) phone.mid.findViewById(android.R.id.content)).getChildAt(1);
		// The banner's first child is the image, 30 pixels wide.
		ImageView image = (ImageView) banner.getChildAt(0);
		assertEquals(30, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth()); // bian
		// (20, 70) hits the app wall button; the AdView here only logs, so the log is where the
		// call shows, and rotating adds initWindow as the second line.
		phone.tap(20, 70);
		assertTrue(ShadowLog.getLogsForTag("AdView").get(0).msg.startsWith("startrecommendWall"));
		phone.rotate();
		assertTrue(ShadowLog.getLogsForTag("AdView").get(1).msg.startsWith("initWindow"));
	}
}
