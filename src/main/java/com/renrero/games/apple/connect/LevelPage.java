/*
 * Reads pack, which is set before this page shows, and MainActivity.openlevel to draw one pack's
 * grid. A tap on an opened level stores it in level1 and its pack in tmp and sets the Game_Play
 * flags before calling Filling_block_object.Draw_next, so these fields are ready before that call.
 */
package com.renrero.games.apple.connect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

/**
 * The 30 levels of the chosen pack, five across and six down. Levels up to MainActivity.openlevel
 * show their number and open their board on a tap; later ones show a lock.
 */
public class LevelPage extends ScreenManager {
	/**
	 * pack is the pack chosen on the mode page, level1 the level being played, tmp the pack of
	 * level1.
	 */
	static int pack, level1, tmp;
	static boolean next_matrix_com;

	public LevelPage() {
		text_paint.setTypeface(GameCanvas.font_type);
		text_paint.setColor(Color.BLACK);
		text_paint.setTextSize(width * 0.06f);
	}

	// Button i of the pack sits in column i%5 and row i/5.
	private float left(int i) {
		// For i 7, column 2 gives a left of 0.04 + 0.38 = 0.42 of the width, and row 1 gives a top
		// of 0.15 + 0.135 = 0.285 of the height.
		return width * 0.04f + (i % 5) * width * 0.19f;
	}

	private float top(int i) {
		return height * 0.15f + (i / 5) * height * 0.135f;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawColor(Color.WHITE);
		paint.setColor(Color.WHITE);
		Draw_Bitmap(0, 0, width, height * 0.12f, canvas, GameCanvas.level_top, paint);
		for (int i = 0; i < 30; i++) {
			// Pack 1 covers levels 31 to 60, and i 0 there is level 31.
			int level = 30 * pack + i + 1;
			if (level <= MainActivity.openlevel) {
				canvas.drawBitmap(GameCanvas.unlockbutton, left(i), top(i), paint);
				canvas.drawText("" + level, left(i) + GameCanvas.unlockbutton.getWidth() / 2.0f
						- text_paint.measureText("" + level) / 2, top(i)
						+ GameCanvas.unlockbutton.getHeight() * 0.6f, text_paint);
			} else {
				canvas.drawBitmap(GameCanvas.lock_button, left(i), top(i), paint);
			}
		}
	}

	@Override
	public void touch(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchx = ev.getX();
			touchy = ev.getY();
			// The hit box is a square of the button's width on both axes.
			float size = GameCanvas.unlockbutton.getWidth();
			for (int i = 0; i < 30; i++) {
				int level = 30 * pack + i + 1;
				if (level <= MainActivity.openlevel && touchx >= left(i) && touchx <= left(i) + size
						&& touchy >= top(i) && touchy <= top(i) + size) {
					// Started the way the overlay's Next starts a board.
					level1 = level;
					tmp = pack;
					Game_Play.var = 10;
					Game_Play.game_play = true;
					Filling_block_object.Draw_next();
				}
			}
			break;
		}
	}
}
