/*
 * Stand-in for an ad service's banner: no ad SDK is served here. It is a plain placeholder view
 * that shows the word "Ad" when visible; it loads nothing and makes no network call.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdBanner extends TextView {

	public AdBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
	}
}
