/*
 * Opens the app's local SQLite database through ORMLite, creates every mapped table on first open
 * and seeds one of them, and hands out DAOs that are built on first request and cached in fields.
 * On a version change, onUpgrade drops three tables. For seven older tables it reads each row with
 * raw SQL, drops and recreates the table from the current mapping, and writes the rows back
 * through the DAOs. It then fills two reference tables from hard-coded rows and copies their cloud
 * ids onto matching rows of the two older vehicle tables. The steps must run in the order
 * onUpgrade calls them.
 */
package com.cg.android.hpcl.database;

import android.R;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.cg.android.hpcl.notifications.NotificationEntity;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Subclasses OrmLiteSqliteOpenHelper, so Android calls onCreate when the file has no schema and
 * onUpgrade when its stored version is lower than DATABASE_VERSION. getDao(Class) and
 * getRuntimeExceptionDao come from that base class and run against the helper's own connection
 * source.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * File name of the database. Changing it makes the helper open a different, empty file, so
	 * onCreate runs there instead of onUpgrade.
	 */
	private static final String DATABASE_NAME = "HPCL.db";
	/**
	 * Log tag passed to CgUtils.showLog.
	 */
	private static final String TAG = DatabaseHelper.class.getSimpleName();
	/**
	 * Schema version handed to the base class. A device whose file holds a lower number runs
	 * onUpgrade on the next open. The upgrade steps below are the same whichever old version they
	 * start from.
	 */
	private static final int DATABASE_VERSION = 2;

	/**
	 * Cache for the checked Dao returned by the no-argument getDao. It is kept apart from
	 * vehicleRuntimeDao, which wraps the same entity class in a RuntimeExceptionDao.
	 */
	private Dao<VehicleDetailDB, String> vehicleDao = null;
	/**
	 * Each RuntimeExceptionDao field from here down starts null and is filled by its getter on
	 * first use, after which the getter returns the stored instance. RuntimeExceptionDao rethrows
	 * SQLException as RuntimeException, so code using these DAOs gets unchecked exceptions rather
	 * than checked ones.
	 */
	private RuntimeExceptionDao<VehicleDetailDB, String> vehicleRuntimeDao = null;
	private RuntimeExceptionDao<InsuranceDB, String> insuranceRuntimeDao = null;
	private RuntimeExceptionDao<PucDB, String> pucRuntimeDao = null;
	private RuntimeExceptionDao<ServiceDB, String> serviceRuntimeDao = null;
	private RuntimeExceptionDao<CarCareDB, String> carCarTipRuntimeDao = null;
	private RuntimeExceptionDao<MilageDB, String> milageRuntimeDao = null;
	private RuntimeExceptionDao<TwoWheelerDB, String> twoWheelerRuntimeDao = null;
	private RuntimeExceptionDao<FourWheelerDB, String> fourWheelerRuntimeDao = null;
	private RuntimeExceptionDao<HpOutletInfoDB, String> hpOutletRuntimeDao = null;
	private RuntimeExceptionDao<HpOutletFeatureDB, String> hpOutletFeatureRuntimeDao = null;
	private RuntimeExceptionDao<NotesDB, String> notesRuntimeDao = null;
	private RuntimeExceptionDao<CityDB, String> cityRuntimeDao = null;
	private RuntimeExceptionDao<TwoWheelDB, String> twoWheelDBRuntimeDao = null;
	private RuntimeExceptionDao<FourWheelDB, String> fourWheelDBRuntimeDao = null;
	private RuntimeExceptionDao<OutletDB, String> outletRuntimeDao = null;
	private RuntimeExceptionDao<FeedbackDB, String> feedbackDBRuntimeDao = null;
	private RuntimeExceptionDao<TyrePressureEntity, String> tyrePressureEntityDao = null;
	private RuntimeExceptionDao<NotificationEntity, R.string> notificationDao = null;
	private RuntimeExceptionDao<FacilitiesDB, String> facilitiesDao = null;
	private RuntimeExceptionDao<AppService, String> appserviceDao = null;
	private RuntimeExceptionDao<BannerDB, String> bannerDao = null;
	private RuntimeExceptionDao<CitiesDB, String> cititesDao = null;
	private RuntimeExceptionDao<StatesDB, String> statesDao = null;
	private RuntimeExceptionDao<HPServicesDB, String> hpServicesDao = null;
	private RuntimeExceptionDao<RetailServiceDB, String> retailServicesDao = null;
	private RuntimeExceptionDao<RouteDB, String> routeDao = null;
	/**
	 * Unlike the other runtime DAOs, this one is typed with an Integer id, so id-based calls
	 * through it take Integer values rather than String.
	 */
	private RuntimeExceptionDao<CashlessDB, Integer> cashlessDao = null;

	private Dao<ServiceDB, Integer> controlDao = null;
	/**
	 * Kept from the constructor for onUpgrade, which passes it to
	 * CgUtils.insertCashlessEntityList.
	 */
	private Context _context;

	/**
	 * Passes a null cursor factory, so the platform's default cursors are used. It also passes
	 * DATABASE_VERSION, which decides whether onCreate or onUpgrade runs when the database is
	 * first opened.
	 */
	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this._context = context;
	}




	/**
	 * Returns the checked Dao for VehicleDetailDB, building it with the base class's getDao(Class)
	 * on the first call. Unlike the runtime getters, failures reach the caller as SQLException.
	 */
	public Dao<VehicleDetailDB, String> getDao() throws SQLException {
		if (null == vehicleDao) {
			vehicleDao = getDao(VehicleDetailDB.class);
		}

		return vehicleDao;
	}

	/**
	 * onCreate calls this to insert the tyre pressure seed list, so the first call can happen
	 * while the schema is still being created.
	 */
	public RuntimeExceptionDao<TyrePressureEntity, String> getTyrePressureEntityDao() {
		if (null == tyrePressureEntityDao) {
			tyrePressureEntityDao = getRuntimeExceptionDao(TyrePressureEntity.class);
		}

		return tyrePressureEntityDao;
	}

	/**
	 * reinsertOldData calls this once per restored row, and after the first call it only returns
	 * the cached field. close sets this field back to null, so the first call after close builds a
	 * new DAO.
	 */
	public RuntimeExceptionDao<VehicleDetailDB, String> getVehicleDataDao() {
		if (vehicleRuntimeDao == null) {
			vehicleRuntimeDao = getRuntimeExceptionDao(VehicleDetailDB.class);
		}
		return vehicleRuntimeDao;
	}

	/**
	 * Used by reinsertOldInsuranceData for every restored insurance row; only the first call
	 * builds the DAO.
	 */
	public RuntimeExceptionDao<InsuranceDB, String> getInsuranceDataDao() {
		if (insuranceRuntimeDao == null) {
			insuranceRuntimeDao = getRuntimeExceptionDao(InsuranceDB.class);
		}
		return insuranceRuntimeDao;
	}

	/**
	 * Used by reinsertOldPUCData for every restored row; only the first call builds the DAO.
	 */
	public RuntimeExceptionDao<PucDB, String> getPUCDataDao() {
		if (pucRuntimeDao == null) {
			pucRuntimeDao = getRuntimeExceptionDao(PucDB.class);
		}
		return pucRuntimeDao;
	}

	public RuntimeExceptionDao<CarCareDB, String> getcarCareTipRuntimeDao() {
		if (carCarTipRuntimeDao == null) {
			carCarTipRuntimeDao = getRuntimeExceptionDao(CarCareDB.class);
		}
		return carCarTipRuntimeDao;
	}

	/**
	 * Used by reinsertOldServiceData for every restored service row; only the first call builds
	 * the DAO.
	 */
	public RuntimeExceptionDao<ServiceDB, String> getServiceDataDao() {
		if (serviceRuntimeDao == null) {
			serviceRuntimeDao = getRuntimeExceptionDao(ServiceDB.class);
		}
		return serviceRuntimeDao;
	}

	/**
	 * Used by reinsertOldMileageData for every restored row; only the first call builds the DAO.
	 */
	public RuntimeExceptionDao<MilageDB, String> getMilageDataDao() {
		if (milageRuntimeDao == null) {
			milageRuntimeDao = getRuntimeExceptionDao(MilageDB.class);
		}
		return milageRuntimeDao;
	}

	/**
	 * Used by reinsertOldTwoWheelerData for restored rows and by updateTwoWheeler for its update
	 * builders.
	 */
	public RuntimeExceptionDao<TwoWheelerDB, String> getTwoWheelerDao() {
		if (twoWheelerRuntimeDao == null) {
			twoWheelerRuntimeDao = getRuntimeExceptionDao(TwoWheelerDB.class);
		}
		return twoWheelerRuntimeDao;
	}

	/**
	 * Used by reinsertOldFourWheelerData for restored rows and by updateFourWheeler for its update
	 * builders.
	 */
	public RuntimeExceptionDao<FourWheelerDB, String> getFourWheelerDao() {
		if (fourWheelerRuntimeDao == null) {
			fourWheelerRuntimeDao = getRuntimeExceptionDao(FourWheelerDB.class);
		}
		return fourWheelerRuntimeDao;
	}

	public RuntimeExceptionDao<HpOutletInfoDB, String> getHpOutletDao() {
		if (hpOutletRuntimeDao == null) {
			hpOutletRuntimeDao = getRuntimeExceptionDao(HpOutletInfoDB.class);
		}
		return hpOutletRuntimeDao;
	}

	public RuntimeExceptionDao<HpOutletFeatureDB, String> getHpOutletFeatureDao() {
		if (hpOutletFeatureRuntimeDao == null) {
			hpOutletFeatureRuntimeDao = getRuntimeExceptionDao(HpOutletFeatureDB.class);
		}
		return hpOutletFeatureRuntimeDao;
	}

	public RuntimeExceptionDao<NotesDB, String> getNotesDao() {
		if (notesRuntimeDao == null) {
			notesRuntimeDao = getRuntimeExceptionDao(NotesDB.class);
		}
		return notesRuntimeDao;
	}

	public RuntimeExceptionDao<CityDB, String> getCityDao() {
		if (cityRuntimeDao == null) {
			cityRuntimeDao = getRuntimeExceptionDao(CityDB.class);
		}
		return cityRuntimeDao;
	}

	/**
	 * Serves twoWheelVehicleData, which inserts the seed rows, and getList, which reads them back
	 * for updateTwoWheeler.
	 */
	public RuntimeExceptionDao<TwoWheelDB, String> getTwoWheelDao() {
		if (twoWheelDBRuntimeDao == null) {
			twoWheelDBRuntimeDao = getRuntimeExceptionDao(TwoWheelDB.class);
		}
		return twoWheelDBRuntimeDao;
	}

	/**
	 * Serves fourWheelVehicleData, which inserts the seed rows, and getFourList, which reads them
	 * back for updateFourWheeler.
	 */
	public RuntimeExceptionDao<FourWheelDB, String> getFourWheelDao() {
		if (fourWheelDBRuntimeDao == null) {
			fourWheelDBRuntimeDao = getRuntimeExceptionDao(FourWheelDB.class);
		}
		return fourWheelDBRuntimeDao;
	}

	public RuntimeExceptionDao<OutletDB, String> getOutletDao() {
		if (outletRuntimeDao == null) {
			outletRuntimeDao = getRuntimeExceptionDao(OutletDB.class);
		}
		return outletRuntimeDao;
	}

	public RuntimeExceptionDao<FeedbackDB, String> getFeedbackDao() {
		if (feedbackDBRuntimeDao == null) {
			feedbackDBRuntimeDao = getRuntimeExceptionDao(FeedbackDB.class);
		}
		return feedbackDBRuntimeDao;
	}

	public RuntimeExceptionDao<NotificationEntity, R.string> getNotificationDao() throws SQLException {
		if (notificationDao == null) {
			notificationDao = getRuntimeExceptionDao(NotificationEntity.class);
		}
		return notificationDao;
	}

	public RuntimeExceptionDao<FacilitiesDB, String> getFacilitiesDao() throws SQLException {
		if (facilitiesDao == null) {
			facilitiesDao = getRuntimeExceptionDao(FacilitiesDB.class);
		}
		return facilitiesDao;
	}

	public RuntimeExceptionDao<AppService, String> getAppserviceDao() throws SQLException {
		if (appserviceDao == null) {
			appserviceDao = getRuntimeExceptionDao(AppService.class);
		}
		return appserviceDao;
	}

	public RuntimeExceptionDao<BannerDB, String> getBannerDao() throws SQLException {
		if (bannerDao == null) {
			bannerDao = getRuntimeExceptionDao(BannerDB.class);
		}
		return bannerDao;
	}

	public RuntimeExceptionDao<CitiesDB, String> getCitiesDao() throws SQLException {
		if (cititesDao == null) {
			cititesDao = getRuntimeExceptionDao(CitiesDB.class);
		}
		return cititesDao;
	}

	public RuntimeExceptionDao<StatesDB, String> getStatesDao() throws SQLException {
		if (statesDao == null) {
			statesDao = getRuntimeExceptionDao(StatesDB.class);
		}
		return statesDao;
	}

	public RuntimeExceptionDao<HPServicesDB, String> getHpServicesDao() throws SQLException {
		if (hpServicesDao == null) {
			hpServicesDao = getRuntimeExceptionDao(HPServicesDB.class);
		}
		return hpServicesDao;
	}

	public RuntimeExceptionDao<RetailServiceDB, String> getRetailServicesDao() throws SQLException {
		if (retailServicesDao == null) {
			retailServicesDao = getRuntimeExceptionDao(RetailServiceDB.class);
		}
		return retailServicesDao;
	}
	public RuntimeExceptionDao<RouteDB, String> getRouteDao() throws SQLException {
		if (routeDao == null) {
			routeDao = getRuntimeExceptionDao(RouteDB.class);
		}
		return routeDao;
	}

	/**
	 * Returns the Integer-keyed DAO for CashlessDB. The CashlessDB table behind it is dropped and
	 * recreated empty during onUpgrade.
	 */
	public RuntimeExceptionDao<CashlessDB, Integer> getCashlessDao() throws SQLException {
		if (cashlessDao == null) {
			cashlessDao = getRuntimeExceptionDao(CashlessDB.class);
		}
		return cashlessDao;
	}

	/**
	 * Closes the helper through the base class and clears vehicleRuntimeDao, so getVehicleDataDao
	 * builds a fresh DAO on its next call. The other cached DAO fields keep their instances.
	 */
	@Override
	public void close() {
		super.close();
		vehicleRuntimeDao = null;
	}

	/**
	 * Forces the database open. getWritableDatabase runs onCreate or onUpgrade first when the
	 * schema is missing or older than DATABASE_VERSION, so calling this carries out any pending
	 * migration before other code touches the tables. The database is closed again at once, and
	 * true is returned whenever no exception is thrown.
	 */
	public boolean initializeDbModification() {
		CgUtils.showLog(TAG, "initializeDbModification");
		SQLiteDatabase db = this.getWritableDatabase();
		db.close();
		return true;
	}

	/**
	 * First half of the vehicle table migration. It reads the existing rows with raw SQL into
	 * VehicleDetailDB objects, then drops and recreates the table from the current VehicleDetailDB
	 * mapping. It returns null when the old table has no rows, otherwise one object per row.
	 * onUpgrade passes the result straight to reinsertOldData, which must follow because the table
	 * is empty once this returns.
	 */
	public List<VehicleDetailDB> modifyDatabase(SQLiteDatabase db, ConnectionSource connectionSource) {
		CgUtils.showLog(TAG, "modifyDatabase ");
		String query;
		List<VehicleDetailDB> objectList = null;
		Cursor vehicleCursor = null;
		try {
			// Raw SQL reads the rows by their old column names before the ORMLite mapping replaces
			// the table. This table name must match the one in the file being upgraded.
			query = "SELECT * FROM VEHICLE_INFO_TABLE";
			vehicleCursor = db.rawQuery(query, null);
			// The list is created only for a non-empty result. With zero rows objectList stays
			// null, and reinsertOldData then inserts nothing.
			if (vehicleCursor.getCount() > 0)
				objectList = new ArrayList<VehicleDetailDB>();

			// On an empty cursor moveToFirst fails and isAfterLast reports true, so the loop body
			// never runs and the null list is never touched.
			vehicleCursor.moveToFirst();
			while (!vehicleCursor.isAfterLast()) {
				// Each value is looked up by column name. getColumnIndex returns -1 for a name the
				// old table lacks, and the read at -1 then throws. The values not taken from the
				// cursor, the leading 0 and the trailing false and true, are the same for every
				// restored row.
				VehicleDetailDB vehicleDB = new VehicleDetailDB(0, vehicleCursor.getInt(vehicleCursor.getColumnIndex("USER_ID")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("MAKE_ID")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("MODEL_ID")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("VEHICLE_TYPE_ID")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("FUEL_TYPE_ID")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("REGISTRAION_NO")),
						vehicleCursor.getFloat(vehicleCursor.getColumnIndex("CURRENT_READING")), false, true);
				objectList.add(vehicleDB);
				vehicleCursor.moveToNext();
			}
		} finally {
			// The finally block closes the cursor whether or not reading a row throws. If a read
			// does throw, the exception leaves the method here, before the table is dropped, so
			// the old rows stay in place.
			vehicleCursor.close();
		}

		try {
			// The third argument tells ORMLite to ignore errors, so a missing table does not stop
			// the drop. createTable then builds the table from the current VehicleDetailDB
			// annotations.
			TableUtils.dropTable(connectionSource, VehicleDetailDB.class, true);
			TableUtils.createTable(connectionSource, VehicleDetailDB.class);
		} catch (SQLException e) {
			// A SQLException here is only printed. The rows already read are still returned, so
			// reinsertOldData will try to write them into whatever table exists at that point.
			e.printStackTrace();
		}
		return objectList;
	}

	/**
	 * Second half of the vehicle migration. It writes each object from modifyDatabase into the
	 * recreated table through the runtime DAO. A null list, meaning the old table was empty, is
	 * skipped. The db argument is not used.
	 */
	public void reinsertOldData(SQLiteDatabase db, List<VehicleDetailDB> objectList) {
		if (objectList != null) {
			for (VehicleDetailDB object : objectList) {
				// A new object is built rather than inserting the one that was read. Only the
				// fields copied below carry over; every other field keeps the value the
				// no-argument constructor gives it.
				VehicleDetailDB vehicleDB = new VehicleDetailDB();
				vehicleDB.setUser_id(object.getUser_id());
				vehicleDB.setMake_id(object.getMake_id());
				vehicleDB.setModel_id(object.getModel_id());
				vehicleDB.setVehicle_type_id(object.getVehicle_type_id());
				vehicleDB.setFuel_type_id(object.getFuel_type_id());
				vehicleDB.setCurrentReading(object.getCurrentReading());
				vehicleDB.setRegistration_no(object.getRegistration_no());
				// Cloud id, sync status and active flag were never read from the old table. They
				// carry whatever the read object got from its constructor's fixed arguments or
				// defaults.
				vehicleDB.setCloud_id(object.getCloud_id());
				vehicleDB.setSyncStatus(object.getSyncStatus());
				vehicleDB.setActive(object.getActive());
				RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao = getVehicleDataDao();
				// A failed insert surfaces as RuntimeException from RuntimeExceptionDao. That ends
				// the loop with the earlier rows already written.
				vehicleInfoDao.create(vehicleDB);
			}
		}
	}

	/**
	 * Same read, drop and recreate sequence as modifyDatabase, applied to the insurance table. It
	 * returns null for an empty table, and reinsertOldInsuranceData must run after it.
	 */
	public List<InsuranceDB> modifyDatabaseInsurance(SQLiteDatabase db, ConnectionSource connectionSource) {
		CgUtils.showLog(TAG, "modifyDatabase ");
		String query;
		List<InsuranceDB> objectList = null;
		Cursor vehicleCursor = null;
		try {
			// The table name is lower case here, unlike the vehicle query. SQLite compares table
			// names without regard to case, so this finds the table however its name was cased at
			// creation.
			query = "SELECT * FROM insurancedb";
			vehicleCursor = db.rawQuery(query, null);
			if (vehicleCursor.getCount() > 0)
				objectList = new ArrayList<InsuranceDB>();

			vehicleCursor.moveToFirst();
			while (!vehicleCursor.isAfterLast()) {
				// EXPIRE_DATE is read twice and fills two constructor arguments, so both start
				// equal for every restored row. STATUS is stored as an integer and turned into a
				// boolean by the != 0 test: 1 gives true, 0 gives false, and 2 would also give
				// true.
				InsuranceDB vehicleDB = new InsuranceDB(vehicleCursor.getInt(vehicleCursor.getColumnIndex("USER_ID")),
						vehicleCursor.getInt(vehicleCursor.getColumnIndex("VEHICLE_ID")),
						vehicleCursor.getLong(vehicleCursor.getColumnIndex("EXPIRE_DATE")),
						vehicleCursor.getLong(vehicleCursor.getColumnIndex("EXPIRE_DATE")),
						vehicleCursor.getInt(vehicleCursor.getColumnIndex("STATUS")) != 0, true, false,
						0);
				objectList.add(vehicleDB);
				vehicleCursor.moveToNext();
			}
		} finally {
			vehicleCursor.close();
		}

		try {
			TableUtils.dropTable(connectionSource, InsuranceDB.class, true);
			TableUtils.createTable(connectionSource, InsuranceDB.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return objectList;
	}

	/**
	 * For each object read, copies renewal date, expiry date, status, user, vehicle, cloud id,
	 * sync status and active flag into a new InsuranceDB and inserts it. A null list inserts
	 * nothing.
	 */
	public void reinsertOldInsuranceData(SQLiteDatabase db, List<InsuranceDB> objectList) {
		if (objectList != null) {
			for (InsuranceDB object : objectList) {
				InsuranceDB insuaranceDB = new InsuranceDB();
				insuaranceDB.setRenewalDate(object.getRenewalDate());
				insuaranceDB.setExpiryDate(object.getExpiryDate());
				insuaranceDB.setStatus(object.getStatus());
				insuaranceDB.setUser_id(object.getUser_id());
				insuaranceDB.setVehicle_id(object.getVehicle_id());
				// Cloud id, sync status and active flag come from the fixed true, false and 0
				// passed when the object was read, since no such columns were queried.
				insuaranceDB.setCloudId(object.getCloudId());
				insuaranceDB.setSyncStatus(object.getSyncStatus());
				insuaranceDB.setActive(object.getActive());
				RuntimeExceptionDao<InsuranceDB, String> insuaranceInfoDao = getInsuranceDataDao();
				insuaranceInfoDao.create(insuaranceDB);
			}
		}
	}

	/**
	 * PUC version of the read, drop and recreate step. Its result goes to reinsertOldPUCData,
	 * which also moves the stored date.
	 */
	public List<PucDB> modifyDatabasePuc(SQLiteDatabase db, ConnectionSource connectionSource) {
		CgUtils.showLog(TAG, "modifyDatabase ");
		String query;
		List<PucDB> objectList = null;
		Cursor vehicleCursor = null;
		try {
			query = "SELECT * FROM pucdb";
			vehicleCursor = db.rawQuery(query, null);
			if (vehicleCursor.getCount() > 0){
				objectList = new ArrayList<PucDB>();
			}
			vehicleCursor.moveToFirst();
			while (!vehicleCursor.isAfterLast()) {
				// Only USER_ID, VEHICLE_ID and EXPIRE_DATE come from the row. The 0, false and
				// true are the same for every restored record.
				PucDB vehicleDB = new PucDB(0,vehicleCursor.getInt(vehicleCursor.getColumnIndex("USER_ID")),
						vehicleCursor.getInt(vehicleCursor.getColumnIndex("VEHICLE_ID")),
						vehicleCursor.getLong(vehicleCursor.getColumnIndex("EXPIRE_DATE")), false, true);
				objectList.add(vehicleDB);
				vehicleCursor.moveToNext();
			}
		} finally {
			vehicleCursor.close();
		}

		try {
			TableUtils.dropTable(connectionSource, PucDB.class, true);
			TableUtils.createTable(connectionSource, PucDB.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return objectList;
	}

	/**
	 * Unlike the other reinsert methods, this one does not keep the date as read. It moves the
	 * date six months back and one day forward before writing, and copies the remaining listed
	 * fields unchanged.
	 */
	public void reinsertOldPUCData(SQLiteDatabase db, List<PucDB> objectList) {
		if (objectList != null) {
			for (PucDB object : objectList) {
				PucDB pucDB = new PucDB();
				// The Calendar starts from the stored millisecond value in the device's default
				// time zone. The three-field set below changes only year, month and day, so the
				// hour, minute and second of the stored value are kept.
				Calendar PolicyPremiumPaidDate = Calendar.getInstance();
				PolicyPremiumPaidDate.setTimeInMillis(object.getDate());
				int yy = PolicyPremiumPaidDate.get(Calendar.YEAR);
				int mm = PolicyPremiumPaidDate.get(Calendar.MONTH);
				int dd = PolicyPremiumPaidDate.get(Calendar.DATE);
				// Calendar is lenient by default, so out-of-range fields roll over. For a month
				// index of 2, mm - 6 is -4, which normalises to month index 8 of the previous
				// year. The day number rises by one, and a day past the month's length, such as 31
				// + 1, rolls into the following month.
				PolicyPremiumPaidDate.set(yy, mm - 6, dd + 1);
				pucDB.setDate(PolicyPremiumPaidDate.getTimeInMillis());

				pucDB.setUserID(object.getUserID());
				pucDB.setVehicle_id(object.getVehicle_id());
				pucDB.setCloudId(object.getCloudId());
				pucDB.setSyncStatus(object.getSyncStatus());
				pucDB.setActive(object.getActive());
				// The variable name aside, this is the PUC DAO; a failed insert throws
				// RuntimeException.
				RuntimeExceptionDao<PucDB, String> insuaranceInfoDao = getPUCDataDao();
				insuaranceInfoDao.create(pucDB);
			}
		}
	}

	/**
	 * Service version of the read, drop and recreate step. Unlike the vehicle, PUC and wheeler
	 * versions, it passes CLOUD_ID from the old row as the first constructor argument instead of a
	 * fixed 0.
	 */
	public List<ServiceDB> modifyDatabaseService(SQLiteDatabase db, ConnectionSource connectionSource) {
		String query;
		List<ServiceDB> objectList = null;
		Cursor vehicleCursor = null;
		try {
			query = "SELECT * FROM servicedb";
			vehicleCursor = db.rawQuery(query, null);
			if (vehicleCursor.getCount() > 0)
				objectList = new ArrayList<ServiceDB>();

			vehicleCursor.moveToFirst();
			while (!vehicleCursor.isAfterLast()) {
				ServiceDB vehicleDB = new ServiceDB(vehicleCursor.getInt(vehicleCursor.getColumnIndex("CLOUD_ID")),
						vehicleCursor.getInt(vehicleCursor.getColumnIndex("USER_ID")),
						vehicleCursor.getInt(vehicleCursor.getColumnIndex("VEHICLE_ID")),
						vehicleCursor.getLong(vehicleCursor.getColumnIndex("SERVICE_DATE")),
						vehicleCursor.getFloat(vehicleCursor.getColumnIndex("SERVICE_READING")), true, false, true);
				objectList.add(vehicleDB);
				vehicleCursor.moveToNext();
			}
		} finally {
			vehicleCursor.close();
		}

		try {
			TableUtils.dropTable(connectionSource, ServiceDB.class, true);
			TableUtils.createTable(connectionSource, ServiceDB.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return objectList;
	}

	/**
	 * For each object read, copies date, cloud id, reading, status, sync status, user, vehicle and
	 * active flag into a fresh ServiceDB and inserts it. A null list is skipped.
	 */
	public void reinsertOldServiceData(SQLiteDatabase db, List<ServiceDB> objectList) {
		if (objectList != null) {
			for (ServiceDB object : objectList) {
				ServiceDB serviceDB = new ServiceDB();
				serviceDB.setServiceDate(object.getServiceDate());
				serviceDB.setCloud_id(object.getCloud_id());
				serviceDB.setServiceReading(object.getServiceReading());
				serviceDB.setStatus(object.getStatus());
				serviceDB.setSyncStatus(object.getSyncStatus());
				serviceDB.setUser_id(object.getUser_id());
				serviceDB.setVehicle_id(object.getVehicle_id());
				serviceDB.setActive(object.getActive());
				RuntimeExceptionDao<ServiceDB, String> insuaranceInfoDao = getServiceDataDao();
				insuaranceInfoDao.create(serviceDB);
			}
		}
	}

	/**
	 * Mileage version of the read, drop and recreate step. It returns null for an empty table, and
	 * reinsertOldMileageData must run after it.
	 */
	public List<MilageDB> modifyDatabaseMileage(SQLiteDatabase db, ConnectionSource connectionSource) {
		String query;
		List<MilageDB> objectList = null;
		Cursor vehicleCursor = null;
		try {
			query = "SELECT * FROM milagedb";
			vehicleCursor = db.rawQuery(query, null);
			if (vehicleCursor.getCount() > 0)
				objectList = new ArrayList<MilageDB>();

			vehicleCursor.moveToFirst();
			while (!vehicleCursor.isAfterLast()) {
				// VEHICLE_ID is read twice, as the second and the last argument, so both
				// constructor slots hold the same value for every restored row. The two booleans
				// between them are fixed.
				MilageDB vehicleDB = new MilageDB(vehicleCursor.getInt(vehicleCursor.getColumnIndex("USER_ID")),
						vehicleCursor.getInt(vehicleCursor.getColumnIndex("VEHICLE_ID")),
						vehicleCursor.getFloat(vehicleCursor.getColumnIndex("PREVIOUS_READING")),
						vehicleCursor.getFloat(vehicleCursor.getColumnIndex("CURRENT_READING")),
						vehicleCursor.getFloat(vehicleCursor.getColumnIndex("FUEL_REFILLED")),
						vehicleCursor.getFloat(vehicleCursor.getColumnIndex("AVERAGE_CALCULATED")),
						vehicleCursor.getLong(vehicleCursor.getColumnIndex("DATE_OF_RECORDING")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("DISPLAY_COLOR")), true, false,
						vehicleCursor.getInt(vehicleCursor.getColumnIndex("VEHICLE_ID")));
				objectList.add(vehicleDB);
				vehicleCursor.moveToNext();
			}
		} finally {
			vehicleCursor.close();
		}

		try {
			TableUtils.dropTable(connectionSource, MilageDB.class, true);
			TableUtils.createTable(connectionSource, MilageDB.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return objectList;
	}

	/**
	 * For each object read, copies the readings, fuel refilled, average, date, colour, user,
	 * vehicle, cloud id, sync status and active flag into a new MilageDB and inserts it. A null
	 * list is skipped.
	 */
	public void reinsertOldMileageData(SQLiteDatabase db, List<MilageDB> objectList) {
		if (objectList != null) {
			for (MilageDB object : objectList) {
				MilageDB mileageDB = new MilageDB();
				mileageDB.setColor(object.getColor());
				mileageDB.setAverageCalculated(object.getAverageCalculated());
				mileageDB.setDate(object.getDate());
				mileageDB.setCurrentReading(object.getCurrentReading());
				mileageDB.setPreviousReading(object.getPreviousReading());
				mileageDB.setUserID(object.getUserID());
				mileageDB.setVehicleId(object.getVehicleId());
				mileageDB.setCloudId(object.getCloudId());
				mileageDB.setSyncStatus(object.getSyncStatus());
				mileageDB.setActive(object.getActive());
				mileageDB.setFuelRefilled(object.getFuelRefilled());
				RuntimeExceptionDao<MilageDB, String> insuaranceInfoDao = getMilageDataDao();
				insuaranceInfoDao.create(mileageDB);
			}
		}
	}

	/**
	 * Four-wheeler version of the read, drop and recreate step. The rows it restores are later the
	 * targets of updateFourWheeler.
	 */
	public List<FourWheelerDB> modifyDatabaseFourWheeler(SQLiteDatabase db, ConnectionSource connectionSource) {
		String query;
		List<FourWheelerDB> objectList = null;
		Cursor vehicleCursor = null;
		try {
			query = "SELECT * FROM fourwheelerdb";
			vehicleCursor = db.rawQuery(query, null);
			if (vehicleCursor.getCount() > 0)
				objectList = new ArrayList<FourWheelerDB>();

			vehicleCursor.moveToFirst();
			while (!vehicleCursor.isAfterLast()) {
				// Column names are matched exactly, including the one that contains spaces. Every
				// restored row gets the fixed 0 and false passed here rather than values from the
				// old table.
				FourWheelerDB vehicleDB = new FourWheelerDB(
						vehicleCursor.getString(vehicleCursor.getColumnIndex("VEHICLE_MAKE")),
						0,
						vehicleCursor.getString(vehicleCursor.getColumnIndex("VEHICLE_MODEL")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("VEHICLE_VARIANT")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("VEHICLE_RESERVE_OIL")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("VISCOMETRIC")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("OEM_TIE_UP")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("HPCL_RECOMMENEDED")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("AVAILABLE PACK SIZE")), false);
				objectList.add(vehicleDB);
				vehicleCursor.moveToNext();
			}
		} finally {
			vehicleCursor.close();
		}

		try {
			TableUtils.dropTable(connectionSource, FourWheelerDB.class, true);
			TableUtils.createTable(connectionSource, FourWheelerDB.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return objectList;
	}

	/**
	 * For each object read, copies make, cloud id, model, variant, the oil and pack fields, and
	 * sync status into a new FourWheelerDB and inserts it. The cloud id the read object holds is
	 * carried into the new row. updateFourWheeler later rewrites only the rows whose CLOUD_ID is
	 * 0.
	 */
	public void reinsertOldFourWheelerData(SQLiteDatabase db, List<FourWheelerDB> objectList) {
		if (objectList != null) {
			for (FourWheelerDB object : objectList) {
				FourWheelerDB fourWheelerDB = new FourWheelerDB();
				fourWheelerDB.setVehicle_make(object.getVehicle_make());
				fourWheelerDB.setCloudId(object.getCloudId());
				fourWheelerDB.setVehicle_variant(object.getVehicle_variant());
				fourWheelerDB.setVehicle_model(object.getVehicle_model());
				fourWheelerDB.setVehicle_reserv_oil(object.getVehicle_reserv_oil());
				fourWheelerDB.setViscometric(object.getViscometric());
				fourWheelerDB.setOem_tie_up(object.getOem_tie_up());
				fourWheelerDB.setOil_recommended(object.getOil_recommended());
				fourWheelerDB.setAvl_pack_size(object.getAvl_pack_size());
				fourWheelerDB.setSyncStatus(object.getSyncStatus());
				RuntimeExceptionDao<FourWheelerDB, String> insuaranceInfoDao = getFourWheelerDao();
				insuaranceInfoDao.create(fourWheelerDB);
			}
		}
	}

	/**
	 * Two-wheeler version of the read, drop and recreate step. The rows it restores are later
	 * matched by updateTwoWheeler.
	 */
	public List<TwoWheelerDB> modifyDatabaseTwoWheeler(SQLiteDatabase db, ConnectionSource connectionSource) {
		String query;
		List<TwoWheelerDB> objectList = null;
		Cursor vehicleCursor = null;
		try {
			query = "SELECT * FROM twowheelerdb";
			vehicleCursor = db.rawQuery(query, null);
			if (vehicleCursor.getCount() > 0)
				objectList = new ArrayList<TwoWheelerDB>();

			vehicleCursor.moveToFirst();
			while (!vehicleCursor.isAfterLast()) {
				// The argument order differs from the FourWheelerDB call. There is no variant, and
				// the fixed 0 and false come last rather than in second place.
				TwoWheelerDB vehicleDB = new TwoWheelerDB(
						vehicleCursor.getString(vehicleCursor.getColumnIndex("VEHICLE_MAKE")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("VEHICLE_MODEL")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("VEHICLE_RESERVE_OIL")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("VISCOMETRIC")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("OEM_TIE_UP")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("HPCL_RECOMMENEDED")),
						vehicleCursor.getString(vehicleCursor.getColumnIndex("AVAILABLE PACK SIZE")),
						0, false);
				objectList.add(vehicleDB);
				vehicleCursor.moveToNext();
			}
		} finally {
			vehicleCursor.close();
		}

		try {
			TableUtils.dropTable(connectionSource, TwoWheelerDB.class, true);
			TableUtils.createTable(connectionSource, TwoWheelerDB.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return objectList;
	}

	/**
	 * For each object read, copies make, cloud id, model, the oil and pack fields, and sync status
	 * into a new TwoWheelerDB and inserts it. A null list is skipped.
	 */
	public void reinsertOldTwoWheelerData(SQLiteDatabase db, List<TwoWheelerDB> objectList) {
		if (objectList != null) {
			for (TwoWheelerDB object : objectList) {
				TwoWheelerDB twoWheelerDB = new TwoWheelerDB();
				twoWheelerDB.setVehicle_make(object.getVehicle_make());
				twoWheelerDB.setCloudId(object.getCloudId());
				twoWheelerDB.setVehicle_model(object.getVehicle_model());
				twoWheelerDB.setVehicle_reserv_oil(object.getVehicle_reserv_oil());
				twoWheelerDB.setViscometric(object.getViscometric());
				twoWheelerDB.setOem_tie_up(object.getOem_tie_up());
				twoWheelerDB.setOil_recommended(object.getOil_recommended());
				twoWheelerDB.setAvl_pack_size(object.getAvl_pack_size());
				twoWheelerDB.setSyncStatus(object.getSyncStatus());
				RuntimeExceptionDao<TwoWheelerDB, String> insuaranceInfoDao = getTwoWheelerDao();
				insuaranceInfoDao.create(twoWheelerDB);
			}
		}
	}


	/**
	 * Runs on a database file with no schema. It creates one table per listed class, then fills
	 * the tyre pressure table from TyrePressureDB.getTyrePressureList(). The seed insert comes
	 * last because its table must already exist.
	 */
	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, VehicleDetailDB.class);
			TableUtils.createTable(connectionSource, InsuranceDB.class);
			TableUtils.createTable(connectionSource, PucDB.class);
			TableUtils.createTable(connectionSource, ServiceDB.class);
			TableUtils.createTable(connectionSource, MilageDB.class);
			TableUtils.createTable(connectionSource, CarCareDB.class);
			TableUtils.createTable(connectionSource, CityDB.class);
			TableUtils.createTable(connectionSource, TwoWheelerDB.class);
			TableUtils.createTable(connectionSource, FourWheelerDB.class);
			TableUtils.createTable(connectionSource, HpOutletInfoDB.class);
			TableUtils.createTable(connectionSource, HpOutletFeatureDB.class);
			TableUtils.createTable(connectionSource, NotesDB.class);
			TableUtils.createTable(connectionSource, OutletDB.class);
			TableUtils.createTable(connectionSource, FeedbackDB.class);
			TableUtils.createTable(connectionSource, NotificationEntity.class);
			TableUtils.createTable(connectionSource, FacilitiesDB.class);
			TableUtils.createTable(connectionSource, AppService.class);
			TableUtils.createTable(connectionSource, BannerDB.class);
			TableUtils.createTable(connectionSource, CitiesDB.class);
			TableUtils.createTable(connectionSource, StatesDB.class);
			TableUtils.createTable(connectionSource, HPServicesDB.class);
			TableUtils.createTable(connectionSource, RetailServiceDB.class);
			TableUtils.createTable(connectionSource, RouteDB.class);
			TableUtils.createTable(connectionSource, CashlessDB.class);
			TableUtils.createTable(connectionSource, TyrePressureEntity.class);
			// Uses the lazily built tyre pressure DAO. A failed insert throws RuntimeException,
			// which the SQLException catch below does not handle.
			getTyrePressureEntityDao().create(TyrePressureDB.getTyrePressureList());

		} catch (SQLException e) {
			// Table creation failures are logged and rethrown unchecked, so the open that
			// triggered onCreate fails.
			Log.e(DatabaseHelper.class.getName(), "Can't create database", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs when the stored version is lower than DATABASE_VERSION and takes the same steps
	 * whatever oldVersion and newVersion hold. SQLiteOpenHelper runs it inside one transaction. An
	 * unchecked exception escaping from here rolls every change back, while a SQLException caught
	 * at the end lets onUpgrade return normally, so the work done up to the failure is kept.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			// These three tables are dropped without saving their rows. They are recreated empty
			// further down, so any rows they held before the upgrade are lost.
			TableUtils.dropTable(connectionSource, NotesDB.class, true);
			TableUtils.dropTable(connectionSource, CityDB.class, true);
			TableUtils.dropTable(connectionSource, CashlessDB.class, true);
			// On each of these lines Java first evaluates the modify method, which reads the old
			// rows and rebuilds the table, and only then passes the list to the matching reinsert
			// method. Reading therefore comes before the drop, and writing comes after the create.
			reinsertOldData(db, modifyDatabase(db, connectionSource));
			reinsertOldInsuranceData(db, modifyDatabaseInsurance(db, connectionSource));
			reinsertOldPUCData(db, modifyDatabasePuc(db, connectionSource));
			reinsertOldServiceData(db, modifyDatabaseService(db, connectionSource));
			reinsertOldMileageData(db, modifyDatabaseMileage(db, connectionSource));
			reinsertOldFourWheelerData(db, modifyDatabaseFourWheeler(db, connectionSource));
			reinsertOldTwoWheelerData(db, modifyDatabaseTwoWheeler(db, connectionSource));
			// These tables are created without an existence check. CityDB, NotesDB and CashlessDB
			// were dropped above, but TwoWheelDB and FourWheelDB were not. If either of those
			// already exists, createTable throws SQLException and every later step is skipped.
			TableUtils.createTable(connectionSource,TwoWheelDB.class);
			TableUtils.createTable(connectionSource,FourWheelDB.class);
			TableUtils.createTable(connectionSource,CityDB.class);
			TableUtils.createTable(connectionSource,NotesDB.class);
			TableUtils.createTable(connectionSource, CashlessDB.class);
			// Seeding must come before updateTwoWheeler and updateFourWheeler, which read these
			// tables to find the values to write. The four-wheel seed integers run from 50001 to
			// 50125 and the two-wheel ones from 50126 to 50220, so the two ranges never overlap.
			fourWheelVehicleData();
			twoWheelVehicleData();
			updateTwoWheeler();
			updateFourWheeler();
			// Runs after CashlessDB has been recreated empty above, passing the context captured
			// by the constructor.
			CgUtils.insertCashlessEntityList(_context);
			// Reached only when every step above finished without a SQLException. An earlier
			// failure jumps to the catch and leaves this flag unchanged.
			CgUtils.isLogout = true;
		} catch (SQLException e) {
			// A SQLException from any step is printed and swallowed. onUpgrade then returns
			// normally, and the steps after the failing one never run.
			e.printStackTrace();
		}

	}

	/**
	 * Reads every TwoWheelDB seed row. An empty table gives an empty list, and updateTwoWheeler
	 * then changes nothing.
	 */
	public List<TwoWheelDB>getList(){
		RuntimeExceptionDao<TwoWheelDB, String> simpleDao=getTwoWheelDao();
		List<TwoWheelDB> twoWheelDBList=simpleDao.queryForAll();
		return twoWheelDBList;
	}

	/**
	 * Issues one UPDATE per TwoWheelDB row. Each UPDATE targets the TwoWheelerDB rows of that
	 * row's make and model whose CLOUD_ID is 0 at that moment, and the changes are committed as
	 * each update runs.
	 */
	public void updateTwoWheeler(){
		try {
			List<TwoWheelDB> twoWheelDBList=null;
			twoWheelDBList=getList();
			// After the first pass the DAO call returns the cached instance, so only the update
			// builder is new each time round.
			for(int i=0;i<twoWheelDBList.size();i++){
				RuntimeExceptionDao<TwoWheelerDB,String> Dao = getTwoWheelerDao();
				UpdateBuilder<TwoWheelerDB,String> updateBuilder=Dao.updateBuilder();
				// Only rows of the seed's make and model still holding CLOUD_ID 0 are matched. The
				// value written comes from the seeded TwoWheelDB list, so this relies on
				// twoWheelVehicleData having run first.
				updateBuilder.where().eq("CLOUD_ID",0).and().eq("VEHICLE_MAKE", new SelectArg(twoWheelDBList.get(i).getVehicle_make()))
						.and().eq("VEHICLE_MODEL", new SelectArg(twoWheelDBList.get(i).getVehicle_model()));
				// Writes the seed's cloud id into each matched row. SelectArg binds make and model
				// as parameters, so values with slashes, brackets or spaces reach SQLite unchanged
				// and are compared exactly, leading and trailing spaces included.
				updateBuilder.updateColumnValue("CLOUD_ID",twoWheelDBList.get(i).getCloudId());
				// The number of changed rows that update returns is ignored. A seed with no
				// matching row changes nothing and the loop moves on.
				updateBuilder.update();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads every FourWheelDB seed row for updateFourWheeler. An empty table means no updates are
	 * issued.
	 */
	public List<FourWheelDB>getFourList(){
		RuntimeExceptionDao<FourWheelDB, String> simpleDao=getFourWheelDao();
		List<FourWheelDB> fourWheelDBList=simpleDao.queryForAll();
		return fourWheelDBList;
	}

	/**
	 * Same pattern as updateTwoWheeler, applied to FourWheelerDB rows and the FourWheelDB seed,
	 * matched on make, model and variant. It must also run after fourWheelVehicleData.
	 */
	public void updateFourWheeler(){
		try {
			List<FourWheelDB> fourWheelDBList=null;
			fourWheelDBList=getFourList();
			for(int i=0;i<fourWheelDBList.size();i++){
				RuntimeExceptionDao<FourWheelerDB,String> Dao = getFourWheelerDao();
				UpdateBuilder<FourWheelerDB,String> updateBuilder=Dao.updateBuilder();
				// Only rows still at CLOUD_ID 0 match. When two seeds share make, model and
				// variant, whichever queryForAll returns first writes its cloud id into the
				// matching rows, and the later one finds nothing left to change. Including the
				// variant in the filter keeps seeds with the same make and model but different
				// variants apart.
				updateBuilder.where().eq("CLOUD_ID",0).and().eq("VEHICLE_MAKE", new SelectArg(fourWheelDBList.get(i).getVehicle_make()))
						.and().eq("VEHICLE_MODEL", new SelectArg(fourWheelDBList.get(i).getVehicle_model()))
						.and().eq("VEHICLE_VARIANT", new SelectArg(fourWheelDBList.get(i).getVehicle_variant()));
				// updateColumnValue sets CLOUD_ID alone. The make, model and variant of the
				// matched rows stay as they were.
				updateBuilder.updateColumnValue("CLOUD_ID",fourWheelDBList.get(i).getCloudId());
				updateBuilder.update();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Inserts the fixed two-wheeler reference rows into TwoWheelDB, one create call per row,
	 * without clearing the table first. onUpgrade calls it right after creating the table and
	 * before updateTwoWheeler reads the rows back.
	 */
	public void twoWheelVehicleData() {
		RuntimeExceptionDao<TwoWheelDB, String> twoWheelInfoDao =getTwoWheelDao();
		// Each row is built from seven strings and one integer. updateTwoWheeler later compares
		// each row's make and model with TwoWheelerDB rows and copies its cloud id. Those strings
		// must therefore be character for character the same as the values in the table being
		// updated.
		TwoWheelDB  sdb1=new TwoWheelDB("Bajaj Auto Ltd","Pulsar 135 LS","1000 ml","20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50126);
		// A failed create throws RuntimeException from RuntimeExceptionDao. Inside onUpgrade that
		// gets past the SQLException catch and rolls the whole upgrade back.
		twoWheelInfoDao.create(sdb1);
		TwoWheelDB  sdb11=new TwoWheelDB("Bajaj Auto Ltd","Platina 125 DTSSI","1000 ml","20 W 40","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50127);
		twoWheelInfoDao.create(sdb11);
		TwoWheelDB  sdb12=new TwoWheelDB("Bajaj Auto Ltd","XCD 135","1000 ml" ,"20W40","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50128);
		twoWheelInfoDao.create(sdb12);
		TwoWheelDB  sdb13=new TwoWheelDB("Bajaj Auto Ltd","XCD 125","1000 ml" ,"20W40","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50129);
		twoWheelInfoDao.create(sdb13);
		TwoWheelDB  sdb14=new TwoWheelDB("Bajaj Auto Ltd","Platina 125","1000 ml" ,"20W40","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50130);
		twoWheelInfoDao.create(sdb14);
		TwoWheelDB  sdb15=new TwoWheelDB("Bajaj Auto Ltd","Kristal","800 ml"    ,"20W40","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50131);
		twoWheelInfoDao.create(sdb15);
		TwoWheelDB  sdb16=new TwoWheelDB("Bajaj Auto Ltd","Platina 100","900 ml" ,"20W40","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"900",50132);
		twoWheelInfoDao.create(sdb16);
		TwoWheelDB  sdb17=new TwoWheelDB("Bajaj Auto Ltd","Discover 112","900 ml" ,"20W40","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"900",50133);
		twoWheelInfoDao.create(sdb17);
		TwoWheelDB  sdb18=new TwoWheelDB("Bajaj Auto Ltd","CT 100","900 ml" ,"20W40","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"900",50134);
		twoWheelInfoDao.create(sdb18);
		// The second string here ends with a space and is stored that way. Because matching uses
		// SQL equality on bound values, it can only equal a value that has the same trailing
		// space.
		TwoWheelDB  sdb19=new TwoWheelDB("Bajaj Auto Ltd","Discover 100 ","1000 ml" ,"20W40","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50135);
		twoWheelInfoDao.create(sdb19);

		TwoWheelDB  sdb110=new TwoWheelDB("Bajaj Auto Ltd","Pulsar 150","1000 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50136);
		twoWheelInfoDao.create(sdb110);
		TwoWheelDB  sdb111=new TwoWheelDB("Bajaj Auto Ltd","Pulsar 180","1000 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50137);
		twoWheelInfoDao.create(sdb111);
		TwoWheelDB  sdb112=new TwoWheelDB("Bajaj Auto Ltd","Discover 135" ,"1000 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL"
				, "1000",50138);
		twoWheelInfoDao.create(sdb112);
		TwoWheelDB  sdb113=new TwoWheelDB("Bajaj Auto Ltd","Pulsar 200","1150 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50139);
		twoWheelInfoDao.create(sdb113);
		TwoWheelDB  sdb114=new TwoWheelDB("Bajaj Auto Ltd","Pulsar 220","1150 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50140);
		twoWheelInfoDao.create(sdb114);
		TwoWheelDB  sdb115=new TwoWheelDB("Bajaj Auto Ltd","Avenger 200","1200 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50141);
		twoWheelInfoDao.create(sdb115);
		TwoWheelDB  sdb116=new TwoWheelDB("Bajaj Auto Ltd","Avenger 180 ","1400 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50142);
		twoWheelInfoDao.create(sdb116);
		TwoWheelDB  sdb117=new TwoWheelDB("Bajaj Auto Ltd","Avenger 220","1150 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50143);
		twoWheelInfoDao.create(sdb117);
		TwoWheelDB  sdb118=new TwoWheelDB("Bajaj Auto Ltd","Discover 125 ST","1000 ml" ,"20 W 40","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50144);
		twoWheelInfoDao.create(sdb118);
		TwoWheelDB  sdb119=new TwoWheelDB("Bajaj Auto Ltd","Discover 150","1000 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50145);
		twoWheelInfoDao.create(sdb119);
		TwoWheelDB  sdb120=new TwoWheelDB("Bajaj Auto Ltd","Pulsar 200NS","1200 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50146);
		twoWheelInfoDao.create(sdb120);

		// Empty strings are passed and stored as empty text, not as null. A query for null in
		// these fields will not find such rows.
		TwoWheelDB  sdb121=new TwoWheelDB("Bajaj Auto Ltd","KTM 200 DUKE","1400 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"",50147);
		twoWheelInfoDao.create(sdb121);
		TwoWheelDB  sdb122=new TwoWheelDB("Bajaj Auto Ltd","NINJA 250 R","1700" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"",50148);
		twoWheelInfoDao.create(sdb122);
		TwoWheelDB  sdb123=new TwoWheelDB("Bajaj Auto Ltd","Discover 125 T","1000 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL",
				"1000",50149);
		twoWheelInfoDao.create(sdb123);
		TwoWheelDB  sdb124=new TwoWheelDB("Bajaj Auto Ltd","Discover 120 T","1000 ml" ,"20W50","HP & Bajaj genuine oil","BAJAJ GENUINE OIL"
				, "1000",50150);
		twoWheelInfoDao.create(sdb124);


		// The first string of this row differs from the one used by the rows after it. The update
		// step compares these strings whole, so they are matched as two separate values.
		TwoWheelDB  sdb125=new TwoWheelDB("Hero Honda Motors Ltd (OLD) / Hero Moto Corp (Currently)","CBZ Extreme","750-800 ml"," 10W30" ,"VEEDOL (TIDE WATER)","HP Racer 4 10W30","900",
				50151);
		twoWheelInfoDao.create(sdb125);
		TwoWheelDB  sdb126=new TwoWheelDB("Hero Moto Corp","HF Dawn","750-800 ml" ," 10W30","VEEDOL (TIDE WATER)","HP Racer 4 10W30/Racer 4 splendid 10W30","900",
				50152);
		twoWheelInfoDao.create(sdb126);
		TwoWheelDB  sdb127=new TwoWheelDB("Hero Moto Corp","Karizma/ Passion / Splendor","750-800 ml","10W30","VEEDOL (TIDE WATER)","HP Racer 4 10W30","900",
				50153);
		twoWheelInfoDao.create(sdb127);
		TwoWheelDB  sdb128=new TwoWheelDB("Hero Moto Corp","CD Dawn 100cc","750-800 ml","10W30","VEEDOL (TIDE WATER)","HP Racer 4 10W30","900",
				50154);
		twoWheelInfoDao.create(sdb128);
		TwoWheelDB  sdb129=new TwoWheelDB("Hero Moto Corp","CD Delux 100cc","750-800 ml","10W30","VEEDOL (TIDE WATER)","HP Racer 4 10W30","900",
				50155);
		twoWheelInfoDao.create(sdb129);
		TwoWheelDB  sdb130=new TwoWheelDB("Hero Moto Corp","HF Deluxe","750-800 ml","10W30","VEEDOL (TIDE WATER)","HP Racer 4 10W30","900",
				50156);
		twoWheelInfoDao.create(sdb130);
		TwoWheelDB  sdb131=new TwoWheelDB("Hero Moto Corp","Splendor Plus","750-800 ml","10W30","BPCL","HP Racer 4 10W30","900",
				50157);
		twoWheelInfoDao.create(sdb131);
		TwoWheelDB  sdb132=new TwoWheelDB("Hero Moto Corp","Splendor Pro 100cc","750-800 ml","10W30","BPCL","HP Racer 4 10W30","900",
				50158);
		twoWheelInfoDao.create(sdb132);
		TwoWheelDB  sdb133=new TwoWheelDB("Hero Moto Corp","Splendor NXG 100cc","750-800 ml","10W30","BPCL","HP Racer 4 10W30","900",
				50159);
		twoWheelInfoDao.create(sdb133);
		TwoWheelDB  sdb134=new TwoWheelDB("Hero Moto Corp","Super Splendor 125cc","900 ml","10W30","BPCL","HP Racer 4 10W30","900",
				50160);
		twoWheelInfoDao.create(sdb134);
		TwoWheelDB  sdb135=new TwoWheelDB("Hero Moto Corp","Glamour 125cc","900 ml","10W30","VEEDOL (TIDE WATER)","HP Racer 4 10W30","900",
				50161);
		twoWheelInfoDao.create(sdb135);
		TwoWheelDB  sdb136=new TwoWheelDB("Hero Moto Corp","Glamour Programmed F1","900 ml","10W30","VEEDOL (TIDE WATER)","HP Racer 4 10W30","900",
				50162);
		twoWheelInfoDao.create(sdb136);
		TwoWheelDB  sdb137=new TwoWheelDB("Hero Moto Corp","Passion X Pro 110cc","900 ml","10W30","SAVITA OIL","HP Racer 4 10W30","900",
				50163);
		twoWheelInfoDao.create(sdb137);
		TwoWheelDB  sdb138=new TwoWheelDB("Hero Moto Corp","Achiever 150cc","900 ml","10W30","VEEDOL (TIDE WATER)","HP Racer 4 10W30 /HP Racer 4 Splendid 10 W30","900",
				50164);
		twoWheelInfoDao.create(sdb138);
		// From here each constructor call fits on one line; the argument order is unchanged.
		TwoWheelDB  sdb139=new TwoWheelDB("Hero Moto Corp","Achiever 100cc","900 ml","10W30","VEEDOL (TIDE WATER)","HP Racer 4 10W30 /HP Racer 4 Splendid 10 W30","900",50165);
		twoWheelInfoDao.create(sdb139);
		TwoWheelDB  sdb140=new TwoWheelDB("Hero Moto Corp","CBZ Xtreme 150cc","900 ml","10W30","BPCL","HP Racer 4 10W30","900",50166);
		twoWheelInfoDao.create(sdb140);
		TwoWheelDB  sdb141=new TwoWheelDB("Hero Moto Corp","Hunk 150cc","900 ml","10W30","VEEDOL (TIDE WATER)","HP Racer 4 10W30","900",50167);
		twoWheelInfoDao.create(sdb141);
		TwoWheelDB  sdb142=new TwoWheelDB("Hero Moto Corp","Ignitor 125cc","900 ml","10W30","VEEDOL (TIDE WATER)","HP Racer 4 10W30","900",50168);
		twoWheelInfoDao.create(sdb142);
		TwoWheelDB  sdb143=new TwoWheelDB("Hero Moto Corp","Impulse 150cc","900 ml","10W30","SAVITA OIL","HP Racer 4 10W30","900",50169);
		twoWheelInfoDao.create(sdb143);

		TwoWheelDB  sdb144=new TwoWheelDB("Hero Moto Corp","Karizma R 200cc","900 ml","10W30","SAVITA OIL","HP Racer 4 10W30","900",50170);
		twoWheelInfoDao.create(sdb144);
		TwoWheelDB  sdb145=new TwoWheelDB("Hero Moto Corp","Karizma ZMR 225cc","900 ml","10W30","SAVITA OIL","HP Racer 4 10W30","900",50171);
		twoWheelInfoDao.create(sdb145);
		TwoWheelDB  sdb146=new TwoWheelDB("Hero Moto Corp","Maestro 100cc","900 ml","10W30","SAVITA OIL","HP Racer 4 10W30","900",50172);
		twoWheelInfoDao.create(sdb146);
		TwoWheelDB  sdb147=new TwoWheelDB("Hero Moto Corp","Pleasure 100cc","900 ml","10W30","BPCL","HP Racer 4 10W30","900",50173);
		twoWheelInfoDao.create(sdb147);
		TwoWheelDB  sdb148=new TwoWheelDB("Honda Motorcycle & Scooters India","CBR 250","900 ml","10W30","SAVITA OIL","RACER 4 20 W 40","900",50174);
		twoWheelInfoDao.create(sdb148);
		TwoWheelDB  sdb149=new TwoWheelDB("Honda Motorcycle & Scooters India","CBR 150","1000 ml","10W30","SAVITA OIL","RACER 4 20 W 40","1000",50175);
		twoWheelInfoDao.create(sdb149);
		TwoWheelDB  sdb150=new TwoWheelDB("Honda Motorcycle & Scooters India","Unicorn 150cc","1000 ml","10W30","SAVITA OIL","RACER 4 20 W 40","1000",50176);
		twoWheelInfoDao.create(sdb150);
		TwoWheelDB  sdb151=new TwoWheelDB("Honda Motorcycle & Scooters India","Shine 125cc","800 ml","10W30","SAVITA OIL","RACER 4 20 W 40","900",50177);
		twoWheelInfoDao.create(sdb151);
		TwoWheelDB  sdb152=new TwoWheelDB("Honda Motorcycle & Scooters India","Dream Yuga 110cc","750 ml","10W30","SAVITA OIL","RACER 4 20 W 40","900",50178);
		twoWheelInfoDao.create(sdb152);

		TwoWheelDB  sdb153=new TwoWheelDB("Honda Motorcycle & Scooters India","Activa 110cc","750 ml","10W30","SAVITA OIL","HP Racer 4 10W30","900",50179);
		twoWheelInfoDao.create(sdb153);
		TwoWheelDB  sdb154=new TwoWheelDB("Honda Motorcycle & Scooters India","Dio 110cc","750 ml","10W30","SAVITA OIL","HP Racer 4 10W30","900",50180);
		twoWheelInfoDao.create(sdb154);
		TwoWheelDB  sdb155=new TwoWheelDB("Honda Motorcycle & Scooters India","Aviator 110cc","750 ml","10W30","SAVITA OIL","HP Racer 4 10W30","900",50181);
		twoWheelInfoDao.create(sdb155);
		TwoWheelDB  sdb156=new TwoWheelDB("Honda Motorcycle & Scooters India","Twister 110cc","850 ml","10W30","SAVITA OIL","RACER 4 20 W 40","900",50182);
		twoWheelInfoDao.create(sdb156);
		TwoWheelDB  sdb157=new TwoWheelDB("Honda Motorcycle & Scooters India","Stunner 125cc","900 ml","10W30","SAVITA OIL","RACER 4 20 W 40","900",50183);
		twoWheelInfoDao.create(sdb157);
		TwoWheelDB  sdb158=new TwoWheelDB("Honda Motorcycle & Scooters India","Eterno 150cc","800 ml","10W30","SAVITA OIL","RACER 4 20 W 40","900",50184);
		twoWheelInfoDao.create(sdb158);
		TwoWheelDB  sdb159=new TwoWheelDB("Honda Motorcycle & Scooters India","Activa","750 ml","10W30","SAVITA OIL","RACER 4 20 W 40","900",50185);
		twoWheelInfoDao.create(sdb159);

		TwoWheelDB  sdb160=new TwoWheelDB("Honda Motorcycle & Scooters India","Aviator/ Dio/ Eterno","750 ml","10W30","SAVITA OIL","RACER 4 20 W 40","900",50186);
		twoWheelInfoDao.create(sdb160);
		TwoWheelDB  sdb161=new TwoWheelDB("Suzuki Motor Cycle India Pvt Ltd","Access 125cc","900 ml" ,"20W40","CASTROL","RACER 4 20 W 40","900",50187);
		twoWheelInfoDao.create(sdb161);
		TwoWheelDB  sdb162=new TwoWheelDB("Suzuki Motor Cycle India Pvt Ltd","Swish 125cc","900 ml" ,"20W40","CASTROL","RACER 4 20 W 40","900",50188);
		twoWheelInfoDao.create(sdb162);
		TwoWheelDB  sdb163=new TwoWheelDB("Suzuki Motor Cycle India Pvt Ltd","GS 150","1000 ml" ,"20W40","CASTROL","RACER 4 20 W 40","1000",50189);
		twoWheelInfoDao.create(sdb163);
		TwoWheelDB  sdb164=new TwoWheelDB("Suzuki Motor Cycle India Pvt Ltd","Slingshot 125cc","1000 ml" ,"20W40","CASTROL","RACER 4 20 W 40","1000",50190);
		twoWheelInfoDao.create(sdb164);
		TwoWheelDB  sdb165=new TwoWheelDB("Suzuki Motor Cycle India Pvt Ltd","Zeus 125cc","1000 ml" ,"20W40","CASTROL","RACER 4 20 W 40","1000",50191);
		twoWheelInfoDao.create(sdb165);
		TwoWheelDB  sdb166=new TwoWheelDB("Suzuki Motor Cycle India Pvt Ltd","Hayate 110cc","800 ml" ,"20W40","CASTROL","RACER 4 20 W 40","900",50192);
		twoWheelInfoDao.create(sdb166);
		TwoWheelDB  sdb167=new TwoWheelDB("Suzuki Motor Cycle India Pvt Ltd","Zeus","1000 ml" ,"SAE 20W40","CASTROL","RACER 4 20 W 40","900",50193);
		twoWheelInfoDao.create(sdb167);
		TwoWheelDB  sdb168=new TwoWheelDB("Suzuki Motor Cycle India Pvt Ltd","Access / Heat","900 ml" ,"SAE 20W40","CASTROL","RACER 4 20 W 40","900",50194);
		twoWheelInfoDao.create(sdb168);
		// The seventh argument here is an empty string, stored as such.
		TwoWheelDB  sdb169=new TwoWheelDB("Suzuki Motor Cycle India Pvt Ltd","Hayabusa","2500 ml" ,"SAE 20W40","CASTROL","RACER 4 20 W 40","",50195);
		twoWheelInfoDao.create(sdb169);

		TwoWheelDB  sdb170=new TwoWheelDB("Yamaha Motor India Pvt Ltd","FZ 150cc","1000ml" ,"20W40","MOBIL","RACER 4 20 W 40","1000",50196);
		twoWheelInfoDao.create(sdb170);

		TwoWheelDB  sdb171=new TwoWheelDB("Yamaha Motor India Pvt Ltd","FZ S 150cc","1000ml" ,"20W40","MOBIL","RACER 4 20 W 40","1000",50197);
		twoWheelInfoDao.create(sdb171);
		TwoWheelDB  sdb172=new TwoWheelDB("Yamaha Motor India Pvt Ltd","Fazer 150cc","1000ml" ,"20W40","MOBIL","RACER 4 20 W 40","1000",50198);
		twoWheelInfoDao.create(sdb172);
		TwoWheelDB  sdb173=new TwoWheelDB("Yamaha Motor India Pvt Ltd","SZR 150cc","1000ml" ,"20W40","MOBIL","RACER 4 20 W 40","1000",50199);
		twoWheelInfoDao.create(sdb173);
		TwoWheelDB  sdb174=new TwoWheelDB("Yamaha Motor India Pvt Ltd","Ray 110cc","800 ml" ,"20W40","MOBIL","RACER 4 20 W 40","900",50200);
		twoWheelInfoDao.create(sdb174);
		TwoWheelDB  sdb175=new TwoWheelDB("Yamaha Motor India Pvt Ltd","R15 150cc","1000 ml" ,"15W40","MOBIL","HP Racer 4 15W40","1000",50201);
		twoWheelInfoDao.create(sdb175);
		TwoWheelDB  sdb176=new TwoWheelDB("Yamaha Motor India Pvt Ltd","Crux S/ Gladiator","800 ml" ,"SAE 20W40","MOBIL","RACER 4 20 W 40","900",50202);
		twoWheelInfoDao.create(sdb176);
		TwoWheelDB  sdb177=new TwoWheelDB("Yamaha Motor India Pvt Ltd","YZF","1000 ml" ,"20W40","MOBIL","RACER 4 20 W 40","1000",50203);
		twoWheelInfoDao.create(sdb177);

		TwoWheelDB  sdb178=new TwoWheelDB("Royal Enfield","Bullet 350","2500 ml" ,"15W50","HPCl","HP Racer 4 15W40","2500",50204);
		twoWheelInfoDao.create(sdb178);
		TwoWheelDB  sdb179=new TwoWheelDB("Royal Enfield","Electra 350","2500 ml" ,"15W50","HPCl","HP Racer 4 15W40","2500",50205);
		twoWheelInfoDao.create(sdb179);
		TwoWheelDB  sdb180=new TwoWheelDB("Royal Enfield","Classic 350","2500 ml" ,"15W50","HPCl","HP Racer 4 15W40","2500",50206);
		twoWheelInfoDao.create(sdb180);
		TwoWheelDB  sdb181=new TwoWheelDB("Royal Enfield","Classic 500","2500 ml" ,"15W50","HPCl","HP Racer 4 15W40","2500",50207);
		twoWheelInfoDao.create(sdb181);
		TwoWheelDB  sdb182=new TwoWheelDB("Royal Enfield","Thunder Bird 350","2500 ml" ,"15W50","HPCl","HP Racer 4 15W40","2500",50208);
		twoWheelInfoDao.create(sdb182);
		TwoWheelDB  sdb183=new TwoWheelDB("Royal Enfield","Thunderbird 500","2500 ml" ,"15W50","HPCl","HP Racer 4 15W40","2500",50209);
		twoWheelInfoDao.create(sdb183);
		TwoWheelDB  sdb184=new TwoWheelDB("Royal Enfield","Electra","2500 ml" ,"SAE 15W40","HPCl","HP Racer 4 15W40","2500",50210);
		twoWheelInfoDao.create(sdb184);
		TwoWheelDB  sdb185=new TwoWheelDB("Royal Enfield","Thunder Bird/ Machismo","2500 ml" ,"15W50","HPCl","HP Racer 4 15W40","2500",50211);
		twoWheelInfoDao.create(sdb185);

		TwoWheelDB  sdb186=new TwoWheelDB("TVS Motor Company Ltd","Apache","800 ml" ,"SAE 20W40","BPCL","RACER 4 20 W 40","900",50212);
		twoWheelInfoDao.create(sdb186);
		TwoWheelDB  sdb187=new TwoWheelDB("TVS Motor Company Ltd","Star City/ Flame","800 ml" ,"SAE 20W40","BPCL","RACER 4 20 W 40","900",50213);
		twoWheelInfoDao.create(sdb187);
		TwoWheelDB  sdb188=new TwoWheelDB("TVS Motor Company Ltd","PEP SCOOTY","750 ml" ,"SAE 20W40","BPCL","RACER 4 20 W 40","900",50214);
		twoWheelInfoDao.create(sdb188);

		TwoWheelDB  sdb189=new TwoWheelDB("Mahindra","Pantero 110cc","900 ml" ,"10W40","HPCL","RACER 4 10 W 40","900",50215);
		twoWheelInfoDao.create(sdb189);
		TwoWheelDB  sdb190=new TwoWheelDB("Mahindra","Rodeo RZ 125cc","900 ml" ,"10W40","HPCL","RACER 4 10 W 40","900",50216);
		twoWheelInfoDao.create(sdb190);
		TwoWheelDB  sdb191=new TwoWheelDB("Mahindra","Duro DZ 125cc","900 ml" ,"10W40","HPCL","RACER 4 10 W 40","900",50217);
		twoWheelInfoDao.create(sdb191);
		TwoWheelDB  sdb192=new TwoWheelDB("Mahindra","Flyte 125cc","900 ml" ,"10W40","HPCL","RACER 4 10 W 40","900",50218);
		twoWheelInfoDao.create(sdb192);
		TwoWheelDB  sdb193=new TwoWheelDB("Mahindra","Blaze/ SYM Flyte","750 ml" ,"SAE 20 W40","HPCL","RACER 4 20 W 40","900",50219);
		twoWheelInfoDao.create(sdb193);
		TwoWheelDB  sdb194=new TwoWheelDB("Mahindra","Nova 135/ Kinetic king","750 ml" ,"SAE 20 W40","HPCL","RACER 4 20 W 40","900",50220);
		// The last two-wheel row uses 50220, closing the range that starts at 50126 for this
		// table.
		twoWheelInfoDao.create(sdb194);


	}

	/**
	 * Inserts the fixed four-wheeler reference rows into FourWheelDB, one create call each,
	 * without clearing the table. onUpgrade runs it before updateFourWheeler, which reads these
	 * rows back and matches them on make, model and variant.
	 */
	public void fourWheelVehicleData() {
		RuntimeExceptionDao<FourWheelDB, String> fourWheelInfoDao =getFourWheelDao();
		// Each row passes a string, an integer and then seven more strings. The integers run from
		// 50001 for this first row to 50125 for the last.
		FourWheelDB sdb1=new FourWheelDB("Maruti",50001,"800","P","2.7","10 W 40/15w40 /20W50","MGO",
				"HP CRUISE 20 W 40", "2.5");
		fourWheelInfoDao.create(sdb1);
		FourWheelDB sdb11=new FourWheelDB("Maruti",50002,"Omni","P","2.7","10 W 40/15w40 /20W40","MGO",
				"HP CRUISE 20 W 40", "2.5");
		fourWheelInfoDao.create(sdb11);
		FourWheelDB sdb12=new FourWheelDB("Maruti",50003,"Alto","P","2.7","20 w 40 /20 w 50","MGO",
				"HP CRUISE 20 W 40", "2.5");
		fourWheelInfoDao.create(sdb12);
		FourWheelDB sdb13=new FourWheelDB("Maruti",50004,"Alto 800","P","2.7","5 W 30","MGO",
				"HP CRUISE 20 W 40", "2.5");
		fourWheelInfoDao.create(sdb13);
		FourWheelDB sdb14=new FourWheelDB("Maruti",50005,"Alto K 10","P","2.7","10 w 30 ,10 W40,5 W 30","MGO",
				"HP CRUISE 20 W 40", "2.5");
		fourWheelInfoDao.create(sdb14);
		FourWheelDB sdb15=new FourWheelDB("Maruti",50006,"Alto CNG","G","2.7","10 w 30 ,10 W40,5 W 30","MGO",
				"HP CRUISE 20 W 40", "2.5");
		fourWheelInfoDao.create(sdb15);
		// Several later arguments here are empty strings, stored as empty text rather than null.
		FourWheelDB sdb16=new FourWheelDB("Maruti",50007,"Eeco","P","3.3","10 w 30 ,10 W40,10W50,5 W 30","MGO",
				"", "");
		fourWheelInfoDao.create(sdb16);
		FourWheelDB sdb17=new FourWheelDB("Maruti",50008,"Gypsy","P","4.3","10 w 30 ,10 W40,10W50,15 W40","MGO",
				"HP CRUISE 20 W 40", "4");
		fourWheelInfoDao.create(sdb17);
		FourWheelDB sdb18=new FourWheelDB("Maruti",50009,"A Star","P","3.3","5 W 30","MGO",
				"HP CRUISE 20 W 40", "3");
		fourWheelInfoDao.create(sdb18);
		FourWheelDB sdb19=new FourWheelDB("Maruti",50010,"Esteern (Diesel)","D","4.75","15 W 40","MGO",
				"HP Milcy No. 1", "4");
		fourWheelInfoDao.create(sdb19);
		FourWheelDB sdb110=new FourWheelDB("Maruti",50011,"Estilo","P","3.7","5 W 30","MGO",
				"HP CRUISE 20 W 40", "3");
		fourWheelInfoDao.create(sdb110);
		FourWheelDB sdb111=new FourWheelDB("Maruti",50012,"Ertiga (Petrol)","P","3.5","5 w 30","",
				"", "");
		fourWheelInfoDao.create(sdb111);
		FourWheelDB sdb112=new FourWheelDB("Maruti",50013,"Ertiga (Diesel)","D","4.5","5 w 40","",
				"", "");
		fourWheelInfoDao.create(sdb112);
		FourWheelDB sdb113=new FourWheelDB("Maruti",50014,"Ertiga (Petrol)","G","3.5","","",
				"", "");
		fourWheelInfoDao.create(sdb113);
		FourWheelDB sdb114=new FourWheelDB("Maruti",50015,"Baleno Altura","P","3.3","20 W 40","MGO",
				"HP CRUISE 20 W 40", "3");
		fourWheelInfoDao.create(sdb114);
		FourWheelDB sdb115=new FourWheelDB("Maruti",50016,"Wagon R K 10","P","3.7","5 W 30","MGO",
				"HP CRUISE 20 W 40", "3.5");
		fourWheelInfoDao.create(sdb115);
		FourWheelDB sdb116=new FourWheelDB("Maruti",50017,"Grand Vitara","P","4.7 -5.5","5 w 40","MGO",
				"HP CRUISE 20 W 40", "5");
		fourWheelInfoDao.create(sdb116);
		FourWheelDB sdb117=new FourWheelDB("Maruti",50018,"A Star/New Estilo","P","2.3","10 w 30 ,10 W40,5 W 30","MGO",
				"HP CRUISE 20 W 40", "2.5");
		fourWheelInfoDao.create(sdb117);
		FourWheelDB sdb118=new FourWheelDB("Maruti",50019,"New Wagon R","P","2.9","5 W 30,10 W 30, 10 W 40","MGO",
				"HP CRUISE 20 W 40", "3");
		fourWheelInfoDao.create(sdb118);
		FourWheelDB sdb119=new FourWheelDB("Maruti",50020,"Swift Petrol","P","3.6","5 W 30,10 W 30, 10 W 40,20 W 40","MGO",
				"HP CRUISE 20 W 40", "3.5");
		fourWheelInfoDao.create(sdb119);
		FourWheelDB sdb120=new FourWheelDB("Maruti",50021,"Swift Diesel","D","3.6","5 W 40 /15 W 40","MGO",
				"HP Milcy No. 1", "3.5");
		fourWheelInfoDao.create(sdb120);
		FourWheelDB sdb121=new FourWheelDB("Maruti",50022,"Swift Dzire Petrol","P","3.6","5 W 30,10 W 30, 10 W 40,20 W 40","MGO",
				"HP CRUISE 20 W 40", "3.5");
		fourWheelInfoDao.create(sdb121);
		FourWheelDB sdb122=new FourWheelDB("Maruti",50023,"Swift Dzire Diesel","D","3.6","5 W 40 /15 W 40","MGO",
				"HP CRUISE 20 W 40", "3.5");
		fourWheelInfoDao.create(sdb122);
		FourWheelDB sdb123=new FourWheelDB("Maruti",50024,"Ritz Diesel","D","3.6","5 W 40 /15 W 40","",
				"", "");
		fourWheelInfoDao.create(sdb123);
		FourWheelDB sdb124=new FourWheelDB("Maruti",50025,"Ritz Petrol","P","43.6","5 w 30","",
				"", "");
		fourWheelInfoDao.create(sdb124);
		FourWheelDB sdb125=new FourWheelDB("Maruti",50026,"Versa","P","4.2","20 W 40","MGO",
				"HP CRUISE 20 W 40", "4");
		fourWheelInfoDao.create(sdb125);
		FourWheelDB sdb126=new FourWheelDB("Maruti",50027,"SX4","P","4.3","5 W 30,10 W 30, 10 W 40","MGO",
				"HP CRUISE 5 W 30", "4");
		fourWheelInfoDao.create(sdb126);
		FourWheelDB sdb127=new FourWheelDB("Maruti",50028,"SX4","D","4.3","5 w 40","MGO",
				"HP Milcy No. 1", "4");
		fourWheelInfoDao.create(sdb127);
		FourWheelDB sdb128=new FourWheelDB("Honda",50029,"Jazz","P","3.7","10 W 30","",
				"HP CRUISE 10 W 30", "3.5");
		fourWheelInfoDao.create(sdb128);
		FourWheelDB sdb129=new FourWheelDB("Honda",50030,"City","P","3.6","10 W 30","",
				"HP CRUISE 10 W 30", "3.5");
		fourWheelInfoDao.create(sdb129);
		FourWheelDB sdb130=new FourWheelDB("Honda",50031,"Civic / Accord","P","4.3","10 W 30","",
				"HP CRUISE 10 W 30", "4");
		fourWheelInfoDao.create(sdb130);
		FourWheelDB sdb131=new FourWheelDB("Honda",50032,"CRV","P","4.5","10 W 30","",
				"HP CRUISE 10 W 30", "4");
		fourWheelInfoDao.create(sdb131);
		FourWheelDB sdb132=new FourWheelDB("Honda",50033,"Amaze","P","4.1","10 W 30","",
				"HP CRUISE 10 W 30", "4");
		fourWheelInfoDao.create(sdb132);
		FourWheelDB sdb133=new FourWheelDB("Honda",50034,"Amaze","D","3.7","15 W 40","",
				"HP Milcy No. 1", "3.5");
		fourWheelInfoDao.create(sdb133);
		FourWheelDB sdb134=new FourWheelDB("Hyundai",50035,"Santro","P","3.1","15 W 40","",
				"HP CRUISE 15 W 40", "3");
		fourWheelInfoDao.create(sdb134);
		FourWheelDB sdb135=new FourWheelDB("Hyundai",50036,"Santro","G","3.1","15 W 40","",
				"HP CRUISE 15 W 40", "3");
		fourWheelInfoDao.create(sdb135);
		FourWheelDB sdb136=new FourWheelDB("Hyundai",50037,"Getz","P","3.3","15 W 40","",
				"HP CRUISE 15 W 40", "3");
		fourWheelInfoDao.create(sdb136);
		FourWheelDB sdb137=new FourWheelDB("Hyundai",50038,"Getz","D","3.3","15 W 40","MGO",
				"HP Milcy No. 1", "3");
		fourWheelInfoDao.create(sdb137);
		FourWheelDB sdb138=new FourWheelDB("Hyundai",50039,"Accent Petrol","P","3.3","5 w 30 /10 W 30","",
				"HP CRUISE 15 W 40", "3");
		fourWheelInfoDao.create(sdb138);
		FourWheelDB sdb139=new FourWheelDB("Hyundai",50040,"Accent Diesel","D","5","15 W 40","",
				"HP Milcy No. 1", "5");
		fourWheelInfoDao.create(sdb139);
		FourWheelDB sdb140=new FourWheelDB("Hyundai",50041,"Verna Petrol","P","3.3","15 W 40 /10 w 40/5 w 40","",
				"HP CRUISE 15 W 40", "3");
		fourWheelInfoDao.create(sdb140);
		FourWheelDB sdb141=new FourWheelDB("Hyundai",50042,"Verna CRDI","D","5.3","15 W 40","",
				"HP Milcy No. 1", "5");
		fourWheelInfoDao.create(sdb141);
		FourWheelDB sdb142=new FourWheelDB("Hyundai",50043,"Elantra 1.8","P","3.9","5 w 30 /10 W 30","",
				"HP CRUISE 10 W 30", "4");
		fourWheelInfoDao.create(sdb142);
		FourWheelDB sdb143=new FourWheelDB("Hyundai",50044,"Elantra CRDI","D","5.9","15 W 40","",
				"HP Milcy No. 1", "5");
		fourWheelInfoDao.create(sdb143);
		FourWheelDB sdb144=new FourWheelDB("Hyundai",50045,"Sonata 2.0","P","4.3","10 W 30","",
				"HP CRUISE 10 W 30", "4");
		fourWheelInfoDao.create(sdb144);
		FourWheelDB sdb145=new FourWheelDB("Hyundai",50046,"Sonata 2.7","P","4.5","10 W 30","",
				"HP CRUISE 10 W 30", "4");
		fourWheelInfoDao.create(sdb145);
		FourWheelDB sdb146=new FourWheelDB("Hyundai",50047,"Tustan CRDI","D","5.9","10 W 30","",
				"HP CRUISE 10 W 30", "5");
		fourWheelInfoDao.create(sdb146);
		FourWheelDB sdb147=new FourWheelDB("Hyundai",50048,"Terrecan","D","7.1","10 W 30","",
				"HP CRUISE 10 W 30", "5");
		fourWheelInfoDao.create(sdb147);
		FourWheelDB sdb148=new FourWheelDB("Hyundai",50049,"Getz New","P","3","10 W 40","",
				"HP CRUISE 10 W 40", "3");
		fourWheelInfoDao.create(sdb148);
		FourWheelDB sdb149=new FourWheelDB("Hyundai",50050,"i20/Magna/Asta","P","3.6","5 w 30 /10 W 30","",
				"HP CRUISE 10 W 40", "3.5");
		fourWheelInfoDao.create(sdb149);
		FourWheelDB sdb150=new FourWheelDB("Hyundai",50051,"i20/Magna/Asta","D","3.6","15 W 40","",
				"HP Milcy No. 1", "3.5");
		fourWheelInfoDao.create(sdb150);
		FourWheelDB sdb151=new FourWheelDB("Hyundai",50052,"i10","P","3.6","15 W 40","",
				"HP CRUISE 10 W 40", "3.5");
		fourWheelInfoDao.create(sdb151);
		FourWheelDB sdb152=new FourWheelDB("Hyundai",50053,"i10","G","3.6","15 W 40","",
				"HP CRUISE 10 W 40", "3.5");
		fourWheelInfoDao.create(sdb152);
		FourWheelDB sdb153=new FourWheelDB("Hyundai",50054,"Eeon","P","3.6","15 W 40","",
				"HP CRUISE 10 W 40", "3.5");
		fourWheelInfoDao.create(sdb153);
		FourWheelDB sdb154=new FourWheelDB("TATA",50055,"Indica Petrol","P","4.3","20 W 40","",
				"HP CRUISE 20 W 40", "4");
		fourWheelInfoDao.create(sdb154);
		FourWheelDB sdb155=new FourWheelDB("TATA",50056,"Indica Diesel","D","5.5","15 W 40","",
				"HP MILCY NO 1 TGO", "5");
		fourWheelInfoDao.create(sdb155);
		FourWheelDB sdb156=new FourWheelDB("TATA",50057,"Indigo Petrol","P","4.5","20 W 40","",
				"HP CRUISE 20 W 40", "4");
		fourWheelInfoDao.create(sdb156);
		FourWheelDB sdb157=new FourWheelDB("TATA",50058,"Indigo Diesel","D","5.5","15 W 40","",
				"HP MILCY NO 1 TGO", "5");
		fourWheelInfoDao.create(sdb157);
		FourWheelDB sdb158=new FourWheelDB("TATA",50059,"Dicor Diesel","D","5.5","15 W 40","",
				"HP MILCY NO 1 TGO", "5");
		fourWheelInfoDao.create(sdb158);
		FourWheelDB sdb159=new FourWheelDB("TATA",50060,"Indigo Dicor Petrol","P","4.5","15 W 40","",
				"HP ESMO 20 W 40", "4");
		fourWheelInfoDao.create(sdb159);
		FourWheelDB sdb160=new FourWheelDB("TATA",50061,"Safari Diesel Old","D","7.7","15 W 40","",
				"HP MILCY NO 1 TGO", "5");
		fourWheelInfoDao.create(sdb160);
		FourWheelDB sdb161=new FourWheelDB("TATA",50062,"Safari Dicor","D","6.6","15 W 40","",
				"HP MILCY NO 1 TGO", "5");
		fourWheelInfoDao.create(sdb161);
		FourWheelDB sdb162=new FourWheelDB("TATA",50063,"Sumo Diesel","D","6.5","15 W 40","",
				"HP MILCY NO 1 TGO", "5");
		fourWheelInfoDao.create(sdb162);
		FourWheelDB sdb163=new FourWheelDB("TATA",50064,"Sumo Diesel Turbo","D","7.7","15 W 40","",
				"HP MILCY TURBO TECH", "7");
		fourWheelInfoDao.create(sdb163);
		FourWheelDB sdb164=new FourWheelDB("TATA",50065,"Sumo Spacio","D","5.5","15 W 40","",
				"HP MILCY TURBO TECH", "5");
		fourWheelInfoDao.create(sdb164);
		FourWheelDB sdb165=new FourWheelDB("TATA",50066,"Sumo Grande","D","5.5","15 W 40","",
				"HP MILCY TURBO TECH", "5");
		fourWheelInfoDao.create(sdb165);
		FourWheelDB sdb166=new FourWheelDB("TATA",50067,"Manza","D","3.5","15 W 40","",
				"HP MILCY TURBO TECH", "3.5");
		fourWheelInfoDao.create(sdb166);
		FourWheelDB sdb167=new FourWheelDB("TATA",50068,"Nano","P","2.35","15 W 40","CASTROL",
				"HP ESMO 20 W 40", "2.5");
		fourWheelInfoDao.create(sdb167);
		// The string after the integer here begins with a space, and that space is stored. Since
		// the update matches with SQL equality, the leading space is part of every comparison made
		// against this value.
		FourWheelDB sdb168=new FourWheelDB("TATA",50069," Indica","P","4","15 W 40","",
				"HP ESMO 20 W 40", "4");
		fourWheelInfoDao.create(sdb168);
		FourWheelDB sdb169=new FourWheelDB("TATA",50070,"Indica","D","4","15 W 40","",
				"HP MILCY POWER 15 W 40", "4");
		fourWheelInfoDao.create(sdb169);
		FourWheelDB sdb170=new FourWheelDB("TATA",50071,"XETA","D","5.5","15 W 40","",
				"HP MILCY TURBO TECH", "5");
		fourWheelInfoDao.create(sdb170);
		FourWheelDB sdb171=new FourWheelDB("TATA",50072,"Safari Dicor","D","5.5","15 W 40","",
				"HP MILCY TURBO TECH", "5");
		fourWheelInfoDao.create(sdb171);
		FourWheelDB sdb172=new FourWheelDB("Toyota",50073,"Corolla","D","4","5 W 30","",
				"HP MILCY NO 1 ", "4");
		fourWheelInfoDao.create(sdb172);
		FourWheelDB sdb173=new FourWheelDB("Toyota",50074,"Camry ACV 30","D","4","5 W 30","",
				"HP MILCY NO 1 ", "4");
		fourWheelInfoDao.create(sdb173);
		FourWheelDB sdb174=new FourWheelDB("Toyota",50075,"Camry ACV 40","D","4.2","5 W 30","",
				"", "4");
		fourWheelInfoDao.create(sdb174);
		FourWheelDB sdb175=new FourWheelDB("Toyota",50076,"Quallis Petrol","P","4","15 W 40","",
				"", "4");
		fourWheelInfoDao.create(sdb175);
		FourWheelDB sdb176=new FourWheelDB("Toyota",50077,"Quallis Diesel","D","4.5","5 W 30","",
				"HP MILCY NO 1 ", "4");
		fourWheelInfoDao.create(sdb176);
		FourWheelDB sdb177=new FourWheelDB("Toyota",50078,"lnnova Petrol","P","6","5 W 30","",
				"", "5");
		fourWheelInfoDao.create(sdb177);
		FourWheelDB sdb178=new FourWheelDB("Toyota",50079,"lnnova Diesel","D","6.8","5 W 30","",
				"HP MILCY NO 1 ", "7");
		fourWheelInfoDao.create(sdb178);
		FourWheelDB sdb179=new FourWheelDB("Toyota",50080,"Altis","D","7","10 W 40","",
				"HP MILCY NO 1 ", "7");
		fourWheelInfoDao.create(sdb179);
		FourWheelDB sdb180=new FourWheelDB("Ford",50081,"Ikon Petrol Endura","P","3.8","5 W 30","",
				"", "3.5");
		fourWheelInfoDao.create(sdb180);
		FourWheelDB sdb181=new FourWheelDB("Ford",50082,"Ikon Diesel","D","4.5","15 W 40","",
				"HP MILCY NO 1 ", "4");
		fourWheelInfoDao.create(sdb181);
		FourWheelDB sdb182=new FourWheelDB("Ford",50083,"Fusion Petrol","P","4.5","5 W 30","",
				"", "4");
		fourWheelInfoDao.create(sdb182);
		FourWheelDB sdb183=new FourWheelDB("Ford",50084,"Fusion Diesel","D","4.5","15 W 40","",
				"HP MILCY NO 1 ", "4");
		fourWheelInfoDao.create(sdb183);

		FourWheelDB sdb184=new FourWheelDB("Ford",50085,"Fiesta Petrol","P","4.5","5 W 30","",
				"", "4");
		fourWheelInfoDao.create(sdb184);
		FourWheelDB sdb185=new FourWheelDB("Ford",50086,"Fiesta Diesel","D","4","15 W 40","",
				"HP MILCY NO 1 ", "4");
		fourWheelInfoDao.create(sdb185);
		FourWheelDB sdb186=new FourWheelDB("Ford",50087,"Endeavour","D","6.6","15 W 40","",
				"HP MILCY NO 1 ", "5");
		fourWheelInfoDao.create(sdb186);
		FourWheelDB sdb187=new FourWheelDB("Chevrolet",50088,"Tavera Diesel","D","6","15 W 40","",
				"HP Milcy Turbo Tech", "5");
		fourWheelInfoDao.create(sdb187);
		FourWheelDB sdb188=new FourWheelDB("Chevrolet",50089,"Spark Petrol","P","3.25","5 w 30 /10 W 30","",
				"", "3");
		fourWheelInfoDao.create(sdb188);
		FourWheelDB sdb189=new FourWheelDB("Chevrolet",50090,"Spark LPG","P","3.25","5 w 30 /10 W 30","",
				"", "3");
		fourWheelInfoDao.create(sdb189);
		// The string after the integer ends with a space, and several later arguments are empty.
		// Both are stored exactly as given.
		FourWheelDB sdb190=new FourWheelDB("Chevrolet",50091,"SAIL ","D","","5 W 30 /10 W 30","",
				"", "");
		fourWheelInfoDao.create(sdb190);
		FourWheelDB sdb191=new FourWheelDB("Chevrolet",50092,"SAIL ","P","","5 W 30 /10 W 30","",
				"", "");
		fourWheelInfoDao.create(sdb191);
		FourWheelDB sdb192=new FourWheelDB("Chevrolet",50093,"Optra Diesel 13","D","5.4","15 W 40","",
				"HP MILCY NO 1 ", "5");
		fourWheelInfoDao.create(sdb192);
		FourWheelDB sdb193=new FourWheelDB("Chevrolet",50094,"Optra Petrol 1.8","P","4","5 W 30","",
				"", "4");
		fourWheelInfoDao.create(sdb193);
		FourWheelDB sdb194=new FourWheelDB("Chevrolet",50095,"Optra Magna 1.6 Diesel","D","5.4","15 W 40","",
				"HP MILCY NO 1 ", "5");
		fourWheelInfoDao.create(sdb194);
		FourWheelDB sdb195=new FourWheelDB("Chevrolet",50096,"Optra Magna 1.8 Petrol","P","3.75","5 W 30","",
				"", "3.5");
		fourWheelInfoDao.create(sdb195);
		FourWheelDB sdb196=new FourWheelDB("Chevrolet",50097,"Beat Petrol","P","3.75","5 W 30","",
				"", "3.5");
		fourWheelInfoDao.create(sdb196);
		FourWheelDB sdb197=new FourWheelDB("Chevrolet",50098,"Beat Diesel","D","3.75","5 W 30","",
				"", "3.5");
		fourWheelInfoDao.create(sdb197);
		FourWheelDB sdb198=new FourWheelDB("Chevrolet",50099,"U-VA","P","4.5","5 W 30","",
				"", "4");
		fourWheelInfoDao.create(sdb198);
		FourWheelDB sdb199=new FourWheelDB("Chevrolet",50100,"Cruze/Captiva","D","5.4","5 W 30","",
				"HP MILCY NO 1 ", "5");
		fourWheelInfoDao.create(sdb199);
		FourWheelDB sdb1100=new FourWheelDB("Chevrolet",50101,"Enjoy","D","5.4","5 W 30","",
				"HP MILCY NO 1 ", "5");
		fourWheelInfoDao.create(sdb1100);
		FourWheelDB sdb1101=new FourWheelDB("Chevrolet",50102,"Enjoy","P","5.4","5 W 30","",
				"HP MILCY NO 1 ", "");
		fourWheelInfoDao.create(sdb1101);


		FourWheelDB sdb1102=new FourWheelDB("Mahindra",50103,"Jeep","D","5.7","20 W 40","MAHINDR MAX MILE",
				"", "5");
		fourWheelInfoDao.create(sdb1102);
		FourWheelDB sdb1103=new FourWheelDB("Mahindra",50104,"Balero","D","6","15 W 40","MAHINDR MAX MILE",
				"", "5");
		fourWheelInfoDao.create(sdb1103);
		FourWheelDB sdb1104=new FourWheelDB("Mahindra",50105,"Scorpio/Xylo","D","6","15 W 40","MAHINDR MAX MILE",
				"", "5");
		fourWheelInfoDao.create(sdb1104);
		FourWheelDB sdb1105=new FourWheelDB("Mahindra",50106,"Pick-up","D","7","15 W 40","MAHINDR MAX MILE",
				"", "5");
		fourWheelInfoDao.create(sdb1105);
		FourWheelDB sdb1106=new FourWheelDB("Mahindra",50107,"Max/Scorpio CRDe","D","7","15 W 40","MAHINDR MAX MILE",
				"", "5");
		fourWheelInfoDao.create(sdb1106);
		FourWheelDB sdb1107=new FourWheelDB("Mahindra",50108,"Logan","D","4","15 W 40","MAHINDR MAX MILE",
				"HP MILCY NO 1 ", "4");
		fourWheelInfoDao.create(sdb1107);
		FourWheelDB sdb1108=new FourWheelDB("Mahindra",50109,"Bolero CRDe","D","7","15 W 40","MAHINDR MAX MILE",
				"HP MILCY NO 1 ", "5");
		fourWheelInfoDao.create(sdb1108);
		FourWheelDB sdb1109=new FourWheelDB("Mahindra",50110,"XUV 500","D","6","15 W 40","MAHINDR MAX MILE",
				"", "5");
		fourWheelInfoDao.create(sdb1109);
		FourWheelDB sdb1110=new FourWheelDB("Mahindra",50111,"Verito","D","4","15 W 40","MAHINDR MAX MILE",
				"", "5");
		fourWheelInfoDao.create(sdb1110);
		FourWheelDB sdb1111=new FourWheelDB("Skoda",50112,"Fabia","D","3.8","10W40","",
				"", "3.5");
		fourWheelInfoDao.create(sdb1111);
		FourWheelDB sdb1112=new FourWheelDB("Skoda",50113,"Fabia","P","3.8","15 W 40","",
				"HP CRUISE PREMIUM 10 W 40", "3.5");
		fourWheelInfoDao.create(sdb1112);
		FourWheelDB sdb1113=new FourWheelDB("Skoda",50114,"Octavio","D","4.5","15W40","",
				"HP MILCY TURBO", "4");
		fourWheelInfoDao.create(sdb1113);
		FourWheelDB sdb1114=new FourWheelDB("Skoda",50115,"Octavio","P","4.3","15 W 40","",
				"HP CRUISE PREMIUM 10 W 40", "4");
		fourWheelInfoDao.create(sdb1114);
		FourWheelDB sdb1115=new FourWheelDB("Skoda",50116,"Rapid","P","4.3","15 W 40","",
				"HP CRUISE PREMIUM 10 W 40", "4");
		fourWheelInfoDao.create(sdb1115);
		FourWheelDB sdb1116=new FourWheelDB("Skoda",50117,"Rapid","D","4.3","15 W 40","",
				"HP CRUISE PREMIUM 10 W 40", "4");
		fourWheelInfoDao.create(sdb1116);
		FourWheelDB sdb1117=new FourWheelDB("Volkswagen",50118,"Polo/Vento","P","4.3","10 W 40","",
				"", "4");
		fourWheelInfoDao.create(sdb1117);
		// The seventh argument is a single space rather than an empty string, and is stored as
		// that one character.
		FourWheelDB sdb1118=new FourWheelDB("Volkswagen",50119,"Polo Diesel","D","4","15W40"," ",
				"HP MILCY NO 1 ", "4");
		fourWheelInfoDao.create(sdb1118);
		FourWheelDB sdb1119=new FourWheelDB("FIAT",50120,"Linea","D","3.2","15W40","",
				"HP MILCY NO 1 ", "3");
		fourWheelInfoDao.create(sdb1119);
		FourWheelDB sdb1120=new FourWheelDB("FIAT",50121,"Punto Petrol","P","3.2","15 W 40","",
				"", "3");
		fourWheelInfoDao.create(sdb1120);
		FourWheelDB sdb1121=new FourWheelDB("FIAT",50122,"Punto Diesel","D","3.6","15W40","",
				"HP MILCY NO 1 ", "3.5");
		fourWheelInfoDao.create(sdb1121);
		FourWheelDB sdb1122=new FourWheelDB("Nissan",50123,"Xtrail","D","4.5","15W40","",
				"HP MILCY NO 1 ", "4");
		fourWheelInfoDao.create(sdb1122);
		FourWheelDB sdb1123=new FourWheelDB("Nissan",50124,"Sunny","D","4.5","15W40","",
				"HP MILCY NO 1 ", "4");
		fourWheelInfoDao.create(sdb1123);
		FourWheelDB sdb1124=new FourWheelDB("Nissan",50125,"Scala","D","4.5","15W40","",
				"HP MILCY NO 1 ", "4");
		// Last four-wheel seed row, built with 50125. The two-wheel seed starts at 50126, so no
		// integer is used by both seed tables.
		fourWheelInfoDao.create(sdb1124);
	}
}
