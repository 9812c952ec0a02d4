/*
 * Presents 35 picture tiles in a portrait grid; a tap plays that tile's clip through a static
 * MediaPlayer and shows the picture enlarged in a dismissible dialog. Tile size and column count
 * are read from the "MY_SHARED_PREF" preferences before the adapter is attached. The tanzim and
 * sesler arrays pair each image with its sound by the same grid position. The left and right
 * buttons replace this screen with another through custom intent actions, and the middle one just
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

public class harfimedelif extends Activity {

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
		setContentView(R.layout.harfimedelif);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		// Loaded before the adapter is set, and read again by getView for every tile.
		shared = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);

		gridView = (GridView) findViewById(R.id.grid_hmedelif);
		gridView.setAdapter(new hmedelif_listele(this));
		// "sayi" gives the column count; an unset key yields 0.
		gridView.setNumColumns(shared.getInt("sayi",0));

		ImageView solbtn = (ImageView) findViewById(R.id.hmedelif_solbtn);
		ImageView ortabtn = (ImageView) findViewById(R.id.hmedelif_ortabtn);
		ImageView sagbtn = (ImageView) findViewById(R.id.hmedelif_sagbtn);

		// Drops the initial or leftover player so that a clip from a previous visit is no longer
		// held.
		oynatici.release();

		solbtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// finish() returns normally, so startActivity still runs; the next screen replaces
				// this one instead of opening above it.
				finish();
				startActivity(new Intent("android.intent.action.KURANTENVINIKIUSTUN"));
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
				startActivity(new Intent("android.intent.action.KURANHMEDYE"));
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Stops and frees this screen's clip when the screen closes.
		oynatici.release();
		super.onDestroy();
	}

	public class hmedelif_listele extends BaseAdapter {

		private Context mContext;

		public hmedelif_listele(Context c) {
			mContext = c;
		}

		/**
		 * Listed five at a time in falling order: position 0 is h5, position 4 is h1 and position
		 * 5 is h10.
		 */
		public Integer[] tanzim = { R.drawable.h5, R.drawable.h4, R.drawable.h3, R.drawable.h2, R.drawable.h1,
				                    R.drawable.h10, R.drawable.h9, R.drawable.h8, R.drawable.h7, R.drawable.h6,
				                    R.drawable.h15, R.drawable.h14, R.drawable.h13, R.drawable.h12, R.drawable.h11,
				                    R.drawable.h20, R.drawable.h19, R.drawable.h18, R.drawable.h17, R.drawable.h16,
				                    R.drawable.h25, R.drawable.h24, R.drawable.h23, R.drawable.h22, R.drawable.h21,
				                    R.drawable.h30, R.drawable.h29, R.drawable.h28, R.drawable.h27, R.drawable.h26,
				                    R.drawable.h35, R.drawable.h34, R.drawable.h33, R.drawable.h32, R.drawable.h31, };

		public int getCount() {
			return tanzim.length;
		}

		public Object getItem(int position) {
			return tanzim[position];
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Tile side in pixels from "boyut": 96 gives a 96x96 cell with 80x80 for the picture
			// inside the 8-pixel padding, and an unset key gives 0.
			int boyut = shared.getInt("boyut", 0);

			ImageView imageView = new ImageView(mContext);

			imageView
					.setLayoutParams(new GridView.LayoutParams(boyut, boyut));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);

			imageView.setOnClickListener(new View.OnClickListener() {

				public void onClick(View view) {

					// Built on each tap and must match tanzim entry for entry, so position 0 plays
					// h5.
					Integer[] sesler = { R.raw.h5, R.raw.h4,
										 R.raw.h3, R.raw.h2, R.raw.h1,
										 R.raw.h10, R.raw.h9, R.raw.h8,
										 R.raw.h7, R.raw.h6, R.raw.h15,
										 R.raw.h14, R.raw.h13, R.raw.h12,
										 R.raw.h11, R.raw.h20, R.raw.h19,
										 R.raw.h18, R.raw.h17, R.raw.h16,
										 R.raw.h25, R.raw.h24, R.raw.h23,
									     R.raw.h22, R.raw.h21, R.raw.h30,
								         R.raw.h29, R.raw.h28, R.raw.h27,
								 	     R.raw.h26, R.raw.h35, R.raw.h34,
								 	     R.raw.h33, R.raw.h32, R.raw.h31, };

					// The old player is released before the field is replaced, so at most one clip
					// from this screen plays and onDestroy frees the newest one.
					oynatici.release();
					oynatici = MediaPlayer.create(mContext,
							sesler[position]);
					oynatici.start();

					final Dialog dialog = new Dialog(mContext){
						@Override
						public boolean onKeyDown(int keyCode, KeyEvent event){
							// D-pad left keeps the dialog open; every other key dismisses it, and
							// all keys are reported as handled.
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
					dialog.setTitle("Harfi Med Elif");
					ImageView image = (ImageView)dialog.findViewById(R.id.buyutimg);
					image.setImageResource(tanzim[position]);
					dialog.show();
				}
			});
			imageView.setImageResource(tanzim[position]);
			return imageView;
		}
	}
}
