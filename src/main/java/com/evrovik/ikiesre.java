/*
 * Shows one grid of 30 images; tapping a cell plays the sound clip at the same position and opens
 * an enlarged copy of its image in a dialog. onCreate stores the preferences in a static field
 * before attaching ikiesre_listele, whose getView reads the cell size from it. A single static
 * MediaPlayer is released and recreated on each tap, so a new clip replaces the previous one.
 * Three buttons close the screen, and the outer two also open a neighbouring screen by action
 * name.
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

public class ikiesre extends Activity {

	GridView gridView;
	/**
	 * Static, so every instance of this screen sees the same player and it survives between them.
	 */
	public static MediaPlayer oynatici = new MediaPlayer();
	public static SharedPreferences shared;

	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ikiesre);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		shared = getSharedPreferences("MY_SHARED_PREF", Activity.MODE_PRIVATE);
		this.gridView = (GridView) findViewById(R.id.grid_ikiesre);

		gridView.setAdapter(new ikiesre_listele(this));
		// Column count comes from "sayi", and is 0 if that preference was never written.
		gridView.setNumColumns(shared.getInt("sayi", 0));

		ImageView solbtn = (ImageView)findViewById(R.id.ikiesre_solbtn);
		ImageView ortabtn = (ImageView)findViewById(R.id.ikiesre_ortabtn);
		ImageView sagbtn = (ImageView)findViewById(R.id.ikiesre_sagbtn);

		// Frees whatever the static field still holds from earlier, before any cell can create a
		// new clip.
		oynatici.release();

		solbtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// finish only schedules the close, so startActivity still runs; it throws
				// ActivityNotFoundException if no activity handles the action.
				ikiesre.this.finish();
				Intent intent = new Intent("android.intent.action.KURANCEZIMSEDDE");
				startActivity(intent);
			}
		});

		ortabtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				ikiesre.this.finish();
			}
		});

		sagbtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				ikiesre.this.finish();
				Intent intent = new Intent("android.intent.action.KURANIKIOTRE");
				startActivity(intent);
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Stops and frees this screen's clip when the screen closes.
		oynatici.release();
		super.onDestroy();
	}

	public class ikiesre_listele extends BaseAdapter {
		private Context mContext;

		/**
		 * Runs of five in descending order: positions 0 to 4 are es5 to es1, 5 to 9 are es10 to
		 * es6, up to 25 to 29 as es30 to es26. sesler repeats this exact order, so index 12 gives
		 * es13 for both the image and the clip.
		 */
		public Integer[] tanzim = {R.drawable.es5,R.drawable.es4,R.drawable.es3,R.drawable.es2,
				R.drawable.es1,R.drawable.es10,R.drawable.es9,R.drawable.es8,R.drawable.es7,
				R.drawable.es6,R.drawable.es15,R.drawable.es14,R.drawable.es13,R.drawable.es12,
				R.drawable.es11,R.drawable.es20,R.drawable.es19,R.drawable.es18,R.drawable.es17,
				R.drawable.es16,R.drawable.es25,R.drawable.es24,R.drawable.es23,R.drawable.es22,
				R.drawable.es21,R.drawable.es30,R.drawable.es29,R.drawable.es28,R.drawable.es27,
				R.drawable.es26};

		public ikiesre_listele(Context c) {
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

		/**
		 * Builds a fresh cell on every call without reusing convertView; its width and height in
		 * pixels come from "boyut", and are 0 when it is absent.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			
			int boyut = shared.getInt("boyut", 0);
			
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(boyut, boyut));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);

			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {

					Integer[] sesler = { R.raw.es5,R.raw.es4,R.raw.es3,R.raw.es2,R.raw.es1,R.raw.es10,R.raw.es9,
							R.raw.es8,R.raw.es7,R.raw.es6,R.raw.es15,R.raw.es14,R.raw.es13,R.raw.es12,R.raw.es11,
							R.raw.es20,R.raw.es19,R.raw.es18,R.raw.es17,R.raw.es16,R.raw.es25,R.raw.es24,R.raw.es23,
							R.raw.es22,R.raw.es21,R.raw.es30,R.raw.es29,R.raw.es28,R.raw.es27,R.raw.es26};
					// Release first so that only one clip plays; the field then holds the new
					// player for the next tap and for onDestroy.
					oynatici.release();

					oynatici = MediaPlayer.create(mContext,	sesler[position]);
					oynatici.start();

					// DPAD_LEFT is consumed without closing the dialog; any other key, Back
					// included, or a touch that reaches the dialog dismisses it. Dismissal leaves
					// the clip playing.
					final Dialog dialog = new Dialog(mContext) {
						@Override
						public boolean onKeyDown(int keyCode, KeyEvent event) {
							if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
							} else {
								dismiss();
							}
							return true;
						}

						public boolean onTouchEvent(MotionEvent event) {
							dismiss();
							return true;
						}
					};
					dialog.setContentView(R.layout.resim_buyut);
					dialog.setTitle("İki Esre");
					ImageView image = (ImageView) dialog
							.findViewById(R.id.buyutimg);
					image.setImageResource(tanzim[position]);

					dialog.show();
				}
			});

			imageView.setImageResource(tanzim[position]);
			return imageView;
		}

	}
}
