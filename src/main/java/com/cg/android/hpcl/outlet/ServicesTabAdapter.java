/*
 * Supplies the pages for the services tab pager: position 0 is the outlet list, positions 1 and 2
 * are the two place lists, and the page count and titles come from the list given to the
 * constructor.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class ServicesTabAdapter extends FragmentPagerAdapter {

    /**
     * Static, so each new adapter replaces the titles seen by every instance.
     */
    private static List<String> TITLES = new ArrayList<>();
    private Context tContext;

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Any position other than 0, 1 or 2 returns null.
        switch (position) {
            case 0:
                fragment = OutletListFragment.newInstance();
                break;
            case 1:
                fragment = PlacesOneFragment.newInstance();
                break;

            case 2:
                fragment = PlacesTwoFragment.newInstance();

                break;

            default:
                break;
        }
        return fragment;
    }

    public ServicesTabAdapter(FragmentManager fm, Context con, List<String> services) {
        super(fm);
        tContext = con;
        TITLES = services;
    }

    @Override
    public int getCount() {
        return TITLES.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES.get(position);
    }

}
