/*
 * Stores named service entries in TABLE_HP_SERVICES, each with a database-generated row id and a
 * separate service id taken from JSON. getHpServicesList turns a JSONArray into entities through
 * getHpServicesEntity. hpServiceslist writes such a list in one batch through the helper's DAO,
 * and getAllHpServicesList reads every row back.
 */
package com.cg.android.hpcl.database;

import android.content.Context;
import android.database.SQLException;

import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

@DatabaseTable(tableName = "TABLE_HP_SERVICES")
public class HPServicesDB {

	/**
	 * Public and non-final; used as the log tag for this class.
	 */
	public static String TAG=HPServicesDB.class.getSimpleName();


	@DatabaseField(columnName = "ID", generatedId = true)
	private int id;

	@DatabaseField(columnName = "HP_SERVICES_ID")
    private int hpServiceId;

	@DatabaseField(columnName = "NAME")
    private String name;

	public HPServicesDB() {
	}

	/**
	 * Also takes the generated row id, so a caller can build an entity that points at an existing
	 * row.
	 */
	public HPServicesDB(int id, int hpServiceId, String name) {
		this.id = id;
		this.hpServiceId = hpServiceId;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getHpServiceId() {
		return hpServiceId;
	}

	public void setHpServiceId(int hpServiceId) {
		this.hpServiceId = hpServiceId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	public static List<HPServicesDB> getHpServicesList(JSONArray jsonArray){
		List<HPServicesDB> listHpServices= new ArrayList<HPServicesDB>();
	// The try wraps the whole loop, so the first element that fails stops the scan and only the
	// entries collected so far are returned; for example, with a bad element at index 2, only
	// indexes 0 and 1 are kept.
	try {
		for (int index = 0; index < jsonArray.length(); index++) {

			JSONObject jsonObject = jsonArray.getJSONObject(index);

			HPServicesDB entity = getHpServicesEntity(jsonObject);

			if (entity != null) {
				listHpServices.add(entity);
			} else {
				CgUtils.showLog(TAG, "Brand Master null :: POSITION ::" + index);
			}
		}
	} catch (Exception IO) {
		IO.printStackTrace();
	}

		return listHpServices;
	}

	/**
	 * Maps the JSON "id" to hpServiceId, not to the generated row id. Missing keys leave
	 * hpServiceId at 0 and name null, and after an error the partly filled entity is still
	 * returned.
	 */
	public static  HPServicesDB getHpServicesEntity(JSONObject innerObj){
		HPServicesDB HPServicesDB = new HPServicesDB();
		try{
			if (innerObj.has("id"))
				HPServicesDB.setHpServiceId((innerObj.getInt("id")));

			if (innerObj.has("name"))
				HPServicesDB.setName(innerObj.getString("name"));

		}catch (Exception e){
			CgUtils.showLog("", "Error--->" + e);
		}
		return HPServicesDB;
	}

	public static void hpServiceslist(Context context, final List<HPServicesDB> list){

		try {
			DatabaseHelper dbHelper = CgUtils.getHelper(context);
			final RuntimeExceptionDao<HPServicesDB, String> hpServicesDBs = dbHelper.getHpServicesDao();

			// Every createOrUpdate runs in one batch. Any failure is caught below and only
			// printed, so the caller gets no sign that the write failed.
			hpServicesDBs.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					for(HPServicesDB entity:list){
						hpServicesDBs.createOrUpdate(entity);
						CgUtils.showLog(TAG, " insetered");
					}
					return null;
				}
			});
		}catch (SQLException e){
			e.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}
	}


	/**
	 * Returns every row, or an empty list for an empty table; if the helper or the query throws,
	 * it returns null, so callers must check for null.
	 */
	public static List<HPServicesDB> getAllHpServicesList(Context context){
		List<HPServicesDB> result = null;
		try {

			DatabaseHelper dbHelper = CgUtils.getHelper(context);
			RuntimeExceptionDao<HPServicesDB, String> hpServicesDao = dbHelper.getHpServicesDao();

			QueryBuilder<HPServicesDB, String> builder = hpServicesDao.queryBuilder();
			result = builder.query();
		} catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}
}
