/*
 * Shows an array of drawable resource ids in a RecyclerView, one icon per row inflated from
 * fac_icon_list_item, with the row count equal to the array length and each position showing the
 * id stored at that index.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;

class IconListAdapter extends RecyclerView.Adapter<IconListAdapter.IconListViewHolder> {

    public String TAG = IconListAdapter.class.getSimpleName();
    Context mContext;
    /**
     * The four-slot default is replaced by the constructor's array, so the list size follows the
     * array passed in, and a null array fails in getItemCount.
     */
    int[] iconList = new int[4];

    IconListAdapter(Context context, int[] iList) {
        mContext = context;
        iconList = iList;
    }

    @Override
    public IconListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fac_icon_list_item, viewGroup, false);

        return new IconListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IconListViewHolder holder, int position) {

        CgUtils.showLog(TAG, "BindViewHolder" + position);
        // Each entry must be a drawable resource id that setImageResource can load.
        holder.iconImage.setImageResource(iconList[position]);

    }

    @Override
    public int getItemCount() {
        return iconList.length;
    }

    public class IconListViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;

        public IconListViewHolder(View itemView) {
            super(itemView);
            iconImage = (ImageView) itemView.findViewById(R.id.icon_image);
        }
    }

}
