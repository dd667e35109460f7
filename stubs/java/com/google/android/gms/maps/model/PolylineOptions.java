/*
 * Stand-in for Google Maps' PolylineOptions (see maps/SupportMapFragment): the points, width,
 * colour and geodesic flag of a line the map keeps.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    private final List<LatLng> points = new ArrayList<LatLng>();
    private float width;
    private int color;
    private boolean geodesic;

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng latLng : latLngs) {
            points.add(latLng);
        }
        return this;
    }

    public PolylineOptions width(float w) {
        width = w;
        return this;
    }

    public PolylineOptions color(int c) {
        color = c;
        return this;
    }

    public PolylineOptions geodesic(boolean g) {
        geodesic = g;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
