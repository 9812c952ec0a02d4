// Stand-in for the ad SDK's AdView (stubs/): not the real SDK. It shows a banner-sized
// placeholder and fetches nothing.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float dp = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new LinearLayout.LayoutParams((int) (size.width * dp), (int) (size.height * dp)));
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
	}

	/** Nothing is fetched: the placeholder only says which kind of request it was given. */
	public void loadAd(AdRequest request) {
		setText(request.testing ? "Reklam (test)" : "Reklam");
	}
}
