/*
 * Fills the navigation drawer rows from two parallel lists, labels and drawable ids, and sends
 * each tap to the Context, which must implement FragmentDrawerListener or the click throws
 * ClassCastException. The boolean remember_password in default shared preferences drives the
 * layout. When it is false, getItemCount hides the last entry, rows 0 to 5 turn gray and row 14
 * reads the about text. When it is true, every entry shows, rows 0 to 5 are white and row 14 reads
 * the profile text. The flag is read on every bind and count, so a change shows once the adapter
 * is refreshed.
 */
package com.cg.android.hpcl;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class NavigationRecyclerViewAdapter extends RecyclerView.Adapter<NavigationRecyclerViewAdapter.NavigationViewHolder> {
    ArrayList<String> menuList = new ArrayList<>();
    ArrayList<Integer> menuIcon = new ArrayList<>();
    Context mContext = null;

    private DrawerLayout mDrawerLayout;
    FragmentDrawerListener fragmentDrawerListener;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private SharedPreferences sharedPreferences;
    private Typeface mFont;

    public NavigationRecyclerViewAdapter(Context mContext, ArrayList menuList, ArrayList menuIcon) {
        this.mContext = mContext;
        // The lists are kept by reference, so changes by the caller show on the next bind;
        // menuIcon needs an entry for every shown position.
        this.menuList = menuList;
        this.menuIcon = menuIcon;

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        sharedPreferencesEditor = sharedPreferences.edit();
        // Loaded once per adapter and reused for every row.
        mFont = Typeface.createFromAsset(mContext.getAssets(), "Roboto-Light.ttf");
    }

    @Override
    public NavigationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item_recyclerview, viewGroup, false);
        NavigationViewHolder navigationViewHolder = new NavigationViewHolder(view);
        return navigationViewHolder;
    }

    @Override
    public void onBindViewHolder(NavigationViewHolder holder, final int position) {
        // Holders are recycled, so each bind resets text, icon and background before the switch
        // adjusts them; this keeps the white background of rows 14 and 15 from leaking into other
        // rows.
        holder.txtMenu.setTypeface(mFont);
        holder.txtMenu.setText(menuList.get(position).toString());
        holder.imgMenu.setImageDrawable(mContext.getResources().getDrawable(menuIcon.get(position)));
        holder.layoutDetail.setBackgroundResource(R.drawable.list_selector);

        // Positions outside 0 to 15 get no text color here and keep whatever color the recycled
        // holder last had.
        switch (position) {
            case 0:
                if (!sharedPreferences.getBoolean("remember_password", false)) {
                    holder.txtMenu.setTextColor(Color.GRAY);
                } else {
                    holder.txtMenu.setTextColor(Color.WHITE);
                }
                break;
            case 1:
                if (!sharedPreferences.getBoolean("remember_password", false)) {
                    holder.txtMenu.setTextColor(Color.GRAY);
                } else {
                    holder.txtMenu.setTextColor(Color.WHITE);
                }
                break;
            case 2:
                if (!sharedPreferences.getBoolean("remember_password", false)) {
                    holder.txtMenu.setTextColor(Color.GRAY);
                } else {
                    holder.txtMenu.setTextColor(Color.WHITE);
                }
                break;
            case 3:
                if (!sharedPreferences.getBoolean("remember_password", false)) {
                    holder.txtMenu.setTextColor(Color.GRAY);
                } else {
                    holder.txtMenu.setTextColor(Color.WHITE);
                }
                break;
            case 4:
                if (!sharedPreferences.getBoolean("remember_password", false)) {
                    holder.txtMenu.setTextColor(Color.GRAY);
                } else {
                    holder.txtMenu.setTextColor(Color.WHITE);
                }
                break;
            case 5:
                if (!sharedPreferences.getBoolean("remember_password", false)) {
                    holder.txtMenu.setTextColor(Color.GRAY);
                } else {
                    holder.txtMenu.setTextColor(Color.WHITE);
                }
                break;
            // Rows 6 to 13 are white whatever the flag.
            case 6:
                holder.txtMenu.setTextColor(Color.WHITE);
                break;
            case 7:
                holder.txtMenu.setTextColor(Color.WHITE);
                break;
            case 8:
                holder.txtMenu.setTextColor(Color.WHITE);
                break;
            case 9:
                holder.txtMenu.setTextColor(Color.WHITE);
                break;
            case 10:
                holder.txtMenu.setTextColor(Color.WHITE);
                break;
            case 11:
                holder.txtMenu.setTextColor(Color.WHITE);
                break;
            case 12:
                holder.txtMenu.setTextColor(Color.WHITE);
                break;
            case 13:
                holder.txtMenu.setTextColor(Color.WHITE);
                break;
            case 14:
                if (!sharedPreferences.getBoolean("remember_password", false)) {
                    holder.layoutDetail.setBackgroundResource(R.drawable.list_selector_white);
                    holder.txtMenu.setTextColor(Color.BLACK);
                    // Replaces the label taken from menuList for this row.
                    holder.txtMenu.setText(mContext.getResources().getString(R.string.str_about_hpcl));
                } else {
                    holder.txtMenu.setTextColor(Color.BLACK);
                    holder.layoutDetail.setBackgroundResource(R.drawable.list_selector_white);
                    holder.txtMenu.setText(mContext.getResources().getString(R.string.str_my_profile));
                }
                break;
            case 15:
                // With 16 entries, this row exists only while the flag is true, since the count
                // otherwise drops to 15.
                holder.layoutDetail.setBackgroundResource(R.drawable.list_selector_white);
                holder.txtMenu.setTextColor(Color.BLACK);
                break;
            default:
                break;
        }
        // The listener is set anew on each bind and reports the position it was bound at.
        holder.layoutDetail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ((FragmentDrawerListener) mContext).onDrawerItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        int itemCount;
        // E.g. 16 entries give 15 rows when the flag is false and 16 when it is true.
        if (!sharedPreferences.getBoolean("remember_password", false)) {
            itemCount = menuList.size() - 1;
        } else {
            itemCount = menuList.size();
        }
        return itemCount;
    }

    /**
     * Non-static inner holder that looks up the label, icon and clickable container once per
     * inflated row.
     */
    public class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView txtMenu;
        ImageView imgMenu;
        LinearLayout layoutDetail;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            txtMenu = (TextView) itemView.findViewById(R.id.txt_Menu);
            imgMenu = (ImageView) itemView.findViewById(R.id.img_Menu);
            layoutDetail = (LinearLayout) itemView.findViewById(R.id.linearLayout_navigationAdapter);
        }
    }
}
