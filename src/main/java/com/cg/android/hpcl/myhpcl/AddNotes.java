/*
 * Form for writing a free-text note for the vehicle selected in MyHpclActivity. onResume rebuilds
 * the vehicle adapter and then sets createdChildId from the activity's selected index. A submit
 * with text saves a NotesDB row with the current time and sync status false, switches to the Notes
 * screen and starts CgUtils.Sync. Cancel switches to Notes without saving.
 */
package com.cg.android.hpcl.myhpcl;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.cg.android.hpcl.MainActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.NotesDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

public class AddNotes extends Fragment implements View.OnClickListener{
	
	private final String TAG = AddNotes.class.getSimpleName();
	private Button  submitButton,cancelButton;
	private TextView notesValue;
	private int user_id;
	
	private SharedPreferences sharedPreferences;
	
	private RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao;
	private ArrayAdapter<VehicleDetailDB> vehicleInfoAdapter;
	/**
	 * Id of the vehicle a new note is saved for; stays 1 until updateSelectedVehicleInfo finds a
	 * vehicle.
	 */
	private int createdChildId=1;
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is kept between calls; if it is still attached to an old parent, it is detached
		// before inflating again.
		if (view != null) {
	        ViewGroup parent = (ViewGroup) view.getParent();
	        if (parent != null)
	            parent.removeView(view);
	    }
	    try {
	        view = inflater.inflate(R.layout.add_notes, container, false);
	    } catch (InflateException e) {
	        /* view already inflated, reuse it as it is */
	    }
	    MyHpclActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringAddNotes));
		// The vehicle spinner is hidden here, so the vehicle is whichever one was selected before
		// this screen opened.
		MyHpclActivity.spinnerAll.setVisibility(View.GONE);
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		vehicleInfoDao = CgUtils.getHelper(getActivity()).getVehicleDataDao();
		vehicleInfoAdapter = new ArrayAdapter<VehicleDetailDB>(getActivity(), android.R.layout.simple_spinner_item);
		vehicleInfoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		submitButton = (Button) view.findViewById(R.id.addnotesSubmitButton);
		cancelButton = (Button) view.findViewById(R.id.addNotescancelButton);
		notesValue = (TextView) view.findViewById(R.id.addNotesTextValue);
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	    return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The adapter must be refilled before updateSelectedVehicleInfo reads an item from it.
		user_id = sharedPreferences.getInt("KEY_USER_ID", 0);
		updateVehicleInfoAdapter();
		updateSelectedVehicleInfo();
	}
	/**
	 * Index -1 falls back to the first vehicle; with an empty adapter createdChildId is left
	 * unchanged.
	 */
	private void updateSelectedVehicleInfo() {
		CgUtils.showLog(TAG, "On Update Selected Vehicle Before");
		int selectedIndex = MyHpclActivity.selectedNavIndex;
		VehicleDetailDB selectedVehicleInfo = null;

		if (selectedIndex == -1) {
			// No selection made.
			if (vehicleInfoAdapter.getCount() > 0) {
				selectedVehicleInfo = vehicleInfoAdapter.getItem(0);
			}
		} else {
			selectedVehicleInfo = vehicleInfoAdapter.getItem(selectedIndex);
		}

		if (vehicleInfoAdapter.getCount() > 0) {
			createdChildId = selectedVehicleInfo.getId();
		}

	}
	
	/**
	 * Rebuilds this adapter and the shared name adapter together, in the same order, from a
	 * freshly cleared DAO cache.
	 */
	private void updateVehicleInfoAdapter() {
		try {
			CgUtils.showLog(TAG, "On Update Vehicle Updater Before");
			int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
			ArrayAdapter<String> adapter = CgUtils.getNameAdapter(getActivity());
			vehicleInfoAdapter.clear();
			adapter.clear();
			vehicleInfoAdapter.notifyDataSetChanged();
			adapter.notifyDataSetChanged();
			vehicleInfoDao.clearObjectCache();
			List<VehicleDetailDB> vehicleList = CgUtils.getVehicleDetailASPerUserID(getActivity(), userId);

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
	private void switchFragment(Fragment newContent, String backPressedTag) {
		CgUtils.showLog(TAG, "backPressedTag "+backPressedTag);
		if (getActivity() == null)
			return;

		if (getActivity() instanceof MyHpclActivity) {
			MyHpclActivity hpclActivity = (MyHpclActivity) getActivity();
			hpclActivity.switchContent(newContent, backPressedTag);
		} else if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).switchContent(newContent, backPressedTag);
		}
	}

	@Override
	public void onClick(View v) {
		if(submitButton == v){
			String notes = notesValue.getText().toString();
			// Only an empty string is rejected; text made only of spaces passes and is saved.
			if (notes.isEmpty()) {
				CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_please_add_some_notes));
			} else {
				Calendar calendar = Calendar.getInstance();
				int year = calendar.get(Calendar.YEAR);
				int month = calendar.get(Calendar.MONTH);
				int day = calendar.get(Calendar.DAY_OF_MONTH);
				// set(year, month, day) leaves the hour, minute, second and millisecond fields as
				// they were, so the stored time is the current instant.
				calendar.set(year, month, day);
				long time = calendar.getTimeInMillis();
				
				NotesDB notesDb = new NotesDB();
				notesDb.setUser_id(user_id);
				notesDb.setVehicle_id(createdChildId);
				// A new local note starts with cloud id 0 and sync status false.
				notesDb.setCloudId(0);
				notesDb.setNotes(notes);
				notesDb.setDate(time);
				notesDb.setSyncStatus(false);
				
				RuntimeExceptionDao<NotesDB, String> notesInfoDao = CgUtils.getHelper(getActivity()).getNotesDao();
				// create throws RuntimeException on failure; nothing here catches it, so no
				// navigation or sync follows.
				notesInfoDao.create(notesDb);
				
				if(getActivity()!=null) {
					CgUtils.showLog(TAG, "getActivity is ALIVE ");
				} else {
					CgUtils.showLog(TAG, "getActivity is NULL ");
				}
				Notes fragmentAddNotes = new Notes();
				switchFragment(fragmentAddNotes, "Notes");
				// The sync starts after the note row is written.
				new CgUtils.Sync(getActivity()).execute();
			}
		} else if(cancelButton == v){
			//switch fragment Notes
			Notes fragmentAddNotes = new Notes();
			switchFragment(fragmentAddNotes, "Notes");
		}
		
	}
	

}
