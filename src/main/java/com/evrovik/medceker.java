/*
 * Lays out a portrait screen of two image grids, grid_med and grid_ceker. A tap on a cell plays
 * the matching raw clip and shows the image enlarged in a dialog. Column count and cell size come
 * from the "MY_SHARED_PREF" store, held in the static shared that both adapters read while
 * building cells. Both adapters release and replace the one static oynatici, which onCreate and
 * onDestroy also release. The side buttons finish this screen and start the activity named by an
 * intent action, and the middle button only finishes.
 */
package com.evrovik;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class medceker extends Activity{
	GridView gridView;
	GridView gridView2;
	/**
	 * Static, so it outlives any one instance of this activity and is the single player for both
	 * grids here.
	 */
	public static MediaPlayer oynatici = new MediaPlayer();
	public static SharedPreferences shared;
	
	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medceker);
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    
	    // Assigned before the adapters are set, so shared is ready when the grids first call
	    // getView. A missing "sayi" or "boyut" key reads as 0.
	    shared=getSharedPreferences("MY_SHARED_PREF",MODE_PRIVATE);
		
		gridView = (GridView) findViewById(R.id.grid_med);
        gridView.setAdapter(new med_listele(this));
        gridView.setNumColumns(shared.getInt("sayi", 0));
        gridView2 = (GridView) findViewById(R.id.grid_ceker);
        gridView2.setAdapter(new ceker_listele(this));
        gridView2.setNumColumns(shared.getInt("sayi", 0));
        
        final ImageView solbtn=(ImageView)findViewById(R.id.medceker_solbtn);
        final ImageView ortabtn=(ImageView)findViewById(R.id.medceker_ortabtn);
        final ImageView sagbtn=(ImageView)findViewById(R.id.medceker_sagbtn);
        // Frees a clip left from an earlier visit to this screen.
        oynatici.release();
        
        // Closing this screen before starting the next keeps it off the back stack. The action
        // string alone selects the target activity.
        solbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				startActivity(new Intent("android.intent.action.KURANHMEDVAV"));
			}
		});
        // Finishes without starting anything, returning to the activity underneath.
        ortabtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
        sagbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				startActivity(new Intent("android.intent.action.KURANMERMAK"));
			}
		});      
	}

	@Override
	protected void onDestroy() {
		// Stops and frees this screen's clip when the screen closes.
		oynatici.release();
		super.onDestroy();
	}
	
	/**
	 * Adapter for grid_med over the 20 ids in tanzim. getItem returns the id itself, and getItemId
	 * is 0 for all positions.
	 */
	public class med_listele extends BaseAdapter {
		private Context mContext;
		public med_listele(Context c){
			mContext=c;
		}
	    public int getCount(){
	        return tanzim.length;
	    }
	    public Object getItem(int position) {
	        return tanzim[position];
	    }
	    public long getItemId(int position) {
	        return 0;
	    }
	    /**
	     * Builds a new ImageView on every call and never reuses convertView. The final position is
	     * captured by the click listener.
	     */
	    public View getView(final int position, View convertView, ViewGroup parent){
	    	// Read on each call, so a changed "boyut" affects only cells built after the change.
	    	int boyut = shared.getInt("boyut", 0);
	    	ImageView imageView = new ImageView(mContext);
	    	imageView.setLayoutParams(new GridView.LayoutParams(boyut, boyut));
	        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	        imageView.setPadding(8,8,8,8);
	        imageView.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {      
	            	// Twenty clips, indexed in step with tanzim. Position 11 holds R.raw.m14 here
	            	// and R.drawable.m14 in tanzim, so the sound matches the picture.
	            	Integer[] sesler={R.raw.m5, R.raw.m4, R.raw.m3, R.raw.m2, R.raw.m1, R.raw.m10, R.raw.m9, R.raw.m8, R.raw.m7, R.raw.m6, R.raw.m15, R.raw.m14, R.raw.m13, R.raw.m12, R.raw.m11, R.raw.m20, R.raw.m19, R.raw.m18, R.raw.m17, R.raw.m16};     
	    			// The previous clip is released first, so at most one clip from this screen
	    			// plays at a time.
	    			oynatici.release();
	    			oynatici=MediaPlayer.create(mContext, sesler[position]);
	    			oynatici.start();
            	// Each tap creates and shows a fresh dialog that loads resim_buyut and puts the
            	// tapped drawable into buyutimg. The clip keeps playing after the dialog closes.
            	final Dialog d = new Dialog(mContext){
            		// any key except D-pad left closes the enlarged image
            		public boolean onKeyDown(int keyCode, KeyEvent event) { 
            			if(keyCode==KeyEvent.KEYCODE_DPAD_LEFT){}else{dismiss();}  
            			// Every key is consumed. D-pad left is swallowed with no effect, and all
            			// other keys close the dialog.
            			return true;
            		}
            		// Any touch that reaches the dialog itself dismisses it.
            		public boolean onTouchEvent(MotionEvent event) {
            			dismiss();
            			return true;
            		}
            	};
            	d.setContentView(R.layout.resim_buyut);
            	d.setTitle("Med");
            	final ImageView image = (ImageView)d.findViewById(R.id.buyutimg);
            	image.setImageResource(tanzim[position]);
            	d.show();
            }
	    });
	        imageView.setImageResource(tanzim[position]);
	        return imageView;
	    }
	    /**
	     * Each group of five is listed from highest to lowest number (m5 to m1, m10 to m6, and so
	     * on). With five columns, each row reads in descending order from left to right.
	     */
	    public Integer[] tanzim = { 
	    		R.drawable.m5, R.drawable.m4, R.drawable.m3, R.drawable.m2, R.drawable.m1, R.drawable.m10, R.drawable.m9, R.drawable.m8, R.drawable.m7, R.drawable.m6, R.drawable.m15, R.drawable.m14, R.drawable.m13, R.drawable.m12, R.drawable.m11, R.drawable.m20, R.drawable.m19, R.drawable.m18, R.drawable.m17, R.drawable.m16    
	}; }
	
