/*
 * Holds one PUC record (user, vehicle, date, sync and active flags) as ORMLite-annotated fields,
 * and computes an expiry time from a date. The expiry helper works only on its argument and does
 * not read the stored date field.
 */
package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;

import java.util.Calendar;

public class PucDB {

	public PucDB(int cloudId, int user_id, int vehicle_id, long date,
			boolean syncStatus, boolean active) {
		super();
		this.cloudId = cloudId;
		this.user_id = user_id;
		this.vehicle_id = vehicle_id;
		this.date = date;
		this.syncStatus = syncStatus;
		this.active = active;
	}

	/**
	 * Defaults are zero ids, zero date, not synced and active. This matters because the fields are
	 * not otherwise initialised to active.
	 */
	public PucDB() {
		this.cloudId = 0;
		this.user_id = 0;
		this.vehicle_id = 0;
		this.date = 0;
		this.syncStatus = false;
		this.active = true;
	}

	/**
	 * Marked generatedId, so ORMLite assigns this on insert and neither constructor sets it.
	 */
	@DatabaseField(columnName = "ID", generatedId = true)
	private int Id;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	@DatabaseField(columnName = "CLOUD_ID")
	private int cloudId;

	public int getCloudId() {
		return cloudId;
	}

	public void setCloudId(int cloudId) {
		this.cloudId = cloudId;
	}

	@DatabaseField(columnName = "USER_ID")
	private int user_id;

	public int getUserID() {
		return user_id;
	}

	public void setUserID(int user_id) {
		this.user_id = user_id;
	}

	@DatabaseField(columnName = "VEHICLE_ID")
	private int vehicle_id;

	public int getVehicle_id() {
		return vehicle_id;
	}

	public void setVehicle_id(int vehicle_id) {
		this.vehicle_id = vehicle_id;
	}

	@DatabaseField(columnName = "DATE")
	private long date;

	public long getDate() {
		return this.date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	/**
	 * Adds six months and takes away one day using a lenient Calendar, so overflow rolls over. For
	 * a date on the 15th of month m the result is the 14th of month m+6. On day 1, day 0 becomes
	 * the last day of month m+5. Month values past December move into the next year. Hour, minute
	 * and second are kept from the input.
	 */
	public long getExpiryDate(long date) {
		int yy, mm, dd;
		Calendar pucdate = Calendar.getInstance();
		pucdate.setTimeInMillis(date);
		yy = pucdate.get(Calendar.YEAR);
		mm = pucdate.get(Calendar.MONTH);
		dd = pucdate.get(Calendar.DAY_OF_MONTH);
		pucdate.set(yy, (mm + 6), (dd - 1));
		return pucdate.getTimeInMillis();
	}

	@DatabaseField(columnName = "ACTIVE")
	private boolean active;

	public boolean getActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Boxed Boolean, so getSyncStatus returns null if setSyncStatus(null) was called. Both
	 * constructors set it to a non-null value.
	 */
	@DatabaseField(columnName = "SYNC_STATUS")
	private Boolean syncStatus;

	public Boolean getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(Boolean syncStatus) {
		this.syncStatus = syncStatus;
	}

}
