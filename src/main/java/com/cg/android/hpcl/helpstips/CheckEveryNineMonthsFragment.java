/*
 * Lists the car care tips that belong to the nine-month check. onCreate queries the local car care
 * table once and copies the heading and detail of each matching row into two parallel arrays.
 * onCreateView runs after onCreate, so the headings are ready to hand to a CarCareAdapter. A click
 * builds a CarTipInDetailFragment from the pair at that position and asks HelpsTipsActivity to
 * show it.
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

public class CheckEveryNineMonthsFragment extends ListFragment {

    private static String TAG = CheckEveryNineMonthsFragment.class
            .getSimpleName();

    View view = null;

    /**
     * Only these two columns are selected, so other fields of the returned CarCareDB objects are
     * not filled by the query.
     */
    String[] relevantColumns = {"CAR_CARE_TIPS_HEADING",
            "CAR_CARE_TIP_DETAIL_STRING"};

    String[] arrayOfCarCareTipsHeading;

    String[] arrayOfCarCareTipsDetailedString;

    List<CarCareDB> result = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            RuntimeExceptionDao<CarCareDB, String> carCareDao = CgUtils
                    .getHelper(getActivity()).getcarCareTipRuntimeDao();
            CgUtils.showLog(TAG, "carCareDao " + carCareDao);
            QueryBuilder<CarCareDB, String> qb = carCareDao.queryBuilder();
            CgUtils.showLog(TAG, "qb " + qb);
            // The where clause keeps only rows whose nine-month section flag is true; in() with a
            // single value acts as an equality test.
            Where<CarCareDB, String> where = qb.where();
            where.in("SECTION_CHECK_EVERY_9_MONTHS_PER_9000_MILES", true);
            qb.selectColumns(relevantColumns);
            result = qb.query();
            int sizeOf = result.size();
            CgUtils.showLog(TAG, "sizeOf " + sizeOf);
            // Both arrays are sized to the row count and filled with the same index, so slot i in
            // each comes from row i; zero rows gives two empty arrays and an empty list.
            arrayOfCarCareTipsHeading = new String[sizeOf];
            arrayOfCarCareTipsDetailedString = new String[sizeOf];
            if (sizeOf > 0) {
                for (int i = 0; i < sizeOf; i++) {
                    CarCareDB caCareDbObject = result.get(i);
                    arrayOfCarCareTipsHeading[i] = caCareDbObject
                            .getCar_care_tips_heading();
                    arrayOfCarCareTipsDetailedString[i] = caCareDbObject
                            .getCar_care_tip_detail_string();
                }
            }
        } catch (SQLException e) {
            // On a query failure the trace is printed and both arrays keep their null value.
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.check_every_nine_months, container,
                false);
        HelpsTipsActivity.textTitle.setText(getActivity().getResources()
                .getString(R.string.stringVehicleCareTips));
        // The adapter receives only the headings; the detail text is looked up by position when a
        // row is clicked.
        CarCareAdapter selectedAdapter = new CarCareAdapter(getActivity(),
                arrayOfCarCareTipsHeading);
        setListAdapter(selectedAdapter);

        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onListItemClick(ListView lv, View v, int position, long id) {
        // position indexes both parallel arrays, matching the order the headings were given to the
        // adapter.
        CgUtils.showLog(TAG, "arrayOfCarCareTipsHeading[position] "
                + arrayOfCarCareTipsHeading[position]);
        Fragment newContent = new CarTipInDetailFragment();

        Bundle bundle = new Bundle();
        // Keys must match what CarTipInDetailFragment reads: "1" for the detail, "2" for the
        // heading.
        bundle.putString("1", arrayOfCarCareTipsDetailedString[position]);
        bundle.putString("2", arrayOfCarCareTipsHeading[position]);
        newContent.setArguments(bundle);
        if (newContent != null) {
            switchFragment(newContent);

        }
    }

    private void switchFragment(Fragment newContent) {
        // A detached fragment has no activity, so the click does nothing; under any host other
        // than HelpsTipsActivity it also does nothing.
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof HelpsTipsActivity) {
            HelpsTipsActivity fca = (HelpsTipsActivity) getActivity();
            // The tag passed along identifies the detail screen opened from this nine-month list.
            fca.switchContent(newContent,
                    "InDetailCheckEveryNineMonthsFragment");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts a fixed entry into outState before the superclass saves its own, so the saved
        // bundle is never empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

}
