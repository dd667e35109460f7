/*
 * Holds one vehicle record (make, model, variant, reserve oil, viscometric, OEM tie-up,
 * recommended oil and pack size) as ORMLite columns, with a local sync flag and a cloud id. Data
 * comes in as a JSONArray through getFourWheelList, which calls getFourWheelEntityFromJson for
 * each element. The resulting list goes to insertFourWheelList, which writes each entity through
 * the DAO taken from the shared DatabaseHelper. Entities built from JSON or by the no-argument
 * constructor start unsynced with cloud id 0.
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

public class FourWheelerDB {
	
	/**
	 * Tag passed to CgUtils.showLog, so log lines from this class can be filtered together.
	 */
	private static final String TAG= FourWheelerDB.class.getSimpleName();

	/**
	 * Local primary key, assigned by the database on insert; it is separate from cloudId, which
	 * carries the id read from JSON.
	 */
	@DatabaseField(columnName = "ID", generatedId = true)
	private int Id;
	/**
	 * Stays false except through the ten-argument constructor or setSyncStatus, so new rows start
	 * as not synced.
	 */
	@DatabaseField(columnName = "SYNC_STATUS")
	private boolean syncStatus;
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
	@DatabaseField(columnName = "HPCL_RECOMMENEDED")
    private String oil_recommended;
	/**
	 * The column name contains spaces, so raw SQL that names this column has to quote it.
	 */
	@DatabaseField(columnName = "AVAILABLE PACK SIZE")
    private String avl_pack_size;

    /**
     * cloud_id is the second parameter but is stored in cloudId, and Id is left for the database
     * to generate.
     */
    public FourWheelerDB( String vehicle_make, int cloud_id, String vehicle_model,
            String vehicle_variant, String vehicle_reserv_oil,
            String viscometric, String oem_tie_up, String oil_recommended,
            String avl_pack_size,boolean syncStatus) {
        this.vehicle_make = vehicle_make;
        this.vehicle_model = vehicle_model;
        this.vehicle_variant = vehicle_variant;
        this.vehicle_reserv_oil = vehicle_reserv_oil;
        this.viscometric = viscometric;
        this.oem_tie_up = oem_tie_up;
        this.oil_recommended = oil_recommended;
        this.avl_pack_size = avl_pack_size;
        this.setSyncStatus(syncStatus);
			this.setCloudId(cloud_id);
    }

	/**
	 * Same as the full constructor, but the entity is always marked unsynced.
	 */
	public FourWheelerDB( String vehicle_make, int cloud_id, String vehicle_model,
						 String vehicle_variant, String vehicle_reserv_oil,
						 String viscometric, String oem_tie_up, String oil_recommended,
						 String avl_pack_size) {
		this.vehicle_make = vehicle_make;
		this.vehicle_model = vehicle_model;
		this.vehicle_variant = vehicle_variant;
		this.vehicle_reserv_oil = vehicle_reserv_oil;
		this.viscometric = viscometric;
		this.oem_tie_up = oem_tie_up;
		this.oil_recommended = oil_recommended;
		this.avl_pack_size = avl_pack_size;
		this.setSyncStatus(false);
		this.setCloudId(cloud_id);
	}
	
	/**
	 * ORMLite uses this no-argument constructor to build objects when it reads rows; it sets
	 * unsynced and cloud id 0, and the string fields stay null.
	 */
	public FourWheelerDB(){
		this.setSyncStatus(false);
		this.setCloudId(0);
	}


	public static void insertFourWheelList(final List<FourWheelerDB> wheelDBList, Context context)
	{

		DatabaseHelper helper = CgUtils.getHelper(context);
		// The DAO is final so that the anonymous Callable below can use it.
		final RuntimeExceptionDao<FourWheelerDB, String> runtimeExceptionDao = helper.getFourWheelerDao();

		// callBatchTasks runs every createOrUpdate as one batch instead of committing row by row;
		// a failure inside comes back as a RuntimeException, because this is a
		// RuntimeExceptionDao.
		runtimeExceptionDao.callBatchTasks( new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				for (FourWheelerDB entity : wheelDBList) {
						// createOrUpdate chooses between insert and update by the entity's ID
						// field, not by cloudId; entities parsed from JSON carry the default Id of
						// 0.
						runtimeExceptionDao.createOrUpdate(entity);
						CgUtils.showLog(TAG, "Data inserted in Four Wheeler Table");
				}
				return null;
			}
		} );
	}


	/**
	 * Parses each element on its own; an empty array gives an empty list.
	 */
	public static List<FourWheelerDB> getFourWheelList(JSONArray jsonArray){
		List<FourWheelerDB> list = new ArrayList<>();

		for (int i=0; i<jsonArray.length(); i++){
			JSONObject jsonObject;
			// The try is per element, so an element that is not a JSON object only prints a stack
			// trace and is skipped; for example, [{...}, 5, {...}] yields two entities.
			try {
				jsonObject = jsonArray.getJSONObject(i);
				FourWheelerDB wheelerDB = getFourWheelEntityFromJson(jsonObject);
					if(wheelerDB != null){
						list.add(wheelerDB);
					}else{
						CgUtils.showLog(TAG, "FoutWheel Entity null at "+i);
					}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return  list;
	}


	/**
	 * Copies only the keys that are present, so absent keys keep the no-argument defaults (null
	 * strings, cloud id 0, unsynced). It returns an entity on every path.
	 */
	public static FourWheelerDB getFourWheelEntityFromJson(JSONObject jsonObject){
		FourWheelerDB fourWheelDB = new FourWheelerDB();
		try{
			if(jsonObject.has("cloud_id")){
				// getInt also accepts a numeric string, so "cloud_id":"7" gives 7; a non-numeric
				// value throws and jumps to the catch, and the keys after it are not read.
				fourWheelDB.setCloudId(jsonObject.getInt("cloud_id"));
			}
			if(jsonObject.has("vehicle_make")){
				fourWheelDB.setVehicle_make(jsonObject.getString("vehicle_make"));
			}if(jsonObject.has("vehicle_model")){
				fourWheelDB.setVehicle_model(jsonObject.getString("vehicle_model"));
			}if(jsonObject.has("vehicle_variant")){
				fourWheelDB.setVehicle_variant(jsonObject.getString("vehicle_variant"));
			}if(jsonObject.has("vehicle_reserve_oil")){
				// The JSON key is vehicle_reserve_oil, while the setter and field use
				// vehicle_reserv_oil.
				fourWheelDB.setVehicle_reserv_oil(jsonObject.getString("vehicle_reserve_oil"));
			}if(jsonObject.has("viscometric")){
				fourWheelDB.setViscometric(jsonObject.getString("viscometric"));
			}if(jsonObject.has("oem_tie_up")){
				fourWheelDB.setOem_tie_up(jsonObject.getString("oem_tie_up"));
			}if(jsonObject.has("oil_recommended")){
				fourWheelDB.setOil_recommended(jsonObject.getString("oil_recommended"));
			}if(jsonObject.has("avl_pack_size")){
				fourWheelDB.setAvl_pack_size(jsonObject.getString("avl_pack_size"));
			}
		}catch (Exception e){
			// The entity is still returned after a failure, holding whatever was read before the
			// bad key.
			e.printStackTrace();
		}
		return fourWheelDB;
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

	/**
	 * The parameter name differs from the field name; the value is stored in vehicle_model.
	 */
	public void setVehicle_model(String vehicle_moddel) {
		this.vehicle_model = vehicle_moddel;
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
