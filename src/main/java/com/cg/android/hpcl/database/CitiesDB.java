/*
 * Maps a city row in TABLE_CITIES for ORMLite and moves city data between JSON and that table.
 * getCititesList turns a JSON array into entities by calling getCitiesEntity for each element.
 * citiesList writes such a list in one DAO batch, and getAllCities and getAllCitiesByStateId read
 * rows back. Every database method asks CgUtils.getHelper(context) for the DAO on each call, so
 * this class keeps no DAO or connection between calls.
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

@DatabaseTable(tableName = "TABLE_CITIES")
public class CitiesDB {
    public static String TAG = CitiesDB.class.getSimpleName();
    /**
     * Local primary key, filled in by the database on insert. The JSON parser never sets it, so
     * parsed entities carry 0 here until they are created.
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private int id;

    @DatabaseField(columnName = "NAME")
    private String name;


    @DatabaseField(columnName = "STATE_ID")
    private int stateId;

    /**
     * Holds the server's city id, which arrives under the JSON key id. It is kept apart from the
     * local ID column.
     */
    @DatabaseField(columnName = "CITY_ID")
    private int cityId;

    /**
     * ORMLite needs this no-argument constructor to build the objects it reads back from the
     * table.
     */
    public CitiesDB() {

    }

    public  CitiesDB(int id, String name, int stateId, int cityId){
        this.id = id;
        this.name = name;
        this.stateId = stateId;
        this.cityId = cityId;

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * Walks the array in order and returns the entities built so far. If an element is not a JSON
     * object, getJSONObject throws, the loop stops, and the earlier cities are still returned. A
     * null array throws inside the try as well and yields an empty list.
     */
    public static List<CitiesDB> getCititesList(JSONArray jsonArray) {
        List<CitiesDB> listCities = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                CitiesDB citiesEntity = getCitiesEntity(jsonObject);
                if (citiesEntity != null) {
                    listCities.add(citiesEntity);
                } else {
                    CgUtils.showLog(TAG, "Brand Master null :: POSITION ::" + i);
                }
            }
        } catch (Exception IO) {
            IO.printStackTrace();
        }
        return listCities;
    }

    /**
     * Copies only the keys that are present, so a missing key leaves its field at 0 or null. For
     * {"id":12,"name":"A","stateId":3} the result has cityId 12, name A, stateId 3 and id 0. If a
     * value cannot be read as the requested type, the exception is logged and the fields set
     * before it are kept.
     */
    public static CitiesDB getCitiesEntity(JSONObject innerObj) {
        CitiesDB citiesDB = new CitiesDB();
        try {
            if (innerObj.has("id")) {
                citiesDB.setCityId(innerObj.getInt("id"));
            }
            if (innerObj.has("name")) {
                citiesDB.setName(innerObj.getString("name"));
            }
            if (innerObj.has("stateId")) {
                citiesDB.setStateId(innerObj.getInt("stateId"));
            }
        } catch (Exception e) {
            CgUtils.showLog("", "Error--->" + e);
        }
        return citiesDB;
    }
    public static void citiesList(final Context context, final List<CitiesDB> list) {
        try {
            final RuntimeExceptionDao<CitiesDB, String> citiesDao = CgUtils.getHelper(context).getCitiesDao();
            // The loop runs inside callBatchTasks so ORMLite can treat all the writes as one batch
            // instead of one per row. createOrUpdate chooses between insert and update from the
            // entity's ID field.
            citiesDao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (CitiesDB entity : list) {
                        citiesDao.createOrUpdate(entity);
                        CgUtils.showLog(TAG, "Inserted Cities");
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
     * Returns every stored city in the order the database gives them, or null if the query throws.
     */
    public static List<CitiesDB> getAllCities(Context context) {
        List<CitiesDB> result = null;
        try {
            RuntimeExceptionDao<CitiesDB, String> citiesDao = CgUtils.getHelper(context).getCitiesDao();
            QueryBuilder<CitiesDB, String> queryBuilder = citiesDao.queryBuilder();
            result = queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<CitiesDB> getAllCitiesByStateId(Context context, int stateId) {
        List<CitiesDB> result = null;
        try {
            RuntimeExceptionDao<CitiesDB, String> citiesDao = CgUtils.getHelper(context).getCitiesDao();
            QueryBuilder<CitiesDB, String> qb = citiesDao.queryBuilder();
            // Using in with a single value acts as an equality filter on STATE_ID.
            qb.where().in("STATE_ID", stateId);
            result = qb.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
            CgUtils.showLog(TAG, "Size of List" + result.size());

        return result;
    }

}
