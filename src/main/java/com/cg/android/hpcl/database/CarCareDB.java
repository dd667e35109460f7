/*
 * Holds one car care tip: a cloud id, a heading, the tip text and five flags for how often the
 * check applies, each mapped to a column through ORMLite field annotations. getCarCareList walks a
 * JSON array and builds each entry with getCarcareDbEntity, which copies only the keys that are
 * present. insetCarCareList then writes the list in one batch through the DAO obtained from
 * CgUtils. Unlike the sibling classes, the insert method has no try block, so a database failure
 * reaches the caller as a runtime exception. The JSON keys "id", "heading" and "tip" differ from
 * the field names, while the flag keys equal the column names.
 */
package com.cg.android.hpcl.database;

import android.content.Context;

import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarCareDB {

    public CarCareDB() {
    }

    /**
     * Local key generated on insert; the remote record's identifier is kept separately in
     * cloud_id.
     */
    @DatabaseField(generatedId = true, columnName = "ID")
    private int Id;

    /**
     * Copied from the JSON "id" key as a string.
     */
    @DatabaseField(columnName = "CLOUD_ID")
    private String cloud_id;

    @DatabaseField(columnName = "CAR_CARE_TIPS_HEADING")
    private String car_care_tips_heading;

    @DatabaseField(columnName = "CAR_CARE_TIP_DETAIL_STRING")
    private String car_care_tip_detail_string;

    /**
     * All five flags default to false, so a tip whose JSON lacks a flag key is stored as not
     * applying to that interval.
     */
    @DatabaseField(columnName = "SECTION_CHECK_MONTHLY")
    private boolean section_check_monthly;

    @DatabaseField(columnName = "SECTION_CHECK_EVERY_3_MONTHS_PER_3000_MILES")
    private boolean section_check_every_3_months_to_3000_miles;

    @DatabaseField(columnName = "SECTION_CHECK_EVERY_6_MONTHS_PER_6000_MILES")
    private boolean section_check_every_6_months_to_6000_miles;

    @DatabaseField(columnName = "SECTION_CHECK_EVERY_9_MONTHS_PER_9000_MILES")
    private boolean section_check_every_9_months_to_9000_miles;

    @DatabaseField(columnName = "SECTION_CHECK_EVERY_12_MONTHS_PER_12000_MILES")
    private boolean section_check_every_12_months_to_12000_miles;

    /**
     * Leaves cloud_id null and Id at 0; only the text and the flags are set.
     */
    public CarCareDB(String car_care_tips_heading, String car_care_tip_detail_string, boolean section_check_monthly, boolean section_check_every_3_months_to_3000_miles, boolean section_check_every_6_months_to_6000_miles, boolean section_check_every_9_months_to_9000_miles, boolean section_check_every_12_months_to_12000_miles) {
        this.car_care_tips_heading = car_care_tips_heading;
        this.car_care_tip_detail_string = car_care_tip_detail_string;
        this.section_check_monthly = section_check_monthly;
        this.section_check_every_3_months_to_3000_miles = section_check_every_3_months_to_3000_miles;
        this.section_check_every_6_months_to_6000_miles = section_check_every_6_months_to_6000_miles;
        this.section_check_every_9_months_to_9000_miles = section_check_every_9_months_to_9000_miles;
        this.section_check_every_12_months_to_12000_miles = section_check_every_12_months_to_12000_miles;

    }


    /**
     * The try sits inside the loop, so an element that is not an object is printed and skipped
     * while the rest still parse: [obj, 5, obj] gives two entries. A null array throws a
     * NullPointerException out of the method.
     */
    public static List<CarCareDB> getCarCareList(JSONArray jsonArray) {

        List<CarCareDB> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                CarCareDB carCareDB = getCarcareDbEntity(jsonObject);
                if (carCareDB != null) {
                    list.add(carCareDB);
                } else {
                    CgUtils.showLog(TAG, "CAR CAre Entity null at : " + i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Keys are read in a fixed order: id, heading, tip, then the flags from 12 months down to
     * monthly. If one read throws, for example getBoolean on a 9-month value it cannot convert,
     * the 6-month, 3-month and monthly flags stay false. The partial entity is still returned.
     */
    public static CarCareDB getCarcareDbEntity(JSONObject innerObject) {
        CarCareDB carCareDB = new CarCareDB();
        try {
            if (innerObject.has("id"))
                carCareDB.setCloud_id((innerObject.getString("id")));

            if (innerObject.has("heading"))
                carCareDB.setCar_care_tips_heading((innerObject.getString("heading")));
            if (innerObject.has("tip"))
                carCareDB.setCar_care_tip_detail_string((innerObject.getString("tip")));
            if (innerObject.has("SECTION_CHECK_EVERY_12_MONTHS_PER_12000_MILES"))
                carCareDB.setSection_check_every_12_months_to_12000_miles(innerObject.getBoolean("SECTION_CHECK_EVERY_12_MONTHS_PER_12000_MILES"));
            if (innerObject.has("SECTION_CHECK_EVERY_9_MONTHS_PER_9000_MILES"))
                carCareDB.setSection_check_every_9_months_to_9000_miles(innerObject.getBoolean("SECTION_CHECK_EVERY_9_MONTHS_PER_9000_MILES"));
            if (innerObject.has("SECTION_CHECK_EVERY_6_MONTHS_PER_6000_MILES"))
                carCareDB.setSection_check_every_6_months_to_6000_miles(innerObject.getBoolean("SECTION_CHECK_EVERY_6_MONTHS_PER_6000_MILES"));
            if (innerObject.has("SECTION_CHECK_EVERY_3_MONTHS_PER_3000_MILES"))
                carCareDB.setSection_check_every_3_months_to_3000_miles(innerObject.getBoolean("SECTION_CHECK_EVERY_3_MONTHS_PER_3000_MILES"));
            if (innerObject.has("SECTION_CHECK_MONTHLY"))
                carCareDB.setSection_check_monthly(innerObject.getBoolean("SECTION_CHECK_MONTHLY"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return carCareDB;

    }

    /**
     * Runs createOrUpdate for every entry inside callBatchTasks so the writes are grouped, and
     * exceptions are not caught here. The list is read inside the anonymous Callable, so the
     * parameter must stay effectively final.
     */
    public static void insetCarCareList(Context context, List<CarCareDB> mList) {
        final RuntimeExceptionDao<CarCareDB, String> runtimeExceptionDao = CgUtils.getHelper(context).getcarCareTipRuntimeDao();
        runtimeExceptionDao.callBatchTasks(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                for (CarCareDB entity : mList) {
                    runtimeExceptionDao.createOrUpdate(entity);
                    CgUtils.showLog(TAG, " Data Inserted in Car care TAble");
                }

                return null;
            }
        });

    }

    public String getCloud_id() {
        return cloud_id;
    }

    public void setCloud_id(String cloud_id) {
        this.cloud_id = cloud_id;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getCar_care_tips_heading() {
        return car_care_tips_heading;
    }

    public void setCar_care_tips_heading(String car_care_tips_heading) {
        this.car_care_tips_heading = car_care_tips_heading;
    }

    public String getCar_care_tip_detail_string() {
        return car_care_tip_detail_string;
    }

    public void setCar_care_tip_detail_string(String car_care_tip_detail_string) {
        this.car_care_tip_detail_string = car_care_tip_detail_string;
    }

    public boolean isSection_check_monthly() {
        return section_check_monthly;
    }

    public void setSection_check_monthly(boolean section_check_monthly) {
        this.section_check_monthly = section_check_monthly;
    }

    public boolean isSection_check_every_3_months_to_3000_miles() {
        return section_check_every_3_months_to_3000_miles;
    }

    public void setSection_check_every_3_months_to_3000_miles(boolean section_check_every_3_months_to_3000_miles) {
        this.section_check_every_3_months_to_3000_miles = section_check_every_3_months_to_3000_miles;
    }

    public boolean isSection_check_every_6_months_to_6000_miles() {
        return section_check_every_6_months_to_6000_miles;
    }

    public void setSection_check_every_6_months_to_6000_miles(boolean section_check_every_6_months_to_6000_miles) {
        this.section_check_every_6_months_to_6000_miles = section_check_every_6_months_to_6000_miles;
    }

    public boolean isSection_check_every_9_months_to_9000_miles() {
        return section_check_every_9_months_to_9000_miles;
    }

    public void setSection_check_every_9_months_to_9000_miles(boolean section_check_every_9_months_to_9000_miles) {
        this.section_check_every_9_months_to_9000_miles = section_check_every_9_months_to_9000_miles;
    }

    public boolean isSection_check_every_12_months_to_12000_miles() {
        return section_check_every_12_months_to_12000_miles;
    }

    public void setSection_check_every_12_months_to_12000_miles(boolean section_check_every_12_months_to_12000_miles) {
        this.section_check_every_12_months_to_12000_miles = section_check_every_12_months_to_12000_miles;
    }

    /**
     * Declared after its first uses; as a static field it is set when the class initializes,
     * before any static method can run.
     */
    public static final String TAG = CarCareDB.class.getSimpleName();
}
