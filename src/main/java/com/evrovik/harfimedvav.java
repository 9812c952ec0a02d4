/*
 * Displays 35 image tiles in a portrait grid; tapping a tile releases the previous clip, plays
 * that tile's sound and opens the image at a larger size in a dialog. Grid columns and tile size
 * come from the "MY_SHARED_PREF" preferences. Images and sounds are looked up by the same
 * position, so tanzim and sesler must stay aligned. The side buttons swap this screen for another
 * through custom intent actions, and the middle button closes it.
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

public class harfimedvav extends Activity {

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
		setContentView(R.layout.harfimedvav);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		// Set before the adapter, so every getView call finds it.
		shared = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
		gridView = (GridView) findViewById(R.id.grid_hmedvav);
		gridView.setAdapter(new hmedvav_listele(this));
		// The "sayi" key sets the number of columns; if it is missing, 0 is passed.
		gridView.setNumColumns(shared.getInt("sayi", 0));
		ImageView solbtn = (ImageView) findViewById(R.id.hmedvav_solbtn);
		ImageView ortabtn = (ImageView) findViewById(R.id.hmedvav_ortabtn);
		ImageView sagbtn = (ImageView) findViewById(R.id.hmedvav_sagbtn);

		// Releases the field's current player, which is either the initial empty one or a clip
		// kept from an earlier visit.
		oynatici.release();

		solbtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Closing first keeps this screen out of the back stack; finish() does not return
				// early, so the launch below still happens.
				finish();
				startActivity(new Intent("android.intent.action.KURANHMEDYE"));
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
				startActivity(new Intent("android.intent.action.KURANMEDCEKER"));
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Stops and frees this screen's clip when the screen closes.
		oynatici.release();
		super.onDestroy();
	}

	public class hmedvav_listele extends BaseAdapter {

		private Context mContext;

		public hmedvav_listele(Context c) {
			mContext = c;
		}

		/**
		 * Five per group in descending order, for example position 0 is hv5 and position 5 is
		 * hv10.
		 */
		public Integer[] tanzim = { R.drawable.hv5, R.drawable.hv4, R.drawable.hv3, R.drawable.hv2, R.drawable.hv1,
				                    R.drawable.hv10, R.drawable.hv9, R.drawable.hv8, R.drawable.hv7, R.drawable.hv6,
				                    R.drawable.hv15, R.drawable.hv14, R.drawable.hv13, R.drawable.hv12, R.drawable.hv11,
				                    R.drawable.hv20, R.drawable.hv19, R.drawable.hv18, R.drawable.hv17, R.drawable.hv16,
				                    R.drawable.hv25, R.drawable.hv24, R.drawable.hv23, R.drawable.hv22, R.drawable.hv21,
				                    R.drawable.hv30, R.drawable.hv29, R.drawable.hv28, R.drawable.hv27, R.drawable.hv26,
				                    R.drawable.hv35, R.drawable.hv34, R.drawable.hv33, R.drawable.hv32, R.drawable.hv31, };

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
		 * Creates a new tile on each call rather than reusing convertView, and binds the click
		 * listener to this position.
		 */
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Read per tile, in pixels: with 150 the cell is 150x150 and the picture gets 134x134
			// after the 8-pixel padding; an unset key means 0.
			int boyut = shared.getInt("boyut",0);

			ImageView imageView = new ImageView(mContext);

			imageView
					.setLayoutParams(new GridView.LayoutParams(boyut, boyut));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);

			imageView.setOnClickListener(new View.OnClickListener() {

				public void onClick(View view) {

					// Kept in the same order as tanzim, so the sound for position p matches the
					// picture at p.
					Integer[] sesler = { R.raw.hv5, R.raw.hv4, R.raw.hv3,
										 R.raw.hv2, R.raw.hv1, R.raw.hv10,
										 R.raw.hv9, R.raw.hv8, R.raw.hv7,
										 R.raw.hv6, R.raw.hv15, R.raw.hv14,
										 R.raw.hv13, R.raw.hv12, R.raw.hv11,
								 		 R.raw.hv20, R.raw.hv19, R.raw.hv18,
								 		 R.raw.hv17, R.raw.hv16, R.raw.hv25,
								 		 R.raw.hv24, R.raw.hv23, R.raw.hv22,
								 		 R.raw.hv21, R.raw.hv30, R.raw.hv29,
								 		 R.raw.hv28, R.raw.hv27, R.raw.hv26,
								 		 R.raw.hv35, R.raw.hv34, R.raw.hv33,
								 		 R.raw.hv32, R.raw.hv31,};

					// Release, then create and start: the earlier clip stops, and the static field
					// ends up holding the clip that onDestroy will free.
					oynatici.release();
					oynatici = MediaPlayer.create(mContext,
							sesler[position]);
					oynatici.start();

					final Dialog dialog = new Dialog(mContext){
						@Override
						public boolean onKeyDown(int keyCode, KeyEvent event) {
							switch (keyCode) {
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
					dialog.setTitle("Harfi Med Vav");
					ImageView image = (ImageView)dialog.findViewById(R.id.buyutimg);
					image.setImageResource(tanzim[position]);
					// Closing the dialog does not stop playback; the clip runs on until it ends,
					// another tap comes or onDestroy runs.
					dialog.show();
				}
			});
			imageView.setImageResource(tanzim[position]);
			return imageView;
		}
	}
}
