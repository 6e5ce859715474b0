/*
 * onCreate loads openlevel and bestlvl4 from the "progress" preferences before setContentView
 * builds the screens. It stores the activity in mainobj, so screens reach saveState, the banner
 * and the interstitial through it.
 */
package com.renrero.games.apple.connect;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import ads.AdBanner;
import ads.InterstitialAd;

/**
 * Launcher activity. It holds the saved progress in static fields, so every screen reads and
 * writes the same values, and the ad calls the screens make.
 */
public class MainActivity extends Activity {

	/**
	 * Null until onCreate runs; the newest activity replaces it.
	 */
	static MainActivity mainobj;
	/**
	 * The highest level reached, 1 on a first start.
	 */
	static int openlevel = 1;
	static int bestlvl4, bestlvl5;
	private SharedPreferences prefs;
	private AdBanner banner;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainobj = this;
		// Progress is read back before the screens are built, so locks and bars show it.
		prefs = getSharedPreferences("progress", MODE_PRIVATE);
		openlevel = prefs.getInt("openlevel", 1);
		bestlvl4 = prefs.getInt("bestlvl4", 0);
		setContentView(R.layout.main);
		banner = (AdBanner) findViewById(R.id.banner);
		interstitial = new InterstitialAd(this);
	}

	public void saveState() {
		// apply writes in the background, and the next onCreate reads these keys back.
		prefs.edit().putInt("openlevel", openlevel).putInt("bestlvl4", bestlvl4).apply();
	}

	public void showhidebanner(boolean show) {
		// GONE rather than INVISIBLE, so the hidden banner takes no room in the layout.
		banner.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void showInterstitial() {
		interstitial.show();
	}
}
