/*
 * Lets the user search outlets by state, city or name, sends the query to a nearby-outlet web
 * service, and shows the returned outlets in a list. onCreateView wires the search button and list
 * taps. onClick builds the JSON request and hands it to callWebServiceForSearch, whose callback
 * refills the shared CgUtils lists and rebuilds the adapter from CgUtils.objectList. A tap reads
 * that same list by position, stores the chosen outlet in CgUtils, and asks the host activity,
 * through switchFragment, to show the next screen. Taps only mean something after a search has
 * filled the shared list.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.CitiesDB;
import com.cg.android.hpcl.database.StatesDB;
import com.cg.android.hpcl.feedback.FeedbackActivity;
import com.cg.android.hpcl.swachhbharat.SwachhBharatActivity;
import com.cg.android.hpcl.swachhbharat.SwachhBharatInitiativeFragment;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.utils.SimpleDividerItemDecoration;
import com.cg.android.hpcl.webservice.WebServiceDialogTask;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchOutletFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = SearchOutletFragment.class.getSimpleName();
    /**
     * Set by the item-click listener just before switchFragment runs; being static, the last
     * choice is shared by every instance of this fragment.
     */
    static Fragment newContent = null;
    static String backPressedTag;
    private RecyclerView mRecyclerView;
    private OutletListAdapter mAdapter;
    StateSpinnerAdapter mStateAdapter;
    List<StatesDB> mlistState;
    List<CitiesDB> mlistCity;
    private EditText nameEditText;
    private Button searchButton;
    String tagForBackPressed;
    private LinearLayoutManager mLayoutManager;
    private boolean userIsInteracting;
    /**
     * Both start empty; onClick treats a blank value as not chosen and sends them as "statecd" and
     * "city".
     */
    String selectedState = "";
    String selectedCity = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_outlet_fragment, container, false);
        // Each possible host exposes a static textTitle; separate instanceof checks mean only the
        // title of the actual host is changed.
        if (getActivity() instanceof OutletActivity)
            OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.select_outlet));

        if (getActivity() instanceof SwachhBharatActivity) {
            SwachhBharatActivity.textTitle.setText(getActivity().getResources().getString(R.string.select_outlet));
        }

        if (getActivity() instanceof FeedbackActivity) {
            FeedbackActivity.textTitle.setText(getActivity().getResources().getString(R.string.select_outlet));
        }

        // Must run before the listeners below, because searchButton and mRecyclerView stay null
        // until initializeControls assigns them.
        initializeControls(view);
        searchButton.setOnClickListener(this);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes CgUtils.objectList, the same list the adapter was built
                // from, so row and outlet line up; a null entry skips storing the outlet but still
                // navigates.
                if (CgUtils.objectList.get(position) != null) {
                    Outlets outlet = (Outlets) CgUtils.objectList.get(position);
                    CgUtils.selectedFromSearchListObject = outlet;
                }

                // The shared flag picks the next screen: the feedback QR screen when set,
                // otherwise the Swachh Bharat initiative screen.
                if (CgUtils.isCalledFromNewFeedBack) {
                    newContent = new FeedbackQRFragment();
                    backPressedTag = "FeedbackQRFragment";
                } else {
                    newContent = new SwachhBharatInitiativeFragment();
                    backPressedTag = "SwachhBharatInitiativeFragment";
                }

                switchFragment(getActivity(), newContent, backPressedTag);
            }
        }));

        return view;
    }

    /**
     * Static, so it works only from its arguments; each host type has its own switchContent, and
     * the feedback and Swachh Bharat hosts take an extra false argument.
     */
    private static void switchFragment(Context activity, Fragment newContent, String backPressedTag) {

        if (activity != null) {

            if (activity instanceof OutletActivity) {
                OutletActivity outletActivity = (OutletActivity) activity;
                outletActivity.switchContent(newContent, backPressedTag);
            }

            if (activity instanceof FeedbackActivity) {
                FeedbackActivity feedbackActivity = (FeedbackActivity) activity;
                feedbackActivity.switchContent(newContent, backPressedTag, false);
            }

            if (activity instanceof SwachhBharatActivity) {
                SwachhBharatActivity swachhBharatActivity = (SwachhBharatActivity) activity;
                swachhBharatActivity.switchContent(newContent, backPressedTag, false);
            }
        }
    }

    private void initializeControls(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.outlet_list);
        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));
        nameEditText = (EditText) view.findViewById(R.id.ed_txt_name);
        searchButton = (Button) view.findViewById(R.id.search_button);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_button) {

            // At least one of city, state or name must be non-blank after trimming; with all three
            // blank the user gets a toast and no request is sent.
            if (selectedCity.trim().isEmpty() && selectedState.trim().isEmpty() && nameEditText.getText().toString().trim().isEmpty()) {
                CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.str_select_state_city));
                return;
            }

            CgUtils.cityOutletClicked = true;

            // lat, lng and places go out blank because this is a text search; accumulate on a key
            // not yet present simply stores the value.
            JSONObject json = new JSONObject();
            try {
                json.accumulate("type", "SEARCH");
                json.accumulate("lat", "");
                json.accumulate("lng", "");
                json.accumulate("city", selectedCity);
                json.accumulate("statecd", selectedState);
                json.accumulate("query", nameEditText.getText().toString());
                json.accumulate("places", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callWebServiceForSearch(json.toString(), getActivity());
        }
    }

    public void callWebServiceForSearch(String data, final Context context) {
        // This shared flag is set before every search, whatever the outcome.
        CgUtils.isNotificationRegisterCalled = true;
        new WebServiceDialogTask(context, "http://203.0.113.10/MyHPCLv5.4/api/v1/user/nearby", "", false, new WebServiceDialogTask.WebServiceDialogTaskListener<String>() {
            @Override
            public void onTaskComplete(String result) {
                CgUtils.showLog("SEARCH", "result = " + result);
                // Every shared result list is emptied before parsing, so outlets from an earlier
                // search never mix with this response, even when it fails.
                CgUtils.selectedOutletList.clear();
                CgUtils.selectedPlacesList.clear();
                CgUtils.objectList.clear();
                CgUtils.facilityList.clear();
                CgUtils.distanceList.clear();
                CgUtils.petrolList.clear();
                CgUtils.disealList.clear();
                CgUtils.hashDistanceOutlets.clear();
                CgUtils.hashDistancePlaces.clear();

                try {

                    JSONObject jsonObj = new JSONObject(result);

                    // A response without a "success" key counts as failure and leads to the
                    // no-record toast.
                    boolean status = false;
                    if (jsonObj.has("success"))
                        status = jsonObj.getBoolean("success");

                    if (context != null) {
                        if (status) {
                            try {
                                JSONArray jsonArrayOulets = new JSONArray();
                                JSONArray jsonArrayPlaces = new JSONArray();
                                JSONArray jsonArrayFacilities = new JSONArray();

                                if (jsonObj.has("outlets")) {

                                    // The filter mode changes only when the response carries an
                                    // "outlets" key.
                                    CgUtils.currentFilterEnum = CurrentFilterEnum.OUTLET_FACILITY_FILTER;

                                    jsonArrayOulets = jsonObj.getJSONArray("outlets");

                                    JSONObject json = new JSONObject();

                                    // An empty outlets array only shows a toast; the finally block
                                    // still installs an adapter over the now-empty list.
                                    if (jsonArrayOulets.length() <= 0) {

                                        CgUtils.showToast(context, context.getResources().getString(R.string.str_outlets_not_found));

                                    } else {
                                        for (int i = 0; i < jsonArrayOulets.length(); i++) {

                                            // Every field is optional; a missing key leaves the
                                            // Outlets default for that field.
                                            Outlets temp = new Outlets();
                                            JSONObject jsonInnerObject = jsonArrayOulets.getJSONObject(i);

                                            if (jsonInnerObject.has("outletId"))
                                                temp.setOutletId(jsonInnerObject.getInt("outletId"));

                                            if (jsonInnerObject.has("outletname"))
                                                temp.setOutletName(jsonInnerObject.getString("outletname"));

                                            if (jsonInnerObject.has("add1"))
                                                temp.setAddress1(jsonInnerObject.getString("add1"));

                                            if (jsonInnerObject.has("add2"))
                                                temp.setAddress2(jsonInnerObject.getString("add2"));

                                            if (jsonInnerObject.has("add3"))
                                                temp.setAddress3(jsonInnerObject.getString("add3"));

                                            if (jsonInnerObject.has("add4"))
                                                temp.setAddress4(jsonInnerObject.getString("add4"));

                                            if (jsonInnerObject.has("latitude"))
                                                temp.setLatitude(jsonInnerObject.getDouble("latitude"));

                                            if (jsonInnerObject.has("longitude"))
                                                temp.setLongitude(jsonInnerObject.getDouble("longitude"));

                                            if (jsonInnerObject.has("hsd_eff_date"))
                                                temp.setHsdDate(jsonInnerObject.getString("hsd_eff_date"));

                                            if (jsonInnerObject.has("power_eff_date"))
                                                temp.setPowerDate(jsonInnerObject.getString("power_eff_date"));

                                            if (jsonInnerObject.has("turbo_eff_date"))
                                                temp.setTurboDate(jsonInnerObject.getString("turbo_eff_date"));

                                            if (jsonInnerObject.has("ms_eff_date"))
                                                temp.setMsDate(jsonInnerObject.getString("ms_eff_date"));

                                            // Rates arrive as strings and go through
                                            // Float.parseFloat; a non-numeric value throws
                                            // NumberFormatException, which the inner JSONException
                                            // catch does not take, so it reaches the outer catch
                                            // and shows the connection toast, keeping outlets
                                            // already added.
                                            if (jsonInnerObject.has("turborate"))
                                                temp.setTurboRate(Float.parseFloat(jsonInnerObject.getString("turborate")));

                                            if (jsonInnerObject.has("powerrate"))
                                                temp.setPowerRate(Float.parseFloat(jsonInnerObject.getString("powerrate")));

                                            if (jsonInnerObject.has("msrate"))
                                                temp.setMsRate(Float.parseFloat(jsonInnerObject.getString("msrate")));

                                            if (jsonInnerObject.has("hsdrate"))
                                                temp.setHsdRate(Float.parseFloat(jsonInnerObject.getString("hsdrate")));

                                            if (jsonInnerObject.has("city"))
                                                temp.setCity(jsonInnerObject.getString("city"));

                                            if (jsonInnerObject.has("state_code"))
                                                temp.setStateCode(jsonInnerObject.getString("state_code"));

                                            if (jsonInnerObject.has("dealercode"))
                                                temp.setRoCode(jsonInnerObject.getString("dealercode"));

                                            // Added to both lists; objectList is the one the
                                            // adapter shows and taps index.
                                            CgUtils.selectedOutletList.add(temp);
                                            CgUtils.objectList.add(temp);
                                        }
                                    }
                                }

                                if (jsonObj.has("facilities")) {
                                    jsonArrayFacilities = jsonObj.getJSONArray("facilities");

                                    JSONObject json = new JSONObject();


                                    // Each facility entry links an outletId to a facilityId and is
                                    // stored flat in facilityList.
                                    for (int i = 0; i < jsonArrayFacilities.length(); i++) {
                                        Facilities temp = new Facilities();
                                        JSONObject jsonInnerObject = jsonArrayFacilities.getJSONObject(i);

                                        if (jsonInnerObject.has("outletId"))
                                            temp.setOutletId(jsonInnerObject.getInt("outletId"));

                                        if (jsonInnerObject.has("facilityId"))
                                            temp.setFacilityId(jsonInnerObject.getInt("facilityId"));

                                        CgUtils.facilityList.add(temp);
                                    }
                                }

                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            CgUtils.showToast(context, context.getResources().getString(R.string.str_no_record_found));
                        }
                    } else {
                        CgUtils.showLog(TAG, "Activity Became Null");
                    }
                } catch (Exception e) {
                    CgUtils.showLog(TAG, "Exception NEARBY = " + e);
                    CgUtils.showToast(context, context.getResources().getString(R.string.stringUnableToConnectToInternet));
                } finally {
                    // Runs on every path, so the list is always rebuilt from objectList, which is
                    // empty after a failure because the lists were cleared first.
                    mAdapter = new OutletListAdapter(context, CgUtils.objectList);
                    mRecyclerView.setAdapter(mAdapter);
                }
            }
        }
        ).execute(data);

    }
}
