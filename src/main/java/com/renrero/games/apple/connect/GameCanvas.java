/*
 * A SurfaceView that loads the shared bitmaps, fonts and sounds into static fields once, in its
 * constructor. It starts a GameThread when the surface is created and stops and joins that thread
 * when the surface is destroyed. onDraw and onTouchEvent route to the one screen picked by the
 * static flags, checked in a fixed order, with the splash screen drawn first while issplashscreen
 * is set.
 */
package com.renrero.games.apple.connect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameCanvas extends SurfaceView implements
SurfaceHolder.Callback {

	public static Context ctx;
	/**
	 * While this is set, onDraw shows only the splash screen, but touches still go by the screen
	 * flags below.
	 */
	public static boolean issplashscreen=true;
	/**
	 * Only the first set flag, in the order mode select, level, game, menu, gets draw and touch;
	 * bool_more and bool_result are not read here.
	 */
	static boolean bool_Menu,bool_more,bool_level,bool_game,bool_modeselct,bool_result;
	/**
	 * Recorded only on ACTION_DOWN when no screen flag is set.
	 */
	float touchx,touchy;
	float screen_width,screen_height;
	public static Typeface type,font_type;
	public static Bitmap modebg,resultRetry,resultNext,resultHome,help,topCircle,topRect;
	static Bitmap menu_bg,level_top,over_img;



	static Bitmap lock_button,unlockbutton,process_bar,process_fill;
	static Bitmap prevButton,nextButton,lock;
	/**
	 * Slots 1 to 10 are filled, and a GameArray value of 0 means an empty cell that is never
	 * drawn.
	 */
	static Bitmap image_Array[]=new Bitmap[15];
	public static Bitmap gameplayCell;
	/**
	 * Board cells; a non-zero value is a dot colour that indexes image_Array.
	 */
	public static int GameArray[][] =new int[9][9];
	GameThread thread;
	private MenuPage menuPage;
	private   LevelPage levelobj;
	private   ModeSelectionPage modeSelectionPage;
	
	private  SplashScreen spobj;
	int i,j;
	Game_Play gameobj;
	static Bitmap refreshButton;
	int level;

	
	public GameCanvas(final Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Registers this view for surface callbacks, which start and stop the thread.
		getHolder().addCallback(this);
		getHolder().setFormat(PixelFormat.RGBA_8888);

		setFocusable(true);
		// Sizes come from the whole display, not from this view's bounds.
		final DisplayMetrics metrics = context.getResources().getDisplayMetrics();

		ctx=context;
		screen_width=metrics.widthPixels;
		screen_height=metrics.heightPixels;
		
		/******************SOUND SECTION*********************/

		// Create our Sound Manager.
		SoundManager.getInstance();
		SoundManager.initSounds(context);
		SoundManager.loadSounds();
		/******************SOUND SECTION*********************/
		
		/** Menu Page bitmaps  start*/
		unlockbutton=BitmapFactory.decodeResource(context.getResources(),R.drawable.unlock);
		// A square 15% of screen width wide, so 108 px on a 720 px screen.
		unlockbutton= Bitmap.createScaledBitmap(unlockbutton,(int)(screen_width*0.15f),(int)(screen_width*0.15f),true);
		lock_button= BitmapFactory.decodeResource(context.getResources(),R.drawable.lock);
		lock_button= Bitmap.createScaledBitmap(lock_button,(int)(screen_width*0.15f),(int)(screen_width*0.15f),true);
		
		modebg=BitmapFactory.decodeResource(context.getResources(),R.drawable.modebg);
		level_top=BitmapFactory.decodeResource(context.getResources(),R.drawable.leveltop);
		menu_bg=BitmapFactory.decodeResource(context.getResources(),R.drawable.menubg);
		help=BitmapFactory.decodeResource(context.getResources(),R.drawable.help);
		topRect=BitmapFactory.decodeResource(context.getResources(),R.drawable.rect);
		topCircle=BitmapFactory.decodeResource(context.getResources(),R.drawable.circle);
		// Sized from height rather than width: 10% gives 128 px on a 1280 px screen.
		topCircle= Bitmap.createScaledBitmap(topCircle,(int)(screen_height*0.1f),(int)(screen_height*0.1f),true);
		/** Menu Page bitmaps  end*/
	

		
		spobj=new SplashScreen(context, screen_height, screen_width);
		
		over_img=BitmapFactory.decodeResource(context.getResources(),R.drawable.resultpanel);
		resultHome=BitmapFactory.decodeResource(context.getResources(),R.drawable.home);
		resultRetry=BitmapFactory.decodeResource(context.getResources(),R.drawable.retry);
		resultNext=BitmapFactory.decodeResource(context.getResources(),R.drawable.pnext);
		// Result buttons are squares 20% of width wide, so 144 px at 720.
		resultHome=Bitmap.createScaledBitmap(resultHome,(int)(screen_width*0.2f),(int)(screen_width*0.2f),true);
		resultRetry=Bitmap.createScaledBitmap(resultRetry,(int)(screen_width*0.2f),(int)(screen_width*0.2f),true);
		resultNext=Bitmap.createScaledBitmap(resultNext,(int)(screen_width*0.2f),(int)(screen_width*0.2f),true);

		lock=BitmapFactory.decodeResource(context.getResources(),R.drawable.lock_white);
		// Not square: 23% of width by 14% of height.
		lock=Bitmap.createScaledBitmap(lock,(int)(screen_width*0.23f),(int)(screen_height*0.14f),true);

		prevButton=BitmapFactory.decodeResource(context.getResources(),R.drawable.prev);
		nextButton=BitmapFactory.decodeResource(context.getResources(),R.drawable.next);
		prevButton=Bitmap.createScaledBitmap(prevButton,prevButton.getWidth(),prevButton.getHeight(),true);
		refreshButton=BitmapFactory.decodeResource(context.getResources(),R.drawable.refresh);

		process_bar=BitmapFactory.decodeResource(context.getResources(),R.drawable.aaaaaa);
		process_fill=BitmapFactory.decodeResource(context.getResources(),R.drawable.aaaaa);

		
		type = Typeface.createFromAsset(context.getAssets(), "newfont.TTF");
		font_type= Typeface.createFromAsset(context.getAssets(), "Font-On-A-Stick.ttf");

		/******************Game play images********************/
		image_Array[1]= BitmapFactory.decodeResource(context.getResources(), R.drawable.dot1);
		image_Array[2]= BitmapFactory.decodeResource(context.getResources(), R.drawable.dot2);
		image_Array[3]= BitmapFactory.decodeResource(context.getResources(), R.drawable.dot3);
		image_Array[4]= BitmapFactory.decodeResource(context.getResources(), R.drawable.dot4);
		image_Array[5]= BitmapFactory.decodeResource(context.getResources(), R.drawable.dot5);			
		image_Array[6]= BitmapFactory.decodeResource(context.getResources(), R.drawable.dot6);			
		image_Array[7]= BitmapFactory.decodeResource(context.getResources(), R.drawable.dot7);
		image_Array[8]= BitmapFactory.decodeResource(context.getResources(), R.drawable.dot8);
		image_Array[9]= BitmapFactory.decodeResource(context.getResources(), R.drawable.dot9);
		image_Array[10]= BitmapFactory.decodeResource(context.getResources(), R.drawable.dot10);
		gameplayCell=BitmapFactory.decodeResource(context.getResources(),R.drawable.cell);
		
		/** Object of all class that need to drawn**/
		
		modeSelectionPage = new ModeSelectionPage();
		levelobj = new LevelPage();
		gameobj = new Game_Play(); 
		menuPage = new MenuPage();
		
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	
		
	}
	public void surfaceCreated(SurfaceHolder holder) {
		// A new thread is made for each surface, since a Java Thread can be started only once.
		thread = new GameThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();
	}
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		// Stops the loop, then waits for the thread to end, retrying join after an interrupt, so
		// that the thread has finished before this callback returns.
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}


	@Override
	public void onDraw(Canvas canvas) {
		if(issplashscreen)
		{
			spobj.SplashCanvas(canvas, screen_width, screen_height);
			
		}
		else if (bool_modeselct) {
			modeSelectionPage.draw(canvas);				
		} else if (bool_level) {
			levelobj.draw(canvas);				
		} else if (bool_game) {
			// Game_Play.init runs on every frame before the game screen is drawn.
			Game_Play.init();
			gameobj.draw(canvas);
		}else if (bool_Menu) {
			menuPage.draw(canvas);
		}
		
	}



	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		
		if (bool_modeselct) {
			modeSelectionPage.touch(event);				
		} else if (bool_level) {
			levelobj.touch(event);				
		} else if (bool_game) {
			gameobj.touch(event);
		}else if (bool_Menu) {
			menuPage.touch(event);
		}
		else {
			switch (event.getAction()) { 
			case MotionEvent.ACTION_DOWN:

				touchx = event.getX();
				touchy = event.getY();
				break;				
			}
		}
		// Returning true keeps the later events of the same gesture coming to this view.
		return true;
	}
}
