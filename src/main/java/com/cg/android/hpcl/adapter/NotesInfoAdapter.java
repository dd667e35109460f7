/*
 * Binds a list of NotesDB entries to list rows, each showing the note text and its date formatted
 * as day-month-year. Row views are inflated once and then reused through a ViewHolder kept in the
 * view's tag, so findViewById runs only on new rows. A SparseBooleanArray keyed by row position
 * tracks multi-selection. toggleSelection and selectView add or drop a position, getSelectedIds
 * and getSelectedCount expose the selection, and removeSelection clears it. Each of these changes
 * calls notifyDataSetChanged so the list redraws.
 */
package com.cg.android.hpcl.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.NotesDB;
import com.cg.android.hpcl.database.PucDB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NotesInfoAdapter extends BaseAdapter {
	private Context mCtx;
	private List<NotesDB> mList;
	/**
	 * Holds only selected positions, mapped to true; a deselected position is deleted rather than
	 * stored as false, so size() equals the number of selected rows.
	 */
	private SparseBooleanArray mSelectedItemsIds;
	private Typeface mFontRobotRegular;
	private Typeface mFontRobotThin;
	private Typeface mFontRobotLight;

	public NotesInfoAdapter(Context c, ArrayList<NotesDB> insuranceList) {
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
	public NotesDB getItem(int position) {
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

	/**
	 * SparseBooleanArray.get returns false for a position that has no entry, so toggling an
	 * untouched row selects it and toggling a selected row removes it.
	 */
	public void toggleSelection(int position) {
		selectView(position, !mSelectedItemsIds.get(position));
	}

	public void remove(PucDB insurance) {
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
		// Returns the live map, not a copy, and removeSelection swaps in a new object, so a
		// reference obtained earlier keeps the old selection.
		return mSelectedItemsIds;
	}

	public void removeSelection() {
		mSelectedItemsIds = new SparseBooleanArray();
		notifyDataSetChanged();
	}

	View display;
	static Calendar newDate;

	static class ViewHolder {
		TextView notes;
		TextView date;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NotesDB data = (NotesDB) mList.get(position);
		ViewHolder holder;
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// two TextViews are cached in a ViewHolder. A recycled row reuses the holder from its tag
		// instead.
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mCtx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.notes_info_adapter, null);
			display = convertView;
			holder.date = (TextView) convertView.findViewById(R.id.notesDate);
			holder.notes = (TextView) convertView
					.findViewById(R.id.notesDiscription);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.notes.setText(data.getNotes());
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
		String formatedDate = sdf.format(c.getTime());
		// The stored date is read as epoch milliseconds. It is formatted with a two-digit day, a
		// short month name in the default locale and a four-digit year.
		c.setTimeInMillis(data.getDate());
		SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
		formatedDate = sdf1.format(c.getTime());
		holder.date.setText(formatedDate);

		return convertView;
	}

}
