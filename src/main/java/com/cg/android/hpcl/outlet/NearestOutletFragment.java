/*
 * Shows the user's reverse-geocoded current address and the nearest outlet held in CgUtils, and
 * sends taps to a map screen or an outlet list. onCreate starts a background lookup of
 * CgUtils.myLocation. Its result is stored in nearestAddress and written to the view if the view
 * exists, while onCreateView also copies the field into the view, so whichever runs second shows
 * the address. The two location rows open MapFragment directly. The view-more row runs FilterTask,
 * which picks the cheapest petrol and diesel outlets into CgUtils before opening
 * OutletListFragment. Every switch goes through OutletActivity.switchContent with
 * tagForBackPressed as the tag.
 */
package com.cg.android.hpcl.outlet;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Fragment to display nearest outlets
 */


public class NearestOutletFragment extends Fragment implements View.OnClickListener {
    private TextView currentLocation;
    private TextView nearestLocation;
    private TextView nearestLocationAddress;
    private TextView nearestLocationInfo;
    private LinearLayout currentLocationLayout;
    private LinearLayout nearestLocationLayout;
    private LinearLayout clickTextLayout;
    /**
     * Reverse-geocoded address of CgUtils.myLocation; null until the background lookup finishes,
     * and the empty string when the lookup fails or finds nothing.
     */
    private String nearestAddress;
    /**
     * Tag handed to OutletActivity.switchContent with the next fragment; it is set just before
     * each switch.
     */
    String tagForBackPressed;


    /**
     * The two parameters are not read; the fragment gets an empty argument Bundle.
     */
    public static NearestOutletFragment newInstance(String param1, String param2) {
        NearestOutletFragment fragment = new NearestOutletFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public NearestOutletFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Geocoder.getFromLocation blocks, so the address lookup runs off the main thread and
        // the text is put on screen when it finishes.
        final Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return getAddressFromLatLong(geocoder);
            }

