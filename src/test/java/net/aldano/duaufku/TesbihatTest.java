/*
 * Picks a prayer time in the main screen's dialog. It checks that Tesbihat loads that time's
 * Turkish page first and its Arabic page on the second tab.
 */
package net.aldano.duaufku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TesbihatTest {

	@Test
	public void chosenPrayerTimeLoadsItsTurkishAndArabicPages() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.button_tesbihat).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.vakit_sec), shadowOf(dialog).getTitle().toString());
		// Item 2 of the list is the ikindi string. Clicking it must lead to the files numbered 3,
		// t3.html and at3.html.
		assertEquals(main.getString(R.string.ikindi), dialog.getListView().getAdapter().getItem(2));
		shadowOf(dialog).clickOnItem(2);

		Tesbihat tesbihat = Robolectric.buildActivity(Tesbihat.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		// Idling lets the pager attach its fragments so their WebViews exist before lookup.
		shadowOf(Looper.getMainLooper()).idle();
		WebView turkce = (WebView) tesbihat.findViewById(R.id.tr_tesbihat_view);
		assertEquals("file:///android_asset/tesbihat/t3.html", shadowOf(turkce).getLastLoadedUrl());

		// Selecting the second tab must move the pager to page 1, where the Arabic WebView is.
		tesbihat.getActionBar().getTabAt(1).select();
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) tesbihat.findViewById(R.id.tesbihat_pager);
		assertEquals(1, pager.getCurrentItem());
		WebView arabca = (WebView) tesbihat.findViewById(R.id.ar_tesbihat_view);
		assertEquals("file:///android_asset/tesbihat/at3.html", shadowOf(arabca).getLastLoadedUrl());
	}
}
