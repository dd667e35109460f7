/*
 * Supplies the tabs of the profile pager. The page count and titles come from the
 * arr_myprofile_view_pager_title string array, and getItem creates MyProfileInnerFragment for
 * position 0 and MyProfileVehicleListFragment for position 1.
 */
package com.cg.android.hpcl.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.profile.MyProfileInnerFragment;
import com.cg.android.hpcl.profile.MyProfileVehicleListFragment;
import com.cg.android.hpcl.utils.CgUtils;

public class MyProfileViewPageAdapter extends FragmentPagerAdapter {
 
	public static final String TAG ="MyProfileViewPageAdapter";
     public String[] TITLES;
     final int PAGE_COUNT = 2;  
     private Context tContext;
     
     public MyProfileViewPageAdapter(FragmentManager fm,Context context) {
    	
         super(fm);
         tContext = context;
         TITLES=tContext.getResources().getStringArray(R.array.arr_myprofile_view_pager_title);
     }
     
     @Override
     public int getCount() {
    	 // The count follows the array length, not PAGE_COUNT, so the string array decides how
    	 // many pages are requested.
    	 return TITLES.length;
     }
 
     @Override
     public CharSequence getPageTitle(int position) {
         return TITLES[position];
     }
 
     @Override
     public Fragment getItem(int position) {
         // Any position other than 0 or 1 falls through the switch and returns null.
         Fragment fragment = null;
         switch (position) {
			case 0:
				CgUtils.showLog(TAG, "in case 0 of MyProfileViewPageAdapter");
				fragment = new MyProfileInnerFragment();
				break;
			case 1:
				CgUtils.showLog(TAG, "in case 1 of MyProfileViewPageAdapter");
				MyProfileVehicleListFragment fragmenttab2= new MyProfileVehicleListFragment();
				fragment = (Fragment) fragmenttab2;
				break;
        
		}
         return fragment;
        
     }
}
