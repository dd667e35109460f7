/*
 * Shows the outlet screens one at a time in a single container, swapping them by replacement and
 * rebuilding back navigation itself instead of using a fragment back stack. onCreate sets up the
 * toolbar and preferences and, on a fresh start only, shows the main outlet screen, or the outlet
 * detail screen when CgUtils flags a notification. onBackPressed looks up the known screens by
 * tag, takes the first one found, and replaces it with a parent screen chosen from static CgUtils
 * flags that other screens set; it clears many of those flags as it goes. Barcode scan results
 * arrive in onActivityResult and are handed to FeedbackQRFragment.
 */
package com.cg.android.hpcl.outlet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.myhpcl.LoginFragment;
import com.cg.android.hpcl.swachhbharat.SwachhBharatInitiativeFragment;
import com.cg.android.hpcl.utils.CgUtils;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Hosts the outlet screens such as {@link MainOutletFragment}, {@link FilterFragment}, {@link NearestOutletFragment}
 * and {@link RouteOutletFragment}, and handles switching and back navigation between them.
 */
public class OutletActivity extends AppCompatActivity {

    /**
     * Used for logging in onActivityResult; switchContent has a parameter with the same name that
     * hides this field there.
     */
    private static final String TAG = OutletActivity.class.getSimpleName();
    /**
     * Static so other code can reach the toolbar and its title view; set in onCreate and cleared
     * in onDestroy only by the activity whose views they still are.
     */
    public static Toolbar toolbar;
    public static TextView textTitle;
    /**
     * Selection shared across fragment switches through the getters and setters below; leaving the
     * city outlet screen resets it to an empty address and state and city 0.
     */
    String selectedAddress;
    int selectedState = 0;
    int selectedCity = 0;
    /**
     * Tag for the first fragment shown by initBaseFragments.
     */
    String backPressedTag;
    /**
     * The fragment most recently passed to switchContent.
     */
    private Fragment mContentFragment;
    private SharedPreferences sharedPreferences;
    /**
     * Editor taken once in onCreate and reused for every write.
     */
    private SharedPreferences.Editor sharedPreferencesEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.outlet_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        textTitle = (TextView) toolbar.findViewById(R.id.title_toolbar);
        // The custom title view inside the toolbar replaces the built-in action bar title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(OutletActivity.this);
        sharedPreferencesEditor = sharedPreferences.edit();
        // After recreation the fragment manager restores the previous content itself, so the first
        // screen is only added on a fresh start.
        if (savedInstanceState == null) {
            initBaseFragments();
        }
    }

    @Override
    protected void onDestroy() {
        // Another instance may have overwritten the static views, so this checks, before the base
        // teardown, whether they still belong to this activity; only then are they nulled.
        boolean ownsViews = textTitle != null && textTitle == findViewById(R.id.title_toolbar);
        super.onDestroy();
        if (ownsViews) {
            toolbar = null;
            textTitle = null;
        }
    }

    private void initBaseFragments() {

        // Always null on a fresh start, so the main outlet screen becomes the default content.
        if (mContentFragment == null) {
            //initially setting the Main Outlet Fragment
            mContentFragment = new MainOutletFragment();
            //fragment tag
            backPressedTag = "MainOutlet";
            // Resets the stored feedback flag each time the default screen is set up; commit
            // writes it synchronously.
            sharedPreferencesEditor.putBoolean(CgUtils.isCalledFromFeedBack, false);
            sharedPreferencesEditor.commit();
        }

        if (mContentFragment != null) {

            // The static notification flag is used up once: it is cleared before switching, so the
            // next fresh start shows the main outlet screen again.
            if (CgUtils.isOutletNotificationCame) {
                CgUtils.isOutletNotificationCame = false;
                OutletDetailFragment outletDetailFragment=new OutletDetailFragment();
                switchContent(outletDetailFragment, "OutletDetailFragment");
            } else {
                switchContent(mContentFragment, backPressedTag);
            }

        }
    }

    /**
     * Method is used for Switching the contents
     *
     * @param fragment contains the fragment which we want to switch to
     */
    public void switchContent(Fragment fragment, String TAG) {
        mContentFragment = fragment;
        // Logs under the tag given for the new fragment, not the class tag.
        CgUtils.showLog(TAG, "switchContent");
        // Hides any open soft keyboard so it does not stay over the incoming screen.
        hiddenKeyboard();

        // replace removes whatever is in the container and nothing is added to the back stack, so
        // system back has no fragment history and onBackPressed must choose the parent. Allowing
        // state loss lets this run from dialog clicks or activity results after state is saved,
        // but such a change may not survive a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_outlet, fragment, TAG).commitAllowingStateLoss();
        // A retained fragment keeps its instance across configuration changes instead of being
        // recreated.
        fragment.setRetainInstance(true);
        Handler mHandler = new Handler();
    }

    private void hiddenKeyboard() {

        // Nothing focused means no keyboard window to hide.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {

        // A lookup is non-null only while a fragment with that tag is attached, and since
        // switchContent replaces the container, normally one at most is found. Tags must match the
        // strings given to switchContent; the main screen uses "MainOutlet" or
        // "MainOutletFragment", neither looked up here, so back on the main screen falls through
        // to the default behaviour.
        NearestOutletFragment isCurrent1 = (NearestOutletFragment) getSupportFragmentManager().findFragmentByTag("NearestOutletFragment");
        MapFragment isCurrent2 = (MapFragment) getSupportFragmentManager().findFragmentByTag("MapFragment");
        FilterFragment isCurrent3 = (FilterFragment) getSupportFragmentManager().findFragmentByTag("FilterFragment");
        OutletListFragment isCurrent4 = (OutletListFragment) getSupportFragmentManager().findFragmentByTag("OutletListFragment");
        OutletDetailFragment isCurrent5 = (OutletDetailFragment) getSupportFragmentManager().findFragmentByTag("OutletDetailFragment");
        CityOutletFragment isCurrent6 = (CityOutletFragment) getSupportFragmentManager().findFragmentByTag("CityOutletFragment");
        RouteOutletFragment isCurrent7 = (RouteOutletFragment) getSupportFragmentManager().findFragmentByTag("RouteOutletFragment");
        FavoriteOutletListFragment isCurrent8 = (FavoriteOutletListFragment) getSupportFragmentManager().findFragmentByTag("FavoriteOutletListFragment");
        SetNotificationFragment isCurrent9 = (SetNotificationFragment) getSupportFragmentManager().findFragmentByTag("SetNotificationFragment");
        SelectedServicesFragment isCurrent10 = (SelectedServicesFragment) getSupportFragmentManager().findFragmentByTag("SelectedServicesFragment");
        FeedBackBasic isCurrent11 = (FeedBackBasic) getSupportFragmentManager().findFragmentByTag("FeedBackBasic");
        LoginFragment isCurrent12 = (LoginFragment) getSupportFragmentManager().findFragmentByTag("LoginFragment");
        SaveRouteFragment isCurrent13 = (SaveRouteFragment) getSupportFragmentManager().findFragmentByTag("SaveRouteFragment");
        RouteListFragment isCurrent14 = (RouteListFragment) getSupportFragmentManager().findFragmentByTag("RouteListFragment");
        FeedBackFragment isCurrent15 = (FeedBackFragment) getSupportFragmentManager().findFragmentByTag("FeedBackFragment");
        SwachhBharatInitiativeFragment isCurrent16 = (SwachhBharatInitiativeFragment) getSupportFragmentManager().findFragmentByTag("SwachhBharatInitiativeFragment");
        SearchOutletFragment isCurrent17 = (SearchOutletFragment) getSupportFragmentManager().findFragmentByTag("SearchOutletFragment");
        FeedbackQRFragment isCurrent18 = (FeedbackQRFragment) getSupportFragmentManager().findFragmentByTag("FeedbackQRFragment");

        // The chain stops at the first screen found; if that screen is not visible, back does
        // nothing at all.
        if (isCurrent1 != null) {
            if (isCurrent1.isVisible()) {
                Fragment previousFragment = new MainOutletFragment();
                switchContent(previousFragment, "MainOutlet");
            }
        } else if (isCurrent2 != null) {
            if (isCurrent2.isVisible()) {
                // The saved-route flag is cleared on every back press from the map, whatever
                // screen follows.
                if (CgUtils.savedRouteClicked) {
                    CgUtils.savedRouteClicked = false;
                }
                // Applied filters take precedence over the nearest, city and route flags. Example:
                // with outletFilterApplyClicked and nearestOutletFragClicked both true, back shows
                // NearestOutletFragment, clears both flags and sets FILTER_CLICKED to false.
                if (CgUtils.outletFilterApplyClicked) {
                    if (CgUtils.nearestOutletFragClicked) {
                        Fragment previousFragment = new NearestOutletFragment();
                        switchContent(previousFragment, "NearestOutletFragment");
                        CgUtils.nearestOutletFragClicked = false;
                        CgUtils.outletFilterApplyClicked = false;
                    } else {
                        Fragment previousFragment = new MainOutletFragment();
                        switchContent(previousFragment, "MainOutletFragment");
                        CgUtils.outletFilterApplyClicked = false;
                    }
                    CgUtils.FILTER_CLICKED = false;
                } else if (CgUtils.otherFilterApplyClicked) {
                    if (CgUtils.nearestOutletFragClicked) {
                        Fragment previousFragment = new NearestOutletFragment();
                        switchContent(previousFragment, "NearestOutletFragment");
                        CgUtils.nearestOutletFragClicked = false;
                        CgUtils.otherFilterApplyClicked = false;
                    } else {
                        Fragment previousFragment = new MainOutletFragment();
                        switchContent(previousFragment, "MainOutletFragment");
                        CgUtils.otherFilterApplyClicked = false;
                    }
                    CgUtils.FILTER_CLICKED = false;
                } else if (CgUtils.nearestOutletFragClicked) {
                    Fragment previousFragment = new NearestOutletFragment();
                    switchContent(previousFragment, "NearestOutletFragment");
                    CgUtils.nearestOutletFragClicked = false;
                } else if (CgUtils.cityOutletClicked) {
                    Fragment previousFragment = new CityOutletFragment();
                    switchContent(previousFragment, "CityOutletFragment");
                    CgUtils.cityOutletClicked = false;
                } else if (CgUtils.routeOutletClicked) {
                    // The map is not replaced here; the dialog's buttons pick the next screen and
                    // clear routeOutletClicked.
                    showDialog(OutletActivity.this, getResources().getString(R.string.str_save_this_trip));
                } else {
                    Fragment previousFragment = new MainOutletFragment();
                    switchContent(previousFragment, "MainOutlet");
                }


            }
        } else if (isCurrent3 != null) {
            if (isCurrent3.isVisible()) {
                // A filter opened from the main screen returns there and clears its flag;
                // otherwise it returns to the map.
                if (CgUtils.outletFacilitiesMainClicked) {
                    Fragment previousFragment = new MainOutletFragment();
                    switchContent(previousFragment, "MainOutlet");
                    CgUtils.outletFacilitiesMainClicked = false;
                } else if (CgUtils.otherServicesMainClicked) {
                    Fragment previousFragment = new MainOutletFragment();
                    switchContent(previousFragment, "MainOutlet");
                    CgUtils.otherServicesMainClicked = false;
                } else {
                    Fragment previousFragment = new MapFragment();
                    switchContent(previousFragment, "MapFragment");
                }

            }
        } else if (isCurrent4 != null) {
            if (isCurrent4.isVisible()) {
                // The outlet list returns to the nearest screen when opened through the
                // more-stations flag, and to the map otherwise.
                if (CgUtils.moreFuelStationClicked) {
                    Fragment previousFragment = new NearestOutletFragment();
                    switchContent(previousFragment, "NearestOutletFragment");
                    CgUtils.moreFuelStationClicked = false;
                } else {
                    Fragment previousFragment = new MapFragment();
                    switchContent(previousFragment, "MapFragment");
                }
            }
        } else if (isCurrent5 != null) {
            if (isCurrent5.isVisible()) {
                Fragment previousFragment = new MapFragment();
                switchContent(previousFragment, "MapFragment");
            }
        } else if (isCurrent6 != null) {

            if (isCurrent6.isVisible()) {
                Fragment previousFragment = new MainOutletFragment();
                // Leaving the city screen drops the chosen address, state and city so the next
                // visit starts empty.
                selectedAddress = "";
                selectedState = 0;
                selectedCity = 0;
                switchContent(previousFragment, "MainOutlet");
            }
        } else if (isCurrent7 != null) {
            if (isCurrent7.isVisible()) {
                // A route screen returns to the route list.
                Fragment previousFragment = new RouteListFragment();
                switchContent(previousFragment, "RouteListFragment");
            }
        } else if (isCurrent8 != null) {
            if (isCurrent8.isVisible()) {
                Fragment previousFragment = new MainOutletFragment();
                switchContent(previousFragment, "MainOutlet");
            }
        } else if (isCurrent9 != null) {
            if (isCurrent9.isVisible()) {
                Fragment previousFragment = new MainOutletFragment();
                switchContent(previousFragment, "MainOutlet");
            }
        } else if (isCurrent10 != null) {
            if (isCurrent10.isVisible()) {
                Fragment previousFragment = new MapFragment();
                switchContent(previousFragment, "MapFragment");
            }
        } else if (isCurrent11 != null) {
            if (isCurrent11.isVisible()) {
                Fragment previousFragment = new OutletDetailFragment();
                switchContent(previousFragment, "OutletDetailFragment");
            }
        } else if (isCurrent12 != null) {
            if (isCurrent12.isVisible()) {
                Fragment previousFragment = new MainOutletFragment();
                switchContent(previousFragment, "MainOutlet");
            }
        } else if (isCurrent13 != null) {
            if (isCurrent13.isVisible()) {
                // Saving a route also returns to the route list.
                Fragment previousFragment = new RouteListFragment();
                switchContent(previousFragment, "RouteListFragment");
            }
        } else if (isCurrent14 != null) {
            if (isCurrent14.isVisible()) {
                // From the route list back goes to the main screen under the tag
                // "MainOutletFragment".
                Fragment previousFragment = new MainOutletFragment();
                switchContent(previousFragment, "MainOutletFragment");
            }
        } else if (isCurrent15 != null) {
            if (isCurrent15.isVisible()) {
                Fragment previousFragment = new MainOutletFragment();
                switchContent(previousFragment, "MainOutlet");
            }
        } else if (isCurrent16 != null) {
            if (isCurrent16.isVisible()) {
                Fragment previousFragment = new MainOutletFragment();
                switchContent(previousFragment, "MainOutlet");
            }
        } else if (isCurrent17 != null) {
            if (isCurrent17.isVisible()) {
                // The new-feedback flag is only read here, not cleared, so it keeps steering the
                // search and QR screens until other code resets it.
                if (CgUtils.isCalledFromNewFeedBack) {
                    Fragment previousFragment = new FeedbackQRFragment();
                    switchContent(previousFragment, "FeedbackQRFragment");
                } else {
                    Fragment previousFragment = new SwachhBharatInitiativeFragment();
                    switchContent(previousFragment, "SwachhBharatInitiativeFragment");
                }
            }
        } else if (isCurrent18 != null) {
            if (isCurrent18.isVisible()) {
                if (CgUtils.isCalledFromNewFeedBack) {
                    Fragment previousFragment = new MainOutletFragment();
                    switchContent(previousFragment, "MainOutlet");
                } else {
                    // Outside the new feedback flow, the QR screen hands back to the default
                    // behaviour.
                    super.onBackPressed();
                }
            }
        } else if (isCurrent15 != null) {
            if (isCurrent15.isVisible()) {
                Fragment previousFragment = new MainOutletFragment();
                switchContent(previousFragment, "MainOutlet");
            }
        } else {
            // Reached when no known tag is attached, such as on the main outlet screen; with no
            // fragment back stack, the default handling finishes the activity.
            super.onBackPressed();
        }


    }

    /**
     * Asks whether to save the current trip; a null context only logs a message and shows nothing.
     */
    public void showDialog(Context context, String str_msg) {

        if (context != null) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            // Not cancelable, so the user must choose Save or Leave and one of the two handlers
            // always runs.
            alertDialog.setMessage(str_msg).setCancelable(false);
            alertDialog.setPositiveButton(context.getResources().getString(R.string.str_save), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Save opens the save-route screen and clears the route flag so the next back
                    // press from the map does not ask again.
                    switchContent(new SaveRouteFragment(), "SaveRouteFragment");
                    CgUtils.routeOutletClicked = false;
                }
            });
            alertDialog.setNegativeButton(context.getResources().getString(R.string.str_leave), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Leave returns to the route outlet screen, also clearing the route flag.
                    switchContent(new RouteOutletFragment(), "RouteOutletFragment");
                    CgUtils.routeOutletClicked = false;
                }
            });

            AlertDialog alert = alertDialog.create();
            alert.show();
        } else {
            CgUtils.showLog("CgUtils", "Context Is Null");
        }
    }


    /**
     * Handles the barcode scanner's result; other request codes go straight to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the barcode scanner
        if (requestCode == FeedbackQRFragment.RC_BARCODE_CAPTURE) {
            // Only a success code is acted on; any other result code for this request is ignored
            // without feedback.
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    // The scanner returns the barcode as a parcelable extra under the key
                    // "Barcode", and its display value is decoded by FeedbackQRFragment with this
                    // activity as context.
                    Barcode barcode = data.getParcelableExtra("Barcode");
                    Log.d(TAG, "Barcode read: " + barcode.displayValue);
                    FeedbackQRFragment.decodeQRCode(this, barcode.displayValue);
                } else {
                    Log.d(TAG, "No barcode captured, intent data is null");
                    // The message is written into the QR screen's static text view so the user
                    // sees that nothing was read.
                    FeedbackQRFragment.textRoCode.setText("No barcode captured, intent data is null");
                }
            }
        }
        // Called after local handling so the base class can still dispatch the result in its usual
        // way.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * State and city are integer selections defaulting to 0; the setters store any value without
     * checking its range.
     */
    public int getSelectedState() {
        return selectedState;
    }

    public void setSelectedState(int slctState) {
        selectedState = slctState;
    }

    public int getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(int slctCity) {
        selectedCity = slctCity;
    }

    /**
     * Stores the address as given, including null; only the city screen's back handling resets it,
     * to an empty string.
     */
    public void setSelectedAddress(String s) {
        this.selectedAddress = s;
    }

    public String getSelectedAddress() {
        return selectedAddress;
    }

}
