/*
 * These Robolectric tests drive MainActivity through its navigation drawer. Helpers seed one
 * user's preferences and database rows, start the activity from its launcher entry, and tap drawer
 * rows by adapter position. The tests check which fragment fills content_frame, the reminder
 * summary with its alarms, marking reminders done, and back handling. Statics that carry state
 * across screens are reset after each test.
 */
package com.cg.android.hpcl;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cg.android.hpcl.about.AboutHP;
import com.cg.android.hpcl.database.DatabaseHelper;
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.helpstips.OilRecommendation;
import com.cg.android.hpcl.helpstips.TwoWheelerTyreCare;
import com.cg.android.hpcl.helpstips.VehicleCare;
import com.cg.android.hpcl.myhpcl.AddMileageRecorder;
import com.cg.android.hpcl.myhpcl.Dashboard;
import com.cg.android.hpcl.myhpcl.InsuranceReminder;
import com.cg.android.hpcl.myhpcl.LoginFragment;
import com.cg.android.hpcl.myhpcl.MileageRecorder;
import com.cg.android.hpcl.myhpcl.MyHpclActivity;
import com.cg.android.hpcl.myhpcl.Notes;
import com.cg.android.hpcl.myhpcl.PUCReminder;
import com.cg.android.hpcl.myhpcl.ServiceReminder;
import com.cg.android.hpcl.notifications.MainNotificationFragment;
import com.cg.android.hpcl.outlet.MainOutletFragment;
import com.cg.android.hpcl.profile.AddNewVehicle;
import com.cg.android.hpcl.profile.MyProfile;
import com.cg.android.hpcl.utils.CgUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity, started from its launcher entry: the drawer rows, the reminder summary and back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The same id goes into the preferences as KEY_USER_ID and into every seeded row, tying the
     * rows to the logged-in user.
     */
    private static final int USER = 7;
    /**
     * 86,400,000 ms. The long literal keeps products such as 375 * DAY = 32,400,000,000 from
     * overflowing int.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Rule
    public ServerRule server = new ServerRule();

    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private PucDB puc;
    private InsuranceDB insurance;
    private ServiceDB service;

    /** A logged-in user with one car: PUC tested 100 days ago, insurance ending in 40 days, serviced 30 days ago. */
    private void logInWithACar() {
        // A remembered password plus a user id is the logged-in state the tests rely on. commit
        // writes it synchronously, before launch.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("remember_password", true)
                .putInt("KEY_USER_ID", USER).commit();
        DatabaseHelper helper = CgUtils.getHelper(app);
        long now = System.currentTimeMillis();
        // The id passed as 0 is replaced when the DAO creates the row, so car.getId() below reads
        // the stored id.
        VehicleDetailDB car = new VehicleDetailDB(0, USER, "Make", "Model", "Four Wheeler", "Petrol", "mh02cd5678", 5000, true, true);
        helper.getVehicleDataDao().create(car);
        service = new ServiceDB(0, USER, car.getId(), now - 30 * DAY, 4800, true, true, true);
        helper.getServiceDataDao().create(service);
        puc = new PucDB(0, USER, car.getId(), now - 100 * DAY, true, true);
        helper.getPUCDataDao().create(puc);
        // The policy runs from 325 days ago to 40 days ahead, a 365-day term.
        insurance = new InsuranceDB(USER, car.getId(), now + 40 * DAY, now - 325 * DAY, true, true, true, 0);
        helper.getInsuranceDataDao().create(insurance);
    }

    /** The vehicle picked in the toolbar is kept in a static, as across screens of one run. */
    @After
    public void forgetThePickedVehicle() {
        // Without this reset, a vehicle picked in one test would still be selected in the next.
        MainActivity.selectedNavIndex = MyHpclActivity.selectedNavIndex = 0;
    }

    /** Starts the activity that the launcher lists for MainActivity. */
    private void launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Intent intent = null;
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            // The intent stays null unless the launcher lists MainActivity itself.
            if (info.activityInfo.name.equals(MainActivity.class.getName())) {
                intent = new Intent(launcher).setClassName(app, info.activityInfo.name);
            }
        }
        activity = (MainActivity) Screens.start(intent);
    }

    private void openRow(int position) {
        // The drawer is opened first, so each tap is made the way a user would make it.
        NavigationDrawerFragment.mDrawerLayout.openDrawer(GravityCompat.START);
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.RecyclerView);
        // Rows off screen have no view holder, so the row is scrolled into view and laid out
        // before it is looked up.
        rows.scrollToPosition(position);
        Screens.run(50);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.run(200);
    }

    private Fragment screen() {
        // The screen shown is whichever fragment currently fills content_frame.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void eachDrawerRowOpensItsScreen() {
        logInWithACar();
        launch();
        Class<?>[] screens = { Dashboard.class, AddMileageRecorder.class, ServiceReminder.class, PUCReminder.class,
                InsuranceReminder.class, Notes.class, MainNotificationFragment.class, MapTracker.class,
                OilRecommendation.class, VehicleCare.class, MainOutletFragment.class, TwoWheelerTyreCare.class,
                null, null, MyProfile.class, AboutHP.class };
        // A logged-in user gets 16 rows; the logged-out list has 15.
        assertEquals(16, ((RecyclerView) activity.findViewById(R.id.RecyclerView)).getAdapter().getItemCount());
        for (int row = 0; row < 16; row++) {
            openRow(row);
            // Rows 12 and 13 open store pages instead of a screen. Row 12 opens one package and
            // row 13 the other.
            if (screens[row] == null) {
                String store = row == 12 ? "com.drivetrackplus" : "com.hpclgas";
                assertEquals("market://details?id=" + store,
                        shadowOf(activity).getNextStartedActivity().getData().toString());
            } else {
                assertEquals("row " + row, screens[row], screen().getClass());
                assertTrue("row " + row, screen().isVisible());
            }
            // Every row, whether it opens a screen or a store page, must close the drawer.
            assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
            Screens.print(activity);
        }
    }

    @Test
    public void vehicleRowsLeadToLoginWhenLoggedOut() {
        launch();
        // Logged out, the list has one row fewer, so About moves from row 15 to row 14.
        assertEquals(15, ((RecyclerView) activity.findViewById(R.id.RecyclerView)).getAdapter().getItemCount());
        // Rows 0 to 5 concern vehicles, so each one shows the login screen instead.
        for (int row = 0; row <= 5; row++) {
            openRow(row);
            assertEquals("row " + row, LoginFragment.class, screen().getClass());
        }
        openRow(14);
        assertEquals(AboutHP.class, screen().getClass());
        openRow(0);
        // Back from the first row's screen finishes the activity rather than going to another
        // screen.
        activity.onBackPressed();
        Screens.run(50);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void summaryShowsTheVehiclesDueDatesSoonestFirstAndSetsTheirAlarms() {
        logInWithACar();
        launch();
        ListView list = (ListView) activity.findViewById(R.id.dashboardList);
        // One row each for insurance, PUC and service of the picked car.
        assertEquals(3, list.getAdapter().getCount());
        SimpleDateFormat day = new SimpleDateFormat("dd MMM, yyyy");
        // The dates are listed in the expected row order, with insurance (40 days ahead) first.
        long[] due = { insurance.getExpiryDate(), puc.getExpiryDate(puc.getDate()),
                service.getExpiryServiceDate(service.getServiceDate()) };
        String[] names = { activity.getString(R.string.insurance), activity.getString(R.string.str_puc),
                activity.getString(R.string.str_Service) };
        List<Long> alarms = new ArrayList<Long>();
        // The trigger times of all scheduled alarms are collected so that each due date can be
        // matched against them.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms()) {
            alarms.add(alarm.getTriggerAtMs());
        }
        for (int i = 0; i < 3; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.reminderName)).getText().toString());
            String date = ((TextView) row.findViewById(R.id.reminderDate)).getText().toString();
            // The row text only has to start with the date, because it may carry more after it.
            assertTrue(date, date.startsWith(day.format(due[i])));
            assertEquals(activity.getString(R.string.str_in_effect),
                    ((TextView) row.findViewById(R.id.reminderStatus)).getText().toString());
            // Each reminder's alarm is set one day before its due date, at due[i] - DAY.
            assertTrue(names[i] + " alarm", alarms.contains(due[i] - DAY));
        }

        // The add item in the menu opens the new-vehicle screen.
        shadowOf(activity).clickMenuItem(R.id.item_add);
        Screens.run(100);
        assertEquals(AddNewVehicle.class, screen().getClass());
    }

    /** The car, then a bike with its insurance expired 10 days ago and its service overdue, picked after back from PUC. */
    @Test
    public void theSpinnerAfterBackShowsTheBikesSummaryWhoseDatesAndScreensHoldInside() throws Exception {
        logInWithACar();
        DatabaseHelper helper = CgUtils.getHelper(app);
        long now = System.currentTimeMillis();
        VehicleDetailDB bike = new VehicleDetailDB(0, USER, "Make", "Model", "Two Wheeler", "Petrol", "mh01ab1234", 1200, true, true);
        helper.getVehicleDataDao().create(bike);
        // The bike was serviced 120 days ago, its insurance ran from 375 to 10 days ago, and its
        // PUC was done 60 days ago.
        helper.getServiceDataDao().create(new ServiceDB(0, USER, bike.getId(), now - 120 * DAY, 1000, true, true, true));
        helper.getInsuranceDataDao().create(new InsuranceDB(USER, bike.getId(), now - 10 * DAY, now - 375 * DAY, true, true, true, 0));
        helper.getPUCDataDao().create(new PucDB(0, USER, bike.getId(), now - 60 * DAY, true, true));
        launch();
        // Back from the PUC screen returns to the summary instead of finishing, so the spinner is
        // reachable.
        openRow(3);
        activity.onBackPressed();
        Screens.run(50);
        // Position 1 is the second vehicle created, the bike.
        MainActivity.spinnerAll.setSelection(1);
        Screens.run(100);
        Screens.print(activity);
        ListView list = (ListView) activity.findViewById(R.id.dashboardList);
        // Per the steps below, row 0 is the service, row 1 the insurance and row 2 the PUC, and
        // only the PUC is still in effect.
        int[] status = { R.string.str_pending, R.string.str_pending, R.string.str_in_effect };
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(activity.getString(status[i]), ((TextView) list.getAdapter().getView(i, null, list)
                    .findViewById(R.id.reminderStatus)).getText().toString());
        }

        // the insurance renewed from a day picked before today, then the service done in its dialog
        list.getChildAt(1).findViewById(R.id.reminderDone).performClick();
        Screens.pickDaysAgo(3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(50);
        list.getChildAt(0).findViewById(R.id.reminderDone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.serviceSubmitButton).performClick();
        Screens.run(50);
        SimpleDateFormat day = new SimpleDateFormat("dd MMM, yyyy");
        // Sorting by ID descending returns the newest service row, which must carry today's date.
        assertEquals(day.format(now), day.format(helper.getServiceDataDao().queryBuilder().orderBy("ID", false)
                .queryForFirst().getServiceDate()));

        // Row 5 is Notes; adding one note must return to the list with one entry.
        openRow(5);
        activity.findViewById(R.id.addNewNotesButton).performClick();
        Screens.run(50);
        ((EditText) activity.findViewById(R.id.addNotesTextValue)).setText("Chain oiled");
        activity.findViewById(R.id.addnotesSubmitButton).performClick();
        Screens.run(50);
        assertEquals(Notes.class, screen().getClass());
        assertEquals(1, ((ListView) activity.findViewById(R.id.notesList)).getAdapter().getCount());
        // Row 1 is the mileage entry. Registering a reading must lead to the MileageRecorder list.
        openRow(1);
        ((EditText) activity.findViewById(R.id.currentmeterreading)).setText("5500");
        ((EditText) activity.findViewById(R.id.fuelquantityrefilled)).setText("20");
        activity.findViewById(R.id.registerButton).performClick();
        Screens.run(50);
        assertEquals(MileageRecorder.class, screen().getClass());
    }

    @Test
    public void theScreenShownStaysWhenTheActivityIsRecreated() {
        logInWithACar();
        // Built directly instead of through launch, so a plain recreate can be applied.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        openRow(1);
        // After recreation, the restored activity must show the same fragment and keep it visible.
        controller.recreate();
        activity = controller.get();
        Screens.run(100);
        assertEquals(AddMileageRecorder.class, screen().getClass());
        assertTrue(screen().isVisible());
    }

    @Test
    public void backFromFeedbackFollowsTheTagMap() {
        launch();
        openRow(7);
        // The fragment's tag decides what back does, and from this tag back finishes the activity.
        assertEquals("TabNavigation", screen().getTag());
        activity.onBackPressed();
        Screens.run(50);
        assertTrue(activity.isFinishing());
    }
}
