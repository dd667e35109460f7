/*
 * Stand-in for Firebase Remote Config with its old API (getInstance, setDefaults(int),
 * fetch(long), activateFetched, getInfo): no served firebase-config has those calls. The
 * defaults are read for real from the XML resource given to setDefaults (<defaultsMap> of
 * <entry><key/><value/></entry>); fetch asks Remote Config's fetch service (its REST address, on
 * a background thread) for the values published to the app, and activateFetched makes them the
 * ones the app reads, before the defaults. It hangs on the FirebaseApp that the app initializes.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Context context;
    /** The fetch service; the project is the number in the app's Firebase app id. */
    private static final String FETCH_URL = "https://firebaseremoteconfig.googleapis.com/v1/projects/%s/namespaces/firebase:fetch";

    /** The one thread the fetches run on. */
    private static final Executor FETCHES = Executors.newSingleThreadExecutor();

    private final Map<String, String> defaults = new HashMap<String, String>();
    private final Map<String, String> active = new HashMap<String, String>();
    /** The values of the last fetch until they are activated; null when there are none. */
    private Map<String, String> fetched;
    private long fetchedAt;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** The instance of the default FirebaseApp; FirebaseApp.initializeApp must have run. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) {
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public Info getInfo() {
        return new Info();
    }

    /** Replaces the defaults with the key/value entries of the XML resource. */
    public void setDefaults(int resourceId) {
        Map<String, String> read = new HashMap<String, String>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable defaults resource " + resourceId, e);
        } finally {
            parser.close();
        }
        defaults.clear();
        defaults.putAll(read);
    }

    /**
     * Asks the fetch service for the published values, unless the last fetch is younger than
     * cacheExpirationSeconds; the task fails when the service cannot be reached or answers an error.
     */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        if (fetchedAt > 0 && System.currentTimeMillis() - fetchedAt < cacheExpirationSeconds * 1000) {
            return Tasks.forResult(null);
        }
        final String appId = FirebaseApp.getInstance().getOptions().getApplicationId();
        return Tasks.call(FETCHES, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                HttpURLConnection connection = (HttpURLConnection) new URL(String.format(FETCH_URL,
                        appId.split(":")[1])).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(new JSONObject().put("appId", appId).toString().getBytes("UTF-8"));
                }
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Remote Config fetch answered " + connection.getResponseCode());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                JSONObject entries = new JSONObject(body.toString("UTF-8")).optJSONObject("entries");
                Map<String, String> values = new HashMap<String, String>();
                for (Iterator<String> keys = entries == null ? null : entries.keys(); keys != null && keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entries.getString(key));
                }
                synchronized (FirebaseRemoteConfig.this) {
                    fetched = values;
                    fetchedAt = System.currentTimeMillis();
                }
                return null;
            }
        });
    }

    /** Makes the last fetched values the active ones; false when nothing was fetched since the last call. */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return true;
    }

    /** The active value, else the default, else "". */
    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim();
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /** What the instance knows about its state: here only its settings. */
    public class Info {

        public FirebaseRemoteConfigSettings getConfigSettings() {
            return settings;
        }
    }
}
