package com.renrero.games.apple.connect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

/** Starts the app as the launcher does and plays it through GameCanvas. */
class Screens {
	final MainActivity activity;
	final GameCanvas canvas;
	final Canvas frame;

	Screens() {
		// A new process starts with these statics; the test JVM keeps them between tests.
		GameCanvas.issplashscreen = true;
		GameCanvas.bool_Menu = GameCanvas.bool_modeselct = GameCanvas.bool_level = GameCanvas.bool_game = false;
		Game_Play.game_play = false;
		Game_Play.Draw_refresh();
		Game_Play.flows = 0;
		LevelPage.fla = LevelPage.level1 = LevelPage.tmp = 0;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		canvas = (GameCanvas) root.getChildAt(0);
		frame = new Canvas(Bitmap.createBitmap(ScreenManager.width > 0 ? (int) ScreenManager.width : 1,
				(int) ScreenManager.height, Bitmap.Config.ARGB_8888));
	}

	void draw(int frames) {
		for (int i = 0; i < frames; i++)
			canvas.onDraw(frame);
	}

	void touch(int action, float x, float y) {
		canvas.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** A tap at fractions of the screen's width and height. */
	void tap(float fx, float fy) {
		touch(MotionEvent.ACTION_DOWN, ScreenManager.width * fx, ScreenManager.height * fy);
		touch(MotionEvent.ACTION_UP, ScreenManager.width * fx, ScreenManager.height * fy);
		draw(1);
	}

	/** From the start through the menu's Play and the first pack to level's button on its page. */
	Screens openLevel(int level) {
		draw(105);
		tap(0.5f, 0.5f);
		tap(0.5f, 0.2f);
		LevelPage.fla = (level - 1) / 30;
		int i = (level - 1) % 30;
		float size = GameCanvas.unlockbutton.getWidth();
		tap((ScreenManager.width * 0.04f + (i % 5) * ScreenManager.width * 0.19f + size / 2) / ScreenManager.width,
				(ScreenManager.height * 0.15f + (i / 5) * ScreenManager.height * 0.135f + size / 2) / ScreenManager.height);
		return this;
	}
}
