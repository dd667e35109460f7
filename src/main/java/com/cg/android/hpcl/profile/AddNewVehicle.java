/*
 * Shows a form that adds a vehicle to the signed-in user's profile and saves it together with its
 * first insurance, PUC and service records. onCreateView binds the views, writes default dates
 * into static fields, loads the make lists and wires the listeners. Picking a type fills the make
 * spinner, picking a make fills the model spinner, and picking a model sets the fuel text. Each
 * date picker sends its chosen date through a populateSet method into static millisecond fields
 * and per-date year, month and day fields, and validateAndSaveData reads those fields on Submit.
 * On success it writes four linked rows, opens the dashboard and starts a sync.
 */
package com.cg.android.hpcl.profile;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cg.android.hpcl.DashboardActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.FourWheelerDB;
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.cg.android.hpcl.database.TwoWheelerDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Handles clicks on the two buttons and the five date fields, and item selection on the type, make
 * and model spinners, telling them apart by view ID.
 */
public class AddNewVehicle extends Fragment implements View.OnClickListener,AdapterView.OnItemSelectedListener
{
	private static final String TAG = AddNewVehicle.class.getSimpleName();
	/**
	 * These views are static, so every instance shares them; onCreateView reassigns them each time
	 * a view is inflated.
	 */
	public static Spinner makeSpinner, modelSpinner,wheelSpinner;
	public static TextView fuelType;
	static EditText registrationNo;
	static Button submit, cancelButton;
	static TextView serviceReading,currentReading,insuranceRenewDt, engineDate, insuranceDate,pucDate;
	static EditText serviceDate;
	ArrayAdapter<CharSequence> fuelTypeAdapter, variantAdapter, wheelAdapter;
	ArrayAdapter<String> makeAdapter, modelAdapter;
	List<FourWheelerDB> fourWheelerMakeList, fourWheelerModelList;
	List<TwoWheelerDB> twoWheelerModelList, twoWheelerMakeList;

	TextView vehicleTypeTextview,
            		makeTextview,
            		lastInsurancePremiumPaidTextview,
            		lastPucTextview,
            		dateTextview,
            		meterReadingTextview,
            		modelTextview,
            		fuelTypeTextview,
            		registrationNumberTextview,
            		currentMeterReadingTextview;

	private Typeface mFontRobotRegular;

	SharedPreferences sharedPreferences;
	// Variable Declaration
	private String vehicleType, make, model;
	/**
	 * Holds the inflated layout; onCreateView assigns it and every findViewById below runs against
	 * it.
	 */
	View view = null;
	Fragment newContent = null;
	String backPressedTag;
	/**
	 * All five pickers share this counter. Each picker resets it to 0 when it opens, and its
	 * listener acts only on even counts, so of two onDateSet calls in a row only the first is
	 * applied.
	 */
	int noOfTimesCalled = 0;
	/**
	 * A year of 0 means no date has been picked yet, so that picker opens on today. Months here
	 * are stored 1-based, as the populate methods receive them.
	 */
	private int serviceYearSet = 0, serviceMonthSet = 0, serviceDaySet = 0,
			engineYearSet = 0, engineMonthSet = 0, engineDaySet = 0, insuranceYearSet = 0,
			insuranceMonthSet = 0, insuranceDaySet = 0, insuranceRenewYearSet = 0,
			insuranceRenewMonthSet = 0, insuranceRenewDaySet = 0, pucYearSet = 0,
			pucMonthSet = 0, pucDaySet = 0;
	/**
	 * Epoch milliseconds that Submit writes to the database. onCreateView sets defaults and the
	 * populate methods replace them; being static, a value outlives the instance that set it.
	 */
	static long serviceDateForDatabase, insuranceExpiryDate,insuranceRenewDate,pucDateForDatabase;
    static float expectedServiceReading;
    /**
     * onCreateView resets this to 0, and populateSetServiceDate sets it to the chosen service
     * date's millis.
     */
    static long expectedNextServiceDate;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The font is loaded from the app assets and applied to the label text views at the end of
		// this method.
		mFontRobotRegular = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Regular.ttf");

		view = inflater.inflate(R.layout.add_new_vehicle, container, false);
		makeSpinner = (Spinner) view.findViewById(R.id.addVehicleMakeSpinner);
		wheelSpinner= (Spinner) view.findViewById(R.id.addVehicleTypeSpinner);
		modelSpinner = (Spinner) view.findViewById(R.id.addVehicleModelSpinner);
		fuelType = (TextView) view.findViewById(R.id.addVehicleFuelTypeSpinner);
		registrationNo = (EditText) view.findViewById(R.id.addVehicleregisteratioNo);
        // The AllCaps filter uppercases typed letters, so the registration number that is
        // validated and stored is uppercase.
        registrationNo.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

