package com.cg.android.hpcl.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.io.IOException;
import java.util.List;

/**
 * This is a listener class which is used to get the change in the location value it checks whether location is changed or not
 */
public class MyListener implements LocationListener {

    private static final String TAG = "MyListener";
    private Context mContext;
   
    private OnAddressChangeListener mListener=null;

    /**
     * Constructor to initialize the variable.
     * @param context used to get the current activity instance from where it is called
     */
    public MyListener(Context context) {

        mContext = context;
    }

    /**
     * This method is used to set listener for address change
     *
     * @param l used to get the listener
     */
    public void setOnAddressChangeListener(OnAddressChangeListener l) {

        mListener = l;
    }

    /**
     * This method gets called whenever location is changed and if the location is changed it sets the new latitude ang longitude value
     *
     * @param location used to get the current location
     */
    public void onLocationChanged(Location location) {

        CgUtils.showLog(TAG, "I am in onLocationChanged!!!");

        CgUtils.showLog(TAG, "Provider" + location.getProvider());
        CgUtils.showLog(TAG, "Accuracy:" + String.valueOf(location.getAccuracy()));
        CgUtils.showLog(TAG, "Altitude:" + String.valueOf(location.getAltitude()));
        // The age compares the device clock with the fix time, using whole seconds.
        CgUtils.showLog(TAG, "LastUpdate: " + ((System.currentTimeMillis() - location.getTime()) / 1000) + " secs back.");

        // While CgUtils.isOverride is true, every fix is ignored and the shared location stays as
        // it was.
        if (!CgUtils.isOverride) {
            if (mListener != null) {
                if (CgUtils.myLocation != null) {

                    // moved more than 25 metres
                    if (25.0F < CgUtils.myLocation.distanceTo(location)) {
                        CgUtils.showLog(TAG, "Calling getAddress");
                    }
                }
            }

            // accept fixes more accurate than 10 metres and younger than 120 seconds
            if (10.0F > location.getAccuracy() && 120L > ((System.currentTimeMillis() - location.getTime()) / 1000)) {

                // Ages are truncated to whole seconds: a fix 119,999 ms old counts as 119 and is
                // accepted, while one 120,000 ms old counts as 120 and is not. A fix with 8 m
                // accuracy passes, but one with 15 m does not.
                CgUtils.myLocation = location;

            } else if (CgUtils.myLocation != null && 120L < ((location.getTime() - CgUtils.myLocation.getTime()) / 1000)) {

                CgUtils.myLocation = location;
            }

        }
    }

    /**
     * This method is used when the provider has been disabled than this method will be called
     *
     * @param provider used to get the instance of the provider
     */
    public void onProviderDisabled(String provider) {

        CgUtils.showLog(TAG, "GPS Disabled!!!");
        // The stored location is cleared on disable. Enabling the provider does not restore it;
        // only the next accepted fix sets it again.
        CgUtils.myLocation = null;
        CgUtils.isGPSEnabled = false;
        CgUtils.showLog(TAG, "GPS Disabled by user!!! Enable it for the application to work correctly!!!");
    }

    /**
     * This method is called when provider is enabled
     * @param provider used to store the instance of the provider.
     */
    public void onProviderEnabled(String provider) {

        CgUtils.showLog(TAG, "GPS Enabled!!!");
        CgUtils.isGPSEnabled = true;
    }

    /**
     * this method gets called when status of the provider changes
     *
     * @param provider used to get the instance of provider
     * @param status   used to get the status of provider if it is changed
     * @param extras   used to get the extra information
     */
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }


    
    /**
     * This method is used to get the address from latitude and longitude by using geocoder
     * @param loc used to store the current location
     * @return address returns the new address
     */
    public String getAddress(Location loc) {
        // getFromLocation is a blocking network lookup, so this method should run off the main
        // thread.
        Geocoder geoCoder = new Geocoder(mContext);
        StringBuilder builder = new StringBuilder();
        try {
            List<Address> address = geoCoder.getFromLocation(
                    loc.getLatitude(), loc.getLongitude(), 1);
            // At most one result is requested. An empty result and an IOException give the same
            // fallback text.
            if (address.size() == 0)
            	builder.append( "Unable to determine your current Address");
            else {
                Address returnAddress = address.get(0);
                if(null!=returnAddress.getFeatureName())
                {
                	builder.append(returnAddress.getFeatureName());
                }
                if(null!=returnAddress.getLocality())
                {
                	// Each part is added only if present. With no feature name, the text starts
                	// with ", ", for example ", Locality, Country".
                	builder.append(", "+returnAddress.getLocality());
                }
                if(null!=returnAddress.getCountryName())
                {
                	builder.append(", "+returnAddress.getCountryName());
                }
            }
        } catch (IOException ex) {
            CgUtils.showLog(TAG, ex.toString());
            builder.append( "Unable to determine your current Address");
        }
        return builder.toString(); 
    }
    /**
     * Receives a resolved address string.
     */
    public interface OnAddressChangeListener {
        void onAddressChange(String Address);
    }
}
