/*
 * A service record for a user's vehicle with ORMLite-annotated columns, plus helpers that compute
 * the next service reading and date from the vehicle type. The type is looked up through
 * CgUtils.getVehicleDetail using the Activity kept in the non-persisted context field. Only the
 * ServiceDB(Activity) constructor sets that field, so the expiry methods rely on objects built
 * that way.
 */
package com.cg.android.hpcl.database;

import android.app.Activity;

import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.field.DatabaseField;

import java.sql.SQLException;
import java.util.Calendar;

public class ServiceDB {

	public ServiceDB(int cloudId, int user_id, int vehicle_id, long date,
			float serviceReading, boolean status, boolean syncStatus,
			boolean active) {
		super();
		this.cloud_id = cloudId;
		this.user_id = user_id;
		this.vehicle_id = vehicle_id;
		this.serviceDate = date;
		this.serviceReading = serviceReading;
		this.status = status;
		this.syncStatus = syncStatus;
		this.active = active;
	}

	@DatabaseField(columnName = "ID", generatedId = true)
	private int Id;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	@DatabaseField(columnName = "CLOUD_ID")
	private int cloud_id;

	public int getCloud_id() {
		return cloud_id;
	}

	public void setCloud_id(int cloud_id) {
		this.cloud_id = cloud_id;
	}

	@DatabaseField(columnName = "USER_ID")
	private int user_id;

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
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

	@DatabaseField(columnName = "SERVICE_READING")
	private float serviceReading;

	public float getServiceReading() {
		return serviceReading;
	}

	public void setServiceReading(float serviceReading) {
		this.serviceReading = serviceReading;
	}

	@DatabaseField(columnName = "SERVICE_DATE")
	private long serviceDate;

	public long getServiceDate() {
		return this.serviceDate;
	}

	public void setServiceDate(long serviceDate) {
		this.serviceDate = serviceDate;
	}

	@DatabaseField(columnName = "STATUS")
	private boolean status;

	public boolean getStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	@DatabaseField(columnName = "SYNC_STATUS")
	private Boolean syncStatus;

	public Boolean getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(Boolean syncStatus) {
		this.syncStatus = syncStatus;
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
	 * Not annotated, so it is never stored or loaded. Objects read from the database or made with
	 * the other constructors have it null.
	 */
	private Activity context;

	/**
	 * Returns the vehicle's type id string, or null if the lookup throws SQLException.
	 */
	public static String getVehicleType(Activity context, int Vid, int uid) {
		String vType = null;
		try {
			vType = CgUtils.getVehicleDetail(context, Vid, uid)
					.getVehicle_type_id();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return vType;
	}

	/**
	 * Adds 1000 for "Two Wheeler" and 5000 for "Four Wheeler". For example, a value of 12000 gives
	 * 13000 or 17000. Any other type returns 0 and ignores the input value. The match is exact and
	 * case-sensitive.
	 */
	public float getExpiryServiceReading(float value) {
		float exp_reading = 0;
		String token = getVehicleType(context, getVehicle_id(), getUser_id());

		if (token.equals("Two Wheeler")) {
			exp_reading = value + 1000;
		} else if (token.equals("Four Wheeler")) {
			exp_reading = value + 5000;
		}
		return exp_reading;
	}

	/**
	 * Adds three months for "Two Wheeler" or six for "Four Wheeler", minus one day, on a lenient
	 * Calendar, so day 0 rolls back to the previous month's last day. For any other type, set is
	 * not called and the input time is returned unchanged.
	 */
	public long getExpiryServiceDate(long date) {
		int yy, mm, dd;
		Calendar servicedate = Calendar.getInstance();
		servicedate.setTimeInMillis(date);
		yy = servicedate.get(Calendar.YEAR);
		mm = servicedate.get(Calendar.MONTH);
		dd = servicedate.get(Calendar.DAY_OF_MONTH);
		String token = getVehicleType(context, getVehicle_id(), getUser_id());

		if (token.equals("Two Wheeler")) {
			servicedate.set(yy, (mm + 3), (dd - 1));
		} else if (token.equals("Four Wheeler")) {
			servicedate.set(yy, (mm + 6), (dd - 1));

		}
		return servicedate.getTimeInMillis();
	}

	/**
	 * Sets active to true. The no-argument constructor leaves it false and context null.
	 */
	public ServiceDB(Activity context) {
		this.context = context;
		this.active = true;
	}

	public ServiceDB() {
	}
}
