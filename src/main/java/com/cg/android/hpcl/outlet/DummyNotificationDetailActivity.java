/*
 * Shows one outlet's details from an Outlets parcel passed in the launching intent under
 * "NEAR_OUTLET": its name, a petrol and diesel summary, the joined address and a table of four
 * fuel rates with their dates. onCreate binds every view first, then stores the parcel in the
 * shared CgUtils.selectedObject and reads each value back from there. It then scans the shared
 * CgUtils.facilityList for entries carrying this outlet's id and maps each facility id to a
 * drawable through facility_logos. The nested IconListAdapter shows the resulting drawables as a
 * horizontal row of icons.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.OutletDB;
import com.cg.android.hpcl.utils.CgUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DummyNotificationDetailActivity extends AppCompatActivity {

	private TextView outletName, outletInfo, outletAddress, turboPrice,
			turboDate, powerPrice, powerDate, petrolPrice, petrolDate,
			dieselPrice, dieselDate;
	String TAG = OutletDetailFragment.class.getSimpleName();
	JSONObject mainObj;
	Outlets outlets;
	Places places;
	boolean isFavorite;
	List<OutletDB> outletDBs;
	private TableLayout priceDateLayout;
	private RecyclerView mRecyclerViewFacIconList;

	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor sharedPreferencesEditor;
	static Fragment newContent = null;
	static String backPressedTag;

	/**
	 * Facility ids of this outlet, filled in onCreate in the order they appear in
	 * CgUtils.facilityList; a facility listed twice for the outlet is added twice.
	 */
	public List<Integer> selectedFas = new ArrayList<Integer>();

	/**
	 * Order matters. Entry k is the icon for facility id k + 3, so these 16 entries cover ids 3 to
	 * 18 (as in OutletDetailFragment). Inserting or reordering an entry shifts every later mapping.
	 */
	public int facility_logos[] = {
			R.drawable.facilities_auto_lpg,
			R.drawable.facilities_cng_gas,
			R.drawable.facilities_puc_icon,
			R.drawable.facilities_restaurant,
			R.drawable.facilities_book_shop_icon,
			R.drawable.facilities_convenience_shop_icon,
			R.drawable.facilities_dhaba,
			R.drawable.facilities_atm_icon,
			R.drawable.facilities_insurance_icon,
			R.drawable.facilities_tire_servicec,
			R.drawable.facilities_auto_access,
			R.drawable.facilities_club_hp,
			R.drawable.facilities_battery_icon,
			R.drawable.facilities_loan,
			R.drawable.facilities_dt_plus,
			R.drawable.facilities_kvk_icon };

	/**
	 * Drawable ids parallel to selectedFas, with the same length and order; built in onCreate and
	 * handed to IconListAdapter.
	 */
	public int selected_facility_logos[];
