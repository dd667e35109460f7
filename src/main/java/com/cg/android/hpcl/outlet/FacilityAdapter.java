/*
 * Grid adapter for selectable facility tiles. Each position shows a name, taken from
 * CgUtils.hindiFacilities_filter when the stored "SELECTED LANGUAGE" preference is 1 and from the
 * item otherwise, plus the drawable at the same index in the logos array. Selection is tracked
 * twice: by position in a SparseBooleanArray that drives the highlight tint, and by item in
 * selectedIdList. toggleSelectionServices updates both and then redraws the list. The list is
 * capped at 16 entries, so logos must hold at least min(list size, 16) ids.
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
import com.cg.android.hpcl.database.FacilitiesDB;
import com.cg.android.hpcl.utils.CgUtils;

import java.util.ArrayList;
import java.util.List;

public class FacilityAdapter extends
		RecyclerView.Adapter<FacilityAdapter.FacilityViewHolder> {
	public static String TAG = FacilityAdapter.class.getSimpleName();
	private int[] logos;
	private Context context;
	List<FacilitiesDB> mlist;
	SharedPreferences sharedPreferences;
	/**
	 * Read once in the constructor, so a language change shows only in an adapter created
	 * afterwards.
	 */
	int isHindi;
	/**
	 * Keys are positions and only true values are stored, because deselecting deletes the key, so
	 * size() counts the selected items.
	 */
	private SparseBooleanArray selectedServices;
	/**
	 * Holds the selected items in the order they were toggled on.
	 */
	private List<FacilitiesDB> selectedIdList = new ArrayList<FacilitiesDB>();

	@Override
	public FacilityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflate the layout, initialize the View Holder
		View layoutView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.outlity_facility_grid_item, null);
		FacilityViewHolder rcv = new FacilityViewHolder(layoutView);
		return rcv;
	}

	@Override
	public void onBindViewHolder(FacilityViewHolder holder, int position) {
		FacilitiesDB facilities = mlist.get(position);
		if (isHindi == 1) {
			holder.name.setText(CgUtils.hindiFacilities_filter.get(Integer.valueOf(facilities
					.getCode())));
		} else {
			holder.name.setText(facilities.getName());
		}

		// Count starts at zero
		holder.image.setImageResource(logos[position]);

		// SRC_ATOP paints the filter colour over the background's opaque pixels; the else branch
		// clears it so that a recycled holder doesn't keep the tint of its previous position.
		if (selectedServices.get(position, false)) {
			// Tint the background of selected items
			holder.parentLayout
					.getBackground()
					.setColorFilter(
							0x773579DC,
							android.graphics.PorterDuff.Mode.SRC_ATOP);
			holder.parentLayout.invalidate();
		} else {
			holder.parentLayout.getBackground().clearColorFilter();
			holder.parentLayout.invalidate();
		}
	}

	@Override
	public int getItemCount() {
		// Show at most 16 facilities
		return mlist.size() <= 16 ? mlist.size() : 16;
	}

	public boolean isSelected(int pos) {
		return selectedServices.get(pos, false);
	}

	public void toggleSelectionServices(int pos) {
		if (selectedServices.get(pos, false)) {
			// remove(Object) drops the first item in selectedIdList that equals mlist.get(pos).
			selectedServices.delete(pos);
			selectedIdList.remove(mlist.get(pos));
		} else {
			selectedServices.put(pos, true);
			selectedIdList.add(mlist.get(pos));
		}
		// notifyDataSetChanged rebinds every visible item, not just pos.
		notifyDataSetChanged();
	}

	public void clearSelectionsServices() {
		selectedServices.clear();
		notifyDataSetChanged();
	}

	public int getSelectedItemCountServices() {
		return selectedServices.size();
	}

	public List<Integer> getSelectedItemsBrands() {
		List<Integer> items = new ArrayList<Integer>(selectedServices.size());
		for (int i = 0; i < selectedServices.size(); ++i) {
			// keyAt walks the keys in ascending order, so positions come back sorted rather than
			// in the order they were selected.
			items.add(selectedServices.keyAt(i));
		}
		return items;
	}

	public List<FacilitiesDB> getSelectedFacility() {
		// The live list is returned, so callers see later selection changes through it.
		return selectedIdList;
	}

	public class FacilityViewHolder extends RecyclerView.ViewHolder {
		// Make a variable for each item in the RecyclerView
		public ImageView image;
		public TextView name;
		public LinearLayout parentLayout;

		public FacilityViewHolder(View itemView) { // The variable "itemView" is
													// the View inflated in
													// "onCreateViewHolder"
			super(itemView); // This calls RecyclerView.ViewHolder's constructor
								// with the itemView View parameter inflated in
								// "onCreateViewHolder"
			// Find all the Views in a RecyclerView's item and get their
			// references.
			name = (TextView) itemView.findViewById(R.id.tv_facilities);
			image = (ImageView) itemView.findViewById(R.id.img_thumbnail);
			parentLayout = (LinearLayout) itemView.findViewById(R.id.parent_layout);
		}
	}

	public FacilityAdapter(Context context, List<FacilitiesDB> itemList,
			int[] logos_array) {
		mlist = itemList;
		this.context = context;
		logos = logos_array;
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		isHindi = sharedPreferences.getInt("SELECTED LANGUAGE", 0);
		CgUtils.showLog(TAG, "itemListsize "+itemList.size()+"//logos_array.length "+logos_array.length);
		selectedServices = new SparseBooleanArray();
	}
}
