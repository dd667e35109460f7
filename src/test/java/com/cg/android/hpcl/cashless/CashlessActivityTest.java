/*
 * Tests the cashless guide's expandable list in English. openGuide seeds the rows and saves the
 * language as the splash screen would, then opens CashlessActivity. The test then taps groups
 * through Screens.tap, as a finger would. It checks five groups, the numbered points under an
 * opened group, and that opening another group closes the first.
 */
package com.cg.android.hpcl.cashless;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.utils.CgUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 1200dp-tall screen lays out every group and expanded row, so getChildAt and findViewByPosition
 * find the rows the test indexes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CashlessActivityTest {

    @Test
    public void englishGuideOpensOneKindAtATime() {
        RecyclerView list = openGuide(0);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Aadhaar Pay", groupText(list, 0));
        assertEquals("USSD (*99#)", groupText(list, 4));

        tap(list, 0);
        // The fragment's expand state is read through its static item manager.
        assertTrue(MainCashlessFragment.mRecyclerViewExpandableItemManager.isGroupExpanded(0));
        // Child 1 is the first row shown under the expanded group 0.
        String points = ((TextView) list.getChildAt(1).findViewById(R.id.text_cash_point)).getText().toString();
        assertTrue(points, points.startsWith("1. "));

        // With group 0 open and showing one row, position 0 is group 0, 1 its row, 2 group 1 and 3
        // group 2. So the tap opens group 2, and group 0 must close.
        tap(list, 3);
        assertFalse(MainCashlessFragment.mRecyclerViewExpandableItemManager.isGroupExpanded(0));
        assertTrue(MainCashlessFragment.mRecyclerViewExpandableItemManager.isGroupExpanded(2));
    }

    /** Opens the database and seeds the rows as the splash screen does, saves the language, and opens the guide. */
    private static RecyclerView openGuide(int language) {
        // The tables must exist before the seed inserts into them.
        CgUtils.getHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        CgUtils.insertCashlessEntityList(RuntimeEnvironment.getApplication());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED LANGUAGE", language).commit();
        Activity activity = Robolectric.setupActivity(CashlessActivity.class);
        // Lets the list's adapter fill before the caller reads its rows.
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) activity.findViewById(R.id.trade_book_list);
    }

    private static String groupText(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.outlet_menu_text)).getText().toString();
    }

    /** A finger's tap on the row, then a second for the list to expand or collapse. */
    private static void tap(RecyclerView list, int index) {
        Screens.tap(list, index);
        // idleFor advances the main looper's clock by one second, letting the expand or collapse
        // animation complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
