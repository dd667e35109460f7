/*
 * Lists the signed-in user's vehicles from the local ORMLite database and, on a tap, opens a
 * detail screen for the chosen vehicle. onCreateView reads the user id from default shared
 * preferences and queries the vehicle table for that user. It then copies each row's fields into
 * parallel arrays and hands the row list to the list adapter. onItemClick uses the tapped position
 * to read those arrays and queries insurance, service and PUC rows for the same user and vehicle.
 * It packs one date from each into the arguments of a VehicleInDetailFragment, which
 * ProfileActivity swaps in. The click handler relies on the arrays, DAOs and userId that
 * onCreateView sets, so it can only run after a view has been created.
 */
package com.cg.android.hpcl.profile;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.adapter.MyProfileVehicleListAdapter;
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

public class MyProfileVehicleListFragment extends Fragment implements AdapterView.OnItemClickListener {

    private View view = null;
    /**
     * These and the make, model, fuel and id arrays are rebuilt on each onCreateView call and are
     * read only by onItemClick.
     */
    private String arrayOfRegistrationNumber[], arrayOfVehicletype[];
    private ListView dispListView;
    private static String TAG = MyProfileVehicleListFragment.class.getSimpleName();
    private String arrayOfMakeId[], arrayOfModelId[], arrayOfFuelType[];
    private Integer arrayOfVehicleID[];
    /**
     * Static, so one reference is shared by every instance of this fragment; it is reassigned each
     * time onCreateView runs.
     */
    private static SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Per-tap arrays: onItemClick rebuilds all three from the service, PUC and insurance queries
     * on every click, and only one element of each reaches the bundle.
     */
    private Long arrayOfServiceDate[];
    private Long arrayOfPucDate[];
    private Long arrayOfInsuranceDate[];

    /**
     * Kept as fields because onItemClick reuses them; they stay null until onCreateView has
     * fetched them from the helper.
     */
    RuntimeExceptionDao<InsuranceDB, String> insuranceDao;
    RuntimeExceptionDao<ServiceDB, String> serviceDao;
    RuntimeExceptionDao<PucDB, String> pucDao;
    /**
     * Column lists passed to selectColumns, so each query reads only these columns from the table;
     * the spellings must match the table's column names exactly or the query fails.
     */
    private String vehicleRelevantColumns[] = new String[]{"ID", "MAKE_ID", "MODEL_ID", "VEHICLE_TYPE_ID", "FUEL_TYPE_ID",
            "REGISTRAION_NO"};
    private String serviceRelevantColumns[] = new String[]{"SERVICE_DATE"};
    private String insuranceRelevantColumns[] = new String[]{"EXPIRY_DATE"};
    private String pucRelevantColumns[] = new String[]{"DATE"};
    private List<VehicleDetailDB> vehicleResult = null;
    private List<ServiceDB> serviceResult = null;
    private List<InsuranceDB> insuranceResult = null;
    private List<PucDB> pucResult = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        sharedPreferencesEditor = sharedPreferences.edit();

        CgUtils.showLog(TAG, "onCreateView");
        setHasOptionsMenu(true);