/**
 * Same scheme as med_listele, for grid_ceker over five entries.
 */
public class ceker_listele extends BaseAdapter {
	private Context mContext;
	public ceker_listele(Context c){
		mContext=c;
	}
    public int getCount(){
        return tanzim.length;
    }
    public Object getItem(int position) {
        return tanzim[position];
    }
    public long getItemId(int position) {
        return 0;
    }
    public View getView(final int position, View convertView, ViewGroup parent){
    	int boyut = shared.getInt("boyut", 0);
    	ImageView imageView = new ImageView(mContext);
    	imageView.setLayoutParams(new GridView.LayoutParams(boyut, boyut));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(8,8,8,8);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {   
            	// Five clips aligned with tanzim. Position 4 plays R.raw.cek1 and shows
            	// R.drawable.cek1.
            	Integer[] sesler={R.raw.cek5, R.raw.cek4, R.raw.cek3, R.raw.cek2, R.raw.cek1};     
	    			oynatici.release();
	    			oynatici=MediaPlayer.create(mContext, sesler[position]);
	    			oynatici.start();
        	final Dialog d = new Dialog(mContext){
        		// any key except D-pad left closes the enlarged image
        		public boolean onKeyDown(int keyCode, KeyEvent event) { 
        			if(keyCode==KeyEvent.KEYCODE_DPAD_LEFT){}else{dismiss();}  
        			return true;
        		}
        		public boolean onTouchEvent(MotionEvent event) {
        			dismiss();
        			return true;
        		}
        	};
        	d.setContentView(R.layout.resim_buyut);
        	d.setTitle("Çeker");
        	final ImageView image = (ImageView)d.findViewById(R.id.buyutimg);
        	image.setImageResource(tanzim[position]);
        	d.show();
        }
    });
        imageView.setImageResource(tanzim[position]);
        return imageView;
    }
    public Integer[] tanzim = { 
    		R.drawable.cek5, R.drawable.cek4, R.drawable.cek3, R.drawable.cek2, R.drawable.cek1  
}; }

}
