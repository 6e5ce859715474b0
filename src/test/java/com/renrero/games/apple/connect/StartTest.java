/*
 * Checks how many frames the splash takes, and that openlevel saved by saveState comes back in the
 * next activity.
 */
package com.renrero.games.apple.connect;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start, and progress kept across launches. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashGrowsLoadingAndHandsOverToMenuAfter105Frames() {
		Screens app = new Screens();
		assertNotNull(GameCanvas.image_Array[10]);
		assertNotNull(GameCanvas.font_type);
		app.draw(1);
		assertEquals("[L]", app.texts.toString());
		app.draw(90);
		assertEquals("[Loading]", app.texts.toString());
		// After 104 frames the splash still shows; the 105th hands over to the menu.
		app.draw(13);
		assertTrue(GameCanvas.issplashscreen);
		app.draw(1);
		assertFalse(GameCanvas.issplashscreen);
		assertTrue(GameCanvas.bool_Menu);
	}

	@Test
	public void newStartKeepsSavedLevel() {
		new Screens();
		assertEquals(1, MainActivity.openlevel);
		MainActivity.openlevel = 7;
		MainActivity.mainobj.saveState();
		// Reset by hand, so the 7 seen next can only come from the preferences read in onCreate.
		MainActivity.openlevel = 1;
		Screens app = new Screens().modes();
		assertEquals(7, MainActivity.openlevel);
		// "20 %" on the first pack's bar: six of its 30 levels done.
		assertTrue(app.texts.contains("20 %"));
	}
}
