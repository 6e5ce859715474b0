/*
 * Turns screen touch points into cells of a square puzzle board whose grid size depends on the
 * level number, and follows a drag across those cells. Calculate_strt_points handles the press: it
 * finds the cell and its pixel centre and passes them to Filling_block_object.Draw_down_cal_added.
 * Calculate_moving_points handles each later drag position: it finds the cell under the finger,
 * reads the path head from Filling_block_object's position lists, and sends a cell next to the
 * head to Filling_block_object.Checkstop unless bool_select is set, which happens when the cell
 * holds a different positive value. The start point strtmidx/strtmidy is shared between the two
 * methods, so the press sets the point that drag calls then build on. add_level records the
 * finished level in a list chosen by the pack number.
 */
package com.renrero.games.apple.connect;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * Reads width and height, which are not declared here, as the screen size in touch coordinates.
 * Every method that does any work is static, so all state lives in static fields shared across
 * calls.
 */
public class Draw_Calculation extends ScreenManager{
	
	/**
	 * strtcol/strtrow are the pressed cell and stopcl/stoprw the cell under the drag. headrw/headcl
	 * are the path head's cell, and the other four the rows and columns around it that the drag
	 * may enter next.
	 */
	static int stopcl, stoprw, strtcol, strtrow, belowrw, aboverw, headrw, headcl, rightcl, leftcl;
	/**
	 * Side of one cell in pixels, written on each drag call. Both always get the same value
	 * because cells are square with side width/N.
	 */
	static float height_hold, width_hold;
	/**
	 * Pixel centres of the drag cell (stopmid) and of the point the next path segment starts from
	 * (strtmid). strtmid is set by the press and then moves to stopmid after each accepted step.
	 */
	static float stopmidx, stopmidy, strtmidx, strtmidy;
	
		
	
	/**
	 * Nothing is drawn here; the class only computes cells and centres.
	 */
	@Override
	public void draw(Canvas canvas){
			
	}

	/**
	 * Touches are not handled here; the static methods below take raw coordinates instead.
	 */
	@Override
	public void touch(MotionEvent event){
		
			
	}
	