		submit = (Button) view.findViewById(R.id.addVehicleSubmit);
		cancelButton= (Button) view.findViewById(R.id.cancelButton);
		submit.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		serviceDate = (EditText) view.findViewById(R.id.addVehicleServicDate);
		engineDate = (TextView) view.findViewById(R.id.addVehicleengineDate);
		insuranceDate = (TextView) view.findViewById(R.id.addVehicleInsurenceDate);
		insuranceRenewDt = (TextView) view.findViewById(R.id.addVehicleInsurenceRenewDate);
        pucDate = (TextView) view.findViewById(R.id.addVehiclepucDate);
		
		vehicleTypeTextview=(TextView)view.findViewById(R.id.TextVehicleType);
		makeTextview=(TextView)view.findViewById(R.id.txtMake);
		modelTextview=(TextView)view.findViewById(R.id.txtModel);
		fuelTypeTextview=(TextView)view.findViewById(R.id.txtFueltype);
		registrationNumberTextview=(TextView)view.findViewById(R.id.txtRegistrationNumber);
		currentMeterReadingTextview=(TextView)view.findViewById(R.id.currentMeterReading);
		lastInsurancePremiumPaidTextview=(TextView)view.findViewById(R.id.txtlastInsurancePremiumPaid);		
		lastPucTextview=(TextView)view.findViewById(R.id.txtLastPucDone);	
		dateTextview=(TextView)view.findViewById(R.id.txtDate);
		meterReadingTextview=(TextView)view.findViewById(R.id.txtMeterReading);

		final Calendar c = Calendar.getInstance();
       int yy = c.get(Calendar.YEAR);
       int mm = c.get(Calendar.MONTH);
       int dd = c.get(Calendar.DAY_OF_MONTH);

         expectedNextServiceDate=0;

       // Pattern with two-digit month and day; month 3, day 5 formats as "03/05/" followed by the
       // four-digit year.
       final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
       String formattedDate = sdf.format(c.getTime());

       // Moves to one year ahead, one day earlier. Calendar is lenient, so a day of 0 rolls back
       // to the last day of the previous month; from day 15 of month 3 the result is day 14 of
       // month 3 next year.
       c.set(yy + 1, mm, dd-1);
       String formattedDate1 = sdf.format(c.getTime());
       // The insurance expiry default takes this one-year-ahead instant. The fields are static,
       // so these lines also clear values left by an earlier instance.
       insuranceExpiryDate=c.getTimeInMillis();
       // Back to today's date. The hour and minute from getInstance are kept, so the stored
       // service, renewal and PUC dates carry the current time of day, as the fields show today.
       c.set(yy, mm , dd);

       serviceDateForDatabase=c.getTimeInMillis();
       insuranceRenewDate=c.getTimeInMillis();
       pucDateForDatabase=c.getTimeInMillis();
       c.set(yy ,mm, dd );
       // The engine, renewal and PUC texts set here are overwritten below by
       // CgUtils.getCurrentDateString; only the insurance date keeps the one-year-ahead text.
       engineDate.setText(formattedDate);
       insuranceDate.setText(formattedDate1);
       insuranceRenewDt.setText(formattedDate);
       pucDate.setText(formattedDate);

		serviceReading = (TextView) view.findViewById(R.id.serviceReading);
		currentReading = (TextView) view.findViewById(R.id.currentReading);
		// The service date field gets its first text only from this call.
		serviceDate.setText(CgUtils.getCurrentDateString());
		engineDate.setText(CgUtils.getCurrentDateString());
		insuranceRenewDt.setText(CgUtils.getCurrentDateString());
		pucDate.setText(CgUtils.getCurrentDateString());

		// Each date field forwards its click to onClick, which opens the matching picker.
		serviceDate.setOnClickListener(this);
		engineDate.setOnClickListener(this);
		insuranceDate.setOnClickListener(this);
		insuranceRenewDt.setOnClickListener(this);
		pucDate.setOnClickListener(this);

		try
		{
			// Both lists are loaded once and reused on every type selection in onItemSelected. On
			// SQLException the trace is printed and the failed list is left unassigned.
			fourWheelerMakeList = CgUtils.getVahicleMake(getActivity());
			twoWheelerMakeList = CgUtils.getTwoVehicleMake(getActivity());
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}

		// The make spinner gets its listener now, but its adapter only when a type is selected.
		makeSpinner.setOnItemSelectedListener(this);

