package com.cg.android.hpcl;

import android.app.Application;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;

import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.crashlytics.android.Crashlytics;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import io.fabric.sdk.android.Fabric;

import java.util.List;

/**
 * HPCL Android application
 */
public class HPCL extends Application {

    /**
     * Information about the currently selected vehicle
     */
    private VehicleDetailDB selectedVehicleInfo;

    /**
     * Returns the currently selected vehicle, or the first vehicle if no
     * vehicle position is stored
     *
     * @return The currently selected vehicle
     */
    public VehicleDetailDB getSelectedVehicleInfo() {

        // Loaded once and cached. Later calls return the same object until setSelectedVehicleInfo
        // replaces it.
        if (selectedVehicleInfo == null) {
            RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao = CgUtils.getHelper(getApplicationContext()).getVehicleDataDao();
            // The adapter only holds the list; resource 0 is never inflated because it is not
            // bound to a view.
            ArrayAdapter<VehicleDetailDB> vehicleInfoAdapter = new ArrayAdapter<VehicleDetailDB>(getApplicationContext(), 0);
            // The stored value is used as a position in the queryForAll result, not as a primary
            // key. The table must hold a row at that position, or at position 0 when none is
            // stored.
            int id = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("vehicle_id", -1);
            vehicleInfoAdapter.clear();
            // Clearing the cache makes the query return freshly read rows.
            vehicleInfoDao.clearObjectCache();
            List<VehicleDetailDB> vehicleList = vehicleInfoDao.queryForAll();
            for (VehicleDetailDB babyInfo : vehicleList) {
                vehicleInfoAdapter.add(babyInfo);
            }
            vehicleInfoAdapter.notifyDataSetChanged();
            // If there was no ID stored
            if (id == -1) {
                selectedVehicleInfo = vehicleInfoAdapter.getItem(0);
            }
            // Otherwise use the stored position
            else {
                selectedVehicleInfo = vehicleInfoAdapter.getItem(id);

            }
        }

        return selectedVehicleInfo;
    }

    /**
     * Sets the selected vehicle to a new vehicle
     *
     * @param selectedVehicleInfo the new vehicle as the current selected vehicle
     */
    public void setSelectedVehicleInfo(VehicleDetailDB selectedVehicleInfo) {
        // Passing null makes the next get reload from the database.
        this.selectedVehicleInfo = selectedVehicleInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting starts with the application process, before any activity.
        Fabric.with(this, new Crashlytics());
        LocaleHelper.onCreate(this);
    }
}