            @Override
            protected void onPostExecute(String address) {
                nearestAddress = address;
                if (currentLocation != null) {
                    currentLocation.setText(nearestAddress);
                }
            }
        }.execute();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nearest_outlet_fragment, container, false);
        // Writes to the title view that OutletActivity holds statically, so an OutletActivity must
        // have set it up first.
        OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.outlets));
        currentLocation = (TextView) view.findViewById(R.id.current_location);
        nearestLocation = (TextView) view.findViewById(R.id.location_title);
        nearestLocationAddress = (TextView) view.findViewById(R.id.location_address);
        nearestLocationInfo = (TextView) view.findViewById(R.id.location_detail);

        // nearestAddress may still be null here if the lookup has not finished; onPostExecute then
        // fills the view.
        currentLocation.setText(nearestAddress);
        currentLocationLayout = (LinearLayout) view.findViewById(R.id.l_current_location);
        nearestLocationLayout = (LinearLayout) view.findViewById(R.id.l_nearest_location);
        clickTextLayout = (LinearLayout) view.findViewById(R.id.l_view_more_outlet);
        // Reads CgUtils.nearestOutlet with no null check, so it must be set before this fragment
        // builds its view.
        nearestLocation.setText(CgUtils.nearestOutlet.getOutletName());
        nearestLocationAddress.setText(CgUtils.nearestOutlet.getAddress1() + " " + CgUtils.nearestOutlet.getAddress2() + " " + CgUtils.nearestOutlet.getAddress3() + " " + CgUtils.nearestOutlet.getAddress4());
        // Rates are parsed with Float.valueOf and shown to two decimals, e.g. a stored rate of
        // 72.5 shows as 72.50; the distance is shown as stored, followed by the km/petrol label.
        nearestLocationInfo.setText(CgUtils.nearestOutlet.getDistance() + getActivity().getResources().getString(R.string.str_km_petrol) + " - " + String.format("%.2f", Float.valueOf(CgUtils.nearestOutlet.getMsRate())) + " " + getActivity().getResources().getString(R.string.str_diesel) + " - " + String.format("%.2f", Float.valueOf(CgUtils.nearestOutlet.getHsdRate())));
        currentLocationLayout.setOnClickListener(this);
        nearestLocationLayout.setOnClickListener(this);
        clickTextLayout.setOnClickListener(this);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        Fragment newContent = null;
        // Both location rows open the map. The view-more row leaves newContent null because
        // FilterTask does its own switch when it finishes.
        switch (v.getId()) {
            case R.id.l_nearest_location:
                CgUtils.nearestOutletFragClicked = true;
                newContent = new MapFragment();
                tagForBackPressed = "MapFragment";
                break;
            case R.id.l_current_location:
                CgUtils.nearestOutletFragClicked = true;
                newContent = new MapFragment();
                tagForBackPressed = "MapFragment";
                break;
            case R.id.l_view_more_outlet:
                CgUtils.nearestOutletFragClicked = true;
                new FilterTask(getActivity(), false).execute();
                break;
        }
        if (newContent != null) {
            switchFragment(newContent);
        }
    }

    private void switchFragment(Fragment newContent) {
        // Switches only while attached to an OutletActivity; otherwise the tap has no visible
        // effect.
        if (getActivity() != null &&
                getActivity() instanceof OutletActivity) {
            OutletActivity ra = (OutletActivity) getActivity();
            ra.switchContent(newContent, tagForBackPressed);
        }
    }

    /**
     * Runs on the background thread. It takes the first result only and joins its address lines
     * from index 0 through getMaxAddressLineIndex with single spaces, e.g. lines "12 Main Rd" and
     * "Pune" give "12 Main Rd Pune". On IOException, a null list or no results it returns the
     * empty string.
     */
    private String getAddressFromLatLong(Geocoder geocoder) {
        String nearestAddress = "";
        List<Address> addresses = null;
        try {
            // Here 1 represents the max number of results to return
            addresses = geocoder.getFromLocation(CgUtils.myLocation.getLatitude(), CgUtils.myLocation.getLongitude(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses != null) {
            if (addresses.size() > 0) {
                String address = "";
                for (int i = 0; i <= addresses.get(0).getMaxAddressLineIndex(); i++)
                    address = address + (i > 0 ? " " : "") + addresses.get(0).getAddressLine(i);
                nearestAddress = address;
            }
        }
        CgUtils.showLog("NEAR", "ADDRESS = " + nearestAddress);
        return nearestAddress;
    }

    /**
     * Sorts CgUtils.petrolList in place so index 0 holds its smallest element, then scans
     * selectedOutletList. The last outlet whose MS rate equals that element wins.
     * cheapPetrolOutlet keeps its old value if the list is empty or nothing matches.
     */
    private static void getCheapestPetrolOutlet() {
        Collections.sort(CgUtils.petrolList);
        for (Outlets outlets : CgUtils.selectedOutletList) {
            if (CgUtils.petrolList.size() > 0) {
                if (outlets.getMsRate() == CgUtils.petrolList.get(0)) {
                    CgUtils.cheapPetrolOutlet = outlets;
                }
            }
        }
    }

    /**
     * Same scheme as the petrol search, using disealList, the HSD rate and cheapDisealOutlet.
     */
    private static void getCheapestDiesealOutlet() {
        Collections.sort(CgUtils.disealList);
        for (Outlets outlets : CgUtils.selectedOutletList) {
            if (CgUtils.disealList.size() > 0) {
                if (outlets.getHsdRate() == CgUtils.disealList.get(0)) {
                    CgUtils.cheapDisealOutlet = outlets;
                }
            }
        }
    }

    /**
     * Shows a progress dialog on the main thread, runs both cheapest-outlet searches in the
     * background, then opens OutletListFragment from onPostExecute on the main thread.
     */
    private class FilterTask extends AsyncTask<Void, Void, Void> {
        private Context mContext;
        private boolean mIsCancellable;
        private ProgressDialog mDialog;

        public FilterTask(Context context, boolean isCancellable) {
            mContext = context;
            mIsCancellable = isCancellable;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mDialog = new ProgressDialog(mContext);
            mDialog.setMessage(mContext.getResources().getString(R.string.stringPleasewait));
            mDialog.setCancelable(mIsCancellable);
            mDialog.show();
        }


        @Override
        protected Void doInBackground(Void... urls) {
            getCheapestPetrolOutlet();
            getCheapestDiesealOutlet();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // This class creates the task only with isCancellable false, so the dialog is always
            // dismissed here.
            if (!mIsCancellable && mDialog != null) {
                mDialog.dismiss();
            }
            CgUtils.moreFuelStationClicked = true;
            CgUtils.currentOutletEnum = OutletEnum.NEAREST_HPCL_OUTLET;
            Fragment newContent = new OutletListFragment();
            tagForBackPressed = "OutletListFragment";
            if (newContent != null) {
                switchFragment(newContent);
            }
        }
    }
}
