/*
 * Hosts the help and tips screens. It sets up a toolbar whose title view and spinner are exposed
 * as static fields for fragments to write to, and swaps fragments into content_frame_help_tips.
 * Every switch adds a back stack entry, including the first HelpTipsFragment. onBackPressed pops
 * entries until only that first one remains, then finishes the activity.
 */
package com.cg.android.hpcl.helpstips;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Spinner;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;

public class HelpsTipsActivity extends AppCompatActivity
{
	private static final String TAG = HelpsTipsActivity.class.getSimpleName();

	/**
	 * The fragment last passed to switchContent.
	 */
	private Fragment mContentFragment;
	public static TextView textTitle;
	public static Toolbar toolbar;
	public static Spinner spinnerAll;
	String backPressedTag;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helps_tips_activity);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		textTitle=(TextView)toolbar.findViewById(R.id.title_toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		spinnerAll=(Spinner)toolbar.findViewById(R.id.spinner_all);

		// On a restore the fragment manager recreates its own fragments, so the base fragment is
		// added only on a fresh start.
		if (savedInstanceState == null)
		{
			initBaseFragments();
		}

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Clears the statics only while they still point at this activity's views; if a newer
		// instance has already replaced them, they are left alone.
		if (textTitle == findViewById(R.id.title_toolbar))
		{
			toolbar = null;
			textTitle = null;
			spinnerAll = null;
		}
	}

	private void initBaseFragments()
	{
		if (mContentFragment == null)
		{
			mContentFragment = new HelpTipsFragment();
		}
		// Retained, so the same instance survives configuration changes instead of being
		// recreated.
		mContentFragment.setRetainInstance(true);
		if (mContentFragment != null)
		{
			switchContent(mContentFragment,"HelpTipsFragment");
		}
	}

	/**
	 * The TAG parameter shadows the class constant, so the log line uses the caller's fragment
	 * tag, and the same string tags the fragment in the transaction.
	 */
	public void switchContent(Fragment fragment,String TAG)
	{
		this.mContentFragment = fragment;
		CgUtils.showLog(TAG, "switchContent");
		hiddenKeyboard();

		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.content_frame_help_tips, fragment,TAG)
				.addToBackStack(null)
				.commit();

		Handler h = new Handler();

	}
	/**
	 * Same transaction as switchContent but leaves mContentFragment unchanged.
	 */
	public void newSwitchContent(Fragment fragment,String TAG)
	{
		CgUtils.showLog(TAG, "switchContent");
		hiddenKeyboard();

		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.content_frame_help_tips, fragment,TAG)
				.addToBackStack(null)
				.commit();
	}

	private void hiddenKeyboard()
	{
		// If no view has focus, no soft keyboard is attached, so there is nothing to hide.
		View view = this.getCurrentFocus();
		if (view != null)
		{
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	public void onBackPressed()
	{
		// Resets the shared click flag on every back press, whether it pops or finishes.
		CgUtils.isListItemClicked = false;
		CgUtils.showLog(
				TAG,
				" class getBackStackEntryCount "
						+ getSupportFragmentManager().getBackStackEntryCount());

		// Example: the home list plus one detail gives a count of 2, so back pops to the list. At
		// a count of 1 only the home list is left, and popping it would empty the frame, so the
		// activity finishes instead.
		if (getSupportFragmentManager().getBackStackEntryCount() > 1)
		{
			CgUtils.showLog(
					TAG,
					" class getBackStackEntryCount. "
							+ getSupportFragmentManager()
							.getBackStackEntryCount());

			getSupportFragmentManager().popBackStack();
		}
		else
		{
			finish();
		}
	}
}
