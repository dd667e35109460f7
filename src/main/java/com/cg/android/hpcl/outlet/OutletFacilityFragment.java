/*
 * Shows the outlet facilities from the local store as a three-column grid that the user can
 * toggle. On apply, it turns the selection into a list of outlets that is shown on a map fragment.
 * The selection lives in the static adapter and the results live in static CgUtils lists, so
 * filterOutlets, FilterTask and the web-service callback all read and write the same shared state.
 * When a location is known and outletFacilitiesMainClicked is set, the button first fetches nearby
 * outlets and facilities and rebuilds those lists before filtering. Otherwise it filters the lists
 * already held, on a background thread.
 */
package com.cg.android.hpcl.outlet;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.FacilitiesDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.GridSpacingItemDecoration;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.webservice.WebServiceDialogTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutletFacilityFragment extends Fragment implements View.OnClickListener {
	
	public static String TAG = OutletFacilityFragment.class.getSimpleName();
	private String[] myDataset;
	
	private RecyclerView mRecyclerView;
	/**
	 * Static so that the static filterOutlets can read the selection. It is replaced each time the
	 * view is built, and onClick and filterOutlets use it as if onCreateView has already set it.
	 */
	public static FacilityAdapter mAdapter;
	private Button applyButton;
	List<FacilitiesDB> mList;
	static String backPressedTag;
	static Fragment newContent = null;
	String tagForBackPressed;
	
	/**
	 * Passed to the adapter together with mList, so the order of the entries is kept as it stands.
	 */
	public int[] facility_logos =  new int[]{
			R.drawable.facilities_auto_lpg,
			R.drawable.facilities_cng_gas,
			R.drawable.facilities_puc_icon,
			R.drawable.facilities_restaurant,
			R.drawable.facilities_book_shop_icon,
			R.drawable.facilities_convenience_shop_icon,
			R.drawable.facilities_dhaba,
			R.drawable.facilities_atm_icon,
			R.drawable.facilities_insurance_icon,
			R.drawable.facilities_tire_servicec,
			R.drawable.facilities_auto_access,
			R.drawable.facilities_club_hp,
			R.drawable.facilities_battery_icon,
			R.drawable.facilities_loan,
			R.drawable.facilities_dt_plus,
			R.drawable.facilities_kvk_icon};
	
	// newInstance constructor for creating fragment with arguments
	public static OutletFacilityFragment newInstance() {
		// The arguments bundle is empty; the fragment reads no arguments.
		OutletFacilityFragment fragmentFirst = new OutletFacilityFragment();
		Bundle args = new Bundle();
		fragmentFirst.setArguments(args);
		return fragmentFirst;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.outlet_facility_fragment, container, false);
		myDataset = getResources().getStringArray(R.array.outlet_facilities_array);
		
		mRecyclerView = (RecyclerView) view.findViewById(R.id.outlet_facility_list);
		applyButton = (Button) view.findViewById(R.id.apply_filter_button);
		applyButton.setOnClickListener(this);
		// use this setting to improve performance if you know that changes
		// in content do not change the layout size of the RecyclerView
		mRecyclerView.setHasFixedSize(true);
		// May be null, in which case no adapter is attached and mAdapter keeps whatever value it
		// already held.
		mList = FacilitiesDB.getAllFacilities(getActivity());
			
		GridLayoutManager layoutmanager = new GridLayoutManager(getActivity(), 3);
		mRecyclerView.setLayoutManager(layoutmanager);
		int spanCount = 3; // 3 columns
		int spacing = 2;
		boolean includeEdge = false;
		
		// Adds a spacing of 2 between the three columns, with no spacing on the outer edges.
		mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
		
		if (mList != null) {
			mAdapter = new FacilityAdapter(getActivity(),mList, facility_logos);
            mRecyclerView.setAdapter(mAdapter);
			
			CgUtils.showLog(TAG ,"Size of mlist -->" + mList.size());
		} else {
			CgUtils.showLog(TAG ,"Size of mlist --> null");
		}
				
		mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    	// Taps are passed by adapter position to the shared adapter, which tracks
                    	// the selection that the apply button reads.
                    	mAdapter.toggleSelectionServices(position);

                    }
                })
        );
				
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
		if (v.getId() == R.id.apply_filter_button) {
			
			// At least one facility must be selected; with none, only a toast is shown and no
			// state changes.
			if (mAdapter.getSelectedItemCountServices() != 0) {
				CgUtils.outletFilterApplyClicked = true;
				if(CgUtils.myLocation != null){
					// Builds the nearby request with the current coordinates and empty strings for
					// the other fields. If accumulate throws, the error is printed and whatever
					// was already added is still sent.
					JSONObject json = new JSONObject();
					 try {
					 json.accumulate("type", "NEARBY");
					 json.accumulate("lat",CgUtils.myLocation.getLatitude());
					 json.accumulate("lng",CgUtils.myLocation.getLongitude());
					 json.accumulate("city","");
					 json.accumulate("statecd","");
					 json.accumulate("query","");
					 json.accumulate("places","");
					 } catch (JSONException e) {
					 e.printStackTrace();
					 }
					// The fetch runs only when both a location and outletFacilitiesMainClicked are
					// present. Without a location the code falls through to the local filter even
					// if the flag is set.
					if(CgUtils.outletFacilitiesMainClicked){
						// the fetch filters its fresh lists itself; FilterTask only filters the lists already held
						CgUtils.FILTER_CLICKED = true;
						// FILTER_CLICKED is set before the call so that the callback's finally
						// block shows the filtered list rather than every fetched outlet.
						callWebServiceForNearByOutlets(json.toString(), getActivity());
						return;
					}
				}
				new FilterTask(getActivity(), false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				CgUtils.showToast(getActivity(),getActivity().getResources().getString(R.string.str_select_facility));
			}
		}		
	}
	
	/**
	 * Shows a progress dialog, runs filterOutlets off the main thread, and then on the main thread
	 * either opens the map or shows a "no outlets" toast.
	 */
	private class FilterTask extends AsyncTask<Void, Void, Void>{
		
		private ProgressDialog mDialog;
		private boolean mIsCancellable = false;
		
		/**
		 * The context is not stored; the dialog uses getActivity() at the time onPreExecute runs.
		 */
		public FilterTask(Context context, boolean isCancellable) {
			mIsCancellable = isCancellable;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();	
			mDialog = new ProgressDialog(getActivity());
			mDialog.setMessage(getActivity().getResources().getString(R.string.stringPleasewait));
			mDialog.setCancelable(mIsCancellable);
			mDialog.show();
		}
		
		@Override
		protected Void doInBackground(Void... urls) {
			filterOutlets();
			return null;
		}
		
		@Override
		protected void onPostExecute(final Void unused) {
			
			// The dialog is dismissed only when it was created non-cancellable, which is the only
			// way onClick creates the task.
			if(!mIsCancellable){
				if(mDialog != null){
					mDialog.dismiss();
				}	
			}
			
			// Navigates only if at least one outlet matched, and marks the filter as applied so
			// the map shows filteredObjectList.
			if(CgUtils.filteredObjectList.size() > 0){
				CgUtils.FILTER_CLICKED = true;
				newContent = new MapFragment();
				backPressedTag = "MapFragment";
				switchFragment(getActivity(), newContent, backPressedTag);
			}else{
				CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.str_no_outlets_found));
			}
			
		}
	}
	
	/**
	 * Does nothing unless the context is a non-null OutletActivity.
	 */
	private static void switchFragment(Context activity, Fragment newContent, String backPressedTag) {
		if (activity != null) {
			if (activity instanceof OutletActivity) {
				OutletActivity outletActivity = (OutletActivity) activity;
				outletActivity.switchContent(newContent, backPressedTag);
			}
		}
	}
	
	/**
	 * Collects the ids of outlets offering any selected facility, then keeps the
	 * selectedOutletList entries with those ids, in the order of that list. For example, selected
	 * codes {2,5} against pairs (outlet 10, fac 2), (11, 5) and (10, 5) give ids [10,11,10], so
	 * outlets 10 and 11 are each added once.
	 */
	public static void filterOutlets(){
		
		List<FacilitiesDB> mList = mAdapter.getSelectedFacility();
		
	    List<Integer> outletIds = new ArrayList<Integer>();
	    
		// Cleared first so each run rebuilds the result from scratch.
		CgUtils.filteredObjectList.clear();
		
		for (int i = 0; i < mList.size(); i++) {
			
			for (Facilities facil: CgUtils.facilityList) {
				
				if (facil.getFacilityId() == mList.get(i).getCode()) {					
					outletIds.add(facil.getOutletId());
				}
			}			
		}
		
		for (Outlets out : CgUtils.selectedOutletList) {
			
			for (int x : outletIds) {
				
				if (out.getOutletId() == x) {
					// Guards against duplicates, because an outlet matched through several
					// facilities appears more than once in outletIds.
					if(!CgUtils.filteredObjectList.contains(out))
						CgUtils.filteredObjectList.add(out);
				}
			}
		}			
	}
	
