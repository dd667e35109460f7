package com.elvivia.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Started by the app on its first launch: while the first launch is not yet tracked, hands it to
 * ElviviaReceiver ({@link ElviviaReceiver#ACTION_FIRST_LAUNCH}), which sends the tracking hit
 * with the referrer and unique id it stored from the install referrer broadcast.
 */
public class ElviviaObject {

	public ElviviaObject(Context context) {
		SharedPreferences elviviaSharedPreferences = context.getApplicationContext().getSharedPreferences(ElviviaReceiver.SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
		if (elviviaSharedPreferences.getBoolean(ElviviaReceiver.SHARED_PREF_FISRT_LUNCH_PREF_KEY, true)) {
			Intent firstLaunchIntent = new Intent(context, ElviviaReceiver.class);
			firstLaunchIntent.setAction(ElviviaReceiver.ACTION_FIRST_LAUNCH);
			context.sendBroadcast(firstLaunchIntent);
		}
	}
}
