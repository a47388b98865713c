/*
 * Lets the user pick a page, then starts the KK activity at that page. Every button shares one
 * click listener. The two spinners only record a page in secilen_sayfa or secilen_sure, and
 * nothing opens until the matching open button is clicked, which passes that page to returnResult.
 * Fixed buttons pass constant pages, while the last-read and bookmark buttons read pages saved
 * under KK's keys in the DUA_SHARE preferences. onCreate must call setContentView before
 * setKKButtonListeners, because the latter looks up every view in that layout.
 */
package net.aldano.duaufku;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

public class SelectKK extends Dialog {
	
	protected static final String TAG = "Dua_SelectKK";
	/**
	 * Context from the constructor, used for preferences, toasts, both spinner adapters and
	 * starting KK.
	 */
	private Context ct;
	Spinner sp_sayfalar;
	Spinner sp_sureler;
	/**
	 * Page chosen in the page spinner; it stays 0 until a selection arrives, so the page open
	 * button goes to page 0 by default.
	 */
	private int secilen_sayfa = 0;
	/**
	 * Start page of the sura chosen in the sura spinner, looked up through kk_sure_sayfa rather
	 * than taken from the raw position.
	 */
	private int secilen_sure = 0;
	
	/**
	 * Labels for the page spinner, filled in onCreate as "Sayfa:0" to "Sayfa:613"; a label's index
	 * equals the page it names, which is why the spinner position can be used directly as the
	 * page.
	 */
	String[] kk_sayfalar = new String[614];
	/**
	 * Sura labels in the same order as kk_sure_sayfa; both arrays hold 114 entries, so every
	 * position in the sura spinner has a start page.
	 */
	String[] kk_sureler = {"001-FATİHA","002-BAKARA","003-ALİ İMRAN","004-NİSA","005-MAİDE ","006-ENAM","007-ARAF","008-ENFAL","009-TEVBE",
			"010-YUNUS ","011-HUD","012-YUSUF","013-RAD","014-İBRAHİM","015-HİCR","016-NAHL","017-ISRA","018-KEHF","019-MERYEM ",
			"020-TAHA","021-ENBİYA","022-HACC","023-MUMİNUN","024-NUR","025-FURKAN","026-SUARA","027-NEML","028-KASAS","029-ANKEBUT",
			"030-RUM","031-LOKMAN","032-SECDE","033-AHZAB","034-SEBE","035-FATİR","036-YASİN","037-SAFFAT","038-SAD","039-ZÜMER",
			"040-MUMİN","041-FUSSİLET","042-SURA","043-ZUHRUF","044-DUHAN","045-CASİYE","046-AHKAF","047-MUHAMMED","048-FETİH",
			"049-HUCURAT","050-KAF","051-ZARİYAT","052-TUR","053-NECM","054-KAMER","055-RAHMAN","056-VAKİA","057-HADİD","058-MÜCADELE",
			"059-HASR","060-MUMTAHİNE","061-SAFF","062-CUMA","063-MUNAFİKUN","064-TEGABUN","065-TALAK","066-TAHRİM","067-MÜLK",
			"068-KALEM","069-HAKKA","070-MEARİC","071-NUH","072-CİNN","073-MÜZZEMMİL","074-MÜDDESSİR","075-KIYAMET","076-İNSAN",
			"077-MURSELAD","078-NEBE","079-NAZİAT","080-ABESE","081-TEKVİR","082-İNFİTAR","083-MUTAFFİFİN","084-İNSİKAK","085-BURUC",
			"086-TARİK","087-A'LA","088-GASİYE","089-FECR","090-BELED","091-ŞEMS","092-LEYL","093-DUHA","094-İNŞİRAH","095-TİN",
			"096-ALAK","097-KADİR","098-BEYYİNE","099-ZİLZAL","100-ADİYAT","101-KAARİA","102-TEKASÜR","103-ASR","104-HÜMEZE","105-FİL",
			"106-KUREYŞ","107-MAUN","108-KEVSER","109-KAFİRUN","110-NASR","111-LEHEB","112-İHLAS","113-FELAK","114-NAS"};
	