/**
 * Posts the request body and, in the callback, rebuilds every shared outlet list from the
 * response, then filters and navigates in a finally block that runs whether parsing succeeded or
 * not.
 */
public static void callWebServiceForNearByOutlets(String data,final Context context) {
		
		CgUtils.isNotificationRegisterCalled = true;
		new WebServiceDialogTask(context, "http://203.0.113.10/app/api/v1/user/nearby", "", false, new WebServiceDialogTask.WebServiceDialogTaskListener<String>() {
			public void onTaskComplete(String result) {
				
				CgUtils.showLog("NEARBY" ,"result = "+result);
				
				// All shared lists are cleared before success is checked, so a failed or
				// unsuccessful response leaves them empty.
				CgUtils.selectedOutletList.clear();
				CgUtils.selectedPlacesList.clear();
				CgUtils.objectList.clear();
				CgUtils.facilityList.clear();
				CgUtils.distanceList.clear();
				CgUtils.petrolList.clear();
				CgUtils.disealList.clear();	
				CgUtils.hashDistanceOutlets.clear();
				CgUtils.hashDistancePlaces.clear();
				// Set only by the outer catch. A JSONException inside the success branch is caught
				// by the inner catch and leaves it false.
				boolean failed = false;
				
				try {
					
					JSONObject jsonObject = new JSONObject(result);
					boolean isSuccess = false;
					// A missing success key counts as failure and leads to the connection toast.
					if(jsonObject.has("success"))
						isSuccess = jsonObject.getBoolean("success");
					if (context != null) {
						
						if(isSuccess) {
							try {
							
							JSONArray names = new JSONArray();
							JSONArray jsonArray = new JSONArray();
							JSONArray jsonArrayFacilities = new JSONArray();			
							
							// currentFilterEnum changes only when the response carries an outlets
							// array.
							if(jsonObject.has("outlets")){
								
								CgUtils.currentFilterEnum = CurrentFilterEnum.OUTLET_FACILITY_FILTER;
								
								jsonArray = jsonObject.getJSONArray("outlets");
								
								JSONObject innerObject = new JSONObject();
								
								for(int i=0; i< jsonArray.length(); i = i+ 1){
									
									Outlets outlet = new Outlets();
									
									innerObject = jsonArray.getJSONObject(i);
									
									if(innerObject.has("outletId"))
										outlet.setOutletId(innerObject.getInt("outletId"));
									if(innerObject.has("outletname"))
										outlet.setOutletName(innerObject.getString("outletname"));
									if(innerObject.has("add1"))
										outlet.setAddress1(innerObject.getString("add1"));
									if(innerObject.has("add2"))
										outlet.setAddress2(innerObject.getString("add2"));
									if(innerObject.has("add3"))
										outlet.setAddress3(innerObject.getString("add3"));
									if(innerObject.has("add4"))
										outlet.setAddress4(innerObject.getString("add4"));
									if(innerObject.has("latitude"))
										outlet.setLatitude(innerObject.getDouble("latitude"));
									if(innerObject.has("longitude"))
										outlet.setLongitude(innerObject.getDouble("longitude"));
									if(innerObject.has("hsd_eff_date"))
										outlet.setHsdDate(innerObject.getString("hsd_eff_date"));
									if(innerObject.has("power_eff_date"))
										outlet.setPowerDate(innerObject.getString("power_eff_date"));
									if(innerObject.has("turbo_eff_date"))
										outlet.setTurboDate(innerObject.getString("turbo_eff_date"));
									if(innerObject.has("ms_eff_date"))
										outlet.setMsDate(innerObject.getString("ms_eff_date"));
									// Rates arrive as strings and are parsed with
									// Float.parseFloat. A NumberFormatException is not a
									// JSONException, so it reaches the outer catch and sets
									// failed.
									if(innerObject.has("turborate"))
										outlet.setTurboRate(Float.parseFloat(innerObject.getString("turborate")));
									if(innerObject.has("powerrate"))
										outlet.setPowerRate(Float.parseFloat(innerObject.getString("powerrate")));
									if(innerObject.has("msrate"))
										outlet.setMsRate(Float.parseFloat(innerObject.getString("msrate")));
									if(innerObject.has("hsdrate"))
										outlet.setHsdRate(Float.parseFloat(innerObject.getString("hsdrate")));
									if(innerObject.has("city"))
										outlet.setCity(innerObject.getString("city"));
									if(innerObject.has("state_code"))
										outlet.setStateCode(innerObject.getString("state_code"));
									if(innerObject.has("dist"))
										outlet.setDistance(innerObject.getDouble("dist"));
									
									CgUtils.selectedOutletList.add(outlet);
									CgUtils.objectList.add(outlet);
									// These three lists are filled in step with
									// selectedOutletList, but getNearestOutlet then sorts
									// distanceList, so it no longer lines up by index.
									CgUtils.distanceList.add(outlet.getDistance());
									CgUtils.petrolList.add(outlet.getMsRate());
									CgUtils.disealList.add(outlet.getHsdRate());					
								}
							}
																				
							if(jsonObject.has("facilities")){
								
								jsonArrayFacilities = jsonObject.getJSONArray("facilities");
								
								JSONObject innerObject = new JSONObject();
								
								for(int i=0; i< jsonArrayFacilities.length(); i = i+ 1){
									
									Facilities facilities = new Facilities();
									
									innerObject = jsonArrayFacilities.getJSONObject(i);
									
									if(innerObject.has("outletId"))
										facilities.setOutletId(innerObject.getInt("outletId"));
									if(innerObject.has("facilityId"))
										facilities.setFacilityId(innerObject.getInt("facilityId"));
									
									CgUtils.facilityList.add(facilities);
								}	

							}
							
							// Runs only after both arrays have parsed without a JSONException.
							getNearestOutlet();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}else{
							CgUtils.showToast(context, context.getResources().getString(R.string.stringUnableToConnectToInternet));
						}						
					}else{
						CgUtils.showLog(TAG, "Activity Became Null");
					}
				} catch (Exception e) {
					CgUtils.showLog(TAG, "Exception NEARBY = "+ e);
					failed = true;
				}finally {
					
					filterOutlets();
					
					// On the apply path the map is shown only for filtered matches, and
					// FILTER_CLICKED is reset when there are none. On any other path, any fetched
					// outlet opens the map.
					if(CgUtils.FILTER_CLICKED){

						
						if(CgUtils.filteredObjectList.size() > 0){
							
							
							
							newContent = new MapFragment();
							backPressedTag = "MapFragment";
							switchFragment(context, newContent, backPressedTag);

								
						}else{
							CgUtils.FILTER_CLICKED = false;
							// failed chooses the connection message over the "no outlets found"
							// message.
							CgUtils.showToast(context, context.getResources().getString(failed ? R.string.stringUnableToConnectToInternet : R.string.str_no_outlets_found));
						}
					}else{											
						if(CgUtils.selectedOutletList.size() > 0){
							
							newContent = new MapFragment();
							backPressedTag = "MapFragment";
							switchFragment(context, newContent, backPressedTag);

						}else{
							CgUtils.showToast(context, context.getResources().getString(R.string.str_no_outlets_found));
						}
					}
				}
			}	
		}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,data);
	}
	
	/**
	 * Sorts distances in ascending order and picks the outlet whose distance equals the smallest.
	 * On ties the last such outlet in selectedOutletList wins; for distances 3.2, 1.5, 1.5 it is
	 * the third. With no outlets, nearestOutlet keeps its previous value.
	 */
	private static void getNearestOutlet(){
		
		Collections.sort(CgUtils.distanceList);
		
		for (Outlets out	:	CgUtils.selectedOutletList) {
			if(out.getDistance() == CgUtils.distanceList.get(0)){
				CgUtils.nearestOutlet = out;
			}
		}
				
	}
	
}
