/*
 * A fragment tab that inflates its own layout and loads a bundled HTML asset page into its
 * WebView, with pinch zoom and the built-in zoom controls enabled.
 */
package net.aldano.duaufku;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AhsabBUTabUhud extends Fragment {

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {       
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View buView = inflater.inflate(R.layout.ahsab_bu_uhud, container, false);
            
            WebView entryTextView = (WebView) buView.findViewById(R.id.suhedai_uhud_view);
            entryTextView.getSettings().setSupportZoom(true);
            entryTextView.getSettings().setBuiltInZoomControls(true);
            entryTextView.loadUrl("file:///android_asset/uhud_sehidleri.html");
           
            
 
            return buView;
	}
}
