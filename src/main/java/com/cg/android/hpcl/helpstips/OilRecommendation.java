/*
 * Shows the recommended engine oil for a vehicle chosen through three linked spinners: vehicle
 * type, then make, then model. Picking a type fills the make spinner from the make lists loaded in
 * onCreateView. Picking a make queries the models and fills the model spinner. Picking a model
 * writes fuel type, oil, engine text and a genuine icon. The fields vehicleType, make and model
 * carry each choice to the next step, so the steps must run in that order.
 * onNavigationItemSelected looks up the user's saved vehicle and moves the spinners to its type,
 * make and model by list index.
 */
package com.cg.android.hpcl.helpstips;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cg.android.hpcl.MainActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.FourWheelerDB;
import com.cg.android.hpcl.database.TwoWheelerDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.List;

/**
 * One instance listens to all three spinners and to the action-bar navigation list; onItemSelected
 * tells the spinners apart by view id.
 */
public class OilRecommendation extends Fragment implements AdapterView.OnItemSelectedListener,ActionBar.OnNavigationListener
{
	private static final String TAG = OilRecommendation.class.getSimpleName();
	private View	view		= null;
	ArrayAdapter<String>	vehicleNameAdapter;
	private Spinner	makeSpinner;
	private Spinner	wheelSpinner;
	private Spinner	modelSpinner;
	private ArrayAdapter<String>	modelAdapter;
	private ArrayAdapter<String>	makeAdapter;
	private ArrayAdapter<CharSequence>	wheelAdapter;
	/**
	 * Holds the user's vehicles in the order updateVehicleInfoAdapter adds them;
	 * updateSelectedVehicleInfo reads it by navigation position.
	 */
	private ArrayAdapter<VehicleDetailDB> vehicleInfoAdapter;
	private RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao;
	/**
	 * The make lists are loaded once in onCreateView; the model lists are replaced on each make
	 * selection and on each index lookup.
	 */
	private List<TwoWheelerDB> twoWheelerMakeList;
	private List<TwoWheelerDB> twoWheelerModelList;
	private List<FourWheelerDB> fourWheelerMakeList;
	private List<FourWheelerDB> fourWheelerModelList;
	/**
	 * The current spinner choices; the type branch of onItemSelected sets vehicleType, and the
	 * make and model branches read it.
	 */
	String make;
	String vehicleType;
	String model;
	private TextView fuelTypeValue;
	private TextView oilRecommendedType;
	private TextView engineRecommendedType;
	private ImageView genuineIcons;
	private LinearLayout breakOilLayout;
	private LinearLayout fuelTypeLayout;
	private SharedPreferences sharedPreferences;
	/**
	 * Read from preferences in onResume, defaulting to 0, and passed to the vehicle lookup in
	 * onNavigationItemSelected.
	 */
	int user_id;
	/**
	 * Id of the saved vehicle to show; starts at 1 until updateSelectedVehicleInfo overwrites it.
	 */
	int createdChildId = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.oil_recommendation, container, false);
		HelpsTipsActivity.textTitle.setText(getActivity().getResources().getString(R.string.stringOilAndLubes));
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		makeSpinner=(Spinner)view.findViewById(R.id.oilRecommendationMakeSpinner);
		wheelSpinner=(Spinner)view.findViewById(R.id.oilRecommendationVehicleTypeSpinner);
		modelSpinner=(Spinner)view.findViewById(R.id.oilRecommendationModelSpinner);
		fuelTypeValue=(TextView)view.findViewById(R.id.oilRecommendationFuelType);
		oilRecommendedType=(TextView)view.findViewById(R.id.recomenndedOil);
		engineRecommendedType=(TextView)view.findViewById(R.id.recomenndedFuelType);
		genuineIcons=(ImageView)view.findViewById(R.id.genuineIcon);
		breakOilLayout=(LinearLayout)view.findViewById(R.id.layoutbrakeOil);
		fuelTypeLayout=(LinearLayout)view.findViewById(R.id.layoufuelType);
		vehicleNameAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item);
		vehicleNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		vehicleInfoDao = CgUtils.getHelper(getActivity()).getVehicleDataDao();
		vehicleInfoAdapter = new ArrayAdapter<VehicleDetailDB>(getActivity(),android.R.layout.simple_spinner_item);
        vehicleInfoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The entries of wheel_items are compared as text with stringTwoWheeler and
        // str_four_wheeler in every branch below, and a stored vehicle type is found in this
        // adapter by getPosition.
        wheelAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.wheel_items, R.layout.cg_list_spinner_item);
        wheelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        wheelSpinner.setAdapter(wheelAdapter);
        // Spinner reports its first selection only after layout, after this method has returned,
        // so the make lists loaded below are in place when the type branch reads them.
        wheelSpinner.setOnItemSelectedListener(OilRecommendation.this);
		// On SQLException the stack trace is printed and the make lists keep their previous value.
		try {
			fourWheelerMakeList=CgUtils.getVahicleMake(getActivity());
			twoWheelerMakeList=CgUtils.getTwoVehicleMake(getActivity());
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
		// The model spinner gets its listener only after its adapter exists, in the make branch.
		makeSpinner.setOnItemSelectedListener(OilRecommendation.this);
		return view;
	}
	@Override
	public void onResume() {
		super.onResume();
	    user_id = sharedPreferences.getInt("KEY_USER_ID", 0);
	} 
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
	    super.onSaveInstanceState(outState);
	}
	int num=0;
	/**
	 * Chooses the vehicle adapter entry at MainActivity.selectedNavIndex, or the first entry when
	 * that index is -1, and keeps its id for onNavigationItemSelected. The adapter must already
	 * hold an entry at that position.
	 */
	private void updateSelectedVehicleInfo() {
		CgUtils.showLog(TAG, "On Update Selected Vehicle Before");
		VehicleDetailDB selectedVehicleInfo;
		int ID = MainActivity.selectedNavIndex;
		if (ID == -1) {
			selectedVehicleInfo = vehicleInfoAdapter.getItem(0);
		} else {
			selectedVehicleInfo = vehicleInfoAdapter.getItem(ID);
			
		}
		createdChildId=selectedVehicleInfo.getId();
	}
	
	boolean flag=false;
	/**
	 * Rebuilds vehicleInfoAdapter and the name adapter from CgUtils.getNameAdapter from one query,
	 * in the same order. Position i in both therefore names the same vehicle, and the name is its
	 * upper-cased registration number.
	 */
	private void updateVehicleInfoAdapter() {
		try {
			CgUtils.showLog(TAG, "On Update Vehicle Updater Before");
			int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
			ArrayAdapter<String> adapter=CgUtils.getNameAdapter(getActivity());
			vehicleInfoAdapter.clear();
			adapter.clear();
			// Empties the ORMLite object cache so the query below reads the rows again instead of
			// returning cached objects.
			vehicleInfoDao.clearObjectCache();
			List<VehicleDetailDB> vehicleList = CgUtils
					.getVehicleDetailASPerUserID(getActivity(), userId);
			for (VehicleDetailDB vehicleInfo : vehicleList) {
				vehicleInfoAdapter.add(vehicleInfo);
				adapter.add(vehicleInfo.getRegistration_no().toUpperCase());
			}
			vehicleInfoAdapter.notifyDataSetChanged();
			adapter.notifyDataSetChanged();
			CgUtils.showLog(TAG, "On Update Vehicle Updater After");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
			long id) {
		Spinner spinner = (Spinner)arg0;
		CgUtils.showLog(TAG, "Spinner Selection");
		if (spinner.getId() == R.id.oilRecommendationMakeSpinner) {
			try {
			make=makeSpinner.getSelectedItem().toString();
			// A fresh adapter on each make choice means no models from the previous make remain; a
			// type that matches neither string leaves it empty.
			modelAdapter=new ArrayAdapter<String>(getActivity(), R.layout.cg_list_spinner_item);
		    modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    if(vehicleType.equals(getActivity().getResources().getString(R.string.stringTwoWheeler)))
			{
				twoWheelerModelList=CgUtils.getTwoVahicleModel(getActivity(), make);
				for(int i=0;i<twoWheelerModelList.size();i++)
			    {
					modelAdapter.add(twoWheelerModelList.get(i).getVehicle_model());
			    }
			}
			else if(vehicleType.equals(getActivity().getResources().getString(R.string.str_four_wheeler)))
			{
				CgUtils.showLog(TAG, "Spinner Selection four wheeler model");
				fourWheelerModelList=CgUtils.getVahicleModel(getActivity(), make);
				for(int i=0;i<fourWheelerModelList.size();i++)
			    {
					modelAdapter.add(fourWheelerModelList.get(i).getVehicle_model());
			    }
			}
			CgUtils.showLog(TAG, "Model Spinner Selection");
		    // Setting the adapter makes the spinner select its first model. That fires the model
		    // branch, so the details follow the new make without a tap.
		    modelSpinner.setAdapter(modelAdapter);
		    modelSpinner.setOnItemSelectedListener(OilRecommendation.this);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		else if (spinner.getId() == R.id.oilRecommendationModelSpinner) {
			try {
			model=modelSpinner.getSelectedItem().toString();
			if(vehicleType.equals(getActivity().getResources().getString(R.string.str_four_wheeler)))
			{
				// Fuel type, oil text and the genuine flag are three separate lookups keyed by the
				// same make and model.
				String fuelType=CgUtils.getVahicleFuelType(getActivity(), make,model);
				String oilRec=CgUtils.getFourTypeVahicleFuelRecomennded(getActivity(), make,model);
				boolean genuineIcon=CgUtils.getFourTypeVahicleFuelGenuineStatus(getActivity(), make,model);
				fuelTypeValue.setText(fuelType);
				oilRecommendedType.setText(oilRec);
				
				// The engine line names a fuel for petrol or diesel only; any other fuel leaves it empty.
				if(fuelType.equals(getActivity().getResources().getString(R.string.str_petrol))){
					engineRecommendedType.setText(getActivity().getResources().getString(R.string.str_power));
					
				}
				else if( fuelType.equals(getActivity().getResources().getString(R.string.str_diesel))){
					engineRecommendedType.setText(getActivity().getResources().getString(R.string.str_turbo_jet));
				}
				else{
					engineRecommendedType.setText("");
				}
				// The icon is cleared when the flag is false, so a genuine icon from an earlier
				// model does not stay on screen.
				if(genuineIcon){
					genuineIcons.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.genuine));
				}
				else{
					genuineIcons.setImageDrawable(null);
				}
			}
			else if(vehicleType.equals(getActivity().getResources().getString(R.string.stringTwoWheeler)))
			{
			
				// The two-wheeler path shows petrol as a fixed fuel and only looks up the oil
				// text; the fuel type layout is hidden for this type.
				fuelTypeValue.setText(getActivity().getResources().getString(R.string.str_petrol));
				String oilRec=CgUtils.getTwoTypeVahicleFuelRecomennded(getActivity(), make,model);
				oilRecommendedType.setText(oilRec);
			}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
		}
		else if (spinner.getId() == R.id.oilRecommendationVehicleTypeSpinner) {
			CgUtils.showLog(TAG, "Spinner Selection four wheeler make");
			vehicleType=wheelSpinner.getSelectedItem().toString();
			makeAdapter=new ArrayAdapter<String>(getActivity(), R.layout.cg_list_spinner_item);
		    makeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    if(vehicleType.equals(getActivity().getResources().getString(R.string.stringTwoWheeler)))
			{
		    	// Two-wheelers hide the fuel-type and brake-oil rows, and four-wheelers show them
		    	// again.
		    	fuelTypeLayout.setVisibility(View.GONE);
				breakOilLayout.setVisibility(View.GONE);
			    for(int i=0;i<twoWheelerMakeList.size();i++)
			    {
			    	makeAdapter.add(twoWheelerMakeList.get(i).getVehicle_make());
			    }
			    // The new adapter makes the spinner select its first make, which fires the make
			    // branch and refills the models.
			    makeSpinner.setAdapter(makeAdapter);
			}
			else if(vehicleType.equals(getActivity().getResources().getString(R.string.str_four_wheeler)))
			{
				fuelTypeLayout.setVisibility(View.VISIBLE);
				breakOilLayout.setVisibility(View.VISIBLE);
			    for(int i=0;i<fourWheelerMakeList.size();i++)
			    {
			    	makeAdapter.add(fourWheelerMakeList.get(i).getVehicle_make());
			    }
			    makeSpinner.setAdapter(makeAdapter);
			}
			CgUtils.showLog(TAG, "Make Spinner Selection");
			
		}
		
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	/**
	 * Returns the index of the last entry whose make equals the argument, or 0 when none matches
	 * or the list is empty. For makes [A, B, A], "A" gives 2 and "C" gives 0. The make spinner was
	 * filled from this list in the same order, so the index is its spinner position.
	 */
	private int getTwoWheelMakeId(String make){
		String name;
		int id=0;
		for(int i=0;i<twoWheelerMakeList.size();i++){
			name=twoWheelerMakeList.get(i).getVehicle_make();
			if(name.equals(make)){
				id=i;
			}
		}
		return id;
	}
	/**
	 * Same scan over the four-wheeler makes, logging each match; the last match wins and no match
	 * gives 0.
	 */
	private int getFourWheelMakeId(String make){
		String name;
		int id=0;
		for(int i=0;i<fourWheelerMakeList.size();i++){
			name=fourWheelerMakeList.get(i).getVehicle_make();
			if(name.equals(make)){
				id=i;
				CgUtils.showLog("Four Wheeler", "ID "+id+" Name "+name);
			}
		}
		return id;
	}
	
	/**
	 * Reloads the model list for the make, then returns the last index whose model name equals the
	 * argument, or 0. This replaces the list the make branch built.
	 */
	private int getTwoWheelerModelId(String make, String model) throws SQLException{
		String name;
		int id=0;
		twoWheelerModelList=CgUtils.getTwoVahicleModel(getActivity(), make);
		for(int i=0;i<twoWheelerModelList.size();i++){
			name=twoWheelerModelList.get(i).getVehicle_model();
			if(name.equals(model)){
				id=i;
				CgUtils.showLog("two Wheeler model", "ID "+id+" Name "+name);
			}
		}
		return id;
	}
	
	/**
	 * Four-wheeler form of the model scan: reloads the models for the make, then returns the last
	 * match or 0.
	 */
	private int getFourWheelModelId(String make, String model) throws SQLException{
		String name;
		int id=0;
		fourWheelerModelList=CgUtils.getVahicleModel(getActivity(), make);
		for(int i=0;i<fourWheelerModelList.size();i++){
			name=fourWheelerModelList.get(i).getVehicle_model();
			if(name.equals(model)){
				id=i;
				CgUtils.showLog("four Wheeler model", "ID "+id+" Name "+name);
			}
		}
		
		
		return id;
	}
	/**
	 * Runs its steps in order: resolve the vehicle id, load that vehicle for the current user,
	 * then set type, make and model positions. Only the four-wheeler path rebuilds the model
	 * adapter before choosing a model. The two-wheeler path sets the index on whatever adapter the
	 * model spinner already holds. Returning true marks the navigation event as handled.
	 */
	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		updateSelectedVehicleInfo();
		VehicleDetailDB vehiclDB;
		try {
			vehiclDB = CgUtils.getVehicleDetail(getActivity(),createdChildId, user_id);
			String vehicleType=vehiclDB.getVehicle_type_id();
			String makeString=vehiclDB.getMake_id();
			String modelString=vehiclDB.getModel_id();
			vehiclDB.getFuel_type_id();
			// The cast holds because onCreateView gave this spinner an ArrayAdapter<CharSequence>.
			// getPosition gives -1 when the stored type text is not in wheel_items.
			wheelAdapter = (ArrayAdapter<CharSequence>) wheelSpinner.getAdapter();
			int spinnerPosition = wheelAdapter.getPosition(vehicleType);
			wheelSpinner.setSelection(spinnerPosition);
			modelAdapter=new ArrayAdapter<String>(getActivity(), R.layout.cg_list_spinner_item);
		    modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			if(vehicleType.equals(getActivity().getResources().getString(R.string.stringTwoWheeler)))
			{
				int makeID=getTwoWheelMakeId(makeString);
				makeSpinner.setSelection(makeID);
				int modelId=getTwoWheelerModelId(makeString, modelString);
				modelSpinner.setSelection(modelId);
				CgUtils.showLog("2 ID in Navigation", "ID"+modelId+" Make "+makeString+"Model"+modelString);
			}
			
			else if(vehicleType.equals(getActivity().getResources().getString(R.string.str_four_wheeler))){
				int makeID=getFourWheelMakeId(makeString);
				makeSpinner.setSelection(makeID);
				// The model list is filled for the stored make before getFourWheelModelId reloads
				// it, so the returned index points into the adapter just set.
				fourWheelerModelList=CgUtils.getVahicleModel(getActivity(), makeString);
				for(int i=0;i<fourWheelerModelList.size();i++)
			    {
					modelAdapter.add(fourWheelerModelList.get(i).getVehicle_model());
			    }
				modelSpinner.setAdapter(modelAdapter);
				int modelId=getFourWheelModelId(makeString,modelString );
				modelSpinner.setSelection(modelId);
				CgUtils.showLog("ID in Navigation", "ID"+modelId+" Make "+makeString+"Model"+modelString);
			}
			
			CgUtils.showLog(TAG, "Vehicle name " + vehiclDB.getRegistration_no() );			
		}  catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return true;
	}
	
}
