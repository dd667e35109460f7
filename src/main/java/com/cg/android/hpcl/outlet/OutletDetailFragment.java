/*
 * Shows one selected outlet or place, taken from the shared CgUtils.selectedObject. onCreateView
 * picks a layout by the selection's runtime type: an Outlets item gets prices, dates, facility
 * icons and a favorite state from the local list; an OutletDB record gets prices and its own
 * stored favorite flag; a Places item gets only a name and an address. The favorite, share and
 * feedback clicks then act on the fields onCreateView set. A favorite tap flips isFavorite at
 * once, then sendFavoritesDetails builds a JSON body that callFavoriteWebService posts. That reply
 * shows a toast, may store the outlet locally and starts a sync, and a user who is not logged in
 * is sent to the login screen instead.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.OutletDB;
import com.cg.android.hpcl.myhpcl.LoginFragment;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.Constants;
import com.cg.android.hpcl.utils.OutletTable;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.webservice.WebServiceTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutletDetailFragment extends Fragment implements View.OnClickListener {
    String TAG = OutletDetailFragment.class.getSimpleName();
    /**
     * Drawable ids for this outlet's facilities, in the same order as selectedFas, so one tapped
     * icon position indexes both; built only in the Outlets branch.
     */
    public int[] selected_facility_logos;
    private TextView outletName, outletInfo, outletAddress, turboPrice, turboDate, powerPrice, powerDate, petrolPrice, petrolDate, dieselPrice, dieselDate;
    JSONObject mainObj;
    /**
     * Favorite state shown by imgFavorite: set in onCreateView, flipped on each favorite tap
     * before the request is built, and read again when the server reply arrives.
     */
    boolean isFavorite = false;
    /**
     * Facilities of the current outlet, filtered from the global CgUtils.facilityList in its
     * order.
     */
    public List<Facilities> selectedFas = new ArrayList<Facilities>();
    /**
     * Outlet ids from the local favorite table, scanned for the current outlet's id in the Outlets
     * branch.
     */
    public List<Integer> favoriteOutlets = new ArrayList<Integer>();
    /**
     * Indexed by facility id minus 3, so its 16 entries cover ids 3 through 18, the same ids
     * getFacilityString names; e.g. id 10 reads index 7, the ATM icon.
     */
    public int facility_logos[] = {R.drawable.facilities_auto_lpg, R.drawable.facilities_cng_gas, R.drawable.facilities_puc_icon, R.drawable.facilities_restaurant,
            R.drawable.facilities_book_shop_icon, R.drawable.facilities_convenience_shop_icon, R.drawable.facilities_dhaba, R.drawable.facilities_atm_icon, R.drawable.facilities_insurance_icon,
            R.drawable.facilities_tire_servicec, R.drawable.facilities_auto_access, R.drawable.facilities_club_hp, R.drawable.facilities_battery_icon,
            R.drawable.facilities_loan, R.drawable.facilities_dt_plus, R.drawable.facilities_kvk_icon};
    private RecyclerView mRecyclerViewFacIconList;
    private LinearLayout favoriteLayout, shareLayout;
    private TableLayout priceDateLayout;
    Outlets outlets;
    Button btnFeedback;
    ImageView imgFavorite;
    /**
     * Held statically and handed to OutletActivity.switchContent through switchFragment, together
     * with the tag below.
     */
    static Fragment newContent = null;
    static String backPressedTag;
    /**
     * Default preferences: "remember_password" serves as the logged-in check and "KEY_USER_ID"
     * supplies the user id for the favorite request.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    OutletDB outletDB;
    List<OutletDB> outletDBs;
    Places places;

    public OutletDetailFragment(OutletDB outletDB) {
        this.outletDB = outletDB;
    }

    public OutletDetailFragment() {
        // Required empty public constructor
    }

    public OutletDetailFragment(List<OutletDB> outletDBs) {
        this.outletDBs = outletDBs;
    }

    public static OutletDetailFragment newInstance(String param1, String param2) {
        OutletDetailFragment fragment = new OutletDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.outlet_detail_fragment, container, false);
        // Sets the shared activity title before any view is filled.
        OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.outlet_info));

        outletName = (TextView) view.findViewById(R.id.t_outlet_name);
        outletInfo = (TextView) view.findViewById(R.id.t_outlet_info);
        outletAddress = (TextView) view.findViewById(R.id.t_outlet_address);
        turboPrice = (TextView) view.findViewById(R.id.t_turbo_rate);
        turboDate = (TextView) view.findViewById(R.id.t_turbo_date);
        powerPrice = (TextView) view.findViewById(R.id.t_power_rate);
        powerDate = (TextView) view.findViewById(R.id.t_power_date);
        petrolPrice = (TextView) view.findViewById(R.id.t_petrol_rate);
        petrolDate = (TextView) view.findViewById(R.id.t_petrol_date);
        dieselPrice = (TextView) view.findViewById(R.id.t_diesel_rate);
        dieselDate = (TextView) view.findViewById(R.id.t_diesel_date);
        favoriteLayout = (LinearLayout) view.findViewById(R.id.l_favorite);
        priceDateLayout = (TableLayout) view.findViewById(R.id.table_price_date);
        shareLayout = (LinearLayout) view.findViewById(R.id.l_share);
        btnFeedback = (Button) view.findViewById(R.id.btn_feedback);
        imgFavorite = (ImageView) view.findViewById(R.id.img_favorite);

        favoriteLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        btnFeedback.setOnClickListener(this);

        // Starts as not favorite; the Outlets branch replaces it only when the local favorite list
        // is non-null, and the OutletDB branch always sets it from the record.
        imgFavorite.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.unfav_button));

        mRecyclerViewFacIconList = (RecyclerView) view.findViewById(R.id.fac_icon_list);
        mRecyclerViewFacIconList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
        sharedPreferencesEditor = sharedPreferences.edit();

        favoriteOutlets = OutletTable.getFavoriteOutletList(getActivity());

        // The first type test that matches wins, so an Outlets selection is never handled as a
        // stored record, even when favOutletClicked is set.
        if (CgUtils.selectedObject instanceof Outlets) {

            outlets = (Outlets) CgUtils.selectedObject;
            outletInfo.setVisibility(View.VISIBLE);
            btnFeedback.setVisibility(View.VISIBLE);
            favoriteLayout.setVisibility(View.VISIBLE);
            priceDateLayout.setVisibility(View.VISIBLE);
            outletName.setText(((Outlets) CgUtils.selectedObject).getOutletName());
            // Each rate string is parsed with Float.valueOf and printed to two decimals, e.g.
            // "95.4" becomes "95.40"; a non-numeric rate throws NumberFormatException here.
            outletInfo.setText(getActivity().getResources().getString(R.string.str_petrol) + " - " + String.format("%.2f", Float.valueOf(((Outlets) CgUtils.selectedObject).getMsRate())) + " " + getActivity().getResources().getString(R.string.str_diesel) + " - " + String.format("%.2f", Float.valueOf(((Outlets) CgUtils.selectedObject).getHsdRate())));
            // Joins the four address parts with single spaces; a null part shows as the text
            // "null".
            outletAddress.setText(((Outlets) CgUtils.selectedObject).getAddress1() + " " + ((Outlets) CgUtils.selectedObject).getAddress2() + " " + ((Outlets) CgUtils.selectedObject).getAddress3() + " " + ((Outlets) CgUtils.selectedObject).getAddress4());

            turboPrice.setText(String.format("%.2f", Float.valueOf(((Outlets) CgUtils.selectedObject).getTurboRate())));
            // Concatenating with "" turns any value, null included, into text.
            turboDate.setText("" + ((Outlets) CgUtils.selectedObject).getTurboDate());

            powerPrice.setText(String.format("%.2f", Float.valueOf(((Outlets) CgUtils.selectedObject).getPowerRate())));
            powerDate.setText("" + ((Outlets) CgUtils.selectedObject).getPowerDate());

            petrolPrice.setText(String.format("%.2f", Float.valueOf(((Outlets) CgUtils.selectedObject).getMsRate())));
            petrolDate.setText("" + ((Outlets) CgUtils.selectedObject).getMsDate());

            dieselPrice.setText(String.format("%.2f", Float.valueOf(((Outlets) CgUtils.selectedObject).getHsdRate())));
            dieselDate.setText("" + ((Outlets) CgUtils.selectedObject).getHsdDate());

            // An outlet with no matching facilities leaves selectedFas and the logo array empty.
            for (Facilities facilities : CgUtils.facilityList) {
                if (outlets.getOutletId() == facilities.getOutletId())
                    selectedFas.add(facilities);
            }

            int size = selectedFas.size();
            selected_facility_logos = new int[size];

            // facility ids start at 3, logos are indexed from 0
            for (int i = 0; i < size; i++) {
                CgUtils.showLog(TAG, "[selectedFas.get(i).intValue() + 2 " + selectedFas.get(i).getFacilityId());
                // The id must lie in 3..18 or the index leaves the array; e.g. id 5 reads
                // facility_logos[2], the PUC icon.
                selected_facility_logos[i] = facility_logos[selectedFas.get(i).getFacilityId() - 3];
            }

            int fSize;
            // The scan does not stop at a match; isFavorite can only go from its initial false to
            // true here.
            if (favoriteOutlets != null) {
                fSize = favoriteOutlets.size();
                for (int i = 0; i < fSize; i++) {
                    if (outlets.getOutletId() == favoriteOutlets.get(i)) {
                        isFavorite = true;
                    }
                }

                if (isFavorite)
                    imgFavorite.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.fav_button));
                else
                    imgFavorite.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.unfav_button));

            }
            IconListAdapter adapter = new IconListAdapter(getActivity(), selected_facility_logos);
            mRecyclerViewFacIconList.setAdapter(adapter);


            //Implement set on item click listener.
            mRecyclerViewFacIconList.addOnItemTouchListener(
                    new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                        // The position indexes selectedFas directly, which holds because the logo
                        // array was built in the same order; e.g. an icon for facility 4 toasts
                        // "CNG".
                        @Override
                        public void onItemClick(View view, int position) {
                            CgUtils.showFastToast(getActivity(), getFacilityString(selectedFas.get(position).getFacilityId()));
                        }
                    })
            );
        } else if (CgUtils.favOutletClicked || CgUtils.selectedObject instanceof OutletDB) {

            CgUtils.showLog(TAG, "fav" + CgUtils.favOutletClicked);

            outletDB = (OutletDB) CgUtils.selectedObject;
            outletInfo.setVisibility(View.VISIBLE);
            btnFeedback.setVisibility(View.VISIBLE);
            favoriteLayout.setVisibility(View.VISIBLE);
            priceDateLayout.setVisibility(View.VISIBLE);
            outletName.setText(outletDB.getOutletName());
            outletInfo.setText(getActivity().getResources().getString(R.string.str_petrol) + " - " + String.format("%.2f", Float.valueOf(outletDB.getMsRate())) + " " + getActivity().getResources().getString(R.string.str_diesel) + " - " + String.format("%.2f", Float.valueOf(outletDB.getHsdRate())));
            outletAddress.setText(outletDB.getAddress1() + " " + outletDB.getAddress2() + " " + outletDB.getAddress3() + " " + outletDB.getAddress4());

            turboPrice.setText(String.format("%.2f", Float.valueOf(outletDB.getTurboRate())));
            turboDate.setText("" + outletDB.getTurboDate());

            powerPrice.setText(String.format("%.2f", Float.valueOf(outletDB.getPowerRate())));
            powerDate.setText("" + outletDB.getPowerDate());

            petrolPrice.setText(String.format("%.2f", Float.valueOf(outletDB.getMsRate())));
            petrolDate.setText("" + outletDB.getMsDate());

            dieselPrice.setText(String.format("%.2f", Float.valueOf(outletDB.getHsdRate())));
            dieselDate.setText("" + outletDB.getHsdDate());

            // The favorite state comes from the record itself, not from the local favorite list.
            if (outletDB.isFavorite()) {
                imgFavorite.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.fav_button));
                isFavorite = true;
            } else {
                imgFavorite.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.unfav_button));
                isFavorite = false;
            }

        } else if (CgUtils.selectedObject instanceof Places) {
            btnFeedback.setVisibility(View.GONE);
            favoriteLayout.setVisibility(View.GONE);
            places = (Places) CgUtils.selectedObject;
            outletName.setText(((Places) CgUtils.selectedObject).getPlaceName());
            outletAddress.setText(((Places) CgUtils.selectedObject).getAddress());
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.l_favorite:
                // A stored "remember_password" flag stands for being logged in; without it the
                // user is sent to LoginFragment and the favorite state is left as it was.
                if (!sharedPreferences.getBoolean("remember_password",false)) {
                    CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.str_pls_login_first));
                    newContent = new LoginFragment();
                    backPressedTag = "LoginFragment";
                    switchFragment(getActivity(), newContent, backPressedTag);
                } else {
                    // The icon and the flag flip before the request starts, so
                    // sendFavoritesDetails reads the new value to choose which array gets the id.
                    if (isFavorite) {
                        imgFavorite.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.unfav_button));
                        isFavorite = false;
                    } else {
                        imgFavorite.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.fav_button));
                        isFavorite = true;
                    }
                    new sendFavoritesDetails().execute();
                }
                break;

            case R.id.l_share:
                // Shares the texts as they are shown on screen.
                shareInformation();
                break;

            case R.id.btn_feedback:
                // Opens the feedback screen through the activity.
                newContent = new FeedBackBasic();
                backPressedTag = "FeedBackBasic";
                switchFragment(getActivity(), newContent, backPressedTag);
                break;
        }
    }

    /**
     * Posts the JSON body through WebServiceTask and handles the string reply in its listener. The
     * reply is either the connection-failure text or JSON with "success" and "error" fields.
     */
    public void callFavoriteWebService(String data) {
        CgUtils.isNotificationRegisterCalled = true;
        new WebServiceTask(getActivity(), "http://203.0.113.10/MyHPCLv2/api/v1/user/favourits", "", true, new WebServiceTask.WebServiceTaskListener<String>() {

            @Override
            public void onTaskComplete(String result) {

                CgUtils.showLog("Login", "result " + result);

                final String strConnectionFaliure = "Server connection failure...";

                // The fragment may be detached by the time the reply comes back, so the activity
                // is checked before any toast or resource lookup.
                if (getActivity() != null) {
                    // Only this exact text counts as a connection failure; any other reply is
                    // parsed as JSON, and a parse error is only printed.
                    if (result.compareTo(strConnectionFaliure) != 0) {
                        JSONObject recObj;
                        try {
                            recObj = new JSONObject(result);
                            boolean jSuccess = recObj.getBoolean("success");
                            String jError = recObj.getString("error");

                            if (jSuccess) {
                                CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.str_favorites_updated));
                                // Only a new favorite is inserted locally, and the delta sync runs
                                // after every successful update, whether the outlet was added or
                                // removed.
                                if (isFavorite)
                                    OutletTable.insertOutletFromList(getActivity(), outlets);
                                Constants.deltaSyncUat(getActivity(), false);
                            } else {
                                CgUtils.showToast(getActivity(), jError);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.stringUnableToConnectToInternet));
                    }
                } else {
                    CgUtils.showLog(TAG, "Activity Became Null");
                }
            }
        }).execute(data);
    }

    /**
     * Builds the request body on a background thread and passes it to callFavoriteWebService;
     * onPostExecute does nothing.
     */
    private class sendFavoritesDetails extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                mainObj = new JSONObject();
                JSONArray arrayFav = new JSONArray();
                JSONArray arrayUnFav = new JSONArray();

                // One array gets the single id and the other stays empty; e.g. favoriting outlet
                // 42 for user 7 gives {"favourite":[42],"unFavourite":[],"UserId":7}.
                if (isFavorite) {
                    // Uses the same type tests as onCreateView, so the id comes from the field
                    // that method filled; any other selection falls to outletDB.
                    if (CgUtils.selectedObject instanceof Outlets)
                        arrayFav.put(outlets.getOutletId());
                    else if (CgUtils.selectedObject instanceof Places)
                        arrayFav.put(places.getPlaceId());
                    else
                        arrayFav.put(outletDB.getId());
                } else {
                    if (CgUtils.selectedObject instanceof Outlets)
                        arrayUnFav.put(outlets.getOutletId());
                    else if (CgUtils.selectedObject instanceof Places)
                        arrayUnFav.put(places.getPlaceId());
                    else
                        arrayUnFav.put(outletDB.getId());
                }

                mainObj.put("favourite", arrayFav);
                mainObj.put("unFavourite", arrayUnFav);
                // The user id is 0 when none is stored.
                mainObj.put("UserId", sharedPreferences.getInt("KEY_USER_ID", 0));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs even if a put threw, and then sends only the keys already added.
            callFavoriteWebService(mainObj.toString());
            return null;
        }
    }

    private void shareInformation() {
        // Name, info and address, one per line; for a place, outletInfo keeps whatever text the
        // layout gave it.
        String shareBody = outletName.getText().toString() + "\n" + outletInfo.getText().toString() + "\n" + outletAddress.getText().toString();
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HP OUTLET");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share Using"));
    }

    /**
     * Does nothing unless the context is an OutletActivity, which then replaces the content under
     * the given tag.
     */
    private static void switchFragment(Context activity, Fragment newContent, String backPressedTag) {
        if (activity != null && activity instanceof OutletActivity) {
            OutletActivity outletActivity = (OutletActivity) activity;
            outletActivity.switchContent(newContent, backPressedTag);
        }
    }

    /**
     * Maps facility ids 3 through 18 to display names in the same order as facility_logos; any
     * other id returns an empty string.
     */
    private static String getFacilityString(int facilityId) {
        String result = "";
        switch (facilityId){
            case 3:
                result = "Auto LPG";
                break;
            case 4:
                result = "CNG";
                break;
            case 5:
                result = "PUC";
                break;
            case 6:
                result = "Restaurant";
                break;
            case 7:
                result = "Book Shop";
                break;
            case 8:
                result = "Convenience Store";
                break;
            case 9:
                result = "Dhaba";
                break;
            case 10:
                result = "ATM";
                break;
            case 11:
                result = "Insurance renewal";
                break;
            case 12:
                result = "Tyres Servicing";
                break;
            case 13:
                result = "Vehicle Care";
                break;
            case 14:
                result = "Club HP";
                break;
            case 15:
                result = "Battery";
                break;
            case 16:
                result = "Loan Shop";
                break;
            case 17:
                result = "Drive Track Plus";
                break;
            case 18:
                result = "Kisan Vikas Kendra";
                break;
        }
        return result;
    }

}
