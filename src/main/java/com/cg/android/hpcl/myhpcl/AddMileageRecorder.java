/*
 * Form for recording one refuelling: the user enters an earlier odometer reading, a current
 * reading and the fuel refilled, and a submit saves a mileage row with the distance per unit of
 * fuel. onCreateView binds the views and shows the form only when the stored user has vehicles.
 * onResume rebuilds the vehicle adapter, picks the vehicle from MyHpclActivity.selectedNavIndex
 * and calls setView, which prefills the earlier reading and sets hasSomeData and previous_average.
 * onClick reads those two fields to colour the new row, so setView must run before a submit. A
 * saved submit also updates the vehicle's reading, opens MileageRecorder, may schedule a service
 * reminder and starts CgUtils.Sync.
 */
package com.cg.android.hpcl.myhpcl;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.MainActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.MilageDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

public class AddMileageRecorder extends Fragment implements View.OnClickListener,ActionBar.OnNavigationListener {

	private static final String TAG = AddMileageRecorder.class.getSimpleName();

	/**
	 * Kept between onCreateView calls; if it is still attached to an old parent, it is detached
	 * before inflating again.
	 */
	View view = null;
	public static Button submit;

	/**
	 * Static fields, so they outlive this instance; onDestroyView sets them back to null.
	 */
	public static EditText previousvalue,currentvalue,frefilledvalue;
	TextView earlierMeterReadingTextview;
	TextView currentMeterReadingTextview;
	TextView fuelRefilledTextview;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	TextView disclaimarTextview;
	/**
	 * previous_average holds the average of the newest active mileage row, as set by setView; the
	 * others hold the values parsed in onClick.
	 */
	public static float previous,current,frefilled,average,previous_average;
	/**
	 * True when setView found at least one active mileage row for the selected vehicle; it decides
	 * whether onClick compares averages when picking a colour.
	 */
	boolean hasSomeData = false;
	private Fragment mContentFragment;
	int user_id;
	int vehicle_id;
	private VehicleDetailDB vehicleDB;
	private Typeface mFontRobotRegular;
	private LinearLayout homeLayout;
	
	/**
	 * Prefix of a boolean preference key; user id and vehicle id are appended as text, so user 5
	 * with vehicle 12 uses "key_service_reminder512".
	 */
	private static final String KEY_SET_REMINDER_FOR_SEVICE="key_service_reminder";

	// Columns of a mileage record
	private static String[] relevantColumns = { "ID", "USER_ID",
			"VEHICLE_ID", "PREVIOUS_READING",
			"CURRENT_READING", "FUEL_REFILLED", "AVERAGE_CALCULATED","DATE_OF_RECORDING", "DISPLAY_COLOR" };

