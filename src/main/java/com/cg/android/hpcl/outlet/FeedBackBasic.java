/*
 * Fragment that shows a feedback form with six rating bars and remark, email and contact fields,
 * checks it when its button is pressed, and saves it. onCreateView builds the form and hides the
 * email and contact rows when the "remember_password" preference is true. onClick then either
 * validates the typed email and contact or reads "phone" and "email" from preferences.
 * stroreFeedBackToDb rounds each rating, takes an id from CgUtils.selectedObject, inserts a
 * FeedbackDB row through FeedbackTable and starts SendFeedbackDataToWebsevice.
 */
package com.cg.android.hpcl.outlet;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.FeedbackDB;
import com.cg.android.hpcl.database.OutletDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.FeedbackTable;
import com.cg.android.hpcl.utils.SendFeedbackDataToWebsevice;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FeedBackBasic extends Fragment implements View.OnClickListener {
	EditText editRemark, editEmail, editContact;
	RatingBar rateService, rateQuickFill, rateAmbience, rateWashroom,
			rateQuality, rateOverall;

	View view = null;
	private SharedPreferences.Editor sharedPreferencesEditor;
	/**
	 * Static, so all instances share it; it is reassigned in each onCreateView, and onClick reads
	 * it, so onClick depends on onCreateView having run first.
	 */
	private static SharedPreferences sharedPreferences;
	float fRateService, fRateQuickFill, fRateAmbience, fRateWashroom,
			fRateQuality, fRateOverall;
	LinearLayout layoutContact, layoutEmail;
	Button feedbackButton;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A view kept from an earlier call is detached from its old parent before the field is
		// replaced by a fresh inflation.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null)
				parent.removeView(view);
		}
		// An InflateException is ignored, leaving view as it was before this call.
		try {
			view = inflater.inflate(R.layout.feedback_layout, container, false);
		} catch (InflateException e) {

		}

		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		sharedPreferencesEditor = sharedPreferences.edit();

		setHasOptionsMenu(true);

		// Sets the heading through OutletActivity's static textTitle.
		OutletActivity.textTitle.setText(getActivity().getResources()
				.getString(R.string.stringValueableFeedback));

		editRemark = (EditText) view.findViewById(R.id.editTextRemark);
		editEmail = (EditText) view.findViewById(R.id.editTextEmail);
		editContact = (EditText) view.findViewById(R.id.editTextContact);
		rateService = (RatingBar) view.findViewById(R.id.rating_q_1);
		rateQuickFill = (RatingBar) view.findViewById(R.id.rating_q_2);
		rateAmbience = (RatingBar) view.findViewById(R.id.rating_q_3);
		rateWashroom = (RatingBar) view.findViewById(R.id.rating_q_4);
		rateQuality = (RatingBar) view.findViewById(R.id.rating_q_5);
		rateOverall = (RatingBar) view.findViewById(R.id.ratingBarOverall);
		layoutContact = (LinearLayout) view.findViewById(R.id.layoutContact);
		layoutEmail = (LinearLayout) view.findViewById(R.id.layoutEmail);
		feedbackButton = (Button) view.findViewById(R.id.btn_outlet_feedback);
		feedbackButton.setOnClickListener(this);
		// The preference defaults to false, so the email and contact rows stay visible unless it
		// was explicitly stored as true.
		if (!sharedPreferences.getBoolean("remember_password", false)) {

			layoutContact.setVisibility(View.VISIBLE);
			layoutEmail.setVisibility(View.VISIBLE);
		} else {
			layoutContact.setVisibility(View.GONE);
			layoutEmail.setVisibility(View.GONE);
		}

		return view;

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * The "#.##" pattern with Locale.US symbols always writes '.' as the decimal separator, so
	 * Float.parseFloat can read the result back. CEILING rounds up at the second decimal, for
	 * example 2.333 becomes "2.34", while a star value such as 3.5 stays 3.5.
	 */
	private void stroreFeedBackToDb(String contact, String emailId,
			String remark) {
		DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
		df.setRoundingMode(RoundingMode.CEILING);
		float formatRate = rateService.getRating();
		fRateService = Float.parseFloat(df.format(formatRate));

		formatRate = rateQuickFill.getRating();
		fRateQuickFill = Float.parseFloat(df.format(formatRate));

		formatRate = rateAmbience.getRating();
		fRateAmbience = Float.parseFloat(df.format(formatRate));

		formatRate = rateWashroom.getRating();
		fRateWashroom = Float.parseFloat(df.format(formatRate));

		formatRate = rateQuality.getRating();
		fRateQuality = Float.parseFloat(df.format(formatRate));

		formatRate = rateOverall.getRating();
		fRateOverall = Float.parseFloat(df.format(formatRate));
		// If selectedObject is none of the three types, feedId stays 0 and placeId stays "".
		// Outlets set only feedId, and places set only placeId.
		int feedId = 0;
		String placeId = "";
		if (CgUtils.selectedObject instanceof Outlets) {
			feedId = ((Outlets) CgUtils.selectedObject).getOutletId();

		} else if (CgUtils.selectedObject instanceof OutletDB) {
			feedId = ((OutletDB) CgUtils.selectedObject).getId();

		} else if (CgUtils.selectedObject instanceof Places) {
			placeId = ((Places) CgUtils.selectedObject).getPlaceId();
		}

		// The row is inserted before the upload task is started.
		FeedbackTable.insertData(
				getActivity(),
				new FeedbackDB(feedId, placeId, contact, emailId, remark,
						fRateService, fRateQuickFill, fRateAmbience,
						fRateWashroom, fRateQuality, fRateOverall));
		SendFeedbackDataToWebsevice feedBackWebService = new SendFeedbackDataToWebsevice(
				getActivity());
		feedBackWebService.execute();

	}

	public boolean validateEmail(String email) {

		String ePattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

		java.util.regex.Pattern p = java.util.regex.Pattern.compile(ePattern);

		java.util.regex.Matcher m = p.matcher(email);

		return (m.matches() && email.length() > 0);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_outlet_feedback:
			// The form counts as empty only when all six ratings are zero; any non-zero rating
			// lets the checks below run.
			if (rateService.getRating() == 0 && rateAmbience.getRating() == 0
					&& rateOverall.getRating() == 0
					&& rateWashroom.getRating() == 0
					&& rateQuality.getRating() == 0
					&& rateQuickFill.getRating() == 0) {
				CgUtils.showToast(
						getActivity(),
						getActivity().getResources().getString(
								R.string.str_plz_enter_some_feedback));

			} else {

				// The guest checks run in order: email empty, email invalid, contact empty, mobile
				// invalid. The first failure shows a toast and nothing is saved. The emptiness
				// tests use untrimmed text, so input made only of spaces passes them and is then
				// rejected by the trimmed validation.
				if (!sharedPreferences.getBoolean("remember_password", false)) {
					if (editEmail.getText().toString().isEmpty()) {
						CgUtils.showToast(
								getActivity(),
								getActivity().getResources().getString(
										R.string.stringEnterEmailId));
					} else if (!validateEmail(editEmail.getText().toString()
							.trim())) {
						CgUtils.showToast(
								getActivity(),
								getActivity().getResources().getString(
										R.string.str_valid_email_id));
					} else if (editContact.getText().toString().isEmpty()) {
						CgUtils.showToast(
								getActivity(),
								getActivity().getResources().getString(
										R.string.str_pls_enter_cntct_dtail));
					} else if (!CgUtils.isMobileValid(editContact.getText().toString().trim())) {
						CgUtils.showToast(
								getActivity(),
								getActivity().getResources().getString(
										R.string.str_enter_valid_mob_number));
					} else {

						// If the host is not an OutletActivity, nothing is saved and no message is
						// shown. The map fragment is switched in before the save runs. The contact
						// is trimmed, but the email is passed as typed.
						if (getActivity() != null
								&& getActivity() instanceof OutletActivity) {
							OutletActivity ra = (OutletActivity) getActivity();
							ra.switchContent(new MapFragment(), "MapFragment");
							stroreFeedBackToDb(
									editContact.getText().toString().trim(),
									editEmail.getText().toString(), editRemark
											.getText().toString());
						}
					}
				} else {
					// Logged-in user: contact details come from saved preferences
					if (getActivity() != null
							&& getActivity() instanceof OutletActivity) {
						OutletActivity ra = (OutletActivity) getActivity();
						ra.switchContent(new MapFragment(), "MapFragment");
						// A missing preference key falls back to "", so the row is still saved
						// with empty contact details.
						stroreFeedBackToDb(sharedPreferences.getString(
								"phone", ""),
								sharedPreferences.getString(
										"email", ""),
								editRemark.getText().toString());
					}

				}

			}

			break;

		default:
			break;
		}

	}

}
