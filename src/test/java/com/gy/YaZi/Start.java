/*
 * Reads the steps from a system property and maps each one's first word to a single Phone call.
 * Before any step and after each one, it waits, saves a frame and prints MC's state, so a run can
 * be followed in the console and in the saved images.
 */
package com.gy.YaZi;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs MID on a 533x320 phone and replays the steps of -Dsteps, comma separated:
 * "down X Y", "up X Y", "tap X Y", "back", "menu", "wait MS", "background", "foreground",
 * "rotate". After each it prints a line and saves MC's frame as target/start/NN-step.png.
 * Run it with: mvn test -Dtest=Start -Dsteps="tap 275 220, wait 3000"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out; // the game's log lines show among the steps
		Phone phone = new Phone();
		report(phone, 0, "start");
		// With no property, the split gives one empty step, which the empty case skips, so only
		// the start frame is written.
		String[] steps = System.getProperty("steps", "").trim().split("\\s*,\\s*");
		for (int n = 1; n <= steps.length; n++) {
			// Words after a step's numbers are ignored; a missing number throws on the array
			// index.
			String[] word = steps[n - 1].split("\\s+");
			switch (word[0]) {
			case "":
				continue;
			case "down":
				phone.touch(MotionEvent.ACTION_DOWN, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				break;
			case "up":
				phone.touch(MotionEvent.ACTION_UP, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				break;
			case "tap":
				phone.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				break;
			case "back":
				phone.key(KeyEvent.KEYCODE_BACK);
				break;
			case "menu":
				phone.key(KeyEvent.KEYCODE_MENU);
				break;
			case "wait":
				phone.sleep(Long.parseLong(word[1]));
				break;
			case "background":
				phone.background();
				break;
			case "foreground":
				phone.foreground();
				break;
			case "rotate":
				phone.rotate();
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + steps[n - 1]);
			}
			report(phone, n, steps[n - 1]);
		}
	}

	private static void report(Phone phone, int n, String step) throws Exception {
		phone.sleep(100); // two ticks, so that the frame shows the step
		MC mc = phone.mc();
		// n is padded to two digits and spaces become underscores, so "tap 275 220" as step 1
		// gives 01-tap_275_220.png.
		File frame = new File(String.format("target/start/%02d-%s.png", n, step.replace(' ', '_')));
		phone.saveFrame(frame);
		// duck() picks the duck of the current level, so the lives printed follow guan.
		System.out.printf("%-18s canvasIndex %2d  guan %d  lives %d  left %2d  %s%n", step,
				mc.canvasIndex, mc.guan, phone.duck().s, mc.gk.f, frame);
	}
}
