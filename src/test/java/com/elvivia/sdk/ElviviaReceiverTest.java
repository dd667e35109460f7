/*
 * A Robolectric test that an install-referrer broadcast followed by creating ElviviaObject reports
 * the referrer once to the tracker of the ServerRule server. The report carries the unique id kept
 * in the SDK's preferences, and a later connectivity broadcast with no referrer leaves the stored
 * referrer as it was.
 */
package com.elvivia.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.TrackerHandler;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ElviviaReceiverTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void firstLaunchSendsTheInstallReferrerToTheTracker() {
        Context context = RuntimeEnvironment.getApplication();
        final SharedPreferences prefs = context.getSharedPreferences(ElviviaReceiver.SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
        Intent install = new Intent("com.android.vending.INSTALL_REFERRER");
        // The utm_content value "camp42" is what must reach the tracker as the referrer.
        install.putExtra("referrer", "utm_source=google&utm_content=camp42");
        context.sendBroadcast(install);
        new ElviviaObject(context);
        Screens.runUntil("the first launch tracked", 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                // The first-launch flag reads true by default, so the wait ends only once the code
                // has written false.
                return !prefs.getBoolean(ElviviaReceiver.SHARED_PREF_FISRT_LUNCH_PREF_KEY, true);
            }
        });
        List<TrackerHandler.Referral> referrals = server.server.tracker.getReferrals();
        assertEquals(1, referrals.size());
        assertEquals("camp42", referrals.get(0).referrer);
        assertEquals(prefs.getString(ElviviaReceiver.SHARED_PREF_UNIQUE_ID, null), referrals.get(0).uniqueId);

        // once tracked, a change of network (no referrer with it) leaves the referrer as it was
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        // Screens.run(100) lets the receiver handle the connectivity broadcast before the referrer
        // is read back.
        Screens.run(100);
        assertEquals("camp42", prefs.getString(ElviviaReceiver.SHARED_PREF_REFERRER_ID, null));
    }
}
