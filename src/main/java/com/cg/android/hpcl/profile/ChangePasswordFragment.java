/*
 * Collects an email, the current password, a new password and its confirmation, and submits a
 * password change to a web service. When the view is created, the email field is prefilled from
 * the default SharedPreferences. On submit, onClick validates the fields in order. The inner
 * AsyncTask shows a blocking progress dialog, builds a JSON body, and then hands it to
 * callWebService, whose listener parses the reply. The preferences and the editor are set in
 * onCreateView and used again in that listener, so onCreateView must run before any submit.
 */
package com.cg.android.hpcl.profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cg.android.hpcl.DashboardActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.webservice.WebServiceTask;


import org.json.JSONException;
import org.json.JSONObject;

/**
 * It  includes change password OperationS
 * 
 */
public class ChangePasswordFragment extends Fragment implements View.OnClickListener{

	private static String TAG = ChangePasswordFragment.class.getSimpleName();
	private static SharedPreferences sharedPreferences;
	/**
	 * Assigned in onCreateView; the web service callback uses it to turn off remember_password.
	 */
	private SharedPreferences.Editor sharedPreferencesEditor;
	TextView emailTextView,passwordTextView,newPasswordTextView,confirmPasswordTextView;
	EditText emailId,password,newPassword,confirmPassword;
	Button buttonConfirmPassword;
	View view = null;
	private Typeface mFontRobotRegular;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		sharedPreferencesEditor = sharedPreferences.edit();
		getArguments();
		// Loaded again on every view creation and applied to all nine text views, edit fields and
		// the button below.
		mFontRobotRegular = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
		setHasOptionsMenu(true);
		view = inflater.inflate(R.layout.change_password, container, false);
		emailTextView=(TextView) view.findViewById(R.id.emailHeading);
		passwordTextView=(TextView) view.findViewById(R.id.txtpasswordHeading);
		newPasswordTextView=(TextView) view.findViewById(R.id.txtNewPasswordHeading);
		confirmPasswordTextView=(TextView) view.findViewById(R.id.txtconfirmPasswordHeading);
		buttonConfirmPassword=(Button) view.findViewById(R.id.submitButton);
		password=(EditText) view.findViewById(R.id.editPassword);
		newPassword=(EditText) view.findViewById(R.id.newPassword);
		confirmPassword=(EditText) view.findViewById(R.id.confirmPassword);
		emailId=(EditText) view.findViewById(R.id.editEmail);
		// Falls back to an empty string when no email is stored, so the first validation check
		// then prompts for an email.
		String emailUserId = sharedPreferences.getString("email", "");
		emailId.setText(emailUserId);
		//set the fonts
		buttonConfirmPassword.setTypeface(mFontRobotRegular);
		password.setTypeface(mFontRobotRegular);
		newPassword.setTypeface(mFontRobotRegular);
		confirmPassword.setTypeface(mFontRobotRegular);
		emailId.setTypeface(mFontRobotRegular);
		emailTextView.setTypeface(mFontRobotRegular);
		passwordTextView.setTypeface(mFontRobotRegular);
		newPasswordTextView.setTypeface(mFontRobotRegular);
		confirmPasswordTextView.setTypeface(mFontRobotRegular);
		buttonConfirmPassword.setOnClickListener(this);
		// Writes the screen title into ProfileActivity's static header text view.
		ProfileActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringChangePassword));
		return view;
	}
	@Override
	public void onClick(View v) {
		String emailString = emailId.getText().toString();
		String passwordString = password.getText().toString();
		String newPasswordString = newPassword.getText().toString();
		String confirmPasswordString = confirmPassword.getText().toString();
		if(v == buttonConfirmPassword){
			if(emailString.isEmpty()){
				CgUtils.showDialog(getActivity(), getResources().getString(R.string.stringEnterEmailId));
			}
			else if (!CgUtils.isEmailValid(emailString)) {
				CgUtils.showDialog(getActivity(), getResources().getString(R.string.str_valid_email_id));
			}
			else if (passwordString.isEmpty()) {
				CgUtils.showDialog(getActivity(), getResources().getString(R.string.str_plz_enter_password));
			}
			else if (newPasswordString.isEmpty()) {
				CgUtils.showDialog(getActivity(), getResources().getString(R.string.str_plz_enter_new_password));
			}
			else if (confirmPasswordString.isEmpty()) {
				CgUtils.showDialog(getActivity(), getResources().getString(R.string.str_plz_enter_confirm_password));
			}
			else if (!newPassword.getText().toString().contentEquals(confirmPassword.getText().toString())) {
				CgUtils.showDialog(getActivity(), getResources().getString(R.string.str_pass_confirm_pass_do_not_match));
			}

			else{
				// A fresh task is created on each submit because an AsyncTask instance can execute
				// only once.
				new SendChangePasswordDataToWebservice().execute();
			}
		}
	}
	private class SendChangePasswordDataToWebservice extends AsyncTask<Void, String, String>
	{
		private ProgressDialog mProgressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			mProgressDialog = new ProgressDialog(getActivity());
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage(getActivity().getResources().getString(R.string.stringPleasewait));
			// Not cancelable, so the dialog stays up until onPostExecute dismisses it.
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			String jsonString = getJSONData();

			return jsonString;
		}
		private String getJSONData() {
			String emailString = emailId.getText().toString();
			String passwordString = password.getText().toString();
			String newPasswordString = newPassword.getText().toString();
			String confirmPasswordString = confirmPassword.getText().toString();
			JSONObject picObj = new JSONObject();
			try {
				picObj.put("email", emailString);
				picObj.put("password", passwordString);
				picObj.put("newPassword", newPasswordString);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return picObj.toString();
		}
		@Override
		protected void onPostExecute(String result) {
			// Dismissed only if still showing, then nulled so this task never touches the dialog
			// again.
			if(mProgressDialog!=null && mProgressDialog.isShowing()){
				mProgressDialog.dismiss();
				mProgressDialog.cancel();
				mProgressDialog = null;
			}
			CgUtils.showLog(TAG, "result "+result);
			// Runs on the UI thread; the actual network call happens inside WebServiceTask.
			callWebService(result);
			super.onPostExecute(result);
		}
	}
	public void callWebService(String data)
	{
		CgUtils.isNotificationRegisterCalled = true;
		WebServiceTask webServiceTask = new WebServiceTask(getActivity(), "http://203.0.113.10/MyHPCLv2/api/v1/user/passwordChange", "DATA", false, new WebServiceTask.WebServiceTaskListener<String>() {

			@Override
			public void onTaskComplete(String result) {
				CgUtils.showLog("RegisterFragment", "result " + result);
				String s = "Server connection failure...";
				// getActivity is null if the fragment was detached before the reply arrived; in
				// that case the result is only logged.
				if(getActivity()!=null)
				{
					// An exact match with this literal is treated as a connection failure and
					// shows a toast instead of parsing.
					if (result.compareTo(s) != 0)
					{
						try {
							JSONObject inner = new JSONObject(result);
							// success is read as a string. "true" reports success, "false" shows
							// the server's error text, and any other value shows nothing. A
							// missing key or malformed JSON falls into the catch and is only
							// printed.
							if (inner.getString("success").compareTo("true") == 0) {
								CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.stringPasswordChangedSucessfully));

								// commit writes the change synchronously before navigation starts.
								sharedPreferencesEditor.putBoolean("remember_password",false);
								sharedPreferencesEditor.commit();
								// Navigates to the dashboard only when the host is
								// ProfileActivity, and sets the shared isListItemClicked flag
								// first.
								if (getActivity() instanceof ProfileActivity) {
									CgUtils.isListItemClicked = true;
									Intent intent = new Intent(getActivity(),DashboardActivity.class);
									getActivity().startActivity(intent);
								}
							} else if (inner.getString("success").compareTo("false") == 0) {
								CgUtils.showDialog(getActivity(), inner.getString("error"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					else
					{
						CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.stringUnableToConnectToInternet));
					}

				}
				else
				{
					CgUtils.showLog(TAG, "Activity Become Null");
				}
			}
		});

		// The JSON string built in getJSONData is the task's single parameter.
		webServiceTask.execute(data);
	}

}
