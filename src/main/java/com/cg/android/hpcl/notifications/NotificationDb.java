/*
 * Static helpers that read and write notification rows through the ORMLite DAO returned by
 * CgUtils.getHelper(context). The insert runs inside callBatchTasks, and the readers build
 * QueryBuilder queries on the columns ID, NOTIFICATIONDATE, CATEGORYTYPE and ISREAD. Each method
 * catches and prints its exceptions. A failure therefore shows up as null or zero from the readers
 * and is silent for the insert.
 */
package com.cg.android.hpcl.notifications;

import android.R;
import android.content.Context;

import com.cg.android.hpcl.database.DatabaseHelper;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class NotificationDb extends DatabaseHelper {

    private static final String TAG = NotificationDb.class.getSimpleName();


    NotificationDb(Context context) {
        super(context);
    }

    public static void insertNotificationRecord(final NotificationEntity notificationEntity, Context context) {

        try {
            final RuntimeExceptionDao<NotificationEntity, R.string> notificationInfoDao = CgUtils.getHelper(context).getNotificationDao();

            // Any exception from the DAO or from create ends in one of the catch blocks below and
            // is only printed; the caller gets no signal.
            notificationInfoDao.callBatchTasks(new Callable<Void>() {

                @Override
                public Void call() throws Exception {
                    notificationInfoDao.create(notificationEntity);
                    CgUtils.showLog(TAG,"Notification Added");
                    return null;
                }
            });

        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public static List<NotificationEntity> getAllNotification(Context context) {

        List<NotificationEntity> result = null;
        try {
             // groupBy ID collapses rows that share an ID. The rest are sorted newest first by
             // NOTIFICATIONDATE and capped at 10, so with 25 stored rows only the 10 latest
             // return.
             result = CgUtils.getHelper(context).getNotificationDao().queryBuilder().groupBy("ID").orderBy("NOTIFICATIONDATE", false).limit(10L).query();
            CgUtils.showLog(TAG, " result.size() " + result.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<NotificationEntity> getNotificationByCategory(Context context, int category) {

        List<NotificationEntity> result = null;
        try {
            QueryBuilder<NotificationEntity, R.string> queryBuilder = CgUtils.getHelper(context).getNotificationDao().queryBuilder();
            Where<NotificationEntity, R.string> where = queryBuilder.where();
            where.eq("CATEGORYTYPE", category);
            // Same grouping, newest-first order and cap of 10 as getAllNotification, restricted to
            // rows whose CATEGORYTYPE equals the given number.
            result = queryBuilder.groupBy("ID").orderBy("NOTIFICATIONDATE", false).limit(10L).query();
            CgUtils.showLog(TAG, " result.size() " + result.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getAllUnreadNotification(Context context) {

        int result = 0;
        try {

            QueryBuilder<NotificationEntity, R.string> queryBuilder = CgUtils.getHelper(context).getNotificationDao().queryBuilder();
            Where<NotificationEntity, R.string> where = queryBuilder.where();
            where.in("ISREAD", false);
             // in with a single value matches rows whose ISREAD is false. The count comes from
             // loading every matching row and taking the list size, so its cost grows with the
             // number of unread rows.
             result = queryBuilder.query().size();
            CgUtils.showLog(TAG, "result.size() " + result);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static NotificationEntity getLatestNotification(Context context) {

        NotificationEntity result = null;
        try {
            // queryForFirst yields null on an empty table, the same value a caught failure leaves.
            result = CgUtils.getHelper(context).getNotificationDao().queryBuilder().orderBy("NOTIFICATIONDATE", false).limit(1L).queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
