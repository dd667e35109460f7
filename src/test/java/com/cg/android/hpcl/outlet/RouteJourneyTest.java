/*
 * Runs route journeys from outlet menu row 3 against ServerRule: planning a route from a named
 * source to Pune, saving it through the back dialog, editing, viewing, sharing and deleting a
 * saved route, and places the geocoder cannot find. NamedPlacesGeocoder, registered through
 * @Config, answers the platform Geocoder's name lookup from PLACES, which setUp fills before
 * OutletActivity starts. The source text comes from the autocomplete suggestions, picked through
 * the dropdown's ListPopupWindow. Saved routes live in RouteDB; tests that begin from a saved
 * route insert one with storeRoute before opening the list.
 */
package com.cg.android.hpcl.outlet;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.ServerRule;
import com.cg.android.hpcl.database.RouteDB;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.cg.android.hpcl.outlet.OutletRun.tapRow;
import static com.cg.android.hpcl.outlet.OutletRun.waitForMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Route journeys from the outlet menu (row 3), against the app's server: plan a route
 * between two places, save it, and edit, view, share and delete the saved route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RouteJourneyTest.NamedPlacesGeocoder.class)
public class RouteJourneyTest {

    /** The platform geocoder of the run: the places it knows by name. */
    @Implements(Geocoder.class)
    public static class NamedPlacesGeocoder {
        /**
         * Static and shared by every test; setUp puts the two known places each time, and any
         * other name has no entry.
         */
        static final Map<String, double[]> PLACES = new HashMap<String, double[]>();

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            double[] point = PLACES.get(name);
            if (point == null) {
                return Collections.emptyList();
            }
            // Only latitude and longitude are set on the address.
            Address address = new Address(Locale.ENGLISH);
            address.setLatitude(point[0]);
            address.setLongitude(point[1]);
            return Collections.singletonList(address);
        }
    }

    /**
     * The full suggestion text that picking "kurla pol" fills in, and the source stored for saved
     * routes; it matches the PLACES key so it geocodes.
     */
    private static final String KURLA = "Kurla Police Station, LBS Marg, Kurla West, Mumbai";

    @Rule
    public ServerRule serverRule = new ServerRule();

    private Application app;
    private OutletActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Keyed by the exact text the fields hold, so only these two strings geocode.
        NamedPlacesGeocoder.PLACES.put(KURLA, new double[] {19.07, 72.88});
        NamedPlacesGeocoder.PLACES.put("Pune", new double[] {18.5204, 73.8567});
        OutletRun.reset();
        OutletRun.atKurla();
        activity = OutletRun.start();
    }

    @Test
    public void planARouteShowsTheOutletsAlongItAndTheDrivingRoute() {
        GoogleMap map = planRoute();
        // Kurla, Andheri and Shivajinagar (Pune) lie within 5 km of the way; the two ends and the current location
        assertEquals(6, map.getMarkers().size());
        // The first polyline runs from the source, latitude 19.07 from PLACES, to the destination,
        // longitude 73.8567; 1e-5 allows for rounding.
        List<LatLng> line = map.getPolylines().get(0).getPoints();
        assertEquals(19.07, line.get(0).latitude, 1e-5);
        assertEquals(73.8567, line.get(line.size() - 1).longitude, 1e-5);
    }

    @Test
    public void backFromTheRouteMapSavesTheTrip() {
        planRoute();
        // Back from the route map asks whether to save; the positive button opens
        // SaveRouteFragment.
        activity.onBackPressed();
        Screens.run(50);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(100);
        assertTrue(current() instanceof SaveRouteFragment);
        ((EditText) activity.findViewById(R.id.ed_txt_name)).setText("Weekend trip");
        ((EditText) activity.findViewById(R.id.ed_txt_description)).setText("To Pune");
        // Months are zero-based as in Calendar, so month 0 is the first month.
        pickDate(R.id.ed_txt_from_date, 2027, 0, 10);
        pickDate(R.id.ed_txt_to_date, 2027, 0, 12);
        activity.findViewById(R.id.btn_save).performClick();
        Screens.run(100);

        assertTrue(current() instanceof RouteListFragment);
        // The saved route is the first in RouteDB, with its source and destination taken from the
        // planned route.
        RouteDB saved = RouteDB.getAllRouteList(app).get(0);
        assertEquals("Weekend trip", saved.getName());
        assertEquals(KURLA, saved.getSource());
        assertEquals("Pune", saved.getDestination());
        // A row reads the name, the from date with the day first, the source and the destination.
        assertEquals(Arrays.asList("Weekend trip | 10/01/2027 | From: " + KURLA + " | To: Pune"), routeRows());
    }

    @Test
    public void aSavedRouteIsEditedViewedSharedAndDeleted() throws Exception {
        storeRoute("Weekend trip", "To Pune", KURLA);
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_main_list), 3);

        // share asks for a login first
        tapRow((RecyclerView) activity.findViewById(R.id.saved_route_list), 0);
        // The row's buttons are read from its view holder.
        savedRoute(0).shareButton.performClick();
        Screens.run(100);
        // Without a login, share toasts and moves to the login fragment.
        assertEquals(app.getString(R.string.str_pls_share_route), ShadowToast.getTextOfLatestToast());
        assertEquals("LoginFragment", current().getTag());

        // logged in: edit the name; the save is synced and the route gets its cloud id
        ServerRule.logIn();
        // Back from the login returns to the menu, so the saved route list is opened again.
        activity.onBackPressed();
        Screens.run(100);
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_main_list), 3);
        tapRow((RecyclerView) activity.findViewById(R.id.saved_route_list), 0);
        savedRoute(0).editButton.performClick();
        Screens.run(100);
        ((EditText) activity.findViewById(R.id.ed_txt_name)).setText("Pune trip");
        activity.findViewById(R.id.btn_save).performClick();
        // The edit is sent to the server; the wait ends once the stored route has a cloud id above
        // zero.
        Screens.runUntil("the sync", 10000, () -> RouteDB.getAllRouteList(app).get(0).getCloudId() > 0);
        assertEquals(Arrays.asList("Pune trip | 10/01/2027 | From: " + KURLA + " | To: Pune"), routeRows());

        // view it on the map again
        tapRow((RecyclerView) activity.findViewById(R.id.saved_route_list), 0);
        savedRoute(0).editButton.performClick();
        Screens.run(100);
        // View map works from the saved source and destination and draws the route again.
        activity.findViewById(R.id.btn_view_map).performClick();
        GoogleMap map = waitForMap(activity);
        Screens.runUntil("the route", 10000, () -> !map.getPolylines().isEmpty());
        // The same six markers as when planned; marker 1 is the destination, titled Pune.
        assertEquals(6, map.getMarkers().size());
        assertEquals("Pune", map.getMarkers().get(1).getTitle());

        // share the link, then delete
        activity.onBackPressed();
        Screens.run(100);
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_main_list), 3);
        tapRow((RecyclerView) activity.findViewById(R.id.saved_route_list), 0);
        savedRoute(0).shareButton.performClick();
        // The share link ends in the route's cloud id, which exists only after the sync above.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        int cloudId = RouteDB.getAllRouteList(app).get(0).getCloudId();
        assertEquals("http://203.0.113.10/MyHPCLSharePage/" + cloudId, send.getStringExtra(Intent.EXTRA_TEXT));
        savedRoute(0).deleteButton.performClick();
        // Deletion also syncs; the wait ends when no route is waiting to sync, then both the table
        // and the list are checked empty.
        Screens.runUntil("the deletion's sync", 10000, () -> RouteDB.getRouteListforUnsync(app).isEmpty());
        assertEquals(0, RouteDB.getAllRouteList(app).size());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.saved_route_list)).getAdapter().getItemCount());
    }

    @Test
    public void aPlaceThatDoesNotGeocodeShowsTheMessage() {
        openRoutePlanner();
        AutoCompleteTextView source = (AutoCompleteTextView) activity.findViewById(R.id.ed_txt_source);
        source.requestFocus();
        // "kurla pol" brings suggestions first, so the next text can be seen to clear them.
        source.setText("kurla pol");
        Screens.runUntil("suggestions", 10000, () -> source.getAdapter().getCount() > 0);
        // the service knows no such place: the earlier suggestions go
        source.setText("Atlantis");
        Screens.runUntil("no suggestions", 10000, () -> source.getAdapter().getCount() == 0);
        ((AutoCompleteTextView) activity.findViewById(R.id.ed_txt_destination)).setText("Pune");
        // Atlantis is not in PLACES, so the geocoder returns nothing; the screen toasts and stays
        // on the planner.
        activity.findViewById(R.id.view_on_map_button).performClick();
        Screens.run(100);
        assertEquals(app.getString(R.string.str_re_enter_value), ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof RouteOutletFragment);
    }

    @Test
    public void aSavedRouteWhosePlaceDoesNotGeocodeShowsTheMessage() {
        // A saved route whose source is not in PLACES, so view map cannot geocode it.
        storeRoute("Lost city", "Sunk", "Atlantis");
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_main_list), 3);
        tapRow((RecyclerView) activity.findViewById(R.id.saved_route_list), 0);
        savedRoute(0).editButton.performClick();
        Screens.run(100);
        activity.findViewById(R.id.btn_view_map).performClick();
        Screens.run(100);
        assertEquals(app.getString(R.string.str_re_enter_value), ShadowToast.getTextOfLatestToast());
        // The failed lookup leaves the save screen in place.
        assertTrue(current() instanceof SaveRouteFragment);
    }

    // ---- steps ----

    /** A route saved on the device, to Pune from 10 to 12 January 2027. */
    private void storeRoute(String name, String description, String source) {
        RouteDB route = new RouteDB();
        route.setName(name);
        route.setDescription(description);
        route.setSource(source);
        route.setDestination("Pune");
        // GregorianCalendar months start at 0; the dates are stored as epoch milliseconds.
        route.setFromDate(new GregorianCalendar(2027, 0, 10).getTimeInMillis());
        route.setToDate(new GregorianCalendar(2027, 0, 12).getTimeInMillis());
        route.setIsActive(true);
        RouteDB.insertRoute(app, route);
    }

    private GoogleMap planRoute() {
        openRoutePlanner();
        AutoCompleteTextView source = (AutoCompleteTextView) activity.findViewById(R.id.ed_txt_source);
        // Picking the first suggestion for "kurla pol" fills the full KURLA text, which the
        // geocoder knows.
        pickSuggestion(source, "kurla pol");
        assertEquals(KURLA, source.getText().toString());
        ((AutoCompleteTextView) activity.findViewById(R.id.ed_txt_destination)).setText("Pune");
        activity.findViewById(R.id.view_on_map_button).performClick();
        GoogleMap map = waitForMap(activity);
        // The route line is drawn after the map shows, so the wait is for a polyline.
        Screens.runUntil("the route", 10000, () -> !map.getPolylines().isEmpty());
        return map;
    }

    private void pickDate(int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        // The field's click opens a date picker, which Screens.pickDate sets to the given date.
        Screens.pickDate(year, month, day);
        Screens.run(50);
    }

    /** The saved route's row (the app gives its buttons the row's position as id). */
    private RouteListFragment.RouteListAdapter.RouteViewHolder savedRoute(int position) {
        // Returns null when the row is not laid out, so callers tap or lay out the list first.
        return (RouteListFragment.RouteListAdapter.RouteViewHolder) ((RecyclerView) activity
                .findViewById(R.id.saved_route_list)).findViewHolderForAdapterPosition(position);
    }

    /** Each saved route's row: name, date, from and to. */
    private List<String> routeRows() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.saved_route_list);
        // Lets the list lay out before reading; only the rows on screen are read.
        Screens.run(50);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.route_title)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.route_date)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.route_from)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.route_to)).getText());
        }
        return rows;
    }

    private void openRoutePlanner() {
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_main_list), 3);
        // Row 3 opens the saved route list, whose add button opens the planner.
        assertTrue(current() instanceof RouteListFragment);
        activity.findViewById(R.id.fab_addRoute).performClick();
        Screens.run(100);
        assertTrue(current() instanceof RouteOutletFragment);
    }

    /** Types into the field, waits for the service's suggestions and picks the first. */
    private void pickSuggestion(final AutoCompleteTextView field, String typed) {
        field.requestFocus();
        field.setText(typed);
        // Suggestions come from a service, so the test waits until the adapter has any.
        Screens.runUntil("suggestions", 10000, () -> field.getAdapter().getCount() > 0);
        // The dropdown is shown by hand so its list has children to click.
        field.showDropDown();
        Screens.run(50);
        // mPopup is AutoCompleteTextView's private popup, read through reflection for its
        // ListView.
        ListView list = ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).getListView();
        // Clicking position 0 fills the field with the first suggestion.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Screens.run(50);
    }

    private Fragment current() {
        // The fragment in the outlet screen's content frame, which each screen change replaces.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_outlet);
    }
}
