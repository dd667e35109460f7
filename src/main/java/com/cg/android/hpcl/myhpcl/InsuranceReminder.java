/*
 * Shows the insurance reminder for the vehicle picked in the host activity's navigation spinner:
 * the expiry date and status of the newest active record, plus a list of that vehicle's active
 * records, all read through ORMLite by user id (from default shared preferences) and vehicle id.
 * onResume and onNavigationItemSelected choose the vehicle, query the records and pass them to
 * setView. Renewing runs a date picker, then a yes/no dialog, then inserts a new active record one
 * year on and starts a sync. A contextual action mode, started by long-pressing the first history
 * row, marks selected rows inactive. Dates pass between these steps through static Calendar fields
 * shared by all instances.
 */
package com.cg.android.hpcl.myhpcl;

import android.app.ActionBar;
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
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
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
import com.cg.android.hpcl.adapter.InsuranceAdapter;
import com.cg.android.hpcl.database.InsuranceDB;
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

import org.joda.time.DateTime;

/**
 * Fragment that handles the Insurance Claim Screen
 * */
public class InsuranceReminder extends Fragment implements
		ActionBar.OnNavigationListener, AdapterView.OnItemClickListener,
		View.OnClickListener, AdapterView.OnItemLongClickListener {
	/**
	 * Shared by every instance and by the static setNewDate: the newest active expiry, the renewal
	 * date picked in the picker (defaulting to now), the computed expiry of a renewed record and
	 * the time of view creation. setView, the renew handler and the delete action replace or
	 * mutate these, so whichever ran last decides their value.
	 */
	public static Calendar expiryDateOfCurrentInsuranceInDatabase,
	        renewalDateOfCurrentInsuranceInDatabase, expiryDateOfNextInsuranceInDatabase,
			currentDate, InsurancePremiumPaidDate;
	/**
	 * Today's year, month and day, captured when the view is created.
	 */
	static int year, month, day;
	private InsuranceAdapter notificationAdapter;
	private TextView date;
	private int user_id;
	private int createdChildId;
	private TextView status;
	private TextView whichservice;
	private Button done, renew;
	private Button historyListbtn;
	private TextView reminderName;
	private LinearLayout puc_layout;
	AlertDialog.Builder alertbox;
	View view = null;
	private Typeface mFontRobotThin, mFontRobotLight, mFontRobotRegular;
	private static final String TAG = InsuranceReminder.class.getSimpleName();
	private static SharedPreferences sharedPreferences;
	private ListView historyList;
	private ActionMode mActionMode;
	boolean active = false, inactive = true;
	/**
	 * Counts onDateSet calls for the picker currently shown.
	 */
	int noOfTimesCalled = 0;

	private RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao;
	/**
	 * The current user's vehicles in list order; updateSelectedVehicleInfo picks one of them by
	 * the host activity's navigation index.
	 */
	private ArrayAdapter<VehicleDetailDB> vehicleInfoAdapter;
	/**
	 * Newest active record for the selected vehicle, or null when there is none or the query
	 * failed; the renew button acts only when it is non-null.
	 */
	InsuranceDB result = null;
	/**
	 * All active records for the selected vehicle, newest expiry first; shown in the history list
	 * and read by position in onItemClick.
	 */
	List<InsuranceDB> result1 = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		Log.e("Insurance Reminder", "OnCreateView Called");

		// A view from an earlier call is detached from its old parent, so that if inflation below
		// throws InflateException and the old view is kept, it can be returned and attached again.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null)
				parent.removeView(view);
		}

		try {
			// Set the Layout for this Fragment
			view = inflater.inflate(R.layout.layout_puc_insurance_service,
					container, false);
		} catch (InflateException e) {

		}

		// The preferences object is static, so onResume and updateVehicleInfoAdapter read it only
		// after this call has set it; a user id of 0 is used when none is stored.
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		user_id = sharedPreferences.getInt("KEY_USER_ID", 0);

		/*
		 * Initialise and Calender Instances
		 */
		expiryDateOfCurrentInsuranceInDatabase = Calendar.getInstance();
		renewalDateOfCurrentInsuranceInDatabase = Calendar.getInstance();
		expiryDateOfNextInsuranceInDatabase = Calendar.getInstance();
		currentDate = Calendar.getInstance();
		InsurancePremiumPaidDate = Calendar.getInstance();

		year = currentDate.get(Calendar.YEAR);
		month = currentDate.get(Calendar.MONTH);
		day = currentDate.get(Calendar.DAY_OF_MONTH);

		// Writes to the host activity's static title and spinner, so the activity must already
		// have created them.
		MyHpclActivity.textTitle.setText(getActivity().getResources()
				.getString(R.string.stringInsuranceReminder));

		MyHpclActivity.spinnerAll.setVisibility(View.VISIBLE);

		// Initialise the vehicle info Dao
		vehicleInfoDao = CgUtils.getHelper(getActivity())
				.getVehicleDataDao();
		// Initialise the vehicle info adapter
		vehicleInfoAdapter = new ArrayAdapter<VehicleDetailDB>(getActivity(),
				android.R.layout.simple_spinner_item);
		vehicleInfoAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		mFontRobotThin = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Thin.ttf");
		mFontRobotLight = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Light.ttf");
		mFontRobotRegular = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Regular.ttf");

		/*
		 * Date on which Insurance Expires
		 */
		date = (TextView) view.findViewById(R.id.dateStatic);

		/*
		 * Current Status of Insurance
		 */
		status = (TextView) view.findViewById(R.id.insuranceReminderStatusStatic);

		/*
		 * Insurance Reminder and Date Reminder
		 */
		whichservice = (TextView) view.findViewById(R.id.forWhich);

		done = (Button) view.findViewById(R.id.reminderDoneStatic);

		renew = (Button) view.findViewById(R.id.reminderDoneWeb);

		historyList = (ListView) view.findViewById(R.id.serviceReminderList);

		reminderName = (TextView) view.findViewById(R.id.reminderName);

		historyListbtn = (Button)view.findViewById(R.id.historyList);

		puc_layout = (LinearLayout)view.findViewById(R.id.puc_layout);

		// Renew button visibilty

		done.setText(R.string.renewInsurance);
			// The done button carries the renew-insurance label and opens the web page in onClick,
			// while renew carries the done label and starts the date-picker renewal flow.
			renew.setText(R.string.stringDoneSmall);
			renew.setVisibility(View.VISIBLE);

		reminderName.setTypeface(mFontRobotThin);
		date.setTypeface(mFontRobotLight);
		renew.setTypeface(mFontRobotRegular);
		whichservice.setTypeface(mFontRobotLight);
		status.setTypeface(mFontRobotLight);
		done.setTypeface(mFontRobotRegular);
		historyListbtn.setTypeface(mFontRobotRegular);

		int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
		List<VehicleDetailDB> vehicleList = null;
		try {
			vehicleList = CgUtils.getVehicleDetailASPerUserID(getActivity(), userId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The insurance layout and history button are shown only when the user has at least one
		// vehicle.
		if(vehicleList.size() > 0){
			puc_layout.setVisibility(View.VISIBLE);
			historyListbtn.setVisibility(View.VISIBLE);
		}
		else{
			puc_layout.setVisibility(View.GONE);
			historyListbtn.setVisibility(View.GONE);
		}
		// Long presses on the history list can start the contextual delete mode.
		historyList.setOnItemLongClickListener(this);
		whichservice.setText(getActivity().getResources().getString(R.string.stringInsurenceClaimReminder));
		done.setOnClickListener(this);
		renew.setOnClickListener(this);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The user id is read again because the stored value may have changed since the view was
		// created.
		user_id = sharedPreferences.getInt("KEY_USER_ID", 0);

		// Update vehicle info adapter
		updateVehicleInfoAdapter();
		// Must follow the adapter refresh, since the vehicle is picked by index from
		// vehicleInfoAdapter.
		updateSelectedVehicleInfo();
		try {
			CgUtils.showLog(TAG, "On Navigation Before");
			CgUtils.showLog(TAG, "Selected " + createdChildId);

			// getActiveVehicleInsurance also copies the found expiry into the shared calendar that
			// onClick compares with now.
			result = getActiveVehicleInsurance();
			result1 = getInactiveVehicleInsurance();
			setView(result, result1);

		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the record with the latest expiry among the user's active records for
	 * createdChildId, or null when none matches or the query throws SQLException; a found record's
	 * expiry is also copied into the shared expiry calendar, which otherwise keeps its old value.
	 */
	public InsuranceDB getActiveVehicleInsurance() {
		InsuranceDB insurance = null;

		try { // Fetch the latest active insurance from InsuranceTable
			QueryBuilder<InsuranceDB, String> qb = CgUtils
					.getHelper(getActivity()).getInsuranceDataDao()
					.queryBuilder();
			Where<InsuranceDB, String> where = qb.where();
			where.eq("USER_ID", user_id).and().eq("VEHICLE_ID", createdChildId)
					.and().eq("ACTIVE", true);

			// Descending order makes queryForFirst return the latest expiry.
			qb.orderBy("EXPIRY_DATE", false);
			insurance = qb.queryForFirst();

		} catch (SQLException e) {
			e.printStackTrace();
		}

		if (insurance != null) {
			expiryDateOfCurrentInsuranceInDatabase.setTimeInMillis(insurance
					.getExpiryDate());
		}
		return insurance;
	}

	/**
	 * Returns every record matching the same user, vehicle and ACTIVE filter as
	 * getActiveVehicleInsurance, newest expiry first, so its first entry is the record that method
	 * returns; null on SQLException.
	 */
	public List<InsuranceDB> getInactiveVehicleInsurance() {
		List<InsuranceDB> insurance = null;

		try {
			// Fetch the insurance history from InsuranceTable
			QueryBuilder<InsuranceDB, String> qb1 = CgUtils
					.getHelper(getActivity()).getInsuranceDataDao()
					.queryBuilder();
			Where<InsuranceDB, String> where1 = qb1.where();
			where1.eq("USER_ID", user_id).and()
					.eq("VEHICLE_ID", createdChildId).and()
					.eq("ACTIVE", true);
			qb1.orderBy("EXPIRY_DATE", false);
			insurance = qb1.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return insurance;
	}

	/**
	 * Shows the expiry as text with a status of in effect when it is after now and pending
	 * otherwise; with no record the date is emptied and the status is pending. A non-null history
	 * list replaces the list adapter with a fresh one, while a null list leaves the old adapter in
	 * place.
	 */
	public void setView(InsuranceDB result, List<InsuranceDB> result1) {
		// ---- Latest ACTIVE Insurance Entries ----

		if (result != null) {
			if (result != null) {
				// Replaces the shared calendar with a new object, so references taken earlier to
				// the old instance stop following it.
				expiryDateOfCurrentInsuranceInDatabase = Calendar.getInstance();
			}
			// fetch the date from the calendar instance expiryDate
			expiryDateOfCurrentInsuranceInDatabase.setTimeInMillis(result.getExpiryDate());
			// dd-MMM-yyyy gives a two-digit day, a short month name in the default locale and a
			// four-digit year.
			DateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
			String formatedDate = sdf.format(expiryDateOfCurrentInsuranceInDatabase.getTime());
			date.setText(formatedDate);

			// Max Date to Compare with Expiry Date
			Calendar maxDate = Calendar.getInstance();
			// maxDate holds the current moment; after is strict, so an expiry equal to it still
			// shows as pending.
			Calendar expirDate = Calendar.getInstance();

			expirDate.setTimeInMillis(result.getExpiryDate());

			// The Insurance entered has already been expired
			status.setText(getActivity().getResources().getString(
					R.string.syncStatusPending));

			// In Effect Insurance
			if (expirDate.after(maxDate)) {
				status.setText(getActivity().getResources().getString(
						R.string.str_in_effect));
			}
		} else {
			date.setText("");
			status.setText(getActivity().getResources().getString(
					R.string.syncStatusPending));
		}

		// ---- Insurance history entries ----

		if (result1 != null) {
			if (notificationAdapter != null) {
				notificationAdapter.clear();
			}
			notificationAdapter = new InsuranceAdapter(getActivity(),
					R.layout.info_adapter, result1);
			historyList.setAdapter(notificationAdapter);
		}
	}

	/**
	 * Toggles the row's selection and keeps the action mode in step: the first selected row starts
	 * the mode, deselecting the last one finishes it, and while it is open its title shows the
	 * selected count followed by the localized suffix.
	 */
	private void onListItemSelect(int position) {
		notificationAdapter.toggleSelection(position);
		boolean hasCheckedItems = notificationAdapter.getSelectedCount() > 0; // Check
																				// if
																				// any
																				// items
																				// are
																				// selected.

		if (hasCheckedItems && mActionMode == null)
			mActionMode = getActivity().startActionMode(
					new ActionModeCallback());
		else if (!hasCheckedItems && mActionMode != null)
			mActionMode.finish();

		if (mActionMode != null)
			mActionMode.setTitle(String.valueOf(notificationAdapter
					.getSelectedCount())
					+ getActivity().getResources().getString(
							R.string.str_selected));
	}

	@Override
	public void onClick(View v) {
		// Renewal needs a current active record, because the picker's minimum date and the
		// dialog's expiry checks read from it.
		if (v == renew && result != null) {
			final Calendar c = Calendar.getInstance();

			// Renewal is only offered once the stored expiry is not after the present moment.
			// Without an active insurance the tap does nothing.
			if (expiryDateOfCurrentInsuranceInDatabase.after(c)) {
				CgUtils.showDialog(getActivity(), getActivity().getResources()
						.getString(R.string.stringInsuranceValidation));
			} else {

				// Constructing the fragment shows the date picker at once. The confirmation dialog
				// is built only below, which works because it is shown from the picker's
				// onDateSet, after the user picks a date and so after the builder has both
				// buttons.
				new InsuranceDateFragment(getActivity());
				alertbox = new AlertDialog.Builder(getActivity());

				// set message
				alertbox.setMessage(getActivity().getResources().getString(
						R.string.str_are_you_sure));

				alertbox.setPositiveButton(getActivity().getResources()
						.getString(R.string.str_yes),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
											int which) {
								// Reads the active record again so the new expiry is based on what
								// the database holds when yes is pressed.
								InsuranceDB insurance = getActiveVehicleInsurance();
								Calendar expirydate = Calendar.getInstance();
								expirydate.setTimeInMillis(insurance
										.getExpiryDate());
								// Two cases by picked renewal date: before the current expiry, the
								// new expiry is the old expiry plus one year; after it, the new
								// expiry is the renewal date plus one year minus one day. If the
								// two are equal to the millisecond, no record is created but the
								// sync still runs.
								if (renewalDateOfCurrentInsuranceInDatabase
										.before(expirydate)) {
									// Add one year to the expiry date of the
									// latest insurance
									try {
										expiryDateOfNextInsuranceInDatabase
												.setTimeInMillis(expirydate
														.getTimeInMillis());
										int yy = expiryDateOfNextInsuranceInDatabase
												.get(Calendar.YEAR);
										int mm = expiryDateOfNextInsuranceInDatabase
												.get(Calendar.MONTH);
										int dd = expiryDateOfNextInsuranceInDatabase
												.get(Calendar.DAY_OF_MONTH);

										// Example: an expiry on day 10 of month index 2 in year Y
										// becomes day 10 of that month in Y+1. Day 29 of February
										// in a leap year rolls, by Calendar's lenient handling, to
										// day 1 of March in a non-leap Y+1.
										expiryDateOfNextInsuranceInDatabase
												.set(yy + 1, mm, dd);

										// The new row is stored with ACTIVE true, STATUS and
										// SYNC_STATUS false and the picked renewal date; the older
										// active row is left unchanged, so the latest-expiry query
										// now returns the new one.
										InsuranceDB new1 = new InsuranceDB();
										new1.setUser_id(user_id);
										new1.setVehicle_id(createdChildId);
										new1.setExpiryDate(expiryDateOfNextInsuranceInDatabase
												.getTimeInMillis());
										new1.setStatus(false);
										new1.setActive(true);
										new1.setSyncStatus(false);
										new1.setRenewalDate(renewalDateOfCurrentInsuranceInDatabase
												.getTimeInMillis());

										DateFormat sdf = new SimpleDateFormat(
												"dd-MMM-yyyy");
										String formatedDate = sdf
												.format(expiryDateOfNextInsuranceInDatabase
														.getTime());
										date.setText(formatedDate);

										RuntimeExceptionDao<InsuranceDB, String> Dao3 = CgUtils
												.getHelper(getActivity())
												.getInsuranceDataDao();
										Dao3.create(new1);

										// Reloading after the insert refreshes the date, status
										// and history from the database.
										result = getActiveVehicleInsurance();
										result1 = getInactiveVehicleInsurance();
										setView(result, result1);
										Log.e("Insurance Reminder",
												"Record Updated");

									} catch (Exception e) {
										Log.e("Insurance Reminder",
												"Renew Not Succesfull");
									}
								}// Renewal date is after the expiry date:
									// the new insurance runs one year from
									// the renewal date
								else if (renewalDateOfCurrentInsuranceInDatabase
										.after(expirydate)) {
									try {
										expirydate
												.setTimeInMillis(renewalDateOfCurrentInsuranceInDatabase
														.getTimeInMillis());
										int yy = expirydate
												.get(Calendar.YEAR);
										int mm = expirydate
												.get(Calendar.MONTH);
										int dd = expirydate
												.get(Calendar.DAY_OF_MONTH);

										// Example: a renewal on day 15 of month index 4 in year Y
										// gives day 14 of that month in Y+1; a renewal on day 1
										// gives day 0, which Calendar's lenient mode rolls back to
										// the last day of the previous month.
										expirydate.set(yy + 1, mm, dd - 1);

										InsuranceDB new1 = new InsuranceDB();
										new1.setUser_id(user_id);
										new1.setVehicle_id(createdChildId);
										new1.setExpiryDate(expirydate
												.getTimeInMillis());
										new1.setStatus(false);
										new1.setActive(true);
										new1.setSyncStatus(false);
										new1.setRenewalDate(renewalDateOfCurrentInsuranceInDatabase
												.getTimeInMillis());

										DateFormat sdf = new SimpleDateFormat(
												"dd-MMM-yyyy");
										String formatedDate = sdf
												.format(expiryDateOfNextInsuranceInDatabase
														.getTime());
										date.setText(formatedDate);

										RuntimeExceptionDao<InsuranceDB, String> Dao3 = CgUtils
												.getHelper(getActivity())
												.getInsuranceDataDao();
										Dao3.create(new1);

										result = getActiveVehicleInsurance();
										result1 = getInactiveVehicleInsurance();
										setView(result, result1);
										Log.e("Insurance Reminder",
												"Record Updated");

									} catch (Exception e) {
										Log.e("Insurance Reminder",
												"Renew Not Succesfull");
									}
								}
								// Starts the CgUtils.Sync task after either branch, and also when
								// neither branch ran.
								new CgUtils.Sync(getActivity()).execute();
							}
						});
				// Not cancelable, so the dialog closes only through yes or no.
				alertbox.setCancelable(false);

				alertbox.setNegativeButton(getActivity().getResources()
						.getString(R.string.str_no),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
											int which) {
								// Declining resets the picked renewal date to now.
								renewalDateOfCurrentInsuranceInDatabase = Calendar
										.getInstance();
								dialog.dismiss();
							}
						});
			}
		}

		// Works with or without an active record, unlike the renew button.
		if (v == done) {
			// web view
			CgUtils.callWebUrl(getActivity(), createdChildId, user_id);
		}

	}

	/**
	 * Dialog fragment whose constructor opens a platform DatePickerDialog on the given activity;
	 * it reads the outer fragment's result, alertbox and noOfTimesCalled.
	 */
	public class InsuranceDateFragment extends DialogFragment {

		FragmentActivity context;

		public InsuranceDateFragment(FragmentActivity context) {
			this.context = context;
			ShowDatePicker(context);
		}

		public void ShowDatePicker(FragmentActivity context) {
			context.getSupportFragmentManager();
			DateTime.now();
			Calendar preCalender = Calendar.getInstance();
			// Needs a non-null result; its renewal date becomes the earliest date the user may
			// pick.
			preCalender.setTimeInMillis(result.getRenewalDate());

			final Calendar mCalender = Calendar.getInstance();
			noOfTimesCalled = 0;

			// Create and show a DatePickerDialog
			DatePickerDialog datePickerDialog = new DatePickerDialog(context,
					new DatePickerDialog.OnDateSetListener() {
						@Override
						public void onDateSet(DatePicker picker, int year,
											  int monthOfYear, int dayOfMonth) {

							// Only even-numbered onDateSet calls store the date and show the
							// confirmation; odd calls just advance the counter. The counter is
							// reset each time a picker is shown, so the first call of every
							// picker is handled.
							if (noOfTimesCalled % 2 == 0) {

								Calendar c = Calendar.getInstance();
								// Hour, minute and second are zeroed; the milliseconds keep the
								// value from getInstance.
								c.set(year, monthOfYear, dayOfMonth, 0, 0, 0);

								// Stores the picked date in the shared static renewal calendar
								// that the yes handler compares with the expiry.
								InsuranceReminder.setNewDate(c);
								alertbox.show();

							}
							noOfTimesCalled++;

						}
					}, mCalender.get(Calendar.YEAR),
					mCalender.get(Calendar.MONTH),
					mCalender.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();

			// Bounds are set after show: the selectable range runs from the current record's
			// renewal date to now.
			datePickerDialog.getDatePicker().setMinDate(
					preCalender.getTimeInMillis());
			datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
		}
	}

	/**
	 * Static so the picker listener can write the static field; it stores the given reference
	 * rather than copying its value.
	 */
	static void setNewDate(Calendar c) {
		renewalDateOfCurrentInsuranceInDatabase = c;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// Outside the action mode a tap shows a toast with the 1-based position and the record
		// from result1, so row 0 shows 1; inside the mode the tap toggles selection.
		if (mActionMode == null) {

			Toast toast = Toast.makeText(
					getActivity().getApplicationContext(),
					getActivity().getResources().getString(R.string.str_item)
							+ (position + 1) + ": " + result1.get(position),
					Toast.LENGTH_SHORT);

			toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

			toast.show();

		} else {
			onListItemSelect(position);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
								   int position, long id) {
		// Queries the active records again to count them; selection starts only when more than one
		// exists and only for the first row, the newest expiry. The press is always reported as
		// consumed.
		int size = getInactiveVehicleInsurance().size();

		if (size > 1) {
			if (position == 0) {
				onListItemSelect(position);
			}
		}
		return true;
	}

	/**
	 * Picks the first vehicle when the host activity's navigation index is -1, otherwise the
	 * vehicle at that index. With an empty adapter createdChildId keeps its previous value; the
	 * chosen id is also published to CgUtils.currentVehicle.
	 */
	private void updateSelectedVehicleInfo() {
		CgUtils.showLog(TAG, "On Update Selected Vehicle Before");
		VehicleDetailDB selectedVehicleInfo = null;
		if (MyHpclActivity.selectedNavIndex == -1) {
			if (vehicleInfoAdapter.getCount() > 0)
				selectedVehicleInfo = vehicleInfoAdapter.getItem(0);
		} else {
			selectedVehicleInfo = vehicleInfoAdapter
					.getItem(MyHpclActivity.selectedNavIndex);
		}

		if (vehicleInfoAdapter.getCount() > 0)
			createdChildId = selectedVehicleInfo.getId();

		CgUtils.currentVehicle = createdChildId;
		CgUtils.showLog(TAG, "On Update Selected Vehicle After");
	}

	/*
	 * To Update the Vehicle Information in the Action Bar
	 */
	private void updateVehicleInfoAdapter() {

		// Rebuilds both the vehicle adapter and the shared name adapter from the database in the
		// same loop, so position i in the names matches position i in vehicleInfoAdapter.
		try {
			CgUtils.showLog(TAG, "On Update Vehicle Updater Before");
			int userId = sharedPreferences.getInt("KEY_USER_ID", 0);

			// Update the nameAdapter by fetching the information
			ArrayAdapter<String> adapter = CgUtils.getNameAdapter(getActivity());

			// Clear if the vehicleInfoAdapter is not empty
			vehicleInfoAdapter.clear();
			adapter.clear();
			vehicleInfoAdapter.notifyDataSetChanged();
			adapter.notifyDataSetChanged();
			// Clearing ORMLite's object cache makes the next read return rows from the database
			// rather than cached objects.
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

	/**
	 * The vehicle comes from the activity's selectedNavIndex through updateSelectedVehicleInfo,
	 * then the same load-and-show steps as in onResume run; the selection is reported as handled.
	 */
	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		try {
			CgUtils.showLog(TAG, "On Navigation Before");
			updateSelectedVehicleInfo();

			CgUtils.showLog(TAG, "Selected " + createdChildId);

			result = getActiveVehicleInsurance();
			result1 = getInactiveVehicleInsurance();
			setView(result, result1);

		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Contextual action mode for the history list; its one handled item deactivates every selected
	 * row.
	 */
	private class ActionModeCallback implements ActionMode.Callback {

		InsuranceDB selectedItem = null;
		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			mode.getMenuInflater().inflate(R.menu.insurance_contextual_actionbar,
					menu);
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			// Returning false tells the framework the menu needed no change.
			return false;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			boolean consumed = false;
			switch (item.getItemId()) {

				case R.id.menu_delete:
					SparseBooleanArray selected = notificationAdapter
							.getSelectedIds();

					// Walks the selection backwards and checks each stored flag, so only keys
					// still marked true are handled.
					for (int i = selected.size() - 1; i >= 0; i--) {
						if (selected.valueAt(i)) {

							// This local name points at the same shared static Calendar, so
							// setting its time changes the shared expiry value too.
							Calendar expiryDateOfCurrentInsuranceInDatabase = InsuranceReminder.expiryDateOfCurrentInsuranceInDatabase;

							selectedItem = notificationAdapter
									.getItem(selected.keyAt(i));

							expiryDateOfCurrentInsuranceInDatabase
									.setTimeInMillis(selectedItem
											.getExpiryDate());

							try {// Deactivate the selected entry
								UpdateBuilder<InsuranceDB, String> updateBuilder = CgUtils
										.getHelper(getActivity())
										.getInsuranceDataDao().updateBuilder();
								updateBuilder.where();
								updateBuilder.where().eq("ID", selectedItem.getId())
										.and().eq("USER_ID", selectedItem.getUser_id()).and().eq("VEHICLE_ID", selectedItem.getVehicle_id());
								// Deletion is soft: the row stays in the table with ACTIVE and
								// SYNC_STATUS set to false, matched by id, user and vehicle.
								updateBuilder.updateColumnValue("ACTIVE", false);
								updateBuilder.updateColumnValue("SYNC_STATUS", false);
								updateBuilder.update();

								// The reload binds a fresh adapter through setView before the
								// remove call below runs.
								result = getActiveVehicleInsurance();
								result1 = getInactiveVehicleInsurance();
								setView(result, result1);
								Log.e("Insurance Reminder", "Record Deleted");
							} catch (Exception e) {
								CgUtils.showLog(TAG, "During Deletion Error : "
										+ e);
							}

							// Remove selected items following the ids
							notificationAdapter.remove(selectedItem);
						}
					}

					mode.finish(); // Action picked, so close the CAB
					consumed = true;
					break;

				default:
					break;
			}
			return consumed;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			// Clears the adapter's selection and nulls mActionMode so the next selection starts a
			// new mode.
			notificationAdapter.removeSelection();
			mActionMode = null;
		}
	}
}
