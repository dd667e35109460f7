/*
 * Describes one four-wheeler record for ORMLite: vehicle make, model and variant, reserve oil,
 * viscometric, OEM tie-up, recommended oil and pack size, plus a cloud id and a sync flag. The
 * class has no @DatabaseTable annotation, so ORMLite derives the table name from the class. Every
 * constructor leaves Id for the database to assign. syncStatus is taken from the caller only in
 * the ten-argument constructor; the other two set it to false.
 */
package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;

public class FourWheelDB {

    /**
     * Local primary key generated by the database on insert.
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private int Id;

    /**
     * Server-side id kept apart from the local Id. The no-arg constructor sets it to 0.
     */
    @DatabaseField(columnName = "CLOUD_ID")
    private int cloudId;

    @DatabaseField(columnName = "VEHICLE_MAKE")
    private String vehicle_make;

    @DatabaseField(columnName = "VEHICLE_MODEL")
    private String vehicle_model;

    @DatabaseField(columnName = "VEHICLE_VARIANT")
    private String vehicle_variant;

    @DatabaseField(columnName = "VEHICLE_RESERVE_OIL")
    private String vehicle_reserv_oil;

    @DatabaseField(columnName = "VISCOMETRIC")
    private String viscometric;

    @DatabaseField(columnName = "OEM_TIE_UP")
    private String oem_tie_up;

    /**
     * The column name differs from the field name, so any query by column must use the
     * annotation's spelling.
     */
    @DatabaseField(columnName = "HPCL_RECOMMENEDED")
    private String oil_recommended;

    /**
     * This column name contains spaces, so any hand-written SQL that names it must quote it.
     */
    @DatabaseField(columnName = "AVAILABLE PACK SIZE")
    private String avl_pack_size;

    /**
     * A primitive boolean, so it is never null and reads false unless set.
     */
    @DatabaseField(columnName = "SYNC_STATUS")
    private boolean syncStatus;

    /**
     * The arguments start with make and then cloud_id, so cloudId comes second here even though it
     * comes before make among the fields. The remaining strings follow field order, and syncStatus
     * comes last.
     */
    public FourWheelDB(String vehicle_make, int cloud_id, String vehicle_model, String vehicle_variant, String vehicle_reserv_oil, String viscometric, String oem_tie_up, String oil_recommended, String avl_pack_size, boolean syncStatus) {
        this.vehicle_make = vehicle_make;
        this.vehicle_model = vehicle_model;
        this.vehicle_variant = vehicle_variant;
        this.vehicle_reserv_oil = vehicle_reserv_oil;
        this.viscometric = viscometric;
        this.oem_tie_up = oem_tie_up;
        this.oil_recommended = oil_recommended;
        this.avl_pack_size = avl_pack_size;
        this.syncStatus = syncStatus;
        this.cloudId = cloud_id;
    }

    /**
     * Same argument order as the ten-argument form, but it always starts the record unsynced.
     */
    public FourWheelDB(String vehicle_make, int cloud_id, String vehicle_model, String vehicle_variant, String vehicle_reserv_oil, String viscometric, String oem_tie_up, String oil_recommended, String avl_pack_size) {
        this.vehicle_make = vehicle_make;
        this.vehicle_model = vehicle_model;
        this.vehicle_variant = vehicle_variant;
        this.vehicle_reserv_oil = vehicle_reserv_oil;
        this.viscometric = viscometric;
        this.oem_tie_up = oem_tie_up;
        this.oil_recommended = oil_recommended;
        this.avl_pack_size = avl_pack_size;
        this.syncStatus = false;
        this.cloudId = cloud_id;
    }


    /**
     * ORMLite uses this constructor to build objects read from the table. The explicit defaults
     * here match what Java would assign anyway.
     */
    public FourWheelDB() {
        this.syncStatus = false;
        this.cloudId = 0;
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
        Id = id;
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

    public String getVehicle_variant() {
        return vehicle_variant;
    }

    public void setVehicle_variant(String vehicle_variant) {
        this.vehicle_variant = vehicle_variant;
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
