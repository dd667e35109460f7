/*
 * Tests the vehicle record screens reached from hub rows 0 to 4: mileage, service, PUC, insurance
 * and notes. Before each test, ServerRule.logIn supplies the user, and a bike and a car are
 * stored, each with one service, one PUC and one insurance row. Then MyHpclActivity is started.
 * Each test opens a row with openHubRow and switches vehicles through the activity's static
 * spinner. It acts through views and dialogs, then checks both the screen and the rows read back
 * through the DatabaseHelper. idle drains the main looper after each action so that its results
 * are visible.
 */
package com.cg.android.hpcl.myhpcl;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.ServerRule;
import com.cg.android.hpcl.database.DatabaseHelper;
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.MilageDB;
import com.cg.android.hpcl.database.NotesDB;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.stmt.UpdateBuilder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The vehicle records from the account hub (MyHpclActivity, logged in) for a user with a
 * two-wheeler and a four-wheeler: mileage, service, PUC, insurance, notes and the reminder alarms.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleRecordsTest {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86400000. The long first factor makes
     * products such as 365 * DAY compute in long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Rule
    public ServerRule server = new ServerRule();

    private int user;
    private Context app;
    private DatabaseHelper helper;
    private VehicleDetailDB bike, car;
    private MyHpclActivity activity;

    /**
     * The bike's service is overdue, its PUC in effect and its insurance expired; the car's
     * service and insurance are in effect and its PUC expired.
     */
    @Before
    public void logInWithTwoVehicles() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The id from ServerRule.logIn owns every row created below.
        user = ServerRule.logIn();
        helper = CgUtils.getHelper(app);
        long now = System.currentTimeMillis();
        // Bike: reading 1200, last service 120 days back at 1000, PUC 60 days back, insurance
        // ended 10 days ago. Car: reading 5000, service 30 days back at 4800, PUC 210 days back,
        // insurance ends in 100 days.
        bike = vehicle("mh01ab1234", "Two Wheeler", 1200, now - 120 * DAY, 1000, now - 60 * DAY, now - 10 * DAY);
        car = vehicle("mh02cd5678", "Four Wheeler", 5000, now - 30 * DAY, 4800, now - 210 * DAY, now + 100 * DAY);
        // Set before the activity is built, so every test starts with index 0.
        MyHpclActivity.selectedNavIndex = 0;
        activity = Robolectric.setupActivity(MyHpclActivity.class);
        idle();
    }

    private VehicleDetailDB vehicle(String regNo, String type, float reading, long serviceDate, float serviceReading,
            long pucDate, long insuranceExpiry) {
        // The vehicle is created first because DAO create fills in its id, which every child row
        // stores.
        VehicleDetailDB vehicle = new VehicleDetailDB(0, user, "Make", "Model", type, "Petrol", regNo, reading, true, true);
        helper.getVehicleDataDao().create(vehicle);
        helper.getServiceDataDao().create(new ServiceDB(0, user, vehicle.getId(), serviceDate, serviceReading, true, true, true));
        helper.getPUCDataDao().create(new PucDB(0, user, vehicle.getId(), pucDate, true, true));
        // The renewal date is set 365 days before the expiry.
        helper.getInsuranceDataDao().create(new InsuranceDB(user, vehicle.getId(), insuranceExpiry,
                insuranceExpiry - 365 * DAY, true, true, true, 0));
        return vehicle;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String string(int id) {
        return activity.getString(id);
    }

    /** Taps a row of the hub list, as a finger does. */
    private void openHubRow(int position) {
        Screens.tap((RecyclerView) view(R.id.my_hpcl_list), position);
    }

    private void chooseVehicle(int position) {
        // spinnerAll is the activity's static vehicle spinner; the tests treat position 0 as the
        // bike and 1 as the car.
        MyHpclActivity.spinnerAll.setSelection(position);
        idle();
    }

    private static String dialogMessage() {
        // Expects an alert to have been shown already; the message comes from the latest alert
        // even after it has closed.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** Picks today in the date picker that is showing, then answers Yes. */
    private static void pickTodayAndConfirm() {
        pickTodayAndAnswer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Picks today in the date picker that is showing, then answers with that button. */
    private static void pickTodayAndAnswer(int answer) {
        // The picker is the latest dialog. Its positive button accepts the preset date, which
        // brings up the confirmation that then gets the given answer.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        idle();
    }

    private void longPressTopRowAndDelete(ListView list, Object fragment) throws Exception {
        // Calls the long-click listener directly for row 0, which starts the fragment's action
        // mode. The private mActionMode field is then read by reflection to run the delete item.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        Field field = fragment.getClass().getDeclaredField("mActionMode");
        field.setAccessible(true);
        ((ActionMode) field.get(fragment)).getMenu().performIdentifierAction(R.id.menu_delete, 0);
        idle();
    }

    private void addMileage(String current, String fuel) {
        type(R.id.currentmeterreading, current);
        type(R.id.fuelquantityrefilled, fuel);
        click(R.id.registerButton);
    }

    private ServiceDB newestService(VehicleDetailDB vehicle) throws Exception {
        // Highest ID first for the vehicle, which gives the row added last.
        return helper.getServiceDataDao().queryBuilder().orderBy("ID", false).where().eq("VEHICLE_ID", vehicle.getId())
                .queryForFirst();
    }

    private static String day(long millis) {
        // Formats to the day, so dates compare without their time of day.
        return new SimpleDateFormat("dd-MMM-yyyy").format(millis);
    }

    @Test
    public void mileageIsRecordedListedNewestFirstAndTheTopRowDeleted() throws Exception {
        openHubRow(0);
        // The earlier reading starts at the bike's stored reading.
        assertEquals("1200.0", text(R.id.earliermeterreading));
        addMileage("1500", "20");
        ListView list = view(R.id.mileageList);
        assertEquals(1, list.getAdapter().getCount());
        // The stub server's Vehicle records for this user; the mileage entry is expected to push
        // the new reading there.
        final List<Map<String, Object>> vehicles = server.server.accounts.getUser(user).records.get("Vehicle");
        Screens.runUntil("the reading at the server", 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                return vehicles.size() == 1 && Float.parseFloat(String.valueOf(vehicles.get(0).get("currentReading"))) == 1500f;
            }
        });

        activity.onBackPressed();
        idle();
        // The first entry moved the bike's current reading to 1500.
        assertEquals("1500.0", text(R.id.earliermeterreading));
        addMileage("1780", "20");
        list = view(R.id.mileageList);
        assertEquals(2, list.getAdapter().getCount());
        MilageDB top = (MilageDB) list.getAdapter().getItem(0);
        // 280 km since 1500 on 20 litres: (1780 − 1500) / 20 = 14.
        assertEquals(14f, top.getAverageCalculated(), 0.001);
        assertEquals("Red", top.getColor());
        assertEquals("Green", ((MilageDB) list.getAdapter().getItem(1)).getColor());

        // Deleting the newest entry sets the vehicle's reading back to that of the remaining
        // entry, 1500.
        longPressTopRowAndDelete(list, activity.getSupportFragmentManager().findFragmentByTag("MileageRecorder"));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1500f, helper.getVehicleDataDao().queryForId("" + bike.getId()).getCurrentReading(), 0.001);

        activity.onBackPressed();
        idle();
        // Position 1 is the car; its list holds only its own entry.
        chooseVehicle(1);
        assertEquals("5000.0", text(R.id.earliermeterreading));
        addMileage("5300", "25");
        list = view(R.id.mileageList);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(car.getId(), ((MilageDB) list.getAdapter().getItem(0)).getVehicleId());
    }

    @Test
    public void aServiceDoneIsSavedAndTheSummaryMovesOn() throws Exception {
        openHubRow(1);
        // A service 120 days back shows as pending. The next service reading is the last one,
        // 1000, plus 1000.
        assertEquals(string(R.string.str_pending), text(R.id.insuranceReminderStatusStatic));
        assertEquals("2000.0 /" + string(R.string.str_km), text(R.id.comingServiceReading));

        click(R.id.reminderDoneStatic);
        Dialog dialog = ServiceReminder.dialog;
        assertTrue(dialog.isShowing());
        // The dialog is a static field of ServiceReminder, filled in advance with the bike's
        // current reading.
        assertEquals("1200.0", ((EditText) dialog.findViewById(R.id.ServiceReadingValue)).getText().toString());
        EditText date = (EditText) dialog.findViewById(R.id.ServiceDateValue);
        String shown = date.getText().toString();
        date.performClick();
        // Clicking the date field alone leaves its text as it was; only a pick changes it.
        assertEquals(shown, date.getText().toString());
        // Screens.pickDaysAgo sets a date three days back in the open picker and returns that
        // date.
        Calendar picked = Screens.pickDaysAgo(3);
        dialog.findViewById(R.id.serviceSubmitButton).performClick();
        idle();

        assertFalse(dialog.isShowing());
        // Saved at 1200, the service is in effect, and the next reading is 1200 + 1000 = 2200. The
        // list now holds the seeded service and the new one.
        assertEquals(string(R.string.str_in_effect), text(R.id.insuranceReminderStatusStatic));
        assertEquals("2200.0 /" + string(R.string.str_km), text(R.id.comingServiceReading));
        assertEquals(2, ((ListView) view(R.id.serviceReminderList)).getAdapter().getCount());
        assertEquals(day(picked.getTimeInMillis()), day(newestService(bike).getServiceDate()));

        // the car's dialog shows today, and saves it
        chooseVehicle(1);
        // The same static dialog serves the car. The reading is changed below and no date is
        // picked.
        click(R.id.reminderDoneStatic);
        ((EditText) dialog.findViewById(R.id.ServiceReadingValue)).setText("9800");
        dialog.findViewById(R.id.serviceSubmitButton).performClick();
        idle();
        assertEquals(day(System.currentTimeMillis()), day(newestService(car).getServiceDate()));
    }

    @Test
    public void anExpiredPucIsRenewed() {
        openHubRow(2);
        chooseVehicle(1);
        // The car's PUC is from 210 days back, so it shows as pending.
        assertEquals(string(R.string.str_pending), text(R.id.insuranceReminderStatusStatic));

        // a first pick answered No, then the renewal picked again
        click(R.id.reminderDoneStatic);
        // Answering No after the pick saves nothing; the second pick answered Yes adds one row.
        pickTodayAndAnswer(DialogInterface.BUTTON_NEGATIVE);
        click(R.id.reminderDoneStatic);
        pickTodayAndConfirm();

        assertEquals(string(R.string.str_in_effect), text(R.id.insuranceReminderStatusStatic));
        assertEquals(2, ((ListView) view(R.id.serviceReminderList)).getAdapter().getCount());
        // Two rows: the seeded one and the single confirmed renewal, so the No left no row.
        assertEquals(2, helper.getPUCDataDao().queryForEq("VEHICLE_ID", car.getId()).size());
    }

    @Test
    public void anExpiredInsuranceIsRenewedAndRenewOpensTheRenewalPage() throws Exception {
        openHubRow(3);
        // The expired insurance status is shown with this string resource.
        assertEquals(string(R.string.syncStatusPending), text(R.id.insuranceReminderStatusStatic));
        click(R.id.reminderDoneStatic);
        // reminderDoneStatic opens a web page, carrying the registration number as regNo.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("mh01ab1234", page.getData().getQueryParameter("regNo"));

        // reminderDoneWeb records a renewal through the date picker and its confirmation.
        click(R.id.reminderDoneWeb);
        pickTodayAndConfirm();

        List<InsuranceDB> rows = helper.getInsuranceDataDao().queryBuilder().orderBy("EXPIRY_DATE", false)
                .where().eq("VEHICLE_ID", bike.getId()).query();
        assertEquals(2, rows.size());
        // The new expiry is one year after the renewal date, less one day.
        Calendar expiry = Calendar.getInstance();
        expiry.setTimeInMillis(rows.get(0).getRenewalDate());
        expiry.add(Calendar.YEAR, 1);
        expiry.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(day(expiry.getTimeInMillis()), day(rows.get(0).getExpiryDate()));
        assertEquals(day(rows.get(0).getExpiryDate()), text(R.id.dateStatic));
        assertEquals(2, ((ListView) view(R.id.serviceReminderList)).getAdapter().getCount());
    }

    @Test
    public void notesAreAddedAndListedForTheChosenVehicle() throws Exception {
        openHubRow(4);
        // Each note is added through its own form; the newest is listed first.
        click(R.id.addNewNotesButton);
        type(R.id.addNotesTextValue, "Chain oiled");
        click(R.id.addnotesSubmitButton);
        click(R.id.addNewNotesButton);
        type(R.id.addNotesTextValue, "Horn fixed");
        click(R.id.addnotesSubmitButton);
        ListView list = view(R.id.notesList);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Horn fixed", ((NotesDB) list.getAdapter().getItem(0)).getNotes());

        click(R.id.addNewNotesButton);
        // Back from an open add form returns to the Notes fragment, not past it.
        activity.onBackPressed();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Notes").isVisible());

        // The car has no notes, while the bike's two notes stay stored.
        chooseVehicle(1);
        list = view(R.id.notesList);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(2, helper.getNotesDao().queryForEq("VEHICLE_ID", bike.getId()).size());
    }

    @Test
    public void theServiceReminderSetAfterAMileageFiresWhileTheRowIsActive() throws Exception {
        openHubRow(0);
        // Recording a mileage schedules the service reminder alarm checked below.
        addMileage("1500", "20");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals("Service Reminder", shadowOf(alarm.operation).getSavedIntent().getStringExtra("title"));
        // Sending the alarm's PendingIntent delivers it as the alarm would, which posts one
        // notification.
        alarm.operation.send();
        idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Service Reminder", String.valueOf(shadowOf(notification).getContentTitle()));
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        // The last of the notification's intents opens DashboardActivity.
        assertEquals("com.cg.android.hpcl.DashboardActivity", opens[opens.length - 1].getComponent().getClassName());

        // The alarm carries the service row's id under request_code. After that row is marked
        // inactive, firing again adds no notification.
        int rowId = shadowOf(alarm.operation).getSavedIntent().getIntExtra("request_code", -1);
        UpdateBuilder<ServiceDB, String> deactivate = helper.getServiceDataDao().updateBuilder();
        deactivate.where().eq("ID", rowId);
        deactivate.updateColumnValue("ACTIVE", false);
        deactivate.update();
        alarm.operation.send();
        idle();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void theChecksRefuseWhatTheCodeRefuses() {
        openHubRow(0);
        // 1100 is below the stored 1200, so the entry is refused and the reading is unchanged.
        addMileage("1100", "20");
        assertEquals(string(R.string.stringCurrentMeterReadingGrater), dialogMessage());
        assertEquals(1200f, helper.getVehicleDataDao().queryForId("" + bike.getId()).getCurrentReading(), 0.001);
        // An empty reading or zero fuel gives the same message; none of the three attempts stores
        // a mileage row.
        addMileage("", "20");
        assertEquals(string(R.string.str_please_enter_information_properly), dialogMessage());
        addMileage("1500", "0");
        assertEquals(string(R.string.str_please_enter_information_properly), dialogMessage());
        assertEquals(0, helper.getMilageDataDao().countOf());

        activity.onBackPressed();
        idle();
        openHubRow(1);
        chooseVehicle(1);
        // For the car, an empty reading gives one message and 5000 gives another.
        click(R.id.reminderDoneStatic);
        EditText reading = (EditText) ServiceReminder.dialog.findViewById(R.id.ServiceReadingValue);
        reading.setText("");
        ServiceReminder.dialog.findViewById(R.id.serviceSubmitButton).performClick();
        idle();
        assertEquals(string(R.string.stringMeterValidation1), dialogMessage());
        reading.setText("5000");
        ServiceReminder.dialog.findViewById(R.id.serviceSubmitButton).performClick();
        idle();
        assertEquals(string(R.string.stringServiceValidation), dialogMessage());
        ServiceReminder.dialog.findViewById(R.id.serviceCancelButton).performClick();

        activity.onBackPressed();
        idle();
        openHubRow(2);
        // The bike's PUC from 60 days back is in effect, so renewing it is refused.
        chooseVehicle(0);
        click(R.id.reminderDoneStatic);
        assertEquals(string(R.string.stringPUCValidation), dialogMessage());

        activity.onBackPressed();
        idle();
        openHubRow(3);
        // The car's insurance runs for 100 more days, so renewing it is refused.
        chooseVehicle(1);
        click(R.id.reminderDoneWeb);
        assertEquals(string(R.string.stringInsuranceValidation), dialogMessage());

        activity.onBackPressed();
        idle();
        openHubRow(4);
        click(R.id.addNewNotesButton);
        // Submitting the form with no note typed is refused.
        click(R.id.addnotesSubmitButton);
        assertEquals(string(R.string.str_please_add_some_notes), dialogMessage());
    }
}
