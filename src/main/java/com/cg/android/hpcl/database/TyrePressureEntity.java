/*
 * Maps one tyre pressure row to the ORMLite table Tyre_Pressure_DB. A row holds a two-wheeler
 * flag, a vehicle name, whole-number front and rear PSI, a cloud id, a sync flag and a last-update
 * time, each with a getter and setter.
 */
package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Tyre_Pressure_DB")
public class TyrePressureEntity {

    /**
     * The database generates this on create. Neither constructor sets it.
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private int id;

    /**
     * Package-visible rather than private. It is read through isTwoWheeler() and set through
     * setTwoWheeler().
     */
    @DatabaseField(columnName = "IS_TWO_WHEELER")
    boolean isTwoWheeler;

    @DatabaseField(columnName = "VEHICLE_NAME")
    private String vehicleName;

    /**
     * Stored as int, so pressures are whole PSI values.
     */
    @DatabaseField(columnName = "FRONT_PSI")
    private int frontPSI;

    @DatabaseField(columnName = "REAR_PSI")
    private int rearPSI;

    @DatabaseField(columnName = "CLOUD_ID")
    private int cloudId;

    @DatabaseField(columnName = "IS_SYNC")
    private boolean isSync;

    /**
     * The defaults in TyrePressureDB fill this with System.currentTimeMillis(), which is
     * milliseconds since the epoch.
     */
    @DatabaseField(columnName = "LAST_UPDATED_TIME")
    private long lastUpdatedTime;

    /**
     * ORMLite creates objects through this no-argument constructor when reading rows, then sets
     * the fields from the columns.
     */
    public TyrePressureEntity() {
    }

    /**
     * Takes every column except the generated id.
     */
    public TyrePressureEntity(boolean isTwoWheeler, String vehicleName, int frontPSI, int rearPSI, int cloudId, boolean isSync , long lastUpdatedTime) {
        this.isTwoWheeler = isTwoWheeler;
        this.vehicleName = vehicleName;
        this.frontPSI = frontPSI;
        this.rearPSI = rearPSI;
        this.cloudId = cloudId;
        this.isSync = isSync;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public int getRearPSI() {
        return rearPSI;
    }

    public void setRearPSI(int rearPSI) {
        this.rearPSI = rearPSI;
    }

    public int getFrontPSI() {
        return frontPSI;
    }

    public void setFrontPSI(int frontPSI) {
        this.frontPSI = frontPSI;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public boolean isTwoWheeler() {
        return isTwoWheeler;
    }

    public void setTwoWheeler(boolean twoWheeler) {
        isTwoWheeler = twoWheeler;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCloudId() {
        return cloudId;
    }

    public void setCloudId(int cloudId) {
        this.cloudId = cloudId;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }
}
