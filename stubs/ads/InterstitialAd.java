/*
 * Stand-in for an ad service's interstitial: no ad SDK is served here. show() opens a plain
 * placeholder dialog with the word "Ad", closed by a tap; it loads nothing and makes no network
 * call.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Each show() call builds a new Dialog on the stored Activity, so no dialog is reused.
 */
public class InterstitialAd {

	private final Activity activity;

	public InterstitialAd(Activity activity) {
		this.activity = activity;
	}

	public void show() {
		final Dialog dialog = new Dialog(activity);
		TextView text = new TextView(activity);
		text.setText("Ad");
		text.setGravity(Gravity.CENTER);
		text.setOnClickListener(v -> dialog.dismiss());
		dialog.setContentView(text);
		dialog.show();
	}
}
