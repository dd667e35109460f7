/*
 * Shows the logged-in user's selected vehicle with its latest active PUC, insurance and service
 * records, listed by expiry, and schedules a reminder one day before each one is due. On resume it
 * reloads the user's vehicles into two adapters. It then turns MainActivity's navigation index
 * into createdChildId and queries the three tables with that id. A navigation change repeats the
 * last two steps. State is shared through default SharedPreferences (user id, remembered login,
 * per-pair reminder flags) and through static fields on CgUtils and MainActivity.
 */
package com.cg.android.hpcl.myhpcl;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cg.android.hpcl.MainActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.adapter.DashBoardInfoAdapter;
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.profile.AddNewVehicle;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.Constants;
import com.cg.android.hpcl.utils.DashboardInfo;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Hosts the dashboard list and the add-vehicle menu, and also acts as the action-bar navigation
 * listener that switches vehicles.
 */
public class Dashboard extends Fragment implements ActionMode.Callback, ActionBar.OnNavigationListener {

	private static final String TAG = Dashboard.class.getSimpleName();
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	private RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao;
	private ListView listView;
	private LinearLayout logoLinearLayout;

	private View view = null;
	private static final String KEY_SET_REMINDER = "Reminder";
	/**
	 * Holds the user's vehicles in the same order as CgUtils' name adapter, so one navigation
	 * index picks the same vehicle in both.
	 */
	private ArrayAdapter<VehicleDetailDB> vehicleInfoAdapter;
	private static final String KEY_ADDING_LOCATION_DATA = "adding_location";
	/**
	 * Set in onResume and reused by onNavigationItemSelected, which has no user id of its own.
	 */
	private int user_id;

	/**
	 * Id of the vehicle whose records are shown. It starts at 1 and keeps its last value when the
	 * user has no vehicles, because updateSelectedVehicleInfo only overwrites it when the adapter
	 * is non-empty.
	 */
	private int createdChildId = 1;

	private DashBoardInfoAdapter dashboardInfoAdapter;
	String backPressedTag;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		editor = sharedPreferences.edit();
		// The "remember_password" preference doubles as the login check.
		Boolean isLoggedin = sharedPreferences.getBoolean("remember_password", false);
		// Without a remembered login the login screen is switched in, but this view is still
		// inflated and returned below.
		if (!isLoggedin) {
			CgUtils.isListItemClicked = false;
			Fragment newContent = new LoginFragment();
			backPressedTag = "LoginFragment";
			switchFragment(getActivity(), newContent, backPressedTag);
		}

		setHasOptionsMenu(true);

		view = inflater.inflate(R.layout.dashboard, container, false);

		CgUtils.showLog(TAG, "onCreateView ");

		MainActivity.textTitle.setText(getActivity().getResources().getString(R.string.app_name));

		listView = (ListView) view.findViewById(R.id.dashboardList);
		vehicleInfoDao = CgUtils.getHelper(getActivity()).getVehicleDataDao();

