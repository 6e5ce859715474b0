/*
 * Runs the play screen of a grid puzzle in which coloured paths are dragged between cells and
 * scored by how much of the grid they fill. init must run first, since it picks the grid size from
 * the current level and then sizes the stroke paints from it. Each frame, draw paints the grid,
 * the finished paths, the stroke being dragged, the HUD, the pack progress, the button row and,
 * last, the level-complete overlay. touch sends touches to the grid logic while game_play is true
 * and to the overlay buttons while it is false. On every release it recomputes the fill
 * percentage, and at 100% it advances and saves the level. Almost all state is static and shared
 * with Filling_block_object, Draw_Calculation, LevelPage and MainActivity, and Draw_refresh
 * returns the per-attempt part of it to a blank board.
 */
package com.renrero.games.apple.connect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

public class Game_Play extends ScreenManager {
	/**
	 * Top of the play area, set by init to 19% of the screen height. The button row sits width +
	 * width/90 below it, so it lies just under a square area as wide as the screen. For example,
	 * height 1600 and width 900 give 304, and the buttons then span y 1214 to 1289.
	 */
	static float refreshprenextstarty;
	public static boolean pre_dis = false;
	public static boolean next_dis = false;
	/**
	 * Numerator of the "Move" value in the HUD. Draw_refresh sets it back to 0.
	 */
	public static int flows = 0;
	/**
	 * Zeroed on every frame just before Draw_imag_lines.Draw_calculate runs, so it only holds what
	 * was counted during the latest frame. It feeds both the denominator of flow_result and the
	 * best_result text.
	 */
	public static int balls = 0;
	/**
	 * Integer division: it is 100 only when line3 holds at least total * total entries.
	 */
	public static int pipe = 0; // % complete total
	/**
	 * Stays at its previous value if the level is outside 1..180, because init then matches no
	 * range.
	 */
	public static int total = 0; // grid size of the current level
	public static int level;
	public static int level1 = 0;
	/**
	 * Decides how touch routes input. True sends grid touches and the play buttons to the puzzle
	 * logic; false sends touches to down_action for the overlay. Level completion sets it to
	 * false.
	 */
	public static boolean game_play = false;
	public static String result = "";
	public static String flow_result = "";
	public static String best_result = "";

	public static int var = 10;
	public static boolean bool_seting = false;
	/**
	 * Set when the level is completed and cleared by Draw_refresh or the overlay buttons. While it
	 * is set, the icons and Draw_calculate are skipped, the overlay is drawn, and the HUD shows
	 * level1 - 1 because level1 has already been advanced.
	 */
	public static boolean bool_clear = false;
	/**
	 * Also shows the overlay and makes the home and retry zones of down_action respond.
	 */
	public static boolean over_next = false;

	/**
	 * Turns on drawing of the finished paths (cell fills and joining lines) in draw.
	 */
	public static boolean final_path = false;
	/**
	 * Makes Draw_circle follow the finger at the last move position; touch clears it on release.
	 */
	public static boolean move_img = false;

	/**
	 * Makes Draw_circle mark the press position; touch clears it on release.
	 */
	public static boolean down_img = false;

	public static boolean linearrray = false;
	public static boolean temparrray = false;

	public static int level2 = 0;
	public static int level3 = 0;
	public static int level4 = 0;
	public static int level5 = 0;

	/**
	 * Number of releases made while the fill is at 100%. It is used only to play the completion
	 * sound on the first of them.
	 */
	private static int complete_count = 0;

	public static ArrayList<Integer> level_com4 = new ArrayList<Integer>();
	public static ArrayList<Integer> level_com5 = new ArrayList<Integer>();
	public static ArrayList<Integer> level_com6 = new ArrayList<Integer>();
	public static ArrayList<Integer> level_com7 = new ArrayList<Integer>();
	public static ArrayList<Integer> level_com8 = new ArrayList<Integer>();
	public static ArrayList<Integer> level_com9 = new ArrayList<Integer>();

	public static ArrayList<Integer> trial_level_com4 = new ArrayList<Integer>();
	public static ArrayList<Integer> trial_level_com5 = new ArrayList<Integer>();
	public static ArrayList<Integer> trial_level_com6 = new ArrayList<Integer>();
	public static ArrayList<Integer> trial_level_com7 = new ArrayList<Integer>();
	public static ArrayList<Integer> trial_level_com8 = new ArrayList<Integer>();
	public static ArrayList<Integer> trial_level_com9 = new ArrayList<Integer>();

	/**
	 * x and y keep the ACTION_DOWN position, and the release handler tests the buttons against
	 * them, so a button fires where the press began, not where it ended. stx and sty keep the
	 * latest move position for the finger circle.
	 */
	private static float x = 0, y = 0, startx = 0, starty = 0, stopx = 0,
			stopy = 0, stx = 0, sty = 0;

	/**
	 * Translucent copies of the ten path colours, used to fill the cells of finished paths.
	 * intializePaints sets their alpha to 110 of 255.
	 */
	private static Paint repaint1 = new Paint();
	private static Paint repaint2 = new Paint();
	private static Paint repaint3 = new Paint();
	private static Paint repaint4 = new Paint();
	private static Paint repaint5 = new Paint();
	private static Paint repaint6 = new Paint();
	private static Paint repaint7 = new Paint();
	private static Paint repaint8 = new Paint();
	private static Paint repaint9 = new Paint();
	private static Paint repaint10 = new Paint();

	/**
	 * Opaque stroke paints for paths; paintN is used when the colour value is N, for N from 1 to
	 * 10.
	 */
	private static Paint paint1 = new Paint();
	private static Paint paint2 = new Paint();
	private static Paint paint3 = new Paint();
	private static Paint paint4 = new Paint();
	private static Paint paint5 = new Paint();
	private static Paint paint6 = new Paint();
	private static Paint paint7 = new Paint();
	private static Paint paint8 = new Paint();
	private static Paint paint9 = new Paint();
	private static Paint paint10 = new Paint();

