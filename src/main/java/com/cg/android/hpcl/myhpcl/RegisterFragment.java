/*
 * Registration screen fragment: it builds a form for name, birth and anniversary dates, marital
 * status, state and city, email, password and mobile number, validates it on submit and posts it
 * as JSON to a registration web service. On the first run it seeds the local city table in the
 * background, then fills the state spinner from that table. Picking a state reloads the city
 * spinner, and picking a marital status shows or hides the anniversary row. Submit runs
 * validate(), which copies the widgets into string fields that SendRegisterDataToWebservice later
 * serializes off the main thread and hands to callWebServiceUat. Success and cancel both route to
 * LoginFragment through switchFragment, which delegates to whichever of three host activities owns
 * the fragment.
 */
package com.cg.android.hpcl.myhpcl;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.CityDB;
import com.cg.android.hpcl.outlet.OutletActivity;
import com.cg.android.hpcl.profile.ProfileActivity;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.CityTable;
import com.cg.android.hpcl.webservice.WebServiceTask;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for both buttons and both date fields, and as the selection listener
 * for all three spinners, so onClick and onItemSelected branch on the view id.
 */
public class RegisterFragment extends Fragment implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {
	private Typeface mFontRobotRegular;
	/**
	 * Kept across onCreateView calls; a previous view is detached from its old parent before a
	 * fresh layout is inflated.
	 */
	public View view = null;
	private EditText emailId, phoneNumber, firstName, LastName, confirmPassword,
			password;
	public Button register, cancel;
	Fragment newContent;
	public FragmentTransaction ft;
	public static final int DIALOG_FRAGMENT = 1;
	/**
	 * Snapshot of the form taken by validate(); the background serializer reads these fields
	 * rather than the widgets. cityString and stateString are instead set from spinner callbacks.
	 */
	String firstNameString = "", lastNameString = "", mobileNumberString = "",
			emailString = "", passwordString = "",
			confirmPasswordString = "", dateOfAnniversaryString = "",
			dateOfBirthString = "", maritialStatusString = "", cityString = "",
			stateString = "";
	private TextView dateOfBirth, dateOfAnniversary;
	Spinner meritalStatusSpinner, citySpinner, stateSpinner;
	/**
	 * Static, so all instances share the last default preferences loaded; used for the
	 * city-seeding flag and the user id returned by the server.
	 */
	private static SharedPreferences sharedPreferences;
	String backPressedTag;
	private TextView firstNameTextview, lastnameTextview, dobTextview,
			maritalStatusTextview, stateTextview, cityTextview,
			dateOfAnnTextview, mobTextview, emailTextview, passwordTextview,
			confirmpasswordTextview;
	LinearLayout anniversaryLayout;
	List<CityDB> cityList;
	List<CityDB> stateList;
	ArrayAdapter<String> stateAdapter;
	ArrayAdapter<String> cityAdapter;
	/**
	 * Shared by both date dialogs and reset to 0 each time one opens; onDateSet acts only on even
	 * counts, so the first callback is applied and the next is dropped, alternating from there.
	 */
	int noOfTimesCalled=0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mFontRobotRegular = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Regular.ttf");
		sharedPreferences=PreferenceManager.getDefaultSharedPreferences(getActivity());
		sharedPreferencesEditor = sharedPreferences.edit();
		// An earlier view still attached to a parent is removed from it before the view field is
		// replaced.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null)
				parent.removeView(view);
		}
		// An InflateException is swallowed, leaving view at its previous value (null on the first
		// call), so the findViewById calls below depend on inflation succeeding.
		try {
			view = inflater.inflate(R.layout.register, container, false);
		} catch (InflateException e) {
		}
		
		// Sets the title through the static textTitle of whichever of the three host activities
		// shows this fragment; any other host keeps its title.
		if (getActivity() instanceof MyHpclActivity) {
			MyHpclActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringRegister));
		} else if (getActivity() instanceof ProfileActivity) {
			ProfileActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringRegister));
		} else if (getActivity() instanceof OutletActivity) {
			OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringRegister));
		}
		// The seeding flag defaults to true, so only the first creation on a fresh install starts
		// InsertCities; the flag is committed as false right away, not when the insert finishes.
		boolean addFristTime = sharedPreferences.getBoolean(KEY_ADD_FIRST_TIME,true);
		if(addFristTime)
		{
			new InsertCities().execute();
			sharedPreferencesEditor.putBoolean(KEY_ADD_FIRST_TIME, false);
			sharedPreferencesEditor.commit();
		}
		firstNameTextview = (TextView) view.findViewById(R.id.txtFname);
		lastnameTextview = (TextView) view.findViewById(R.id.txtLname);
		dobTextview = (TextView) view.findViewById(R.id.txtDob);
		maritalStatusTextview = (TextView) view
				.findViewById(R.id.txtMaritalStatus);
		stateTextview = (TextView) view.findViewById(R.id.txtState);
		cityTextview = (TextView) view.findViewById(R.id.txtCity);
		dateOfAnnTextview = (TextView) view.findViewById(R.id.txtAnninversary);
		mobTextview = (TextView) view.findViewById(R.id.txtMobile);
		emailTextview = (TextView) view.findViewById(R.id.txtEmail);
		passwordTextview = (TextView) view.findViewById(R.id.txtPassword);
		confirmpasswordTextview = (TextView) view
				.findViewById(R.id.confirmPassword);
		register = (Button) view.findViewById(R.id.registerSubmitButton);
		cancel = (Button) view.findViewById(R.id.registerCancleButton);
		cancel.setOnClickListener(this);
		emailId = (EditText) view.findViewById(R.id.editEmailId);
		phoneNumber = (EditText) view.findViewById(R.id.editPhoneNumber);
		firstName = (EditText) view.findViewById(R.id.editFname);
		LastName = (EditText) view.findViewById(R.id.editlname);
		password = (EditText) view.findViewById(R.id.editpassword);
		confirmPassword = (EditText) view.findViewById(R.id.editconfirmpassword);
		dateOfBirth = (TextView) view.findViewById(R.id.registerDateOfBirtdate);
		dateOfAnniversary = (TextView) view.findViewById(R.id.registerDOA);
		anniversaryLayout = (LinearLayout) view
				.findViewById(R.id.anniversaryLayout);
		// Both date fields start as today's date string, so validate() always finds text to read.
		dateOfBirth.setText(CgUtils.getCurrentDateString());
		dateOfAnniversary.setText(CgUtils.getCurrentDateString());
		register.setOnClickListener(this);
		dateOfBirth.setOnClickListener(this);
		dateOfAnniversary.setOnClickListener(this);
		// States come from the local city table; on SQLException the error is only printed and
		// stateList keeps whatever it held before.
		try {
			 stateList=CityTable.getState(getActivity());
		} catch (SQLException e) {
			e.printStackTrace();
		}

		citySpinner = (Spinner) view.findViewById(R.id.registerCitySpinner);
		citySpinner.setOnItemSelectedListener(this);
		
		stateSpinner = (Spinner) view.findViewById(R.id.registerStateSpinner);
		stateAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.cg_list_spinner_item);
		stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// One adapter entry per CityDB row, in list order; the spinner callback then loads cities
		// for whichever state is selected.
		for (int i = 0; i < stateList.size(); i++) {
			stateAdapter.add(stateList.get(i).getState());

		}

		stateSpinner.setAdapter(stateAdapter);
		stateSpinner.setOnItemSelectedListener(this);
		
		firstNameTextview.setTypeface(mFontRobotRegular);
		lastnameTextview.setTypeface(mFontRobotRegular);
		dobTextview.setTypeface(mFontRobotRegular);
		maritalStatusTextview.setTypeface(mFontRobotRegular);
		stateTextview.setTypeface(mFontRobotRegular);
		cityTextview.setTypeface(mFontRobotRegular);
		dateOfAnnTextview.setTypeface(mFontRobotRegular);
		mobTextview.setTypeface(mFontRobotRegular);
		emailTextview.setTypeface(mFontRobotRegular);
		passwordTextview.setTypeface(mFontRobotRegular);
		confirmpasswordTextview.setTypeface(mFontRobotRegular);
		register.setTypeface(mFontRobotRegular);
		cancel.setTypeface(mFontRobotRegular);
		emailId.setTypeface(mFontRobotRegular);
		phoneNumber.setTypeface(mFontRobotRegular);
		firstName.setTypeface(mFontRobotRegular);
		LastName.setTypeface(mFontRobotRegular);
		password.setTypeface(mFontRobotRegular);
		confirmPassword.setTypeface(mFontRobotRegular);
		dateOfBirth.setTypeface(mFontRobotRegular);
		dateOfAnniversary.setTypeface(mFontRobotRegular);
		
		// Options come from a string array resource; position 0 is the one that reveals the
		// anniversary row in onItemSelected.
		meritalStatusSpinner = (Spinner) view
				.findViewById(R.id.registerMeritalSpinner);
		meritalStatusAdapter = ArrayAdapter
				.createFromResource(getActivity(), R.array.merital_status_items,
						R.layout.cg_list_spinner_item);
		meritalStatusAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		meritalStatusSpinner.setAdapter(meritalStatusAdapter);
		meritalStatusSpinner.setOnItemSelectedListener(this);

		return view;
	}
	
	/**
	 * Runs CgUtils.cityDBInsert off the main thread and reports nothing back, so no code waits for
	 * it to finish.
	 */
	private class InsertCities extends AsyncTask<Void, Void, Void> {
		
		@Override
		protected Void doInBackground(Void... params) {
			
			CgUtils.cityDBInsert(getActivity());
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			
		}

	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Prefills contact fields from device accounts: a name beginning with 91 goes to the phone
	 * field, a name ending in one of three mail domains goes to the email field. Later matching
	 * accounts overwrite earlier ones, so the last match wins.
	 */
	private void getAccountNo() {
		AccountManager accountManager = (AccountManager) AccountManager
				.get(getActivity());
		Account[] all_mail_account = accountManager.getAccounts();
		for (Account account_info : all_mail_account) {
			String name = account_info.name;
			String type = account_info.type;
			String acname = account_info.name;
			if (acname.startsWith("91")) {
				String mobile_no = acname;
				phoneNumber.setText(mobile_no);
			} else if (acname.endsWith("@gmail.com")
					|| acname.endsWith("@yahoo.com")
					|| acname.endsWith("@hotmail.com")) {
				String email = acname;
				emailId.setText(email);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Date fields open a picker, submit validates and may post, and cancel switches to
		// LoginFragment with the back-stack tag LoginFragment.
		int vid = v.getId();
		switch (vid) {
		case R.id.registerDateOfBirtdate:
			// Constructing the dialog class opens the picker at once; the instance itself is never
			// added to a fragment manager.
			new DateOfBirthFragment(getActivity());
			break;
		case R.id.registerDOA:
			new DateOfAnniversaryFragment(getActivity());
			break;
		case R.id.registerSubmitButton:
			validate();
			break;
		case R.id.registerCancleButton:
			newContent = new LoginFragment();
			backPressedTag = "LoginFragment";
			switchFragment(newContent,backPressedTag);
			break;
		default:
			break;
		}

	}

	/**
	 * Although it extends DialogFragment, it works only through its constructor, which shows a
	 * plain DatePickerDialog and writes the chosen date back through populateSetDateAnniversary.
	 */
	public class DateOfAnniversaryFragment extends DialogFragment {
		FragmentActivity context;

		public DateOfAnniversaryFragment(FragmentActivity context) {
			this.context = context;
			ShowDatePicker(context);
		}

		@SuppressWarnings("deprecation")
		public void ShowDatePicker(final FragmentActivity context) {
			context.getSupportFragmentManager();
			DateTime date = DateTime.now();
			final Calendar iCalendar = Calendar.getInstance();
			// With no anniversary chosen yet, iCalendar moves back one month, otherwise it takes
			// the stored fields; the dialog below opens at today's Joda date, its month made
			// zero-based by subtracting 1, so in March getMonthOfYear gives 3 and the picker gets
			// 2.
			if (dateOfAnniversaryYearSet == 0) {
				iCalendar.set(Calendar.MONTH, iCalendar.get(Calendar.MONTH)-1);				
			} else {
				iCalendar.set(dateOfAnniversaryYearSet,
						dateOfAnniversaryMonthSet - 1, dateOfAnniversaryDaySet);
			}
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			noOfTimesCalled=0;
			DatePickerDialog datePickerDialog = new DatePickerDialog(
					context,
					new DatePickerDialog.OnDateSetListener() {

						@Override
						public void onDateSet(DatePicker datePicker, int year,
								int monthOfYear, int dayOfMonth) {
							// Because noOfTimesCalled was just reset to 0, the first date set
							// after opening is applied.
							if(noOfTimesCalled%2==0)
							{
							populateSetDateAnniversary(year, monthOfYear, dayOfMonth);
							}
							noOfTimesCalled++;
						}
					}, date.getYear(), date.getMonthOfYear() - 1,
					date.getDayOfMonth());
			datePickerDialog.show();
			// Caps the picker at the current moment, so no future anniversary can be chosen.
			datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
			
		}

	}

	/**
	 * Same pattern as the anniversary picker, but the dialog opens at iCalendar and the result
	 * goes to populateSetDate.
	 */
	public class DateOfBirthFragment extends DialogFragment {

		FragmentActivity context;

		public DateOfBirthFragment(FragmentActivity context) {
			this.context = context;
			ShowDatePicker(context);
		}

		@SuppressWarnings("deprecation")
		public void ShowDatePicker(final FragmentActivity context) {
			context.getSupportFragmentManager();
			DateTime date = DateTime.now();
			final Calendar iCalendar = Calendar.getInstance();
			// Until a birth date is chosen the picker opens one month before today; in January,
			// month 0 minus 1 rolls back to December of the previous year because Calendar is
			// lenient.
			if (dateOfBirthYearSet == 0) {
				iCalendar.set(Calendar.MONTH, iCalendar.get(Calendar.MONTH)-1);
			} else {
				iCalendar.set(dateOfBirthYearSet, dateOfBirthMonthSet - 1,
						dateOfBirthDaySet);
			}
			
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			noOfTimesCalled=0;
			DatePickerDialog datePickerDialog = new DatePickerDialog(
					context,
					new DatePickerDialog.OnDateSetListener() {

						@Override
						public void onDateSet(DatePicker datePicker, int year,
								int monthOfYear, int dayOfMonth) {
							if(noOfTimesCalled%2==0)
							{
							populateSetDate(year, monthOfYear, dayOfMonth);
							}
							noOfTimesCalled++;
						}
					}, iCalendar.get(Calendar.YEAR),
					iCalendar.get(Calendar.MONTH),
					iCalendar.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
			//so that future date cant be selected
			datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

		}

	}

	/**
	 * Last picked dates, with month as DatePicker delivers it (zero-based); a year of 0 means
	 * nothing picked yet and selects the default start date in the dialogs.
	 */
	private int dateOfBirthYearSet = 0;
	private int dateOfBirthMonthSet = 0;
	private int dateOfBirthDaySet = 0;

	private int dateOfAnniversaryYearSet = 0;
	private int dateOfAnniversaryMonthSet = 0;
	private int dateOfAnniversaryDaySet = 0;
	private SharedPreferences.Editor sharedPreferencesEditor;

	ArrayAdapter<CharSequence> meritalStatusAdapter;

	/**
	 * Preference key for the one-time city seeding flag.
	 */
	private static final String KEY_ADD_FIRST_TIME="adding_city";

	/**
	 * Stores the picked anniversary and shows it through CgUtils.getconvertdate from a
	 * month/day/year string; 5 June 2010 arrives as month 5 and becomes 5/5/2010 before
	 * conversion.
	 */
	public void populateSetDateAnniversary(int year, int month, int day) {
		dateOfAnniversaryYearSet = year;
		dateOfAnniversaryMonthSet = month;
		dateOfAnniversaryDaySet = day;
		dateOfAnniversary.setText(CgUtils.getconvertdate(month + "/" + day
				+ "/" + year));
	}

	/**
	 * Same as the anniversary setter but for the birth date; the zero-based month goes into the
	 * text as is, so 1 January 1990 is passed as 0/1/1990.
	 */
	public void populateSetDate(int year, int month, int day) {
		dateOfBirthMonthSet = month;
		dateOfBirthYearSet = year;
		dateOfBirthDaySet = day;
		dateOfBirth.setText(CgUtils.getconvertdate(month + "/" + day + "/"
				+ year));
	}

	/**
	 * Copies every widget into the string fields, then checks email, email format, password,
	 * confirm password, their match, mobile presence and mobile format in that order, and the
	 * first failure shows its dialog. Only when all pass does SendRegisterDataToWebservice start,
	 * reading the copied fields later.
	 */
	public void validate() {
		Context context = getActivity();
		firstNameString = firstName.getText().toString();
		lastNameString = LastName.getText().toString();
		dateOfBirthString = dateOfBirth.getText().toString();
		dateOfAnniversaryString = dateOfAnniversary.getText().toString();
		maritialStatusString = meritalStatusSpinner.getSelectedItem().toString();
		emailString = emailId.getText().toString();
		passwordString = password.getText().toString();
		mobileNumberString = phoneNumber.getText().toString();
		confirmPasswordString = confirmPassword.getText().toString();
		if (emailString.isEmpty()) {
			CgUtils.showDialog(context, getResources().getString(R.string.stringEnterEmailId));
			return;
		} else if (!CgUtils.isEmailValid(emailString)) {
			CgUtils.showDialog(context,
					getResources().getString(R.string.str_valid_email_id));
		} else if (passwordString.isEmpty()) {
			CgUtils.showDialog(context,
					getResources().getString(R.string.str_plz_enter_password));
			return;
		} else if (confirmPasswordString.isEmpty()) {
			CgUtils.showDialog(
					context,
					getResources().getString(
							R.string.str_plz_enter_confirm_password));
			return;
		} else if (!passwordString.contentEquals(confirmPasswordString)) {
			CgUtils.showDialog(
					context,
					getResources().getString(
							R.string.str_pass_confirm_pass_do_not_match));
			return;
		} else if (mobileNumberString.isEmpty()) {
			CgUtils.showDialog(context,
					getResources().getString(R.string.str_enter_mob_number));
			return;
		}else if (!CgUtils.isMobileValid(mobileNumberString)) {
			CgUtils.showDialog(context,
					getResources().getString(R.string.str_enter_valid_mob_number));
			return;
		} else {
					new SendRegisterDataToWebservice().execute();

		}
		// Reached only from the invalid-email-format branch and the submit branch, since the
		// others return; newContent is non-null only if an earlier cancel or server success
		// already set it.
		if(newContent!=null){
			switchFragment(newContent,backPressedTag);
		}

	}

	/**
	 * Shows a non-cancelable wait dialog, builds the request JSON in the background from the
	 * fields validate() copied, then on the main thread dismisses the dialog and passes the JSON
	 * to callWebServiceUat.
	 */
	private class SendRegisterDataToWebservice extends AsyncTask<Void, String, String> {

		private ProgressDialog mProgressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(getActivity());
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage(getActivity().getResources().getString(R.string.stringPleasewait));
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			return getJSONDataUat();

		}

		/**
		 * Builds an object whose user key holds a one-element array wrapping the user object, with
		 * both dates sent as epoch milliseconds.
		 */
		private String getJSONDataUat() {
			JSONObject main = new JSONObject();
			JSONArray regObj=new JSONArray();
			JSONObject picObj = new JSONObject();
			try {
				
				picObj.put("fName", firstNameString);
				picObj.put("lName", lastNameString);
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				// String.replace is literal, so only a backslash followed by a slash is removed;
				// plain slashes remain for the MM/dd/yyyy parser, and 03/15/1990 parses to 15
				// March 1990 at local midnight.
				String newStr = dateOfBirthString.replace("\\/", "");
				DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
				// A ParseException here skips every later put and the final main.put, so the
				// method returns an empty object {} and the log shows only the keys already set.
				Date date = formatter.parse(newStr);
				picObj.put("dob", date.getTime());

				SimpleDateFormat newFormat = new SimpleDateFormat("yyyyMMdd");
				String finalString = newFormat.format(date);
				 
				newStr = dateOfAnniversaryString.replace("\\/", "");
				date = formatter.parse(newStr);
				finalString = newFormat.format(date);
				picObj.put("anniversary", date.getTime());
				
				picObj.put("city", cityString);
				picObj.put("state", stateString);
				picObj.put("relStatus", maritialStatusString);
				picObj.put("email", emailString);
				picObj.put("password", passwordString);
				picObj.put("phone", mobileNumberString);

				regObj.put(picObj);
				main.put("user", regObj);
			} catch (JSONException e1) {
				e1.printStackTrace();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			CgUtils.showLog("Reg", "picObj keys " + picObj.names());
			return main.toString();
		}

		/**
		 * Flat layout with no user wrapper: a single object whose dates are yyyyMMdd strings, so
		 * 03/15/1990 becomes 19900315.
		 */
		private String getJSONData() {

			JSONObject picObj = new JSONObject();
			try {
				
				picObj.put("fName", firstNameString);
				picObj.put("lName", lastNameString);
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				String newStr = dateOfBirthString.replace("\\/", "");
				DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
				Date date = formatter.parse(newStr);

				SimpleDateFormat newFormat = new SimpleDateFormat("yyyyMMdd");
				String finalString = newFormat.format(date);
				 
				newStr = dateOfAnniversaryString.replace("\\/", "");
				date = formatter.parse(newStr);
				String finalString1 = newFormat.format(date);;
				
				picObj.put("dob", finalString);
				picObj.put("anniversary", finalString1);
				
				picObj.put("city", cityString);
				picObj.put("state", stateString);
				picObj.put("relStatus", maritialStatusString);
				picObj.put("email", emailString);
				picObj.put("password", passwordString);
				picObj.put("phone", mobileNumberString);

			} catch (JSONException e1) {
				e1.printStackTrace();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			CgUtils.showLog("Reg", "picObj keys " + picObj.names());
			return picObj.toString();
		}

		/**
		 * Dismisses and clears the wait dialog, then hands the JSON on; result is not null here
		 * because getJSONDataUat returns main.toString() on every path.
		 */
		@Override
		protected void onPostExecute(String result) {
			if (mProgressDialog != null && mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
				mProgressDialog.cancel();
				mProgressDialog = null;
			}
			CgUtils.showLog("RegisterFragment", "result length " + result.length());
			callWebServiceUat(result);

			super.onPostExecute(result);
		}
		

	}

	/**
	 * Sets the CgUtils notification-registration flag, then posts data with WebServiceTask; the
	 * listener treats the literal text Server connection failure... as a network failure and shows
	 * a toast.
	 */
	public void callWebServiceUat(String data) {
		CgUtils.isNotificationRegisterCalled=true;
		new WebServiceTask(getActivity(),
				"http://203.0.113.10/MyAppv2/api/v1/user/Registration","",false, new WebServiceTask.WebServiceTaskListener<String>() {

			@Override
			public void onTaskComplete(String result) {
				CgUtils.showLog("RegisterFragment", "result " + result);
				String s="Server connection failure...";
				// The fragment may be detached by the time the reply arrives; then the reply is
				// only logged and nothing else happens.
				if(getActivity()==null){
					CgUtils.showLog("RegisterFragment", "Activity Became Null");
				}else{
				if (result.compareTo(s)!=0) {
					JSONObject recObj;
					try {
						recObj = new JSONObject(result);
						// If the reply carries a user id, it is parsed as an int and stored under
						// KEY_USER_ID before the success check, so it is kept even when success is
						// false.
						if(recObj.has(CgUtils.USER_ID)){
							String id=recObj.getString(CgUtils.USER_ID);
							sharedPreferencesEditor.putInt("KEY_USER_ID", Integer.parseInt(id));
							sharedPreferencesEditor.commit();
						}
						// success is compared as a string: true shows the success dialog and moves
						// to LoginFragment, false shows the server's error text, and any other
						// value does nothing. A missing success key throws JSONException, which is
						// only printed.
						if (recObj.getString("success").compareTo("true") == 0) {
							CgUtils.showDialog(getActivity(), getActivity()
									.getResources().getString(
											R.string.stringRegisterSucess));
							newContent = new LoginFragment();
							backPressedTag = "LoginFragment";
							if(newContent!=null){
								switchFragment(newContent,backPressedTag);
							}
							} else if (recObj.getString("success").compareTo(
								"false") == 0) {
							String error = recObj.getString("error");
							CgUtils.showDialog(getActivity(), error);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				else{
					CgUtils.showToast(getActivity(), getActivity()
							.getResources().getString(R.string.stringUnableToConnectToInternet));
				}}
			}
		}).execute(data);
	}
	/**
	 * Posts to a second endpoint whose reply nests the outcome under MAIN with a status key
	 * instead of success; otherwise it follows callWebServiceUat, without the user id or
	 * notification flag.
	 */
	public void callWebService(String data) {
		new WebServiceTask(getActivity(),
				"http://retail.example/MyApp/2.0.20131220.1800/public/User/registration",
				"DATA",false, new WebServiceTask.WebServiceTaskListener<String>() {

					@Override
					public void onTaskComplete(String result) {
						CgUtils.showLog("RegisterFragment", "result " + result);
						String s="Server connection failure...";
						if(getActivity()==null){
							CgUtils.showLog("RegisterFragment", "Activity Became Null");
						}else{
						if (result.compareTo(s)!=0) {
							JSONObject recObj;
							try {
								recObj = new JSONObject(result);
								JSONObject jsonObj = recObj
										.getJSONObject("MAIN");
								if (jsonObj.getString("status").compareTo(
										"true") == 0) {
									CgUtils.showDialog(getActivity(),getActivity()
											.getResources().getString(
													R.string.stringRegisterSucess));
									newContent = new LoginFragment();
									backPressedTag = "LoginFragment";
									if(newContent!=null){
										switchFragment(newContent,backPressedTag);
									}
								} else if (jsonObj.getString("status")
										.compareTo("false") == 0) {
									String error = jsonObj.getString("error");
									CgUtils.showDialog(getActivity(), error);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}else{
							CgUtils.showToast(getActivity(), getActivity()
									.getResources().getString(R.string.stringUnableToConnectToInternet));
						}
					}}
				}).execute(data);
	}

	/**
	 * One callback for all three spinners, told apart by the parent's id.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		Spinner spinner = (Spinner) parent;
		if (spinner.getId() == R.id.registerMeritalSpinner) {
			// Position 0 of the marital list shows the anniversary row and sets the shared
			// CgUtils.isMarried flag; any other position hides the row and clears the flag.
			if (meritalStatusSpinner.getSelectedItemPosition() == 0) {
				anniversaryLayout.setVisibility(View.VISIBLE);
				CgUtils.isMarried = true;
			} else {
				anniversaryLayout.setVisibility(View.GONE);
				CgUtils.isMarried = false;
			}
		} else if (spinner.getId() == R.id.registerStateSpinner) {
			try {
			// A new state rebuilds the city adapter from CityTable.getCity for that state name;
			// cityString changes only in the city branch, once the city spinner reports a
			// selection.
			stateString = stateSpinner.getSelectedItem().toString();
			cityAdapter = new ArrayAdapter<String>(getActivity(),
					R.layout.cg_list_spinner_item);
			cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			cityList = CityTable.getCity(getActivity(),stateString);
			for (int i = 0; i < cityList.size(); i++) {
				cityAdapter.add(cityList.get(i).getCity());

			}

			citySpinner.setAdapter(cityAdapter);
			} catch (SQLException e) {
			e.printStackTrace();
		}
		} else if (spinner.getId() == R.id.registerCitySpinner) {
			// Keeps the latest city choice for the request body.
			cityString = citySpinner.getSelectedItem().toString();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	/**
	 * Delegates to switchContent on whichever of the three host activities holds this fragment; a
	 * detached fragment or any other host leaves the screen unchanged.
	 */
	private void switchFragment(Fragment newContent, String backPressedTag) {
		if (getActivity() != null) {
			if (getActivity() instanceof MyHpclActivity) {
				MyHpclActivity ra = (MyHpclActivity) getActivity();
				ra.switchContent(newContent,backPressedTag);
			} else if (getActivity() instanceof ProfileActivity) {
				ProfileActivity ra = (ProfileActivity)getActivity();
				ra.switchContent(newContent,backPressedTag);
			}else if (getActivity() instanceof OutletActivity) {
				OutletActivity ra = (OutletActivity)getActivity();
				ra.switchContent(newContent,backPressedTag);
			}
		}
	}
}
