/*
 * Draws the mode selection screen and turns a tap on it into a chosen pack. draw() paints the
 * background, six stacked progress bars, lock icons, and a percentage with a fill strip per row,
 * all taken from MainActivity.openlevel, where each row covers a span of 30 levels. touch() passes
 * each ACTION_DOWN to selectMode(), which checks the tap against fixed row bands and the same
 * openlevel thresholds. On a hit it writes LevelPage.pack and flips GameCanvas.bool_level and
 * GameCanvas.bool_modeselct. Every position is a fraction of the static width and height from
 * ScreenManager, so the layout scales with the display.
 */
package com.renrero.games.apple.connect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

public class ModeSelectionPage extends ScreenManager {
	private static boolean bool_open1 = true;
	private static boolean bool_open2 = true;
	private static boolean bool_open3 = true;
	private static boolean bool_open4 = true;
	private static boolean bool_open5 = true;
	static int level = 0;
	static int level1 = 0;
	static int level2 = 0;
	static int level3 = 0;
	static int level4 = 0;
	static int level5 = 0;
    /**
     * Scratch width of the fill strip for the row being drawn; draw() recomputes it before each
     * use, so no value carries over between rows or frames.
     */
    private static float fill_area=0;
    private static float fill_area1=0;
    private static float fill_area2=0;
    private static float fill_area3=0;
    private static float fill_area4=0;
    private static float fill_area5=0;
	private static boolean fill_color=false;
	private static boolean fill_color1=false;
	private static boolean fill_color2=false;
	private static boolean fill_color3=false;
	private static boolean fill_color4=false;
	private static boolean fill_color5=false;

