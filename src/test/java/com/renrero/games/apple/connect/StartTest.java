package com.renrero.games.apple.connect;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashHandsOverToMenuAfter105Frames() {
		Screens app = new Screens();
		assertNotNull(GameCanvas.image_Array[10]);
		assertNotNull(GameCanvas.font_type);
		app.draw(104);
		assertTrue(GameCanvas.issplashscreen);
		app.draw(1);
		assertFalse(GameCanvas.issplashscreen);
		assertTrue(GameCanvas.bool_Menu);
	}

	@Test
	public void newStartKeepsSavedLevel() {
		new Screens();
		MainActivity.openlevel = 7;
		MainActivity.mainobj.saveState();
		MainActivity.openlevel = 1;
		new Screens();
		assertEquals(7, MainActivity.openlevel);
	}
}
