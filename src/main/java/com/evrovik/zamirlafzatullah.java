/*
 * Shows two grids of picture cells whose column count and square cell size come from the
 * preferences keys "sayi" and "boyut". Tapping a cell plays the sound clip at the same index and
 * opens a dialog with a larger copy of its picture. All clips share one static player: each tap
 * releases the previous player before creating the next, so only the latest clip plays. Three
 * buttons close the screen, and two of them also open another screen by intent action.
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

public class zamirlafzatullah extends Activity {

	/**
	 * Set in onCreate before either adapter is attached, because both getView methods read cell
	 * size from it.
	 */
	public static SharedPreferences shared;

	GridView gridView, gridView2;
	/**
	 * Shared by both adapters and replaced on every tap, so a clip from either grid stops the
	 * other.
	 */
	public static MediaPlayer oynatici = new MediaPlayer();

	@SuppressLint("UseSparseArrays")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zamirlafzatullah);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		shared = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);

		gridView = (GridView) findViewById(R.id.grid_zamir);
		gridView.setAdapter(new zamir_listele(this));

		// With no stored "sayi" value this passes 0.
		gridView.setNumColumns(shared.getInt("sayi", 0));

		gridView2 = (GridView) findViewById(R.id.grid_lafzatullah);
		gridView2.setAdapter(new lafzatullah_listele(this));

		gridView2.setNumColumns(shared.getInt("sayi", 0));
		ImageView solbtn = (ImageView) findViewById(R.id.zamirlafzatullah_solbtn);
		ImageView ortabtn = (ImageView) findViewById(R.id.zamirlafzatullah_ortabtn);
		ImageView sagbtn = (ImageView) findViewById(R.id.zamirlafzatullah_sagbtn);

		// The player is static, so any sound still held from an earlier instance is stopped
		// before new clips can start.
		oynatici.release();

		// Finishes this screen and then starts the screen registered for the given action, so
		// going back does not return here.
		solbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				zamirlafzatullah.this.finish();
				startActivity(new Intent("android.intent.action.KURANMERMAK"));
			}
		});

		// Only closes this screen.
		ortabtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				zamirlafzatullah.this.finish();
			}
		});

		sagbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				zamirlafzatullah.this.finish();
				startActivity(new Intent("android.intent.action.KURANHEMKASR"));
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Stops and frees this screen's clip when the screen closes.
		oynatici.release();
		super.onDestroy();
	}

	public class zamir_listele extends BaseAdapter {

		private Context mContext;

		/**
		 * Lists the pictures by grid position, reversed within each run of five: positions 0 to 4
		 * hold z5 down to z1, and positions 5 to 9 hold z10 down to z6.
		 */
		public Integer[] tanzim = { R.drawable.z5, R.drawable.z4, R.drawable.z3,
				R.drawable.z2, R.drawable.z1, R.drawable.z10,
				R.drawable.z9, R.drawable.z8, R.drawable.z7, R.drawable.z6,
				R.drawable.z15, R.drawable.z14, R.drawable.z13,
				R.drawable.z12, R.drawable.z11, R.drawable.z20,
				R.drawable.z19, R.drawable.z18, R.drawable.z17, R.drawable.z16 };

		public zamir_listele(Context c) {

			mContext = c;

		}

		public int getCount() {

			return tanzim.length;

		}

		public Object getItem(int position) {

			return tanzim[position];

		}

		public long getItemId(int position) {

			// Returns 0 for every position.
			return 0;

		}

		/**
		 * Ignores convertView and builds a new ImageView on every call.
		 */
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Used for both width and height, so every cell is square; with no stored "boyut"
			// value the size is 0.
			int width = shared.getInt("boyut", 0);
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(width, width));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);

			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					// Kept in the same order as tanzim, so position 4 plays z1 and shows drawable
					// z1.
					Integer[] sesler = { R.raw.z5, R.raw.z4, R.raw.z3,
							R.raw.z2, R.raw.z1, R.raw.z10,
							R.raw.z9, R.raw.z8, R.raw.z7, R.raw.z6,
							R.raw.z15, R.raw.z14, R.raw.z13,
							R.raw.z12, R.raw.z11, R.raw.z20,
							R.raw.z19, R.raw.z18, R.raw.z17, R.raw.z16 };
					// Stops and frees the clip started by any earlier tap before a new player
					// takes its place.
					oynatici.release();
					// The player from create is already prepared, so start can follow at once.
					oynatici = MediaPlayer.create(mContext, sesler[position]);
					oynatici.start();
					// Overrides input so that any touch dismisses the dialog and the left d-pad
					// key is consumed without closing it.
					Dialog dialog = new Dialog(mContext){
						public boolean onKeyDown(int keyCode, KeyEvent event) 
						{ 
						  // Sol yön tuşu (21) dışındaki tuşlar pencereyi kapatır
						  if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) { return true; }   else {dismiss();  return true;}     
						  } 
						
						 // Returns true so the touch is consumed after the dialog is dismissed.
						 public boolean onTouchEvent(MotionEvent event) {
					    
					     
					    dismiss();
					    return true;
					 }
						} ;
					dialog.setContentView(R.layout.resim_buyut);
					dialog.setTitle("Zamir");
					
					ImageView image = (ImageView) dialog.findViewById(R.id.buyutimg);
					// Shows the tapped cell's drawable from tanzim at full dialog size.
					image.setImageResource(tanzim[position]);
			 
					
					dialog.show();
				}
			});
			imageView.setImageResource(tanzim[position]);

			return imageView;

		}

	}

	/**
	 * Works the same way as zamir_listele but with five entries and the dialog title
	 * "Lafzatullah".
	 */
	public class lafzatullah_listele extends BaseAdapter {

		private Context mContext;

		/**
		 * Position 0 shows l5 and position 4 shows l1.
		 */
		public Integer[] tanzim = { R.drawable.l5, R.drawable.l4, R.drawable.l3, R.drawable.l2,
				R.drawable.l1 };

		public lafzatullah_listele(Context c) {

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

		public View getView(final int position, View convertView,
				ViewGroup parent) {

			int width = shared.getInt("boyut", 0);
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(width, width));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);

			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {

					// Kept in the same order as tanzim, so position 0 plays l5 and shows drawable
					// l5.
					Integer[] sesler = { R.raw.l5, R.raw.l4, R.raw.l3, R.raw.l2,
							R.raw.l1 };

					// Frees whichever clip is playing, from either grid, before this one starts.
					oynatici.release();
					oynatici = MediaPlayer.create(mContext, sesler[position]);
					oynatici.start();
					Dialog dialog = new Dialog(mContext){
						public boolean onKeyDown(int keyCode, KeyEvent event) 
						{ 
						  // Sol yön tuşu (21) dışındaki tuşlar pencereyi kapatır
						  if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) { return true; }   else {dismiss();  return true;}     
						  } 
						
						 public boolean onTouchEvent(MotionEvent event) {
					    
					     
					    dismiss();
					    return true;
					 }
						} ;
					dialog.setContentView(R.layout.resim_buyut);
					dialog.setTitle("Lafzatullah");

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
