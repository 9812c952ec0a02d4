/*
 * Shows a portrait grid of 35 picture tiles; tapping one plays its sound and opens a larger copy
 * in a dialog. Column count and tile size come from the "MY_SHARED_PREF" preferences. The image
 * and sound arrays are both indexed by grid position, so they must keep the same length and order.
 * One static player holds the current clip, and three buttons close the screen or swap it for
 * another.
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

public class esre extends Activity {

	/**
	 * Static, so every instance of this screen shares one player; onDestroy and the next onCreate
	 * release it.
	 */
	public static MediaPlayer oynatici = new MediaPlayer();
	public static SharedPreferences shared;
	GridView gridView;

	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.esre);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		gridView = (GridView) findViewById(R.id.grid_esre);
		gridView.setAdapter(new listele(this));
		shared = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
		// The column count comes from the "sayi" key and is 0 when nothing is stored.
		gridView.setNumColumns(shared.getInt("sayi", 0));

		ImageView solbtn = (ImageView) findViewById(R.id.esre_soltbn);
		ImageView ortabtn = (ImageView) findViewById(R.id.esre_ortabtn);
		ImageView sagbtn = (ImageView) findViewById(R.id.esre_sagbtn);

		// Frees the initial empty player, or a clip left from an earlier visit, before any tile
		// creates a new one.
		oynatici.release();
		
		solbtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// finish() does not stop this method, so the new screen still starts and takes
				// this one's place rather than stacking above it.
				finish();
				startActivity(new Intent("android.intent.action.KURANUSTUN"));
			}
		});
		ortabtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});
		sagbtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
				startActivity(new Intent("android.intent.action.KURANOTRE"));
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Stops and frees this screen's clip when the screen closes.
		oynatici.release();
		super.onDestroy();
	}

	public class listele extends BaseAdapter {

		private Context mContext;

		public listele(Context c) {
			mContext = c;
		}

		/**
		 * Each group of five runs from high to low: position 0 is e5, position 4 is e1 and
		 * position 5 is e10.
		 */
		public Integer[] tanzim = { R.drawable.e5, R.drawable.e4, R.drawable.e3, R.drawable.e2, R.drawable.e1,
				                    R.drawable.e10, R.drawable.e9, R.drawable.e8, R.drawable.e7, R.drawable.e6,
				                    R.drawable.e15, R.drawable.e14, R.drawable.e13, R.drawable.e12, R.drawable.e11,
				                    R.drawable.e20, R.drawable.e19, R.drawable.e18, R.drawable.e17, R.drawable.e16,
				                    R.drawable.e25, R.drawable.e24, R.drawable.e23, R.drawable.e22, R.drawable.e21,
				                    R.drawable.e30, R.drawable.e29, R.drawable.e28, R.drawable.e27, R.drawable.e26,
				                    R.drawable.e35, R.drawable.e34, R.drawable.e33, R.drawable.e32, R.drawable.e31, };

		public int getCount() {
			return tanzim.length;
		}

		public Object getItem(int position) {
			return tanzim[position];
		}

		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Ignores convertView and builds a new view on each call, so every tile carries a listener
		 * bound to its own position.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {

			// Size in pixels from "boyut": 120 gives a 120x120 cell with 104x104 left for the
			// picture after the 8-pixel padding; with no stored value the size is 0.
			int boyut = shared.getInt("boyut", 0);

			ImageView imageView = new ImageView(mContext);

			imageView.setLayoutParams(new GridView.LayoutParams(boyut, boyut));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);

			imageView.setOnClickListener(new View.OnClickListener() {

				public void onClick(View view) {

					Integer[] sesler = { R.raw.e5, R.raw.e4, R.raw.e3, R.raw.e2, R.raw.e1,
							                    R.raw.e10, R.raw.e9, R.raw.e8, R.raw.e7, R.raw.e6,
							                    R.raw.e15, R.raw.e14, R.raw.e13, R.raw.e12, R.raw.e11,
							                    R.raw.e20, R.raw.e19, R.raw.e18, R.raw.e17, R.raw.e16,
							                    R.raw.e25, R.raw.e24, R.raw.e23, R.raw.e22, R.raw.e21,
							                    R.raw.e30, R.raw.e29, R.raw.e28, R.raw.e27, R.raw.e26,
							                    R.raw.e35, R.raw.e34, R.raw.e33, R.raw.e32, R.raw.e31, };

					// Releasing first stops the old clip; the field then holds the newest player,
					// which is the one onDestroy frees.
					oynatici.release();
					oynatici = MediaPlayer.create(mContext, sesler[position]);
					oynatici.start();

					// D-pad left is swallowed and keeps the dialog open; any other key closes it.
					final Dialog dialog = new Dialog (mContext){
						@Override
						public boolean onKeyDown(int keyCode, KeyEvent event){
							switch (keyCode){
							case KeyEvent.KEYCODE_DPAD_LEFT:
								break;
							default:
								dismiss();
								break;
							}
							return true;
						}
						@Override
						public boolean onTouchEvent(MotionEvent event){
							dismiss();		
							return true;
						}
					};
					dialog.setContentView(R.layout.resim_buyut);
					dialog.setTitle("Esre");
					ImageView image = (ImageView)dialog.findViewById(R.id.buyutimg);
					image.setImageResource(tanzim[position]);			
					// Closing the dialog leaves the clip playing until it ends, the next tap or
					// onDestroy.
					dialog.show();
				}
			});

			imageView.setImageResource(tanzim[position]);
			return imageView;
		}
	}
}
