/*
 * Shows one grid of 30 images; a tap plays the clip at the tapped position and opens the image
 * enlarged in a dialog. onCreate assigns the static preferences before attaching ikiotre_listele,
 * because getView reads the cell size through that field. One static MediaPlayer is freed and
 * rebuilt on each tap, so a new clip cuts off the previous one. Three buttons close the screen,
 * and the outer two also open a neighbouring screen by action name.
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

public class ikiotre extends Activity {

	GridView gridView;

	/**
	 * Static, so one player is shared by every instance of this screen and survives between them.
	 */
	public static MediaPlayer oynatici = new MediaPlayer();
	public static SharedPreferences shared;

	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ikiotre);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		shared = getSharedPreferences("MY_SHARED_PREF", Activity.MODE_PRIVATE);
		this.gridView = (GridView) findViewById(R.id.grid_ikiotre);

		gridView.setAdapter(new ikiotre_listele(this));
		// The "sayi" preference sets the column count, and it is 0 when that key is missing.
		gridView.setNumColumns(shared.getInt("sayi", 0));

		ImageView solbtn = (ImageView) findViewById(R.id.ikiotre_solbtn);
		ImageView ortabtn = (ImageView)findViewById(R.id.ikiotre_ortabtn);
		ImageView sagbtn = (ImageView)findViewById(R.id.ikiotre_sagbtn);

		// Releases any player still held from the initializer or an earlier visit before a cell
		// can start a new clip.
		oynatici.release();

		solbtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// finish does not end the screen at once, so the intent still starts from it;
				// startActivity throws ActivityNotFoundException when no activity matches the
				// action.
				ikiotre.this.finish();
				Intent intent = new Intent("android.intent.action.KURANIKIESRE");
				startActivity(intent);
			}
		});

		ortabtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				ikiotre.this.finish();
			}
		});

		sagbtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				ikiotre.this.finish();
				Intent intent = new Intent("android.intent.action.KURANTENVINIKIUSTUN");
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

	public class ikiotre_listele extends BaseAdapter {
		private Context mContext;

		/**
		 * Ordered in descending runs of five: positions 0 to 4 hold ot5 to ot1, and positions 15
		 * to 19 hold ot20 to ot16. sesler follows the same order, so index 17 gives ot18 for both
		 * the image and the sound.
		 */
		public Integer[] tanzim = {R.drawable.ot5,R.drawable.ot4,R.drawable.ot3,R.drawable.ot2,
				R.drawable.ot1,R.drawable.ot10,R.drawable.ot9,R.drawable.ot8,R.drawable.ot7,
				R.drawable.ot6,R.drawable.ot15,R.drawable.ot14,R.drawable.ot13,R.drawable.ot12,
				R.drawable.ot11,R.drawable.ot20,R.drawable.ot19,R.drawable.ot18,R.drawable.ot17,
				R.drawable.ot16,R.drawable.ot25,R.drawable.ot24,R.drawable.ot23,R.drawable.ot22,
				R.drawable.ot21,R.drawable.ot30,R.drawable.ot29,R.drawable.ot28,R.drawable.ot27,
				R.drawable.ot26};

		public ikiotre_listele(Context c) {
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
		 * Makes a new ImageView on every call and leaves convertView unused; "boyut" is read each
		 * time as the width and height in pixels, and is 0 when absent.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			
			int boyut = shared.getInt("boyut", 0);
			
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(boyut,boyut));

			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);


			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {

					Integer[] sesler = { R.raw.ot5,R.raw.ot4,R.raw.ot3,R.raw.ot2,R.raw.ot1,R.raw.ot10,R.raw.ot9,
							R.raw.ot8,R.raw.ot7,R.raw.ot6,R.raw.ot15,R.raw.ot14,R.raw.ot13,R.raw.ot12,R.raw.ot11,
							R.raw.ot20,R.raw.ot19,R.raw.ot18,R.raw.ot17,R.raw.ot16,R.raw.ot25,R.raw.ot24,R.raw.ot23,
							R.raw.ot22,R.raw.ot21,R.raw.ot30,R.raw.ot29,R.raw.ot28,R.raw.ot27,R.raw.ot26};
					// The old player is freed before the field takes the new one, keeping a single
					// live clip for the next tap and for onDestroy.
					oynatici.release();
					oynatici = MediaPlayer.create(mContext, sesler[position]);
					oynatici.start();

					// Every key except DPAD_LEFT dismisses the dialog, Back included, and all keys
					// are consumed; a touch that reaches the dialog dismisses it too. The clip is
					// not stopped on dismissal.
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
					dialog.setTitle("İki Ötre");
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
