/*
 * Binds a list of ClosestStoreTable rows to list items that show a city and a state code, in
 * Roboto fonts loaded from assets once per adapter. getView inflates hpoutlet_info_adapter only
 * when no recycled view is offered, caches its text views in a ViewHolder tag, and then rebinds
 * the text on every call.
 */
package com.cg.android.hpcl.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.ClosestStoreTable;

import java.util.List;

public class HpOutletInfoAdapter extends BaseAdapter {
	private Context mCtx;
	private List<ClosestStoreTable> mList;
	private Typeface mFontRobotLight; 
	private Typeface mFontRobotRegular;

	public HpOutletInfoAdapter(Context context, List<ClosestStoreTable> mileageList) {
		super();
		mCtx = context;
		mList = mileageList;
		mFontRobotLight = Typeface.createFromAsset(mCtx.getAssets(), "Roboto-Light.ttf");
		mFontRobotRegular = Typeface.createFromAsset(mCtx.getAssets(),"Roboto-Regular.ttf");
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
		// The position doubles as the id, so ids shift when items are added or removed.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		ClosestStoreTable data = mList.get(position);
		// Fonts are applied only at inflation. Recycled views keep them, so only the text is reset
		// below.
		if (convertView == null) {

			holder = new ViewHolder();

			LayoutInflater inflater = (LayoutInflater) mCtx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.hpoutlet_info_adapter,
					null);

			// The view with id outletName is held as address and receives the city; outletAddress
			// is held as name and receives the state code.
			holder.address= (TextView)convertView.findViewById(R.id.outletName);
			holder.name= (TextView)convertView.findViewById(R.id.outletAddress);
			holder.address.setTypeface(mFontRobotLight); 
			holder.name.setTypeface(mFontRobotRegular);
			// The stateString label is styled once and not kept in the holder, because this
			// adapter never changes its text.
			TextView stateString= (TextView)convertView.findViewById(R.id.stateString);
			stateString.setTypeface(mFontRobotRegular);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.address.setText(data.getCity());
		holder.name.setText(data.getStateCode());
		return convertView;
	}
	
	static class ViewHolder {
		TextView address;
		TextView name;
	}
}