	/**
	 * Used for a one-in-three chance, nextInt(3) == 0, of showing an interstitial after an overlay
	 * button.
	 */
	private static Random random = new Random();

	/**
	 * Maps the level to the grid side in blocks of 30 levels, for example level 45 gives 5 and
	 * level 150 gives 8. intializePaints runs afterwards because its stroke width divides by
	 * total.
	 */
	public static void init() {

		if (LevelPage.level1 >= 1 && LevelPage.level1 <= 30)
			total = 4;
		else if (LevelPage.level1 >= 31 && LevelPage.level1 <= 60)
			total = 5;
		else if (LevelPage.level1 >= 61 && LevelPage.level1 <= 90)
			total = 6;
		else if (LevelPage.level1 >= 91 && LevelPage.level1 <= 120)
			total = 7;
		else if (LevelPage.level1 >= 121 && LevelPage.level1 <= 150)
			total = 8;
		else if (LevelPage.level1 >= 151 && LevelPage.level1 <= 180)
			total = 9;

		intializePaints();
		refreshprenextstarty = height * 0.19f;
	}

	/**
	 * Loads the ten resource colours into both paint sets. The stroke paints get round caps, so
	 * joined segments look continuous, and a stroke width of 40% of one cell. For example, width
	 * 900 and total 6 give 150 * 0.4 = 60. The fill paints get alpha 110.
	 */
	private static void intializePaints() {

		paint1.setColor(GameCanvas.ctx.getResources().getColor(R.color.color1));
		paint2.setColor(GameCanvas.ctx.getResources().getColor(R.color.color2));
		paint3.setColor(GameCanvas.ctx.getResources().getColor(R.color.color3));
		paint4.setColor(GameCanvas.ctx.getResources().getColor(R.color.color4));
		paint5.setColor(GameCanvas.ctx.getResources().getColor(R.color.color5));
		paint6.setColor(GameCanvas.ctx.getResources().getColor(R.color.color6));
		paint7.setColor(GameCanvas.ctx.getResources().getColor(R.color.color7));
		paint8.setColor(GameCanvas.ctx.getResources().getColor(R.color.color8));
		paint9.setColor(GameCanvas.ctx.getResources().getColor(R.color.color9));
		paint10.setColor(GameCanvas.ctx.getResources().getColor(R.color.color10));

		paint2.setStrokeCap(Paint.Cap.ROUND);
		paint3.setStrokeCap(Paint.Cap.ROUND);
		paint4.setStrokeCap(Paint.Cap.ROUND);
		paint1.setStrokeCap(Paint.Cap.ROUND);
		paint5.setStrokeCap(Paint.Cap.ROUND);
		paint6.setStrokeCap(Paint.Cap.ROUND);
		paint7.setStrokeCap(Paint.Cap.ROUND);
		paint8.setStrokeCap(Paint.Cap.ROUND);
		paint9.setStrokeCap(Paint.Cap.ROUND);
		paint10.setStrokeCap(Paint.Cap.ROUND);

		paint8.setStrokeWidth((width / total) * 0.4f);
		paint7.setStrokeWidth((width / total) * 0.4f);
		paint2.setStrokeWidth((width / total) * 0.4f);
		paint1.setStrokeWidth((width / total) * 0.4f);
		paint3.setStrokeWidth((width / total) * 0.4f);
		paint4.setStrokeWidth((width / total) * 0.4f);
		paint5.setStrokeWidth((width / total) * 0.4f);
		paint6.setStrokeWidth((width / total) * 0.4f);
		paint9.setStrokeWidth((width / total) * 0.4f);
		paint10.setStrokeWidth((width / total) * 0.4f);

		repaint1.setColor(GameCanvas.ctx.getResources().getColor(R.color.color1));
		repaint2.setColor(GameCanvas.ctx.getResources().getColor(R.color.color2));
		repaint3.setColor(GameCanvas.ctx.getResources().getColor(R.color.color3));
		repaint4.setColor(GameCanvas.ctx.getResources().getColor(R.color.color4));
		repaint5.setColor(GameCanvas.ctx.getResources().getColor(R.color.color5));
		repaint6.setColor(GameCanvas.ctx.getResources().getColor(R.color.color6));
		repaint7.setColor(GameCanvas.ctx.getResources().getColor(R.color.color7));
		repaint8.setColor(GameCanvas.ctx.getResources().getColor(R.color.color8));
		repaint9.setColor(GameCanvas.ctx.getResources().getColor(R.color.color9));
		repaint10.setColor(GameCanvas.ctx.getResources().getColor(R.color.color10));

		repaint8.setAlpha(110);
		repaint7.setAlpha(110);
		repaint2.setAlpha(110);
		repaint1.setAlpha(110);
		repaint3.setAlpha(110);
		repaint4.setAlpha(110);
		repaint5.setAlpha(110);
		repaint6.setAlpha(110);
		repaint9.setAlpha(110);
		repaint10.setAlpha(110);
	}

