/*
 * Lesson screen with two image grids, filled by the inner adapters cezim_listele and
 * sedde_listele, whose column count comes from "sayi" and whose cell size comes from "boyut" in
 * MY_SHARED_PREF. Tapping a cell plays the sound resource at the same position and opens a dialog
 * with the enlarged image. Both adapters share the one static MediaPlayer oynatici: every tap
 * releases the current player and creates a new one, so only one clip plays at a time, and
 * onCreate and onDestroy release it too. The three bottom buttons finish this screen, the two side
 * ones also starting neighbouring screens through action strings.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class cezimsedde extends Activity {

	GridView gridView,gridView2;
	public static SharedPreferences shared;
	/**
	 * Static, so it outlives any one instance of this screen and is the same player both adapters
	 * replace.
	 */
	public static MediaPlayer oynatici = new MediaPlayer();
			
	@Override
	@SuppressLint("UseSparseArrays")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cezimsedde);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		shared = getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE);

		gridView = (GridView) findViewById(R.id.grid_cezim);
		gridView2=(GridView)findViewById(R.id.grid_sedde);
		gridView.setAdapter(new cezim_listele(this));
		// Falls back to 0 if "sayi" was never written; anamenu seeds 4 on first launch.
		gridView.setNumColumns(shared.getInt("sayi",0));
		
		gridView2.setAdapter(new sedde_listele(this));
		gridView2.setNumColumns(shared.getInt("sayi",0));
		
		ImageView solbtn=(ImageView)findViewById(R.id.cezim_solbtn);
		ImageView ortabtn=(ImageView)findViewById(R.id.cezim_ortabtn);
		ImageView sagbtn=(ImageView)findViewById(R.id.cezim_sagbtn);
		
		// Releases a player left from an earlier visit, so a clip started before this screen was
		// created again stops here.
		oynatici.release();
		
		solbtn.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				// finish comes before startActivity so this screen is not left in the back stack
				// beneath the next one; back from there skips it.
				finish();			
				Intent kuranintent = new Intent("android.intent.action.KURANOTRE");
				startActivity(kuranintent);
			}
		});
		
		ortabtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();		
			}
		});
		
		sagbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();	
				Intent kuranintent = new Intent("android.intent.action.KURANIKIESRE");
				 startActivity(kuranintent);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Stops and frees this screen's clip when the screen closes.
		oynatici.release();
		super.onDestroy();
	}
	
	public class cezim_listele extends BaseAdapter {
		private Context mContext;
		
		/**
		 * The order is reversed within each run of five: position 0 shows c5 and position 4 shows
		 * c1, then c10 down to c6, then c15 down to c11. The sesler array in the click handler
		 * must keep the same order, since one position indexes both.
		 */
		public Integer[] tanzim =  { R.drawable.c5,R.drawable.c4,
			R.drawable.c3,R.drawable.c2,R.drawable.c1,R.drawable.c10,R.drawable.c9,
			R.drawable.c8,R.drawable.c7,R.drawable.c6,R.drawable.c15,R.drawable.c14,R.drawable.c13,R.drawable.c12,R.drawable.c11
			};
		
		public cezim_listele(Context c) {
			mContext = c;
		}

		public int getCount() {
			return tanzim.length;
		}

		public Object getItem(int position) {
			return tanzim[position];
		}

		/**
		 * Every item reports id 0; nothing in this screen relies on item ids.
		 */
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * convertView is not reused, so each call builds a fresh ImageView; "boyut" is read on
		 * every call, e.g. 100 gives a 100 by 100 pixel cell whose 8 pixel padding on each side
		 * leaves 84 pixels for the image.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			int boyut = shared.getInt("boyut", 0);
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(boyut,boyut));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8,8, 8,8);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					 // Same length and order as tanzim, e.g. position 2 plays c3 and shows c3.
					 Integer[] sesler =  {R.raw.c5,R.raw.c4,R.raw.c3
							,R.raw.c2,R.raw.c1,R.raw.c10,R.raw.c9,R.raw.c8,R.raw.c7,R.raw.c6,R.raw.c15,
							R.raw.c14,R.raw.c13,R.raw.c12,R.raw.c11};
						  	
					 // Releasing before create stops whatever clip either grid started last.
					 oynatici.release();
					 oynatici= MediaPlayer.create(mContext, sesler[position]);
					 oynatici.start();
					 
					 // Any key other than DPAD_LEFT closes the dialog, back included, and every
					 // key is consumed; any touch on the dialog closes it too. The clip keeps
					 // playing after the dialog closes.
					 Dialog dialog = new Dialog(mContext) {
							@Override
							public boolean onKeyDown(int keyCode, KeyEvent event) {
								if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT) {
									dismiss();
								}
									return true;
							}
							
							@Override
							public boolean onTouchEvent(MotionEvent event) {
									dismiss();
								return true;
							}
						};
									dialog.setContentView(R.layout.resim_buyut);
									dialog.setTitle("Cezim");
									ImageView image = (ImageView) dialog.findViewById(R.id.buyutimg);
									image.setImageResource(tanzim[position]);
									dialog.show();
				}
			});
			imageView.setImageResource(tanzim[position]);
			return imageView;
		}
	}
	
