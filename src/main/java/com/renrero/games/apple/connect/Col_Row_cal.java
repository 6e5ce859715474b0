/*
 * Trims the drawn path when a drag comes back onto a cell it already holds, and cuts a finished
 * line when the drag lands on one of that line's points. All state is static in
 * Filling_block_object. position, tmp_color, positioncl and positionrw are parallel lists with the
 * same indexes and are cut together. x1/y1 hold the current path's points and line3/line4 the
 * finished lines' points. max, min and lsize keep each line's end cell, first cell and end index,
 * and the flags here carry collision and grab state from one call to the next.
 */
package com.renrero.games.apple.connect;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class Col_Row_cal extends ScreenManager {
	/**
	 * Set when the drag reaches a cell whose stored colour differs from val, the colour being
	 * drawn.
	 */
	static boolean colision;
	/**
	 * True while the drag sits on a same-colour line point in midline mode.
	 */
	static boolean dltline_forword;
	/**
	 * Set once a line has been grabbed at a middle cell.
	 */
	static boolean mid_take;
	/**
	 * Index in position of the cut line's new end.
	 */
	static int hold_pos;
	/**
	 * 0 at start, 1 after a line is grabbed mid-way, 2 if a collision follows that grab.
	 */
	static int flag1=0;

	/**
	 * rw and cl are the cell reached, keyed in position as rw then cl, so row 3, column 4 is "34".
	 * x and y are matched against stored points, and touchx, touchy locate the previous head.
	 */
	public static  void check_stop_mid(int rw,int cl,float x,float y,float touchx,float touchy)
	{
		// flag marks a match with the current path on this call, so a match left over from an
		// earlier call is cleared first.
		if(Filling_block_object.flag==1)
		{
			Filling_block_object.flag=0;
		}
		// contains only shows that each coordinate occurs somewhere; the loop looks for one index
		// where x and y both match, and only that sets flag.
		if(Filling_block_object.x1.contains(x)&&Filling_block_object.y1.contains(y))
		{
			for(int i=0;i<Filling_block_object.x1.size();i++)
			{
				if(Filling_block_object.x1.get(i).equals(x)&&x==Filling_block_object.x1.get(i)&&y==Filling_block_object.y1.get(i))
				{
					Filling_block_object.flag=1;
				}
				if(Filling_block_object.y1.get(i).equals(y)&&x==Filling_block_object.x1.get(i)&&y==Filling_block_object.y1.get(i))
				{
					Filling_block_object.flag=1;
				}
				if(Filling_block_object.flag==1)
				{
					break;
				}
			}

			if(Filling_block_object.flag==1)
			{
				// With midline set, only the entries between the touched cell and the previous
				// head go; otherwise everything after the touched cell goes.
				if(Filling_block_object.midline)
				{
					if(colision)
					{
						colision=false;
						dltline_forword=false;
					}
					// Cell of the previous head, whose centre is (touchx, touchy): for example, with
					// width_hold 100 and touchx 250, 250/100 = 2.5, which truncates to 2. Rows skip
					// the top 16% of height, where the board starts.
					Filling_block_object.cl=(int) (touchx/Draw_Calculation.width_hold); 
					Filling_block_object.rw=(int) ((touchy-height*0.16f)/Draw_Calculation.height_hold);
					Filling_block_object.idx=Filling_block_object.position.indexOf(""+rw+cl);
					// With the touched cell at index 2 and the previous head at 5, totalremove is
					// 3.
					Filling_block_object.totalremove=Filling_block_object.position.indexOf(""+Filling_block_object.rw+Filling_block_object.cl)-Filling_block_object.idx;
					Filling_block_object.size=Filling_block_object.idx;
					Filling_block_object.size1=Filling_block_object.size;
					// Each pass removes at idx+1 and later entries shift down, so 3 passes remove
					// old indices 3, 4 and 5. x1 and y1 drop their last point instead.
					while (Filling_block_object.position.size()!=Filling_block_object.idx&&Filling_block_object.totalremove>0) 
					{
						Filling_block_object.totalremove--;
						Filling_block_object.tmp_color.remove(Filling_block_object.idx+1);
						Filling_block_object.position.remove(Filling_block_object.idx+1);
						Filling_block_object.positioncl.remove(Filling_block_object.idx+1);
						Filling_block_object.positionrw.remove(Filling_block_object.idx+1);
						Filling_block_object.x1.remove(Filling_block_object.x1.size()-1 );
						Filling_block_object.y1.remove(Filling_block_object.y1.size()-1);
					}

					// var2 marks the path's new last index.
					Filling_block_object.var2=Filling_block_object.idx;
					check_single(""+rw+cl);
				}
				else 
				{
					Filling_block_object.idx=Filling_block_object.position.indexOf(""+rw+cl);
					// Keeps indices 0 to idx: with 6 entries and idx 2, 3 are removed.
					Filling_block_object.totalremove=Filling_block_object.position.size()-Filling_block_object.idx;
					Filling_block_object.totalremove--;
					while (Filling_block_object.position.size()!=Filling_block_object.idx&&Filling_block_object.totalremove>0) 
					{
						Filling_block_object.totalremove--;
						Filling_block_object.tmp_color.remove(Filling_block_object.idx+1);
						Filling_block_object.position.remove(Filling_block_object.idx+1);
						Filling_block_object.positioncl.remove(Filling_block_object.idx+1);
						Filling_block_object.positionrw.remove(Filling_block_object.idx+1);
						Filling_block_object.x1.remove(Filling_block_object.x1.size()-1 );
						Filling_block_object.y1.remove(Filling_block_object.y1.size()-1);
					}
					// One point left means the drag is back at the path's start.
					if(Filling_block_object.x1.size()==1)
					{
						Filling_block_object.dltall=true;
					}
				}
			}
			// The cell just reached, as Checkstop records it.
			Filling_block_object.tmprw=rw;
			Filling_block_object.tmpcl=cl;
		}
		// Reached on a finished line's point, in midline mode, when the point did not match the
		// own path.
		if(Filling_block_object.line3.contains(x)&&Filling_block_object.line4.contains(y)&&Filling_block_object.midline&&Filling_block_object.flag==0)
		{
			Filling_block_object.not_added=false;
			dltline_forword=true;
			Filling_block_object.var=Filling_block_object.position.indexOf(""+rw+cl);
			// Landing on another colour's line only sets colision, and flag1 moves from 1 to 2
			// when that follows a mid-line grab.
			if(Filling_block_object.val!=Filling_block_object.tmp_color.get(Filling_block_object.var))
			{
				colision=true;
				if(flag1==1)
				{
					flag1=2;
				}
			}
			else 
			{
				// More than one path point means a tail was drawn past the cut point hold and now
				// meets this colour's line again at var.
				if(Filling_block_object.x1.size()>1)
				{
					// dx is read before x1 is cleared, and dx-1 tail entries beyond hold are
					// removed below.
					int dx =Filling_block_object. x1.size();
					
					// With hold 7 and var 4, the line loses old indices 5 to 7.
					Filling_block_object.totalremove=Filling_block_object.hold-Filling_block_object.var;
					Filling_block_object.x1.clear();
					Filling_block_object.y1.clear();
					
					
					for(;dx>1;dx--)
					{
						Filling_block_object.position.remove(Filling_block_object.hold+1);
						Filling_block_object.tmp_color.remove(Filling_block_object.hold+1);
						Filling_block_object.positioncl.remove(Filling_block_object.hold+1);
						Filling_block_object.positionrw.remove(Filling_block_object.hold+1);
					}
					while (Filling_block_object.totalremove>0) 
					{
						Filling_block_object.line3.remove(Filling_block_object.var+1);
						Filling_block_object.line4.remove(Filling_block_object.var+1);
						Filling_block_object.position.remove(Filling_block_object.var+1);
						Filling_block_object.tmp_color.remove(Filling_block_object.var+1);
						Filling_block_object.positioncl.remove(Filling_block_object.var+1);
						Filling_block_object.positionrw.remove(Filling_block_object.var+1);
						Filling_block_object.totalremove--;
					}
						System.out.println("yahan aao nayryrr"+Filling_block_object.var+"  "+Filling_block_object.hold+"  "+Filling_block_object.idx+"  "+rw+cl);
						// The touched cell becomes the new end of line take.
						Filling_block_object.max.set(Filling_block_object.take,""+rw+cl);
						// The line's length, and the end of every line after it, shrink by the
						// hold-var entries removed above. var2, hold and hold_pos then point at its
						// new last index.
						for(int j=Filling_block_object.take;j<Filling_block_object.lsize.size();j++)
						{
							Filling_block_object.lsize.set(j, Filling_block_object.lsize.get(j)-(Filling_block_object.hold-Filling_block_object.var));
						}
						Filling_block_object.hold_size=Filling_block_object.lsize.get(Filling_block_object.take);
						Filling_block_object.var2= Filling_block_object.lsize.get(Filling_block_object.take)-1;
						Filling_block_object.hold=Filling_block_object.var;
						hold_pos=Filling_block_object.var;
						check_single(""+rw+cl);

					dltline_forword=false;
					Filling_block_object.not_added=true;
				}
				else
				{
					// A single path point means the drag has just started on a line's middle cell,
					// so the line is grabbed there.
					Filling_block_object.cl=(int) (touchx/Draw_Calculation.width_hold); 
					Filling_block_object.rw=(int) ((touchy-height*0.16f)/Draw_Calculation.height_hold);
					// var2 is the previous head's index and size1 the touched cell's. idx is the
					// line whose stored end in max is the previous head.
					Filling_block_object.var2= Filling_block_object.position.indexOf(""+Filling_block_object.rw+Filling_block_object.cl);
					Filling_block_object.size1=Filling_block_object.position.indexOf(""+rw+cl);
					Filling_block_object.idx= Filling_block_object.max.indexOf(""+Filling_block_object.rw+Filling_block_object.cl);
					
					mid_take=true;
					hold_pos=Filling_block_object.size1;
					Filling_block_object.hold=Filling_block_object.size1;
					// The line's end index and colour are read before the cut, and val becomes the
					// colour the drag now draws.
					Filling_block_object.hold_size=Filling_block_object.lsize.get(Filling_block_object.idx);
					Filling_block_object.l_size= Filling_block_object.lsize.size();
					Filling_block_object.val=Filling_block_object.line_color.get(Filling_block_object.idx);
					 // With var2 9 and size1 6, 3 entries go and the touched cell becomes last.
					 Filling_block_object.totalremove=Filling_block_object.var2-Filling_block_object.size1;
					 Filling_block_object.size=Filling_block_object.size1;
					
					while (Filling_block_object.totalremove>0) 
					{
						Filling_block_object.totalremove--;
						Filling_block_object.tmp_color.remove(Filling_block_object.size1+1);
						Filling_block_object.position.remove(Filling_block_object.size1+1);
						Filling_block_object.positioncl.remove(Filling_block_object.size1+1);
						Filling_block_object.positionrw.remove(Filling_block_object.size1+1);
						Filling_block_object.line3.remove(Filling_block_object.size1+1);
						Filling_block_object.line4.remove(Filling_block_object.size1+1);
					}
					Filling_block_object.max.set(Filling_block_object.idx,""+rw+cl);
					Game_Play.final_path=true;
					Filling_block_object.x1.clear();
					Filling_block_object.y1.clear();
					// With lsize 4, 10, 15, idx 1 and 3 removed, lsize becomes 4, 7, 12.
					for(int j=Filling_block_object.idx;j<Filling_block_object.l_size;j++)
					{
						Filling_block_object.lsize.set(j, Filling_block_object.lsize.get(j)-(Filling_block_object.var2-Filling_block_object.size1));
					}
					Filling_block_object.lsize.set(Filling_block_object.idx,Filling_block_object.hold_size-(Filling_block_object.var2-Filling_block_object.size1));
					
					Filling_block_object.rw=rw;
					Filling_block_object.cl=cl;
					// This equals size1, the line's new last index.
					Filling_block_object.var2=Filling_block_object.var2-(Filling_block_object.var2-Filling_block_object.size1);
					// An end equal to the start leaves a single cell, so the line is marked for
					// deletion.
					if(Filling_block_object.max.get(Filling_block_object.idx).equals(Filling_block_object.min.get(Filling_block_object.idx)))
					{
						Filling_block_object.dltline=true;
					}
					Filling_block_object.tmprw=rw;
					Filling_block_object.tmpcl=cl;
					flag1 =1;
				
				}
				// In both branches the path restarts with (x, y) as its only point.
				Filling_block_object.x1.clear();
				Filling_block_object.y1.clear();
				Filling_block_object.x1.add(x);
				Filling_block_object.y1.add(y);
			}
		}
		else 
		{
			// Outside midline mode, a point on a finished line is only checked for a colour clash,
			// and nothing is removed.
			if(Filling_block_object.line3.contains(x)&&Filling_block_object.line4.contains(y)&&!Filling_block_object.midline)
			{
				Filling_block_object.idx=Filling_block_object.position.indexOf(""+rw+cl);
				if(Filling_block_object.val!=Filling_block_object.tmp_color.get(Filling_block_object.idx))
				{
					colision=true;
					
				}
				
			}
		}

	}

	// A line cut back to its first cell goes, as it does when a grabbed middle shrinks it so.
	private static void check_single(String cell)
	{
		// min holds each line's first cell, indexed by line like max and lsize.
		if(Filling_block_object.min.get(Filling_block_object.take).equals(cell))
		{
			Filling_block_object.idx=Filling_block_object.take;
			Filling_block_object.dltline=true;
		}
	}

	/**
	 * The class works through its static methods, and draw and touch do nothing.
	 */
	@Override
	public void draw(Canvas canvas) {
		
	}

	@Override
	public void touch(MotionEvent ev) {
		
	}

}
