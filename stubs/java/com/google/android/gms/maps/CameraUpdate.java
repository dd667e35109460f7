/*
 * Stand-in for Google Maps' CameraUpdate (see SupportMapFragment): a camera move to a target
 * (null keeps the current one); the map keeps no zoom.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
