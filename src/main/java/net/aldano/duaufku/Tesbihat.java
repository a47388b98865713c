package net.aldano.duaufku;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * The tesbihat of one prayer time, on a Turkish and an Arabic page. The caller passes the index of
 * the prayer time in R.array.namazlar under the extra key "000".
 */
public class Tesbihat extends FragmentActivity {

	/**
	 * Read by TesbihatTabTurkce and TesbihatTabArabca when their views are created.
	 */
	static int tesbihatNamaz;
	private String[] tabs = {"Türkçe","Arapça"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before anything else, so that pages restored after a restart read it too.
		tesbihatNamaz = getIntent().getIntExtra("000", 0);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tesbihat);

		new TabAdapter(getSupportFragmentManager(), new TesbihatTabTurkce(), new TesbihatTabArabca())
				.showWithTabs((ViewPager) findViewById(R.id.tesbihat_pager), getActionBar(), tabs);
	}
}
