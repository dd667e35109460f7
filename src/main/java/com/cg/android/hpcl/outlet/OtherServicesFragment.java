/*
 * Shows the available services in a three-column grid, lets the user pick up to two, and on apply
 * sends a "PLACE" JSON request with the current location and the chosen service codes through
 * WebServiceDialogTask. The reply is parsed into outlets, places and facilities held in static
 * CgUtils lists. Places are then split into one list per chosen service, and the host
 * OutletActivity switches to a MapFragment when anything was found. State passes through CgUtils
 * statics and the static adapter, so onCreateView must have run before onClick. getFilterArray
 * must fill CgUtils.selectedOtherFilter before the reply arrives, because the callback reads it.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.AppService;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.GridSpacingItemDecoration;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.webservice.WebServiceDialogTask;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherServicesFragment extends Fragment implements View.OnClickListener {
	public static String TAG = OtherServicesFragment.class.getSimpleName();
	static String backPressedTag;
	private RecyclerView mRecyclerView;
	/**
	 * Static so the item-touch listener and onClick reach the same adapter; each run of
	 * onCreateView replaces it.
	 */
	public static OtherServiceAdapter mAdapter;
	List<AppService> mlist;
	static Fragment newContent = null;

	private Button applyButton;

	private String[] myDataset;

	/**
	 * Drawable ids handed to OtherServiceAdapter together with the service list; the adapter
	 * decides how they pair with items.
	 */
	public int[] services_logos = { R.drawable.services_police_icon,
			R.drawable.services_fire_station_icon,
			R.drawable.services_car_repair_icon,
			R.drawable.services_pharmacy_icon,
			R.drawable.services_airport_icon,
			R.drawable.facilities_atm_icon,
			R.drawable.facilities_loan,
			R.drawable.services_bus_icon,
			R.drawable.services_car_rent_icon,
			R.drawable.services_doctor_icon,
			R.drawable.services_hospital_icon,
			R.drawable.services_movie_theater_icon,
			R.drawable.services_park_icon,
			R.drawable.services_worship_icon,
			R.drawable.facilities_restaurant,
			R.drawable.services_shopping_icon,
			R.drawable.services_taxi_icon,
			R.drawable.services_train_icon, };

	String tagForBackPressed;

	/**
	 * The arguments Bundle is empty and nothing in this class reads it.
	 */
	public static OtherServicesFragment newInstance() {
		OtherServicesFragment fragment = new OtherServicesFragment();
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

		View view = inflater.inflate(R.layout.other_services_fragment,
				container, false);

		mRecyclerView = (RecyclerView) view
				.findViewById(R.id.other_services_list);

		applyButton = (Button) view.findViewById(R.id.apply_filter_button);
		applyButton.setOnClickListener(this);

		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

		// spanCount must match the 3 columns given to the GridLayoutManager above, or the spacing
		// is computed for the wrong column count.
		int spanCount = 3; // 3 columns
		int spacing = 2;
		boolean includeEdge = false;
		mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount,
				spacing, includeEdge));

		// The service list is read from AppService each time the view is created and becomes the
		// adapter's data.
		mlist = AppService.getAllAppService(getActivity());
		CgUtils.showLog(TAG, "Service List Size " + mlist.size());
		mAdapter = new OtherServiceAdapter(getActivity(), mlist,
				services_logos);

		mRecyclerView.setAdapter(mAdapter);

		mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(
				getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {
						// at most two services may be selected at a time
						if (mAdapter.getSelectedItemCountServices() == 2) {
							if (mAdapter.isSelected(position)) {
								mAdapter.toggleSelectionServices(position);
							} else {
								CgUtils.showToast(getActivity(), getActivity()
										.getResources().getString(
												R.string.select_only_two_options));
							}
						} else {
							mAdapter.toggleSelectionServices(position);
						}

					}
				}));

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.apply_filter_button:
			// With nothing selected only a toast is shown and no request is made.
			if (mAdapter.getSelectedItemCountServices() == 0) {
				CgUtils.showToast(getActivity(),
						getActivity().getResources().getString(
								R.string.str_select_facility));
			} else {
				// This flag is set before the location check, so it is raised even when no request
				// follows.
				CgUtils.otherFilterApplyClicked = true;
				JSONObject json = new JSONObject();
				// Without a known location nothing is sent and the user gets no message.
				if (CgUtils.myLocation != null) {
					try {
						// city, statecd and query go out as empty strings; only type, lat, lng and
						// places carry values.
						json.accumulate("type", "PLACE");
						json.accumulate("lat", CgUtils.myLocation.getLatitude());
						json.accumulate("lng", CgUtils.myLocation.getLongitude());
						json.accumulate("city", "");
						json.accumulate("statecd", "");
						json.accumulate("query", "");
						json.accumulate("places", getFilterArray());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					callWebServiceForPlaces(json.toString(), getActivity());
				}
			}
			break;
		}

	}

	/**
	 * Switch Fragment
	 */
	private static void switchFragment(Context activity, Fragment newContent,
			String backPressedTag) {
		// A null context, or one that is not an OutletActivity, leaves the current screen
		// unchanged.
		if (activity == null)
			return;
		if (activity instanceof OutletActivity) {
			OutletActivity outletActivity = (OutletActivity) activity;
			outletActivity.switchContent(newContent, backPressedTag);
		}
	}

	/**
	 * Besides building the array of service codes, this clears and refills
	 * CgUtils.selectedOtherFilter in adapter order. preparePlacesList and the callback's final
	 * check depend on that list.
	 */
	private JSONArray getFilterArray() {
		JSONArray returnArray = new JSONArray();
		CgUtils.selectedOtherFilter.clear();
		for (int i = 0; i < mAdapter.getSelectedFacility().size(); i++) {
			returnArray.put(((AppService) mAdapter.getSelectedFacility().get(i)).getCode());
			CgUtils.selectedOtherFilter.add(mAdapter.getSelectedFacility()
					.get(i));
		}
		return returnArray;
	}

	/***
	 * calls Web Service to get Places
	 *
	 */
	public static void callWebServiceForPlaces(final String data,
			final Context context) {
		// Static so the callback uses only its parameters and CgUtils state, not this fragment
		// instance.
		CgUtils.isNotificationRegisterCalled = true;

		// The listener receives the raw reply string once the task finishes and does all parsing
		// and navigation itself.
		WebServiceDialogTask oWebServiceTask = new WebServiceDialogTask(
				context, "http://203.0.113.10/app/api/v1/user/nearby", "", false,
				new WebServiceDialogTask.WebServiceDialogTaskListener<String>() {
					@Override
					public void onTaskComplete(String result) {
						CgUtils.showLog("PLACE", "result = " + result);

						// Every shared result list is emptied before parsing, so nothing from a
						// previous search survives, even if this reply fails to parse.
						CgUtils.selectedOutletList.clear();
						CgUtils.selectedPlacesList.clear();
						CgUtils.facilityList.clear();
						CgUtils.distanceList.clear();
						CgUtils.hashDistanceOutlets.clear();
						CgUtils.hashDistancePlaces.clear();
						CgUtils.filteredObjectList.clear();
						boolean failed = false;
						try {

							JSONObject jsonObject = new JSONObject(result);
							boolean success = false;
							// A reply without "success" counts as unsuccessful and leads to the
							// connection toast.
							if (jsonObject.has("success")) {
								success = jsonObject.getBoolean("success");
							}
							if (context != null) {
								if (success) {


									try {

										JSONArray outletsJsonArray = new JSONArray();
										JSONArray placesJsonArray = new JSONArray();
										JSONArray facilitiesJsonArray = new JSONArray();

										// When both "outlets" and "places" are present, the places
										// branch runs later and its enum value replaces this one.
										if (jsonObject.has("outlets")) {

											CgUtils.currentFilterEnum = CurrentFilterEnum.OUTLET_FACILITY_FILTER;
											outletsJsonArray = jsonObject
													.getJSONArray("outlets");


											JSONObject jsonObjectOutlet = new JSONObject();
											for (int i = 0; i < outletsJsonArray
													.length(); i++) {

												Outlets newOutlet = new Outlets();
												JSONObject innerObj = outletsJsonArray
														.getJSONObject(i);

												// Each field is set only when its key is present;
												// otherwise the new Outlets keeps its default value.
												if (innerObj.has("outletId")) {
													newOutlet.setOutletId(innerObj.getInt("outletId"));
												}

												if (innerObj.has("outletname")) {
													newOutlet.setOutletName(innerObj.getString("outletname"));
												}

												if (innerObj.has("add1")) {
													newOutlet.setAddress1(innerObj.getString("add1"));
												}

												if (innerObj.has("add2")) {
													newOutlet.setAddress2(innerObj.getString("add2"));
												}

												if (innerObj.has("add3")) {
													newOutlet.setAddress3(innerObj.getString("add3"));
												}

												if (innerObj.has("add4")) {
													newOutlet.setAddress4(innerObj.getString("add4"));
												}

												if (innerObj.has("latitude")) {
													newOutlet.setLatitude(innerObj.getDouble("latitude"));
												}

												if (innerObj.has("longitude")) {
													newOutlet.setLongitude(innerObj.getDouble("longitude"));
												}

												if (innerObj.has("hsd_eff_date")) {
													newOutlet.setHsdDate(innerObj.getString("hsd_eff_date"));
												}

												if (innerObj.has("power_eff_date")) {
													newOutlet.setPowerDate(innerObj.getString("power_eff_date"));
												}

												if (innerObj.has("turbo_eff_date")) {
													newOutlet.setTurboDate(innerObj.getString("turbo_eff_date"));
												}
												if (innerObj.has("ms_eff_date")) {
													newOutlet.setMsDate(innerObj.getString("ms_eff_date"));
												}

												// Rates arrive as strings. A non-numeric one makes
												// Float.parseFloat throw NumberFormatException,
												// which the inner JSONException catch does not take.
												// It reaches the outer catch, which sets failed, and
												// the lists keep only the items added before it.
												if (innerObj.has("turborate")) {
													newOutlet.setTurboRate(Float.parseFloat(innerObj.getString("turborate")));
												}

												if (innerObj.has("powerrate")) {
													newOutlet.setPowerRate(Float.parseFloat(innerObj.getString("powerrate")));
												}

												if (innerObj.has("msrate")) {
													newOutlet.setMsRate(Float.parseFloat(innerObj.getString("msrate")));
												}

												if (innerObj.has("hsdrate")) {
													newOutlet.setHsdRate(Float.parseFloat(innerObj.getString("hsdrate")));
												}

												if (innerObj.has("city")) {
													newOutlet.setCity(innerObj.getString("city"));
												}

												if (innerObj.has("state_code")) {
													newOutlet.setStateCode(innerObj.getString("state_code"));
												}
												// Outlets go into both lists. filteredObjectList
												// mixes outlets and places, and its size decides
												// whether the map opens.
												CgUtils.selectedOutletList
														.add(newOutlet);
												CgUtils.filteredObjectList
														.add(newOutlet);
											}
										}

										if (jsonObject.has("places")) {
											CgUtils.currentFilterEnum = CurrentFilterEnum.OTHER_SERVICES_FILTER;
											placesJsonArray = jsonObject
													.getJSONArray("places");

											JSONObject jsonObjectPlace = new JSONObject();
											for (int i = 0; i < placesJsonArray
													.length(); i++) {

												Places newPlace = new Places();
												JSONObject innerObj = placesJsonArray
														.getJSONObject(i);

												if (innerObj.has("id")) {
													newPlace.setPlaceId(innerObj.getString("id"));
												}

												// The type is later compared with the selected
												// service codes in preparePlacesList.
												if (innerObj.has("type")) {
													newPlace.setType(innerObj.getInt("type"));
												}

												if (innerObj.has("name")) {
													newPlace.setPlaceName(innerObj.getString("name"));
												}

												if (innerObj.has("add")) {
													newPlace.setAddress(innerObj.getString("add"));
												}

												if (innerObj.has("lat")) {
													newPlace.setLatitude(innerObj.getDouble("lat"));
												}

												if (innerObj.has("lng")) {
													newPlace.setLongitude(innerObj.getDouble("lng"));
												}

												CgUtils.selectedPlacesList
														.add(newPlace);
												CgUtils.filteredObjectList
														.add(newPlace);
											}
										}

										// Facilities go only into facilityList, not
										// filteredObjectList, so a reply holding only facilities
										// does not open the map.
										if (jsonObject.has("facilities")) {
											facilitiesJsonArray = jsonObject
													.getJSONArray("facilities");
											JSONObject jsonObjectFacility = new JSONObject();
											for (int i = 0; i < facilitiesJsonArray
													.length(); i++) {

												Facilities newFacilities = new Facilities();
												JSONObject innerObj = facilitiesJsonArray
														.getJSONObject(i);

												if (innerObj.has("outletId")) {
													newFacilities.setOutletId(innerObj.getInt("outletId"));
												}

												if (innerObj.has("facilityId")) {
													newFacilities.setFacilityId(innerObj
															.getInt("facilityId"));
												}

												CgUtils.facilityList
														.add(newFacilities);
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
								CgUtils.showLog(TAG, "Activity Became Null");
							}

						} catch (Exception e) {
							CgUtils.showLog(TAG, "Exception NEARBY = " + e);
							// Any other exception, including a reply that is not valid JSON, sets
							// failed so the final toast reports a connection problem.
							failed = true;
						} finally {
							// The finally block runs after success and failure alike. It splits
							// the places before the map fragment is created, so the map receives
							// filled lists.
							preparePlacesList();
							// For example, with two services selected and a reply holding three
							// places, filteredObjectList has 3 items and the map opens. With an
							// empty reply, the "no outlets found" toast appears instead.
							if (CgUtils.selectedOtherFilter.size() > 0) {
								if (CgUtils.filteredObjectList.size() > 0) {
									CgUtils.FILTER_CLICKED = true;
									newContent = new MapFragment();
									backPressedTag = "MapFragment";
									switchFragment(context, newContent,
											backPressedTag);
								} else {
									CgUtils.showToast(context, context
											.getResources().getString(failed ? R.string.stringUnableToConnectToInternet :
													R.string.str_no_outlets_found));
								}
							} else {
								// This branch is reached only when selectedOtherFilter is empty,
								// which the apply button's zero-selection check normally prevents.
								CgUtils.showToast(context, context
										.getResources().getString(
												R.string.str_no_place_found));
							}
						}

					}
				});
		oWebServiceTask.execute(data);

	}

	/**
	 * Places whose type equals the first selected code go into placeOneList; matches for any later
	 * code go into placeTwoList. For filter codes [3, 7] and place types 3, 7, 3, placeOneList
	 * gets two places and placeTwoList gets one. Both lists are cleared first, so the result comes
	 * only from the current selectedPlacesList.
	 */
	private static void preparePlacesList() {
		CgUtils.placeOneList.clear();
		CgUtils.placeTwoList.clear();
		for (int i = 0; i < CgUtils.selectedOtherFilter.size(); i++) {
			if (i == 0) {
				for (Places p : CgUtils.selectedPlacesList) {
					if (p.getType() == CgUtils.selectedOtherFilter.get(i)
							.getCode()) {
						CgUtils.placeOneList.add(p);
					}
				}
			} else {
				for (Places p : CgUtils.selectedPlacesList) {
					if (p.getType() == CgUtils.selectedOtherFilter.get(i)
							.getCode()) {
						CgUtils.placeTwoList.add(p);
					}
				}
			}
		}
	}
}
