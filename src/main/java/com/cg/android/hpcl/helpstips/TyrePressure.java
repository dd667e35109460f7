/*
 * Tyre pressure screen: inflates four_wheeler_layout, sets the shared activity title and shows the
 * activity's shared spinner. initializeControls builds a NavListAdapter and a spinner adapter from
 * wheel_items. The two tyre-care fragments are created when this object is constructed.
 */
package com.cg.android.hpcl.helpstips;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.NavListAdapter;

public class TyrePressure extends Fragment 
{
	View	view		= null;
	NavListAdapter adapter;
	String[] title;
	Fragment twoWheelerTyreCare = new TwoWheelerTyreCare();
	Fragment fourWheelerTyreCare = new FourWheelerTyreCare();
	Fragment newFragment;
	ListView list;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		setHasOptionsMenu(true);
		view = inflater.inflate(R.layout.four_wheeler_layout, container, false);
		HelpsTipsActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringTyrePressure));
		initializeControls();
		HelpsTipsActivity.spinnerAll.setVisibility(View.VISIBLE);
		
		return view;
	}
	
	private void initializeControls() {
		// Both adapters take the same wheel_items titles; the spinner adapter is held only in a
		// local variable.
		title = getActivity().getResources().getStringArray(R.array.wheel_items);
		adapter = new NavListAdapter(getActivity(), title);
		ArrayAdapter<String> allVehicleList = new ArrayAdapter<String>(getActivity (),android.R.layout.simple_spinner_item,title);
		allVehicleList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

	}
	
}
