/*
 * Shows the service reminder screen for the chosen vehicle: the newest active service record's
 * date, the vehicle's current reading, the next due date and reading, a pending or in-effect
 * status, and a history list of active records, newest first. onResume and
 * onNavigationItemSelected pick the vehicle using MyHpclActivity.selectedNavIndex, query the
 * service table through ORMLite and pass the results to setView. The Done button opens a dialog
 * whose reading and picked date are checked and then saved as a new active record, after which the
 * screen is queried again. Long-pressing the newest history row starts an action mode whose delete
 * marks records inactive and unsynced. Many widgets and dates are static, so every instance shares
 * them and they outlive the view.
 */
package com.cg.android.hpcl.myhpcl;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.adapter.ServiceInfoAdapter;
import com.cg.android.hpcl.database.ServiceDB;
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

public class ServiceReminder extends Fragment implements View.OnClickListener,
		AdapterView.OnItemLongClickListener, ActionBar.OnNavigationListener {

	private static final String TAG = ServiceReminder.class.getSimpleName();

	/**
	 * Read from the default preferences with 0 when the key is absent, and used as the USER_ID
	 * filter in every service query.
	 */
	static int user_id;
	private static SharedPreferences sharedPreferences;
	/**
	 * Set to today in onCreateView and overwritten by populateSetServiceDate with the picked date;
	 * month is zero-based, as in Calendar.
	 */
	public static int year;
	public static int month;
	public static int day;

	/**
	 * Today's date in "dd MMM, yyyy" form; it is the dialog's default date text, and the picker's
	 * Cancel button puts it back.
	 */
	public static String serviceDate;

	/**
	 * Built again on each onCreateView and shared statically; it holds the reading and date fields
	 * that the submit handler reads.
	 */
	public static Dialog dialog;
	public static EditText date, reading;
	/**
	 * The service date written into a new record. Each Done press resets it to now, and
	 * populateSetServiceDate moves it to the picked day.
	 */
	public static Calendar expectedNextServiceDate;
	private static TextView currentdate;
	TextView name;
	/**
	 * Due date and due reading taken from the newest record in setView and used by the submit
	 * check; the date stays null until a record has been shown, and the check is skipped while it
	 * is null.
	 */
	Calendar expectedServiceDate;
	float expectedServiceReading;
	private static TextView currentReading;
	private static TextView comingDate;
	private static TextView comingReading;
	private static TextView status;
	private static Button done;
	/**
	 * Kept across onCreateView calls so a view from an earlier call can be detached from its old
	 * parent.
	 */
	View view = null;
	ListView historyList;
	ListView notificationList;
	/**
	 * Parity counter for onDateSet, reset each time a picker opens.
	 */
	int noOfTimesCalled = 0;
	private TextView insuranceValidTill;
	private LinearLayout servie_layout;
	private ActionMode mActionMode;

	private RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao;
	private ArrayAdapter<VehicleDetailDB> vehicleInfoAdapter;
	/**
	 * Last picked date; yearSet 0 means nothing has been picked yet, so the picker opens on today.
	 */
	private int yearSet = 0;
	private int monthSet = 0;
	private int daySet = 0;
	/**
	 * Id of the selected vehicle, used as the VEHICLE_ID filter; it stays 1 until
	 * updateSelectedVehicleInfo finds a vehicle.
	 */
	private int createdChildId = 1;

	public static VehicleDetailDB vehicleInfo;
	/**
	 * result is the newest active record for the vehicle; result1 is every active record for it,
	 * newest first.
	 */
	private ServiceDB result = null;
	private List<ServiceDB> result1 = null;
	private TextView remainderName;
	private TextView insuranceReminderStatusStatic;

	private Typeface mFontRobotLight;
	private Typeface mFontRobotThin;
	private Typeface mFontRobotRegular;

	private Button historyListbtn;

	/**
	 * Set to the picked day by populateSetServiceDate.
	 */
	public static Calendar ServiceDateInDatabase;
	public static Calendar expiryDateOfServiceInDatabase;
	public static DateFormat dateFormat;
	/**
	 * Date text captured just before the picker opens and written back straight after.
	 */
	public static String SelectedDate;

	ServiceInfoAdapter notificationAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		setHasOptionsMenu(true);

		// A view left over from an earlier call is detached from its parent before a new one is
		// inflated.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null)
				parent.removeView(view);
		}
		// An InflateException is swallowed, so view keeps its earlier value, which is null on the
		// first call.
		try {
			view = inflater.inflate(R.layout.service_reminder, container, false);
		} catch (InflateException e) {

		}

		mFontRobotThin = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Thin.ttf");
		mFontRobotLight = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Light.ttf");
		mFontRobotRegular = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Regular.ttf");

		// Holo dialog theme with no title; because it cannot be cancelled, only its Submit and
		// Cancel buttons close it.
		dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.service_dialog);
		dialog.setCancelable(false);

		final Calendar c = Calendar.getInstance();

		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);

		expectedNextServiceDate = Calendar.getInstance();

		ServiceDateInDatabase = Calendar.getInstance();
		// The same "dd MMM, yyyy" pattern is used in setView and populateSetServiceDate, so the
		// summary and the dialog's date text share one format.
		dateFormat = new SimpleDateFormat("dd MMM, yyyy");
		serviceDate = dateFormat.format(c.getTime());

		reading = (EditText) dialog.findViewById(R.id.ServiceReadingValue);
		date = (EditText) dialog.findViewById(R.id.ServiceDateValue);

		// Sets the host activity's shared title and shows its vehicle spinner for this screen.
		MyHpclActivity.textTitle.setText(getActivity().getResources()
				.getString(R.string.stringServiceReminder));
		MyHpclActivity.spinnerAll.setVisibility(View.VISIBLE);
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		user_id = sharedPreferences.getInt("KEY_USER_ID", 0);

		name = (TextView) view.findViewById(R.id.forWhich);
		name.setText(getActivity().getResources().getString(
				R.string.stringService));

		currentdate = (TextView) view.findViewById(R.id.currentServiceDate);
		currentReading = (TextView) view
				.findViewById(R.id.currentServiceReading);
		comingDate = (TextView) view.findViewById(R.id.comingServiceDate);
		comingReading = (TextView) view.findViewById(R.id.comingServiceReading);

		remainderName = (TextView) view.findViewById(R.id.reminderName);
		insuranceReminderStatusStatic = (TextView) view
				.findViewById(R.id.insuranceReminderStatusStatic);
		insuranceValidTill = (TextView) view.findViewById(R.id.insuranceValidTill);
		historyListbtn = (Button) view.findViewById(R.id.historyList);
		historyListbtn.setTypeface(mFontRobotRegular);

		remainderName.setTypeface(mFontRobotThin);
		currentdate.setTypeface(mFontRobotLight);
		currentReading.setTypeface(mFontRobotLight);
		remainderName.setTypeface(mFontRobotLight);
		comingReading.setTypeface(mFontRobotLight);
		comingDate.setTypeface(mFontRobotLight);
		insuranceReminderStatusStatic.setTypeface(mFontRobotLight);
		name.setTypeface(mFontRobotLight);
		insuranceValidTill.setTypeface(mFontRobotLight);

		servie_layout = (LinearLayout) view.findViewById(R.id.servie_layout);
		historyList = (ListView) view.findViewById(R.id.serviceReminderList);

		// Loaded with createdChildId still at its default; onResume and setView reload the vehicle
		// once the selection is known.
		try {
			vehicleInfo = CgUtils.getVehicleDetail(getActivity(),
					createdChildId, user_id);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		List<VehicleDetailDB> vehicleList = null;
		int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
		try {
			vehicleList = CgUtils.getVehicleDetailASPerUserID(getActivity(),
					userId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The detail layout and history button are shown only when the user has at least one
		// vehicle.
		if (vehicleList.size() > 0) {
			servie_layout.setVisibility(View.VISIBLE);
			historyListbtn.setVisibility(View.VISIBLE);
		} else {
			servie_layout.setVisibility(View.GONE);
			historyListbtn.setVisibility(View.GONE);
		}

		done = (Button) view.findViewById(R.id.reminderDoneStatic);
		done.setTypeface(mFontRobotRegular);
		done.setOnClickListener(this);

		expiryDateOfServiceInDatabase = Calendar.getInstance();

		historyList.setOnItemLongClickListener(this);

		vehicleInfoDao = CgUtils.getHelper(getActivity())
				.getVehicleDataDao();

		// Filled in updateVehicleInfoAdapter in the same order as the name adapter, so a
		// navigation index picks the matching vehicle.
		vehicleInfoAdapter = new ArrayAdapter<VehicleDetailDB>(getActivity(),
				android.R.layout.simple_spinner_item);
		vehicleInfoAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The adapter is refilled before the selection is read, so selectedNavIndex is looked up
		// in the current vehicle list.
		updateVehicleInfoAdapter();
		updateSelectedVehicleInfo();

		CgUtils.showLog(TAG, "Selected " + createdChildId);
		// Both queries use the same user, vehicle and ACTIVE filters, so result is the first entry
		// of result1.
		result = getServiceDetail(getActivity(), user_id, createdChildId);
		result1 = getInactiveVehicleService(user_id, createdChildId);

		setView(result, result1);

	}

	/**
	 * Ignores its arguments; the position comes from MyHpclActivity.selectedNavIndex through
	 * updateSelectedVehicleInfo. Unlike onResume, it does not refill the vehicle adapter first.
	 * Returning true marks the event as handled.
	 */
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		CgUtils.showLog(TAG, "On Navigation Before");
		updateSelectedVehicleInfo();
		CgUtils.showLog(TAG, "Selected " + createdChildId);
		result = getServiceDetail(getActivity(), user_id, createdChildId);
		result1 = getInactiveVehicleService(user_id, createdChildId);

		setView(result, result1);

		return true;
	}

	/**
	 * Toggles the row's selection, starts an action mode when the first row becomes selected, and
	 * finishes it when none are left. The title is the count followed by the str_selected text, so
	 * one selected row gives "1" plus that text.
	 */
	private void onListItemSelect(int position) {

		notificationAdapter.toggleSelection(position);
		boolean hasCheckedItems = notificationAdapter.getSelectedCount() > 0;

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

	/**
	 * Active records for the user and vehicle, in no set order; null if the query throws.
	 */
	private List<ServiceDB> getActiveVehicle(int userId, int vehicleID) {
		List<ServiceDB> serviceList = null;

		try {
			QueryBuilder<ServiceDB, String> qb = CgUtils.getHelper(
					getActivity()).getServiceDataDao().queryBuilder();
			Where<ServiceDB, String> where = qb.where();

			where.eq("USER_ID", userId).and()
					.eq("VEHICLE_ID", vehicleID).and()
					.eq("ACTIVE", true);

			serviceList = qb.query();
		} catch (SQLException e) {

			e.printStackTrace();
		}
		return serviceList;
	}

	/**
	 * Same query as getActiveVehicle: active records for the user and vehicle, unordered, or null
	 * on SQLException.
	 */
	private List<ServiceDB> getActiveVehicleService(int userid, int vehicleID) {

		List<ServiceDB> service = null;
		try {

			QueryBuilder<ServiceDB, String> qb = CgUtils.getHelper(
					getActivity()).getServiceDataDao().queryBuilder();
			Where<ServiceDB, String> where = qb.where();

			where.eq("USER_ID", userid).and()
					.eq("VEHICLE_ID", vehicleID).and()
					.eq("ACTIVE", true);

			service = qb.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return service;
	}

	/**
	 * Returns the active records for the user and vehicle, latest SERVICE_DATE first; it feeds the
	 * history list. It returns null if the query throws, and setView then leaves the list as it
	 * was.
	 */
	private List<ServiceDB> getInactiveVehicleService(int userid, int vehicleID) {

		List<ServiceDB> service = null;
		try {
			QueryBuilder<ServiceDB, String> qb1 = CgUtils.getHelper(
					getActivity()).getServiceDataDao().queryBuilder();
			Where<ServiceDB, String> where1 = qb1.where();

			where1.eq("USER_ID", userid).and()
					.eq("VEHICLE_ID", vehicleID).and()
					.eq("ACTIVE", true);

			qb1.orderBy("SERVICE_DATE", false);

			service = qb1.query();

		} catch (SQLException e) {

			e.printStackTrace();
		}
		return service;
	}

	/**
	 * A null record leaves the summary text unchanged, and a null list leaves the history adapter
	 * unchanged; either part can update without the other.
	 */
	private void setView(ServiceDB result,
			List<ServiceDB> result2) {
		if (result != null) {

			try {
				vehicleInfo = CgUtils.getVehicleDetail(getActivity(),
						createdChildId, user_id);
				expectedServiceDate = Calendar.getInstance();
				Calendar currentDate = Calendar.getInstance();

				// The due date and due reading are both derived by ServiceDB from the record's own
				// service date and reading.
				expectedServiceDate.setTimeInMillis(result
						.getExpiryServiceDate(result.getServiceDate()));
				currentDate.setTimeInMillis(result.getServiceDate());

				DateFormat dateFormate = new SimpleDateFormat("dd MMM, yyyy");

				String expectedServiceFormatedDate = dateFormate
						.format(expectedServiceDate.getTime());
				String currentformatedDate = dateFormate.format(currentDate
						.getTime());

				expectedServiceReading = result
						.getExpiryServiceReading(result.getServiceReading());
				// The reading shown as current is the vehicle's stored reading, not the reading
				// saved in the record.
				float currentReadingOfVehicle = vehicleInfo.getCurrentReading();

				currentdate.setText(currentformatedDate);
				currentReading.setText(String.valueOf(currentReadingOfVehicle)
						+ " /" + getActivity().getResources().getString(R.string.str_km));
				comingDate.setText(expectedServiceFormatedDate);
				comingReading.setText(String
						.valueOf(expectedServiceReading)
						+ " /"
						+ getActivity().getResources().getString(R.string.str_km));

				// The status is pending unless the due date is strictly after now; a due date
				// tomorrow shows in effect, and one yesterday shows pending.
				Calendar maxDat = Calendar.getInstance();
				insuranceReminderStatusStatic.setText(getActivity().getResources().getString(R.string.str_pending));
				if (expectedServiceDate.after(maxDat)) {
					insuranceReminderStatusStatic.setText(getActivity().getResources().getString(R.string.str_in_effect));
				}

			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if (result2 != null) {
			// The old adapter is emptied before a new one is built over the fresh list and
			// attached.
			if(notificationAdapter!=null) {
				notificationAdapter.clear();
			}
			notificationAdapter = new ServiceInfoAdapter(getActivity(),
					R.layout.service_tuple, result2);
			historyList.setAdapter(notificationAdapter);
		}
	}

	/**
	 * queryForFirst with SERVICE_DATE descending yields the newest active record. It returns null
	 * when none match, or when the query throws, which is only logged.
	 */
	private ServiceDB getServiceDetail(Activity ctx, int userid, int vehicleId) {

		ServiceDB serviceDb = null;

		try {
			RuntimeExceptionDao<ServiceDB, String> serviceInfoDao = CgUtils
					.getHelper(ctx).getServiceDataDao();

			QueryBuilder<ServiceDB, String> queryBuilder = serviceInfoDao
					.queryBuilder();
			Where<ServiceDB, String> where = queryBuilder.where();
			where.in("VEHICLE_ID", vehicleId).and()
					.in("USER_ID", userid).and()
					.eq("ACTIVE", true);
			queryBuilder.orderBy("SERVICE_DATE", false);
			serviceDb = queryBuilder.queryForFirst();

		} catch (SQLException e) {
			CgUtils.showLog("Get Service Details CG Utils", "Exception :" + e);
		}
		return serviceDb;
	}

	@Override
	public void onClick(View v) {
		// Only the Done button is handled. Each press resets the dialog fields to today and the
		// vehicle's reading, and registers the dialog listeners again.
		if (v == done) {
			date.setText(serviceDate);
			expectedNextServiceDate = Calendar.getInstance();
			reading.setText(String.valueOf(vehicleInfo.getCurrentReading()));

			// Constructing ServiceDateFragment opens the picker at once, and the saved text is
			// restored straight away. The picked day arrives later through populateSetServiceDate,
			// which writes the field again.
			date.setOnClickListener(new View.OnClickListener() {
				public void onClick(View dateView) {
					SelectedDate = date.getText().toString();
					new ServiceDateFragment(getActivity());
					date.setText(SelectedDate);
				}
			});

			Button dialogButton1 = (Button) dialog
					.findViewById(R.id.serviceSubmitButton);
			dialogButton1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Checks run in order: empty reading, a lone ".", empty date, and then
					// CgUtils.validateServiceDetails against the previous due date and reading
					// when one exists. The first failure shows a message and keeps the dialog
					// open.
					if (reading.getText().toString().trim().isEmpty()) {
						CgUtils.showDialog(
								getActivity(),
								getActivity().getResources().getString(
										R.string.stringMeterValidation1));
					} else if (reading.getText().toString().equals(".")) {
						CgUtils.showDialog(
								getActivity(),
								getActivity().getResources().getString(
										R.string.stringMeterValidation2));
					} else if (date.getText().toString().trim().isEmpty()) {
						CgUtils.showDialog(
								getActivity(),
								getActivity().getResources().getString(
										R.string.stringMeterDateValidation3));
					} else if (expectedServiceDate != null && !CgUtils.validateServiceDetails(
							date.getText().toString(), expectedServiceDate,
							reading.getText().toString(),
							expectedServiceReading)) {
						CgUtils.showDialog(
								getActivity(),
								getActivity().getResources().getString(
										R.string.stringServiceValidation));
					} else {

						// expectedNextServiceDate is set as the dialog opens, so this branch
						// normally runs. If no date was picked, it still holds that time. Only
						// this branch starts a sync.
						if (expectedNextServiceDate != null) {

							// The record is created with ACTIVE true and SYNC_STATUS false, and
							// the user id is read again from preferences.
							ServiceDB serviceDB = new ServiceDB(getActivity());
							serviceDB.setUser_id(sharedPreferences.getInt(
									"KEY_USER_ID", 0));
							serviceDB.setVehicle_id(vehicleInfo.getId());
							serviceDB.setServiceReading(Float
									.parseFloat(reading.getText().toString()));
							serviceDB.setServiceDate(expectedNextServiceDate
									.getTimeInMillis());
							serviceDB.setStatus(true);
							serviceDB.setSyncStatus(false);
							serviceDB.setActive(true);

							RuntimeExceptionDao<ServiceDB, String> serviceInfoDao = CgUtils
									.getHelper(getActivity())
									.getServiceDataDao();
							serviceInfoDao.create(serviceDB);

							new CgUtils.Sync(getActivity()).execute();

						}
						if (expectedNextServiceDate == null) {

							// Reached only when expectedNextServiceDate is null; the record is
							// then dated with the current time.
							ServiceDB serviceDB = new ServiceDB(getActivity());
							serviceDB.setUser_id(sharedPreferences.getInt(
									"KEY_USER_ID", 0));
							serviceDB.setVehicle_id(vehicleInfo.getId());
							serviceDB.setServiceReading(Float
									.parseFloat(reading.getText().toString()));
							Calendar nextExpectedServiceDate = Calendar
									.getInstance();
							serviceDB.setServiceDate(nextExpectedServiceDate
									.getTimeInMillis());
							serviceDB.setStatus(true);
							serviceDB.setSyncStatus(false);
							serviceDB.setActive(true);

							RuntimeExceptionDao<ServiceDB, String> serviceInfoDao = CgUtils
									.getHelper(getActivity())
									.getServiceDataDao();
							serviceInfoDao.create(serviceDB);
						}

						// Queries again after saving so that the summary and history include the
						// new record, then closes the dialog.
						result1 = getInactiveVehicleService(user_id,
								createdChildId);
						result = getServiceDetail(getActivity(), user_id,
								createdChildId);

						setView(result, result1);
						dialog.dismiss();
					}
				}
			});
			Button dialogButton2 = (Button) dialog
					.findViewById(R.id.serviceCancelButton);

			// Cancel only closes the dialog; the typed values stay until the next Done press
			// resets them.
			dialogButton2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.show();
		}

	}

	/**
	 * Its constructor opens a DatePickerDialog directly; the fragment itself is not added through
	 * a fragment manager here.
	 */
	public class ServiceDateFragment extends DialogFragment {
		FragmentActivity context;

		public ServiceDateFragment(FragmentActivity context) {
			this.context = context;
			ShowDatePicker(context);
		}

		public void ShowDatePicker(final FragmentActivity context) {
			context.getSupportFragmentManager();
			DateTime.now();

			Calendar sCalendar = Calendar.getInstance();
			noOfTimesCalled = 0;
			Calendar.getInstance();
			final Calendar c = Calendar.getInstance();
			Calendar.getInstance();
			// Opens on today when nothing has been picked, or else on the last pick; monthSet is
			// zero-based, so a March pick is stored as 2.
			if (yearSet == 0) {
				c.set(Calendar.MONTH, c.get(Calendar.MONTH));
			} else {
				c.set(yearSet, monthSet, daySet);
			}
			new SimpleDateFormat("yyyy-MM-dd");

			// When result is set, its service date becomes the earliest date the picker
			// allows, and today is the latest.
			if (result != null)
				sCalendar
						.setTimeInMillis(result.getServiceDate());

			DatePickerDialog datePickerDialog = new DatePickerDialog(context,

					new DatePickerDialog.OnDateSetListener() {

						@Override
						public void onDateSet(DatePicker arg0, int year,
								int monthOfYear, int dayOfMonth) {
							// Only the first, third, fifth and later odd-numbered callbacks apply
							// the date; every second one is ignored, so a pick reported twice is
							// applied once. The counter is reset each time a picker is shown.
							if (noOfTimesCalled % 2 == 0)
								populateSetServiceDate(year, monthOfYear,
										dayOfMonth);

							noOfTimesCalled++;
						}
					}, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();

			// The limits are applied after show: from the newest record's service date up to now,
			// or up to now alone when no record exists.
			if (result != null)
				datePickerDialog.getDatePicker().setMinDate(
						sCalendar.getTimeInMillis());
			datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

			// Replaces the negative button so that cancelling puts today's date text back in the
			// dialog's date field.
			datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							CgUtils.showLog(TAG, "------ Cancel Button -------");		

							date.setText(serviceDate);
							
						}
					});

		}
	}

	/**
	 * Copies the picked day into the static year, month and day, into ServiceDateInDatabase, into
	 * expectedNextServiceDate (saved on submit) and into yearSet, monthSet and daySet for the next
	 * picker, then writes the formatted text. Calendar.set(y, m, d) keeps the current time of day,
	 * so the saved millis carry today's hour; month1 0 means January.
	 */
	public void populateSetServiceDate(int year1, int month1, int day1) {

		CgUtils.showLog(TAG, year1 + "/" + month1 + "/" + day1);
		year = year1;
		month = month1;
		day = day1;

		ServiceDateInDatabase.set(year, month, day);

		final Calendar date1 = Calendar.getInstance();
		date1.set(year, month, day);
		expectedNextServiceDate.setTimeInMillis(date1.getTimeInMillis());

		final Calendar dis = Calendar.getInstance();
		dis.set(year, month, day);
		yearSet = year;
		monthSet = month;
		daySet = day;

		DateFormat Format = new SimpleDateFormat("dd MMM, yyyy");
		String Formated = Format.format(dis.getTime());
		date.setText(Formated);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// Only row 0, the newest record, can be selected, and only while the list has more than
		// one entry, so the last remaining record cannot be deleted this way.
		if (position == 0 && historyList.getCount() > 1) {
			onListItemSelect(position);
		}

		return true;
	}

	private class ActionModeCallback implements ActionMode.Callback {
		VehicleDetailDB vehicle = null;

		ServiceDB referenceItem = null;
		ServiceDB selectedItem = null;
		ServiceDB itemToBeDeleted = null;

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			mode.getMenuInflater().inflate(R.menu.insurance_contextual_actionbar, menu);
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

			// Returning false tells the framework the menu was not changed.
			return false;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			boolean ret = true;

			switch (item.getItemId()) {
				case R.id.menu_delete:
					SparseBooleanArray selected = notificationAdapter.getSelectedIds();

					// Walks the selection from the end so that removing items does not shift the
					// positions of earlier keys still to be read.
					for (int i = (selected.size() - 1); i >= 0; i--) {
						if (selected.valueAt(i)) {
							Calendar calendar = Calendar.getInstance();
							Calendar calendarDate = calendar;

							selectedItem = notificationAdapter.getItem(selected.keyAt(i));
							try {
								RuntimeExceptionDao<ServiceDB, String> serInfoDao = CgUtils
										.getHelper(getActivity()).getServiceDataDao();
								UpdateBuilder<ServiceDB, String> updateBuilder = serInfoDao
										.updateBuilder();
								updateBuilder.where();
								// Matches the row by id, user and vehicle, and sets ACTIVE and
								// SYNC_STATUS to false instead of deleting it. The record then
								// drops out of every active query here.
								updateBuilder.where().eq("ID", selectedItem.getId()).and()
										.eq("USER_ID", selectedItem.getUser_id()).and()
										.eq("VEHICLE_ID", selectedItem.getVehicle_id());
								updateBuilder.updateColumnValue("ACTIVE", false);
								updateBuilder.updateColumnValue("SYNC_STATUS", false);
								updateBuilder.update();

								// Puts today's date in "dd-MMM-yyyy" form into the dialog's date
								// field.
								DateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
								String formatedDate = sdf.format(calendarDate.getTime());
								date.setText(formatedDate);
								result1 = getInactiveVehicleService(user_id, createdChildId);
								result = getServiceDetail(getActivity(), user_id, createdChildId);

								setView(result, result1);
								Log.e("Insurance Reminder", "Record Deleted");

							} catch (Exception e) {
								CgUtils.showLog(TAG,
										"During Deletion Error : " + e);
							}
							// The item is removed from the adapter even when the update threw.
							notificationAdapter.remove(selectedItem);
						}
					}
					// Finishing the mode calls onDestroyActionMode, which clears the selection.
					mode.finish();
					break;

				default:
					ret = false;
					break;
			}
			return ret;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			notificationAdapter.removeSelection();
			// Cleared so that the next long press starts a fresh action mode.
			mActionMode = null;

		}
	}

	private void updateSelectedVehicleInfo() {
		CgUtils.showLog(TAG, "On Update Selected Vehicle Before");
		VehicleDetailDB item = null;
		// An index of -1 means no vehicle was chosen, so the first vehicle is used. With an empty
		// adapter, createdChildId and vehicleInfo keep their previous values. The id is also
		// published as CgUtils.currentVehicle.
		if (MyHpclActivity.selectedNavIndex == -1) { // No Item Was Ever Selected
			if (vehicleInfoAdapter.getCount() > 0) {
				item = vehicleInfoAdapter.getItem(0);
			}
		} else {
			item = vehicleInfoAdapter
					.getItem(MyHpclActivity.selectedNavIndex);
		}

		if (vehicleInfoAdapter.getCount() > 0) {
			createdChildId = item.getId();
			vehicleInfo = item;
		}
		CgUtils.currentVehicle = createdChildId;
		CgUtils.showLog(TAG, "On Update Selected Vehicle After");
	}

	// Called by onResume to refill the drop down contents
	private void updateVehicleInfoAdapter() {
		// Both adapters are cleared and refilled from one list, so position i refers to the same
		// vehicle in each; registration numbers are upper-cased. The vehicle DAO's object cache is
		// cleared before the list is fetched again.
		try {
			CgUtils.showLog(TAG, "On Update Vehicle Updater Before");
			int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
			ArrayAdapter<String> tempAdapter = CgUtils
					.getNameAdapter(getActivity());

			vehicleInfoAdapter.clear();
			tempAdapter.clear();
			vehicleInfoAdapter.notifyDataSetChanged();
			tempAdapter.notifyDataSetChanged();
			vehicleInfoDao.clearObjectCache();

			List<VehicleDetailDB> List = CgUtils
					.getVehicleDetailASPerUserID(getActivity(), userId);

			for (VehicleDetailDB vehicleInfo : List) {
				vehicleInfoAdapter.add(vehicleInfo);
				tempAdapter.add(vehicleInfo.getRegistration_no().toUpperCase());
			}
			vehicleInfoAdapter.notifyDataSetChanged();
			tempAdapter.notifyDataSetChanged();
			CgUtils.showLog(TAG, "On Update Vehicle Updater After");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
