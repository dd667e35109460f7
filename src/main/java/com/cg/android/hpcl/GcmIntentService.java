package com.cg.android.hpcl;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.cg.android.hpcl.notifications.NotificationDb;
import com.cg.android.hpcl.notifications.NotificationEntity;
import com.cg.android.hpcl.utils.CgUtils;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.Calendar;
import java.util.Date;

/**
 * This {@code IntentService} does the actual handling of the GCM message.
 * {@code GcmBroadcastReceiver} (a {@code WakefulBroadcastReceiver}) holds a
 * partial wake lock for this service while the service does its work. When the
 * service is finished, it calls
 * {@code GcmBroadcastReceiver.completeWakefulIntent()} to release the wake
 * lock.
 */
public class GcmIntentService extends IntentService {

	/**
	 * A fixed id, so each new notification replaces the previous one instead of stacking.
	 */
	public static final int NOTIFICATION_ID = 1;
	NotificationCompat.Builder builder;
	private SharedPreferences sharedPreferences;
	SharedPreferences.Editor sharedPreferencesEditor;

	private int categoryType;

	public GcmIntentService() {
		super("GcmIntentService");
	}

	public static final String TAG = "GCM Demo";

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		// The getMessageType() intent parameter must be the intent you received
		// in your BroadcastReceiver.
		String messageType = gcm.getMessageType(intent);

		if (!extras.isEmpty()) { // has effect of unparcelling Bundle
			/*
			 * Filter messages based on message type; any message types not
			 * handled here are ignored.
			 */
			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
					.equals(messageType)) {
				sendNotification(getBaseContext().getResources().getString(
						R.string.str_send_error_)
						+ extras.toString());
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
					.equals(messageType)) {
				sendNotification(getBaseContext().getResources().getString(
						R.string.str_deleted_msg_)
						+ extras.toString());
				// If it's a regular GCM message, do some work.
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
					.equals(messageType)) {
				// This loop represents the service doing some work.
				for (int i = 0; i < 5; i++) {
					CgUtils.showLog(TAG, "Working... " + (i + 1) + "/5 @ "
							+ SystemClock.elapsedRealtime());
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
					}
				}
				CgUtils.showLog(TAG, "Completed work @ "
						+ SystemClock.elapsedRealtime());

				CgUtils.showLog(TAG, "Received: ------------------"
						+ (extras.toString()));

				for (String key : extras.keySet()) {
					Object value = extras.get(key);
					Log.i("-Recivec msg", "---------------" + String.format("%s %s (%s)", key,
									value.toString(), value.getClass().getName()));
				}

				Object Title = extras.get("title");
				Object Message = extras.get("description");
				Object CategotyType = extras.get("category");
				extras.get("expiryDate");
				Object ImageUrl = extras.get("imgURL");

				// "category" must hold an integer string, with surrounding spaces allowed. A
				// message whose category is missing or non-numeric is dropped here, before it is
				// notified or stored.
				try {
					categoryType = Integer.parseInt(String.valueOf(CategotyType).trim());
				} catch (NumberFormatException e) {
					CgUtils.showLog(TAG, "Dropped, unreadable category: " + CategotyType);
					GcmBroadcastReceiver.completeWakefulIntent(intent);
					return;
				}
				CgUtils.showLog(TAG, " CategotyType = " + categoryType);

				// Post notification of received message.
				sendNotification(Title + "");

				Date cal = Calendar.getInstance().getTime();


				// String.valueOf stores a missing description or image URL as the text "null".
				NotificationEntity notificationEntity = new NotificationEntity(String.valueOf(Title),
						String.valueOf(Message), categoryType, CgUtils.covertDateToLong(cal), String.valueOf(ImageUrl),
						false);
				NotificationDb.insertNotificationRecord(notificationEntity, getBaseContext());


			}
		}
		// Runs on every path that returns normally, including empty extras and unhandled message
		// types.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	@SuppressLint("ResourceAsColor")
	private void sendNotification(String msg) {
		mNotificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPreferencesEditor = sharedPreferences.edit();
		Intent notificationIntent = new Intent(getApplicationContext(),
				DashboardActivity.class);
		notificationIntent.putExtra("NotificationCame", true);
		// CLEAR_TOP with SINGLE_TOP brings an existing dashboard forward instead of starting a
		// second one.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
		// extras for each notification.
		PendingIntent pendingNotificationIntent = PendingIntent.getActivity(
				getApplicationContext(), 0, notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		Resources res = getResources();
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				this).setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
				.setSmallIcon(R.drawable.ic_notifiction)
				.setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.ic_launcher))
				.setContentTitle(
						getApplicationContext().getResources().getString(
								R.string.str_hpcl)).setContentText(msg);
		Intent resultIntent = new Intent(this, DashboardActivity.class);

		TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

		// Adds the back stack for the Intent (but not the Intent itself)
		stackBuilder.addParentStack(DashboardActivity.class);

		// Adds the Intent that starts the Activity to the top of the stack
		stackBuilder.addNextIntent(resultIntent);
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(1,
				PendingIntent.FLAG_UPDATE_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);

		// This intent, carrying the NotificationCame extra, is the one the notification opens.
		mBuilder.setContentIntent(pendingNotificationIntent);

	sharedPreferencesEditor.putInt("notificationCategory", categoryType);
		sharedPreferencesEditor.commit();

		mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
	}

	private NotificationManager mNotificationManager;
}
