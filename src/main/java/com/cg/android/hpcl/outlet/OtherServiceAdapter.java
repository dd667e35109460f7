/*
 * RecyclerView adapter that shows up to 18 service tiles, each with a name and a logo, and tracks
 * which tiles the user has selected. Selection is kept in two places: selectedServices records
 * selected positions, and selectedIdList holds the matching AppService objects.
 * toggleSelectionServices updates both and rebinds the grid, and onBindViewHolder tints the
 * background of selected tiles. When the stored language setting is 1, the tile name comes from
 * CgUtils.hindiPlaces_filter keyed by the service code; otherwise it comes from the service
 * itself.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.AppService;
import com.cg.android.hpcl.utils.CgUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherServiceAdapter extends RecyclerView.Adapter<OtherServiceAdapter.OtherService> {

    private static String TAG = OtherServiceAdapter.class.getSimpleName();
    private Context context;
    List<AppService> mlist;
    /**
     * Maps position to true for selected tiles; unselected positions are absent rather than stored
     * as false.
     */
    private SparseBooleanArray selectedServices;
    private List<AppService> selectedIdList = new ArrayList<>();
    /**
     * Logo resource ids, indexed by the same positions as mlist.
     */
    private int[] logos;
    SharedPreferences sharedPreferences;
    /**
     * Read once in the constructor from the "SELECTED LANGUAGE" preference, defaulting to 0, so a
     * later change needs a new adapter.
     */
    int isHindi;


    public OtherServiceAdapter(Context context, List<AppService> list, int[] logos_array) {
        this.context = context;
        this.mlist = list;
        selectedServices = new SparseBooleanArray();
        this.logos = logos_array;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        isHindi = sharedPreferences.getInt("SELECTED LANGUAGE", 0);
    }

    @Override
    public OtherService onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.outlity_facility_grid_item, null);
        return new OtherService(layoutView);
    }

    @Override
    public void onBindViewHolder(OtherService holder, int position) {
        AppService appService= mlist.get(position);
        if(isHindi==1)
        {
            holder.name.setText(CgUtils.hindiPlaces_filter.get(appService.getCode()));
        }
        else
        {
            holder.name.setText(appService.getName());
        }

        holder.image.setImageResource(logos[position]);

        if (selectedServices.get(position, false)) {
            // Draws a translucent blue tint over the background. The else branch clears it because
            // a recycled holder may still carry the tint from another position.
            holder.parentLayout.getBackground().setColorFilter(0x773579DC, PorterDuff.Mode.SRC_ATOP);
            holder.parentLayout.invalidate();
        } else {
            holder.parentLayout.getBackground().clearColorFilter();
            holder.parentLayout.invalidate();
        }
    }

    @Override
    public int getItemCount() {
        // Caps the grid at 18 tiles, e.g. 25 services show 18 and 10 services show 10.
        return mlist.size() <= 18 ? mlist.size() : 18;
    }

    public boolean isSelected(int pos) {
        return selectedServices.get(pos, false);
    }

    /**
     * Selection is keyed by position, so mlist must keep its order while selections exist.
     * notifyDataSetChanged rebinds every tile so the tint follows the change.
     */
    public void toggleSelectionServices(int pos) {
        if (selectedServices.get(pos, false)) {
            selectedServices.delete(pos);
            selectedIdList.remove(mlist.get(pos));
        } else {
            selectedServices.put(pos, true);
            selectedIdList.add(mlist.get(pos));
        }
        notifyDataSetChanged();
    }

    public void clearSelectionsServices() {
        selectedServices.clear();
        notifyDataSetChanged();
    }

    public int getSelectedItemCountServices() {
        return selectedServices.size();
    }

    /**
     * Returns the selected positions in ascending order, since SparseBooleanArray keeps its keys
     * sorted.
     */
    public List<Integer> getSelectedItemsBrands() {
        List<Integer> items =
                new ArrayList<Integer>(selectedServices.size());
        for (int i = 0; i < selectedServices.size(); i++) {
            items.add(selectedServices.keyAt(i));
        }
        return items;
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers see later toggles.
     */
    public List<AppService> getSelectedFacility() {
        return selectedIdList;
    }

    public class OtherService extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView image;
        public LinearLayout parentLayout;

        public OtherService(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_facilities);
            image = (ImageView) itemView.findViewById(R.id.img_thumbnail);
            parentLayout=(LinearLayout)itemView.findViewById(R.id.parent_layout);
        }
    }
}
