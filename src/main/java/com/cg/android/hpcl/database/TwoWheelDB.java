/*
 * Holds one two-wheeler record: make, model, reserve oil, viscometric, OEM tie-up, recommended
 * oil, pack size, a cloud id and a sync flag. Each field carries an ORMLite column mapping and has
 * a plain getter and setter. Its fields and column names match TwoWheelerDB one for one, but it
 * has no table annotation and no JSON or DAO helpers of its own.
 */
package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;

public class TwoWheelDB {

    /**
     * The database generates this on insert. No constructor sets it, so it reads 0 until the row
     * is stored or setId is called.
     */
    @DatabaseField(columnName = "ID" , generatedId = true)
    private int Id;

    /**
     * False after the no-arg and eight-argument constructors. Only the nine-argument constructor
     * or setSyncStatus can make it true.
     */
    @DatabaseField(columnName = "SYNC_STATUS")
    private boolean syncStatus;

    @DatabaseField(columnName = "VEHICLE_MAKE")
    private String vehicle_make;

    @DatabaseField(columnName = "VEHICLE_MODEL")
    private String vehicle_model;

    @DatabaseField(columnName = "VEHICLE_RESERVE_OIL")
    private String vehicle_reserv_oil;

    @DatabaseField(columnName = "VISCOMETRIC")
    private String viscometric;

    @DatabaseField(columnName = "OEM_TIE_UP")
    private String oem_tie_up;

    @DatabaseField(columnName = "HPCL_RECOMMENEDED")
    private String oil_recommended;

    /**
     * This column name contains spaces, so any hand-written SQL that names it has to quote it.
     */
    @DatabaseField(columnName = "AVAILABLE PACK SIZE")
    private String avl_pack_size;

    /**
     * Kept separate from the generated Id. The constructors take it as cloud_id and never derive
     * it from Id.
     */
    @DatabaseField(columnName = "CLOUD_ID")
    private int cloudId;

    /**
     * ORMLite builds objects through a no-argument constructor when it reads rows. This one sets
     * syncStatus to false explicitly.
     */
    public TwoWheelDB() {
        this.syncStatus = false;
    }

    /**
     * Same as the eight-argument constructor except that the caller chooses syncStatus. Id is
     * still left for the database.
     */
    public TwoWheelDB(String vehicle_make, String vehicle_model, String vehicle_reserv_oil, String viscometric, String oem_tie_up, String oil_recommended, String avl_pack_size, int cloud_id, boolean syncStatus) {

        this.vehicle_make = vehicle_make;
        this.vehicle_model = vehicle_model;
        this.vehicle_reserv_oil = vehicle_reserv_oil;
        this.viscometric = viscometric;
        this.oem_tie_up = oem_tie_up;
        this.oil_recommended = oil_recommended;
        this.avl_pack_size = avl_pack_size;
        this.syncStatus = syncStatus;
        this.cloudId=cloud_id;
    }


    /**
     * Always starts the record as not synced, and leaves Id at 0.
     */
    public TwoWheelDB(String vehicle_make, String vehicle_model, String vehicle_reserv_oil, String viscometric, String oem_tie_up, String oil_recommended, String avl_pack_size, int cloud_id) {

        this.vehicle_make = vehicle_make;
        this.vehicle_model = vehicle_model;
        this.vehicle_reserv_oil = vehicle_reserv_oil;
        this.viscometric = viscometric;
        this.oem_tie_up = oem_tie_up;
        this.oil_recommended = oil_recommended;
        this.avl_pack_size = avl_pack_size;
        this.syncStatus = false;
        this.cloudId=cloud_id;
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

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public String getVehicle_make() {
        return vehicle_make;
    }

    public void setVehicle_make(String vehicle_make) {
        this.vehicle_make = vehicle_make;
    }

    public String getVehicle_model() {
        return vehicle_model;
    }

    public void setVehicle_model(String vehicle_model) {
        this.vehicle_model = vehicle_model;
    }

    public String getVehicle_reserv_oil() {
        return vehicle_reserv_oil;
    }

    public void setVehicle_reserv_oil(String vehicle_reserv_oil) {
        this.vehicle_reserv_oil = vehicle_reserv_oil;
    }

    public String getViscometric() {
        return viscometric;
    }

    public void setViscometric(String viscometric) {
        this.viscometric = viscometric;
    }

    public String getOem_tie_up() {
        return oem_tie_up;
    }

    public void setOem_tie_up(String oem_tie_up) {
        this.oem_tie_up = oem_tie_up;
    }

    public String getOil_recommended() {
        return oil_recommended;
    }

    public void setOil_recommended(String oil_recommended) {
        this.oil_recommended = oil_recommended;
    }

    public String getAvl_pack_size() {
        return avl_pack_size;
    }

    public void setAvl_pack_size(String avl_pack_size) {
        this.avl_pack_size = avl_pack_size;
    }

}