        view = inflater.inflate(R.layout.my_profile_vehicle_list, container, false);
        dispListView = (ListView) view.findViewById(R.id.myprofile_vehicle_list);
        // Writes through the static title view that ProfileActivity sets in its onCreate, so this
        // fragment needs a live ProfileActivity toolbar before its view is created.
        ProfileActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringMyProfile));


        RuntimeExceptionDao<VehicleDetailDB, String> vehicleDao;

        try {
            // All four DAOs come from the same helper; a SQLException from these calls or from the
            // query skips the array setup below.
            vehicleDao = CgUtils.getHelper(getActivity()).getVehicleDataDao();
            insuranceDao = CgUtils.getHelper(getActivity()).getInsuranceDataDao();
            serviceDao = CgUtils.getHelper(getActivity()).getServiceDataDao();
            pucDao = CgUtils.getHelper(getActivity()).getPUCDataDao();

            CgUtils.showLog(TAG, "vehicleDao " + vehicleDao);
            QueryBuilder<VehicleDetailDB, String> vehicleQbuilder = vehicleDao.queryBuilder();
            CgUtils.showLog(TAG, "qb " + vehicleQbuilder);
            Where<VehicleDetailDB, String> where = vehicleQbuilder.where();
            // Defaults to 0 when no user id is stored. The in() clause with this single value
            // matches rows whose USER_ID equals it, and the field is kept for the queries in
            // onItemClick.
            userId = sharedPreferences.getInt("KEY_USER_ID", 0);

            where.in("USER_ID", userId);

            vehicleQbuilder.selectColumns(vehicleRelevantColumns);

            vehicleResult = vehicleQbuilder.query();

            // With 0 vehicles every array has length 0 and the list shows no rows, so onItemClick
            // cannot fire for this result.
            int vehicleCount = vehicleResult.size();
            CgUtils.showLog(TAG, "sizeOf " + vehicleCount);

            // Each array gets one slot per row in the same order as vehicleResult. The adapter is
            // built from that list, so a clicked position indexes these arrays directly.
            arrayOfRegistrationNumber = new String[vehicleCount];
            arrayOfVehicletype = new String[vehicleCount];
            arrayOfMakeId = new String[vehicleCount];
            arrayOfModelId = new String[vehicleCount];
            arrayOfFuelType = new String[vehicleCount];
            arrayOfVehicleID = new Integer[vehicleCount];
            if (vehicleCount > 0) {

                for (int i = 0; i < vehicleCount; i++) {
                    VehicleDetailDB vehicle = vehicleResult.get(i);

                    arrayOfRegistrationNumber[i] = vehicle.getRegistration_no();
                    arrayOfVehicletype[i] = vehicle.getVehicle_type_id();
                    arrayOfMakeId[i] = vehicle.getMake_id();
                    arrayOfModelId[i] = vehicle.getModel_id();
                    arrayOfFuelType[i] = vehicle.getFuel_type_id();
                    arrayOfVehicleID[i] = vehicle.getId();
                }
            }

        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        // If the query throws, vehicleResult keeps its previous value, which is null on first
        // creation.
        MyProfileVehicleListAdapter selectedAdapter = new MyProfileVehicleListAdapter(getActivity(), vehicleResult);
        dispListView.setAdapter(selectedAdapter);
        dispListView.setOnItemClickListener(this);
        return view;
    }


    /**
     * Delegates to ProfileActivity.switchContent; it does nothing when the fragment is detached or
     * is hosted by a different activity type.
     */
    private void switchFragment(Fragment newContent, String TAG) {
        if (getActivity() == null)
            return;

        if (getActivity() instanceof ProfileActivity) {
            ProfileActivity profileActivity = (ProfileActivity) getActivity();
            profileActivity.switchContent(newContent, TAG);
        }

    }


    /*
     * Save Instance State Here
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * Set in onCreateView from preferences and used in every onItemClick query to restrict rows to
     * the same user.
     */
    int userId;

    /**
     * position comes from the ListView and indexes the arrays filled in onCreateView, since the
     * adapter was built from vehicleResult in that same order.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
        try {
            VehicleInDetailFragment vehicleInDetailFragment = new VehicleInDetailFragment();
            Bundle bundle = new Bundle();
            CgUtils.showLog(TAG, "id clicked on adapter " + position);
            // The receiving fragment can only find these values under the same keys, the literal
            // strings here plus the CgUtils constant.
            bundle.putString("3", arrayOfRegistrationNumber[position]);
            bundle.putString("4", arrayOfVehicletype[position]);
            CgUtils.showLog(TAG, "VEHICLE_TYPE_ID passed " + arrayOfVehicletype[position]);
            bundle.putString("5", arrayOfMakeId[position]);
            bundle.putString(CgUtils.MODEL_ID, arrayOfModelId[position]);
            bundle.putString("7", arrayOfFuelType[position]);
            // putInt takes an int, so the stored Integer id is unboxed here.
            bundle.putInt("8", arrayOfVehicleID[position]);
            CgUtils.showLog(TAG, "VEHICLE_BUNDLE_ID passed " + arrayOfVehicleID[position]);


            QueryBuilder<InsuranceDB, String> insuranceQbuilder = insuranceDao.queryBuilder();
            CgUtils.showLog(TAG, "qb " + insuranceQbuilder);
            Where<InsuranceDB, String> insuranceWhere = insuranceQbuilder.where();
            // The two conditions are joined with and(), so only this user's rows for the tapped
            // vehicle come back.
            insuranceWhere.eq("USER_ID", userId).and().eq("VEHICLE_ID", arrayOfVehicleID[position]);
            insuranceQbuilder.selectColumns(insuranceRelevantColumns);
            insuranceResult = insuranceQbuilder.query();
            int sizeOfInsuranceResult = insuranceResult.size();
            arrayOfInsuranceDate = new Long[sizeOfInsuranceResult];
            if (sizeOfInsuranceResult > 0) {
                for (int i = 0; i < sizeOfInsuranceResult; i++) {
                    InsuranceDB insuranceDbObject = insuranceResult.get(i);
                    // One expiry value per insurance row, kept in the order the query returned the
                    // rows.
                    arrayOfInsuranceDate[i] = insuranceDbObject.getExpiryDate();
                }
            }


            QueryBuilder<ServiceDB, String> serviceQbuilder = serviceDao.queryBuilder();
            Where<ServiceDB, String> serviceWhere = serviceQbuilder.where();
            serviceWhere.eq("USER_ID", userId).and().eq("VEHICLE_ID", arrayOfVehicleID[position]);
            serviceQbuilder.selectColumns(serviceRelevantColumns);
            serviceResult = serviceQbuilder.query();
            int sizeOfServiceResult = serviceResult.size();
            arrayOfServiceDate = new Long[sizeOfServiceResult];
            if (sizeOfServiceResult > 0) {
                for (int i = 0; i < sizeOfServiceResult; i++) {
                    ServiceDB serviceDbObject = serviceResult.get(i);
                    arrayOfServiceDate[i] = serviceDbObject.getServiceDate();
                }
            }


            QueryBuilder<PucDB, String> pucQbuilder = pucDao.queryBuilder();
            CgUtils.showLog(TAG, "qb " + pucQbuilder);
            Where<PucDB, String> pucWhere = pucQbuilder.where();
            pucWhere.eq("USER_ID", userId).and().eq("VEHICLE_ID", arrayOfVehicleID[position]);
            pucQbuilder.selectColumns(pucRelevantColumns);
            pucResult = pucQbuilder.query();
            int sizeOfPucResult = pucResult.size();
            arrayOfPucDate = new Long[sizeOfPucResult];
            if (sizeOfPucResult > 0) {
                for (int i = 0; i < sizeOfPucResult; i++) {
                    PucDB pucDbObject = pucResult.get(i);
                    // PUC rows are queried for their DATE column, and the value kept is what
                    // getExpiryDate derives from it, whereas the insurance loop reads an expiry
                    // column directly.
                    arrayOfPucDate[i] = pucDbObject.getExpiryDate(pucDbObject.getDate());
                }
            }


            CgUtils.showLog(TAG, arrayOfServiceDate.length + "/" + arrayOfPucDate.length + "/" + arrayOfInsuranceDate.length);
            // Pass the last entry of each list, or the current time when there is none
            int arService = arrayOfServiceDate.length - 1;
            int arPuc = arrayOfPucDate.length - 1;
            int arInsurance = arrayOfInsuranceDate.length - 1;
            if(arService < 0)
                arService = 0;
            if(arPuc < 0)
                arPuc = 0;
            if(arInsurance < 0)
                arInsurance = 0;

            // One Calendar read serves all three fallbacks, so every missing date gets the same
            // timestamp.
            Calendar calendar = Calendar.getInstance();
            if(arrayOfServiceDate.length != 0) {
                bundle.putLong("10", arrayOfServiceDate[arService]);
            } else {
                bundle.putLong("10", calendar.getTimeInMillis());
            }
            if(arrayOfPucDate.length != 0) {
                bundle.putLong("9", arrayOfPucDate[arPuc]);
            }else {
                bundle.putLong("9", calendar.getTimeInMillis());
            }
            if(arrayOfInsuranceDate.length != 0) {
                bundle.putLong("11", arrayOfInsuranceDate[arInsurance]);
            } else {
                bundle.putLong("11", calendar.getTimeInMillis());
            }

            // Arguments are attached before the switch, so the new fragment has them when it is
            // created.
            vehicleInDetailFragment.setArguments(bundle);
            if (vehicleInDetailFragment != null) {
                switchFragment(vehicleInDetailFragment, "VehicleInDetailFragment");
            }

        } catch (SQLException e1) {
            // A query failure prints the stack trace and leaves the list screen in place without
            // switching fragments.
            e1.printStackTrace();
        }


    }


}
