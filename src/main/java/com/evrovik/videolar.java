/*
 * Shows the landing screen of the video section, with a banner ad loaded in test mode into the
 * reklamalani2 layout, and routes three buttons by intent: the watch button opens the screen for
 * the KURANVIDEOSEYRET action and closes this one, the left button closes this one and opens the
 * screen for KURANIDSEM, and the right button only closes it.
 */
package com.evrovik;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class videolar extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.videolar);
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	   final ImageView solbtn=(ImageView) this.findViewById(R.id.video_solbtn);
	   final ImageView sagbtn=(ImageView) this.findViewById(R.id.video_sagbtn);
	   final ImageView izle=(ImageView) this.findViewById(R.id.video_izle);
		Toast.makeText(getApplicationContext(), "Videoları \"Video İzle\" butonuna basarak izleyebilirsiniz.", Toast.LENGTH_LONG).show();
		// The ad view is built in code and appended here, so the layout only has to provide this
		// container.
		LinearLayout layout = (LinearLayout)findViewById(R.id.reklamalani2);
		 
	     AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID"); 
	     layout.addView(adView);
	     AdRequest request = new AdRequest();
	     // setTesting(true) asks for test ads instead of live ones.
	     request.setTesting(true);
	     adView.loadAd(request);
		izle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent("android.intent.action.KURANVIDEOSEYRET");
			 	startActivity(i);
			 	videolar.this.finish();
				
			}
		});
		solbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				videolar.this.finish();
				Intent i=new Intent("android.intent.action.KURANIDSEM");
			 	startActivity(i);
			}
		});
		sagbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				videolar.this.finish();
			}
		});
		
	}
	
}
