/*
 * Shows the end-user licence dialog once per install, or again on request, and records acceptance
 * in the default SharedPreferences. The constructor fixes the activity and the shouldShow flag.
 * show() reads the stored flag, builds an AlertDialog from string resources, and writes the flag
 * back only from the positive button.
 */
package com.cg.android.hpcl.about;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.cg.android.hpcl.R;

public class Eula {
	/**
	 * Used as the whole preference key, with nothing appended.
	 */
	private String EULA_PREFIX = "eula_";
	private boolean mShouldShow = false;
	private Activity mActivity;

	public Eula(Activity context, boolean shouldShow) {
		mActivity = context;
		mShouldShow = shouldShow;
	}

	public void show() {
		final String eulaKey = EULA_PREFIX;

		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mActivity);
		boolean hasBeenShown = prefs.getBoolean(eulaKey, false);
		
		// The dialog appears when the terms were never accepted or when display is forced; when
		// forced, the button reads OK and no cancel button is added.
		if (hasBeenShown == false || mShouldShow == true) {
			String positive_button_text = mActivity.getString(R.string.str_agree);
			
			if(mShouldShow){
				positive_button_text = mActivity.getString(R.string.str_ok);				
			}

			String title = mActivity.getString(R.string.app_name);
			String message = mActivity.getString(R.string.eula);
			AlertDialog.Builder builder;
			// API 11 and later get the Holo light dialog theme; older releases use the default
			// builder.
			if(android.os.Build.VERSION.SDK_INT >= 11)
				builder = new AlertDialog.Builder(mActivity, AlertDialog.THEME_HOLO_LIGHT);
			else 
				builder = new AlertDialog.Builder(mActivity);
			
			builder.setTitle(title)
					.setMessage(message)
					.setPositiveButton(positive_button_text,
							new DialogInterface.OnClickListener() {

								public void onClick(
										DialogInterface dialogInterface, int i) {

									SharedPreferences.Editor editor = prefs
											.edit();
									editor.putBoolean(eulaKey, true);
									editor.commit();

									dialogInterface.dismiss();
								}
							});
			
			// Declining on first display finishes the hosting activity without storing the flag,
			// so the next show() presents the dialog again.
			if(!mShouldShow) {
				builder.setNegativeButton(android.R.string.cancel,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								mActivity.finish();
							}
						});
			}
			
			// The back key cannot dismiss the dialog, so one of the buttons is the only way to
			// close it.
			builder.setCancelable(false);

			builder.create().show();
			
		}

	}
}
