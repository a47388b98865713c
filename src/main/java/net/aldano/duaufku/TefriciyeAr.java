/*
 * Shows one image, loaded from the app's assets, as this fragment's view.
 */
package net.aldano.duaufku;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class TefriciyeAr extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View buView = inflater.inflate(R.layout.tefriciye_ar, container, false);
		
		ImageView tefriciyeImage = (ImageView) buView.findViewById(R.id.tefriciye_ar_image);
		
		// try-with-resources closes the asset stream whether decoding succeeds or not.
		try (InputStream tefriciyeStream = getActivity().getAssets().open("tefriciye/tefriciye.jpg")) {
			Drawable d = Drawable.createFromStream(tefriciyeStream,null);
			tefriciyeImage.setImageDrawable(d);
			
		} catch (IOException e){
		
			// If the asset cannot be opened or read, null is returned, so the fragment has no view
			// at all.
			buView = null;
			
		}
		
		
		return buView;
	}

}
