/*
 * Presents a grid of 30 image tiles, each of which plays a raw audio clip on tap and shows an
 * enlarged copy of its image in a dialog. The static shared field is filled from preferences in
 * onCreate. That same field supplies both the column count there and the square tile size later
 * read by the inner adapter. The adapter ties each grid position to one drawable in tanzim and one
 * clip in sesler. Every one of the three buttons finishes the screen; the outer two also launch
 * another screen through an intent action.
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

public class semsiyye extends Activity {

    GridView gridView;
    /**
     * Must be loaded before setAdapter, since every getView call reads "boyut" from it.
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
        setContentView(R.layout.semsiyye);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // sabit dikey sayfa modu

        shared = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);

        gridView = (GridView) findViewById(R.id.grid_semsiyye);

        gridView.setAdapter(new semsiyye_listele(this));
        // Takes the column count from "sayi", and falls back to 0 when the key is absent.
        gridView.setNumColumns((shared.getInt("sayi", 0)));

        ImageView solbtn = (ImageView) findViewById(R.id.semsiyye_solbtn);
        ImageView ortabtn = (ImageView) findViewById(R.id.semsiyye_ortabtn);
        ImageView sagbtn = (ImageView) findViewById(R.id.semsiyye_sagbtn);

        // Any clip left in the static player by a previous instance is freed here, so the grid
        // opens with no audio.
        oynatici.release();

        solbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first means Back from the started screen does not come back to this
                // one.
                finish();
                startActivity(new Intent("android.intent.action.KURANKAMHUR"));
            }
        });
        ortabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without starting anything, so the user lands on the previous screen.
                finish();
            }
        });
        sagbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                startActivity(new Intent("android.intent.action.KURANVIDEOLAR"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops and frees this screen's clip when the screen closes.
        oynatici.release();
        super.onDestroy();
    }


    public class semsiyye_listele extends BaseAdapter {
        private Context mContext;
        public semsiyye_listele(Context c) {
            mContext = c;
        }

        public int getCount() {
            return tanzim.length;
        }

        public Object getItem(int position) {
            // Gives the drawable resource id stored at this position.
            return tanzim[position];
        }

        public long getItemId(int position) {
            return 0;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            int boyut;
            // Read fresh for each tile. The same number is passed as width and height in pixels
            // below.
            boyut = shared.getInt("boyut",0);

            // Each call creates its own view rather than reusing convertView, and the click
            // listener captures this tile's position.
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(boyut, boyut));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            imageView.setPadding(8, 8, 8, 8);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This array is paired index for index with tanzim and must keep its length of
                    // 30 and its order. Every group of five is listed in descending order, so for
                    // example position 5 plays clip 10 and position 9 plays clip 6, the same order
                    // as the tile images.
                    Integer[] sesler = {
                            R.raw.sem5,R.raw.sem4,R.raw.sem3,R.raw.sem2,R.raw.sem1,R.raw.sem10,R.raw.sem9,R.raw.sem8,R.raw.sem7,R.raw.sem6,R.raw.sem15,R.raw.sem14,R.raw.sem13,
                            R.raw.sem12,R.raw.sem11,R.raw.sem20,R.raw.sem19,R.raw.sem18,R.raw.sem17,R.raw.sem16,R.raw.sem25,R.raw.sem24,R.raw.sem23,R.raw.sem22,
                            R.raw.sem21,R.raw.sem30,R.raw.sem29,R.raw.sem28,R.raw.sem27,R.raw.sem26
                    };


                    // The old player is released before the new one is created, so a new tap stops
                    // the previous clip instead of overlapping it.
                    oynatici.release();
                    oynatici = MediaPlayer.create(mContext, sesler[position]);
                    oynatici.start();

                    // Subclassed inline to change how keys and touches close it.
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
                            // Every key is reported as handled. The left key therefore does
                            // nothing, and all other keys, Back among them, dismiss the dialog.
                            return true;
                        }
                        @Override
                        public boolean onTouchEvent(MotionEvent event) {
                            // Any touch dismisses the dialog; playback is left running until the
                            // next tap or onDestroy.
                            dismiss();
                            return true;
                        }
                    };

                    dialog.setContentView(R.layout.resim_buyut);
                    dialog.setTitle("İdgam-ı Şemsiyye");
                    ImageView image = (ImageView) dialog.findViewById(R.id.buyutimg);
                    image.setImageResource(tanzim[position]);

                    dialog.show();

                }
            });

            imageView.setImageResource(tanzim[position]);
            return imageView;
        }

        /**
         * The images shown in the grid, in display order; its length is what getCount reports.
         */
        public Integer[] tanzim = {
                R.drawable.sem5,R.drawable.sem4,R.drawable.sem3,R.drawable.sem2,R.drawable.sem1,R.drawable.sem10,R.drawable.sem9,R.drawable.sem8,R.drawable.sem7,R.drawable.sem6,
                R.drawable.sem15,R.drawable.sem14,R.drawable.sem13,R.drawable.sem12,R.drawable.sem11,R.drawable.sem20,R.drawable.sem19,R.drawable.sem18,R.drawable.sem17,
                R.drawable.sem16,R.drawable.sem25,R.drawable.sem24,R.drawable.sem23,R.drawable.sem22,R.drawable.sem21,R.drawable.sem30,R.drawable.sem29,R.drawable.sem28,
                R.drawable.sem27,R.drawable.sem26
        };

    }
}
