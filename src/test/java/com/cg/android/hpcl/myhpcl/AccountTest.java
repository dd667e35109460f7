/*
 * Exercises the account screens of MyHpclActivity against the stub server held by ServerRule.
 * Accounts are made either through the register form or directly with registerOnServer and
 * uploadVehicle, which post JSON to the server as another install would. The tests drive the
 * fragments with type, click and logIn. They then wait with Screens.runUntil for results that
 * arrive from network calls: a dialog, a toast, the start of DashboardActivity, or rows in the
 * database. The shared preferences and the DatabaseHelper are set and cleared directly to make
 * logged-in or fresh-install states, and read to check what a login or sync restored.
 */
package com.cg.android.hpcl.myhpcl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cg.android.hpcl.DashboardActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.ServerRule;
import com.cg.android.hpcl.database.DatabaseHelper;
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.MilageDB;
import com.cg.android.hpcl.database.OutletDB;
import com.cg.android.hpcl.database.NotesDB;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.RouteDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.CityTable;
import com.cg.android.hpcl.utils.Constants;
import com.cg.android.hpcl.utils.OutletTable;
import com.cg.android.hpcl.webservice.WebServiceClient;
import com.j256.ormlite.table.TableUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.AccountHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account from the home tile (MyHpclActivity): register, log in with deltasync, forgot
 * password, the hub, and Sync up to a second install.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public ServerRule server = new ServerRule();

    private Context app;
    private SharedPreferences prefs;
    private DatabaseHelper helper;
    private MyHpclActivity activity;

    @Before
    public void setUp() {
        // Handles shared by the tests: the application context, its default preferences that hold
        // the login state the tests set and check, and the database helper.
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        helper = CgUtils.getHelper(app);
    }

    /**
     * Starts a new MyHpclActivity on each call; which fragment it shows depends on the preferences
     * at that moment, as the hub test shows.
     */
    private void open() {
        activity = Robolectric.setupActivity(MyHpclActivity.class);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks, then drains the main looper, so the fragment changes and dialogs the click causes
     * exist before the next check.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text without idling; the click that follows does the idling.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_my_hpcl);
    }

    /**
     * Null when no alert has been shown yet; otherwise the message of the latest alert as a
     * string, even if that dialog has since closed.
     */
    private static String dialogMessage() {
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /**
     * Server replies arrive off the main thread, so the test polls for up to 5000 ms instead of
     * asserting right after the click.
     */
    private void waitForDialog(final String message) {
        Screens.runUntil("dialog " + message, 5000, new Screens.Condition() {
            @Override
            public boolean holds() {
                return message.equals(dialogMessage());
            }
        });
    }

    /** An account made through the server's Registration, as another install would. */
    private static int registerOnServer(String email, String password) throws Exception {
        // Dates are sent as epoch milliseconds; the sync test expects this dob back unchanged as a
        // string after a later login.
        JSONObject user = new JSONObject().put("fName", "Asha").put("lName", "Rao").put("dob", -315619200000L)
                .put("anniversary", 631152000000L).put("city", "Pune").put("state", "Maharashtra")
                .put("relStatus", "Married").put("email", email).put("password", password).put("phone", "9876543210");
        // Posts straight to the stub server's Registration endpoint, so the account exists without
        // any screen being used.
        JSONObject reply = new JSONObject(WebServiceClient.sendReceive(
                "http://203.0.113.10/MyAppv2/api/v1/user/Registration",
                new JSONObject().put("user", new JSONArray().put(user)).toString()));
        // The reply carries the new account's id under the same key the app uses.
        return reply.getInt(CgUtils.USER_ID);
    }

    private void logIn(String email, String password) {
        type(R.id.editEmail, email);
        type(R.id.editPassword, password);
        click(R.id.loginButton);
    }

    private void awaitHome() {
        Screens.runUntil("the home screen", 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                // getNextStartedActivity removes each intent it returns, so every poll consumes
                // one started activity until DashboardActivity appears; any others started in
                // between are skipped.
                Intent next = shadowOf(activity).getNextStartedActivity();
                return next != null && next.getComponent().getClassName().equals(DashboardActivity.class.getName());
            }
        });
    }

    /**
     * Clicking the field opens its date picker, which Screens.pickDate then fills. The month is
     * zero-based: index 6 is checked below as month 07 and index 1 as month 02.
     */
    private void pickDate(int field, int year, int month, int day) {
        click(field);
        Screens.pickDate(year, month, day);
    }

    @Test
    public void registerStoresTheUserAndLeadsToLogin() throws Exception {
        // the states and cities, as the splash screen seeds them on first launch
        CityTable.cityDBInsert(Robolectric.setupActivity(Activity.class));
        open();
        assertTrue(current() instanceof LoginFragment);
        click(R.id.registerButton);
        assertTrue(current() instanceof RegisterFragment);
        type(R.id.editFname, "Asha");
        type(R.id.editlname, "Rao");
        pickDate(R.id.registerDateOfBirtdate, 1988, 6, 21);
        pickDate(R.id.registerDOA, 2015, 1, 14);
        type(R.id.editPhoneNumber, "9876543210");
        type(R.id.editEmailId, "asha@example.com");
        type(R.id.editpassword, "secret1");
        type(R.id.editconfirmpassword, "secret1");
        click(R.id.registerSubmitButton);
        waitForDialog(activity.getString(R.string.stringRegisterSucess));
        assertTrue(current() instanceof LoginFragment);

        // The lookup is given a differently cased address than the one typed, so the check relies
        // on the stub matching emails regardless of case.
        Map<String, String> user = server.server.accounts.findUser("ASHA@example.com").profile;
        assertEquals("Asha", user.get("fName"));
        assertEquals("Married", user.get("relStatus"));
        // Each picked day at midnight in the default zone, in milliseconds as a string, is what
        // the registration is expected to have sent.
        SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        assertEquals(String.valueOf(day.parse("07/21/1988").getTime()), user.get("dob"));
        assertEquals(String.valueOf(day.parse("02/14/2015").getTime()), user.get("anniversary"));
        // Non-empty only because the states and cities were seeded at the top of the test.
        assertFalse(user.get("state").isEmpty());

        // the same email again: the server's error
        click(R.id.registerButton);
        // The email is the one just registered, so the server refuses it and the form stays on
        // screen.
        type(R.id.editPhoneNumber, "9876543210");
        type(R.id.editEmailId, "asha@example.com");
        type(R.id.editpassword, "other");
        type(R.id.editconfirmpassword, "other");
        click(R.id.registerSubmitButton);
        waitForDialog("This email is already registered");
        assertTrue(current() instanceof RegisterFragment);
    }

    @Test
    public void forgotPasswordMailsAKnownUserAndRefusesAnUnknownOne() throws Exception {
        // The account exists only at the server; this install holds no login, so the login
        // fragment shows.
        registerOnServer("meera@example.com", "old");
        open();
        click(R.id.forgotPasswordButton);
        assertTrue(current() instanceof ForgotPasswordFragment);
        // Typed with a capital letter, so the reset must find the account regardless of case.
        type(R.id.editEmail, "Meera@example.com");
        click(R.id.registerButton);
        waitForDialog(activity.getString(R.string.stringPasswordChangedSucessfully));
        AccountHandler.User user = server.server.accounts.findUser("meera@example.com");
        // One mail in the stub mailbox and a password that no longer equals the old one show that
        // the reset went through.
        assertEquals(1, user.mailbox.size());
        assertFalse(user.password.equals("old"));

        // The same views are used again with an address the server does not know.
        type(R.id.editEmail, "nobody@example.com");
        click(R.id.registerButton);
        waitForDialog("This email is not registered");
    }

    private void tapHubRow(int position) {
        Screens.tap((RecyclerView) activity.findViewById(R.id.my_hpcl_list), position);
    }

    @Test
    public void hubListsTheVehiclesAndGatesItsRows() {
        // A remembered login for user 3 makes the activity open straight on the hub instead of the
        // login form.
        prefs.edit().putBoolean("remember_password", true).putInt("KEY_USER_ID", 3).commit();
        open();
        assertTrue(current() instanceof MyHpclFragment);
        // Row 4 needs a vehicle; with none stored, it answers with a dialog and stays on the hub.
        tapHubRow(4);
        assertEquals(activity.getString(R.string.str_plz_add_vehicle_first), dialogMessage());
        assertTrue(current() instanceof MyHpclFragment);

        // One vehicle belongs to user 3 and one to user 4. Only the logged-in user's vehicle is
        // expected in the spinner, and in upper case.
        helper.getVehicleDataDao().create(new VehicleDetailDB(0, 3, "Honda", "City", "Four Wheeler", "Petrol",
                "mh01ab1234", 100, true, true));
        helper.getVehicleDataDao().create(new VehicleDetailDB(0, 4, "Bajaj", "Pulsar", "Two Wheeler", "Petrol",
                "ka05zz9999", 100, true, true));
        // Reopened so the hub reads the vehicles just stored.
        open();
        assertEquals(1, MyHpclActivity.spinnerAll.getAdapter().getCount());
        assertEquals("MH01AB1234", MyHpclActivity.spinnerAll.getAdapter().getItem(0));
        tapHubRow(4);
        assertTrue(current() instanceof Notes);

        // logged out, a row leads to login
        prefs.edit().putBoolean("remember_password", false).commit();
        // The hub is shown again in the same activity, now with the remember flag off.
        activity.switchContent(new MyHpclFragment(), "MyHpclFragment");
        idle();
        tapHubRow(0);
        assertTrue(current() instanceof LoginFragment);
        assertTrue(CgUtils.isListItemClicked);
    }

    @Test
    public void syncUploadsAndASecondInstallLogsInToThem() throws Exception {
        int userId = registerOnServer("kiran@example.com", "pw");
        open();
        ((CheckBox) activity.findViewById(R.id.rememberPassword)).setChecked(true);
        // With the box ticked, a wrong password must not leave remember_password set; only a
        // successful login stores it.
        logIn("kiran@example.com", "wrong");
        waitForDialog("Invalid email or password");
        assertFalse(prefs.getBoolean("remember_password", false));
        logIn("kiran@example.com", "pw");
        awaitHome();

        // edits made on this install, each row unsynced as the screens leave it
        long day = 24L * 60 * 60 * 1000, now = System.currentTimeMillis();
        VehicleDetailDB car = new VehicleDetailDB(0, userId, "Maruti", "Swift", "Four Wheeler", "Diesel",
                "mh14ef4321", 15000, false, true);
        helper.getVehicleDataDao().create(car);
        // Each child row stores the car's local id, which DAO create filled in on the car object.
        helper.getInsuranceDataDao().create(new InsuranceDB(userId, car.getId(), now + 300 * day, now - 65 * day,
                true, true, false, 0));
        helper.getPUCDataDao().create(new PucDB(0, userId, car.getId(), now - 20 * day, false, true));
        helper.getServiceDataDao().create(new ServiceDB(0, userId, car.getId(), now - 40 * day, 14000, true, false, true));
        helper.getNotesDao().create(new NotesDB(userId, car.getId(), 0, now, "New tyres", false, true));
        MilageDB fill = new MilageDB();
        fill.setUserID(userId);
        fill.setVehicleId(car.getId());
        fill.setCurrentReading(15000);
        fill.setFuelRefilled(20);
        fill.setAverageCalculated(15.5f);
        fill.setDate(now);
        fill.setActive(true);
        helper.getMilageDataDao().create(fill);
        RouteDB route = new RouteDB();
        route.setName("Home to office");
        route.setDescription("Daily");
        route.setSource("Pune");
        route.setDestination("Mumbai");
        route.setFromDate(now);
        route.setToDate(now + day);
        route.setIsActive(true);
        RouteDB.insertRoute(app, route);
        // A changed city with user_sync_status false. After the upload the flag is expected to be
        // true, and the second install gets this city back from the server.
        prefs.edit().putString("city", "Nashik").putBoolean("user_sync_status", false).commit();

        new CgUtils.Sync(activity).execute();
        // An empty list of unsynced routes serves as the sign that the upload has run.
        Screens.runUntil("the upload", 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                return RouteDB.getRouteListforUnsync(app).isEmpty();
            }
        });
        // Clears ORMLite's object cache, so the query returns the rows as now stored instead of
        // the objects created above.
        helper.getVehicleDataDao().clearObjectCache();
        VehicleDetailDB synced = helper.getVehicleDataDao().queryForAll().get(0);
        assertTrue(synced.getSyncStatus());
        assertTrue(synced.getCloud_id() > 0);
        assertTrue(helper.getNotesDao().queryForAll().get(0).isSyncStatus());
        assertTrue(helper.getMilageDataDao().queryForAll().get(0).getCloudId() > 0);
        assertTrue(prefs.getBoolean("user_sync_status", false));

        // a second, fresh install: no account data on the device, then the same user logs in
        prefs.edit().clear().commit();
        // Every account table is emptied, so the user's records remain only at the server.
        for (Class<?> table : new Class<?>[] {VehicleDetailDB.class, InsuranceDB.class, PucDB.class, ServiceDB.class,
                NotesDB.class, MilageDB.class, RouteDB.class}) {
            TableUtils.clearTable(helper.getConnectionSource(), table);
        }
        helper.getVehicleDataDao().clearObjectCache();
        open();
        logIn("kiran@example.com", "pw");
        awaitHome();
        // The login restores the preferences: the remember flag, the user id, a last-update time
        // under a key suffixed with the id, and the profile's city and dob.
        assertTrue(prefs.getBoolean("remember_password", false));
        assertEquals(userId, prefs.getInt("KEY_USER_ID", 0));
        assertTrue(prefs.getLong("lastServerUpdate" + userId, 0) > 0);
        assertEquals("Nashik", prefs.getString("city", null));
        assertEquals("-315619200000", prefs.getString("dob", null));
        List<VehicleDetailDB> vehicles = CgUtils.getVehicleDetailASPerUserID(app, userId);
        assertEquals(1, vehicles.size());
        // Records come back under new local ids, so insurance and mileage are checked against the
        // restored vehicle's id. Times are compared with the exact values uploaded.
        VehicleDetailDB got = vehicles.get(0);
        assertEquals("mh14ef4321", got.getRegistration_no());
        assertEquals("Four Wheeler", got.getVehicle_type_id());
        assertEquals(15000f, got.getCurrentReading(), 0.01);
        InsuranceDB insurance = helper.getInsuranceDataDao().queryForAll().get(0);
        assertEquals(got.getId(), insurance.getVehicle_id());
        assertEquals(now + 300 * day, insurance.getExpiryDate());
        assertEquals(now - 20 * day, helper.getPUCDataDao().queryForAll().get(0).getDate());
        assertEquals(14000f, helper.getServiceDataDao().queryForAll().get(0).getServiceReading(), 0.01);
        assertEquals("New tyres", helper.getNotesDao().queryForAll().get(0).getNotes());
        MilageDB mileage = helper.getMilageDataDao().queryForAll().get(0);
        assertEquals(got.getId(), mileage.getVehicleId());
        assertEquals(15.5f, mileage.getAverageCalculated(), 0.01);
        assertTrue(mileage.getSyncStatus());
        List<RouteDB> routes = RouteDB.getAllRouteList(app);
        assertEquals(1, routes.size());
        assertEquals("Home to office", routes.get(0).getName());
    }

    /**
     * Sends one vehicle to the sync endpoint as another install would. A cloud id of 0 makes a new
     * record, while a known cloud id updates that record, as the next test uses it. Returns the
     * cloudId from the reply.
     */
    private static int uploadVehicle(int userId, int cloudId, String regNumber, int reading) throws Exception {
        JSONObject reply = new JSONObject(WebServiceClient.sendReceive(CgUtils.SYNC_URL, new JSONObject()
                .put("userId", userId).put("Vehicle", new JSONArray().put(new JSONObject().put("localId", 1)
                        .put("id", cloudId).put("active", true).put("regNumber", regNumber).put("modelType", "Swift")
                        .put("makeType", "Maruti").put("fuelType", "Petrol").put("vehicleType", "Four Wheeler")
                        .put("currentReading", reading))).toString()));
        return reply.getJSONArray("Vehicle").getJSONObject(0).getInt("cloudId");
    }

    /** After a vehicle that the install has changes elsewhere, a vehicle added elsewhere still lands. */
    @Test
    public void loggingInAgainTakesAChangedAndANewVehicle() throws Exception {
        int userId = registerOnServer("sam@example.com", "pw");
        // Uploaded before the first login, so that login brings this vehicle down.
        int first = uploadVehicle(userId, 0, "mh01aa0001", 100);
        open();
        logIn("sam@example.com", "pw");
        awaitHome();
        // Both changes happen at the server after this install logged in: the first vehicle's
        // reading rises to 900, and a second vehicle is added.
        uploadVehicle(userId, first, "mh01aa0001", 900);
        uploadVehicle(userId, 0, "mh01aa0002", 50);

        // With the remembered login turned off, open shows the login form again.
        prefs.edit().putBoolean("remember_password", false).commit();
        open();
        logIn("sam@example.com", "pw");
        // Waits until there are two vehicle rows; the first must also have taken the new reading.
        Screens.runUntil("both vehicles", 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                return helper.getVehicleDataDao().countOf() == 2;
            }
        });
        helper.getVehicleDataDao().clearObjectCache();
        // Relies on the changed vehicle being first in the list the helper returns.
        assertEquals(900f, CgUtils.getVehicleDetailASPerUserID(app, userId).get(0).getCurrentReading(), 0.01);
    }

    @Test
    public void olderDeltaSyncLandsTheRecordsToo() throws Exception {
        int userId = registerOnServer("old@example.com", "pw");
        // A Two Wheeler stored only at the server, for the remembered user to receive.
        WebServiceClient.sendReceive(CgUtils.SYNC_URL, new JSONObject().put("userId", userId).put("Vehicle",
                new JSONArray().put(new JSONObject().put("localId", 1).put("id", 0).put("active", true)
                        .put("regNumber", "dl01aa1111").put("modelType", "Splendor").put("makeType", "Hero")
                        .put("fuelType", "Petrol").put("vehicleType", "Two Wheeler").put("currentReading", 300)))
                .toString());
        // remembered from an earlier login: the login screen syncs through the older path at once
        prefs.edit().putBoolean("remember_password", true).putInt("KEY_USER_ID", userId).commit();
        open();
        // Showing LoginFragment with the remembered preferences starts its sync at once, without
        // anything typed.
        activity.switchContent(new LoginFragment(), "LoginFragment");
        awaitHome();
        VehicleDetailDB vehicle = CgUtils.getVehicleDetailASPerUserID(app, userId).get(0);
        assertEquals("dl01aa1111", vehicle.getRegistration_no());
        assertEquals("Two Wheeler", vehicle.getVehicle_type_id());
    }

    @Test
    public void withTheServerStoppedEachFormSaysItCannotConnect() throws Exception {
        // With the stub server stopped, every request fails, so each form must show its connection
        // toast.
        server.server.stop();
        String failure = app.getString(R.string.stringUnableToConnectToInternet);
        open();
        logIn("a@example.com", "pw");
        Screens.runUntil("login failure", 5000, toast(failure));

        // Resetting the toasts means the next wait only sees a toast shown after this point, not
        // the login's toast.
        ShadowToast.reset();
        click(R.id.forgotPasswordButton);
        type(R.id.editEmail, "a@example.com");
        click(R.id.registerButton);
        Screens.runUntil("forgot password failure", 5000, toast(failure));

        ShadowToast.reset();
        // Cancel leaves the forgot-password form, and the register button then opens the
        // registration form.
        click(R.id.cancelButton);
        click(R.id.registerButton);
        type(R.id.editPhoneNumber, "9876543210");
        type(R.id.editEmailId, "a@example.com");
        type(R.id.editpassword, "pw");
        type(R.id.editconfirmpassword, "pw");
        click(R.id.registerSubmitButton);
        Screens.runUntil("register failure", 5000, toast(failure));
        // The failed registration left no account at the server.
        assertNull(server.server.accounts.findUser("a@example.com"));

        // a sync that gets no answer keeps the favourite outlets
        OutletDB favourite = new OutletDB();
        favourite.setId(1003);
        favourite.setIsFavorite(true);
        OutletTable.insertOutlet(app, favourite);
        // Runs a sync with false against the stopped server; the test waits for its error logged
        // under Constants.TAG.
        Constants.deltaSyncUat(app, false);
        Screens.runUntil("the sync's failure", 5000, () -> ShadowLog.getLogsForTag(Constants.TAG).stream()
                .anyMatch(log -> log.msg.startsWith("Error outer")));
        // The favourite outlet inserted before the sync is still listed after the sync failed.
        assertEquals(1, OutletTable.getOutletFavoriteList(app).size());
    }

    /**
     * Holds once the latest toast has exactly this text; after a reset it stays false until a new
     * toast is shown.
     */
    private static Screens.Condition toast(final String text) {
        return new Screens.Condition() {
            @Override
            public boolean holds() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }
}
