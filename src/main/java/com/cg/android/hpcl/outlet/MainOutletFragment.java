/*
 * Shows the outlet services menu and turns each tap into either a screen change or a nearby-outlet
 * search. Menu labels come from a string array, and the tapped position picks a fragment that is
 * handed to the hosting OutletActivity through switchFragment. Position 0 instead posts the
 * current location to a web service; the static callback fills the shared lists in CgUtils, picks
 * the closest outlet and then opens NearestOutletFragment. The static newContent and
 * backPressedTag fields carry the last chosen screen, so both the instance click handler and the
 * static callback can set them. Creating the view also checks GPS and asks the user to enable
 * location when no fix is available.
 */
package com.cg.android.hpcl.outlet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.myhpcl.LoginFragment;
import com.cg.android.hpcl.swachhbharat.SwachhBharatInitiativeFragment;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.GPSTrackerNew;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.utils.SimpleDividerItemDecoration;
import com.cg.android.hpcl.webservice.WebServiceDialogTask;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainOutletFragment extends Fragment {

    private static final String TAG = MainOutletFragment.class.getSimpleName();
    /**
     * Last fragment chosen for display. It is static so the static web service callback can set it
     * as well as the click handler.
     */
    static Fragment newContent = null;
    /**
     * Tag passed with newContent to OutletActivity.switchContent. Each branch sets it to the
     * simple class name of the fragment it opens.
     */
    static String backPressedTag;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Menu labels loaded from resources. The order of this array must match the switch cases 0 to
     * 8 in the click handler, because the handler acts on the position alone and not on the label
     * text.
     */
    private String[] myDataset;
    /**
     * Default shared preferences, read on a tap at position 5 to decide between the login screen
     * and the favourites list.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;

    /**
     * Factory method to create a new instance of this fragment.
     * The parameters are not used.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainOutletFragment.
     */
    public static MainOutletFragment newInstance(String param1, String param2) {

        // Both parameters are ignored, and the fragment gets an empty argument Bundle, so every
        // instance starts out the same.
        MainOutletFragment fragment = new MainOutletFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are fetched here rather than in the constructor because getActivity() is
        // needed, and it is only set once the fragment is attached.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        sharedPreferencesEditor = sharedPreferences.edit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.main_outlet_fragment, container, false);
        // Writes the screen title through the static textTitle of OutletActivity, so it changes
        // whatever that view currently shows.
        OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.outlets_services));
        myDataset = getResources().getStringArray(R.array.outlet_main_menu_items);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.outlet_main_list);
        // Having no network only shows a warning here. The list is still built, and the click
        // handler checks the network again on every tap.
        if (!CgUtils.isNetworkAvailable(getActivity())) {
            CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.str_plz_enable_internet_conn));
        }
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration( getResources() ));

        mAdapter = new MainOutletAdapter(getActivity(),myDataset);
        mRecyclerView.setAdapter(mAdapter);

        // Each tap checks the network first. Without it, no position does anything except show the
        // same enable-internet toast.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {


                if (CgUtils.isNetworkAvailable(getActivity())) {
                    switch (position) {
                        case 0:

                            // When CgUtils.myLocation is still null, this tap does nothing at all
                            // and shows no message.
                            if (CgUtils.myLocation != null) {
                                JSONObject json = new JSONObject();
                                try {

                                    // Builds the request body. On a fresh JSONObject, accumulate
                                    // behaves like put, and the city, state, query and places
                                    // fields are sent as empty strings for a NEARBY search.
                                    json.accumulate("type", "NEARBY");
                                    json.accumulate("lat", CgUtils.myLocation.getLatitude());
                                    json.accumulate("lng", CgUtils.myLocation.getLongitude());
                                    json.accumulate("city", "");
                                    json.accumulate("statecd", "");
                                    json.accumulate("query", "");
                                    json.accumulate("places", "");
                                } catch (JSONException e) {
                                    // If building the JSON fails, the error is only printed, and
                                    // whatever fields were added so far are still sent on the next
                                    // line.
                                    e.printStackTrace();
                                }
                                callWebServiceForNearByOutlets(json.toString(), getActivity());
                            }
                            break;

                        case 1:
                            // Cases 1 and 4 both open FilterFragment; only the CgUtils flag set
                            // beforehand (outletFacilitiesMainClicked here,
                            // otherServicesMainClicked in case 4) tells the two uses apart.
                            // onResume clears outletFacilitiesMainClicked again when this menu
                            // returns.
                            CgUtils.outletFacilitiesMainClicked = true;
                            newContent = new FilterFragment();
                            backPressedTag = "FilterFragment";
                            switchFragment(getActivity(), newContent, backPressedTag);
                            break;

                        case 2:
                            newContent = new CityOutletFragment();
                            backPressedTag = "CityOutletFragment";
                            switchFragment(getActivity(), newContent, backPressedTag);
                            break;

                        case 3:
                            // Route endpoints are held in static fields of RouteOutletFragment.
                            // They are cleared here so the route list does not start from a
                            // previous search.
                            RouteOutletFragment.sourceName = "";
                            RouteOutletFragment.destinationName = "";
                            newContent = new RouteListFragment();
                            backPressedTag = "RouteListFragment";
                            switchFragment(getActivity(), newContent, backPressedTag);
                            break;

                        case 4:
                            CgUtils.otherServicesMainClicked = true;
                            newContent = new FilterFragment();
                            backPressedTag = "FilterFragment";
                            switchFragment(getActivity(), newContent, backPressedTag);
                            break;

                        case 5:

                            // A missing remember_password entry counts as false, so first-time
                            // users are sent to LoginFragment with isListItemClicked set.
                            // Otherwise they go straight to the favourites list.
                            if(!sharedPreferences.getBoolean("remember_password",false))
                            {
                                CgUtils.isListItemClicked = true;
                                newContent = new LoginFragment();
                                backPressedTag = "LoginFragment";
                            }
                            else {
                                CgUtils.favOutletListClicked = true;
                                newContent = new FavoriteOutletListFragment();
                                backPressedTag = "FavoriteOutletListFragment";
                            }

                            switchFragment(getActivity(), newContent, backPressedTag);
                            break;

                        case 6:
                            newContent = new SetNotificationFragment();
                            backPressedTag = "SetNotificationFragment";
                            switchFragment(getActivity(), newContent, backPressedTag);
                            break;

                        case 7:
                            newContent = new FeedbackQRFragment();
                            backPressedTag = "FeedbackQRFragment";
                            switchFragment(getActivity(), newContent, backPressedTag);
                            break;

                        case 8:
                            newContent = new SwachhBharatInitiativeFragment();
                            backPressedTag = "SwachhBharatInitiativeFragment";
                            switchFragment(getActivity(), newContent, backPressedTag);
                            break;
                    }
                } else {
                    CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.str_plz_enable_internet_conn));
                }

            }
        })
        );

        // Runs after the list is ready, so the GPS dialog appears on top of a usable menu.
        checkGPS();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Only an OutletActivity can swap screens. For a null context or any other Context type, the
     * call quietly does nothing.
     */
    private static void switchFragment(Context activity, Fragment newContent, String backPressedTag) {

        if (activity != null
                && activity instanceof OutletActivity) {
            OutletActivity outletActivity = (OutletActivity) activity;
            outletActivity.switchContent(newContent, backPressedTag);
        }
    }

    /**
     * Posts data to the nearby endpoint on the thread-pool executor. onTaskComplete receives the
     * raw response string and then reads and rebuilds the shared CgUtils result collections. The
     * method is static and depends only on its arguments and CgUtils, so other screens can start
     * the same search.
     */
    public static void callWebServiceForNearByOutlets(final String data, final Context context) {
        CgUtils.isNotificationRegisterCalled = true;
        new WebServiceDialogTask(context, "http://203.0.113.10/MyHPCLv5.4/api/v1/user/nearby", "", false, new WebServiceDialogTask.WebServiceDialogTaskListener<String>() {
            public void onTaskComplete(String result) {

                CgUtils.showLog("NEARBY", "result = " + result);
                // All nine shared collections are cleared before parsing, so results from an
                // earlier search never mix with this one. This happens even when the response
                // later turns out to be a failure, leaving the lists empty.
                CgUtils.selectedOutletList.clear();
                CgUtils.selectedPlacesList.clear();
                CgUtils.objectList.clear();
                CgUtils.facilityList.clear();
                CgUtils.distanceList.clear();
                CgUtils.petrolList.clear();
                CgUtils.disealList.clear();
                CgUtils.hashDistanceOutlets.clear();
                CgUtils.hashDistancePlaces.clear();
                boolean failed = false;

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A response without a success key is treated as unsuccessful.
                    boolean isSuccess = false;
                    if (jsonObject.has("success")) {
                        isSuccess = jsonObject.getBoolean("success");
                    }
                    if (context != null) {
                        if (isSuccess) {

                            try {
                                JSONArray outletsJsonArray = new JSONArray();
                                JSONArray placesJsonArray = new JSONArray();
                                JSONArray facilitiesJsonArray = new JSONArray();
                                if (jsonObject.has("outlets")) {
                                    // The filter mode is switched to outlet facilities only when
                                    // the response contains an outlets array.
                                    CgUtils.currentFilterEnum = CurrentFilterEnum.OUTLET_FACILITY_FILTER;
                                    outletsJsonArray = jsonObject.getJSONArray("outlets");
                                    JSONObject innerObj = new JSONObject();
                                    for (int i = 0; i < outletsJsonArray.length(); i++) {
                                        // Every outlet field is optional; a missing key leaves the
                                        // default value of the new Outlets object in place.
                                        Outlets newOutlet = new Outlets();
                                        innerObj = outletsJsonArray.getJSONObject(i);
                                        if (innerObj.has("outletId")) {
                                            newOutlet.setOutletId(innerObj.getInt("outletId"));
                                        }
                                        if (innerObj.has("outletname")) {
                                            newOutlet.setOutletName(innerObj.getString("outletname"));
                                        }
                                        if (innerObj.has("add1")) {
                                            newOutlet.setAddress1(innerObj.getString("add1"));
                                        }
                                        if (innerObj.has("add2")) {
                                            newOutlet.setAddress2(innerObj.getString("add2"));
                                        }
                                        if (innerObj.has("add3")) {
                                            newOutlet.setAddress3(innerObj.getString("add3"));
                                        }
                                        if (innerObj.has("add4")) {
                                            newOutlet.setAddress4(innerObj.getString("add4"));
                                        }
                                        if (innerObj.has("latitude")) {
                                            newOutlet.setLatitude(innerObj.getDouble("latitude"));
                                        }
                                        if (innerObj.has("longitude")) {
                                            newOutlet.setLongitude(innerObj.getDouble("longitude"));
                                        }
                                        if (innerObj.has("hsd_eff_date")) {
                                            newOutlet.setHsdDate(innerObj.getString("hsd_eff_date"));
                                        }
                                        if (innerObj.has("power_eff_date")) {
                                            newOutlet.setPowerDate(innerObj.getString("power_eff_date"));
                                        }
                                        if (innerObj.has("turbo_eff_date")) {
                                            newOutlet.setTurboDate(innerObj.getString("turbo_eff_date"));
                                        }
                                        if (innerObj.has("ms_eff_date")) {
                                            newOutlet.setMsDate(innerObj.getString("ms_eff_date"));
                                        }
                                        if (innerObj.has("turborate")) {
                                            // Rates arrive as strings and are converted with
                                            // Float.parseFloat. A value that is not a number
                                            // throws NumberFormatException, which the inner
                                            // JSONException handler does not catch. That exception
                                            // reaches the outer handler and sets failed, while
                                            // outlets added before it stay in the lists.
                                            newOutlet.setTurboRate(Float.parseFloat(innerObj.getString("turborate")));
                                        }
                                        if (innerObj.has("powerrate")) {
                                            newOutlet.setPowerRate(Float.parseFloat(innerObj.getString("powerrate")));
                                        }
                                        if (innerObj.has("msrate")) {
                                            newOutlet.setMsRate(Float.parseFloat(innerObj.getString("msrate")));
                                        }
                                        if (innerObj.has("hsdrate")) {
                                            newOutlet.setHsdRate(Float.parseFloat(innerObj.getString("hsdrate")));
                                        }
                                        if (innerObj.has("city")) {
                                            newOutlet.setCity(innerObj.getString("city"));
                                        }
                                        if (innerObj.has("state_code")) {
                                            newOutlet.setStateCode(innerObj.getString("state_code"));
                                        }
                                        if (innerObj.has("dist")) {
                                            newOutlet.setDistance(innerObj.getDouble("dist"));
                                        }
                                        if (innerObj.has("dealercode"))
                                            newOutlet.setRoCode(innerObj.getString("dealercode"));
                                        // The outlet and its distance, petrol rate and diesel rate
                                        // are appended together, so index i of objectList,
                                        // distanceList, petrolList and disealList all refer to the
                                        // same outlet until getNearestOutlet sorts distanceList.
                                        CgUtils.selectedOutletList.add(newOutlet);
                                        CgUtils.objectList.add(newOutlet);
                                        CgUtils.distanceList.add(newOutlet.getDistance());
                                        CgUtils.petrolList.add(newOutlet.getMsRate());
                                        CgUtils.disealList.add(newOutlet.getHsdRate());
                                        // The map is keyed by distance. Two different outlets at
                                        // the same distance, for example both at 1.2, share one
                                        // key, so the later outlet replaces the earlier one in the
                                        // map.
                                        if (!CgUtils.hashDistanceOutlets.containsValue(newOutlet)) {
                                            CgUtils.hashDistanceOutlets.put(newOutlet.getDistance(), newOutlet);
                                            CgUtils.showLog(TAG, "hashDistanceOutlets ");
                                        }

                                    }
                                }
                                // Each facility entry links an outletId to a facilityId. The
                                // entries are only collected here, not checked against the outlets
                                // parsed above.
                                if (jsonObject.has("facilities")) {
                                    facilitiesJsonArray = jsonObject.getJSONArray("facilities");
                                    JSONObject innerObj = new JSONObject();
                                    for (int i = 0; i < facilitiesJsonArray.length(); i++) {
                                        Facilities newFacilities = new Facilities();
                                        innerObj = facilitiesJsonArray.getJSONObject(i);
                                        if (innerObj.has("outletId")) {
                                            newFacilities.setOutletId(innerObj.getInt("outletId"));
                                        }
                                        if (innerObj.has("facilityId")) {
                                            newFacilities.setFacilityId(innerObj.getInt("facilityId"));
                                        }
                                        CgUtils.facilityList.add(newFacilities);
                                    }
                                }

                                // Only reached after a successful parse, so nearestOutlet is never
                                // updated from a failed response.
                                getNearestOutlet();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        } else {
                            // With success false, the finally block below also runs with an empty
                            // objectList and shows the no-outlets message after this one.
                            CgUtils.showToast(context, context.getResources().getString(R.string.stringUnableToConnectToInternet));
                        }
                    } else {
                        CgUtils
                                .showLog(TAG, "Activity Became Null");
                    }
                } catch (Exception e) {
                    CgUtils
                            .showLog(TAG, "Exception NEARBY = " + e);
                    failed = true;
                } finally {
                    // Runs on every path. An empty result shows a toast, which reads
                    // unable-to-connect if an exception set failed and no-outlets-found otherwise.
                    // Any parsed outlet leads to NearestOutletFragment, after favOutletClicked is
                    // cleared.
                    if (CgUtils.objectList.size() == 0) {
                        CgUtils.showToast(context, context.getResources().getString(failed ? R.string.stringUnableToConnectToInternet : R.string.str_no_outlets_found));
                    } else {
                        CgUtils.favOutletClicked = false;
                        newContent = new NearestOutletFragment();
                        backPressedTag = "NearestOutletFragment";
                        switchFragment(context, newContent, backPressedTag);

                    }
                }
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
    }

    /**
     * Asks GPSTrackerNew for a location once. Only a null result opens the settings dialog; a
     * non-null location is not stored here.
     */
    private void checkGPS() {

        GPSTrackerNew gpsTrackerNew = new GPSTrackerNew(getActivity());
        Location location = gpsTrackerNew.getLocation();
        if (location == null) {
            showSettingsAlert();
        }
    }

    /**
     * Offers two choices: open the system location settings, or dismiss. Neither button retries
     * the location lookup.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        alertDialog.setTitle(getActivity().getResources().getString(R.string.str_gps_title));

        alertDialog.setMessage(getActivity().getResources().getString(R.string.str_gps_is_not_enable));

        alertDialog.setPositiveButton(getActivity().getResources().getString(R.string.action_settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the platform location settings screen through
                // Settings.ACTION_LOCATION_SOURCE_SETTINGS.
                getActivity().startActivity(intent);
            }
        });

        alertDialog.setNegativeButton(getActivity().getResources().getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    /**
     * Sorts distanceList in ascending order, so it no longer lines up index for index with
     * petrolList and disealList. It then picks an outlet whose distance equals the smallest value.
     * The loop does not break, so on a tie the last match wins: with distances 3.5, 1.2, 1.2 the
     * third outlet becomes nearestOutlet. With no outlets the loop body never runs, get(0) is
     * never called, and nearestOutlet keeps its previous value.
     */
    private static void getNearestOutlet() {

        Collections.sort(CgUtils.distanceList);
        for (Outlets outlets : CgUtils.selectedOutletList) {
            if (outlets.getDistance() == CgUtils.distanceList.get(0)) {
                CgUtils.nearestOutlet = outlets;
            }
        }

    }

    /**
     * Runs every time this menu becomes visible again, including when the user comes back from a
     * sub-screen. It reloads the Hindi facility data and clears the flags set by the filter and
     * route screens, so later taps start from a neutral state.
     */
    @Override
    public void onResume() {
        super.onResume();
        CgUtils.insertHindiFacilities();
        CgUtils.outletFacilitiesMainClicked = false;
        CgUtils.savedRouteClicked = false;
        CgUtils.routeOutletClicked = false;
    }
}
