/*
 * Lists lesson videos as tappable text entries, each of which opens a three-choice dialog through
 * Indir: stream the video into the shared VideoView, queue it with the system DownloadManager, or
 * open the system downloads screen. onCreate starts streaming the introduction video and wires
 * every entry and both side buttons, which close the screen, the left one also launching another
 * screen by intent action. Queuing a download first calls dosyaindir, which registers a single
 * completion receiver; that receiver reads the dm field Indir set and shows the finished file's
 * local URI in imageView1. onDestroy unregisters the receiver if one was ever registered.
 */
package com.evrovik;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

/**
 * The activity's state is the download manager, the last download id and the receiver; dialog
 * clicks and the receiver's callbacks both run on the main thread, so these fields are read and
 * written without locking.
 */
public class video_seyret extends Activity {
	/**
	 * Kept as fields so the completion receiver can query the same manager; enqueue holds the id
	 * of the last queued download.
	 */
	private DownloadManager dm;
	private long enqueue;	
	/** The one completion receiver, registered at the first download and unregistered at destroy. */
	private BroadcastReceiver receiver;
	private final Handler handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.video_seyret);
	    // Pinned to portrait regardless of how the device is held.
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	   // Each view is looked up once and held final so the anonymous listeners below can capture
	   // it; an id missing from the layout would give null here and fail at its setOnClickListener
	   // call.
	   final ImageView solbtn=(ImageView) this.findViewById(R.id.videos_solbtn);
	   final ImageView sagbtn=(ImageView) this.findViewById(R.id.videos_sagbtn);
	   final TextView txt_giris=(TextView) this.findViewById(R.id.txt_giris);
	   final TextView txt_harfler=(TextView) this.findViewById(R.id.txt_harfler);
	   final TextView txt_cikisyerleri=(TextView) this.findViewById(R.id.txt_cikisyerleri);
	   final TextView txt_harekeler=(TextView) this.findViewById(R.id.txt_harekeler);
	   final TextView txt_bastaortadasonda=(TextView) this.findViewById(R.id.txt_bastaortadasonda);
	   final TextView txt_kendisindenbtismeyen=(TextView) this.findViewById(R.id.txt_kendisindenbtismeyen);
	   final TextView txt_kalin=(TextView) this.findViewById(R.id.txt_kalin);
	   final TextView txt_peltek=(TextView) this.findViewById(R.id.txt_peltek);
	   final TextView txt_cezim=(TextView) this.findViewById(R.id.txt_cezim);
	   final TextView txt_sedde=(TextView) this.findViewById(R.id.txt_sedde);
	   final TextView txt_tenvin=(TextView) this.findViewById(R.id.txt_tenvin);
	   final TextView txt_medharfleri=(TextView) this.findViewById(R.id.txt_medharfleri);
	   final TextView txt_elifinvavya=(TextView) this.findViewById(R.id.txt_elifinvavya);
	   final TextView txt_ceker=(TextView) this.findViewById(R.id.txt_ceker);
	   final TextView txt_medditabii=(TextView) this.findViewById(R.id.txt_medditabii);
	   final TextView txt_meddimuttasil=(TextView) this.findViewById(R.id.txt_meddimuttasil);
	   final TextView txt_meddimunfasil=(TextView) this.findViewById(R.id.txt_meddimunfasil);
	   final TextView txt_meddilazim=(TextView) this.findViewById(R.id.txt_meddilazim);
	   final TextView txt_meddiariz=(TextView) this.findViewById(R.id.txt_meddiariz);
	   final TextView txt_meddilin=(TextView) this.findViewById(R.id.txt_meddilin);
	   final TextView txt_ihfa=(TextView) this.findViewById(R.id.txt_ihfa);
	   final TextView txt_izhar=(TextView) this.findViewById(R.id.txt_izhar);
	   final TextView txt_iklab=(TextView) this.findViewById(R.id.txt_iklab);
	   final TextView txt_mealgunne=(TextView) this.findViewById(R.id.txt_mealgunne);
	   final TextView txt_bilagunne=(TextView) this.findViewById(R.id.txt_bilagunne);
	   final TextView txt_misleyn=(TextView) this.findViewById(R.id.txt_misleyn);
	   final TextView txt_cezimlimim=(TextView) this.findViewById(R.id.txt_cezimlimim);
	   final TextView txt_mutecaniseyn=(TextView) this.findViewById(R.id.txt_mutecaniseyn);
	   final TextView txt_mutekaribeyn=(TextView) this.findViewById(R.id.txt_mutekaribeyn);
	   final TextView txt_semsiyye=(TextView) this.findViewById(R.id.txt_semsiyye);
	   final TextView txt_kameriyye=(TextView) this.findViewById(R.id.txt_kameriyye);
	   final TextView txt_kalkale=(TextView) this.findViewById(R.id.txt_kalkale);
	   final TextView txt_lafzatullah=(TextView) this.findViewById(R.id.txt_lafzatullah);
	   final TextView txt_zamir=(TextView) this.findViewById(R.id.txt_zamir);
	   final TextView txt_raharfi=(TextView) this.findViewById(R.id.txt_raharfi);
	   final TextView txt_sekte=(TextView) this.findViewById(R.id.txt_sekte);
	   final TextView txt_huruf=(TextView) this.findViewById(R.id.txt_huruf);
	   final TextView txt_vakif=(TextView) this.findViewById(R.id.txt_vakif);
	   final TextView txt_kucuknun=(TextView) this.findViewById(R.id.txt_kucuknun);
	   final TextView txt_tecvid=(TextView) this.findViewById(R.id.txt_tecvid);
	   final TextView txt_tenvinvenun=(TextView) this.findViewById(R.id.txt_tenvinvenun);
		// The two long toasts are queued and shown one after the other: first a note that loading
		// depends on connection speed, then a prompt to pick a video from the list.
		Toast.makeText(getApplicationContext(), "Videolar internetinizin hızına bağlı olarak yüklenmektedir.", Toast.LENGTH_LONG).show();
		Toast.makeText(getApplicationContext(), "Listeden izlemek istediğiniz videoyu seçiniz.", Toast.LENGTH_LONG).show();
		// Streams the introduction video as soon as the screen opens; the first list entry offers
		// the same URL again. Any exception from parsing or playback setup is caught, so the rest
		// of onCreate still runs and the listeners below still get wired.
		try
	       {
			  Uri videoUri = Uri.parse("http://archive.org/download/kuranogreniyorumdavutkaya/00-Giris.mp4");
			  
	          VideoView vv = (VideoView) findViewById(R.id.videoView1);
	          vv.setVideoURI(videoUri);
	          // The MediaController gives the user play, pause and seek controls over the stream.
	          vv.setMediaController(new MediaController(this));
	          vv.start();
	       }
	       catch(Exception e)
	       {
	          
	       }
		// Closes this screen and opens the one registered for the KURANVIDEOLAR action; finish
		// only schedules the close, so startActivity after it still takes effect.
		solbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				video_seyret.this.finish();
				Intent i=new Intent("android.intent.action.KURANVIDEOLAR");
			 	startActivity(i);
			 	
			}
		});
		// Only closes this screen, returning to whatever activity lies beneath it on the back
		// stack.
		sagbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				video_seyret.this.finish();
			}
		});
		// Every list entry follows this pattern: the tap passes a video URL and a display title to
		// Indir, which asks the user what to do with it; the title is used only in the download
		// toast.
		txt_giris.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/00-Giris.mp4","Giriş");
			}
		});
		txt_harfler.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/01-Ders-Harfler.mp4","Harfler");
			}
		});
		txt_cikisyerleri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/02-Ders-Harflerin-Cikis-Yerleri.mp4","Harflerin Çıkış Yerleri");
			}
		});
		txt_harekeler.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/03-Ders-Harekeler.mp4","Harekeler");
			}
		});
		txt_bastaortadasonda.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/04-Ders-Harflerin-Basta-Ortada-Sonda-Yazilislari.mp4","Harflerin Başta Ortada Sonda Yazılışları");
			}
		});
		txt_kendisindenbtismeyen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/05-Ders-Kendisinden-Sonrakine-Bitismeyen-Harfler.mp4","Kendisinden Sonrakine Bitişmeyen Harfler");
			}
		});
		txt_kalin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/06-Ders-Kalin-ve-ince-Harfler.mp4","Kalin ve ince Harfler");
			}
		});
		txt_peltek.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/07-Ders-Peltek-Harfler.mp4","Peltek Harfler");
			}
		});
		txt_cezim.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/08-Ders-Cezim.mp4","Cezim");
			}
		});
		txt_sedde.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/09-Ders-Sedde.mp4","Şedde");
			}
		});
		txt_tenvin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/10-Ders-Tenvin.mp4","Tenvin");
			}
		});
		txt_medharfleri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/11-Ders-Med-Harfleri.mp4","Med Harfleri");
			}
		});
		txt_elifinvavya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/12-Ders-Elifin-Yerini-Tutan-VAV-ve-YA-Harfleri.mp4","Elifin Yerini Tutan VAV ve YA Harfleri");
			}
		});
		txt_ceker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/13-Ders-Ceker.mp4","Çeker");
			}
		});
		txt_medditabii.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/14-Ders-Meddi-Tabii-ve-Meddi-Feri.mp4","Meddi Tabii ve Meddi Feri");
			}
		});
		txt_meddimuttasil.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/15-Ders-Meddi-Muttasil.mp4","Meddi Muttasıl");
			}
		});
		txt_meddimunfasil.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/16-Ders-Meddi-Munfasil.mp4","Meddi Munfasıl");
			}
		});
		txt_meddilazim.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/17-Ders-Meddi-Lazim.mp4","Meddi Lazım");
			}
		});
		txt_meddiariz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/18-Ders-Meddi-Ariz.mp4","Meddi Ariz");
			}
		});
		txt_meddilin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/19-Ders-Meddi-Lin.mp4","Meddi Lin");
			}
		});
		txt_ihfa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/20-Ders-ihfa.mp4","İhfa");
			}
		});
		txt_izhar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/21-Ders-izhar.mp4","İzhar");
			}
		});
		txt_iklab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/22-Ders-iklab_512kb.mp4","İklab");
			}
		});
		txt_mealgunne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/23-Ders-idgam-i-Meal-Gunne.mp4","İdgam-i Meal Gunne");
			}
		});
		txt_bilagunne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/24-Ders-idgam-i-Bila-Gunne.mp4","İdgam-i Bila Gunne");
			}
		});
		txt_misleyn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/25-Ders-idgam-i-Misleyn.mp4","İdgam-i Misleyn");
			}
		});
		txt_cezimlimim.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/26-Ders-Cezimli-Mimin-Okunusu.mp4","Cezimli Mimin Okunuşu");
			}
		});
		txt_mutecaniseyn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/27-Ders-idgam-i-Mutecanisyn.mp4","İdgam-i Mutecanisyn");
			}
		});
		txt_mutekaribeyn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/28-Ders-idgami-Mutekaribeyn.mp4","İdgami Mutekaribeyn");
			}
		});
		txt_semsiyye.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/29-Ders-idgam-i-Semsiyye.mp4","İdgam-i Semsiyye");
			}
		});
		txt_kameriyye.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/30-Ders-izhar-i-Kameriyye.mp4","izhar-i Kameriyye");
			}
		});
		txt_kalkale.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/31-Ders-Kalkale.mp4","Kalkale");
			}
		});
		txt_lafzatullah.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/32-Ders-Lafzatullahin-Okunusu.mp4","Lafzatullahin Okunuşu");
			}
		});
		txt_zamir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/33-Ders-Zamirin-Okunusu.mp4","Zamirin Okunuşu");
			}
		});
		txt_raharfi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/34-Ders-RA-Harfinin-Okunusu.mp4","RA Harfinin Okunuşu");
			}
		});
		txt_sekte.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/35-Dres-Sekte.mp4","Sekte");
			}
		});
		txt_huruf.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/36-Ders-Huruf-u-Mukattaa.mp4","Huruf-u Mukattaa");
			}
		});
		txt_vakif.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/37-Ders-Vakif-Durma-isaretleri.mp4","Vakıf Durma işaretleri");
			}
		});
		txt_kucuknun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/38-Ders-Kucuk-NUN-ile-Okuma.mp4","Küçük NUN ile Okuma");
			}
		});
		txt_tecvid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/Tecvid-Kurallari.mp4","Tecvid Kuralları");
			}
		});
		txt_tenvinvenun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Indir("http://archive.org/download/kuranogreniyorumdavutkaya/Tenvin-ve-Nun-u-Sakin.mp4","Tenvin ve Nun-u Sakin");
			}
		});
		
	}
	/**
	 * The null check matters because dosyaindir may never have run, and unregistering a receiver
	 * that was never registered throws IllegalArgumentException.
	 */
	@Override
	protected void onDestroy() {
		if (receiver != null) unregisterReceiver(receiver);
		super.onDestroy();
	}
	  /**
	   * Builds and shows a list dialog for one video; the index of the chosen item picks the
	   * action: 0 streams it here, 1 queues a download, 2 opens the system downloads screen.
	   * Nothing happens until the user picks, and dismissing the dialog does nothing.
	   */
	  public void Indir(final String url,final String isim) {
		// This order must match the index checks in onClick below.
		CharSequence[] items = {"İzle","İndir","İndirilenler"};
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
       builder.setItems(items, new DialogInterface.OnClickListener() {
        	
        public void onClick(DialogInterface dialog, int item) {
        	if(item==0)
		       { 
		          try
		          {
		        	  // Replaces whatever the VideoView was playing with this URL, attaching a new
		        	  // MediaController each time; any exception is caught, so the dialog simply
		        	  // closes.
		        	  Uri videoUri = Uri.parse(url);
		              VideoView vv = (VideoView) findViewById(R.id.videoView1);
		              vv.setVideoURI(videoUri);
		              vv.setMediaController(new MediaController(video_seyret.this));
		              vv.start();
		          }catch(Exception e){}
		       }
		       else  if(item==1)
		       {
		    	   // A download is queued only when an active network is connected or connecting;
		    	   // with no active network getActiveNetworkInfo returns null, which the check
		    	   // treats as offline.
		    	   ConnectivityManager BaglantiYoneticisi = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		         NetworkInfo Baglimi= BaglantiYoneticisi.getActiveNetworkInfo();
    	   
		         if(Baglimi != null && Baglimi.isConnectedOrConnecting())
		         { 
			         // The receiver is registered before enqueue, so it is already listening when
			         // the completion broadcast arrives; dm is assigned just after, and the
			         // receiver reads dm only when a broadcast comes, by which time it is set.
			         dosyaindir();
			           dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
			           // Nothing else is set on the request, so destination, title and
			           // notification are the DownloadManager defaults.
			           DownloadManager.Request request = new DownloadManager.Request(
			                   Uri.parse(url));

			           // Overwrites the id of any earlier download; the receiver looks each completed
			           // one up by the id its broadcast carries.
			           enqueue = dm.enqueue(request);
			           // isim only shapes this message, e.g. the first entry's title Giriş gives
			           // "Giriş videosu indiriliyor.".
			           Toast.makeText(getApplicationContext(),isim+" videosu indiriliyor.",Toast.LENGTH_SHORT).show();
		        	
		         }else
		         {
		        	 Toast.makeText(getApplicationContext(),"İnternete bağlı değilsiniz.",Toast.LENGTH_LONG).show();
		         }
			           
		       }else  if(item==2)
		       {
		    	   // Opens the system list of downloads, where the queued videos appear.
		    	   Intent i = new Intent();
		           i.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
		           startActivity(i);
		       }
        }
       });
       AlertDialog alert = builder.create();
	   alert.show();
   
}
   
   // Shows a downloaded file in imageView1 once its download completes successfully.
   protected void dosyaindir() {
   		// Registered on the first call only, so one receiver reacts to each completion broadcast.
   		if (receiver != null) return;
   		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// The filter registered below admits only the completion action, so this check
				// guards against any other intent reaching onReceive.
				String action = intent.getAction();
		        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
		            DownloadManager.Query query = new DownloadManager.Query();
		            // Filters by the id in the intent, so it reports on the download that completed.
		            query.setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0));
		            // dm is the field Indir assigned; the id filter leaves at most the one row for
		            // that download in the cursor.
		            Cursor c = dm.query(query);
		            // An empty cursor, as when the download was removed before this query, skips
		            // straight to close.
		            if (c.moveToFirst()) {
		                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
		                // Downloads that end in any status other than success are passed over, so
		                // imageView1 keeps whatever it showed before.
		                if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
		                    ImageView view = (ImageView) findViewById(R.id.imageView1);
		                    
		                    String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
		                    

		                     // The finished file's local URI is handed to the ImageView, which
		                     // loads and decodes it itself.
		                     view.setImageURI(Uri.parse(uriString));
		                }
		            }
		            // Runs on every path after the query, whether or not a row or a successful
		            // status was found.
		            c.close();
		        }
			}
   			
   		};

   		// Stays registered for completion broadcasts until onDestroy unregisters it.
   		registerReceiver(receiver, new IntentFilter(
   	            DownloadManager.ACTION_DOWNLOAD_COMPLETE));
   		
   	}
   }
