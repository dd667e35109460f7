/*
 * Sets up the toolbar and shows SwachhBharatInitiativeFragment in the content frame. Fragments
 * then change screens through switchContent and set the toolbar title through the static
 * textTitle.
 */
package com.cg.android.hpcl.swachhbharat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.cg.android.hpcl.R;

/**
 * Hosts the Swachh Bharat screens: {@link SwachhBharatInitiativeFragment} and the outlet search it
 * opens.
 */
public class SwachhBharatActivity extends AppCompatActivity {
    /**
     * Static so that fragments can set the title; it holds the view of the most recently created
     * instance.
     */
    public static TextView textTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swachh_bharat);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        textTitle = (TextView) toolbar.findViewById(R.id.title_toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        switchContent(new SwachhBharatInitiativeFragment(), "SwachhBharatInitiativeFragment", false);
    }

    /**
     * Replaces the frame's fragment under the given tag. With isBackPress set, the change goes on
     * the back stack, so Back restores the previous fragment. The first fragment is shown without
     * it, so Back from there leaves the activity.
     */
    public void switchContent(Fragment fragment, String TAG, boolean isBackPress) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_swachh_bharat, fragment, TAG);
        if (isBackPress) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }
}
