/*
 * Pager adapter for two facility tabs: the page count and the titles come from the
 * arr_outlet_facility_pager_title string array. getItem builds OutletFacilityFragment for position
 * 0 and OtherServicesFragment for position 1.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cg.android.hpcl.R;

public class FacilityTabAdapter extends FragmentPagerAdapter {
    /**
     * Static, so each new adapter replaces the titles that every instance reads.
     */
    private static String[] TITLES;
    private Context tContext;

    public FacilityTabAdapter(FragmentManager fm, Context con) {
        super(fm);
        tContext = con;
        TITLES = tContext.getResources().getStringArray(R.array.arr_outlet_facility_pager_title);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        // Only positions 0 and 1 create a fragment; any other position returns null.
        switch (position) {
            case 0:
                fragment = OutletFacilityFragment.newInstance();
                break;
            case 1:
                fragment = OtherServicesFragment.newInstance();
                break;
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

}
