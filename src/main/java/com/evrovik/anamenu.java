/*
 * Main menu activity that, when created, locks the screen to portrait, places a banner ad, seeds
 * display defaults on first run, builds and shows a support dialog, and wires every menu entry.
 * Most entries start another screen through an implicit intent with a custom action string, one
 * opens the settings activity by class, and three targets open web addresses with ACTION_VIEW. The
 * first-run seed writes "sayi" and "boyut" into MY_SHARED_PREF, the same file the settings and
 * grid screens read, so those screens find values before the user ever saves settings. Leaving by
 * the exit entry or the back key always goes through a yes/no prompt that finishes the activity
 * and ends the process.
 */
package com.evrovik;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class anamenu extends Activity {
	/**
	 * Both fields end up pointing at the same "MY_SHARED_PREF" file; shared is assigned only in
	 * the first-run branch below, so on later launches it holds whatever an earlier onCreate in
	 * the same process left, possibly null.
	 */
	public static SharedPreferences kayit, shared;
	/**
	 * Built once in onCreate and kept in a field so the destekver entry can show the same dialog
	 * again later.
	 */
	Dialog dialogdestek;
	/**
	 * The same object as this activity; used as the dialog's context.
	 */
	final Context context= this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anamenu);	
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		TextView harfler=(TextView)findViewById(R.id.textView1);
		TextView sonortbas=(TextView)findViewById(R.id.ayarlar_sayitxt);
		TextView ustun=(TextView)findViewById(R.id.textView4);
		TextView esre=(TextView)findViewById(R.id.textView6);
		TextView otre=(TextView)findViewById(R.id.textView8);
		TextView cezimsedde=(TextView)findViewById(R.id.textView10);
		TextView tenvin=(TextView)findViewById(R.id.textView18);
		TextView ikiesre=(TextView)findViewById(R.id.textView19);
		TextView ikiotre=(TextView)findViewById(R.id.textView20);
		TextView hmedelif=(TextView)findViewById(R.id.textView5);
		TextView hmedye=(TextView)findViewById(R.id.textView7);
		TextView hmedvav=(TextView)findViewById(R.id.textView9);
		TextView medceker=(TextView)findViewById(R.id.textView12);
		TextView zamirlafzatullah=(TextView)findViewById(R.id.textView16);
		TextView hemkasr=(TextView)findViewById(R.id.textView21);
		TextView mermak=(TextView)findViewById(R.id.textView14);
		TextView kamhur=(TextView)findViewById(R.id.textView22);
		TextView semsiyye=(TextView)findViewById(R.id.textView23);
		TextView videolar=(TextView)findViewById(R.id.textView13);
		TextView destekver=(TextView)findViewById(R.id.TextView01);
		TextView cikis=(TextView)findViewById(R.id.TextView02);
		TextView digeruyg=(TextView)findViewById(R.id.TextView03);
		TextView seslimeal=(TextView)findViewById(R.id.TextView04);
		TextView gorunumayarlari=(TextView)findViewById(R.id.ayarlar_boyuttxt);

		// reklamalani is the container the banner view is added to; the ad request is sent right
		// after the view is attached.
		LinearLayout layout = (LinearLayout)findViewById(R.id.reklamalani);
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		layout.addView(adView);
		AdRequest request = new AdRequest();
		// DEBUG is the constant true in BuildConfig, so every request made here is marked as a
		// test request.
		if(BuildConfig.DEBUG)
		request.setTesting(true);
		adView.loadAd(request); 
		
		kayit = getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE);

		// getInt returns the default 0 when the key has never been written, which is what marks a
		// first launch; once the branch below has run it reads 1, and the defaults are not
		// rewritten, so values saved in settings survive restarts.
		int isimkayit_int = kayit.getInt("kaydedildimi",0);
		
		if(isimkayit_int==0){//kaydedilmemiş.
			shared = getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE);
			SharedPreferences.Editor ed=shared.edit();
			// Defaults are 4 for "sayi", which the grid screens use as their column count, and 100
			// for "boyut", their cell width and height in pixels; both sit above the floors the
			// settings screen saves, 1 and 50.
			ed.putInt("sayi",4);
			ed.commit();
			
			SharedPreferences.Editor ed1=shared.edit();
			ed1.putInt("boyut",100);
			ed1.commit();
			
			// The flag is committed last, after both defaults; commit writes synchronously, so if
			// the process dies before this point the next launch simply seeds again.
			SharedPreferences.Editor ed2=kayit.edit();
			ed2.putInt("kaydedildimi",1);
			ed2.commit();
		}
		
		// Every step in this block shares one catch that discards the exception: if a step throws,
		// the steps after it are skipped, so the dialog may not be shown and the settings entry
		// may be left without a listener.
		try {
			dialogdestek= new Dialog(context);
			dialogdestek.setContentView(R.layout.dialog);
			ImageView destek=(ImageView)dialogdestek.findViewById(R.id.destekbtn);
			ImageView uygulamayadon=(ImageView)dialogdestek.findViewById(R.id.uygulamdonbtn);
			
			uygulamayadon.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Only hides the dialog; the instance stays in dialogdestek for reuse.
					dialogdestek.dismiss();
				}
			});
			
			// Opens ayarlar with an explicit class intent, unlike the menu entries below that go
			// through action strings.
			gorunumayarlari.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				Intent ayarlarintent=new Intent(anamenu.this, ayarlar.class);
				startActivity(ayarlarintent);
				}
			});
			
			destek.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=com.example.kuranogreniyorum"));
					anamenu.this.startActivity(browserIntent);
				}
			});
			// Called on every onCreate, so the support dialog appears each time this menu is
			// created, before the user touches anything.
			dialogdestek.show();	
		} catch (Exception e) {	}
		
		// This entry, seslimeal below and the dialog's destek button hand a web address to
		// ACTION_VIEW and leave this activity running underneath.
		digeruyg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=Example+Soft"));
				startActivity(browserIntent);
			}
		});
		
		seslimeal.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.example.kuranseslimeal"));
				startActivity(browserIntent);
			}
		});
		
		// Each of these entries builds an implicit intent from a custom action string; Android
		// resolves it through the intent filters of the target activity, and startActivity throws
		// ActivityNotFoundException if none matches, so an action renamed on one side must be
		// renamed on the other.
		harfler.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuranharflerintent = new Intent("android.intent.action.KURANHARFLER");
				 startActivity(kuranharflerintent);
}
});
		
		sonortbas.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuransonortbasintent = new Intent("android.intent.action.KURANSONORTBAS");
				 startActivity(kuransonortbasintent);
}
});
		
		ustun.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
