/*
 * Shows a fixed list of notification categories from a string-array resource in a RecyclerView. On
 * a tap it records the chosen category in the static CgUtils.categoryType and asks the hosting
 * NotificationActivity to swap in a NotificationScreen. The inner adapter binds each array entry
 * to a row and picks that row's icon by position. The order of the resource array must therefore
 * match both the icon switch and the category numbers set on click. The swap goes through the
 * activity's switchContent with the tag "NotificationScreen", the same tag the activity's back
 * handling looks up.
 */
package com.cg.android.hpcl.notifications;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.utils.SimpleDividerItemDecoration;

public class MainNotificationFragment extends Fragment {

    static Fragment newContent = null;
    /**
     * Static, so the last tag set by a click is shared by every instance of this fragment.
     */
    static String backPressedTag;


    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private String[] myDataset;
    /**
     * Neither parameter reaches the fragment; it only gets an empty argument Bundle, so the result
     * matches the no-argument constructor with empty arguments.
     */
    public static MainNotificationFragment newInstance(String param1, String param2) {
        MainNotificationFragment fragment = new MainNotificationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process restart.
     */
    public MainNotificationFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.main_notification_fragment, container,
                false);
        // The labels come from this resource array, and its length sets the row count. Positions 0
        // to 3 are tied to the icons in the adapter and to the category numbers set in the click
        // handler.
        myDataset = getResources().getStringArray(R.array.
                main_notification_list_items);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.main_notificatin_list);
        // Lets RecyclerView skip re-measuring itself when item contents change; this holds because
        // the list is a fixed resource array.
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(
                new SimpleDividerItemDecoration(getResources()));

        mAdapter = new MainNotificationListAdapter(getActivity(), myDataset);
        mRecyclerView.setAdapter(mAdapter);


        // The callback receives the tapped view and a position, which the switch below treats as
        // the row index into the resource array.
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        // The category is position plus one, so position 0 gives 1 and position 3
                        // gives 4. Any other position leaves CgUtils.categoryType at its previous
                        // value, but the screen still opens.
                        switch (position){
                            case 0:
                                CgUtils.categoryType = 1;
                                break;
                            case 1:
                                CgUtils.categoryType = 2;
                                break;
                            case 2:
                                CgUtils.categoryType = 3;
                                break;
                            case 3:
                                CgUtils.categoryType = 4;
                                break;
                        }
                        // No arguments are attached to the new fragment; the only category
                        // information set here is the static CgUtils.categoryType, which is
                        // assigned before the switch.
                        Fragment newContent = new NotificationScreen();
                        backPressedTag = "NotificationScreen";
                        // getActivity() returns null once the fragment is detached; switchFragment
                        // then does nothing.
                        switchFragment(getActivity(), newContent, backPressedTag);

                    }
                })
        );


        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Only acts when the context is a NotificationActivity. For a null context or any other host,
     * the tap has no effect.
     */
    private static void switchFragment(Context activity, Fragment newContent, String backPressedTag) {
        if (activity != null && (activity instanceof NotificationActivity)) {
            NotificationActivity ra = (NotificationActivity) activity;
            ra.switchContent(newContent, backPressedTag);
        }
    }

    /**
     * Non-static inner class, so each adapter keeps a reference to the enclosing fragment. It is
     * built with the activity as its context, which it uses to load drawables.
     */
    class MainNotificationListAdapter extends RecyclerView.Adapter<MainNotificationListAdapter.ViewHolder> {
        private String[] mDataset;
        private Context context;

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView mTextView;
            public ImageView mImageView;
            public LinearLayout itemLayout;

            public ViewHolder(View v) {
                super(v);
                mTextView = (TextView) v.findViewById(R.id.outlet_menu_text);
                mImageView = (ImageView) v.findViewById(R.id.outlet_menu_image);
                itemLayout = (LinearLayout) v.findViewById(R.id.outlet_menu_layout);
            }
        }

        // Provide a suitable constructor (depends on the kind of dataset)
        public MainNotificationListAdapter(Context con, String[] myDataset) {
            context = con;
            mDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_hpcl_list_item, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            holder.mTextView.setText(mDataset[position]);
            // Icons are chosen by row position, not by the label text. Only positions 0 to 3 set a
            // drawable here, so a row at any later index keeps whatever image its holder last
            // showed.
            switch (position){
                case 0:
                    holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.dash_option_safety_msg));
                    break;
                case 1:
                    holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.dash_option_promotion));
                    break;
                case 2:
                    holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.dash_option_offers));
                    break;
                case 3:
                    holder.mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.dash_new_at_hpcl));
                    break;
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.length;
        }
    }
}
