/*
 * Schedules a repeating wake-up broadcast to this receiver. On each broadcast it works off the
 * main thread: it takes a location, posts a NEARBY request, keeps the outlet with the smallest
 * dist and that outlet's facilities, and posts a notification for it. SetAlarm and CancelAlarm
 * build the same PendingIntent, so cancelling matches the alarm that was set, and a second
 * SetAlarm replaces the first. The facilities go to the shared CgUtils.facilityList, not into the
 * intent.
 */
package com.cg.android.hpcl.utils;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.support.v4.app.NotificationCompat;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.outlet.DummyNotificationDetailActivity;
import com.cg.android.hpcl.outlet.Facilities;
import com.cg.android.hpcl.outlet.Outlets;
import com.cg.android.hpcl.webservice.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The next-fuel-station prompt (SetNotificationFragment): a repeating alarm that, each time it
 * fires, asks the nearby service for the outlets around the current location and posts a
 * notification of the nearest one. Its tap opens DummyNotificationDetailActivity with that outlet
 * (extra "NEAR_OUTLET").
 */
public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = AlarmManagerBroadcastReceiver.class.getSimpleName();
    private static final String NEARBY_URL = "http://203.0.113.10/MyHPCLv5.4/api/v1/user/nearby";
    /**
     * A fixed id, so each new notification replaces the previous one instead of adding another.
     */
    private static final int NOTIFICATION_ID = 9;

    public static void SetAlarm(Context context, long interval) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The first broadcast comes one interval from now and then every interval milliseconds;
        // RTC_WAKEUP wakes the device for it.
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval,
                getAlarmIntent(context));
    }

    public static void CancelAlarm(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(getAlarmIntent(context));
    }

    private static PendingIntent getAlarmIntent(Context context) {
        Intent intent = new Intent(context, AlarmManagerBroadcastReceiver.class);
        // Request code 0 and an intent naming only this receiver, so every call yields an equal
        // PendingIntent, which is what AlarmManager matches on.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // goAsync keeps the broadcast alive after onReceive returns, so the network call can run
        // on its own thread; finish in the finally releases it even when the lookup throws.
        final PendingResult pendingResult = goAsync();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Outlets nearest = findNearestOutlet(context);
                    if (nearest != null) {
                        showNotification(context, nearest);
                    }
                } finally {
                    if (pendingResult != null) {
                        pendingResult.finish();
                    }
                }
            }
        }).start();
    }

    /**
     * Posts nearby (NEARBY) for the current location; keeps the facilities of the nearest outlet in
     * CgUtils.facilityList, where the detail screen looks for them.
     */
    private Outlets findNearestOutlet(Context context) {
        // The tracker's fix is tried first, then the last fix kept in CgUtils.myLocation; with
        // neither, no request is made and no notification is posted.
        Location location = new GPSTrackerNew(context).getLocation();
        if (location == null) {
            location = CgUtils.myLocation;
        }
        if (location == null) {
            CgUtils.showLog(TAG, "no location");
            return null;
        }
        Outlets nearest = null;
        try {
            JSONObject json = new JSONObject();
            json.put("type", "NEARBY");
            json.put("lat", location.getLatitude());
            json.put("lng", location.getLongitude());
            // Only the position is filled; the other filters are sent as empty strings.
            json.put("city", "");
            json.put("statecd", "");
            json.put("query", "");
            json.put("places", "");
            JSONObject result = new JSONObject(WebServiceClient.sendReceive(NEARBY_URL, json.toString()));
            // A missing success flag reads as false, so an answer without it, or without outlets,
            // gives no notification and leaves facilityList as it was.
            if (!result.optBoolean("success") || !result.has("outlets")) {
                return null;
            }
            JSONArray outlets = result.getJSONArray("outlets");
            for (int i = 0; i < outlets.length(); i++) {
                JSONObject o = outlets.getJSONObject(i);
                // Keeps the smallest dist seen: with dists 3.2, 1.5 and 2.0, the outlet is
                // replaced at 3.2 and at 1.5 and kept at 2.0. On a tie, the earlier outlet stays.
                if (nearest == null || o.getDouble("dist") < nearest.getDistance()) {
                    nearest = new Outlets();
                    nearest.setOutletId(o.getInt("outletId"));
                    nearest.setOutletName(o.getString("outletname"));
                    nearest.setAddress1(o.optString("add1"));
                    nearest.setAddress2(o.optString("add2"));
                    nearest.setAddress3(o.optString("add3"));
                    nearest.setAddress4(o.optString("add4"));
                    nearest.setLatitude(o.getDouble("latitude"));
                    nearest.setLongitude(o.getDouble("longitude"));
                    nearest.setHsdDate(o.optString("hsd_eff_date"));
                    nearest.setPowerDate(o.optString("power_eff_date"));
                    nearest.setTurboDate(o.optString("turbo_eff_date"));
                    nearest.setMsDate(o.optString("ms_eff_date"));
                    // Rates arrive as strings and are parsed here; a value that does not parse
                    // throws and ends the lookup in the catch below.
                    nearest.setTurboRate(Float.parseFloat(o.getString("turborate")));
                    nearest.setPowerRate(Float.parseFloat(o.getString("powerrate")));
                    nearest.setMsRate(Float.parseFloat(o.getString("msrate")));
                    nearest.setHsdRate(Float.parseFloat(o.getString("hsdrate")));
                    nearest.setCity(o.optString("city"));
                    nearest.setStateCode(o.optString("state_code"));
                    nearest.setDistance(o.getDouble("dist"));
                }
            }
            // Cleared only after a successful answer, then filled with the facilities whose
            // outletId is the chosen outlet's; with no outlets or no facilities array it stays
            // empty.
            CgUtils.facilityList.clear();
            JSONArray facilities = result.optJSONArray("facilities");
            for (int i = 0; nearest != null && facilities != null && i < facilities.length(); i++) {
                JSONObject f = facilities.getJSONObject(i);
                if (f.getInt("outletId") == nearest.getOutletId()) {
                    CgUtils.facilityList.add(new Facilities(f.getInt("facilityId"), f.getInt("outletId")));
                }
            }
        } catch (Exception e) {
            // Any network or JSON failure is only logged here.
            CgUtils.showLog(TAG, "nearby failed: " + e);
        }
        return nearest;
    }

    private void showNotification(Context context, Outlets outlet) {
        Intent detailIntent = new Intent(context, DummyNotificationDetailActivity.class);
        // The whole outlet goes into the intent as an extra, so Outlets has to be Serializable or
        // Parcelable.
        detailIntent.putExtra("NEAR_OUTLET", outlet);
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP brings back
        // an open detail screen instead of stacking another one.
        detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, detailIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        String title = context.getResources().getString(R.string.next_fuel_station);
        // The text reads as the name followed by the distance to two decimals; for example, 1.456
        // shows as "1.46 km".
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notifiction)
                .setContentTitle(title)
                .setContentText(outlet.getOutletName() + ", " + String.format("%.2f", outlet.getDistance()) + " km")
                .setAutoCancel(true)
                .setContentIntent(contentIntent);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
