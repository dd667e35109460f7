/*
 * Runs the login screen, which has two paths. If a successful login was remembered in the default
 * shared preferences, it shows no form: it either sends a delta-sync request when online or opens
 * the dashboard when offline. Otherwise it inflates the login form. The login button checks the
 * input, builds a JSON body in an AsyncTask, and posts it to the authenticate service; a
 * successful reply stores the profile and the remember flag, then starts a sync. The register and
 * forgot-password buttons hand a new fragment to the host activity, and the shared-preference
 * fields must be set by onCreateView before any request callback uses them.
 */
package com.cg.android.hpcl.myhpcl;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.cg.android.hpcl.DashboardActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.feedback.FeedbackActivity;
import com.cg.android.hpcl.helpstips.HelpsTipsActivity;
import com.cg.android.hpcl.outlet.OutletActivity;
import com.cg.android.hpcl.profile.ProfileActivity;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.Constants;
import com.cg.android.hpcl.webservice.WebServiceTask;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the three buttons and its own checked-change listener
 * for the remember checkbox.
 */
public class LoginFragment extends Fragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	/**
	 * These are static, so they are shared by every instance and reloaded from assets each time
	 * the form is inflated.
	 */
	private static Typeface mFontRobotLight, mFontRobotRegular;
	private View view;
	private static final String TAG = LoginFragment.class.getSimpleName();
	private Button login, register, forgotpassword;
	private static FragmentTransaction ft;
	/**
	 * Both are set in onClick just before switchFragment, and being static they keep the last
	 * chosen fragment and tag across instances.
	 */
	static Fragment newContent = null;
	private EditText emailId, password;
	/**
	 * Assigned in onCreateView; forDeltaSync and the login callbacks read it, so they depend on
	 * onCreateView having run first.
	 */
	private static SharedPreferences sharedPreferences;
	/**
	 * Each onCreateView replaces the editor, and the same editor is used for every later write.
	 */
	private SharedPreferences.Editor sharedPreferencesEditor;
	static String backPressedTag;
	private TextView txtEmail;
	private TextView txtPassword;
	private CheckBox  rememberPassword;
	
    /**
     * Opens the dashboard from any context; onCreateView uses it when a remembered login finds no
     * connection.
     */
    public static void redirect(Context getActivity) { 
    	getActivity.startActivity(new Intent(getActivity, DashboardActivity.class));
    }

	/**
	 * Picks the host's switchContent by its runtime type, and the Feedback host takes an extra
	 * false argument. For a null context or any other host, nothing happens and the button click
	 * has no visible effect.
	 */
	private static void switchFragment(Context activity, Fragment newContent,
			String tag) {

		if (activity != null) {

			if (activity instanceof MyHpclActivity) {
				MyHpclActivity activity_myhpcl = (MyHpclActivity) activity;
				activity_myhpcl.switchContent(newContent, tag);
			} else if (activity instanceof ProfileActivity) {
				ProfileActivity profileActivity = (ProfileActivity) activity;
				profileActivity.switchContent(newContent, tag);
			}else if (activity instanceof OutletActivity) {
				OutletActivity activity_myhpcl = (OutletActivity) activity;
				activity_myhpcl.switchContent(newContent, tag);
			}else if (activity instanceof FeedbackActivity) {
				FeedbackActivity activity_myhpcl = (FeedbackActivity) activity;
				activity_myhpcl.switchContent(newContent, tag, false);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		CgUtils.showLog(TAG, "onCreateView");

		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		sharedPreferencesEditor = sharedPreferences.edit();

		// A saved remember flag means a login already succeeded, so the form is skipped
		// completely.
		if (sharedPreferences.getBoolean("remember_password", false)) {

			if (CgUtils.isOnline(getActivity(), false)) {
				forDeltaSync();
			} else {
				redirect(getActivity());
			}
			
			// Returning null gives this fragment no view, so the screen shows only what the sync
			// or the dashboard launch produces.
			return null;
		} else {

			// Inflate the layout for this fragment
			if (view != null) {
				ViewGroup parent = (ViewGroup) view.getParent();
				if (parent != null)
					parent.removeView(view);
			}
			try {
				view = inflater.inflate(R.layout.login, container, false);
			} catch (InflateException e) {
				// keep the previously inflated view
			}
			mFontRobotLight = Typeface.createFromAsset(getActivity()
					.getAssets(), "Roboto-Light.ttf");
			mFontRobotRegular = Typeface.createFromAsset(getActivity()
					.getAssets(), "Roboto-Regular.ttf");
			// The title is set on the static textTitle of whichever host is showing the fragment.
			// For hosts not listed, the title is left unchanged.
			if (getActivity() instanceof MyHpclActivity) {
				MyHpclActivity.textTitle.setText(getActivity().getResources()
						.getString(R.string.stringLogin));
			} else if (getActivity() instanceof HelpsTipsActivity) {
				HelpsTipsActivity.textTitle.setText(getActivity()
						.getResources().getString(R.string.stringLogin));
			} else if (getActivity() instanceof OutletActivity) {
				OutletActivity.textTitle.setText(getActivity()
						.getResources().getString(R.string.stringLogin));
			} else if (getActivity() instanceof FeedbackActivity) {
				FeedbackActivity.textTitle.setText(getActivity()
						.getResources().getString(R.string.stringLogin));
			} else if (getActivity() instanceof ProfileActivity) {
				ProfileActivity.textTitle.setText(getActivity().getResources()
						.getString(R.string.stringLogin));
				
			}

			login = (Button) view.findViewById(R.id.loginButton);
			register = (Button) view.findViewById(R.id.registerButton);
			forgotpassword = (Button) view
					.findViewById(R.id.forgotPasswordButton);
			txtEmail = (TextView) view.findViewById(R.id.txtEmail);
			txtPassword = (TextView) view.findViewById(R.id.password);
			emailId = (EditText) view.findViewById(R.id.editEmail);
			password = (EditText) view.findViewById(R.id.editPassword);
			rememberPassword=(CheckBox) view.findViewById(R.id.rememberPassword);
			// Only unchecking the box has an effect; see onCheckedChanged.
			rememberPassword.setOnCheckedChangeListener(this);
			txtEmail.setTypeface(mFontRobotLight);
			txtPassword.setTypeface(mFontRobotLight);
			emailId.setTypeface(mFontRobotRegular);
			password.setTypeface(mFontRobotRegular);
			login.setTypeface(mFontRobotRegular);
			register.setTypeface(mFontRobotRegular);
			forgotpassword.setTypeface(mFontRobotRegular);

			login.setOnClickListener(this);
			register.setOnClickListener(this);
			forgotpassword.setOnClickListener(this);

			return view;
		}
	}

	@Override
	public void onStart() {

		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Validate login input
	 */
	public void validateLoginData() {
		// The lowercased email is used only for these checks. getJSONData reads the field again,
		// so the request carries the email exactly as it was typed.
		String emailString = emailId.getText().toString().toLowerCase();
		String passwordString = password.getText().toString();

		// The checks run in order: empty email, email format, empty password. Only the first
		// failure shows a dialog, and the request starts only when all three pass.
		if (emailString.isEmpty()) {
			CgUtils.showDialog(getActivity(),
					getResources().getString(R.string.stringEnterEmailId));
		} else if (CgUtils.isEmailValid(emailString) == false) {
			CgUtils.showDialog(
					getActivity(),
					getActivity().getResources().getString(
							R.string.str_valid_email_id));
		} else if (password.getText().toString().isEmpty()) {
			CgUtils.showDialog(
					getActivity(),
					getActivity().getResources().getString(
							R.string.str_plz_enter_password));
		} else {
			// correct email id
			new SendLoginDataToWebservice()
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	// ==================Webservice Call ==================== //
	public void callWebServiceForDeltaSync(final Context getActivity,
			String data) {
		// The request is built with getActivity(), but the reply goes to Constants.deltaSync with
		// the context passed in. That context is captured by the final parameter, so the callback
		// still has it when getActivity() later returns null.
		new WebServiceTask(
				getActivity(),
				"http://retail.example/api/2.0.20131220.1800/public/App/deltaSync",
				"DATA", true,
				new WebServiceTask.WebServiceTaskListener<String>() {
					@Override
					public void onTaskComplete(String result) {

						CgUtils.showLog(TAG, "Delta sync " + result);
						Constants.deltaSync(result, getActivity);
					}
				}).execute(data);
	}
 


	public void callWebServiceForLoginUserUat(String data) {
		// This flag is raised before the request is sent, so it is set whether or not the login
		// succeeds.
		CgUtils.isNotificationRegisterCalled = true;
		new WebServiceTask(getActivity(),
				"http://203.0.113.10/appv2/api/v1/user/Authenticate",
				"",
				false, new WebServiceTask.WebServiceTaskListener<String>() {
					@Override
					public void onTaskComplete(String result) {
						// the response carries the user's password, so it is not logged
						CgUtils.showLog("Login", "result received");
						// Server connection failure...
						String s = "Server connection failure...";

						// A null activity means the fragment was detached while the request ran,
						// so there is nothing to show the result in.
						if (getActivity() != null) {
							if (result.compareTo(s) != 0) {
								try {
									JSONObject recObj = new JSONObject(result);
									JSONArray reciept_detail_rows = new JSONArray();

									// "success" is compared as text. "true" stores the profile,
									// "false" shows the server's error in a dialog, and any other
									// value does nothing. Missing keys or a non-JSON reply throw
									// JSONException, which is only printed.
									if (recObj.getString("success").compareTo(
											"true") == 0) {

										String userID = "", fname = "", lname = "", dob = "", anniversary = "";
										String city = "", state = "", relStatus = "", email = "", pwd = "", phone = "";

										JSONArray jsonArray = recObj.getJSONArray("user");
										// Only the first element of "user" is read. An empty array
										// throws here, and nothing is saved.
										JSONObject jsonObj = jsonArray.getJSONObject(0);
										userID = jsonObj.getString("userId");
										fname = jsonObj.getString("fName");
										lname = jsonObj.getString("lName");
										dob = jsonObj.getString("dob");
										anniversary = jsonObj.getString("anniversary");
										city = jsonObj.getString("city");
										state = jsonObj.getString("state");

										
										relStatus = jsonObj.getString("relStatus");
										
										email = jsonObj.getString("email");
										pwd = jsonObj.getString("password");
										phone = jsonObj.getString("phone");

										// The phone number loses its dots and is cut to at most 11
										// characters. For example, "9876.543.21012" becomes
										// "987654321012" (12 characters), then "98765432101".
										phone = phone.replace(".", "");
										phone = phone.substring(0, Math.min(11, phone.length()));

										// dates that are missing or not plain timestamps fall back to now
										Calendar cal = Calendar.getInstance();
										// indexOf with start 1 finds a hyphen at index 1 or later.
										// A date like "1990-05-01" is replaced by the current time
										// in milliseconds, while a leading minus sign at index 0
										// is kept.
										if (dob == null || dob.isEmpty()
												|| dob.indexOf("-", 1) >= 0) {
											dob = "" + cal.getTimeInMillis();
										}
										if (anniversary == null || anniversary.isEmpty()
												|| anniversary.indexOf("-", 1) >= 0) {
											anniversary = ""
													+ cal.getTimeInMillis();
										}
										
										// The id is parsed as a float and truncated, so "42.0" and
										// "42.9" both store 42. A non-numeric id throws
										// NumberFormatException, which the JSONException catch
										// does not handle.
										sharedPreferencesEditor
												.putInt("KEY_USER_ID",
														(int) Float.parseFloat(userID));
										
										
										sharedPreferencesEditor.putString("fName",fname);
										sharedPreferencesEditor.putString("lName",lname);
										sharedPreferencesEditor.putString("dob", dob);
										sharedPreferencesEditor.putString("anniversary",anniversary);
										sharedPreferencesEditor.putString("city", city);
										sharedPreferencesEditor.putString("state", state);
										sharedPreferencesEditor.putString("relStatus", relStatus);
										sharedPreferencesEditor.putString("email", email);
										sharedPreferencesEditor.putString("password", pwd);
										sharedPreferencesEditor.putString("phone", phone);
										// The same email and password are also stored under the
										// login_ keys.
										sharedPreferencesEditor.putString("login_email", email);
										sharedPreferencesEditor.putString("login_password", pwd);

										// With this flag saved, the next onCreateView skips the
										// form.
										sharedPreferencesEditor.putBoolean(
												"remember_password",
												true);
										

										// commit writes synchronously, so the getInt below reads
										// back the id that was just stored.
										sharedPreferencesEditor.commit();

										sharedPreferencesEditor.commit();
										
										CgUtils.showLog(TAG,"USER ID "+ sharedPreferences.getInt("KEY_USER_ID", 0));
										
										Constants.deltaSyncUat(getActivity(), true);

										 
									} else if (recObj.getString("success")
											.compareTo("false") == 0) {
										String erroString = recObj
												.getString("error");
										CgUtils.showDialog(getActivity(),
												erroString);
									}

								} catch (JSONException e) {

									e.printStackTrace();

								}
							} else {
								CgUtils.showToast(
										getActivity(),
										getActivity()
												.getResources()
												.getString(
														R.string.stringUnableToConnectToInternet));

							}

						} else {
							CgUtils.showLog(TAG, "Activity Became Null");
						}
					}

				}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);

	}

	/**
	 * Expects a reply shaped like {"MAIN":{"status":...,"data":{...}}}. It stores the same
	 * preference keys but does not touch the phone or date values, and the id must be a plain
	 * integer: "42.0" would throw NumberFormatException.
	 */
	public void callWebServiceForLoginUser(String data) {

		new WebServiceTask(
				getActivity(),
				"http://retail.example/api/2.0.20131220.1800/public/User/authenticate",
				"DATA", false,
				new WebServiceTask.WebServiceTaskListener<String>() {
					@Override
					public void onTaskComplete(String result) {
						// the response carries the user's password, so it is not logged
						CgUtils.showLog("Login", "result received");
						// Server connection failure...
						String s = "Server connection failure...";

						if (getActivity() != null) {
							if (result.compareTo(s) != 0) {
								try {
									JSONObject recObj = new JSONObject(result);
									JSONObject reciept_detail_rows = new JSONObject();

									reciept_detail_rows = recObj
											.getJSONObject("MAIN");
									if (reciept_detail_rows.getString("status")
											.compareTo("true") == 0) {

										String userID = "", fname = "", lname = "", dob = "", anniversary = "";
										String city = "", state = "", relStatus = "", email = "", pwd = "", phone = "";
										JSONObject data_obj = reciept_detail_rows
												.getJSONObject("data");
										userID = data_obj.getString("Id");
										fname = data_obj.getString("FName");
										lname = data_obj.getString("LName");
										dob = data_obj.getString("DOB");
										anniversary = data_obj
												.getString("Anniversary");
										city = data_obj.getString("City");
										state = data_obj.getString("State");

										relStatus = data_obj
												.getString("RelStatus");
										email = data_obj.getString("Email");
										pwd = data_obj.getString("Password");
										phone = data_obj.getString("Phone");

										sharedPreferencesEditor
												.putInt("KEY_USER_ID",
														Integer.parseInt(userID));
										sharedPreferencesEditor.putString(
												"fName", fname);
										sharedPreferencesEditor.putString(
												"lName", lname);
										sharedPreferencesEditor.putString(
												"dob", dob);
										sharedPreferencesEditor.putString(
												"anniversary", anniversary);
										sharedPreferencesEditor.putString(
												"city", city);
										sharedPreferencesEditor.putString(
												"state", state);
										sharedPreferencesEditor.putString(
												"relStatus", relStatus);
										sharedPreferencesEditor.putString(
												"email", email);
										sharedPreferencesEditor.putString(
												"password", pwd);
										sharedPreferencesEditor.putString(
												"phone", phone);
										sharedPreferencesEditor.putString(
												"login_email", email);
										sharedPreferencesEditor.putString(
												"login_password", pwd);

										sharedPreferencesEditor.putBoolean(
												"remember_password",
												true);
										
										sharedPreferencesEditor.commit();
										
										sharedPreferencesEditor.commit();
										
										CgUtils.showLog(TAG, "USER ID "
												+ sharedPreferences.getInt(
														"KEY_USER_ID",
														0));
										// forDeltaSync reads KEY_USER_ID, which was committed just
										// above, so the sync is made for this user.
										forDeltaSync();

									} else if (reciept_detail_rows
											.getString("status").compareTo(
													"false") == 0) {
										String erroString = reciept_detail_rows
												.getString("error");
										CgUtils.showDialog(getActivity(),
												erroString);
									}

								} catch (JSONException e) {

									e.printStackTrace();

								}
							} else {
								CgUtils.showToast(
										getActivity(),
										getActivity()
												.getResources()
												.getString(
														R.string.stringUnableToConnectToInternet));

							}

						} else {
							CgUtils.showLog(TAG, "Activity Became Null");
						}
					}

				}).execute(data);

	}

	/**
	 * Builds {"timestamp":...,"userId":...} from preferences. For user 42, the timestamp is read
	 * from "lastServerUpdate42", and it is 0 if that key was never written, so a first sync asks
	 * from time 0.
	 */
	public void forDeltaSync() {

		JSONObject profileObject = new JSONObject();

		// If no login was ever stored, the id is 0 and the timestamp key becomes
		// "lastServerUpdate0".
		int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
		try {
			profileObject.put("timestamp", sharedPreferences.getLong("lastServerUpdate"
					+ userId, 0));
			profileObject.put("userId", userId);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The activity is passed explicitly so the sync callback keeps a context even if the
		// fragment is detached before the reply arrives.
		callWebServiceForDeltaSync(getActivity(), profileObject.toString());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.loginButton:
			// Call login API
			validateLoginData();
			break;
		case R.id.registerButton:
			CgUtils.showLog(TAG, "Register Cliked" + getActivity());
			// Replace Register fragment
			newContent = new RegisterFragment();
			backPressedTag = "RegisterFragment";
			switchFragment(getActivity(), newContent, backPressedTag);

			break;
		case R.id.forgotPasswordButton:
			// Replace forgot password fragment
			newContent = new ForgotPasswordFragment();
			backPressedTag = "ForgotPasswordFragment";
			switchFragment(getActivity(), newContent, backPressedTag);
			break;

		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// the flag is only set to true once a login succeeds
		if (!rememberPassword.isChecked()) {
			sharedPreferencesEditor.putBoolean("remember_password",
					false);
			sharedPreferencesEditor.commit();
		}
	}

	/**
	 * Inner class extending AsyncTask to send value on Server
	 * 
	 */
	private class SendLoginDataToWebservice extends
			AsyncTask<Void, String, String> {
		/** ProgressDialog to show till the login data is built. */
		private ProgressDialog mProgressDialog;

		// before login data is built
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(getActivity());
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage(getActivity().getResources().getString(
					R.string.stringPleasewait));
			// The dialog cannot be cancelled, so the form stays blocked until onPostExecute
			// dismisses it.
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();

		}

		@Override
		protected String doInBackground(Void... params) {

			return getJSONData();
		}

		/**
		 * Builds the JSON login request from the entered email and password.
		 */
		private String getJSONData() {

			// The email is taken as typed, not lowercased as it was for validation.
			String emailString = emailId.getText().toString();
			String pwd = password.getText().toString();
			
			JSONObject picObj = new JSONObject();
			try {
				picObj.put("email", emailString);
				picObj.put("password", pwd);

			} catch (JSONException e) {

				e.printStackTrace();
			}
			// If a put fails, the exception is only printed and whatever keys were added are still
			// returned.
			return picObj.toString();
		}

		@Override
		protected void onPostExecute(String result) {
			// The dialog is closed only if it exists and is still showing, and the reference is
			// then cleared.
			if (null != mProgressDialog && mProgressDialog.isShowing()) {

				mProgressDialog.dismiss();
				mProgressDialog.cancel();
				mProgressDialog = null;
			}
			// the request body holds the password, so it is not logged
			CgUtils.showLog("RegisterFragment", "result ready");
			// The body goes to the authenticate request, which runs on the thread pool executor.
			callWebServiceForLoginUserUat(result);
			super.onPostExecute(result);
		}
	}
}
