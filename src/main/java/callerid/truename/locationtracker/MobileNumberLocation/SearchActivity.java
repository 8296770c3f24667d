/*
 * Looks up the operator and circle for a number's series in a local database and shows them in a
 * result panel. The user first taps one of four country tabs, which sets the static countryCode
 * used as the second query argument. The search button then checks the typed text and queries with
 * its first four characters. Only lengths 4 and 10 with a first character other than '0' reach the
 * database, and every other input gets an alert. The four counters record which tab is selected,
 * so tapping the tab that is already selected does nothing.
 */
package callerid.truename.locationtracker.MobileNumberLocation;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callerid.truename.locationtracker.CommonPlace.Banner50Ads;
import callerid.truename.locationtracker.CommonPlace.NativeUtils;
import callerid.truename.locationtracker.R;
import callerid.truename.locationtracker.searchuser.SearchDBAdapters;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener{

	public String TAG=getClass().getName();
	SearchDBAdapters dbAdapter;
	Cursor cursor;
	/**
	 * Before any tab is tapped all four are 0; after any tap exactly one is 1 and the rest are 0,
	 * and each tab case checks only its own counter.
	 */
	private int indiaCounter = 0;
	private int ukCounter = 0;
	private int pakistanCounter = 0;
	private int malaysiaCounter = 0;
	RelativeLayout bannerAdContainer;
	/**
	 * Static, so the values are shared by every instance and outlive this activity. countryCode
	 * keeps its initial value until a tab is tapped, and get_details receives whatever it holds at
	 * search time.
	 */
	public static String mobileNumber="";
	public static String countryCode="";
	protected String entered_mobile_number;
	TextView circleText;
	EditText mobile_number;
	TextView operatorText;
	ImageView operatorImage;
	TextView numberText;
	RelativeLayout searchResult_layout;
	FrameLayout nativeAdContainer;
	private  TextView txtIndia,txtUk,txtPakistan,txtMalaysia;
	private ImageView imgSearch;
	private EditText etxSearch;
	/**
	 * The suppression covers the getColor(int) and getDrawable(int) calls on the activity, which
	 * are newer framework methods that lint would flag for older API levels.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgSearch:
			InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			// getCurrentFocus() returns null when no view has focus; then there is no keyboard to hide.
			if(getCurrentFocus()!=null)
				inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

			// The text is taken as typed, with no trimming, so spaces or a leading + count toward
			// the length checks below.
			entered_mobile_number=mobile_number.getText().toString();
			
			// Lookups use the 4-digit series prefix of the number
			if(entered_mobile_number.length()==4)
			{
				// A leading '0' is rejected for both accepted lengths: 0987 shows the alert, while
				// 9876 is queried as it is.
				if(entered_mobile_number.charAt(0)=='0')
				{
					showError(v);
				}
				else
				{
					getDataFromDB(entered_mobile_number);
				}
			}
			else if(entered_mobile_number.length()==10)
			{
				if(entered_mobile_number.charAt(0)=='0')
				{
					showError(v);
				}
				else
				{
					// A ten-character entry is cut to its first four characters, so 9876543210 is
					// queried as 9876, the same query as typing 9876 alone.
					getDataFromDB(entered_mobile_number.substring(0, 4));
				}
			}
			
			else if(entered_mobile_number.length()>4 && entered_mobile_number.length()<10)
			{
				// Together with the two branches below, this covers every other length: 0 to 3, 5
				// to 9, and 11 or more all end in the same alert. An empty field has length 0 and
				// falls into the shorter-than-4 branch.
				showError(v);
			}
			else if (entered_mobile_number.length()<4) {
				showError(v);
			}
			else if (entered_mobile_number.length()>10) {
				showError(v);
			}
			break;
		// Selecting India sets code 91, gives this tab the selected colour and background, and
		// returns the other three tabs to the unselected style. The UK, Pakistan and Malaysia
		// cases follow the same pattern with codes 44, 92 and 60.
		case R.id.txtIndia:
			if (indiaCounter == 0) {
				countryCode = "91";
				txtIndia.setTextColor(getColor(R.color.textcolor));
				txtIndia.setBackground(getDrawable(R.drawable.button_selected));
				txtUk.setTextColor(getColor(R.color.white));
				txtUk.setBackground(getDrawable(R.drawable.btn_bg));
				txtPakistan.setTextColor(getColor(R.color.white));
				txtPakistan.setBackground(getDrawable(R.drawable.btn_bg));
				txtMalaysia.setTextColor(getColor(R.color.white));
				txtMalaysia.setBackground(getDrawable(R.drawable.btn_bg));
				// The guard above requires 0, so this counter only ever goes from 0 to 1. Zeroing
				// the other three lets their tabs respond on the next tap.
				indiaCounter = indiaCounter + 1;
				ukCounter = 0;
				pakistanCounter = 0;
				malaysiaCounter=0;
			}
			break;
		case R.id.txtUk:
			if (ukCounter == 0) {
				countryCode = "44";
				txtUk.setTextColor(getColor(R.color.textcolor));
				txtUk.setBackground(getDrawable(R.drawable.button_selected));
				txtIndia.setTextColor(getColor(R.color.white));
				txtIndia.setBackground(getDrawable(R.drawable.btn_bg));
				txtPakistan.setTextColor(getColor(R.color.white));
				txtPakistan.setBackground(getDrawable(R.drawable.btn_bg));
				txtMalaysia.setTextColor(getColor(R.color.white));
				txtMalaysia.setBackground(getDrawable(R.drawable.btn_bg));
				ukCounter = ukCounter + 1;
				pakistanCounter = 0;
				malaysiaCounter=0;
				indiaCounter = 0;
			}
			break;

		case R.id.txtPakistan:
			if (pakistanCounter == 0) {
				countryCode = "92";
				txtPakistan.setTextColor(getColor(R.color.textcolor));
				txtPakistan.setBackground(getDrawable(R.drawable.button_selected));
				txtMalaysia.setTextColor(getColor(R.color.white));
				txtMalaysia.setBackground(getDrawable(R.drawable.btn_bg));
				txtIndia.setTextColor(getColor(R.color.white));
				txtIndia.setBackground(getDrawable(R.drawable.btn_bg));
				txtUk.setTextColor(getColor(R.color.white));
				txtUk.setBackground(getDrawable(R.drawable.btn_bg));
				pakistanCounter = pakistanCounter + 1;
				malaysiaCounter =0;
				indiaCounter = 0;
				ukCounter = 0;
			}
			break;

		case R.id.txtMalaysia:
			if (malaysiaCounter == 0) {
				countryCode = "60";
				txtMalaysia.setTextColor(getColor(R.color.textcolor));
				txtMalaysia.setBackground(getDrawable(R.drawable.button_selected));
				txtIndia.setTextColor(getColor(R.color.white));
				txtIndia.setBackground(getDrawable(R.drawable.btn_bg));
				txtUk.setTextColor(getColor(R.color.white));
				txtUk.setBackground(getDrawable(R.drawable.btn_bg));
				txtPakistan.setTextColor(getColor(R.color.white));
				txtPakistan.setBackground(getDrawable(R.drawable.btn_bg));
				malaysiaCounter = malaysiaCounter + 1;
				indiaCounter = 0;
				ukCounter = 0;
				pakistanCounter = 0;
			}
			break;
			
			
		default:
			break;
		}
	}

	/**
	 * Only the first matching row is used. When the query returns no rows or fails, the result
	 * views keep their previous contents and no message appears.
	 */
	private void getDataFromDB(String entered_mobile_number) {
		try {
			// After a failure is logged, the return skips all the code below, so no view is
			// changed and this cursor is neither read nor closed.
			cursor = dbAdapter.get_details(entered_mobile_number, countryCode);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// With zero rows nothing is drawn, and the cursor is only closed.
		if(cursor.getCount()>0)
		{
			// A fresh cursor sits before the first row, so moveToFirst must come before any
			// getString. Operator names are trimmed and compared case-insensitively, so " airtel "
			// matches the first branch. The first matching branch decides the image.
			cursor.moveToFirst();
			// Column 3 holds the operator name, column 4 the circle
			if(cursor.getString(3).trim().equalsIgnoreCase("AIRTEL") || cursor.getString(3).trim().equalsIgnoreCase("Airtel"))
			{
				operatorImage.setImageResource(R.drawable.airtel);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("VODAFONE"))
			{
				operatorImage.setImageResource(R.drawable.vodafone);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("AIRCEL"))
			{
				operatorImage.setImageResource(R.drawable.aircel);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("RELIANCE CDMA") || cursor.getString(3).trim().equalsIgnoreCase("RELIANCE GSM"))
			{
				operatorImage.setImageResource(R.drawable.rel);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("CELLONE GSM") || cursor.getString(3).trim().equalsIgnoreCase("BSNL"))
			{
				operatorImage.setImageResource(R.drawable.cellone);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("LOOP MOBILE"))
			{
				operatorImage.setImageResource(R.drawable.loop);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("TATA INDICOM"))
			{
				operatorImage.setImageResource(R.drawable.datacom);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("DATACOM") || cursor.getString(3).trim().equalsIgnoreCase("VIDEOCON"))
			{
				operatorImage.setImageResource(R.drawable.videocon);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("ETISALAT"))
			{
				operatorImage.setImageResource(R.drawable.rel);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("DOLPHIN"))
			{
				operatorImage.setImageResource(R.drawable.dolphin);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("RELIANCE GSM"))
			{
				operatorImage.setImageResource(R.drawable.rel);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("UNINOR"))
			{
				operatorImage.setImageResource(R.drawable.uni);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("S TEL"))
			{
				operatorImage.setImageResource(R.drawable.stel);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("MTS CDMA") || cursor.getString(3).trim().equalsIgnoreCase("MTS"))
			{
				operatorImage.setImageResource(R.drawable.mts);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("TATA DOCOMO"))
			{
				operatorImage.setImageResource(R.drawable.docomo);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("CELLONE GSM"))
			{
				operatorImage.setImageResource(R.drawable.bsnl);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("SPICE"))
			{
				operatorImage.setImageResource(R.drawable.spice);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("VIRGIN"))
			{
				operatorImage.setImageResource(R.drawable.virgin);
			}
			else if(cursor.getString(3).trim().equalsIgnoreCase("Vodafone"))
			{
				operatorImage.setImageResource(R.drawable.vodafone);
			}
			else
			{
				// Any operator name not matched above shows the landline image.
				operatorImage.setImageResource(R.drawable.landline);
			}
			
			// findViewById returns null for an id the layout does not contain; each text view and
			// the panel is updated only when it was found.
			if(numberText != null)
				numberText.setText("Searched no. "+entered_mobile_number);
			if(circleText!=null)
				circleText.setText("Circle : "+cursor.getString(4));
			if(operatorText!=null)
				operatorText.setText("Operator : "+cursor.getString(3));
			if(searchResult_layout!=null)
				searchResult_layout.setVisibility(View.VISIBLE);
			
		}
		// Reached whenever the query returned a cursor, whether or not it had rows, so the cursor
		// is closed before the next search replaces it.
		cursor.close();
	}


	/**
	 * Shows an alert with one button. OK only cancels the dialog, and the typed text stays in the
	 * field to be corrected.
	 */
	private void showError(View v) {
		new AlertDialog.Builder(this)
		.setTitle("Confirm")
		.setMessage("Please enter a valid mobile Number")
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		})
		.show();
	}


	/**
	 * Views come from activity_search, so this must run after setContentView. setListener depends
	 * on the tab and search views found here.
	 */
	private void init() {

		txtIndia=findViewById(R.id.txtIndia);
		txtUk=findViewById(R.id.txtUk);
		txtPakistan=findViewById(R.id.txtPakistan);
		txtMalaysia=findViewById(R.id.txtMalaysia);
		imgSearch=findViewById(R.id.imgSearch);
		mobile_number=findViewById(R.id.etxNumber);
		nativeAdContainer=findViewById(R.id.nativeAdContainer);
		bannerAdContainer=findViewById(R.id.bannerAdContainer);
		circleText=findViewById(R.id.textViewCallScreen);
		operatorText=findViewById(R.id.operator);

		searchResult_layout=findViewById(R.id.relativeLayout1);
		
	}

	/**
	 * Besides attaching the listeners, this looks up operatorImage and numberText, so it must run
	 * before any search. getDataFromDB calls operatorImage without a null check.
	 */
	private void setListener(){
		txtIndia.setOnClickListener(this);
		txtUk.setOnClickListener(this);
		txtPakistan.setOnClickListener(this);
		txtMalaysia.setOnClickListener(this);
		imgSearch.setOnClickListener(this);
		operatorImage=findViewById(R.id.imageViewCallScreen);
		numberText=findViewById(R.id.textView1);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// The adapter is created before init, so it exists before any click can start a query, and
		// the same adapter serves every search.
		dbAdapter = new SearchDBAdapters(this);

		init();
		setListener();
		NativeUtils.FBAdd(SearchActivity.this,nativeAdContainer);
		Banner50Ads.BannerAdd(SearchActivity.this,bannerAdContainer);
	}
}
