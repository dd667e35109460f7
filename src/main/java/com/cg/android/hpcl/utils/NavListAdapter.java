package com.cg.android.hpcl.utils;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * A plain list of titles, one row each.
 */
public class NavListAdapter extends ArrayAdapter<String> {

	public NavListAdapter(Context context, String[] title) {
		super(context, android.R.layout.simple_list_item_1, title);
	}
}
