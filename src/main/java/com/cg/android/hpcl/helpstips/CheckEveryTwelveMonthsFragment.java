/*
 * Loads the car care tips flagged for the twelve-month (12000-mile) section from the local
 * database, lists their headings, and opens a detail screen for a tapped row. onCreate runs the
 * ORMLite query and copies each row into two parallel arrays, headings and detail text, at the
 * same index. onCreateView gives the heading array to the list adapter, so onCreate must fill it
 * first. onListItemClick reads both arrays at the tapped position, packs them into arguments for
 * CarTipInDetailFragment, and asks the hosting HelpsTipsActivity to swap that fragment in.
 */
package com.cg.android.hpcl.helpstips;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.adapter.CarCareAdapter;
import com.cg.android.hpcl.database.CarCareDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class CheckEveryTwelveMonthsFragment extends ListFragment
{
	private static String TAG = CheckEveryTwelveMonthsFragment.class
			.getSimpleName();
	String[] arrayOfCarCareTipsHeading;
	String[] arrayOfCarCareTipsDetailedString;
	View view = null;
	/**
	 * Only these two columns are selected by the query, so the other fields of each returned
	 * CarCareDB keep their default values.
	 */
	String[] relevantColumns =
	{ "CAR_CARE_TIPS_HEADING", "CAR_CARE_TIP_DETAIL_STRING" };
	List<CarCareDB> result = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try
		{
			RuntimeExceptionDao<CarCareDB, String> carCareDao = CgUtils
					.getHelper(getActivity()).getcarCareTipRuntimeDao();
			CgUtils.showLog(TAG, "carCareDao " + carCareDao);
			QueryBuilder<CarCareDB, String> qb = carCareDao.queryBuilder();
			CgUtils.showLog(TAG, "qb " + qb);
			// The IN clause with the single value true keeps only rows whose twelve-month section
			// flag is true.
			Where<CarCareDB, String> where = qb.where();

			where.in("SECTION_CHECK_EVERY_12_MONTHS_PER_12000_MILES",
					true);
			qb.selectColumns(relevantColumns);

			result = qb.query();

			// Both arrays are sized to the row count, so zero rows give empty arrays and an empty
			// list; they are assigned only when the query does not throw.
			int sizeOf = result.size();
			CgUtils.showLog(TAG, "sizeOf " + sizeOf);
			arrayOfCarCareTipsHeading = new String[sizeOf];
			arrayOfCarCareTipsDetailedString = new String[sizeOf];
			if (sizeOf > 0)
			{
				for (int i = 0; i < sizeOf; i++)
				{
					CarCareDB caCareDbObject = result.get(i);
					arrayOfCarCareTipsHeading[i] = caCareDbObject
							.getCar_care_tips_heading();
					arrayOfCarCareTipsDetailedString[i] = caCareDbObject
							.getCar_care_tip_detail_string();

				}
			}

		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		setHasOptionsMenu(true);

		view = inflater.inflate(
				R.layout.check_every_twelve_months, container, false);
		// Writes through the activity's static title view, which HelpsTipsActivity.onCreate must
		// already have set.
		HelpsTipsActivity.textTitle.setText(getActivity().getResources()
				.getString(R.string.stringVehicleCareTips));

		// The adapter gets headings only; the detail strings stay here for the click handler.
		CarCareAdapter selectedAdapter = new CarCareAdapter(getActivity(),
				arrayOfCarCareTipsHeading);
		setListAdapter(selectedAdapter);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onListItemClick(ListView lv, View v, int position, long id)
	{
		CgUtils.showLog(TAG, "arrayOfCarCareTipsHeading[position] "
				+ arrayOfCarCareTipsHeading[position]);
		Fragment newContent = new CarTipInDetailFragment();
		Bundle bundle = new Bundle();
		// Key "1" carries the detail text and key "2" the heading; one position indexes both
		// arrays because the loop filled them from the same row.
		bundle.putString("1", arrayOfCarCareTipsDetailedString[position]);
		bundle.putString("2", arrayOfCarCareTipsHeading[position]);
		newContent.setArguments(bundle);
		if (newContent != null)
			switchFragment(newContent);
	}

	private void switchFragment(Fragment newContent)
	{
		// Returns without switching when the fragment is detached or hosted by another activity,
		// since only HelpsTipsActivity provides switchContent; otherwise the detail screen is
		// added under its own fragment tag.
		if (getActivity() == null || !(getActivity() instanceof HelpsTipsActivity))
		{
			return;
		}

		((HelpsTipsActivity) getActivity()).switchContent(newContent,
				"InDetailCheckEveryTwelveMonthsFragment");
	}

	/*
	 * Workaround for bug 19917: the saved state bundle is kept non-empty.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}
}
