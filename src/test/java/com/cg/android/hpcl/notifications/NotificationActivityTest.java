/*
 * Runs the notification screen end to end under Robolectric while the ServerRule server is up. It
 * stores three notifications in the local database and opens the activity, then taps one category
 * and checks that its list holds only that category's rows, newest first. It then opens the first
 * row's detail, waits for the detail's image to load, and backs out through the fragment stack
 * until the activity finishes. The main looper is idled after each step that posts work, so the
 * views are up to date before they are checked.
 */
package com.cg.android.hpcl.notifications;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.ServerRule;
import com.cg.android.hpcl.utils.CgUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void categoryListsItsNotificationsNewestFirstAndOpensTheDetail() {
        // The writable database is obtained once before anything is stored, so the helper has
        // opened it before store() inserts rows.
        CgUtils.getHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Category 3 gets dates 1000 and 3000, and category 1 gets 2000. The category 3 list
        // should show "New offer" (3000) above "Old offer" (1000) and leave out "Drive safe".
        store("Old offer", 3, 1000L);
        store("New offer", 3, 3000L);
        store("Drive safe", 1, 2000L);
        NotificationActivity activity = Robolectric.setupActivity(NotificationActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView categories = (RecyclerView) activity.findViewById(R.id.main_notificatin_list);
        // The category list has four rows, whatever notifications are stored.
        assertEquals(4, categories.getAdapter().getItemCount());

        // The row at position 2 is the offers category, as the title check on the next line
        // confirms.
        Screens.tap(categories, 2);
        assertEquals(activity.getString(R.string.noti_offers), NotificationActivity.textTitle.getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.notification_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("New offer", ((NotificationEntity) list.getAdapter().getItem(0)).getTitle());
        assertEquals("Old offer", ((NotificationEntity) list.getAdapter().getItem(1)).getTitle());

        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("New offer", ((TextView) activity.findViewById(R.id.noti_title)).getText().toString());
        WebView page = (WebView) activity.findViewById(R.id.webview_funds_transfer);
        // The detail's web view must have loaded this URL last.
        assertEquals("http://203.0.113.10/AppTest/", shadowOf(page).getLastLoadedUrl());
        ImageView image = (ImageView) activity.findViewById(R.id.noti_image);
        // The image loads asynchronously from the URL stored with the notification, so the view is
        // polled for up to 10 seconds until it turns visible.
        Screens.runUntil("the notification's image", 10000, () -> image.getVisibility() == View.VISIBLE);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        // Each back press pops one level: first to NotificationScreen, then to
        // MainNotificationFragment, and the third press finishes the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("NotificationScreen"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("MainNotificationFragment"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Every stored row gets its title plus " text" as its body, the same image URL and false for
     * the last flag.
     */
    private static void store(String title, int category, long date) {
        NotificationDb.insertNotificationRecord(new NotificationEntity(title, title + " text", category, date,
                "http://203.0.113.10/notifications/images/offer.png", false), RuntimeEnvironment.getApplication());
    }
}
