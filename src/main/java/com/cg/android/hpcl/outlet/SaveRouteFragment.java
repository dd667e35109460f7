/*
 * Lets the user create or edit a saved route (name, description and a from/to date range) and, for
 * an existing route, look up outlets along it. onCreateView fills the form and decides between
 * insert and update mode. onClick either saves through RouteDB or geocodes the stored source and
 * destination and passes them to callWebServiceForRoute. Mode, coordinates and parsed outlet lists
 * live in static fields of this class, RouteOutletFragment and CgUtils, so later screens read what
 * these methods leave behind.
 */
package com.cg.android.hpcl.outlet;

import android.app.DatePickerDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.RouteDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.webservice.WebServiceDialogTask;
import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveRouteFragment extends Fragment implements
		View.OnClickListener {

	private static String TAG = SaveRouteFragment.class.getSimpleName();
	private EditText nameEditText, descriptionEditText, fromDateEditText,
	toDateEditText;
	private int year;
	private int month;
	private int day;
	private Button saveButton, viewOnMapButton;
	private Calendar cal;
	/**
	 * Start at the current instant; the date picker replaces only year, month and day, so the time
	 * of day from creation stays in the saved millis.
	 */
	private Calendar calFrom = Calendar.getInstance();
	private Calendar calTo = Calendar.getInstance();

	/**
	 * Static, and set only by the web-service callback just before it switches to the map screen.
	 */
	static Fragment newContent = null;
	static String backPressedTag;

	/**
	 * Route loaded in update mode; onClick reads its id, cloud id, source and destination, so it
	 * must be set whenever isUpdateroute is true.
	 */
	private RouteDB updateRouteDb;

	/**
	 * Static, so the mode chosen by the most recent onCreateView applies to any instance that
	 * later handles a click.
	 */
	private static boolean isUpdateroute = false;

	public SaveRouteFragment() {
	}

	/**
	 * The Bundle attached here is empty but not null, so onCreateView still takes its update
	 * branch and reads ROUTE with the default 0.
	 */
	public static SaveRouteFragment newInstance() {
		SaveRouteFragment fragment = new SaveRouteFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.save_route_fragment, container,
				false);

		nameEditText = (EditText) view.findViewById(R.id.ed_txt_name);
		descriptionEditText = (EditText) view
				.findViewById(R.id.ed_txt_description);
		fromDateEditText = (EditText) view.findViewById(R.id.ed_txt_from_date);
		toDateEditText = (EditText) view.findViewById(R.id.ed_txt_to_date);

		saveButton = (Button) view.findViewById(R.id.btn_save);
		viewOnMapButton = (Button) view.findViewById(R.id.btn_view_map);

		// Any non-null arguments mean update mode; the route id is read from the "ROUTE" int.
		Bundle bundle = this.getArguments();
		if (bundle != null) {
			isUpdateroute = true;
			int id = bundle.getInt("ROUTE", 0);

			updateRouteDb = RouteDB.getRouteFromId(getActivity(), id);

			nameEditText.setText(updateRouteDb.getName());
			descriptionEditText.setText(updateRouteDb.getDescription());
			// This local shadows the field and is used only to format the two stored dates for
			// display.
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(updateRouteDb.getFromDate());
			fromDateEditText.setText(CgUtils.onlyDateFormatter.format(cal.getTime()));
			cal.setTimeInMillis(updateRouteDb.getToDate());
			toDateEditText.setText(CgUtils.onlyDateFormatter.format(cal.getTime()));
			// Seed calFrom and calTo from the stored dates so saving without reopening the pickers
			// keeps the original range.
			calFrom.setTimeInMillis(updateRouteDb.getFromDate());
			calTo.setTimeInMillis(updateRouteDb.getToDate());

			// Only update mode shows and wires the map button, since that path reads the stored
			// route's source and destination.
			viewOnMapButton.setVisibility(View.VISIBLE);
			viewOnMapButton.setOnClickListener(this);

		} else {
			isUpdateroute = false;
		}

		// Today's date is kept in the fields, while showDatePickerDialog opens on its own fresh
		// Calendar.
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);

		fromDateEditText.setOnClickListener(this);
		toDateEditText.setOnClickListener(this);
		saveButton.setOnClickListener(this);

		// A focus listener is needed as well as the click listener, because the first tap on an
		// unfocused EditText can be used only to give it focus.
		fromDateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus == true) {
					showDatePickerDialog(1);
				}
			}
		});

		toDateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus == true) {
					showDatePickerDialog(2);
				}
			}
		});

		return view;
	}

	@Override
	public void onClick(View v) {

		int id = (v.getId());

		switch (id) {
		case R.id.ed_txt_from_date:
			showDatePickerDialog(1);
			break;
		case R.id.ed_txt_to_date:
			showDatePickerDialog(2);
			break;
		// On save, a new RouteDB is always built from the form and marked unsynced and active;
		// update mode then copies identity and endpoints from the loaded route, while insert takes
		// the endpoints last chosen in RouteOutletFragment with cloud id 0.
		case R.id.btn_save:
			if (validation() == true) {
				RouteDB routeDB = new RouteDB();
				routeDB.setName(nameEditText.getText().toString());
				routeDB.setDescription(descriptionEditText.getText().toString());
				routeDB.setFromDate(calFrom.getTimeInMillis());
				routeDB.setToDate(calTo.getTimeInMillis());
				routeDB.setIsSync(false);
				routeDB.setIsActive(true);
				if (isUpdateroute == true) {
					routeDB.setId(updateRouteDb.getId());
					routeDB.setSource(updateRouteDb.getSource());
					routeDB.setDestination(updateRouteDb.getDestination());
					routeDB.setCloudId(updateRouteDb.getCloudId());

					RouteDB.updateRoute(getActivity(), routeDB);
				} else {
					routeDB.setCloudId(0);
					routeDB.setSource(RouteOutletFragment.sourceName);
					routeDB.setDestination(RouteOutletFragment.destinationName);
					RouteDB.insertRoute(getActivity(), routeDB);
				}

				// The sync task starts after the local write, so it sees the new or changed row
				// before the list screen is shown.
				new CgUtils.Sync(getActivity()).execute();
				switchFragment(getActivity(), new RouteListFragment(), "RouteListFragment");
				CgUtils.routeOutletClicked = false;
			}
			break;

		// Validates the same form fields as save even though nothing is written here.
		case R.id.btn_view_map:
			if (validation() == true) {
				CgUtils.savedRouteClicked = true;
				RouteOutletFragment.sourceName = updateRouteDb.getSource();
				RouteOutletFragment.destinationName = updateRouteDb.getDestination();
				// Geocoding runs on the calling thread; either point being null ends the case with
				// a toast and no request.
				RouteOutletFragment.sourceLatLng = getLocationFromAddress(
						getActivity(), updateRouteDb.getSource().toString());
				RouteOutletFragment.destinationLatLng = getLocationFromAddress(
						getActivity(), updateRouteDb.getDestination().toString());
				if (RouteOutletFragment.sourceLatLng == null
						|| RouteOutletFragment.destinationLatLng == null) {
					CgUtils.showToast(getActivity(),
							getActivity().getResources().getString(R.string.str_re_enter_value));
					break;
				}
				// JSON body with the route's start and end coordinates, sent as the request data.
				JSONObject json = new JSONObject();
				try {
					json.accumulate("startLat",
							RouteOutletFragment.sourceLatLng.latitude);
					json.accumulate("startLng",
							RouteOutletFragment.sourceLatLng.longitude);
					json.accumulate("endLat",
							RouteOutletFragment.destinationLatLng.latitude);
					json.accumulate("endtLng",
							RouteOutletFragment.destinationLatLng.longitude);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				callWebServiceForRoute(json.toString(), getActivity());
			}
			break;
		}
	}

	/**
	 * toFrom is 1 for the from-date field and any other value for the to-date field. The dialog
	 * opens on today's date, not on the field's current value.
	 */
	private void showDatePickerDialog(final int toFrom) {
		final Calendar calendar = Calendar.getInstance();
		DatePickerDialog datePicker = new DatePickerDialog(getActivity(),
				new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year,
					int monthOfYear, int dayOfMonth) {
				CgUtils.showLog(TAG, "onDateSet");   
				// Example: choosing 5 March sets calendar to 5 March and calFrom keeps its hour
				// and minute, so validation still compares instants.
				calendar.set(year, monthOfYear, dayOfMonth);
				final String date = CgUtils.onlyDateFormatter.format(calendar
						.getTime());
				if (toFrom == 1) {
					fromDateEditText.setText(date);
					calFrom.set(year, monthOfYear, dayOfMonth);
					// Choosing a from date makes the to-date field visible.
					toDateEditText.setVisibility(View.VISIBLE);
				} else {
					toDateEditText.setText(date);
					calTo.set(year, monthOfYear, dayOfMonth);
				}
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
		calendar.get(Calendar.DAY_OF_MONTH));

		// For the to-date picker, days before calFrom cannot be selected; the from-date picker has
		// no limit, so validation still checks the order.
		if (toFrom == 2){
			datePicker.getDatePicker().setMinDate(calFrom.getTimeInMillis());
		}

		datePicker.show();
	}

	/**
	 * Does nothing unless the context is an OutletActivity, for example when the fragment has
	 * already been detached and null is passed.
	 */
	private static void switchFragment(Context activity, Fragment newContent,
			String backPressedTag) {
		if (activity != null && activity instanceof OutletActivity) {
			OutletActivity ra = (OutletActivity) activity;
			ra.switchContent(newContent, backPressedTag);
		}
	}

	/**
	 * Checks in a fixed order and shows a dialog for the first failure only: name, description, to
	 * date, from date, then from after to. Equal dates pass, since after() is strict.
	 */
	private boolean validation() {

		boolean flag = true;

		if (nameEditText.getText().toString().equals("")) {
			flag = false;
			CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_pls_enter_name));
		} else if (descriptionEditText.getText().toString().equals("")) {
			flag = false;
			CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_pls_enter_desc));
		} else if (toDateEditText.getText().toString().equals("")) {
			flag = false;
			CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_pls_enter_to_date));
		} else if (fromDateEditText.getText().toString().equals("")) {
			flag = false;
			CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_pls_enter_from_date));
		} else if (calFrom.after(calTo)) {
			flag = false;
			CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_select_proper_date));
		}
		return flag;
	}

	/**
	 * Takes the first of up to five geocoder matches. A null list returns null; an empty list
	 * makes get(0) throw, which the catch absorbs, so p1 stays null, as it does on an I/O failure.
	 */
	public LatLng getLocationFromAddress(Context context, String strAddress) {

		Geocoder coder = new Geocoder(context);
		List<Address> address;
		LatLng p1 = null;
		try {
			address = coder.getFromLocationName(strAddress, 5);
			if (address == null) {
				return null;
			}
			Address location = address.get(0);
			location.getLatitude();
			location.getLongitude();
			p1 = new LatLng(location.getLatitude(), location.getLongitude());

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return p1;
	}

	/**
	 * Reads the static source and destination LatLngs from RouteOutletFragment, so both must be
	 * set before this is called. Coordinates go in as "lat,lng" pairs for origin and destination,
	 * with driving mode and alternative routes requested.
	 */
	public static String makeURL() {

		StringBuilder urlString = new StringBuilder();
		urlString.append("https://maps.googleapis.com/maps/api/directions/json?"); 
		urlString.append("origin=");// from
		urlString.append(Double
				.toString(RouteOutletFragment.sourceLatLng.latitude));
		urlString.append(",");
		urlString.append(Double
				.toString(RouteOutletFragment.sourceLatLng.longitude));
		urlString.append("&destination=");// to
		urlString.append(Double
				.toString(RouteOutletFragment.destinationLatLng.latitude));
		urlString.append(",");
		urlString.append(Double
				.toString(RouteOutletFragment.destinationLatLng.longitude));
		urlString
		.append("&sensor=false&mode=driving&alternatives=true&key=YOUR_API_KEY");

		
		return urlString.toString();
	}

	/**
	 * Posts the route coordinates and, when the response arrives, rebuilds the shared CgUtils
	 * outlet and facility collections before deciding whether to open the map.
	 */
	public static void callWebServiceForRoute(String data, final Context context) {
		CgUtils.isNotificationRegisterCalled = true;
		
		new WebServiceDialogTask(context, "http://203.0.113.10/MyHPCLv2/api/v1/user/outletsOverRoute", "",
				false,
				new WebServiceDialogTask.WebServiceDialogTaskListener<String>() {
			@Override
			public void onTaskComplete(String result) {
				CgUtils.showLog("NEARBY", "result = " + result);
				// All shared result collections are emptied first, so a failed or empty response
				// leaves no outlets from an earlier search.
				CgUtils.selectedOutletList.clear(); 
				CgUtils.selectedPlacesList.clear();
				CgUtils.objectList.clear();
				CgUtils.facilityList.clear();
				CgUtils.distanceList.clear();
				CgUtils.petrolList.clear();
				CgUtils.disealList.clear();
				CgUtils.hashDistanceOutlets.clear();
				CgUtils.hashDistancePlaces.clear();
				// Stays false unless the response carries "success": true, and decides which
				// branch the finally block takes.
				boolean isSuccess = false;
				try {
					JSONObject jsonObject = new JSONObject(result);
					if (jsonObject.has("success")) {
						isSuccess = jsonObject.getBoolean("success");
					}

					if (null != context) {
						if (isSuccess){
							try {
								JSONArray outletsJsonArray = new JSONArray();
								JSONArray facilitiesJsonArray = new JSONArray();

								if (jsonObject.has("outlets")) {
									
									// The outlet/facility filter is set as soon as an outlets
									// array is present, even if it is empty.
									CgUtils.currentFilterEnum = CurrentFilterEnum.OUTLET_FACILITY_FILTER;
									outletsJsonArray = jsonObject
											.getJSONArray("outlets");
									JSONObject innerObj = new JSONObject();

									for (int i = 0; i < outletsJsonArray
											.length(); i++) {
										Outlets newOutlet = new Outlets();
										innerObj = outletsJsonArray
												.getJSONObject(i);

										// Every field is optional; a missing key leaves that
										// Outlets property at whatever the Outlets type holds by
										// default.
										if (innerObj.has("outletId")) {
											newOutlet.setOutletId(innerObj
													.getInt("outletId"));
										}
										if (innerObj.has("outletname")) {
											newOutlet.setOutletName(innerObj
													.getString("outletname"));
										}
										if (innerObj.has("add1")) {
											newOutlet
											.setAddress1(innerObj
													.getString("add1"));
										}
										if (innerObj.has("add2")) {
											newOutlet
											.setAddress2(innerObj
													.getString("add2"));
										}
										if (innerObj.has("add3")) {
											newOutlet
											.setAddress3(innerObj
													.getString("add3"));
										}
										if (innerObj.has("add4")) {
											newOutlet
											.setAddress4(innerObj
													.getString("add4"));
										}
										if (innerObj.has("latitude")) {
											newOutlet.setLatitude(innerObj
													.getDouble("latitude"));
										}
										if (innerObj.has("longitude")) {
											newOutlet
											.setLongitude(innerObj
													.getDouble("longitude"));
										}
										if (innerObj.has("hsd_eff_date")) {
											newOutlet
											.setHsdDate(innerObj
													.getString("hsd_eff_date"));
										}
										if (innerObj.has("power_eff_date")) {
											newOutlet
											.setPowerDate(innerObj
													.getString("power_eff_date"));
										}
										if (innerObj.has("turbo_eff_date")) {
											newOutlet
											.setTurboDate(innerObj
													.getString("turbo_eff_date"));
										}
										if (innerObj.has("ms_eff_date")) {
											newOutlet.setMsDate(innerObj
													.getString("ms_eff_date"));
										}
										// Rates arrive as strings and are parsed to float; a
										// non-numeric value throws NumberFormatException, which
										// the inner JSONException catch does not handle, so the
										// outer catch shows the connection toast.
										if (innerObj.has("turborate")) {
											newOutlet.setTurboRate(Float
													.parseFloat(innerObj
															.getString("turborate")));
										}
										if (innerObj.has("powerrate")) {
											newOutlet.setPowerRate(Float
													.parseFloat(innerObj
															.getString("powerrate")));
										}
										if (innerObj.has("msrate")) {
											newOutlet.setMsRate(Float
													.parseFloat(innerObj
															.getString("msrate")));
										}
										if (innerObj.has("hsdrate")) {
											newOutlet.setHsdRate(Float
													.parseFloat(innerObj
															.getString("hsdrate")));
										}
										if (innerObj.has("city")) {
											newOutlet.setCity(innerObj
													.getString("city"));
										}
										if (innerObj.has("state_code")) {
											newOutlet
											.setStateCode(innerObj
													.getString("state_code"));
										}
										if (innerObj.has("dist")) {
											newOutlet
											.setDistance(innerObj
													.getDouble("dist"));
										}
										// These five lists are appended together, so index i
										// refers to the same outlet in each of them.
										CgUtils.selectedOutletList.add(newOutlet);
										CgUtils.objectList.add(newOutlet);
										CgUtils.distanceList.add(newOutlet.getDistance());
										CgUtils.petrolList.add(newOutlet.getMsRate());
										CgUtils.disealList.add(newOutlet.getHsdRate());

										// The map is keyed by distance, so a later outlet at
										// exactly the same distance as an earlier one replaces it;
										// the containsValue check skips only outlets equal to one
										// already stored.
										if (!CgUtils.hashDistanceOutlets.containsValue(newOutlet)){
											CgUtils.hashDistanceOutlets.put(newOutlet.getDistance(), newOutlet);
											CgUtils.showLog(TAG, "hashDistanceOutlets ");
										}

									}
								}

								if (jsonObject.has("facilities")) {
									facilitiesJsonArray = jsonObject
											.getJSONArray("facilities");
									JSONObject innerObj = new JSONObject();

									for (int i = 0; i < facilitiesJsonArray
											.length(); i++) {
										Facilities newFacilities = new Facilities();
										innerObj = facilitiesJsonArray
												.getJSONObject(i);

										if (innerObj.has("outletId")) {
											newFacilities.setOutletId(innerObj
													.getInt("outletId"));
										}
										if (innerObj.has("facilityId")) {
											newFacilities
											.setFacilityId(innerObj
													.getInt("facilityId"));
										}
										// Facilities are linked to outlets only through outletId;
										// nothing here checks that the outlet exists.
										CgUtils.facilityList.add(newFacilities);
									}
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}

						} else {
							CgUtils.showToast(
									context,
									context.getResources()
									.getString(
											R.string.stringUnableToConnectToInternet));
						}
					} else {
						CgUtils.showLog(TAG,
								"Activity Became Null");
					}
				} catch (Exception e) {
					CgUtils.showLog(TAG, "Exception NEARBY = "
							+ e);
					CgUtils.showToast(context, context.getResources()
							.getString(R.string.stringUnableToConnectToInternet));
				} finally {
					// finally runs after either catch, so a response with success true that then
					// fails parsing is judged by whatever was added to objectList before the
					// failure.
					if (!isSuccess) {
						CgUtils.showLog(TAG, "Outlet list not loaded");
					} else if (CgUtils.objectList.size() == 0) {
						CgUtils.showToast(
								context,
								context.getResources()
										.getString(
												R.string.str_no_outlets_found));
					} else {
						// The map screen opens only when success was true and at least one outlet
						// was parsed; its tag is stored in the static backPressedTag.
						newContent = new MapFragment();
						backPressedTag = "MapFragment";
						if (newContent != null) {
							switchFragment(context, newContent,
									backPressedTag);
						}
					}
				}
			}
		}).execute(data);

	}
}
