/*
 * Tests the app's database helper on a fresh install and on an upgrade. The first test lists
 * sqlite_master and requires each named table. The second loads the city seed and reads it back by
 * state and by city. The third writes vehicle rows, marks the file as version 1, drops the cached
 * helper and reopens it, so the upgrade path runs on existing rows.
 */
package com.cg.android.hpcl.database;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.CityTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void freshInstallCreatesEveryTable() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // getHelper creates the database on first open, which creates the tables being listed.
        SQLiteDatabase db = CgUtils.getHelper(activity).getReadableDatabase();
        Set<String> tables = new HashSet<String>();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        while (cursor.moveToNext()) {
            // Names are lowercased so that the lowercase expected names below match.
            tables.add(cursor.getString(0).toLowerCase());
        }
        cursor.close();
        String[] expected = {"vehicle_info_table", "insurancedb", "pucdb", "servicedb", "milagedb",
                "carcaredb", "citydb", "twowheelerdb", "fourwheelerdb", "hpoutletinfodb",
                "hpoutletfeaturedb", "notesdb", "outletdb", "feedbackdb", "notificationentity",
                "table_facilities", "table_appservice", "table_banner", "table_cities",
                "table_states", "table_hp_services", "table_retail_services", "table_route",
                "cashlessdb"};
        for (String table : expected) {
            assertTrue(table + " in " + tables, tables.contains(table));
        }
    }

    @Test
    public void citySeedIsReadBackByStateAndCity() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CityTable.cityDBInsert(activity);
        List<String> states = new ArrayList<String>();
        for (CityDB city : CityTable.getState(activity)) {
            states.add(city.getState());
        }
        // The seed yields 35 states, one of them literally "unknown".
        assertEquals(35, states.size());
        assertTrue(states.contains("unknown"));
        List<String> cities = new ArrayList<String>();
        for (CityDB city : CityTable.getCity(activity, "unknown")) {
            cities.add(city.getCity());
        }
        assertTrue(cities.contains("Nagalapuram"));
        // No city name appears twice within the state.
        assertEquals(cities.size(), new HashSet<String>(cities).size());
    }

    @Test
    public void anUpgradeGivesEachOldVehicleTheCloudIdOfItsOwnSeed() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DatabaseHelper helper = CgUtils.getHelper(activity);
        // rows of the earlier version, which had no cloud ids
        helper.getTwoWheelerDao().create(new TwoWheelerDB("Bajaj Auto Ltd", "XCD 135", "1000 ml", "20W40",
                "HP & Bajaj genuine oil", "BAJAJ GENUINE OIL", "1000", 0, false));
        helper.getFourWheelerDao().create(new FourWheelerDB("Maruti", 0, "Alto", "P", "2.7", "20 w 40 /20 w 50",
                "MGO", "HP CRUISE 20 W 40", "2.5"));
        // Setting version 1 and closing makes the next open see an older schema and run the
        // upgrade.
        helper.getWritableDatabase().setVersion(1);
        helper.close();

        // the next start opens it with this version
        ReflectionHelpers.setStaticField(CgUtils.class, "databaseHelper", null);
        DatabaseHelper upgraded = CgUtils.getHelper(activity);
        // Each seeded model row must now carry the fixed cloud id the test expects for that model,
        // where it had none before.
        assertEquals(50128, upgraded.getTwoWheelerDao().queryForAll().get(0).getCloudId());
        assertEquals(50003, upgraded.getFourWheelerDao().queryForAll().get(0).getCloudId());
    }
}
