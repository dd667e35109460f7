/*
 * Shows one dashboard row for each PUC, insurance or service reminder, each wrapping a database
 * record, with the vehicle's registration, make and model, a formatted due date and a pending or
 * in-effect status. getView copies the row's record into shared static calendars and formatted
 * strings. The row's Done button calls pucRenew, insuranceRenew or serviceRenew, which open a date
 * picker and then a confirmation or a service form. Confirming inserts a new active record through
 * the ORMLite DAOs, reloads the newest active record of each kind with getAllList, and starts a
 * CgUtils.Sync task. The renew methods read the records and calendars left by the most recent
 * getView, so they act on whichever row of each kind was bound last.
 */
package com.cg.android.hpcl.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.DashboardInfo;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class DashBoardInfoAdapter extends BaseAdapter {

	public FragmentActivity mCtx;
	private ArrayList<DashboardInfo> mList;
	private Typeface mFontRobotLight;
	private Typeface mFontRobotRegular;
	/**
	 * Reassigned on every getView; the click and layout listeners use captured locals instead of
	 * reading this field later.
	 */
	public static ViewHolder holder;

	private static SharedPreferences sharedPreferences;

	public VehicleDetailDB vdb;

	/**
	 * Read once in the constructor from the default preferences under KEY_USER_ID, defaulting to
	 * 0; used by the inserts, the reloads and the renew web call.
	 */
	static int user_id;
	private PucDB puc = null;
	private InsuranceDB insurance = null;
	private ServiceDB service = null;

	String[] relevantColumnsOfSyncPuc = { "ID" };

	private static final String TAG = DashBoardInfoAdapter.class
			.getSimpleName();
	/**
	 * These calendars are static, so every adapter instance shares them; each constructor resets
	 * them all to the current time.
	 */
	public static Calendar PolicyPremiumPaidDate;
	public static Calendar expectedNextServiceDate;
	/**
	 * Set from the item's renew date when Done is pressed, and used as the earliest selectable
	 * date in the picker.
	 */
	public Calendar renewDate = Calendar.getInstance();
	public static Calendar expiryDateOfCurrentInsuranceInDatabase;
	public static Calendar expiryDateOfCurrentServiceInDatabase;
	public static Calendar expiryDateOfCurrentPucInDatabase;
	public static Calendar renewalDateOfCurrentPolicyInDatabase;
	public static Calendar expiryDateOfNextPolicyInDatabase;

	List<InsuranceDB> resultOfInsurance = null;
	List<PucDB> resultOfPuc = null;
	DateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
	/**
	 * Taken from CgUtils.currentVehicle at construction; inserts, reloads and the service form use
	 * this id, not the vehicle of the tapped row.
	 */
	static int vehicleIdCurrent;
	String formatedDateInsurance = null;
	String formatedDatePuc = null;
	String formatedDateService = null;

	AlertDialog.Builder alertbox;

	static float currentreading;

	EditText date;
	String backPressedTag;
	private int sizeOfInsurance;
	private int sizeOfPuc;
	Fragment newContent;

	Integer[] arrayOfSyncInsuranceLocalId;
	Integer[] arrayOfSyncPucLocalId;

	/**
	 * The given list is kept by reference and read directly by getCount, getItem and getView.
	 */
	public DashBoardInfoAdapter(FragmentActivity context,
			ArrayList<DashboardInfo> mileageList) {

		mCtx = context;
		mList = mileageList;

		vehicleIdCurrent = CgUtils.currentVehicle;

		mFontRobotLight = Typeface.createFromAsset(mCtx.getAssets(),
				"Roboto-Light.ttf");

		mFontRobotRegular = Typeface.createFromAsset(mCtx.getAssets(),
				"Roboto-Regular.ttf");

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mCtx);
		user_id = sharedPreferences.getInt("KEY_USER_ID", 0);

		expectedNextServiceDate = Calendar.getInstance();
		expiryDateOfCurrentInsuranceInDatabase = Calendar.getInstance();
		expiryDateOfCurrentServiceInDatabase = Calendar.getInstance();
		expiryDateOfCurrentPucInDatabase = Calendar.getInstance();
		renewalDateOfCurrentPolicyInDatabase = Calendar.getInstance();
		expiryDateOfNextPolicyInDatabase = Calendar.getInstance();
		PolicyPremiumPaidDate = Calendar.getInstance();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public int getItemViewType(int position) {

		return position;
	}

	/**
	 * Swaps the backing list, then redraws so getCount and getView read the new items.
	 */
	private void updateResults(ArrayList<DashboardInfo> results) {

		mList = results;
		notifyDataSetChanged();

	}

	/**
	 * Builds a fresh three-item list from the newest active PUC, insurance and service records of
	 * the user and vehicle, then replaces the adapter's list with it.
	 */
	private void getAllList(Activity mCtx, int userID, int vehicleId)
			throws SQLException {

		RuntimeExceptionDao<InsuranceDB, String> insuranceInfoDao = CgUtils
				.getHelper(mCtx).getInsuranceDataDao();

		// Sorting by EXPIRY_DATE descending and taking element 0 gives the latest insurance;
		// get(0) throws IndexOutOfBoundsException when no active record matches.
		InsuranceDB insurenceList = insuranceInfoDao.queryBuilder()
				.orderBy("EXPIRY_DATE", false).where()
				.eq("USER_ID", userID).and()
				.eq("VEHICLE_ID", vehicleId).and()
				.eq("ACTIVE", true).query().get(0);

		RuntimeExceptionDao<PucDB, String> pucInfoDao = CgUtils.getHelper(mCtx)
				.getPUCDataDao();

		// PUC rows are ordered by their DATE column, because PUC expiry is computed from that date
		// rather than stored.
		PucDB pucList = pucInfoDao.queryBuilder()
				.orderBy("DATE", false).where()
				.eq("USER_ID", userID).and()
				.eq("VEHICLE_ID", vehicleId).and()
				.eq("ACTIVE", true).query().get(0);

		RuntimeExceptionDao<ServiceDB, String> serviceInfoDao = CgUtils
				.getHelper(mCtx).getServiceDataDao();

		ServiceDB serviceList = serviceInfoDao.queryBuilder()
				.orderBy("SERVICE_DATE", false).where()
				.eq("USER_ID", userID).and()
				.eq("VEHICLE_ID", vehicleId).and()
				.eq("ACTIVE", true).query().get(0);

		ArrayList<DashboardInfo> list = new ArrayList<DashboardInfo>();

		list.add(new DashboardInfo(mCtx, mCtx.getResources().getString(
				R.string.str_puc), pucList));
		list.add(new DashboardInfo(mCtx, mCtx.getResources().getString(
				R.string.insurance), insurenceList));
		list.add(new DashboardInfo(mCtx, mCtx.getResources().getString(
				R.string.str_Service), serviceList));

		// Ascending by expiry, so the reminder that falls due first is shown in the top row.
		Collections.sort(list, new Comparator<DashboardInfo>() {

			@Override
			public int compare(DashboardInfo o1, DashboardInfo o2) {

				return Long.valueOf(o1.getExpiryDate()).compareTo(
						Long.valueOf(o2.getExpiryDate()));
			}
		});

		updateResults(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// holder is static and shared by every row. The layout listener below keeps its own
		// reference to the holder of the row being bound.
		holder = null;

		Calendar chooseDate = Calendar.getInstance();

		final DashboardInfo data = mList.get(position);

		// The row kind is found by comparing the item's name with localized string resources; a
		// name matching none of them leaves the record fields and vdb as the previous call set
		// them.
		if (mList.get(position).getName()
				.equals(mCtx.getResources().getString(R.string.str_puc))) {

			puc = (PucDB) mList.get(position).getDB();
			// PUC expiry is derived from the record's date by getExpiryDate, while insurance keeps
			// its expiry directly.
			expiryDateOfCurrentPucInDatabase.setTimeInMillis(puc
					.getExpiryDate(puc.getDate()));
			formatedDatePuc = sdf.format(expiryDateOfCurrentPucInDatabase
					.getTime());
			try {
				// vdb is replaced for each row; on SQLException it keeps its previous value.
				vdb = CgUtils.getVehicleDetail(mCtx, puc.getVehicle_id(),
						puc.getUserID());

			} catch (SQLException e) {

				e.printStackTrace();
			}

		} else if (mList.get(position).getName()
				.equals(mCtx.getResources().getString(R.string.insurance))) {

			insurance = (InsuranceDB) mList.get(position).getDB();
			expiryDateOfCurrentInsuranceInDatabase.setTimeInMillis(insurance
					.getExpiryDate());
			formatedDateInsurance = sdf
					.format(expiryDateOfCurrentInsuranceInDatabase.getTime());
			try {
				vdb = CgUtils.getVehicleDetail(mCtx, insurance.getVehicle_id(),
						insurance.getUser_id());

			} catch (SQLException e) {

				e.printStackTrace();
			}

		} else if (mList.get(position).getName()
				.equals(mCtx.getResources().getString(R.string.str_Service))) {

			service = (ServiceDB) mList.get(position).getDB();
			// Holds the last service date itself; the shown due date is computed from it on the
			// next line.
			expectedNextServiceDate.setTimeInMillis(service.getServiceDate());

			expiryDateOfCurrentServiceInDatabase.setTimeInMillis(service
					.getExpiryServiceDate(service.getServiceDate()));
			formatedDateService = sdf.format(expiryDateOfCurrentServiceInDatabase
					.getTime());

			try {
				vdb = CgUtils.getVehicleDetail(mCtx, service.getVehicle_id(),
						service.getUser_id());

			} catch (SQLException e) {

				e.printStackTrace();
			}

		}

		// Only a newly inflated row has its views looked up and fonts set; a recycled row reuses
		// the holder stored in its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = ((LayoutInflater) mCtx
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.notification_info_adapter, null);

			// Looked up in the activity, not in the row, so every holder points to the same
			// dashboard list.
			holder.listView = (ListView) mCtx.findViewById(R.id.dashboardList);

			holder.date = (TextView) convertView.findViewById(R.id.reminderDate);

			holder.vehicleNoDisplay = (TextView) convertView
					.findViewById(R.id.vehicleNoDisplay);
			holder.name = (TextView) convertView.findViewById(R.id.reminderName);
			holder.status = (TextView) convertView
					.findViewById(R.id.reminderStatus);
			holder.done = (Button) convertView.findViewById(R.id.reminderDone);
			holder.renew = (Button) convertView.findViewById(R.id.reminderRenew);
			holder.makeId = (TextView) convertView.findViewById(R.id.makeId);
			holder.modelId = (TextView) convertView.findViewById(R.id.modelId);

			holder.date.setTypeface(mFontRobotRegular);
			holder.name.setTypeface(mFontRobotLight);
			holder.status.setTypeface(mFontRobotLight);
			holder.vehicleNoDisplay.setTypeface(mFontRobotLight);
			holder.makeId.setTypeface(mFontRobotLight);
			holder.modelId.setTypeface(mFontRobotLight);
			holder.done.setTypeface(mFontRobotLight);
			holder.renew.setTypeface(mFontRobotLight);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Shrink the model and name text by one pixel while they wrap over several lines
		final ViewHolder rowHolder = holder;
		convertView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Each setTextSize triggers another layout pass, so shrinking repeats one pixel at
				// a time until the text fits on one line. A new listener is added on every getView
				// and removes itself once both texts fit.
				boolean wrapping = false;
				if (1 < rowHolder.modelId.getLineCount()) {
					rowHolder.modelId.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowHolder.modelId.getTextSize() - 1);
					wrapping = true;
				}

				if (1 < rowHolder.name.getLineCount()) {
					rowHolder.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowHolder.name.getTextSize() - 1);
					wrapping = true;
				}

				if (!wrapping) {
					rowHolder.modelId.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
			}
		});

		holder.vehicleNoDisplay.setText(vdb.getRegistration_no());

		if (mList.get(position).getName()
				.equals(mCtx.getResources().getString(R.string.str_puc))) {

			holder.date.setText(formatedDatePuc);
			holder.renew.setVisibility(View.GONE);

		} else if (mList.get(position).getName()
				.equals(mCtx.getResources().getString(R.string.insurance))) {

			holder.date.setText(formatedDateInsurance);
			holder.renew.setVisibility(View.VISIBLE);

		} else if (mList.get(position).getName()
				.equals(mCtx.getResources().getString(R.string.str_Service))) {

			// Service rows join the due date and the due odometer reading, formatted by
			// CgUtils.formatDecimal, with a slash and the km suffix.
			holder.date.setText(formatedDateService
					+ "/"
					+ CgUtils.formatDecimal(service.getExpiryServiceReading(service.getServiceReading())) 
					+ mCtx.getResources().getString(R.string.str_km));
			holder.renew.setVisibility(View.GONE);
		}

		holder.name.setText(data.getName());
		holder.makeId.setText(vdb.getMake_id());
		holder.modelId.setText(vdb.getModel_id());

		// Every row shows pending, or in effect while the expiry is still ahead of now.
		Calendar maxDat = Calendar.getInstance();
		Calendar expirDat = Calendar.getInstance();
		expirDat.setTimeInMillis(data.getExpiryDate());
		holder.status.setText(mCtx.getResources().getString(
				R.string.str_pending));
		// after is strict, so an expiry equal to the current instant still reads as pending.
		if (expirDat.after(maxDat)) {

			holder.status.setText(mCtx.getResources().getString(
					R.string.str_in_effect));

		}

		// The listener captures this position's item, but the renew methods use the puc, insurance
		// and service fields as last set by getView.
		holder.done.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String nameOfReminder = data.getName();

				renewDate.setTimeInMillis(data.getRenewDate());

				if (data.getName().equals(
						mCtx.getResources().getString(R.string.str_puc))) {

					CgUtils.showLog(TAG, "Puc Done Button Clicked");
					pucRenew();

				}

				if (data.getName().equals(
						mCtx.getResources().getString(R.string.insurance))) {

					// For insurance the earliest pickable date is moved back one year from the
					// stored renew date.
					renewDate.set(Calendar.YEAR, (renewDate
							.get(Calendar.YEAR) - 1));

					CgUtils.showLog(TAG, "Insurance Done Button Clicked");

					insuranceRenew();

				}

				if (data.getName().equals(
						mCtx.getResources().getString(R.string.str_Service))) {

					CgUtils.showLog(TAG, "Service Done Button Clicked");
					serviceRenew();

				}

				// Only redraws the rows; the data is reloaded later, after the user confirms in a
				// dialog.
				notifyDataSetChanged();
			}
		});

		holder.renew.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				CgUtils.callWebUrl(mCtx, vdb.getId(), user_id);

			}
		});

		return convertView;

	}

	class ViewHolder {

		ListView listView;
		TextView date;

		TextView vehicleNoDisplay;
		TextView name;
		TextView status;
		Button done;
		Button renew;
		TextView makeId;
		TextView modelId;
	}

	/**
	 * Stores the picked date as the renewal date that all three insert paths read, and formats it
	 * into formatedDateService whatever the reminder type.
	 */
	private void setNewDate(Calendar c) {
		renewalDateOfCurrentPolicyInDatabase = c;
		formatedDateService = sdf
				.format(renewalDateOfCurrentPolicyInDatabase.getTime());
		if (date != null) { // date is only set once the service dialog has been opened
			date.setText(formatedDateService);
		}
	}

	/**
	 * Refuses renewal while the current insurance has not expired; otherwise shows the picker,
	 * whose date choice then shows the Yes/No box built here.
	 */
	public void insuranceRenew() {

		PolicyPremiumPaidDate = Calendar.getInstance();
		PolicyPremiumPaidDate.setTimeInMillis(insurance.getExpiryDate());

		int yy = PolicyPremiumPaidDate.get(Calendar.YEAR);
		int mm = PolicyPremiumPaidDate.get(Calendar.MONTH);
		int dd = PolicyPremiumPaidDate.get(Calendar.DAY_OF_MONTH);

		// Calendar is lenient here, so overflow rolls over: with month index 11, mm + 1 becomes
		// January of the next year, which cancels the yy - 1 step, and day 31 plus one moves into
		// the following month.
		PolicyPremiumPaidDate.set(yy - 1, mm + 1, dd + 1);

		CgUtils.showLog(TAG, "Insurance Done Clicked On Dasborad");

		final Calendar cNow = Calendar.getInstance();
		// The comparison uses the expiry set by the last insurance row bound in getView.
		if (expiryDateOfCurrentInsuranceInDatabase.after(cNow)) {

			CgUtils.showDialog(mCtx,
					mCtx.getResources().getString(R.string.stringInsuranceValidation));

		} else {
			// The constructor shows the picker at once; alertbox is assigned on the next lines,
			// before the user can pick a date, and onDateSet shows it.
			new PolicyDateFragment(mCtx, "Insurance");

			alertbox = new AlertDialog.Builder(mCtx);
			alertbox.setMessage(mCtx.getResources().getString(R.string.stringAreYouSure));
			alertbox.setPositiveButton(mCtx.getResources().getString(R.string.str_yes),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							// A picked date before the current expiry extends the old expiry by a
							// year; a later date starts the year from the picked date. An equal
							// date matches neither branch, so nothing is inserted.
							if (renewalDateOfCurrentPolicyInDatabase
									.before(expiryDateOfCurrentInsuranceInDatabase)) {
								updateAndInsertBeforeInsuranceDataIntoDatabase();

							} else if (renewalDateOfCurrentPolicyInDatabase
									.after(expiryDateOfCurrentInsuranceInDatabase)) {
								updateAndInsertAfterInsuranceDataIntoDatabase();
							}
						}
					});

			alertbox.setCancelable(false);
			alertbox.setNegativeButton(mCtx.getResources().getString(R.string.str_no),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Answering No puts the renewal date back to now, so a stale pick is
							// not reused by a later flow.
							renewalDateOfCurrentPolicyInDatabase = Calendar
									.getInstance();
							dialog.dismiss();
						}
					});
		}

	}

	public void pucRenew() {

		PolicyPremiumPaidDate = Calendar.getInstance();
		PolicyPremiumPaidDate.setTimeInMillis(puc
				.getExpiryDate(puc.getDate()));

		int yy = PolicyPremiumPaidDate.get(Calendar.YEAR);
		int mm = PolicyPremiumPaidDate.get(Calendar.MONTH);
		int dd = PolicyPremiumPaidDate.get(Calendar.DAY_OF_MONTH);

		// Months roll back across years: month index 2 minus 5 gives -3, which Calendar turns into
		// index 9 of the previous year.
		PolicyPremiumPaidDate.set(yy, mm - 5, dd + 1);

		final Calendar cNow = Calendar.getInstance();
		// Renewal is only offered once the PUC shown in the last bound PUC row has expired.
		if (expiryDateOfCurrentPucInDatabase.after(cNow)) {

			CgUtils.showDialog(mCtx,
					mCtx.getResources().getString(R.string.stringPUCValidation));

		} else {
			new PolicyDateFragment(mCtx, "PUC");

			alertbox = new AlertDialog.Builder(mCtx);
			alertbox.setMessage(mCtx.getResources().getString(R.string.stringAreYouSure));
			alertbox.setPositiveButton(mCtx.getResources().getString(R.string.str_yes),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							updateAndInsertPUCDataIntoDB();
						}
					});

			alertbox.setCancelable(false);
			alertbox.setNegativeButton(mCtx.getResources().getString(R.string.str_no),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							renewalDateOfCurrentPolicyInDatabase = Calendar
									.getInstance();
							dialog.dismiss();
						}
					});
		}

	}

	/**
	 * Opens a non-cancelable form prefilled with today's date and the vehicle's current reading;
	 * submitting inserts a service record and reloads the list.
	 */
	public void serviceRenew() {

		CgUtils.showLog(TAG, "Inside Renew Service Method");

		try {

			final Dialog dialog = new Dialog(mCtx,
					android.R.style.Theme_Holo_Dialog_NoActionBar);
			dialog.setContentView(R.layout.service_dialog);
			dialog.setCancelable(false);

			final String serviceDate;
			final Calendar defaultDate = Calendar.getInstance();
			DateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy");
			serviceDate = dateFormat.format(defaultDate.getTime());
			// Submitting without using the picker therefore stores today's date as the service
			// date.
			renewalDateOfCurrentPolicyInDatabase = defaultDate;
			// Kept in a field so setNewDate can write the picked date into this text box.
			date = (EditText) dialog.findViewById(R.id.ServiceDateValue);
			final EditText reading = (EditText) dialog
					.findViewById(R.id.ServiceReadingValue);
			final VehicleDetailDB vehicleInfo = CgUtils.getVehicleDetail(mCtx,
					vehicleIdCurrent, user_id);
			date.setText(serviceDate);
			reading.setText(String.valueOf(vehicleInfo.getCurrentReading()));

			date.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// A Service picker only updates the date field; it never shows alertbox.
					new PolicyDateFragment(mCtx, "Service");

				}
			});

			Button dialogButton1 = (Button) dialog
					.findViewById(R.id.serviceSubmitButton);
			dialogButton1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Checks run in order: empty reading, a lone ".", empty date, then
					// CgUtils.validateServiceDetails against the current due date and due reading;
					// only the first failure is reported.
					if (reading.getText().toString().trim().isEmpty()) {
						CgUtils.showDialog(mCtx,
								mCtx.getResources().getString(R.string.stringMeterValidation1));
					} else if (reading.getText().toString().equals(".")) {
						CgUtils.showDialog(mCtx,mCtx.getResources().getString(R.string.stringMeterValidation2));
					} else if (date.getText().toString().trim().isEmpty()) {
						CgUtils.showDialog(mCtx,mCtx.getResources().getString(R.string.stringMeterDateValidation3));
					} else if (!CgUtils.validateServiceDetails(date.getText().toString(), expiryDateOfCurrentServiceInDatabase, reading.getText().toString(), service.getExpiryServiceReading(service.getServiceReading()))) {
						CgUtils.showDialog(mCtx,mCtx.getResources().getString(R.string.stringServiceValidation));
					} else if (expectedNextServiceDate == null) {
					} else {
						try {
							ServiceDB serviceDB = new ServiceDB(mCtx);
							serviceDB.setUser_id(sharedPreferences.getInt("KEY_USER_ID", 0));
							serviceDB.setVehicle_id(vehicleInfo.getId());
							serviceDB.setServiceReading(Float.parseFloat(reading.getText().toString()));
							// The stored date is renewalDateOfCurrentPolicyInDatabase, today as the
							// dialog opens or the picker's date; the text field only displays it.
							serviceDB.setServiceDate(renewalDateOfCurrentPolicyInDatabase.getTimeInMillis());
							serviceDB.setStatus(true);
							serviceDB.setSyncStatus(false);
							serviceDB.setActive(true);

							RuntimeExceptionDao<ServiceDB, String> serviceInfoDao = CgUtils.getHelper(mCtx).getServiceDataDao();

							// Create Service DB----------------------
							serviceInfoDao.create(serviceDB);
							notifyDataSetChanged();
							notifyDataSetInvalidated();
							// Reloads the newest records for the current vehicle and replaces the
							// list, so the new service row appears sorted with the others.
							getAllList(mCtx, user_id, vehicleIdCurrent);
							
							new CgUtils.Sync(mCtx).execute();

						} catch (SQLException e) {
							e.printStackTrace();
						}

						// Runs after the insert attempt even when an SQLException was printed, so
						// the form closes either way.
						dialog.dismiss();
					}
				}
			});
			Button dialogButton2 = (Button) dialog
					.findViewById(R.id.serviceCancelButton);
			dialogButton2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					renewalDateOfCurrentPolicyInDatabase = Calendar
							.getInstance();
					dialog.dismiss();
				}
			});
			dialog.show();

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Inserts the next policy with an expiry exactly one year after the current expiry and the
	 * picked date as its renewal date.
	 */
	public void updateAndInsertBeforeInsuranceDataIntoDatabase() {
		try {

			expiryDateOfNextPolicyInDatabase
					.setTimeInMillis(expiryDateOfCurrentInsuranceInDatabase
							.getTimeInMillis());
			int yy = expiryDateOfNextPolicyInDatabase.get(Calendar.YEAR);
			int mm = expiryDateOfNextPolicyInDatabase.get(Calendar.MONTH);
			int dd = expiryDateOfNextPolicyInDatabase
					.get(Calendar.DAY_OF_MONTH);

			// With lenient Calendar, day 29 of month index 1 in a leap year becomes day 29 of
			// February in a non-leap year, which rolls to March 1.
			expiryDateOfNextPolicyInDatabase.set(yy + 1, mm, dd);

			// The new record is active with status and syncStatus false; the existing record is
			// not changed by this method.
			InsuranceDB new1 = new InsuranceDB();
			new1.setUser_id(user_id);
			new1.setVehicle_id(vehicleIdCurrent);
			new1.setExpiryDate(expiryDateOfNextPolicyInDatabase
					.getTimeInMillis());
			new1.setStatus(false);
			new1.setActive(true);
			new1.setRenewalDate(renewalDateOfCurrentPolicyInDatabase
					.getTimeInMillis());
			new1.setSyncStatus(false);

			RuntimeExceptionDao<InsuranceDB, String> Dao3 = CgUtils
					.getHelper(mCtx).getInsuranceDataDao();
			Dao3.create(new1);
			notifyDataSetChanged();
			notifyDataSetInvalidated();
			getAllList(mCtx, user_id, vehicleIdCurrent);

			Log.e("Insurance Reminder", "Record Updated");
			new CgUtils.Sync(mCtx).execute();

		} catch (Exception e) {
			// Any failure, including an empty reload in getAllList, is only logged; the user sees
			// no message.
			Log.e("Insurance Reminder", "Renew Not Succesfull");
		}

	}

	/**
	 * Inserts a policy that expires one day short of a year after the picked renewal date,
	 * overwriting the shared current-expiry calendar first.
	 */
	public void updateAndInsertAfterInsuranceDataIntoDatabase() {
		try {

			expiryDateOfCurrentInsuranceInDatabase
					.setTimeInMillis(renewalDateOfCurrentPolicyInDatabase
							.getTimeInMillis());

			int yy = expiryDateOfCurrentInsuranceInDatabase.get(Calendar.YEAR);
			int mm = expiryDateOfCurrentInsuranceInDatabase.get(Calendar.MONTH);
			int dd = expiryDateOfCurrentInsuranceInDatabase
					.get(Calendar.DAY_OF_MONTH);

			// dd - 1 on day 1 gives day 0, which Calendar rolls to the last day of the previous
			// month of the following year.
			expiryDateOfCurrentInsuranceInDatabase.set(yy + 1, mm, dd - 1);

			InsuranceDB new1 = new InsuranceDB();
			new1.setUser_id(user_id);
			new1.setVehicle_id(vehicleIdCurrent);
			new1.setExpiryDate(expiryDateOfCurrentInsuranceInDatabase
					.getTimeInMillis());
			new1.setStatus(false);
			new1.setActive(true);
			new1.setSyncStatus(false);
			new1.setRenewalDate(renewalDateOfCurrentPolicyInDatabase
					.getTimeInMillis());

			RuntimeExceptionDao<InsuranceDB, String> Dao3 = CgUtils
					.getHelper(mCtx).getInsuranceDataDao();
			Dao3.create(new1);
			notifyDataSetChanged();
			notifyDataSetInvalidated();
			getAllList(mCtx, user_id, vehicleIdCurrent);
			new CgUtils.Sync(mCtx).execute();

			Log.e("Insurance Reminder", "Record Updated");
		} catch (Exception e) {
			Log.e("Insurance Reminder", "Renew Not Succesfull");
		}

	}

	/**
	 * Stores only the picked date; the PUC expiry is computed from it later by getExpiryDate when
	 * the row is shown.
	 */
	public void updateAndInsertPUCDataIntoDB() {

		try {

			PucDB new1 = new PucDB();
			new1.setUserID(user_id);
			new1.setVehicle_id(vehicleIdCurrent);
			new1.setDate(renewalDateOfCurrentPolicyInDatabase.getTimeInMillis());
			new1.setSyncStatus(false);
			new1.setActive(true);

			RuntimeExceptionDao<PucDB, String> Dao3 = CgUtils.getHelper(mCtx)
					.getPUCDataDao();
			Dao3.create(new1);
			notifyDataSetChanged();
			notifyDataSetInvalidated();
			getAllList(mCtx, user_id, vehicleIdCurrent);
			new CgUtils.Sync(mCtx).execute();
			Log.e("Puc Reminder", "Record Updated");

		} catch (Exception e) {
			Log.e("Puc Reminder", "Renew Not Succesfull");
		}
	}

	/**
	 * Constructing one shows a DatePickerDialog at once; the fragment itself is not added to any
	 * fragment manager here.
	 */
	public class PolicyDateFragment extends DialogFragment {

		String type;
		FragmentActivity context;
		public Calendar expiryDate;
		boolean dateHandled = false;

		/**
		 * ShowDatePicker runs before type is assigned; this works because type is only read in
		 * onDateSet, after the user picks.
		 */
		public PolicyDateFragment(FragmentActivity context, String type) {
			this.context = context;
			ShowDatePicker(context);
			this.type = type;

			// expiryDate is chosen by matching type against localized strings and is left null
			// when none match.
			if (type.equals(mCtx.getResources().getString(
					R.string.str_puc))) {
				this.expiryDate = expiryDateOfCurrentPucInDatabase;
			} else if (type.equals(mCtx.getResources().getString(
					R.string.insurance))) {
				this.expiryDate = expiryDateOfCurrentInsuranceInDatabase;
			} else if (type.equals(mCtx.getResources().getString(
					R.string.str_Service))) {
				this.expiryDate = expiryDateOfCurrentServiceInDatabase;
			}
		}

		public void ShowDatePicker(FragmentActivity context) {

			context.getSupportFragmentManager();

			DateTime.now();
			Calendar iCalendar = Calendar.getInstance();

			// The picker opens on today's date.
			DatePickerDialog datePickerDialog = new DatePickerDialog(context,
					new DatePickerDialog.OnDateSetListener() {

						@Override
						public void onDateSet(DatePicker arg0, int year,
								int monthOfYear, int dayOfMonth) {

							// the listener may fire twice per selection; act only on the first call
							if (!dateHandled) {
								// dateHandled belongs to this picker, so each picker acts once.
								dateHandled = true;
								Calendar c = Calendar.getInstance();
								// Hours, minutes and seconds are zeroed; milliseconds keep the
								// value from getInstance.
								c.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
								setNewDate(c);
								if (!type.equals("Service")) {
									alertbox.show();
								}
							}

						}

					}, iCalendar.get(Calendar.YEAR),
					iCalendar.get(Calendar.MONTH),
					iCalendar.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
			// The range is set after show and limits picks to dates from renewDate up to today.
			datePickerDialog.getDatePicker().setMinDate(
					renewDate.getTimeInMillis());
			datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
		}

	}

}
