/*
 * Adapts a list of NotificationEntity objects to card rows for an AdapterView, showing each
 * entity's title and message. The title uses a Roboto Light typeface, loaded from assets once in
 * the constructor and reused for every row.
 */
package com.cg.android.hpcl.notifications;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cg.android.hpcl.R;

import java.util.ArrayList;

@SuppressLint("ResourceAsColor")
public class NotificationListAdapter extends BaseAdapter {
    private ArrayList<NotificationEntity> arrayListData;
    private Context context;
    NotificationEntity notificationData;
    /**
     * One holder object serves every row. It is created only when a new row view is inflated, and
     * its view fields are looked up again on each getView call instead of being stored with the
     * row.
     */
    private ViewHolder holder;

    public NotificationListAdapter(ArrayList<NotificationEntity> notificationData, Context context) {
        this.arrayListData = notificationData;
        this.context = context;
        // Typeface.createFromAsset throws if the font file is absent from assets, so construction
        // fails in that case.
        mFont = Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf");
    }

    @Override
    public int getCount() {
        return arrayListData.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root leaves the row layout's root layout parameters without a
            // parent to apply them.
            convertView = inflater.inflate(R.layout.notification_list_adapter, null);
        }
        holder.layoutNotification = (CardView)convertView.findViewById(R.id.main_layout);
        holder.textNotificationText = (TextView) convertView.findViewById(R.id.notificationText);
        holder.textNotificationMsg = (TextView) convertView.findViewById(R.id.notificationMsg);
        // Kept in a field, so it always holds the entity of the most recently bound row.
        notificationData = arrayListData.get(position);

        holder.textNotificationText.setText(notificationData.getTitle());
        holder.textNotificationMsg.setText(notificationData.getMessage());
        holder.textNotificationText.setTypeface(mFont);

        return convertView;
    }

    private Typeface mFont;

    public static class ViewHolder {
        CardView layoutNotification;
        TextView textNotificationText;
        TextView textNotificationMsg;
    }
}
