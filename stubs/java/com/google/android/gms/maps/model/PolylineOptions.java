/*
 * Stand-in for Google Maps' PolylineOptions (see maps/SupportMapFragment): the points of a line the
 * map keeps; width, colour and geodesic flag are taken and not kept, as nothing draws.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    private final List<LatLng> points = new ArrayList<LatLng>();

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng latLng : latLngs) {
            points.add(latLng);
        }
        return this;
    }

    public PolylineOptions width(float w) {
        return this;
    }

    public PolylineOptions color(int c) {
        return this;
    }

    public PolylineOptions geodesic(boolean g) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