	// Starting page (0-based) of each sura, indexed by sura position
	int[] kk_sure_sayfa = {0,1,49,76,105,127,150,176,186,207,220,234,248,254,261,266,281,292,304,311,321,331,341,349,358,366,376,384,395,403,410,
			414,417,427,433,439,445,452,457,466,476,482,488,495,498,501,506,510,514,517,519,522,525,527,530,533,536,541,544,548,550,552,
			553,555,557,559,561,563,565,567,569,571,573,574,576,577,579,581,582,584,585,586,587,588,589,590,591,591,592,593,594,595,595,596,
			596,597,598,598,599,599,600,600,601,601,601,602,602,602,603,603,603,604,604,604};
	
	/**
	 * Single handler for every button wired in setKKButtonListeners; each case resolves a page
	 * index and hands it to returnResult, except the bookmark case when no bookmark exists.
	 */
	private View.OnClickListener kkButtonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
		
			switch(v.getId()){
			
			//Üst Kısım Tuşları
			case R.id.kk_sure_ac:
				// Opens the start page stored by the sura spinner listener, not the spinner
				// position itself.
				returnResult(secilen_sure);
				break;
				
			case R.id.kk_sayfa_ac:
				returnResult(secilen_sayfa);
				break;
				
				//Cüz Tuşları
			case R.id.kkcuz_1:
				// The thirty kkcuz buttons pass fixed page indices: 0 for kkcuz_1, then 21 and
				// upwards in steps of 20, ending at 581 for kkcuz_30.
				returnResult(0);
				break;
				
			case R.id.kkcuz_2:
				returnResult(21);
				break;
				
			case R.id.kkcuz_3:
				returnResult(41);
				break;
				
			case R.id.kkcuz_4:
				returnResult(61);
				break;
				
			case R.id.kkcuz_5:
				returnResult(81);
				break;
				
			case R.id.kkcuz_6:
				returnResult(101);
				break;
				
			case R.id.kkcuz_7:
				returnResult(121);
				break;
				
			case R.id.kkcuz_8:
				returnResult(141);
				break;
				
			case R.id.kkcuz_9:
				returnResult(161);
				break;
				
			case R.id.kkcuz_10:
				returnResult(181);
				break;
				
			case R.id.kkcuz_11:
				returnResult(201);
				break;
				
			case R.id.kkcuz_12:
				returnResult(221);
				break;
				
			case R.id.kkcuz_13:
				returnResult(241);
				break;
				
			case R.id.kkcuz_14:
				returnResult(261);
				break;
				
			case R.id.kkcuz_15:
				returnResult(281);
				break;
				
			case R.id.kkcuz_16:
				returnResult(301);
				break;
				
			case R.id.kkcuz_17:
				returnResult(321);
				break;
				
			case R.id.kkcuz_18:
				returnResult(341);
				break;
				
			case R.id.kkcuz_19:
				returnResult(361);
				break;
				
			case R.id.kkcuz_20:
				returnResult(381);
				break;
				
			case R.id.kkcuz_21:
				returnResult(401);
				break;
				
			case R.id.kkcuz_22:
				returnResult(421);
				break;
				
			case R.id.kkcuz_23:
				returnResult(441);
				break;
				
			case R.id.kkcuz_24:
				returnResult(461);
				break;
				
			case R.id.kkcuz_25:
				returnResult(481);
				break;
				
			case R.id.kkcuz_26:
				returnResult(501);
				break;
				
			case R.id.kkcuz_27:
				returnResult(521);
				break;
				
			case R.id.kkcuz_28:
				returnResult(541);
				break;
				
			case R.id.kkcuz_29:
				returnResult(561);
				break;
				
			case R.id.kkcuz_30:
				returnResult(581);
				break;
				
				//Alt Kısım Tuşları
			
			case R.id.kk_son_okunan:
				// Last-read page from the DUA_SHARE preferences; when the key is absent the
				// default 0 opens the first page.
				int son_okunan = ct.getSharedPreferences("DUA_SHARE", Context.MODE_PRIVATE).getInt(KK.KK_SON, 0);
				returnResult(son_okunan);
				break;
				
			case R.id.kk_isaretli:
				int isaretli = ct.getSharedPreferences("DUA_SHARE", Context.MODE_PRIVATE).getInt(KK.KK_ISARETLI, -1);
				// -1 means there is no bookmark: KK stores it when a mark is cleared, and an
				// absent key yields it too.
				if(isaretli == -1 ){
					
					// Shown, centred on screen, instead of opening KK, so nothing else happens on
					// this click.
					CharSequence text = "Işaretlenmiş bir sayfa bulunamadi";
					Toast toast = Toast.makeText(ct, text, Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}else{
					returnResult(isaretli);
				}
				break;
				
			case R.id.kk_yasin:
				// These fixed pages equal entries of kk_sure_sayfa: 439 at position 35
				// ("036-YASİN"), 510 at position 47 ("048-FETİH") and 561 at position 66
				// ("067-MÜLK"), which is also the kkcuz_29 value.
				returnResult(439);
				break;
				
			case R.id.kk_fetih:
				returnResult(510);
				break;
				
			case R.id.kk_tebareke:
				returnResult(561);
				break;
				
				default:
					break;
			}
			
			
		}
	};
	
	/**
	 * Only keeps the context; the views do not exist until onCreate inflates the layout.
	 */
	public SelectKK(Context context) {
	    super(context);
	    
	    ct=context;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setTitle(R.string.kk_sec);
    	setContentView(R.layout.select_kk);
    	
    	// Fills the page labels before setKKButtonListeners builds the page adapter from this
    	// array, so the spinner shows them from its first display.
    	for(int i=0; i<kk_sayfalar.length; i++){
    		
    	kk_sayfalar[i] = "Sayfa:"+ i;	
    		
    	}
    	
    	// Must follow setContentView: every findViewById in it searches the select_kk layout, and
    	// a view missing from it would make the following setOnClickListener call fail.
    	setKKButtonListeners();
    	
    }
        
	/**
	 * Shows the chosen page in a short toast, then starts KK with the page under
	 * KK.SELECTED_KK_SAYFA; the value is passed on without any range check.
	 */
	private void returnResult(int kk_selected) {
    	
        Toast.makeText(ct.getApplicationContext(), "secilen Sayfa:"+kk_selected, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(ct,KK.class);
    	intent.putExtra(KK.SELECTED_KK_SAYFA, kk_selected);
		ct.startActivity(intent);
        
    }
	
	private void setKKButtonListeners() {
		
		// The spinners are found here and filled at the end of this method; all buttons share
		// kkButtonClickListener, which tells them apart by view id.
		sp_sureler = (Spinner) findViewById(R.id.spinner_sure);
		sp_sayfalar = (Spinner) findViewById(R.id.spinner_sayfa);
		
		View btYasin = findViewById (R.id.kk_yasin);
		View btFetih = findViewById (R.id.kk_fetih);
		View btTebareke = findViewById (R.id.kk_tebareke);
		View btSureAc = findViewById (R.id.kk_sure_ac);
		View btSayfaAc = findViewById (R.id.kk_sayfa_ac);
		View btSonOkunan = findViewById (R.id.kk_son_okunan);
		View btIsaretli = findViewById (R.id.kk_isaretli);
		
		
		View btCuz1 = findViewById (R.id.kkcuz_1);
		View btCuz2 = findViewById (R.id.kkcuz_2);
		View btCuz3 = findViewById (R.id.kkcuz_3);
		View btCuz4 = findViewById (R.id.kkcuz_4);
		View btCuz5 = findViewById (R.id.kkcuz_5);
		View btCuz6 = findViewById (R.id.kkcuz_6);
		View btCuz7 = findViewById (R.id.kkcuz_7);
		View btCuz8 = findViewById (R.id.kkcuz_8);
		View btCuz9 = findViewById (R.id.kkcuz_9);
		View btCuz10 = findViewById (R.id.kkcuz_10);
		View btCuz11 = findViewById (R.id.kkcuz_11);
		View btCuz12 = findViewById (R.id.kkcuz_12);
		View btCuz13 = findViewById (R.id.kkcuz_13);
		View btCuz14 = findViewById (R.id.kkcuz_14);
		View btCuz15 = findViewById (R.id.kkcuz_15);
		View btCuz16 = findViewById (R.id.kkcuz_16);
		View btCuz17 = findViewById (R.id.kkcuz_17);
		View btCuz18 = findViewById (R.id.kkcuz_18);
		View btCuz19 = findViewById (R.id.kkcuz_19);
		View btCuz20 = findViewById (R.id.kkcuz_20);
		View btCuz21 = findViewById (R.id.kkcuz_21);
		View btCuz22 = findViewById (R.id.kkcuz_22);
		View btCuz23 = findViewById (R.id.kkcuz_23);
		View btCuz24 = findViewById (R.id.kkcuz_24);
		View btCuz25 = findViewById (R.id.kkcuz_25);
		View btCuz26 = findViewById (R.id.kkcuz_26);
		View btCuz27 = findViewById (R.id.kkcuz_27);
		View btCuz28 = findViewById (R.id.kkcuz_28);
		View btCuz29 = findViewById (R.id.kkcuz_29);
		View btCuz30 = findViewById (R.id.kkcuz_30);
		
		
		btCuz1.setOnClickListener(kkButtonClickListener);
		btCuz2.setOnClickListener(kkButtonClickListener);
		btCuz3.setOnClickListener(kkButtonClickListener);
		btCuz4.setOnClickListener(kkButtonClickListener);
		btCuz5.setOnClickListener(kkButtonClickListener);
		btCuz6.setOnClickListener(kkButtonClickListener);
		btCuz7.setOnClickListener(kkButtonClickListener);
		btCuz8.setOnClickListener(kkButtonClickListener);
		btCuz9.setOnClickListener(kkButtonClickListener);
		btCuz10.setOnClickListener(kkButtonClickListener);
		btCuz11.setOnClickListener(kkButtonClickListener);
		btCuz12.setOnClickListener(kkButtonClickListener);
		btCuz13.setOnClickListener(kkButtonClickListener);
		btCuz14.setOnClickListener(kkButtonClickListener);
		btCuz15.setOnClickListener(kkButtonClickListener);
		btCuz16.setOnClickListener(kkButtonClickListener);
		btCuz17.setOnClickListener(kkButtonClickListener);
		btCuz18.setOnClickListener(kkButtonClickListener);
		btCuz19.setOnClickListener(kkButtonClickListener);
		btCuz20.setOnClickListener(kkButtonClickListener);
		btCuz21.setOnClickListener(kkButtonClickListener);
		btCuz22.setOnClickListener(kkButtonClickListener);
		btCuz23.setOnClickListener(kkButtonClickListener);
		btCuz24.setOnClickListener(kkButtonClickListener);
		btCuz25.setOnClickListener(kkButtonClickListener);
		btCuz26.setOnClickListener(kkButtonClickListener);
		btCuz27.setOnClickListener(kkButtonClickListener);
		btCuz28.setOnClickListener(kkButtonClickListener);
		btCuz29.setOnClickListener(kkButtonClickListener);
		btCuz30.setOnClickListener(kkButtonClickListener);
		btYasin.setOnClickListener(kkButtonClickListener);
		btFetih.setOnClickListener(kkButtonClickListener);
		btTebareke.setOnClickListener(kkButtonClickListener);
    	btSureAc.setOnClickListener(kkButtonClickListener);
    	btSayfaAc.setOnClickListener(kkButtonClickListener);
    	btSonOkunan.setOnClickListener(kkButtonClickListener);
    	
    	btIsaretli.setOnClickListener(kkButtonClickListener);
    	// The page spinner reads kk_sayfalar, so onCreate must already have filled it; position n
    	// shows "Sayfa:n".
    	ArrayAdapter<String> adapter_sayfa = new ArrayAdapter<String>(ct, android.R.layout.simple_spinner_item, kk_sayfalar);
    	sp_sayfalar.setAdapter(adapter_sayfa);
    	
    	sp_sayfalar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Stores the position itself as the page, which works because label index and page
				// number coincide.
				secilen_sayfa = sp_sayfalar.getSelectedItemPosition();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
    		
    	});
		
    	ArrayAdapter<String> adapter_sure = new ArrayAdapter<String>(ct, android.R.layout.simple_spinner_item, kk_sureler);
    	sp_sureler.setAdapter(adapter_sure);
    	sp_sureler.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Maps the position to a start page, e.g. position 2 ("003-ALİ İMRAN") stores 49
				// and position 1 stores 1.
				int position = sp_sureler.getSelectedItemPosition();
				
				secilen_sure = kk_sure_sayfa[position];
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
    		
    	});
		
		
	}

}
