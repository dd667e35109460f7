/*
 * Lists PUC reminder records as rows showing two formatted dates: an expiry date computed from the
 * stored date, and the stored date itself as the renewal date. It extends ArrayAdapter but
 * overrides count, item lookup and removal to work directly on the list reference kept in mList.
 * Rows are inflated from info_adapter once and reused through a ViewHolder tag, with fonts set
 * when each row is created. Selection is kept in a SparseBooleanArray keyed by position, which
 * toggleSelection, selectView and removeSelection change before calling notifyDataSetChanged.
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
import com.cg.android.hpcl.database.PucDB;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PUCAdapter extends ArrayAdapter<PucDB> {
	private Context mCtx;
	private PucDB eliminatedData;
	private List<PucDB> mList;
	private SparseBooleanArray mSelectedItemsIds;
	private Typeface mFontRobotRegular;
	private Typeface mFontRobotThin;

	private Typeface mFontRobotLight;

	public PUCAdapter(Context c, int txtViewResourceId,
			List<PucDB> insuranceList) {
		// The same list is handed to the superclass and stored in mList, so both refer to the same
		// entries.
		super(c, txtViewResourceId, insuranceList);

		mCtx = c;
		mList = insuranceList;
		mSelectedItemsIds = new SparseBooleanArray();
		mFontRobotRegular = Typeface.createFromAsset(mCtx.getAssets(),
				"Roboto-Regular.ttf");
		mFontRobotThin = Typeface.createFromAsset(mCtx.getAssets(),
				"Roboto-Thin.ttf");
		mFontRobotLight = Typeface.createFromAsset(mCtx.getAssets(),
				"Roboto-Light.ttf");
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public PucDB getItem(int position) {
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

	@Override
	public void remove(PucDB insurance) {
		// List.remove(Object) drops the first entry equal to the argument, and the adapter then
		// redraws.
		mList.remove(insurance);
		notifyDataSetChanged();
	}

	public void selectView(int position, boolean value) {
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
		// Replaces the map rather than clearing it, so a SparseBooleanArray returned earlier by
		// getSelectedIds keeps its old contents.
		mSelectedItemsIds = new SparseBooleanArray();
		notifyDataSetChanged();
	}

	View display;
	static Calendar newDate;

	static class ViewHolder {
		TextView reminderName;
		TextView expiryDate;
		TextView renewalDate;
		TextView renewalStatus;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// expiryDate holds the record's stored date and fills the renewalDate view. exDate holds
		// the value returned by getExpiryDate and fills the expiryDate view.
		final Calendar expiryDate = Calendar.getInstance();
		final Calendar exDate = Calendar.getInstance();

		PucDB data = mList.get(position);
		expiryDate.setTimeInMillis(data.getDate());
		// getExpiryDate receives the stored epoch-millisecond date and returns another millisecond
		// value, which is shown as the expiry.
		exDate.setTimeInMillis(data.getExpiryDate(data.getDate()));
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mCtx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.info_adapter, null);
			display = convertView;
			holder.expiryDate = (TextView) convertView
					.findViewById(R.id.reminderDate);
			holder.renewalDate = (TextView) convertView
					.findViewById(R.id.renewalDate);
			holder.reminderName = (TextView) convertView
					.findViewById(R.id.reminderName);
			holder.renewalStatus = (TextView) convertView
					.findViewById(R.id.renewalStatus);
			// Fonts are applied only at creation; recycled rows keep them and only have their date
			// text rebound.
			holder.expiryDate.setTypeface(mFontRobotLight);
			holder.renewalDate.setTypeface(mFontRobotLight);
			holder.reminderName.setTypeface(mFontRobotThin);
			holder.renewalStatus.setTypeface(mFontRobotLight);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Both dates use the same pattern: a two-digit day, a short month name in the default
		// locale and a four-digit year.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
		String formatedDate = sdf.format(exDate.getTime());
		holder.expiryDate.setText(formatedDate);
		SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
		formatedDate = sdf1.format(expiryDate.getTime());
		holder.renewalDate.setText(formatedDate);
		return convertView;
	}
}
