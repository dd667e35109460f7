/*
 * Stand-in for Fabric, the host of the Crashlytics kit (not served in a usable form). A plain
 * stand-in: it starts nothing and sends nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
