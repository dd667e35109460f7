/*
 * Maps retail service entries to the TABLE_RETAIL_SERVICES table through ORMLite. A JSON array is
 * parsed into entities, the list is written in one DAO batch, and all rows can be read back. The
 * DAO comes from CgUtils.getHelper(context) on every call, so each static method needs a usable
 * Context.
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

@DatabaseTable(tableName = "TABLE_RETAIL_SERVICES")
public class RetailServiceDB {

	public static String TAG = RetailServiceDB.class.getSimpleName();

	/**
	 * Local generated key. The service's own id from JSON goes into RETAIL_SERVICES_ID instead.
	 */
	@DatabaseField(columnName = "ID", generatedId = true)
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@DatabaseField(columnName = "RETAIL_SERVICES_ID")
	private int retailServiceId;

	public int getRetailServiceId() {
		return retailServiceId;
	}

	public void setRetailServiceId(int retailServiceId) {
		this.retailServiceId = retailServiceId;
	}

	@DatabaseField(columnName = "NAME")
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public RetailServiceDB() {

	}

	public RetailServiceDB(int id, int retailServiceId, String name) {
		super();
		this.id = id;
		this.retailServiceId = retailServiceId;
		this.name = name;
	}

	/**
	 * Builds one entity per array element, in array order. If an element is not a JSON object, or
	 * anything else throws, the loop stops there and the entities already added are still
	 * returned. An empty array returns an empty list.
	 */
	public static List<RetailServiceDB> getRetailServicesList(JSONArray jsonArray) {
		List<RetailServiceDB> list = new ArrayList<RetailServiceDB>();
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				RetailServiceDB entity = getRetailServicesEntity(jsonObject);
				if (entity != null) {
					list.add(entity);
				} else {
					CgUtils.showLog(TAG, "Brand Master null :: POSITION ::" + i);
				}
			}
		} catch (Exception IO) {
			IO.printStackTrace();
		}
		return list;
	}

	/**
	 * Each key is optional. A missing "id" leaves retailServiceId at 0 and a missing "name" leaves
	 * name null. If getInt or getString fails, the error is logged and the partly filled entity is
	 * still returned.
	 */
	public static RetailServiceDB getRetailServicesEntity(JSONObject innerObj) {
		RetailServiceDB retailServiceDB = new RetailServiceDB();
		try {
			if (innerObj.has("id")) {
				retailServiceDB.setRetailServiceId(innerObj.getInt("id"));
			}
			if (innerObj.has("name")) {
				retailServiceDB.setName(innerObj.getString("name"));
			}
		} catch (Exception e) {
			CgUtils.showLog("", "Error--->" + e);
		}
		return retailServiceDB;
	}

	/**
	 * All writes run inside callBatchTasks so the list is written as one batch. createOrUpdate
	 * chooses insert or update by the entity's ID field value, and RETAIL_SERVICES_ID plays no
	 * part in that choice. Exceptions are printed and not rethrown, so the caller cannot tell
	 * whether the write succeeded.
	 */
	public static void retailServiceslist(final Context context,
			final List<RetailServiceDB> list) {

		try {
			final RuntimeExceptionDao<RetailServiceDB, String> retailServiceDBs = CgUtils
					.getHelper(context).getRetailServicesDao();
			retailServiceDBs.callBatchTasks(new Callable<Void>() {
				public Void call() throws Exception {
					for (RetailServiceDB entity : list) {
						retailServiceDBs.createOrUpdate(entity);
						CgUtils.showLog(TAG, " insetered retail service");
					}
					return null;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns every row with no filter or ordering. The result is null if the helper or the query
	 * throws, which a caller must tell apart from an empty list.
	 */
	public static List<RetailServiceDB> getAllRetailServicesList(Context context) {

		List<RetailServiceDB> serviceDBs = null;
		try {
			RuntimeExceptionDao<RetailServiceDB, String> retailServicesDao = CgUtils
					.getHelper(context).getRetailServicesDao();
			QueryBuilder<RetailServiceDB, String> queryBuilder = retailServicesDao
					.queryBuilder();
			serviceDBs = queryBuilder.query();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return serviceDBs;
	}
}
