/*
 * Shows one page image at a time, pages 0 through 46, in a WebView, and lets the user step through
 * the pages, mark one page and resume later. onCreate turns the chapter number from the intent
 * into a starting page through getCevsenPage, then setCevsenImage draws that page and records it
 * as the last one read. The menu actions move the page or toggle the mark, and
 * onPrepareOptionsMenu rebuilds the page counter and the mark icon after each
 * invalidateOptionsMenu call. The last page read is kept in this activity's own preferences, while
 * the mark is kept in the shared DUA_SHARE file.
 */
package net.aldano.duaufku;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

public class Cevsen extends Activity {
	//CEVSEN: Bablar arasindaki okunma yeri aninda okunan bab en son okunan butonundan hatirlanacak, 100lu dualar degisince kaybolacak
	private final static String TAG = "Dua_Cevsen";
	/**
	 * Intent extra key for the chapter number; it holds the same string as KK.SELECTED_KK_SAYFA,
	 * and each activity reads it only from its own intent.
	 */
	public final static String SELECTED_BAB =  "BAB000";
	public final static String CEVSEN_ISARETLI = "cevsen_isaretli";
	private final static String CEVSEN_SON = "cevsen_son_okunan";
	/**
	 * Chapter number read from the intent, used only to choose the first page.
	 */
	private int selectedBab = 0;
	/**
	 * Marked page loaded from DUA_SHARE, or -1 when none is stored; onPrepareOptionsMenu compares
	 * it with cevsenPage to decide which mark icon to show.
	 */
	private int selectedPage = 0;
    WebView entryKKView;
	/**
	 * Page currently shown; the navigation actions move it only within 0..46.
	 */
	private int cevsenPage = 0;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		selectedBab = intent.getIntExtra(SELECTED_BAB, 0);
		setContentView(R.layout.kk);
		entryKKView = (WebView) findViewById(R.id.kk_view);
		entryKKView.getSettings().setSupportZoom(true);
		entryKKView.getSettings().setBuiltInZoomControls(true);
		// Together with overview mode and wide viewport below, an initial scale of 1 percent opens
		// the page zoomed out as far as the view allows.
		entryKKView.setInitialScale(1);
	    entryKKView.getSettings().setJavaScriptEnabled(true);
	    entryKKView.getSettings().setLoadWithOverviewMode(true);
		entryKKView.getSettings().setUseWideViewPort(true);
        entryKKView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		entryKKView.setScrollbarFadingEnabled(false);
		cevsenPage = getCevsenPage(selectedBab);
		selectedPage = getSharedPreferences("DUA_SHARE", MODE_PRIVATE).getInt(CEVSEN_ISARETLI, -1);
		setCevsenImage(cevsenPage);
		// Rewriting the extra to 102 means that an activity recreated from this intent, for
		// example after rotation, gets the last page read from getCevsenPage instead of the
		// chapter's first page.
		intent.putExtra(SELECTED_BAB, 102); //Bab no degistiginde sonkaldigi yerden devam et mantigi 100lu dualar icin gecersiz
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Writes the page again to the same preferences that setCevsenImage uses, so case 102 can
		// resume from it.
		getPreferences(Activity.MODE_PRIVATE).edit().putInt(CEVSEN_SON, cevsenPage).commit();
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
			setCevsenSelectPage(cevsenPage);
			break;
		case R.id.action_cevsen_selected:
			setCevsenSelectPage(-1);
			break;
		// This action increases the page number and stops at 46, while the next-page action below
		// decreases it and stops at 0; on page 46 a tap here does nothing.
		case R.id.action_prev_page:
			if(cevsenPage < 46) {
				cevsenPage++;
				setCevsenImage(cevsenPage);
			}
			break;
		case R.id.action_next_page:
			if(cevsenPage > 0) {
				cevsenPage--;				
				setCevsenImage(cevsenPage);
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
		// Counter title; for example, page 5 shows "5/46".
		sayfa.setTitle(cevsenPage + "/46");
		MenuItem select = menu.findItem(R.id.action_cevsen_not_selected);
		MenuItem selected = menu.findItem(R.id.action_cevsen_selected);			
		// When the current page is the marked one, the filled mark action is shown so that tapping
		// it clears the mark; otherwise the action that marks this page is shown.
		if(selectedPage == cevsenPage) {
			select.setVisible(false);
			selected.setVisible(true);
		}
		else {
			select.setVisible(true);
			selected.setVisible(false);
		}
		return true;
	}

