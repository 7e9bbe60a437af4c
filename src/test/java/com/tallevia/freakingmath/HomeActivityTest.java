/*
 * Drives HomeActivity under Robolectric. Each round starts with a score passed as the "cout"
 * extra. The main looper's clock is moved by hand to fire the countdown ticks. Clicks on the
 * answer images and dialogs are then checked against the views, sounds, vibration, the top score
 * stored in "mypref" and the started intents. MainActivityTest shares these static helpers, and
 * every activity goes through start so the sounds are registered before it loads them.
 */
package com.tallevia.freakingmath;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * Key under which ShadowMediaPlayer files a raw resource; start registers the three sounds
	 * under it, and the tests compare the players' sources with it.
	 */
	static DataSource sound(int id) {
		return DataSource.toDataSource("android.resource://com.tallevia.freakingmath/" + id);
	}

	/**
	 * Opens the activity an intent names, after telling the media host of the game's sounds; the
	 * host's frames take no clock time, so the bar's ticks keep their own intervals.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
		ShadowChoreographer.setFrameDelay(Duration.ZERO);
		for (int id : new int[] {R.raw.click, R.raw.next, R.raw.wrong}) {
			// Registers each sound as 100 ms long with no preparation delay, so the shadow players
			// can load and play them.
			ShadowMediaPlayer.addMediaInfo(sound(id), new ShadowMediaPlayer.MediaInfo(100, 0));
		}
		// The class comes from the intent itself, so launcher and captured intents work too; a
		// caller assigning to the wrong type gets a ClassCastException.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static HomeActivity round(int score) throws ClassNotFoundException {
		return start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("cout", score));
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("mypref", 0);
	}

	static String text(Object view) {
		return ((TextView) view).getText().toString();
	}

	/**
	 * Moves the paused main looper's clock forward, running each posted task as it falls due, so
	 * the bar's ticks fire in order.
	 */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static Intent next(Activity a, String name) {
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals("com.tallevia.freakingmath." + name, intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void roundShowsSumScoresCountFontAndSounds() throws Exception {
		prefs().edit().putInt("Temp", 7).commit();
		HomeActivity a = round(3);

		// The sum reads like "4 + 3" and the answer follows a two-character prefix; with in3 = 2
		// the answer shown is 9, so only in3 = 0 makes the sum true.
		String[] sum = text(a.findViewById(R.id.textView1)).split(" \\+ ");
		int shown = Integer.parseInt(text(a.findViewById(R.id.textView2)).substring(2));
		assertEquals(Integer.parseInt(sum[0]) + Integer.parseInt(sum[1]) + a.in3, shown);
		assertTrue(a.in1 <= 9 && a.in2 <= 9 && a.in3 >= 0 && a.in3 <= 2);
		assertEquals("Score : 3", text(a.findViewById(R.id.text_home_score)));
		assertEquals("Top Score : 7", text(a.findViewById(R.id.text_top_score)));
		assertEquals("20", text(a.findViewById(R.id.prog)));
		assertEquals(20, a.progressBar.getMax());
		assertNotEquals(android.graphics.Typeface.DEFAULT, a.tv.getTypeface());
		assertSame(a.tv.getTypeface(), a.progre.getTypeface());
		assertEquals(sound(R.raw.click), shadowOf(a.mp_b).getDataSource());
		assertEquals(sound(R.raw.next), shadowOf(a.mp_r).getDataSource());
		assertEquals(sound(R.raw.wrong), shadowOf(a.mp_w).getDataSource());
	}

	@Test
	public void eachButtonWinsOnlyWhenItNamesTheSumRightly() throws Exception {
		boolean[] played = new boolean[2];
		// in3 is random, so rounds repeat, up to 200, until both a true and a false sum have been
		// played.
		for (int tries = 0; tries < 200 && !(played[0] && played[1]); tries++) {
			HomeActivity a = round(4);
			boolean sumTrue = a.in3 == 0;
			idle(800);

			// Wrong image: im_2 answers a true sum and im_1 a false one, so the game ends with the
			// score unchanged, the bar reset and nothing started.
			a.findViewById(sumTrue ? R.id.im_1 : R.id.im_2).performClick();
			assertTrue(a.dialog.isShowing());
			assertEquals("Score : 4", text(a.dialog.findViewById(R.id.text_score)));
			assertEquals(1000, shadowOf(a.vibrator).getMilliseconds());
			assertTrue(a.mp_w.isPlaying());
			assertEquals(0, a.progressBar.getProgress());
			assertNull(shadowOf(a).getNextStartedActivity());

			a.findViewById(sumTrue ? R.id.im_2 : R.id.im_1).performClick();
			assertTrue(a.mp_r.isPlaying());
			assertEquals(5, next(a, "HomeActivity").getIntExtra("cout", -1));
			assertTrue(a.isFinishing());
			// Destroying must stop the ticks: 20 more intervals leave the progress where it was.
			a.onDestroy();
			int progress = a.progressBar.getProgress();
			idle(20 * 360);
			assertEquals(progress, a.progressBar.getProgress());
			played[sumTrue ? 1 : 0] = true;
		}
		assertTrue(played[0] && played[1]);
	}

	@Test
	public void timeRunsOutAfterTheTickAtTwentyFasterWithScore() throws Exception {
		HomeActivity a = round(0);
		// At score 0 a tick takes 400 ms; the label counts from 20 down to 1 over 19 ticks, and
		// the twentieth tick both shows 0 and ends the round.
		idle(19 * 400);
		assertEquals("1", text(a.progre));
		assertFalse(a.dialog.isShowing());
		idle(400);
		assertEquals("0", text(a.progre));
		assertTrue(a.dialog.isShowing());

		HomeActivity faster = round(10);
		// At score 10 a tick takes 300 ms; one millisecond short of 20 ticks the dialog is still
		// hidden.
		idle(20 * 300 - 1);
		assertFalse(faster.dialog.isShowing());
		idle(1);
		assertTrue(faster.dialog.isShowing());
	}

	@Test
	public void gameOverPlayAndCloseOpenAFreshRound() throws Exception {
		prefs().edit().putInt("Temp", 5).commit();
		HomeActivity a = round(6);
		a.dialog.show();
		a.dialog.findViewById(R.id.im_alert_play).performClick();
		assertTrue(a.mp_b.isPlaying());
		assertTrue(a.isFinishing());
		// Cleared so that the close button's own finish is seen below.
		shadowOf(a).resetIsFinishing();
		Intent fresh = next(a, "HomeActivity");
		assertFalse(fresh.hasExtra("cout"));

		a.dialog.findViewById(R.id.imageView_close).performClick();
		assertFalse(a.dialog.isShowing());
		assertTrue(a.isFinishing());
		assertFalse(next(a, "HomeActivity").hasExtra("cout"));
		HomeActivity b = start(fresh);
		assertEquals("Score : 0", text(b.home_score));
		assertEquals("Top Score : 6", text(b.tv_topscore));
	}

	@Test
	public void playCloseAndYesStoreOnlyAHigherTopScore() throws Exception {
		// The game-over dialog's play and close buttons and the exit dialog's Yes each save the
		// score only when it beats the stored 5: a score of 3 leaves 5, and a score of 6 stores 6.
		for (int button : new int[] {R.id.im_alert_play, R.id.imageView_close, R.id.button_yes}) {
			prefs().edit().putInt("Temp", 5).commit();
			for (int score : new int[] {3, 6}) {
				HomeActivity a = round(score);
				(button == R.id.button_yes ? a.d_exit : a.dialog).findViewById(button).performClick();
				assertEquals(Math.max(5, score), prefs().getInt("Temp", -1));
			}
		}
	}

	@Test
	public void backStopsTheBarNoAndCrossResetItYesOpensTheMenuLater() throws Exception {
		HomeActivity a = null;
		for (int close : new int[] {R.id.button_no, R.id.imageView_close_2}) {
			a = round(7);
			idle(1000);
			a.onBackPressed();
			assertTrue(a.d_exit.isShowing());
			idle(10000);
			// At 330 ms a tick, the first 1000 ms hold ticks at 330, 660 and 990; back stops the
			// bar there, so 10 s later it still reads 3 and no game over shows.
			assertEquals(3, a.progressBar.getProgress());
			assertFalse(a.dialog.isShowing());
			a.d_exit.findViewById(close).performClick();
			assertFalse(a.d_exit.isShowing());
			// No and the cross both reset the bar and restart it, so a full 20 ticks later the
			// round ends.
			assertEquals(0, a.progressBar.getProgress());
			idle(20 * 330);
			assertTrue(a.dialog.isShowing());
		}
		a = round(7);
		a.onBackPressed();
		// Cancelling the exit dialog restarts the bar the same way.
		a.d_exit.cancel();
		idle(20 * 330);
		assertTrue(a.dialog.isShowing());

		a.onBackPressed();
		a.d_exit.findViewById(R.id.button_yes).performClick();
		// Yes opens the menu only after 500 ms, not at 499.
		idle(499);
		assertNull(shadowOf(a).getNextStartedActivity());
		idle(1);
		MainActivity menu = start(next(a, "MainActivity"));
		assertNotNull(menu.findViewById(R.id.im_play));
	}
}
