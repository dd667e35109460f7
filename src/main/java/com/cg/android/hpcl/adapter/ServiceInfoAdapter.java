/*
 * Lists vehicle service records as rows showing the service date and the odometer reading followed
 * by a kilometre suffix. It keeps the caller's list in mList and overrides count, item lookup and
 * removal to work on that list. Multi-selection is tracked by position in a SparseBooleanArray,
 * and each change to it triggers notifyDataSetChanged. Rows are built from service_tuple once and
 * reused through a ViewHolder tag.
 */
package com.cg.android.hpcl.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.ServiceDB;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ServiceInfoAdapter extends ArrayAdapter<ServiceDB> {
	private Context mCtx;
	private List<ServiceDB> mList;
	private SparseBooleanArray mSelectedItemsIds;
	private Typeface mFontRobotoThin;
	private Typeface mFontRobotRegular;

	public ServiceInfoAdapter(Context c, int txtViewResourceId,
			List<ServiceDB> vehicleList) {
		super(c, txtViewResourceId, vehicleList);
		mCtx = c;
		mList = vehicleList;
		// loop is static, so it is shared by all instances and holds the list size seen by the
		// most recently constructed adapter. It is not updated when items are removed.
		loop =  mList.size();
		mSelectedItemsIds = new SparseBooleanArray();
		mFontRobotRegular = Typeface.createFromAsset(mCtx.getAssets(),
				"Roboto-Regular.ttf");
		mFontRobotoThin = Typeface.createFromAsset(mCtx.getAssets(),
				"Roboto-Thin.ttf");
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public ServiceDB getItem(int position) {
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
		// An unselected position reads as false, so toggling it selects it, and toggling it again
		// deletes its key.
		selectView(position, !mSelectedItemsIds.get(position));
	}

	@Override
	public void remove(ServiceDB service) {
		mList.remove(service);
		notifyDataSetChanged();
	}

	public void selectView(int position, boolean value) {
		// Only true values are stored; passing false deletes the key, which keeps getSelectedCount
		// equal to the number of selected rows.
		if (value)
			mSelectedItemsIds.put(position, value);
		else
			mSelectedItemsIds.delete(position);
		notifyDataSetChanged();
	}

	public int getSelectedCount() {
		return mSelectedItemsIds.size();
	}

	public SparseBooleanArray getSelectedIds() {
		return mSelectedItemsIds;
	}

	public void removeSelection() {
		mSelectedItemsIds = new SparseBooleanArray();
		notifyDataSetChanged();
	}

	View display;
	static int loop;
	static Calendar newDate;

	static class ViewHolder {
		TextView serviceDate;
		TextView renewalDate;
		TextView serviceReading;
		TextView service;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ServiceDB data = mList.get(position);
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mCtx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.service_tuple, null);
			display = convertView;
			holder.serviceReading = (TextView) convertView
					.findViewById(R.id.serviceReadingValue);
			// The date value view is cached as renewalDate and the reading value view as
			// serviceReading. serviceDate and service hold the other two views, which receive
			// fonts but no text in this method.
			holder.renewalDate = (TextView) convertView
					.findViewById(R.id.serviceDateValue);
			holder.serviceDate = (TextView) convertView
					.findViewById(R.id.serviceDate);
			holder.service = (TextView) convertView
					.findViewById(R.id.serviceReading);
			holder.serviceReading.setTypeface(mFontRobotoThin);
			holder.renewalDate.setTypeface(mFontRobotoThin);
			holder.serviceDate.setTypeface(mFontRobotRegular);
			holder.service.setTypeface(mFontRobotRegular);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Calendar c = Calendar.getInstance();
		// The service date is stored as epoch milliseconds. The Calendar turns it into a Date,
		// which is formatted as dd-MMM-yyyy.
		c.setTimeInMillis(data.getServiceDate());
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
		String formatedDate = sdf.format(c.getTime());
		holder.renewalDate.setText(formatedDate);
		// The reading is converted with String.valueOf, and the kms string resource is appended
		// directly with no separator. A reading of 1200 therefore shows as 1200 immediately
		// followed by that string.
		holder.serviceReading.setText(String.valueOf(data.getServiceReading())
				+ mCtx.getResources().getString(R.string.str_kms));
		return convertView;
	}
}
