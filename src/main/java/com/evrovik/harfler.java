/*
 * Shows a grid of images where tapping a cell plays the sound clip at the same position and opens
 * an enlarged copy of the image in a dialog. onCreate stores the preferences in the static shared
 * field before attaching harfler_listele, whose getView reads the cell size from that field. One
 * static MediaPlayer serves the besmele image and every cell, and each tap releases the current
 * clip before creating the next. The side buttons close the screen, and one of them also opens the
 * next screen by action name.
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

public class harfler extends Activity {

	GridView gridView;
	/**
	 * Static, so it outlives each instance of this screen; onCreate and onDestroy release whatever
	 * it holds at that moment.
	 */
	public static MediaPlayer oynatici = new MediaPlayer();
	public static SharedPreferences shared;

	@SuppressLint("UseSparseArrays")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		ImageView besmele = (ImageView) findViewById(R.id.imageView1);
		ImageView solbtn = (ImageView) findViewById(R.id.h_solbtn);
		ImageView sagbtn = (ImageView) findViewById(R.id.h_sagbtn);
		
		shared = getSharedPreferences("MY_SHARED_PREF", Activity.MODE_PRIVATE);
		this.gridView = (GridView) findViewById(R.id.gridView1);
		
		gridView.setAdapter(new harfler_listele(this));
		// Column count comes from the "sayi" preference, and is 0 when the key was never written.
		gridView.setNumColumns(shared.getInt("sayi", 0));
		
		// Frees the player left by the field initializer or by an earlier run of this screen
		// before any clip is created.
		oynatici.release();

		besmele.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				oynatici.release();
				oynatici = MediaPlayer.create(getApplicationContext(), R.raw.besmele);
				oynatici.start();
			}
		});
		
		solbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				harfler.this.finish();
			}
		});
		
		sagbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish only schedules the close, so the next lines still run from this screen;
				// startActivity throws ActivityNotFoundException if no activity handles this
				// action.
				harfler.this.finish();
				Intent intent = new Intent("android.intent.action.KURANSONORTBAS");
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

	public static class harfler_listele extends BaseAdapter {
		Context mContext;

		/**
		 * Indexed by grid position; sesler in the click handler must keep the same order and count
		 * (29), since both arrays are read with one position.
		 */
		public Integer[] tanzim = { R.drawable.cim, R.drawable.se,
				R.drawable.te, R.drawable.be, R.drawable.elif, R.drawable.ra,
				R.drawable.zel, R.drawable.dal, R.drawable.hi, R.drawable.ha,
				R.drawable.dad, R.drawable.sad, R.drawable.sinnoktali,
				R.drawable.sin, R.drawable.ze, R.drawable.fe, R.drawable.gayin,
				R.drawable.ayin, R.drawable.zi, R.drawable.ti, R.drawable.nun,
				R.drawable.mim, R.drawable.lam, R.drawable.kef, R.drawable.kaf,
				R.drawable.ye, R.drawable.lamelif, R.drawable.he, R.drawable.vav };

		public harfler_listele(Context c) {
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
		 * Builds a new ImageView on every call and ignores convertView; "boyut" is read each time
		 * as the cell's width and height in pixels, and is 0 when absent.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			
			int boyut = shared.getInt("boyut", 0);
			
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(boyut, boyut));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);

			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {

					Integer[] sesler = { R.raw.cim, R.raw.se, R.raw.te,
							R.raw.be, R.raw.elif, R.raw.ra, R.raw.zel,
							R.raw.dal, R.raw.hi, R.raw.ha, R.raw.dad,
							R.raw.sad, R.raw.sinnoktali, R.raw.sin, R.raw.ze,
							R.raw.fe, R.raw.gayin, R.raw.ayin, R.raw.zi,
							R.raw.ti, R.raw.nun, R.raw.mim, R.raw.lam,
							R.raw.kef, R.raw.kaf, R.raw.ye, R.raw.lamelif,
							R.raw.he, R.raw.vav };
					oynatici.release();

					// The listener keeps its cell's position, so tapping cell 3 plays sesler[3]
					// (R.raw.be) and enlarges tanzim[3] (R.drawable.be).
					oynatici = MediaPlayer.create(mContext,
							sesler[position]);
					oynatici.start();

					// Only DPAD_LEFT keeps the dialog open; any other key, Back included, or a
					// touch that reaches the dialog dismisses it, and every key is consumed.
					// Dismissal does not stop the clip.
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
					dialog.setTitle("Kur'an Harfleri");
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