		// Type choices come from an array resource. The spinner's initial selection reaches
		// onItemSelected, which fills the make list, and that in turn fills the models and the
		// fuel text.
		wheelAdapter = ArrayAdapter.createFromResource(getActivity(),R.array.wheel_items, R.layout.cg_list_spinner_item);
		wheelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		wheelSpinner.setAdapter(wheelAdapter);
		wheelSpinner.setOnItemSelectedListener(this);
		
		vehicleTypeTextview.setTypeface(mFontRobotRegular);
		makeTextview.setTypeface(mFontRobotRegular);
		modelTextview.setTypeface(mFontRobotRegular);
		fuelTypeTextview.setTypeface(mFontRobotRegular);
		registrationNumberTextview.setTypeface(mFontRobotRegular);
		currentMeterReadingTextview.setTypeface(mFontRobotRegular);
		lastInsurancePremiumPaidTextview.setTypeface(mFontRobotRegular);		
		lastPucTextview.setTypeface(mFontRobotRegular);	
		dateTextview.setTypeface(mFontRobotRegular);
		meterReadingTextview.setTypeface(mFontRobotRegular);
		
		return view;

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The default preferences supply KEY_USER_ID, which is stamped on every row saved by this
		// fragment.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Sets the title through ProfileActivity's static text view, so that view must already
		// exist when this fragment is created.
		ProfileActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringAddVehicle));

	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

	@Override
	public void onClick(View v)
	{
		// Dispatches on the clicked view's ID; any ID not listed does nothing.
		int vid = v.getId();
		switch (vid)
		{
		case R.id.addVehicleengineDate:
			// Constructing a holder opens its date dialog at once; the instance itself is not
			// kept.
			new EngineDateFragment(getActivity());
			break;
		case R.id.addVehicleInsurenceRenewDate:
			new insuranceRenewDateFragment(getActivity());
			break;
		case R.id.addVehicleInsurenceDate:
			new InsuranceDateFragment(getActivity());		
			break;
		case R.id.addVehiclepucDate:
			new PUCDateFragment(getActivity());
			break;
		case R.id.addVehicleServicDate:
			new  ServiceDateFragment(getActivity());
			break;
		case R.id.addVehicleSubmit:
			validateAndSaveData();
			break;
		case R.id.cancelButton:
		    // Cancel starts the dashboard without saving anything entered on the form.
		    Intent backIntent = new Intent(getActivity(),DashboardActivity.class);
		    startActivity(backIntent);
            break;

		default:
			break;
		}

	}

	/**
	 * @param fragment
	 * @param backPressedTag how it is initiated i.e which fragment if user click back button from added fragment
	 */
	private void switchFragment(Fragment fragment, String backPressedTag) {
		CgUtils.showLog(TAG, "backPressedTag " + backPressedTag);
		// Does nothing once the fragment is detached from its activity.
		if (getActivity() == null)
			return;

		// Only a ProfileActivity host can swap content; under any other host the call has no
		// effect.
		if (getActivity() instanceof ProfileActivity) {
			ProfileActivity ra = (ProfileActivity) getActivity();
			ra.switchContent(fragment, backPressedTag);
		}
	}

	/**
	 * Returns true for any text Float.parseFloat accepts, such as "12.5", " 12 " or "1e3"; an
	 * empty string throws, so it returns false.
	 */
	private static boolean isReadingValid(String text)
	{
		try {
			Float.parseFloat(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/***
	 * Validates the input and saves the new vehicle when Submit is clicked
	 */
	private void validateAndSaveData()
	{
		 // The empty check uses the untrimmed text, so a value of only spaces passes it and is
		 // then judged by the format check on the trimmed value.
		 String regisNo = registrationNo.getText().toString();
         // Both readings are checked to hold a number before parsing. The order of messages shown is:
         // service reading, current reading, registration empty, format, duplicate, then service
         // above current.
         if( isReadingValid(serviceReading.getText().toString()) ) {
			 // Parsed once here and reused both for the comparison with the current reading and as
			 // the stored service reading.
			 float serviceRiding= Float.parseFloat(serviceReading.getText().toString());
			 if (isReadingValid(currentReading.getText().toString())) {
				 float currentRiding=Float.parseFloat(currentReading.getText().toString());
			 if (regisNo.isEmpty()) {
				 CgUtils.showDialog(getActivity(), getActivity().getResources()
						 .getString(R.string.str_Please_enter_vehicle_registration_no));
			 } else {
				 // Format and duplicate checks use the trimmed number, and the trimmed number is
				 // what gets stored.
				 if (!CgUtils.validateVehicalNumber(regisNo.trim())) {
					 CgUtils.showDialog(getActivity(), getActivity().getResources()
							 .getString(R.string.vehicle_number_format));
				 }
				 else if (CgUtils.chekIsRegistrationNumberExist(getActivity(), regisNo.trim())) {
					 CgUtils.showDialog(getActivity(), getActivity().getResources()
							 .getString(R.string.vehicle_exist));
				 }
				 else if (currentReading.getText().toString().isEmpty()) {
					 CgUtils.showDialog(getActivity(), getActivity().getResources()
							 .getString(R.string.str_Please_enter_vehicle_current_reading));
				 }

				 else if (serviceReading.getText().toString().isEmpty()) {
					 CgUtils.showDialog(getActivity(), getActivity().getResources()
							 .getString(R.string.str_Please_enter_last_service_reading));
				 }
				 else if (serviceRiding>currentRiding) {
					 CgUtils.showDialog(getActivity(), getActivity().getResources()
							 .getString(R.string.str_Current_reading_should_be_greater_than_service_reading));
				 }
				 else {
					 try {

							 VehicleDetailDB vehicleDB = new VehicleDetailDB();
						 // Falls back to user ID 0 when the key is missing; the same call is
						 // repeated for each row below.
						 vehicleDB.setUser_id(sharedPreferences.getInt("KEY_USER_ID", 0));
						 // The spinners' display strings are stored directly as the make, model
						 // and type values.
						 vehicleDB.setMake_id(makeSpinner.getSelectedItem()
								 .toString());
						 vehicleDB.setModel_id(modelSpinner.getSelectedItem()
								 .toString());
						 vehicleDB.setVehicle_type_id(wheelSpinner
								 .getSelectedItem().toString());
						 vehicleDB.setFuel_type_id(fuelType.getText()
								 .toString());
						 vehicleDB.setCurrentReading(currentRiding);
						 vehicleDB.setRegistration_no(regisNo.trim());
						 // Each new row starts with syncStatus false, which marks it as not yet
						 // sent.
						 vehicleDB.setSyncStatus(false);
						 RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao = CgUtils
								 .getHelper(getActivity()).getVehicleDataDao();
						 vehicleInfoDao.create(vehicleDB);
						 // to get last detail
						 QueryBuilder<VehicleDetailDB, String> qBuilder = vehicleInfoDao.queryBuilder();
						 Where<VehicleDetailDB, String> where1 = qBuilder
								 .where();
						 where1.in("USER_ID", sharedPreferences.getInt("KEY_USER_ID", 0));
						 qBuilder.orderBy("ID", false); // to get ID in
						 // descending order
						 qBuilder.limit((long) 1);

						 // to get only one record
						 List<VehicleDetailDB> listOfOne1 = qBuilder.query(); // in one list we
						 // will get only the last added vehicle
						 int vehicleId = listOfOne1.get(0).getId();

						 Log.e("Add New Vehicle", "Last ID After Registration : " + vehicleId);

						 // *****Inserting Values to Insurance Information
						 InsuranceDB insuranceDb = new InsuranceDB();
						 insuranceDb.setUser_id(sharedPreferences.getInt("KEY_USER_ID", 0));
						 insuranceDb.setVehicle_id(vehicleId);
						 CgUtils.showLog(TAG, "insuranceDateForDatabase " + insuranceExpiryDate);
						 // The expiry is either the one-year-ahead default, the value derived from
						 // a renewal pick, or a direct pick, whichever was written last.
						 insuranceDb.setExpiryDate(insuranceExpiryDate);
						 insuranceDb.setRenewalDate(insuranceRenewDate);
						 insuranceDb.setStatus(true);
						 insuranceDb.setSyncStatus(false);
						 insuranceDb.setActive(true);
						 RuntimeExceptionDao<InsuranceDB, String> insuranceInfoDao = CgUtils.getHelper(getActivity()).getInsuranceDataDao();
						 insuranceInfoDao.create(insuranceDb);
						 // **** End
						 PucDB PucDb = new PucDB();
						 PucDb.setUserID(sharedPreferences.getInt("KEY_USER_ID", 0));
						 PucDb.setVehicle_id(vehicleId);
						 PucDb.setDate(pucDateForDatabase);
						 PucDb.setActive(false);
						 PucDb.setSyncStatus(false);
						 PucDb.setActive(true);
						 RuntimeExceptionDao<PucDB, String> pucInfoDao1 = CgUtils.getHelper(getActivity())
                                 .getPUCDataDao();
						 pucInfoDao1.create(PucDb);
						 // Inserting Values for Service info
						 ServiceDB serviceDB = new ServiceDB(getActivity());
						 serviceDB.setUser_id(sharedPreferences.getInt("KEY_USER_ID", 0));
						 serviceDB.setVehicle_id(vehicleId);
						 serviceDB.setServiceReading(serviceRiding);
						 serviceDB.setServiceDate(serviceDateForDatabase);
						 serviceDB.setStatus(true);
						 serviceDB.setSyncStatus(false);
						 serviceDB.setActive(true);
						 RuntimeExceptionDao<ServiceDB, String> serviceInfoDao = CgUtils.getHelper(getActivity()).getServiceDataDao();
						 serviceInfoDao.create(serviceDB);
					 } catch (SQLException e) {
						 Log.e("Add New Vehicle", "Registration Not Successful Error : " + e);
					 }


					 CgUtils.showToast(getActivity(), getActivity().getResources()
							 .getString(R.string.stringVehicleAddSucessfully));

					 // Navigation to the dashboard is started before the sync task is launched.
					 Intent submitIntent = new Intent(getActivity(), DashboardActivity.class);
					 startActivity(submitIntent);

					 // Runs CgUtils.Sync as an async task, using the activity as its context.
					 new CgUtils.Sync(getActivity()).execute();

					 CgUtils.showLog(TAG, "called sync from add new vehicle");
				 }
			 }

			 }
			 else {
				 // Reached when the service reading parsed but the current reading did not,
				 // including when it is empty.
				 CgUtils.showDialog(getActivity(), getActivity().getResources()
						 .getString(R.string.str_Please_enter_vehicle_current_reading));

			 }

         }
		else {
			 // Reached when the service reading is empty or is not a number; the current reading
			 // is not checked in that case.
			 CgUtils.showDialog(getActivity(), getActivity().getResources()
					 .getString(R.string.str_Please_enter_last_service_reading));

		 }
	}

	/**
	 * Date picker for Service Date
	 * @param year
	 * @param month
	 * @param day
	 *
	 */

	public void populateSetServiceDate(int year, int month, int day)
	{
        // The month argument is 1-based, so it is lowered by one for Calendar. The time of day
        // from getInstance is kept in the stored millis.
        Calendar date1= Calendar.getInstance();
        date1.set(year, month-1, day);
        serviceDateForDatabase=date1.getTimeInMillis();
		serviceYearSet = year;
		serviceMonthSet = month;
		serviceDaySet = day;
        // Takes the same millis as the service date itself.
        expectedNextServiceDate=date1.getTimeInMillis();
		// The text is not zero-padded; month 3, day 5 shows as "3/5/" plus the year, unlike the
		// MM/dd/yyyy defaults.
		serviceDate.setText(month + "/" + day + "/" + year);

	}

	/**
	 * Date picker for Engine Date
	 * @param year
	 * @param month
	 * @param day
	 *
	 */

	public void populateSetEngineDate(int year, int month, int day)
	{

		// Only the text and the set fields change; validateAndSaveData reads no engine date value.
		engineDate.setText(month + "/" + day + "/" + year);
		engineYearSet = year;
		engineMonthSet = month;
		engineDaySet = day;
	}

    /**
     * Date picker for Insurance Date
     * @param year
     * @param month
     * @param day
     *
     */

	public void populateSetInsuranceDate(int year, int month, int day)
	{
        Calendar date1= Calendar.getInstance();
        date1.set(year, month-1, day);
        // Replaces the expiry directly without touching the renewal date.
        insuranceExpiryDate=date1.getTimeInMillis();
		insuranceDate.setText(month + "/" + day + "/" + year);
		insuranceYearSet = year;
		insuranceMonthSet = month;
		insuranceDaySet = day;

	}

    /**
     * Date picker for Insurance Renew Date
     * @param year
     * @param month
     * @param day
     *
     */

	public void populateSetInsuranceRenewDate(int year, int month, int day)
	{
		// Picking a renewal date also recomputes the expiry and its text, so the two fields stay
		// one year apart.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Calendar date1= Calendar.getInstance();
        date1.set(year, month-1, day);
        String formattedDate = sdf.format(date1.getTime());
        insuranceRenewDate=date1.getTimeInMillis();
		insuranceRenewDt.setText(formattedDate);

        Calendar date2= Calendar.getInstance();
        // Renewal on day 15 of month 3 gives an expiry on day 14 of month 3 the following year. A
        // renewal on day 1 rolls to the last day of the previous month.
        date2.set(year+1, month-1, day-1);
        String formattedDate1 = sdf.format(date2.getTime());
        insuranceExpiryDate=date2.getTimeInMillis();
        // Overwrites any expiry picked earlier; an expiry picked after the renewal is left as
        // chosen.
        insuranceDate.setText(formattedDate1);

		// Stored so that the renewal picker reopens on this date.
		insuranceRenewYearSet = year;
		insuranceRenewMonthSet = month;
		insuranceRenewDaySet = day;

	}

    /**
     * Date picker for PUC Date
     * @param year
     * @param month
     * @param day
     *
     */

	public void populateSetPUCDate(int year, int month, int day)
	{
        Calendar date1= Calendar.getInstance();
        date1.set(year, month-1, day);
        // These millis are what the PUC row stores on Submit.
        pucDateForDatabase=date1.getTimeInMillis();
		pucDate.setText(month + "/" + day + "/" + year);
        CgUtils.showLog(TAG, "pucDateForDatabase " + pucDateForDatabase);
		pucYearSet = year;
		pucMonthSet = month;
		pucDaySet = day;
	}

	/**
	 * Opens on the current expiry date and allows dates from that expiry up to one year after it.
	 */
	public class InsuranceDateFragment extends DialogFragment
	{

		FragmentActivity context;

		public InsuranceDateFragment(FragmentActivity context)
		{
			this.context = context;
			ShowDatePicker(context);

		}

		@SuppressWarnings("deprecation")
		public void ShowDatePicker(FragmentActivity context)
		{
			FragmentManager f_manager = context.getSupportFragmentManager();
			DateTime now = DateTime.now();

			Calendar initCal = Calendar.getInstance();
			Calendar startCal = Calendar.getInstance();
            // The starting point is the stored expiry millis, not the insurance year, month and
            // day fields.
            initCal.setTimeInMillis(insuranceExpiryDate);

            startCal.setTimeInMillis(insuranceExpiryDate);
            Calendar endCal = Calendar.getInstance();
            endCal.setTimeInMillis(insuranceExpiryDate);
           // The upper bound is one year past the current expiry, so each pick can move the expiry
           // forward by at most one year.
           endCal.add(Calendar.YEAR,1);

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			// Reset so that the first onDateSet after this dialog opens is applied.
			noOfTimesCalled = 0;
			DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener()
			{

				@Override
				public void onDateSet(DatePicker arg0, int year, int monthOfYear, int dayOfMonth)
				{
					// Acts only on even counts; the count rises on every call, so an immediate
					// second call is ignored.
					if (noOfTimesCalled % 2 == 0)
					{
						// The picker's month is 0-based; adding one matches the 1-based populate
						// methods.
						populateSetInsuranceDate(year, monthOfYear + 1, dayOfMonth);

					}

					noOfTimesCalled++;

				}
			}, initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
			// The range limits are applied after show, on the dialog's DatePicker.
			datePickerDialog.getDatePicker().setMinDate(startCal.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(endCal.getTimeInMillis());


		}
	}


	/**
	 * Offers renewal dates from one year before today up to today, opening on the last picked
	 * renewal date or on today.
	 */
	public class insuranceRenewDateFragment extends DialogFragment
	{

		FragmentActivity context;

		public insuranceRenewDateFragment(FragmentActivity context)
		{
			this.context = context;
			ShowDatePicker(context);

		}

		@SuppressWarnings("deprecation")
		public void ShowDatePicker(FragmentActivity context)
		{
			FragmentManager f_manager = context.getSupportFragmentManager();
			DateTime now = DateTime.now();
			Calendar initCal = Calendar.getInstance();
            Calendar startCal = Calendar.getInstance();
            // The lower bound is the current date one year earlier; the upper bound, set below, is
            // the current moment.
            startCal.set(Calendar.YEAR,startCal.get(Calendar.YEAR)-1);

			if (insuranceRenewYearSet == 0)
			{
				// no date chosen yet: start from today
				initCal.set(Calendar.MONTH, initCal.get(Calendar.MONTH));

			}
			else
			{
				// Reopens on the last picked renewal date; the stored month is 1-based, so it is
				// lowered by one.
				initCal.set(insuranceRenewYearSet, insuranceRenewMonthSet-1, insuranceRenewDaySet);
			}

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			noOfTimesCalled = 0;
			DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener()
			{

				@Override
				public void onDateSet(DatePicker arg0, int year, int monthOfYear, int dayOfMonth)
				{
					if (noOfTimesCalled % 2 == 0)
					{
						populateSetInsuranceRenewDate(year, monthOfYear + 1, dayOfMonth);

					}

					noOfTimesCalled++;

				}
			}, initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
            datePickerDialog.getDatePicker().setMinDate(startCal.getTimeInMillis());
			datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

		}
	}

	/**
	 * Offers PUC dates from one year before today up to today, opening on the last picked PUC date
	 * or on today.
	 */
	public class PUCDateFragment extends DialogFragment
	{

		FragmentActivity context;

		public PUCDateFragment(FragmentActivity context)
		{
			this.context = context;
			ShowDatePicker(context);

		}

		/************** Show Date Picker **************/

		@SuppressWarnings("deprecation")
		public void ShowDatePicker(FragmentActivity context)
		{
			FragmentManager f_manager = context.getSupportFragmentManager();

			Calendar initCal = Calendar.getInstance();
            Calendar startCal = Calendar.getInstance();
            startCal.set(Calendar.YEAR,startCal.get(Calendar.YEAR)-1);
			DateTime now = DateTime.now();
			if (pucYearSet == 0)
			{
				// no date chosen yet: start from today
				initCal.set(Calendar.MONTH, initCal.get(Calendar.MONTH));

			}
			else
			{
				// Reopens on the last picked PUC date, converting the stored 1-based month back to
				// 0-based.
				initCal.set(pucYearSet, pucMonthSet - 1, pucDaySet);
			}

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			noOfTimesCalled = 0;
			DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener()
			{

				@Override
				public void onDateSet(DatePicker arg0, int year, int monthOfYear, int dayOfMonth)
				{
					if (noOfTimesCalled % 2 == 0)
					{
						populateSetPUCDate(year, monthOfYear + 1, dayOfMonth);

					}

					noOfTimesCalled++;
				}
			}, initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
			datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.getDatePicker().setMinDate(startCal.getTimeInMillis());

		}
	}

    /**
     * Offers service dates from one year before today up to today, opening on the last picked
     * service date or on today.
     */
    public class ServiceDateFragment extends DialogFragment
    {
        FragmentActivity context;

        public ServiceDateFragment(FragmentActivity context)
        {
            this.context = context;
            ShowDatePicker(context);


        }

        /**************
         * Show Service Date Picker
         **************/

        @SuppressWarnings("deprecation")
        public void ShowDatePicker(FragmentActivity context)
        {
            FragmentManager f_manager = context.getSupportFragmentManager();

            DateTime now = DateTime.now();

            Calendar initCal = Calendar.getInstance();
            Calendar initCal1 = Calendar.getInstance();
            Calendar startCal = Calendar.getInstance();
            // The minimum is the same day one year earlier, so a service date older than a year
            // cannot be picked.
            startCal.set(Calendar.YEAR,startCal.get(Calendar.YEAR)-1);
            if (serviceYearSet == 0)
            {
                // no date chosen yet: start from today
                initCal.set(Calendar.MONTH, initCal.get(Calendar.MONTH));

            }
            else
            {
                // Reopens on the last picked service date, with the month converted back to
                // 0-based.
                initCal.set(serviceYearSet, serviceMonthSet - 1, serviceDaySet);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            noOfTimesCalled = 0;
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker arg0, int year, int monthOfYear, int dayOfMonth)
                    {
                        if (noOfTimesCalled % 2 == 0)
                        {
                            populateSetServiceDate(year, monthOfYear + 1, dayOfMonth);

                        }

                        noOfTimesCalled++;

                    }
                }, initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.getDatePicker().setMinDate(startCal.getTimeInMillis());



        }
    }


	/**
	 * Opens on the last picked engine date or on today; it has an upper bound of today but no
	 * lower bound.
	 */
	public class EngineDateFragment extends DialogFragment
	{

		FragmentActivity context;

		public EngineDateFragment(FragmentActivity context)
		{
			this.context = context;
			ShowDatePicker(context);

		}

		/************** Show Date Picker **************/
		@SuppressWarnings("deprecation")
		public void ShowDatePicker(FragmentActivity context)
		{
			FragmentManager f_manager = context.getSupportFragmentManager();
			DateTime sartCal = DateTime.now();
			Calendar sartCal1 = Calendar.getInstance();
			Calendar endCal = Calendar.getInstance();
			Calendar initCal = Calendar.getInstance();
			if (engineYearSet == 0)
			{
				// no date chosen yet: start from today
				initCal.set(Calendar.MONTH, sartCal1.get(Calendar.MONTH));

			}
			else
			{
				// Reopens on the last picked engine date, with the stored 1-based month lowered by
				// one.
				initCal.set(engineYearSet, engineMonthSet-1, engineDaySet);
			}

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			noOfTimesCalled = 0;
			DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener()
			{

				@Override
				public void onDateSet(DatePicker arg0, int year, int monthOfYear, int dayOfMonth)
				{
					if (noOfTimesCalled % 2 == 0)
					{
						populateSetEngineDate(year, monthOfYear + 1, dayOfMonth);
					}
					noOfTimesCalled++;
				}
			}, initCal.get(Calendar.YEAR), initCal.get(Calendar.MONTH), initCal.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
			// Only a maximum is set, so any past date can be chosen.
			datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Only the spinners register this listener, so the cast holds; the branches are told apart
		// by spinner ID.
		Spinner spinner = (Spinner) parent;

		if (spinner.getId() == R.id.addVehicleMakeSpinner) {
			try {
				// Kept in a field because the model branch needs it for the fuel-type lookup.
				make = makeSpinner.getSelectedItem().toString();

				// A new adapter is built on every make change, so models of the previous make are
				// dropped.
				modelAdapter = new ArrayAdapter<String>(getActivity(), R.layout.cg_list_spinner_item);
				modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

				// vehicleType is compared with the resource strings and must already have been set
				// by the type branch. A type matching neither string leaves the adapter empty.
				if (vehicleType.equals(getActivity().getResources().getString(R.string.stringTwoWheeler))) {
					twoWheelerModelList = CgUtils.getTwoVahicleModel(getActivity(), make);
					CgUtils.showLog(TAG, "twoWheelerModelList.size() " + twoWheelerModelList.size());
					for (int i = 0; i < twoWheelerModelList.size(); i++) {
						modelAdapter.add(twoWheelerModelList.get(i).getVehicle_model());

					}
				}
				else if (vehicleType.equals(getActivity().getResources().getString(R.string.str_four_wheeler))){
					// Null model names are skipped for four-wheelers but are still logged.
					fourWheelerModelList = CgUtils.getVahicleModel(getActivity(), make);

					for (int i = 0; i < fourWheelerModelList.size(); i++) {
						if (fourWheelerModelList.get(i).getVehicle_model()!=null) {
							modelAdapter.add(fourWheelerModelList.get(i).getVehicle_model());
						}
						CgUtils.showLog(TAG, "fourWheelerModelList 1 " + fourWheelerModelList.get(i).getVehicle_model());

					}
				}

				// Setting the adapter selects the first model, which reaches the model branch and
				// updates the fuel text.
				modelSpinner.setAdapter(modelAdapter);
				modelSpinner.setOnItemSelectedListener(this);


			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		else if (spinner.getId() == R.id.addVehicleModelSpinner)
		{
			try {
				model = modelSpinner.getSelectedItem().toString();

				// Four-wheelers get their fuel type from a lookup by make and model; every other
				// type shows the petrol string.
				if (vehicleType.equals(getActivity().getResources().getString(R.string.str_four_wheeler))) {
					String fuelType = CgUtils.getVahicleFuelType(getActivity(), make, model);
					AddNewVehicle.fuelType.setText(fuelType);

				}
				else {
					AddNewVehicle.fuelType.setText(getActivity().getResources().getString(R.string.str_petrol));
				}

			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		else if (spinner.getId() == R.id.addVehicleFuelTypeSpinner)
		{
		}
		else if (spinner.getId() == R.id.addVehicleTypeSpinner)
		{
			// Stored for the make and model branches, which compare it with the type strings.
			vehicleType = wheelSpinner.getSelectedItem().toString();
			//adding make list in Spinner
			makeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.cg_list_spinner_item);
			makeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			if (vehicleType.equals(getActivity().getResources().getString(R.string.stringTwoWheeler)))
			{   for (int i = 0; i < twoWheelerMakeList.size(); i++) {
				// Two-wheeler makes with a null name are skipped, but each one is still logged.
				if (twoWheelerMakeList.get(i).getVehicle_make()!=null) {
					makeAdapter.add(twoWheelerMakeList.get(i).getVehicle_make());
				}
				CgUtils.showLog(TAG, "twoWheelerMakeList" + twoWheelerMakeList.get(i).getVehicle_make());
			}
				// Setting the adapter selects the first make, which reaches the make branch and
				// loads its models.
				makeSpinner.setAdapter(makeAdapter);
			}
			else if (vehicleType.equals(getActivity().getResources().getString(R.string.str_four_wheeler)))
			{
				// Four-wheeler makes are added as they are; the loop relies on the list loaded in
				// onCreateView.
				for (int i = 0; i < fourWheelerMakeList.size(); i++) {
					makeAdapter.add(fourWheelerMakeList.get(i).getVehicle_make());
				}
				makeSpinner.setAdapter(makeAdapter);
			}

		}

	}

	/**
	 * When a spinner loses its selection, make, model and the fuel text keep their last values.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
