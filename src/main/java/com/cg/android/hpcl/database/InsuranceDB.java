/*
 * Describes one insurance record for a user's vehicle, with expiry and renewal times held as long
 * values, a status flag and an active flag. It also carries the sync-status and cloud-id pair used
 * by the other entities. getComingDate is the only logic: it returns the given millisecond time
 * moved one calendar year ahead.
 */
package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;

import java.util.Calendar;

public class InsuranceDB {

    @DatabaseField(columnName = "ID", generatedId = true)
    private int Id;

    @DatabaseField(columnName = "USER_ID")
    private int user_id;

    @DatabaseField(columnName = "VEHICLE_ID")
    private int vehicle_id;

    @DatabaseField(columnName = "EXPIRY_DATE")
    private long exireOn;

    @DatabaseField(columnName = "STATUS")
    private boolean status;

    @DatabaseField(columnName = "RENEW_DATE")
    private long renewedOn;
    
	/**
	 * This is a boxed Boolean, unlike the other flags, so setSyncStatus(null) is stored as given;
	 * unboxing a null from getSyncStatus throws NullPointerException.
	 */
	@DatabaseField(columnName = "SYNC_STATUS")
    private Boolean syncStatus;

	@DatabaseField(columnName = "CLOUD_ID")
    private int cloudId;

	@DatabaseField(columnName = "ACTIVE")
	private boolean active;
    
    /**
     * The parameter order differs from the field order: expiry, then renewal, then status, active,
     * syncStatus and cloudId.
     */
    public InsuranceDB(int user_id, int vehicle_id, long expiryOn , long renewDate, boolean status, boolean active, boolean syncStatus , int cloudId) {

        this.user_id = user_id;
        this.vehicle_id = vehicle_id;
        this.exireOn = expiryOn;
        this.status = status;
        this.renewedOn = renewDate;
        this.syncStatus = syncStatus;
        this.cloudId = cloudId;
        this.active = active;
    }
    
    /**
     * ORMLite builds rows through this constructor; defaults are zero ids and times, unsynced, and
     * active set to true.
     */
    public InsuranceDB() {
        this.user_id = 0;
        this.vehicle_id = 0;
        this.exireOn = 0;
        this.status = false;
        this.renewedOn = 0;
        this.syncStatus = false;
        this.cloudId = 0;
        this.active = true;
    }
    
    public int getId() {
        return Id;
    }

    public int getCloudId() {
        return cloudId;
    }

    public void setCloudId(int cloudId) {
        this.cloudId = cloudId;
    }

    public Boolean getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Boolean syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(int vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public long getExpiryDate() {
        return exireOn;
    }

    public void setExpiryDate(long expiryOn) {
        this.exireOn = expiryOn;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public long getRenewalDate() {
        return renewedOn;
    }

    public void setRenewalDate(long renewDate) {
        this.renewedOn = renewDate;
    }

	public boolean getActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	// Returns the given date moved forward by one year.
	public long getComingDate(long purchaseDate){
		// Uses the device's default time zone, so the result keeps the same local day and time of
		// day instead of adding a fixed number of milliseconds.
		Calendar insurancedate  = Calendar.getInstance();
		insurancedate.setTimeInMillis(purchaseDate);
		int yy = insurancedate.get(Calendar.YEAR);
		int mm = insurancedate.get(Calendar.MONTH);
		int dd = insurancedate.get(Calendar.DAY_OF_MONTH);
		// Only year, month and day are reset, so the hours, minutes, seconds and milliseconds
		// carry over. The default Calendar is lenient, so a leap-day input with no matching day
		// next year rolls over to the first day of the next month.
		insurancedate.set(yy+1,mm,dd);

		return insurancedate.getTimeInMillis();
	}
}