	// The board starts at 16% of the screen height; the cell size depends on the level range.
	public static void Calculate_strt_points(float x, float y){
	
		// Levels come in blocks of 30, and each block has a larger grid: 1-30 is 4x4, 31-60 is
		// 5x5, and so on up to 151-180 at 9x9. Each branch repeats the same steps with a cell side
		// of width/N. A level outside 1..180 matches no branch, so the press is ignored and the
		// strt fields keep their old values.
		if(LevelPage.level1 >= 1 && LevelPage.level1 <= 30){
			// The board is a square of side width whose top edge sits at 16% of the screen height.
			// On a 1080x1920 screen it spans y from 307.2 to 1387.2.
			if(x >= 0 && x <= width && y >= (height*0.16f) && y <= (height*0.16f)+width){
	       		      		
				// Shifts y so that 0 is the top of the board, matching x, which already starts at
				// the board's left edge.
				y = y - (height*0.16f);
				
				// Cell side is width*0.25 (270 px at width 1080), and truncation gives the index.
				// A touch at (300, 700) gives y 392.8, so column 1 and row 1.
				strtcol = (int) (x/(width*0.25f));
				strtrow = (int) (y/(width*0.25f));
				
				// Guards the right and bottom edges: x equal to width gives column 4, which fails
				// this test and is ignored.
				if(strtcol >= 0 && strtcol < 4 && strtrow >= 0 && strtrow < 4){
	    			
	    			// Centre = index*side + side/2, with the board offset added for y. For cell
	    			// (1,1) at 1080x1920 this gives x 405 and y 270+135+307.2 = 712.2.
	    			strtmidx = (strtcol*(width*0.25f)) + ((width*0.25f)/2);
	    			strtmidy = (strtrow*(width*0.25f)) + ((width*0.25f)/2) + (height*0.16f); 		
	            	
	    			// Passes the pressed cell and its centre on; strtmid is left as the start of
	    			// the first drag segment.
	    			Filling_block_object.Draw_down_cal_added(strtrow, strtcol, strtmidx, strtmidy);
	    			
	    		}
				
			}
			
		}else if(LevelPage.level1 >= 31 && LevelPage.level1 <= 60){
				
				// Same steps on a 5x5 grid with cell side width*0.2 (216 px at width 1080).
				if(x >= 0 && x <= width && y >= (height*0.16f) && y <= (height*0.16f)+width){
		       		      		
					y = y - (height*0.16f);
					
					strtcol = (int) (x/(width*0.2f));
					strtrow = (int) (y/(width*0.2f));
					
					if(strtcol >= 0 && strtcol < 5 && strtrow >= 0 && strtrow < 5){
		    			
		    			strtmidx = (strtcol*(width*0.2f)) + ((width*0.2f)/2);
		    			strtmidy = (strtrow*(width*0.2f)) + ((width*0.2f)/2) + (height*0.16f); 		
		            	
		    			Filling_block_object.Draw_down_cal_added(strtrow, strtcol, strtmidx, strtmidy);
		    			
		    		}
					
				}
			
		}else if(LevelPage.level1 >= 61 && LevelPage.level1 <= 90){
			
			if(x >= 0 && x <= width && y >= (height*0.16f) && y <= (height*0.16f)+width){
	       		      		
				y = y - (height*0.16f);
				
				// 6x6 grid: cell side width*0.166, cells 0 to 5.
				strtcol = (int) (x/(width*0.166f));
				strtrow = (int) (y/(width*0.166f));
				
				if(strtcol >= 0 && strtcol < 6 && strtrow >= 0 && strtrow < 6){
	    			
	    			strtmidx = (strtcol*(width*0.166f)) + ((width*0.166f)/2);
	    			strtmidy = (strtrow*(width*0.166f)) + ((width*0.166f)/2) + (height*0.16f); 		
	            	
	    			Filling_block_object.Draw_down_cal_added(strtrow, strtcol, strtmidx, strtmidy);
	    			
	    		}
				
			}
			
		}else if(LevelPage.level1 >= 91 && LevelPage.level1 <= 120){
			
			if(x >= 0 && x <= width && y >= (height*0.16f) && y <= (height*0.16f)+width){
	       		      		
				y = y - (height*0.16f);
				
				// 7x7 grid: cell side width*0.143, cells 0 to 6.
				strtcol = (int) (x/(width*0.143f));
				strtrow = (int) (y/(width*0.143f));
				
				if(strtcol >= 0 && strtcol < 7 && strtrow >= 0 && strtrow < 7){
	    			
	    			strtmidx = (strtcol*(width*0.143f)) + ((width*0.143f)/2);
	    			strtmidy = (strtrow*(width*0.143f)) + ((width*0.143f)/2) + (height*0.16f); 		
	            	
	    			Filling_block_object.Draw_down_cal_added(strtrow, strtcol, strtmidx, strtmidy);
	    			
	    		}
				
			}
			
		}else if(LevelPage.level1 >= 121 && LevelPage.level1 <= 150){
			
			if(x >= 0 && x <= width && y >= (height*0.16f) && y <= (height*0.16f)+width){
	       		      		
				y = y - (height*0.16f);
				
				// 8x8 grid: cell side width*0.125 (135 px at width 1080).
				strtcol = (int) (x/(width*0.125f));
				strtrow = (int) (y/(width*0.125f));
				
				if(strtcol >= 0 && strtcol < 8 && strtrow >= 0 && strtrow < 8){
	    			
	    			strtmidx = (strtcol*(width*0.125f)) + ((width*0.125f)/2);
	    			strtmidy = (strtrow*(width*0.125f)) + ((width*0.125f)/2) + (height*0.16f); 		
	            	
	    			Filling_block_object.Draw_down_cal_added(strtrow, strtcol, strtmidx, strtmidy);
	    			
	    		}
				
			}
			
		}else if(LevelPage.level1 >= 151 && LevelPage.level1 <= 180){
			
			if(x >= 0 && x <= width && y >= (height*0.16f) && y <= (height*0.16f)+width){
	       		      		
				y = y - (height*0.16f);
				
				// 9x9 grid: cell side width*0.111, cells 0 to 8.
				strtcol = (int) (x/(width*0.111f));
				strtrow = (int) (y/(width*0.111f));
				
				if(strtcol >= 0 && strtcol < 9 && strtrow >= 0 && strtrow < 9){
	    			
	    			strtmidx = (strtcol*(width*0.111f)) + ((width*0.111f)/2);
	    			strtmidy = (strtrow*(width*0.111f)) + ((width*0.111f)/2) + (height*0.16f); 		
	            	
	    			Filling_block_object.Draw_down_cal_added(strtrow, strtcol, strtmidx, strtmidy);
	    			
	    		}
				
			}
			
		}
			
	}
	
