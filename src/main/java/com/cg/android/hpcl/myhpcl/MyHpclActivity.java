/*
 * Hosts one fragment at a time in content_frame_my_hpcl and publishes its toolbar, title and
 * vehicle spinner through static fields that fragments read directly. switchContent changes the
 * shown screen and keeps mContentFragment pointing at it. onItemSelected uses mContentFragment to
 * forward spinner changes after storing the position in selectedNavIndex. onBackPressed maps known
 * fragment tags to the screen to return to, so those tags must match the ones passed to
 * switchContent. onDestroy releases the static views only if they still belong to this instance.
 */
package com.cg.android.hpcl.myhpcl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.profile.ChangePasswordFragment;
import com.cg.android.hpcl.profile.MyProfileInnerFragment;
import com.cg.android.hpcl.profile.MyProfileVehicleListFragment;
import com.cg.android.hpcl.profile.VehicleInDetailFragment;
import com.cg.android.hpcl.utils.CgUtils;

public class MyHpclActivity extends AppCompatActivity implements
		AdapterView.OnItemSelectedListener {

	private static final String TAG = MyHpclActivity.class.getSimpleName();

	/**
	 * These fields are static so fragments such as MileageRecorder can reach them without a
	 * reference to the activity. They are set in onCreate and cleared in onDestroy.
	 */
	public static Spinner spinnerAll;

	public static int selectedIndex = 0;
	/**
	 * Holds the last spinner position. MileageRecorder treats -1 as no selection and then uses the
	 * first vehicle.
	 */
	public static int selectedNavIndex = 0;

	public static TextView textTitle;
	private Fragment mContentFragment;
	String backPressedTag;
	public static Toolbar toolbar;

	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor sharedPreferencesEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_hpcl_activity);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		textTitle = (TextView) toolbar.findViewById(R.id.title_toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		spinnerAll = (Spinner) toolbar.findViewById(R.id.spinner_all);
		spinnerAll.setOnItemSelectedListener(this);
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(MyHpclActivity.this);
		sharedPreferencesEditor = sharedPreferences.edit();
		// After recreation the fragment manager restores the shown fragment itself, so it is
		// looked up here instead of being added again.
		if (savedInstanceState != null) {
			mContentFragment = getSupportFragmentManager().findFragmentById(
					R.id.content_frame_my_hpcl);
		}
		if (mContentFragment == null) {
			initBaseFragments();
		}
	}

	private void initBaseFragments() {

		// Without a remembered password the user starts at LoginFragment, otherwise at
		// MyHpclFragment.
		if (!(sharedPreferences
				.getBoolean("remember_password", false))) {
			mContentFragment = new LoginFragment();
			backPressedTag = "LoginFragment";
		} else {
			mContentFragment = new MyHpclFragment();
			backPressedTag = "MyHpclFragment";
		}
		mContentFragment.setRetainInstance(true);
		if (mContentFragment != null) {
			switchContent(mContentFragment, backPressedTag);
		}
	}

	/**
	 * Sets mContentFragment first so that spinner events go to the new screen, hides the keyboard,
	 * then replaces whatever fragment is in the content frame under Tag. commitAllowingStateLoss
	 * lets the swap happen even after state has been saved, though such a swap may then not be
	 * restored.
	 */
	public void switchContent(Fragment fragment, String Tag) {
		mContentFragment = fragment;
		CgUtils.showLog(Tag, "switchContent");
		hiddenKeyboard();
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.content_frame_my_hpcl, fragment, Tag)
				.commitAllowingStateLoss();
		// Retained fragments survive activity recreation, which is why MileageRecorder detaches
		// its old view in onCreateView.
		fragment.setRetainInstance(true);
		@SuppressWarnings("unused")
		Handler handler = new Handler();

	}

	private void hiddenKeyboard() {
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	public void onBackPressed() {
		// Each known screen is found by the tag it was added under, so these strings must match
		// those tags exactly.
		VehicleInDetailFragment vehicleDetailFragment = (VehicleInDetailFragment) getSupportFragmentManager()
				.findFragmentByTag("VehicleInDetailFragment");
		RegisterFragment registerFragment = (RegisterFragment) getSupportFragmentManager()
				.findFragmentByTag("RegisterFragment");
		ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) getSupportFragmentManager()
				.findFragmentByTag("ForgotPasswordFragment");
		ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) getSupportFragmentManager()
				.findFragmentByTag("ChangePasswordFragment");
		AddMileageRecorder addMileageFragment = (AddMileageRecorder) getSupportFragmentManager()
				.findFragmentByTag("AddMileageRecorder");
		ServiceReminder serviceReminderFragment = (ServiceReminder) getSupportFragmentManager()
				.findFragmentByTag("Service");
		PUCReminder pucReminderFragment = (PUCReminder) getSupportFragmentManager()
				.findFragmentByTag("PUCReminder");
		InsuranceReminder insuranceReminderFragment = (InsuranceReminder) getSupportFragmentManager()
				.findFragmentByTag("InsurenceClaimReminder");
		Notes notesFragment = (Notes) getSupportFragmentManager()
				.findFragmentByTag("Notes");
		MileageRecorder mileageRecorderFragment = (MileageRecorder) getSupportFragmentManager()
				.findFragmentByTag("MileageRecorder");
		Fragment previousFragment;
		// Only the first tag found in this chain is handled; if that fragment exists but is not
		// visible, the press does nothing. The default back behaviour, which leaves the activity,
		// runs only when none of the tags is found.
		if (vehicleDetailFragment != null) {
			if (vehicleDetailFragment.isVisible()) {
				previousFragment = new MyProfileVehicleListFragment();
				switchContent(previousFragment, "MyProfileVehicleListFragment");
			}
		} else if (registerFragment != null) {
			if (registerFragment.isVisible()) {
				previousFragment = new LoginFragment();
				switchContent(previousFragment, "LoginFragment");
			}
		} else if (forgotPasswordFragment != null) {
			if (forgotPasswordFragment.isVisible()) {
				previousFragment = new LoginFragment();
				switchContent(previousFragment, "LoginFragment");
			}
		} else if (changePasswordFragment != null) {
			if (changePasswordFragment.isVisible()) {
				previousFragment = new MyProfileInnerFragment();
				switchContent(previousFragment, "MyProfileInnerFragment");
			}
		} else if (addMileageFragment != null) {
			if (addMileageFragment.isVisible()) {
				previousFragment = new MyHpclFragment();
				switchContent(previousFragment, "MyHpclFragment");
			}
		} else if (serviceReminderFragment != null) {
			if (serviceReminderFragment.isVisible()) {
				previousFragment = new MyHpclFragment();
				switchContent(previousFragment, "MyHpclFragment");
			}
		} else if (pucReminderFragment != null) {
			if (pucReminderFragment.isVisible()) {
				previousFragment = new MyHpclFragment();
				switchContent(previousFragment, "MyHpclFragment");
			}
		} else if (insuranceReminderFragment != null) {
			if (insuranceReminderFragment.isVisible()) {
				previousFragment = new MyHpclFragment();
				switchContent(previousFragment, "MyHpclFragment");
			}
		} else if (notesFragment != null) {
			if (notesFragment.isVisible()) {
				previousFragment = new MyHpclFragment();
				switchContent(previousFragment, "MyHpclFragment");
			}
		} else if (mileageRecorderFragment != null) {
			// Back from the mileage list leads to AddMileageRecorder rather than to
			// MyHpclFragment.
			if (mileageRecorderFragment.isVisible()) {
				previousFragment = new AddMileageRecorder();
				switchContent(previousFragment, "AddMileageRecorder");
			}
		} else if (getSupportFragmentManager().findFragmentByTag("AddNotes") != null) {
			// Back from a new note returns to the notes list, as its Cancel does.
			switchContent(new Notes(), "Notes");
		} else {
			super.onBackPressed();
		}

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Stored before forwarding, because the fragments read selectedNavIndex in their handlers.
		// A fragment type not listed below ignores spinner changes.
		selectedNavIndex = position;
		if (mContentFragment instanceof AddMileageRecorder) {
			((AddMileageRecorder) mContentFragment).onNavigationItemSelected(
					position, id);
		} else if (mContentFragment instanceof MileageRecorder) {
			((MileageRecorder) mContentFragment).onNavigationItemSelected(
					position, id);
		} else if (mContentFragment instanceof ServiceReminder) {
			((ServiceReminder) mContentFragment).onNavigationItemSelected(
					position, id);
		} else if (mContentFragment instanceof PUCReminder) {
			((PUCReminder) mContentFragment).onNavigationItemSelected(position,
					id);
		} else if (mContentFragment instanceof InsuranceReminder) {
			((InsuranceReminder) mContentFragment).onNavigationItemSelected(
					position, id);
		}else if (mContentFragment instanceof Notes) {
			((Notes) mContentFragment).onNavigationItemSelected(
					position, id);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	protected void onDestroy() {
		Log.w(TAG, "DESTROYDESTROYDESTROYDESTROYDESTROYDESTROYDESTROY");
		// The identity check is made before super.onDestroy. If another instance has since set
		// textTitle to its own view, the check fails and the static fields are left for that
		// instance.
		boolean ownsStaticViews = textTitle != null
				&& textTitle == findViewById(R.id.title_toolbar);
		super.onDestroy();
		if (ownsStaticViews) {
			if (spinnerAll != null) {
				// Detaching the listener stops the spinner from calling back into this destroyed
				// activity.
				spinnerAll.setOnItemSelectedListener(null);
			}
			spinnerAll = null;
			textTitle = null;
			toolbar = null;
		}
	}
}
