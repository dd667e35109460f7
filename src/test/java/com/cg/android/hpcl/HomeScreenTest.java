/*
 * These Robolectric tests check DashboardActivity. They verify which screen or intent each tile
 * starts, that location permission is requested once and that a granted fix reaches
 * CgUtils.myLocation. They also check that a launch intent flagged as a push message leads to the
 * notifications screen. Each started intent is read back from the activity's shadow queue.
 */
package com.cg.android.hpcl;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.cg.android.hpcl.about.AboutActivity;
import com.cg.android.hpcl.cashless.CashlessActivity;
import com.cg.android.hpcl.helpstips.HelpsTipsActivity;
import com.cg.android.hpcl.myhpcl.MyHpclActivity;
import com.cg.android.hpcl.notifications.NotificationActivity;
import com.cg.android.hpcl.outlet.OutletActivity;
import com.cg.android.hpcl.profile.ProfileActivity;
import com.cg.android.hpcl.utils.CgUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: its tiles, the location and a tapped push message (StartTest: the update prompt). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void eachTileOpensItsScreenAndOutsideAppsTheirStorePage() {
        // setup() takes the activity through create, start and resume, so its views can take
        // clicks.
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Object[][] tiles = {{R.id.grid_item1, MyHpclActivity.class}, {R.id.grid_item2, HelpsTipsActivity.class},
                {R.id.grid_item3, OutletActivity.class}, {R.id.grid_item7, AboutActivity.class},
                {R.id.grid_item8, ProfileActivity.class}, {R.id.btnGoCashLess, CashlessActivity.class},
                {R.id.img_notification, NotificationActivity.class}};
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // exactly the intent that click started.
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.grid_item6).performClick();
        // This tile opens a store page instead of a screen of the app.
        assertEquals("market://details?id=com.hpclgas", shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.btnCall).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void locationIsAskedOnceAndWhenGrantedGivesTheCurrentPosition() {
        Application app = RuntimeEnvironment.getApplication();
        // a phone with GPS only: the network provider is off
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Screens.locate(LocationManager.GPS_PROVIDER, 19.07, 72.87);
        // Clearing the static first stops a location left over from an earlier test from passing
        // the final check.
        CgUtils.myLocation = null;
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        // the user denies, and the screen comes back without asking again
        Object asked = shadowOf(controller.get()).getLastRequestedPermission();
        // The first start must have asked for permission, since neither location permission has
        // been granted yet.
        assertNotNull(asked);
        controller.pause().resume();
        // assertSame passes only if no new request replaced the first one, so denying leads to no
        // repeated prompt when the screen resumes.
        assertSame(asked, shadowOf(controller.get()).getLastRequestedPermission());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // After the grant, resuming again lets the screen read the GPS fix, whose latitude is
        // checked below to within 1e-6.
        controller.pause().resume();
        Screens.run(100);
        assertNotNull(CgUtils.myLocation);
        assertEquals(19.07, CgUtils.myLocation.getLatitude(), 1e-6);
    }

    @Test
    public void aTappedPushMessageOpensTheNotifications() {
        // The "NotificationCame" extra marks the launch as coming from a tapped push message.
        Intent pushed = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("NotificationCame", true);
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class, pushed).setup().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Started intents without a component are skipped until the first one aimed at a specific
        // activity is found.
        while (next.getComponent() == null) {
            next = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
    }
}
