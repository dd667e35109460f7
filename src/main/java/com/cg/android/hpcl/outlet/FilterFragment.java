package com.cg.android.hpcl.outlet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.SlidingTabLayout;

/**
 * The filter screen: two tabs (FacilityTabAdapter), outlet facilities and other services. It opens
 * on the tab that the caller's flag names: the services tab for otherServicesMainClicked, unless
 * outletFacilitiesMainClicked is set too (the outlet menu resets only that one on its return, so
 * the other can be left from an earlier visit); else the facilities tab.
 */
public class FilterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.selected_services_fragment, container, false);
        OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.outlets_services));

        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.service_tab);
        ViewPager pager = (ViewPager) view.findViewById(R.id.pager_services);
        pager.setAdapter(new FacilityTabAdapter(getChildFragmentManager(), getActivity()));
        if (CgUtils.otherServicesMainClicked && !CgUtils.outletFacilitiesMainClicked) {
            pager.setCurrentItem(1);
        }
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(pager);

        return view;
    }
}
