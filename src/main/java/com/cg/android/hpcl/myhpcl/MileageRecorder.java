/*
 * Lists one user's fuel-mileage entries for a single vehicle and lets the newest entry be removed.
 * onResume reads the user ID from default shared preferences and reloads that user's vehicles into
 * vehicleInfoAdapter. It then turns the activity's static selectedNavIndex into a vehicle ID in
 * createdChildId and queries that vehicle's active mileage rows into mileageAdapter.
 * onNavigationItemSelected repeats the last two steps when the toolbar spinner changes. A
 * long-click on the top row starts a contextual action mode, whose delete action marks the row
 * inactive and rolls the vehicle's current reading back.
 */
package com.cg.android.hpcl.myhpcl;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.adapter.MileageRecorderInfoAdapter;
import com.cg.android.hpcl.database.MilageDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MileageRecorder extends Fragment implements
        ActionBar.OnNavigationListener, AdapterView.OnItemLongClickListener {

    private static final String TAG = MileageRecorder.class.getSimpleName();
    private View view = null;
    private ListView mileageList;
    /**
     * Vehicle ID whose entries are shown. It starts at 1 and keeps its last value when the user
     * has no vehicles, because updateSelectedVehicleInfo only overwrites it when the adapter is
     * non-empty.
     */
    private int createdChildId = 1;
    private MileageRecorderInfoAdapter mileageAdapter;
    /**
     * Not bound to any view here; it holds the vehicle records in the same order as the name
     * strings added to CgUtils.getNameAdapter, so a spinner position can be turned into a vehicle
     * record.
     */
    private ArrayAdapter<VehicleDetailDB> vehicleInfoAdapter;
    private RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao;
    private static String[] relevantColumns = { "ID", "VEHICLE_ID",
            "PREVIOUS_READING", "CURRENT_READING", "FUEL_REFILLED",
            "AVERAGE_CALCULATED", "DATE_OF_RECORDING", "DISPLAY_COLOR" };
    ArrayList<MilageDB> list = null;
    List<MilageDB> result = null;
    /**
     * Non-null only while the contextual action bar is showing; onListItemSelect checks it to
     * decide whether to start or finish the mode.
     */
    private ActionMode mActionMode;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Refreshed on each onResume so that onNavigationItemSelected queries with the current user's
     * ID.
     */
    private int user_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        CgUtils.showLog(TAG, "onCreateView");

        // A view kept from an earlier onCreateView is detached from its old parent before a new
        // one is inflated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            view = inflater.inflate(R.layout.mileage_recorder, container, false);
        } catch (InflateException e) {
        }
        this.setHasOptionsMenu(true);
        // Sets the shared toolbar title that the activity holds statically, so
        // MyHpclActivity.onCreate must already have run.
        MyHpclActivity.textTitle.setText(getActivity().getResources()
                .getString(R.string.stringMileage));
        sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
        sharedPreferencesEditor = sharedPreferences.edit();
        mileageList = ((ListView) view.findViewById(R.id.mileageList));
        mileageList.setOnItemLongClickListener(this);

        vehicleInfoDao = CgUtils.getHelper(getActivity()).getVehicleDataDao();
        vehicleInfoAdapter = new ArrayAdapter<VehicleDetailDB>(getActivity(),
                android.R.layout.simple_spinner_item);
        vehicleInfoAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user ID falls back to 0 when none has been stored.
        user_id = sharedPreferences.getInt("KEY_USER_ID", 0);
        CgUtils.showLog(TAG, "UserID " + user_id);
        // Order matters: the vehicle list must be refilled before updateSelectedVehicleInfo
        // indexes into it, and createdChildId must be set before getList queries with it.
        updateVehicleInfoAdapter();
        updateSelectedVehicleInfo();
        getList(createdChildId, user_id);
    }

    /**
     * Builds a new mileageAdapter from the database on every call instead of updating the old one.
     */
    private void getList(int vehicleID, int user_id) {
        ArrayList<MilageDB> list = new ArrayList<MilageDB>();
        List<MilageDB> result = null;
        try {
            RuntimeExceptionDao<MilageDB, String> milageInfoDao = CgUtils
                    .getHelper(getActivity()).getMilageDataDao();
            // Returns the newest entry first (ID descending), limited to this user and vehicle and
            // to rows whose ACTIVE flag is true, so entries soft-deleted by the action mode drop
            // out. Position 0 of the list is therefore the latest entry.
            result = milageInfoDao.queryBuilder().orderBy("ID", false).where()
                    .eq("USER_ID", user_id).and().eq("VEHICLE_ID", vehicleID)
                    .and().eq("ACTIVE", true).query();
            CgUtils.showLog(TAG, "Result" + result);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        int sizeOf = result.size();
        for (int i = 0; i < sizeOf; i++) {
            MilageDB test = result.get(i);
            if (test.getAverageCalculated() != 0) {
                list.add(new MilageDB(test.getUserID(), test.getVehicleId(),
                        test.getPreviousReading(), test.getCurrentReading(),
                        test.getFuelRefilled(), test.getAverageCalculated(),
                        test.getDate(), test.getColor(), test.getActive(),
                        test.getSyncStatus(), test.getCloudId()));
            }
        }
        CgUtils.showLog(TAG, "List" + list.toArray().toString());
        mileageAdapter = new MileageRecorderInfoAdapter(getActivity(),
                R.layout.mileage_info_adapter, result);
        mileageList.setAdapter(mileageAdapter);
    }

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        CgUtils.showLog(TAG, "On Navigation Before");
        // Runs the same steps as onResume except the vehicle reload; the activity has already
        // stored the new position in selectedNavIndex before calling here. Returning true reports
        // the event as handled.
        updateSelectedVehicleInfo();
        getList(createdChildId, user_id);
        CgUtils.showLog(TAG, "Selected " + createdChildId);
        return true;
    }

    private void updateSelectedVehicleInfo() {
        CgUtils.showLog(TAG, "On Update Selected Vehicle Before");
        // An index of -1 means no selection, and the first vehicle is then used if there is one.
        // Any other index is used directly, so index 2 gives the third vehicle's ID.
        int selectedIndex = MyHpclActivity.selectedNavIndex;
        VehicleDetailDB selectedVehicleInfo = null;
        if (selectedIndex == -1) {
            if (vehicleInfoAdapter.getCount() > 0)
                selectedVehicleInfo = vehicleInfoAdapter.getItem(0);
        } else {
            selectedVehicleInfo = vehicleInfoAdapter.getItem(selectedIndex);
        }
        if (selectedVehicleInfo != null)
            CgUtils.showLog(TAG,
                    "---------------------------here" + selectedVehicleInfo.getId());
        if (vehicleInfoAdapter.getCount() > 0) {
            createdChildId = selectedVehicleInfo.getId();
        }
    }

    private void updateVehicleInfoAdapter() {
        try {
            CgUtils.showLog(TAG, "On Update Vehicle Updater Before");
            int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
            ArrayAdapter<String> adapter = CgUtils.getNameAdapter(getActivity());
            // Both adapters are emptied and then refilled in one loop, so index i in
            // vehicleInfoAdapter and index i in the name adapter refer to the same vehicle.
            vehicleInfoAdapter.clear();
            adapter.clear();
            vehicleInfoAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            // Drops ORMLite's cached vehicle objects so the reload below reflects rows changed
            // elsewhere, such as a current reading rolled back by a delete.
            vehicleInfoDao.clearObjectCache();
            List<VehicleDetailDB> vehicleList = CgUtils
                    .getVehicleDetailASPerUserID(getActivity(), userId);
            for (VehicleDetailDB vehicleInfo : vehicleList) {
                vehicleInfoAdapter.add(vehicleInfo);
                // Names are stored upper-cased with the default locale.
                adapter.add(vehicleInfo.getRegistration_no().toUpperCase());
            }
            vehicleInfoAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            CgUtils.showLog(TAG, "On Update Vehicle Updater After");
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drives the contextual action bar. It inflates a menu with a delete item, soft-deletes every
     * selected row when delete is chosen, and clears the selection when the mode ends.
     */
    private class ActionModeCallback implements ActionMode.Callback {
        MilageDB selectedItem = null;

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.puc_contextual_actionbar,
                    menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
            case R.id.menu_delete:
                SparseBooleanArray selected = mileageAdapter
                        .getSelectedIds();
                // Walks the selection keys from the highest position down, so removing an item
                // from the adapter does not shift the positions still to be visited.
                for (int i = (selected.size() - 1); i >= 0; i--) {

                    if (selected.valueAt(i)) {
                        selectedItem = mileageAdapter
                                .getItem(selected.keyAt(i));
                        CgUtils.showLog(TAG,
                                "Selected Item" + selectedItem.getID());
                        try {
                            RuntimeExceptionDao<MilageDB, String> milageInfoDao = CgUtils
                                    .getHelper(getActivity()).getMilageDataDao();
                            RuntimeExceptionDao<VehicleDetailDB, String> VehicleInfoDao = CgUtils
                                    .getHelper(getActivity()).getVehicleDataDao();
                            UpdateBuilder<MilageDB, String> updateBuilderMileage = milageInfoDao
                                    .updateBuilder();
                            updateBuilderMileage.where();
                            // Matches the single entry by its ID, user and vehicle.
                            updateBuilderMileage.where()
                                    .eq("ID", selectedItem.getID()).and()
                                    .eq("USER_ID", selectedItem.getUserID()).and() 
                                    .eq("VEHICLE_ID",
                                            selectedItem.getVehicleId());
                            // This is a soft delete: the row stays in the table with ACTIVE set to
                            // false, which the getList query filters out. SYNC_STATUS is reset to
                            // false at the same time.
                            updateBuilderMileage
                                    .updateColumnValue("ACTIVE", false);
                            updateBuilderMileage.updateColumnValue(
                                    "SYNC_STATUS", false);
                            updateBuilderMileage.update();

                            UpdateBuilder<VehicleDetailDB, String> updateBuilder = VehicleInfoDao
                                    .updateBuilder();
                            updateBuilder.where();
                            updateBuilder.where()
                                    .eq("USER_ID", selectedItem.getUserID())
                                    .and()
                                    .eq("ID", selectedItem.getVehicleId());
                            // Rolls the vehicle's CURRENT_READING back to the deleted entry's
                            // previous reading, so deleting an entry from 12000 to 12350 sets the
                            // vehicle back to 12000.
                            updateBuilder.updateColumnValue(
                                    "CURRENT_READING",
                                    selectedItem.getPreviousReading());
                            updateBuilder.updateColumnValue("SYNC_STATUS",
                                    false);
                            CgUtils.showLog(TAG, "Previous Reading"
                                    + selectedItem.getPreviousReading());
                            updateBuilder.update();
                            CgUtils.showLog(TAG, "MilegeRecorder Deleted ");
                        } catch (Exception e) {
                            // A failure in either update is only logged, and the loop goes on with
                            // the next selected row.
                            CgUtils.showLog(TAG, "During Deletion Error : " + e);
                        }
                        // Removes the row from the displayed list so it disappears without a new
                        // query.
                        mileageAdapter.remove(selectedItem);
                    }
                }
                // Ending the mode triggers onDestroyActionMode, which clears the selection.
                mode.finish();
                return true;
            default:
                return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Resets the selection and mActionMode so that the next long-click starts a new mode.
            mileageAdapter.removeSelection();
            mActionMode = null;
        }
    }

    /**
     * Toggles the row's selection. The first selected row starts the action mode and removing the
     * last selection finishes it. The title then shows the count followed by the str_selected
     * text, for example "1" and that text.
     */
    private void onListItemSelect(int position) {
        mileageAdapter.toggleSelection(position);
        boolean hasCheckedItems = mileageAdapter.getSelectedCount() > 0;

        if (hasCheckedItems && mActionMode == null) {
            mActionMode = getActivity().startActionMode(
                    new ActionModeCallback());// start action mode
        }

        else if (!hasCheckedItems && mActionMode != null) { // finish action mode
            mActionMode.finish();
        }
        if (mActionMode != null) {
            mActionMode.setTitle(String.valueOf(mileageAdapter
                    .getSelectedCount())
                    + getActivity().getResources().getString(
                            R.string.str_selected));

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts one entry into the bundle before the superclass saves, so outState is never empty
        // when it is saved.
        String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
        String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
        outState.putString(WORKAROUND_FOR_BUG_19917_KEY,
                WORKAROUND_FOR_BUG_19917_VALUE);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long id) {
        // Only position 0, the newest entry under the ID-descending query, can be selected; other
        // long-clicks are ignored. Returning false leaves the long-click unconsumed.
        if (position == 0) {
            CgUtils.showLog(TAG, "Position" + position);
            onListItemSelect(position);
        }
        return false;
    }

}
