/*
 * Maps service entries (code, name, url) to the TABLE_APPSERVICE table through ORMLite and moves
 * them between JSON, objects and the database. getServiceList turns a JSON array into objects by
 * calling getServiceEntity on each element. appServiceList then writes the resulting list in one
 * batch, insertService writes a single object, and getAllAppService reads every row back. Each
 * database method fetches the DAO from the helper obtained through CgUtils on every call, and
 * failures are printed and swallowed rather than passed to the caller.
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

@DatabaseTable(tableName = "TABLE_APPSERVICE")
public class AppService {

    @DatabaseField(columnName = "CODE")
    private int code;

    @DatabaseField(columnName = "NAME")
    private String name;

    @DatabaseField(columnName = "URL")
    private String url;

    /**
     * Generated by the database on insert; JSON parsing never sets it, so parsed objects start
     * with 0.
     */
    @DatabaseField(generatedId = true, columnName = "ID")
    private int id;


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

    public static String TAG = AppService.class.getSimpleName();


    /**
     * Writes every entry through createOrUpdate inside callBatchTasks, so the loop runs as one
     * grouped batch rather than separate writes. An exception stops the loop midway and is only
     * printed, so the caller cannot tell how many rows were written.
     */
    public static void appServiceList(final Context context, final List<AppService> list) {
        CgUtils.showLog(TAG, "AppSrviceList");
        try {
            final RuntimeExceptionDao<AppService, String> appServices = CgUtils.getHelper(context).getAppserviceDao();
            appServices.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {

                    for (AppService entity : list) {
                        appServices.createOrUpdate(entity);
                        CgUtils.showLog(TAG, " insetered");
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
     * Single-object form of appServiceList, without the batch wrapper; createOrUpdate chooses
     * insert or update by the entity's ID.
     */
    public static void insertService(final Context context, final AppService entity) {
        try {
            final RuntimeExceptionDao<AppService, String> appServicesDao = CgUtils.getHelper(context).getAppserviceDao();
            appServicesDao.createOrUpdate(entity);
        } catch (SQLException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns null, not an empty list, if the DAO or the query fails, while an empty table yields
     * an empty list, so callers must handle both.
     */
    public static List<AppService> getAllAppService(final Context context) {
        List<AppService> result = null;
        try {
            RuntimeExceptionDao<AppService, String> servicesDao = CgUtils.getHelper(context).getAppserviceDao();
            QueryBuilder<AppService, String> queryBuilder = servicesDao.queryBuilder();
            result = queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The try wraps the whole loop, so the first element that is not a JSON object ends parsing:
     * for [obj, "x", obj] only the first entry is returned. A null array throws inside the try and
     * gives an empty list.
     */
    public static List<AppService> getServiceList(final JSONArray jsonArray) {
        List<AppService> listService = new ArrayList<AppService>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                final AppService entity = getServiceEntity(jsonObject);
                if (entity != null) {
                    listService.add(entity);
                } else {
                    CgUtils.showLog(TAG, "Brand Master null :: POSITION ::" + i);
                }
            }
        } catch (final Exception IO) {
            IO.printStackTrace();
        }
        return listService;
    }

    /**
     * Reads code, name and url in that order, each only if the key is present. A read that throws
     * skips the keys after it, but the partly filled object is still returned, never null.
     */
    public static AppService getServiceEntity(final JSONObject innerObj) {
        final AppService appServiceDB = new AppService();

        try {
            if (innerObj.has("code")) {
                appServiceDB.setCode(innerObj.getInt("code"));
            }
            if (innerObj.has("name")) {
                appServiceDB.setName(innerObj.getString("name"));
            }
            if (innerObj.has("url")) {
                appServiceDB.setUrl(innerObj.getString("url"));
            }
        } catch (Exception e) {
            CgUtils.showLog("", "Error--->" + e);
        }

        return appServiceDB;
    }
}
