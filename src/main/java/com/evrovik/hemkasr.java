/*
 * Shows two image grids, one from hemze_listele and one from kasr_listele; tapping a cell plays
 * the clip at the same position and opens an enlarged copy of its image in a dialog. Both adapters
 * are inner classes that read the outer static preferences and write one shared static
 * MediaPlayer, so a tap in either grid ends a clip started from the other. Three buttons close the
 * screen, and the outer two also open a neighbouring screen by action name.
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

public class hemkasr extends Activity
{
	GridView gridView;
	GridView gridView2;

	/**
	 * Replaced on every tap in either grid; onCreate and onDestroy release whatever it holds at
	 * that moment.
	 */
	public static MediaPlayer oynatici = new MediaPlayer();
	public static SharedPreferences shared;

	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hemkasr);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Must be assigned before the adapters below, because their getView reads "boyut" through
		// this static field.
		shared = getSharedPreferences("MY_SHARED_PREF", Activity.MODE_PRIVATE);
		this.gridView = (GridView) findViewById(R.id.grid_hemze);
		this.gridView2 = (GridView) findViewById(R.id.grid_kasr);

		gridView.setAdapter(new hemze_listele(this));
		gridView.setNumColumns(shared.getInt("sayi", 0));
		gridView2.setAdapter(new kasr_listele(this));
		// Both grids take the same "sayi" column count, which is 0 when the key is absent.
		gridView2.setNumColumns(shared.getInt("sayi", 0));

		ImageView solbtn = (ImageView) findViewById(R.id.hemkasr_solbtn);
		ImageView ortabtn = (ImageView) findViewById(R.id.hemkasr_ortabtn);
		ImageView sagbtn = (ImageView) findViewById(R.id.hemkasr_sagbtn);

		// Releases only hemkasr's own static player on opening. Other screens release their own
		// oynatici fields when they close.
		oynatici.release();

		solbtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// finish only schedules the close, so the intent below still starts; an action
				// that no activity handles makes startActivity throw ActivityNotFoundException.
				hemkasr.this.finish();
				Intent intent = new Intent("android.intent.action.KURANZAMIRLAFZATULLAH");
				startActivity(intent);
			}
		});

		ortabtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				hemkasr.this.finish();
			}
		});

		sagbtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				hemkasr.this.finish();
				Intent intent = new Intent("android.intent.action.KURANKAMHUR");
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

	public class hemze_listele extends BaseAdapter {
		private Context mContext;

		/**
		 * Listed in runs of five in descending order: position 0 is hem5, position 4 is hem1 and
		 * position 5 is hem10. sesler uses the same order and count (10), so one position picks a
		 * matching image and clip.
		 */
		public Integer[] tanzim = {R.drawable.hem5,R.drawable.hem4,R.drawable.hem3,
				R.drawable.hem2,R.drawable.hem1,R.drawable.hem10,R.drawable.hem9,
				R.drawable.hem8,R.drawable.hem7,R.drawable.hem6};

		public hemze_listele(Context c) {
			mContext = c;
		}

		public int getCount() {
			return tanzim.length;
		}

		public Object getItem(int position) {
			return tanzim[position];
		}

		public long getItemId(int position) {
			// Every position reports id 0.
			return 0;
		}

		/**
		 * Creates a new ImageView per call without reusing convertView; its width and height in
		 * pixels come from "boyut", read fresh each time and 0 when absent.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			
			int boyut = shared.getInt("boyut", 0);
			
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(boyut, boyut));

			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);


			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {

					Integer[] sesler = {R.raw.hem5,R.raw.hem4,R.raw.hem3,
							R.raw.hem2, R.raw.hem1,R.raw.hem10,R.raw.hem9,
							R.raw.hem8,R.raw.hem7, R.raw.hem6};
					// Release comes before create, so only one player is live; the field then
					// holds the new clip for the next tap and for onDestroy.
					oynatici.release();

					oynatici = MediaPlayer.create(mContext, sesler[position]);
					oynatici.start();

					// DPAD_LEFT is swallowed and the dialog stays open; every other key, Back
					// included, dismisses it, and so does a touch that reaches the dialog. The
					// clip keeps playing after dismissal until the next tap or onDestroy.
					final Dialog dialog = new Dialog(mContext)
					{
						public boolean onKeyDown(int keyCode, KeyEvent event)
						{
							if (keyCode==KeyEvent.KEYCODE_DPAD_LEFT)
							{
							}
							else {dismiss();}
							return true;
						}
						public boolean onTouchEvent(MotionEvent event)
						{
							dismiss();
							return true;
						}
					};
					dialog.setContentView(R.layout.resim_buyut);
					dialog.setTitle("Hemze");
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
	 * Mirrors hemze_listele over the k images and clips with its own dialog title, and it writes
	 * the same outer oynatici.
	 */
	public class kasr_listele extends BaseAdapter {
		private Context mContext;

		/**
		 * Same run-of-five order: position 0 is k5, 4 is k1 and 9 is k6; sesler must match it
		 * index for index.
		 */
		public Integer[] tanzim = {R.drawable.k5,R.drawable.k4,R.drawable.k3,R.drawable.k2,
				R.drawable.k1,R.drawable.k10,R.drawable.k9,R.drawable.k8,R.drawable.k7,
				R.drawable.k6};

		public kasr_listele(Context c) {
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

		public View getView(int position, View convertView, ViewGroup parent) {
			
			int boyut = shared.getInt("boyut", 0);
			
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(boyut, boyut));

			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);

			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {

					Integer[] sesler = {R.raw.k5,R.raw.k4,R.raw.k3,R.raw.k2,R.raw.k1,R.raw.k10,
							R.raw.k9,R.raw.k8,R.raw.k7,R.raw.k6};
					// Because both grids share oynatici, this release also stops a clip started
					// from the hemze grid.
					oynatici.release();

					oynatici = MediaPlayer.create(mContext, sesler[position]);
					oynatici.start();

					final Dialog dialog = new Dialog(mContext)
					{
						public boolean onKeyDown(int keyCode, KeyEvent event)
						{
							if (keyCode==KeyEvent.KEYCODE_DPAD_LEFT)
							{
							}
							else {dismiss();}
							return true;
						}
						public boolean onTouchEvent(MotionEvent event)
						{
							dismiss();
							return true;
						}
					};
					dialog.setContentView(R.layout.resim_buyut);
					dialog.setTitle("Med Kasır");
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
