/*
 * Shows one of the page images 0 through 616 from the assets in a WebView, with paging, a single
 * marked page and resuming from the last page read. The intent extra chooses the start page, and
 * -1000 means resume from the saved KK_SON value. Both the last page and the mark are kept in the
 * DUA_SHARE preferences, so they persist from one launch to the next.
 */
package net.aldano.duaufku;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class KK extends Activity {
	private final static String TAG = "KK";
	/**
	 * Same string as Cevsen.SELECTED_BAB; carries the start page, or -1000 to resume.
	 */
	public final static String SELECTED_KK_SAYFA =  "BAB000";
	public final static String KK_ISARETLI = "KK_isaretli";
	public final static String KK_SON = "KK_son_okunan";
	/**
	 * Static, so the current page stays in memory between instances of this activity; the menu and
	 * the page actions read and change it.
	 */
	private static int selectedKKSayfa = 0;
	/**
	 * Marked page from DUA_SHARE, or -1 when none is stored.
	 */
	private int isaretliSayfa = 0;
    WebView entryKKView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		selectedKKSayfa = intent.getIntExtra(SELECTED_KK_SAYFA, 0);
		// -1000 resumes from the last saved page, or from page 0 if none was saved.
		if(selectedKKSayfa == -1000) {
		    selectedKKSayfa = getSharedPreferences("DUA_SHARE", MODE_PRIVATE).getInt(KK_SON, 0);
		}
		setContentView(R.layout.kk);
		entryKKView = (WebView) findViewById(R.id.kk_view);
		entryKKView.getSettings().setSupportZoom(true);
		entryKKView.getSettings().setBuiltInZoomControls(true);
		entryKKView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
	    entryKKView.getSettings().setJavaScriptEnabled(true);
		entryKKView.getSettings().setLoadWithOverviewMode(true);
		entryKKView.getSettings().setUseWideViewPort(true);
        entryKKView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		entryKKView.setScrollbarFadingEnabled(false);
		isaretliSayfa = getSharedPreferences("DUA_SHARE", MODE_PRIVATE).getInt(KK_ISARETLI, -1);
		setKKImage(selectedKKSayfa);
		// Rewriting the extra to -1000 makes a recreated activity, such as after rotation, resume
		// from KK_SON instead of the original start page.
		intent.putExtra(SELECTED_KK_SAYFA, -1000);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		getSharedPreferences("DUA_SHARE", MODE_PRIVATE).edit().putInt(KK_SON, selectedKKSayfa).commit();
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.kk_cevsen, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValId = true;
		switch(item.getItemId()) {
		case R.id.action_cevsen_not_selected:
			setKKSelectPage(selectedKKSayfa);
			break;
		case R.id.action_cevsen_selected:
			setKKSelectPage(-1);
			break;
		// This action increments the page up to 616, while the next-page action below decrements
		// it down to 0.
		case R.id.action_prev_page:
			if(selectedKKSayfa < 616) {
				selectedKKSayfa++;
				setKKImage(selectedKKSayfa);
			}
			break;
		case R.id.action_next_page:
			if(selectedKKSayfa > 0) {
				selectedKKSayfa--;				
				setKKImage(selectedKKSayfa);
			}
			break;
		default:
			retValId = super.onOptionsItemSelected(item);
			break;
		}
		return retValId;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem sayfa = menu.findItem(R.id.cevsen_sayfa);
		sayfa.setTitle(selectedKKSayfa + "/616");
		MenuItem select = menu.findItem(R.id.action_cevsen_not_selected);
		MenuItem selected = menu.findItem(R.id.action_cevsen_selected);			
		// Same mark-icon choice as in Cevsen: page 12 with mark 12 shows the clear-mark action.
		if(selectedKKSayfa == isaretliSayfa) {
			select.setVisible(false);
			selected.setVisible(true);
		}
		else {
			select.setVisible(true);
			selected.setVisible(false);
		}
		return true;
	}

	private void setKKSelectPage(int page) {
		// invalidateOptionsMenu only queues the refresh, so isaretliSayfa is already updated when
		// onPrepareOptionsMenu runs; -1 means no mark.
		invalidateOptionsMenu();
		getSharedPreferences("DUA_SHARE", MODE_PRIVATE).edit().putInt(KK_ISARETLI, page).commit();
		isaretliSayfa = page;
	}

	private void setKKImage(int page) {
		// The relative src kk/<page>.gif resolves against the assets base URL passed below; page 0
		// loads kk/0.gif.
		String data = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head> <body align=\"middle\" ><img align=\"middle\" width=\"85%\" src=\"kk/" + page + ".gif\"/></body>";
		entryKKView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null);
		invalidateOptionsMenu();
		// Saves each page shown as the resume point that onCreate reads for -1000.
		getSharedPreferences("DUA_SHARE", MODE_PRIVATE).edit().putInt(KK_SON, page).commit();
	}

}