	@Override
	public void draw(Canvas canvas) {
		Draw_Bitmap(0, 0, width, height, canvas, GameCanvas.modebg, paint);
		paint.setColor(Color.WHITE);
		// Text size follows screen width; on a 1080-pixel-wide display it is about 56 pixels.
		paint.setTextSize(width * 0.052f);
		// Empty bars for rows 0 to 5 span 0.60 to 0.90 of the width and are 0.02 of the height
		// tall, stepping down 0.125 of the height per row; the fills below start at 0.605 and are
		// at most 0.29 wide, so a thin rim of the bar stays visible.
		for(int i=0;i<6;i++)
		Draw_Bitmap(width*0.60f, height*0.18f+(i*(height*0.125f)), width*0.90f, height*0.18f+(i*(height*0.125f))+(height*0.02f), canvas, GameCanvas.process_bar, paint);
		// lock icons on modes that are not yet unlocked
		for(int i=0;i<5;i++)
		{
			// Rows 1 to 5 get a lock while openlevel is at most 30*(i+1). For example, row 1 needs
			// openlevel 31, the same threshold selectMode() checks before a row can be chosen. Row 0
			// is never locked.
			if(((i*30)+30+1)>MainActivity.openlevel)
			Draw_Bitmap(width*0.73f, height*0.325f+(i*(height*0.125f)), width*0.79f, height*0.325f+(i*(height*0.125f))+(height*0.04f), canvas, GameCanvas.lock, paint);
		}
		// Row 0 tracks levels 1 to 30. With openlevel 16, (16-1)%30 is 15, 15/3*10 gives "50 %",
		// and the fill is 0.29 of the width times 15/30, half the bar. The highest partial value
		// is at openlevel 30, shown as "96 %" because the int cast drops the fraction; from
		// openlevel 31 the else branch draws a full bar and "100 %".
		if(MainActivity.openlevel-1<30){
		canvas.drawText((int)(((MainActivity.openlevel-1)%30f/3f)*10f) + " %", width*0.71f, height*0.23f+(0*(height*0.125f)), paint);
		fill_area=width*0.29f*(((MainActivity.openlevel-1)%30f)/30f);
		Draw_Bitmap(width*0.605f, height*0.181f+(0*(height*0.125f)), width*0.605f+fill_area, height*0.181f+(0*(height*0.125f))+(height*0.017f), canvas, GameCanvas.process_fill, paint);
		}
		else if(MainActivity.openlevel-1>=30){
			canvas.drawText("100 %", width*0.71f, height*0.23f+(0*(height*0.125f)), paint);
			fill_area=width*0.29f;
			Draw_Bitmap(width*0.605f, height*0.181f+(0*(height*0.125f)), width*0.605f+fill_area, height*0.181f+(0*(height*0.125f))+(height*0.017f), canvas, GameCanvas.process_fill, paint);
		}
		// Row 1 repeats the pattern for openlevel 31 to 60, where the %30 restarts at 0, so
		// openlevel 31 shows "0 %" with an empty fill. While openlevel is 30 or less, neither
		// branch runs and the row shows only its empty bar and lock.
		if(MainActivity.openlevel>30 && MainActivity.openlevel-1<60){
			canvas.drawText((int)(((MainActivity.openlevel-1)%30f/3f)*10f) + " %", width*0.71f, height*0.23f+(1*(height*0.125f)), paint);
			fill_area=width*0.29f*(((MainActivity.openlevel-1)%30f)/30f);
			Draw_Bitmap(width*0.605f, height*0.181f+(1*(height*0.125f)), width*0.605f+fill_area, height*0.181f+(1*(height*0.125f))+(height*0.017f), canvas, GameCanvas.process_fill, paint);
		}
		else if(MainActivity.openlevel-1>=60){
			canvas.drawText("100 %", width*0.71f, height*0.23f+(1*(height*0.125f)), paint);
			fill_area=width*0.29f;
			Draw_Bitmap(width*0.605f, height*0.181f+(1*(height*0.125f)), width*0.605f+fill_area, height*0.181f+(1*(height*0.125f))+(height*0.017f), canvas, GameCanvas.process_fill, paint);
		}
		// Rows 2 to 5 follow the same rule, each shifted by 30 levels and one row step: row n
		// shows a partial value while openlevel is between 30n+1 and 30n+30, and a full bar from
		// 30n+31 on.
		if(MainActivity.openlevel>60 && MainActivity.openlevel-1<90){
			canvas.drawText((int)(((MainActivity.openlevel-1)%30f/3f)*10f) + " %", width*0.71f, height*0.23f+(2*(height*0.125f)), paint);
			fill_area=width*0.29f*(((MainActivity.openlevel-1)%30f)/30f);
			Draw_Bitmap(width*0.605f, height*0.181f+(2*(height*0.125f)), width*0.605f+fill_area, height*0.181f+(2*(height*0.125f))+(height*0.017f), canvas, GameCanvas.process_fill, paint);
		}
		else if(MainActivity.openlevel-1>=90){
			canvas.drawText("100 %", width*0.71f, height*0.23f+(2*(height*0.125f)), paint);
			fill_area=width*0.29f;
			Draw_Bitmap(width*0.605f, height*0.181f+(2*(height*0.125f)), width*0.605f+fill_area, height*0.181f+(2*(height*0.125f))+(height*0.017f), canvas, GameCanvas.process_fill, paint);
		}
		if(MainActivity.openlevel>90 && MainActivity.openlevel-1<120){
			canvas.drawText((int)(((MainActivity.openlevel-1)%30f/3f)*10f) + " %", width*0.71f, height*0.23f+(3*(height*0.125f)), paint);
			fill_area=width*0.29f*(((MainActivity.openlevel-1)%30f)/30f);
			Draw_Bitmap(width*0.605f, height*0.181f+(3*(height*0.125f)), width*0.605f+fill_area, height*0.181f+(3*(height*0.125f))+(height*0.017f), canvas, GameCanvas.process_fill, paint);
		}
		else if(MainActivity.openlevel-1>=120){
			canvas.drawText("100 %", width*0.71f, height*0.23f+(3*(height*0.125f)), paint);
			fill_area=width*0.29f;
			Draw_Bitmap(width*0.605f, height*0.181f+(3*(height*0.125f)), width*0.605f+fill_area, height*0.181f+(3*(height*0.125f))+(height*0.017f), canvas, GameCanvas.process_fill, paint);
		}
		if(MainActivity.openlevel>120 && MainActivity.openlevel-1<150){
			canvas.drawText((int)(((MainActivity.openlevel-1)%30f/3f)*10f) + " %", width*0.71f, height*0.23f+(4*(height*0.125f)), paint);
			fill_area=width*0.29f*(((MainActivity.openlevel-1)%30f)/30f);
			Draw_Bitmap(width*0.605f, height*0.181f+(4*(height*0.125f)), width*0.605f+fill_area, height*0.181f+(4*(height*0.125f))+(height*0.017f), canvas, GameCanvas.process_fill, paint);
		}
		else if(MainActivity.openlevel-1>=150){
			canvas.drawText("100 %", width*0.71f, height*0.23f+(4*(height*0.125f)), paint);
			fill_area=width*0.29f;
			Draw_Bitmap(width*0.605f, height*0.181f+(4*(height*0.125f)), width*0.605f+fill_area, height*0.181f+(4*(height*0.125f))+(height*0.017f), canvas, GameCanvas.process_fill, paint);
		}
		if(MainActivity.openlevel>150 && MainActivity.openlevel-1<180){
			canvas.drawText((int)(((MainActivity.openlevel-1)%30f/3f)*10f) + " %", width*0.71f, height*0.23f+(5*(height*0.125f)), paint);
			fill_area=width*0.29f*(((MainActivity.openlevel-1)%30f)/30f);
			Draw_Bitmap(width*0.605f, height*0.181f+(5*(height*0.125f)), width*0.605f+fill_area, height*0.181f+(5*(height*0.125f))+(height*0.017f), canvas, GameCanvas.process_fill, paint);
		}
		else if(MainActivity.openlevel-1>=180){
			canvas.drawText("100 %", width*0.71f, height*0.23f+(5*(height*0.125f)), paint);
			fill_area=width*0.29f;
			Draw_Bitmap(width*0.605f, height*0.181f+(5*(height*0.125f)), width*0.605f+fill_area, height*0.181f+(5*(height*0.125f))+(height*0.017f), canvas, GameCanvas.process_fill, paint);
		}
	}