	/**
	 * The order of steps sets the layering: grid lines, then finished cell fills, then the live
	 * stroke, then the finished lines, then the icons on top. The HUD, finger circle and buttons
	 * come after that, and the overlay comes last so it darkens everything beneath it.
	 */
	@Override
	public void draw(Canvas c) {

		if (c != null)
			c.drawColor(Color.WHITE);

		// Resets the shared paint for this frame, because Draw_circle ends with paint.reset() and
		// the other helpers change its colour and alpha.
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(10);
		paint.setTextSize(width * 0.0699f);
		paint.setAlpha(255);

		// Keeps bestlvl4 at the highest level played so far; the pack progress below is derived
		// from it.
		if (MainActivity.bestlvl4 <= LevelPage.level1)
			MainActivity.bestlvl4 = LevelPage.level1;

		// Draw_Lines is only reached with at least two stroke points, since a single point has no
		// segment to draw.
		Draw_imag_lines.draw_lines(c);
		if (final_path) {
			Draw_finalrect(c);
		}
		if (Filling_block_object.x1.size() > 1) {
			Draw_Lines(c);
		}
		if (final_path) {
			final_line(c);
		}

		if (!bool_clear) {
			Draw_imag_lines.draw_img(c);
		}

		// Must stay ahead of Draw_calculate, which runs only while the overlay is hidden, so balls
		// stays 0 on frames where the overlay is shown.
		balls = 0;
		if (!bool_clear) {

			Draw_imag_lines.Draw_calculate();

		}
		drawHud(c);
		if (down_img || move_img)
			Draw_circle(c);

		// Update the completion percentage of each 30-level pack
		if (LevelPage.pack == 0) {
			// These checks are plain ifs, not else-ifs. A pack that reaches 100 moves the index
			// on, so the next pack is updated in the same frame. For example, bestlvl4 45 sets the
			// first pack to 100, then gives (44 - 30) * 100 / 30 = 46 for the second. The index
			// only moves forward here.
			if (MainActivity.bestlvl4 - 1 >= 30) {
				LevelPage.pack = 1;
				ModeSelectionPage.level = 100;
			} else {
				// For example, bestlvl4 16 gives 15 * 100 / 30 = 50, so the first pack reads 50%.
				ModeSelectionPage.level = (((MainActivity.bestlvl4 - 1) * 100) / 30);
			}
		}
		if (LevelPage.pack == 1) {
			if (MainActivity.bestlvl4 - 1 >= 60) {
				LevelPage.pack = 2;
				ModeSelectionPage.level1 = 100;
			} else {
				ModeSelectionPage.level1 = (((MainActivity.bestlvl4 - 1) - 30) * 100) / 30;
			}
		}
		if (LevelPage.pack == 2) {
			if (MainActivity.bestlvl4 - 1 >= 90) {
				LevelPage.pack = 3;
				ModeSelectionPage.level2 = 100;
			} else {
				ModeSelectionPage.level2 = (((MainActivity.bestlvl4 - 1) - 60) * 100) / 30;
			}
		}
		if (LevelPage.pack == 3) {
			if (MainActivity.bestlvl4 - 1 >= 120) {
				LevelPage.pack = 4;
				ModeSelectionPage.level3 = 100;
			} else {
				ModeSelectionPage.level3 = (((MainActivity.bestlvl4 - 1) - 90) * 100) / 30;
			}
		}
		if (LevelPage.pack == 4) {
			if (MainActivity.bestlvl4 - 1 >= 150) {
				LevelPage.pack = 5;
				ModeSelectionPage.level4 = 100;
			} else {
				ModeSelectionPage.level4 = (((MainActivity.bestlvl4 - 1) - 120) * 100) / 30;
			}
		}
		// The last pack has no later index to move to, so it stays at 5 and its percentage is also
		// mirrored into level5.
		if (LevelPage.pack == 5) {
			if (MainActivity.bestlvl4 - 1 >= 180) {
				level5 = 100;
				ModeSelectionPage.level5 = 100;
			} else {
				level5 = (((MainActivity.bestlvl4 - 1) - 150) * 100) / 30;
				ModeSelectionPage.level5 = (((MainActivity.bestlvl4 - 1) - 150) * 100) / 30;
			}
		}

		paint.setAlpha(255);
		// All three buttons share this row and are squares of side width / 12, at x 20%
		// (previous), 45% (refresh) and 75% (next) of the width. The release hit tests in touch
		// use the same rectangles.
		Draw_Bitmap(width * 0.45f, refreshprenextstarty
				+ width + width / 90.0f, width
				* 0.45f + width / 12.0f,
				refreshprenextstarty + width + width / 90.0f
						+ width / 12.0f, c, GameCanvas.refreshButton,
				paint);

		// Previous is shown dimmed, at alpha 50, on level 1, which matches the level1 > 1
		// condition in touch.
		if (LevelPage.level1 != 1) {
			paint.setAlpha(200);
			Draw_Bitmap(width * 0.2f, refreshprenextstarty
					+ width + width / 90.0f,
					width * 0.2f + width / 12.0f,
					refreshprenextstarty + width
							+ width / 90.0f + width / 12.0f, c,
					GameCanvas.prevButton, paint);

		} else {
			paint.setAlpha(50);
			Draw_Bitmap(width * 0.2f, refreshprenextstarty
					+ width + width / 90.0f,
					width * 0.2f + width / 12.0f,
					refreshprenextstarty + width
							+ width / 90.0f + width / 12.0f, c,
					GameCanvas.prevButton, paint);
		}

		// Next is full strength only below openlevel, the same condition touch uses before
		// allowing it.
		if (LevelPage.level1 < MainActivity.openlevel) {
			paint.setAlpha(200);
			Draw_Bitmap(width * 0.75f, refreshprenextstarty
					+ width + width / 90.0f,
					width * 0.75f + width / 12.0f,
					refreshprenextstarty + width
							+ width / 90.0f + width / 12.0f, c,
					GameCanvas.nextButton, paint);
		} else {
			paint.setAlpha(50);
			Draw_Bitmap(width * 0.75f, refreshprenextstarty
					+ width + width / 90.0f,
					width * 0.75f + width / 12.0f,
					refreshprenextstarty + width
							+ width / 90.0f + width / 12.0f, c,
					GameCanvas.nextButton, paint);
		}

		if (bool_clear || over_next) {
			Draw_Over(c);
		}

	}

