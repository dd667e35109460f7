/*
 * Vehicle care tips list: CarCareAdapter shows the entries of car_care_tips_items as rows. Tapping
 * one of rows 0 to 4 creates the fragment for that check interval. It is handed, with a tag
 * string, to HelpsTipsActivity.switchContent. The adapter is set in onActivityCreated, once the
 * activity and the inflated view exist.
 */
package com.cg.android.hpcl.helpstips;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.adapter.CarCareAdapter;

public class VehicleCare extends ListFragment
{
	View view = null;
	/**
	 * Written by onListItemClick just before switchFragment reads it, so it always names the
	 * fragment being shown.
	 */
	String tagForBackPressed;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		setHasOptionsMenu(true);
		view = inflater.inflate(R.layout.vehicle_care_tips, container, false);
		HelpsTipsActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringVehicleCareTips));
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		String[] carCareTipItems = getResources().getStringArray(R.array.car_care_tips_items);
		CarCareAdapter selectedAdapter=new CarCareAdapter(getActivity(), carCareTipItems);
        setListAdapter(selectedAdapter);
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
	    super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onListItemClick(ListView lv, View v, int position, long id) 
	{
	    Fragment newContent = null;
	    // Any position above 4 leaves newContent null, so the tap does nothing.
	    switch(position)
		{
			case 0:
				newContent=new CheckMonthlyFragment();
				tagForBackPressed="CheckMonthlyFragment";
			break;
			case 1:
				newContent=new CheckEveryThreeMonthsFragment();
				tagForBackPressed="CheckEveryThreeMonthsFragment";
			break;
			case 2:
				newContent=new CheckEverySixMonths();
				tagForBackPressed="CheckEverySixMonths";
			break;
			case 3:
				newContent=new CheckEveryNineMonthsFragment();
				tagForBackPressed="CheckEveryNineMonthsFragment";
			break;
			case 4:
				newContent=new CheckEveryTwelveMonthsFragment();
				tagForBackPressed="CheckEveryTwelveMonthsFragment";
			break;
		}
	    if (newContent != null)
	        switchFragment(newContent);
	}

	private void switchFragment(Fragment newContent) 
	{
	    // The switch happens only when the fragment is attached to a HelpsTipsActivity; otherwise
	    // the tap is ignored.
	    if(getActivity() != null && getActivity() instanceof HelpsTipsActivity) 
	    {
	    	HelpsTipsActivity helpsTipsActivity = (HelpsTipsActivity)getActivity();
	    	helpsTipsActivity.switchContent(newContent, tagForBackPressed);
	    }
	}
}
