package com.cg.android.hpcl.utils;
import android.content.Context;
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.MilageDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static holder for one incoming vehicle or mileage record at a time, with helpers that write it
 * into the local ORMLite tables as an upsert keyed on CLOUD_ID. Every field is static, so all
 * callers share the same values.
 */
public class Constants {

    /**
     * Raw server text for the vehicle being saved. The save methods parse these, and the literal
     * text "null" stands for a missing reading.
     */
    private static String vehicleCloudId = null;
    private static String vehicleUserId = null;
    private static String vehicleModelId = null;
    private static String vehicleRegistrationNo = null;
    private static String vehicleCurrentReading = null;
    private static String vehicleMakeId = null;
    private static String vehicleVariant = null;
    private static String vehicleType = null;
    private static String active = null;
    private static String mileage = null;

    /**
     * Raw server text for the mileage entry being saved, read by savetoMileageDb and
     * savetoMileageDbUat.
     */
    private static String mileagecloudId = null;
    private static String mileageUserId = null;
    private static String mileageVehicleId = null;
    private static String mileageCurrentReading = null;
    private static String mileageFuelRefiled = null;

    /**
     * Parsed with Long.parseLong, so it must be whole-number text or the literal "null".
     */
    private static String mileageRefuelDate = null;



    /**
     * These flags are static, and they are only assigned false inside the branch that runs while
     * they are already false. A true value therefore carries into later calls, and those calls
     * skip their insert branch.
     */
    private static boolean updateVehicle=false;
    private static boolean updateMileage=false;
    public static String TAG = Constants.class.getSimpleName();



