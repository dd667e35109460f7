/*
 * Shows cashless entries from CashlessDB as an expandable list: each group row has an icon and a
 * description, and expands to show its tips and numbered points. onViewCreated builds the
 * expandable item manager, restoring its saved state from the bundle written by
 * onSaveInstanceState. setUpRecycelView then wraps the list in a data provider and an adapter and
 * attaches both to the RecyclerView. When isExpandCall is false, onGroupExpand collapses the other
 * groups; it shares that static flag with the adapter's group click listener and uses the
 * adapter's static manager reference. onDestroyView releases the manager and adapters and nulls
 * the static view references.
 */
package com.cg.android.hpcl.cashless;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.CashlessDB;
import com.cg.android.hpcl.utils.ExampleExpandableDataProvider;
import com.cg.android.hpcl.utils.SimpleDividerItemDecoration;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import java.util.ArrayList;
import java.util.List;

public class MainCashlessFragment extends Fragment
        implements RecyclerViewExpandableItemManager.OnGroupExpandListener, RecyclerViewExpandableItemManager.OnGroupCollapseListener {

    /**
     * Bundle key under which onSaveInstanceState stores the manager's state; initialiseControlz
     * reads it back with the same key.
     */
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";

    private static final String TAG = MainCashlessFragment.class.getSimpleName();
    public static TextView textNodata;
    /**
     * These statics are shared by every instance. onDestroyView clears the manager, list, text,
     * progress bar and adapter.
     */
    private static RecyclerView mRecyclerView;
    public static RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private static ProgressBar progressBar;
    /**
     * Set to true by onGroupExpand and reset to false only by a group row's click listener in
     * MyCashlesDataAdapter, so it decides whether the next expansion collapses the other groups.
     */
    public static boolean isExpandCall = false;
    public static RecyclerView.Adapter mAdapter;
    List<CashlessDB> cashlessDBs = new ArrayList<>();
    List<Object> alertObjectList = new ArrayList<>();
    private RecyclerView.Adapter mWrappedAdapter;
    private ExampleExpandableDataProvider dataProvider;
    private LinearLayoutManager mLayoutManager;
    MyCashlesDataAdapter myCashlesDataAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cashless, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialiseControlz(view, savedInstanceState);
    }

    /**
     * This method is used to initialise all controls
     *
     * @param view               view
     * @param savedInstanceState savedInstanceState
     */
    private void initialiseControlz(View view, Bundle savedInstanceState) {
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarTrade);
        textNodata = (TextView) view.findViewById(R.id.text_no_data);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.trade_book_list);
        mLayoutManager = new LinearLayoutManager(getContext());
        // On first creation there is no bundle, so the manager gets a null state and starts fresh;
        // after recreation it gets back the state saved before.
        final Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        mRecyclerViewExpandableItemManager.setOnGroupExpandListener(this);
        mRecyclerViewExpandableItemManager.setOnGroupCollapseListener(this);
        // This must run after the three views above are found, because setUpRecycelView changes
        // their visibility and attaches to the RecyclerView.
        setUpRecycelView(CashlessDB.getAllCashlessTypes(getActivity()));

    }

    /**
     * This method is used
     * <p>
     * Cashless db data to display
     *
     * @param cashlessDBs list cashless db
     */
    public void setUpRecycelView(List<CashlessDB> cashlessDBs) {
        // The list is rebuilt on each call, so entries from an earlier call are not kept.
        alertObjectList = new ArrayList<>();
        if (cashlessDBs == null) {
            textNodata.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            // An empty but non-null list changes no visibility, so the no-data text, list and
            // progress bar keep the state they already had.
            if (cashlessDBs.size() > 0) {
                alertObjectList.addAll(cashlessDBs);
                textNodata.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
        //Add data
        dataProvider = new ExampleExpandableDataProvider(alertObjectList);
        //Set Adapter
        myCashlesDataAdapter = new MyCashlesDataAdapter(getActivity(), mRecyclerViewExpandableItemManager, dataProvider);
        mAdapter = myCashlesDataAdapter;
        //set divider
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity().getResources()));
        //Layout Manager
        mLayoutManager = new LinearLayoutManager(getContext());
        // The RecyclerView gets the wrapped adapter, not the raw one, and attachRecyclerView runs
        // last, after the layout manager, adapter and animator are set on the view.
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(myCashlesDataAdapter);
        final GeneralItemAnimator animator = new SwipeDismissItemAnimator();
        // Change animations are off and their duration is zero, so item changes redraw without a
        // change animation.
        animator.setSupportsChangeAnimations(false);
        animator.setChangeDuration(0);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mWrappedAdapter);
        mRecyclerView.setItemAnimator(animator);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The null check covers a call after onDestroyView, which has already cleared the static
        // manager.
        if (mRecyclerViewExpandableItemManager != null) {
            outState.putParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER, mRecyclerViewExpandableItemManager.getSavedState());
        }
    }

    /**
     * This method is used whenever fragment is destroyed
     */
    @Override
    public void onDestroyView() {
        // The manager is released before the RecyclerView's adapter is removed, and the wrapped
        // adapter chain is released after that.
        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }

        if (mRecyclerView != null) {
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }

        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        mLayoutManager = null;
        textNodata = null;
        progressBar = null;
        mAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser) {
        // The flag is set before expandGroup runs, so if that call notifies this listener again,
        // the handler does nothing the second time.
        if (!isExpandCall) {
            isExpandCall = true;
            MyCashlesDataAdapter.mExpandableItemManager.collapseAll();
            MyCashlesDataAdapter.mExpandableItemManager.expandGroup(groupPosition);
            adjustScrollPositionOnGroupExpanded(groupPosition);
        }
    }

    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser) {
    }

    private void adjustScrollPositionOnGroupExpanded(int groupPosition) {
        // Only topMargin is scaled by screen density. For example, with density 2.0, topMargin is
        // 32 and bottomMargin is 48, while childItemHeight stays 64.
        int childItemHeight = 64;
        int topMargin = (int) (16 * getActivity().getResources().getDisplayMetrics().density); // top-spacing: 16dp
        int bottomMargin = topMargin + 16;
        mRecyclerViewExpandableItemManager.scrollToGroup(groupPosition, childItemHeight, topMargin, bottomMargin);
    }
}
