package com.cg.android.hpcl.utils;

import android.content.Context;

/**
 * The location reader of the outlet screens: the same job as GPSTracker (the newest last known fix
 * of the platform's GPS and network providers, or null), under the name those screens use.
 */
public class GPSTrackerNew extends GPSTracker {

    public GPSTrackerNew(Context context) {
        super(context);
    }
}
