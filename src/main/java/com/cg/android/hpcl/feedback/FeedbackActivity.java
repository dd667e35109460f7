/*
 * Hosts the feedback flow in a single content frame. On creation it shows either a login screen or
 * the QR feedback screen, chosen by a saved "remember_password" preference, and later screens call
 * switchContent to swap what is shown. The toolbar and its title view are stored in static fields
 * so other classes can change the title. Scanner results come back to onActivityResult, which
 * passes the scanned text to FeedbackQRFragment, or writes a no-barcode message into that
 * fragment's static views when no data came back.
 */
package com.cg.android.hpcl.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.myhpcl.LoginFragment;
import com.cg.android.hpcl.outlet.FeedbackQRFragment;
import com.cg.android.hpcl.utils.CgUtils;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;

public class FeedbackActivity extends AppCompatActivity {
    private static final String TAG = FeedbackActivity.class.getSimpleName();
    /**
     * Static so fragments can set the toolbar title without a reference to this activity; each
     * onCreate assigns it again.
     */
    public static TextView textTitle;
    public static Toolbar toolbar;
    /**
     * Fragment tag for the first screen, set by initBaseFragments to match the fragment it picks.
     */
    String backPressedTag;
    private SharedPreferences sharedPreferences;
    private Fragment mContentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        textTitle = (TextView) toolbar.findViewById(R.id.title_toolbar);
        // Hides the action bar's own title so only the custom title view inside the toolbar shows
        // text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Must run after sharedPreferences is assigned, because initBaseFragments reads it.
        initBaseFragments();
    }

    private void initBaseFragments() {
        // A missing preference counts as false, so a first launch shows LoginFragment; only a
        // stored true goes straight to FeedbackQRFragment.
        if (!sharedPreferences.getBoolean("remember_password", false)) {
            mContentFragment = new LoginFragment();
            backPressedTag = "LoginFragment";

        } else {
            mContentFragment = new FeedbackQRFragment();
            backPressedTag = "FeedbackQRFragment";
        }
        mContentFragment.setRetainInstance(true);
        if (mContentFragment != null) {
            switchContent(mContentFragment, backPressedTag, false);
        }
    }

    /**
     * The TAG parameter shadows the class field and is used both as the log tag and as the
     * fragment tag in the replace. With isBackPress true the swap is added to the back stack, so
     * Back returns to the previous screen; with false it is not, so Back leaves past it.
     */
    public void switchContent(Fragment fragment, String TAG, boolean isBackPress) {
        mContentFragment = fragment;
        CgUtils.showLog(TAG, "switchContent");
        // Hides the soft keyboard of the currently focused view before the screen changes, so it
        // does not stay open over the new fragment.
        hiddenKeyboard();
        if (isBackPress) {
            // commitAllowingStateLoss lets the swap go through even after the activity state has
            // been saved, at the cost that such a change may not be restored.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame_feedback, fragment, TAG)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame_feedback, fragment, TAG)
                    .commitAllowingStateLoss();
            fragment.setRetainInstance(true);
        }
    }

    private void hiddenKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the scanner request code is handled here, and for it a non-success result code
        // changes nothing on screen.
        if (requestCode == FeedbackQRFragment.RC_BARCODE_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    // The scanner puts a Barcode parcelable under the "Barcode" extra; its
                    // displayValue is the text handed to decodeQRCode.
                    Barcode barcode = data.getParcelableExtra("Barcode");
                    FeedbackQRFragment.decodeQRCode(this, barcode.displayValue);
                    CgUtils.showLog(TAG, "Barcode read: " + barcode.displayValue);
                } else {
                    CgUtils.showLog(TAG, "No barcode captured, intent data is null");
                    // With no intent data, the fragment's static RO code label shows the
                    // no-barcode message and its overall card is hidden.
                    FeedbackQRFragment.textRoCode.setText(getResources().getString(R.string.str_no_barcode));
                    FeedbackQRFragment.cardOverAll.setVisibility(View.GONE);
                }
            }
        }
        // Runs for every request code, so results for requests started elsewhere still reach the
        // superclass handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
