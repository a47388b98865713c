/*
 * Builds a fragment view holding one WebView that shows a fixed HTML page from the app's assets.
 * Pinch zoom and the built-in zoom controls are turned on.
 */
package net.aldano.duaufku;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class TefriciyeTr extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflated layout detached, because the fragment returns it and
        // its host attaches it.
        View buView = inflater.inflate(R.layout.tefriciye_tr, container, false);
        WebView entryTextView = (WebView) buView.findViewById(R.id.tefriciye_tr_view);
        entryTextView.getSettings().setSupportZoom(true);
        entryTextView.getSettings().setBuiltInZoomControls(true);
        entryTextView.loadUrl("file:///android_asset/tefriciye/tefriciye_tr.html");
        return buView;
    }
}
