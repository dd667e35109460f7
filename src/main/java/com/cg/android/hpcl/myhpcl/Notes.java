/*
 * Lists the notes the signed-in user saved for the vehicle chosen in MyHpclActivity's shared
 * spinner, newest first, and opens AddNotes from a button. onCreateView builds the layout and
 * shows the list area only when the user has vehicles. onResume then refills the vehicle adapter,
 * works out the selected vehicle id from MyHpclActivity.selectedNavIndex and queries NotesDB for
 * that user and vehicle. onNavigationItemSelected repeats the last two steps without refilling the
 * vehicle adapter, so it relies on the adapter filled in onResume.
 */
package com.cg.android.hpcl.myhpcl;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cg.android.hpcl.MainActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.adapter.NotesInfoAdapter;
import com.cg.android.hpcl.database.NotesDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Notes extends Fragment implements View.OnClickListener {

	private ListView list;
	/**
	 * The inflated view is detached from its old parent first because a view can have only one
	 * parent.
	 */
	private View view;
	private NotesInfoAdapter notesAdapter;

	private static final String TAG = Notes.class.getSimpleName();

	private ArrayAdapter<VehicleDetailDB> vehicleInfoAdapter;
	private RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	Button addNewNotes;
	/**
	 * Database id of the selected vehicle, used as the VEHICLE_ID filter. It stays at 1 until
	 * updateSelectedVehicleInfo finds a vehicle.
	 */
	private int createdChildId = 1;
	private LinearLayout notesListlayout;
	private int user_id;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		}
		// If inflation throws InflateException, the exception is swallowed and view keeps its
		// earlier value.
		try {
			view = inflater.inflate(R.layout.notes, container, false);
		} catch (InflateException e) {
		}

		MyHpclActivity.textTitle.setText(getActivity().getResources()
				.getString(R.string.stringNotes));
		// Shows the shared spinner that MyHpclFragment hides, so a vehicle can be picked for this
		// screen.
		MyHpclActivity.spinnerAll.setVisibility(View.VISIBLE);
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		editor = sharedPreferences.edit();
		addNewNotes = (Button) view.findViewById(R.id.addNewNotesButton);
		addNewNotes.setOnClickListener(this);
		notesListlayout = (LinearLayout) view
				.findViewById(R.id.notesListlayout);
		vehicleInfoDao = CgUtils.getHelper(getActivity())
				.getVehicleDataDao();
		vehicleInfoAdapter = new ArrayAdapter<VehicleDetailDB>(
				getActivity(), android.R.layout.simple_spinner_item);
		vehicleInfoAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
		List<VehicleDetailDB> vehicleList = null;
		try {
			vehicleList = CgUtils.getVehicleDetailASPerUserID(
					getActivity(), userId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The list area is visible only when the user has at least one vehicle.
		if (vehicleList.size() > 0) {
			notesListlayout.setVisibility(View.VISIBLE);
		} else {
			notesListlayout.setVisibility(View.GONE);
		}




		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Read here because both getList calls use this field, not a fresh preference lookup.
		user_id = sharedPreferences.getInt("KEY_USER_ID", 0);
		// Order matters: updateSelectedVehicleInfo indexes into vehicleInfoAdapter, so the adapter
		// is refilled first.
		updateVehicleInfoAdapter();
		updateSelectedVehicleInfo();
		CgUtils.showLog(TAG, "Selected " + createdChildId);
		getList(createdChildId, user_id);
	}

	// method for spinner at the top
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {

		CgUtils.showLog(TAG, "On Navigation Before");
		updateSelectedVehicleInfo();
		CgUtils.showLog(TAG, "Selected " + createdChildId);
		if (getActivity() != null)
			CgUtils.showLog(TAG, "getActivity is ALIVE ");
		else
			CgUtils.showLog(TAG, "getActivity is NULL ");
		getList(createdChildId, user_id);
		return true;
	}

	/**
	 * Queries notes matching both USER_ID and VEHICLE_ID, ordered by ID with ascending false, so
	 * the highest id comes first. Each row is copied into a new NotesDB with true as the last
	 * constructor argument. A new NotesInfoAdapter is then set on the list every call.
	 */
	private void getList(int vehicleID, int user_id) {
		ArrayList<NotesDB> notesList = new ArrayList<NotesDB>();
		List<NotesDB> result = null;
		try {
			RuntimeExceptionDao<NotesDB, String> notesDao = CgUtils
					.getHelper(getActivity()).getNotesDao();
			result = notesDao.queryBuilder().orderBy("ID", false).where()
					.eq("USER_ID", user_id).and().eq("VEHICLE_ID", vehicleID)
					.query();

		} catch (SQLException e) {
			e.printStackTrace();
		}

		int sizeOf = result.size();
		for (int i = 0; i < sizeOf; i++) {
			NotesDB test = result.get(i);
			notesList.add(new NotesDB(test.getUser_id(), test
					.getVehicle_id(), test.getCloudId(), test
					.getDate(), test.getNotes(), test.isSyncStatus(),
					true));
		}
		list = (ListView) view.findViewById(R.id.notesList);
		notesAdapter = new NotesInfoAdapter(getActivity(),
				notesList);
		list.setAdapter(notesAdapter);


	}

	/**
	 * Maps the spinner selection to a vehicle id. With selectedNavIndex -1 and three vehicles,
	 * item 0's id is used; with index 2, the third vehicle's id is used. With no vehicles,
	 * createdChildId keeps its earlier value.
	 */
	private void updateSelectedVehicleInfo() {

		CgUtils.showLog(TAG, "On Update Selected Vehicle Before");

		int selectedIndex = MyHpclActivity.selectedNavIndex;
		VehicleDetailDB selectedVehicleInfo = null;
		if (selectedIndex == -1) {
			if (vehicleInfoAdapter.getCount() > 0)
				selectedVehicleInfo = vehicleInfoAdapter
						.getItem(0);
		} else
			selectedVehicleInfo = vehicleInfoAdapter
					.getItem(selectedIndex);
		if (vehicleInfoAdapter.getCount() > 0) {
			createdChildId = selectedVehicleInfo.getId();

		}
	}

	/**
	 * Refills vehicleInfoAdapter and the shared name adapter in matching order after clearing the
	 * DAO cache. Unlike MyHpclFragment, it neither reinstalls the spinner adapter nor resets
	 * selectedNavIndex, so the current selection is kept.
	 */
	private void updateVehicleInfoAdapter() {
		try {
			CgUtils.showLog(TAG, "On Update Vehicle Updater Before");
			int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
			ArrayAdapter<String> adapter = CgUtils
					.getNameAdapter(getActivity());
			vehicleInfoAdapter.clear();
			adapter.clear();
			vehicleInfoAdapter.notifyDataSetChanged();
			adapter.notifyDataSetChanged();
			vehicleInfoDao.clearObjectCache();
			List<VehicleDetailDB> vehicleList = CgUtils
					.getVehicleDetailASPerUserID(getActivity(), userId);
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
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.w(TAG, "ATTACHATTACHATTACHATTACHATTACH");
		if (activity == null) {
			Log.e("IS NULL", "NULLNULLNULLNULLNULLNULLNULLNULLNULLNULLNULL");
		} else {
			Log.d("IS NOT NULL", "NOTNOTNOTNOTNOTNOTNOTNOT");
		}
	}

	@Override
	public void onClick(View v) {
		if (addNewNotes == v) {
			AddNotes fragmentAddVehicle = new AddNotes();
			switchFragment(fragmentAddVehicle, "AddNotes");
		}
	}

	/**
	 * Calls switchContent on the host if it is a MainActivity, then also calls switchContent if
	 * the host is a MyHpclActivity. Each check is made separately, so a host matching both would
	 * get two calls.
	 */
	private void switchFragment(Fragment newContent, String backPressedTag) {
		CgUtils.showLog(TAG, "backPressedTag " + backPressedTag);
		if (getActivity() instanceof MainActivity)
			((MainActivity) getActivity()).switchContent(newContent, backPressedTag);
		if (getActivity() == null || !(getActivity() instanceof MyHpclActivity))
			return;
		MyHpclActivity ra = (MyHpclActivity) getActivity();
		ra.switchContent(newContent, backPressedTag);

	}
}
