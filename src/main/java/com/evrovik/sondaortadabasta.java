/*
 * Shows the same set of 30 letters three times in a 90-cell grid of ten columns, with image sets
 * for the start, middle and end forms in turn. Tapping a cell plays that letter's sound and opens
 * an enlarged copy of its image in a dialog. The cells at positions 9, 39 and 69 do neither. Cell
 * size and column count are fixed in code rather than read from preferences. Each of the three
 * buttons closes the screen, and the outer two also start another screen by intent action.
 */
package com.evrovik;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

public class sondaortadabasta extends Activity {



    GridView gridView;
    /**
     * Static, so one player is shared by every instance of this screen and released when one is
     * destroyed. Every replacement releases the previous player first.
     */
    public static MediaPlayer oynatici = new MediaPlayer();
    @SuppressLint("UseSparseArrays")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sonortbas);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // sabit dikey sayfa modu


        gridView = (GridView) findViewById(R.id.gridsonortbas);
         ImageView solbtn = (ImageView) findViewById(R.id.sob_oncekibtn);
         ImageView ortabtn = (ImageView) findViewById(R.id.sob_ortabtn);
         ImageView sagbtn = (ImageView) findViewById(R.id.sob_sagbtn);

        gridView.setAdapter(new sonortbas_listele(this));
        // Ten columns split each 30-image group into three rows, and position 9 of each group
        // falls at the tenth column of that group's first row.
        gridView.setNumColumns(10);

        // Frees a clip left in the static player by an earlier instance, so the screen starts
        // silent.
        oynatici.release();

        solbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing before the start keeps this screen out of the back stack.
                finish();
                startActivity(new Intent("android.intent.action.KURANHARFLER"));
            }
        });
        ortabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Just closes, returning to the screen underneath.
               finish();
            }
        });
        sagbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                startActivity(new Intent("android.intent.action.KURANUSTUN"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops and frees this screen's clip when the screen closes.
        oynatici.release();
        super.onDestroy();
    }


    public class sonortbas_listele extends BaseAdapter {
        private Context mContext;
        public sonortbas_listele(Context c) {
            mContext = c;
        }

        public int getCount() {
            return tanzim.length;
        }

        public Object getItem(int position) {
            // Returns the boxed drawable id at this position.
            return tanzim[position];
        }

        public long getItemId(int position) {
            return 0;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            int genislik,yukseklik;
            // The cell size is fixed in pixels at 50 wide by 85 tall, so cells are not square and
            // do not follow the stored "boyut" value.
            genislik = 50; yukseklik = 85;

            // The code builds a fresh view for every position and ignores convertView. Each
            // listener closes over its own position.
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(genislik, yukseklik));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(5, 5, 5, 5);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // There are three identical runs of 30 entries, one for each 30-image group in
                    // tanzim, so index i and index i+30 play the same letter. For example,
                    // positions 1, 31 and 61 all play dal. Elif appears twice in each run, at
                    // offsets 8 and 9, and offset 9 falls on the skipped heading cell. This keeps
                    // every later offset in step with tanzim.
                    Integer[] sesler = {
                            R.raw.zel,R.raw.dal,R.raw.hi,R.raw.ha,R.raw.cim,R.raw.se,R.raw.te,R.raw.be,R.raw.elif,R.raw.elif,R.raw.gayin,R.raw.ayin,R.raw.zi,R.raw.ti,R.raw.dad,R.raw.sad,R.raw.sinnoktali,R.raw.sin,R.raw.ze,R.raw.ra,R.raw.ye,R.raw.lamelif,R.raw.he,R.raw.vav,R.raw.nun,R.raw.mim,R.raw.lam,R.raw.kef,R.raw.kaf,R.raw.fe,
                            R.raw.zel,R.raw.dal,R.raw.hi,R.raw.ha,R.raw.cim,R.raw.se,R.raw.te,R.raw.be,R.raw.elif,R.raw.elif,R.raw.gayin,R.raw.ayin,R.raw.zi,R.raw.ti,R.raw.dad,R.raw.sad,R.raw.sinnoktali,R.raw.sin,R.raw.ze,R.raw.ra,R.raw.ye,R.raw.lamelif,R.raw.he,R.raw.vav,R.raw.nun,R.raw.mim,R.raw.lam,R.raw.kef,R.raw.kaf,R.raw.fe,
                            R.raw.zel,R.raw.dal,R.raw.hi,R.raw.ha,R.raw.cim,R.raw.se,R.raw.te,R.raw.be,R.raw.elif,R.raw.elif,R.raw.gayin,R.raw.ayin,R.raw.zi,R.raw.ti,R.raw.dad,R.raw.sad,R.raw.sinnoktali,R.raw.sin,R.raw.ze,R.raw.ra,R.raw.ye,R.raw.lamelif,R.raw.he,R.raw.vav,R.raw.nun,R.raw.mim,R.raw.lam,R.raw.kef,R.raw.kaf,R.raw.fe
                    };

                    // basta / ortada / sonda baslik hucreleri ses calmaz
                    if(position !=9 && position !=39 && position !=69){

                    // Releasing before replacing stops the earlier clip, so only one letter sounds
                    // at a time.
                    oynatici.release();
                    oynatici = MediaPlayer.create(mContext, sesler[position]);
                    oynatici.start();

                    // The dialog is defined inline so its key and touch behaviour can be replaced.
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
                            // Every key is consumed. The left key leaves the dialog open, and any
                            // other key, Back included, closes it.
                            return true;
                        }
                        @Override
                        public boolean onTouchEvent(MotionEvent event) {
                            // A tap anywhere closes the dialog without stopping the clip.
                            dismiss();
                            return true;
                        }
                    };

                    dialog.setContentView(R.layout.resim_buyut);
                    dialog.setTitle("Kur'an Harferi Başta - Ortada - Sonda");
                    ImageView image = (ImageView) dialog.findViewById(R.id.buyutimg);
                    image.setImageResource(tanzim[position]);

                    dialog.show();
                }

                }
            });

            // Heading cells still show their image; only their click is ignored.
            imageView.setImageResource(tanzim[position]);
            return imageView;
        }

        /**
         * The array holds 90 images in three groups of 30, and offset 9 of each group is the
         * heading image. Position 39, for example, is 30 plus 9, which gives the middle-form
         * heading. The array length sets getCount, so every index used in sesler must stay below
         * 90.
         */
        public Integer[] tanzim = {
        R.drawable.bzel,R.drawable.bdal,R.drawable.bhi,R.drawable.bha,R.drawable.bcim,R.drawable.bse,R.drawable.bte,R.drawable.bbe,R.drawable.belif,R.drawable.basta,R.drawable.bgayin,R.drawable.bayin,R.drawable.bzi,R.drawable.bti,R.drawable.bdad,R.drawable.bsad,
                R.drawable.bsinn,R.drawable.bsin,R.drawable.bze,R.drawable.bra,R.drawable.bye,R.drawable.blamelif,R.drawable.bhe,R.drawable.bvav,R.drawable.bnun,R.drawable.bmim,R.drawable.blam,R.drawable.bkef,
                R.drawable.bkaf,R.drawable.bfe,
                R.drawable.ozel,R.drawable.odal,R.drawable.ohi,R.drawable.oha,R.drawable.ocim,R.drawable.ose,R.drawable.ote,R.drawable.obe,R.drawable.oelif,R.drawable.ortada,R.drawable.ogayin,R.drawable.oayin,R.drawable.ozi,R.drawable.oti,R.drawable.odad,
                R.drawable.osad,R.drawable.osinn,R.drawable.osin,R.drawable.oze,R.drawable.ora,R.drawable.oye,R.drawable.olamelif,R.drawable.ohe,R.drawable.ovav,R.drawable.onun,R.drawable.omim,R.drawable.olam,R.drawable.okef,R.drawable.okaf,R.drawable.ofe,
                R.drawable.szel,R.drawable.sdal,R.drawable.shi,R.drawable.sha,R.drawable.scim,R.drawable.sse,R.drawable.ste,R.drawable.sbe,R.drawable.selif,R.drawable.sonda,R.drawable.sgayin,R.drawable.sayin,R.drawable.szi,R.drawable.sti,R.drawable.sdad,
                R.drawable.ssad,R.drawable.ssinn,R.drawable.ssin,R.drawable.sze,R.drawable.sra,R.drawable.sye,R.drawable.slamelif,R.drawable.she,R.drawable.svav,R.drawable.snun,R.drawable.smim,R.drawable.slam,R.drawable.skef,R.drawable.skaf,R.drawable.sfe
        };

    }
}
