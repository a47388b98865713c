/*
 * Shows a dialog of 103 numbered buttons and opens the Cevsen activity with the chosen number.
 * onCreate loads the layout and then wires every button, so each click calls returnResult with its
 * 1-based position. Number 103 is handled differently: it first checks shared preferences for a
 * stored marked value and stays in the dialog if none exists.
 */
package net.aldano.duaufku;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class SelectBab extends Dialog {
	protected static final String TAG = "Dua_SelectBab";
	/**
	 * Kept for returnResult, which needs a Context to read preferences, build the toast and start
	 * the activity.
	 */
	private Context ct;
	
	public SelectBab(Context context) {
		super(context);
		ct = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle(R.string.bab_sec);
		// Must run before setBabButtonListeners, because findViewById only finds views after the
		// layout is set.
		this.setContentView(R.layout.select_bab);

		setBabButtonListeners();
	}

	/**
	 * Gets a number from 1 to 103; only 103 can end early without starting an activity.
	 */
	private void returnResult(int bab) {
		if (bab == 103) {
			// CEVSEN ISARET...
			int isaretli = ct.getSharedPreferences("DUA_SHARE", Context.MODE_PRIVATE).getInt(Cevsen.CEVSEN_ISARETLI, -1);
			// -1 is the default passed to getInt, so it means the key was never stored.
			if (isaretli == -1) { // Eslesme bulunamamis

				CharSequence text = "Işaretlenmiş bir sayfa bulunamadi";
				Toast toast = Toast.makeText(ct, text, Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				
				return;

			}
		}
		// The number goes to Cevsen under the SELECTED_BAB key for all choices, 103 included once
		// a marked value exists.
		Intent intent = new Intent(ct, Cevsen.class);
		intent.putExtra(Cevsen.SELECTED_BAB, bab);
		ct.startActivity(intent);
	}

	private void setBabButtonListeners() {
		// The array order sets each button's number: position i gives i+1, so bab_1 sends 1 and
		// bab_103 sends 103.
		int[] babButtonsId = { 
				R.id.bab_1,
				R.id.bab_2,
				R.id.bab_3,
				R.id.bab_4,
				R.id.bab_5,
				R.id.bab_6,
				R.id.bab_7,
				R.id.bab_8,
				R.id.bab_9,
				R.id.bab_10,
				R.id.bab_11,
				R.id.bab_12,
				R.id.bab_13,
				R.id.bab_14,
				R.id.bab_15,
				R.id.bab_16,
				R.id.bab_17,
				R.id.bab_18,
				R.id.bab_19,
				R.id.bab_20,
				R.id.bab_21,
				R.id.bab_22,
				R.id.bab_23,
				R.id.bab_24,
				R.id.bab_25,
				R.id.bab_26,
				R.id.bab_27,
				R.id.bab_28,
				R.id.bab_29,
				R.id.bab_30,
				R.id.bab_31,
				R.id.bab_32,
				R.id.bab_33,
				R.id.bab_34,
				R.id.bab_35,
				R.id.bab_36,
				R.id.bab_37,
				R.id.bab_38,
				R.id.bab_39,
				R.id.bab_40,
				R.id.bab_41,
				R.id.bab_42,
				R.id.bab_43,
				R.id.bab_44,
				R.id.bab_45,
				R.id.bab_46,
				R.id.bab_47,
				R.id.bab_48,
				R.id.bab_49,
				R.id.bab_50,
				R.id.bab_51,
				R.id.bab_52,
				R.id.bab_53,
				R.id.bab_54,
				R.id.bab_55,
				R.id.bab_56,
				R.id.bab_57,
				R.id.bab_58,
				R.id.bab_59,
				R.id.bab_60,
				R.id.bab_61,
				R.id.bab_62,
				R.id.bab_63,
				R.id.bab_64,
				R.id.bab_65,
				R.id.bab_66,
				R.id.bab_67,
				R.id.bab_68,
				R.id.bab_69,
				R.id.bab_70,
				R.id.bab_71,
				R.id.bab_72,
				R.id.bab_73,
				R.id.bab_74,
				R.id.bab_75,
				R.id.bab_76,
				R.id.bab_77,
				R.id.bab_78,
				R.id.bab_79,
				R.id.bab_80,
				R.id.bab_81,
				R.id.bab_82,
				R.id.bab_83,
				R.id.bab_84,
				R.id.bab_85,
				R.id.bab_86,
				R.id.bab_87,
				R.id.bab_88,
				R.id.bab_89,
				R.id.bab_90,
				R.id.bab_91,
				R.id.bab_92,
				R.id.bab_93,
				R.id.bab_94,
				R.id.bab_95,
				R.id.bab_96,
				R.id.bab_97,
				R.id.bab_98,
				R.id.bab_99,
				R.id.bab_100,
				R.id.bab_101,
				R.id.bab_102,
				R.id.bab_103 };

		for (int i = 0; i < babButtonsId.length; i++) {
			
			View bt = findViewById(babButtonsId[i]);
			// A final per-iteration copy lets the anonymous listener capture it; i itself cannot
			// be captured.
			final int bab = i+1;
			bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SelectBab.this.returnResult(bab);
				}
			});
		}
	}
}