	/**
	 * Each gesture is handled in three phases. ACTION_DOWN records the press and starts either a
	 * stroke or an overlay action, ACTION_MOVE extends the stroke, and ACTION_UP handles buttons
	 * or finishes the stroke and then re-scores the grid.
	 */
	@Override
	public void touch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			startx = event.getX();
			starty = event.getY();
			x = event.getX();
			y = event.getY();

			// Each new press starts a fresh live stroke, so the points of the previous drag are
			// dropped here.
			if (Filling_block_object.x1.size() > 0) {
				Filling_block_object.x1.clear();
			}
			Filling_block_object.y1.clear();

			if (game_play)
				Draw_Calculation.Calculate_strt_points(startx, starty);

			if (!game_play)
				down_action(startx, starty);
			break;

		case MotionEvent.ACTION_MOVE:
			stopx = event.getX();
			stopy = event.getY();
			stx = event.getX();
			sty = event.getY();

			// Seeds the max/min tracking with the start cell and colour that Calculate_strt_points
			// found on the press. not_added is cleared here, so this runs once per press that set
			// it, not on every move event.
			if (Filling_block_object.not_added && !Filling_block_object.midline) {
				Filling_block_object.not_added = false;

				Filling_block_object.max_min_moving(Draw_Calculation.strtrow,
						Draw_Calculation.strtcol, Draw_Calculation.strtmidx,
						Draw_Calculation.strtmidy, Filling_block_object.val);
			}

			if (game_play)
				Draw_Calculation.Calculate_moving_points(stopx, stopy);
			break;
		case MotionEvent.ACTION_UP:
			
			move_img = false;
			down_img = false;
			stopx = event.getX();
			stopy = event.getY();

			// The buttons are tested in order (refresh, previous, next), and a release outside all
			// of them ends the stroke at the cell Draw_Calculation last computed.
			if (game_play) {

				if (x >= width * 0.45f
						&& x <= width * 0.45f
								+ width / 12.0f
						&& y >= refreshprenextstarty + width
								+ width / 90.0f
						&& y <= refreshprenextstarty + width
								+ width / 90.0f
								+ width / 12.0f) {
					Draw_refresh();
					System.out.println(" touch on play refresh ");
				}

				else if (LevelPage.level1 > 1
						&& x >= width * 0.2f
						&& x <= width * 0.2f
								+ width / 12.0f
						&& y >= refreshprenextstarty + width
								+ width / 90.0f
						&& y <= refreshprenextstarty + width
								+ width / 90.0f
								+ width / 12.0f) {
					var = 10;
					System.out.println(" touch on previous");
					Filling_block_object.Draw_Pre();

				} else if (LevelPage.level1 < MainActivity.openlevel
						&& x >= width * 0.75f
						&& x <= width * 0.75f
								+ width / 12.0f
						&& y >= refreshprenextstarty + width
								+ width / 90.0f
						&& y <= refreshprenextstarty + width
								+ width / 90.0f
								+ width / 12.0f) {
					// Next moves level1 forward here, before Draw_next rebuilds the board.
					// Previous leaves level1 to Filling_block_object.Draw_Pre.
					if (LevelPage.level1 + 1 <= MainActivity.openlevel)
						LevelPage.level1++;
					var = 10;
					Filling_block_object.Draw_next();

					System.out.println(" touch on next ");
				} else {
					System.out.println(" touch on else ");
					Filling_block_object.After_touch_up_cal(
							Draw_Calculation.stoprw, Draw_Calculation.stopcl);
				}

			}

