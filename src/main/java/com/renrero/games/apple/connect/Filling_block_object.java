/*
 * Keeps every drawn path on the grid in shared static lists and edits them as a touch stroke goes
 * down, moves and lifts. The per-cell lists (position, positionrw, positioncl, tmp_color) and the
 * point lists (line3, line4) run in path order. The per-path lists min, max, line_color and lsize
 * hold one entry per path. Draw_down_cal_added starts or cuts a path on touch-down, and Checkstop
 * accepts one neighbouring cell per move into x1/y1 and the cell lists. After_touch_up_cal merges
 * the stroke into the stored paths and then resets every flag, so the calls rely on that down,
 * move, up order. Draw_next and Draw_Pre choose a grid size from LevelPage.level1 and load that
 * level's grid.
 */
package com.renrero.games.apple.connect;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;

public class Filling_block_object extends ScreenManager{
	/**
	 * Screen points of the stroke being dragged. Element 0 is the touch-down point;
	 * After_touch_up_cal copies the rest into line3/line4 and then clears both lists.
	 */
	public static ArrayList<Float> x1=new ArrayList<Float>();
	public static ArrayList<Float> y1=new ArrayList<Float>();
	/**
	 * Flags shared across one stroke. midline means the stroke continues an existing path, so
	 * moved-to cells are inserted after var2 instead of appended. not_added means touch-down
	 * landed on a cell already in position. max_min means a numbered cell's old path was dropped
	 * and restarted. bool_max and bool_min record that touch-down removed a path through its end
	 * or start cell.
	 */
	public static boolean select,  midline, line_mid, max_min, not_added, dltall, dltline, bool_max, bool_min, bool_select;
	/**
	 * Cell keys are "" + row + column, so row 3, column 4 gives "34". position, positionrw,
	 * positioncl and tmp_color describe the same cells at the same indexes, so they are always
	 * inserted into and removed from together.
	 */
	public static ArrayList<String> position=new ArrayList<String>();
	public static ArrayList<Integer> positionrw=new ArrayList<Integer>();
	public static ArrayList<Integer> positioncl=new ArrayList<Integer>();
	/**
	 * var, var2 and hold are indexes into position where the stroke's cells go. take is the index
	 * of the path being extended. hold_size and l_size are that path's lsize value and the lsize
	 * count captured at touch-down.
	 */
	public static int var, var2, var1, hold, take, l_size, hold_size;
	/**
	 * x and y of every point of every stored path, kept in step with position so index i in line3
	 * belongs to the cell at position index i.
	 */
	public static ArrayList<Float> line3=new ArrayList<Float>();
	public static ArrayList<Float> line4=new ArrayList<Float>();
	
	/**
	 * Grid value of each path, at the same index as min, max and lsize.
	 */
	public static ArrayList<Integer> line_color=new ArrayList<Integer>();
	public static ArrayList<Integer> tmp_color=new ArrayList<Integer>();
	public static int pos, pos1, pos2, pos3, pos4;
	/**
	 * For each path, the value of line3.size() once that path was stored, so path i ends at index
	 * lsize[i]-1. Removing n points from path i subtracts n from its entry and from every later
	 * one.
	 */
	public static ArrayList<Integer> lsize=new ArrayList<Integer>();
	/**
	 * min and max hold each path's start and end cell keys.
	 */
	public static ArrayList<String> min=new ArrayList<String>();
	public static ArrayList<String> max=new ArrayList<String>();
	
