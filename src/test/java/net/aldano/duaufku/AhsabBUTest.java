/*
 * Starts AhsabBU the way the main screen does. It checks that the pager opens on the first page
 * with its HTML asset loaded, and that selecting the second tab moves the pager and loads the
 * second page's asset.
 */
package net.aldano.duaufku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AhsabBUTest {

	@Test
	public void bedirPageFirstAndUhudOnTheSecondTab() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.button_ahsab_bu).performClick();
		AhsabBU ahsab = Robolectric.buildActivity(AhsabBU.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		// Runs pending main-looper tasks so the pager has attached its fragments and their
		// WebViews exist before they are looked up.
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) ahsab.findViewById(R.id.ahsab_bu_pager);
		assertEquals(0, pager.getCurrentItem());
		WebView bedir = (WebView) ahsab.findViewById(R.id.ahsabi_bedir_view);
		assertEquals("file:///android_asset/bedir_ashabi.html", shadowOf(bedir).getLastLoadedUrl());

		ahsab.getActionBar().getTabAt(1).select();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, pager.getCurrentItem());
		WebView uhud = (WebView) ahsab.findViewById(R.id.suhedai_uhud_view);
		assertEquals("file:///android_asset/uhud_sehidleri.html", shadowOf(uhud).getLastLoadedUrl());
	}
}
