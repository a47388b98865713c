/*
 * Shows two fragments in a ViewPager, each under its own action-bar tab. TabAdapter links pager
 * and tabs so that choosing one moves the other.
 */
package net.aldano.duaufku;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * Ashab-ı Bedir and Şüheda-i Uhud, a page each.
 */
public class AhsabBU extends FragmentActivity {

	/**
	 * Tab names by position, in the same order as the fragments passed to TabAdapter.
	 */
	private String[] tabs = {"Bedir","Uhud"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ahsab_bu);

		new TabAdapter(getSupportFragmentManager(), new AhsabBUTabBedir(), new AhsabBUTabUhud())
				.showWithTabs((ViewPager) findViewById(R.id.ahsab_bu_pager), getActionBar(), tabs);
	}
}
