/*
 * Shows one car care tip in full. The list fragments put the detail text under argument key "1"
 * and the heading under key "2". onCreateView reads them, fills two text views in the Roboto Light
 * font and sets the title through HelpsTipsActivity's static title view.
 */
package com.cg.android.hpcl.helpstips;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cg.android.hpcl.R;

public class CarTipInDetailFragment extends Fragment {

    private static final String TAG = CarTipInDetailFragment.class.getSimpleName();

    private View view = null;

    private Typeface mFontRobotLight;

    private TextView carCarTipHeadingString = null;

    private TextView carCarTipDetailString = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        String carCareTipDetail = "";
        String carCareTipHeading = "";
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Without arguments, or with a key missing, the text defaults to "", so the views show
            // blank text.
            carCareTipDetail = bundle.getString("1", "");
            carCareTipHeading = bundle.getString("2", "");
        }

        setHasOptionsMenu(true);
        // The font is loaded from the app's assets on every onCreateView call.
        mFontRobotLight = Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Light.ttf");
        view = inflater.inflate(R.layout.car_tip_indetail, container, false);

        carCarTipHeadingString = (TextView) view
                .findViewById(R.id.car_tip_heading);
        carCarTipDetailString = (TextView) view
                .findViewById(R.id.car_tip_indetail_text);

        // Writes through HelpsTipsActivity's static title view, so that activity must have
        // assigned textTitle before this fragment is shown.
        HelpsTipsActivity.textTitle.setText(getActivity().getResources()
                .getString(R.string.stringVehicleCareTips));
        carCarTipHeadingString.setText(carCareTipHeading);
        carCarTipDetailString.setText(carCareTipDetail);
        carCarTipHeadingString.setTypeface(mFontRobotLight);
        carCarTipDetailString.setTypeface(mFontRobotLight);

        return view;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts a fixed entry into outState before the superclass saves its own, so the saved
        // bundle is never empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

}
