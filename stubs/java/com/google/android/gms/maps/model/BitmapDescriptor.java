/*
 * Stand-in for Google Maps' BitmapDescriptor (see maps/SupportMapFragment): the drawable resource of
 * a marker's icon, which nothing draws.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
