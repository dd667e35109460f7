package com.cg.android.hpcl.outlet;

/**
 * A service place near the user (hospital, police station, ...) as the nearby service answers
 * it for a PLACE search: its id, its kind (the AppService code), name, address and position.
 */
public class Places {

    private String placeId;
    private int type;
    private String placeName;
    private String address;
    private double latitude;
    private double longitude;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
