/*
 * Shows a list of CitiesDB rows in a spinner, one inflated my_spinner_item row per city with its
 * name in the item text view. The list is kept by reference, not copied, so the caller's later
 * changes show after notifyDataSetChanged.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.CitiesDB;

import java.util.List;

/**
 * The city spinner's rows: the names of the cities of the chosen state.
 */
public class SpinnerAdapter extends BaseAdapter {

    List<CitiesDB> mlist;

    public SpinnerAdapter(Context context, List<CitiesDB> list) {
        this.mlist = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_spinner_item, parent, false);
        TextView spinnerText = (TextView) view.findViewById(R.id.item);
        spinnerText.setText("" + mlist.get(position).getName());
        return view;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the CitiesDB row itself, so a selection listener can cast it and read more
        // than the name.
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes when the list is reordered.
        return position;
    }
}
