package com.cg.android.hpcl.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.adapter.MyProfileViewPageAdapter;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.SlidingTabLayout;

/**
 * This is the  my profile fragment.
 * It shows its sub tabs in a view pager.
 *
 */
public class MyProfile extends Fragment {
	private static final String TAG = MyProfile.class.getSimpleName();
	View view = null;
	int CURRENT_POSITION = 0;
	private ViewPager mPager;
	private SlidingTabLayout slidingTabLayout;
	private MyProfileViewPageAdapter mAdapter;
	Fragment newFragment;

	public MyProfile() {
	}

	public MyProfile(int pos) {
		CURRENT_POSITION  = pos;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		CgUtils.showLog("MyProfile", "onCreateView");
		setHasOptionsMenu(true);

		view = inflater.inflate(R.layout.my_profile, container, false);
		initUiControls();
		ProfileActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringMyProfile));


		return view;
	}

	/**
	 * This method is used to initialize views as well as set their properties
	 */

	private void initUiControls(){


		mPager = (ViewPager) view.findViewById(R.id.myprofile_pager);		
		slidingTabLayout= (SlidingTabLayout) view.findViewById(R.id.profile_tab);
		//provide the FragmentActivity to the PagerAdapter			
		mAdapter = new MyProfileViewPageAdapter(getChildFragmentManager(),getActivity());

		mPager.setAdapter(mAdapter);
		slidingTabLayout.setDistributeEvenly(true); //to make the Tabs Fixed set this true, This makes the tabs Space Evenly in available width

		 // Assiging the Sliding Tab Layout View View
		slidingTabLayout.setViewPager(mPager);
		// Setting color of scroll bar of the tab layout

		slidingTabLayout.setSelectedIndicatorColors(getActivity().getResources().getColor(R.color.hpcl_blue));
		mPager.setCurrentItem(CURRENT_POSITION, true);
		mPager.setOffscreenPageLimit(2);

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_add_vehicle, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {


		switch (item.getItemId()) {
		case R.id.item_add:

			AddNewVehicle fragmentAddVehicle = new AddNewVehicle();
			switchFragment(getActivity() ,fragmentAddVehicle,"AddNewVehicle");
			break;
		}

		return super.onOptionsItemSelected(item);
	}
	/**
	 * This method is used to start profile fragment as per user clicked on the menu items.
	 * @param activity
	 * @param newContent
	 * @param backPressedTag
	 */
	private static void switchFragment(Context activity,Fragment newContent,String backPressedTag) {
		if (activity != null)
			if (activity instanceof ProfileActivity) {
				ProfileActivity profileActivity = (ProfileActivity) activity;
				profileActivity.switchContent(newContent,backPressedTag);
			}
	}

	
	@Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");

        super.onSaveInstanceState(outState);
    }
}
