/*
 * Settings screen that edits the two display values kept in MY_SHARED_PREF, "sayi" and "boyut",
 * through two seek bars. It loads the stored values into the bars, keeps the labels in step while
 * the bars move, and on save writes both values with their floors applied, shows a toast and
 * closes; the back image closes without writing anything.
 */
package com.evrovik;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

public class ayarlar extends Activity {
	/**
	 * Both handles open the same preferences file, so the two values differ only by key.
	 */
	public SharedPreferences sayi,boyut;
	ImageView ayarlar_geri,ayarlar_kaydet;
	SeekBar ayarlar_spksayi,ayarlar_spkboyut;
	TextView ayarlar_sayitxt,ayarlar_boyuttxt;
	public SharedPreferences kayit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ayarlar);
		
		ayarlar_geri=(ImageView)findViewById(R.id.ayarlar_geri);
		ayarlar_kaydet=(ImageView)findViewById(R.id.ayarlar_kaydet);
		ayarlar_spksayi=(SeekBar)findViewById(R.id.ayarlar_spinsayi);
	    ayarlar_spkboyut=(SeekBar)findViewById(R.id.ayarlar_spinboyut);
	    ayarlar_sayitxt=(TextView)findViewById(R.id.ayarlar_sayitxt);
	    ayarlar_boyuttxt=(TextView)findViewById(R.id.ayarlar_boyuttxt);
	    
	    sayi = getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE);
	    boyut = getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE);
	    
	    ayarlar_spkboyut.setProgress(boyut.getInt("boyut", 0));
	    ayarlar_spksayi.setProgress(sayi.getInt("sayi", 0));
	    	
	    // The listeners are attached below, after setProgress, so these first labels show the raw
	    // stored values with no floor applied.
	    ayarlar_sayitxt.setText("Görüntü sayısı: "+ayarlar_spksayi.getProgress());
	    ayarlar_boyuttxt.setText("Görüntü boyutu: "+ayarlar_spkboyut.getProgress());
		   
	    // Finishing here discards any bar movement, since nothing is written until ayarlar_kaydet
	    // is tapped.
	    ayarlar_geri.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				ayarlar.this.finish();	
			}
		});
	    
	    ayarlar_spksayi.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
		
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			
		}
		
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			
		}
		
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
			// Progress 0 is labelled as 1, the same floor applied on save. The bar itself keeps 0.
			if(progress==0){
					ayarlar_sayitxt.setText("Görüntü sayısı: "+String.valueOf(1));
				}
				else{
					ayarlar_sayitxt.setText("Görüntü sayısı: "+String.valueOf(progress));
	
				}
		}
	});
	  
	 ayarlar_spkboyut.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
		
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			
		}
		
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			
		}
		
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
			// Mirrors the save floor: progress 30 is labelled 50 and saved as 50, while 120 is
			// labelled and saved as 120.
			if(progress<50){
				ayarlar_boyuttxt.setText("Görüntü boyutu: "+String.valueOf(50));
			}
			else{
				ayarlar_boyuttxt.setText("Görüntü boyutu: "+String.valueOf(progress));
	
			}
		}
	});
	 
	 ayarlar_kaydet.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Two editors on the same file, each committed on its own; the toast and finish come
			// only after both commits.
			SharedPreferences.Editor ed=sayi.edit();
			// the shown minimum count is 1, save the same
			ed.putInt("sayi",Math.max(1, ayarlar_spksayi.getProgress()));
			ed.commit();
			
			// the shown minimum size is 50, save the same
			SharedPreferences.Editor ed1=boyut.edit();
			ed1.putInt("boyut",Math.max(50, ayarlar_spkboyut.getProgress()));
			ed1.commit();
			
			Toast.makeText(getApplicationContext(), "Ayarlarınız kaydedildi.",Toast.LENGTH_LONG).show();
			ayarlar.this.finish();
		}
	 });
	}

}
