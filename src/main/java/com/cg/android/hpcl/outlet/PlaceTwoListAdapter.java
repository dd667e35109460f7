/*
 * Binds a list of Places to rows with an icon, name and address, laid out like
 * PlaceOneListAdapter. The icon is chosen from the second entry of CgUtils.selectedOtherFilter,
 * read once in the constructor, so every row shares one icon and a new filter selection needs a
 * new adapter. The caller's list is held by reference, so the row count and the bound data follow
 * that list.
 */
package com.cg.android.hpcl.outlet;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;

import java.util.List;

class PlaceTwoListAdapter extends RecyclerView.Adapter<PlaceTwoListAdapter.PlaceTwoViewHolder> {
    private List<Places> mDatasetOutlets;
    /**
     * Name of the second selected filter, fixed at construction.
     */
    private String SERVICES_NAMES;

    public class PlaceTwoViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView placeName;
        public TextView placeAddress;

        public PlaceTwoViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.place_image);
            placeName = (TextView) itemView.findViewById(R.id.place_title);
            placeAddress = (TextView) itemView.findViewById(R.id.place_address);
        }
    }

    public PlaceTwoListAdapter(List<Places> myDatasetOutlets) {
        mDatasetOutlets = myDatasetOutlets;
        // Requires at least two entries in selectedOtherFilter; with only one, get(1) throws
        // IndexOutOfBoundsException, and a null name fails on the log line.
        SERVICES_NAMES = CgUtils.selectedOtherFilter.get(1).getName();
        // The log tag is the literal string "TAG".
        CgUtils.showLog("TAG", "SERVICE NAME ---> " + SERVICES_NAMES.toString());
    }

    @Override
    public PlaceTwoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_list_item, parent, false);
        PlaceTwoViewHolder vh = new PlaceTwoViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(PlaceTwoViewHolder holder, int position) {
        // The icon is set from the shared name before the row text, independent of position.
        setIcon(holder);
        Places places = mDatasetOutlets.get(position);
        holder.placeName.setText(places.getPlaceName());
        holder.placeAddress.setText(places.getAddress());
    }

    /**
     * Each matches call needs the whole name to fit the literal pattern; with no special
     * characters these act as exact, case-sensitive comparisons, and the first match wins. A name
     * not listed sets no image, leaving the layout's own.
     */
    private void setIcon(PlaceTwoViewHolder holder) {
        if (SERVICES_NAMES.matches("Police")) {
            holder.icon.setImageResource(R.drawable.services_police_pin);
        } else if (SERVICES_NAMES.matches("Fire Station")) {
            holder.icon.setImageResource(R.drawable.services_firestation_pin);
        } else if (SERVICES_NAMES.matches("Car Repair")) {
            holder.icon.setImageResource(R.drawable.services_car_repair_pin);
        } else if (SERVICES_NAMES.matches("Pharmacy")) {
            holder.icon.setImageResource(R.drawable.services_pharmacy_pin);
        } else if (SERVICES_NAMES.matches("Airport")) {
            holder.icon.setImageResource(R.drawable.services_airport_pin);
        } else if (SERVICES_NAMES.matches("Atm") || SERVICES_NAMES.matches("ATM")) {
            holder.icon.setImageResource(R.drawable.facilities_atm_map_pin);
        } else if (SERVICES_NAMES.matches("Bank")) {
            holder.icon.setImageResource(R.drawable.facilities_layer);
        } else if (SERVICES_NAMES.matches("Bus Station")) {
            holder.icon.setImageResource(R.drawable.services_bus_pin);
        } else if (SERVICES_NAMES.matches("Car Rental")) {
            holder.icon.setImageResource(R.drawable.services_car_rent_pin);
        } else if (SERVICES_NAMES.matches("Doctor")) {
            holder.icon.setImageResource(R.drawable.services_doctor_pin);
        } else if (SERVICES_NAMES.matches("Hospital")) {
            holder.icon.setImageResource(R.drawable.services_hospital_pin);
        } else if (SERVICES_NAMES.matches("Movie Theatre")) {
            holder.icon.setImageResource(R.drawable.services_movie_theater_pin);
        } else if (SERVICES_NAMES.matches("Park")) {
            holder.icon.setImageResource(R.drawable.services_park_pin);
        } else if (SERVICES_NAMES.matches("Place of Worship")) {
            holder.icon.setImageResource(R.drawable.services_workship_pin);
        } else if (SERVICES_NAMES.matches("Restaurant")) {
            holder.icon.setImageResource(R.drawable.facilities_restaurant_pin);
        } else if (SERVICES_NAMES.matches("Shopping Mall")) {
            holder.icon.setImageResource(R.drawable.services_shopping_pin);
        } else if (SERVICES_NAMES.matches("Taxi Stand")) {
            holder.icon.setImageResource(R.drawable.services_taxi_pin);
        } else if (SERVICES_NAMES.matches("Train Station")) {
            holder.icon.setImageResource(R.drawable.services_train_pin);
        }
    }

    @Override
    public int getItemCount() {
        // Zero when the list is empty, though the hosting fragment shows its empty message instead
        // of this list in that case.
        return mDatasetOutlets.size();
    }
}
