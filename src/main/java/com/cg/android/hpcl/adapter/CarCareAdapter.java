package com.cg.android.hpcl.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One row per text: the vehicle-care intervals (VehicleCare) and the tip headings of an interval
 * (the Check* lists).
 */
public class CarCareAdapter extends ArrayAdapter<String> {

	public CarCareAdapter(Context context, String[] items) {
		super(context, android.R.layout.simple_list_item_1, items);
	}
}
