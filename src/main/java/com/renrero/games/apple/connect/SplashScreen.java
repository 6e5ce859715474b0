/*
 * Animates a loading word on a white screen, revealing one more letter in a new color every 15
 * calls to SplashCanvas(). Each call advances count, and once count reaches 105 it clears
 * GameCanvas.issplashscreen and sets GameCanvas.bool_Menu. The constructor sets up the paint and
 * the centring values that every frame reuses.
 */
package com.renrero.games.apple.connect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;

public class SplashScreen {

	private Paint paint = new Paint();
	/**
	 * Frame counter, raised once per SplashCanvas() call and never reset.
	 */
	private int count=0;
	private ArrayList<String> text = new ArrayList<String>();
	private ArrayList<Float> x = new ArrayList<Float>();		
	private float factor;
	private float offset;
	
	
	public SplashScreen(Context context, float W,float H) 
	{
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);	
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextSize((float) (H*0.09));
		offset=0;
		// Since offset starts at 0, factor is 0, and the updates below keep offset at 0, so the word
		// never shifts.
		factor=offset/50;
		
		text.add(0, "L");
		text.add(1, "o");
		text.add(2, "a");
		text.add(3, "d");
		text.add(4, "i");
		text.add(5, "n");
		text.add(6, "g");
		// Left edge that centres the uppercase "LOADING" at W/2 at the paint's text size.
		float tempx = (W/2 + offset) - (paint.measureText("LOADING")/2);
		 	
			    // add(0, ...) inserts at the front, so the list ends up reversed: index 0 holds
			    // tempx + 0.01W from the last call and index 6 holds tempx from the first.
			    x.add(0, tempx + (W*0.00f));
				x.add(0, tempx + (W*0.01f));
				x.add(0, tempx + (W*0.02f));
				x.add(0, tempx + (W*0.03f));
				x.add(0, tempx + (W*0.04f));
				x.add(0, tempx + (W*0.05f));
				x.add(0, tempx + (W*0.01f));
	}
	

	public void SplashCanvas( Canvas canvas,float W,float H) 
	{
		canvas.drawColor(Color.WHITE);
		 count++;

		// Frames 1 to 15 show "L", 16 to 30 show "Lo", and so on in steps of 15, until frames 91
		// to 105 show "Loading".
		if (count <= 15)
		{
			paint.setColor(Color.rgb(148, 0, 211));
			// x uses the width of "LOADING", not of the drawn prefix, so the left edge stays fixed
			// and the word grows to the right.
			canvas.drawText("L",(W /2+offset)- paint.measureText("LOADING") / 2,H * 0.5f,
					paint);
			// The int cast truncates offset to whole pixels.
			offset = (int) (offset - factor);

		} else if (count <= 30) {
			paint.setColor(Color.rgb(75, 0, 130));
			canvas.drawText("Lo", (W / 2 + offset) - paint.measureText("LOADING") / 2,
					H * 0.5f, paint);
			offset = (int) (offset - factor);

		} else if (count <=45) {
			paint.setColor(Color.rgb(0, 0, 255));
			canvas
					.drawText("Loa", (W / 2+offset) - paint.measureText("LOADING") / 2,
							H * 0.5f, paint);
			offset = (int) (offset - factor);

		} else if (count <= 60 ) {
			paint.setColor(Color.rgb(0, 255, 0));
			canvas
					.drawText("Load",(W / 2+offset) - paint.measureText("LOADING") / 2,
							H * 0.5f,paint);
			offset = (int) (offset - factor);
			

		} else if (count <=75) {
			paint.setColor(Color.rgb(255, 255, 0));
			canvas.drawText("Loadi",(W / 2+offset) - paint.measureText("LOADING") / 2, H * 0.5f,
					paint);
			offset = (int) (offset - factor);

		} else if (count <= 90) {
			paint.setColor(Color.rgb(255, 127, 0));
			canvas.drawText("Loadin",(W / 2+offset) - paint.measureText("LOADING") / 2,H * 0.5f,
					paint);
			offset = (int) (offset - factor);

		} else if (count>90 && count <= 105) {
			paint.setColor(Color.rgb(255, 0, 0));
			canvas.drawText("Loading",(W / 2+offset) - paint.measureText("LOADING") / 2, H * 0.5f,
					paint);
			 offset = (int) (offset - factor);

		}
		else{
			// Reached only if called again after count passes 105; draws the full word without the
			// offset.
			paint.setColor(Color.rgb(255, 0, 0));
			canvas.drawText("Loading",(W / 2) - paint.measureText("LOADING") / 2, H * 0.5f,
					paint);
			 
		}
		// Frame 105 both draws the full word and sets the flags; every later call sets them again.
		if (count >= 105) {
			GameCanvas.issplashscreen = false;
			GameCanvas.bool_Menu = true;
		}
		
	}
}
