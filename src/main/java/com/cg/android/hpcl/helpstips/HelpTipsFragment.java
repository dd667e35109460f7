/*
 * Shows the top-level help and tips menu as a RecyclerView and routes taps to the matching content
 * fragment through HelpsTipsActivity. onCreateView sets the toolbar title, fills the list from the
 * help_tips_list_items string array, and loads the activity's shared toolbar spinner with wheel
 * types while hiding it. A tap records its position in selectedIndex and replaces the content with
 * one of four fragments. The spinner listener acts only when selectedIndex is 2 and swaps between
 * the two tyre care fragments kept in fields. The inner adapter binds each label and picks an icon
 * in the same position order the click handler uses.
 */
package com.cg.android.hpcl.helpstips;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.NavigationRecyclerViewAdapter;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.helpstips.article.FragmentArticle;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.utils.SimpleDividerItemDecoration;
import com.j256.ormlite.dao.RuntimeExceptionDao;

public class HelpTipsFragment extends Fragment implements
		AdapterView.OnItemSelectedListener {
	private static final String TAG = HelpTipsFragment.class.getSimpleName();

	private String[] myDataset;
	private RecyclerView mRecyclerView;
	private RecyclerView.LayoutManager mLayoutManager;
	private RecyclerView.Adapter mAdapter;
	/**
	 * Public static, so it is shared by every instance of this class rather than held per
	 * fragment.
	 */
	public static NavigationRecyclerViewAdapter navigationMenuAdapter;
	String[] title;
	ArrayAdapter<String> vehicleWheelAdapter;
	String backPressedTag;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor sharedPreferencesEditor;
	private RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao;
	/**
	 * These two are created once per fragment instance and reused on every spinner change, so
	 * choosing a wheel type again replaces in the same object.
	 */
	Fragment twoWheelerTyreCare = new TwoWheelerTyreCare();
	Fragment fourWheelerTyreCare = new FourWheelerTyreCare();
	/**
	 * Position of the last tapped menu row; it starts at 0, so spinner events do nothing until the
	 * tyre pressure row, position 2, is tapped.
	 */
	int selectedIndex = 0;

	public static HelpTipsFragment newInstance(String param1, String param2) {
		HelpTipsFragment fragment = new HelpTipsFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		sharedPreferencesEditor = sharedPreferences.edit();

	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.help_tips_fragment,
				container, false);
		// Spinner labels come from wheel_items; their order decides which entry maps to
		// two-wheeler (0) and four-wheeler (1) in onItemSelected.
		title = getActivity().getResources().getStringArray(
				R.array.wheel_items);

		HelpsTipsActivity.textTitle.setText(getActivity().getResources()
				.getString(R.string.helps_tips));
		myDataset = getResources().getStringArray(
				R.array.help_tips_list_items);

		mRecyclerView = (RecyclerView) view.findViewById(R.id.help_tips_list);

		mRecyclerView.setHasFixedSize(true);

		// The spinner belongs to the activity toolbar, shared by all screens; it is hidden here
		// and registered with this fragment as its listener, so selections reach this fragment's
		// onItemSelected.
		HelpsTipsActivity.spinnerAll.setVisibility(View.GONE);
		HelpsTipsActivity.spinnerAll.setOnItemSelectedListener(this);

		vehicleInfoDao = CgUtils.getHelper(getActivity()).getVehicleDataDao();

		sharedPreferences.getInt("KEY_USER_ID", 0);

		vehicleWheelAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.spinner_item, title);
		vehicleWheelAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);
		HelpsTipsActivity.spinnerAll.setAdapter(vehicleWheelAdapter);
		mLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(mLayoutManager);
		// Divider drawing is delegated to SimpleDividerItemDecoration using this fragment's
		// resources.
		mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(
				getResources()));
		mAdapter = new HelpTipsListAdapter(getActivity(), myDataset);
		mRecyclerView.setAdapter(mAdapter);

		        // Rows map in dataset order: 0 oil recommendation, 1 vehicle care, 2 tyre
		        // pressure, 3 articles. Any other position leaves newContent null, so nothing is
		        // switched. backPressedTag becomes the fragment manager tag for the new screen.
		        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
					@Override public void onItemClick(View view, int position) {
						Fragment newContent = null;
						selectedIndex = position;
						switch (position) {
							case 0:
								newContent = new OilRecommendation();
								backPressedTag = "OilRecommendation";
								break;

							case 1:
								newContent = new VehicleCare();
								backPressedTag = "VehicleCare";
								break;
							case 2:
								newContent = new TyrePressure();
								backPressedTag = "PromotionalOffers";
								break;
							case 3:
								newContent = new FragmentArticle();
								backPressedTag = "FragmentArticle";
								break;
							default:
								break;
						}

						if (newContent != null)
							switchFragment(newContent,backPressedTag);

					}
				}));



		return view;
	}

	@Override
	public void onDetach() {

		super.onDetach();

	}

	private void switchFragment(Fragment newContent, String backStack) {
		// Skips the switch when the fragment is detached or its host is not HelpsTipsActivity;
		// otherwise the content frame is replaced under the given tag.
		if (getActivity() == null
				|| !(getActivity() instanceof HelpsTipsActivity)) {
			return;
		}
		HelpsTipsActivity helpsTipsActivity = ((HelpsTipsActivity) getActivity());

		helpsTipsActivity.switchContent(newContent,backStack);

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Spinner selection only applies while the tyre pressure item is selected
		if (selectedIndex == 2) {
			// Example: after tapping the tyre pressure row, choosing spinner entry 1 replaces the
			// content with fourWheelerTyreCare under tag "FourWheelerTyreCare".
			switch (position) {
				case 0:
					switchFragment(twoWheelerTyreCare, "TwoWheelerTyreCare");
					break;
				case 1:
					switchFragment(fourWheelerTyreCare, "FourWheelerTyreCare");
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Adapter over a fixed string array: the item count equals the array length, and each row
	 * inflates my_hpcl_list_item once per holder.
	 */
	class HelpTipsListAdapter extends RecyclerView.Adapter<HelpTipsListAdapter.ViewHolder> {
		private String[] mDataset;
		private Context context;

		public HelpTipsListAdapter(Context con, String[] myDataset) {
			context = con;
			mDataset = myDataset;
		}

		@Override public HelpTipsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View v = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.my_hpcl_list_item, parent, false);
			ViewHolder vh = new ViewHolder(v);
			return vh;
		}

		@Override public void onBindViewHolder(final HelpTipsListAdapter.ViewHolder holder, final int position) {
			holder.mTextView.setText(mDataset[position]);

			// Icon cases 0 to 3 follow the same order as the click handler, so label, icon and
			// destination stay aligned only while help_tips_list_items keeps that order.
			switch (position) {
				case 0:
					holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.dash_option_oil_recommendation));
					break;
				case 1:
					holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.dash_option_vehicle_care));
					break;
				case 2:
					holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.dash_option_tyre_pressure));
					break;
				case 3:
					holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.article_icon));
					break;
				default:
					break;
			}

		}

		@Override public int getItemCount() {
			return mDataset.length;
		}

		/**
		 * Keeps the looked-up child views so that rebinding a recycled row does not search the
		 * layout again.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public TextView mTextView;
			public ImageView mImageView;
			public LinearLayout itemLayout;

			public ViewHolder(View v) {
				super(v);
				mTextView = (TextView) v.findViewById(R.id.outlet_menu_text);
				mImageView = (ImageView) v.findViewById(R.id.outlet_menu_image);
				itemLayout = (LinearLayout) v.findViewById(R.id.outlet_menu_layout);
			}
		}
	}
}
