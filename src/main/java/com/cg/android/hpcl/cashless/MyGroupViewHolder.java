/*
 * Holds the views of a cashless group row, inflated from cashless_group_layout: a container, a
 * text and an image. MyCashlesDataAdapter fills the text and image and sets a click listener on
 * the container.
 */
package com.cg.android.hpcl.cashless;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

public class MyGroupViewHolder extends AbstractExpandableItemViewHolder {
    public LinearLayout layoutMain;
    public TextView mTextView;
    public ImageView mImageView;

    /**
     * The inflated view is left unattached, because the RecyclerView adds it itself.
     */
    public static MyGroupViewHolder getInstance(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MyGroupViewHolder(inflater.inflate(R.layout.cashless_group_layout, parent, false));
    }

    /**
     * The views are looked up once per holder, so binding a recycled row reuses these references
     * instead of searching the view tree again.
     */
    public MyGroupViewHolder(View itemView) {
        super(itemView);
        layoutMain = (LinearLayout) itemView.findViewById(R.id.outlet_menu_layout);
        mTextView = (TextView) itemView.findViewById(R.id.outlet_menu_text);
        mImageView = (ImageView) itemView.findViewById(R.id.outlet_menu_image);
    }
}
