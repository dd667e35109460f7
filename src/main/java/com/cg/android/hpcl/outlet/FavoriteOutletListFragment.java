/*
 * Lists the outlets saved as favourites, reading them from OutletTable each time the view is
 * created, and shows an empty-state text when there are none. With at least one favourite, it
 * copies the list into the shared CgUtils.objectList and shows it through
 * FavoriteOutletListAdapter. On a tap it sets CgUtils.favOutletClicked, stores the tapped outlet
 * in CgUtils.selectedObject and then asks the hosting OutletActivity to show an
 * OutletDetailFragment. The shared fields are written before the switch is requested.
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
import com.cg.android.hpcl.database.OutletDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.OutletTable;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FavoriteOutletListFragment extends Fragment {
    List<OutletDB> outletDBs = new ArrayList<OutletDB>();
    TextView emptyText;
    static Fragment newContent = null;
    static String backPressedTag;
    private RecyclerView mRecyclerView;
    // Inherently works with the RecyclerView and the RecyclerView calls the
    // methods whenever needed.
    private RecyclerView.Adapter mAdapter;
    private ArrayList<String> myDataset;

    /**
     * Both parameters are ignored, and the arguments bundle stays empty.
     */
    public static FavoriteOutletListFragment newInstance(String param1,
                                                         String param2) {
        FavoriteOutletListFragment fragment = new FavoriteOutletListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public FavoriteOutletListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.favorite_outlet_list_fragment,
                container , false);
        ( OutletActivity.textTitle).setText(getActivity()
                .getResources().getString(R.string.fav_outlets));
        mRecyclerView = (RecyclerView) view
                .findViewById(R.id.fav_outlet_list);
        emptyText = (TextView) view.findViewById(R.id.text_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));
        // Reloaded on every onCreateView, so returning to this fragment shows the current
        // favourites.
        outletDBs = OutletTable.getOutletFavoriteList(getActivity());
        if(outletDBs.size() > 0){
            emptyText.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Cleared before addAll, so the shared list holds exactly these favourites and nothing
            // left over from earlier.
            CgUtils.objectList.clear();
            CgUtils.objectList.addAll(outletDBs);
            // specify an adapter
            mAdapter = new FavoriteOutletListAdapter(getActivity(), outletDBs);
            mRecyclerView.setAdapter(mAdapter);
            // The click listener is attached only when the list is non-empty. The position indexes
            // outletDBs, the same list the adapter displays, so it picks the tapped row.
            mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override public void onItemClick(View view, int position) {
                            CgUtils.favOutletClicked = true;
                            CgUtils.selectedObject = outletDBs.get(position);
                            // newContent and backPressedTag are static, so every instance of this
                            // fragment shares them.
                            newContent = new OutletDetailFragment();
                            backPressedTag = "OutletDetailFragment";
                            switchFragment(getActivity(),
                                    newContent,
                                    backPressedTag
                            );
                        }
                    })
            );
        }else{
            emptyText.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        return view;
    }

    // Switches the content fragment in the hosting OutletActivity.
    private static void switchFragment(Context activity, Fragment newContent,
                                       String backPressedTag) {
        // If the context is not an OutletActivity, or is null after the fragment is detached, the
        // tap does nothing.
        if (activity != null && activity instanceof OutletActivity) {
            OutletActivity ra = (OutletActivity) activity;
            ra.switchContent(newContent, backPressedTag);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
