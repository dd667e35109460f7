/*
 * Queries the tyre pressure table for rows whose IS_TWO_WHEELER column equals the isTwoWheeler
 * flag and inflates one item view per row into a vertical list. Subclasses change the flag in
 * their constructor, which runs before onCreateView reads it.
 */
package com.cg.android.hpcl.helpstips;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.TyrePressureEntity;
import com.cg.android.hpcl.utils.CgUtils;

/**
 * Tyre pressure of two-wheelers: the front and rear PSI of each TyrePressureEntity row of its
 * kind. FourWheelerTyreCare shows the four-wheeler rows the same way.
 */
public class TwoWheelerTyreCare extends Fragment {

	/**
	 * Package-private so FourWheelerTyreCare can clear it; it is read only when the view is
	 * created.
	 */
	boolean isTwoWheeler = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tyre_care_layout, container, false);
		LinearLayout list = (LinearLayout) view.findViewById(R.id.tyre_pressure_list);
		// An empty result leaves the list with no items; the query runs each time the view is
		// created, on the thread that creates it.
		for (TyrePressureEntity row : CgUtils.getHelper(getActivity()).getTyrePressureEntityDao()
				.queryForEq("IS_TWO_WHEELER", isTwoWheeler)) {
			View item = inflater.inflate(R.layout.tyre_pressure_item, list, false);
			((TextView) item.findViewById(R.id.tyre_vehicle_name)).setText(row.getVehicleName());
			((TextView) item.findViewById(R.id.tyre_front_psi)).setText(getString(R.string.str_front_psi, row.getFrontPSI()));
			((TextView) item.findViewById(R.id.tyre_rear_psi)).setText(getString(R.string.str_rear_psi, row.getRearPSI()));
			list.addView(item);
		}
		return view;
	}
}
