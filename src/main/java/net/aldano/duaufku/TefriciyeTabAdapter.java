package net.aldano.duaufku;

import android.support.v4.app.FragmentManager;

/**
 * Tefriciye's pages, in the order of its tabs: Türkçe, Arapca, Meali.
 */
public class TefriciyeTabAdapter extends TabAdapter {

	public TefriciyeTabAdapter(FragmentManager fm) {
		super(fm, new TefriciyeTr(), new TefriciyeAr(), new TefriciyeMeal());
	}
}
