/*
 * draw and touch use the same two boxes, starting at 0.45 and 0.6 of the height, so the drawn
 * buttons and their hit tests must change together. A tap is checked in order: closing help first,
 * then Play, then Help.
 */
package com.renrero.games.apple.connect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

/**
 * Main menu: Play and Help over menu_bg. Help covers the screen until the next tap.
 */
public class MenuPage extends ScreenManager {
	private boolean bool_help = false;

	@Override
	public void draw(Canvas canvas) {
		paint.setColor(Color.WHITE);
		if (bool_help) {
			Draw_Bitmap(0, 0, width, height, canvas, GameCanvas.help, paint);
			return;
		}
		Draw_Bitmap(0, 0, width, height, canvas, GameCanvas.menu_bg, paint);
		Draw_Button(canvas, "Play", height * 0.45f);
		Draw_Button(canvas, "Help", height * 0.6f);
	}

	// A white box from 30% to 70% of the width and a tenth of the height tall, with its word.
	private void Draw_Button(Canvas canvas, String text, float top) {
		paint.setColor(Color.WHITE);
		canvas.drawRect(width * 0.3f, top, width * 0.7f, top + height * 0.1f, paint);
		paint.setColor(Color.BLACK);
		paint.setTextSize(width * 0.08f);
		// The baseline sits 0.065 of the height below the box top, inside a box 0.1 tall.
		canvas.drawText(text, width / 2.0f - paint.measureText(text) / 2, top + height * 0.065f, paint);
	}

	private boolean on_Button(float top) {
		return touchx >= width * 0.3f && touchx <= width * 0.7f && touchy >= top && touchy <= top + height * 0.1f;
	}

	@Override
	public void touch(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchx = ev.getX();
			touchy = ev.getY();
			// Checked first, so a tap at 0.5 of the height while help shows only closes help and
			// does not press Play.
			if (bool_help) {
				bool_help = false;
			} else if (on_Button(height * 0.45f)) {
				// onDraw puts mode selection before the menu, so the menu stays underneath.
				GameCanvas.bool_modeselct = true;
			} else if (on_Button(height * 0.6f)) {
				bool_help = true;
			}
			break;
		}
	}
}
