/*
 * Runs GameCanvas frames on a thread of its own. running starts false, so setRunning(true) must
 * come before start() or run returns at once; setRunning(false) ends the loop once the frame in
 * progress is posted.
 */
package com.renrero.games.apple.connect;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Draw loop of GameCanvas: while running, each frame is drawn on the locked surface canvas and
 * posted.
 */
public class GameThread extends Thread {

	private final SurfaceHolder surfaceHolder;
	private final GameCanvas gameCanvas;
	private volatile boolean running;

	public GameThread(SurfaceHolder surfaceHolder, GameCanvas gameCanvas) {
		this.surfaceHolder = surfaceHolder;
		this.gameCanvas = gameCanvas;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		while (running) {
			Canvas canvas = surfaceHolder.lockCanvas();
			// No canvas while the surface is not ready; the frame is skipped.
			if (canvas == null)
				continue;
			try {
				// onTouchEvent holds the same lock, so a touch never changes the paths mid-frame.
				synchronized (gameCanvas) {
					gameCanvas.onDraw(canvas);
				}
			} finally {
				// In finally so the canvas is handed back even when onDraw throws.
				surfaceHolder.unlockCanvasAndPost(canvas);
			}
		}
	}
}