	@Override
	protected void onSaveInstanceState(Bundle cevsen_bundle) {
		cevsen_bundle.putInt("rotate",1);
		super.onSaveInstanceState(cevsen_bundle);
	}


	
	private void setCevsenSelectPage(int page) {
		// invalidateOptionsMenu only schedules a refresh, so onPrepareOptionsMenu still sees the
		// selectedPage assigned next; -1 stands for no mark, the same default that onCreate reads.
		invalidateOptionsMenu();
		selectedPage = page;
		getSharedPreferences("DUA_SHARE", MODE_PRIVATE).edit().putInt(CEVSEN_ISARETLI, page).commit();
	}

	/**
	 * Builds a small HTML page around one image and loads it with the assets folder as the base
	 * URL, so the relative src cevsen/N.gif resolves to an asset.
	 */
	private void setCevsenImage(int page) {
		StringBuilder data = new StringBuilder();
		data.append("<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>");
		data.append("<body align=\"middle\" >");
		data.append("<DIV><img align=\"middle\" width=\"85%\" src=\"cevsen/");
		// Image files are numbered from 33 onward: page 0 loads cevsen/33.gif and page 46 loads
		// cevsen/79.gif.
		data.append(page+33);
		data.append(".gif\"/></DIV>");
		data.append("</body>");
		entryKKView.loadDataWithBaseURL("file:///android_asset/", data.toString(), "text/html", "utf-8", null);
		// Refreshes the menu so the counter and the mark icon follow the new page, then stores the
		// page under CEVSEN_SON for resuming.
		invalidateOptionsMenu();
		getPreferences(MODE_PRIVATE).edit().putInt(CEVSEN_SON, page).commit();

	}

