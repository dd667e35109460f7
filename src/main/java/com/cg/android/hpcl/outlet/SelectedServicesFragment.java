/*
 * Hosts a tabbed pager showing outlet results plus one tab for each extra service filter the user
 * picked. The tab titles are read from CgUtils.selectedOtherFilter when the fragment object is
 * built and are passed to ServicesTabAdapter, which takes the page count from them and maps
 * positions to list fragments.
 */
package com.cg.android.hpcl.outlet;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectedServicesFragment extends Fragment {

    private static final String TAG = FilterFragment.class.getSimpleName();
    private static final int NUM_ITEMS = 3;
    private SlidingTabLayout slidingTabLayout;
    private List<String> SERVICES_NAMES = new ArrayList<>();
    private ViewPager mPager;
    private ServicesTabAdapter mAdapter;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor sharedPreferencesEditor;

    /**
     * Titles are "Outlets" followed by each selected filter name in order, so two filters give
     * three tabs; they are captured here, so a later change to the filters only shows up in a new
     * instance.
     */
    public SelectedServicesFragment() {
        SERVICES_NAMES.add("Outlets");
        for (int i = 0; i < CgUtils.selectedOtherFilter.size(); i++) {
            SERVICES_NAMES.add(CgUtils.selectedOtherFilter.get(i).getName());
        }
    }

    public static SelectedServicesFragment newInstance() {
        SelectedServicesFragment fragment = new SelectedServicesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are read here because the activity is available by onCreate.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        sharedPreferencesEditor = sharedPreferences.edit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.selected_services_fragment, container, false);
        OutletActivity.textTitle.setText(this.getActivity().getResources().getString(R.string.outlets));

        slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.service_tab);

        mPager = (ViewPager) view.findViewById(R.id.pager_services);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        mAdapter = new ServicesTabAdapter(getChildFragmentManager(), getActivity(), SERVICES_NAMES);

        // Attach the adapter to the ViewPager.
        mPager.setAdapter(mAdapter);
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(mPager);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

}
