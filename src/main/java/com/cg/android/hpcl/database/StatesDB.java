/*
 * Maps one state (a server id, a name and a state code) onto the ORMLite table TABLE_STATES and
 * holds the static helpers for it. A JSONArray goes through getStatesList, which calls
 * getStatesEntity for each element. stateslist then writes the list through the states DAO from
 * CgUtils.getHelper, and getAllStateList reads every row back. Each helper catches its own
 * exceptions, so a failure shows up only as a log, a stack trace, a shorter list or a null result.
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

@DatabaseTable(tableName = "TABLE_STATES")

public class StatesDB {

    public static String TAG = StatesDB.class.getSimpleName();


    /**
     * The database fills this in on insert, and objects parsed from JSON keep 0 here.
     * createOrUpdate chooses between insert and update by this field, not by stateId.
     */
    @DatabaseField(columnName = "ID" , generatedId = true)
    private int id;



    @DatabaseField(columnName = "STATES_ID")
    private int stateId;


    @DatabaseField(columnName = "NAME")
    private String name;

    @DatabaseField(columnName = "STATE_CODE")
    private String stateCode;




    public StatesDB() {

    }

    public StatesDB(int stateId, String name, String stateCode) {
        this.stateId = stateId;
        this.name = name;
        this.stateCode = stateCode;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }




    /**
     * One try wraps the whole loop, so the first element that is not a JSON object ends parsing.
     * For example, with three elements where the second is a string, only the first state is
     * returned. A null array gives an empty list, never null.
     */
    public static List<StatesDB> getStatesList(JSONArray jsonArray) {
        List<StatesDB> listStates = new ArrayList<>();
        try {
            for (int counter=0; counter < jsonArray.length(); counter++){
                JSONObject jsonObject = jsonArray.getJSONObject(counter);
                StatesDB statesEntity = getStatesEntity(jsonObject);
                if (statesEntity != null) {
                    listStates.add(statesEntity);
                }
                else{
                    CgUtils.showLog(TAG, "Brand Master null :: POSITION ::" + counter);
                }
            }
        } catch (Exception IO){
            IO.printStackTrace();
        }
        return listStates;
    }

    /**
     * A missing key leaves 0 or null. Keys are read in the order id, name, stateCode, so
     * "id":"abc" makes getInt throw and the entity comes back with name and stateCode unset.
     */
    public static StatesDB getStatesEntity(JSONObject innerObj) {
        StatesDB statesDB = new StatesDB();
        try {
            if (innerObj.has("id")) {
                statesDB.setStateId(innerObj.getInt("id"));
            }
            if(innerObj.has("name")) {
                statesDB.setName(innerObj.getString("name"));
            }
            if(innerObj.has("stateCode")){
                statesDB.setStateCode(innerObj.getString("stateCode"));
            }

        } catch (Exception e) {
            CgUtils.showLog("", "Error--->" + e);
        }
        return statesDB;
    }


    /**
     * All writes run inside one callBatchTasks call. Errors are printed and swallowed, so the
     * caller cannot tell whether any row was stored.
     */
    public static void stateslist(final Context context , final List<StatesDB> list) {
        try {

            final RuntimeExceptionDao<StatesDB, String> statesDao = CgUtils.getHelper(context).getStatesDao();
            statesDao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (StatesDB entity : list) {
                        statesDao.createOrUpdate(entity);
                        CgUtils.showLog(TAG, " insertered " + entity.getName());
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
     * Returns all rows in no set order, or null when the helper or the query throws.
     */
    public static List<StatesDB> getAllStateList(Context context){
        List<StatesDB> statesDBList = null;
        try {
            RuntimeExceptionDao<StatesDB, String> statesDao = CgUtils.getHelper(context).getStatesDao();
            QueryBuilder<StatesDB, String> statesDBQueryBuilder = statesDao.queryBuilder();
            statesDBList = statesDBQueryBuilder.query();
        } catch (Exception e){
            e.printStackTrace();
        }
        return statesDBList;
    }



}
