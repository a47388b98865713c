/*
 * Keeps a running count that the user raises by 20, 5 or 1 or resets to zero, and shows three
 * tabbed pages in a ViewPager. The count is held in toplam_okunan and in this activity's private
 * preferences under TEFRICIYE_OKUNAN. setTefriciyeOkunan writes both the preference and the
 * TextView on each change, so every change is committed as it happens. Tabs and pager follow each
 * other: swiping selects the matching tab, and selecting a tab moves the pager.
 */
package net.aldano.duaufku;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

public class Tefriciye extends FragmentActivity {
	
	private static final String TAG = "Tefriciye";
	
	private static final String TEFRICIYE_OKUNAN = "tefriciye_okunan";
	private ViewPager viewPager;
	private TefriciyeTabAdapter mAdapter;
	private ActionBar actionBar;
	private String[] tabs = {"Türkçe","Arapca","Meali"};
	
	private TextView tv_okunan;
	private int toplam_okunan;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tefriciye);
		
		viewPager = (ViewPager) findViewById(R.id.tefriciye_pager);
		mAdapter = new TefriciyeTabAdapter(getSupportFragmentManager());
		actionBar = getActionBar();
		
		viewPager.setAdapter(mAdapter);
		tv_okunan = (TextView) findViewById(R.id.tt_tefriciye_okunan);
		
		actionBar.setHomeButtonEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		
		// Loads the saved count, 0 on first run; setListeners and the display both depend on
		// setContentView having run above.
		toplam_okunan = getPreferences(MODE_PRIVATE).getInt(TEFRICIYE_OKUNAN, 0);
		
		setListeners();
		setTefriciyeOkunan(toplam_okunan);
		
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){
			
			@Override
			public void onPageSelected(int position){
				
				actionBar.setSelectedNavigationItem(position);
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0){
				
				
				
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2){
				
				
			}	
		});
		
		ActionBar.TabListener tabListener = new ActionBar.TabListener(){
			
			@Override
			public void onTabReselected(ActionBar.Tab arg0, FragmentTransaction arg1){
				
			}
			
			@Override
			public void onTabSelected(ActionBar.Tab tab, FragmentTransaction arg1){
				
				viewPager.setCurrentItem(tab.getPosition());
				
			}
			
			@Override
			public void onTabUnselected(ActionBar.Tab arg0, FragmentTransaction arg1){
				
				
			}
			
		};

		for(String tab_name: tabs){
		
			actionBar.addTab(actionBar.newTab().setText(tab_name).setTabListener(tabListener));
		
		}
	
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Re-reads the stored value and writes it back; because every click already committed the
		// count, this matches the field.
		toplam_okunan =  getPreferences(MODE_PRIVATE).getInt(TEFRICIYE_OKUNAN, 0);
		setTefriciyeOkunan(toplam_okunan);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Redisplays the count held in the field when the activity comes back to the foreground.
		setTefriciyeOkunan(toplam_okunan);
	}

	private void setListeners() {
		View button20plus = findViewById (R.id.bt_20plus);
		View button05plus = findViewById (R.id.bt_5plus);
		View button01plus = findViewById (R.id.bt_1plus);
		View buttonReset = findViewById (R.id.bt_sifirla);
		
		button20plus.setOnClickListener(onClickListener);
		button05plus.setOnClickListener(onClickListener);
		button01plus.setOnClickListener(onClickListener);
		buttonReset.setOnClickListener(onClickListener);
	}
	
	private View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
		
			switch(v.getId()){
			
			case R.id.bt_20plus:
				// Plain int addition with no upper limit, e.g. a count of 7 becomes 27.
				toplam_okunan = toplam_okunan+20;
				setTefriciyeOkunan(toplam_okunan);
				break;
				
			case R.id.bt_5plus:
				toplam_okunan = toplam_okunan+5;
				setTefriciyeOkunan(toplam_okunan);
				break;
				
			case R.id.bt_1plus:
				toplam_okunan = toplam_okunan+1;
				setTefriciyeOkunan(toplam_okunan);
				break;
				
			case R.id.bt_sifirla:
				toplam_okunan = 0;
				setTefriciyeOkunan(toplam_okunan);
				break;
				
			
			
				default:
					break;
			}
			
			
		}

	};

	/**
	 * commit() writes synchronously before the text is updated, so the value is saved before the
	 * display shows it.
	 */
	private void setTefriciyeOkunan(int toplam) {
		
		 getPreferences(MODE_PRIVATE).edit().putInt(TEFRICIYE_OKUNAN, toplam).commit();
		 
		 tv_okunan.setText(Integer.toString(toplam));
		
	}
	


}
