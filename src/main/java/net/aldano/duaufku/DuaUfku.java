/*
 * Shows one prayer page from the HTML files bundled in the app's assets: either the number held in
 * the static dua_id or a random one. onCreate and the menu's new-prayer action both go through
 * loadDua, which picks the number, refreshes the menu title and loads dualar/dua<n>.html.
 */
package net.aldano.duaufku;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import java.util.Random;

public class DuaUfku extends Activity {
	private final static String TAG = "Dua_DuaUfku";
	private WebView entryTextView;
	/**
	 * Upper bound for the random pick; the numbers drawn run from 1 to MAX_DUA - 1.
	 */
	private static final int MAX_DUA = 125;

	/**
	 * Static, so the caller sets it before launch and it survives activity recreation; -1 asks
	 * loadDua for a random prayer.
	 */
	public static int dua_id;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dua_ufku);
		
		entryTextView = (WebView) findViewById(R.id.duaView);
		entryTextView.getSettings().setSupportZoom(true);
		entryTextView.getSettings().setBuiltInZoomControls(true);
		
		loadDua(dua_id);
		
	}

	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dua_ufku, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal = true;
		switch(item.getItemId()) {
		case R.id.action_yeni_dua:
			loadDua(-1);
			break;
		default:
			retVal = super.onOptionsItemSelected(item);
		}
		return retVal;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem dua_name = menu.findItem(R.id.dua_id_name);
		dua_name.setTitle("DUA:" + dua_id);
		return true;
	}

		
	private void loadDua(int dua_no) {
		
		
		// nextInt(124) gives 0..123, and adding 1 gives 1..124; a draw of 0 loads
		// dualar/dua1.html.
		if(dua_no == -1) dua_id = (new Random().nextInt(MAX_DUA-1))+1;		
		invalidateOptionsMenu();
		StringBuilder dua_location  = new StringBuilder();
		dua_location.append("file:///android_asset/dualar/dua");
		dua_location.append(dua_id);
		dua_location.append(".html");
		entryTextView.loadUrl(dua_location.toString());
		
	}
}
