/*
 * Shows a vertical, divider-separated list of outlets and opens the detail screen when a row is
 * tapped. onCreateView picks the list to display from static state in CgUtils: filteredObjectList
 * while FILTER_CLICKED is set, otherwise objectList. The touch listener separately picks a source
 * list from FILTER_CLICKED and currentOutletEnum, indexes it by the tapped position and stores the
 * item in CgUtils.selectedObject. It then asks the hosting OutletActivity to swap in a new
 * OutletDetailFragment, which is built with no arguments, so the selection is written before the
 * switch.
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

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OutletListFragment extends Fragment {
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private List<Object> myDataset = new ArrayList<Object>();
    /**
     * Static, so every instance shares these; each tap overwrites both before switching fragments.
     */
    static Fragment newContent = null;
    static String backPressedTag;
    List<Outlets> srtedOutlets = new ArrayList<Outlets>();

    public OutletListFragment() {
    }

    /**
     * The Bundle is empty; the fragment takes its data from CgUtils, not from arguments.
     */
    public static OutletListFragment newInstance() {
        OutletListFragment fragment = new OutletListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public and static, so it is shared by all instances and emptied each time any instance
     * builds its view.
     */
    public static List<Object> objectListSort = new ArrayList<Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.outlet_list_fragment, container, false);
        // Writes to OutletActivity's static title view, so that field must already be set when
        // this view is created.
        OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.outlets));
        mRecyclerView = (RecyclerView) view.findViewById(R.id.outlet_list);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));
        CgUtils.showLog("OutList ", "hashDistanceOutlets " + CgUtils.hashDistanceOutlets.size());
        // Both lists are emptied on every view creation, including when the view is rebuilt on
        // returning to this screen.
        srtedOutlets.clear();
        objectListSort.clear();
        // FILTER_CLICKED takes precedence over the filter type; the other two branches both show
        // objectList, so currentFilterEnum does not change what is displayed.
        if (CgUtils.FILTER_CLICKED) {
            mAdapter = new OutletListAdapter(getActivity(), CgUtils.filteredObjectList);
        } else if (CgUtils.currentFilterEnum == CurrentFilterEnum.OUTLET_FACILITY_FILTER) {
            mAdapter = new OutletListAdapter(getActivity(), CgUtils.objectList);
        } else {
            mAdapter = new OutletListAdapter(getActivity(), CgUtils.objectList);
        }
        mRecyclerView.setAdapter(mAdapter);
        // The tap position is applied to a list chosen here, apart from the adapter, so that list
        // must have the same order and length as the displayed one.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Outlets outlets;
                // In nearest-outlet mode without a filter, a null entry at the position skips the
                // assignment, and selectedObject keeps its earlier value while the detail screen
                // still opens.
                if (CgUtils.currentOutletEnum == OutletEnum.NEAREST_HPCL_OUTLET && !CgUtils.FILTER_CLICKED) {
                    if (CgUtils.objectList.get(position) != null) {
                        outlets = (Outlets) CgUtils.objectList.get(position);
                        CgUtils.selectedObject = outlets;
                    }
                } else if (CgUtils.FILTER_CLICKED) {
                    outlets = (Outlets) CgUtils.filteredObjectList.get(position);
                    CgUtils.selectedObject = outlets;
                } else {
                    // Any other mode takes the item from selectedOutletList at the same position.
                    outlets = CgUtils.selectedOutletList.get(position);
                    CgUtils.selectedObject = outlets;
                }
                newContent = new OutletDetailFragment();
                backPressedTag = "OutletDetailFragment";
                switchFragment(getActivity(), newContent, backPressedTag);
            }
        })
        );
        return view;
    }

    /**
     * Does nothing when the fragment is no longer attached (null context) or when its host is not
     * an OutletActivity; otherwise the activity replaces the content and records the tag.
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
