package com.cg.android.hpcl.database;

import android.content.Context;

import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.table.TableUtils;

import java.util.List;
import java.util.concurrent.Callable;

public class TyrePressureDB {

    private static final String TAG = TyrePressureDB.class.getSimpleName();

    /**
     * Uses create, not createOrUpdate, so each call appends rows. Clear the table first to replace
     * its contents. DAO errors reach the caller.
     */
    public static void insertTyrePressureList(Context context, final List<TyrePressureEntity> mList){

        CgUtils.showLog(TAG," InSide InsertList**");
        final RuntimeExceptionDao<TyrePressureEntity, String> tyrePressureDao = CgUtils.getHelper(context).getTyrePressureEntityDao();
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
     * Deletes every row but keeps the table. Failures are only printed.
     */
    public static void clearTyrePressureTable(Context context){
        try {
            TableUtils.clearTable(CgUtils.getHelper(context).getConnectionSource(), TyrePressureEntity.class);
            CgUtils.showLog(TAG,"TyrePressureEntity Cleared");
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
