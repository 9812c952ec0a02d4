/*
 * Shows a grid of 35 image tiles; tapping one plays its matching raw audio clip and opens a dialog
 * with a larger copy of the same image. onCreate loads the preferences into the static shared
 * field, sets the column count from it and attaches the inner adapter, whose getView reads the
 * tile size from the same field. The adapter indexes two parallel arrays by grid position:
 * drawables in tanzim and clips in sesler. Of the three buttons, each closes the screen, and two
 * also start another screen by intent action.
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

public class otre extends Activity {



    GridView gridView;
    /**
     * Assigned in onCreate before the adapter is attached, because getView reads the tile size
     * from it.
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
        setContentView(R.layout.otre);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // sabit dikey sayfa modu

        shared = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);


        gridView = (GridView) findViewById(R.id.grid_otre);

        gridView.setAdapter(new otre_listele(this));
        // The column count is the stored "sayi" value, and 0 is passed when that key has never
        // been written.
        gridView.setNumColumns((shared.getInt("sayi", 0)));

        ImageView solbtn = (ImageView) findViewById(R.id.otre_solbtn);
        ImageView ortabtn = (ImageView) findViewById(R.id.otre_ortabtn);
        ImageView sagbtn = (ImageView) findViewById(R.id.otre_sagbtn);

       // Frees whatever clip the static player still holds from an earlier visit, so the screen
       // opens silent.
       oynatici.release();

        solbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish first keeps this screen off the back stack, so Back on the next
                // screen does not return here.
                finish();
                startActivity(new Intent("android.intent.action.KURANESRE"));
            }
        });
        ortabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen and returns to whatever lies beneath it.
                finish();
            }
        });
        sagbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                startActivity(new Intent("android.intent.action.KURANCEZIMSEDDE"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops and frees this screen's clip when the screen closes.
        oynatici.release();
        super.onDestroy();
    }


    public class otre_listele extends BaseAdapter {
        private Context mContext;
        public otre_listele(Context c) {
            mContext = c;
        }

        public int getCount() {
            return tanzim.length;
        }

        /**
         * Returns the boxed drawable resource id for the tile, not a view.
         */
        public Object getItem(int position) {
            return tanzim[position];
        }

        public long getItemId(int position) {
            return 0;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            int boyut;
            // The size is read again on every call and used as both width and height in pixels, so
            // every tile is square.
            boyut = shared.getInt("boyut",0);

            // A new view is built on every call and convertView is not reused, so each tile gets
            // its own listener bound to its final position.
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(boyut, boyut));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            imageView.setPadding(8, 8, 8, 8);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This array must keep the same length and order as tanzim, because both are
                    // indexed by the same position. Each block of five runs high to low, so
                    // position 0 plays clip 5 and position 4 plays clip 1, matching the images at
                    // those positions.
                    Integer[] sesler = {
                            R.raw.o5,R.raw.o4,R.raw.o3,R.raw.o2,R.raw.o1,R.raw.o10,R.raw.o9,R.raw.o8,R.raw.o7,R.raw.o6,R.raw.o15,R.raw.o14,R.raw.o13,R.raw.o12,
                            R.raw.o11,R.raw.o20,R.raw.o19,R.raw.o18,R.raw.o17,R.raw.o16,R.raw.o25,R.raw.o24,R.raw.o23,R.raw.o22,R.raw.o21,R.raw.o30,
                            R.raw.o29,R.raw.o28,R.raw.o27,R.raw.o26,R.raw.o35,R.raw.o34,R.raw.o33,R.raw.o32,R.raw.o31
                    };


                    // Releasing the old player before creating the next one stops the previous
                    // clip, so tapping a second tile cuts off the first.
                    oynatici.release();
                    oynatici = MediaPlayer.create(mContext, sesler[position]);
                    oynatici.start();

                    // The dialog is an anonymous subclass so that its key and touch handling can
                    // be overridden.
                    final Dialog dialog = new Dialog(mContext) {
                        @Override
                        public boolean onKeyDown(int keyCode, KeyEvent event) {

                            switch (keyCode) {

                                case KeyEvent.KEYCODE_DPAD_LEFT: // sol yon tusu dialogu kapatmaz
                                    break;
                                default:
                                    dismiss();
                                    break;
                            }
                            // Returning true consumes every key, so the left key neither closes
                            // the dialog nor reaches default handling, while any other key, Back
                            // included, dismisses it.
                            return true;
                        }
                        @Override
                        public boolean onTouchEvent(MotionEvent event) {
                            // A touch anywhere closes the dialog. The clip is not stopped and
                            // keeps playing after the dialog closes.
                            dismiss();
                            return true;
                        }
                    };

                    dialog.setContentView(R.layout.resim_buyut);
                    dialog.setTitle("Ötre");
                    ImageView image = (ImageView) dialog.findViewById(R.id.buyutimg);
                    image.setImageResource(tanzim[position]);

                    dialog.show();

                }
            });

            imageView.setImageResource(tanzim[position]);
            return imageView;
        }

        /**
         * The tile images in grid order. getCount returns the length of this array, so this array
         * alone decides how many tiles appear.
         */
        public Integer[] tanzim = {
        R.drawable.o5,R.drawable.o4,R.drawable.o3,R.drawable.o2,R.drawable.o1,R.drawable.o10,R.drawable.o9,R.drawable.o8,R.drawable.o7,R.drawable.o6,
                R.drawable.o15,R.drawable.o14,R.drawable.o13,R.drawable.o12,R.drawable.o11,R.drawable.o20,R.drawable.o19,R.drawable.o18,R.drawable.o17,
                R.drawable.o16,R.drawable.o25,R.drawable.o24,R.drawable.o23,R.drawable.o22,R.drawable.o21,R.drawable.o30,R.drawable.o29,R.drawable.o28,
                R.drawable.o27,R.drawable.o26,R.drawable.o35,R.drawable.o34,R.drawable.o33,R.drawable.o32,R.drawable.o31
         };

    }
}
