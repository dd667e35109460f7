/*
 * Shows the saved routes from RouteDB in a RecyclerView, where tapping a row expands or collapses
 * its action area, and has a button that opens RouteOutletFragment to plan a new route. The open
 * rows are tracked in the static selectedRoutes, keyed by adapter position. The touch listener
 * toggles its entries, onBindViewHolder reads them to show or hide each row's llExpandArea, and
 * the delete button renumbers them. onBindViewHolder gives each row's edit, delete and share
 * buttons the row position as their view id, and their listeners read it back to find the RouteDB.
 * Navigation goes through switchFragment, which hands the new fragment and a back-stack tag to the
 * hosting OutletActivity.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.RouteDB;
import com.cg.android.hpcl.myhpcl.LoginFragment;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.utils.SimpleDividerItemDecoration;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RouteListFragment extends Fragment {


    private static final String TAG = RouteListFragment.class.getSimpleName();
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private List<RouteDB> rList = new ArrayList<>();
    private Button floatingButton;
    /**
     * These are static and shared by every instance; each navigation action overwrites them just
     * before calling switchFragment, so they hold only the most recent target.
     */
    static String backPressedTag;
    static Fragment newContent = null;
    /**
     * Holds the positions of rows whose expand area is open. A position is present only while its
     * row is open, because closing deletes the key rather than storing false. The adapter
     * constructor replaces it with an empty array, so each new adapter starts with all rows
     * collapsed.
     */
    public static SparseBooleanArray selectedRoutes;
    DateFormat routDateFormat = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Factory method to create a new instance of this fragment.
     * The parameters are not used.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RouteListFragment.
     */
    public static RouteListFragment newInstance(String param1, String param2) {
        RouteListFragment fragment = new RouteListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public RouteListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.route_list_fragment, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.saved_route_list);
        floatingButton = (Button) view.findViewById(R.id.fab_addRoute);
        // Writes into the static title view on OutletActivity, so it relies on
        // OutletActivity.textTitle being set before this view is created.
        OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.plan_your_route));

        // The adapter is given this same list object, so rows removed by the delete button are
        // also removed from rList.
        rList = RouteDB.getAllRouteList(getActivity());

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        //Adding a divider line in recycler view
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));

        // specify an adapter
        mAdapter = new RouteListAdapter(getActivity(), rList);
        mRecyclerView.setAdapter(mAdapter);

        // Toggles the expanded area of the clicked item
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // An open row is closed by deleting its key, and a closed row is opened by
                        // adding one. For example, tapping row 2 twice adds key 2 and then removes
                        // it.
                        if ( selectedRoutes.get(position, false) ) {
                            selectedRoutes.delete(position);
                        }
                        else {
                            selectedRoutes.put(position, true);
                        }
                        // Rebinds only this row; onBindViewHolder then shows or hides its expand
                        // area according to selectedRoutes.
                        mAdapter.notifyItemChanged(position);

                    }
                }));

        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newContent = new RouteOutletFragment();
                backPressedTag = "RouteOutletFragment";
                // getActivity() is null once the fragment is detached, and in that case
                // switchFragment does nothing.
                switchFragment(getActivity(), newContent, backPressedTag);

            }
        });
        return view;
    }

    /**
     * Does nothing when the context is null or is not an OutletActivity, so the current screen
     * simply stays in place.
     */
    private static void switchFragment(Context activity, Fragment newContent, String backPressedTag) {
        if (activity != null && activity instanceof OutletActivity) {
            OutletActivity outletActivity = (OutletActivity) activity;
            outletActivity.switchContent(newContent, backPressedTag);
        }
    }

    /**
     * This is a non-static inner class, so getActivity() and startActivity() inside it are the
     * enclosing fragment's methods.
     */
    class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.RouteViewHolder> {
        private List<RouteDB> mDatasetRouteList;
        private Context context;
        /**
         * Set by whichever row button was clicked last; shareInformation reads it, so it must be
         * assigned before that call.
         */
        private RouteDB selectedRouteDB;

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        public class RouteViewHolder extends RecyclerView.ViewHolder {
            public TextView routeName;
            public TextView routeDate;
            public TextView routeTo;
            public TextView routeFrom;
            public LinearLayout llExpandArea;
            public Button editButton;
            public Button deleteButton;
            public Button shareButton;

            public RouteViewHolder(View itemView) {
                super(itemView);
                routeName = (TextView) itemView.findViewById(R.id.route_title);
                routeDate = (TextView) itemView.findViewById(R.id.route_date);
                routeTo = (TextView) itemView.findViewById(R.id.route_to);
                routeFrom = (TextView) itemView.findViewById(R.id.route_from);
                llExpandArea = (LinearLayout) itemView.findViewById(R.id.llExpandArea);
                editButton = (Button) itemView.findViewById(R.id.btn_edit);
                deleteButton = (Button) itemView.findViewById(R.id.btn_delete);
                shareButton = (Button) itemView.findViewById(R.id.btn_share);
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All three buttons of a row get the same id (the row position) in
                        // onBindViewHolder, so reading it from shareButton gives this row's index
                        // into mDatasetRouteList.
                        int position = shareButton.getId();
                        selectedRouteDB = mDatasetRouteList.get(position);
                        Bundle bundle = new Bundle();
                        // SaveRouteFragment receives the route's database id under the key ROUTE,
                        // not the list position.
                        bundle.putInt("ROUTE", selectedRouteDB.getId());

                        newContent = new SaveRouteFragment();
                        newContent.setArguments(bundle);
                        backPressedTag = "SaveRouteFragment";
                        switchFragment(getActivity(), newContent, backPressedTag);
                    }
                });

                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = shareButton.getId();
                        selectedRouteDB = mDatasetRouteList.get(position);
                        // The row leaves the in-memory list, but the RouteDB record is kept. It is
                        // saved with isActive and isSync set to false, and then CgUtils.Sync is
                        // started with the activity.
                        mDatasetRouteList.remove(selectedRouteDB);
                        selectedRouteDB.setIsActive(false);
                        selectedRouteDB.setIsSync(false);
                        RouteDB.updateRoute(getActivity(),selectedRouteDB);
                        new CgUtils.Sync(getActivity()).execute();
                        // Renumbers the open-row positions to match the shortened list. Keys below
                        // the deleted position stay, the deleted key is dropped, and keys above it
                        // move down by one. For example, open rows {1, 3, 5} with row 3 deleted
                        // become {1, 4}.
                        SparseBooleanArray shifted = new SparseBooleanArray();
                        for (int i = 0; i < selectedRoutes.size(); i++) {
                            int key = selectedRoutes.keyAt(i);
                            if (key < position) {
                                shifted.put(key, selectedRoutes.valueAt(i));
                            } else if (key > position) {
                                shifted.put(key - 1, selectedRoutes.valueAt(i));
                            }
                        }
                        selectedRoutes = shifted;
                        // A full refresh rebinds every row, which also reassigns the position ids
                        // on the buttons after the shift.
                        notifyDataSetChanged();

                    }
                });

                shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = shareButton.getId();
                        selectedRouteDB = mDatasetRouteList.get(position);
                        shareInformation();
                    }
                });
            }
        }

        private void shareInformation() {

            // The preference defaults to false when it is absent, so users who never stored it get
            // a toast and are sent to LoginFragment instead of sharing.
            if(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("remember_password", false) == false) {
                Fragment mContentFragment = new LoginFragment();
                backPressedTag = "LoginFragment";
                mContentFragment.setRetainInstance(true);
                CgUtils.showToast(context, context.getResources().getString(R.string.str_pls_share_route));
                if (mContentFragment != null) {
                    switchFragment(context, mContentFragment,
                            backPressedTag);
                }
            }
           else {
                // The shared text is a share-page link that ends in the route's cloud id, sent as
                // plain text through the system chooser.
                String shareBody = "http://203.0.113.10/MyHPCLSharePage/" + selectedRouteDB.getCloudId();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share route using"));
            }
        }

        // Provide a suitable constructor (depends on the kind of dataset)
        public RouteListAdapter(Context context, List<RouteDB> myDatasetRouteList) {
            this.context = context;
            mDatasetRouteList = myDatasetRouteList;
            selectedRoutes = new SparseBooleanArray();
        }

        // Create new views (invoked by the layout manager)
        @Override
        public RouteViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.route_list_item, parent, false);
            RouteViewHolder vh = new RouteViewHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(RouteViewHolder holder, final int position) {
            final RouteDB routeDB = mDatasetRouteList.get(position);
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            holder.routeName.setText(routeDB.getName());
            Calendar cal = Calendar.getInstance();
            // getFromDate is read as epoch milliseconds, and only the date part is shown, through
            // CgUtils.onlyDateFormatter.
            cal.setTimeInMillis(routeDB.getFromDate());
            holder.routeDate.setText(CgUtils.onlyDateFormatter.format(cal.getTime()));
            holder.routeTo.setText(context.getResources().getString(R.string.str_to) + routeDB.getDestination());
            holder.routeFrom.setText(context.getResources().getString(R.string.str_from) + routeDB.getSource());

            CgUtils.showLog(TAG, "POSITION = " + position);
            if ( selectedRoutes.get(position, false) ) {
                holder.llExpandArea.setVisibility(View.VISIBLE);
                CgUtils.showLog("check", "VISIBLE = " + position);
            } else {
                holder.llExpandArea.setVisibility(View.GONE);
                CgUtils.showLog("check", "GONE = " + position);
            }

            // The buttons' ids carry the item position for the click listeners
            holder.editButton.setId(position);
            holder.deleteButton.setId(position);
            holder.shareButton.setId(position);
        }


        @Override
        public int getItemCount() {
            return mDatasetRouteList.size();
        }


    }


}