	/**
	 * Id of the selected vehicle; stays 1 until updateSelectedVehicleInfo finds a vehicle in the
	 * adapter.
	 */
	private int createdChildId=1;
	private RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao;
	private ArrayAdapter<VehicleDetailDB> vehicleInfoAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null)
				parent.removeView(view);
		}
		// If inflation throws InflateException, the view from an earlier call is kept and bound
		// again below.
		try {
			view = inflater.inflate(R.layout.add_mileage_recorder, container, false);
		} catch (InflateException e) {
			/* view already inflated, reuse it as it is */
		}
		setHasOptionsMenu(true);
		mFontRobotRegular = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
		// The title and the vehicle spinner belong to the host activity; the spinner is shown
		// because each mileage row belongs to one vehicle.
		MyHpclActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringMileageRecorder));
		MyHpclActivity.spinnerAll.setVisibility(View.VISIBLE);
		
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		editor = sharedPreferences.edit();
		earlierMeterReadingTextview = (TextView) view.findViewById(R.id.txtEarlierMeterReading);
		currentMeterReadingTextview = (TextView) view.findViewById(R.id.txtCurrentMeterReading);
		fuelRefilledTextview = (TextView) view.findViewById(R.id.txtFuelRefilled);
		disclaimarTextview = (TextView) view.findViewById(R.id.disclaimer);
		previousvalue = (EditText)view.findViewById(R.id.earliermeterreading);
		currentvalue = (EditText)view.findViewById(R.id.currentmeterreading);
		frefilledvalue = (EditText)view.findViewById(R.id.fuelquantityrefilled);
		homeLayout = (LinearLayout) view.findViewById(R.id.homeLayout);

		
		earlierMeterReadingTextview.setTypeface(mFontRobotRegular);
		currentMeterReadingTextview.setTypeface(mFontRobotRegular);
		fuelRefilledTextview.setTypeface(mFontRobotRegular);
		disclaimarTextview.setTypeface(mFontRobotRegular);

		submit = (Button) view.findViewById(R.id.registerButton);
		submit.setOnClickListener(this);

		
		submit.setTypeface(mFontRobotRegular);
		previousvalue.setTypeface(mFontRobotRegular);
		currentvalue.setTypeface(mFontRobotRegular);
		frefilledvalue.setTypeface(mFontRobotRegular);
		
		vehicleInfoDao = CgUtils.getHelper(getActivity()).getVehicleDataDao();
		vehicleInfoAdapter = new ArrayAdapter<VehicleDetailDB>(getActivity(), android.R.layout.simple_spinner_item);
		vehicleInfoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		// A missing stored user id reads as 0.
		int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
		List<VehicleDetailDB> vehicleList = null;
		try {
			vehicleList = CgUtils.getVehicleDetailASPerUserID(getActivity(), userId);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// The form is hidden when the user has no vehicles.
		if (vehicleList.size() > 0) {
			homeLayout.setVisibility(View.VISIBLE);
		} else {
			homeLayout.setVisibility(View.GONE);
		}
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The key and value are meaningless; the key just needs to be
		// distinct.
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the static references so they stop pointing at views of the destroyed layout.
		submit = null;
		previousvalue = null;
		currentvalue = null;
		frefilledvalue = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Order matters: the adapter must be refilled before updateSelectedVehicleInfo reads it,
		// and that call sets createdChildId, which getVehicleDetail and setView use.
		try {
			user_id = sharedPreferences.getInt("KEY_USER_ID", 0);
			updateVehicleInfoAdapter();
			updateSelectedVehicleInfo();
			vehicleDB = CgUtils.getVehicleDetail(getActivity(), createdChildId, user_id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		CgUtils.showLog(TAG, "Selected add"+createdChildId);
		// Stores the selected vehicle id in preferences under the key held in
		// CgUtils.createdChildId.
		editor.putInt(CgUtils.createdChildId, createdChildId);
		editor.commit();
		setView(user_id,createdChildId);
	}



	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_mileage_recorder, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	/**
	 * Fills the earlier-reading field with the vehicle's CURRENT_READING, then with the current
	 * reading of the newest active mileage row if one exists. Example: vehicle reading 1000 and
	 * newest row 1250 leave the field showing 1250.0.
	 */
	private void setView(int userid, int vehicleID) {
		MilageDB milage = null;
		float currentReading = 0;
		List<MilageDB> result = null;
		
		try {
			VehicleDetailDB vehicleDB = CgUtils.getVehicleDetail(getActivity(), vehicleID, userid);
			currentReading = vehicleDB.getCurrentReading();
			previousvalue.setText(String.valueOf(currentReading));
			CgUtils.showLog(TAG, "Current Reading " + currentReading);
			RuntimeExceptionDao<MilageDB, String> milageInfoDao = CgUtils.getHelper(getActivity()).getMilageDataDao();
			// Sorting by ID in descending order makes result.get(0) the most recently created row.
			result = milageInfoDao.queryBuilder().orderBy("ID", false).where().
					eq("USER_ID", vehicleDB.getUser_id()).and().eq("VEHICLE_ID", vehicleDB.getId()).and().
					eq("ACTIVE", true).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		int sizeOf = result.size();

		if (sizeOf < 1) {
			hasSomeData = false;
		} else if (sizeOf > 0) {
			hasSomeData = true;
			
			previousvalue.setEnabled(true);
			milage = result.get(0);
			
			previous_average = milage.getAverageCalculated();
			previousvalue.setText("" + milage.getCurrentReading());
		}
	}
	
	
	@Override
	public void onClick(View v) {
		// The three fields must all be non-empty; otherwise the else branch below shows the same
		// dialog.
		if(v == submit) {
			boolean isOkay = true;
			if (previousvalue.getText().toString().isEmpty()) {
				isOkay = false;
			}
			if (currentvalue.getText().toString().isEmpty()) {
				isOkay = false;
			}
			if (frefilledvalue.getText().toString().isEmpty()) {
				isOkay = false;
			}

			if (isOkay == true) {
				try {
					// A non-numeric previous reading counts as 0. A parse failure on current or
					// fuel goes to the outer catch, which ends the click with no row saved and shows
					// a dialog.
					try {
						previous = Float.parseFloat(previousvalue.getText().toString());
					} catch (NumberFormatException nfe) {
						previous = 0;
					}
					current = Float.parseFloat(currentvalue.getText().toString());
					frefilled = Float.parseFloat(frefilledvalue.getText().toString());
					// Rejects zero fuel before it is used as the divisor of the average.
					if (frefilled == 0) {
						CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_please_enter_information_properly));
						return;
					}
					
					// Example: previous 1200, current 1500, fuel 20 gives 15.0. A fuel of 0 is
					// rejected above.
					average = ((current-previous)/frefilled);

					// A current reading below the previous one is rejected with a dialog; equal
					// readings pass and give an average of 0.
					if (previous > current) {
						CgUtils
								.showDialog(getActivity(), getActivity().getResources().getString(R.string.stringCurrentMeterReadingGrater));
					} else {

						MilageDB milageDB = new MilageDB();
						

							// The row belongs to the vehicle chosen in the navigation spinner, not
							// to an id typed by the user.
							milageDB.setVehicleId(createdChildId);
							
							milageDB.setUserID(user_id);
							milageDB.setPreviousReading(previous);
							milageDB.setCurrentReading(current);
							milageDB.setFuelRefilled(frefilled);
							milageDB.setAverageCalculated(average);
							milageDB.setActive(true);
							milageDB.setSyncStatus(false);
							
							Calendar calendar = Calendar.getInstance();
							milageDB.setDate(calendar.getTimeInMillis());

							// Green when the new average is at least the previous row's average,
							// otherwise Red; the first row for a vehicle is Green. Example:
							// previous 15.0 and new 14.2 give Red.
							if (hasSomeData) {
								if (previous_average <= average)
									milageDB.setColor("Green");
								else
									milageDB.setColor("Red");
							} else {
								milageDB.setColor("Green");
							}

							// These DAO calls throw RuntimeException on failure, which the outer
							// catch turns into the input dialog.
							RuntimeExceptionDao<MilageDB, String> milageInfoDao = CgUtils.getHelper(getActivity()).getMilageDataDao();
							milageInfoDao.create(milageDB);

							// The vehicle takes the new reading only with a saved record, marked
							// for the sync below.
							RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao = CgUtils.getHelper(getActivity()).getVehicleDataDao();
							UpdateBuilder<VehicleDetailDB, String> updateBuilder = vehicleInfoDao.updateBuilder();
							updateBuilder.where();
							// Only the vehicle row matching both the user and the selected vehicle
							// id is updated.
							updateBuilder.where().eq("USER_ID", user_id).and()
									.eq("ID", createdChildId);
							updateBuilder.updateColumnValue("CURRENT_READING", current);
							// The vehicle row is marked unsynced, like the new mileage row, before
							// the sync starts below.
							updateBuilder.updateColumnValue("SYNC_STATUS", false);
							updateBuilder.update();
							
							// jump to MileageRecorder Fragment
							mContentFragment = new MileageRecorder();
							switchFragment(mContentFragment, "MileageRecorder");
							
							
							// Runs after the vehicle update, so the reminder check sees the new
							// reading.
							setReminderForService(createdChildId, user_id);
							new CgUtils.Sync(getActivity()).execute();
						}

				} catch (Exception re) {
					re.printStackTrace();
					CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_please_enter_information_properly));
				}
			} else if (isOkay == false) {
				CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_please_enter_information_properly));
			}
		} 
	}
	/**
	 * Does nothing when the fragment is detached; otherwise hands the fragment and back-stack name
	 * to whichever host activity type is present.
	 */
	private void switchFragment(Fragment newContent, String backStack) {
		if (getActivity() == null)
			return;

		if (getActivity() instanceof MyHpclActivity) {
			MyHpclActivity hpclActivity = (MyHpclActivity) getActivity();
			hpclActivity.switchContent(newContent, backStack);
		} else if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).switchContent(newContent, backStack);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// The menu item leaves this form and opens the MileageRecorder screen.
		case R.id.item_add_mileage:
			mContentFragment = new MileageRecorder();
			switchFragment(mContentFragment, "MileageRecorder");
			break;
		default:
			break;
		}
		return (super.onOptionsItemSelected(item));

	}

	/**
	 * Runs the same steps as onResume except rebuilding the adapter, so a spinner change reloads
	 * the form for the newly chosen vehicle.
	 */
	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		CgUtils.showLog(TAG, "On Navigation Before");
		updateSelectedVehicleInfo();
		CgUtils.showLog(TAG, "Selected add"+createdChildId);
		editor.putInt(CgUtils.createdChildId, createdChildId);
		editor.commit();
		setView(user_id,createdChildId);
		return true;
	}
	/**
	 * Index -1 means nothing is selected, so the first vehicle is used. createdChildId changes
	 * only when the adapter has vehicles; otherwise it keeps its earlier value.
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
	 * Refills this fragment's adapter and the shared name adapter from CgUtils in the same order,
	 * so position i in the spinner names vehicle i here.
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
			// Clears ORMLite's object cache so the query below builds fresh objects from the
			// database.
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
	/*
	 * Reminder
	 * 
	 */
	private void setReminderForService(int vehicleId, int userId) {
		// Picks the service row with the newest SERVICE_DATE for the vehicle and schedules a
		// reminder one day before that date when the reading or the date is past it. It returns
		// early if the vehicle has no active service rows.
		float currentReading = 0;
		ServiceDB serviceDB = null;
		try {
			// Defaults to true; after one reminder is set, the flag is stored as false, so later
			// submits set no reminder for this user and vehicle.
			boolean setReminder = sharedPreferences.getBoolean(KEY_SET_REMINDER_FOR_SEVICE+user_id+createdChildId, true);
			VehicleDetailDB vehicleDB = CgUtils.getVehicleDetail(getActivity(), vehicleId, userId);
			currentReading = vehicleDB.getCurrentReading();
			CgUtils.showLog(TAG, "Current Reading " + currentReading);
			RuntimeExceptionDao<ServiceDB, String> serviceDao = CgUtils.getHelper(getActivity()).getServiceDataDao();
			 List<ServiceDB> result = serviceDao.queryBuilder().orderBy("SERVICE_DATE", false).where().
						eq("USER_ID", userId).and().eq("VEHICLE_ID", vehicleId).and().
						eq("ACTIVE", true).query();
			 if (result.isEmpty()) {
				 return;
			 }
			// latest service record; a reminder is set one day before its date
			 
			 serviceDB = result.get(0);
			 Calendar currentDate = Calendar.getInstance();
			 Calendar serviceDate = Calendar.getInstance();
			 serviceDate.setTimeInMillis(serviceDB.getServiceDate());
			    
			 // Either condition is enough: a current reading above the service reading, or a
			 // current date after the service date.
			 if(currentReading>serviceDB.getServiceReading() || currentDate.after(serviceDate)){
				 if(setReminder){
					// DateUtils.DAY_IN_MILLIS is 86,400,000, so a service date at millisecond T
					// gives a reminder at T minus 86,400,000.
					long reminderTime = serviceDB.getServiceDate()-DateUtils.DAY_IN_MILLIS;
					CgUtils.setReminder(getActivity(), serviceDB.getId()+333, reminderTime, "Service Reminder", serviceDB.getId(), user_id,"HPCL");
					editor.putBoolean(KEY_SET_REMINDER_FOR_SEVICE+user_id+createdChildId, false);
					editor.commit();
				}
			}
			
			  
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
