/*
 * Drives the outlet screen's filter tabs, the facility and service maps, and the fuel-station
 * prompt's alarm and notification, each against the ServerRule server with the device placed at
 * Kurla. setUp clears the shared CgUtils state, sets the location and stores the facility and
 * service lists parsed from the appData answer, and only then starts OutletActivity, so those
 * lists are in place before any screen opens. Tests move between screens by tapping rows of the
 * outlet menu list through openMenuRow, and read the fragment in content_frame_outlet through
 * current(). The helpers find the filter screen's pages by type, read a facility tile's text and
 * collect the map markers' latitudes.
 */
package com.cg.android.hpcl.outlet;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.ServerRule;
import com.cg.android.hpcl.database.AppService;
import com.cg.android.hpcl.database.FacilitiesDB;
import com.cg.android.hpcl.webservice.WebServiceClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cg.android.hpcl.outlet.OutletRun.tapRow;
import static com.cg.android.hpcl.outlet.OutletRun.waitForMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The filter screen, outlets by facility, services near me and the next-fuel-station
 * prompt, from the outlet menu, against the app's server, at a location in Mumbai (Kurla).
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersAndPromptTest {

    /**
     * A JUnit rule is built again for each test and wraps setUp as well as the test, so the
     * appData request in setUp runs inside it.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    private Application app;
    /**
     * Started last in setUp, after the stores are filled, and used by every step to find views and
     * the current fragment.
     */
    private OutletActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // CgUtils fields are static, so without this reset the filter flags and chosen outlets of
        // an earlier test in the same run would carry into this one; it comes before atKurla and
        // start.
        OutletRun.reset();
        // Sets the GPS fix and CgUtils.myLocation before the activity starts, so the location is
        // in place before any screen can read it.
        OutletRun.atKurla();
        // the facilities and service kinds as the start screen stores the appData answer
        FacilitiesDB.getAllFacilities(app);
        // Requests appData in English; the answer's facilities and places arrays feed the two
        // stores below.
        JSONObject appData = new JSONObject(WebServiceClient.sendReceive("http://203.0.113.10/MyHPCLv5.0/api/v1/user/appData",
                "{\"Language\":\"en\"}"));
        // Saves the facilities parsed from the answer's facilities array through FacilitiesDB;
        // this and the next store both run before start.
        FacilitiesDB.facilitiesList(app, FacilitiesDB.getFacilitiesList(appData.getJSONArray("facilities")));
        AppService.appServiceList(app, AppService.getServiceList(appData.getJSONArray("places")));
        // Started only after both stores are written.
        activity = OutletRun.start();
    }

    @Test
    public void theFilterScreenOpensOnTheTabItsMenuRowNames() {
        // The language is stored before the menu tap, so the tiles are named in language 1 when
        // the grid binds; the tile assertion below depends on that order.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SELECTED LANGUAGE", 1).commit();
        // Menu row 1 opens the filter screen on its first page.
        openMenuRow(1);
        assertEquals(0, pager().getCurrentItem());
        assertEquals("Outlet Facilities", pager().getAdapter().getPageTitle(0));
        // Hindi names by the facility's code: code 10 is the ATM
        assertEquals("एटीएम", tileName(facilities().getView(), 7));
        // Applying a facility opens the map; back then returns to the outlet menu for the second
        // row.
        applyFacility(7);
        waitForMap(activity);

        activity.onBackPressed();
        Screens.run(100);
        // Row 4 opens the same filter screen, but on page 1, the other services tab.
        openMenuRow(4);
        assertEquals(1, pager().getCurrentItem());
        assertEquals("Other Services", pager().getAdapter().getPageTitle(1));
    }

    @Test
    public void outletsWithAChosenFacilityAreShownOnTheMap() {
        openMenuRow(1);
        applyFacility(7); // ATM: Kurla and Bandra have one
        GoogleMap map = waitForMap(activity);
        // Kurla, Bandra and the current location
        assertEquals(Arrays.asList(19.0726, 19.0596, 19.076), latitudes(map));

        activity.onBackPressed();
        Screens.run(100);
        openMenuRow(1);
        applyFacility(15); // Kisan Vikas Kendra: none near
        // No outlet comes back, so no map opens: the screen shows the not-found toast and stays on
        // FilterFragment.
        Screens.run(500);
        assertEquals(app.getString(R.string.str_no_outlets_found), ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof FilterFragment);

        // the nearest outlet's map after it shows every outlet near
        activity.onBackPressed();
        Screens.run(100);
        openMenuRow(0);
        // The nearest outlet's screen fills after the server answers, so the test waits up to
        // 10000 until the fragment and its view exist before clicking its views.
        Screens.runUntil("the nearest outlet", 10000, () -> current() instanceof NearestOutletFragment
                && current().getView() != null);
        activity.findViewById(R.id.l_nearest_location).performClick();
        // Five markers, four outlets and the current location, so the earlier facility filter no
        // longer narrows this map.
        assertEquals(5, waitForMap(activity).getMarkers().size());
    }

    /** After the nearest outlet's list was seen, the list of a facility's map opens the outlet tapped. */
    @Test
    public void theListOfAFacilitysMapOpensTheOutletTapped() {
        // Visits the outlet list from the nearest outlet screen first; the two backs below return
        // to the outlet menu before the facility map is opened.
        openMenuRow(0);
        Screens.runUntil("the nearest outlet", 10000, () -> current() instanceof NearestOutletFragment
                && current().getView() != null);
        activity.findViewById(R.id.l_view_more_outlet).performClick();
        Screens.runUntil("the outlet list", 10000, () -> current() instanceof OutletListFragment);
        activity.onBackPressed();
        Screens.run(100);
        activity.onBackPressed();
        Screens.run(100);

        openMenuRow(1);
        applyFacility(7); // ATM: Kurla, then Bandra
        waitForMap(activity);
        // The options menu's list item opens the list of the outlets on the map.
        shadowOf(activity).clickMenuItem(R.id.item_list);
        // Waits until the list has bound rows, since tapRow needs a laid-out child at the
        // position.
        Screens.runUntil("the outlet list", 10000, () -> current() instanceof OutletListFragment
                && ((RecyclerView) activity.findViewById(R.id.outlet_list)).getChildCount() > 0);
        // Row 1 is Bandra, the second of the two ATM outlets.
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_list), 1);
        assertTrue(current() instanceof OutletDetailFragment);
        assertEquals("HP Petrol Pump Bandra", ((TextView) activity.findViewById(R.id.t_outlet_name)).getText().toString());
    }

    @Test
    public void servicesNearMeOnTheMapAndInTheirTabs() {
        openMenuRow(4);
        // The other services page is found among the filter screen's child fragments by its class.
        OtherServicesFragment services = filterTab(OtherServicesFragment.class);
        RecyclerView grid = (RecyclerView) services.getView().findViewById(R.id.other_services_list);
        tapRow(grid, 10); // Hospital
        tapRow(grid, 0); // Police
        // Two services are chosen before apply, so the map shows both kinds of place.
        services.getView().findViewById(R.id.apply_filter_button).performClick();
        GoogleMap map = waitForMap(activity);
        // the four Mumbai outlets, two hospitals, a police station and the current location
        assertEquals(8, map.getMarkers().size());
        // containsAll checks the service places by latitude without fixing where they fall among
        // the markers.
        assertTrue(latitudes(map).containsAll(Arrays.asList(19.051, 19.038, 19.07)));

        shadowOf(activity).clickMenuItem(R.id.item_list);
        Screens.runUntil("the services' tabs", 10000, () -> current() instanceof SelectedServicesFragment
                && current().getView() != null);
        // The services screen has an Outlets tab first, then one tab per chosen service.
        ViewPager tabs = (ViewPager) activity.findViewById(R.id.pager_services);
        assertEquals(Arrays.asList("Outlets", "Hospital", "Police"), Arrays.asList(tabs.getAdapter().getPageTitle(0),
                tabs.getAdapter().getPageTitle(1), tabs.getAdapter().getPageTitle(2)));
        // Page 1 is the hospitals' tab, whose list is place_one_list; the run of 100 lets the page
        // lay out before it is read.
        tabs.setCurrentItem(1);
        Screens.run(100);
        RecyclerView hospitals = (RecyclerView) activity.findViewById(R.id.place_one_list);
        assertEquals(2, hospitals.getAdapter().getItemCount());
        // Tapping a place opens the same detail screen the outlets use.
        tapRow(hospitals, 0);
        assertTrue(current() instanceof OutletDetailFragment);
        assertEquals("Sion Hospital", ((TextView) activity.findViewById(R.id.t_outlet_name)).getText().toString());
    }

    @Test
    public void thePromptsAlarmNotifiesTheNearestOutletAndItsTapShowsIt() throws Exception {
        // the nearest outlet's screen has run and keeps its outlets' facilities
        openMenuRow(0);
        // Only the fragment is awaited here, as the nearest outlet screen's run is what the prompt
        // later relies on.
        Screens.runUntil("the nearest outlet", 10000, () -> current() instanceof NearestOutletFragment);
        activity.onBackPressed();
        Screens.run(100);
        // Row 6 opens the prompt setting; checking its switch schedules an alarm.
        openMenuRow(6);
        ((Switch) activity.findViewById(R.id.sw_enable_prompt)).setChecked(true);
        // Robolectric's shadow keeps the scheduled alarms, so the test can take the next one and
        // fire it itself.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Sending the alarm's PendingIntent by hand runs what the alarm would run; the
        // notification appears later, hence the wait below.
        alarm.operation.send();
        final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Screens.runUntil("the notification", 10000, () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // 0.81 km is the distance from the Kurla fix to the Kurla outlet, the same figure the
        // nearest outlet screen shows.
        assertEquals("HP Petrol Pump Kurla, 0.81 km", String.valueOf(shadowOf(notification).getContentText()));

        // Starts the activity the notification's tap would open, from the intent its PendingIntent
        // holds.
        DummyNotificationDetailActivity detail = (DummyNotificationDetailActivity) Screens.start(
                shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals("HP Petrol Pump Kurla", ((TextView) detail.findViewById(R.id.t_outlet_name)).getText().toString());
        // Three facility icons, as the detail reached from the map shows for the same outlet.
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.fac_icon_list)).getAdapter().getItemCount());

        ((Switch) activity.findViewById(R.id.sw_enable_prompt)).setChecked(false);
        // Unchecking the switch cancels the alarm, so none is left scheduled.
        assertNull(alarms.getNextScheduledAlarm());
    }

    // ---- steps ----

    private void openMenuRow(int row) {
        // Taps the menu row and lets the fragment change run for 100 before the caller reads
        // current().
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_main_list), row);
        Screens.run(100);
    }

    private ViewPager pager() {
        // Only valid while current() is the filter screen with its view created; otherwise
        // getView() is null.
        return (ViewPager) current().getView().findViewById(R.id.pager_services);
    }

    /** The filter screen's page of that type. */
    private <T extends Fragment> T filterTab(Class<T> type) {
        // The filter screen's pages are its child fragments, so the first of the asked type is
        // returned and the test fails if none is attached.
        for (Fragment page : current().getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private OutletFacilityFragment facilities() {
        return filterTab(OutletFacilityFragment.class);
    }

    private void applyFacility(int position) {
        // Tapping a tile selects that facility; the apply button then runs the filter.
        tapRow((RecyclerView) facilities().getView().findViewById(R.id.outlet_facility_list), position);
        facilities().getView().findViewById(R.id.apply_filter_button).performClick();
    }

    private static String tileName(View page, int position) {
        RecyclerView grid = (RecyclerView) page.findViewById(R.id.outlet_facility_list);
        // Scrolls first because findViewByPosition returns null for a position that is not laid
        // out.
        grid.scrollToPosition(position);
        Screens.run(50);
        return ((TextView) grid.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_facilities))
                .getText().toString();
    }

    private static List<Double> latitudes(GoogleMap map) {
        List<Double> latitudes = new ArrayList<Double>();
        // Latitudes are collected in the order the map returns its markers.
        for (Marker marker : map.getMarkers()) {
            latitudes.add(marker.getPosition().latitude);
        }
        return latitudes;
    }

    private Fragment current() {
        // The fragment in the outlet screen's content frame, which each screen change replaces.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_outlet);
    }
}
