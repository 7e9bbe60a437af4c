/*
 * Starts the app as the launcher would, taps the menu's play image and starts the intent it fired,
 * expecting the game at score 0. HomeActivityTest.start is used for both activities, so the game's
 * sounds are registered.
 */
package com.tallevia.freakingmath;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensTheMenuWhosePlayButtonStartsTheGame() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The package's launch intent must name MainActivity, or the cast in start fails.
		MainActivity menu = HomeActivityTest.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		menu.findViewById(R.id.im_play).performClick();

		HomeActivity game = HomeActivityTest.start(shadowOf(menu).getNextStartedActivity());
		assertEquals("Score : 0", HomeActivityTest.text(game.home_score));
	}
}
