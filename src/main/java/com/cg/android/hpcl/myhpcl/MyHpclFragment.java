/*
 * Shows a dashboard menu whose labels come from a string array and routes taps to record screens
 * inside MyHpclActivity. onCreateView loads the signed-in user's vehicles into a local adapter and
 * into the activity's shared top spinner, then attaches a touch listener to the list. A tapped row
 * opens its screen only when the "remember_password" preference is true and the user has at least
 * one vehicle. If there is no vehicle it shows a prompt, and without the preference it opens
 * LoginFragment. Navigation is passed to the activity through switchFragment.
 */
package com.cg.android.hpcl.myhpcl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.utils.SimpleDividerItemDecoration;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.List;

public class MyHpclFragment extends Fragment {

	private RecyclerView mRecyclerView;
	private RecyclerView.Adapter mAdapter;
	private RecyclerView.LayoutManager mLayoutManager;
	private String[] myDataset;
	private static final String TAG = MyHpclFragment.class.getSimpleName();
	private Fragment mContentFragment;
	private RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao;
	private List<VehicleDetailDB> vehicleList;
	ArrayAdapter<VehicleDetailDB> vehicleNumberAdapter;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor sharedPreferencesEditor;
	String backPressedTag;
	/**
	 * Static, so it is shared by every instance and outlives this fragment. It holds the position
	 * of the last tapped row and is written on every tap, including taps that end in a dialog or a
	 * login screen.
	 */
	public static int selectedIndex=0;

	public MyHpclFragment() {
	}

