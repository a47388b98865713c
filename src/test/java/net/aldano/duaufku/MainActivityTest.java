/*
 * Checks the main screen: six buttons carry their string-resource labels, the title is Dua Ufku,
 * and the about menu action shows an alert dialog titled with the dua_ufku string.
 */
package net.aldano.duaufku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void mainScreenShowsSixButtonsAndOpensAbout() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Prints the title and each label to standard output only; no assert depends on the
		// output.
		System.out.println(activity.getTitle());
		// Buttons and labels are paired by index, so a button and its expected label must sit at
		// the same position.
		int[] buttons = { R.id.button_duaufku, R.id.button_tesbihat, R.id.button_cevsen,
				R.id.button_Kk, R.id.button_tefriciye, R.id.button_ahsab_bu };
		int[] labels = { R.string.dua_ufku, R.string.tesbihat, R.string.cevsen,
				R.string.Kk, R.string.tefriciye, R.string.ahsab_bu };
		for (int i = 0; i < buttons.length; i++) {
			Button button = (Button) activity.findViewById(buttons[i]);
			System.out.println("[" + button.getText() + "]");
			assertEquals(activity.getString(labels[i]), button.getText().toString());
		}
		assertEquals("Dua Ufku", activity.getTitle().toString());

		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_apphakkinda));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals(activity.getString(R.string.dua_ufku), shadowOf(about).getTitle().toString());
	}
}
