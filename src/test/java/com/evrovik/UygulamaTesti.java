package com.evrovik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts each test on the menu, as the launcher does, and follows the app's own intents from there.
 * The host's media decoder knows every sound.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UygulamaTesti {
	anamenu menu;

	@Before
	public void menuyuAc() {
		ShadowMediaPlayer.setMediaInfoProvider(kaynak -> new ShadowMediaPlayer.MediaInfo(100, 0));
		menu = Robolectric.buildActivity(anamenu.class).setup().get();
	}

	/** Taps view id on from, then opens the screen that the started intent resolves to. */
	<T extends Activity> T ac(Activity from, int id, Class<T> screen) {
		return ekran(from, id, screen).get();
	}

	/** As ac, but hands back the screen's controller, so a test can take it through its lifecycle. */
	<T extends Activity> ActivityController<T> ekran(Activity from, int id, Class<T> screen) {
		from.findViewById(id).performClick();
		return Robolectric.buildActivity(screen, cozulur(from, screen)).setup();
	}

	/** The intent that from started last, checked to resolve to screen through the manifest. */
	static Intent cozulur(Activity from, Class<?> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), from.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		return intent;
	}

	/** The preferences file that the menu and the settings screen write. */
	SharedPreferences kayit() {
		return menu.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE);
	}

	static void bekle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The grid's cell at pos, scrolled into view and laid out. */
	static View hucre(GridView grid, int pos) {
		grid.setSelection(pos);
		bekle();
		return grid.getChildAt(pos - grid.getFirstVisiblePosition());
	}

	/** The sound resource named name, as the host's decoder sees it. */
	static DataSource ses(Context context, String name) {
		int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
		return DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + id);
	}

	/** What the screen's player is playing. */
	static DataSource calan(Class<?> screen) throws Exception {
		return shadowOf((MediaPlayer) screen.getField("oynatici").get(null)).getDataSource();
	}
}
