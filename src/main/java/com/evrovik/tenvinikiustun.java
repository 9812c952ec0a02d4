/*
 * Builds a grid of 30 image tiles whose taps play a raw audio clip and pop up a dialog with the
 * tile's image enlarged. onCreate loads preferences into the static shared field and uses them for
 * the column count. The inner adapter later uses that field for the square tile size. The
 * adapter's two arrays, tanzim for images and sesler for clips, are indexed by the same grid
 * position. The three buttons all finish the screen, and the left and right ones also open another
 * screen by intent action.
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
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class tenvinikiustun extends Activity {

    GridView gridView;
    /**
     * Filled in onCreate ahead of setAdapter, because getView depends on it for "boyut".
     */
    public static SharedPreferences shared;
    /**
     * Static, so one player is shared by every instance of this screen and released when one is
     * destroyed. Every replacement releases the previous player first.
     */
    public static MediaPlayer oynatici = new MediaPlayer();
    @SuppressLint("UseSparseArrays")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tenvinikiustun);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // sabit dikey sayfa modu

        shared = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);


        gridView = (GridView) findViewById(R.id.grid_tenvin);

        gridView.setAdapter(new tenvin_listele(this));
        // Uses the stored "sayi" as the column count, or 0 if that key is missing.
        gridView.setNumColumns((shared.getInt("sayi", 0)));

        ImageView solbtn = (ImageView) findViewById(R.id.tenvin_solbtn);
        ImageView ortabtn = (ImageView) findViewById(R.id.tenvin_ortabtn);
        ImageView sagbtn = (ImageView) findViewById(R.id.tenvin_sagbtn);

        // Releases any clip a previous instance left in the static player, so nothing is playing
        // on entry.
        oynatici.release();

        solbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen finishes before the next one starts, so Back from that screen skips
                // this one.
                finish();
                startActivity(new Intent("android.intent.action.KURANIKIOTRE"));
            }
        });
        ortabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing alone returns the user to the screen below.
                finish();
            }
        });
        sagbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                startActivity(new Intent("android.intent.action.KURANHMEDELIF"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops and frees this screen's clip when the screen closes.
        oynatici.release();
        super.onDestroy();
    }


    public class tenvin_listele extends BaseAdapter {
        private Context mContext;
        public tenvin_listele(Context c) {
            mContext = c;
        }

        public int getCount() {
            return tanzim.length;
        }

        public Object getItem(int position) {
            // The drawable resource id for this position, boxed as an Integer.
            return tanzim[position];
        }

        public long getItemId(int position) {
            return 0;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            int boyut;
            // Looked up on each call and applied as both dimensions in pixels, which keeps tiles
            // square.
            boyut = shared.getInt("boyut",0);

            // Creates a new view per call without reusing convertView. The listener below keeps
            // the final position.
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(boyut, boyut));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            imageView.setPadding(8, 8, 8, 8);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This array must match tanzim item for item in both count and order. Blocks
                    // of five run downward, so position 10 plays clip 15 and position 14 plays
                    // clip 11, just as the images are laid out.
                    Integer[] sesler = {
                            R.raw.t5,R.raw.t4,R.raw.t3,R.raw.t2,R.raw.t1,R.raw.t10,R.raw.t9,R.raw.t8,R.raw.t7,R.raw.t6,R.raw.t15,R.raw.t14,R.raw.t13,R.raw.t12,R.raw.t11,
                            R.raw.t20,R.raw.t19,R.raw.t18,R.raw.t17,R.raw.t16,R.raw.t25,R.raw.t24,R.raw.t23,R.raw.t22,R.raw.t21,R.raw.t30,R.raw.t29,R.raw.t28,R.raw.t27,R.raw.t26
                    };

                    // Freeing the old player first means a new tap stops whatever was still
                    // sounding.
                    oynatici.release();
                    oynatici = MediaPlayer.create(mContext, sesler[position]);
                    oynatici.start();

                    // An inline subclass that overrides how keys and touches close the dialog.
                    final Dialog dialog = new Dialog(mContext) {
                        @Override
                        public boolean onKeyDown(int keyCode, KeyEvent event) {

                            switch (keyCode) {

                                case KeyEvent.KEYCODE_DPAD_LEFT:// sol yon tusu dialogu kapatmaz
                                    break;
                                default:
                                    dismiss();
                                    break;
                            }
                            // All keys count as handled, so left does nothing while every other
                            // key, Back included, dismisses the dialog.
                            return true;
                        }
                        @Override
                        public boolean onTouchEvent(MotionEvent event) {
                            // Any touch dismisses; the clip keeps playing until the next tap or
                            // onDestroy.
                            dismiss();
                            return true;
                        }
                    };

                    dialog.setContentView(R.layout.resim_buyut);
                    dialog.setTitle("Tenvin");
                    ImageView image = (ImageView) dialog.findViewById(R.id.buyutimg);
                    image.setImageResource(tanzim[position]);

                    dialog.show();

                }
            });

            imageView.setImageResource(tanzim[position]);
            return imageView;
        }

        /**
         * Images in the order they appear in the grid; getCount returns this length, which fixes
         * the tile count at 30.
         */
        public Integer[] tanzim = {
                R.drawable.t5,R.drawable.t4,R.drawable.t3,R.drawable.t2,R.drawable.t1,R.drawable.t10,R.drawable.t9,R.drawable.t8,R.drawable.t7,R.drawable.t6,
                R.drawable.t15,R.drawable.t14,R.drawable.t13,R.drawable.t12,R.drawable.t11,R.drawable.t20,R.drawable.t19,R.drawable.t18,R.drawable.t17,
                R.drawable.t16,R.drawable.t25,R.drawable.t24,R.drawable.t23,R.drawable.t22,R.drawable.t21,R.drawable.t30,R.drawable.t29,R.drawable.t28,
                R.drawable.t27,R.drawable.t26
        };

    }
}