	@Override
	public void touch(MotionEvent ev) {
		// Only ACTION_DOWN is handled, so a row is chosen as soon as the finger lands; moves and
		// releases are ignored.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchx = ev.getX();
			touchy = ev.getY();
			System.out
					.println(touchx / width + " touch down mode selection "
							+ touchy / height);
			selectMode(touchx, touchy);
			break;

		}
	}

	/**
	 * Maps a tap to a row band 0.09 of the height tall. Row 0 always accepts, and the other rows
	 * use the same thresholds as the lock icons. A hit stores the row index in LevelPage.pack and
	 * switches the flags from mode selection to the level page. A tap outside every band changes
	 * nothing.
	 */
	private void selectMode(float x, float y) {
	    // Row 0 band covers 0.15 to 0.24 of the height, which contains its bar at 0.18, and it has
	    // no openlevel check.
	    if ((x>=width*0.075f) && (x<=width*0.925f) && (y>=height*0.15f) && (y<=height*0.24f)) {
			System.out.println(" touch on 0");
			// Mode Selection Modes
			MainActivity.mainobj.showhidebanner(true);
			LevelPage.pack = 0;
			// Setting bool_level and clearing bool_modeselct together leaves just one of the two
			// pages flagged.
			GameCanvas.bool_level = true;
			GameCanvas.bool_modeselct = false;
		} else if (x>=width*0.075f && x<=width*0.925f && y>=height*0.28f && y<=height*0.37f && MainActivity.openlevel>30
				) {
			// Reached only when openlevel>30, the same threshold as row 1's lock icon. A tap on a
			// locked row matches no branch and leaves pack and the flags unchanged.
			LevelPage.pack = 1;
			GameCanvas.bool_level = true;
			GameCanvas.bool_modeselct = false;
			System.out.println(" touch on 1");
		} else if (x>=width*0.075f && x<=width*0.925f && y>=height*0.4f && y<=height*0.49f && MainActivity.openlevel>60) {
			// Rows 2 to 5 use bands spaced about 0.12 to 0.13 of the height apart and need
			// openlevel above 60, 90, 120 and 150.
			LevelPage.pack = 2;
			GameCanvas.bool_level = true;
			GameCanvas.bool_modeselct = false;
			System.out.println(" touch on 2");
		} else if (x>=width*0.075f && x<=width*0.925f && y>=height*0.53f && y<=height*0.62f && MainActivity.openlevel>90) {
			LevelPage.pack = 3;
			GameCanvas.bool_level = true;
			GameCanvas.bool_modeselct = false;
			System.out.println(" touch on 3");
		} else if (x>=width*0.075f && x<=width*0.95f && y>=height*0.65f && y<=height*0.74f && MainActivity.openlevel>120) {
			LevelPage.pack = 4;
			GameCanvas.bool_level = true;
			GameCanvas.bool_modeselct = false;
			System.out.println(" touch on 4");
		} else if (x>=width*0.075f && x<=width*0.925f && y>=height*0.78f && y<=height*0.87 && MainActivity.openlevel>150) {
			LevelPage.pack = 5;
			GameCanvas.bool_level = true;
			GameCanvas.bool_modeselct = false;
			System.out.println(" touch on 5");
		}
		// Runs on every tap, hit or miss; on a miss it prints the pack value already stored from
		// an earlier hit.
		System.out.println(MainActivity.bestlvl5 + " touch on mode selection page "
				+ LevelPage.pack);
	}

}
