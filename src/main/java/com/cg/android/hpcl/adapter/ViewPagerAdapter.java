/*
 * Reports a fixed count of two pages to a ViewPager through FragmentPagerAdapter. It writes an
 * error-level log entry on construction and on every getItem and getCount call.
 */
package com.cg.android.hpcl.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

public class ViewPagerAdapter extends FragmentPagerAdapter {
	final int PAGE_COUNT = 2;
	public static final String TAG = "ViewPagerAdapter";

	public ViewPagerAdapter(FragmentManager fm) {
	    super(fm);
	    Log.e(TAG, "in on ViewPagerAdapter");
	}

	@Override
	public Fragment getItem(int arg0) {
		Log.e(TAG, "in on getItem");
		return null;
	}

	@Override
	public int getCount() {
		Log.e(TAG, "in on getItem");
	    return PAGE_COUNT;
	}
}
