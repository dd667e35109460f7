/*
 * Hosts the profile screens in a single content frame and swaps fragments into it. On a fresh
 * start it shows either a login screen or the profile screen, depending on a stored
 * remember-password flag. Later screens call switchContent to replace the frame. The toolbar and
 * its title view are exposed as static fields so fragments can set the title, and onBackPressed
 * routes from the vehicle detail screen back to the profile screen.
 */
package com.cg.android.hpcl.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.myhpcl.LoginFragment;
import com.cg.android.hpcl.utils.CgUtils;

public class ProfileActivity extends AppCompatActivity
{

    /**
     * Static and shared with fragments; set in onCreate and cleared in onDestroy only by the
     * instance whose views they still point to.
     */
    public static Toolbar toolbar;
    public static TextView textTitle;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;


    private Fragment mContentFragment;
    private static final String TAG = ProfileActivity.class.getSimpleName();
    String backPressedTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);


        //Setting up Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        textTitle = (TextView)toolbar.findViewById(R.id.title_toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferencesEditor = sharedPreferences.edit();
        // On recreation the fragment manager restores the earlier fragments, so the first fragment
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            initBaseFragments();
        }
    }

    @Override
    protected void onDestroy() {
        // Checked before super.onDestroy so that, when a newer instance has already reassigned the
        // statics, this one leaves them alone.
        boolean ownsViews = textTitle != null && textTitle == findViewById(R.id.title_toolbar);
        super.onDestroy();
        if (ownsViews) {
            toolbar = null;
            textTitle = null;
        }
    }


    /**
     * Base Fragments Called Here...
     */

    private void initBaseFragments() {

        // A missing flag counts as false, which leads to the login screen.
        if(!sharedPreferences.getBoolean("remember_password", false))
        {
            mContentFragment = new LoginFragment();
            backPressedTag = "LoginFragment";
        }
        else {
            mContentFragment = new MyProfile(0);
            backPressedTag = "MyProfile";
        }

        mContentFragment.setRetainInstance(true);
        switchContent(mContentFragment, "backPressedTag");

    }


    public void switchContent(Fragment fragment, String TAG) {

        mContentFragment = fragment;
        CgUtils.showLog(TAG, "switchContent");
        hiddenKeyboard();
        // commitAllowingStateLoss lets the replace run even after state has been saved; such a
        // change can be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_profile, fragment, TAG).commitAllowingStateLoss();
        fragment.setRetainInstance(true);
        Handler h = new Handler();

    }


    private void hiddenKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed()
    {
        VehicleInDetailFragment vehicleInDetailFragment = (VehicleInDetailFragment) getSupportFragmentManager().findFragmentByTag("VehicleInDetailFragment");
        // Back from a visible detail screen opens a new MyProfile(1) instead of popping. If the
        // detail fragment exists but isn't visible, the press does nothing; default back handling
        // runs only when no such fragment is found.
        if(vehicleInDetailFragment != null){
            if(vehicleInDetailFragment.isVisible()){
                Fragment newContent = new MyProfile(1);
                switchContent(newContent,"MyProfile");

            }

        } else {
            super.onBackPressed();
        }
    }



}
