/*
 * Hosts the notification screens in one content frame, starting with MainNotificationFragment and
 * swapping fragments through switchContent, which the fragments call. The toolbar and its title
 * view sit in static fields so fragments can reach them directly, and onDestroy clears them only
 * if they still belong to this instance. Back presses walk the screens by fragment tag: from
 * "NotificationScreen" to the main list, from "NotificationDetailFragment" to
 * "NotificationScreen", and otherwise the default behaviour.
 */
package com.cg.android.hpcl.notifications;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;

public class NotificationActivity extends AppCompatActivity {

    private static final String TAG = NotificationActivity.class.getSimpleName();
    private Fragment mContentFragment;
    /**
     * Static so fragments such as NotificationDetailFragment can reach it; it is set in onCreate
     * and cleared in onDestroy.
     */
    public static Toolbar toolbar;
    public static TextView textTitle;
    String backPressedTag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        textTitle = (TextView) toolbar.findViewById(R.id.title_toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        initBaseFragments();
        // On recreation the fragment manager restores the fragment already in the frame, so adding
        // it again would stack a duplicate; only a fresh start adds it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_notification, mContentFragment, "MainNotificationFragment").commit();
        }

    }

    private void initBaseFragments() {
        if (mContentFragment == null) {
            mContentFragment = new MainNotificationFragment();
        }
        // A retained fragment is kept across activity recreation instead of being destroyed and
        // rebuilt.
        mContentFragment.setRetainInstance(true);

    }

    /**
     * Replaces the current content fragment with the given one, tagged with TAG, after hiding the keyboard.
     */
    public void switchContent(final Fragment fragment, String TAG) {
        mContentFragment = fragment;
        CgUtils.showLog(TAG, "switchContent");
        hiddenKeyboard();

        // commitAllowingStateLoss lets the swap run even after the activity's state has been
        // saved, at the price that this change can be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_notification, fragment, TAG).commitAllowingStateLoss();
        fragment.setRetainInstance(true);
        Handler handler = new Handler();

    }


    @Override
    protected void onDestroy() {
        // Another instance may already have put its own toolbar into the static field; clearing
        // only on a match keeps that newer reference intact.
        if (toolbar == findViewById(R.id.toolbar)) {
            toolbar = null;
            textTitle = null;
        }
        super.onDestroy();
    }

    private void hiddenKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    @Override
    public void onBackPressed() {

        // Both lookups use the tags passed to switchContent, and the title is reset only on the
        // way back to the main list.
        NotificationScreen screenFragment = ((NotificationScreen) getSupportFragmentManager().findFragmentByTag("NotificationScreen"));
        NotificationDetailFragment detailFragment = ((NotificationDetailFragment) getSupportFragmentManager().findFragmentByTag("NotificationDetailFragment"));

        // If a tagged fragment exists but is not visible, the press is consumed and nothing
        // happens; default back handling runs only when neither tag is found.
        if(screenFragment != null) {
            if (screenFragment.isVisible()) {
                textTitle.setText(getResources().getString(R.string.str_small_notifications));
                Fragment newContent = new MainNotificationFragment();
                switchContent(newContent, "MainNotificationFragment");
            }

        } else if (detailFragment != null) {
            if (detailFragment.isVisible()) {

                Fragment  newContent = new NotificationScreen();
                switchContent(newContent, "NotificationScreen");

            }

        } else {
            super.onBackPressed();
        }

    }

}
