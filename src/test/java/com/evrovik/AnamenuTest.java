/*
 * Tests the menu screen that the base class starts before each test. It checks the ad slot, the
 * defaults written on first start, and the support dialog shown at once. It also checks the store
 * pages that the rows open, and the question dialog that both the exit row and the Back key raise.
 * Every assertion relies on state the menu created during that setup.
 */
package com.evrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class AnamenuTest extends UygulamaTesti {

	@Test
	public void acilistaVarsayilanlarYazilirVeDestekPenceresiAcilir() {
		assertTrue(((LinearLayout) menu.findViewById(R.id.reklamalani)).getChildAt(0) instanceof AdView);
		SharedPreferences kayit = kayit();
		// The first start must store 4 for sayi, 100 for boyut and 1 for kaydedildimi; the default
		// 0 in each read would show a missing key.
		assertEquals(4, kayit.getInt("sayi", 0));
		assertEquals(100, kayit.getInt("boyut", 0));
		assertEquals(1, kayit.getInt("kaydedildimi", 0));

		// The support dialog is the latest dialog because the menu shows it during setup; clicking
		// uygulamdonbtn must close it.
		Dialog destek = ShadowDialog.getLatestDialog();
		assertTrue(destek.isShowing());
		destek.findViewById(R.id.uygulamdonbtn).performClick();
		assertFalse(destek.isShowing());
	}

	@Test
	public void destekDigerUygulamalarVeSesliMealMagazayiAcar() {
		Dialog destek = ShadowDialog.getLatestDialog();
		// Each click must start one ACTION_VIEW intent for a store page; magaza takes them in
		// click order, so the checks must follow the clicks one to one.
		destek.findViewById(R.id.destekbtn).performClick();
		magaza("details?id=com.example.kuranogreniyorum");
		menu.findViewById(R.id.TextView03).performClick();
		magaza("developer?id=Example+Soft");
		menu.findViewById(R.id.TextView04).performClick();
		magaza("details?id=com.example.kuranseslimeal");

		// Dismissing first lets the TextView01 click prove that the row shows the same dialog
		// object again.
		destek.dismiss();
		menu.findViewById(R.id.TextView01).performClick();
		assertTrue(destek.isShowing());
	}

	private void magaza(String adres) {
		// getNextStartedActivity removes the oldest unchecked intent, so each call consumes
		// exactly one start.
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/" + adres, intent.getDataString());
	}

	@Test
	public void cikisVeGeriTusuAyniSoruyuSorarHayirMenudeKalir() {
		menu.findViewById(R.id.TextView02).performClick();
		// Both paths must show the same message and title, and the negative button must leave the
		// menu running.
		AlertDialog cikis = hayir();
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog geri = hayir();
		assertEquals(shadowOf(cikis).getTitle(), shadowOf(geri).getTitle());
	}

	private AlertDialog hayir() {
		AlertDialog soru = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(soru.isShowing());
		assertEquals("Uygulamadan çıkmak istediğinize emin misiniz?", shadowOf(soru).getMessage());
		soru.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Dialog button handling dismisses through the main looper, so idling it lets the
		// dismissal happen before the checks.
		bekle();
		assertFalse(soru.isShowing());
		assertFalse(menu.isFinishing());
		return soru;
	}
}
