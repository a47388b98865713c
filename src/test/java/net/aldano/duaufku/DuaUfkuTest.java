/*
 * Opens DuaUfku from the main screen and checks, at start and again after the new-dua menu action,
 * that the menu title names a dua and the WebView shows that dua's asset.
 */
package net.aldano.duaufku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DuaUfkuTest {

	@Test
	public void duaButtonLoadsTheRandomDuaThatTheMenuNames() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.button_duaufku).performClick();
		DuaUfku dua = Robolectric.buildActivity(DuaUfku.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		assertShownDua(dua);

		assertTrue(shadowOf(dua).clickMenuItem(R.id.action_yeni_dua));
		assertShownDua(dua);
	}

	private static void assertShownDua(DuaUfku dua) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		Menu menu = shadowOf(dua).getOptionsMenu();
		String title = menu.findItem(R.id.dua_id_name).getTitle().toString();
		assertTrue(title, title.startsWith("DUA:"));
		// The title has the form DUA:n. For example, DUA:17 gives n = 17, and the page must then
		// be dualar/dua17.html.
		int n = Integer.parseInt(title.substring(4));
		assertTrue(title, n >= 1 && n <= 124);
		WebView view = (WebView) dua.findViewById(R.id.duaView);
		assertEquals("file:///android_asset/dualar/dua" + n + ".html", shadowOf(view).getLastLoadedUrl());
		// Throws if no asset with that number exists, which fails the test.
		dua.getAssets().open("dualar/dua" + n + ".html").close();
	}
}
