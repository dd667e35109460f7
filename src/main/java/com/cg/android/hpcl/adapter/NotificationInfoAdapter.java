/*
 * Shows reminder notifications as list rows with a date, a name, a kilometre value, a status and a
 * Done button. Each row is inflated once, and its views are cached in a ViewHolder with Roboto
 * fonts applied when the row is created. Pressing Done opens a yes/no dialog that cannot be
 * cancelled. Yes removes the entry at that row's position from the backing list and redraws the
 * list, while No only closes the dialog. The constructor keeps the caller's list reference, so
 * removals also change the caller's list.
 */
package com.cg.android.hpcl.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.NotificationInfo;

import java.util.ArrayList;

public class NotificationInfoAdapter extends BaseAdapter{
	private Context mCtx;
	private ArrayList<NotificationInfo> mList;
	private Typeface mFontRobotRegular;
	private Typeface mFontRobotLight;

	public NotificationInfoAdapter(Context c, ArrayList<NotificationInfo> mileageList) {
		mCtx = c;
		mList = mileageList;
		// The typefaces are loaded from the app's assets once per adapter, not once per row.
		mFontRobotLight = Typeface.createFromAsset(mCtx.getAssets(), "Roboto-Light.ttf");
		mFontRobotRegular = Typeface.createFromAsset(mCtx.getAssets(), "Roboto-Regular.ttf");
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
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

	static class ViewHolder {
		TextView date;
		TextView name;
		TextView kmValue;
		TextView status;
		Button done;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		NotificationInfo data = mList.get(position);
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mCtx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.notification_info_adapter,
					null);
			holder.date = (TextView) convertView
					.findViewById(R.id.reminderDate);
			holder.name = (TextView) convertView
					.findViewById(R.id.reminderName);
			holder.kmValue = (TextView) convertView
					.findViewById(R.id.reminderKmValue);
			holder.status = (TextView) convertView
					.findViewById(R.id.reminderStatus);
			holder.done = (Button) convertView.findViewById(R.id.reminderDone);
			// Fonts are set only when the row is first built; a recycled row keeps them, so only
			// the text is rebound below.
			holder.date.setTypeface(mFontRobotRegular);
			holder.name.setTypeface(mFontRobotLight);
			holder.kmValue.setTypeface(mFontRobotRegular);
			holder.status.setTypeface(mFontRobotLight);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.date.setText(data.getDate());
		holder.name.setText(data.getName());
		holder.kmValue.setText(data.getKmValue());
		holder.status.setText(data.getStatus());
		// A new listener is attached on every bind, so the captured position matches the item this
		// recycled row currently shows.
		holder.done.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				AlertDialog.Builder alertbox = new AlertDialog.Builder(
						mCtx);
				alertbox.setMessage(mCtx.getResources().getString(
						R.string.str_are_you_sure));
				alertbox.setPositiveButton(mCtx.getResources().getString(
						R.string.str_yes), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// Removes by index, using the position captured when this row was last
						// bound. notifyDataSetChanged then rebinds the rows, so later items move
						// up one place and receive listeners with their new positions.
						mList.remove(position);
						notifyDataSetChanged();
					}
				});
				// dialog can only be closed through its buttons
				alertbox.setCancelable(false);
				alertbox.setNegativeButton(mCtx.getResources().getString(
						R.string.str_no), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				alertbox.show();
			}
		});
		return convertView;
	}
}
