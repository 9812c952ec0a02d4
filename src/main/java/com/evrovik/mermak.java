/*
 * Presents two grids, grid_mer and grid_mak, on a screen locked to portrait. Touching a cell plays
 * the raw clip at that index and opens a dialog showing the same drawable enlarged. onCreate
 * stores the "MY_SHARED_PREF" preferences in the static shared, from which both adapters take the
 * cell size and the grids take their column count. One static oynatici serves both grids: a tap
 * releases it and creates a new one, and it is also released in onCreate and onDestroy. Two side
 * buttons replace this screen with another activity chosen by intent action, and the middle one
 * closes it.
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

public class mermak extends Activity{
	GridView gridView;
	GridView gridView2;
	/**
	 * Static, and released when this activity is destroyed. It is separate from the players of other
	 * screens, so a clip from another screen is not stopped here.
	 */
	public static MediaPlayer oynatici = new MediaPlayer();
	/**
	 * Set in onCreate and read by both adapters in getView. It must be assigned before the grids
	 * lay out their cells.
	 */
	public static SharedPreferences shared;
	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mermak);
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    
	    // Comes before setAdapter and setNumColumns, since both grids depend on shared. Absent
	    // keys yield 0 for "sayi" and "boyut".
	    shared=getSharedPreferences("MY_SHARED_PREF",MODE_PRIVATE);
		
		gridView = (GridView) findViewById(R.id.grid_mer);
        gridView.setAdapter(new mer_listele(this));
        gridView.setNumColumns(shared.getInt("sayi", 0));
        gridView2 = (GridView) findViewById(R.id.grid_mak);
        gridView2.setAdapter(new mak_listele(this));
        gridView2.setNumColumns(shared.getInt("sayi", 0));
        
        final ImageView solbtn=(ImageView)findViewById(R.id.mermak_solbtn);
        final ImageView ortabtn=(ImageView)findViewById(R.id.mermak_ortabtn);
        final ImageView sagbtn=(ImageView)findViewById(R.id.mermak_sagbtn);
        // The static player can still hold a clip from an earlier instance of this screen. On the
        // first run it releases the empty player made by the field initializer.
        oynatici.release();
        
        // Calls finish() before startActivity, so the next screen replaces this one on the back
        // stack. The target is found by its action string.
        solbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				startActivity(new Intent("android.intent.action.KURANMEDCEKER"));
			}
		});
        // Just closes the screen.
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
				startActivity(new Intent("android.intent.action.KURANZAMIRLAFZATULLAH"));
				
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
	 * Adapter for grid_mer. Its count is the length of tanzim, it returns the id at a position as
	 * the item, and it reports item id 0 for every cell.
	 */
	public class mer_listele extends BaseAdapter {
		private Context mContext;
		public mer_listele(Context c){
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
	     * Makes a new ImageView each time and ignores convertView. The captured final position
	     * picks the clip and image later, when the cell is tapped.
	     */
	    public View getView(final int position, View convertView, ViewGroup parent){
	    	// Each cell is a boyut by boyut square, with 8 pixels of padding on every side.
	    	int boyut = shared.getInt("boyut", 0);
	    	ImageView imageView = new ImageView(mContext);
	    	imageView.setLayoutParams(new GridView.LayoutParams(boyut, boyut));
	        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	        imageView.setPadding(8,8,8,8);
	        imageView.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {      
	            	// Ten clips, matched one to one with tanzim. Position 5 plays R.raw.mer10 and
	            	// shows R.drawable.mer10.
	            	Integer[] sesler={R.raw.mer5, R.raw.mer4, R.raw.mer3, R.raw.mer2, R.raw.mer1, R.raw.mer10, R.raw.mer9, R.raw.mer8, R.raw.mer7, R.raw.mer6};     
	    			// The shared player is released before being replaced, so a tap in either grid
	    			// stops the clip left by the previous tap.
	    			oynatici.release();
	    			oynatici=MediaPlayer.create(mContext, sesler[position]);
	    			oynatici.start();
            	// A new dialog per tap, filled from resim_buyut with the tapped drawable in
            	// buyutimg. Dismissing it leaves the clip playing.
            	final Dialog d = new Dialog(mContext){
            		// any key except D-pad left closes the enlarged image
            		public boolean onKeyDown(int keyCode, KeyEvent event) { 
            			if(keyCode==KeyEvent.KEYCODE_DPAD_LEFT){}else{dismiss();}  
            			// Returns true for every key, so none reaches the default handler. Only
            			// D-pad left leaves the dialog open.
            			return true;
            		}
            		// A touch not consumed by a view inside the dialog closes it.
            		public boolean onTouchEvent(MotionEvent event) {
            			dismiss();
            			return true;
            		}
            	};
            	d.setContentView(R.layout.resim_buyut);
            	d.setTitle("Tâ-yı Merbûta");
            	final ImageView image = (ImageView)d.findViewById(R.id.buyutimg);
            	image.setImageResource(tanzim[position]);
            	d.show();
            }
	    });
	        imageView.setImageResource(tanzim[position]);
	        return imageView;
	    }
	    /**
	     * Each run of five is in descending order (mer5 to mer1, then mer10 to mer6). With five
	     * columns, each row goes from the highest number at the left to the lowest at the right.
	     */
	    public Integer[] tanzim = { 
	    		R.drawable.mer5, R.drawable.mer4, R.drawable.mer3, R.drawable.mer2, R.drawable.mer1, R.drawable.mer10, R.drawable.mer9, R.drawable.mer8, R.drawable.mer7, R.drawable.mer6      
	}; }
	
/**
 * Works like mer_listele, but for grid_mak with fifteen entries.
 */
public class mak_listele extends BaseAdapter {
	private Context mContext;
	public mak_listele(Context c){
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
            	// Fifteen clips in the same order as tanzim. Position 14 plays R.raw.mak11 and
            	// shows R.drawable.mak11.
            	Integer[] sesler={R.raw.mak5, R.raw.mak4, R.raw.mak3, R.raw.mak2, R.raw.mak1, R.raw.mak10, R.raw.mak9, R.raw.mak8, R.raw.mak7, R.raw.mak6, R.raw.mak15, R.raw.mak14, R.raw.mak13, R.raw.mak12, R.raw.mak11};     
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
        	d.setTitle("Elif-i Maksûre");
        	final ImageView image = (ImageView)d.findViewById(R.id.buyutimg);
        	image.setImageResource(tanzim[position]);
        	d.show();
        }
    });
        imageView.setImageResource(tanzim[position]);
        return imageView;
    }
    public Integer[] tanzim = { 
    		R.drawable.mak5, R.drawable.mak4, R.drawable.mak3, R.drawable.mak2, R.drawable.mak1, R.drawable.mak10, R.drawable.mak9, R.drawable.mak8, R.drawable.mak7, R.drawable.mak6, R.drawable.mak15, R.drawable.mak14, R.drawable.mak13, R.drawable.mak12, R.drawable.mak11
}; }
	
}
