package com.cg.android.hpcl.cashless;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;

/**
 * Hosts the cashless screens in content_frame_notification. The toolbar and its title are static
 * so fragments can reach them without the activity, and each onCreate overwrites them.
 */
public class CashlessActivity extends AppCompatActivity {
    private static final String TAG = CashlessActivity.class.getSimpleName();
    public static Toolbar toolbar;
    public static TextView textTitle;
    String backPressedTag;
    private Fragment mContentFragment;

    /*Called When instance of activity is created for First Time
    *
    *
    * @param savedInstanceState if activity is being re-initialized after
    *                           previously being shut down then this Bundle contains the data it most
    *                           recently supplied in onSaveInstanceState(Bundle).*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashless);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        textTitle = (TextView) toolbar.findViewById(R.id.title_toolbar);
        initBaseFragments();
        // This runs only on first creation, so a fragment the manager restored is kept.
        // Plain commit() is safe here because state has not been saved yet.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_notification, mContentFragment, "MainNotificationFragment").commit();
        }
    }

    @Override
    protected void onDestroy() {
        if (toolbar != null && toolbar.getContext() == this) {
            toolbar = null;
            textTitle = null;
        }
        super.onDestroy();
    }

    /**
     * This method is initializing the base fragment
     */
    private void initBaseFragments() {
        if (mContentFragment == null) {
            mContentFragment = new MainCashlessFragment();
        }
        // The fragment instance is kept across configuration changes instead of being rebuilt.
        mContentFragment.setRetainInstance(true);
    }

    /**
     * This method is used to switch content
     */
    public void switchContent(Fragment fragment, String TAG) {
        mContentFragment = fragment;
        CgUtils.showLog(TAG, "switchContent");
        hiddenKeyboard();
        // commitAllowingStateLoss lets a switch after onSaveInstanceState go through without
        // throwing, at the cost of that switch not surviving a restore. The keyboard is hidden
        // first because the focused view is about to be replaced.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_notification, fragment, TAG).commitAllowingStateLoss();
        fragment.setRetainInstance(true);

    }

    /**
     * This method is used hidden keyboard
     */
    private void hiddenKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            // A flags value of 0 hides the keyboard unconditionally.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * This method calls the original onBackPressed() method
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
