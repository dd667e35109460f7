/*
 * Handles Firebase Cloud Messaging messages that carry a data payload. It reads the title,
 * description, category and image URL, posts a device notification that opens DashboardActivity,
 * and stores a NotificationEntity stamped with the receive time. onMessageReceived must set
 * categoryType before calling sendNotification, which saves that field to default shared
 * preferences under notificationCategory. Messages that carry only a notification payload are
 * logged and nothing else.
 */
package com.cg.android.hpcl;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.cg.android.hpcl.notifications.NotificationDb;
import com.cg.android.hpcl.notifications.NotificationEntity;
import com.cg.android.hpcl.utils.CgUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Every notification is posted with this one id, so a new message replaces the one still
     * showing.
     */
    public static final int NOTIFICATION_ID = 1;
    private NotificationManager mNotificationManager;
    SharedPreferences.Editor sharedPreferencesEditor;
    private int categoryType;
    Map<String, String> notificationMap;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            notificationMap=remoteMessage.getData();
            // A missing key yields null, which String.valueOf and concatenation turn into the text
            // "null" in the notification and the record.
            Object Title=notificationMap.get("title");
            Object Message=notificationMap.get("description");
            Object CategotyType=notificationMap.get("category");
            Object ExpiryDate=notificationMap.get("expiryDate");
            Object ImageUrl=notificationMap.get("imgURL");

            // The category must be an integer string. A missing key becomes "null"; a message whose
            // category cannot be read is dropped, with neither a notification nor a record.
            try {
                categoryType=Integer.parseInt(String.valueOf(CategotyType).trim());
            } catch (NumberFormatException e) {
                Log.d(TAG, "Dropped, unreadable category: " + CategotyType);
                return;
            }
            sendNotification(""+Title);
            Date cal= Calendar.getInstance().getTime();
            // The timestamp is the time of receipt, not a value taken from the payload.
            NotificationEntity notificationEntity=new NotificationEntity(String.valueOf(Title),String.valueOf(Message),categoryType, CgUtils.covertDateToLong(cal),String.valueOf(ImageUrl),false);
            NotificationDb.insertNotificationRecord(notificationEntity,getBaseContext());

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }
    private void sendNotification(String msg) {

        mNotificationManager = (NotificationManager)
                this.getSystemService(Context.NOTIFICATION_SERVICE);
        sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();

        Intent notificationIntent = new Intent(getApplicationContext(), DashboardActivity.class);
        notificationIntent.putExtra("NotificationCame", true);
        // With CLEAR_TOP and SINGLE_TOP, activities above an existing DashboardActivity are
        // cleared and it receives the intent through onNewIntent instead of being recreated.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each message.
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Resources res = this.getResources();

        // The title is always the app name string; the payload title becomes the body text.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                .setAutoCancel(true)                   // clear notification after click
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_notifiction)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.ic_launcher))
                .setContentTitle(getApplicationContext().getResources().getString(R.string.str_hpcl))
                .setContentText(msg);

        Intent resultIntent = new Intent(this, DashboardActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(DashboardActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(1,PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);

        // This replaces the back-stack intent set just above, so tapping opens DashboardActivity
        // with the NotificationCame extra.
        mBuilder.setContentIntent(pendingNotificationIntent);
        sharedPreferencesEditor.putInt("notificationCategory",categoryType);
        // commit writes synchronously, so the category is stored before the notification appears.
        sharedPreferencesEditor.commit();
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

    }

}
