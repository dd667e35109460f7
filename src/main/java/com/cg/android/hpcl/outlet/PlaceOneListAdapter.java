/*
 * Binds a list of Places to rows that show an icon, a place name and an address. The icon is
 * chosen from the name of the first entry in CgUtils.selectedOtherFilter, read once in the
 * constructor, so every row gets the same icon and a change to that filter takes effect only in a
 * new adapter. The adapter keeps the caller's list reference rather than a copy, so the row count
 * and binding follow whatever that list holds.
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

class PlaceOneListAdapter extends RecyclerView.Adapter<PlaceOneListAdapter.PlaceOneViewHolder> {
    private String TAG = PlaceOneListAdapter.class.getSimpleName();
    private List<Places> mDatasetOutlets;
    /**
     * Name of the first selected filter, fixed at construction and used for every row's icon.
     */
    private String SERVICES_NAMES;

    public class PlaceOneViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView placeName;
        public TextView placeAddress;

        public PlaceOneViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.place_image);
            placeName = (TextView) itemView.findViewById(R.id.place_title);
            placeAddress = (TextView) itemView.findViewById(R.id.place_address);
        }
    }

    public PlaceOneListAdapter(List<Places> myDatasetOutlets) {
        mDatasetOutlets = myDatasetOutlets;
        // Requires selectedOtherFilter to have at least one entry; an empty list throws
        // IndexOutOfBoundsException here, and a null name throws NullPointerException on the log
        // line.
        SERVICES_NAMES = CgUtils.selectedOtherFilter.get(0).getName();
        CgUtils.showLog(TAG, "SERVICE NAME ---> " + SERVICES_NAMES.toString());
    }

    @Override
    public PlaceOneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_list_item, parent, false);
        PlaceOneViewHolder vh = new PlaceOneViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(PlaceOneViewHolder holder, int position) {
        // The icon depends only on the service name, not on the position, so it is the same for
        // each row bound.
        setIcon(holder);
        Places places = mDatasetOutlets.get(position);
        holder.placeName.setText(places.getPlaceName());
        holder.placeAddress.setText(places.getAddress());
    }

    /**
     * String.matches treats each literal as a regular expression that must match the whole name;
     * none contain special characters, so each test is an exact, case-sensitive comparison. For
     * example "Fire Station" hits the second branch, while "fire station" matches nothing. An
     * unmatched name sets no image, so rows keep whatever the layout supplies.
     */
    private void setIcon(PlaceOneViewHolder holder) {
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
            // Bank rows use the facilities_layer drawable rather than a services pin.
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
        // An empty list gives zero rows.
        return mDatasetOutlets.size();
    }
}