	// Extends the current path only to a cell orthogonally adjacent to its head.
	public static void Calculate_moving_points(float x, float y){
		
		// Uses the same level blocks and grid sizes as Calculate_strt_points. Each branch repeats
		// the steps below with its own cell side and bound.
		if(LevelPage.level1 >=1 && LevelPage.level1 <= 30){
			
			// A drag outside the board square changes nothing, so the path stays as it was.
			if(x >= 0 && x <= width && y >= (height*0.16f) && y <= (height*0.16f)+width){
	
				// Works only while Filling_block_object.select is true. Otherwise the drag is
				// ignored entirely and even the stop fields are left untouched.
				if(Filling_block_object.select){
    				
			    	y = y - (height*0.16f);
			    	
			    	// Example on a 4x4 board at 1080x1920: a finger at (600, 900) gives y 592.8,
			    	// which is column 2 and row 2.
			    	stopcl = (int) (x/(width*0.25f));
			    	stoprw = (int) (y/(width*0.25f));
			    	
			    	// Stores the current cell side for use outside this method; in the 4x4 branch
			    	// at width 1080 both values are 270.
			    	height_hold = width*0.25f;
			    	width_hold = width*0.25f;
			    	
			    	// The path head is the last stored position. When midline is true it is the
			    	// entry at var2 instead. If positionrw is empty, the head fields keep whatever
			    	// the previous call left in them.
			    	if(Filling_block_object.positionrw.size() > 0 && Filling_block_object.midline == false){
			    		
			    		// For a head at row 2, column 1, below is 3, above is 1, right is 2 and
			    		// left is 0. A finger at row 2, column 2 then matches rightcl and is
			    		// accepted. On a board edge one neighbour is -1 or N, which no in-range
			    		// cell can match. Each list's own last entry is read, so the pair names
			    		// one cell only while both lists have the same length.
			    		belowrw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)+1;
			    		aboverw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)-1;
			    		rightcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)+1;
			    		leftcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)-1;
			    		headrw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1);
			    		headcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1);	
			    	}else if(Filling_block_object.positionrw.size() > 0 && Filling_block_object.midline == true){
			    		
			    		// The head is the var2 entry of both lists, so var2 must be a valid index
			    		// into each.
			    		belowrw = Filling_block_object.positionrw.get(Filling_block_object.var2)+1;
			    		aboverw = Filling_block_object.positionrw.get(Filling_block_object.var2)-1;
			    		rightcl = Filling_block_object.positioncl.get(Filling_block_object.var2)+1;
			    		leftcl = Filling_block_object.positioncl.get(Filling_block_object.var2)-1;
			    		headrw = Filling_block_object.positionrw.get(Filling_block_object.var2);
			    		headcl = Filling_block_object.positioncl.get(Filling_block_object.var2);	
			    	}
			    		    	
			    	// An out-of-range cell, such as a touch exactly at the right or bottom edge,
			    	// skips everything below, so GameArray is only read inside the grid.
			    	if(stopcl >= 0 && stopcl < 4 && stoprw >= 0 && stoprw < 4){
	 
		    			// val1 holds the board value under the finger, which the tests below
		    			// compare with Filling_block_object.val.
		    			Filling_block_object.val1 = GameCanvas.GameArray[stoprw][stopcl];
		    			    			
		    			// These flags switch as soon as the finger is over any board cell, even if
		    			// the step is rejected below.
		    			Game_Play.down_img = false;
		    			Game_Play.move_img = true; 
		    			
		    			// The only cells accepted are directly below, right of, above or left of
		    			// the head. Diagonal or skipped cells are ignored, so a fast drag that
		    			// jumps cells is dropped.
		    			if((stoprw == belowrw && stopcl == headcl) ||
		    					(stoprw == headrw && stopcl == rightcl) ||
		    					(stoprw == aboverw && stopcl == headcl) ||
		    					(stoprw == headrw && stopcl == leftcl)){
					    					    				
	    					// Accepts an empty cell (0) or a cell with the same value as val. The
	    					// second range test is already true at this point, because the outer
	    					// test passed.
	    					if(((Filling_block_object.val1 == 0 || Filling_block_object.val1 == Filling_block_object.val) && (stopcl >= 0 && stopcl < 4 && stoprw >= 0 && stoprw < 4))){
	    					
	    						
	    						// Clears the block left by an earlier move onto a cell with a
	    						// different value, so the path can go on once the finger reaches
	    						// an allowed cell.
	    						if(Filling_block_object.bool_select == true){
	    							Filling_block_object.bool_select = false;
	    							
	    						}
	    						
	    						// Centre of the accepted cell, computed as in
	    						// Calculate_strt_points. For cell (2,2) at 1080x1920 this is x 675
	    						// and y 982.2.
	    						stopmidx = (stopcl*(width*0.25f)) + ((width*0.25f)/2);
	    						stopmidy = (stoprw*(width*0.25f)) + ((width*0.25f)/2) + (height*0.16f); 	
	            	
	    					}else if(Filling_block_object.val1 > 0 && Filling_block_object.val1 != Filling_block_object.val){
	    						
	    						// A different positive value blocks the step, and bool_select
	    						// stays true until a later adjacent move lands on an empty or
	    						// same-valued cell. A negative value different from val matches
	    						// neither branch, so bool_select and stopmid keep their previous
	    						// values.
	    						Filling_block_object.bool_select = true;
	    					}
	    					
	    					// Checkstop receives the new cell and the segment from strtmid to
	    					// stopmid, and only while no block is set.
	    					if(Filling_block_object.bool_select == false){
		    					Filling_block_object.Checkstop(stoprw, stopcl, stopmidx, stopmidy, strtmidx, strtmidy);
		    					
		    					// With no collision, the next segment starts at this cell's
		    					// centre. After a collision strtmid stays where it was, so the
		    					// next Checkstop call gets the old start point again.
		    					if(Col_Row_cal.colision == false){
		    						strtmidx = stopmidx;
		            	    		strtmidy = stopmidy;
		    					}
	    					}
		    			}	    				
		    		}	    			
		    	}	    		
			}	
		}else if(LevelPage.level1 >= 31 && LevelPage.level1 <= 60){
			
			// 5x5 branch: the same steps with cell side width*0.2 and bound 5.
			if(x >= 0 && x <= width && y >= (height*0.16f) && y <= (height*0.16f)+width){
	
				if(Filling_block_object.select){
    				
			    	y = y - (height*0.16f);
			    	
			    	stopcl = (int) (x/(width*0.2f));
			    	stoprw = (int) (y/(width*0.2f));
			    	
			    	height_hold = width*0.2f;
			    	width_hold = width*0.2f;
			    	
			    	if(Filling_block_object.positionrw.size() > 0 && Filling_block_object.midline == false){
			    		
			    		belowrw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)+1;
			    		aboverw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)-1;
			    		rightcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)+1;
			    		leftcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)-1;
			    		headrw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1);
			    		headcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1);	
			    	}else if(Filling_block_object.positionrw.size() > 0 && Filling_block_object.midline == true){
			    		
			    		belowrw = Filling_block_object.positionrw.get(Filling_block_object.var2)+1;
			    		aboverw = Filling_block_object.positionrw.get(Filling_block_object.var2)-1;
			    		rightcl = Filling_block_object.positioncl.get(Filling_block_object.var2)+1;
			    		leftcl = Filling_block_object.positioncl.get(Filling_block_object.var2)-1;
			    		headrw = Filling_block_object.positionrw.get(Filling_block_object.var2);
			    		headcl = Filling_block_object.positioncl.get(Filling_block_object.var2);	
			    	}
			    		    	
			    	if(stopcl >= 0 && stopcl < 5 && stoprw >= 0 && stoprw < 5){
	 
		    			Filling_block_object.val1 = GameCanvas.GameArray[stoprw][stopcl];
		    			    			
		    			Game_Play.down_img = false;
		    			Game_Play.move_img = true; 
		    			
		    			if((stoprw == belowrw && stopcl == headcl) ||
		    					(stoprw == headrw && stopcl == rightcl) ||
		    					(stoprw == aboverw && stopcl == headcl) ||
		    					(stoprw == headrw && stopcl == leftcl)){
					    					    				
	    					if(((Filling_block_object.val1 == 0 || Filling_block_object.val1 == Filling_block_object.val) && (stopcl >= 0 && stopcl < 5 && stoprw >= 0 && stoprw < 5))){
	    					
	    						
	    						if(Filling_block_object.bool_select == true){
	    							Filling_block_object.bool_select = false;
	    							
	    						}
	    						
	    						stopmidx = (stopcl*(width*0.2f)) + ((width*0.2f)/2);
	    						stopmidy = (stoprw*(width*0.2f)) + ((width*0.2f)/2) + (height*0.16f); 	
	            	
	    					}else if(Filling_block_object.val1 > 0 && Filling_block_object.val1 != Filling_block_object.val){
	    						
	    						Filling_block_object.bool_select = true;
	    					}
	    					
	    					if(Filling_block_object.bool_select == false){
		    					Filling_block_object.Checkstop(stoprw, stopcl, stopmidx, stopmidy, strtmidx, strtmidy);
		    					
		    					if(Col_Row_cal.colision == false){
		    						strtmidx = stopmidx;
		            	    		strtmidy = stopmidy;
		    					}
	    					}
		    			}	    				
		    		}	    			
		    	}	    		
			}	
		}else if(LevelPage.level1 >= 61 && LevelPage.level1 <= 90){
			
			// 6x6 branch: the same steps with cell side width*0.166 and bound 6.
			if(x >= 0 && x <= width && y >= (height*0.16f) && y <= (height*0.16f)+width){
	
				if(Filling_block_object.select){
    				
			    	y = y - (height*0.16f);
			    	
			    	stopcl = (int) (x/(width*0.166f));
			    	stoprw = (int) (y/(width*0.166f));
			    	
			    	height_hold = width*0.166f;
			    	width_hold = width*0.166f;
			    	
			    	if(Filling_block_object.positionrw.size() > 0 && Filling_block_object.midline == false){
			    		
			    		belowrw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)+1;
			    		aboverw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)-1;
			    		rightcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)+1;
			    		leftcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)-1;
			    		headrw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1);
			    		headcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1);	
			    	}else if(Filling_block_object.positionrw.size() > 0 && Filling_block_object.midline == true){
			    		
			    		belowrw = Filling_block_object.positionrw.get(Filling_block_object.var2)+1;
			    		aboverw = Filling_block_object.positionrw.get(Filling_block_object.var2)-1;
			    		rightcl = Filling_block_object.positioncl.get(Filling_block_object.var2)+1;
			    		leftcl = Filling_block_object.positioncl.get(Filling_block_object.var2)-1;
			    		headrw = Filling_block_object.positionrw.get(Filling_block_object.var2);
			    		headcl = Filling_block_object.positioncl.get(Filling_block_object.var2);	
			    	}
			    		    	
			    	if(stopcl >= 0 && stopcl < 6 && stoprw >= 0 && stoprw < 6){
	 
		    			Filling_block_object.val1 = GameCanvas.GameArray[stoprw][stopcl];
		    			    			
		    			Game_Play.down_img = false;
		    			Game_Play.move_img = true; 
		    			
		    			if((stoprw == belowrw && stopcl == headcl) ||
		    					(stoprw == headrw && stopcl == rightcl) ||
		    					(stoprw == aboverw && stopcl == headcl) ||
		    					(stoprw == headrw && stopcl == leftcl)){
					    					    				
	    					if(((Filling_block_object.val1 == 0 || Filling_block_object.val1 == Filling_block_object.val) && (stopcl >= 0 && stopcl < 6 && stoprw >= 0 && stoprw < 6))){
	    					
	    						
	    						if(Filling_block_object.bool_select == true){
	    							Filling_block_object.bool_select = false;
	    							
	    						}
	    						
	    						stopmidx = (stopcl*(width*0.166f)) + ((width*0.166f)/2);
	    						stopmidy = (stoprw*(width*0.166f)) + ((width*0.166f)/2) + (height*0.16f); 	
	            	
	    					}else if(Filling_block_object.val1 > 0 && Filling_block_object.val1 != Filling_block_object.val){
	    						
	    						Filling_block_object.bool_select = true;
	    					}
	    					
	    					if(Filling_block_object.bool_select == false){
		    					Filling_block_object.Checkstop(stoprw, stopcl, stopmidx, stopmidy, strtmidx, strtmidy);
		    					
		    					if(Col_Row_cal.colision == false){
		    						strtmidx = stopmidx;
		            	    		strtmidy = stopmidy;
		    					}
	    					}
		    			}	    				
		    		}	    			
		    	}	    		
			}	
		}
		// Starts a new if chain instead of else if. The level ranges do not overlap, so at most
		// one branch runs per call. This is the 7x7 branch, with cell side width*0.143.
		if(LevelPage.level1 >= 91 && LevelPage.level1 <= 120){
			
			if(x >= 0 && x <= width && y >= (height*0.16f) && y <= (height*0.16f)+width){
	
				if(Filling_block_object.select){
    				
			    	y = y - (height*0.16f);
			    	
			    	stopcl = (int) (x/(width*0.143f));
			    	stoprw = (int) (y/(width*0.143f));
			    	
			    	height_hold = width*0.143f;
			    	width_hold = width*0.143f;
			    	
			    	if(Filling_block_object.positionrw.size() > 0 && Filling_block_object.midline == false){
			    		
			    		belowrw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)+1;
			    		aboverw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)-1;
			    		rightcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)+1;
			    		leftcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)-1;
			    		headrw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1);
			    		headcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1);	
			    	}else if(Filling_block_object.positionrw.size() > 0 && Filling_block_object.midline == true){
			    		
			    		belowrw = Filling_block_object.positionrw.get(Filling_block_object.var2)+1;
			    		aboverw = Filling_block_object.positionrw.get(Filling_block_object.var2)-1;
			    		rightcl = Filling_block_object.positioncl.get(Filling_block_object.var2)+1;
			    		leftcl = Filling_block_object.positioncl.get(Filling_block_object.var2)-1;
			    		headrw = Filling_block_object.positionrw.get(Filling_block_object.var2);
			    		headcl = Filling_block_object.positioncl.get(Filling_block_object.var2);	
			    	}
			    		    	
			    	if(stopcl >= 0 && stopcl < 7 && stoprw >= 0 && stoprw < 7){
	 
		    			Filling_block_object.val1 = GameCanvas.GameArray[stoprw][stopcl];
		    			    			
		    			Game_Play.down_img = false;
		    			Game_Play.move_img = true; 
		    			
		    			if((stoprw == belowrw && stopcl == headcl) ||
		    					(stoprw == headrw && stopcl == rightcl) ||
		    					(stoprw == aboverw && stopcl == headcl) ||
		    					(stoprw == headrw && stopcl == leftcl)){
					    					    				
	    					if(((Filling_block_object.val1 == 0 || Filling_block_object.val1 == Filling_block_object.val) && (stopcl >= 0 && stopcl < 7 && stoprw >= 0 && stoprw < 7))){
	    					
	    						if(Filling_block_object.bool_select == true){
	    							Filling_block_object.bool_select = false;
	    							
	    						}
	    						
	    						stopmidx = (stopcl*(width*0.143f)) + ((width*0.143f)/2);
	    						stopmidy = (stoprw*(width*0.143f)) + ((width*0.143f)/2) + (height*0.16f); 	
	            	
	    					}else if(Filling_block_object.val1 > 0 && Filling_block_object.val1 != Filling_block_object.val){
	    						
	    						Filling_block_object.bool_select = true;// when user stop over to the colored block
	    					}
	    					
	    					if(Filling_block_object.bool_select == false){
		    					Filling_block_object.Checkstop(stoprw, stopcl, stopmidx, stopmidy, strtmidx, strtmidy);
		    					
		    					if(Col_Row_cal.colision == false){
		    						strtmidx = stopmidx;
		            	    		strtmidy = stopmidy;
		    					}
	    					}
		    			}	    				
		    		}	    			
		    	}	    		
			}	
		}else if(LevelPage.level1 >= 121 && LevelPage.level1 <= 150){
			
			// 8x8 branch: the same steps with cell side width*0.125 and bound 8.
			if(x >= 0 && x <= width && y >= (height*0.16f) && y <= (height*0.16f)+width){
	
				if(Filling_block_object.select){
    				
			    	y = y - (height*0.16f);
			    	
			    	stopcl = (int) (x/(width*0.125f));
			    	stoprw = (int) (y/(width*0.125f));
			    	
			    	height_hold = width*0.125f;
			    	width_hold = width*0.125f;
			    	
			    	if(Filling_block_object.positionrw.size() > 0 && Filling_block_object.midline == false){
			    		
			    		belowrw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)+1;
			    		aboverw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)-1;
			    		rightcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)+1;
			    		leftcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)-1;
			    		headrw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1);
			    		headcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1);	
			    	}else if(Filling_block_object.positionrw.size() > 0 && Filling_block_object.midline == true){
			    		
			    		belowrw = Filling_block_object.positionrw.get(Filling_block_object.var2)+1;
			    		aboverw = Filling_block_object.positionrw.get(Filling_block_object.var2)-1;
			    		rightcl = Filling_block_object.positioncl.get(Filling_block_object.var2)+1;
			    		leftcl = Filling_block_object.positioncl.get(Filling_block_object.var2)-1;
			    		headrw = Filling_block_object.positionrw.get(Filling_block_object.var2);
			    		headcl = Filling_block_object.positioncl.get(Filling_block_object.var2);	
			    	}
			    		    	
			    	if(stopcl >= 0 && stopcl < 8 && stoprw >= 0 && stoprw < 8){
	 
		    			Filling_block_object.val1 = GameCanvas.GameArray[stoprw][stopcl];
		    			    			
		    			Game_Play.down_img = false;
		    			Game_Play.move_img = true; 
		    			
		    			if((stoprw == belowrw && stopcl == headcl) ||
		    					(stoprw == headrw && stopcl == rightcl) ||
		    					(stoprw == aboverw && stopcl == headcl) ||
		    					(stoprw == headrw && stopcl == leftcl)){
					    					    				
	    					if(((Filling_block_object.val1 == 0 || Filling_block_object.val1 == Filling_block_object.val) && (stopcl >= 0 && stopcl < 8 && stoprw >= 0 && stoprw < 8))){
	    					
	    						
	    						if(Filling_block_object.bool_select == true){
	    							Filling_block_object.bool_select = false;
	    							
	    						}
	    						
	    						stopmidx = (stopcl*(width*0.125f)) + ((width*0.125f)/2);
	    						stopmidy = (stoprw*(width*0.125f)) + ((width*0.125f)/2) + (height*0.16f); 	
	            	
	    					}else if(Filling_block_object.val1 > 0 && Filling_block_object.val1 != Filling_block_object.val){
	    						
	    						Filling_block_object.bool_select = true;
	    					}
	    					
	    					if(Filling_block_object.bool_select == false){
		    					Filling_block_object.Checkstop(stoprw, stopcl, stopmidx, stopmidy, strtmidx, strtmidy);
		    					
		    					if(Col_Row_cal.colision == false){
		    						strtmidx = stopmidx;
		            	    		strtmidy = stopmidy;
		    					}
	    					}
		    			}	    				
		    		}	    			
		    	}	    		
			}	
		}else if(LevelPage.level1 >= 151 && LevelPage.level1 <= 180){
			
			// 9x9 branch: the same steps with cell side width*0.111 and bound 9.
			if(x >= 0 && x <= width && y >= (height*0.16f) && y <= (height*0.16f)+width){
	
				if(Filling_block_object.select){
    				
			    	y = y - (height*0.16f);
			    	
			    	stopcl = (int) (x/(width*0.111f));
			    	stoprw = (int) (y/(width*0.111f));
			    	
			    	height_hold = width*0.111f;
			    	width_hold = width*0.111f;
			    	
			    	if(Filling_block_object.positionrw.size() > 0 && Filling_block_object.midline == false){
			    		
			    		belowrw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)+1;
			    		aboverw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1)-1;
			    		rightcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)+1;
			    		leftcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1)-1;
			    		headrw = Filling_block_object.positionrw.get(Filling_block_object.positionrw.size()-1);
			    		headcl = Filling_block_object.positioncl.get(Filling_block_object.positioncl.size()-1);	
			    	}else if(Filling_block_object.positionrw.size() > 0 && Filling_block_object.midline == true){
			    		
			    		belowrw = Filling_block_object.positionrw.get(Filling_block_object.var2)+1;
			    		aboverw = Filling_block_object.positionrw.get(Filling_block_object.var2)-1;
			    		rightcl = Filling_block_object.positioncl.get(Filling_block_object.var2)+1;
			    		leftcl = Filling_block_object.positioncl.get(Filling_block_object.var2)-1;
			    		headrw = Filling_block_object.positionrw.get(Filling_block_object.var2);
			    		headcl = Filling_block_object.positioncl.get(Filling_block_object.var2);	
			    	}
			    		    	
			    	if(stopcl >= 0 && stopcl < 9 && stoprw >= 0 && stoprw < 9){
	 
		    			Filling_block_object.val1 = GameCanvas.GameArray[stoprw][stopcl];
		    			    			
		    			Game_Play.down_img = false;
		    			Game_Play.move_img = true; 
		    			
		    			if((stoprw == belowrw && stopcl == headcl) ||
		    					(stoprw == headrw && stopcl == rightcl) ||
		    					(stoprw == aboverw && stopcl == headcl) ||
		    					(stoprw == headrw && stopcl == leftcl)){
					    					    				
	    					if(((Filling_block_object.val1 == 0 || Filling_block_object.val1 == Filling_block_object.val) && (stopcl >= 0 && stopcl < 9 && stoprw >= 0 && stoprw < 9))){
	    					
	    						
	    						if(Filling_block_object.bool_select == true){
	    							Filling_block_object.bool_select = false;
	    							
	    						}
	    						
	    						stopmidx = (stopcl*(width*0.111f)) + ((width*0.111f)/2);
	    						stopmidy = (stoprw*(width*0.111f)) + ((width*0.111f)/2) + (height*0.16f);
	            	
	    					}else if(Filling_block_object.val1 > 0 && Filling_block_object.val1 != Filling_block_object.val){
	    						
	    						Filling_block_object.bool_select = true;
	    					}
	    					
	    					if(Filling_block_object.bool_select == false){
		    					Filling_block_object.Checkstop(stoprw, stopcl, stopmidx, stopmidy, strtmidx, strtmidy);
		    					
		    					if(Col_Row_cal.colision == false){
		    						strtmidx = stopmidx;
		            	    		strtmidy = stopmidy;
		    					}
	    					}
		    			}	    				
		    		}	    			
		    	}	    		
			}	
		}
	}
	
	/**
	 * Records the current level as completed in one of six lists chosen by LevelPage.pack (0 to 5).
	 * Any other pack value records nothing.
	 */
	public static void add_level(){
		
		// The contains test keeps each level at most once per list, so finishing a level again
		// adds nothing. For example, pack 0 and level 12 put 12 into level_com4 only on the first
		// completion.
		if(LevelPage.pack == 0 && !Game_Play.level_com4.contains(LevelPage.level1)){
			
			Game_Play.level_com4.add(LevelPage.level1);
		}
		// Pack 1 goes to level_com5, with the same duplicate check.
		if(LevelPage.pack == 1 && !Game_Play.level_com5.contains(LevelPage.level1)){
			
			Game_Play.level_com5.add(LevelPage.level1);
		}
		if(LevelPage.pack == 2 && !Game_Play.level_com6.contains(LevelPage.level1)){
			
			Game_Play.level_com6.add(LevelPage.level1);
		}
		if(LevelPage.pack == 3 && !Game_Play.level_com7.contains(LevelPage.level1)){
			
			Game_Play.level_com7.add(LevelPage.level1);
		}
		if(LevelPage.pack == 4 && !Game_Play.level_com8.contains(LevelPage.level1)){
			
			Game_Play.level_com8.add(LevelPage.level1);
		}
		// These are separate ifs, but a given pack value can match at most one of them, so each
		// call adds to at most one list.
		if(LevelPage.pack == 5 && !Game_Play.level_com9.contains(LevelPage.level1)){
			
			Game_Play.level_com9.add(LevelPage.level1);
		}
	}

}
