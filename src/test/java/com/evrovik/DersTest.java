/*
 * Walks every lesson screen reachable from the menu, driven by the tables DERSLER and SIRA. For
 * each grid it checks the default 4 columns and 100-sized cells, and what a tapped cell must do.
 * The cell must load the sound named after its image into the screen's static player, and show the
 * image in a titled dialog with set ways to close it. Other tests cover the sondaortadabasta
 * table, whose heading cells do nothing, and a click-through of every page in order.
 */
package com.evrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DersTest extends UygulamaTesti {

	/** Each lesson's menu row, screen, and its grids with the titles of their enlarged images. */
	static final Object[][] DERSLER = {
		{R.id.textView1, harfler.class, R.id.gridView1, "Kur'an Harfleri"},
		{R.id.textView4, ustun.class, R.id.grid_ustun, "Üstün"},
		{R.id.textView6, esre.class, R.id.grid_esre, "Esre"},
		{R.id.textView8, otre.class, R.id.grid_otre, "Ötre"},
		{R.id.textView10, cezimsedde.class, R.id.grid_cezim, "Cezim", R.id.grid_sedde, "Şedde"},
		{R.id.textView18, tenvinikiustun.class, R.id.grid_tenvin, "Tenvin"},
		{R.id.textView19, ikiesre.class, R.id.grid_ikiesre, "İki Esre"},
		{R.id.textView20, ikiotre.class, R.id.grid_ikiotre, "İki Ötre"},
		{R.id.textView5, harfimedelif.class, R.id.grid_hmedelif, "Harfi Med Elif"},
		{R.id.textView7, harfimedye.class, R.id.grid_hmedye, "Harfi Med Ye"},
		{R.id.textView9, harfimedvav.class, R.id.grid_hmedvav, "Harfi Med Vav"},
		{R.id.textView12, medceker.class, R.id.grid_med, "Med", R.id.grid_ceker, "Çeker"},
		{R.id.textView14, mermak.class, R.id.grid_mer, "Tâ-yı Merbûta", R.id.grid_mak, "Elif-i Maksûre"},
		{R.id.textView16, zamirlafzatullah.class, R.id.grid_zamir, "Zamir", R.id.grid_lafzatullah, "Lafzatullah"},
		{R.id.textView21, hemkasr.class, R.id.grid_hemze, "Hemze", R.id.grid_kasr, "Med Kasır"},
		{R.id.textView22, kamhur.class, R.id.grid_kam, "İzhar-ı Kameriye", R.id.grid_hur, "Huruf-u Mukatta"},
		{R.id.textView23, semsiyye.class, R.id.grid_semsiyye, "İdgam-ı Şemsiyye"},
	};

	@SuppressWarnings("unchecked")
	private <T extends Activity> T ders(Object[] ders) {
		// Index 0 is the menu view id and index 1 the screen class; the unchecked cast hands back
		// the concrete activity type.
		return ac(menu, (Integer) ders[0], (Class<T>) ders[1]);
	}

	@Test
	public void menununHerSatiriKendiEkraniniAcar() {
		for (Object[] ders : DERSLER) {
			assertFalse(ders(ders).isFinishing());
		}
		assertFalse(ac(menu, R.id.ayarlar_sayitxt, sondaortadabasta.class).isFinishing());
		assertFalse(ac(menu, R.id.textView13, videolar.class).isFinishing());
	}

	@Test
	public void herHucreKendiSesiniCalarVeResminiBuyutur() throws Exception {
		for (Object[] ders : DERSLER) {
			Activity ekran = ders(ders);
			// Grid id and title pairs start at index 2, so a row of length 6 visits two grids:
			// indices 2 and 3, then 4 and 5.
			for (int g = 2; g < ders.length; g += 2) {
				GridView grid = (GridView) ekran.findViewById((Integer) ders[g]);
				assertEquals(4, grid.getNumColumns());
				ViewGroup.LayoutParams boyut = hucre(grid, 0).getLayoutParams();
				assertEquals(100, boyut.width);
				assertEquals(100, boyut.height);
				int son = grid.getCount() - 1;
				// On the first cell's dialog, DPAD_LEFT must leave it open while DPAD_RIGHT closes
				// it.
				Dialog ilk = dokun(ekran, grid, 0, (String) ders[g + 1], null);
				ilk.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
				assertTrue(ilk.isShowing());
				ilk.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
				assertFalse(ilk.isShowing());
				Dialog sonuncu = dokun(ekran, grid, son, (String) ders[g + 1], null);
				long t = SystemClock.uptimeMillis();
				// A touch down at 10,10 in the last cell's dialog must close it.
				sonuncu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
				assertFalse(sonuncu.isShowing());
			}
		}
	}

	/**
	 * Taps the cell at pos; it must show its image, play the sound named like that image (or sound
	 * when given) and show the image enlarged under title.
	 */
	private Dialog dokun(Activity ekran, GridView grid, int pos, String title, String sound) throws Exception {
		ImageView hucre = (ImageView) hucre(grid, pos);
		// Grid items are drawable resource ids; their entry name doubles as the raw sound name
		// unless sound is given.
		int resim = (Integer) grid.getItemAtPosition(pos);
		String ad = ekran.getResources().getResourceEntryName(resim);
		// getCreatedFromResId ties the cell's drawable back to the adapter item at pos, catching a
		// cell that shows another position's image.
		assertEquals(resim, shadowOf(hucre.getDrawable()).getCreatedFromResId());
		hucre.performClick();
		// calan reads the static oynatici field of the screen class, so it sees whichever player
		// was set last.
		assertEquals(ses(ekran, sound == null ? ad : sound), calan(ekran.getClass()));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle());
		ImageView buyuk = dialog.findViewById(R.id.buyutimg);
		assertEquals(resim, shadowOf(buyuk.getDrawable()).getCreatedFromResId());
		return dialog;
	}

	@Test
	public void bastaOrtadaSondaTablosununBaslikHucreleriSessizdir() throws Exception {
		sondaortadabasta tablo = ac(menu, R.id.ayarlar_sayitxt, sondaortadabasta.class);
		GridView grid = tablo.findViewById(R.id.gridsonortbas);
		// 90 cells in 10 columns make 9 rows, each cell 50 wide and 85 high.
		assertEquals(90, grid.getCount());
		assertEquals(10, grid.getNumColumns());
		View hucre = hucre(grid, 0);
		assertEquals(50, hucre.getLayoutParams().width);
		assertEquals(85, hucre.getLayoutParams().height);
		String title = "Kur'an Harferi Başta - Ortada - Sonda";
		// Here the sound name differs from the image name, so it is passed explicitly.
		dokun(tablo, grid, 16, title, "sinnoktali").dismiss();
		Dialog son = dokun(tablo, grid, 89, title, "fe");
		son.dismiss();
		Object oynatici = sondaortadabasta.oynatici;
		// Cells 9, 39 and 69 must neither open a new dialog nor replace the player: the dismissed
		// dialog stays the latest and the same player object stays in place.
		for (int baslik : new int[] {9, 39, 69}) {
			hucre(grid, baslik).performClick();
			assertSame(son, ShadowDialog.getLatestDialog());
			assertSame(oynatici, sondaortadabasta.oynatici);
		}
	}

	@Test
	public void besmeleResmiBesmeleyiCalar() throws Exception {
		harfler harfler = ders(DERSLER[0]);
		// imageView1 on harfler plays the raw sound besmele, apart from any grid cell.
		harfler.findViewById(R.id.imageView1).performClick();
		assertEquals(ses(harfler, "besmele"), calan(harfler.class));
	}

	/** The lessons in page order, each with its left, middle and right buttons. */
	static final Object[][] SIRA = {
		{harfler.class, R.id.h_solbtn, 0, R.id.h_sagbtn},
		{sondaortadabasta.class, R.id.sob_oncekibtn, R.id.sob_ortabtn, R.id.sob_sagbtn},
		{ustun.class, R.id.ustun_solbtn, R.id.ustun_ortabtn, R.id.ustun_sagbtn},
		{esre.class, R.id.esre_soltbn, R.id.esre_ortabtn, R.id.esre_sagbtn},
		{otre.class, R.id.otre_solbtn, R.id.otre_ortabtn, R.id.otre_sagbtn},
		{cezimsedde.class, R.id.cezim_solbtn, R.id.cezim_ortabtn, R.id.cezim_sagbtn},
		{ikiesre.class, R.id.ikiesre_solbtn, R.id.ikiesre_ortabtn, R.id.ikiesre_sagbtn},
		{ikiotre.class, R.id.ikiotre_solbtn, R.id.ikiotre_ortabtn, R.id.ikiotre_sagbtn},
		{tenvinikiustun.class, R.id.tenvin_solbtn, R.id.tenvin_ortabtn, R.id.tenvin_sagbtn},
		{harfimedelif.class, R.id.hmedelif_solbtn, R.id.hmedelif_ortabtn, R.id.hmedelif_sagbtn},
		{harfimedye.class, R.id.hmedye_solbtn, R.id.hmedye_ortabtn, R.id.hmedye_sagbtn},
		{harfimedvav.class, R.id.hmedvav_solbtn, R.id.hmedvav_ortabtn, R.id.hmedvav_sagbtn},
		{medceker.class, R.id.medceker_solbtn, R.id.medceker_ortabtn, R.id.medceker_sagbtn},
		{mermak.class, R.id.mermak_solbtn, R.id.mermak_ortabtn, R.id.mermak_sagbtn},
		{zamirlafzatullah.class, R.id.zamirlafzatullah_solbtn, R.id.zamirlafzatullah_ortabtn, R.id.zamirlafzatullah_sagbtn},
		{hemkasr.class, R.id.hemkasr_solbtn, R.id.hemkasr_ortabtn, R.id.hemkasr_sagbtn},
		{kamhur.class, R.id.kamhur_solbtn, R.id.kamhur_ortabtn, R.id.kamhur_sagbtn},
		{semsiyye.class, R.id.semsiyye_solbtn, R.id.semsiyye_ortabtn, R.id.semsiyye_sagbtn},
		{videolar.class},
	};

	@Test
	public void dersSayfalariSiraylaGezilir() {
		Activity ekran = ders(DERSLER[0]);
		// The loop stops before the last row, videolar, which lists no buttons; each step opens
		// SIRA[i + 1] through the right button of SIRA[i].
		for (int i = 0; i + 1 < SIRA.length; i++) {
			int sol = (Integer) SIRA[i][1], orta = (Integer) SIRA[i][2];
			// The middle button, or the left one on harfler where middle is 0, must finish the
			// screen without starting anything.
			ekran.findViewById(orta == 0 ? sol : orta).performClick();
			assertTrue(ekran.isFinishing());
			assertNull(shadowOf(ekran).getNextStartedActivity());
			// From the second page on, the left button must start the previous page; cozulur
			// consumes that intent, so ac below sees the right button's intent.
			if (i > 0) {
				ekran.findViewById(sol).performClick();
				cozulur(ekran, (Class<?>) SIRA[i - 1][0]);
			}
			@SuppressWarnings("unchecked")
			Class<? extends Activity> sonraki = (Class<? extends Activity>) SIRA[i + 1][0];
			// ekran is already finishing from the middle button, yet its right button still has to
			// open the next page.
			ekran = ac(ekran, (Integer) SIRA[i][3], sonraki);
		}
	}
}
