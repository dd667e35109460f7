/*
 * Binds each outlet to a list row showing its name, comma-joined address, optional code, petrol
 * and diesel rates to two decimals, and distance when it is positive. A label and colours mark the
 * nearest or cheapest outlet, read from shared CgUtils fields. The constructor keeps only Outlets
 * from a mixed list, so every position indexes an outlet.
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
import com.cg.android.hpcl.utils.CgUtils;

import java.util.ArrayList;
import java.util.List;

class OutletListAdapter extends RecyclerView.Adapter<OutletListAdapter.OutletViewHolder> {

	private List<Object> mDatasetOutlets = new ArrayList<Object>();
	private Outlets positionOutlet;
	
	Context context;
	/**
	 * color is not reset on each bind, so a row without a label keeps the colour from the last
	 * labelled row. The petrol and diesel colours are reset at the start of every bind.
	 */
	int color;
	int dieselColor;
	int petrolColor;
	


	public class OutletViewHolder extends RecyclerView.ViewHolder {

		public TextView outletName;
		public TextView outletAddress;
		public TextView outletDist;
		public TextView outletPetrol;
		public TextView outletDiesel;
		public TextView outletRoCode;
		LinearLayout layoutRo;
		public TextView outletDistanceType;
		public ImageView imageViewMarker;

		public OutletViewHolder(View itemView) {
			super(itemView);
			
			outletName = (TextView) itemView.findViewById(R.id.location_title);
			outletAddress = (TextView) itemView.findViewById(R.id.location_address);
			outletDist = (TextView) itemView.findViewById(R.id.location_distance);
			outletPetrol = (TextView) itemView.findViewById(R.id.location_petrol);
			outletDiesel = (TextView) itemView.findViewById(R.id.location_diesel); 
			outletRoCode=(TextView)itemView.findViewById(R.id.outlet_ro_code);
			layoutRo=(LinearLayout)itemView.findViewById(R.id.layout_ro);
			outletDistanceType=(TextView)itemView.findViewById(R.id.location_distance_info);
			imageViewMarker=(ImageView)itemView.findViewById(R.id.location_marker_image);
		}
	}

	/**
	 * Copies only the Outlets references into its own list, so later changes to the source list
	 * are not seen.
	 */
	public OutletListAdapter(Context context, List<Object> myDatasetOutlets) {	
		
		this.context = context;
		
		for(Object obj : myDatasetOutlets) {

			if(obj instanceof Outlets)
				mDatasetOutlets.add(obj);
		}

	}

	@Override
	public OutletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.outlet_list_item, parent, false);

		OutletViewHolder holder = new OutletViewHolder(v);  
		return holder;
	}

	@Override
	public void onBindViewHolder(OutletViewHolder holder, int position) {
	
		String strType = "";
		petrolColor=context.getResources().getColor(R.color.text_color);
		dieselColor=context.getResources().getColor(R.color.text_color);
		if(mDatasetOutlets.get(position) instanceof Outlets) {
			
		    positionOutlet = (Outlets) mDatasetOutlets.get(position);
		        
			holder.outletName.setText(positionOutlet.getOutletName());
			// Joins the four address parts with commas; a null part is written as the text "null"
			// by string concatenation.
			holder.outletAddress.setText(positionOutlet.getAddress1()+","+positionOutlet.getAddress2()+","+positionOutlet.getAddress3()+","+positionOutlet.getAddress4());
			
			// Reset to visible on every bind because recycled holders may have hidden it for an
			// earlier outlet.
			holder.layoutRo.setVisibility(View.VISIBLE);
			if(positionOutlet.getRoCode()!=null && !positionOutlet.getRoCode().isEmpty())
			{
			holder.outletRoCode.setText(positionOutlet.getRoCode());
			
			}
			else
			{
				holder.layoutRo.setVisibility(View.GONE);
			}
			
			// String.format uses the default locale, so the decimal separator follows the device
			// settings.
			holder.outletPetrol.setText(context.getResources().getString(R.string.str_petrol) + " - " + String.format("%.2f", positionOutlet.getMsRate()));
		    holder.outletDiesel.setText(context.getResources().getString(R.string.str_diesel) + " - " + String.format("%.2f", positionOutlet.getHsdRate()));
			
		    if(positionOutlet.getDistance() > 0){
		    	holder.outletDist.setVisibility(View.VISIBLE);
		    	// The distance is printed unrounded.
		    	holder.outletDist.setText(positionOutlet.getDistance() + " " + context.getResources().getString(R.string.str_km));
		    }
		    else
		    {
		    	holder.outletDist.setVisibility(View.GONE);
		    }
		    
		    
		    holder.outletDistanceType.setText("");
		    strType = "";
		    
			// The three checks run in order and a later match overwrites the label, so an outlet
			// that is both nearest and cheapest shows the cheapest label in green. The label's
			// text is cleared on each bind, but its visibility is never set back to gone.
			if(CgUtils.nearestOutlet != null){
				if(positionOutlet.getOutletId() == CgUtils.nearestOutlet.getOutletId()){
					holder.outletDistanceType.setVisibility(View.VISIBLE);
					strType = context.getResources().getString(R.string.str_nearest);
					color=context.getResources().getColor(R.color.hpcl_blue);
					
				}
			}
			if(CgUtils.cheapPetrolOutlet != null){
				if(positionOutlet.getOutletId() == CgUtils.cheapPetrolOutlet.getOutletId()){
					holder.outletDistanceType.setVisibility(View.VISIBLE);
					strType = context.getResources().getString(R.string.str_cheapest);
					color=context.getResources().getColor(R.color.hpcl_green_cheap);
					petrolColor=context.getResources().getColor(R.color.hpcl_green_cheap);
					
				}
			}
			if(CgUtils.cheapDisealOutlet != null){
				if(positionOutlet.getOutletId() == CgUtils.cheapDisealOutlet.getOutletId()){
					holder.outletDistanceType.setVisibility(View.VISIBLE);
					strType = context.getResources().getString(R.string.str_cheapest);
					color=context.getResources().getColor(R.color.hpcl_green_cheap);
					dieselColor=context.getResources().getColor(R.color.hpcl_green_cheap);
				}
			}
			// The blue pin is used only when the final label is the nearest one. matches treats
			// the resource text as a pattern, which equals a plain comparison when the text has no
			// pattern characters.
			if(strType.matches(context.getResources().getString(R.string.str_nearest))){
				holder.imageViewMarker.setImageResource(R.drawable.light_blue_pin);
			}
			else{
				holder.imageViewMarker.setImageResource(R.drawable.hp_outlet_location);
			}
			
			holder.outletDistanceType.setText(strType);
			holder.outletDistanceType.setTextColor(color);
			holder.outletPetrol.setTextColor(petrolColor);
			holder.outletDiesel.setTextColor(dieselColor);
		} 
		
	}

	@Override
	public int getItemCount() {
		return mDatasetOutlets.size();
	}

}
