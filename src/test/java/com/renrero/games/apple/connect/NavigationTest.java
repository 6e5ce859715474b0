/*
 * Robolectric tests for the menu, the mode page and the level page. Each builds a fresh app
 * through Screens, taps at fractions of the screen, and checks the bitmaps and texts the last
 * frame drew and the GameCanvas and LevelPage statics.
 */
package com.renrero.games.apple.connect;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Menu, mode selection and level page. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void menuPlayOpensModesAndHelpShowsUntilNextTap() {
		Screens app = new Screens();
		// 105 frames pass the splash, and the 106th draws the menu.
		app.draw(106);
		assertEquals(1, app.count(GameCanvas.menu_bg));
		// 0.65 of the height falls in Help's box, which runs from 0.6 to 0.7.
		app.tap(app.width / 2, app.height * 0.65f);
		assertEquals(1, app.count(GameCanvas.help));
		app.tap(app.width / 2, app.height * 0.5f);
		assertEquals(0, app.count(GameCanvas.help));
		assertFalse(GameCanvas.bool_modeselct);
		// 0.1 of the height is in neither box.
		app.tap(app.width / 2, app.height * 0.1f);
		assertFalse(GameCanvas.bool_modeselct);
		app.tap(app.width / 2, app.height * 0.5f);
		assertTrue(GameCanvas.bool_modeselct);
		assertEquals(1, app.count(GameCanvas.modebg));
	}

	@Test
	public void modesShowProgressAndLocksAndOpenOnlyReachedPacks() {
		Screens app = new Screens();
		MainActivity.openlevel = 16;
		app.modes();
		// openlevel 16 means 15 of the first pack's 30 levels are done, which is 50%.
		assertTrue(app.texts.contains("50 %"));
		assertEquals(5, app.count(GameCanvas.lock));
		// A tap outside every row, then on the locked second pack, changes nothing.
		app.tap(app.width / 2, app.height * 0.95f);
		app.tap(app.width / 2, app.height * Screens.PACK_ROWS[1]);
		assertTrue(GameCanvas.bool_modeselct);
		assertEquals(0, LevelPage.pack);

		// openlevel 30 still keeps the second pack shut; it opens at 31, which also fills the
		// first pack's bar.
		MainActivity.openlevel = 30;
		app.tap(app.width / 2, app.height * Screens.PACK_ROWS[1]);
		assertTrue(GameCanvas.bool_modeselct);

		MainActivity.openlevel = 31;
		// Redrawn so the locks and the bar show the new openlevel.
		app.draw(1);
		assertTrue(app.texts.contains("100 %"));
		assertEquals(4, app.count(GameCanvas.lock));
		app.tap(app.width / 2, app.height * Screens.PACK_ROWS[1]);
		assertTrue(GameCanvas.bool_level);
		assertEquals(1, LevelPage.pack);
	}

	@Test
	public void firstPackShowsBannerAndOpensOnlyReachedLevels() {
		Screens app = new Screens().modes();
		app.tap(app.width / 2, app.height * Screens.PACK_ROWS[0]);
		// Opening the first pack leaves the banner visible.
		assertEquals(View.VISIBLE, app.activity.findViewById(R.id.banner).getVisibility());
		assertEquals(1, app.count(GameCanvas.unlockbutton));
		assertEquals(29, app.count(GameCanvas.lock_button));
		assertTrue(app.texts.contains("1"));

		// Level 2 is locked while openlevel is 1.
		float[] locked = app.levelButton(2);
		app.tap(locked[0], locked[1]);
		assertTrue(GameCanvas.bool_level);
		float[] between = app.levelButton(1);
		// Below level 1's button, outside its hit box.
		app.tap(between[0], between[1] + GameCanvas.unlockbutton.getHeight());
		assertTrue(GameCanvas.bool_level);

		float[] first = app.levelButton(1);
		app.tap(first[0], first[1]);
		assertTrue(GameCanvas.bool_game);
		assertFalse(GameCanvas.bool_level);
		assertEquals(1, LevelPage.level1);
		assertEquals(4, GameCanvas.GameArray.length);
		assertEquals(4, GameCanvas.GameArray[0].length);
		assertTrue(app.count(GameCanvas.image_Array[1]) == 2);
	}

	@Test
	public void lastLevelOpensItsNineByNineBoard() {
		Screens app = new Screens();
		MainActivity.openlevel = 180;
		app.openLevel(180);
		assertTrue(GameCanvas.bool_game);
		assertEquals(180, LevelPage.level1);
		// Game_Play.total matches the 9 rows of the last board.
		assertEquals(9, Game_Play.total);
		assertEquals(9, GameCanvas.GameArray.length);
		LevelMatrix.Level(180, 9, 9);
		assertArrayEquals(LevelMatrix.Level_Array, GameCanvas.GameArray);
	}
}
