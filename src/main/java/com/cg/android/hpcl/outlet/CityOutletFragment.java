/*
 * A search screen for fuel outlets: the user picks a state and a city from local tables (StatesDB,
 * CitiesDB) and may type a name or address. The search button then posts a SEARCH JSON request to
 * the nearby web service. The reply is parsed into shared CgUtils lists of outlets and facilities,
 * and on success the hosting OutletActivity is switched to MapFragment. Both spinners are wrapped
 * in NothingSelectedSpinnerAdapter, so position 0 is a placeholder and real entries sit at
 * position - 1. The chosen spinner positions and the typed text are kept on OutletActivity, which
 * lets a recreated fragment restore them.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.CitiesDB;
import com.cg.android.hpcl.database.StatesDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.NothingSelectedSpinnerAdapter;
import com.cg.android.hpcl.webservice.WebServiceDialogTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityOutletFragment extends Fragment implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {

	private static final String TAG = CityOutletFragment.class.getSimpleName();
	private Spinner stateSpinner;
	private Spinner citySpinner;
	private EditText nameEditText;
	private Button searchButton;
	private boolean userIsInteracting;
	List<StatesDB> mlistState;
	List<CitiesDB> mlistCity;
	StateSpinnerAdapter mStateAdapter;
	SpinnerAdapter mAdapter;
	static Fragment newContent = null;
	static String backPressedTag;
	String tagForBackPressed;

	/**
	 * Static flag shared between a search's callback and its finally block; false after parsing
	 * means the map screen is opened.
	 */
	public static boolean isOutletListEmpty = false;
	/**
	 * A state code and a city name; an empty string means nothing is chosen, and onClick checks
	 * for exactly that.
	 */
	String selectedState = "";
	String selectedCity = "";


	/**
	 * Builds the fragment with an empty argument bundle; neither parameter is read.
	 */
	public static CityOutletFragment newInstance(String param1, String param2) {
		CityOutletFragment fragment = new CityOutletFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public CityOutletFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.city_outlet_fragment, container, false);

		OutletActivity.textTitle.setText(getActivity().getResources()
				.getString(R.string.outlet_by_city));
		stateSpinner = (Spinner) view.findViewById(R.id.sp_state);
		citySpinner = (Spinner) view.findViewById(R.id.sp_city);
		nameEditText = (EditText) view.findViewById(R.id.ed_txt_name);
		searchButton = (Button) view.findViewById(R.id.search_button);
		searchButton.setOnClickListener(this);

		mlistState = StatesDB.getAllStateList(getActivity());
		mStateAdapter = new StateSpinnerAdapter(getActivity(), mlistState);
		stateSpinner.setPrompt(getActivity().getResources().getString(R.string.select_state));

		stateSpinner.setAdapter(new NothingSelectedSpinnerAdapter(mStateAdapter,
				R.layout.state_spinner_nothing_selected, getActivity()));

		if (getActivity() instanceof OutletActivity) {
			// The saved value is the raw spinner position including the placeholder, so 0 means no
			// state was saved and the restore is skipped.
			int getPreviousSelectedState = ((OutletActivity) getActivity()).getSelectedState();
			if (getPreviousSelectedState != 0) {
				stateSpinner.setSelection(getPreviousSelectedState);
				// The city restore is delayed 100 ms so that the city adapter for the restored
				// state is in place before the saved city position is applied; the adapter set
				// below starts with only the placeholder.
				citySpinner.postDelayed(new Runnable() {
					@Override
					public void run() {
						citySpinner.setEnabled(true);
						citySpinner.setSelection(((OutletActivity) getActivity()).getSelectedCity());

						if (!TextUtils.isEmpty(((OutletActivity) getActivity()).getSelectedAddress())) {
							nameEditText.setText(((OutletActivity) getActivity()).getSelectedAddress());
						}
					}
				}, 100);

			}
		}

		// Before any state is chosen, the city spinner holds just its placeholder entry.
		mlistCity = new ArrayList<>();
		mAdapter = new SpinnerAdapter(getActivity(), mlistCity);
		citySpinner.setPrompt(getActivity().getResources().getString(R.string.select_city));
		citySpinner.setAdapter(new NothingSelectedSpinnerAdapter(
				mAdapter,
				R.layout.city_spinner_nothing_selected,
				getActivity()));


		stateSpinner.setOnItemSelectedListener(this);
		citySpinner.setOnItemSelectedListener(this);

		return view;

	}


	@Override
	public void onDetach() {
		super.onDetach();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.search_button:
				// A state is required, plus either a city or some text. Example: state chosen, no
				// city, text "Main Road" passes; state chosen with no city and blank text shows
				// the toast.
				if (selectedState.trim().isEmpty() || (
						nameEditText.getText().toString().trim().isEmpty() &&
								selectedCity.trim().isEmpty())) {
					CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.str_select_state_city));
				} else {

					if (getActivity() instanceof OutletActivity) {
						String addressFilled = nameEditText.getText().toString();
						((OutletActivity) getActivity()).setSelectedAddress(addressFilled);
					}

					// Search By City
					CgUtils.cityOutletClicked = true;
					// The request is sent only when CgUtils.myLocation is set, yet lat and lng are
					// sent empty, because this search is by city and state rather than by
					// position.
					if (CgUtils.myLocation != null) {
						JSONObject json = new JSONObject();
						try {
							// On a fresh object each accumulate call adds a single value, so it
							// acts like put here.
							json.accumulate("type", "SEARCH");
							json.accumulate("lat", "");
							json.accumulate("lng", "");
							json.accumulate("city", selectedCity);
							json.accumulate("statecd", selectedState);
							json.accumulate("query", nameEditText.getText().toString());
							json.accumulate("places", "");

						} catch (JSONException e) {
							e.printStackTrace();
						}
						callWebServiceForSearch(json.toString(), getActivity());
					}
				}
				break;

		}
	}

	/**
	 * Switches content only when the context is an OutletActivity; a null context, for example
	 * after the fragment detaches, does nothing.
	 */
	private static void switchFragment(Context activity, Fragment newContent,
									   String backPressedTag) {
		if (activity != null
				&& activity instanceof OutletActivity) {
			OutletActivity ra = (OutletActivity) activity;
			ra.switchContent(newContent, backPressedTag);
		}
	}


	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// One listener serves both spinners, and the spinner's view id decides which branch runs.
		int viewId = parent.getId();
		switch (viewId) {
			case R.id.sp_state:
				// Cleared first so that choosing the placeholder leaves no stale state code
				// behind.
				selectedState = "";
				// The placeholder resets the city spinner to an empty list and disables it, so a
				// city cannot be picked without a state.
				if (position == 0) {

					mlistCity = new ArrayList<>();
					mAdapter = new SpinnerAdapter(getActivity(), mlistCity);
					citySpinner.setPrompt(getActivity().getResources().getString(R.string.select_city));
					citySpinner.setAdapter(new NothingSelectedSpinnerAdapter(
							mAdapter,
							R.layout.city_spinner_nothing_selected,
							getActivity()));

					citySpinner.setEnabled(false);

				} else {
					citySpinner.setEnabled(true);
					// Placeholder offset: position 3 in the spinner is mlistState index 2.
					selectedState = mlistState.get(position - 1).getStateCode();

					int state_id = mlistState.get(position - 1).getStateId();
					CgUtils.showLog(TAG, "StateId -->" + state_id);
					// Cities are reloaded from the local table by numeric state id, while the
					// request itself carries the state code.
					mlistCity = CitiesDB.getAllCitiesByStateId(getActivity(), state_id);
					mAdapter = new SpinnerAdapter(getActivity(), mlistCity);
					citySpinner.setPrompt(getActivity().getResources().getString(R.string.select_city));
					citySpinner.setAdapter(new NothingSelectedSpinnerAdapter(
							mAdapter,
							R.layout.city_spinner_nothing_selected,
							getActivity()));

					// The raw position is stored, not the list index, because onCreateView passes
					// it straight back to setSelection.
					if (getActivity() instanceof OutletActivity) {
						((OutletActivity) getActivity()).setSelectedState(position);
					}
				}
				break;

			case R.id.sp_city:
				selectedCity = "";
				// Position 0 is the city placeholder and leaves selectedCity empty.
				if (position != 0) {
					selectedCity = mlistCity.get(position - 1).getName();

					if (getActivity() instanceof OutletActivity) {
						((OutletActivity) getActivity()).setSelectedCity(position);
					}
				}
				break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	// Call WebService For Search
	public static void callWebServiceForSearch(String data, final Context context) {
		CgUtils.isNotificationRegisterCalled = true;

		// The task runs on the thread-pool executor with the JSON text as its parameter, and
		// onTaskComplete receives the response body as a string.
		new WebServiceDialogTask(context, "http://203.0.113.10/MyHPCLv5.4/api/v1/user/nearby", "", false, new WebServiceDialogTask.WebServiceDialogTaskListener<String>() {
			@Override
			public void onTaskComplete(String result) {

				CgUtils.showLog("SEARCH", "result = " + result);
				// Every shared result list is emptied before parsing, so a failed or partial reply
				// never mixes with the results of an earlier search.
				CgUtils.selectedOutletList.clear();
				CgUtils.selectedPlacesList.clear();
				CgUtils.objectList.clear();
				CgUtils.facilityList.clear();
				CgUtils.distanceList.clear();
				CgUtils.petrolList.clear();
				CgUtils.disealList.clear();
				CgUtils.hashDistanceOutlets.clear();
				CgUtils.hashDistancePlaces.clear();

				try {
					JSONObject jsonObject = new JSONObject(result);
					// A reply without a "success" key counts as a failure.
					boolean isSuccess = false;
					if (jsonObject.has("success"))
						isSuccess = jsonObject.getBoolean("success");
					if (context != null) {

						if (isSuccess) {

							try {
								JSONArray outletsJsonArray = new JSONArray();
								JSONArray facilitiesJsonArray = new JSONArray();
								JSONArray placesJsonArray = new JSONArray();

								JSONObject outletJsonObject, facilitiesJsonObject;

								// The filter mode is set only when the reply carries an "outlets"
								// key.
								if (jsonObject.has("outlets")) {
									CgUtils.currentFilterEnum = CurrentFilterEnum.OUTLET_FACILITY_FILTER;

									outletsJsonArray = jsonObject.getJSONArray("outlets");
									outletJsonObject = new JSONObject();
									// An empty outlets array sets the flag, so the finally block
									// stays on this screen after the toast.
									if (outletsJsonArray.length() <= 0) {
										isOutletListEmpty = true;
										CgUtils.showToast(context, context.getResources().getString(R.string.str_outlets_not_found));

									} else {
										isOutletListEmpty = false;

										for (int i = 0; i < outletsJsonArray.length(); i++) {

											Outlets newOutlet = new Outlets();

											JSONObject innerObj = outletsJsonArray.getJSONObject(i);

											// Each field is optional; a missing key leaves the
											// Outlets default for that field.
											if (innerObj.has("outletId"))
												newOutlet.setOutletId(innerObj.getInt("outletId"));

											if (innerObj.has("outletname"))
												newOutlet.setOutletName(innerObj.getString("outletname"));

											if (innerObj.has("add1"))
												newOutlet.setAddress1(innerObj.getString("add1"));

											if (innerObj.has("add2"))
												newOutlet.setAddress2(innerObj.getString("add2"));

											if (innerObj.has("add3"))
												newOutlet.setAddress3(innerObj.getString("add3"));

											if (innerObj.has("add4"))
												newOutlet.setAddress4(innerObj.getString("add4"));

											if (innerObj.has("latitude"))
												newOutlet.setLatitude(innerObj.getDouble("latitude"));

											if (innerObj.has("longitude"))
												newOutlet.setLongitude(innerObj.getDouble("longitude"));

											if (innerObj.has("hsd_eff_date"))
												newOutlet.setHsdDate(innerObj.getString("hsd_eff_date"));

											if (innerObj.has("power_eff_date"))
												newOutlet.setPowerDate(innerObj.getString("power_eff_date"));

											if (innerObj.has("turbo_eff_date"))
												newOutlet.setTurboDate(innerObj.getString("turbo_eff_date"));

											if (innerObj.has("ms_eff_date"))
												newOutlet.setMsDate(innerObj.getString("ms_eff_date"));

											// Rates arrive as strings. A non-numeric value such as
											// "abc" throws NumberFormatException, which bypasses
											// the inner JSONException handler and reaches the
											// outer catch. That catch sets isOutletListEmpty and
											// shows the toast, while outlets parsed before the bad
											// entry stay in the lists.
											if (innerObj.has("turborate")) {
												String turboRateText = innerObj.getString("turborate");
												float turboRate = Float.parseFloat(turboRateText);
												newOutlet.setTurboRate(turboRate);

											}

											if (innerObj.has("powerrate")) {
												String powerRateText = innerObj.getString("powerrate");
												float powerRate = Float.parseFloat(powerRateText);
												newOutlet.setPowerRate(powerRate);

											}

											if (innerObj.has("msrate")) {

												String msRateText = innerObj.getString("msrate");
												float msRate = Float.parseFloat(msRateText);
												newOutlet.setMsRate(msRate);

											}

											if (innerObj.has("hsdrate")) {

												String hsdRateText = innerObj.getString("hsdrate");
												float hsdRate = Float.parseFloat(hsdRateText);
												newOutlet.setHsdRate(hsdRate);

											}

											if (innerObj.has("city"))
												newOutlet.setCity(innerObj.getString("city"));

											if (innerObj.has("state_code"))
												newOutlet.setStateCode(innerObj.getString("state_code"));

											// Each outlet goes into both selectedOutletList and
											// objectList.
											CgUtils.selectedOutletList.add(newOutlet);

											CgUtils.objectList.add(newOutlet);
										}

									}

								}

								// Facilities are parsed whether or not outlets were present, and
								// each pairs an outletId with a facilityId.
								if (jsonObject.has("facilities")) {
									facilitiesJsonArray = jsonObject.getJSONArray("facilities");
									facilitiesJsonObject = new JSONObject();

									for (int i = 0; i < facilitiesJsonArray.length(); i++) {

										Facilities newFacilities = new Facilities();

										JSONObject innerObj = facilitiesJsonArray.getJSONObject(i);

										if (innerObj.has("outletId"))
											newFacilities.setOutletId(innerObj.getInt("outletId"));

										if (innerObj.has("facilityId"))
											newFacilities.setFacilityId(innerObj.getInt("facilityId"));

										CgUtils.facilityList.add(newFacilities);
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}

						} else {
							// An unsuccessful reply is treated like a connection failure and keeps
							// the map from opening.
							isOutletListEmpty = true;
							CgUtils.showToast(context, context.getResources().getString(R.string.stringUnableToConnectToInternet));
						}

					} else {
						CgUtils.showLog(TAG, "Activity Became Null");
					}
				} catch (Exception e) {
					// Catches malformed JSON and bad numbers alike, marking the search as empty so
					// no switch happens.
					isOutletListEmpty = true;
					CgUtils.showLog(TAG, "Exception NEARBY = " + e);
					CgUtils.showToast(context, context.getResources().getString(R.string.stringUnableToConnectToInternet));
				} finally {
					// Navigation is decided here so that it runs after both the success and the
					// failure paths; only a false flag opens MapFragment.
					if (!isOutletListEmpty) {
						isOutletListEmpty = false;
						newContent = new MapFragment();
						backPressedTag = "MapFragment";
						switchFragment(context, newContent, backPressedTag);

					}
				}


			}
		}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
	}


}
