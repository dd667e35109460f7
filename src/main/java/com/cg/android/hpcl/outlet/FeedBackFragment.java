/*
 * A feedback screen for fuel outlets, which first works out the outlet being rated and then saves
 * the ratings and contact details. The outlet comes from a search selection or from a
 * nearby-outlets web request based on the current location. The static request callback parses the
 * reply into the shared CgUtils lists, picks the closest outlet and writes it into static TextView
 * fields. onDestroyView clears those fields, so a reply that arrives late leaves the screen alone.
 * Submitting checks the ratings, the login preference and the input, writes a FeedbackDB row
 * through FeedbackTable, then starts SendFeedbackDataToWebsevice.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.FeedbackDB;
import com.cg.android.hpcl.database.OutletDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.FeedbackTable;
import com.cg.android.hpcl.utils.SendFeedbackDataToWebsevice;
import com.cg.android.hpcl.webservice.WebServiceDialogTask;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the feedback button and for the location icon that opens outlet search.
 */
public class FeedBackFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = FeedBackFragment.class.getSimpleName();
    /**
     * Ratings after rounding by stroreFeedBackToDb, kept from the last submit.
     */
    float fRateService, fRateQuickFill, fRateAmbience, fRateWashroom, fRateQuality, fRateOverall;
    ImageView editNearestLocation;
    /**
     * Static so the static nearby-outlets callback can fill them once the reply arrives; they
     * point at the views of the fragment that last ran initializeControls.
     */
    private static TextView nearestLocation, nearestLocationInfo, nearestLocationAddress, textRoCode;
    /**
     * State code of the nearest outlet found by the nearby request.
     */
    private static String localId;
    /**
     * Id of the outlet being rated; 0 means none is known yet, and stroreFeedBackToDb then falls
     * back to CgUtils.selectedObject.
     */
    private static int dealerCode;
    private Button feedbackButton;
    private boolean isSync = true;
    private EditText editRemark, editEmail, editContact;
    private LinearLayout nearestLocationLayout, layoutContact, layoutEmail;
    private SharedPreferences sharedPreferences;
    private RatingBar rateService, rateQuickFill, rateAmbience, rateWashroom, rateQuality, rateOverall;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the screen and fills the outlet panel from a search selection or from a nearby
        // request; with neither, the panel keeps the layout's text and dealerCode stays 0.
        View view = inflater.inflate(R.layout.feeback_fragment, container, false);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Sets the title in the host activity through its static TextView.
        OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.feedback));
        initializeControls(view);
        feedbackButton.setOnClickListener(this);
        editNearestLocation.setOnClickListener(this);
        // Reset on every view creation so an outlet from an earlier visit isn't rated again by
        // mistake.
        dealerCode = 0;

        // A search selection takes priority over the location lookup.
        if (CgUtils.selectedFromSearchListObject != null) {
            nearestLocation.setText(((Outlets) CgUtils.selectedFromSearchListObject).getOutletName());
            // Prices use two decimals, so a petrol rate of 101.5 shows as "101.50".
            nearestLocationInfo.setText(getResources().getString(R.string.str_petrol) + " - "
                    + String.format("%.2f", ((Outlets) CgUtils.selectedFromSearchListObject).getMsRate())
                    + " " + getResources().getString(R.string.str_diesel) + " - "
                    + String.format("%.2f", ((Outlets) CgUtils.selectedFromSearchListObject).getHsdRate()));
            nearestLocationAddress.setText(((Outlets) CgUtils.selectedFromSearchListObject).getAddress1() + " "
                    + ((Outlets) CgUtils.selectedFromSearchListObject).getAddress2() + " "
                    + ((Outlets) CgUtils.selectedFromSearchListObject).getAddress3() + " "
                    + ((Outlets) CgUtils.selectedFromSearchListObject).getAddress4());
            // The RO code is written only when non-empty, otherwise the layout's text stays.
            if(!(((Outlets) CgUtils.selectedFromSearchListObject).getRoCode().isEmpty())) {
                textRoCode.setText(((Outlets) CgUtils.selectedFromSearchListObject).getRoCode());
            }
            dealerCode = ((Outlets) CgUtils.selectedFromSearchListObject).getOutletId();
            // Consumed here so a later view creation doesn't reuse the same selection.
            CgUtils.selectedFromSearchListObject = null;
        } else if(CgUtils.myLocation != null) {
            // Request body for a location search; only type, lat and lng carry values, the other
            // keys are sent empty.
            JSONObject json = new JSONObject();
            try {
                json.accumulate("type", "NEARBY");
                json.accumulate("lat", CgUtils.myLocation.getLatitude());
                json.accumulate("lng", CgUtils.myLocation.getLongitude());
                json.accumulate("city", "");
                json.accumulate("statecd", "");
                json.accumulate("query", "");
                json.accumulate("places", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Asynchronous: the panel fills in later from the callback, not before the view is
            // returned.
            callWebServiceForNearByOutlets(json.toString(), getActivity());
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Clears the static views only when they still belong to this fragment's view, so a newer
        // instance's views are left in place; the callback then sees null and skips its screen
        // updates.
        if (getView() != null && nearestLocation == getView().findViewById(R.id.location_title)) {
            nearestLocation = null;
            nearestLocationInfo = null;
            nearestLocationAddress = null;
            textRoCode = null;
        }
        super.onDestroyView();
    }

    private void initializeControls(View view) {
        editNearestLocation = (ImageView) view.findViewById(R.id.location_distance_info);
        nearestLocation = (TextView) view.findViewById(R.id.location_title);
        nearestLocationAddress = (TextView) view.findViewById(R.id.location_address);
        nearestLocationInfo = (TextView) view.findViewById(R.id.location_detail);
        textRoCode = (TextView) view.findViewById(R.id.outlet_ro_code);

        nearestLocationLayout = (LinearLayout) view.findViewById(R.id.l_nearest_location);

        editRemark = (EditText) view.findViewById(R.id.editTextRemark);
        editEmail = (EditText) view.findViewById(R.id.editTextEmail);
        editContact = (EditText) view.findViewById(R.id.editTextContact);

        rateService = (RatingBar) view.findViewById(R.id.rating_q_1);
        rateQuickFill = (RatingBar) view.findViewById(R.id.rating_q_2);
        rateAmbience = (RatingBar) view.findViewById(R.id.rating_q_3);
        rateWashroom = (RatingBar) view.findViewById(R.id.rating_q_4);
        rateQuality = (RatingBar) view.findViewById(R.id.rating_q_5);
        rateOverall = (RatingBar) view.findViewById(R.id.ratingBarOverall);

        layoutContact = (LinearLayout) view.findViewById(R.id.layoutContact);
        layoutEmail = (LinearLayout) view.findViewById(R.id.layoutEmail);
        feedbackButton = (Button) view.findViewById(R.id.btn_outlet_feedback);
    }

    /**
     * Does nothing unless the context is an OutletActivity, which also covers null.
     */
    private static void switchFragment(Context activity, Fragment newContent, String backPressedTag) {

        if (activity != null && activity instanceof OutletActivity) {
            OutletActivity outletActivity = (OutletActivity) activity;
            outletActivity.switchContent(newContent, backPressedTag);
        }
    }

    /**
     * Posts the request body to the nearby-outlets service and rebuilds the shared CgUtils outlet
     * lists from the reply. It sets CgUtils.isNotificationRegisterCalled to true before starting.
     */
    public static void callWebServiceForNearByOutlets(final String data, final Context context) {
        CgUtils.isNotificationRegisterCalled = true;

        WebServiceDialogTask webServiceDialogTask = new WebServiceDialogTask(context,
                "http://203.0.113.10/outletservice/api/v1/user/nearby", "",
                false, new WebServiceDialogTask.WebServiceDialogTaskListener<String>() {
            @Override
            public void onTaskComplete(String result) {
                CgUtils.showLog("NEARBY", "result = " + result);

                // All shared lists are cleared first so results from an earlier search don't mix
                // with this one; this happens even when the reply later fails to parse.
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
                    // A reply without a "success" key counts as a failure.
                    boolean status = false;
                    if (jsonObject.has("success")) {
                        status = jsonObject.getBoolean("success");
                    }
                    if (context != null) {
                        // On failure this toast appears, and then the finally block adds the
                        // no-outlets toast, because the lists were just cleared.
                        if (status) {
                            try {
                                JSONArray outletsJsonArray = new JSONArray();
                                JSONArray facilitiesJsonArray = new JSONArray();
                                JSONArray placesJsonArray = new JSONArray();

                                if (jsonObject.has("outlets")) {
                                    // The filter mode is switched only when the reply contains an
                                    // outlets array.
                                    CgUtils.currentFilterEnum = CurrentFilterEnum.OUTLET_FACILITY_FILTER;
                                    outletsJsonArray = jsonObject.getJSONArray("outlets");
                                    JSONObject jsonObj = new JSONObject();

                                    // Every key is optional, so an outlet missing a key keeps the
                                    // Outlets default for that field.
                                    for (int i = 0; i < outletsJsonArray.length(); i++) {
                                        Outlets newOutlet = new Outlets();
                                        jsonObj = outletsJsonArray.getJSONObject(i);
                                        if (jsonObj.has("outletId")) {
                                            newOutlet.setOutletId(jsonObj.getInt("outletId"));
                                        }
                                        if (jsonObj.has("outletname")) {
                                            newOutlet.setOutletName(jsonObj.getString("outletname"));
                                        }
                                        if (jsonObj.has("add1")) {
                                            newOutlet.setAddress1(jsonObj.getString("add1"));
                                        }
                                        if (jsonObj.has("add2")) {
                                            newOutlet.setAddress2(jsonObj.getString("add2"));
                                        }
                                        if (jsonObj.has("add3")) {
                                            newOutlet.setAddress3(jsonObj.getString("add3"));
                                        }
                                        if (jsonObj.has("add4")) {
                                            newOutlet.setAddress4(jsonObj.getString("add4"));
                                        }
                                        if (jsonObj.has("latitude")) {
                                            newOutlet.setLatitude(jsonObj.getDouble("latitude"));
                                        }
                                        if (jsonObj.has("longitude")) {
                                            newOutlet.setLongitude(jsonObj.getDouble("longitude"));
                                        }
                                        if (jsonObj.has("hsd_eff_date")) {
                                            newOutlet.setHsdDate(jsonObj.getString("hsd_eff_date"));
                                        }
                                        if (jsonObj.has("power_eff_date")) {
                                            newOutlet.setPowerDate(jsonObj.getString("power_eff_date"));
                                        }
                                        if (jsonObj.has("turbo_eff_date")) {
                                            newOutlet.setTurboDate(jsonObj.getString("turbo_eff_date"));
                                        }
                                        if (jsonObj.has("ms_eff_date")) {
                                            newOutlet.setMsDate(jsonObj.getString("ms_eff_date"));
                                        }
                                        if (jsonObj.has("turborate")) {
                                            // Rates arrive as strings. A non-numeric value throws
                                            // NumberFormatException, which the outer catch
                                            // handles, so failed is set.
                                            newOutlet.setTurboRate(Float.parseFloat(jsonObj.getString("turborate")));
                                        }
                                        if (jsonObj.has("powerrate")) {
                                            newOutlet.setPowerRate(Float.parseFloat(jsonObj.getString("powerrate")));
                                        }
                                        if (jsonObj.has("msrate")) {
                                            newOutlet.setMsRate(Float.parseFloat(jsonObj.getString("msrate")));
                                        }
                                        if (jsonObj.has("hsdrate")) {
                                            newOutlet.setHsdRate(Float.parseFloat(jsonObj.getString("hsdrate")));
                                        }
                                        if (jsonObj.has("city")) {
                                            newOutlet.setCity(jsonObj.getString("city"));
                                        }
                                        if (jsonObj.has("state_code")) {
                                            newOutlet.setStateCode(jsonObj.getString("state_code"));
                                        }
                                        if (jsonObj.has("dist")) {
                                            newOutlet.setDistance(jsonObj.getDouble("dist"));
                                        }
                                        if (jsonObj.has("dealercode")) {
                                            newOutlet.setRoCode(jsonObj.getString("dealercode"));
                                        }

                                        // The same outlet goes into several parallel lists;
                                        // distanceList, petrolList and disealList line up by index
                                        // with selectedOutletList until getNearestOutlet sorts
                                        // distanceList.
                                        CgUtils.selectedOutletList.add(newOutlet);
                                        CgUtils.objectList.add(newOutlet);
                                        CgUtils.distanceList.add(newOutlet.getDistance());
                                        CgUtils.petrolList.add(newOutlet.getMsRate());
                                        CgUtils.disealList.add(newOutlet.getHsdRate());
                                        // The map is keyed by distance, so a later outlet at the
                                        // same distance replaces the earlier one under that key.
                                        if (!CgUtils.hashDistanceOutlets.containsValue(newOutlet)) {
                                            CgUtils.hashDistanceOutlets.put(newOutlet.getDistance(), newOutlet);
                                            CgUtils.showLog(TAG, "hashDistanceOutlets ");
                                        }
                                    }
                                }


                                if (jsonObject.has("facilities")) {
                                    facilitiesJsonArray = jsonObject.getJSONArray("facilities");

                                    JSONObject jsonObj = new JSONObject();
                                    // Each facility entry pairs an outlet id with a facility id.
                                    for (int i = 0; i < facilitiesJsonArray.length(); i++) {
                                        Facilities newFacilities = new Facilities();
                                        jsonObj = facilitiesJsonArray.getJSONObject(i);
                                        if (jsonObj.has("outletId")) {
                                            newFacilities.setOutletId(jsonObj.getInt("outletId"));
                                        }
                                        if (jsonObj.has("facilityId")) {
                                            newFacilities.setFacilityId(jsonObj.getInt("facilityId"));
                                        }
                                        CgUtils.facilityList.add(newFacilities);
                                    }
                                }

                                // Runs even when there were no outlets, in which case
                                // nearestOutlet keeps its previous value.
                                getNearestOutlet();

                            } catch (JSONException e) {
                                // A JSONException caught here does not set failed, so with an
                                // empty list the finally block reports no outlets found rather
                                // than a connection problem.
                                e.printStackTrace();
                            }
                        } else {
                            CgUtils.showToast(context, context.getResources().getString(R.string.stringUnableToConnectToInternet));
                        }
                    } else {
                        CgUtils.showLog(TAG, "Activity Became Null");
                    }
                } catch (Exception exp) {
                    // Any other exception, such as a bad JSON body or a non-numeric rate, ends up
                    // here and sets failed for the message chosen below.
                    CgUtils.showLog(TAG, "Exception NEARBY = " + exp);
                    failed = true;
                } finally {
                    // Show the nearest outlet, or a message when none was found
                    if (CgUtils.objectList.size() == 0) {
                        // failed picks the message: true gives the connection error, false gives
                        // no outlets found.
                        CgUtils.showToast(context, context.getResources().getString(failed ? R.string.stringUnableToConnectToInternet : R.string.str_no_outlets_found));
                    } else {
                        CgUtils.favOutletClicked = false;
                        // Makes the nearest outlet the one to rate, replacing the 0 set in
                        // onCreateView.
                        dealerCode = CgUtils.nearestOutlet.getOutletId();
                        localId = CgUtils.nearestOutlet.getStateCode();

                        // Null once the view was destroyed, in which case only the static state
                        // above is updated.
                        if (nearestLocation != null) {
                            nearestLocation.setText(CgUtils.nearestOutlet.getOutletName());
                            nearestLocationAddress.setText(CgUtils.nearestOutlet.getAddress1() + " "
                                    + CgUtils.nearestOutlet.getAddress2() + " "
                                    + CgUtils.nearestOutlet.getAddress3() + " "
                                    + CgUtils.nearestOutlet.getAddress4());
                            // The distance is concatenated as is, followed by the km/petrol label
                            // text.
                            nearestLocationInfo.setText(CgUtils.nearestOutlet.getDistance() +
                                    context.getResources().getString(R.string.str_km_petrol) + " - " +
                                    String.format("%.2f", CgUtils.nearestOutlet.getMsRate()) +
                                    " " + context.getResources().getString(R.string.str_diesel) + " - " +
                                    String.format("%.2f", CgUtils.nearestOutlet.getHsdRate()));
                            if(CgUtils.nearestOutlet.getRoCode() != null && !CgUtils.nearestOutlet.getRoCode().isEmpty()) {
                                textRoCode.setText(CgUtils.nearestOutlet.getRoCode());
                            }
                        }
                    }
                }
            }
        });
        webServiceDialogTask.execute(data);
    }

    /**
     * Sorts distanceList in ascending order and picks the outlet whose distance equals the
     * smallest. With distances 2.4, 0.8 and 1.5, the outlet at 0.8 is chosen. If two outlets tie,
     * the last one in selectedOutletList wins. With no outlets the loop body never runs, so get(0)
     * on the empty list is never reached.
     */
    private static void getNearestOutlet() {
        // Sorts the shared list in place, so afterwards its order no longer matches
        // selectedOutletList.
        Collections.sort(CgUtils.distanceList);

        for (Outlets obj : CgUtils.selectedOutletList) {
            if (obj.getDistance() == CgUtils.distanceList.get(0)) {
                CgUtils.nearestOutlet = obj;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_outlet_feedback:
                // At least one of the six ratings must be non-zero before anything else is
                // checked.
                if ((rateService.getRating() == 0 && rateAmbience.getRating() == 0
                        && rateOverall.getRating() == 0 && rateWashroom.getRating() == 0
                        && rateQuality.getRating() == 0 && rateQuickFill.getRating() == 0)) {
                    CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.str_plz_enter_some_feedback));
                } else {
                    // Submitting requires the "remember_password" preference to be true; otherwise
                    // a login prompt is shown.
                    if (!sharedPreferences.getBoolean("remember_password", false)) {
                        CgUtils.showDialog(getActivity(), getActivity().getResources()
                                .getString(R.string.str_pls_login_first));
                    } else {
                        if (checkCondition()) {
                            // Only the contact is trimmed here; the email and remark are stored as
                            // typed, although the email was checked in trimmed form.
                            stroreFeedBackToDb(editContact.getText().toString().trim(), editEmail.getText().toString(),
                                    editRemark.getText().toString());
                        }
                    }
                }
                break;
            case R.id.location_distance_info:
                Fragment mFragment = new SearchOutletFragment();
                String mClassName = "SearchOutletFragment";
                // Tells the search screen it was opened from this feedback screen.
                CgUtils.isCalledFromNewFeedBack = true;
                switchFragment(getActivity(), mFragment, mClassName);
                break;
        }
    }

    private void callWebServiceToForFeedback(Context context) {
    }

    /**
     * Returns true when the input is acceptable, despite the variable's name. The checks run in
     * order (phone, then email, then remark), and only the first failure shows a dialog.
     */
    private boolean checkCondition() {
        boolean error = true;
        if (!isValidPhoneNumber(editContact.getText().toString())){
            error = false;
            CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_pls_enter_phone_number));
        }
        else if(!validateEmail(editEmail.getText().toString().trim())){
            error = false;
            CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_valid_email_id));
        }
        else if(editRemark.getText().toString().equals("")){
            error = false;
            CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_pls_enter_comment));
        }
        return error;
    }

    /**
     * Delegates to the shared mobile-number check in CgUtils.
     */
    private boolean isValidPhoneNumber(String number){
        return CgUtils.isMobileValid(number);
    }

    /**
     * Rounds the ratings, works out which outlet or place is being rated, saves a local FeedbackDB
     * row and then starts the sender task.
     */
    private void stroreFeedBackToDb(String contact,String emailId, String remark){
        // Two decimals with Locale.US, so the decimal separator is always a dot and parseFloat can
        // read the result. CEILING rounds up, so 2.333 becomes "2.34", while RatingBar steps such
        // as 3.5 stay 3.5.
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.CEILING);
        fRateService = Float.parseFloat(df.format(rateService.getRating()));
        fRateQuickFill = Float.parseFloat(df.format(rateQuickFill.getRating()));
        fRateAmbience = Float.parseFloat(df.format(rateAmbience.getRating()));
        fRateWashroom = Float.parseFloat(df.format(rateWashroom.getRating()));
        fRateQuality = Float.parseFloat(df.format(rateQuality.getRating()));
        fRateOverall = Float.parseFloat(df.format(rateOverall.getRating()));

        // Priority order: the outlet on screen (dealerCode), then CgUtils.selectedObject as
        // Outlets, OutletDB or Places. If none applies, feedId is 0 and placeId is empty.
        int feedId = dealerCode;
        String placeId ="";
        if (feedId != 0) {
            // Outlet shown on screen
        } else if (CgUtils.selectedObject instanceof Outlets) {
            feedId = ((Outlets)CgUtils.selectedObject).getOutletId();
        } else if (CgUtils.selectedObject instanceof OutletDB){
            feedId = ((OutletDB)CgUtils.selectedObject).getId();
        } else if (CgUtils.selectedObject instanceof Places) {
            // A place is identified by placeId alone, and feedId stays 0.
            placeId = ((Places)CgUtils.selectedObject).getPlaceId();
        }

        // The row is written before the sender task starts.
        FeedbackTable.insertData(getActivity(), new FeedbackDB(feedId, placeId,
                contact, emailId, remark, fRateService, fRateQuickFill, fRateAmbience, fRateWashroom, fRateQuality, fRateOverall));

        SendFeedbackDataToWebsevice sendFeedbackDataToWebsevice = new SendFeedbackDataToWebsevice(getActivity());
        sendFeedbackDataToWebsevice.execute();

    }

    public boolean validateEmail(String email) {
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        return  (email.matches(EMAIL_PATTERN) && email.length() > 0) ;
    }

}
