/*
 * Shows the PUC reminder screen for the signed-in user's selected vehicle. The newest active PUC
 * record sets the expiry date and the in-effect or pending status, and all active records fill a
 * history list. onResume refills the vehicle list, picks a vehicle from
 * MyHpclActivity.selectedNavIndex, then queries records and redraws through setView, in that order
 * because each step needs the previous one's result. Pressing done while no PUC is in effect opens
 * a date picker whose date goes into the static renewalDate and is confirmed in an alert before a
 * new record is written and synced. A long press on the history can start an action mode whose
 * delete marks records inactive rather than removing rows.
 */
package com.cg.android.hpcl.myhpcl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.adapter.PUCAdapter;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PUCReminder extends Fragment implements
		AdapterView.OnItemClickListener, View.OnClickListener,
		AdapterView.OnItemLongClickListener, ActionBar.OnNavigationListener {

	private static final String TAG = PUCReminder.class.getSimpleName();
	View view = null;
	/**
	 * Static, so these views are shared by every instance and hold whichever layout was inflated
	 * last.
	 */
	static TextView date, whichservice, PucClaimDate, status;
	/**
	 * expiryDate holds the expiry of the newest active record, or the reload time when there is
	 * none; renewalDate holds the picked renewal date and is reset to now when the confirmation is
	 * declined.
	 */
	public static Calendar expiryDate, renewalDate;
	private TextView reminderName;

	static Button done;
	ListView historyList;
	private Button historyListbtn;
	private Button renew;
	/**
	 * Read from default shared preferences under KEY_USER_ID, 0 when nothing is stored.
	 */
	static int user_id;
	private LinearLayout puc_layout;

	// Font Variables
	private Typeface mFontRobotThin, mFontRobotRegular, mFontRobotLight;

	private static SharedPreferences sharedPreferences = null;
	DateFormat sdf;
	private ArrayAdapter<VehicleDetailDB> vehicleInfoAdapter;
	PUCAdapter notificationAdapter;
	private RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao;
	/**
	 * Stays 1 until updateSelectedVehicleInfo finds a vehicle; onCreateView queries with whatever
	 * value it holds at that moment.
	 */
	private int vehicleId = 1;
	String formatedDate;
	PucDB pucDb;
	Button historyLable;
	/**
	 * Counts onDateSet calls for the current picker and is reset to 0 each time a picker opens.
	 */
	int noOfTimesCalled = 0;
	/**
	 * Assigned in onClick after the picker opens and shown from onDateSet, so it is set before the
	 * user can pick a date.
	 */
	AlertDialog.Builder alertbox;
	View viewDone;
	/**
	 * All active records for the user and vehicle, newest first; list positions index into it.
	 */
	List<PucDB> result = null;
	/**
	 * Non-null while list items are selected; set back to null in onDestroyActionMode.
	 */
	private ActionMode mActionMode;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		CgUtils.showLog("Puc Reminder", "OnCreateView Called");
		// Detaches the view kept from an earlier call from its parent before inflating a new one;
		// if inflation throws, the old view is used.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null)
				parent.removeView(view);
		}
		try {
			view = inflater.inflate(R.layout.layout_puc_insurance_service,
					container, false);
		} catch (InflateException e) {
		}

		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		user_id = sharedPreferences.getInt("KEY_USER_ID", 0);
		expiryDate = Calendar.getInstance();
		renewalDate = Calendar.getInstance();
		// Initialize Header Text Views
		MyHpclActivity.textTitle.setText(getActivity().getResources()
				.getString(R.string.stringPUCReminder));
		MyHpclActivity.spinnerAll.setVisibility(View.VISIBLE);

		// Initializing Font Variables
		mFontRobotThin = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Thin.ttf");
		mFontRobotLight = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Light.ttf");
		mFontRobotRegular = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Regular.ttf");

		date = (TextView) view.findViewById(R.id.dateStatic);
		status = (TextView) view
				.findViewById(R.id.insuranceReminderStatusStatic);
		whichservice = (TextView) view.findViewById(R.id.forWhich);
		done = (Button) view.findViewById(R.id.reminderDoneStatic);
		renew = (Button) view.findViewById(R.id.reminderDoneWeb);
		viewDone = (View) view.findViewById(R.id.view_reminderDoneWeb);
		historyList = (ListView) view.findViewById(R.id.serviceReminderList);
		reminderName = (TextView) view.findViewById(R.id.reminderName);
		historyListbtn = (Button) view.findViewById(R.id.historyList);
		puc_layout = (LinearLayout) view.findViewById(R.id.puc_layout);
		historyLable = (Button) view.findViewById(R.id.historyList);
		historyLable.setText(getActivity().getResources().getString(
				R.string.str_renewal_history));

		reminderName.setTypeface(mFontRobotThin);
		date.setTypeface(mFontRobotLight);
		whichservice.setTypeface(mFontRobotLight);
		status.setTypeface(mFontRobotLight);
		done.setTypeface(mFontRobotRegular);
		historyListbtn.setTypeface(mFontRobotRegular);

		whichservice.setText(getActivity().getResources().getString(
				R.string.str_puc));
		// The web renew button and its divider are hidden here, so renewal goes only through done.
		renew.setVisibility(View.GONE);
		viewDone.setVisibility(View.GONE);
		vehicleInfoDao = CgUtils.getHelper(getActivity()).getVehicleDataDao();
		vehicleInfoAdapter = new ArrayAdapter<VehicleDetailDB>(getActivity(),
				android.R.layout.simple_spinner_item);
		vehicleInfoAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		historyList.setOnItemLongClickListener(this);
		done.setOnClickListener(this);
		// This first load uses vehicleId as it stands, which is 1 on a new instance; onResume
		// reloads for the selected vehicle.
		pucDb = getPucDetail(getActivity(), user_id, vehicleId);
		result = getVehiclePuc(getActivity(), user_id, vehicleId);
		int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
		List<VehicleDetailDB> vehicleList = null;
		try {
			vehicleList = CgUtils.getVehicleDetailASPerUserID(getActivity(),
					userId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The PUC card and the history button are shown only when the user has at least one
		// vehicle.
		if (vehicleList.size() > 0) {
			puc_layout.setVisibility(View.VISIBLE);
			historyListbtn.setVisibility(View.VISIBLE);

		} else {
			puc_layout.setVisibility(View.GONE);
			historyListbtn.setVisibility(View.GONE);

		}
		setView(pucDb, result);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The user id is read again on each resume. The vehicle adapter is then refilled before
		// updateSelectedVehicleInfo indexes into it, and vehicleId is set before the queries use
		// it.
		user_id = sharedPreferences.getInt("KEY_USER_ID", 0);

		updateVehicleInfoAdapter();
		updateSelectedVehicleInfo();
		try {
			PucDB pucDb = getPucDetail(getActivity(), user_id, vehicleId);
			result = getVehiclePuc(getActivity(), user_id, vehicleId);

			setView(pucDb, result);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns the newest active record for the vehicle and user, ordered by DATE descending, or
	 * null when nothing matches or a SQLException is thrown, which is only logged.
	 */
	private PucDB getPucDetail(Activity ctx, int userId, int vehicleId) {
		PucDB pucDb = null;
		try {
			RuntimeExceptionDao<PucDB, String> pucInfoDao = CgUtils
					.getHelper(ctx).getPUCDataDao();
			QueryBuilder<PucDB, String> queryBuilder = pucInfoDao
					.queryBuilder();
			Where<PucDB, String> where = queryBuilder.where();
			where.in("VEHICLE_ID", vehicleId).and()
					.in("USER_ID", userId).and().eq("ACTIVE", true);
			queryBuilder.orderBy("DATE", false);

			pucDb = queryBuilder.queryForFirst();
		} catch (SQLException e) {
			CgUtils.showLog("Get PUC Details CG Utils", "Exception :" + e);
		}
		return pucDb;
	}

	/**
	 * Uses the same filter as getPucDetail but returns every match, newest first; returns null if
	 * a SQLException is thrown.
	 */
	public List<PucDB> getVehiclePuc(Activity activity, int userId,
			int vehicleId) {
		List<PucDB> Puc = null;
		try {

			QueryBuilder<PucDB, String> qb = CgUtils.getHelper(getActivity())
					.getPUCDataDao().queryBuilder();
			Where<PucDB, String> where = qb.where();
			where.eq("USER_ID", userId).and().eq("VEHICLE_ID", vehicleId).and()
					.eq("ACTIVE", true);
			qb.orderBy("DATE", false);
			Puc = qb.query();

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return Puc;
	}

	/**
	 * With a null record, the header and expiry are cleared; with a null list, the history
	 * adapter is left as it is.
	 */
	private void setView(PucDB pucDb, List<PucDB> result) {
		if (pucDb != null) {
			// The expiry comes from PucDB.getExpiryDate applied to the record's own DATE value.
			expiryDate.setTimeInMillis(pucDb.getExpiryDate(pucDb.getDate()));
			this.pucDb = pucDb;
			// The pattern gives the day, the short month name and a four-digit year.
			sdf = new SimpleDateFormat("dd-MMM-yyyy");
			formatedDate = sdf.format(expiryDate.getTime());
			date.setText(formatedDate);
			Calendar maxDat = Calendar.getInstance();
			// Pending is the default; it changes to in effect only when the expiry is strictly
			// after now, so an expiry equal to now stays pending.
			status.setText(getActivity().getResources().getString(
					R.string.str_pending));
			if (expiryDate.after(maxDat))
				status.setText(getActivity().getResources().getString(
						R.string.str_in_effect));
		} else {
			this.pucDb = null;
			// A fresh Calendar holds the reload time, which lets onClick allow a renewal when no
			// record exists.
			expiryDate = Calendar.getInstance();
			date.setText("");
			status.setText(getActivity().getResources().getString(
					R.string.str_pending));
		}
		if (result != null) {

			// The old adapter is emptied and a new one is built over the fresh list rather than
			// refilled.
			if (notificationAdapter != null) {
				notificationAdapter.clear();
			}
			notificationAdapter = new PUCAdapter(getActivity(),
					R.layout.info_adapter, result);
			historyList.setAdapter(notificationAdapter);

		}
	}

	/**
	 * Toggles the row's selection and keeps the action mode in step, starting it on the first
	 * selection and finishing it when the count drops to zero.
	 */
	private void onListItemSelect(int position) {
		notificationAdapter.toggleSelection(position);
		boolean hasCheckedItems = notificationAdapter.getSelectedCount() > 0;
		if (hasCheckedItems && mActionMode == null)
			// there are some selected items, start the actionMode
			mActionMode = ((Activity) getActivity())
					.startActionMode(new ActionModeCallback());
		else if (!hasCheckedItems && mActionMode != null)
			// there no selected items, finish the actionMode
			mActionMode.finish();

		// The title is the count followed by str_selected, so two selected rows give "2" followed
		// by that string.
		if (mActionMode != null)
			mActionMode.setTitle(String.valueOf(notificationAdapter
					.getSelectedCount())
					+ getActivity().getResources().getString(
							R.string.str_selected));
	}

	@Override
	public void onClick(View v) {
		// Only the done button is handled; other clicks do nothing.
		if (v == done) {

			Calendar c = Calendar.getInstance();
			// Renewal is blocked while the current PUC is still in effect. With no record,
			// expiryDate holds the time of the last reload, which is before now, so renewal
			// is allowed.
			if (expiryDate.after(c)) {
				CgUtils.showDialog(getActivity(), getActivity().getResources()
						.getString(R.string.stringPUCValidation));
			} else {
				// the date picker shows the confirmation box once a date is set
				new PucDateFragment(getActivity());
				// Built after the picker is already showing; it is shown only from onDateSet,
				// which runs after this handler has returned.
				alertbox = new AlertDialog.Builder(getActivity());
				alertbox.setMessage(getActivity().getResources().getString(
						R.string.str_are_you_sure));
				alertbox.setPositiveButton(
						getActivity().getResources().getString(R.string.str_yes),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								try {

									// The new record takes renewalDate, stored by setNewDate from
									// the picker, as its date; the other constructor arguments are
									// passed as they stand.
									PucDB PucDb = new PucDB(0, sharedPreferences.getInt(
											"KEY_USER_ID", 0), vehicleId,
											renewalDate.getTimeInMillis(), false, true);
									CgUtils.createPUCEntry(getActivity(),
											PucDb);
									// Reloads and redraws so the new record becomes the latest one
									// and the status updates before the sync starts.
									PucDB pucDb = getPucDetail(getActivity(),user_id, vehicleId);
									result = getVehiclePuc(getActivity(), user_id, vehicleId);
									setView(pucDb, result);

									new CgUtils.Sync(getActivity()).execute();
									Log.e("Puc Reminder", "Record Updated");

								} catch (Exception e) {
									// Any failure in saving or reloading is only logged.
									Log.e("Puc Reminder", "Renew Not Succesfull");
								}

							}
						});
				// Not cancelable, so the user has to answer yes or no.
				alertbox.setCancelable(false);
				alertbox.setNegativeButton(
						getActivity().getResources().getString(R.string.str_no),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								// Declining resets the pending renewal date to now.
								renewalDate = Calendar.getInstance();
								dialog.dismiss();
							}
						});
			}
		}

	}

	/**
	 * Stores the picked date in the static renewalDate that the confirmation's yes button reads.
	 */
	static void setNewDate(Calendar c) {
		renewalDate = c;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position,
			long id) {
		// Outside action mode a tap shows a toast with the one-based position and the record's
		// string form, so position 0 shows item 1. Inside action mode it toggles selection
		// instead.
		if (mActionMode == null) {
			final Toast toast = Toast
					.makeText(
							getActivity().getApplicationContext(),
							getActivity().getResources().getString(
									R.string.str_item)
									+ (position + 1)
									+ ": "
									+ String.valueOf(result.get(position)),
							Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			toast.show();
		} else {
			onListItemSelect(position);
		}

	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View itemView,
			int position, long id) {
		// Selection starts only on the first row, the newest record, and only when the list has at
		// least two rows. Returning true consumes the press so no click follows.
		if (position == 0 && historyList.getCount() > 1) {
			onListItemSelect(position);
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	private void updateSelectedVehicleInfo() {
		CgUtils.showLog(TAG, "On Update Selected Vehicle Before");
		// -1 means no navigation choice, so the first vehicle is used if there is one; any other
		// value indexes the adapter directly.
		int selectedIndex = MyHpclActivity.selectedNavIndex;
		VehicleDetailDB selectedVehicleInfo = null;
		if (selectedIndex == -1) {
			if (vehicleInfoAdapter.getCount() > 0) {
				selectedVehicleInfo = vehicleInfoAdapter.getItem(0);
			}
		} else {
			selectedVehicleInfo = vehicleInfoAdapter.getItem(selectedIndex);
		}
		// With no vehicles vehicleId keeps its previous value; the result is also stored in
		// CgUtils.currentVehicle.
		if (vehicleInfoAdapter.getCount() > 0) {
			vehicleId = selectedVehicleInfo.getId();
		}
		CgUtils.currentVehicle = vehicleId;
		CgUtils.showLog(TAG, "On Update Selected Vehicle After");
	}

	@SuppressWarnings("unchecked")
	private void updateVehicleInfoAdapter() {
		try {
			CgUtils.showLog(TAG, "On Update Vehicle Updater Before");
			int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
			// The name adapter from CgUtils is refilled with upper-cased registration numbers in
			// the same order as vehicleInfoAdapter, so their positions line up.
			ArrayAdapter<String> adapter = CgUtils.getNameAdapter(getActivity());
			vehicleInfoAdapter.clear();
			adapter.clear();
			vehicleInfoAdapter.notifyDataSetChanged();
			adapter.notifyDataSetChanged();
			// Clears the vehicle DAO's object cache before the list is queried again.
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
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		try {
			// Switching vehicles reselects from the current adapter and redraws for the new
			// vehicleId; the vehicle list itself is not reloaded here.
			updateSelectedVehicleInfo();
			PucDB pucDb = getPucDetail(getActivity(), user_id, vehicleId);
			result = getVehiclePuc(getActivity(), user_id, vehicleId);

			setView(pucDb, result);

		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return true;
	}

	public class PucDateFragment extends DialogFragment {
		FragmentActivity context;

		/**
		 * Creating this object opens the date picker straight from the constructor.
		 */
		public PucDateFragment(FragmentActivity context) {
			this.context = context;
			ShowDatePicker(context);

		}

		@SuppressWarnings({ "deprecation" })
		public void ShowDatePicker(FragmentActivity context) {

			Calendar.getInstance();
			context.getSupportFragmentManager();

			// The earliest selectable date is the latest record's date, or now when there is none,
			// and the latest is now. With no record, only today can be picked.
			Calendar preCalender = Calendar.getInstance();
			if (pucDb != null)
				preCalender.setTimeInMillis(pucDb.getDate());

			noOfTimesCalled = 0;
			// The picker opens on today.
			Calendar mCalender = Calendar.getInstance();
			DatePickerDialog datePickerDialog = new DatePickerDialog(context,
					new DatePickerDialog.OnDateSetListener() {
				public void onDateSet(DatePicker view, int year,
						int monthOfYear, int dayOfMonth) {
					// the first, third and later odd-numbered calls of each picker are handled
					if (noOfTimesCalled % 2 == 0) {
						Calendar c = Calendar.getInstance();
						c.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
						setNewDate(c);
						alertbox.show();

					}
					noOfTimesCalled++;
				}

			}, mCalender.get(Calendar.YEAR),
			mCalender.get(Calendar.MONTH),
			mCalender.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
			datePickerDialog.getDatePicker().setMinDate(
					preCalender.getTimeInMillis());
			datePickerDialog.getDatePicker().setMaxDate(
					new Date().getTime());
		}

	}
	
	private class ActionModeCallback implements ActionMode.Callback {
		PucDB selectedItem = null;

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			MenuInflater inflater = mode.getMenuInflater();
			// Inflates the contextual menu that holds the delete action.
			inflater.inflate(R.menu.puc_contextual_actionbar, menu);
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			// Returns false because the menu is not changed on prepare.
			return false;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			switch (item.getItemId()) {
			case R.id.menu_delete:

				// Walks the selected positions from the last key down. Each checked row is
				// soft-deleted by setting ACTIVE and SYNC_STATUS to false on the row matching its
				// ID, USER_ID and VEHICLE_ID, then the screen is reloaded.
				SparseBooleanArray selected = notificationAdapter
						.getSelectedIds();
				for (int i = (selected.size() - 1); i >= 0; i--) {
					if (selected.valueAt(i)) {
						selectedItem = notificationAdapter.getItem(selected
								.keyAt(i));
						CgUtils.showLog(TAG,
								"Deleting ID" + selectedItem.getId());
						try {
							// soft delete: mark inactive and unsynced
							UpdateBuilder<PucDB, String> updateBuilder = CgUtils
									.getHelper(getActivity())
									.getPUCDataDao()
									.updateBuilder();
							updateBuilder.where();
							updateBuilder
									.where()
									.eq("ID", selectedItem.getId())
									.and()
									.eq("USER_ID",
											selectedItem.getUserID())
									.and()
									.eq("VEHICLE_ID",
											selectedItem
													.getVehicle_id());
							updateBuilder.updateColumnValue("ACTIVE",
									false);
							updateBuilder.updateColumnValue("SYNC_STATUS",
									false);
							updateBuilder.update();
							pucDb = getPucDetail(getActivity(), user_id, vehicleId);
							result = getVehiclePuc(getActivity(), user_id, vehicleId);

							setView(pucDb, result);
						} catch (Exception e) {
							CgUtils.showLog(TAG, "During Deletion Error : " + e);
						}
						// Runs even if the update threw, so the row leaves the list whatever the
						// database result.
						notificationAdapter.remove(selectedItem);
					}
				}
				// Finishing the mode calls onDestroyActionMode, which clears the selection.
				mode.finish();
				return true;

			default:
				return false;
			}
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			notificationAdapter.removeSelection();
			// Setting this to null lets the next selection start a new action mode.
			mActionMode = null;
		}
	}

}
