/*
 * Lays out 35 image tiles in a portrait grid and, on a tap, plays the clip paired with that tile
 * and shows the image enlarged in a dialog. Column count and tile size are taken from the
 * "MY_SHARED_PREF" preferences. The pairing relies on tanzim and sesler sharing one position
 * order. A single static MediaPlayer is released and replaced on each tap, and three buttons
 * either close the screen or replace it through custom intent actions.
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

public class harfimedye extends Activity {

	/**
	 * Static, so one player is shared by every instance of this screen; onDestroy releases it when
	 * the screen closes.
	 */
	public static MediaPlayer oynatici = new MediaPlayer();
	public static SharedPreferences shared;
	GridView gridView;

	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.harfimedye);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		// Must be set before tiles are built, because getView reads it for each one.
		shared = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
		gridView = (GridView) findViewById(R.id.grid_hmedye);
		gridView.setAdapter(new hmedye_listele(this));
		// Column count from "sayi", or 0 if the key is absent.
		gridView.setNumColumns(shared.getInt("sayi", 0));
		ImageView solbtn = (ImageView) findViewById(R.id.hmedye_solbtn);
		ImageView ortabtn = (ImageView) findViewById(R.id.hmedye_ortabtn);
		ImageView sagbtn = (ImageView) findViewById(R.id.hmedye_sagbtn);

		// Clears the field's player on entry, whether it is the initial one or a clip left over
		// from a previous visit.
		oynatici.release();

		solbtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Because finish() returns normally, the launch below still runs and the new
				// screen stands in for this one on the back stack.
				finish();
				startActivity(new Intent("android.intent.action.KURANHMEDELIF"));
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
				startActivity(new Intent("android.intent.action.KURANHMEDVAV"));
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Stops and frees this screen's clip when the screen closes.
		oynatici.release();
		super.onDestroy();
	}

	public class hmedye_listele extends BaseAdapter {

		private Context mContext;

		public hmedye_listele(Context c) {
			mContext = c;
		}

		/**
		 * Reversed within each block of five: position 0 is hy5, position 4 is hy1 and position 5
		 * is hy10.
		 */
		public Integer[] tanzim = { R.drawable.hy5, R.drawable.hy4, R.drawable.hy3, R.drawable.hy2, R.drawable.hy1,
				                    R.drawable.hy10, R.drawable.hy9, R.drawable.hy8, R.drawable.hy7, R.drawable.hy6,
				                    R.drawable.hy15, R.drawable.hy14, R.drawable.hy13, R.drawable.hy12, R.drawable.hy11,
				                    R.drawable.hy20, R.drawable.hy19, R.drawable.hy18, R.drawable.hy17, R.drawable.hy16,
				                    R.drawable.hy25, R.drawable.hy24, R.drawable.hy23, R.drawable.hy22, R.drawable.hy21,
				                    R.drawable.hy30, R.drawable.hy29, R.drawable.hy28, R.drawable.hy27, R.drawable.hy26,
				                    R.drawable.hy35, R.drawable.hy34, R.drawable.hy33, R.drawable.hy32, R.drawable.hy31, };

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
		 * Creates a new ImageView on each call and leaves convertView unused; each tile's listener
		 * captures its own final position.
		 */
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Pixel size of each square cell: 200 yields 200x200 with 184x184 left inside the
			// 8-pixel padding, and a missing key yields 0.
			int boyut = shared.getInt("boyut",0);

			ImageView imageView = new ImageView(mContext);

			imageView
					.setLayoutParams(new GridView.LayoutParams(boyut, boyut));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);

			imageView.setOnClickListener(new View.OnClickListener() {

				public void onClick(View view) {
					
					
					// Parallel to tanzim, so tapping position 4 plays hy1 alongside the hy1 image.
					Integer[] sesler = { R.raw.hy5, R.raw.hy4, R.raw.hy3,
							             R.raw.hy2, R.raw.hy1, R.raw.hy10,
							             R.raw.hy9, R.raw.hy8, R.raw.hy7,
							             R.raw.hy6, R.raw.hy15, R.raw.hy14,
							             R.raw.hy13, R.raw.hy12, R.raw.hy11,
							        	 R.raw.hy20, R.raw.hy19, R.raw.hy18,
							        	 R.raw.hy17, R.raw.hy16, R.raw.hy25,
							        	 R.raw.hy24, R.raw.hy23, R.raw.hy22,
							        	 R.raw.hy21, R.raw.hy30, R.raw.hy29,
							        	 R.raw.hy28, R.raw.hy27, R.raw.hy26,
							        	 R.raw.hy35, R.raw.hy34, R.raw.hy33,
							        	 R.raw.hy32, R.raw.hy31,};

					// The old player goes first, so two clips never overlap on this screen and
					// onDestroy frees the newest one.
					oynatici.release();
					oynatici = MediaPlayer.create(mContext,
							sesler[position]);
					oynatici.start();

					final Dialog dialog = new Dialog(mContext){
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
					dialog.setTitle("Harfi Med Ye");
					ImageView image = (ImageView)dialog.findViewById(R.id.buyutimg);
					image.setImageResource(tanzim[position]);	
					// The clip is not tied to the dialog and keeps playing after it closes, until
					// it ends, another tap comes or onDestroy runs.
					dialog.show();
				}
			});

			imageView.setImageResource(tanzim[position]);
			return imageView;
		}
	}
}
