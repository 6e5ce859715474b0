/*
 * Builds MainActivity with Robolectric, takes the GameCanvas from the first child of the layout
 * root, and calls its onDraw and onTouchEvent directly from the test. Frames go to an off-screen
 * Canvas whose drawText and two drawBitmap overloads only record their arguments, so tests read
 * what the last frame drew from texts and bitmaps. Every position is worked out from the same
 * fractions the screens use, so a layout change in a screen needs the same change here.
 */
package com.renrero.games.apple.connect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as the launcher does and plays it through GameCanvas's own onDraw and onTouchEvent. */
class Screens {
	/** Bands of the six packs on the mode page, as fractions of the height. */
	static final float[] PACK_ROWS = { 0.2f, 0.33f, 0.45f, 0.58f, 0.7f, 0.83f };
	/** Cell size per pack, as a fraction of the width, as Draw_Calculation maps touches. */
	static final float[] CELL = { 0.25f, 0.2f, 0.166f, 0.143f, 0.125f, 0.111f };

	final MainActivity activity;
	final GameCanvas canvas;
	/** What the last frame drew: its texts and its bitmaps. */
	final List<String> texts = new ArrayList<>();
	final List<Bitmap> bitmaps = new ArrayList<>();
	final float width, height;
	private final Canvas frame;

	Screens() {
		// A new process starts with these statics; the test JVM keeps them between tests.
		GameCanvas.issplashscreen = true;
		GameCanvas.bool_Menu = GameCanvas.bool_modeselct = GameCanvas.bool_level = GameCanvas.bool_game = false;
		Game_Play.game_play = false;
		Game_Play.Draw_refresh();
		Filling_block_object.midline = false;
		LevelPage.pack = LevelPage.level1 = LevelPage.tmp = 0;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		canvas = (GameCanvas) root.getChildAt(0);
		width = ScreenManager.width;
		height = ScreenManager.height;
		// Sized to the screen so that drawing calls which are not recorded still have a real
		// bitmap to draw on.
		frame = new Canvas(Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
			}

			@Override
			public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
				bitmaps.add(bitmap);
			}

			@Override
			public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
				bitmaps.add(bitmap);
			}
		};
	}

	void draw(int frames) {
		for (int i = 0; i < frames; i++) {
			texts.clear();
			bitmaps.clear();
			canvas.onDraw(frame);
		}
	}

	/**
	 * Compared with ==, so only that exact Bitmap object counts.
	 */
	int count(Bitmap bitmap) {
		int n = 0;
		for (Bitmap b : bitmaps)
			n += b == bitmap ? 1 : 0;
		return n;
	}

	void touch(int action, float x, float y) {
		// obtain takes down time, event time, action, x, y and meta state; both times are 0.
		canvas.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		draw(1);
	}

	/** Past the splash, then Play on the menu. */
	Screens modes() {
		draw(105);
		tap(width / 2, height * 0.5f);
		draw(1);
		return this;
	}

	/** Centre of level's button on its pack's page. */
	float[] levelButton(int level) {
		// i is the place within the pack: level 8 is i 7, in column 2 and row 1. Half the button's
		// width is added on both axes, as for a square button.
		int i = (level - 1) % 30;
		float half = GameCanvas.unlockbutton.getWidth() / 2f;
		return new float[] { width * 0.04f + (i % 5) * width * 0.19f + half, height * 0.15f + (i / 5) * height * 0.135f + half };
	}

	/** From the start: Play, level's pack, then level's button. */
	Screens openLevel(int level) {
		modes();
		tap(width / 2, height * PACK_ROWS[(level - 1) / 30]);
		float[] at = levelButton(level);
		tap(at[0], at[1]);
		return this;
	}

	float[] cell(int row, int col) {
		// At level 1 a cell is 0.25 of the width, so row 2, col 1 is at 0.375 of the width across,
		// and at 0.625 of the width plus 0.16 of the height down.
		float size = width * CELL[(LevelPage.level1 - 1) / 30];
		return new float[] { col * size + size / 2, row * size + size / 2 + height * 0.16f };
	}

	/** Presses the first cell (row, col, ...), drags through the others and lets go on the last. */
	void drag(int... rc) {
		float[] at = cell(rc[0], rc[1]);
		// With one pair, the press and the release both land on that cell.
		touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
		for (int i = 2; i < rc.length; i += 2) {
			at = cell(rc[i], rc[i + 1]);
			touch(MotionEvent.ACTION_MOVE, at[0], at[1]);
		}
		touch(MotionEvent.ACTION_UP, at[0], at[1]);
		draw(1);
	}

	/** Draws every path that Boards finds for the board on screen. */
	void solve() {
		// The board must be solvable: a null from Boards ends in a NullPointerException here.
		for (List<int[]> path : new Boards(GameCanvas.GameArray).solve()) {
			int[] rc = new int[path.size() * 2];
			for (int i = 0; i < path.size(); i++) {
				rc[2 * i] = path.get(i)[0];
				rc[2 * i + 1] = path.get(i)[1];
			}
			drag(rc);
		}
	}

	/** Taps one of the game screen's buttons below the board, at x as a fraction of the width. */
	void button(float fx) {
		// Aims at the middle of a square of side width/12 whose left is at fx of the width and
		// whose top is at 0.19 of the height plus width plus width/90.
		tap(width * fx + width / 24, height * 0.19f + width + width / 90 + width / 24);
	}

	/** Taps one of the level-complete overlay's buttons, at x as a fraction of the width. */
	void overlay(float fx) {
		// Middle of a square 0.15 of the width across, with its left at fx of the width and its
		// top at 0.62 of the height.
		tap(width * fx + width * 0.075f, height * 0.62f + width * 0.075f);
	}
}
