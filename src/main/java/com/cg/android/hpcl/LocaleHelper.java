/*
 * Stores the chosen language code in the default shared preferences and pushes it into both the
 * JVM default locale and a context's resource configuration. onCreate reads the stored code,
 * falling back to the device's current language when none is saved. setLocale writes the code
 * before applying it, so the next process start sees the same choice.
 */
package com.cg.android.hpcl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the app's language: setLocale applies "en" or "hi" to the resources and remembers it, and
 * onCreate applies the remembered one when the process starts.
 */
public class LocaleHelper {

    /**
     * Preference key shared by onCreate and setLocale; the value under it is a bare language code.
     */
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static void onCreate(Application application) {
        String language = PreferenceManager.getDefaultSharedPreferences(application)
                .getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
        apply(application, language);
    }

    public static void setLocale(Activity activity, String language) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(SELECTED_LANGUAGE, language).apply();
        // Updates the activity and the application context separately, since each can hold its own
        // Resources object.
        apply(activity, language);
        apply(activity.getApplicationContext(), language);
    }

    private static void apply(Context context, String language) {
        Locale locale = new Locale(language);
        // Also sets the JVM-wide default, so any code that reads Locale.getDefault sees the new
        // language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