	/**
	 * The two parameters are not read, so the arguments Bundle is always empty.
	 */
	public static MyHpclFragment newInstance(String param1, String param2) {
		MyHpclFragment fragment = new MyHpclFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set up in onCreate so the preferences exist before onCreateView and the click handler
		// read them.
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		sharedPreferencesEditor = sharedPreferences.edit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.my_hpcl_fragment, container,
				false);
		// textTitle and spinnerAll are static fields of MyHpclActivity, so that activity must have
		// created them before this view is built.
		MyHpclActivity.textTitle.setText(getActivity().getResources()
				.getString(R.string.str_dash_my_vehicle));
		myDataset = getResources().getStringArray(R.array.my_hpcl_list_items);
		mRecyclerView = (RecyclerView) view.findViewById(R.id.my_hpcl_list);
		vehicleInfoDao = CgUtils.getHelper(getActivity()).getVehicleDataDao();
		// Falls back to 0 when no user id is stored; updateVehicleInfoAdapter reads the id again
		// on its own.
		int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
		vehicleNumberAdapter = new ArrayAdapter<VehicleDetailDB>(
				getActivity(), R.layout.spinner_item);
		vehicleNumberAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);
		// Must run after vehicleNumberAdapter exists and before any tap, because every click
		// branch checks vehicleList, which this call fills.
		updateVehicleInfoAdapter();
		// use this setting to improve performance if you know that changes
		// in content do not change the layout size of the RecyclerView
		mRecyclerView.setHasFixedSize(true);
		// Hides the shared vehicle spinner on this menu; record screens such as Notes make it
		// visible again.
		MyHpclActivity.spinnerAll.setVisibility(View.GONE);
		// use a linear layout manager
		mLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(
				getResources()));
		// specify an adapter
		mAdapter = new MyHpclListAdapter(getActivity(), myDataset);
		mRecyclerView.setAdapter(mAdapter);

		mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(
				getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {
						Fragment newContent = null;
						// Recorded before the switch, so it changes even when the tap leads
						// nowhere.
						selectedIndex=position;
						switch (position) {

						case 0:
							// Each case below makes the same three-way check. With
							// remember_password true and no vehicles, a dialog is shown and
							// newContent stays null, so nothing is navigated. With
							// remember_password false, CgUtils.isListItemClicked is set true and
							// LoginFragment is opened instead.
							if (sharedPreferences.getBoolean("remember_password", false)) {
								if (vehicleList.size() == 0) {
									CgUtils.showDialog(
											getActivity(),
											getActivity()
													.getResources()
													.getString(
															R.string.str_plz_add_vehicle_first));
								} else {
									newContent = new AddMileageRecorder();
									backPressedTag = "AddMileageRecorder";
									// Reloads the vehicles and reinstalls the spinner adapter just
									// before navigating, so the next screen starts with a fresh
									// list and selectedNavIndex at -1.
									updateVehicleInfoAdapter();
								}
								
							} else {
								CgUtils.isListItemClicked=true;
								newContent = new LoginFragment();
								backPressedTag = "LoginFragment";
							}
							break;
						case 1:
							if (sharedPreferences.getBoolean("remember_password", false)) {
								if (vehicleList.size() == 0) {
									CgUtils.showDialog(
											getActivity(),
											getActivity()
													.getResources()
													.getString(
															R.string.str_plz_add_vehicle_first));
								} else {
									newContent = new ServiceReminder();
									backPressedTag = "Service";
									updateVehicleInfoAdapter();
								}
								
							} else {
								CgUtils.isListItemClicked=true;
								newContent = new LoginFragment();
								backPressedTag = "LoginFragment";
							}
							break;
						case 2:
							if (sharedPreferences.getBoolean("remember_password", false)) {
								if (vehicleList.size() == 0) {
									CgUtils.showDialog(
											getActivity(),
											getActivity()
													.getResources()
													.getString(
															R.string.str_plz_add_vehicle_first));
								} else {
									newContent = new PUCReminder();
									backPressedTag = "PUCReminder";
									updateVehicleInfoAdapter();
								}
								
							} else {
								CgUtils.isListItemClicked=true;
								newContent = new LoginFragment();
								backPressedTag = "LoginFragment";
							}
							break;
						case 3:
							if (sharedPreferences.getBoolean("remember_password", false)) {
								if (vehicleList.size() == 0) {
									CgUtils.showDialog(
											getActivity(),
											getActivity()
													.getResources()
													.getString(
															R.string.str_plz_add_vehicle_first));
								} else {
									newContent = new InsuranceReminder();
									// Each branch passes its own tag string to switchContent as
									// the back-stack tag, so changing one changes what the
									// activity receives.
									backPressedTag = "InsurenceClaimReminder";
									updateVehicleInfoAdapter();
								}
							} else {
								CgUtils.isListItemClicked=true;
								newContent = new LoginFragment();
								backPressedTag = "LoginFragment";
							}
							break;
						case 4:
							if (sharedPreferences.getBoolean("remember_password", false)) {
								if (vehicleList.size() == 0) {
									CgUtils.showDialog(
											getActivity(),
											getActivity()
													.getResources()
													.getString(
															R.string.str_plz_add_vehicle_first));
								} else {
									newContent = new Notes();
									backPressedTag = "Notes";
									updateVehicleInfoAdapter();
								}
								
							} else {
								CgUtils.isListItemClicked=true;
								newContent = new LoginFragment();
								backPressedTag = "LoginFragment";
							}
							break;
						default:
							break;
						}

						// newContent is null after a dialog and for any position above 4, which
						// falls into the default case.
						if (newContent != null) {
							switchFragment(newContent, backPressedTag);
						}
					}
				}));
		return view;
	}

	/**
	 * Clears both adapters and the DAO's object cache, so rows are read again from the database
	 * instead of being served from cached objects. It then queries the user's vehicles and adds
	 * each record to vehicleNumberAdapter and its upper-cased registration number to the name
	 * adapter. Both lists are filled in the same order, so spinner index i refers to vehicleList
	 * entry i. On SQLException only the stack trace is printed, and vehicleList keeps its earlier
	 * value.
	 */
	private void updateVehicleInfoAdapter() {
		try {
			CgUtils.showLog(TAG, "On Update Vehicle Updater Before");
			int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
			ArrayAdapter<String> adapter = CgUtils
					.getNameAdapter(getActivity());
			// Emptying and notifying before the query keeps old entries from staying visible while
			// the lists are rebuilt.
			vehicleNumberAdapter.clear();
			adapter.clear();
			vehicleNumberAdapter.notifyDataSetChanged();
			adapter.notifyDataSetChanged();
			vehicleInfoDao.clearObjectCache();
			vehicleList = CgUtils.getVehicleDetailASPerUserID(getActivity(),
					userId);
			for (VehicleDetailDB vehicleInfo : vehicleList) {
				vehicleNumberAdapter.add(vehicleInfo);
				adapter.add(vehicleInfo.getRegistration_no().toUpperCase());
			}
			vehicleNumberAdapter.notifyDataSetChanged();
			adapter.notifyDataSetChanged();
			// Installs the refreshed name adapter on the activity's shared spinner, which the
			// record screens read through selectedNavIndex.
			MyHpclActivity.spinnerAll.setAdapter(adapter);
			// The new adapter starts with nothing picked: the record screens then use the first vehicle.
			MyHpclActivity.selectedNavIndex = -1;
			CgUtils.showLog(TAG, "On Update Vehicle Updater After");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * Does nothing while the fragment is detached or hosted by any activity other than
	 * MyHpclActivity. Otherwise the activity performs the replacement, and the new fragment is
	 * kept in mContentFragment.
	 */
	private void switchFragment(Fragment newContent, String backStack) {
		if (getActivity() == null || !(getActivity() instanceof MyHpclActivity))
			return;
		MyHpclActivity ra = (MyHpclActivity) getActivity();
		ra.switchContent(newContent, backStack);
		mContentFragment = newContent;
	}

	/**
	 * One row per label in mDataset, with an icon chosen by row position.
	 */
	class MyHpclListAdapter extends
			RecyclerView.Adapter<MyHpclListAdapter.ViewHolder> {
		private String[] mDataset;
		private Context context;

		// Provide a reference to the views for each data item
		// Complex data items may need more than one view per item, and
		// you provide access to all the views for a data item in a view
		// holder
		public class ViewHolder extends RecyclerView.ViewHolder {
			public TextView mTextView;
			public ImageView mImageView;
			public LinearLayout itemLayout;

			public ViewHolder(View v) {
				super(v);
				mTextView = (TextView) v.findViewById(R.id.outlet_menu_text);
				mImageView = (ImageView) v.findViewById(R.id.outlet_menu_image);
				itemLayout = (LinearLayout) v
						.findViewById(R.id.outlet_menu_layout);
			}
		}

		// Provide a suitable constructor (depends on the kind of dataset)
		public MyHpclListAdapter(Context con, String[] myDataset) {
			context = con;
			mDataset = myDataset;
		}

		// Create new views (invoked by the layout manager)
		@Override
		public MyHpclListAdapter.ViewHolder onCreateViewHolder(
				ViewGroup parent, int viewType) {
			// create a new view
			View v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.my_hpcl_list_item, parent, false);

			ViewHolder vh = new ViewHolder(v);
			return vh;
		}

		// Replace the contents of a view (invoked by the layout manager)
		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			// Only positions 0 to 4 get an icon here, so a label at index 5 or higher has its text
			// set but no icon chosen.
			holder.mTextView.setText(mDataset[position]);
			switch (position) {

			case 0:
				holder.mImageView.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.dash_option_mileage));
				break;
			case 1:
				holder.mImageView.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.dash_option_services));
				break;
			case 2:
				holder.mImageView.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.dash_option_puc));

				break;
			case 3:
				holder.mImageView.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.dash_option_insurance));

				break;

			case 4:
				holder.mImageView.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.dash_option_notes));
				break;
			}
		}

		// Return the size of your dataset (invoked by the layout manager)
		@Override
		public int getItemCount() {
			// The row count follows the length of the string array passed to the constructor.
			return mDataset.length;
		}
	}
}