	/**
	 * Maps a chapter number to a starting page: chapters 1 to 101 fall on pages 1 to 44, two or
	 * three chapters to a page (7, 8 and 9 all give page 4). Codes 102 to 104 are special cases,
	 * and any other value, including the default 0, gives page 0.
	 */
	private int getCevsenPage(int bab) {
		int pageNo = 0;
		switch (bab) {
		case 1:
			pageNo = 1;
			break;
		case 2:
			pageNo = 1;
			break;
		case 3:
			pageNo = 2;
			break;
		case 4:
			pageNo = 2;
			break;
		case 5:
			pageNo = 3;
			break;
		case 6:
			pageNo = 3;
			break;
		case 7:
			pageNo = 4;
			break;
		case 8:
			pageNo = 4;
			break;
		case 9:
			pageNo = 4;
			break;
		case 10:
			pageNo = 5;
			break;
		case 11:
			pageNo = 5;
			break;
		case 12:
			pageNo = 6;
			break;
		case 13:
			pageNo = 6;
			break;
		case 14:
			pageNo = 6;
			break;
		case 15:
			pageNo = 7;
			break;
		case 16:
			pageNo = 7;
			break;
		case 17:
			pageNo = 8;
			break;
		case 18:
			pageNo = 8;
			break;
		case 19:
			pageNo = 8;
			break;
		case 20:
			pageNo = 9;
			break;
		case 21:
			pageNo = 9;
			break;
		case 22:
			pageNo = 10;
			break;
		case 23:
			pageNo = 10;
			break;
		case 24:
			pageNo = 11;
			break;
		case 25:
			pageNo = 11;
			break;
		case 26:
			pageNo = 12;
			break;
		case 27:
			pageNo = 12;
			break;
		case 28:
			pageNo = 12;
			break;
		case 29:
			pageNo = 13;
			break;	
		case 30:
			pageNo = 13;
			break;
		case 31:
			pageNo = 13;
			break;
		case 32:
			pageNo = 14;
			break;
		case 33:
			pageNo = 14;
			break;
		case 34:
			pageNo = 15;
			break;
		case 35:
			pageNo = 15;
			break;
		case 36:
			pageNo = 15;
			break;	
		case 37:
			pageNo = 16;
			break;
		case 38:
			pageNo = 16;
			break;
		case 39:
			pageNo = 17;
			break;
		case 40:
			pageNo = 17;
			break;
		case 41:
			pageNo = 18;
			break;
		case 42:
			pageNo = 18;
			break;
		case 43:
			pageNo = 18;
			break;
		case 44:
			pageNo = 19;
			break;
		case 45:
			pageNo = 19;
			break;
		case 46:
			pageNo = 20;
			break;
		case 47:
			pageNo = 20;
			break;
		case 48:
			pageNo = 20;
			break;
		case 49:
			pageNo = 21;
			break;	
		case 50:
			pageNo = 21;
			break;
		case 51:
			pageNo = 22;
			break;
		case 52:
			pageNo = 22;
			break;	
		case 53:
			pageNo = 23;
			break;	
		case 54:
			pageNo = 23;
			break;	
		case 55:
			pageNo = 23;
			break;	
		case 56:
			pageNo = 24;
			break;	
		case 57:
			pageNo = 24;
			break;	
		case 58:
			pageNo = 25;
			break;
		case 59:
			pageNo = 25;
			break;
		case 60:
			pageNo = 26;
			break;
		case 61:
			pageNo = 26;
			break;
		case 62:
			pageNo = 27;
			break;
		case 63:
			pageNo = 27;
			break;
		case 64:
			pageNo = 27;
			break;
		case 65:
			pageNo = 28;
			break;
		case 66:
			pageNo = 28;
			break;
		case 67:
			pageNo = 29;
			break;
		case 68:
			pageNo = 29;
			break;
		case 69:
			pageNo = 30;		
			break;
		case 70:
			pageNo = 30;
			break;
		case 71:
			pageNo = 31;
			break;
		case 72:
			pageNo = 31;
			break;
		case 73:
			pageNo = 31;
			break;
		case 74:
			pageNo = 32;
			break;
		case 75:
			pageNo = 32;
			break;
		case 76:
			pageNo = 33;
			break;
		case 77:
			pageNo = 33;
			break;
		case 78:
			pageNo = 34;
			break;
		case 79:
			pageNo = 34;
			break;
		case 80:
			pageNo = 35;
			break;
		case 81:
			pageNo = 35;
			break;
		case 82:
			pageNo = 35;
			break;
		case 83:
			pageNo = 36;
			break;
		case 84:
			pageNo = 36;
			break;
		case 85:
			pageNo = 37;
			break;
		case 86:
			pageNo = 37;
			break;
		case 87:
			pageNo = 38;
			break;
		case 88:
			pageNo = 38;
			break;
		case 89:
			pageNo = 38;
			break;
		case 90:
			pageNo = 39;
			break;
		case 91:
			pageNo = 39;
			break;
		case 92:
			pageNo = 40;
			break;
		case 93:
			pageNo = 40;
			break;
		case 94:
			pageNo = 41;
			break;
		case 95:
			pageNo = 41;
			break;
		case 96:
			pageNo = 42;
			break;
		case 97:
			pageNo = 42;
			break;
		case 98:
			pageNo = 43;
			break;
		case 99:
			pageNo = 43;
			break;
		case 100:
			pageNo = 44;
			break;
		case 101:
			pageNo = 44;
			break;
		// Resumes at the last page saved by setCevsenImage or onPause, or at page 1 if none was
		// saved.
		case 102:
			pageNo = getPreferences(MODE_PRIVATE).getInt(CEVSEN_SON, 1);
			break;
		case 103:
			// Jumps to the marked page, read from the same DUA_SHARE key as in onCreate, and keeps
			// selectedPage in step with it.
			pageNo = getSharedPreferences("DUA_SHARE", MODE_PRIVATE).getInt(CEVSEN_ISARETLI, -1);
			selectedPage = pageNo;
			break;
		case 104:
			// Code 104 starts at page 1, the same page as chapter 1.
			pageNo = 1;
			break;
		}
		return pageNo;
	}
}
