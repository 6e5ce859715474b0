/*
 * Base for the game's screens. The constructor reads the display size from GameCanvas.ctx into the
 * static width and height and sets up the paints. Subclasses implement draw() and touch(), and
 * Draw_Bitmap() stretches a whole bitmap into a given rectangle. width, height and paint are
 * static, so every screen shares them and each new instance reconfigures them.
 */
package com.renrero.games.apple.connect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

public abstract class ScreenManager 
{
	protected static float height;
	protected static float width;
	DisplayMetrics displayMetrics = new DisplayMetrics(); 
	protected float touchx,touchy;
	protected static Paint paint = new Paint();
	protected Paint text_paint = new Paint(); //text paint
 	protected Paint text_stroke = new Paint();  //text outline paint
 	
	
	public ScreenManager()
	{
		
		displayMetrics = GameCanvas.ctx.getResources().getDisplayMetrics();
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;
		paint.setTypeface(GameCanvas.type);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		text_paint.setAntiAlias(true);
		text_stroke.setAntiAlias(true);
		text_stroke .setStyle(Paint.Style.STROKE);
		text_stroke.setStrokeWidth(2);
		
	}
	public ScreenManager(Context context, AttributeSet attrs) {
		
	}
	public static void Draw_Bitmap(float left, float top, float right,float bottom, Canvas canvas, Bitmap image, Paint p) {
		
	
		// The source rectangle covers the whole image, so it is scaled to fill dst without keeping
		// its aspect ratio. image must not be null, since its size is read before the canvas
		// check.
		Rect src = new Rect(0, 0, image.getWidth(), image.getHeight());
		
		RectF dst = new RectF(left, top,right, bottom);
		if (canvas!=null)
			canvas.drawBitmap(image, src, dst, p);

	}
	public abstract void draw(Canvas canvas);
	
    public abstract void touch(MotionEvent ev);
}
