/*
 * Shows two grids of image cells on a portrait-locked screen. Tapping a cell plays the raw clip at
 * the same index and opens a dialog with that image enlarged. onCreate loads the static shared
 * preferences first, because both inner adapters read the cell size from shared each time getView
 * builds a cell, and both grids take their column count from it. The two adapters share the static
 * oynatici: each tap releases it and assigns a new one, and onCreate and onDestroy release it as
 * well. Three buttons close the screen, and two of them also open another activity by intent
 * action.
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

public class kamhur extends Activity{
	GridView gridView;
	GridView gridView2;
	/**
	 * A single player per class, held in a static field and released when the activity is
	 * destroyed. Each tap releases it and builds a new one, so only one clip of this screen plays
	 * at a time.
	 */
	public static MediaPlayer oynatici = new MediaPlayer();
	/**
	 * Assigned in onCreate and read later by both adapters whenever getView runs. Because it is
	 * static, any instance of this class that runs onCreate reassigns it.
	 */
	public static SharedPreferences shared;
	
	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kamhur);
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    // Must come before the setNumColumns calls below and before any getView, since both read
	    // shared. "sayi" gives the column count and "boyut" the square cell size; each falls back
	    // to 0 when the key is absent.
	    shared=getSharedPreferences("MY_SHARED_PREF",MODE_PRIVATE);
		
		gridView = (GridView) findViewById(R.id.grid_kam);
        gridView.setAdapter(new kam_listele(this));
        gridView.setNumColumns(shared.getInt("sayi", 0)); 
        gridView2 = (GridView) findViewById(R.id.grid_hur);
        gridView2.setAdapter(new hur_listele(this));
        gridView2.setNumColumns(shared.getInt("sayi", 0));
        
        final ImageView solbtn=(ImageView)findViewById(R.id.kamhur_solbtn);
        final ImageView ortabtn=(ImageView)findViewById(R.id.kamhur_ortabtn);
        final ImageView sagbtn=(ImageView)findViewById(R.id.kamhur_sagbtn);
        // Stops a clip still held from an earlier visit to this screen.
        oynatici.release();
        
        // finish() runs first, so this screen is off the back stack and Back from the next
        // activity does not return here. The target is matched only by its action string, not by a
        // class.
        solbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				startActivity(new Intent("android.intent.action.KURANHEMKASR"));
			}
		});
        // Only closes the screen, uncovering whatever activity lies beneath it.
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
				startActivity(new Intent("android.intent.action.KURANIDSEM"));
				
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
	 * Adapter for grid_kam. getCount is the length of tanzim, and getItem returns the drawable id
	 * at that position as an Integer.
	 */
	public class kam_listele extends BaseAdapter {
		private Context mContext;
		public kam_listele(Context c){
			mContext=c;
		}
	    public int getCount(){
	        return tanzim.length;
	    }
	    public Object getItem(int position) {
	        return tanzim[position];
	    }
	    /**
	     * Every item reports id 0, so ids do not tell cells apart.
	     */
	    public long getItemId(int position) {
	        return 0;
	    }
	    /**
	     * convertView is ignored, so each call builds a fresh ImageView with its own listener.
	     * position is final so that the listener can later use it to pick both the clip and the
	     * enlarged image.
	     */
	    public View getView(final int position, View convertView, ViewGroup parent){
	    	// The same value sets width and height. The 8-pixel padding on each side comes out of
	    	// that square before CENTER_CROP fills what remains.
	    	int boyut = shared.getInt("boyut", 0);
	    	ImageView imageView = new ImageView(mContext);
	    	imageView.setLayoutParams(new GridView.LayoutParams(boyut, boyut));
	        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	        imageView.setPadding(8,8,8,8);
	        imageView.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {    
	            	// sesler must match tanzim index for index, with the same length (30) and
	            	// order. For example, position 6 is R.raw.kam9 here and R.drawable.kam9 in
	            	// tanzim, so a tap plays the clip for the image it shows.
	            	Integer[] sesler={R.raw.kam5, R.raw.kam4, R.raw.kam3, R.raw.kam2, R.raw.kam1, R.raw.kam10, R.raw.kam9, R.raw.kam8, R.raw.kam7, R.raw.kam6, R.raw.kam15, R.raw.kam14, R.raw.kam13, R.raw.kam12, R.raw.kam11, R.raw.kam20, R.raw.kam19, R.raw.kam18, R.raw.kam17, R.raw.kam16, R.raw.kam25, R.raw.kam24, R.raw.kam23, R.raw.kam22, R.raw.kam21, R.raw.kam30, R.raw.kam29, R.raw.kam28, R.raw.kam27, R.raw.kam26};     
	    			// Both adapters of this screen use oynatici, so this also stops a clip started
	    			// from the other grid.
	    			oynatici.release();
	    			oynatici=MediaPlayer.create(mContext, sesler[position]);
	    			// Closing the dialog does not stop this clip; it plays until it ends or the
	    			// next tap or closing the screen releases it.
	    			oynatici.start();
            	// A new Dialog is built on each tap and not kept. It inflates resim_buyut and sets
            	// buyutimg to the tapped drawable.
            	final Dialog d = new Dialog(mContext){
            		// any key except D-pad left closes the enlarged image
            		public boolean onKeyDown(int keyCode, KeyEvent event) { 
            			if(keyCode==KeyEvent.KEYCODE_DPAD_LEFT){}else{dismiss();}  
            			// Returning true consumes every key, D-pad left included, so the Dialog's
            			// own key handling is skipped; Back closes it only through the else
            			// branch.
            			return true;
            		}
            		// Receives touches that no view in the dialog consumes, and any such touch
            		// closes it.
            		public boolean onTouchEvent(MotionEvent event) {
            			dismiss();
            			return true;
            		}
            	};
            	d.setContentView(R.layout.resim_buyut);
            	d.setTitle("İzhar-ı Kameriye");
            	final ImageView image = (ImageView)d.findViewById(R.id.buyutimg);
            	image.setImageResource(tanzim[position]);
            	d.show();
            }
	    });
	        imageView.setImageResource(tanzim[position]);
	        return imageView;
	    }
	    /**
	     * Ids run in descending order within each block of five (kam5 to kam1, then kam10 to kam6,
	     * and so on). With five columns, each row therefore runs from the highest number at the
	     * left to the lowest at the right.
	     */
	    public Integer[] tanzim = { 
	    		R.drawable.kam5, R.drawable.kam4, R.drawable.kam3, R.drawable.kam2, R.drawable.kam1, R.drawable.kam10, R.drawable.kam9, R.drawable.kam8, R.drawable.kam7, R.drawable.kam6, R.drawable.kam15, R.drawable.kam14, R.drawable.kam13, R.drawable.kam12, R.drawable.kam11, R.drawable.kam20, R.drawable.kam19, R.drawable.kam18, R.drawable.kam17, R.drawable.kam16, R.drawable.kam25, R.drawable.kam24, R.drawable.kam23, R.drawable.kam22, R.drawable.kam21, R.drawable.kam30, R.drawable.kam29, R.drawable.kam28, R.drawable.kam27, R.drawable.kam26
	}; }
	
/**
 * Works like kam_listele but for grid_hur, with five entries. With five columns it fills a single
 * row, from hur5 down to hur1.
 */
public class hur_listele extends BaseAdapter {
	private Context mContext;
	public hur_listele(Context c){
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
            	// Five clips that line up with tanzim. Position 0 plays R.raw.hur5 and shows
            	// R.drawable.hur5.
            	Integer[] sesler={R.raw.hur5, R.raw.hur4, R.raw.hur3, R.raw.hur2, R.raw.hur1};     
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
        	d.setTitle("Huruf-u Mukatta");
        	final ImageView image = (ImageView)d.findViewById(R.id.buyutimg);
        	image.setImageResource(tanzim[position]);
        	d.show();
        }
    });
        imageView.setImageResource(tanzim[position]);
        return imageView;
    }
    public Integer[] tanzim = { 
    		R.drawable.hur5, R.drawable.hur4, R.drawable.hur3, R.drawable.hur2, R.drawable.hur1
}; }

}
