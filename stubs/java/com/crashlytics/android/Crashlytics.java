/*
 * Stand-in for Crashlytics, the crash-reporting kit (not served in a usable form). A plain
 * stand-in: it reports nothing; it only lets the app's start-up code run.
 */
package com.crashlytics.android;

public class Crashlytics {
}
