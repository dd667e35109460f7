/*
 * Fills the outlet menu list: each label in the string array becomes a row inflated from
 * outlet_menu_item, and its position picks a fixed icon. The holder looks up the row's text, image
 * and layout views once so binding only sets values. Labels and icons are tied only by index, so
 * the array order must match the icon order in onBindViewHolder.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;

public class MainOutletAdapter extends RecyclerView.Adapter<MainOutletAdapter.ViewHolder> {

    /**
     * Labels in display order; the length sets the number of rows.
     */
    private String[] mDataset;
    private Context context;

    /**
     * Static so holders keep no reference to the adapter; the three views are found once per
     * inflated row and reused when the row is recycled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public ImageView mImageView;
        public LinearLayout itemLayout;

        public ViewHolder(View v) {
            super(v);
            mTextView = (TextView) v.findViewById(R.id.outlet_menu_text);
            mImageView = (ImageView) v.findViewById(R.id.outlet_menu_image);
            itemLayout = (LinearLayout) v.findViewById(R.id.outlet_menu_layout);
        }
    }

    /**
     * The context is kept only to load icon drawables through its resources while binding.
     */
    public MainOutletAdapter(Context con,String[] myDataset) {
        context = con;
        mDataset = myDataset;
    }

    @Override
    public MainOutletAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.outlet_menu_item, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.mTextView.setText(mDataset[position]);
        // Positions 0 to 8 each map to one drawable, for example position 7 shows the feedback
        // icon; a position of 9 or more sets the text only, and since holders are recycled its
        // image view keeps whatever icon it showed for an earlier row.
        switch (position) {
            case 0:
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.nearest_hpcl_outlet));
                break;
            case 1:
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.nearest_outlet_facilities));
                break;
            case 2:
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.outlet_by_city));
                break;
            case 3:
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.route_journeyq));
                break;
            case 4:
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.emergency_services));
                break;
            case 5:
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.favorite_outlet));
                break;
            case 6:
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.promt_outlet));
                break;
            case 7:
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.feedback_icon));
                break;
            case 8:
                holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.swachh_abhiyan));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With more than nine labels, rows past index 8 are created and fall outside the icon
        // switch.
        return mDataset.length;
    }
}
