/*
 * Describes one two-wheeler record (make, model, reserve oil, viscometric, OEM tie-up, recommended
 * oil, pack size, cloud id, sync flag) for ORMLite and carries its JSON and storage helpers. A
 * JSONArray goes through getTwoWheelList, which hands each element to getTwoWheelEntityFromJson.
 * The resulting list goes to insertTwoWheelList, which writes it through the two-wheeler DAO from
 * CgUtils.getHelper. Parsing skips bad elements one at a time. Insertion does not catch errors, so
 * a failed write reaches the caller as a runtime exception.
 */
package com.cg.android.hpcl.database;

import android.content.Context;

import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TwoWheelerDB {

    private static final String TAG = TwoWheelerDB.class.getSimpleName();

    /**
     * Generated on insert and never read from JSON, so parsed entities carry 0 here.
     * createOrUpdate decides between insert and update by this field, not by cloudId.
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private int Id;

    /**
     * Stays false for every parsed entity, because getTwoWheelEntityFromJson starts from the
     * no-arg constructor and reads no key for it.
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
     * This column name contains spaces, so hand-written SQL must quote it.
     */
    @DatabaseField(columnName = "AVAILABLE PACK SIZE")
    private String avl_pack_size;

    @DatabaseField(columnName = "CLOUD_ID")
    private int cloudId;

    public TwoWheelerDB() {
        this.syncStatus = false;
    }

    /**
     * Lets the caller choose syncStatus. Id is left for the database to generate.
     */
    public TwoWheelerDB(String vehicle_make, String vehicle_model, String vehicle_reserv_oil, String viscometric, String oem_tie_up, String oil_recommended, String avl_pack_size, int cloud_id, boolean syncStatus) {

        this.vehicle_make = vehicle_make;
        this.vehicle_model = vehicle_model;
        this.vehicle_reserv_oil = vehicle_reserv_oil;
        this.viscometric = viscometric;
        this.oem_tie_up = oem_tie_up;
        this.oil_recommended = oil_recommended;
        this.avl_pack_size = avl_pack_size;
        this.syncStatus = syncStatus;
        this.cloudId = cloud_id;
    }

    /**
     * Starts the record as not synced.
     */
    public TwoWheelerDB(String vehicle_make, String vehicle_model, String vehicle_reserv_oil, String viscometric, String oem_tie_up, String oil_recommended, String avl_pack_size, int cloud_id) {

        this.vehicle_make = vehicle_make;
        this.vehicle_model = vehicle_model;
        this.vehicle_reserv_oil = vehicle_reserv_oil;
        this.viscometric = viscometric;
        this.oem_tie_up = oem_tie_up;
        this.oil_recommended = oil_recommended;
        this.avl_pack_size = avl_pack_size;
        this.syncStatus = false;
        this.cloudId = cloud_id;
    }


    /**
     * Wraps all createOrUpdate calls in one callBatchTasks call. There is no try/catch:
     * RuntimeExceptionDao turns database failures into RuntimeException, which propagates to the
     * caller. A null list also ends in a runtime exception. The same log line is written once per
     * row.
     */
    public static void insertTwoWheelList(final List<TwoWheelerDB> dbList, Context context) {
        final RuntimeExceptionDao<TwoWheelerDB, String> twoWheelDao = CgUtils.getHelper(context).getTwoWheelerDao();
        twoWheelDao.callBatchTasks(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                for (TwoWheelerDB entity : dbList) {
                    twoWheelDao.createOrUpdate(entity);
                    CgUtils.showLog(TAG, "Data inserted in Two Wheeler Table");
                }
                return null;
            }
        });
    }

    /**
     * Each element is parsed inside its own try, so an element that is not a JSON object is
     * skipped and the loop goes on. For example, for [obj, 5, obj] the result holds two entities.
     * A null array is not caught and throws from length() before any parsing starts.
     */
    public static List<TwoWheelerDB> getTwoWheelList(JSONArray jsonArray) {
        List<TwoWheelerDB> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                TwoWheelerDB twoWheelerDB = getTwoWheelEntityFromJson(jsonObject);
                if (twoWheelerDB != null) {
                    list.add(twoWheelerDB);
                } else {
                    CgUtils.showLog(TAG, "Carcare Entity null at " + i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads the eight keys in a fixed order into a fresh entity, and absent keys leave 0 or null.
     * getInt accepts numbers and numeric strings, so "cloud_id":"12" gives 12. "cloud_id":"x"
     * throws instead; the exception is caught, and every later field stays unset. A null
     * jsonObject is also caught here. The entity is returned in every case.
     */
    public static TwoWheelerDB getTwoWheelEntityFromJson(JSONObject jsonObject) {
        TwoWheelerDB twoWheelerDB = new TwoWheelerDB();
        try {
            if (jsonObject.has("cloud_id")) {
                twoWheelerDB.setCloudId(jsonObject.getInt("cloud_id"));
            }
            if (jsonObject.has("vehicle_make")) {
                twoWheelerDB.setVehicle_make(jsonObject.getString("vehicle_make"));
            }
            if (jsonObject.has("vehicle_model")) {
                twoWheelerDB.setVehicle_model(jsonObject.getString("vehicle_model"));
            }
            if (jsonObject.has("vehicle_reserve_oil")) {
                twoWheelerDB.setVehicle_reserv_oil(jsonObject.getString("vehicle_reserve_oil"));
            }
            if (jsonObject.has("viscometric")) {
                twoWheelerDB.setViscometric(jsonObject.getString("viscometric"));
            }
            if (jsonObject.has("oem_tie_up")) {
                twoWheelerDB.setOem_tie_up(jsonObject.getString("oem_tie_up"));
            }
            if (jsonObject.has("oil_recommended")) {
                twoWheelerDB.setOil_recommended(jsonObject.getString("oil_recommended"));
            }
            if (jsonObject.has("avl_pack_size")) {
                twoWheelerDB.setAvl_pack_size(jsonObject.getString("avl_pack_size"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return twoWheelerDB;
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
