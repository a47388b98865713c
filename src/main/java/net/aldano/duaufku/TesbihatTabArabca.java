/*
 * Builds a fragment view whose WebView shows one of five asset HTML pages, picked by the static
 * index Tesbihat.tesbihatNamaz. The index is read only while the view is being created, so it must
 * be set before then. Changing it later does not reload the page shown.
 */
package net.aldano.duaufku;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class TesbihatTabArabca extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View arTesbihat = inflater.inflate(R.layout.tesbihat_arabca, container, false);
        WebView entryTextView = (WebView) arTesbihat.findViewById(R.id.ar_tesbihat_view);
        // UTF-8 is the fallback for pages that declare no encoding of their own, so their
        // non-ASCII text decodes correctly.
        entryTextView.getSettings().setDefaultTextEncodingName("utf-8");
        entryTextView.getSettings().setSupportZoom(true);
        entryTextView.getSettings().setBuiltInZoomControls(true);
        // Index 0 to 4 maps to at1 to at5.html; for example, 2 loads at3.html. Any other value
        // matches no case, so the WebView stays empty.
        switch (Tesbihat.tesbihatNamaz) {
            case 0:
                entryTextView.loadUrl("file:///android_asset/tesbihat/at1.html");
                break;
            case 1:
                entryTextView.loadUrl("file:///android_asset/tesbihat/at2.html");
                break;
            case 2:
                entryTextView.loadUrl("file:///android_asset/tesbihat/at3.html");
                break;
            case 3:
                entryTextView.loadUrl("file:///android_asset/tesbihat/at4.html");
                break;
            case 4:
                entryTextView.loadUrl("file:///android_asset/tesbihat/at5.html");
                break;
        }

        return arTesbihat;
    }

}
