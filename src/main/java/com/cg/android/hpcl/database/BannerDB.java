/*
 * Stores banner image URLs in TABLE_BANNER through ORMLite and builds them from JSON.
 * getBannerList turns each array element into a BannerDB through getBannerEntity. bannerList then
 * inserts a whole list in one batch, insertBanner writes one banner, and getAllBannerList reads
 * all rows. The DAO is looked up through CgUtils on each call, and exceptions are printed instead
 * of being passed on.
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

@DatabaseTable(tableName = "TABLE_BANNER")
public class BannerDB {


    @DatabaseField(columnName = "URL")
    private String url;
    /**
     * Filled in by the database on insert; both constructors leave it at 0.
     */
    @DatabaseField(generatedId = true, columnName = "ID")
    private int id;

    public BannerDB() {
    }

    public BannerDB(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static String TAG = BannerDB.class.getSimpleName();

    /**
     * One try covers the whole loop, so a non-object element at index i stops parsing and only the
     * banners before i are returned.
     */
    public static List<BannerDB> getBannerList(final JSONArray jsonArray) {
        List<BannerDB> listBanner = new ArrayList<BannerDB>();

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                final BannerDB entity = getBannerEntity(jsonObject);
                if (entity != null) {
                    listBanner.add(entity);
                } else {
                    CgUtils.showLog(TAG, "Brand Master null :: POSITION ::" + i);
                }
            }
        } catch (final Exception IO) {
            IO.printStackTrace();
        }
        return listBanner;
    }

    /**
     * A missing "url" key yields a banner whose url is null, and getBannerList still adds it.
     */
    public static BannerDB getBannerEntity(final JSONObject innerObj) {
        final BannerDB banner = new BannerDB();

        try {
            if (innerObj.has("url")) {
                banner.setUrl(innerObj.getString("url"));
            }

        } catch (Exception e) {
            CgUtils.showLog("", "Error--->" + e);
        }

        return banner;
    }

    /**
     * Uses create rather than createOrUpdate, so each element becomes a new row and passing the
     * same list twice stores every banner twice. The batch call groups the inserts; an exception
     * ends the loop and is only printed.
     */
    public static void bannerList(final Context context, final List<BannerDB> list) {
        try {
            final RuntimeExceptionDao<BannerDB, String> bannerDao = CgUtils.getHelper(context).getBannerDao();
            bannerDao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (BannerDB entity : list) {
                        bannerDao.create(entity);
                        CgUtils.showLog(TAG, "Inserted Facilities " + entity.getUrl());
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
     * createOrUpdate decides between insert and update by the entity's ID.
     */
    public static void insertBanner(final Context context, final BannerDB entity) {
        try {
            final RuntimeExceptionDao<BannerDB, String> bannerDao = CgUtils.getHelper(context).getBannerDao();
            bannerDao.createOrUpdate(entity);
        } catch (SQLException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns null on failure and an empty list for an empty table.
     */
    public static List<BannerDB> getAllBannerList(final Context context) {
        List<BannerDB> result = null;
        try {
            RuntimeExceptionDao<BannerDB, String> bannerDao = CgUtils.getHelper(context).getBannerDao();
            QueryBuilder<BannerDB, String> queryBuilder = bannerDao.queryBuilder();
            result = queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
