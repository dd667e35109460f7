/*
 * A plain holder for one outlet, with a getter and setter for every field, plus Parcelable support
 * so an instance can travel in an Intent or Bundle. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order and with the same types. CREATOR is what the
 * platform uses to rebuild an instance from that stream. Nothing here computes values: the
 * distance and rates are stored as given.
 */
package com.cg.android.hpcl.outlet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An outlet as the nearby and route services answer it: name, address, position, the fuel rates
 * with their dates, and the distance from the searched point. Parcelable, so that a notification
 * can hand one to DummyNotificationDetailActivity ("NEAR_OUTLET").
 */
public class Outlets implements Parcelable {

    /**
     * outletId is the only int field and is written first; a new field has to be added at the same
     * position in both writeToParcel and the Parcel constructor.
     */
    private int outletId;
    private String outletName;
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private double latitude;
    private double longitude;
    private String hsdDate;
    private String powerDate;
    private String turboDate;
    private String msDate;
    /**
     * Rates are floats while the dates are strings; the rates are parceled in the order turbo,
     * power, ms, hsd, which differs from the order of the date fields.
     */
    private float turboRate;
    private float powerRate;
    private float msRate;
    private float hsdRate;
    private String city;
    private String stateCode;
    /**
     * A double here, unlike the float distance in ClosestStoreTable, and parceled as a double.
     */
    private double distance;
    private String roCode;

    /**
     * Used by callers that fill the fields through setters; all strings start null and all numbers
     * zero.
     */
    public Outlets() {
    }

    /**
     * Reads values back in the order writeToParcel wrote them; any mismatch in order or type
     * shifts every later field, for example reading a float where a double was written.
     */
    protected Outlets(Parcel in) {
        outletId = in.readInt();
        outletName = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        address3 = in.readString();
        address4 = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        hsdDate = in.readString();
        powerDate = in.readString();
        turboDate = in.readString();
        msDate = in.readString();
        turboRate = in.readFloat();
        powerRate = in.readFloat();
        msRate = in.readFloat();
        hsdRate = in.readFloat();
        city = in.readString();
        stateCode = in.readString();
        distance = in.readDouble();
        roCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset string travels as null and comes back as null.
        dest.writeInt(outletId);
        dest.writeString(outletName);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(address3);
        dest.writeString(address4);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(hsdDate);
        dest.writeString(powerDate);
        dest.writeString(turboDate);
        dest.writeString(msDate);
        dest.writeFloat(turboRate);
        dest.writeFloat(powerRate);
        dest.writeFloat(msRate);
        dest.writeFloat(hsdRate);
        dest.writeString(city);
        dest.writeString(stateCode);
        dest.writeDouble(distance);
        dest.writeString(roCode);
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    /**
     * The platform looks up this public static field by the name CREATOR to unparcel Outlets, so
     * it must keep that name.
     */
    public static final Creator<Outlets> CREATOR = new Creator<Outlets>() {
        @Override
        public Outlets createFromParcel(Parcel in) {
            return new Outlets(in);
        }

        @Override
        public Outlets[] newArray(int size) {
            // Used when unparceling arrays; every element starts null.
            return new Outlets[size];
        }
    };

    public int getOutletId() {
        return outletId;
    }

    public void setOutletId(int outletId) {
        this.outletId = outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getAddress4() {
        return address4;
    }

    public void setAddress4(String address4) {
        this.address4 = address4;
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

    public String getHsdDate() {
        return hsdDate;
    }

    public void setHsdDate(String hsdDate) {
        this.hsdDate = hsdDate;
    }

    public String getPowerDate() {
        return powerDate;
    }

    public void setPowerDate(String powerDate) {
        this.powerDate = powerDate;
    }

    public String getTurboDate() {
        return turboDate;
    }

    public void setTurboDate(String turboDate) {
        this.turboDate = turboDate;
    }

    public String getMsDate() {
        return msDate;
    }

    public void setMsDate(String msDate) {
        this.msDate = msDate;
    }

    public float getTurboRate() {
        return turboRate;
    }

    public void setTurboRate(float turboRate) {
        this.turboRate = turboRate;
    }

    public float getPowerRate() {
        return powerRate;
    }

    public void setPowerRate(float powerRate) {
        this.powerRate = powerRate;
    }

    public float getMsRate() {
        return msRate;
    }

    public void setMsRate(float msRate) {
        this.msRate = msRate;
    }

    public float getHsdRate() {
        return hsdRate;
    }

    public void setHsdRate(float hsdRate) {
        this.hsdRate = hsdRate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * Returned exactly as it was set; the class does no conversion of unit or precision.
     */
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * roCode is the last value in the parcel, after distance.
     */
    public String getRoCode() {
        return roCode;
    }

    public void setRoCode(String roCode) {
        this.roCode = roCode;
    }
}