/**
 * Same structure as cezim_listele over the sed drawables and sounds, titled "Şedde"; the two
 * adapters share only shared and oynatici.
 */
public class sedde_listele extends BaseAdapter {
	private Context mContext;
	
	public Integer[] tanzim =  { R.drawable.sed5,R.drawable.sed4,R.drawable.sed3,
		R.drawable.sed2,R.drawable.sed1,R.drawable.sed10,R.drawable.sed9,R.drawable.sed8,R.drawable.sed7,
		R.drawable.sed6,R.drawable.sed15,R.drawable.sed14,R.drawable.sed13,R.drawable.sed12,R.drawable.sed11
		};

	public sedde_listele(Context c) {
		mContext = c;
	}

	public int getCount() {
		return tanzim.length;
	}

	public Object getItem(int position) {
		return tanzim[position];
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		int boyut = shared.getInt("boyut", 0);
		ImageView imageView = new ImageView(mContext);
		imageView.setLayoutParams(new GridView.LayoutParams(boyut,boyut));
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setPadding(8,8, 8,8);
		imageView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Index for index with this adapter's tanzim, e.g. position 0 plays sed5 while
				// showing sed5.
				Integer[] sesler =  {R.raw.sed5,R.raw.sed4
						 ,R.raw.sed3 ,R.raw.sed2 ,R.raw.sed1 ,
				    					R.raw.sed10 ,R.raw.sed9  ,R.raw.sed8 ,R.raw.sed7 ,R.raw.sed6, R.raw.sed15 , R.raw.sed14 
				    					,R.raw.sed13 ,R.raw.sed12 ,R.raw.sed11};
				  	
				oynatici.release();
		    	 oynatici= MediaPlayer.create(mContext, sesler[position]);
		    	 oynatici.start();
		    	 
		    	 // Same rule as the cezim dialog: every key but DPAD_LEFT and every touch close
		    	 // it.
		    	 Dialog dialog = new Dialog(mContext) {
						@Override
						public boolean onKeyDown(int keyCode, KeyEvent event) {
						if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT) {
						dismiss();
					}
						return true;}
						
									@Override
									public boolean onTouchEvent(MotionEvent event) {
										dismiss();
										return true;
								}
						};
							dialog.setContentView(R.layout.resim_buyut);
							dialog.setTitle("Şedde");
							ImageView image = (ImageView) dialog.findViewById(R.id.buyutimg);
							image.setImageResource(tanzim[position]);
							dialog.show();		  
			}
		});
		imageView.setImageResource(tanzim[position]);
		return imageView;
	}
}
}
