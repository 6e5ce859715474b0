/*
 * Draws the board as a square grid of cell bitmaps starting 16% down the screen, then dot images
 * on non-zero GameArray cells, and counts dot pairs. draw_lines sets topgap, cellSize and
 * cellcount for the other methods.
 */
package com.renrero.games.apple.connect;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class Draw_imag_lines extends  ScreenManager {
	private static int topgap;
	private static int cellSize;
	private static int cellcount;

	public static void draw_lines(Canvas canvas)
	{
		

		if(Game_Play.var>1)
		{
			// var falls toward 1 once per frame, so with width 720 and total 6, var 3, 2 and 1
			// give cells of 40, 60 and 120 px.
			Game_Play.var--;
		}
		topgap=(int) (height*0.16f);
		cellcount=Game_Play.total;
		cellSize=(int) (width/cellcount)/Game_Play.var;

		//draw lines
		for(int i=0;i<cellcount;i++){
			for(int j=0;j<cellcount;j++){

				Draw_Bitmap(j*cellSize,topgap+i*cellSize,(j+1)*cellSize,topgap+(i+1)*cellSize,canvas, GameCanvas.gameplayCell, paint);
			}
		}
	}

	public static void draw_img(Canvas canvas)
	{

		// Insets each dot by a tenth of a cell.
		float leftgap=cellSize/10;
		for(int i=0;i<cellcount;i++){
			for(int j=0;j<cellcount;j++){
				if(GameCanvas.GameArray[i][j]!=0){
					Draw_Bitmap(leftgap+j*cellSize,topgap+leftgap+i*cellSize,j*cellSize+cellSize-leftgap,	topgap+i*cellSize+cellSize-leftgap,canvas, GameCanvas.image_Array[GameCanvas.GameArray[i][j]], paint);
				}
			}
		}
	}
	
	public static void Draw_calculate()
	{
		for(int i=0;i<cellcount;i++){
			for(int j=0;j<cellcount;j++){
				if(GameCanvas.GameArray[i][j]>0)
				Game_Play.balls++;
		}
	}
		// Each colour has two dots, so 10 filled cells make 5.
		Game_Play.balls=Game_Play.balls/2;
	}
	
	@Override
	public void draw(Canvas canvas) {
		
	}

	@Override
	public void touch(MotionEvent ev) {
		
	}
}
