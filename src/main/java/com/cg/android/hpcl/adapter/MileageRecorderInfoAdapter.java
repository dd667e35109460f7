/*
 * Shows MilageDB refuel records as rows with the date, litres refilled, odometer reading and
 * calculated average, and colours the average and an arrow icon red or green from the record's
 * colour string. Selection is kept by position: toggleSelection, selectView, getSelectedIds,
 * getSelectedCount and removeSelection work on it, and each change triggers notifyDataSetChanged.
 * remove edits the caller-supplied list in place. getView inflates mileage_info_adapter only for a
 * fresh row, caches the changing views in a ViewHolder, and rebinds the values on every call.
 */
package com.cg.android.hpcl.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.MilageDB;
import com.cg.android.hpcl.utils.CgUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MileageRecorderInfoAdapter extends BaseAdapter {
	private Context mCtx;
	private List<MilageDB> mList;
	private Typeface mFontRobotLight; 
	private Typeface mFontRobotRegular;
	/**
	 * Holds only selected positions, mapped to true; an absent key means the row is unselected.
	 */
	private SparseBooleanArray mSelectedItemsIds;
	public MileageRecorderInfoAdapter(Context context, int textViewRes, List<MilageDB> mileageList) {
		super();
		mCtx = context;
		mList = mileageList;
		mSelectedItemsIds = new SparseBooleanArray();
		mFontRobotLight = Typeface.createFromAsset(mCtx.getAssets(), "Roboto-Light.ttf");
		mFontRobotRegular = Typeface.createFromAsset(mCtx.getAssets(),"Roboto-Regular.ttf");
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public MilageDB getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	
	public void toggleSelection(int position) {	
		selectView(position, !mSelectedItemsIds.get(position));		
	}
	
	/**
	 * Deleting the key rather than storing false keeps size() equal to the selection count. For
	 * example, toggling position 2 twice leaves the array empty.
	 */
	public void selectView(int position, boolean value) {
		if (value) {
			mSelectedItemsIds.put(position, value);
		}
		else {
			mSelectedItemsIds.delete(position);
		}
		notifyDataSetChanged();
	}
	
	public int getSelectedCount() {
		return mSelectedItemsIds.size();
	}

	public SparseBooleanArray getSelectedIds() {
		return mSelectedItemsIds;
	}

	/**
	 * A new array replaces the old one, so any reference taken earlier from getSelectedIds keeps
	 * its old entries.
	 */
	public void removeSelection() {
		mSelectedItemsIds = new SparseBooleanArray();
		notifyDataSetChanged();
	}
	
	/**
	 * Removes the record by equals() from the list shared with the caller; the stored selected
	 * positions are not shifted.
	 */
	public void remove(MilageDB milage){	
		mList.remove(milage);
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		MilageDB data = mList.get(position);
		if (convertView == null) {

			holder = new ViewHolder();

			LayoutInflater inflater = (LayoutInflater) mCtx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.mileage_info_adapter, null);

			holder.date= (TextView)convertView.findViewById(R.id.mileageAdapterDate);
			holder.ltrValue= (TextView)convertView.findViewById(R.id.mileageAdapterLtrValue);
			holder.kmValue= (TextView)convertView.findViewById(R.id.mileageAdapterKmValue);
			holder.mileageValue= (TextView)convertView.findViewById(R.id.mileageAdapterMileageValue);
			holder.arrow= (ImageView)convertView.findViewById(R.id.mileageAdaptericon);
			
			// These label views are styled once at inflation and not kept in the holder, because
			// their text does not change from row to row.
			TextView mileage= (TextView)convertView.findViewById(R.id.mileageAdapterMileageText);
			mileage.setTypeface(mFontRobotLight);
			TextView kmPerLtr= (TextView)convertView.findViewById(R.id.mileageAdapterKmperLtr);
			kmPerLtr.setTypeface(mFontRobotLight);
			TextView ltrValueText= (TextView)convertView.findViewById(R.id.mileageAdapterLtrText);
			ltrValueText.setTypeface(mFontRobotLight);
			TextView kmValueText= (TextView)convertView.findViewById(R.id.mileageAdapterKmText);
			kmValueText.setTypeface(mFontRobotLight);
			
			holder.date.setTypeface(mFontRobotLight);
			holder.ltrValue.setTypeface(mFontRobotLight);
			holder.kmValue.setTypeface(mFontRobotLight);
			holder.mileageValue.setTypeface(mFontRobotLight);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(data.getDate());

		DateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
		String formatedDate = sdf.format(c.getTime());
		holder.date.setText(formatedDate);
		holder.ltrValue.setText(String.valueOf(data.getFuelRefilled()));
		holder.kmValue.setText(String.valueOf(data.getCurrentReading()));
		// Formatted to two decimals in the default locale; for example, an average of 14.456 shows
		// as 14.46.
		holder.mileageValue.setText(String.format("%.2f",data.getAverageCalculated()));
		// A null colour and any value other than the str_red resource text both give green; only
		// an exact match gives red.
		if (data.getColor() == null) {
			CgUtils.showLog("Mileage", "+data.getColor().toString() is null");
			holder.arrow.setImageDrawable(mCtx.getResources().getDrawable(R.drawable.green_arrow));
			holder.mileageValue.setTextColor(mCtx.getResources().getColor(R.color.hpcl_green));
		} else if (data.getColor().equals(mCtx.getResources().getString(R.string.str_red))) {
			holder.arrow.setImageDrawable(mCtx.getResources().getDrawable(R.drawable.red_arrow));
			holder.mileageValue.setTextColor(mCtx.getResources().getColor(R.color.hpcl_red));
		} else {
			holder.arrow.setImageDrawable(mCtx.getResources().getDrawable(R.drawable.green_arrow));
			holder.mileageValue.setTextColor(mCtx.getResources().getColor(R.color.hpcl_green));
		}
		return convertView;
	}
	
	static class ViewHolder {
		TextView date;
		TextView ltrValue;
		TextView kmValue;
		TextView mileageValue;
		ImageView arrow;
	}
}
