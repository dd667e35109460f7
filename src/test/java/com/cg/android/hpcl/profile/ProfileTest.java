/*
 * Robolectric tests of ProfileActivity's profile area for a user who is already logged in. logIn
 * registers the user through WebServiceClient against the server held by the ServerRule rule,
 * writes the login preferences and starts the activity. The tests then drive views by id through
 * text and click, where click also drains the main looper. They read results from three places:
 * the shared preferences, the local database reached through CgUtils.getHelper, and the server's
 * own records. Anything the app sends to the server arrives after the click returns, so those
 * checks poll with Screens.runUntil.
 */
package com.cg.android.hpcl.profile;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cg.android.hpcl.DashboardActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.ServerRule;
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.myhpcl.LoginFragment;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.webservice.WebServiceClient;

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
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screens from the home tile's target, ProfileActivity, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The rule's server field is read back through accounts and getUser to check what the app
     * uploaded.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * This is the id the registration reply gives under CgUtils.USER_ID; it is also stored as
     * KEY_USER_ID and used to own the vehicle rows.
     */
    private int userId;
    private SharedPreferences prefs;
    private ProfileActivity activity;

    /** A user registered on the server (as another install would) and logged in on this one. */
    @Before
    public void logIn() throws Exception {
        // The password here is "old-pw", the current password that the change-password test must
        // give.
        JSONObject user = new JSONObject().put("fName", "Asha").put("lName", "Rao").put("city", "Pune")
                .put("state", "Maharashtra").put("relStatus", "Married").put("email", "asha@example.com")
                .put("password", "old-pw").put("phone", "9876543210");
        // The registration body wraps the user object in a one-element "user" array, and the id is
        // parsed from the JSON reply.
        userId = new JSONObject(WebServiceClient.sendReceive("http://203.0.113.10/MyAppv2/api/v1/user/Registration",
                new JSONObject().put("user", new JSONArray().put(user)).toString())).getInt(CgUtils.USER_ID);
        // The preferences are written with commit, which writes at once, before setupActivity
        // runs, so the activity already sees them when it is created.
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("remember_password", true).putInt("KEY_USER_ID", userId)
                .putString("fName", "Asha").putString("lName", "Rao").putString("email", "asha@example.com")
                .putString("phone", "9876543210").putString("city", "Pune").putString("state", "Maharashtra")
                .commit();
        // Both kinds of vehicle data are loaded before setupActivity creates, starts and resumes
        // the activity.
        CgUtils.fourWheelerVehicleData(RuntimeEnvironment.getApplication());
        CgUtils.twoWheelerVehicleData(RuntimeEnvironment.getApplication());
        activity = Robolectric.setupActivity(ProfileActivity.class);
        idle();
    }

    /**
     * This runs every task queued on the main looper, such as posted fragment transactions, so
     * assertions see the finished state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast is unchecked: the type the caller assigns to decides T, and a wrong view type fails
     * with ClassCastException at that assignment.
     */
    private <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    /**
     * The fragment held in content_frame_profile is the screen being shown, and the tests check
     * its class.
     */
    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_profile);
    }

    /**
     * String.valueOf turns a null message into the text "null", so a comparison fails instead of
     * throwing.
     */
    private static String dialogMessage() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /**
     * The click handler's posted work runs before the call returns.
     */
    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private void text(int id, String value) {
        ((TextView) view(id)).setText(value);
    }

    /**
     * Saving is checked in two places: the preferences right after submit, and the server by
     * polling.
     */
    @Test
    public void editProfileIsSavedAndSynced() {
        assertTrue(content() instanceof MyProfile);
        text(R.id.firstName, "Asha");
        text(R.id.lastName, "Kulkarni");
        // The city is given in Devanagari to check that non-ASCII text comes through both the
        // preferences and the upload unchanged.
        text(R.id.city, "नाशिक");
        text(R.id.state, "Maharashtra");
        text(R.id.mobileno, "9123456780");
        ((Spinner) view(R.id.myProfileMeritalSpinner)).setSelection(1);
        idle();
        click(R.id.submit);

        assertEquals("Kulkarni", prefs.getString("lName", ""));
        assertEquals("नाशिक", prefs.getString("city", ""));
        assertEquals("9123456780", prefs.getString("phone", ""));
        assertEquals("Unmarried", prefs.getString("relStatus", ""));
        assertEquals(activity.getString(R.string.stringDataUpdatedSucessfully), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.doALayout).getVisibility());
        // The condition rereads this map on each poll until lName matches, because the upload
        // completes after submit has returned.
        final Map<String, String> profile = server.server.accounts.getUser(userId).profile;
        Screens.runUntil("the profile on the server", 5000, new Screens.Condition() {
            @Override
            public boolean holds() {
                return "Kulkarni".equals(profile.get("lName"));
            }
        });
        assertEquals("नाशिक", profile.get("city"));
        assertEquals("9123456780", profile.get("phone"));
    }

    /** Waits for a dialog with the message, and closes it. */
    private void awaitDialog(final String message) {
        Screens.runUntil("dialog " + message, 5000, new Screens.Condition() {
            @Override
            public boolean holds() {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                // The dialog must be showing and carry exactly this message.
                return dialog != null && dialog.isShowing() && message.equals(dialogMessage());
            }
        });
        // After the dismiss the dialog is no longer showing, so a later call with the same message
        // waits for a new dialog.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }

    private void awaitHome() {
        Screens.runUntil("the home screen", 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                // Robolectric's getNextStartedActivity removes the intent it returns, so each wait
                // needs a fresh start of DashboardActivity.
                Intent next = shadowOf(activity).getNextStartedActivity();
                return next != null && next.getComponent().getClassName().equals(DashboardActivity.class.getName());
            }
        });
    }

    /**
     * The new password and its confirmation are the same, so only the current password decides
     * whether the change succeeds.
     */
    private void changePassword(String current, String fresh) {
        text(R.id.editPassword, current);
        text(R.id.newPassword, fresh);
        text(R.id.confirmPassword, fresh);
        click(R.id.submitButton);
    }

    private void logInWith(String password) {
        text(R.id.editEmail, "asha@example.com");
        text(R.id.editPassword, password);
        click(R.id.loginButton);
    }

    @Test
    public void changePasswordThenLoginNeedsTheNewOne() {
        click(R.id.changepassword);
        assertTrue(content() instanceof ChangePasswordFragment);
        assertEquals("asha@example.com", ((TextView) view(R.id.editEmail)).getText().toString());
        // A wrong current password is refused with the same message a failed login gives.
        changePassword("wrong-pw", "new-pw");
        awaitDialog("Invalid email or password");
        changePassword("old-pw", "new-pw");
        awaitDialog(activity.getString(R.string.stringPasswordChangedSucessfully));
        // A successful change clears remember_password, which makes the next launch show the login
        // form.
        assertFalse(prefs.getBoolean("remember_password", true));
        awaitHome();

        // A new activity instance is started to see what a relaunch shows after the change.
        activity = Robolectric.setupActivity(ProfileActivity.class);
        idle();
        assertTrue(content() instanceof LoginFragment);
        logInWith("old-pw");
        awaitDialog("Invalid email or password");
        logInWith("new-pw");
        awaitHome();
        // Logging in with the new password sets remember_password back to true.
        assertTrue(prefs.getBoolean("remember_password", false));
    }

    @Test
    public void profileFieldsAreCheckedInTheCodesOrder() {
        // The fields and messages are listed in the order the form checks them. Each pass submits
        // with this field and all later ones empty, expects the message for the first empty one,
        // then fills it. For example, the first pass shows the first-name message and fills
        // "Asha"; the second shows the last-name message.
        int[] fields = {R.id.firstName, R.id.lastName, R.id.state, R.id.city, R.id.mobileno};
        int[] messages = {R.string.str_pls_enter_first_name, R.string.str_pls_enter_last_name,
                R.string.str_pls_enter_state, R.string.str_pls_enter_city, R.string.str_enter_mob_number};
        for (int field : fields) {
            text(field, "");
        }
        text(R.id.email, "");
        // "98765" has five digits, so it passes the empty check but is then refused at submit with
        // the valid-mobile message.
        String[] values = {"Asha", "Rao", "Maharashtra", "Pune", "98765"};
        for (int i = 0; i < fields.length; i++) {
            click(R.id.submit);
            assertEquals(activity.getString(messages[i]), dialogMessage());
            text(fields[i], values[i]);
        }
        click(R.id.submit);
        assertEquals(activity.getString(R.string.str_enter_valid_mob_number), dialogMessage());
        text(R.id.mobileno, "9876543210");
        click(R.id.submit);
        assertEquals(activity.getString(R.string.stringEnterEmailId), dialogMessage());
        // An address with nothing after the @ gets past the empty check but fails the validity
        // check.
        text(R.id.email, "asha@");
        click(R.id.submit);
        assertEquals(activity.getString(R.string.str_valid_email_id), dialogMessage());
        // No submit passed validation, so the name preferences keep the values from logIn.
        assertEquals("Asha", prefs.getString("fName", ""));
        assertEquals("Rao", prefs.getString("lName", ""));
    }

    @Test
    public void logOutShowsTheLoginForm() {
        click(R.id.logOut);
        assertTrue(content() instanceof LoginFragment);
        assertFalse(prefs.getBoolean("remember_password", true));
    }

    @Test
    public void myVehiclesListsTheUsersVehiclesAndATapShowsTheDetail() {
        VehicleDetailDB car = new VehicleDetailDB();
        car.setUser_id(userId);
        car.setMake_id("Maruti");
        car.setModel_id("Alto");
        car.setVehicle_type_id("Four Wheeler");
        car.setFuel_type_id("P");
        car.setRegistration_no("MH12AB1234");
        CgUtils.getHelper(activity).getVehicleDataDao().create(car);
        // This row belongs to another user id, so the list count of 1 shows that it is filtered
        // out.
        VehicleDetailDB other = new VehicleDetailDB();
        other.setUser_id(userId + 1);
        other.setRegistration_no("KA01X1");
        CgUtils.getHelper(activity).getVehicleDataDao().create(other);
        InsuranceDB insurance = new InsuranceDB();
        insurance.setUser_id(userId);
        insurance.setVehicle_id(car.getId());
        insurance.setExpiryDate(1767139200000L); // 2025-12-31
        CgUtils.getHelper(activity).getInsuranceDataDao().create(insurance);
        ServiceDB service = new ServiceDB(activity);
        service.setUser_id(userId);
        service.setVehicle_id(car.getId());
        service.setServiceDate(1748736000000L); // 2025-06-01
        CgUtils.getHelper(activity).getServiceDataDao().create(service);

        // The profile screen is switched in after the rows are stored, so its list is built from
        // them.
        activity.switchContent(new MyProfile(1), "MyProfile");
        idle();
        ListView list = view(R.id.myprofile_vehicle_list);
        // The list is measured and laid out with 1000 by 1000 bounds before its adapter and item
        // click are used.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Alto", ((TextView) row.findViewById(R.id.modelId)).getText().toString());
        assertEquals("Maruti", ((TextView) row.findViewById(R.id.makeId)).getText().toString());
        assertEquals("MH12AB1234", ((TextView) row.findViewById(R.id.registrationNumber)).getText().toString());

        // A tap on the row opens the detail screen with that vehicle's fields.
        list.performItemClick(row, 0, 0);
        idle();
        assertTrue(content() instanceof VehicleInDetailFragment);
        assertEquals("Four Wheeler", ((TextView) view(R.id.vehicleType)).getText().toString());
        // Fuel code "P" is shown as the str_petrol string.
        assertEquals(activity.getString(R.string.str_petrol), ((TextView) view(R.id.fuelType)).getText().toString());
        // The stored expiry and service times in milliseconds are shown as two-digit
        // month/day/year text.
        assertEquals("12/31/2025", ((TextView) view(R.id.insuranceDate)).getText().toString());
        assertEquals("06/01/2025", ((TextView) view(R.id.serviceDate)).getText().toString());
        // Back returns from the detail screen to MyProfile.
        activity.onBackPressed();
        idle();
        assertTrue(content() instanceof MyProfile);
    }

    /**
     * The item_add menu on the profile screen opens AddNewVehicle; the cast fails if any other
     * fragment is showing.
     */
    private AddNewVehicle openAddVehicle() {
        activity.switchContent(new MyProfile(0), "MyProfile");
        idle();
        shadowOf(activity).clickMenuItem(R.id.item_add);
        idle();
        return (AddNewVehicle) content();
    }

    private void fillVehicle(int type, String make, String model, String registration) {
        Spinner types = view(R.id.addVehicleTypeSpinner);
        types.setSelection(type);
        // Spinner selection callbacks run from the main queue, so idle lets each choice take
        // effect before the next spinner is searched.
        idle();
        Spinner makes = view(R.id.addVehicleMakeSpinner);
        makes.setSelection(position(makes, make));
        idle();
        Spinner models = view(R.id.addVehicleModelSpinner);
        models.setSelection(position(models, model));
        idle();
        text(R.id.addVehicleregisteratioNo, registration);
        // The service reading of 10000 is the value checked on the stored service rows.
        text(R.id.currentReading, "12000");
        text(R.id.serviceReading, "10000");
    }

    private static int position(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Items are matched with equals, so an adapter's items must equal the given String.
            if (item.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        // A choice that is not offered fails the test and names the missing item.
        throw new AssertionError(item + " not offered");
    }

    @Test
    public void addVehicleOfEachType() throws Exception {
        openAddVehicle();
        // Type index 0 is stored as "Two Wheeler" and index 1 as "Four Wheeler", as checked below.
        fillVehicle(0, "Bajaj Auto Ltd", "Pulsar 135 LS", "MH12AB1234");
        assertEquals(activity.getString(R.string.str_petrol), ((TextView) view(R.id.addVehicleFuelTypeSpinner)).getText().toString());
        click(R.id.addVehicleSubmit);
        assertEquals(activity.getString(R.string.stringVehicleAddSucessfully), ShadowToast.getTextOfLatestToast());
        // A successful save starts DashboardActivity.
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        openAddVehicle();
        fillVehicle(1, "Maruti", "Alto", "MH14C77");
        assertEquals(activity.getString(R.string.str_petrol), ((TextView) view(R.id.addVehicleFuelTypeSpinner)).getText().toString());
        click(R.id.addVehicleSubmit);

        List<VehicleDetailDB> vehicles = CgUtils.getHelper(activity).getVehicleDataDao().queryForAll();
        assertEquals(2, vehicles.size());
        assertEquals("Two Wheeler", vehicles.get(0).getVehicle_type_id());
        assertEquals("Pulsar 135 LS", vehicles.get(0).getModel_id());
        assertEquals("Four Wheeler", vehicles.get(1).getVehicle_type_id());
        assertEquals("MH14C77", vehicles.get(1).getRegistration_no());
        for (VehicleDetailDB vehicle : vehicles) {
            assertEquals(userId, vehicle.getUser_id());
            // Each saved vehicle gets exactly one insurance row and one PUC row, plus service rows
            // that carry the entered service reading.
            assertEquals(1, CgUtils.getHelper(activity).getInsuranceDataDao().queryForEq("VEHICLE_ID", vehicle.getId()).size());
            assertEquals(1, CgUtils.getHelper(activity).getPUCDataDao().queryForEq("VEHICLE_ID", vehicle.getId()).size());
            List<ServiceDB> services = CgUtils.getHelper(activity).getServiceDataDao().queryForEq("VEHICLE_ID", vehicle.getId());
            assertEquals(10000f, services.get(0).getServiceReading(), 0f);
        }
        final List<Map<String, Object>> synced = server.server.accounts.getUser(userId).records.get("Vehicle");
        // The list holds the server's Vehicle records and is polled until both uploads have
        // arrived.
        Screens.runUntil("both vehicles on the server", 5000, new Screens.Condition() {
            @Override
            public boolean holds() {
                return synced.size() == 2;
            }
        });
    }

    @Test
    public void addVehicleStoresTheDatesItsFieldsShow() {
        openAddVehicle();
        fillVehicle(1, "Maruti", "Alto", "MH14C77");
        click(R.id.addVehicleServicDate);
        // The Calendar returned here is compared below with the text the service-date field shows.
        Calendar day = Screens.pickDaysAgo(10);
        String serviceShown = ((TextView) view(R.id.addVehicleServicDate)).getText().toString();
        String pucShown = ((TextView) view(R.id.addVehiclepucDate)).getText().toString();
        String renewalShown = ((TextView) view(R.id.addVehicleInsurenceRenewDate)).getText().toString();
        click(R.id.addVehicleSubmit);

        // The service field uses unpadded month and day, while the PUC and renewal fields use the
        // padded form; for example, the third of March reads "3/3/…" in the first and "03/03/…" in
        // the others. Each stored date is reformatted the way its field showed it, and the two
        // texts are compared.
        SimpleDateFormat shown = new SimpleDateFormat("M/d/yyyy", Locale.ENGLISH);
        SimpleDateFormat field = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        assertEquals(shown.format(day.getTime()), serviceShown);
        assertEquals(serviceShown, shown.format(CgUtils.getHelper(activity).getServiceDataDao().queryForAll().get(0).getServiceDate()));
        assertEquals(pucShown, field.format(CgUtils.getHelper(activity).getPUCDataDao().queryForAll().get(0).getDate()));
        assertEquals(renewalShown, field.format(CgUtils.getHelper(activity).getInsuranceDataDao().queryForAll().get(0).getRenewalDate()));
    }

    @Test
    public void aReadingOrRegistrationNumberOfTheWrongFormOrAlreadyStoredIsRefused() {
        openAddVehicle();
        fillVehicle(1, "Maruti", "Alto", "12MH");
        // A reading of "." is refused before the registration number is checked, even though
        // "12MH" is also malformed.
        text(R.id.currentReading, ".");
        click(R.id.addVehicleSubmit);
        assertEquals(activity.getString(R.string.str_Please_enter_vehicle_current_reading), dialogMessage());
        text(R.id.currentReading, "12000");
        click(R.id.addVehicleSubmit);
        assertEquals(activity.getString(R.string.vehicle_number_format), dialogMessage());

        // The number with a trailing space is accepted and saved. The second vehicle, given
        // without the space, must still be refused as already stored, so the check has to treat
        // the two as the same number.
        text(R.id.addVehicleregisteratioNo, "MH12AB1234 ");
        click(R.id.addVehicleSubmit);
        openAddVehicle();
        fillVehicle(0, "Bajaj Auto Ltd", "Pulsar 135 LS", "MH12AB1234");
        click(R.id.addVehicleSubmit);
        assertEquals(activity.getString(R.string.vehicle_exist), dialogMessage());
        // Only the first vehicle was stored.
        assertEquals(1, CgUtils.getHelper(activity).getVehicleDataDao().queryForAll().size());
    }
}
