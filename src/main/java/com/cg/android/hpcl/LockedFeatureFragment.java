/*
 * Shows a fixed locked-feature message in Roboto Light and sets MainActivity's shared title to the
 * outlets string. The host must be MainActivity, and its static textTitle must already exist when
 * the view is created.
 */
package com.cg.android.hpcl;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class LockedFeatureFragment extends Fragment {

    private static String TAG = LockedFeatureFragment.class.getSimpleName();
    View view = null;
    MainActivity main = null;
    private Typeface mFontRobotLight;
    TextView lockedFeatureString = null;


    public LockedFeatureFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String mRequestId = bundle.getString("1", "");
            String mRequestType = bundle.getString("2", "");
        }
        setHasOptionsMenu(true);
        // The font is read from assets again on each view creation.
        mFontRobotLight = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf");
        view = inflater.inflate(R.layout.locked_feature_layout, container, false);
        lockedFeatureString = (TextView) view.findViewById(R.id.lockedFeatureText);
        // A host of any other type throws ClassCastException here.
        main = (MainActivity) getActivity();
        MainActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringHpOutlets));
        lockedFeatureString.setText(getActivity().getResources().getString(R.string.stringLockedMessage));
        lockedFeatureString.setTypeface(mFontRobotLight);

        return view;
    }


    @Override
    public void onSaveInstanceState(android.os.Bundle outState) {
        // Adds a fixed entry so the saved bundle is never empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
