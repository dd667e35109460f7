package com.cg.android.hpcl.utils;

import android.content.Context;
import android.database.SQLException;
import android.location.Location;

import com.cg.android.hpcl.database.OutletDB;
import com.cg.android.hpcl.outlet.Outlets;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This class will contain the methods to insert, query and delete data in the Outlet table.
 * It will use the methods that has been created in Data Base Helper class
 */
public class OutletTable {
    private static final String TAG = OutletTable.class.getSimpleName();
    public static final double OFFSET = 0.001;

    /**
     * The query methods declare local lists with the same name, so their results never reach this
     * shared list.
     */
    public static ArrayList<OutletDB> outletDBList = new ArrayList<>();

    /**
     * This method will be used to insert the data in to Outlet table.
     *
     * @param context    used for the context of the activity where this activity is called.
     * @param outletList used to get the List object such that it will contain the data that has to be inserted in to table.
     */
    public static void insertData(Context context, final List<OutletDB> outletList) {

        try {

            final RuntimeExceptionDao<OutletDB, String> outletDao = CgUtils.getHelper(context).getOutletDao();
            // The creates run as one batch. If any single create fails, for example on a duplicate
            // key, the remaining outlets are not inserted and the error is only printed.
            outletDao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (OutletDB outletEntity : outletList) {
                        outletDao.create(outletEntity);
                    }
                    CgUtils.showLog(TAG, "Inserted outlets in to database");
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
     * This method will be used to insert an outlet as a favorite in to Outlet table.
     *
     * @param context used for the context of the activity where this activity is called.
     * @param outlet  the outlet whose data has to be inserted in to table.
     */
    public static void insertOutletFromList(Context context, Outlets outlet) {
        try {
            RuntimeExceptionDao<OutletDB, String> outletDao = CgUtils.getHelper(context).getOutletDao();

            // An outlet added from the list is always stored with IS_FAVORITE true and an empty
            // final field, so clearFavoriteOutletData removes it.
            OutletDB outletDB = new OutletDB(outlet.getOutletId(), outlet.getAddress1(), outlet.getAddress2(), outlet.getAddress3(), outlet
                    .getAddress4(), outlet.getOutletName(), outlet.getLatitude(), outlet.getLongitude(), outlet.getHsdDate(), outlet.getPowerDate(), outlet.getTurboDate
                    (), outlet.getMsDate(), outlet.getTurboRate(), outlet.getPowerRate(), outlet.getMsRate(), outlet.getHsdRate(), outlet.getCity(), outlet
                    .getStateCode(), outlet.getDistance(), true, "");
            outletDao.create(outletDB);


        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method will be used to insert the data in to Outlet table.
     *
     * @param context used for the context of the activity where this activity is called.
     * @param outlet  the outlet that has to be inserted in to table.
     */
    public static void insertOutlet(Context context, OutletDB outlet) {
        try {
            RuntimeExceptionDao<OutletDB, String> outletDao = CgUtils.getHelper(context).getOutletDao();
            outletDao.create(outlet);
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method returns the first 50 outlets ordered by dealer code.
     *
     * @param mContext used for the context of the activity where this is called.
     * @return returns the List of outlets
     */
    public static List<OutletDB> getAllNearByLocation(Context mContext) {

        List<OutletDB> outletDBList = null;
        // The list starts empty, so a failed query returns an empty list rather than null.
        if (null == outletDBList)
            outletDBList = new ArrayList<>();

        RuntimeExceptionDao<OutletDB, String> fetchOutletNearBy = CgUtils.getHelper(mContext).getOutletDao();

        QueryBuilder<OutletDB, String> queryBuilder = fetchOutletNearBy.queryBuilder();
        // No location filter is applied here. The 50 rows are the lowest dealer codes, not the
        // nearest outlets.
        queryBuilder.orderBy("DEALERCODE", true);
        queryBuilder.limit(50L);
        try {

            outletDBList = queryBuilder.query();

        } catch (java.sql.SQLException e) {

            e.printStackTrace();
        }

        return outletDBList;


    }

    /**
     * This method will give a list of favorite outlets by quiring data from data base
     *
     * @param mContext used to give the context of activity where outlet details has to be inserted.
     * @return returns the List of outlets
     */
    public static List<OutletDB> getOutletFavoriteList(Context mContext) {
        List<OutletDB> outletDBList = null;
        try {

            RuntimeExceptionDao<OutletDB, String> fetchOutletNearBy = CgUtils.getHelper(mContext).getOutletDao();
            QueryBuilder<OutletDB, String> queryBuilder = fetchOutletNearBy.queryBuilder();
            // Returns null on any error and an empty list when no favourites are stored.
            outletDBList = queryBuilder.where().eq("IS_FAVORITE", true).query();
        } catch (Exception e) {
            CgUtils.showLog(TAG, "Error" + e.toString());
        }
        return outletDBList;
    }

    /**
     * This method will give a list of outlets by quiring data from data base
     *
     * @param mContext used to give the context of activity where outlet details has to be inserted.
     * @return returns the List of outlets
     */
    public static List<OutletDB> getAllOutlet(Context mContext, Location mLocation) {
        List<OutletDB> outletDBList = null;
        try {

            RuntimeExceptionDao<OutletDB, String> fetchOutletNearBy = CgUtils.getHelper(mContext).getOutletDao();
            QueryBuilder<OutletDB, String> queryBuilder = fetchOutletNearBy.queryBuilder();
            // restrict to outlets within one degree of the given location
            if (null != mLocation)
                queryBuilder.where().between("Lat", (mLocation.getLatitude() - 1.0), (mLocation.getLatitude() + 1.0)).and().between("Long", (mLocation
                        .getLongitude() - 1.0), (mLocation.getLongitude() + 1.0));
            // With a null location every row is returned unfiltered. Otherwise, at latitude 19.0
            // and longitude 72.8 the box is 18.0–20.0 by 71.8–73.8. The longitude range does not
            // wrap around ±180. Any error returns null.
            outletDBList = queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outletDBList;
    }

    /**
     * This method will be used to get the number of outlets in the database.
     *
     * @param mContext used for the context of the activity where this is called.
     * @return returns the no. of outlets.
     */
    public static int getNumberOfOutlet(Context mContext) {
        long outletsCount = 0;

        try {

            RuntimeExceptionDao<OutletDB, String> fetchOutletNearBy = CgUtils.getHelper(mContext).getOutletDao();
            fetchOutletNearBy.queryBuilder();

            // The long count is narrowed to int, and any error returns 0.
            outletsCount = fetchOutletNearBy.countOf();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return (int) outletsCount;
    }

    /**
     * This method is used to delete the favorite outlet data.
     *
     * @param context used for the context of the activity where this activity is called.
     */
    public static void clearFavoriteOutletData(Context context) {
        try {
            RuntimeExceptionDao<OutletDB, String> outletDao = CgUtils.getHelper(context).getOutletDao();
            DeleteBuilder<OutletDB, String> deleteBuilder = outletDao.deleteBuilder();
            deleteBuilder.where().eq("IS_FAVORITE", true);
            // Only rows flagged IS_FAVORITE are deleted; all other outlets are kept.
            deleteBuilder.delete();
            CgUtils.showLog(TAG, "Favorite Data Cleared");
        } catch (Exception e) {
            CgUtils.showLog(TAG, "Error " + e.toString());
        }
    }

    /**
     * This method will give the ids of the favorite outlets ordered by distance
     * @param context of the activity
     * @return returns the list of outlet ids
     */
    public static List<Integer> getFavoriteOutletList(Context context){

        // Only rows flagged IS_FAVORITE are listed, nearest first.
        // Unlike getOutletFavoriteList, an error returns an empty list, never null.
        List<Integer> favList = new ArrayList<>();

        try {

            RuntimeExceptionDao<OutletDB, String> outletDao = CgUtils.getHelper(context).getOutletDao();
            QueryBuilder<OutletDB, String> queryBuilder = outletDao.queryBuilder();
            List<OutletDB> favOutletList = queryBuilder.orderBy("DISTANCE", true).where().eq("IS_FAVORITE", true).query();


            for(OutletDB outletDB : favOutletList){
                favList.add(outletDB.getId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return favList;
    }
}
