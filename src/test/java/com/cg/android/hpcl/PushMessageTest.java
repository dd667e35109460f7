/*
 * Checks the two paths a push message takes through the app. A receive broadcast starts both the
 * Firebase messaging service and GcmIntentService, and each one stores the message in the
 * notification table and posts a notification that opens the dashboard. Messages whose category is
 * "offers" or empty are neither stored nor notified. The setup opens the app database first so the
 * services have tables to write into, and it keeps the shadow notification manager that the
 * assertions read. message builds the data both paths receive, and assertStored and assertNotified
 * check the stored row and the posted notification.
 */
package com.cg.android.hpcl;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.cg.android.hpcl.notifications.NotificationDb;
import com.cg.android.hpcl.notifications.NotificationEntity;
import com.cg.android.hpcl.utils.CgUtils;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * The Robolectric application, taken fresh in setup for each test.
     */
    private Context app;
    /**
     * Shadow of the platform notification manager, so tests can read back what the services
     * posted.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void openDatabase() {
        // Must run before getHelper and the services, since both work on this application context.
        app = RuntimeEnvironment.getApplication();
        // Opening a writable database creates the tables, so the services' inserts have somewhere
        // to go.
        CgUtils.getHelper(app).getWritableDatabase();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** A push message as the platform hands it over: a c2dm broadcast to the app, taken by both receivers. */
    @Test
    public void pushBroadcastIsStoredAndNotifiedByEachService() {
        // setPackage limits the broadcast to this app's own receivers.
        Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        app.sendOrderedBroadcast(received.putExtras(message("Monsoon offer", "3")), null);
        // Idling the main looper lets the receivers run and record the services they start.
        shadowOf(Looper.getMainLooper()).idle();
        // firebase-iid's receiver starts the messaging service, GcmBroadcastReceiver GcmIntentService
        Intent firebase = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The order of getNextStartedService is the order the receivers started them; the two
        // asserts below rely on the Firebase one coming first.
        Intent gcm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyFirebaseMessagingService.class.getName(), firebase.getComponent().getClassName());
        assertEquals(GcmIntentService.class.getName(), gcm.getComponent().getClassName());

        // startCommand(0, 1) passes no flags and start id 1. runUntil polls the main looper every
        // 20 ms for up to 5000 ms until a row exists, so storing need not finish before
        // startCommand returns.
        Robolectric.buildService(MyFirebaseMessagingService.class, firebase).create().startCommand(0, 1);
        Screens.runUntil("the message stored", 5000, () -> !NotificationDb.getAllNotification(app).isEmpty());
        // The "3" sent as a string is read back as category 3, with one row so far.
        assertStored("Monsoon offer", 3, 1);
        assertNotified("Monsoon offer");

        // nothing keeps the two apart: GcmIntentService stores and notifies the same message again
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // onHandleIntent is called directly with the intent the receiver built, so the extras
        // arrive as the broadcast carried them.
        Robolectric.setupService(GcmIntentService.class).onHandleIntent(gcm);
        // Two rows now exist for category 3; assertStored checks only the first one.
        assertStored("Monsoon offer", 3, 2);
        // The notifications were cancelled just before, so this one can only have come from
        // GcmIntentService.
        assertNotified("Monsoon offer");
    }

    @Test
    public void messageWithAnUnreadableCategoryIsDropped() {
        // Both services get a category that the test expects them to reject.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message("Bad", "offers")));
        Robolectric.setupService(GcmIntentService.class).onHandleIntent(new Intent().putExtras(message("Bad", "")));

        assertTrue(NotificationDb.getAllNotification(app).isEmpty());
        // Zero means neither service posted anything.
        assertEquals(0, notifications.size());
    }

    /** The data of a push message as the platform hands it over. */
    private static Bundle message(String title, String category) {
        Bundle data = new Bundle();
        // Sender field of the data bundle; its value is only passed through.
        data.putString("from", "000000000000");
        data.putString("title", title);
        data.putString("description", title + " details");
        data.putString("category", category);
        // The same image address that assertStored expects on the stored row.
        data.putString("imgURL", "http://203.0.113.10/notifications/images/offer.png");
        return data;
    }

    /**
     * Reads rows by numeric category, checks the count, then the title and image of the first row.
     */
    private void assertStored(String title, int category, int rows) {
        List<NotificationEntity> stored = NotificationDb.getNotificationByCategory(app, category);
        assertEquals(rows, stored.size());
        assertEquals(title, stored.get(0).getTitle());
        assertEquals("http://203.0.113.10/notifications/images/offer.png", stored.get(0).getImageUrl());
    }

    private void assertNotified(String title) {
        // Both services' notifications are looked up under the Firebase service's NOTIFICATION_ID,
        // so each must post under that id for the lookup to find it.
        Notification notification = notifications.getNotification(MyFirebaseMessagingService.NOTIFICATION_ID);
        assertEquals(title, shadowOf(notification).getContentText().toString());
        // The pending intent's saved intent is what a tap on the notification would start.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), open.getComponent().getClassName());
        // The dashboard reads this extra; false is the default when it is absent.
        assertTrue(open.getBooleanExtra("NotificationCame", false));
    }
}
