/*
 * A fragment tab that inflates its layout and shows a bundled HTML page in a WebView, with pinch
 * zoom and on-screen zoom controls turned on.
 */
package net.aldano.duaufku;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AhsabBUTabBedir extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {		
		View buView = inflater.inflate(R.layout.ahsab_bu_bedir, container, false);
		
		WebView entryTextView = (WebView) buView.findViewById(R.id.ahsabi_bedir_view);
		entryTextView.getSettings().setSupportZoom(true);
		entryTextView.getSettings().setBuiltInZoomControls(true);
		entryTextView.loadUrl("file:///android_asset/bedir_ashabi.html");
		
		return buView;
	}

}
