/*
 * Presents InsuranceDB records as rows that show formatted expiry and renewal dates, and tracks a
 * set of selected row positions for multi-select actions. The selection lives in a
 * SparseBooleanArray keyed by position. toggleSelection and selectView edit it, getSelectedIds and
 * getSelectedCount expose it, removeSelection clears it, and each change calls
 * notifyDataSetChanged so the list redraws. remove drops an item from the backing list, which the
 * adapter shares with its caller.
 */
package com.cg.android.hpcl.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.InsuranceDB;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class InsuranceAdapter extends ArrayAdapter<InsuranceDB> {
	private Context mCtx;
	private List<InsuranceDB> mList;
	private Typeface mFontRobotRegular;
	private Typeface mFontRobotThin;
	private Typeface mFontRobotLight;
	private SparseBooleanArray mSelectedItemsIds;
	/**
	 * Static, so it holds the list size recorded by the most recently constructed instance.
	 */
	static int loop;
	static Calendar newDate;
	View display;

	public InsuranceAdapter(Context context, int textViewRes, List<InsuranceDB> insuranceList) {
		super(context, textViewRes, insuranceList);

		mCtx = context;
		mList = insuranceList;
		loop = mList.size();
		mSelectedItemsIds = new SparseBooleanArray();
		mFontRobotRegular = Typeface.createFromAsset(mCtx.getAssets(),"Roboto-Regular.ttf");
		mFontRobotThin = Typeface.createFromAsset(mCtx.getAssets(),"Roboto-Thin.ttf");
		mFontRobotLight = Typeface.createFromAsset(mCtx.getAssets(),"Roboto-Light.ttf");

	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public InsuranceDB getItem(int position) {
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
		// An absent position reads as false, so the first toggle selects a row and the second
		// deselects it.
		selectView(position, !mSelectedItemsIds.get(position));		
	}

	@Override
	public void remove(InsuranceDB insurance) {	
		mList.remove(insurance);
		notifyDataSetChanged();
	}
	
	/**
	 * Only true entries are stored, and deselecting deletes the key, so size() equals the number
	 * of selected rows. For example, selecting 0 and 3 and then deselecting 0 leaves a count of 1.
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

	/**
	 * Returns the live array, not a copy. After removeSelection, a reference the caller took
	 * earlier keeps the old entries, because a new array replaces the field.
	 */
	public SparseBooleanArray getSelectedIds() {
		return mSelectedItemsIds;
	}

	public void removeSelection() {
		mSelectedItemsIds = new SparseBooleanArray();
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		InsuranceDB data = mList.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.info_adapter, null);
			// display ends up holding the most recently inflated row of this adapter.
			display =convertView;
			holder.expiryDate = (TextView)convertView.findViewById(R.id.reminderDate);				
			holder.renewalDate = (TextView)convertView.findViewById(R.id.renewalDate);
			holder.layout = (LinearLayout)convertView.findViewById(R.id.insurenceAdapterLayout);
			holder.reminderName= (TextView)convertView.findViewById(R.id.reminderName);
			holder.renewalStatus = (TextView)convertView.findViewById(R.id.renewalStatus);
			holder.expiryDate.setTypeface(mFontRobotLight);
			holder.renewalDate.setTypeface(mFontRobotLight);
			holder.reminderName.setTypeface(mFontRobotThin);
			holder.renewalStatus.setTypeface(mFontRobotLight);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();			
		}
		
		// Both dates are stored as epoch milliseconds, and one Calendar is reused for the two of
		// them in the device's default time zone.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(data.getExpiryDate());
		
		// The pattern gives a two-digit day, a short month name and a four-digit year, with month
		// names in the default locale.
		DateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
		String formatedDate = sdf.format(c.getTime());
		holder.expiryDate.setText(formatedDate);
		
		c.setTimeInMillis(data.getRenewalDate());
		
		DateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
		formatedDate = sdf1.format(c.getTime());
		holder.renewalDate.setText(formatedDate);
		
		return convertView;

	}

	static class ViewHolder {
		LinearLayout layout;
		TextView expiryDate;		
		TextView renewalDate;
		TextView renewalStatus;
		TextView reminderName;
	}
}