    /**
     * Updates the vehicle row whose CLOUD_ID equals vehicleCloudId, or inserts a new row when none
     * matched. The numeric type code is stored as a label.
     */
    private static void savetoVehicleDetailDb(Context activity) {
        CgUtils.showLog(TAG, "savetoVehicleDetailDb");

        // Only CLOUD_ID is fetched, so the returned objects are read for their cloud id alone.
        String[] relevantColumns = {"CLOUD_ID"};
        try {
            RuntimeExceptionDao<VehicleDetailDB,String> VehicleDetailDao= CgUtils.getHelper(activity)
                    .getVehicleDataDao();
            QueryBuilder<VehicleDetailDB, String> qb = VehicleDetailDao.queryBuilder();
            qb.selectColumns(relevantColumns);
            List<VehicleDetailDB> resultOfVehicleDetail=qb.query();
            int sizeOf=resultOfVehicleDetail.size();
            Integer[] arrayOfCloudId = new Integer[sizeOf];
            if(sizeOf>0){
                CgUtils.showLog("INSIDE", "size");
                for(int i = 0; i < sizeOf; i++){

                    VehicleDetailDB VehicleDetailDBObject = resultOfVehicleDetail.get(i);
                    arrayOfCloudId[i] = VehicleDetailDBObject.getCloud_id();
                    try {
                        // The comparison is numeric after unboxing. A vehicleCloudId that is not
                        // an integer throws here for every row, and each throw is caught and
                        // logged. The insert below then fails on the same parse.
                        if(arrayOfCloudId[i] == Integer.parseInt(vehicleCloudId)){
                            UpdateBuilder<VehicleDetailDB,String> updateBuilder=VehicleDetailDao.updateBuilder();
                            // The update covers every row with this CLOUD_ID. With duplicate rows,
                            // it runs once per matching row in the loop.
                            Where<VehicleDetailDB,String> where=updateBuilder.where();
                            where.eq("CLOUD_ID",Integer.parseInt(vehicleCloudId));

                            updateBuilder.updateColumnValue("MODEL_ID", vehicleModelId);
                            updateBuilder.updateColumnValue("REGISTRAION_NO", vehicleRegistrationNo);
                            // The text "null" becomes a reading of 0. A null field throws instead
                            // and is caught per row.
                            if (!vehicleCurrentReading.equals("null")) {
                                updateBuilder.updateColumnValue("CURRENT_READING", Float.parseFloat(vehicleCurrentReading));
                            } else {
                                updateBuilder.updateColumnValue("CURRENT_READING", 0);
                            }
                            // Only "2" and "4" are mapped; any other code leaves VEHICLE_TYPE_ID
                            // as it was. USER_ID and ACTIVE are never changed on update.
                            if (vehicleType.equals("2")) {
                                updateBuilder.updateColumnValue("VEHICLE_TYPE_ID", "Two Wheeler");
                            } else if (vehicleType.equals("4")) {
                                updateBuilder.updateColumnValue("VEHICLE_TYPE_ID", "Four Wheeler");
                            }

                            updateBuilder.updateColumnValue("MAKE_ID", vehicleMakeId);
                            updateBuilder.updateColumnValue("FUEL_TYPE_ID", vehicleVariant);
                            updateBuilder.updateColumnValue("SYNC_STATUS", true);
                            updateBuilder.update();
                            updateVehicle = true;
                        }
                    }catch (Exception e) {
                        CgUtils.showLog(TAG, "Error " +  e.toString());
                    }
                }


            }if(!updateVehicle) {
                // Insert path. It runs when no row matched, including on an empty table. Any parse
                // failure here jumps to the outer catch, and nothing is written.
                CgUtils.showLog("INSIDE", "update");
                VehicleDetailDB vehicleDetailDb = new VehicleDetailDB();
                vehicleDetailDb.setCloud_id(Integer.parseInt(vehicleCloudId));
                CgUtils.showLog("ID", "" + Integer.parseInt(vehicleCloudId));
                vehicleDetailDb.setUser_id(Integer.parseInt(vehicleUserId));
                if (!vehicleCurrentReading.equals("null")) {
                    vehicleDetailDb.setCurrentReading(Float.parseFloat(vehicleCurrentReading));
                } else {
                    vehicleDetailDb.setCurrentReading(0);
                }
                vehicleDetailDb.setModel_id(vehicleModelId);
                vehicleDetailDb.setRegistration_no(vehicleRegistrationNo);
                // Here an unmapped type code leaves the vehicle type unset on the new row.
                if (vehicleType.equals("2")) {
                    vehicleDetailDb.setVehicle_type_id("Two Wheeler");
                } else if (vehicleType.equals("4")) {
                    vehicleDetailDb.setVehicle_type_id("Four Wheeler");
                }

                vehicleDetailDb.setMake_id(vehicleMakeId);
                vehicleDetailDb.setFuel_type_id(vehicleVariant);
                // New vehicles always start active and marked as synced.
                vehicleDetailDb.setActive(true);
                vehicleDetailDb.setSyncStatus(true);

                try {
                    RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao = CgUtils.getHelper(activity).getVehicleDataDao();
                    vehicleInfoDao.create(vehicleDetailDb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateVehicle=false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same upsert as savetoVehicleDetailDb, except that vehicleType is stored as the raw code and
     * per-row errors are dropped without logging.
     */
    private static void savetoVehicleDetailDbUat(Context activity) {
        CgUtils.showLog(TAG, "savetoVehicleDetailDbUat");

        String[] relevantColumns = {"CLOUD_ID"};
        try {
            RuntimeExceptionDao<VehicleDetailDB,String> VehicleDetailDao= CgUtils.getHelper(activity)
                    .getVehicleDataDao();
            QueryBuilder<VehicleDetailDB, String> qb = VehicleDetailDao.queryBuilder();
            qb.selectColumns(relevantColumns);
            List<VehicleDetailDB> resultOfVehicleDetail=qb.query();
            int sizeOf=resultOfVehicleDetail.size();
            Integer[] arrayOfCloudId = new Integer[sizeOf];
            if(sizeOf>0){
                CgUtils.showLog("INSIDE", "size");
                for(int i = 0; i < sizeOf; i++){

                    VehicleDetailDB VehicleDetailDBObject = resultOfVehicleDetail.get(i);
                    arrayOfCloudId[i] = VehicleDetailDBObject.getCloud_id();
                    try {
                        if(arrayOfCloudId[i] == Integer.parseInt(vehicleCloudId)){
                        UpdateBuilder<VehicleDetailDB,String> updateBuilder=VehicleDetailDao.updateBuilder();
                        Where<VehicleDetailDB,String> where=updateBuilder.where();
                        where.eq("CLOUD_ID",Integer.parseInt(vehicleCloudId));

                        updateBuilder.updateColumnValue("MODEL_ID", vehicleModelId);
                        updateBuilder.updateColumnValue("REGISTRAION_NO", vehicleRegistrationNo);
                        if (!vehicleCurrentReading.equals("null")) {
                            updateBuilder.updateColumnValue("CURRENT_READING", Float.parseFloat(vehicleCurrentReading));
                        } else {
                            updateBuilder.updateColumnValue("CURRENT_READING", 0);
                        }
                        // The raw vehicleType text is stored here, with no label mapping.
                        updateBuilder.updateColumnValue("VEHICLE_TYPE_ID", vehicleType);
                        updateBuilder.updateColumnValue("MAKE_ID", vehicleMakeId);
                        updateBuilder.updateColumnValue("FUEL_TYPE_ID", vehicleVariant);
                        updateBuilder.updateColumnValue("SYNC_STATUS", true);
                        updateBuilder.update();
                        updateVehicle = true;
                    }
                    }catch (Exception e){
                    }
                }


            }if(!updateVehicle) {
                CgUtils.showLog("INSIDE", "update");
                VehicleDetailDB vehicleDetailDb = new VehicleDetailDB();
                vehicleDetailDb.setCloud_id(Integer.parseInt(vehicleCloudId));
                CgUtils.showLog("ID", "" + Integer.parseInt(vehicleCloudId));
                vehicleDetailDb.setUser_id(Integer.parseInt(vehicleUserId));
                if (!vehicleCurrentReading.equals("null")) {
                    vehicleDetailDb.setCurrentReading(Float.parseFloat(vehicleCurrentReading));
                } else {
                    vehicleDetailDb.setCurrentReading(0);
                }
                vehicleDetailDb.setModel_id(vehicleModelId);
                vehicleDetailDb.setRegistration_no(vehicleRegistrationNo);
                vehicleDetailDb.setVehicle_type_id(vehicleType);
                vehicleDetailDb.setMake_id(vehicleMakeId);
                vehicleDetailDb.setFuel_type_id(vehicleVariant);
                vehicleDetailDb.setActive(true);
                vehicleDetailDb.setSyncStatus(true);

                try {
                    RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao = CgUtils.getHelper(activity).getVehicleDataDao();
                    vehicleInfoDao.create(vehicleDetailDb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateVehicle=false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Maps "1" to true and "0" to false. Any other text, including "null", gives true, and a null
     * argument throws NullPointerException.
     */
    public static boolean getActiveValue(String active) {
        boolean activeValue = true;
        if(active.equals("1")) {
            activeValue = true;
        } else if (active.equals("0")) {
            activeValue = false;
        }
        return activeValue;
    }

    /**
     * Upserts the mileage entry by CLOUD_ID. The loop has no inner try, so any exception in it
     * leaves through the outer catch and the insert is skipped.
     */
    private static void savetoMileageDb(Context activity) {

        String[] relevantColumns = {"CLOUD_ID"};
        try {
            RuntimeExceptionDao<MilageDB,String> mileageDao= CgUtils.getHelper(activity)
                    .getMilageDataDao();
            QueryBuilder<MilageDB, String> qb = mileageDao.queryBuilder();
            qb.selectColumns(relevantColumns);
            List<MilageDB> resultOfMileage=qb.query();
            int sizeOf=resultOfMileage.size();
            Integer[] arrayOfCloudId = new Integer[sizeOf];
            if(sizeOf>0){
                CgUtils.showLog("INSIDE", "size");
                for(int i = 0; i < sizeOf; i++){

                    MilageDB mileageDBObject = resultOfMileage.get(i);
                    arrayOfCloudId[i] = mileageDBObject.getCloudId();
                    // A mileagecloudId that is not an integer throws here and ends the whole
                    // method.
                    if(arrayOfCloudId[i] == Integer.parseInt(mileagecloudId)){
                        UpdateBuilder<MilageDB,String> updateBuilder=mileageDao.updateBuilder();
                        Where<MilageDB,String> where=updateBuilder.where();
                        where.eq("CLOUD_ID",Integer.parseInt(mileagecloudId));
                        // VEHICLE_ID receives the value returned by
                        // gettableVahicleIdAccVehicleCloudID for the server's vehicle id, not the
                        // server id itself.
                        updateBuilder.updateColumnValue("VEHICLE_ID", gettableVahicleIdAccVehicleCloudID(activity, Integer.parseInt(mileageVehicleId)));
                        // The update path parses without the "null" checks used on insert. A
                        // "null" reading, fuel, average or date throws NumberFormatException,
                        // leaves the rest of this update unapplied and skips the insert.
                        updateBuilder.updateColumnValue("CURRENT_READING", Float.parseFloat(mileageCurrentReading));
                        updateBuilder.updateColumnValue("FUEL_REFILLED", Float.parseFloat(mileageFuelRefiled));
                        updateBuilder.updateColumnValue("AVERAGE_CALCULATED", Float.parseFloat(mileage));
                        updateBuilder.updateColumnValue("DATE_OF_RECORDING", Long.parseLong(mileageRefuelDate));
                        updateBuilder.updateColumnValue("SYNC_STATUS", true);
                        updateBuilder.updateColumnValue("ACTIVE", getActiveValue(active));
                        updateBuilder.update();
                        updateMileage = true;
                    }
                }


            }if(!updateMileage) {
                CgUtils.showLog("INSIDE", "update");
                MilageDB milageDb = new MilageDB();
                milageDb.setCloudId(Integer.parseInt(mileagecloudId));
                CgUtils.showLog("ID", "" + Integer.parseInt(mileagecloudId));
                milageDb.setUserID(Integer.parseInt(mileageUserId));
                milageDb.setVehicleId(gettableVahicleIdAccVehicleCloudID(activity,Integer.parseInt(mileageVehicleId)));
                // On insert, each numeric field given as "null" is stored as 0.
                if (!mileageCurrentReading.equals("null")) {
                    CgUtils.showLog("currentReading", mileageCurrentReading);
                    milageDb.setCurrentReading(Float.parseFloat(mileageCurrentReading));
                } else {
                    milageDb.setCurrentReading(0);
                }
                if (!mileageFuelRefiled.equals("null")) {
                    milageDb.setFuelRefilled(Float.parseFloat(mileageFuelRefiled));
                } else {
                    milageDb.setFuelRefilled(0);
                }

                if (!mileageRefuelDate.equals("null")) {
                    milageDb.setDate(Long.parseLong(mileageRefuelDate));
                } else {
                    milageDb.setDate(0);
                }
                if(!mileage.equals("null")) {
                    milageDb.setAverageCalculated(Float.parseFloat(mileage));
                } else {
                    milageDb.setAverageCalculated(0);
                }
                milageDb.setActive(getActiveValue(active));
                try {
                    RuntimeExceptionDao<MilageDB, String> milageInfoDao = CgUtils.getHelper(activity).getMilageDataDao();
                    milageInfoDao.create(milageDb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateMileage=false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same steps as savetoMileageDb.
     */
    private static void savetoMileageDbUat(Context activity) {

        String[] relevantColumns = {"CLOUD_ID"};
        try {
            RuntimeExceptionDao<MilageDB,String> mileageDao= CgUtils.getHelper(activity)
                    .getMilageDataDao();
            QueryBuilder<MilageDB, String> qb = mileageDao.queryBuilder();
            qb.selectColumns(relevantColumns);
            List<MilageDB> resultOfMileage=qb.query();
            int sizeOf=resultOfMileage.size();
            Integer[] arrayOfCloudId = new Integer[sizeOf];
            if(sizeOf>0){
                CgUtils.showLog("INSIDE", "size");
                for(int i = 0; i < sizeOf; i++){

                    MilageDB mileageDBObject = resultOfMileage.get(i);
                    arrayOfCloudId[i] = mileageDBObject.getCloudId();
                    if(arrayOfCloudId[i] == Integer.parseInt(mileagecloudId)){
                        UpdateBuilder<MilageDB,String> updateBuilder=mileageDao.updateBuilder();
                        Where<MilageDB,String> where=updateBuilder.where();
                        where.eq("CLOUD_ID",Integer.parseInt(mileagecloudId));
                        updateBuilder.updateColumnValue("VEHICLE_ID", gettableVahicleIdAccVehicleCloudID(activity, Integer.parseInt(mileageVehicleId)));
                        updateBuilder.updateColumnValue("CURRENT_READING", Float.parseFloat(mileageCurrentReading));
                        updateBuilder.updateColumnValue("FUEL_REFILLED", Float.parseFloat(mileageFuelRefiled));
                        updateBuilder.updateColumnValue("AVERAGE_CALCULATED", Float.parseFloat(mileage));
                        updateBuilder.updateColumnValue("DATE_OF_RECORDING", Long.parseLong(mileageRefuelDate));
                        updateBuilder.updateColumnValue("SYNC_STATUS", true);
                        updateBuilder.updateColumnValue("ACTIVE", getActiveValue(active));
                        updateBuilder.update();
                        updateMileage = true;
                    }
                }


            }if(!updateMileage) {
                CgUtils.showLog("INSIDE", "update");
                MilageDB milageDb = new MilageDB();
                milageDb.setCloudId(Integer.parseInt(mileagecloudId));
                CgUtils.showLog("ID", "" + Integer.parseInt(mileagecloudId));
                milageDb.setUserID(Integer.parseInt(mileageUserId));
                milageDb.setVehicleId(gettableVahicleIdAccVehicleCloudID(activity,Integer.parseInt(mileageVehicleId)));
                if (!mileageCurrentReading.equals("null")) {
                    CgUtils.showLog("currentReading", mileageCurrentReading);
                    milageDb.setCurrentReading(Float.parseFloat(mileageCurrentReading));
                } else {
                    milageDb.setCurrentReading(0);
                }
                if (!mileageFuelRefiled.equals("null")) {
                    milageDb.setFuelRefilled(Float.parseFloat(mileageFuelRefiled));
                } else {
                    milageDb.setFuelRefilled(0);
                }

                if (!mileageRefuelDate.equals("null")) {
                    milageDb.setDate(Long.parseLong(mileageRefuelDate));
                } else {
                    milageDb.setDate(0);
                }
                if(!mileage.equals("null")) {
                    milageDb.setAverageCalculated(Float.parseFloat(mileage));
                } else {
                    milageDb.setAverageCalculated(0);
                }
                milageDb.setActive(getActiveValue(active));
                try {
                    RuntimeExceptionDao<MilageDB, String> milageInfoDao = CgUtils.getHelper(activity).getMilageDataDao();
                    milageInfoDao.create(milageDb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateMileage=false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Upserts one insurance record from server JSON, matched on CLOUD_ID. The update flag is local
     * here, so each call decides afresh between update and insert.
     */
    public static void inuranceDbInsert(Context ctx, JSONObject jsonInsurance) {
        try {
            // getString throws JSONException for a missing key. That is caught below, and nothing
            // is written.
            String id = jsonInsurance.getString("Id");
            String user_id = jsonInsurance.getString("UserId");
            String vehicle_id = jsonInsurance.getString("VehicleId");
            String expiry_date = jsonInsurance.getString("ExpiryDate");
            String renew_date = jsonInsurance.getString("RenewDate");

            // This local shadows the static active field, so only this record's value is used.
            String active = jsonInsurance.getString("Active");
            boolean update = false;
            RuntimeExceptionDao<InsuranceDB, String> insuranceInfoDao = CgUtils.getHelper(ctx).getInsuranceDataDao();
            QueryBuilder<InsuranceDB, String> queryBuilder = insuranceInfoDao.queryBuilder();
            // Loads every insurance row with all its columns just to compare cloud ids.
            List<InsuranceDB> insurancedbList = queryBuilder.query();
            // A non-integer Id throws NumberFormatException. Neither catch below handles it, so it
            // reaches the caller.
            int cloudId = Integer.parseInt(id);

            if (insurancedbList.size() > 0) {
                for (int i = 0; i < insurancedbList.size(); i++) {
                    int insuranceCloudId = insurancedbList.get(i).getCloudId();

                    if (insuranceCloudId == cloudId) {
                        UpdateBuilder<InsuranceDB, String> updateBuilder = insuranceInfoDao.updateBuilder();
                        Where<InsuranceDB, String> where = updateBuilder.where();
                        where.eq("CLOUD_ID", cloudId);
                        updateBuilder.updateColumnValue("VEHICLE_ID", gettableVahicleIdAccVehicleCloudID(ctx,Integer.parseInt(vehicle_id)));
                        updateBuilder.updateColumnValue("USER_ID", Integer.parseInt(user_id));
                        // There is no "null" check here. A "null" expiry or renew date on update
                        // throws NumberFormatException out to the caller.
                        updateBuilder.updateColumnValue("EXPIRY_DATE", Long.parseLong(expiry_date));
                        updateBuilder.updateColumnValue("RENEW_DATE", Long.parseLong(renew_date));
                        updateBuilder.updateColumnValue("SYNC_STATUS", true);

                        updateBuilder.updateColumnValue("ACTIVE", getActiveValue(active));
                        updateBuilder.update();
                        update = true;
                    }
                }
            }

            if (!update) {
                InsuranceDB insuranceDetailDb = new InsuranceDB();
                insuranceDetailDb.setCloudId(cloudId);
                insuranceDetailDb.setUser_id(Integer.parseInt(user_id));
                insuranceDetailDb.setVehicle_id(gettableVahicleIdAccVehicleCloudID(ctx,Integer.parseInt(vehicle_id)));
                // The expiry date has no "null" fallback on insert either; only the renew date
                // falls back to 0.
                insuranceDetailDb.setExpiryDate(Long.parseLong(expiry_date));
                if(renew_date.equals("null")) {
                    insuranceDetailDb.setRenewalDate(0);
                } else {
                    insuranceDetailDb.setRenewalDate(Long.parseLong(renew_date));
                }

                insuranceDetailDb.setStatus(true);

                insuranceDetailDb.setActive(getActiveValue(active));
                insuranceDetailDb.setSyncStatus(true);
                try {
                    RuntimeExceptionDao<InsuranceDB, String> insuranceDao = CgUtils.getHelper(ctx).getInsuranceDataDao();
                    insuranceDao.create(insuranceDetailDb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (JSONException e) {
            // JSON errors occur before any write, so the tables are left untouched.
            e.printStackTrace();
        }  catch (SQLException e) {
            // Thrown by query() or update(). If this happens partway through the loop, earlier
            // update calls stay applied.
            e.printStackTrace();
        }
    }





}
