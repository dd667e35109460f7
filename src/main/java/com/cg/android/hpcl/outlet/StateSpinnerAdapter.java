/*
 * Adapts a list of StatesDB rows for a spinner, showing each state's name in a my_spinner_item
 * row.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.StatesDB;

import java.util.List;

public class StateSpinnerAdapter extends BaseAdapter {

    /**
     * Offset used only by getItem: position 0 returns null and position n returns mlist element
     * n-1, so position 3 yields mlist.get(2).
     */
    protected static final int EXTRA = 1;
    protected LayoutInflater layoutInflater;
    Context context;
    List<StatesDB> mlist;
    public static String TAG = StateSpinnerAdapter.class.getSimpleName();

    public StateSpinnerAdapter(Context context, List<StatesDB> list) {
        this.context = context;
        this.mlist = list;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call without reusing convertView, and its text comes from
        // mlist.get(position) directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_spinner_item, parent, false);

        StatesDB e = mlist.get(position);

        TextView spinnerText = (TextView) view.findViewById(R.id.item);
        spinnerText.setText("" + e.getName());

        return view;
    }

    @Override
    public int getCount() {
        // The count equals the list size, with no extra row added.
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : mlist.get(position - EXTRA);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
