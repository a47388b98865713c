/*
 * Home screen that wires six buttons to the app's sections and offers an about dialog from the
 * menu. onClick dispatches on the clicked view's id: some buttons start an activity directly, and
 * others open a SelectBab, SelectKK or prayer-time list dialog first.
 */
package net.aldano.duaufku;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class MainActivity extends Activity implements View.OnClickListener {
	private final static String TAG = "Dua_AnaSayfa";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must run after setContentView, because findViewById only finds views in the inflated
		// layout.
		setListeners();
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returns true so that the inflated menu is shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal = true;
		
		switch (item.getItemId()) {
		case R.id.action_apphakkinda:
			showHakkinda();
			break;
		default:
			retVal = super.onOptionsItemSelected(item);
		}
		return retVal;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.button_duaufku:
			// -1 makes DuaUfku pick a random prayer in its onCreate.
			DuaUfku.dua_id = -1;
			intent = new Intent(this, DuaUfku.class);
			startActivity(intent);
			break;
		case R.id.button_tesbihat:
			vakitSecDialog();
			break;
		case R.id.button_cevsen:
			new SelectBab(this).show();
			break;
		case R.id.button_Kk:
			new SelectKK(this).show();
			break;
		case R.id.button_tefriciye:
			intent = new Intent(this, Tefriciye.class);
			startActivity(intent);
			break;
		case R.id.button_ahsab_bu:
			intent = new Intent(this, AhsabBU.class); 
			startActivity(intent);
			break;
		}

	}
	
	private void vakitSecDialog() {
		// The list comes from R.array.namazlar, and the index of the tapped row is passed straight
		// to startTesbihat.
		new AlertDialog.Builder(this).setTitle(R.string.vakit_sec)
							.setItems(R.array.namazlar, 
										new DialogInterface.OnClickListener() {
				                            @Override
				                            public void onClick(DialogInterface dialoginterface, int i) {
												startTesbihat(i);
				                        	}
								}
				).show();
	}
	
	private void showHakkinda() {

		// Html.fromHtml turns the br and b tags in the message into line breaks and bold text.
		new AlertDialog.Builder(this).setTitle(R.string.dua_ufku)
				.setPositiveButton(android.R.string.ok, null)
				.setIcon(android.R.drawable.ic_dialog_info)
				.setMessage(Html.fromHtml("Bu Uygulama<br><b>Herkul.org ve ortakhatim.org</b><br>" +
							"sitelerinden alınan bilgilerden oluşturulmuştur.<br>" + 
						    "Dualarımızda bize bu bilgileri hazırlayan muhterem abilerimizi unutmayalim.<br>")).show();
	}

	private void startTesbihat(int i) {
		Intent intent = new Intent(this, Tesbihat.class);
		// The row index, 0 for the first row, goes under the extra key "000", which Tesbihat has
		// to read with the same key.
		intent.putExtra("000", i);
		startActivity(intent);
	}
	/**
	 * Every button uses this activity as its listener, so onClick must handle each id listed here.
	 */
	private void setListeners() {
		View buttonDuaUfku = findViewById(R.id.button_duaufku);
		View buttonAhsabBU = findViewById(R.id.button_ahsab_bu);
		View buttonTesbihat = findViewById(R.id.button_tesbihat);
		View buttonCevsen = findViewById(R.id.button_cevsen);
		View buttonKk = findViewById(R.id.button_Kk);
		View buttonTefriciye = findViewById(R.id.button_tefriciye);
		buttonDuaUfku.setOnClickListener(this);
		buttonAhsabBU.setOnClickListener(this);
		buttonTesbihat.setOnClickListener(this);
		buttonCevsen.setOnClickListener(this);
		buttonKk.setOnClickListener(this);
		buttonTefriciye.setOnClickListener(this);
	}
}
