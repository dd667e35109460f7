/*
 * Records one fuel entry for a user's vehicle: previous and current readings, fuel refilled, a
 * stored average, the recording time as a long, and a display color. It also carries the active
 * flag and the sync-status and cloud-id pair seen in the other entities. The class only stores
 * these values; the average is passed in by the caller, not derived from the readings here.
 */
package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;

public class MilageDB {

    @DatabaseField(columnName = "ID", generatedId = true)
    private int Id;

    @DatabaseField(columnName = "USER_ID")
    private int user_id;

    @DatabaseField(columnName = "VEHICLE_ID")
    private int vehicle_id;

    /**
     * Readings and fuel amounts are floats, so they hold only about seven significant digits.
     */
    @DatabaseField(columnName = "PREVIOUS_READING")
    private float previous_reading;

    @DatabaseField(columnName = "CURRENT_READING")
    private float current_reading;

    @DatabaseField(columnName = "FUEL_REFILLED")
    private float fuel_refilled;

    /**
     * Stored as given; nothing in this class keeps it consistent with the readings or the fuel
     * amount.
     */
    @DatabaseField(columnName = "AVERAGE_CALCULATED")
    private float average_calculated;

    @DatabaseField(columnName = "DATE_OF_RECORDING")
    private long date;

    /**
     * Free-form string; the no-argument constructor sets it to "Green".
     */
    @DatabaseField(columnName = "DISPLAY_COLOR")
    private String display_color;

	@DatabaseField(columnName = "SYNC_STATUS")
	private boolean syncStatus;

	@DatabaseField(columnName = "CLOUD_ID")
	private int cloudId;

	@DatabaseField(columnName = "ACTIVE")
	private boolean active;
    
    /**
     * Near the end the order is active, then syncStatus, then cloudId, which differs from the
     * field order; swapping the two booleans still compiles.
     */
    public MilageDB(int user_id, int vehicle_id,float pre_reading,
                    float cur_reading, float fuel_refilled, float average_calculated,
                    long date, String display_color, boolean active , boolean syncStatus, int cloudId) {

        this.user_id = user_id;
        this.vehicle_id = vehicle_id;
        this.previous_reading = pre_reading;
        this.current_reading = cur_reading;
        this.fuel_refilled = fuel_refilled;
        this.average_calculated = average_calculated;
        this.date = date;
        this.display_color = display_color;
        this.syncStatus = syncStatus;
		this.cloudId = cloudId;
		this.active = active;

    }
    
    /**
     * ORMLite uses this constructor when loading rows and then sets each field from its column, so
     * these defaults apply only to objects built in code.
     */
    public MilageDB() {
        this.user_id = 0;
        this.vehicle_id = 0;
        this.previous_reading = 0;
        this.current_reading = 0;
        this.fuel_refilled = 0;
        this.average_calculated = 0;
        this.date = 0;
        this.display_color = "Green";
        this.syncStatus = false;
        this.cloudId = 0;
        this.active = true;
	}

	public boolean getActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public int getCloudId() {
		return cloudId;
	}

	public void setCloudId(int cloudId) {
		this.cloudId = cloudId;
	}

	public boolean getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(boolean syncStatus) {
		this.syncStatus = syncStatus;
	}

	/**
	 * These accessors use ID, UserID and VehicleId naming; getColor and setColor further down map
	 * to the DISPLAY_COLOR column.
	 */
	public int getID() {
        return Id;
    }

    public void setID(int Id) {
        this.Id = Id;
    }

    public int getUserID() {
        return user_id;
    }

    public void setUserID(int user_id) {
        this.user_id = user_id;
    }

    public int getVehicleId() {
        return vehicle_id;
    }

    public void setVehicleId(int vehicle_id) {
        this.vehicle_id = vehicle_id;
    }


    public float getPreviousReading() {
        return previous_reading;
    }

    public void setPreviousReading(float previous_reading) {
        this.previous_reading = previous_reading;
    }


    public float getCurrentReading() {
        return current_reading;
    }

    public void setCurrentReading(float current_reading) {
        this.current_reading = current_reading;
    }


    public float getFuelRefilled() {
        return fuel_refilled;
    }

    public void setFuelRefilled(float fuel_refilled) {
        this.fuel_refilled = fuel_refilled;
    }

    public float getAverageCalculated() {
        return average_calculated;
    }

    public void setAverageCalculated(float average_calculated) {
        this.average_calculated = average_calculated;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getColor() {
        return display_color;
    }

    public void setColor(String color) {
        this.display_color = color;
    }
}
