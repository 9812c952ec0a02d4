/*
 * Shows a portrait screen with a grid of thirty images, and tapping one plays its matching raw
 * sound clip and opens a dialog with the image enlarged. The column count and cell size come from
 * the shared preferences keys "sayi" and "boyut". The column count is read once in onCreate, and
 * the cell size is read again for every cell in getView. One static MediaPlayer is shared by the
 * whole screen: each tap releases the current player before creating the next, and the screen also
 * releases it on create and on destroy. The three arrow and menu buttons each close the screen,
 * and two of them also start another screen by intent action.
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

public class ustun extends Activity {

    /**
     * Reassigned in every onCreate before the adapter is attached, because getView reads it
     * whenever the grid builds a cell.
     */
    public static SharedPreferences shared;

    @SuppressLint("UseSparseArrays")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ustun);                                                   // layouta bağlama.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        shared = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);

        gridView = (GridView) findViewById(R.id.grid_ustun);                                       // gridview
        gridView.setAdapter(new ustun_listele(this));                                          // adapter dosyasını çalıştır.
        // When nothing has been saved under "sayi", the default 0 is passed as the column count.
        int sayi = shared.getInt("sayi", 0);
        gridView.setNumColumns(sayi);

        ImageView solbtn = (ImageView) findViewById(R.id.ustun_solbtn);                     // sol ok
        ImageView ortabtn = (ImageView) findViewById(R.id.ustun_ortabtn);                     // menu
        ImageView sagbtn = (ImageView) findViewById(R.id.ustun_sagbtn);                    // sağ ok

        // Releases any player left over from an earlier screen or tap before this screen starts
        // handing out new ones.
        oynatici.release();

        // The left arrow closes this screen and opens the one registered for the KURANSONORTBAS
        // action, so Back will not return here.
        solbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
                startActivity(new Intent("android.intent.action.KURANSONORTBAS"));
            }
        });

        // The middle button only closes the screen, which uncovers whatever activity is below it
        // in the back stack.
        ortabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        // The right arrow follows the same pattern as the left, but targets the KURANESRE action.
        sagbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
                startActivity(new Intent("android.intent.action.KURANESRE"));
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops and frees this screen's clip when the screen closes.
        oynatici.release();
        super.onDestroy();
    }

    GridView gridView;

    /**
     * Static so only one sound plays at a time across instances; released when an instance is
     * destroyed.
     */
    public static MediaPlayer oynatici = new MediaPlayer();

    public class ustun_listele extends BaseAdapter {
        private Context mContext;

        public ustun_listele(Context c) {
            mContext = c;
        }

        /**
         * Drawables in display order, grouped by five and descending inside each group: u5 to u1,
         * then u10 to u6, and so on. Index i must stay matched with index i of sesler.
         */
        public Integer[] tanzim = {
                R.drawable.u5, R.drawable.u4, R.drawable.u3,
                R.drawable.u2, R.drawable.u1, R.drawable.u10,
                R.drawable.u9, R.drawable.u8, R.drawable.u7,
                R.drawable.u6, R.drawable.u15, R.drawable.u14,
                R.drawable.u13, R.drawable.u12, R.drawable.u11,
                R.drawable.u20, R.drawable.u19, R.drawable.u18,
                R.drawable.u17, R.drawable.u16, R.drawable.u25,
                R.drawable.u24, R.drawable.u23, R.drawable.u22,
                R.drawable.u21, R.drawable.u30, R.drawable.u29,
                R.drawable.u28, R.drawable.u27, R.drawable.u26,
        };

        public int getCount() {
            return tanzim.length;
        }

        public Object getItem(int position) {
            return tanzim[position];
        }

        /**
         * Every item reports id 0, so only the position identifies a cell.
         */
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Builds a fresh ImageView on every call and ignores convertView. The position is captured
         * final so the click listener can pick the sound and image for it.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {

            // The same saved value sets both width and height, so every cell is square. The
            // default is 0 when nothing was saved.
            int boyut = shared.getInt("boyut", 0);                                               // shared den gelen veri

            ImageView imageView;                                                                  // imageview tanımla
            imageView = new ImageView(mContext);                                                  // imageview oluştur
            imageView.setLayoutParams(new AbsListView.LayoutParams(boyut, boyut));              //imageview boyut param
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8, 8, 8, 8);                                                     // paddings
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sound resources in exactly the same order as tanzim. For example, tapping
                    // position 0 plays u5 and shows drawable u5, and position 5 plays u10.
                    Integer sesler[] = {
                            R.raw.u5, R.raw.u4, R.raw.u3,
                            R.raw.u2, R.raw.u1, R.raw.u10,
                            R.raw.u9, R.raw.u8, R.raw.u7,
                            R.raw.u6, R.raw.u15, R.raw.u14,
                            R.raw.u13, R.raw.u12, R.raw.u11,
                            R.raw.u20, R.raw.u19, R.raw.u18,
                            R.raw.u17, R.raw.u16, R.raw.u25,
                            R.raw.u24, R.raw.u23, R.raw.u22,
                            R.raw.u21, R.raw.u30, R.raw.u29,
                            R.raw.u28, R.raw.u27, R.raw.u26,
                    };

                    // The old player is released before it is replaced, which stops the previous
                    // clip, so only the newest tap is heard.
                    oynatici.release();
                    oynatici = MediaPlayer.create(mContext, sesler[position]);
                    oynatici.start();

                    // Any touch closes the dialog, and so does any key except D-pad left.
                    // Returning true consumes every key, so D-pad left does nothing and Back still
                    // dismisses through the default branch.
                    Dialog dialog = new Dialog(mContext){
                        @Override
                        public boolean onKeyDown(int keyCode, KeyEvent event){
                            switch(keyCode){
                                case KeyEvent.KEYCODE_DPAD_LEFT:
                                    break;
                                default:dismiss();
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
                    dialog.setTitle("Üstün");
                    ImageView image = (ImageView) dialog.findViewById(R.id.buyutimg);
                    // The dialog shows the same drawable as the tapped cell, taken from the same
                    // position.
                    image.setImageResource(tanzim[position]);
                    dialog.show();
                }
            });

            imageView.setImageResource(tanzim[position]);
            return imageView;

        }
    }
}
