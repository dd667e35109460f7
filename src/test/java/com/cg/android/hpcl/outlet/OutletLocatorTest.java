/*
 * Exercises the outlet locator screens reached from the outlet menu: the nearest outlet, the
 * outlet list with its labels, the map and its info windows, the detail with favourite and share,
 * the state and city search, the name search and the map page's no-network notice. setUp resets
 * CgUtils, places the device at Kurla and starts OutletActivity; unlike the filter tests it stores
 * no appData, and one test writes states and cities straight into the database. Steps wait on
 * conditions over current(), the fragment in content_frame_outlet, because screens fill after the
 * server answers. rows() binds every adapter position into a fresh holder, so it reads rows that
 * are not on screen.
 */
package com.cg.android.hpcl.outlet;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.ServerRule;
import com.cg.android.hpcl.database.CitiesDB;
import com.cg.android.hpcl.database.StatesDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.OutletTable;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cg.android.hpcl.outlet.OutletRun.tapRow;
import static com.cg.android.hpcl.outlet.OutletRun.waitForMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The outlet locator's jobs from the outlet menu, against the app's server, at a location in
 * Mumbai (Kurla) given through the platform's location manager.
 */
@RunWith(RobolectricTestRunner.class)
public class OutletLocatorTest {

    /**
     * Wraps setUp and each test, so the screens' requests during a test go to a server that lives
     * for that test.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    private Application app;
    private OutletActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears the static CgUtils state before the location is set and the activity starts.
        OutletRun.reset();
        OutletRun.atKurla();
        activity = OutletRun.start();
    }

    @Test
    public void nearestOutletThenTheListWithNearestAndCheapestMarked() {
        // Opens the nearest outlet screen and waits for its view.
        openNearest();
        assertEquals("HP Petrol Pump Kurla", text(R.id.location_title));
        // The detail line starts with the distance, 0.81 km from the Kurla fix, then the petrol
        // rate; the full line is the failure message.
        assertTrue(text(R.id.location_detail), text(R.id.location_detail).startsWith("0.81 km | Petrol - 104.21"));

        activity.findViewById(R.id.l_view_more_outlet).performClick();
        // Waits until the outlet list has bound rows before reading them.
        RecyclerView list = waitForList(OutletListFragment.class, R.id.outlet_list);
        // in distance order: Kurla (nearest), Andheri (cheapest diesel), Bandra (cheapest petrol), Dadar
        assertEquals(Arrays.asList("HP Petrol Pump Kurla Nearest", "HP Petrol Pump Andheri Cheapest",
                "HP Petrol Pump Bandra Cheapest", "HP Petrol Pump Dadar "), rows(list));

        // Row 2 is Bandra in the distance order above.
        tapRow(list, 2);
        assertTrue(current() instanceof OutletDetailFragment);
        assertEquals("HP Petrol Pump Bandra", text(R.id.t_outlet_name));
    }

    @Test
    public void mapShowsTheOutletsAndTheInfoWindowOpensTheDetail() {
        openNearest();
        // The nearest location view opens the map page.
        activity.findViewById(R.id.l_nearest_location).performClick();
        GoogleMap map = waitForMap(activity);
        // four outlets and the current location, the nearest with its own pin
        assertEquals(5, map.getMarkers().size());
        // The first marker is the Kurla outlet, which carries light_blue_pin as the nearest.
        Marker kurla = map.getMarkers().get(0);
        assertEquals(R.drawable.light_blue_pin, kurla.getIcon().getResourceId());

        // Returns the info window view the app supplies and fires its click; the detail opens once
        // the queued fragment change runs.
        View window = map.performInfoWindowClick(kurla);
        assertEquals("HP Petrol Pump Kurla", ((TextView) window.findViewById(R.id.txtTitle)).getText().toString());
        Screens.run(100);
        assertTrue(current() instanceof OutletDetailFragment);
        assertEquals("HP Petrol Pump Kurla", text(R.id.t_outlet_name));
        assertEquals("104.21", text(R.id.t_petrol_rate));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.fac_icon_list)).getAdapter().getItemCount());

        // Back from the detail returns to the map, whose list item lists the four outlets without
        // the current location.
        activity.onBackPressed();
        waitForMap(activity);
        shadowOf(activity).clickMenuItem(R.id.item_list);
        assertEquals(4, waitForList(OutletListFragment.class, R.id.outlet_list).getAdapter().getItemCount());
    }

    @Test
    public void withNoNetworkTheMapPageShowsItsNotice() {
        // Marks every network disconnected before the map page opens, so the page finds no
        // connection.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        // switchContent puts the map page in place directly, without the menu.
        activity.switchContent(new MapFragment(), "MapFragment");
        Screens.run(100);
        WebView page = (WebView) activity.findViewById(R.id.webview);
        // With no connection the WebView loads the bundled error page.
        assertEquals("file:///android_asset/err.html", shadowOf(page).getLastLoadedUrl());
        // the page has loaded, as the platform tells its client
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // After the page reports it has finished, the map page is still in place.
        assertTrue(current() instanceof MapFragment);
    }

    @Test
    public void favouriteAsksForLoginThenIsKeptByTheServerAndListed() throws Exception {
        // Still logged out here, so the favourite tap toasts and moves to the login fragment.
        openDetailOfNearest();
        activity.findViewById(R.id.l_favorite).performClick();
        Screens.run(100);
        assertEquals(app.getString(R.string.str_pls_login_first), ShadowToast.getTextOfLatestToast());
        assertEquals("LoginFragment", current().getTag());

        // Logs in on the server; userId is used below to read what the server kept for that user.
        int userId = ServerRule.logIn();
        openDetailOfNearest();
        activity.findViewById(R.id.l_favorite).performClick();
        // The favourite goes to the server first, so the test waits for the toast that confirms
        // the update.
        Screens.runUntil("the favourite's answer", 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                return app.getString(R.string.str_favorites_updated).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The server keeps the Kurla outlet, id 1003, as the user's first favourite.
        assertEquals(1003L, serverRule.server.outlets.favouriteOutlets(userId).get(0).get("outletId"));
        // A further wait before the local favourites table is read; it then holds the one outlet.
        Screens.run(500);
        assertEquals(1, OutletTable.getOutletFavoriteList(app).size());

        for (int i = 0; i < 3; i++) { // detail, map, nearest outlet, outlet menu
            activity.onBackPressed();
            Screens.run(100);
        }
        // Row 5 opens the favourites list.
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_main_list), 5);
        RecyclerView favourites = waitForList(FavoriteOutletListFragment.class, R.id.fav_outlet_list);
        // Nothing after the name: a label that is not visible adds no text.
        assertEquals(Arrays.asList("HP Petrol Pump Kurla "), rows(favourites));
    }

    @Test
    public void shareSendsTheOutletsText() {
        openDetailOfNearest();
        activity.findViewById(R.id.l_share).performClick();
        // Share starts a chooser whose EXTRA_INTENT is the send intent.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is the name, the two rates, then the outlet's location line, each on its own
        // line.
        assertEquals("HP Petrol Pump Kurla\nPetrol - 104.21 Diesel - 92.15\nLBS Marg Kurla West Mumbai 400070",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void outletsByStateAndCityOnTheMap() throws Exception {
        // the states and cities as the appData answer stores them
        CgUtils.getHelper(app).getStatesDao().create(new StatesDB(1, "Maharashtra", "MH"));
        CgUtils.getHelper(app).getStatesDao().create(new StatesDB(2, "Karnataka", "KA"));
        // Both cities belong to state 1, the first state created.
        CgUtils.getHelper(app).getCitiesDao().create(new CitiesDB(101, "Mumbai", 1, 101));
        CgUtils.getHelper(app).getCitiesDao().create(new CitiesDB(102, "Pune", 1, 102));

        // Row 2 opens the state and city search.
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_main_list), 2);
        assertTrue(current() instanceof CityOutletFragment);
        ((Spinner) activity.findViewById(R.id.sp_state)).setSelection(1);
        Screens.run(100);
        ((Spinner) activity.findViewById(R.id.sp_city)).setSelection(2);
        Screens.run(100);
        activity.findViewById(R.id.search_button).performClick();
        GoogleMap map = waitForMap(activity);
        // the two Pune outlets and the current location; the camera on the first outlet
        assertEquals(3, map.getMarkers().size());
        // The camera's target is the first Pune outlet, 18.5308; 1e-6 allows for floating-point
        // error.
        assertEquals(18.5308, map.getCameraTarget().latitude, 1e-6);
    }

    @Test
    public void searchByNameListsTheOutletsInPlace() {
        // Opens the name search directly, without the menu.
        activity.switchContent(new SearchOutletFragment(), "SearchOutletFragment");
        Screens.run(100);
        ((EditText) activity.findViewById(R.id.ed_txt_name)).setText("bandra");
        activity.findViewById(R.id.search_button).performClick();
        // The search answer comes from the server, so the test waits until the list has an adapter
        // with rows.
        Screens.runUntil("the search's answer", 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                RecyclerView list = (RecyclerView) activity.findViewById(R.id.outlet_list);
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        // Only Bandra matches the lowercase query, and it has no label.
        assertEquals(Arrays.asList("HP Petrol Pump Bandra "),
                rows((RecyclerView) activity.findViewById(R.id.outlet_list)));

        // a search that finds nothing leaves no row to tap
        ((EditText) activity.findViewById(R.id.ed_txt_name)).setText("zzz-none");
        activity.findViewById(R.id.search_button).performClick();
        // The not-found toast marks the answer; 100 more then lets the list settle before its
        // children are counted.
        Screens.runUntil("the search's answer", 10000, () -> app.getString(R.string.str_outlets_not_found)
                .equals(ShadowToast.getTextOfLatestToast()));
        Screens.run(100);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.outlet_list)).getChildCount());
    }

    // ---- steps ----

    private void openNearest() {
        // Menu row 0 is the nearest outlet; its view appears only after the server answers.
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_main_list), 0);
        Screens.runUntil("the nearest outlet", 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                return current() instanceof NearestOutletFragment && current().getView() != null;
            }
        });
    }

    private void openDetailOfNearest() {
        // Puts the outlet menu back first, so this step works from any screen, including the login
        // screen.
        activity.switchContent(new MainOutletFragment(), "MainOutlet");
        Screens.run(100);
        openNearest();
        activity.findViewById(R.id.l_nearest_location).performClick();
        GoogleMap map = waitForMap(activity);
        // The first marker is the nearest outlet; its info window click opens that outlet's
        // detail.
        map.performInfoWindowClick(map.getMarkers().get(0));
        Screens.run(100);
    }

    /**
     * Waits for a fragment of the given class whose list has at least one bound child, then
     * returns that list.
     */
    private RecyclerView waitForList(final Class<? extends Fragment> screen, final int listId) {
        Screens.runUntil(screen.getSimpleName(), 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                return screen.isInstance(current()) && current().getView() != null
                        && ((RecyclerView) activity.findViewById(listId)).getChildCount() > 0;
            }
        });
        return (RecyclerView) activity.findViewById(listId);
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_outlet);
    }

    /**
     * Reads a TextView's text in the outlet activity by id.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Each row's outlet name and its nearest/cheapest label. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<String>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binds each position into a new holder instead of reading children, so rows that are
            // off screen are included.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView label = (TextView) holder.itemView.findViewById(R.id.location_distance_info);
            // A hidden label adds nothing, leaving the name with a trailing space.
            rows.add(((TextView) holder.itemView.findViewById(R.id.location_title)).getText() + " "
                    + (label.getVisibility() == View.VISIBLE ? label.getText() : ""));
        }
        return rows;
    }
}
