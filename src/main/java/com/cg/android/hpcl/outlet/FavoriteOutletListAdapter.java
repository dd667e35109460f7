package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.OutletDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists favourite outlets with name, comma-joined address, petrol and diesel rates, and distance
 * in km.
 */
class FavoriteOutletListAdapter extends RecyclerView.Adapter<FavoriteOutletListAdapter.FavoriteViewHolder> {
    private ArrayList<String> mDataset;
    Context context;
    List<OutletDB> outletDBs = new ArrayList<OutletDB>();
    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public TextView outletName, outletAddress, outletDist, outletPetrol, outletDiesel, outletDistanceType;
        public ImageView imageViewMarker;
        public FavoriteViewHolder(View itemView) {
            super(itemView);
            outletName = (TextView) itemView.findViewById(R.id.location_title);
            outletAddress = (TextView) itemView.findViewById(R.id.location_address);
            outletDist = (TextView) itemView.findViewById(R.id.location_distance);
            outletPetrol = (TextView) itemView.findViewById(R.id.location_petrol);
            outletDiesel = (TextView) itemView.findViewById(R.id.location_diesel);
            outletDistanceType = (TextView) itemView.findViewById(R.id.location_distance_info);
            imageViewMarker = (ImageView) itemView.findViewById(R.id.location_marker_image);
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public FavoriteOutletListAdapter(Context context, List<OutletDB> outletDBs) {
        this.context = context;
        this.outletDBs = outletDBs;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.outlet_list_item, parent, false);
        FavoriteViewHolder vh = new FavoriteViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int position) {
        OutletDB outlet = outletDBs.get(position);
        holder.outletName.setText(outlet.getOutletName());
        // Parts are joined with bare commas. A null part shows as "null".
        holder.outletAddress.setText(outlet.getAddress1()+","+
                outlet.getAddress2()+","+
                outlet.getAddress3()+","+
                outlet.getAddress4());

        // Rates show with two decimals in the device default locale, so 102.5 becomes 102.50.
        holder.outletPetrol
                .setText(context.getResources().getString(R.string.str_petrol)+
                        " - "+String.format("%.2f", Float.valueOf(outlet.getMsRate())));
        holder.outletDiesel
                .setText(context.getResources().getString(R.string.str_diesel)+
                        " - "+String.format("%.2f", Float.valueOf(outlet.getHsdRate())));
        holder.outletDist
                .setText(outlet.getDistance()+" "+context.getResources().getString(R.string.str_km));

       // Visibility is VISIBLE only for a positive distance, and GONE otherwise.
       if(outlet.getDistance() > 0.0) {
            holder.outletDist.setVisibility(View.VISIBLE);
            holder.outletDist
                    .setText(outlet.getDistance()+" "+context.getResources().getString(R.string.str_km));
        }
        else {
            holder.outletDist.setVisibility(View.GONE);
        }
            // The type label is cleared on every bind because holders are reused across rows.
            holder.outletDistanceType
                .setText("");
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return outletDBs.size();
    }
}
