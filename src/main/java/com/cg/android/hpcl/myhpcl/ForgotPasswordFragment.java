/*
 * Requests a password reset by email. The send button reads the lower-cased address, a background
 * task wraps it as {"email": ...} JSON, and its completion posts that JSON through WebServiceTask,
 * reporting the server's success or error in a dialog. The fragment can sit in MyHpclActivity,
 * ProfileActivity or OutletActivity, and it checks which one to pick the title and the fragment
 * switch target. The view and both buttons are static, so they outlive an instance until
 * onDestroyView clears them.
 */
package com.cg.android.hpcl.myhpcl;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.outlet.OutletActivity;
import com.cg.android.hpcl.profile.ProfileActivity;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.webservice.WebServiceTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordFragment extends Fragment implements
		View.OnClickListener {

	TextView emailTextView, passwordTextView;
	EditText email;
	public static Button register, cancel;
	public static View view = null;
	private Typeface mFontRobotRegular;
	String emailString = "";
	private static String TAG = ForgotPasswordFragment.class.getSimpleName();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// A static view left by an earlier instance may still be attached, so it is removed from
		// its parent before it can be returned again.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null)
				parent.removeView(view);
		}
		try {

			// If inflation throws InflateException, the earlier static view is used for the
			// lookups below.
			view = inflater.inflate(R.layout.forgot_pwd, container, false);

		} catch (InflateException e) {
			/* inflation failed, keep the previous view */
		}

		emailTextView = (TextView) view.findViewById(R.id.txtEmail);
		email = (EditText) view.findViewById(R.id.editEmail);

		register = (Button) view.findViewById(R.id.registerButton);
		cancel = (Button) view.findViewById(R.id.cancelButton);

		register.setOnClickListener(this);
		cancel.setOnClickListener(this);

		mFontRobotRegular = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Regular.ttf");
		emailTextView.setTypeface(mFontRobotRegular);
		register.setTypeface(mFontRobotRegular);
		cancel.setTypeface(mFontRobotRegular);

		// Only these three hosts get the forgot-password title; any other host keeps its own.
		if (getActivity() instanceof MyHpclActivity) {
			MyHpclActivity.textTitle
					.setText(getActivity().getResources().getString(
							R.string.stringForgotPassword));
		} else if (getActivity() instanceof ProfileActivity) {
			ProfileActivity.textTitle.setText(getActivity().getResources()
					.getString(R.string.stringForgotPassword));
		} else if (getActivity() instanceof OutletActivity) {
			OutletActivity.textTitle.setText(getActivity().getResources()
					.getString(R.string.stringForgotPassword));
		}

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		view = null;
		register = null;
		cancel = null;
	}

	@Override
	public void onClick(View v) {
		Fragment newContent = null;
		String backPressedTag = "";
		switch (v.getId()) {
		case R.id.registerButton:
			// Stored in a field so the background task can read it. Whitespace-only input counts
			// as non-empty here.
			emailString = email.getText().toString().toLowerCase();
			if (!emailString.isEmpty()) {

				new SendForgotPasswordDataToWebservice().execute();

			} else {
				CgUtils.showDialog(getActivity(),
						getResources().getString(R.string.stringEnterEmailId));
				// Returning here skips the fragment switch at the end.
				return;
			}
			break;
		case R.id.cancelButton:
			newContent = new LoginFragment();
			backPressedTag = "LoginFragment";
			break;
		}

		// Only the cancel button sets newContent, so sending a request never leaves this screen.
		if (newContent != null) {
			switchFragment(newContent, backPressedTag);
		}
	}

	/**
	 * Calls switchContent on whichever of the three hosts is attached; with no activity or another
	 * host, nothing happens.
	 */
	private void switchFragment(Fragment newContent, String backPressedTag) {
		if (getActivity() != null) {
			if (getActivity() instanceof MyHpclActivity) {
				MyHpclActivity mainActivity = (MyHpclActivity) getActivity();
				mainActivity.switchContent(newContent, backPressedTag);
			} else if (getActivity() instanceof ProfileActivity) {
				ProfileActivity profileActivity = (ProfileActivity) getActivity();
				profileActivity.switchContent(newContent, backPressedTag);
			} else if (getActivity() instanceof OutletActivity) {
				OutletActivity outletActivity = (OutletActivity) getActivity();
				outletActivity.switchContent(newContent, backPressedTag);
			}
		}
	}

	private class SendForgotPasswordDataToWebservice extends
			AsyncTask<Void, String, String> {

		private ProgressDialog mProgressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog cannot be cancelled, so the user waits until onPostExecute closes it.
			mProgressDialog = new ProgressDialog(getActivity());
			mProgressDialog.setIndeterminate(true);
			mProgressDialog
					.setMessage(getActivity().getResources().getString(
							R.string.stringPleasewait));
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			// The background step only builds the request JSON; the network call starts after it.
			return getJSONData();
		}

		private String getJSONData() {
			JSONObject picObj = new JSONObject();
			try {
				picObj.put("email", emailString);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return picObj.toString();
		}

		@Override
		protected void onPostExecute(String result) {

			// The dialog is closed before the web request starts, and the request then runs in
			// WebServiceTask.
			if (mProgressDialog != null && mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
				mProgressDialog.cancel();
				mProgressDialog = null;
			}
			CgUtils.showLog(TAG, "result " + result);
			callWebService(result);
			super.onPostExecute(result);
		}
	}

	public void callWebService(String result) {
		// Sets a shared flag on CgUtils before the request goes out.
		CgUtils.isNotificationRegisterCalled = true;
		new WebServiceTask(getActivity(), "http://203.0.113.10/MyHPCLv3/api/v1/user/forgotPassword",
				"DATA", false,
				new WebServiceTask.WebServiceTaskListener<String>() {

					@Override
					public void onTaskComplete(String result) {
						CgUtils.showLog(TAG, "result " + result);
						// The fragment may be detached by the time the response arrives; the
						// getActivity() calls below need an attached activity.
						if (getActivity() == null) {
							CgUtils.showLog(TAG, "Activity Became Null");
							return;
						}
						// This exact text is treated as a connection failure, and any other text
						// is parsed as JSON.
						if (result
								.compareTo("Server connection failure...") != 0) {
							try {
								// handling result comes from internet
								JSONObject jsonObject = new JSONObject(result);
								CgUtils.showLog(TAG, "Result "
										+ jsonObject.toString());

								// "success" is compared as text. "true" shows the success message,
								// "false" shows the server's "error" field, and any other value
								// shows nothing. A missing key raises JSONException, which is
								// caught below.
								if (jsonObject.getString("success")
										.compareTo("true") == 0) {
									CgUtils.showDialog(
											getActivity(),
											getActivity()
													.getResources()
													.getString(
															R.string.stringPasswordChangedSucessfully));
								} else if (jsonObject.getString("success")
										.compareTo("false") == 0) {
									CgUtils.showDialog(getActivity(),
											jsonObject.getString("error"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else {
							// A toast reports the connection failure, and no dialog is shown.
							CgUtils.showToast(
									getActivity(),
									getActivity()
											.getResources()
											.getString(
													R.string.stringUnableToConnectToInternet));
							return;
						}

					}
				}).execute(result);

	}
}
