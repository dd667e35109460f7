/*
 * Shows the initiative screen inside either OutletActivity or SwachhBharatActivity and sets that
 * host's toolbar title. Tapping the outlet field opens SearchOutletFragment through the host's
 * switchContent. The pick comes back in CgUtils.selectedFromSearchListObject, and its outlet name
 * is shown when this view is created again.
 */
package com.cg.android.hpcl.swachhbharat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.outlet.OutletActivity;
import com.cg.android.hpcl.outlet.Outlets;
import com.cg.android.hpcl.outlet.SearchOutletFragment;
import com.cg.android.hpcl.utils.CgUtils;

/**
 * The Swachh Bharat Abhiyan screen: what the initiative is, and the outlet chosen in the outlet
 * search that it opens (the search comes back here).
 */
public class SwachhBharatInitiativeFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.swachh_bharat_initiative_fragment, container, false);
        if (getActivity() instanceof OutletActivity) {
            OutletActivity.textTitle.setText(getResources().getString(R.string.str_swachh_bharat));
        } else if (getActivity() instanceof SwachhBharatActivity) {
            SwachhBharatActivity.textTitle.setText(getResources().getString(R.string.str_swachh_bharat));
        }
        // Reset here, so a search opened from this screen starts with the flag false.
        CgUtils.isCalledFromNewFeedBack = false;
        TextView selectOutlet = (TextView) view.findViewById(R.id.text_select_outlet);
        // Only an Outlets pick is shown; anything else in the shared field, such as a Places,
        // leaves the layout's own text.
        if (CgUtils.selectedFromSearchListObject instanceof Outlets) {
            selectOutlet.setText(((Outlets) CgUtils.selectedFromSearchListObject).getOutletName());
        }
        selectOutlet.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // In SwachhBharatActivity the search goes on the back stack, so Back returns here; a host
        // of any other type does nothing on the tap.
        if (getActivity() instanceof OutletActivity) {
            ((OutletActivity) getActivity()).switchContent(new SearchOutletFragment(), "SearchOutletFragment");
        } else if (getActivity() instanceof SwachhBharatActivity) {
            ((SwachhBharatActivity) getActivity()).switchContent(new SearchOutletFragment(), "SearchOutletFragment", true);
        }
    }
}
