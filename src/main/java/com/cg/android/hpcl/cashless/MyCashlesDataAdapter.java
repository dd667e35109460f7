/*
 * Feeds CashlessDB entries from an expandable data provider into the list. Each group row shows an
 * entry's icon and description, and its child row shows sub text, a tip and the entry's points as
 * one numbered HTML block. Counts and ids come straight from the provider, and stable ids are
 * turned on so the expandable manager can track groups by id. The constructor stores the manager
 * in a static field that MainCashlessFragment.onGroupExpand uses, so the manager of the adapter
 * built last is the one it uses.
 */
package com.cg.android.hpcl.cashless;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.IntRange;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.cg.android.hpcl.database.CashlessDB;
import com.cg.android.hpcl.utils.AbstractExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCashlesDataAdapter extends AbstractExpandableItemAdapter<MyGroupViewHolder, MyChildViewHolder> {

    public static String TAG = MyCashlesDataAdapter.class.getSimpleName();

    private AbstractExpandableDataProvider mProvider;
    /**
     * Each new adapter overwrites this static field with its own manager.
     */
    public static RecyclerViewExpandableItemManager mExpandableItemManager;
    CashlessDB cashlessDB = null;
    Context mContext;
    Resources resources;


    // Constructor
    public MyCashlesDataAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager, AbstractExpandableDataProvider dataProvider) {
        mExpandableItemManager = expandableItemManager;
        mProvider = dataProvider;
        mContext = context;
        if (mContext != null) {
            resources = mContext.getResources();
        }
        setHasStableIds(true);
    }

    @Override
    public int getGroupCount() {
        return mProvider.getGroupCount();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return mProvider.getChildCount(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // This method need to return unique value within all group items.
        return mProvider.getGroupItem(groupPosition).getGroupId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This method need to return unique value within the group.
        return mProvider.getChildItem(groupPosition, childPosition).getChildId();
    }

    @Override
    public MyGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        final MyGroupViewHolder myGroupViewHolder = MyGroupViewHolder.getInstance(parent);
        return myGroupViewHolder;
    }

    @Override
    public MyChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return MyChildViewHolder.getInstance(parent);
    }

    @Override
    public void onBindGroupViewHolder(MyGroupViewHolder holder, int groupPosition, @IntRange(from = -0x800000, to = 0x7fffff) int viewType) {
        // get item from data provider (provider of group item)
        final AbstractExpandableDataProvider.GroupData item = mProvider.getGroupItem(groupPosition);
        // Each provider object is cast to CashlessDB, so any other type of object in the provider
        // throws ClassCastException here.
        CashlessDB cashlessDB = (CashlessDB) item.getObject();
        if (cashlessDB != null) {
            holder.mImageView.setImageResource(cashlessDB.getCashlessIcon());
            holder.mTextView.setText(cashlessDB.getCashlessDes());
            holder.layoutMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on a group row clears the flag, so the expansion that follows
                    // collapses the other groups again.
                    MainCashlessFragment.isExpandCall = false;
                }
            });
        }
    }


    @Override
    public void onBindChildViewHolder(MyChildViewHolder holder, int groupPosition, int childPosition, @IntRange(from = -0x800000, to = 0x7fffff) int viewType) {
        // The child row's text is read from its group's CashlessDB object, not from a child item.
        final AbstractExpandableDataProvider.GroupData item = mProvider.getGroupItem(groupPosition);
        CashlessDB cashlessDB = (CashlessDB) item.getObject();
        if (cashlessDB != null) {
            holder.mTextSub.setText(cashlessDB.getCashlessSubText());
            holder.mTextTip.setText(cashlessDB.getCashlessTip());
            List<String> tipList = cashlessDB.getAllPoints();
            List<String> alldata = new ArrayList<>();
            // Each point gets a 1-based number, and every point except the last gets two line
            // breaks after it. For example, points ["A", "B"] give "1. A<br><br>" and "2. B". An
            // empty list of points gives empty text.
            for (int i = 0; i < tipList.size(); i++) {
                // Evaluation runs left to right, so i + 1 is added as numbers before it is joined
                // to the string: i = 0 gives "1. ", not "01. ".
                String str = i + 1 + ". " + tipList.get(i);
                if (i != (tipList.size() - 1)) {
                    str = str + "<br>" + "<br>";
                }
                alldata.add(str);
            }
            final StringBuilder PostItems = new StringBuilder();
            for (int i = 0; i < alldata.size(); i++) {
                PostItems.append(alldata.get(i));
            }

            final String StrigItem = String.valueOf(PostItems);
            // Html.fromHtml turns the <br> tags into real line breaks in the TextView.
            holder.mTextViewPoint.setText(Html.fromHtml(StrigItem));
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(MyGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Returning true lets a touch on any group row expand or collapse it.
        return true;
    }

}
