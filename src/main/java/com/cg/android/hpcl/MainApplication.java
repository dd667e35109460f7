/*
 * Application subclass that passes itself to LocaleHelper when the process starts, before any
 * activity is created.
 */
package com.cg.android.hpcl;

import android.app.Application;

@SuppressWarnings("HardCodedStringLiteral")
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LocaleHelper.onCreate(this);
    }
}