Intent kuranustueintent = new Intent("android.intent.action.KURANUSTUN");
 startActivity(kuranustueintent);
}
});
		
		esre.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuranesreintent = new Intent("android.intent.action.KURANESRE");
				startActivity(kuranesreintent);
}
});
		
		otre.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuranotreintent = new Intent("android.intent.action.KURANOTRE");
				startActivity(kuranotreintent);
}
});
		
		cezimsedde.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuranezimsedde = new Intent("android.intent.action.KURANCEZIMSEDDE");
				startActivity(kuranezimsedde);
}
});
		
		tenvin.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kurantenvinikiustun = new Intent("android.intent.action.KURANTENVINIKIUSTUN");
				startActivity(kurantenvinikiustun);
}
});
		
		ikiesre.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuraniesreintent = new Intent("android.intent.action.KURANIKIESRE");
				startActivity(kuraniesreintent);
}
});
		
		ikiotre.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuranhotreintent = new Intent("android.intent.action.KURANIKIOTRE");
				startActivity(kuranhotreintent);
}
});
		
		hmedelif.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuranhmedelifintent = new Intent("android.intent.action.KURANHMEDELIF");
				startActivity(kuranhmedelifintent);
}
});
		
		hmedye.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuranhmedyeintent = new Intent("android.intent.action.KURANHMEDYE");
				startActivity(kuranhmedyeintent);
}
});
		
		hmedvav.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuranhmedvavintent = new Intent("android.intent.action.KURANHMEDVAV");
				startActivity(kuranhmedvavintent);
}
});
		
		medceker.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuranmedcekerintent = new Intent("android.intent.action.KURANMEDCEKER");
				startActivity(kuranmedcekerintent); 
}
});
		
		zamirlafzatullah.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
Intent  kuranzamirlafzatullahintent= new Intent("android.intent.action.KURANZAMIRLAFZATULLAH");
startActivity( kuranzamirlafzatullahintent); 
}
});
		
		hemkasr.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
Intent kuranhemkasrintent = new Intent("android.intent.action.KURANHEMKASR");
startActivity(kuranhemkasrintent);
}
});
		
		mermak.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
Intent kuranmermakintent = new Intent("android.intent.action.KURANMERMAK");
startActivity( kuranmermakintent);
}
});
		
		kamhur.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kurankamhurintent = new Intent("android.intent.action.KURANKAMHUR");
				startActivity(kurankamhurintent);
			}
		});
		
		semsiyye.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuranidsemintent = new Intent("android.intent.action.KURANIDSEM");
				startActivity(kuranidsemintent);
			}
		});
		
		videolar.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent kuranvideo = new Intent("android.intent.action.KURANVIDEOLAR");
				startActivity(kuranvideo);
}		
});
		
		// Re-shows the single instance built in onCreate, with the button listeners attached
		// there.
		destekver.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogdestek.show();
			}
		});
		
		// setCancelable(false) keeps back presses and outside taps from closing the prompt, so
		// only "Evet" or "Hayır" ends it.
		cikis.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(anamenu.this);
			    builder.setTitle("Elif be Öğreniyorum");
			    builder.setIcon(R.drawable.ic_launcher);
			    builder.setMessage("Uygulamadan çıkmak istediğinize emin misiniz?").setCancelable(false)
				.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// finish closes this activity, then System.exit(0) ends the whole process,
						// taking any other activities of the app in the stack with it.
						anamenu.this.finish();
						System.exit(0);
				    }
				})
					.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Only closes the prompt; the menu stays open.
						dialog.cancel();
					    }
					});
				AlertDialog alert = builder.create();
    			alert.show();
    			}
			});
				
 }
	/**
	 * Builds the same prompt as the exit entry for the back key; returning true consumes the key
	 * so the default back handling, which would finish the activity without asking, does not run.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		AlertDialog.Builder builder = new AlertDialog.Builder(anamenu.this);
	    builder.setTitle("Elif be Öğreniyorum");
	    builder.setIcon(R.drawable.ic_launcher);
	    builder.setMessage("Uygulamadan çıkmak istediğinize emin misiniz?").setCancelable(false)
		.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				anamenu.this.finish();
				System.exit(0);
		    }
		})
			.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			    }
			});
		AlertDialog alert = builder.create();
		alert.show();
		return true;
	    }
		// Every key other than back keeps the default handling.
		return super.onKeyDown(keyCode, event);
	    }
}