		vehicleInfoAdapter = new ArrayAdapter<VehicleDetailDB>(getActivity(), android.R.layout.simple_spinner_item);
		vehicleInfoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// isLogout is a one-shot flag: the sync runs once and the flag is cleared, so later
		// re-creations skip it.
		if (CgUtils.isLogout) {
			new CgUtils.Sync(getActivity()).execute();
			CgUtils.isLogout = false;
			CgUtils.showLog(TAG, "After Upgradation SYNC");
		}

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		CgUtils.showLog(TAG, "On Saved Instance");
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onResume() {
		super.onResume();
		updateVehicleInfoAdapter();
		sharedPreferences.getBoolean(KEY_ADDING_LOCATION_DATA, true);
		editor.putBoolean(KEY_ADDING_LOCATION_DATA, false);
		editor.commit();
		// Defaults to 0 when no user id has been stored.
		user_id = sharedPreferences.getInt("KEY_USER_ID", 0);
		try {
			long count = CgUtils.getCountOfVehicleAccordingToUserID(getActivity(), user_id);
			Log.e(TAG, "Count = " + count);
			// With no vehicles nothing below runs, and the list keeps whatever adapter it already
			// had.
			if (count >= 1) {
				// The adapter is refreshed again before the selection is resolved, because
				// updateSelectedVehicleInfo indexes into vehicleInfoAdapter.
				updateVehicleInfoAdapter();
				updateSelectedVehicleInfo();

				// Reminders are scheduled only once per user and vehicle
				Boolean setReminder = sharedPreferences.getBoolean(KEY_SET_REMINDER + user_id + createdChildId, true);
				// The key is built by string concatenation: user 7 with vehicle 2 gives
				// "Reminder72". It defaults to true, so a new user/vehicle pair gets its reminders
				// scheduled.
				if (setReminder) {
					CgUtils.showLog(TAG, "Reminder Calls once");
					RuntimeExceptionDao<InsuranceDB, String> insuranceInfoDao = CgUtils
							.getHelper(getActivity())
							.getInsuranceDataDao();
					// Descending EXPIRY_DATE order puts the latest-expiring active policy first.
					// get(0) needs at least one matching row; with none it throws
					// IndexOutOfBoundsException, not SQLException.
					List<InsuranceDB> insuranceInfoList = insuranceInfoDao
							.queryBuilder()
							.orderBy("EXPIRY_DATE", false).where()
							.eq("USER_ID", user_id).and().eq("VEHICLE_ID", createdChildId).and()
							.eq("ACTIVE", true).query();
					InsuranceDB insurencedb = insuranceInfoList.get(0);
					long reminderTime = insurencedb.getExpiryDate();
					// Moves the reminder one day earlier: 24*60*60*1000 = 86,400,000 ms, so an
					// expiry at 1,000,000,000 ms gives a reminder at 913,600,000 ms.
					reminderTime = reminderTime - 1 * 24 * 60 * 60 * 1000;
					// The request code is the record id plus a per-kind offset, e.g. insurance id
					// 5 gives 227. The raw id is passed separately.
					CgUtils.setReminder(getActivity(),
							insurencedb.getId() + 222,
							reminderTime,
							"Insurance Reminder",
							insurencedb.getId(), user_id, "HPCL");


					RuntimeExceptionDao<PucDB, String> pucInfoDao = CgUtils
							.getHelper(getActivity())
							.getPUCDataDao();
					List<PucDB> pucInfoList = pucInfoDao
							.queryBuilder()
							.orderBy("DATE", false).where()
							.eq("USER_ID", user_id).and().eq("VEHICLE_ID", createdChildId).and()
							.eq("ACTIVE", true).query();
					PucDB pucdb = pucInfoList.get(0);
					// The PUC due time is derived by PucDB from its DATE rather than stored
					// directly.
					reminderTime = pucdb.getExpiryDate(pucdb.getDate());
					reminderTime = reminderTime - 1 * 24 * 60 * 60 * 1000;
					// PUC reminders use offset 333, so PUC id 5 gives request code 338.
					CgUtils.setReminder(getActivity(),
							pucdb.getId() + 333,
							reminderTime,
							"PUC Reminder",
							pucdb.getId(), user_id, "HPCL");

					RuntimeExceptionDao<ServiceDB, String> serviceDao = CgUtils
							.getHelper(getActivity())
							.getServiceDataDao();
					List<ServiceDB> serviceInfoList = serviceDao
							.queryBuilder()
							.orderBy("SERVICE_DATE", false)
							.where().eq("USER_ID", user_id).and().eq("ACTIVE", true)
							.and().eq("VEHICLE_ID", createdChildId)
							.query();

					ServiceDB servicedb = serviceInfoList.get(0);
					// The service due time is derived from the last SERVICE_DATE.
					reminderTime = servicedb.getExpiryServiceDate(servicedb.getServiceDate());
					reminderTime = reminderTime - 1 * 24 * 60 * 60 * 1000;
					CgUtils.setReminder(getActivity(),
							servicedb.getId() + 444,
							reminderTime,
							"Service Reminder",
							servicedb.getId(), user_id, "HPCL");
				}
				// The flag is cleared whether or not the block above ran, so each user/vehicle
				// pair schedules reminders only on its first resume with vehicles present.
				editor.putBoolean(KEY_SET_REMINDER + user_id + createdChildId, false);
				editor.commit();

				// Rebuilds the list for the vehicle just resolved in createdChildId.
				getAllList(user_id, createdChildId);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * For one user and vehicle, takes the first row of each descending-ordered active query and
	 * wraps the three rows in DashboardInfo. That is the insurance with the latest EXPIRY_DATE,
	 * the PUC with the latest DATE, and the service with the latest SERVICE_DATE. Each query must
	 * return at least one row for get(0) to succeed.
	 */
	private void getAllList(int userID, int vehicleId) throws SQLException {

		RuntimeExceptionDao<InsuranceDB, String> insuranceInfoDao = CgUtils.getHelper(getActivity())
				.getInsuranceDataDao();
		List<InsuranceDB> insuranceInfoList = insuranceInfoDao.queryBuilder().orderBy("EXPIRY_DATE", false).where()
				.eq("USER_ID", userID).and().eq("VEHICLE_ID", vehicleId).and().eq("ACTIVE", true).query();
		InsuranceDB insurenceList = insuranceInfoList.get(0);

		RuntimeExceptionDao<PucDB, String> pucInfoDao = CgUtils.getHelper(getActivity()).getPUCDataDao();
		List<PucDB> pucInfoList = pucInfoDao.queryBuilder().orderBy("DATE", false).where().eq("USER_ID", userID)
				.and().eq("VEHICLE_ID", vehicleId).and().eq("ACTIVE", true).query();
		PucDB pucList = pucInfoList.get(0);

		RuntimeExceptionDao<ServiceDB, String> serviceInfoDao = CgUtils.getHelper(getActivity()).getServiceDataDao();
		List<ServiceDB> serviceInfoList = serviceInfoDao.queryBuilder().orderBy("SERVICE_DATE", false).where()
				.eq("USER_ID", userID).and().eq("VEHICLE_ID", vehicleId).and().eq("ACTIVE", true).query();
		ServiceDB serviceList = serviceInfoList.get(0);

		final ArrayList<DashboardInfo> list = new ArrayList<DashboardInfo>();
		list.add(new DashboardInfo(getActivity(), "PUC", pucList));
		list.add(new DashboardInfo(getActivity(), "Insurance", insurenceList));
		list.add(new DashboardInfo(getActivity(), "Service", serviceList));

		// Sorts ascending by expiry: expiries 300, 100 and 200 end up as 100, 200, 300, so the
		// item due soonest is on top.
		Collections.sort(list, new Comparator<DashboardInfo>() {

			@Override
			public int compare(DashboardInfo lhs, DashboardInfo rhs) {
				return Long.valueOf(lhs.getExpiryDate()).compareTo(rhs.getExpiryDate());
			}
		});

		if (dashboardInfoAdapter != null) {
			dashboardInfoAdapter.notifyDataSetChanged();
		}
		// A fresh adapter is built on every call and attached to the list view.
		dashboardInfoAdapter = new DashBoardInfoAdapter(getActivity(), list);
		listView.setAdapter(dashboardInfoAdapter);
		dashboardInfoAdapter.notifyDataSetChanged();
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		try {
			CgUtils.showLog(TAG, "On Navigation Before");
			updateSelectedVehicleInfo();
			CgUtils.showLog(TAG, "Selected " + createdChildId);

			getAllList(user_id, createdChildId);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return true;
	}

	private void updateSelectedVehicleInfo() {
		CgUtils.showLog(TAG, "On Update Selected Vehicle Before");

		VehicleDetailDB selectedVehicleInfo = null;
		int selectedIndex = MainActivity.selectedNavIndex;

		// An index of -1 means nothing has been picked yet, so the first vehicle is used when one
		// exists.
		if (selectedIndex == -1) {
			if (vehicleInfoAdapter.getCount() > 0) {
				selectedVehicleInfo = vehicleInfoAdapter.getItem(0);
			}
		} else {
			// Any other index must fall inside the adapter's range.
			selectedVehicleInfo = vehicleInfoAdapter.getItem(selectedIndex);
		}


		// With an empty adapter the previous createdChildId is kept.
		if (vehicleInfoAdapter.getCount() > 0) {
			createdChildId = selectedVehicleInfo.getId();
		}
		// Stores the navigation index, not the vehicle id, under "vehicle_id"; -1 is stored as is.
		editor.putInt("vehicle_id", selectedIndex);
		editor.commit();
		// Publishes the resolved vehicle id through CgUtils for code outside this fragment.
		CgUtils.currentVehicle = createdChildId;
		CgUtils.showLog(TAG, "On Update Selected Vehicle After");
	}

	/**
	 * Reloads the vehicle adapters with the current user's vehicles
	 */
	private void updateVehicleInfoAdapter() {
		try {
			CgUtils.showLog(TAG, "On Update Vehicle Updater Before");
			final int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
			ArrayAdapter<String> adapter = CgUtils.getNameAdapter(getActivity());
			vehicleInfoAdapter.clear();
			adapter.clear();
			vehicleInfoAdapter.notifyDataSetChanged();
			adapter.notifyDataSetChanged();
			// Clears ORMLite's object cache so the query below reads fresh rows instead of cached
			// objects.
			vehicleInfoDao.clearObjectCache();
			List<VehicleDetailDB> vehicleList = CgUtils.getVehicleDetailASPerUserID(getActivity(), userId);

			// Both adapters are filled in the same loop, so position i refers to the same vehicle
			// in each. The name adapter shows upper-cased registration numbers.
			for (VehicleDetailDB vehicleInfo : vehicleList) {
				vehicleInfoAdapter.add(vehicleInfo);
				adapter.add(vehicleInfo.getRegistration_no().toUpperCase());
			}
			vehicleInfoAdapter.notifyDataSetChanged();
			adapter.notifyDataSetChanged();
			CgUtils.showLog(TAG, "On Update Vehicle Updater After");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_add_vehicle, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Opens the add-vehicle screen; the call still falls through to super below.
			case R.id.item_add:
				Fragment fragmentAddVehicle = new AddNewVehicle();
				switchFragment(getActivity(), fragmentAddVehicle, "AddNewVehicle");
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		return false;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		return false;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {

	}

	/**
	 * Acts only when the context is MainActivity; any other host skips the switch.
	 */
	private static void switchFragment(Context activity, Fragment newContent, String backPressedTag) {
		if (activity instanceof MainActivity && activity != null) {
			MainActivity hpclActivity = (MainActivity) activity;
			hpclActivity.switchContent(newContent, backPressedTag);
		}
	}

	/**
	 * Runs Constants.hpOutletData01 off the UI thread. On completion, back on the UI thread, it
	 * sets "fristtime_locatio_download" to true through the fragment's editor.
	 */
	public class BackgroundActivity extends AsyncTask<Void, Void, Boolean> {

		private ProgressDialog mProgressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			Constants.hpOutletData01(getActivity());
			CgUtils.showLog(TAG, "Outlet One inserted");

			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			CgUtils.showLog(TAG, "Map inserted result");
			editor.putBoolean("fristtime_locatio_download", true);
			editor.commit();
		}
	}
}
