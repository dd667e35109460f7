/*
 * Shows one stored vehicle's details from the fragment's arguments: registration, type, make,
 * model, a fuel label and the PUC, insurance and service dates as month/day/year. onCreateView
 * reads the Bundle, copies the type, make, model and fuel into the ...ForDatabase fields and binds
 * the values to the inflated views; updateDB writes those copies back to the vehicle row whose ID
 * is vehicleBundleId. Each of the three inner DialogFragment classes opens a date picker. Through
 * the shared noOfTimesCalled counter, the picker passes a chosen date to a populateSet... method,
 * which stores a shifted timestamp in a static field and shows the date. onClick sends the submit
 * button back to the profile screen through ProfileActivity and opens the matching picker for each
 * date view.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.FourWheelerDB;
import com.cg.android.hpcl.database.TwoWheelerDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Both listener interfaces are implemented here, but only the click handler does any work; the
 * item-selection callbacks are empty.
 */
public class VehicleInDetailFragment extends Fragment implements
        AdapterView.OnItemSelectedListener, View.OnClickListener {

    private static String TAG = VehicleInDetailFragment.class
            .getSimpleName();
    Button submit;
    List<FourWheelerDB> fourWheelerModelList;
    List<FourWheelerDB> fourWheelerMakeList;
    ArrayAdapter<String> makeAdapter, modelAdapter;
    ArrayAdapter<CharSequence> wheelAdapter;
    String make, model;
    private TextView insuranceDateString, pucDateString, serviceDateString;
    View view = null;
    TextView makeTextview, modelTextview, vehicleTypeValueTextview;
    TextView fuelTypeString;
    TextView vehicleTypeTextview, fuelTypeTextview, makeIdTextview,
            modelIdTextview;
    /**
     * Static, so one instance is shared by every instance of this fragment; each onCreateView
     * reassigns it from the current activity.
     */
    private static SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * One counter is shared by all three date pickers; its parity decides whether an onDateSet
     * callback is acted on.
     */
    int noOfTimesCalled = 0;
    TextView registrationNumberString = null;
    /**
     * These three timestamps are static, so a date picked in one instance of the fragment is still
     * visible to any other instance until it is overwritten.
     */
    static long serviceDateForDatabase = 0;
    static long insuranceDateForDatabase = 0;
    static long pucDateForDatabase = 0;

    String registrationNumberValue = "";
    String vehicleTypeValue = "";
    String makeIdValue = "";
    String modelIdValue = "";
    String fuelTypeValue = "";

    /**
     * Row key used by updateDB in its WHERE clause; Bundle.getInt gives 0 when key "8" is absent.
     */
    Integer vehicleBundleId = 0;
    Long serviceDate = null;
    Long pucDate = null;
    Long insuranceDate = null;
    private static boolean variable = false;
    private Typeface mFontRobotRegular;
    Fragment newContent = null;
    String backPressedTag;
    List<TwoWheelerDB> twoWheelerMakeList;
    List<TwoWheelerDB> twoWheelerModelList;

    /**
     * Copies of the Bundle values taken in onCreateView; these, not the displayed text, are what
     * updateDB writes.
     */
    String makeIdValueForDatabase = "";
    String modelIdValueForDatabase = "";
    String vehicleTypeValueForDatabase = "";
    String fuelTypeValueForDatabase = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
        sharedPreferencesEditor = sharedPreferences.edit();
        Bundle bundle = getArguments();
        mFontRobotRegular = Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Regular.ttf");
        // Without arguments, the three Long dates stay null and fuelTypeValue stays empty, so
        // callers are expected to always supply the Bundle.
        if (bundle != null) {

            registrationNumberValue = bundle
                    .getString("3");
            vehicleTypeValue = bundle.getString("4");
            vehicleTypeValueForDatabase = vehicleTypeValue;
            CgUtils.showLog(TAG, "vehicleTypeValue recieved from bundle"
                    + vehicleTypeValue);
            makeIdValue = bundle.getString("5");
            makeIdValueForDatabase = makeIdValue;
            modelIdValue = bundle.getString(CgUtils.MODEL_ID);
            modelIdValueForDatabase = modelIdValue;
            fuelTypeValue = bundle.getString("7");
            fuelTypeValueForDatabase = fuelTypeValue;
            vehicleBundleId = bundle.getInt("8");
            // The keys are not in date order: service is "10", PUC is "9" and insurance is "11".
            // Bundle.getLong returns 0 for a missing key, which then displays as the epoch.
            serviceDate = bundle.getLong("10");
            pucDate = bundle.getLong("9");
            insuranceDate = bundle
                    .getLong("11");
        }
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.vehicle_indetail_fragment, container,
                false);
        fuelTypeString = (TextView) view.findViewById(R.id.fuelType);
        registrationNumberString = (TextView) view
                .findViewById(R.id.registration);
        vehicleTypeTextview = (TextView) view
                .findViewById(R.id.vehicleTypeTitle);
        fuelTypeTextview = (TextView) view.findViewById(R.id.fuelTypeTitle);
        makeIdTextview = (TextView) view.findViewById(R.id.makeIdTitle);
        modelIdTextview = (TextView) view.findViewById(R.id.modelIdTitle);
        pucDateString = (TextView) view.findViewById(R.id.pucDate);
        insuranceDateString = (TextView) view.findViewById(R.id.insuranceDate);
        serviceDateString = (TextView) view.findViewById(R.id.serviceDate);
        submit = (Button) view.findViewById(R.id.submit);
        makeTextview = (TextView) view.findViewById(R.id.makeId);
        modelTextview = (TextView) view.findViewById(R.id.modelId);
        vehicleTypeValueTextview = (TextView) view
                .findViewById(R.id.vehicleType);
        submit.setOnClickListener(this);
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the Long
        // fields can be passed directly; the default time zone and locale apply.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        pucDateString.setText(sdf.format(pucDate));
        insuranceDateString.setText(sdf.format(insuranceDate));
        serviceDateString.setText(sdf.format(serviceDate));
        CgUtils.showLog(TAG, pucDate + "/" + insuranceDate + "/" + serviceDate);
        // Writes to a static TextView held by ProfileActivity, so this fragment assumes that
        // activity has already created its title view.
        ProfileActivity.textTitle.setText((getActivity().getResources()
                .getString(R.string.stringVehicleDetails)));
        registrationNumberString.setText(registrationNumberValue);

        fuelTypeString.setTypeface(mFontRobotRegular);
        registrationNumberString.setTypeface(mFontRobotRegular);
        vehicleTypeTextview.setTypeface(mFontRobotRegular);
        fuelTypeTextview.setTypeface(mFontRobotRegular);
        makeIdTextview.setTypeface(mFontRobotRegular);
        modelIdTextview.setTypeface(mFontRobotRegular);
        makeTextview.setText(makeIdValue);
        modelTextview.setText(modelIdValue);
        vehicleTypeValueTextview.setText(vehicleTypeValue);
        makeTextview.setTypeface(mFontRobotRegular);
        modelTextview.setTypeface(mFontRobotRegular);
        vehicleTypeValueTextview.setTypeface(mFontRobotRegular);
        // The codes D, P and G get their label; a fuel stored by name (AddNewVehicle) shows as is.
        if (fuelTypeValue.equals("D")) {
            fuelTypeString.setText((getActivity().getResources()
                    .getString(R.string.str_diesel)));
        } else if (fuelTypeValue.equals("P")) {
            fuelTypeString.setText((getActivity().getResources()
                    .getString(R.string.str_petrol)));
        } else if (fuelTypeValue.equals("G")) {
            fuelTypeString.setText((getActivity().getResources()
                    .getString(R.string.str_gas)));
        } else {
            fuelTypeString.setText(fuelTypeValue);
        }

        return view;

    }

    /**
     * Puts a placeholder entry so the saved state is never empty.
     * <p/>
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        // The placeholder entry is added before the superclass saves its own state into the same
        // Bundle.
        super.onSaveInstanceState(outState);
    }

    /**
     * Gets the position of a model in the four wheeler model list of a make
     *
     * @param make
     * @param model
     * @return position of the model, 0 if not found
     * @throws SQLException
     */
    private int getFourWheelModelId(String make, String model)
            throws SQLException {
        // The index starts at 0 and stays 0 if no name matches, so a miss cannot be told apart
        // from a match at position 0.
        int id = 0;
        String name;
        // The field is replaced with a fresh list for the given make on every call, so later reads
        // of fourWheelerModelList see this make's models.
        fourWheelerModelList = CgUtils.getVahicleModel(getActivity(), make);
        // There is no break, so with duplicates the last match wins: for models [A, B, B] and
        // model B the result is 2.
        for (int i = 0; i < fourWheelerModelList.size(); i++) {
            name = fourWheelerModelList.get(i).getVehicle_model();
            if (name.equals(model)) {
                id = i;
                CgUtils.showLog("four Wheeler model", "ID " + id + " Name "
                        + name);

            }

        }
        return id;
    }

    /**
     * Gets the position of a model in the two wheeler model list of a make
     *
     * @param make
     * @param model
     * @return position of the model, 0 if not found
     * @throws SQLException
     */
    private int getTwoWheelerModelId(String make, String model)
            throws SQLException {
        int id = 0;
        String name;
        // Like the four-wheeler version, this reloads and keeps the model list for the make, and
        // returns the last matching index or 0.
        twoWheelerModelList = CgUtils.getTwoVahicleModel(getActivity(), make);
        for (int i = 0; i < twoWheelerModelList.size(); i++) {
            name = twoWheelerModelList.get(i).getVehicle_model();
            if (name.equals(model)) {
                id = i;
                CgUtils.showLog("two Wheeler model", "ID " + id + " Name "
                        + name);

            }

        }
        return id;
    }

    /**
     * Gets the position of a make in the two wheeler make list
     *
     * @param make
     * @return position of the make, 0 if not found
     */
    private int getTwoWheelMakeId(String make) {
        int id = 0;
        String name;
        // This reads twoWheelerMakeList as it already stands and does not load it, so the list
        // must be filled before the call.
        for (int i = 0; i < twoWheelerMakeList.size(); i++) {
            name = twoWheelerMakeList.get(i).getVehicle_make();
            if (name.equals(make)) {
                id = i;
            }

        }
        return id;
    }

    /**
     * Gets the position of a make in the four wheeler make list
     *
     * @param make
     * @return position of the make, 0 if not found
     */
    private int getFourWheelMakeId(String make) {
        int id = 0;
        String name;
        // This scans the existing fourWheelerMakeList field; as with the other lookups, the last
        // duplicate wins and a miss gives 0.
        for (int i = 0; i < fourWheelerMakeList.size(); i++) {
            name = fourWheelerMakeList.get(i).getVehicle_make();
            if (name.equals(make)) {
                id = i;
                CgUtils.showLog("Four Wheeler", "ID " + id + " Name " + name);

            }

        }
        return id;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Builds a single UPDATE statement restricted to rows whose ID equals vehicleBundleId. It sets
     * make, model, vehicle type and fuel from the ...ForDatabase copies. The dates are not among
     * the columns it sets.
     */
    private void updateDB() {
        try {
            RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao = CgUtils
                    .getHelper(getActivity()).getVehicleDataDao();
            UpdateBuilder<VehicleDetailDB, String> updateBuilder = vehicleInfoDao
                    .updateBuilder();
            updateBuilder.where().eq("ID", vehicleBundleId);
            updateBuilder
                    .updateColumnValue("MAKE_ID", makeIdValueForDatabase);
            updateBuilder.updateColumnValue("MODEL_ID",
                    modelIdValueForDatabase);
            updateBuilder.updateColumnValue("VEHICLE_TYPE_ID",
                    vehicleTypeValueForDatabase);
            updateBuilder.updateColumnValue("FUEL_TYPE_ID",
                    fuelTypeValueForDatabase);

            // Clearing SYNC_STATUS marks the row as changed locally, so that a sync step can tell
            // it needs uploading.
            updateBuilder
                    .updateColumnValue("SYNC_STATUS",
                            false);
            updateBuilder.update();

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void populateSetServiceDate(int year, int month, int day) {

        // Calendar.getInstance keeps the current time of day, and set only changes year, month and
        // day.
        Calendar date1 = Calendar.getInstance();
        // The picker's month counts from 0. For year Y, month 5 and day 10, this stores year Y+1,
        // month index 4 and day 9. The lenient Calendar rolls day 0 back to the previous month's
        // last day and month -1 back to the previous year's December.
        date1.set(year + 1, month - 1, day - 1);
        serviceDateForDatabase = date1.getTimeInMillis();
        // The text uses the picker's month exactly as passed, which counts from 0, so month index
        // 5 is shown as 5.
        serviceDateString.setText((month) + "/" + (day) + "/" + year);

    }

    public void populateSetInsuranceDate(int year, int month, int day) {

        Calendar date1 = Calendar.getInstance();
        date1.set(year + 1, month - 1, day - 1);
        // This uses the same shift as the service date: one year ahead, one month index back and
        // one day back.
        insuranceDateForDatabase = date1.getTimeInMillis();
        insuranceDateString.setText((month) + "/" + (day) + "/" + year);

    }

    public void populateSetPUCDate(int year, int month, int day) {

        Calendar date1 = Calendar.getInstance();
        // Moves the date five month indices ahead and one day back; month index 9 plus 5 gives 14,
        // which the lenient Calendar rolls to index 2 of the next year.
        date1.set(year, month + 5, day - 1);
        pucDateForDatabase = date1.getTimeInMillis();
        pucDateString.setText((month) + "/" + (day) + "/" + year);

    }

    /**
     * The constructor opens the picker at once; the dialog itself is shown directly, and the
     * DialogFragment is never added to a fragment manager.
     */
    public class ServiceDateFragment extends DialogFragment {

        FragmentActivity context;

        public ServiceDateFragment(FragmentActivity activity) {
            context = activity;
            ShowDatePicker(context);

        }

        public void ShowDatePicker(FragmentActivity context) {

            context.getSupportFragmentManager();

            // Joda's getMonthOfYear counts from 1, so subtracting 1 gives the 0-based month that
            // DatePickerDialog expects; the picker therefore starts on today.
            DateTime now = DateTime.now();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            final DatePickerDialog datePickerDialog = new DatePickerDialog(
                    context, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(
                        DatePicker arg0, int year,
                        int month, int day) {
                    // Only every other callback is handled
                    if (noOfTimesCalled % 2 == 0) {
                        populateSetServiceDate(year, month,
                                day);

                    }
                    noOfTimesCalled++;
                }
            }, now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth());
            datePickerDialog.show();

            // The maximum is set after show, capping the selectable range at the current moment so
            // no future date can be chosen.
            datePickerDialog.getDatePicker().setMaxDate(
                    new Date().getTime());

        }
    }

    public class PUCDateFragment extends DialogFragment {

        FragmentActivity context;

        public PUCDateFragment(FragmentActivity activity) {
            context = activity;
            ShowDatePicker(context);

        }

        public void ShowDatePicker(FragmentActivity context) {

            context.getSupportFragmentManager();

            DateTime now = DateTime.now();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Resetting to 0 makes the first callback of this picker pass the even check.
            noOfTimesCalled = 0;

            final DatePickerDialog datePickerDialog = new DatePickerDialog(
                    context, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(
                        DatePicker arg0, int year,
                        int month, int day) {
                    // Only every other callback is handled
                    if (noOfTimesCalled % 2 == 0) {
                        populateSetPUCDate(year, month,
                                day);

                    }
                    noOfTimesCalled++;
                }
            }, now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth());
            datePickerDialog.show();

            datePickerDialog.getDatePicker().setMaxDate(
                    new Date().getTime());

        }
    }

    public class InsuranceDateFragment extends DialogFragment {

        FragmentActivity context;

        public InsuranceDateFragment(FragmentActivity activity) {
            context = activity;
            ShowDatePicker(context);

        }

        public void ShowDatePicker(FragmentActivity context) {

            context.getSupportFragmentManager();

            DateTime now = DateTime.now();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The same reset as for the PUC picker, so the first date set here is applied.
            noOfTimesCalled = 0;

            final DatePickerDialog datePickerDialog = new DatePickerDialog(
                    context, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(
                        DatePicker arg0, int year,
                        int month, int day) {
                    // Only every other callback is handled
                    if (noOfTimesCalled % 2 == 0) {
                        populateSetInsuranceDate(year, month,
                                day);

                    }
                    noOfTimesCalled++;
                }
            }, now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth());
            datePickerDialog.show();

            datePickerDialog.getDatePicker().setMaxDate(
                    new Date().getTime());

        }
    }

    /**
     * Returns quietly when the fragment is detached or is hosted by any activity other than
     * ProfileActivity, so only ProfileActivity can perform the switch.
     */
    private void switchFragment(Fragment newContent, String backPressedTag) {
        if (getActivity() == null)
            return;

        if (getActivity() instanceof ProfileActivity) {
            ProfileActivity ca = (ProfileActivity) getActivity();

            ca.switchContent(newContent, backPressedTag);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.submit:
                // Submitting navigates to a new MyProfile built with 1, tagged "MyProfile" for
                // back navigation; nothing is written to the database on this path.
                newContent = new MyProfile(1);
                backPressedTag = "MyProfile";
                switchFragment(newContent, backPressedTag);
                break;

            // Each date case only constructs the picker class; the instance is not kept, since its
            // constructor has already shown the dialog.
            case R.id.serviceDate:
                new ServiceDateFragment(getActivity());
                break;
            case R.id.pucDate:
                new PUCDateFragment(getActivity());
                break;
            case R.id.insuranceDate:
                new InsuranceDateFragment(getActivity());
                break;

        }

    }

}
