/*
 * Lists VehicleDetailDB entries as blue rows showing model, make and registration number, with
 * make text that shrinks when the model or make wraps. getView inflates the row layout when no
 * view is recycled and records the make text's original pixel size in the ViewHolder. On every
 * bind it restores that size and registers a one-shot layout listener, which measures line counts
 * after layout and reduces the size. The class-level onGlobalLayout acts on whichever holder was
 * bound last.
 */
package com.cg.android.hpcl.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;

import java.util.List;

public class MyProfileVehicleListAdapter extends BaseAdapter implements ViewTreeObserver.OnGlobalLayoutListener{
	private static String TAG=MyProfileVehicleListAdapter.class.getSimpleName();
	private static SharedPreferences sharedPreferences;
	private static SharedPreferences.Editor sharedPreferencesEditor;
	private Context mCtx;
	private List<VehicleDetailDB> mList;
	/**
	 * holder is shared across calls and refers to the row most recently bound; the adapter-level
	 * layout listener reads it whenever it runs.
	 */
	ViewHolder holder=null;
	private Typeface mFont,mFontThin;
	public MyProfileVehicleListAdapter(Context context,List<VehicleDetailDB> vehicleInfoList){
		// These preference objects are static, so each new adapter replaces them for every
		// instance.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		sharedPreferencesEditor = sharedPreferences.edit();
		
		CgUtils.showLog(TAG,"MyProfileVehicleListAdapter called");
		mCtx=context;
		mList=vehicleInfoList;
		mFont = Typeface.createFromAsset(mCtx.getAssets(), "Roboto-Light.ttf");
		mFontThin=Typeface.createFromAsset(mCtx.getAssets(), "Roboto-Thin.ttf");
		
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
	public View getView(int position, View convertView, ViewGroup parent) {
		getItemViewType(position);
		if (convertView == null) {
			CgUtils.showLog(TAG,"in convertView == null");
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.myprofile_vehicle_list_adapter,null);
			holder.modelId=(TextView) convertView.findViewById(R.id.modelId);
			holder.makeId=(TextView) convertView.findViewById(R.id.makeId);
			holder.registrationNumber=(TextView) convertView.findViewById(R.id.registrationNumber);
			holder.layout=(LinearLayout) convertView.findViewById(R.id.layout);
			holder.modelId.setTypeface(mFont);
			holder.makeId.setTypeface(mFontThin);
			holder.registrationNumber.setTypeface(mFont);
			// Captured once per inflated row as the baseline size that every rebind restores.
			holder.makeTextSize = holder.makeId.getTextSize();

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			}
		
		// Shrink the make text once the layout shows it wraps onto several lines
		holder.makeId.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.makeTextSize);
		// Final copies let the listener act on this row even after the shared holder field has
		// moved on to another row.
		final ViewHolder rowHolder = holder;
		final View rowView = convertView;
		convertView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
	        
			@Override
			public void onGlobalLayout(){
				// The listener removes itself on its first run, so each registration shrinks the
				// text at most once per bind.
				rowView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				// Both checks can fire. With a 42px baseline, a wrapped model gives 40px, and if
				// the make text also spans more than one line it drops to 38px.
				if(rowHolder.modelId.getLineCount() > 1){
			    	rowHolder.makeId.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowHolder.makeId.getTextSize() - 2);
			    }
			    if(rowHolder.makeId.getLineCount() > 1){
			    	rowHolder.makeId.setTextSize(TypedValue.COMPLEX_UNIT_PX, rowHolder.makeId.getTextSize() - 2);
			    }
	        }
	    });
		
		CgUtils.showLog(TAG,"mList.get(position).getModel_id() "+mList.get(position).getModel_id());
		holder.modelId.setText(String.valueOf(mList.get(position).getModel_id()));
		holder.makeId.setText(String.valueOf(mList.get(position).getMake_id()));
		holder.registrationNumber.setText(String.valueOf(mList.get(position).getRegistration_no()));
	
		// Row colours are set on every bind: a blue background with white model and make text.
		holder.layout.setBackgroundColor(mCtx.getResources().getColor(R.color.hpcl_blue));
		holder.modelId.setTextColor(Color.WHITE);
		holder.makeId.setTextColor(Color.WHITE);
		return convertView;
	}

	static class ViewHolder {
		TextView modelId;
		TextView makeId;
		TextView registrationNumber;
		LinearLayout layout;
		float makeTextSize;

	}
	/**
	 * Works on the shared holder, that is, the last row bound. A wrapped model shrinks both the
	 * make text and the model text by 2px.
	 */
	@Override
	public void onGlobalLayout(){
		if(holder.modelId.getLineCount() > 1){
	    	holder.makeId.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.makeId.getTextSize() - 2);
	    }
	    if(holder.modelId.getLineCount() > 1){
	    	holder.modelId.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.modelId.getTextSize() - 2);
	    }
    }
}
