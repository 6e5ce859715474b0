/*
 * Robolectric tests that play level 1 through Screens. They open the level, swap in BOARD, drag
 * along cells given as row, column pairs, and check the statics kept in Game_Play,
 * Filling_block_object, LevelPage and MainActivity. cells() lists the drawn cells path after path,
 * and lsize holds running totals of the path lengths, so [2, 4] means two paths of two cells each.
 * Buttons are hit by x fraction: on the overlay 0.18 is Home, 0.4 Retry and 0.62 Next; below the
 * board 0.2 is back, 0.45 refresh and 0.75 forward.
 */
package com.renrero.games.apple.connect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Drawing paths, level complete, the overlay buttons and the in-game buttons. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/** Level 1's board, set by hand so that the rules below don't hang on LevelMatrix. */
	static final int[][] BOARD = { { 3, 2, 2, 1 }, { 0, 0, 0, 0 }, { 0, 1, 0, 0 }, { 3, 4, 0, 4 } };

	/**
	 * BOARD's dots: colour 1 at 03 and 21, colour 2 at 01 and 02, colour 3 at 00 and 30, colour 4
	 * at 31 and 33. The frame after the swap draws the hand-set board.
	 */
	private Screens level1() {
		Screens app = new Screens().openLevel(1);
		GameCanvas.GameArray = BOARD;
		app.draw(1);
		return app;
	}

	/** The cells of the paths, in order, as "row col" keys. */
	private static String cells() {
		return Filling_block_object.position.toString();
	}

	@Test
	public void dragJoinsTwinDotsAndHudCountsIt() {
		Screens app = level1();
		// Colour 1 goes from 03 down and round to 21 and takes 7 of the 16 cells, which is 43.75%;
		// the expected 43% is that value cut to a whole number.
		app.drag(0, 3, 1, 3, 2, 3, 2, 2, 1, 2, 1, 1, 2, 1);
		assertEquals(1, Game_Play.flows);
		assertEquals("1/4", Game_Play.flow_result);
		assertEquals("43%", Game_Play.result);
		assertTrue(app.texts.containsAll(Arrays.asList("1/4", "1", "43%")));
	}

	@Test
	public void anotherColoursDotBlocksTheDrag() {
		Screens app = level1();
		// 01 holds colour 2's dot, so it is not entered, and the move to 10, which is next to 00,
		// carries on from 00.
		app.drag(0, 0, 0, 1, 1, 0);
		assertEquals("[00, 10]", cells());
		// Pressing 00 again starts colour 3 anew along 10 and 11, and 01 is refused again.
		app.drag(0, 0, 1, 0, 1, 1, 0, 1);
		assertEquals("[00, 10, 11]", cells());
		assertEquals(0, Game_Play.flows);
	}

	@Test
	public void pressingAPathsEndOrMiddleTrimsItAndDrawingGoesOn() {
		Screens app = level1();
		app.drag(0, 3, 1, 3, 2, 3);
		// Pressed at its end 23, the path goes on to 21 and colour 1 is joined.
		app.drag(2, 3, 2, 2, 1, 2, 1, 1, 2, 1);
		assertEquals("[03, 13, 23, 22, 12, 11, 21]", cells());
		assertEquals(1, Game_Play.flows);
		// Pressing 13 in the middle of the path cuts 23 and everything after it, and the drag
		// finds a new way to 21.
		app.drag(1, 3, 1, 2, 1, 1, 2, 1);
		assertEquals("[03, 13, 12, 11, 21]", cells());
		assertEquals(1, Game_Play.flows);
	}

	@Test
	public void pressingADotOfAColourWithAPathStartsItAnew() {
		Screens app = level1();
		app.drag(0, 3, 1, 3, 2, 3, 2, 2, 1, 2, 1, 1, 2, 1);
		app.drag(2, 1, 1, 1);
		assertEquals("[21, 11]", cells());
		assertEquals(0, Game_Play.flows);
	}

	@Test
	public void pressOnAnEmptyCellDoesNotExtendTheLastUnfinishedPath() {
		Screens app = level1();
		// 33 to 32 leaves colour 4 unfinished, and the next press on the empty cell 12 draws
		// nothing.
		app.drag(3, 3, 3, 2);
		app.drag(1, 2, 2, 2);
		assertEquals("[33, 32]", cells());
		assertEquals("[2]", Filling_block_object.lsize.toString());
	}

	@Test
	public void draggingBackOntoTheOwnDotDropsThePathButNoFinishedFlow() {
		Screens app = level1();
		app.drag(0, 1, 0, 2);
		app.drag(3, 3, 3, 2);
		app.drag(3, 2, 3, 3);
		assertEquals("[01, 02]", cells());
		assertEquals(1, Game_Play.flows);
		// Colour 1 goes out to 13 and back onto 03, so it is dropped, while colour 2's joined flow
		// still counts.
		app.drag(0, 3, 1, 3, 0, 3);
		assertEquals(1, Game_Play.flows);
		// Pressed at its end, drawn on and brought back to its dot, a path goes whole.
		app.drag(3, 3, 2, 3);
		app.drag(2, 3, 2, 2, 3, 2, 3, 3);
		assertEquals("[01, 02]", cells());
		app.drag(3, 3);
		assertEquals(1, Game_Play.flows);
		// The same after going out from the dot and back along the new cells.
		app.drag(0, 3, 1, 3);
		app.drag(1, 3, 0, 3, 1, 3, 2, 3, 1, 3, 0, 3);
		assertEquals("[01, 02]", cells());
		app.drag(0, 3);
		assertEquals(1, Game_Play.flows);
	}

	@Test
	public void steppingBackOntoTheOwnPathCutsItThere() {
		Screens app = level1();
		app.drag(0, 3, 1, 3, 2, 3, 2, 2);
		app.drag(0, 0, 1, 0);
		// Pressed at 23 inside colour 1's path, the drag goes to 22 again, then 12, then 13, which
		// is earlier in the same path, so the path ends at 13.
		app.drag(2, 3, 2, 2, 1, 2, 1, 3);
		assertEquals("[03, 13, 00, 10]", cells());
		assertEquals("[2, 4]", Filling_block_object.lsize.toString());
		// The same, but the step back comes after a step into another colour's path.
		app.drag(0, 1, 1, 1, 1, 2);
		app.drag(1, 1, 1, 2, 1, 1, 1, 0);
		assertEquals("[03, 13, 00, 10, 01, 11]", cells());
		assertEquals("[2, 4, 6]", Filling_block_object.lsize.toString());
		// Back twice onto older cells, then into another colour's path.
		app.button(0.45f);
		app.drag(0, 0, 1, 0, 1, 1);
		app.drag(0, 2, 1, 2, 2, 2, 3, 2);
		app.drag(3, 2, 2, 2, 2, 3, 1, 3, 1, 2, 1, 1);
		assertEquals("[00, 10, 11, 02, 12]", cells());
		assertEquals("[3, 5]", Filling_block_object.lsize.toString());
	}

	@Test
	public void steppingBackTwiceFindsTheCellItCameFrom() {
		Screens app = level1();
		app.drag(3, 3, 2, 3, 1, 3, 1, 2);
		// The drag ends back on dot 33, so colour 4's path is dropped and nothing remains.
		app.drag(1, 2, 2, 2, 1, 2, 2, 2, 2, 3, 3, 3);
		assertEquals("[]", cells());
		assertEquals("[]", Filling_block_object.lsize.toString());
		app.drag(3, 3, 3, 2, 3, 1);
		assertEquals("[33, 32, 31]", cells());
		assertEquals(1, Game_Play.flows);
		// Back onto its own path, then on into another colour's path.
		app.drag(2, 1, 1, 1, 1, 0, 0, 0);
		app.drag(1, 1, 2, 1, 2, 2, 3, 2);
		assertEquals("[33, 32, 31, 21, 22]", cells());
		assertEquals("[3, 5]", Filling_block_object.lsize.toString());
		// Back from its end, out again, then back onto its dot and out once more.
		app.drag(2, 2, 1, 2, 1, 3);
		app.drag(1, 3, 1, 2, 0, 2, 1, 2, 2, 2, 2, 1, 1, 1);
		assertEquals("[33, 32, 31, 21, 11]", cells());
		assertEquals("[3, 5]", Filling_block_object.lsize.toString());
		// Back onto its dot, out, back one cell, out again and into another colour's path.
		app.drag(1, 1, 2, 1, 2, 2, 1, 2, 2, 2, 3, 2);
		assertEquals("[33, 32, 31, 21, 22]", cells());
		assertEquals("[3, 5]", Filling_block_object.lsize.toString());
		// Into another colour's path, back one cell, and on.
		app.drag(2, 1, 1, 1);
		app.drag(1, 1, 1, 2, 2, 2, 3, 2, 1, 2, 1, 3);
		assertEquals("[33, 32, 31, 21, 11, 12, 13]", cells());
		assertEquals("[3, 7]", Filling_block_object.lsize.toString());
	}

	@Test
	public void filledBoardCompletesLevelOnceAndSavesNextLevel() {
		Screens app = new Screens().openLevel(1);
		// solve fills the board the level opened with, not BOARD.
		app.solve();
		assertEquals("100%", Game_Play.result);
		assertTrue(Game_Play.bool_clear);
		assertEquals(2, MainActivity.openlevel);
		assertEquals(2, app.activity.getSharedPreferences("progress", 0).getInt("openlevel", 0));
		assertEquals(1, app.count(GameCanvas.resultHome));
		assertEquals(1, app.count(GameCanvas.resultRetry));
		assertEquals(1, app.count(GameCanvas.resultNext));
		assertTrue(app.texts.contains(" level:- 1"));
		// A touch after completion must not play the sound a second time.
		app.drag(0, 0);
		assertEquals(1, shadowOf(SoundManager.soundPool).getResourcePlaybacks(R.raw.complete).size());
	}

	private static void interstitials(int draw) throws Exception {
		// Game_Play's static field random is swapped by reflection for one whose nextInt always
		// returns draw. The tests expect a dialog after an overlay button when draw is 0 and none
		// when it is 1.
		Field random = Game_Play.class.getDeclaredField("random");
		random.setAccessible(true);
		random.set(null, new Random() {
			@Override
			public int nextInt(int bound) {
				return draw;
			}
		});
	}

	@Test
	public void overlayNextRetryAndHome() throws Exception {
		Screens app = new Screens().openLevel(1);
		interstitials(1);
		app.solve();
		app.overlay(0.4f);
		assertEquals(1, LevelPage.level1);
		assertFalse(Game_Play.bool_clear);
		assertEquals(0, Filling_block_object.line3.size());
		assertNull(ShadowDialog.getLatestDialog());

		app.solve();
		interstitials(0);
		app.overlay(0.62f);
		assertEquals(2, LevelPage.level1);
		LevelMatrix.Level(2, 4, 4);
		assertArrayEquals(LevelMatrix.Level_Array, GameCanvas.GameArray);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		ad.dismiss();

		app.solve();
		// Home goes back to mode selection; random still draws 0, so a new dialog shows.
		app.overlay(0.18f);
		assertTrue(GameCanvas.bool_modeselct);
		assertFalse(GameCanvas.bool_game);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void overlayNextOpensTheLastLevelAndNothingAfterIt() {
		Screens app = new Screens();
		MainActivity.openlevel = 179;
		app.openLevel(179);
		app.solve();
		// Level 179 lies in pack 5, which holds levels 151 to 180.
		assertEquals(5, LevelPage.pack);
		assertEquals(1, app.count(GameCanvas.resultNext));
		app.overlay(0.62f);
		assertEquals(180, LevelPage.level1);
		LevelMatrix.Level(180, 9, 9);
		assertArrayEquals(LevelMatrix.Level_Array, GameCanvas.GameArray);
		app.solve();
		assertEquals(100, ModeSelectionPage.level5);
		// Once 180 is cleared no Next button is drawn, and tapping where it would be leaves the
		// overlay up.
		assertEquals(0, app.count(GameCanvas.resultNext));
		app.overlay(0.62f);
		assertTrue(Game_Play.bool_clear);
		// Replayed, the last level's Next has no level after it to open.
		app.overlay(0.4f);
		app.button(0.75f);
		assertEquals(180, LevelPage.level1);
		assertArrayEquals(LevelMatrix.Level_Array, GameCanvas.GameArray);
	}

	@Test
	public void refreshPrevAndNextButtons() {
		Screens app = level1();
		app.drag(0, 1, 0, 2);
		app.button(0.45f);
		assertEquals(0, Filling_block_object.line3.size());
		assertEquals(0, Game_Play.flows);
		// At level 1 the back button stays put, and forward does too while openlevel is 1.
		app.button(0.2f);
		assertEquals(1, LevelPage.level1);
		app.button(0.75f);
		assertEquals(1, LevelPage.level1);

		// With level 3 reached, forward opens level 2 with its generated board.
		MainActivity.openlevel = 3;
		app.button(0.75f);
		assertEquals(2, LevelPage.level1);
		LevelMatrix.Level(2, 4, 4);
		assertArrayEquals(LevelMatrix.Level_Array, GameCanvas.GameArray);
		app.button(0.2f);
		assertEquals(1, LevelPage.level1);
	}
}
