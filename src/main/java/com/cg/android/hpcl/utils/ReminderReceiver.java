/*
 * Turns an alarm broadcast into a reminder notification for an insurance, PUC or service record.
 * onReceive picks the record table from the "title" extra and loads the row whose id is the
 * "request_code" extra. If that row is active, it formats the row's due date into a message and
 * passes it to showNotification. showNotification posts a notification that opens
 * DashboardActivity through a back stack when tapped.
 */
package com.cg.android.hpcl.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.cg.android.hpcl.DashboardActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.Random;

/**
 * Class is used to show reminder
 */
public class ReminderReceiver extends BroadcastReceiver {
    private static final String TAG = ReminderReceiver.class.getSimpleName();

    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent) {

        String title = intent.getStringExtra("title");

        // The three title checks are separate ifs, so a title that matches none of them posts
        // nothing. The title is dereferenced directly, so the broadcast must carry a "title"
        // extra.
        if (title.equals("Insurance Reminder")) {
            // "request_code" carries the record's id. If it is missing, -1 is used, which is then
            // looked up as the key "-1".
            int id = intent.getIntExtra("request_code", -1);
            String message = "";
            RuntimeExceptionDao<InsuranceDB, String> insuranceDao = CgUtils.getHelper(context).getInsuranceDataDao();
            // The DAO's id type is String, so the int is concatenated into text, e.g. 7 becomes
            // "7". The result is used without a null check, so the row is expected to exist when
            // the alarm fires.
            InsuranceDB insuranceDB = insuranceDao.queryForId("" + id);

            // Only active records notify; for an inactive record the broadcast ends silently.
            if (insuranceDB.getActive()) {
                long time = insuranceDB.getExpiryDate();
                message = "Pending Insurance Date " + " at " + CgUtils.tmeFormat.format(time);
                showNotification(context, intent, message);
            }

        }


        if (title.equals("PUC Reminder")) {
            int id = intent.getIntExtra("request_code", -1);
            String message = "";

            RuntimeExceptionDao<PucDB, String> pucDao = CgUtils.getHelper(context).getPUCDataDao();
            PucDB pucDB = pucDao.queryForId("" + id);
            if (pucDB.getActive()) {
                // The PUC due date is computed from the stored date by getExpiryDate rather than
                // read from a stored field.
                long time = pucDB.getExpiryDate(pucDB.getDate());
                message = "Pending PUC Date " + " at " + CgUtils.tmeFormat.format(time);
                showNotification(context, intent, message);
             }

        }

        if (title.equals("Service Reminder")) {

            int id = intent.getIntExtra("request_code", -1);

            String message = "";

            RuntimeExceptionDao<ServiceDB, String> serviceDao = CgUtils.getHelper(context).getServiceDataDao();
            ServiceDB serviceDB = serviceDao.queryForId("" + id);

            // The status is logged before the active check, so inactive service records are logged
            // too.
            CgUtils.showLog(TAG, "Service Reminder " + serviceDB.getStatus());
            if (serviceDB.getActive()) {

                long time = serviceDB.getExpiryServiceDate(serviceDB.getServiceDate());
                message = "Service Date " + " at " + CgUtils.tmeFormat.format(time);
                showNotification(context, intent, message);

            }


        }

    }

    /**
     * display notification on screen with the message passed by param
     *
     * @param ctx
     * @param intent
     * @param message
     */
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    private void showNotification(Context ctx, Intent intent, String message) {

        CharSequence vehicleName = intent.getExtras().getString("vehicle_name");
        CharSequence title = intent.getExtras().getString("title");

        String notificationTitle = title + " - " + vehicleName;
      
        // SINGLE_TOP reuses a DashboardActivity that is already on top instead of stacking a
        // second copy.
        Intent callIntent = new Intent(ctx, DashboardActivity.class);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(ctx,
                0, callIntent, 0);

        Random generator = new Random();
        // The id is drawn from 0 to 9999 with a time-based seed. Reminders usually get distinct
        // ids and stay side by side, but an equal draw replaces the earlier notification.
        int notificationId = new Random(System.currentTimeMillis())
                .nextInt(10000);
        Log.e("Genrate Random ", String.valueOf(notificationId));
        Resources res = ctx.getResources();

        Uri notification = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The notification uses the default notification tone, and auto-cancel removes it once it
        // is tapped.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                ctx).setSmallIcon(R.drawable.ic_notifiction)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.ic_launcher))
                .setContentTitle(title).setSound(notification).setAutoCancel(true).setContentText(message);


        mBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND);

        // The parent stack declared for DashboardActivity goes in first and callIntent on top, so
        // Back from the opened dashboard follows that parent chain.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
        stackBuilder.addParentStack(DashboardActivity.class);
        stackBuilder.addNextIntent(callIntent);

        // Every reminder uses request code 0 with FLAG_UPDATE_CURRENT, so all of them share one
        // PendingIntent whose extras are refreshed on each post.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.notify(notificationId, mBuilder.build());

    }
}
