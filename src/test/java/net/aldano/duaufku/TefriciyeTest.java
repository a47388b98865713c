/*
 * Opens Tefriciye from the main screen and checks its three tabs and its read counter. Selecting a
 * tab moves the pager and shows the Arabic image, and the plus buttons add up. The count also
 * survives a second activity built from the same intent, and the reset button clears it.
 */
package net.aldano.duaufku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TefriciyeTest {

	@Test
	public void tabsFollowThePagerAndTheCounterIsKept() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.button_tefriciye).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		Tefriciye tefriciye = Robolectric.buildActivity(Tefriciye.class, intent).setup().get();

		ActionBar actionBar = tefriciye.getActionBar();
		assertEquals(3, actionBar.getTabCount());
		assertEquals("Türkçe", actionBar.getTabAt(0).getText());
		assertEquals("Arapca", actionBar.getTabAt(1).getText());
		assertEquals("Meali", actionBar.getTabAt(2).getText());
		// Selecting tab 1 must move the pager to page 1 through the tab listener that TabAdapter
		// sets up.
		actionBar.getTabAt(1).select();
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) tefriciye.findViewById(R.id.tefriciye_pager);
		assertEquals(1, pager.getCurrentItem());
		ImageView image = (ImageView) tefriciye.findViewById(R.id.tefriciye_ar_image);
		assertNotNull(image.getDrawable());

		// The three plus buttons add 20, 5 and 1, so starting from 0 the counter reads 0 + 20 + 5
		// + 1 = 26.
		tefriciye.findViewById(R.id.bt_20plus).performClick();
		tefriciye.findViewById(R.id.bt_5plus).performClick();
		tefriciye.findViewById(R.id.bt_1plus).performClick();
		assertEquals("26", ((TextView) tefriciye.findViewById(R.id.tt_tefriciye_okunan)).getText().toString());

		// A new instance built from the same intent must read back 26, so the count outlives the
		// first activity.
		Tefriciye again = Robolectric.buildActivity(Tefriciye.class, intent).setup().get();
		TextView okunan = (TextView) again.findViewById(R.id.tt_tefriciye_okunan);
		assertEquals("26", okunan.getText().toString());
		again.findViewById(R.id.bt_sifirla).performClick();
		// Reset sets the shown count back to 0 on the same TextView.
		assertEquals("0", okunan.getText().toString());
	}
}