	public static int size, cl, rw, size1, tmprw, tmpcl, count;
	/**
	 * val is the touched cell's grid value at touch-down and is later overwritten with the value
	 * of the path being drawn. val1 is the value of the cell a move enters.
	 */
	static int val, val1, idx, flag, totalremove;
	public static String dn;
	 public Filling_block_object() {
	}
	 public static void Draw_down_cal_added(int mrw, int mcl, float x, float y){
		 // Zero is an empty cell. A positive value is a cell that can start a path in the branch
		 // at the end.
		 val=GameCanvas.GameArray[mrw][mcl];
		if(position.contains("" +mrw+ mcl)){
			if(max.contains("" +mrw + mcl)){
				// Touching a numbered end cell removes the whole path from its start index pos to
				// pos1. Example: pos 4, pos1 9 gives totalremove 5, and the loop runs for
				// 5,4,3,2,1,0, which removes six entries at index 4 and equals count below.
				if(val>0){
					idx=max.indexOf("" +mrw + mcl);
					dn=min.get(idx);
					pos1=position.indexOf("" +mrw+ mcl);
					pos=position.indexOf(dn);
					totalremove=pos1-pos;
					while(line3.size()!=pos&&(totalremove)>=0){
						totalremove--;
						tmp_color.remove(pos);
						positioncl.remove(pos);
						positionrw.remove(pos);
						position.remove(pos);
						line3.remove(pos);
						line4.remove(pos);
					}
					// remove is passed an Integer object here, so Java's List.remove(Object) drops
					// the first element equal to that value rather than the element at index idx.
					// The same holds for line_color, min and max below.
					lsize.remove(lsize.get(idx));
					line_color.remove(line_color.get(idx));
					count=pos1-pos+1;
					// Later paths shift left by the removed count, so their cumulative ends drop
					// by the same amount.
					for(int i=idx;i<=lsize.size()-1;i++){
						lsize.set(i, lsize.get(i)-(count));
					}
					min.remove(min.get(idx));
					max.remove(max.get(idx));
					bool_max=true;
					// flows counts completed connections and is never taken below zero here.
					if(Game_Play.flows>0){
						Game_Play.flows--;
					}
				}
				else if(val==0){
					x1.add(x);
					y1.add(y);
					var=position.indexOf("" +mrw + mcl);
					var2=var;
					hold=var;
					idx=max.indexOf("" +mrw + mcl);
					take=idx;
					hold_size=lsize.get(idx);
					l_size=lsize.size();
					val=line_color.get(idx);
					tmprw=mrw;
					tmpcl=mcl;
					midline=true;
					select=true;
				}
			}
			// Touching a path's start cell removes every entry from pos1 through the end index
			// pos, which is pos-pos1+1 entries.
			if(min.contains("" +mrw + mcl)){
				idx=min.indexOf("" +mrw + mcl);
				dn=max.get(idx);
				pos1=position.indexOf("" +mrw+ mcl);
				pos=position.indexOf(dn);
				totalremove=pos-pos1;
					// Both ends holding the same grid value means the path was a finished
					// connection, so the count drops only in that case.
					if(GameCanvas.GameArray[positionrw.get(pos1)][positioncl.get(pos1)]==GameCanvas.GameArray[positionrw.get(pos)][positioncl.get(pos)]){
						if(Game_Play.flows>0){
							Game_Play.flows--;
						}
					}
				while(line3.size()!=pos1&&(totalremove)>=0){
					totalremove--;
					tmp_color.remove(pos1);
					position.remove(pos1);
					positioncl.remove(pos1);
					positionrw.remove(pos1);
					line3.remove(pos1);
					line4.remove(pos1);
				}
				lsize.remove(lsize.get(idx));
				count=pos-pos1+1;
				for(int i=idx;i<=lsize.size()-1;i++){
					lsize.set(i, lsize.get(i)-(count));
				}
				min.remove(min.get(idx));
				max.remove(max.get(idx));
				line_color.remove(line_color.get(idx));
				bool_min=true;
			}
			
	  	 // Set for any touch-down on a cell already in a path. After_touch_up_cal then extends the
	  	 // path instead of creating a new one.
	  	 not_added=true;
	  	 // Touching an empty interior cell cuts the path after it. Example: start at index 2, end
	  	 // at 7, touch at 4: totalremove is 3, so indexes 5, 6 and 7 go. That path's lsize and all
	  	 // later ones fall by 3, and max becomes the touched key.
	  	 if(val==0){
	  		 pos4=position.indexOf("" +mrw+ mcl);
				for(int i=0;i<max.size();i++){
					if(position.contains(min.get(i))&&position.contains(max.get(i))){
						pos2=position.indexOf(min.get(i));
						pos3=position.indexOf(max.get(i));
						if(pos4>pos2&&pos4<pos3){
							totalremove=pos3-pos4;
							if(GameCanvas.GameArray[positionrw.get(position.indexOf(min.get(i)))][positioncl.get(position.indexOf(min.get(i)))]==GameCanvas.GameArray[positionrw.get(position.indexOf(max.get(i)))][positioncl.get(position.indexOf(max.get(i)))]){
								if(Game_Play.flows>0){
									Game_Play.flows--;
								}
							}
								// Every pass removes index pos4+1, because the following entries
								// shift down into that slot after each removal.
								while(position.size()!=pos4&&(totalremove)>0){
									line3.remove(pos4+1);
									line4.remove(pos4+1);
									positionrw.remove(pos4+1);
									tmp_color.remove(tmp_color.get(pos4+1));
									position.remove(position.get(pos4+1));
									positioncl.remove(pos4+1);
									totalremove--;
								}
							
							for(int k=i;k<lsize.size();k++){
								lsize.set(k, lsize.get(k)-(pos3-pos4));
							}
							max.set(i, "" +mrw + mcl);
							select=true;
						}
					}
					// Set on each loop pass, so it is true whenever at least one path exists,
					// whether or not a cut happened.
					line_mid=true;
				}
			 // After a cut, max holds the touched key, so indexOf finds that path and the stroke
			 // extends it from the cut point.
			 x1.add(x);
			 y1.add(y);
			 var=position.indexOf("" +mrw + mcl);
			 var2=var;
			 hold=var;
			 idx=max.indexOf("" +mrw + mcl);
			 take=idx;
			 hold_size=lsize.get(idx);
			 l_size=lsize.size();
			 val=line_color.get(idx);
			 tmprw=mrw;
			 tmpcl=mcl;
			 midline=true;
			 select=true;
	  	}
		}
		 
		else if(val>0){
			if(line_color.contains(val)){
				idx=line_color.indexOf(val);
				var=position.indexOf(min.get(idx));
				var1=position.indexOf(max.get(idx));
				totalremove = var1-var+1;
				while(totalremove>0){
				tmp_color.remove(var);
				position.remove(var);
				positioncl.remove(var);
				positionrw.remove(var);
				line3.remove(var);
				line4.remove(var);
				totalremove--;
				}
				min.remove(idx);
				max.remove(idx);
				line_color.remove(idx);
				lsize.remove(idx);
				for(int i=idx;i<lsize.size();i++){
					lsize.set(i, lsize.get(i)-(var1-var+1));
				}
				// max_min stays true until Checkstop accepts a move. If none is accepted,
				// After_touch_up_cal takes this new start back out.
				max_min=true;
				x1.add(x);
				y1.add(y);
				min.add("" +mrw+ mcl);
				line_color.add(val);
				tmp_color.add(val);
				position.add("" +mrw+ mcl);
				positionrw.add(mrw);
				positioncl.add(mcl);
				select=true;
				
			}
				else{
					Game_Play.down_img=true;
					x1.add(x);
					y1.add(y);
					min.add("" +mrw+ mcl);
					line_color.add(val);
					tmp_color.add(val);
					position.add("" +mrw+ mcl);
					positionrw.add(mrw);
					positioncl.add(mcl);
					select=true;
			}
		}
		
	 }
	 /**
	  * Starts a new path at a positive cell that is not yet on any path. The colour comes from the
	  * field val, not from cellValue.
	  */
	 public static void max_min_moving(int mrw, int mcl, float x, float y, int cellValue){
		 if(cellValue>0){
			if(!position.contains("" +mrw+ mcl)){
				x1.add(x);
				y1.add(y);
				min.add("" +mrw+ mcl);
				line_color.add(val);
				tmp_color.add(val);
				position.add("" +mrw+ mcl);
				positionrw.add(mrw);
				positioncl.add(mcl);
				select=true;
			}
		 }
	 }
	 /**
	  * Accepts the cell (mrw, mcl) into the stroke only if it is empty or holds the path's value
	  * val, and only if (x, y) is exactly one cell from the previous point (x2, y2). After
	  * truncation to int, a tolerance of one pixel is allowed, so with height_hold 80 and y2 100,
	  * a y of 179, 180 or 181 counts as the cell below.
	  */
	 public static void Checkstop(int mrw, int mcl, float x, float y, float x2, float y2){
		 	val1=GameCanvas.GameArray[mrw][mcl];
			if((val1==0)||(val1==val)){
				// The cell below the previous point. Each of the four blocks clears dltall and
				// max_min, because an accepted move means the stroke has started.
				if((x==x2)&&((y==y2+Draw_Calculation.height_hold)||((int)y==(int)(y2+Draw_Calculation.height_hold))||((int)y==(int)(y2+Draw_Calculation.height_hold+1))||((int)y==(int)(y2+Draw_Calculation.height_hold-1)))){
					if(dltall){
						dltall=false;
					}
					if(max_min){
						max_min=false;
					}
					// Entering a cell that already belongs to a path is handed to check_stop_mid,
					// and nothing is appended here.
					if(position.contains("" +mrw+ mcl)){
						Col_Row_cal.check_stop_mid(mrw, mcl, x, y, x2, y2);
					}
					else{
						if(line_mid){
						 	line_mid=false;
									}
						 	if(dltline){
						 		dltline=false;
						 	}
						 	if(Col_Row_cal.colision){
								Col_Row_cal.colision=false;
								 Col_Row_cal.dltline_forword=false;
							}
						 	x1.add(x);
						 	y1.add(y);
					// When continuing a path, the cell is inserted right after the last inserted
					// index (var2, or size1 when dltline_forword is set) so the path stays
					// contiguous. A new path simply appends.
					if(midline){
						if(Col_Row_cal.dltline_forword){
							size1=size1+1;
							var2=var2+1;
							tmp_color.add(size1,val);
		    				position.add(size1,"" + mrw + mcl);
		    				positionrw.add(size1, mrw);
		    				positioncl.add(size1, mcl);
		        			}
						else{
							var2=var2+1;
							tmp_color.add(var2,val);
								position.add(var2,"" + mrw + mcl);
		    					positionrw.add(var2, mrw);
		    					positioncl.add(var2, mcl);
		    			}
					}
					else{
						tmp_color.add(val);
						position.add("" + mrw + mcl);
	    				positionrw.add(mrw);
	    				positioncl.add(mcl);
					}
					// Reaching a cell with the path's own value completes the connection, so flows
					// goes up and select is cleared.
					if(val1==val){
		 				select=false;
		 				Game_Play.flows=Game_Play.flows+1;
		 			}
					
		    			// Remembers the last accepted cell.
		    			tmprw=mrw;
		    			tmpcl=mcl;
					}
		    	}
		    	// The cell to the right, handled the same way as the cell below.
		    	if(((x==x2+Draw_Calculation.width_hold)||((int)x==(int)(x2+Draw_Calculation.width_hold))||((int)x==(int)(x2+Draw_Calculation.width_hold+1))||((int)x==(int)(x2+Draw_Calculation.width_hold-1)))&&(y==y2)){
		    		if(dltall){
		    			dltall=false;
		    		}
		    		if(max_min){
		    			max_min=false;
		    			}
		    		if(position.contains("" +mrw+ mcl)){
		    			Col_Row_cal.check_stop_mid(mrw, mcl, x, y, x2, y2);
		    			}
		    		else{
		    			if(line_mid){
		    				line_mid=false;
		    			}
		    			if(dltline){
		    				dltline=false;
		    			}
		    			if(Col_Row_cal.colision){
			    			Col_Row_cal.colision=false;
			    			Col_Row_cal.dltline_forword=false;
		    			}
		    			x1.add(x);
	    					y1.add(y);
	    					if(midline){
								if(Col_Row_cal.dltline_forword){
				    				size1=size1+1;
				    				var2=var2+1;
				        			tmp_color.add(size1,val);
				    				position.add(size1,"" + mrw + mcl);
				    				positionrw.add(size1, mrw);
				    				positioncl.add(size1, mcl);
				    			}
								else{
				    				var2=var2+1;
			    					tmp_color.add(var2,val);
				    				position.add(var2,"" + mrw + mcl);
				    				positionrw.add(var2, mrw);
				    				positioncl.add(var2, mcl);

				    			}
							}
		    				else{
		    					position.add("" + mrw + mcl);
		    					positionrw.add(mrw);
		    					positioncl.add(mcl);
		    					tmp_color.add(val);
		    				}
		    			if(val1==val){
			 				Game_Play.flows=Game_Play.flows+1;
			 				select=false;
			 			}
			 		
		    			tmprw=mrw;
		    			tmpcl=mcl;
		    		}
	    		
		    	}
		    	// The cell to the left, handled the same way.
		    	if(((x==x2-Draw_Calculation.width_hold)||((int)x==(int)(x2-Draw_Calculation.width_hold))||((int)x==(int)(x2-Draw_Calculation.width_hold+1))||((int)x==(int)(x2-Draw_Calculation.width_hold-1)))&&(y==y2)){
		    		if(dltall){
		    			dltall=false;
		    		}
		    		if(max_min){
		    			max_min=false;
		    			}
		    		if(position.contains("" +mrw+ mcl)){
		    			Col_Row_cal.check_stop_mid(mrw, mcl, x, y, x2, y2);
		    			}
					else{

						if(line_mid){
						    		line_mid=false;
										}
						 if(dltline){
							 dltline=false;
						 }
						 if(Col_Row_cal.colision){
							Col_Row_cal.colision=false;
							 Col_Row_cal.dltline_forword=false;
						}
						x1.add(x);
					    y1.add(y);
					    	if(midline){
									if(Col_Row_cal.dltline_forword){
					    				size1=size1+1;
					    				var2=var2+1;
					        			tmp_color.add(size1,val);
					    				position.add(size1,"" + mrw + mcl);
					    				positionrw.add(size1, mrw);
					    				positioncl.add(size1, mcl);
					        			}
									else{
					    				var2=var2+1;
					        			tmp_color.add(var2,val);
						    			position.add(var2,"" + mrw + mcl);
						    			positionrw.add(var2, mrw);
						    			positioncl.add(var2, mcl);

					        			}
			    				}
			    				else{
			    					position.add("" + mrw + mcl);
			    					positionrw.add(mrw);
			    					positioncl.add(mcl);
			    					tmp_color.add(val);
			    					}
			    				if(val1==val){
					 				select=false;
					 				Game_Play.flows=Game_Play.flows+1;
					 			}
						    			tmprw=mrw;
						    			tmpcl=mcl;
					}	
		    			
		    		}
		 		// The cell above, handled the same way.
		 		if((x==x2)&&((y==y2-Draw_Calculation.height_hold)||((int)y==(int)(y2-Draw_Calculation.height_hold))||((int)y==(int)(y2-Draw_Calculation.height_hold+1))||((int)y==(int)(y2-Draw_Calculation.height_hold-1)))){
		 			if(dltall){
		 				dltall=false;
		 			}
		 			if(max_min){
		 				max_min=false;
		 				}
		 			if(position.contains("" +mrw+ mcl)){
		 				Col_Row_cal.check_stop_mid(mrw, mcl, x, y, x2, y2);
		 				}
		 			else{

		 				if(line_mid){
		 						line_mid=false;
		 							}
		 				 if(Col_Row_cal.colision){
		 					Col_Row_cal.colision=false;
		 					 Col_Row_cal.dltline_forword=false;
		 				}
		 				 if(dltline){
		 					 dltline=false;
		 				 }
			        		x1.add(x);
			        		y1.add(y);
			        		if(midline){
			        			if(Col_Row_cal.dltline_forword){
					            	size1=size1+1;
					            	var2=var2+1;
					            	tmp_color.add(size1,val);
						            position.add(size1,"" + mrw + mcl);
						            positionrw.add(size1, mrw);
					    			positioncl.add(size1, mcl);
				            	}
			        			else{
			        				var2=var2+1;
			            			tmp_color.add(var2,val);
			        				position.add(var2,"" + mrw + mcl);
			        				positionrw.add(var2, mrw);
			        				positioncl.add(var2, mcl);
			            		}
			        		}
			        		else{
			        			position.add("" + mrw + mcl);
			        			positionrw.add(mrw);
			        			positioncl.add(mcl);
			        			tmp_color.add(val);
			        		}
			        		if(val1==val){
			        			select=false;
			        			Game_Play.flows=Game_Play.flows+1;
			        		}
			
					    	tmprw=mrw;
					    	tmpcl=mcl;
		 				}
		 			}
		    	}
	 	}
	 /**
	  * Called on touch-up with the cell under the drag, which it does not read. It moves the
	  * stroke in x1/y1 into the finished paths.
	  */
	 public static void After_touch_up_cal(int stoprw, int stopcl){
		 // flag1 equal to 2 forces the forward-insert handling below.
		 if(Col_Row_cal.flag1==2){
			 Col_Row_cal.dltline_forword=true;
		 }
		 // Continues a path from a mid point. x1[0] is already in line3, so only the points from
		 // x1[1] on are inserted after hold (or hold_pos). Example: four stroke points insert
		 // three, and every lsize from take onward grows by 3. max[take] becomes the key at the
		 // last inserted index.
		 if(midline&&Col_Row_cal.dltline_forword&&!not_added&&!dltline){
			 if(Col_Row_cal.colision){
			 	var1=Filling_block_object.x1.size();
    			if(Col_Row_cal.mid_take){
    				hold=Col_Row_cal.hold_pos;
    			}
			 	for(int i=1;i<var1;i++){
			 		hold=hold+1;
			 		line3.add(hold, Filling_block_object.x1.get(i));
    				line4.add(hold, Filling_block_object.y1.get(i));

			 	}
			 	max.set(take,position.get(hold));
			 	Game_Play.final_path=true;
			 	Filling_block_object.x1.clear();
			 	Filling_block_object.y1.clear();
			 	int index=take;
			 	int remaining=lsize.size()-(take);
			 	while(remaining>0){
			 		remaining--;
			 		lsize.set(index, lsize.get(index)+(var1-1));
			 		index++;
			 	}
			 }
			 else{
		    			// Same insertion without a collision, counted from size, which is reset to
		    			// hold_pos when mid_take is set.
		    			var1=Filling_block_object.x1.size();
		    			if(Col_Row_cal.mid_take){
		    				size=Col_Row_cal.hold_pos;
		    				Col_Row_cal.mid_take=false;
		    			}
		    			for(int i=1;i<var1;i++){
		    				size=size+1;
		    				line3.add(size, Filling_block_object.x1.get(i));
		    				line4.add(size, Filling_block_object.y1.get(i));
		    				
		    			}
		    			max.set(take,position.get(size));
		    			Game_Play.final_path=true;
		    			Filling_block_object.x1.clear();
					 	Filling_block_object.y1.clear();
					 	int index=take;
					 	int remaining=lsize.size()-(take);
					 	while(remaining>0){
					 		remaining--;
					 		lsize.set(index, lsize.get(index)+(var1-1));
					 		index++;
					 	
					 	}
			 }
		 	}
		 else if(midline&&!Col_Row_cal.dltline_forword&&!not_added){
				var1=Filling_block_object.x1.size();
				
    			for(int i=1;i<var1;i++){
    				hold=hold+1;
    				line3.add(hold, Filling_block_object.x1.get(i));
    				line4.add(hold, Filling_block_object.y1.get(i));
    				
    			}
    			max.set(take,position.get(hold));
				Game_Play.final_path=true;
				Filling_block_object.x1.clear();
			 	Filling_block_object.y1.clear();
			 	for(int i=take;i<l_size;i++){
			 		lsize.set(i, lsize.get(i)+(var1-1));
			 	}
			 	lsize.set(take, hold_size+(var1-1));
		 	}
		// The stroke began on an existing path end and no mid cut occurred, so points are inserted
		// after var.
		if(midline&&not_added&&!bool_select&&!line_mid){
			var1=Filling_block_object.x1.size();
			for(int i=1;i<var1;i++){
				var=var+1;
				line3.add(var, Filling_block_object.x1.get(i));
				line4.add(var, Filling_block_object.y1.get(i));
			}
			max.set(take,position.get(var));
			Game_Play.final_path=true;
			Filling_block_object.x1.clear();
			Filling_block_object.y1.clear();
			 	for(int i=take;i<l_size;i++){
			 		lsize.set(i, lsize.get(i)+(var1-1));
			 	}
			 	lsize.set(take, hold_size+(var1-1));
		}
		// The same insertion, but only when bool_select and select are still set and no collision
		// or restart happened.
		if(midline&&not_added&&bool_select&&select&&!Col_Row_cal.colision&&!max_min&&!line_mid){
			var1=Filling_block_object.x1.size();
			for(int i=1;i<var1;i++){
				var=var+1;
				line3.add(var, Filling_block_object.x1.get(i));
				line4.add(var, Filling_block_object.y1.get(i));
			}
			max.set(take,position.get(var));
			Game_Play.final_path=true;
			Filling_block_object.x1.clear();
			Filling_block_object.y1.clear();
			 	for(int i=take;i<l_size;i++){
			 		lsize.set(i, lsize.get(i)+(var1-1));
			 	}
			 	lsize.set(take, hold_size+(var1-1));
		}
		
		 // Drops the started path again: the cell entry at idx plus the last min and line_color
		 // entries.
		 if(dltall){
			 tmp_color.remove(idx);
			 position.remove(idx);
			 positioncl.remove(idx);
			 positionrw.remove(idx);
			 Filling_block_object.x1.clear();
			 Filling_block_object.y1.clear();
			 line_color.remove(line_color.size()-1);
			 min.remove(min.size()-1);
		 		}
		 // Removes the single cell at var2 and path idx. With more than one path, later lsize
		 // entries drop by 1; with only one, all per-path lists are emptied.
		 if(dltline){
			 line3.remove(var2);
			 line4.remove(var2);
			 position.remove(var2);
			 positioncl.remove(var2);
			 positionrw.remove(var2);
			 tmp_color.remove(var2);
				line_color.remove(idx);
			if(lsize.size()>1){
				lsize.remove(idx);
				int index=idx;
				int remaining=lsize.size()-idx;
				while(remaining>0){
					remaining--;
					lsize.set(index,lsize.get(index)-1);
					index++;
				}
				min.remove(idx);
				max.remove(idx);
			}
			else{
				lsize.clear();
				min.clear();
				max.clear();
			}
		 }	
		 
		 // Handling for strokes whose touch-down was not on an existing path cell.
		 if(!not_added){
			 // No move was accepted after a numbered cell was restarted, so everything added at
			 // touch-down is undone from the ends of the lists.
			 if(max_min){
	 		 	 Filling_block_object.x1.remove(Filling_block_object.x1.size()-1);
	 		 	 Filling_block_object.y1.remove(Filling_block_object.y1.size()-1);
	 		 	min.remove(min.size()-1);
	 		line_color.remove(line_color.size()-1);
	 		tmp_color.remove(tmp_color.size()-1);
	 		 position.remove(position.size()-1);
	 		 positionrw.remove(positionrw.size()-1);
	 		 positioncl.remove(positioncl.size()-1);
	 		 select=false;
	 		}
			 if(!max_min){
				 if(Filling_block_object.x1.size()>0){
					if(!dltline){
					 	 // A single-point stroke right after a path was removed through an end
					 	 // cell leaves no path, so its start entries are removed.
					 	 if((Filling_block_object.x1.size()==1)&&(bool_max||bool_min)){
					 	 	if(bool_max){
					 	 		Filling_block_object.x1.clear();
								 Filling_block_object.y1.clear();
					 		 	tmp_color.remove(tmp_color.size()-1);
					 	 		positioncl.remove(positioncl.size()-1);
					 	 		positionrw.remove(positionrw.size()-1);
					 	 		position.remove(position.size()-1);
					 	 		min.remove(min.size()-1);
								line_color.remove(line_color.size()-1);
								}
					 	 	if(bool_min){
					 	 		Filling_block_object.x1.clear();
								 Filling_block_object.y1.clear();
					 		 	tmp_color.remove(tmp_color.size()-1);
					 	 		positioncl.remove(positioncl.size()-1);
					 	 		positionrw.remove(positionrw.size()-1);
					 	 		position.remove(position.size()-1);
								min.remove(min.size()-1);
								line_color.remove(line_color.size()-1);
					 	 		}
					 		
					 	 }
					 	 else{
					 		 // A stroke kept under bool_select is stored only if it has more than
					 		 // one point; otherwise its start entries are removed.
					 		 if(bool_select){
					 			 if(Filling_block_object.x1.size()>1){
					 				bool_select=false;
								 	line3.addAll(Filling_block_object.x1);
									line4.addAll(Filling_block_object.y1);
									lsize.add(line3.size());
									max.add(position.get(position.size()-1));
									Game_Play.final_path=true;
								 	Filling_block_object.x1.clear();
								 	Filling_block_object.y1.clear();
					 			 }
					 			 else{
									 Filling_block_object.x1.clear();
									 Filling_block_object.y1.clear();
									
									
									min.remove(min.size()-1);
									line_color.remove(line_color.size()-1);
								 	position.remove(position.size()-1);
				 		 			positioncl.remove(positioncl.size()-1);
				 		 			positionrw.remove(positionrw.size()-1);
				 		 			tmp_color.remove(tmp_color.size()-1);
					 			 }
					 		 }
					 		 else{
					 			// Appends a new path. lsize gets the new line3 size, and max gets
					 			// the last cell key: either the last key in position, or the key
					 			// at the path's last point index lsize-1.
					 			line3.addAll(Filling_block_object.x1);
								line4.addAll(Filling_block_object.y1);
								lsize.add(line3.size());
								if(Col_Row_cal.colision){
						 		max.add(position.get(position.size()-1));
							 	}
								else{
									max.add(position.get(lsize.get(lsize.size()-1)-1));
								}
								 Game_Play.final_path=true;
								 Filling_block_object.x1.clear();
								 Filling_block_object.y1.clear();
					 		 // "1213" is the reset stop cell (stoprw 12, stopcl 13)
					 		 if(max.get(max.size()-1).equals(min.get(min.size()-1))||max.get(max.size()-1).equals("1213")){
					 			line3.remove(line3.size()-1);
					 			line4.remove(line4.size()-1);
					 			max.remove(max.size()-1);
					 			min.remove(min.size()-1);
							 	lsize.remove(lsize.size()-1);
								line_color.remove(line_color.size()-1);
							 	 position.remove(position.size()-1);
				 		 		positioncl.remove(positioncl.size()-1);
				 		 		positionrw.remove(positionrw.size()-1);
				 		 		tmp_color.remove(tmp_color.size()-1);
					 		 }
					 		}
					 	 	}
					 	 	
				 	}
				 }
				 
			 }
			 
			 
		 }
		 		
		 		// Runs after every touch-up so the next touch-down starts with the stop cell reset
		 		// and all stroke flags cleared.
		 		Draw_Calculation.stoprw=12;
				Draw_Calculation.stopcl=13;
				flag=0;
				Col_Row_cal.flag1=0;
			 	bool_select=false;
			 	select=false;
			 	Col_Row_cal.mid_take=false;
		 		bool_max=false;
		 		bool_min=false;
		 		Col_Row_cal.dltline_forword=false;
		 		dltline=false;
		 		midline=false;
		 		not_added=false;
		 		dltall=false;
		 		max_min=false;
		 		Col_Row_cal.colision=false;
		 		
	 }
	 /**
	  * Loads the level in LevelPage.level1. Levels up to 30 use a 4x4 grid, and each further 30
	  * levels add one, up to 9 beyond 150. tmp is the group index 0 to 5. Example: level 45 gives
	  * total 5 and tmp 1.
	  */
	 public static void Draw_next(){
			if(LevelPage.level1<180){
				if(LevelPage.level1<=30){
					Game_Play.total=4;
				}
				else if(LevelPage.level1<=60){
					Game_Play.total=5;
			}
				else if(LevelPage.level1<=90){
					Game_Play.total=6;
				}
				else if(LevelPage.level1<=120){
					Game_Play.total=7;
				}
				else if(LevelPage.level1<=150){
					Game_Play.total=8;
				}
				else{
					Game_Play.total=9;
				}
				if(LevelPage.level1<=30){
					LevelPage.tmp=0;
				}
				else if(LevelPage.level1<=60){
					LevelPage.tmp=1;
			}
				else if(LevelPage.level1<=90){
					LevelPage.tmp=2;
				}
				else if(LevelPage.level1<=120){
					LevelPage.tmp=3;
				}
				else if(LevelPage.level1<=150){
					LevelPage.tmp=4;
				}
				else{
					LevelPage.tmp=5;
				}
				Game_Play.Draw_refresh();
				Game_Play.temparrray=true;
				// total is passed as both dimensions, so the grid is square, and Level_Array is
				// then installed as the live grid.
				LevelMatrix.Level(LevelPage.level1,Game_Play.total,Game_Play.total);
				GameCanvas.GameArray=LevelMatrix.Level_Array;
				GameCanvas.bool_game=true;
				GameCanvas.bool_level=false;
			}
				else{
					if(LevelPage.tmp==0&&LevelPage.level1==30){
						Game_Play.total=4;
						LevelPage.tmp=0;
						LevelPage.level1=30;
					}
					else if(LevelPage.tmp==1&&LevelPage.level1==60){
						Game_Play.total=5;
						LevelPage.tmp=1;
						LevelPage.level1=60;
					}
					else if(LevelPage.tmp==2&&LevelPage.level1==90){
						Game_Play.total=6;
						LevelPage.tmp=2;
						LevelPage.level1=90;
					}
					else if(LevelPage.tmp==3&&LevelPage.level1==120){
						Game_Play.total=7;
						LevelPage.tmp=3;
						LevelPage.level1=120;
					}
					else if(LevelPage.tmp==4&&LevelPage.level1==150){
						Game_Play.total=8;
						LevelPage.tmp=4;
						LevelPage.level1=150;
					}
					else if(LevelPage.tmp==5&&LevelPage.level1>=180){
						Game_Play.total=9;
						LevelPage.tmp=5;
						LevelPage.level1=180;
					}
					LevelMatrix.Level(LevelPage.level1,Game_Play.total,Game_Play.total);
					GameCanvas.bool_game=true;
					GameCanvas.bool_level=false;
					GameCanvas.GameArray=LevelMatrix.Level_Array;
					Game_Play.Draw_refresh();
				}
			}
	 /**
	  * Steps back one level and applies the same level-to-grid mapping. Example: level 61 becomes
	  * 60, with total 5 and tmp 1.
	  */
	 public static void Draw_Pre(){
		 if(LevelPage.level1>1){
			 LevelPage.level1=LevelPage.level1-1;
			 if(LevelPage.level1<=30){
					Game_Play.total=4;
				}
				else if(LevelPage.level1<=60){
					Game_Play.total=5;
			}
				else if(LevelPage.level1<=90){
					Game_Play.total=6;
				}
				else if(LevelPage.level1<=120){
					Game_Play.total=7;
				}
				else if(LevelPage.level1<=150){
					Game_Play.total=8;
				}
				else{
					Game_Play.total=9;
				}
			 if(LevelPage.level1<=30){
					LevelPage.tmp=0;
				}
				else if(LevelPage.level1<=60){
					LevelPage.tmp=1;
			}
				else if(LevelPage.level1<=90){
					LevelPage.tmp=2;
				}
				else if(LevelPage.level1<=120){
					LevelPage.tmp=3;
				}
				else if(LevelPage.level1<=150){
					LevelPage.tmp=4;
				}
				else{
					LevelPage.tmp=5;
				}
				Game_Play.temparrray=true;
				System.out.println(" drawing previous "+LevelPage.level1);
				LevelMatrix.Level(LevelPage.level1,Game_Play.total,Game_Play.total);
				GameCanvas.bool_game=true;
				GameCanvas.bool_level=false;
				GameCanvas.GameArray=LevelMatrix.Level_Array;
				Game_Play.Draw_refresh();
			}
			else{
				if(LevelPage.tmp==0){
					LevelPage.level1=1;
				}
				else if(LevelPage.tmp==1){
					Game_Play.total=5;
					LevelPage.tmp=1;
					LevelPage.level1=30+1;
				}
				else if(LevelPage.tmp==2){
					Game_Play.total=6;
					LevelPage.tmp=2;
					LevelPage.level1=60+1;
				}
				else if(LevelPage.tmp==3){
					Game_Play.total=7;
					LevelPage.tmp=3;
					LevelPage.level1=90+1;
				}
				else if(LevelPage.tmp==4){
					Game_Play.total=8;
					LevelPage.tmp=4;
					LevelPage.level1=120+1;
				}
				else if(LevelPage.tmp==5){
					Game_Play.total=9;
					LevelPage.tmp=5;
					LevelPage.level1=150+1;
				}
				LevelMatrix.Level(LevelPage.level1,Game_Play.total,Game_Play.total);
				GameCanvas.bool_game=true;
				GameCanvas.bool_level=false;
				GameCanvas.GameArray=LevelMatrix.Level_Array;
				Game_Play.Draw_refresh();
			}
	 }
	

	/**
	 * Left empty, so touch input and drawing go through the static methods instead.
	 */
	@Override
	public void touch(MotionEvent event) {
		
	}

	@Override
	public void draw(Canvas canvas) {
		
	}
}