;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dummy_notification_detail);

		outletName = (TextView) findViewById(R.id.t_outlet_name);
		outletInfo = (TextView) findViewById(R.id.t_outlet_info);
		outletAddress = (TextView) findViewById(R.id.t_outlet_address);

		turboPrice = (TextView) findViewById(R.id.t_turbo_rate);
		turboDate = (TextView) findViewById(R.id.t_turbo_date);
		powerPrice = (TextView) findViewById(R.id.t_power_rate);
		powerDate = (TextView) findViewById(R.id.t_power_date);
		petrolPrice = (TextView) findViewById(R.id.t_petrol_rate);
		petrolDate = (TextView) findViewById(R.id.t_petrol_date);
		dieselPrice = (TextView) findViewById(R.id.t_diesel_rate);
		dieselDate = (TextView) findViewById(R.id.t_diesel_date);
		priceDateLayout = (TableLayout) findViewById(R.id.table_price_date);
		mRecyclerViewFacIconList = (RecyclerView)findViewById(R.id.fac_icon_list);
		// Horizontal and not reversed, so icons run left to right in selectedFas order.
		LinearLayoutManager horizontalLayoutManagaer
				= new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
		mRecyclerViewFacIconList.setLayoutManager(horizontalLayoutManagaer);
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		sharedPreferencesEditor = sharedPreferences.edit();

		outletInfo.setVisibility(View.VISIBLE);
		priceDateLayout.setVisibility(View.VISIBLE);

		if (getIntent() != null) {
			// Kept in the shared static field, so other code reading CgUtils.selectedObject sees
			// this outlet; every cast to Outlets below relies on the extra holding an Outlets.
			CgUtils.selectedObject = getIntent().getParcelableExtra(
					"NEAR_OUTLET");

			outletName
					.setText(((Outlets) CgUtils.selectedObject).getOutletName());
			// Each rate goes through Float.valueOf and "%.2f", so a rate of 96.7 shows as 96.70;
			// String.format uses the device's default locale for the decimal separator.
			outletInfo.setText(getResources().getString(R.string.str_petrol)
					+ " - " + String.format("%.2f", Float.valueOf(((Outlets) CgUtils.selectedObject).getMsRate()))
					+ " " + getResources().getString(R.string.str_diesel)
					+ " - "
					+ String.format("%.2f", Float.valueOf(((Outlets) CgUtils.selectedObject).getHsdRate())));
			// The four address parts are joined in order 1 to 4, with one space between each.
			outletAddress
					.setText(((Outlets) CgUtils.selectedObject).getAddress1() + " "
							+ ((Outlets) CgUtils.selectedObject).getAddress2() + " "
							+ ((Outlets) CgUtils.selectedObject).getAddress3() + " "
							+ ((Outlets) CgUtils.selectedObject).getAddress4());

			turboPrice.setText(String.format("%.2f", Float.valueOf(((Outlets) CgUtils.selectedObject).getTurboRate())));
			// The string concatenation turns the date into text, so setText receives a
			// CharSequence whatever type the getter returns.
			turboDate.setText(""
					+ ((Outlets) CgUtils.selectedObject).getTurboDate());
			powerPrice.setText(String.format("%.2f", Float.valueOf(((Outlets) CgUtils.selectedObject).getPowerRate())));
			powerDate.setText(""
					+ ((Outlets) CgUtils.selectedObject).getPowerDate());
			petrolPrice
					.setText(String.format("%.2f", Float.valueOf(((Outlets) CgUtils.selectedObject).getMsRate())));
			petrolDate.setText(""
					+ ((Outlets) CgUtils.selectedObject).getMsDate());
			dieselPrice.setText(String.format("%.2f",
					Float.valueOf(((Outlets) CgUtils.selectedObject).getHsdRate())));
			dieselDate.setText(""
					+ ((Outlets) CgUtils.selectedObject).getHsdDate());

			// Cached so the facility scan below compares against this outlet's id.
			outlets = ((Outlets) CgUtils.selectedObject);

			// Linear scan over the facility entries of all outlets; if none match, selectedFas
			// stays empty, the icon array has length zero and the list shows nothing.
			for (Facilities facilities : CgUtils.facilityList) {
				if (outlets.getOutletId() == facilities.getOutletId())
					selectedFas.add(facilities.getFacilityId());
			}

			selected_facility_logos = new int[selectedFas.size()];

			// Facility ids start at 3, so id - 3 indexes facility_logos
			for (int i = 0; i < selected_facility_logos.length; i++) {
				CgUtils.showLog(TAG, "[selectedFas.get(i).intValue() + 2 "
						+ selectedFas.get(i).intValue());
				// For example, id 10 maps to index 7, which is facilities_atm_icon. An id below 3
				// or above 18 throws ArrayIndexOutOfBoundsException.
				selected_facility_logos[i] = facility_logos[selectedFas
						.get(i).intValue() - 3];
			}

			IconListAdapter adapter = new IconListAdapter(this,
					selected_facility_logos);
			mRecyclerViewFacIconList.setAdapter(adapter);
		}
	}
	/**
	 * Read-only adapter over an array of drawable ids: item i shows iconList[i], and the item
	 * count is the array length.
	 */
	class IconListAdapter extends RecyclerView.Adapter<IconListAdapter.IconListViewHolder>{
		public String TAG = IconListAdapter.class.getSimpleName();
		int iconList[];
		Context mContext;

		IconListAdapter(Context context, int iconList[]){
			mContext = context;
			this.iconList = iconList;
		}
		@Override
		public IconListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			// Inflated with the parent but not attached, so the parent's layout params apply and
			// RecyclerView attaches the view itself.
			View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fac_icon_list_item, viewGroup, false);
			IconListViewHolder vh = new IconListViewHolder(v);
			return vh;
		}

		@Override
		public void onBindViewHolder(IconListViewHolder holder, int i) {
			CgUtils.showLog(TAG, "BindViewHolder" + i);
			holder.iconImage.setImageResource(iconList[i]);
		}

		@Override
		public int getItemCount() {
			return iconList.length;
		}

		public class IconListViewHolder extends RecyclerView.ViewHolder{
			ImageView iconImage;

			public IconListViewHolder(View itemView) {
				super(itemView);
				iconImage = (ImageView)itemView.findViewById(R.id.icon_image);
			}

		}
	}
}
