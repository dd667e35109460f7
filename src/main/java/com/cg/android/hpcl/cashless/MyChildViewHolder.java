/*
 * Holds the views of a cashless child row, inflated from cashless_child_layout, so the adapter can
 * set the sub text, tip and numbered points without looking the views up again on each bind.
 */
package com.cg.android.hpcl.cashless;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

public class MyChildViewHolder extends AbstractExpandableItemViewHolder {
    public LinearLayout layoutMain;
    public TextView mTextViewPoint;
    public TextView mTextTip;
    public TextView mTextSub;

    /**
     * The inflated view is not attached here, because the RecyclerView adds it itself.
     */
    public static MyChildViewHolder getInstance(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MyChildViewHolder(inflater.inflate(R.layout.cashless_child_layout, parent, false));
    }

    /**
     * The views are looked up once per holder. MyCashlesDataAdapter.onBindChildViewHolder writes
     * to the three text views, while layoutMain is only stored here.
     */
    public MyChildViewHolder(View itemView) {
        super(itemView);
        layoutMain = (LinearLayout) itemView.findViewById(R.id.outlet_menu_layout);
        mTextViewPoint = (TextView) itemView.findViewById(R.id.text_cash_point);
        mTextTip = (TextView) itemView.findViewById(R.id.text_cash_tip);
        mTextSub = (TextView) itemView.findViewById(R.id.text_cash_sub);
    }
}
