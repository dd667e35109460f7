/*
 * Lets the user enter a source and a destination with place suggestions, geocodes both, and asks a
 * web service for the outlets along that route; when outlets come back, it opens MapFragment. The
 * entered names and the geocoded LatLngs are kept in static fields, so a new instance of the
 * fragment can restore them and makeURL can read them later. callWebServiceForRoute empties the
 * shared result lists in CgUtils and refills them from the JSON reply. Its finally block then
 * chooses between an error toast, a no-outlets toast and the switch to MapFragment. Navigation
 * goes through switchFragment to the hosting OutletActivity.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.PlacesAutoCompleteAdapter;
import com.cg.android.hpcl.webservice.WebServiceDialogTask;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteOutletFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = RouteOutletFragment.class.getSimpleName();
    private AutoCompleteTextView sourceEditText;
    private AutoCompleteTextView destinationEditText;
    private Button viewOnMapButton;
    /**
     * Static fields, written on each press of the map button and copied back into the text fields
     * by onCreateView.
     */
    public static String destinationName;
    public static String sourceName;
    /**
     * Holds the first geocoder match from the latest getLocationFromAddress call, whether that
     * call was for the source or the destination.
     */
    public static Address location;
    /**
     * Both are set by onClick and are null when the last lookup failed; makeURL reads them without
     * a null check.
     */
    public static LatLng sourceLatLng;
    public static LatLng destinationLatLng;
    static String backPressedTag;
    static Fragment newContent = null;

    /**
     * Factory method to create a new instance of this fragment.
     * The parameters are not used.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RouteOutletFragment.
     */
    public static RouteOutletFragment newInstance(String param1, String param2) {
        RouteOutletFragment fragment = new RouteOutletFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public RouteOutletFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.route_outlet_fragment, container, false);
        OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.search_by_route));
        sourceEditText = (AutoCompleteTextView) view.findViewById(R.id.ed_txt_source);
        destinationEditText = (AutoCompleteTextView) view.findViewById(R.id.ed_txt_destination);
        sourceEditText.setAdapter(new PlacesAutoCompleteAdapter(getActivity(), R.layout.google_place_list_item));
        destinationEditText.setAdapter(new PlacesAutoCompleteAdapter(getActivity(), R.layout.google_place_list_item));
        sourceEditText.setOnItemClickListener(this);
        destinationEditText.setOnItemClickListener(this);
        viewOnMapButton = (Button) view.findViewById(R.id.view_on_map_button);
        viewOnMapButton.setOnClickListener(this);


        // Restore the last entered source and destination
        sourceEditText.setText(sourceName);
        // Both names are null before the first press of the map button, and setText(null) then
        // shows an empty field.
        destinationEditText.setText(destinationName);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_on_map_button:
                // Nothing below runs unless both fields are non-empty; when one is empty,
                // checkCondition has already shown a dialog.
                if (checkCondition()) {
                    // The flag is raised before geocoding, so it stays set even when a lookup then
                    // fails.
                    CgUtils.routeOutletClicked = true;

                    sourceName = sourceEditText.getText().toString();
                    destinationName = destinationEditText.getText().toString();
                    // Each lookup returns null when there is no match or an error, and either null
                    // stops the request with a re-enter toast.
                    sourceLatLng = getLocationFromAddress(getActivity(), sourceEditText.getText().toString());
                    destinationLatLng = getLocationFromAddress(getActivity(), destinationEditText.getText().toString());
                    if (sourceLatLng != null && destinationLatLng != null) {
                        // Builds the request body from the two coordinate pairs; the service
                        // receives these key names exactly as written here.
                        JSONObject json = new JSONObject();
                        try {

                            // Calling accumulate on a key not yet present stores the plain value,
                            // the same as put.
                            json.accumulate("startLat", sourceLatLng.latitude);
                            json.accumulate("startLng", sourceLatLng.longitude);
                            json.accumulate("endLat", destinationLatLng.latitude);
                            json.accumulate("endtLng", destinationLatLng.longitude);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        callWebServiceForRoute(json.toString(), getActivity());
                    } else {
                        CgUtils.showToast(getActivity(),
                                getActivity().getResources().getString(R.string.str_re_enter_value));
                    }
                }

                break;

            default:
                break;
        }
    }

    /**
     * Does nothing unless the context is an OutletActivity. callWebServiceForRoute passes on the
     * Context it was given, so that must be the host activity for the map to open.
     */
    private static void switchFragment(Context activity, Fragment newContent, String backPressedTag) {
        if (activity != null && activity instanceof OutletActivity) {
            OutletActivity outletActivity = (OutletActivity) activity;
            outletActivity.switchContent(newContent, backPressedTag);
        }
    }

    /* Shows the picked place suggestion */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Only echoes the picked suggestion in a toast; the AutoCompleteTextView itself puts the
        // chosen text into the field.
        String str = (String) parent.getItemAtPosition(position);
        Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();

    }


    private boolean checkCondition() {
        // The source is checked first, so with both fields empty only the source dialog appears.
        // Text made only of spaces counts as input.
        if (sourceEditText.getText().toString().equals("")) {
            CgUtils.showDialog(getActivity(),
                    getActivity().getResources().getString(R.string.enter_source));
        } else if (destinationEditText.getText().toString().equals("")) {
            CgUtils.showDialog(getActivity(),
                    getActivity().getResources().getString(R.string.enter_destination));
        } else {
            return true;
        }
        return false;
    }

    public LatLng getLocationFromAddress(Context context, String strAddress) {

        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng p1 = null;

        // Asks the geocoder for up to five matches and keeps only the first.
        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null) {
                return null;
            }
            // An empty match list makes get(0) throw; the catch below absorbs that and the method
            // returns null, the same as for an I/O failure.
            location = address.get(0);
            location.getLatitude();
            location.getLongitude();

            p1 = new LatLng(location.getLatitude(), location.getLongitude());

        } catch (Exception ex) {

            ex.printStackTrace();
        }

        return p1;
    }

    /**
     * Builds a driving Directions request with alternatives=true from the static coordinates. Both
     * must be non-null, which holds only after onClick has geocoded both places.
     */
    public static String makeURL() {


        return "https://maps.googleapis.com/maps/api/directions/json?origin="
                + Double.toString(sourceLatLng.latitude) + "," + Double.toString(sourceLatLng.longitude)
                + "&destination=" + Double.toString(destinationLatLng.latitude) + "," + Double.toString(destinationLatLng.longitude)
                + "&sensor=false&mode=driving&alternatives=true&key=YOUR_API_KEY";
    }

    /*  Method to get outlets of a route */
    public static void callWebServiceForRoute(String data, final Context context) {
        CgUtils.isNotificationRegisterCalled = true;

        // The JSON body is supplied through execute(data) below, and the listener receives the
        // reply text.
        new WebServiceDialogTask(context, "http://203.0.113.10/MyHPCLv2/api/v1/user/outletsOverRoute", ""
                , false, new WebServiceDialogTask.WebServiceDialogTaskListener<String>() {

            @Override
            public void onTaskComplete(String result) {
                CgUtils.showLog("NEARBY", "result = " + result);

                // All shared result lists are emptied first. A reply that fails or has no outlets
                // therefore leaves them empty, and the finally block reports that no outlets were
                // found instead of showing the previous search's results.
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

                    final JSONObject jsonObject = new JSONObject(result);

                    // A reply without a success field counts as unsuccessful.
                    boolean isSuccess = false;
                    if (jsonObject.has("success")) {
                        isSuccess = jsonObject.getBoolean("success");
                    }

                    if (context != null) {
                        if (isSuccess) {
                            try {

                                JSONArray outletsJsonArray = new JSONArray();
                                JSONArray facilitiesJsonArray = new JSONArray();

                                if (jsonObject.has("outlets")) {

                                    // The filter mode is set only when the reply contains an
                                    // outlets array.
                                    CgUtils.currentFilterEnum = CurrentFilterEnum.OUTLET_FACILITY_FILTER;
                                    outletsJsonArray = jsonObject.getJSONArray("outlets");
                                    JSONObject innerObj = new JSONObject();

                                    // Every field is optional; a missing key leaves the Outlets
                                    // default for that field.
                                    for (int i = 0; i < outletsJsonArray.length(); i++) {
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
                                            // The rates arrive as strings. A non-numeric one
                                            // throws NumberFormatException, which the inner
                                            // JSONException catch does not handle, so the outer
                                            // catch marks the request as failed.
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

                                        // These five lists are appended together, so index i in
                                        // each one refers to the same outlet. petrolList takes the
                                        // ms rate and disealList the hsd rate.
                                        CgUtils.selectedOutletList.add(newOutlet);
                                        CgUtils.objectList.add(newOutlet);
                                        CgUtils.distanceList.add(newOutlet.getDistance());
                                        CgUtils.petrolList.add(newOutlet.getMsRate());
                                        CgUtils.disealList.add(newOutlet.getHsdRate());

                                        // The map is keyed by distance, and an outlet goes in only
                                        // if the map does not already hold it as a value. An
                                        // outlet whose distance equals an existing key takes over
                                        // that key's entry.
                                        if (!CgUtils.hashDistanceOutlets.containsValue(newOutlet)) {
                                            CgUtils.hashDistanceOutlets.put(newOutlet.getDistance(), newOutlet);
                                            CgUtils.showLog(TAG, "hashDistanceOutlets ");
                                        }


                                    }


                                }


                                if (jsonObject.has("facilities")) {
                                    facilitiesJsonArray = jsonObject.getJSONArray("facilities");
                                    JSONObject innerObj = new JSONObject();

                                    // Each facility row links an outletId to a facilityId. The
                                    // rows are stored flat in facilityList and are not attached to
                                    // the Outlets objects.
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


                            } catch (JSONException e) {
                                // A JSON error here stops parsing but leaves failed false, so any
                                // outlets parsed before it still go on to the map.
                                e.printStackTrace();
                            }

                        } else {
                            // With success false the lists stay empty, so after this toast the
                            // finally block also shows the no-outlets toast.
                            CgUtils.showToast(context, context.getResources().
                                    getString(R.string.stringUnableToConnectToInternet));
                        }
                    } else {
                        CgUtils.showLog(TAG, "Activity Became Null");
                    }
                } catch (Exception e) {
                    CgUtils.showLog(TAG, "Exception NEARBY = " + e);
                    failed = true;
                } finally {


                    // Runs on every path, including after the toasts above; failed is set only by
                    // the outer catch.
                    if (failed) {
                        CgUtils.showToast(context, context.getResources().
                                getString(R.string.stringUnableToConnectToInternet));
                    } else if (CgUtils.objectList.size() == 0) {
                        CgUtils.showToast(context, context.getResources().getString(R.string.str_no_outlets_found));
                    } else {
                        // MapFragment is opened only when at least one outlet was parsed, and it
                        // is given no arguments.
                        newContent = new MapFragment();
                        backPressedTag = "MapFragment";
                        if (newContent != null) {
                            switchFragment(context, newContent, backPressedTag);
                        }
                    }
                }
            }
        }).execute(data);
    }

}