			// Runs on every release, even while the overlay is showing. For example, total 5 with
			// 20 entries in line3 gives 2000 / 25 = 80.
			pipe = (((Filling_block_object.line3.size()) * 100) / (total * total));
			flow_result = "";
			best_result = "Best : ";
			result = "";
			// For example, flows 3 and balls 5 give "3/5", "Best : 5" and "80%".
			flow_result = flow_result.concat(flows + "/" + balls);
			best_result = best_result.concat(balls + "");
			result = result.concat(pipe + "%");
			// bool_clear guards the advance, so later releases at 100% while the overlay is up do
			// not skip further levels. Draw_Calculation.add_level is still called on each of those
			// releases.
			if (pipe == 100) {
				// complete_count counts releases at 100%, so the sound plays only once until
				// Draw_refresh sets it back to 0.
				if (complete_count == 0)
					SoundManager.playSound(1, 1);
				complete_count++;
				if (!bool_clear) {
					System.out.println(" level has been completed "
							+ LevelPage.level1);
					// level1 now points to the next level. The HUD, the overlay and the retry path
					// all subtract 1 to get back to the completed one.
					LevelPage.level1++;
					// Unlocks the new level only when it lies beyond the furthest unlocked one, so
					// replaying an old level does not raise openlevel.
					if (LevelPage.level1 > MainActivity.openlevel)
						MainActivity.openlevel++;

					// Saves only after level1 and openlevel have been updated, so the saved state
					// includes the unlock.
					MainActivity.mainobj.saveState();
					System.out.println(MainActivity.openlevel
							+ "  after increase in completed "
							+ LevelPage.level1);
					// The pack index is recalculated from the new level. For example, level1 30
					// gives 0 and 31 gives 1, which restarts the pack cascade in draw at the
					// second pack. Past level 180 it stays at the last pack.
					LevelPage.pack = (Math.min(LevelPage.level1, 180) - 1) / 30;
					bool_clear = true;
					game_play = false;

				}

				Draw_Calculation.add_level();

			}
			break;
		default:
			break;
		}

	}

	/**
	 * Picks the colour by the active path value, 1 to 10; any other value keeps the current paint
	 * colour. It draws a translucent circle of radius half a cell at the press or move position.
	 * Calling paint.reset() at the end clears the colour, alpha and the bold typeface from
	 * drawHud, so later drawing must set them again.
	 */
	private static void Draw_circle(Canvas canvas) {
		if (Filling_block_object.val == 1) {
			paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color1));
		} else if (Filling_block_object.val == 2) {
			paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color2));
		} else if (Filling_block_object.val == 3) {
			paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color3));
		} else if (Filling_block_object.val == 4) {
			paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color4));
		} else if (Filling_block_object.val == 5) {
			paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color5));
		} else if (Filling_block_object.val == 6) {
			paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color6));
		} else if (Filling_block_object.val == 7) {
			paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color7));
		} else if (Filling_block_object.val == 8) {
			paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color8));
		} else if (Filling_block_object.val == 9) {
			paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color9));
		} else if (Filling_block_object.val == 10) {
			paint.setColor(GameCanvas.ctx.getResources().getColor(R.color.color10));
		}
		paint.setAlpha(130);
		if (down_img) {
			canvas.drawCircle(x, y, width
					/ Game_Play.total / 2.0f, paint);
		} else if (move_img) {
			canvas.drawCircle(stx, sty, width
					/ Game_Play.total / 2.0f, paint);
		}
		paint.reset();
	}

	// Handles the buttons of the level-complete overlay (next, retry, home)
	private static void down_action(float x, float y) {

		// The next zone is tested first and does not check bool_clear or over_next. level1 is
		// already the next level, so it is limited to levels up to 180, matching the condition
		// under which Draw_Over draws the next button.
		if (LevelPage.level1 <= 180 && x >= width * 0.62f
				&& x <= width * 0.77f && y >= height * 0.62f
				&& y <= height * 0.62f + width * 0.15f) {
			// Leaving the overlay restores the play state before Draw_next loads the level that
			// level1 already points to.
			var = 10;
			bool_clear = false;
			linearrray = true;
			game_play = true;
			System.out.println(" touch on level pass next ");
			Filling_block_object.Draw_next();
			if (random.nextInt(3) == 0)
				MainActivity.mainobj.showInterstitial();

		} else if ((!bool_clear && !over_next)
				|| !(x >= width * 0.4f
						&& x <= width * 0.55f
						&& y >= height * 0.62f && y <= height * 0.62f
						+ width * 0.15f)) {
			// This branch is taken unless the overlay is showing and the touch is inside the retry
			// zone. Inside it, only the home zone does anything, and only while the overlay is
			// showing, so other touches with game_play false are ignored.
			if (bool_clear || over_next)
				if (x >= width * 0.18f
						&& x <= width * 0.33f
						&& y >= height * 0.62f
						&& y <= height * 0.62f + width * 0.15f) {
					over_next = false;
					System.out
							.println(" touch on level pass home ");
					// Clears the board before switching the screen flags so that the mode
					// selection screen starts without the old paths.
					Draw_refresh();
					bool_clear = false;
					GameCanvas.bool_modeselct = true;
					GameCanvas.bool_game = false;
					if (random.nextInt(3) == 0)
						MainActivity.mainobj.showInterstitial();
				}
		} else {
			// Retry: the overlay is showing and the touch is in the retry zone.
			var = 10;
			bool_clear = false;
			linearrray = true;
			System.out
					.println(" touch on level pass retry ");
			// Undoes the advance made on completion so the same level is played again;
			// Draw_refresh then clears the board.
			LevelPage.level1--;
			game_play = true;
			Draw_refresh();
			if (random.nextInt(3) == 0)
				MainActivity.mainobj.showInterstitial();
		}
	}

	/**
	 * The dimmed backdrop and panel are followed by home, retry and next bitmaps at 18%, 40% and
	 * 62% of the width and 62% of the height. down_action treats each of them as a width * 0.15
	 * square from those corners.
	 */
	private static void Draw_Over(Canvas c) {
		paint.setColor(Color.BLACK);
		paint.setAlpha(200);
		c.drawRect(0, 0, width, height, paint);
		paint.setAlpha(255);

		Draw_Bitmap(width * 0.15f, height * 0.25f,
				width * 0.85f, height * 0.75f, c,
				GameCanvas.over_img, paint);

		c.drawBitmap(GameCanvas.resultHome, width * 0.18f,
				height * 0.62f, paint);
		c.drawBitmap(GameCanvas.resultRetry, width * 0.4f,
				height * 0.62f, paint);

		// Past level 180 no next button is drawn, and the next zone in down_action is disabled by
		// the same test.
		if (LevelPage.level1 <= 180)
			c.drawBitmap(GameCanvas.resultNext, width * 0.62f,
					height * 0.62f, paint);

		paint.setColor(Color.WHITE);
		paint.setTextSize(width * 0.06f);
		// Shows level1 - 1, the level that was just completed, because completion has already
		// advanced level1.
		c.drawText(" level:- " + (LevelPage.level1 - 1),
				width * 0.38f, height * 0.55f, paint);

		paint.setAlpha(255);
	}

	/**
	 * Clears everything that belongs to one attempt: stroke points, finished-path lists, per-path
	 * colours and offsets, selection and collision flags, the move counter and the overlay flags.
	 * Setting complete_count to 0 re-arms the completion sound. It does not change level1, total,
	 * game_play or the paints, so callers set game_play themselves.
	 */
	public static void Draw_refresh() {

		Filling_block_object.select = false;
		Filling_block_object.not_added = false;
		bool_clear = false;
		Col_Row_cal.flag1 = 0;
		Filling_block_object.x1.clear();
		Filling_block_object.y1.clear();
		Filling_block_object.line3.clear();
		Filling_block_object.line4.clear();
		Filling_block_object.lsize.clear();
		Filling_block_object.flag = 0;
		Filling_block_object.line_color.clear();
		Filling_block_object.max.clear();
		Filling_block_object.min.clear();
		Filling_block_object.dltall = false;
		Game_Play.move_img = false;
		Game_Play.down_img = false;
		Filling_block_object.bool_select = false;
		Filling_block_object.tmp_color.clear();
		Filling_block_object.position.clear();
		Filling_block_object.positioncl.clear();
		Filling_block_object.positionrw.clear();
		Game_Play.final_path = false;
		Filling_block_object.dltline = false;
		Filling_block_object.max_min = false;
		Col_Row_cal.mid_take = false;
		Filling_block_object.bool_max = false;
		Filling_block_object.bool_min = false;
		Col_Row_cal.dltline_forword = false;
		Col_Row_cal.colision = false;
		flows = 0;
		bool_seting = false;
		over_next = false;
		complete_count = 0;
		Game_Play.down_img = false;
		Game_Play.move_img = false;
		LevelPage.next_matrix_com = false;

	}

	// Draw line..
	private static void Draw_Lines(Canvas c) {

		// x1 and y1 are the live stroke points in order, and each point is joined to the one
		// before it in the colour of Filling_block_object.val. A val outside 1..10 draws nothing,
		// and a single point draws no segment.
		if (Filling_block_object.x1.size() > 0) {

			for (int i = 1; i < Filling_block_object.x1.size(); i++) {
				if (Filling_block_object.val == 1) {

					c.drawLine(Filling_block_object.x1.get(i - 1),
							Filling_block_object.y1.get(i - 1),
							Filling_block_object.x1.get(i),
							Filling_block_object.y1.get(i), paint1);
				} else if (Filling_block_object.val == 2) {
					c.drawLine(Filling_block_object.x1.get(i - 1),
							Filling_block_object.y1.get(i - 1),
							Filling_block_object.x1.get(i),
							Filling_block_object.y1.get(i), paint2);
				}

				else if (Filling_block_object.val == 3) {

					c.drawLine(Filling_block_object.x1.get(i - 1),
							Filling_block_object.y1.get(i - 1),
							Filling_block_object.x1.get(i),
							Filling_block_object.y1.get(i), paint3);
				} else if (Filling_block_object.val == 4) {

					c.drawLine(Filling_block_object.x1.get(i - 1),
							Filling_block_object.y1.get(i - 1),
							Filling_block_object.x1.get(i),
							Filling_block_object.y1.get(i), paint4);

				} else if (Filling_block_object.val == 5) {

					c.drawLine(Filling_block_object.x1.get(i - 1),
							Filling_block_object.y1.get(i - 1),
							Filling_block_object.x1.get(i),
							Filling_block_object.y1.get(i), paint5);

				} else if (Filling_block_object.val == 6) {

					c.drawLine(Filling_block_object.x1.get(i - 1),
							Filling_block_object.y1.get(i - 1),
							Filling_block_object.x1.get(i),
							Filling_block_object.y1.get(i), paint6);

				} else if (Filling_block_object.val == 7) {

					c.drawLine(Filling_block_object.x1.get(i - 1),
							Filling_block_object.y1.get(i - 1),
							Filling_block_object.x1.get(i),
							Filling_block_object.y1.get(i), paint7);

				} else if (Filling_block_object.val == 8) {

					c.drawLine(Filling_block_object.x1.get(i - 1),
							Filling_block_object.y1.get(i - 1),
							Filling_block_object.x1.get(i),
							Filling_block_object.y1.get(i), paint8);

				} else if (Filling_block_object.val == 9) {

					c.drawLine(Filling_block_object.x1.get(i - 1),
							Filling_block_object.y1.get(i - 1),
							Filling_block_object.x1.get(i),
							Filling_block_object.y1.get(i), paint9);

				} else if (Filling_block_object.val == 10) {

					c.drawLine(Filling_block_object.x1.get(i - 1),
							Filling_block_object.y1.get(i - 1),
							Filling_block_object.x1.get(i),
							Filling_block_object.y1.get(i), paint10);

				}

			}
		}
	}

	// //// Draw rectangle
	private static void Draw_finalrect(Canvas c) {
		// path is the index of the current finished path; color and size are its colour value and
		// its end offset in line3.
		int color = 0, size = 0, path = 0;

		if (Filling_block_object.line3.size() > 1
				&& Filling_block_object.line_color.size() > 0
				&& Filling_block_object.lsize.size() > 0) {
			// The first path's colour and offset are loaded before the loop. The guard above
			// requires at least two cells and at least one path entry. Each cell is drawn as a
			// rectangle of one cell size, width_hold by height_hold, centred on its line3/line4
			// point.
			color = Filling_block_object.line_color.get(path);
			size = Filling_block_object.lsize.get(path);
			// line3 and line4 hold the cell centres of all finished paths back to back. line_color
			// and lsize hold one entry per path, and each lsize entry is compared with the running
			// index i, so it acts as the end offset of its path in line3. For example, paths of 3
			// and 4 cells need lsize 3 and 7. Once path reaches the last one, cells past its offset
			// are skipped.
			for (int i = 0; i < Filling_block_object.line3.size(); i++) {
				if (i < size) {
					if (color == 1) {
						c.drawRect(
								Filling_block_object.line3.get(i)
										- Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										- Draw_Calculation.height_hold / 2.0f,
								Filling_block_object.line3.get(i)
										+ Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										+ Draw_Calculation.height_hold / 2.0f,
								repaint1);
					} else if (color == 2) {
						c.drawRect(
								Filling_block_object.line3.get(i)
										- Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										- Draw_Calculation.height_hold / 2.0f,
								Filling_block_object.line3.get(i)
										+ Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										+ Draw_Calculation.height_hold / 2.0f,
								repaint2);
					} else if (color == 3) {
						c.drawRect(
								Filling_block_object.line3.get(i)
										- Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										- Draw_Calculation.height_hold / 2.0f,
								Filling_block_object.line3.get(i)
										+ Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										+ Draw_Calculation.height_hold / 2.0f,
								repaint3);
					} else if (color == 4) {
						c.drawRect(
								Filling_block_object.line3.get(i)
										- Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										- Draw_Calculation.height_hold / 2.0f,
								Filling_block_object.line3.get(i)
										+ Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										+ Draw_Calculation.height_hold / 2.0f,
								repaint4);
					} else if (color == 5) {
						c.drawRect(
								Filling_block_object.line3.get(i)
										- Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										- Draw_Calculation.height_hold / 2.0f,
								Filling_block_object.line3.get(i)
										+ Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										+ Draw_Calculation.height_hold / 2.0f,
								repaint5);
					} else if (color == 6) {
						c.drawRect(
								Filling_block_object.line3.get(i)
										- Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										- Draw_Calculation.height_hold / 2.0f,
								Filling_block_object.line3.get(i)
										+ Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										+ Draw_Calculation.height_hold / 2.0f,
								repaint6);
					} else if (color == 7) {
						c.drawRect(
								Filling_block_object.line3.get(i)
										- Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										- Draw_Calculation.height_hold / 2.0f,
								Filling_block_object.line3.get(i)
										+ Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										+ Draw_Calculation.height_hold / 2.0f,
								repaint7);
					} else if (color == 8) {
						c.drawRect(
								Filling_block_object.line3.get(i)
										- Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										- Draw_Calculation.height_hold / 2.0f,
								Filling_block_object.line3.get(i)
										+ Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										+ Draw_Calculation.height_hold / 2.0f,
								repaint8);
					} else if (color == 9) {
						c.drawRect(
								Filling_block_object.line3.get(i)
										- Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										- Draw_Calculation.height_hold / 2.0f,
								Filling_block_object.line3.get(i)
										+ Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										+ Draw_Calculation.height_hold / 2.0f,
								repaint9);
					} else if (color == 10) {
						c.drawRect(
								Filling_block_object.line3.get(i)
										- Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										- Draw_Calculation.height_hold / 2.0f,
								Filling_block_object.line3.get(i)
										+ Draw_Calculation.width_hold / 2.0f,
								Filling_block_object.line4.get(i)
										+ Draw_Calculation.height_hold / 2.0f,
								repaint10);
					}
				} else {
					// When i reaches the current offset, the next path is loaded and cell i is
					// drawn at once in the new colour, so the first cell of each path is not lost.
					// line4 is read with the same index as line3, so it must be at least as long.
					if (path + 1 <= Filling_block_object.line_color.size() - 1) {
						path = path + 1;
						color = Filling_block_object.line_color.get(path);
						size = Filling_block_object.lsize.get(path);
						if (color == 1) {
							c.drawRect(
									Filling_block_object.line3.get(i)
											- Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											- Draw_Calculation.height_hold / 2.0f,
									Filling_block_object.line3.get(i)
											+ Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											+ Draw_Calculation.height_hold / 2.0f,
									repaint1);
						} else if (color == 2) {
							c.drawRect(
									Filling_block_object.line3.get(i)
											- Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											- Draw_Calculation.height_hold / 2.0f,
									Filling_block_object.line3.get(i)
											+ Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											+ Draw_Calculation.height_hold / 2.0f,
									repaint2);
						} else if (color == 3) {
							c.drawRect(
									Filling_block_object.line3.get(i)
											- Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											- Draw_Calculation.height_hold / 2.0f,
									Filling_block_object.line3.get(i)
											+ Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											+ Draw_Calculation.height_hold / 2.0f,
									repaint3);
						} else if (color == 4) {
							c.drawRect(
									Filling_block_object.line3.get(i)
											- Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											- Draw_Calculation.height_hold / 2.0f,
									Filling_block_object.line3.get(i)
											+ Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											+ Draw_Calculation.height_hold / 2.0f,
									repaint4);
						} else if (color == 5) {
							c.drawRect(
									Filling_block_object.line3.get(i)
											- Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											- Draw_Calculation.height_hold / 2.0f,
									Filling_block_object.line3.get(i)
											+ Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											+ Draw_Calculation.height_hold / 2.0f,
									repaint5);
						} else if (color == 6) {
							c.drawRect(
									Filling_block_object.line3.get(i)
											- Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											- Draw_Calculation.height_hold / 2.0f,
									Filling_block_object.line3.get(i)
											+ Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											+ Draw_Calculation.height_hold / 2.0f,
									repaint6);
						} else if (color == 7) {
							c.drawRect(
									Filling_block_object.line3.get(i)
											- Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											- Draw_Calculation.height_hold / 2.0f,
									Filling_block_object.line3.get(i)
											+ Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											+ Draw_Calculation.height_hold / 2.0f,
									repaint7);
						} else if (color == 8) {
							c.drawRect(
									Filling_block_object.line3.get(i)
											- Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											- Draw_Calculation.height_hold / 2.0f,
									Filling_block_object.line3.get(i)
											+ Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											+ Draw_Calculation.height_hold / 2.0f,
									repaint8);
						} else if (color == 9) {
							c.drawRect(
									Filling_block_object.line3.get(i)
											- Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											- Draw_Calculation.height_hold / 2.0f,
									Filling_block_object.line3.get(i)
											+ Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											+ Draw_Calculation.height_hold / 2.0f,
									repaint9);
						} else if (color == 10) {
							c.drawRect(
									Filling_block_object.line3.get(i)
											- Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											- Draw_Calculation.height_hold / 2.0f,
									Filling_block_object.line3.get(i)
											+ Draw_Calculation.width_hold / 2.0f,
									Filling_block_object.line4.get(i)
											+ Draw_Calculation.height_hold / 2.0f,
									repaint10);
						}

					}
				}

			}
		}
	}

	// ////////////Final line
	private static void final_line(Canvas c) {
		// Uses the same per-path layout as Draw_finalrect. A segment from cell i - 1 to cell i is
		// drawn only while i is below the current path's offset, so no line joins two different
		// paths. For example, with lsize 3 and 7 the segments are 0-1 and 1-2; i = 3 draws nothing
		// and switches path; then come 3-4, 4-5 and 5-6.
		int color = 0, size = 0, path = 0;

		if (Filling_block_object.line_color.size() > 0
				&& Filling_block_object.lsize.size() > 0) {
			color = Filling_block_object.line_color.get(path);
			size = Filling_block_object.lsize.get(path);
			for (int i = 1; i < Filling_block_object.line3.size(); i++) {
				if (i < size) {
					if (color == 1) {
						c.drawLine(Filling_block_object.line3.get(i - 1),
								Filling_block_object.line4.get(i - 1),
								Filling_block_object.line3.get(i),
								Filling_block_object.line4.get(i), paint1);

					} else if (color == 2) {
						c.drawLine(Filling_block_object.line3.get(i - 1),
								Filling_block_object.line4.get(i - 1),
								Filling_block_object.line3.get(i),
								Filling_block_object.line4.get(i), paint2);
					} else if (color == 3) {
						c.drawLine(Filling_block_object.line3.get(i - 1),
								Filling_block_object.line4.get(i - 1),
								Filling_block_object.line3.get(i),
								Filling_block_object.line4.get(i), paint3);
					} else if (color == 4) {
						c.drawLine(Filling_block_object.line3.get(i - 1),
								Filling_block_object.line4.get(i - 1),
								Filling_block_object.line3.get(i),
								Filling_block_object.line4.get(i), paint4);
					} else if (color == 5) {
						c.drawLine(Filling_block_object.line3.get(i - 1),
								Filling_block_object.line4.get(i - 1),
								Filling_block_object.line3.get(i),
								Filling_block_object.line4.get(i), paint5);
					} else if (color == 6) {
						c.drawLine(Filling_block_object.line3.get(i - 1),
								Filling_block_object.line4.get(i - 1),
								Filling_block_object.line3.get(i),
								Filling_block_object.line4.get(i), paint6);
					} else if (color == 7) {
						c.drawLine(Filling_block_object.line3.get(i - 1),
								Filling_block_object.line4.get(i - 1),
								Filling_block_object.line3.get(i),
								Filling_block_object.line4.get(i), paint7);
					} else if (color == 8) {
						c.drawLine(Filling_block_object.line3.get(i - 1),
								Filling_block_object.line4.get(i - 1),
								Filling_block_object.line3.get(i),
								Filling_block_object.line4.get(i), paint8);
					} else if (color == 9) {
						c.drawLine(Filling_block_object.line3.get(i - 1),
								Filling_block_object.line4.get(i - 1),
								Filling_block_object.line3.get(i),
								Filling_block_object.line4.get(i), paint9);
					} else if (color == 10) {
						c.drawLine(Filling_block_object.line3.get(i - 1),
								Filling_block_object.line4.get(i - 1),
								Filling_block_object.line3.get(i),
								Filling_block_object.line4.get(i), paint10);
					}
				} else {
					// This advance happens at the single index equal to the offset, and that index
					// is the one skipped for drawing.
					if (path + 1 <= Filling_block_object.line_color.size() - 1) {
						path = path + 1;
						color = Filling_block_object.line_color.get(path);
						size = Filling_block_object.lsize.get(path);

					}
				}
			}
		}
	}

	/**
	 * Draws the top bar across 10% of the screen height with a circle centred over it. The labels
	 * "Move", "Level" and "Fill" are centred at 20%, 50% and 80% of the width using measureText,
	 * with their values in black beneath them. It leaves the shared paint bold and black, which
	 * Draw_circle's reset undoes later in the frame.
	 */
	private void drawHud(Canvas c) {
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextSize(width * 0.05f);
		paint.setAlpha(255);
		paint.setColor(Color.DKGRAY);

		Draw_Bitmap(0, 0, width, height * 0.1f, c,
				GameCanvas.topRect, paint);

		c.drawBitmap(GameCanvas.topCircle, width / 2.0f
				- GameCanvas.topCircle.getWidth() / 2, 0, paint);

		c.drawText("Move  ", width * 0.2f
				- paint.measureText("Move") / 2, height * 0.04f,
				paint);
		c.drawText("Level  ", width / 2.0f - paint.measureText("Level")
				/ 2, height * 0.05f, paint);
		c.drawText("Fill  ", width * 0.8f
				- paint.measureText("Fill  ") / 2, height * 0.04f,
				paint);
		paint.setColor(Color.BLACK);
		c.drawText(flow_result, width * 0.2f
				- paint.measureText(flow_result) / 2,
				height * 0.08f, paint);
		// While the overlay is up, level1 already points to the next level, so 1 is subtracted to
		// keep showing the completed one.
		c.drawText("" + (bool_clear ? LevelPage.level1 - 1 : LevelPage.level1),
				width / 2.0f
						- paint.measureText("" + (bool_clear ? LevelPage.level1 - 1 : LevelPage.level1)) / 2,
				height * 0.085f, paint);
		c.drawText(result, width * 0.8f
				- paint.measureText(result) / 2, height * 0.08f,
				paint);
	}
}
