/*
 * Drives Cevsen through the main screen's bab dialog and checks the page it shows: an image under
 * cevsen/ wrapped in HTML loaded with the asset base URL, and a menu title of page/46. The tests
 * cover opening a bab, marking a page and reopening it, the page limits, and resuming the
 * last-read page.
 */
package net.aldano.duaufku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CevsenTest {

	@Test
	public void babOpensItsPageAndTheMarkedPageOpensAgain() throws Exception {
		Cevsen cevsen = open(R.id.bab_5).get();
		assertPage(cevsen, 3);
		Menu menu = shadowOf(cevsen).getOptionsMenu();
		assertTrue(menu.findItem(R.id.action_cevsen_not_selected).isVisible());
		assertFalse(menu.findItem(R.id.action_cevsen_selected).isVisible());

		// Marking swaps which menu item is visible, and bab_103 then reopens the same page 3.
		assertTrue(shadowOf(cevsen).clickMenuItem(R.id.action_cevsen_not_selected));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.findItem(R.id.action_cevsen_selected).isVisible());

		assertPage(open(R.id.bab_103).get(), 3);
	}

	@Test
	public void markedWithNothingMarkedShowsAToastAndStartsNothing() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Nothing has been marked in this test's fresh state, so bab_103 starts no activity and
		// only shows a toast.
		assertNull(click(main, R.id.bab_103));
		assertEquals("Işaretlenmiş bir sayfa bulunamadi", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pageStaysWithinItsBounds() throws Exception {
		Cevsen cevsen = open(R.id.bab_101).get();
		assertPage(cevsen, 44);
		// Prev moves forward here: 44 goes to 45, then 46, and the third tap stays at 46, the last
		// page.
		for (int i = 0; i < 3; i++) {
			shadowOf(cevsen).clickMenuItem(R.id.action_prev_page);
		}
		assertPage(cevsen, 46);

		cevsen = open(R.id.bab_1).get();
		// Next moves back and stops at 0, so two taps from the first bab still show page 0.
		for (int i = 0; i < 2; i++) {
			shadowOf(cevsen).clickMenuItem(R.id.action_next_page);
		}
		assertPage(cevsen, 0);
	}

	@Test
	public void lastReadResumesThePageLastShown() throws Exception {
		ActivityController<Cevsen> controller = open(R.id.bab_5);
		// From page 3, prev goes to page 4. The activity then pauses, stops and is destroyed
		// before bab_102 is tapped, so page 4 must outlive that activity.
		shadowOf(controller.get()).clickMenuItem(R.id.action_prev_page);
		controller.pause().stop().destroy();

		assertPage(open(R.id.bab_102).get(), 4);
	}

	private static ActivityController<Cevsen> open(int babButton) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		return Robolectric.buildActivity(Cevsen.class, click(main, babButton)).setup();
	}

	/** Taps the Cevsen button, then the given bab in its dialog, and returns the started intent. */
	private static Intent click(MainActivity main, int babButton) {
		main.findViewById(R.id.button_cevsen).performClick();
		Dialog babSec = ShadowDialog.getLatestDialog();
		babSec.findViewById(babButton).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	private static void assertPage(Cevsen cevsen, int page) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		// File names are offset by 33 from page numbers: page 3 is cevsen/36.gif.
		String image = "cevsen/" + (page + 33) + ".gif";
		WebView view = (WebView) cevsen.findViewById(R.id.kk_view);
		assertEquals("file:///android_asset/", shadowOf(view).getLastLoadDataWithBaseURL().baseUrl);
		assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("src=\"" + image + "\""));
		// Opening the asset throws if that image is not among the assets.
		cevsen.getAssets().open(image).close();
		Menu menu = shadowOf(cevsen).getOptionsMenu();
		assertEquals(page + "/46", menu.findItem(R.id.cevsen_sayfa).getTitle().toString());
	}
}
