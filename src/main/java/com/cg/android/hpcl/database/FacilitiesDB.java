/*
 * Maps a facility row in TABLE_FACILITIES for ORMLite and carries facility data from JSON into
 * that table and back out. getFacilitiesList builds entities from a JSON array through
 * getFacilityEntity. facilitiesList stores a list by calling insertFailities for each item inside
 * one DAO batch. getAllFacilities and getAllFacilitiesNames read the table. Each database method
 * looks up the DAO through CgUtils.getHelper(context) at the time it is called.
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

@DatabaseTable(tableName = "TABLE_FACILITIES")
public class FacilitiesDB {
    public static String TAG = FacilitiesDB.class.getSimpleName();
    /**
     * This list is static, so one instance is shared across the whole process. It is not a mapped
     * column and is never stored with a row.
     */
    public static List<String> facilitiesList = new ArrayList<>();
    /**
     * Generated by the database on insert. The class has no getter or setter for it, so entities
     * built here keep 0 until ORMLite fills it in on create.
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private int id;

    @DatabaseField(columnName = "CODE")
    private int code;

    @DatabaseField(columnName = "NAME")
    private String name;

    @DatabaseField(columnName = "URL")
    private String url;


    public FacilitiesDB() {

    }

    /**
     * Leaves id at 0 so the database assigns it when the row is created.
     */
    public FacilitiesDB(int code, String name, String url) {
        this.code = code;
        this.name = name;
        this.url = url;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static void facilitiesList(final Context context, final List<FacilitiesDB> list) {
        try {
            final RuntimeExceptionDao<FacilitiesDB, String> facilitiesDao = CgUtils.getHelper(context).getFacilitiesDao();
            // Each item goes through insertFailities, which catches its own exceptions. A failing
            // row is therefore printed and skipped, and the rest of the batch continues.
            facilitiesDao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (FacilitiesDB entity : list) {
                        insertFailities(context, entity);
                        CgUtils.showLog(TAG, "Inserted Facilities " + entity.getName());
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
     * Inserts or updates a single facility. createOrUpdate updates only when a row with the
     * entity's ID already exists and inserts otherwise.
     */
    public static void insertFailities(final Context context, FacilitiesDB entity) {
        try {
            RuntimeExceptionDao<FacilitiesDB, String> facilitiesDao = CgUtils.getHelper(context).getFacilitiesDao();
            facilitiesDao.createOrUpdate(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns all stored facilities, or null when the query throws.
     */
    public static List<FacilitiesDB> getAllFacilities(Context context) {
        List<FacilitiesDB> result = null;
        try {
            RuntimeExceptionDao<FacilitiesDB, String> facilitiesDao = CgUtils.getHelper(context).getFacilitiesDao();
            QueryBuilder<FacilitiesDB, String> queryBuilder = facilitiesDao.queryBuilder();
            result = queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unlike getAllFacilities, a failure here yields an empty list rather than null, because the
     * list is created before the query runs. The names keep the row order returned by the query
     * and can include null for rows that have no name.
     */
    public static List<String> getAllFacilitiesNames(Context context) {
        List<String> facilitiesName = new ArrayList<>();
        try {
            RuntimeExceptionDao<FacilitiesDB, String> facilitiesDao = CgUtils.getHelper(context).getFacilitiesDao();
            QueryBuilder<FacilitiesDB, String> queryBuilder = facilitiesDao.queryBuilder();
            List<FacilitiesDB> list = queryBuilder.query();
            for (FacilitiesDB facilitiesDB : list) {
                facilitiesName.add(facilitiesDB.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return facilitiesName;

    }

    /**
     * Converts elements in array order. A non-object element makes getJSONObject throw, which ends
     * the loop with the facilities parsed so far. A null array gives an empty list.
     */
    public static List<FacilitiesDB> getFacilitiesList(JSONArray jsonArray) {
        List<FacilitiesDB> listFacilities = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                FacilitiesDB entity = getFacilityEntity(jsonObject);
                if (entity != null) {
                    listFacilities.add(entity);
                } else {
                    CgUtils.showLog(TAG, "Brand Master null :: POSITION ::" + i);
                }
            }
        } catch (Exception IO) {
            IO.printStackTrace();
        }
        return listFacilities;
    }

    /**
     * Sets code, name and url only for the keys that are present. For {"code":5,"name":"B"} the
     * result has code 5, name B and url null. A value that cannot be read as the requested type is
     * logged and stops the copy, and the fields already set are kept.
     */
    public static FacilitiesDB getFacilityEntity(JSONObject innerObj) {
        FacilitiesDB facility = new FacilitiesDB();
        try {
            if (innerObj.has("code")) {
                facility.setCode(innerObj.getInt("code"));
            }
            if (innerObj.has("name")) {
                facility.setName(innerObj.getString("name"));
            }
            if (innerObj.has("url")) {
                facility.setUrl(innerObj.getString("url"));
            }
        } catch (Exception e) {
            CgUtils.showLog("", "Error--->" + e);
        }
        return facility;
    }

}
