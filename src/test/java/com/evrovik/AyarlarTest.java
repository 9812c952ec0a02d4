/*
 * Tests the settings screen opened from the menu. Its two seek bars show the stored values and
 * update their labels while moved. Only the save button writes them to the preferences; the back
 * button finishes the screen and keeps the defaults. The saved values are then checked on a lesson
 * grid, whose column count and cell height follow them.
 */
package com.evrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AyarlarTest extends UygulamaTesti {

	@Test
	public void kaydetSayiyiVeEnAz50BoyutuSaklar() {
		ayarlar ayarlar = ac(menu, R.id.ayarlar_boyuttxt, ayarlar.class);
		SeekBar sayi = ayarlar.findViewById(R.id.ayarlar_spinsayi);
		SeekBar boyut = ayarlar.findViewById(R.id.ayarlar_spinboyut);
		TextView sayiYazi = ayarlar.findViewById(R.id.ayarlar_sayitxt);
		TextView boyutYazi = ayarlar.findViewById(R.id.ayarlar_boyuttxt);
		assertEquals(4, sayi.getProgress());
		assertEquals(100, boyut.getProgress());
		assertEquals("Görüntü boyutu: 100", boyutYazi.getText().toString());

		// Progress 0 is shown as 1 while 3 is shown as 3, so the count is raised to at least 1
		// rather than offset.
		sayi.setProgress(0);
		assertEquals("Görüntü sayısı: 1", sayiYazi.getText().toString());
		sayi.setProgress(3);
		assertEquals("Görüntü sayısı: 3", sayiYazi.getText().toString());
		// The size is raised to at least 50: progress 30 is both shown and later stored as 50.
		boyut.setProgress(30);
		assertEquals("Görüntü boyutu: 50", boyutYazi.getText().toString());
		ayarlar.findViewById(R.id.ayarlar_kaydet).performClick();

		assertEquals("Ayarlarınız kaydedildi.", ShadowToast.getTextOfLatestToast());
		assertTrue(ayarlar.isFinishing());
		assertEquals(3, kayit().getInt("sayi", 0));
		assertEquals(50, kayit().getInt("boyut", 0));
		// Opening harfler after saving proves the stored values reach the lesson grid as 3 columns
		// and a cell height of 50.
		GridView grid = ac(menu, R.id.textView1, harfler.class).findViewById(R.id.gridView1);
		assertEquals(3, grid.getNumColumns());
		assertEquals(50, hucre(grid, 0).getLayoutParams().height);

		ayarlar = ac(menu, R.id.ayarlar_boyuttxt, ayarlar.class);
		((SeekBar) ayarlar.findViewById(R.id.ayarlar_spinsayi)).setProgress(0);
		ayarlar.findViewById(R.id.ayarlar_kaydet).performClick();
		// Saving progress 0 stores 1, the same value the label showed.
		assertEquals(1, kayit().getInt("sayi", 0));
	}

	@Test
	public void geriSaklamadanKapatir() {
		ayarlar ayarlar = ac(menu, R.id.ayarlar_boyuttxt, ayarlar.class);
		((SeekBar) ayarlar.findViewById(R.id.ayarlar_spinsayi)).setProgress(2);
		((SeekBar) ayarlar.findViewById(R.id.ayarlar_spinboyut)).setProgress(200);
		ayarlar.findViewById(R.id.ayarlar_geri).performClick();
		assertTrue(ayarlar.isFinishing());
		assertEquals(4, kayit().getInt("sayi", 0));
		assertEquals(100, kayit().getInt("boyut", 0));
	}
}
