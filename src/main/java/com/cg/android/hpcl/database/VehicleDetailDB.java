/*
 * Maps one vehicle row to the ORMLite table VEHICLE_INFO_TABLE, with a getter and setter for each
 * field. A row holds cloud and user ids, make, model, vehicle type and fuel type ids kept as
 * strings, a registration number, a current reading, and sync and active flags.
 */
package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "VEHICLE_INFO_TABLE")
public class VehicleDetailDB {

    /**
     * The database generates this on insert. Neither constructor sets it.
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private int Id;

    @DatabaseField(columnName = "CLOUD_ID")
    private int cloud_id;

    @DatabaseField(columnName = "USER_ID")
    private int user_id;

    /**
     * Unlike cloud_id and user_id, the make, model, type and fuel ids are Strings. Comparing them
     * with numeric ids needs a conversion.
     */
    @DatabaseField(columnName = "MAKE_ID")
    private String make_id;

    @DatabaseField(columnName = "MODEL_ID")
    private String model_id;

    @DatabaseField(columnName = "VEHICLE_TYPE_ID")
    private String vehicle_type_id;

    @DatabaseField(columnName = "FUEL_TYPE_ID")
    private String fuel_type_id;

    @DatabaseField(columnName = "REGISTRAION_NO")
    private String registration_no;

    @DatabaseField(columnName = "CURRENT_READING")
    private float currentReading;

    @DatabaseField(columnName = "SYNC_STATUS")
    private boolean syncStatus;

    /**
     * True for a new object from the no-arg constructor, while syncStatus starts false.
     */
    @DatabaseField(columnName = "ACTIVE")
    private boolean active;

    /**
     * Sets every column except the generated Id, and the caller chooses both flags.
     */
    public VehicleDetailDB(int cloud_id, int user_id, String make_id, String model_id, String vehicle_type_id, String fuel_type_id, String registration_no, float currentReading, boolean syncStatus, boolean active) {
        this.cloud_id = cloud_id;
        this.user_id = user_id;
        this.make_id = make_id;
        this.model_id = model_id;
        this.vehicle_type_id = vehicle_type_id;
        this.fuel_type_id = fuel_type_id;
        this.registration_no = registration_no;
        this.currentReading = currentReading;
        this.syncStatus = syncStatus;
        this.active = active;
    }

    /**
     * ORMLite calls this constructor when loading rows and then overwrites the fields from the
     * columns, so these defaults only matter for objects built in code. The literals 000000 and
     * 0000000 are octal zeros, so both values are 0.
     */
    public VehicleDetailDB() {
        this.cloud_id = 000000;
        this.user_id = 0000000;
        this.make_id = null;
        this.model_id = null;
        this.vehicle_type_id = null;
        this.fuel_type_id = null;
        this.registration_no = null;
        this.currentReading = 0.00f;
        this.syncStatus = false;
        this.active = true;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCloud_id() {
        return cloud_id;
    }

    public void setCloud_id(int cloud_id) {
        this.cloud_id = cloud_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getMake_id() {
        return make_id;
    }

    public void setMake_id(String make_id) {
        this.make_id = make_id;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getVehicle_type_id() {
        return vehicle_type_id;
    }

    public void setVehicle_type_id(String vehicle_type_id) {
        this.vehicle_type_id = vehicle_type_id;
    }

    public String getFuel_type_id() {
        return fuel_type_id;
    }

    public void setFuel_type_id(String fuel_type_id) {
        this.fuel_type_id = fuel_type_id;
    }

    public String getRegistration_no() {
        return registration_no;
    }

    public void setRegistration_no(String registration_no) {
        this.registration_no = registration_no;
    }

    public float getCurrentReading() {
        return currentReading;
    }

    public void setCurrentReading(float currentReading) {
        this.currentReading = currentReading;
    }

    /**
     * These boolean getters use get rather than is. ORMLite maps the fields directly by default,
     * so the accessor names do not affect storage.
     */
    public boolean getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(boolean syncStatus) {
        this.syncStatus = syncStatus;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }


}
