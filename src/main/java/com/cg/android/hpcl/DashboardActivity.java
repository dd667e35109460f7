/*
 * Builds the home screen. onCreate finds the tiles and buttons, sends every click through onClick,
 * and wires the optional web link from stored preferences. It then creates the shared GPS tracker
 * in CgUtils and shows an Eula. It also compares the installed version code with the static
 * appVersion to decide on an update popup. onResume asks for location permission at most once per
 * instance and starts GPS when allowed, and onDestroy stops it. A tapped push notification reaches
 * this screen through the "NotificationCame" extra, both on creation and, for an instance that is
 * already running, in onNewIntent.
 */
package com.cg.android.hpcl;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.about.AboutActivity;
import com.cg.android.hpcl.about.Eula;
import com.cg.android.hpcl.cashless.CashlessActivity;
import com.cg.android.hpcl.helpstips.HelpsTipsActivity;
import com.cg.android.hpcl.myhpcl.MyHpclActivity;
import com.cg.android.hpcl.notifications.NotificationActivity;
import com.cg.android.hpcl.outlet.OutletActivity;
import com.cg.android.hpcl.profile.ProfileActivity;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.GPSTracker;
import com.crashlytics.android.Crashlytics;
import com.elvivia.sdk.ElviviaObject;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

public class DashboardActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These static fields are shared by every instance. Nothing in this class assigns appVersion,
     * popupTitle, popupMsg or popup_on_weekend, or changes isCriticl from false, so
     * checkUpdateStatus reads whatever they hold when onCreate runs. An appVersion that was never
     * set stays 0 and offers no update.
     */
    public static boolean isCriticl = false;
    public static String popupTitle;
    public static String popupMsg;
    public static boolean popup_on_weekend;
    public static int appVersion;
    /**
     * Overwritten from preferences on each onCreate, so its initial false only matters before the
     * first dashboard is created.
     */
    public static boolean isLinkBtnVisible = false;
    String backPressedTag;
    TextView textViewCurrentAppVersion;
    TextView textViewLatestAppVersion;
    TextView textViewLinkBtnLable;

    ImageView imgNotification;

    private static final String TAG = DashboardActivity.class.getSimpleName();
    private LinearLayout grid1LinearLayout, grid2LinearLayout, grid3LinearLayout, grid5LinearLayout, grid6LinearLayout,
            grid7LinearLayout, grid8LinearLayout, gridRoadsideAssistanceLinearLayout, gridBheemLinearLayout, gridAppVersion;
    Button btnCall, btnCashless;
    private LinearLayout layoutBtnLink;
    private LocationManager locationManager;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Kept per instance, so a recreated activity, for example after rotation, may ask again.
     */
    private boolean locationPermissionRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Crash reporting is started before anything else here, so the rest of onCreate runs with
        // it active.
        Fabric.with(this, new Crashlytics());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // One editor is kept for the whole activity. The AppIsFirstLaunch write below stays
        // pending until the first commit on this editor, whichever method makes it.
        sharedPreferencesEditor = sharedPreferences.edit();
        sharedPreferencesEditor.putBoolean("AppIsFirstLaunch", false);
        isLinkBtnVisible = sharedPreferences.getBoolean(CgUtils.IS_LINK_BTN_VISIBLE, false);

        grid1LinearLayout = (LinearLayout) findViewById(R.id.grid_item1);
        grid2LinearLayout = (LinearLayout) findViewById(R.id.grid_item2);
        grid3LinearLayout = (LinearLayout) findViewById(R.id.grid_item3);
        grid5LinearLayout = (LinearLayout) findViewById(R.id.grid_item5);
        grid6LinearLayout = (LinearLayout) findViewById(R.id.grid_item6);
        grid7LinearLayout = (LinearLayout) findViewById(R.id.grid_item7);
        grid8LinearLayout = (LinearLayout) findViewById(R.id.grid_item8);
        gridRoadsideAssistanceLinearLayout = (LinearLayout) findViewById(R.id.grid_roadside_assistance);
        gridBheemLinearLayout = (LinearLayout) findViewById(R.id.grid_bheem);
        gridAppVersion = (LinearLayout) findViewById(R.id.grid_app_ver);
        textViewCurrentAppVersion = (TextView) findViewById(R.id.txt_cur_ver);
        textViewLatestAppVersion = (TextView) findViewById(R.id.txt_lat_ver);
        layoutBtnLink = (LinearLayout) findViewById(R.id.layout_btn_link);
        textViewLinkBtnLable = (TextView) findViewById(R.id.txt_link_btn_lable);
        btnCall = (Button) findViewById(R.id.btnCall);
        btnCashless = (Button) findViewById(R.id.btnGoCashLess);
        imgNotification = (ImageView) findViewById(R.id.img_notification);

        grid1LinearLayout.setOnClickListener(this);
        grid2LinearLayout.setOnClickListener(this);
        grid3LinearLayout.setOnClickListener(this);
        gridRoadsideAssistanceLinearLayout.setOnClickListener(this);
        grid5LinearLayout.setOnClickListener(this);
        grid6LinearLayout.setOnClickListener(this);
        grid7LinearLayout.setOnClickListener(this);
        grid8LinearLayout.setOnClickListener(this);
        gridBheemLinearLayout.setOnClickListener(this);
        imgNotification.setOnClickListener(this);
        btnCall.setOnClickListener(this);
        btnCashless.setOnClickListener(this);
        if (isLinkBtnVisible) {
            // The link button appears only when the flag is set and at least one of the two URLs
            // is non-empty. Otherwise the layout keeps its declared visibility and gets no click
            // listener.
            if (!TextUtils.isEmpty(sharedPreferences.getString(CgUtils.LINK_BTN_URL, "")) || !TextUtils.isEmpty(sharedPreferences.getString(CgUtils.LINK_BTN_URL_HINDI, ""))) {
                // Compares the language's display name in the default locale, so any locale whose
                // name is not exactly "English" gets the Hindi label.
                if (Locale.getDefault().getDisplayLanguage().toString().equals("English")) {
                    textViewLinkBtnLable.setText(sharedPreferences.getString(CgUtils.LINK_BTN_STRING, ""));
                } else {
                    textViewLinkBtnLable.setText(sharedPreferences.getString(CgUtils.LINK_BTN_STRING_HINDI, ""));
                }

                layoutBtnLink.setOnClickListener(this);
                layoutBtnLink.setVisibility(View.VISIBLE);

            }
        }
        // The flag defaults to false, so the ElviviaObject is created on the first launch only.
        // The commit also saves any pending edits on this editor, including AppIsFirstLaunch.
        if (!sharedPreferences.getBoolean("isFirstInstall", false)) {
            new ElviviaObject(this);
            sharedPreferencesEditor.putBoolean("isFirstInstall", true);
            sharedPreferencesEditor.commit();
        }
        // The tracker is stored in a static CgUtils field and must be set before the getLocation
        // call below reads from it.
        CgUtils.gps = new GPSTracker(this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        CgUtils.myLocation = CgUtils.gps.getLocation();
        new Eula(this, false).show();
        CgUtils.showLog(TAG, "onCreate");
        // The current version is shown first. checkUpdateStatus then fills the latest-version line
        // and may open the popup. The notification check runs last, so its screen opens above the
        // dashboard.
        textViewCurrentAppVersion.setText(getString(R.string.curr_app_version) + getAppVersionNumber());
        checkUpdateStatus();
        openPushedNotification(getIntent());


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Needed because the notification intent carries SINGLE_TOP and CLEAR_TOP, so an existing
        // dashboard receives it here instead of through onCreate.
        openPushedNotification(intent);
    }

    /** A tapped push message (extra "NotificationCame") opens the notification screens. */
    private void openPushedNotification(Intent intent) {
        // getBooleanExtra defaults to false, so ordinary launches and intents without the extra
        // open nothing more.
        if (intent.getBooleanExtra("NotificationCame", false)) {
            startActivity(new Intent(this, NotificationActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. When the permission dialog closes, the activity resumes again, and
        // a granted permission then reaches startGPS through this same check.
        marshmallowGPSPremissionCheck();
    }


    private void marshmallowGPSPremissionCheck() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // runtime location permissions are needed from Marshmallow on
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // asked once per activity instance, so a denial does not bring the dialog back on resume
                if (!locationPermissionRequested) {
                    locationPermissionRequested = true;
                    // Request code 0 is passed and no result callback is overridden in this class,
                    // so the outcome is picked up by the next onResume.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                            0);
                }
            } else {
                CgUtils.startGPS(this);
            }
        } else {
            CgUtils.startGPS(this);
        }
    }


    /**
     * Throws on purpose. The View parameter matches the signature that a layout onClick attribute
     * needs.
     */
    public void forceCrash(View view) {
        throw new RuntimeException("This is a crash");
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The app-version tile is not registered with this listener; it
        // gets its own in checkUpdateStatus.
        switch (v.getId()) {

            case R.id.img_notification:
                Intent noificationIntent = new Intent(this, NotificationActivity.class);
                startActivity(noificationIntent);
                break;
            case R.id.layout_btn_link:
                Intent webIntent = new Intent(this, WebViewActivity.class);
                startActivity(webIntent);
                break;
            case R.id.grid_item3:
                Intent outletIntent = new Intent(DashboardActivity.this,
                        OutletActivity.class);
                startActivity(outletIntent);
                // Clears isCalledFromFeedBack with a synchronous commit right after the launch
                // request, which returns before the outlet screen is created.
                sharedPreferencesEditor.putBoolean(CgUtils.isCalledFromFeedBack, false);
                sharedPreferencesEditor.commit();
                break;
            case R.id.grid_item1:
                Intent myHpclIntent = new Intent(this,
                        MyHpclActivity.class);
                startActivity(myHpclIntent);
                break;
            case R.id.grid_item5:
                // Each external-app tile follows one pattern: launch the installed package through
                // its launch intent, or otherwise open its store listing with a market: URI, which
                // needs a store app to handle it.
                if (appInstalledOrNot("com.drivetrackplus")) {
                    //This intent will help you to launch if the package is already installed
                    Intent LaunchIntent = getPackageManager().
                            getLaunchIntentForPackage("com.drivetrackplus");
                    startActivity(LaunchIntent);

                    CgUtils.showLog(TAG, "App is already installed on your phone");
                } else {
                    Intent dtPlusIntent = new Intent(Intent.ACTION_VIEW);
                    dtPlusIntent.setData(Uri.parse("market://details?id=com.drivetrackplus"));
                    startActivity(dtPlusIntent);
                    CgUtils.showLog(TAG, "App is not currently installed on your phone");
                }
                break;
            case R.id.grid_item6:
                if (appInstalledOrNot("com.hpclgas")) {
                    //This intent will help you to launch if the package is already installed
                    Intent LaunchIntent = getPackageManager().
                            getLaunchIntentForPackage("com.hpclgas");
                    startActivity(LaunchIntent);
                    CgUtils.showLog(TAG, "App is already installed on your phone");
                } else {

                    Intent hpGasIntent = new Intent(Intent.ACTION_VIEW);
                    hpGasIntent.setData(Uri.parse("market://details?id=com.hpclgas"));
                    startActivity(hpGasIntent);
                    CgUtils.showLog(TAG, "App is not currently installed on your phone");
                }
                break;
            case R.id.grid_roadside_assistance:
                if (appInstalledOrNot("com.roadzen.myassist")) {
                    //This intent will help you to launch if the package is already installed
                    Intent LaunchIntent = getPackageManager().
                            getLaunchIntentForPackage("com.roadzen.myassist");
                    startActivity(LaunchIntent);
                    CgUtils.showLog(TAG, "App is already installed on your phone");
                } else {

                    Intent hpGasIntent = new Intent(Intent.ACTION_VIEW);
                    hpGasIntent.setData(Uri.parse("market://details?id=com.roadzen.myassist"));
                    startActivity(hpGasIntent);
                    CgUtils.showLog(TAG, "App is not currently installed on your phone");
                }
                break;
            case R.id.grid_bheem:
                if (appInstalledOrNot("in.org.npci.upiapp")) {
                    //This intent will help you to launch if the package is already installed
                    Intent LaunchIntent = getPackageManager().
                            getLaunchIntentForPackage("in.org.npci.upiapp");
                    startActivity(LaunchIntent);
                    CgUtils.showLog(TAG, "App is already installed on your phone");
                } else {

                    Intent hpGasIntent = new Intent(Intent.ACTION_VIEW);
                    hpGasIntent.setData(Uri.parse("market://details?id=in.org.npci.upiapp"));
                    startActivity(hpGasIntent);
                    CgUtils.showLog(TAG, "App is not currently installed on your phone");
                }
                break;
            case R.id.grid_item2:
                Intent helpTipsIntent = new Intent(this,
                        HelpsTipsActivity.class);
                startActivity(helpTipsIntent);
                break;
            case R.id.grid_item8:
                Intent profileIntent = new Intent(this,
                        ProfileActivity.class);
                startActivity(profileIntent);
                break;
            case R.id.grid_item7:
                Intent aboutIntent = new Intent(this,
                        AboutActivity.class);
                startActivity(aboutIntent);
                break;
            case R.id.btnCall:
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                        "tel", "18002333555", null));
                startActivity(intent);
                break;
            case R.id.btnGoCashLess:
                Intent cashlessInent = new Intent(DashboardActivity.this, CashlessActivity.class);
                startActivity(cashlessInent);
                break;
            default:
                break;
        }

    }

    /**
     * Takes a package name despite the parameter name. getPackageInfo throws NameNotFoundException
     * for a package that is not installed, which maps to false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the tracker created in onCreate and started through CgUtils.startGPS.
        CgUtils.stopGPS();

    }

    /**
     * Called only from onCreate, so a newer appVersion is noticed only when the screen is created.
     */
    void checkUpdateStatus() {
        // An update exists only when appVersion is strictly greater. In that case the app-version
        // tile becomes a store link that also finishes this screen.
        if (appVersion > getAppVersionNumber()) {
            gridAppVersion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cg.android.hpcl"));
                    startActivity(intent);
                    DashboardActivity.this.finish();
                }
            });
            // The value is days since the epoch, stored as an int, and the default 0 makes the
            // first check always pass. Example: stored 19675 with today at 19676 shows the popup
            // and stores 19676. A second check on day 19676 skips it unless isCriticl is set.
            int lastUpdateDate = sharedPreferences.getInt(CgUtils.LAST_UPDATE_POPUP_TIME, 0);
            CgUtils.showLog(TAG, "Inside if Condition " + getAppVersionNumber() + "--" + (System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS));

            // show the popup at most once a day unless the update is critical
            if (isCriticl || lastUpdateDate < (System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS)) {
                sharedPreferencesEditor.putInt(CgUtils.LAST_UPDATE_POPUP_TIME, (int) (System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS));
                CgUtils.showLog(TAG, "Commit into shared pref" + System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS);
                sharedPreferencesEditor.commit();
                showPopup();
            }

        }
        // Set in every case, so with no newer version the line shows appVersion as it is, 0 if
        // nothing set it.
        textViewLatestAppVersion.setText(getString(R.string.latest_app_version) + appVersion);
    }

    /**
     * Shows the app update dialog; a critical update offers no way to postpone it.
     */
    private void showPopup() {
        AlertDialog.Builder updatePopup = new AlertDialog.Builder(this);
        updatePopup.setTitle(popupTitle);
        updatePopup.setMessage(popupMsg);
        // "Update Now" sits on the negative button and "Remind Me Later" on the positive one. Only
        // a critical update finishes this screen after opening the store.
        updatePopup.setNegativeButton("Update Now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cg.android.hpcl"));
                startActivity(intent);
                if (isCriticl) {
                    DashboardActivity.this.finish();
                }
            }
        });
        if (!isCriticl) {
            updatePopup.setPositiveButton("Remind Me Later", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        // Not cancelable, so back or an outside tap cannot close it. For a critical update the
        // only way out is Update Now.
        updatePopup.setCancelable(false);
        updatePopup.show();
    }


    /**
     * Converts the version code to text, cuts it at the first dot and parses the first piece. An
     * int version code has no dot, so 42 gives 42.
     */
    private int getAppVersionNumber() {
        PackageInfo pInfo = null;
        try {
            pInfo = (getApplicationContext()).getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String[] code = String.valueOf(pInfo.versionCode).split("\\.");
        return Integer.parseInt(code[0]);
    }

}
