/*
 * Shows CgUtils.placeOneList in a divider-separated list, or a text view in its place when that
 * list is empty, and opens the detail screen for a tapped place. The adapter is built only when
 * the list has entries, so selectedOtherFilter is read only in that case. A tap stores the Places
 * at that position in CgUtils.selectedObject and then asks the hosting OutletActivity to show a
 * new OutletDetailFragment.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.utils.SimpleDividerItemDecoration;

public class PlacesOneFragment extends Fragment {
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Static, so every instance shares these; each tap overwrites them.
     */
    static Fragment newContent = null;
    static String backPressedTag;

    TextView emptyView;

    public PlacesOneFragment() {
    }

    public static PlacesOneFragment newInstance() {
        PlacesOneFragment fragment = new PlacesOneFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.places_one_fragment, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.place_one_list);
        emptyView = (TextView) view.findViewById(R.id.txtempty);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));
        // Emptiness is checked once per view creation; items added later do not reveal the list
        // until the view is rebuilt.
        if (CgUtils.placeOneList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter = new PlaceOneListAdapter(CgUtils.placeOneList);
            mRecyclerView.setAdapter(mAdapter);
        }
        // The listener is attached in both branches; when the list is empty the recycler is GONE
        // and has no adapter, so no taps reach it.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes placeOneList, the same list the adapter binds, so the
                // tapped row and the stored item match.
                Places places = CgUtils.placeOneList.get(position);
                CgUtils.selectedObject = places;
                newContent = new OutletDetailFragment();
                backPressedTag = "OutletDetailFragment";
                switchFragment(getActivity(), newContent, backPressedTag);
            }
        })
        );
        return view;
    }

    /**
     * A null context (fragment detached) or a host other than OutletActivity ends the call without
     * switching.
     */
    private static void switchFragment(Context activity, Fragment newContent, String backPressedTag) {
        if (activity == null)
            return;
        if (activity instanceof OutletActivity) {
            OutletActivity outletActivity = (OutletActivity) activity;
            outletActivity.switchContent(newContent, backPressedTag);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
