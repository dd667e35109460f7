/*
 * Shows and edits the signed-in user's profile inside ProfileActivity, using the default
 * SharedPreferences as its only store. onCreateView binds the views, then inituiControls fills
 * them from preferences, where the literal string "null" marks a cleared value. Taps go through
 * onClick. Logout and change-password swap the content through the host activity, while the two
 * date fields open DatePickerDialogs whose callbacks write the chosen date back to both the view
 * and preferences. Submit runs validate, which saves the edited fields and starts CgUtils.Sync
 * once every check passes.
 */
package com.cg.android.hpcl.profile;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.cg.android.hpcl.myhpcl.LoginFragment;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.CityTable;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class MyProfileInnerFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener{
    private static String TAG = MyProfileInnerFragment.class
            .getSimpleName();

    /**
     * These static fields are reassigned in every onCreateView, so all instances share the latest
     * preferences.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Shared by every instance and reused by all writers in this class; each change is followed by
     * commit(), so values are written before the next screen reads them.
     */
    private static SharedPreferences.Editor sharedPreferencesEditor;
    private LinearLayout anniversaryLayout;
    View view = null;
    EditText firstName = null, lastName = null;
    private static String dateOfbirth, dateOfanniversary;
    private TextView dateOfBirthString = null;
    private TextView dateOfAnniversaryString = null;
    String firstNameString, lastNameString;
    String city, state;
    EditText cityString;
    EditText stateString;
    EditText mobileNumberString = null;
    TextView emailString = null;
    TextView dateOfBirthTextView=null;
    TextView anniversaryTextView=null;
    List<CityDB> stateList = null;
    List<CityDB> cityList = null;
    String maritialStatusString, email;
    String mobileNumber;
    private Typeface mFontRobotRegular;
    String dateOfBirth = null;
    String dateOfAnniversary = null;
    /**
     * A year of 0 means no birth date was picked in this instance yet, so the picker falls back to
     * its default. The month is kept one-based, as populateSetDate receives it. These are never
     * loaded from preferences.
     */
    int dateOfBirthYearSet = 0, dateOfBirthMonthSet = 0, dateOfBirthDaySet = 0;
    /**
     * Same rule as the birth fields, but the month here is kept zero-based, exactly as DatePicker
     * reports it.
     */
    int dateOfAnniversaryYearSet = 0, dateOfAnniversaryMonthSet = 0, dateOfAnniversaryDaySet = 0;
    /**
     * Shared by both date pickers and reset to 0 each time one opens. Only even-numbered callbacks
     * (first, third, ...) apply a date, so a second onDateSet in the same session is ignored.
     */
    int noOfTimesCalled = 0;
    String maritalStatus;
    Spinner maritalStatusSpinner;
    ArrayAdapter<CharSequence> maritalStatusAdapter;
    Spinner stateSpinner;
    ArrayAdapter<String> stateAdapter;
    Spinner citySpinner;
    ArrayAdapter<String> cityAdapter;

    TextView firstnameTextView=null,lastnameTextView=null,cityTextView=null,stateTextView=null,mobilenoTextView=null,emailTextView=null;

    private String backPressedTag;
    Button logOut;
    Button changePassword;
    /**
     * Created with the current time of day; later calls set only year, month and day, so stored
     * milliseconds keep this time-of-day part.
     */
    Calendar calDob = Calendar.getInstance();
    Calendar calAni = Calendar.getInstance();
    Button submitButton;

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The static preferences are reassigned before inituiControls reads them and before any
        // click handler writes through the editor.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        sharedPreferencesEditor = sharedPreferences.edit();
        CgUtils.showLog(TAG, "onCreateView");
        setHasOptionsMenu(true);
        view = (View) inflater.inflate(R.layout.my_profile_innerlayout,
                container, false);

        mFontRobotRegular = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
        firstName = (EditText) view.findViewById(R.id.firstName);
        lastName = (EditText) view.findViewById(R.id.lastName);
        cityString = (EditText) view.findViewById(R.id.city);
        stateString = (EditText) view.findViewById(R.id.state);

        dateOfBirthString = (TextView) view.findViewById(R.id.dateOfBirth);
        dateOfAnniversaryString = (TextView) view.findViewById(R.id.dateOfAnniversary);

        mobileNumberString = (EditText) view.findViewById(R.id.mobileno);
        emailString = (TextView) view.findViewById(R.id.email);

        firstnameTextView = (TextView) view.findViewById(R.id.firstNameHeading);
        lastnameTextView = (TextView) view.findViewById(R.id.lastNameHeading);
        cityTextView = (TextView) view.findViewById(R.id.cityHeading);
        stateTextView = (TextView) view.findViewById(R.id.stateHeading);
        mobilenoTextView = (TextView) view.findViewById(R.id.mobilenoHeading);
        dateOfBirthTextView = (TextView) view.findViewById(R.id.dateOfBirthHeading);
        anniversaryTextView = (TextView) view.findViewById(R.id.dateOfAnniversaryHeading);

        submitButton = (Button) view.findViewById(R.id.submit);
        anniversaryLayout= (LinearLayout) view.findViewById(R.id.doALayout);
        logOut= (Button) view.findViewById(R.id.logOut);
        changePassword= (Button) view.findViewById(R.id.changepassword);

        maritalStatusSpinner= (Spinner)view.findViewById(R.id.myProfileMeritalSpinner);
        maritalStatusAdapter=ArrayAdapter.createFromResource(getActivity(),
                R.array.merital_status_items,R.layout.cg_list_spinner_item_my_profile);
        maritalStatusAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        maritalStatusSpinner.setAdapter(maritalStatusAdapter);
        // The listener is attached before inituiControls so that its setSelection(1) for an
        // unmarried user also reaches onItemSelected and hides the anniversary row.
        maritalStatusSpinner.setOnItemSelectedListener(this);

        logOut.setOnClickListener(this);
        changePassword.setOnClickListener(this);
        dateOfBirthString.setOnClickListener(this);
        dateOfAnniversaryString.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Must run after every findViewById above, since it styles and fills those fields.
        inituiControls(view);
        // Writes into the host activity's static title view, so the host is expected to have
        // created it before this fragment's view is built.
        ProfileActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringMyProfile));
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adds a fixed entry so the Bundle holds at least one value before the superclass saves
        // its own state. The key and value carry no profile data.
        String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
        String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
        outState.putString(WORKAROUND_FOR_BUG_19917_KEY, WORKAROUND_FOR_BUG_19917_VALUE);
        super.onSaveInstanceState(outState);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Linear scan over stateList that returns the index of the last entry whose state equals the
     * argument. It returns 0 both when nothing matches and when the first entry matches.
     */
    private int getStateId(String state) {
        int id = 0;
        for (int i = 0; i < stateList.size(); i++) {
            String name = stateList.get(i).getState();
            if (name.equals(state)) {
                id = i;
            }
        }
        return id;
    }

    /**
     * Loads the cities of the given state from CityTable, then scans them like getStateId. The
     * result is the index of the last exact name match, or 0 when there is none.
     */
    private int getCityId(String state, String city) {
        int id = 0;
        List<CityDB> ctyList = null;
        try {
            ctyList = CityTable.getCity(getActivity(), state);
        } catch (SQLException e) {
              e.printStackTrace();
        }
        for (int i = 0; i < ctyList.size(); i++) {
            String name = ctyList.get(i).getCity();
            if (name.equals(city)) {
                id = i;
            }
        }
        return id;
    }

    /**
     * Views are matched by reference against the fields bound in onCreateView; any other view
     * falls through every branch and does nothing.
     */
    public void onClick(View v) {
        Fragment newContent = null;
        if (v == logOut) {
            newContent = new LoginFragment();
            sharedPreferencesEditor.putBoolean("remember_password",false);
            // Writes the literal "null" rather than removing the key, because inituiControls
            // treats that string as "no value" and leaves the first-name field blank.
            sharedPreferencesEditor.putString("fName", "null");
            sharedPreferencesEditor.commit();
            backPressedTag = "LoginFragment";
            if (newContent != null) {
                switchFragment(newContent,backPressedTag);
            }
        } else if (v == changePassword) {
            newContent = new ChangePasswordFragment();
            backPressedTag = "ChangePasswordFragment";
            if (newContent != null)
                switchFragment(newContent,backPressedTag);
        } else if (v == dateOfBirthString) {
            // Building the inner class is what opens the dialog, because its constructor calls
            // ShowDatePicker. The DialogFragment itself is never added to a FragmentManager.
            new DateOfBirthFragment(getActivity());
        } else if (v == dateOfAnniversaryString) {
            new DateOfAnniversaryFragment(getActivity());
        } else if (v == submitButton) {
            // The sync flag is cleared before validation, so it stays false even when a check
            // below fails and nothing is saved.
            sharedPreferencesEditor.putBoolean("user_sync_status",false);
            sharedPreferencesEditor.commit();
            validate();
        }
    }

    /**
     * Reads every field into member strings, then checks them in a fixed order: first name, last
     * name, state, city, mobile (present, then CgUtils.isMobileValid), and email (present, then
     * CgUtils.isEmailValid). Only the first failure is shown as a dialog, and nothing else is
     * saved on failure.
     */
    public void validate() {
        firstNameString = firstName.getText().toString();
        lastNameString = lastName.getText().toString();
        dateOfBirth = dateOfBirthString.getText().toString();
        dateOfAnniversary = dateOfAnniversaryString.getText().toString();
        city = cityString.getText().toString();
        state = stateString.getText().toString();
        // getSelectedItem() is non-null here because the adapter is loaded from a fixed resource
        // array and a spinner selects position 0 by default.
        maritialStatusString=maritalStatusSpinner.getSelectedItem().toString();
        email = emailString.getText().toString();
        mobileNumber = mobileNumberString.getText().toString();

        // Marital status is committed before the checks, so a changed spinner choice persists even
        // if validation then fails.
        sharedPreferencesEditor.putString("relStatus", maritialStatusString);
        sharedPreferencesEditor.commit();

        if (firstNameString.isEmpty()) {

            CgUtils.showDialog(getActivity(), getResources().getString(R.string.str_pls_enter_first_name));
        } else if (lastNameString.isEmpty()) {
            CgUtils.showDialog(getActivity(), getResources().getString(R.string.str_pls_enter_last_name));
        }  else if (state.isEmpty()) {
            CgUtils.showDialog(getActivity(), getResources().getString(R.string.str_pls_enter_state));
        } else if (city.isEmpty()) {
            CgUtils.showDialog(getActivity(), getResources().getString(R.string.str_pls_enter_city));
        } else if (mobileNumber.isEmpty()) {

            CgUtils.showDialog(getActivity(), getResources().getString(R.string.str_enter_mob_number));
        } else if (!CgUtils.isMobileValid(mobileNumber)) {

            CgUtils.showDialog(getActivity(), getResources().getString(R.string.str_enter_valid_mob_number));
        } else if (email.isEmpty()) {

            CgUtils.showDialog(getActivity(), getResources().getString(R.string.stringEnterEmailId));

        } else if (!CgUtils.isEmailValid(email)) {
            CgUtils.showDialog(getActivity(),getResources().getString(R.string.str_valid_email_id));
        }
        else {
            // Only reached when every check passed. Dates are not written here, because the picker
            // callbacks already committed "dob" and "anniversary".
            sharedPreferencesEditor.putString("fName", firstNameString);
            sharedPreferencesEditor.putString("lName", lastNameString);
            sharedPreferencesEditor.putString("city", city);
            sharedPreferencesEditor.putString("state", state);
            sharedPreferencesEditor.putString("email", email);
            sharedPreferencesEditor.putString("phone", mobileNumber);
            sharedPreferencesEditor.commit();
                // The success toast appears right after the sync is started, without waiting for
                // it to finish.
                new CgUtils.Sync(getActivity()).execute();
                CgUtils.showToast(getActivity(), getResources().getString(R.string.stringDataUpdatedSucessfully));
        }
    }

    /**
     * Inner, non-static class, so it reads and writes the fragment's birth-date fields and
     * noOfTimesCalled directly.
     */
    public class DateOfBirthFragment extends DialogFragment {
        FragmentActivity context;

        public DateOfBirthFragment(FragmentActivity context) {
            this.context = context;
            ShowDatePicker(context); //Show the date picker dialog
        }

        public void ShowDatePicker(FragmentActivity context) {
            FragmentManager fm = context.getSupportFragmentManager();
            DateTime currentDate = DateTime.now();
            Calendar initCal=Calendar.getInstance();
            Calendar endCal=Calendar.getInstance();

            // With no date picked yet, the picker opens one month before today. Calendar is
            // lenient, so in January the month becomes -1 and rolls back to December of the
            // previous year.
            if(dateOfBirthYearSet==0){
                initCal.set(Calendar.MONTH, initCal.get(Calendar.MONTH)-1);
            }else {
                // The stored month is one-based, so it is lowered by one for Calendar. For
                // example, a stored 3 (March) becomes Calendar month 2.
                initCal.set(dateOfBirthYearSet, dateOfBirthMonthSet - 1, dateOfBirthDaySet);
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            noOfTimesCalled=0;
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    new DatePickerDialog.OnDateSetListener() {
                        // DatePicker reports a zero-based month. Adding one here is undone by
                        // populateSetDate, so March (2) arrives as 3 and goes back to Calendar as
                        // 2.
                        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                            if(noOfTimesCalled%2==0) {
                                populateSetDate(year, monthOfYear + 1, dayOfMonth);
                            }
                            noOfTimesCalled++;
                        }
                    }, initCal.get(Calendar.YEAR),initCal.get(Calendar.MONTH),initCal.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

            // endCal still holds the moment it was created, so no birth date after today can be
            // picked. This is applied after show() on the already-visible dialog.
            datePickerDialog.getDatePicker().setMaxDate(endCal.getTimeInMillis());
        }
    }

    public class DateOfAnniversaryFragment extends DialogFragment {
        FragmentActivity context;

        public DateOfAnniversaryFragment(FragmentActivity context) {
            this.context = context;
            ShowDatePicker(context); //Show the date picker dialog
        }

        public void ShowDatePicker(FragmentActivity context) {
            FragmentManager fm = context.getSupportFragmentManager();

            DateTime currentDate = DateTime.now();
            Calendar initCal=Calendar.getInstance();

            // Same default as the birth picker: one month back from today when nothing has been
            // picked, rolling the year back in January.
            if(dateOfAnniversaryYearSet==0){
                initCal.set(Calendar.MONTH, initCal.get(Calendar.MONTH)-1);
            }else {
                // the anniversary month is stored zero-based
                initCal.set(dateOfAnniversaryYearSet, dateOfAnniversaryMonthSet, dateOfAnniversaryDaySet);
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            noOfTimesCalled=0;
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                            if(noOfTimesCalled%2==0) {
                                // The month is passed through zero-based, unlike the birth-date
                                // path, and is stored that way in dateOfAnniversaryMonthSet.
                                populateSetDateAnniversary(year, monthOfYear, dayOfMonth);
                            }
                            noOfTimesCalled++;
                        }
                    }, initCal.get(Calendar.YEAR),initCal.get(Calendar.MONTH),initCal.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

            // Caps the anniversary at the current moment, so future dates cannot be chosen.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        }
    }

    /**
     * Stores the date as epoch milliseconds in decimal text, which inituiControls parses back with
     * Long.parseLong, and shows it as yyyy-MM-dd. It also records the raw picker values so the
     * next dialog reopens on this date.
     */
    private void populateSetDateAnniversary(int year,int month,int day) {

        calAni.set(year, month, day);
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        sharedPreferencesEditor.putString("anniversary", ""+calAni.getTimeInMillis());
        dateOfAnniversaryString.setText(formatDate.format(calAni.getTime()));
        sharedPreferencesEditor.commit();
        dateOfAnniversaryYearSet=year;
        dateOfAnniversaryMonthSet=month;
        dateOfAnniversaryDaySet=day;

    }

    /**
     * Takes a one-based month. It sets calDob, shows yyyy-MM-dd, commits epoch milliseconds under
     * "dob", and remembers the one-based parts for ShowDatePicker.
     */
    public  void populateSetDate(int year,int month,int day) {

        // month is one-based here, Calendar expects zero-based
        calDob.set(year, month - 1, day);
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        dateOfBirthString.setText(formatDate.format(calDob.getTime()));
        sharedPreferencesEditor.putString("dob", "" + calDob.getTimeInMillis());
        sharedPreferencesEditor.commit();
        dateOfBirthMonthSet=month;
        dateOfBirthYearSet=year;
        dateOfBirthDaySet=day;
    }

    /**
     * Hands the new fragment and its back-stack tag to ProfileActivity.switchContent. Under any
     * other host activity, or when detached, the click has no effect.
     */
    private void switchFragment(Fragment newContent,String backPressedTag) {

        if (getActivity() != null
                && getActivity() instanceof ProfileActivity) {
            ProfileActivity ra = (ProfileActivity) getActivity();
            ra.switchContent(newContent,backPressedTag);
        }
    }

    private void inituiControls(View view) {

        firstName.setTypeface(mFontRobotRegular);
        lastName.setTypeface(mFontRobotRegular);
        dateOfBirthString.setTypeface(mFontRobotRegular);
        dateOfAnniversaryString.setTypeface(mFontRobotRegular);
        mobileNumberString.setTypeface(mFontRobotRegular);
        emailString.setTypeface(mFontRobotRegular);

        firstnameTextView.setTypeface(mFontRobotRegular);
        lastnameTextView.setTypeface(mFontRobotRegular);
        cityTextView.setTypeface(mFontRobotRegular);
        stateTextView.setTypeface(mFontRobotRegular);
        mobilenoTextView .setTypeface(mFontRobotRegular);
        dateOfBirthTextView .setTypeface(mFontRobotRegular);
        anniversaryTextView .setTypeface(mFontRobotRegular);

        firstName.setTypeface(mFontRobotRegular);

        // A missing key yields "" and just sets empty text. Only the stored literal "null" skips
        // the field.
        if (!sharedPreferences.getString("city", "").equals("null")) {
            cityString.setText(sharedPreferences.getString("city", ""));
        }

        if (!sharedPreferences.getString("state", "").equals("null")) {
            stateString.setText(sharedPreferences.getString("state", ""));
        }

        logOut.setTypeface(mFontRobotRegular);

        changePassword.setTypeface(mFontRobotRegular);

        if (!sharedPreferences.getString("fName", "").equals("null")) {
            firstName.setText(sharedPreferences.getString("fName", ""));
        }

        if (!sharedPreferences.getString("lName", "").equals("null")) {
            lastName.setText(sharedPreferences.getString("lName", ""));
        }

        // A missing "dob" key still enters this branch, because "" is not "null". The inner read
        // then falls back to the current time's milliseconds, so today's date is shown. Only a
        // stored "null" leaves the field untouched.
        if (!sharedPreferences.getString("dob", "").equals("null")) {
            Calendar cal= Calendar.getInstance();
            long date= Long.parseLong(sharedPreferences.getString("dob", ""+cal.getTimeInMillis()));
            cal.setTimeInMillis(date);
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
            dateOfBirthString.setText(formatDate.format(cal.getTime()));
        }

        // Follows the same rule as the birth date: a missing key shows today, a stored number
        // shows that day, and a stored "null" clears the field.
        if (!sharedPreferences.getString("anniversary", "").equals("null")) {
            Calendar cal= Calendar.getInstance();
            long date= Long.parseLong(sharedPreferences.getString("anniversary", ""+cal.getTimeInMillis()));
            cal.setTimeInMillis(date);
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
            dateOfAnniversaryString.setText(formatDate.format(cal.getTime()));
        }
        else {
            dateOfAnniversaryString.setText("");
        }

        if (!sharedPreferences.getString("phone", "").equals("null")) {
            CgUtils.showLog(TAG,"PHONE " +sharedPreferences.getString("phone", ""));
        }
        // Phone and email are set whatever they hold. The check above only decides whether the
        // phone value is logged.
        mobileNumberString.setText(sharedPreferences.getString("phone", ""));
        emailString.setText(sharedPreferences.getString("email", ""));

        // shrink the e-mail text until it fits on one line
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Each 2-pixel reduction triggers another layout pass, so the text keeps
                        // shrinking until it fits on one line. The listener stays registered and
                        // runs again on later layouts.
                        if (1 < emailString.getLineCount()) {
                            emailString.setTextSize(TypedValue.COMPLEX_UNIT_PX,(emailString.getTextSize()-2));
                        }
                    }
                });
        // Only the exact string "Unmarried" switches the form. Any other value, including a
        // missing key, keeps the spinner on position 0 with the anniversary row shown.
        maritalStatus=sharedPreferences.getString("relStatus","") ;
        if(maritalStatus.contentEquals("Unmarried"))
        {
            anniversaryLayout.setVisibility(View.GONE);
            // Position 1 is taken to be the unmarried entry of merital_status_items. Setting it
            // also causes onItemSelected to run, which hides the row again and clears
            // CgUtils.isMarried.
            maritalStatusSpinner.setSelection(1);
        }
    }

    /**
     * Runs for user choices and for the programmatic selection in inituiControls. Position 0 shows
     * the anniversary row and sets CgUtils.isMarried to true; every other position hides the row
     * and sets it to false.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Spinner spinner = (Spinner) parent;

        if(spinner.getId() == R.id.myProfileMeritalSpinner)
        {
            if(maritalStatusSpinner.getSelectedItemPosition()==0){
                anniversaryLayout.setVisibility(View.VISIBLE);
                CgUtils.isMarried=true;
                CgUtils.showLog(TAG, "Selected married");
            }else {
                anniversaryLayout.setVisibility(View.GONE);
                CgUtils.isMarried=false;
            }
        }

    }

    /**
     * Intentionally empty: with no selection, the visibility and CgUtils.isMarried keep whatever
     * the last onItemSelected set.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
