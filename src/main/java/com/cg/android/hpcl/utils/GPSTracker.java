package com.cg.android.hpcl.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's current location from the platform LocationManager: the newest last known
 * fix of the GPS and network providers. CgUtils.startGPS registers the MyListener that keeps
 * CgUtils.myLocation up to date afterwards.
 */
public class GPSTracker {

    private static final String TAG = "GPSTracker";
    private LocationManager locationManager;

    public GPSTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * @return the newest last known location, or null when no provider has one or location
     * access has not been granted yet
     */
    public Location getLocation() {
        Location location = null;
        if (locationManager == null) {
            return null;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            } catch (SecurityException e) {
                CgUtils.showLog(TAG, "no location permission: " + e.getMessage());
            }
        }
        return location;
    }
}
