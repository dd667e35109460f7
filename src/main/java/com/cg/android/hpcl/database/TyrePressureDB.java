/*
 * Fills, stores and clears the tyre pressure table of TyrePressureEntity rows. getTyrePressureList
 * builds six default rows, insertTyrePressureList writes a list in one batch, and
 * clearTyrePressureTable empties the table. Insertion uses create rather than createOrUpdate, so
 * inserting a fresh default list a second time adds a second set of rows unless the table is
 * cleared first.
 */
package com.cg.android.hpcl.database;

import android.content.Context;

import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.table.TableUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class TyrePressureDB {

    private static final String TAG = TyrePressureDB.class.getSimpleName();

    public static void insertTyrePressureList(Context context, final List<TyrePressureEntity> mList){

        CgUtils.showLog(TAG," InSide InsertList**");
        final RuntimeExceptionDao<TyrePressureEntity, String> tyrePressureDao = CgUtils.getHelper(context).getTyrePressureEntityDao();
        // Failures are not caught here. RuntimeExceptionDao rethrows them to the caller as
        // RuntimeException.
        tyrePressureDao.callBatchTasks(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                for (TyrePressureEntity entity : mList){
                    tyrePressureDao.create(entity);
                }
                return null;
            }
        });
    }

    /**
     * The pressures the app starts with (DatabaseHelper.onCreate stores them): front and rear PSI
     * of common two- and four-wheeler kinds, tyres cold, rider or driver only.
     */
    public static List<TyrePressureEntity> getTyrePressureList() {
        // Read once, so all six rows share the same lastUpdatedTime.
        long now = System.currentTimeMillis();
        // The arguments are the two-wheeler flag, name, front PSI, rear PSI, cloudId 0 and not
        // synced. Arrays.asList returns a fixed-size list, so callers cannot add or remove items.
        return Arrays.asList(
                new TyrePressureEntity(true, "Scooter", 22, 29, 0, false, now),
                new TyrePressureEntity(true, "Motorcycle up to 125 cc", 25, 33, 0, false, now),
                new TyrePressureEntity(true, "Motorcycle above 125 cc", 29, 33, 0, false, now),
                new TyrePressureEntity(false, "Hatchback", 30, 30, 0, false, now),
                new TyrePressureEntity(false, "Sedan", 32, 32, 0, false, now),
                new TyrePressureEntity(false, "SUV", 35, 35, 0, false, now));
    }

    public static void clearTyrePressureTable(Context context){
        try {
            // Deletes every row but keeps the table. Errors are printed and swallowed.
            TableUtils.clearTable(CgUtils.getHelper(context).getConnectionSource(), TyrePressureEntity.class);
            CgUtils.showLog(TAG,"TyrePressureEntity Cleared");
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
