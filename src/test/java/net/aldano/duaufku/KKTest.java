/*
 * Opens KK from the main screen's selection dialog by sura, cüz, marked page or last-read page. It
 * checks the page shown: the image kk/<page>.gif inside HTML loaded with the asset base URL, with
 * page/616 as the menu title. It also checks marking, resuming and the page limits.
 */
package net.aldano.duaufku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KKTest {

	@Test
	public void chosenSuraOpensAtItsStartPage() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Dialog kkSec = showSelectKK(main);
		((Spinner) kkSec.findViewById(R.id.spinner_sure)).setSelection(2); // 003-ALİ İMRAN
		// Idling lets the spinner selection settle before the open button reads it. Index 2 must
		// open page 49.
		shadowOf(Looper.getMainLooper()).idle();
		kkSec.findViewById(R.id.kk_sure_ac).performClick();

		assertPage(Robolectric.buildActivity(KK.class, shadowOf(main).getNextStartedActivity()).setup().get(), 49);
	}

	@Test
	public void markedOpensOnlyAMarkedPage() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Nothing is marked yet, so the marked-page button starts no activity and shows a toast.
		assertNull(click(main, R.id.kk_isaretli));
		assertEquals("Işaretlenmiş bir sayfa bulunamadi", ShadowToast.getTextOfLatestToast());

		KK kk = open(R.id.kk_yasin).get();
		// Marks the page Yasin opened on, which kk_isaretli must then open as 439.
		assertTrue(shadowOf(kk).clickMenuItem(R.id.action_cevsen_not_selected));
		assertPage(open(R.id.kk_isaretli).get(), 439);
	}

	@Test
	public void lastReadReopensThePageLastShown() throws Exception {
		ActivityController<KK> controller = open(R.id.kkcuz_2);
		// Prev turns one page from the start of cüz 2 to page 22. The last-read button must still
		// reopen that page after the activity ends.
		shadowOf(controller.get()).clickMenuItem(R.id.action_prev_page);
		controller.pause().stop().destroy();

		assertPage(open(R.id.kk_son_okunan).get(), 22);
	}

	@Test
	public void pageStaysWithinItsBounds() throws Exception {
		KK kk = open(R.id.kkcuz_30).get();
		// Forty taps of prev from cüz 30 run past the end, and the page stops at 616, the last
		// one.
		for (int i = 0; i < 40; i++) {
			shadowOf(kk).clickMenuItem(R.id.action_prev_page);
		}
		assertPage(kk, 616);

		kk = open(R.id.kkcuz_1).get();
		// One tap of next from cüz 1 stops at page 0.
		shadowOf(kk).clickMenuItem(R.id.action_next_page);
		assertPage(kk, 0);
	}

	private static ActivityController<KK> open(int button) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		return Robolectric.buildActivity(KK.class, click(main, button)).setup();
	}

	private static Dialog showSelectKK(MainActivity main) {
		main.findViewById(R.id.button_Kk).performClick();
		return ShadowDialog.getLatestDialog();
	}

	/** Taps the Kur'an-ı Kerim button, then the given button in its dialog; returns the started intent. */
	private static Intent click(MainActivity main, int button) {
		showSelectKK(main).findViewById(button).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	private static void assertPage(KK kk, int page) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		// Unlike Cevsen, page numbers map straight to file names: page 49 is kk/49.gif.
		String image = "kk/" + page + ".gif";
		WebView view = (WebView) kk.findViewById(R.id.kk_view);
		assertEquals("file:///android_asset/", shadowOf(view).getLastLoadDataWithBaseURL().baseUrl);
		assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("src=\"" + image + "\""));
		// Throws if that image is not among the assets.
		kk.getAssets().open(image).close();
		assertEquals(page + "/616", shadowOf(kk).getOptionsMenu().findItem(R.id.cevsen_sayfa).getTitle().toString());
	}
}
