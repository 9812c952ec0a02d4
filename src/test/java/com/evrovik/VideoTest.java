/*
 * Tests the video list screen and the player screen it opens, with each test starting from
 * videolar opened off the menu. The player starts on the intro video, and the Harfler entry's
 * dialog offers three items picked by index. The DownloadManager shadow and the private enqueue id
 * are used to inspect downloads. A broadcast of ACTION_DOWNLOAD_COMPLETE simulates completion, on
 * failure and on success. Further cases cover the missing network and the downloads-list intent.
 */
package com.evrovik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

public class VideoTest extends UygulamaTesti {
	/**
	 * Base URL of every expected video and download URI; file names are appended to it.
	 */
	static final String ADRES = "http://archive.org/download/kuranogreniyorumdavutkaya/";
	videolar videolar;

	@Before
	public void videolaraGit() {
		// Runs after the base class's menuyuAc, since JUnit runs superclass @Before methods first.
		videolar = ac(menu, R.id.textView13, videolar.class);
	}

	@Test
	public void videolarSayfasi() {
		assertEquals("Videoları \"Video İzle\" butonuna basarak izleyebilirsiniz.", ShadowToast.getTextOfLatestToast());
		assertTrue(((LinearLayout) videolar.findViewById(R.id.reklamalani2)).getChildAt(0) instanceof AdView);
		videolar.findViewById(R.id.video_solbtn).performClick();
		cozulur(videolar, semsiyye.class);
		videolar.findViewById(R.id.video_sagbtn).performClick();
		// The right button must finish videolar without opening another screen, as the last page
		// in the lesson order.
		assertNull(shadowOf(videolar).getNextStartedActivity());
		assertTrue(videolar.isFinishing());
	}

	private video_seyret seyret() {
		video_seyret seyret = ac(videolar, R.id.video_izle, video_seyret.class);
		// Opening the player must finish the list screen.
		assertTrue(videolar.isFinishing());
		return seyret;
	}

	/** Taps the Harfler lesson in the list and picks item of its dialog. */
	private void harfler(video_seyret seyret, int item) {
		seyret.findViewById(R.id.txt_harfler).performClick();
		AlertDialog secim = ShadowAlertDialog.getLatestAlertDialog();
		assertArrayEquals(new CharSequence[] {"İzle", "İndir", "İndirilenler"}, shadowOf(secim).getItems());
		// The item index follows the order just asserted: 0, 1 or 2.
		shadowOf(secim).clickOnItem(item);
	}

	@Test
	public void dersVideosuIzlenir() {
		video_seyret seyret = seyret();
		ShadowVideoView oynatici = shadowOf((VideoView) seyret.findViewById(R.id.videoView1));
		assertEquals(ADRES + "00-Giris.mp4", oynatici.getVideoURIString());
		// The intro video is set and started on create, before any lesson is picked.
		assertEquals(ShadowVideoView.START, oynatici.getCurrentVideoState());
		harfler(seyret, 0);
		assertEquals(ADRES + "01-Ders-Harfler.mp4", oynatici.getVideoURIString());

		seyret.findViewById(R.id.videos_solbtn).performClick();
		cozulur(seyret, videolar.class);
		seyret.findViewById(R.id.videos_sagbtn).performClick();
		assertNull(shadowOf(seyret).getNextStartedActivity());
		assertTrue(seyret.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void indirilenVideoBasarilaBitinceGosterilir() throws Exception {
		// The controller is kept so the screen can later be destroyed and its completion receiver
		// checked as unregistered.
		ActivityController<video_seyret> ekran = ekran(videolar, R.id.video_izle, video_seyret.class);
		video_seyret seyret = ekran.get();
		harfler(seyret, 1);
		assertEquals("Harfler videosu indiriliyor.", ShadowToast.getTextOfLatestToast());
		// enqueue is private; reflection reads the id of the download just queued so its request
		// can be looked up.
		Field enqueue = video_seyret.class.getDeclaredField("enqueue");
		enqueue.setAccessible(true);
		DownloadManager dm = (DownloadManager) seyret.getSystemService(Context.DOWNLOAD_SERVICE);
		long ilk = enqueue.getLong(seyret);
		DownloadManager.Request istek = shadowOf(dm).getRequest(ilk);
		assertEquals(Uri.parse(ADRES + "01-Ders-Harfler.mp4"), shadowOf(istek).getUri());
		// A real image file becomes the download destination, so the success path has a readable
		// file to show.
		File dosya = File.createTempFile("video", ".png");
		Files.copy(Paths.get("src/main/res/drawable/elif.png"), dosya.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		istek.setDestinationUri(Uri.fromFile(dosya));
		ImageView gosterilen = seyret.findViewById(R.id.imageView1);
		// A second lesson is queued and still running while the first completes.
		seyret.findViewById(R.id.txt_giris).performClick();
		// Item 1 queues a download for this entry too.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent bitti = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		// Exactly one completion receiver is registered after two downloads, so queueing again
		// must not register another.
		assertEquals(1, shadowOf(seyret.getApplication()).getReceiversForIntent(bitti).size());

		// A failed status for the same id must leave the image view empty; only the successful
		// status puts the file on screen.
		shadowOf(istek).setStatus(DownloadManager.STATUS_FAILED);
		tamamlandi(seyret, ilk);
		assertNull(gosterilen.getDrawable());
		shadowOf(istek).setStatus(DownloadManager.STATUS_SUCCESSFUL);
		tamamlandi(seyret, ilk);
		assertNotNull(gosterilen.getDrawable());
		ekran.destroy();
		assertEquals(0, shadowOf(seyret.getApplication()).getReceiversForIntent(bitti).size());
	}

	private void tamamlandi(Context context, long id) {
		// The extra carries the download id as the system broadcast does, and idling the looper
		// delivers it to the receiver.
		context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		bekle();
	}

	@Test
	public void internetYokkenIndirilmez() {
		video_seyret seyret = seyret();
		ConnectivityManager cm = (ConnectivityManager) seyret.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means no connection: choosing download must then show the toast
		// and queue no request.
		shadowOf(cm).setActiveNetworkInfo(null);
		harfler(seyret, 1);
		assertEquals("İnternete bağlı değilsiniz.", ShadowToast.getTextOfLatestToast());
		DownloadManager dm = (DownloadManager) seyret.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(0, shadowOf(dm).getRequestCount());
	}

	@Test
	public void indirilenlerListesiAcilir() {
		video_seyret seyret = seyret();
		harfler(seyret, 2);
		// Item 2 only starts the system downloads screen.
		assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(seyret).getNextStartedActivity().getAction());
	}
}
