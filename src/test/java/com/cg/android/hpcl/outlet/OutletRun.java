package com.cg.android.hpcl.outlet;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.GPSTracker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The outlet tests' shared steps: the state the outlet screens keep, the device at a location in
 * Mumbai (Kurla) as the home screen leaves it, the outlet screen, the map and a tap.
 */
class OutletRun {

    /** Clears what the outlet screens keep in CgUtils from an earlier test. */
    static void reset() {
        CgUtils.FILTER_CLICKED = false;
        CgUtils.favOutletClicked = false;
        CgUtils.nearestOutlet = null;
        CgUtils.cheapPetrolOutlet = null;
        CgUtils.cheapDisealOutlet = null;
        CgUtils.currentOutletEnum = null;
        CgUtils.routeOutletClicked = false;
        CgUtils.savedRouteClicked = false;
        CgUtils.outletFacilitiesMainClicked = false;
        CgUtils.otherServicesMainClicked = false;
        CgUtils.outletFilterApplyClicked = false;
        CgUtils.nearestOutletFragClicked = false;
        CgUtils.otherFilterApplyClicked = false;
        CgUtils.facilityList.clear();
        CgUtils.selectedObject = null;
        CgUtils.selectedFromSearchListObject = null;
        CgUtils.isCalledFromNewFeedBack = false;
    }

    /** A GPS fix at Kurla, and the location and networks as the home screen finds them. */
    static void atKurla() {
        Application app = RuntimeEnvironment.getApplication();
        Screens.locate(LocationManager.GPS_PROVIDER, 19.0760, 72.8777);
        // what the home screen does on start (DashboardActivity.onCreate)
        CgUtils.gps = new GPSTracker(app);
        CgUtils.myLocation = CgUtils.gps.getLocation();
        // Robolectric's networks (mobile connected), named as a device names them
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName",
                    network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    static OutletActivity start() {
        OutletActivity activity = Robolectric.buildActivity(OutletActivity.class).setup().get();
        Screens.run(100);
        return activity;
    }

    /** The map of the outlet screen's map page, once it shows. */
    static GoogleMap waitForMap(OutletActivity activity) {
        Screens.runUntil("the map", 10000, () -> current(activity) instanceof MapFragment
                && current(activity).getView() != null);
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) current(activity).getChildFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> map[0] = googleMap);
        Screens.run(100);
        return map[0];
    }

    private static Fragment current(OutletActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_outlet);
    }

    /** A finger's tap on the row, scrolled into view, as RecyclerItemClickListener sees it. */
    static void tapRow(RecyclerView list, int position) {
        Screens.run(50);
        list.scrollToPosition(position);
        Screens.run(50);
        Screens.tap(list, position);
        Screens.run(50);
    }
}
