/*
 * Drives the help and tips screen under Robolectric, with one test per entry of its list: oil
 * recommendation, vehicle care, tyre pressure and articles. Each test first calls open. That
 * method downloads the English reference tables through ChangeLanguageAPI, waits for its listener,
 * then builds HelpsTipsActivity and taps the wanted row. The helpers choose, text, current and
 * screenText drive and read the views of whatever fragment fills the help frame. Every step that
 * posts work ends in idle, so the main looper has run it before the next assertion.
 */
package com.cg.android.hpcl.helpstips;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.ServerRule;
import com.cg.android.hpcl.helpstips.article.FragmentArtSectionDetail;
import com.cg.android.hpcl.webservice.ChangeLanguageAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The help screens as the home tile opens them, with the reference data the server sends. */
@RunWith(RobolectricTestRunner.class)
public class HelpsTipsActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Kept as a field so a test can recreate the activity through it; after that, activity must be
     * read from it again.
     */
    private ActivityController<HelpsTipsActivity> controller;
    private HelpsTipsActivity activity;

    @Test
    public void oilRecommendationForATwoAndAFourWheeler() {
        open(0);
        Spinner type = (Spinner) activity.findViewById(R.id.oilRecommendationVehicleTypeSpinner);
        // The make and model spinners are chosen after the type, in that order. Each choose idles,
        // so whatever a selection sets off has run before the next spinner is looked up.
        choose(type, "Two Wheeler");
        choose((Spinner) activity.findViewById(R.id.oilRecommendationMakeSpinner), "Honda");
        choose((Spinner) activity.findViewById(R.id.oilRecommendationModelSpinner), "Activa 6G");
        assertEquals("4T scooter oil 10W30", text(R.id.recomenndedOil));
        // A two-wheeler hides the fuel type row; the four-wheeler below shows it again in the same
        // views.
        assertEquals(View.GONE, activity.findViewById(R.id.layoufuelType).getVisibility());

        choose(type, "Four Wheeler");
        choose((Spinner) activity.findViewById(R.id.oilRecommendationMakeSpinner), "Maruti Suzuki");
        choose((Spinner) activity.findViewById(R.id.oilRecommendationModelSpinner), "Swift");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoufuelType).getVisibility());
        assertEquals("Petrol", text(R.id.oilRecommendationFuelType));
        assertEquals("Synthetic petrol engine oil 0W20", text(R.id.recomenndedOil));
        assertEquals("Power", text(R.id.recomenndedFuelType));
        assertNotNull(((ImageView) activity.findViewById(R.id.genuineIcon)).getDrawable());

        // a CNG car has no recommended fuel line
        choose((Spinner) activity.findViewById(R.id.oilRecommendationModelSpinner), "WagonR CNG");
        // Only the model changes here, so the type and make stay as chosen above.
        assertEquals("Synthetic CNG engine oil 0W16", text(R.id.recomenndedOil));
        assertEquals("", text(R.id.recomenndedFuelType));

        // Only the make is changed. The fuel type, the recommended fuel and the icon are expected
        // to follow without a model being chosen.
        choose((Spinner) activity.findViewById(R.id.oilRecommendationMakeSpinner), "Hyundai");
        assertEquals("Diesel", text(R.id.oilRecommendationFuelType));
        assertEquals("Turbojet", text(R.id.recomenndedFuelType));
        // The icon had a drawable for the previous choice and is expected to be cleared for this
        // make.
        assertNull(((ImageView) activity.findViewById(R.id.genuineIcon)).getDrawable());
    }

    @Test
    public void vehicleCareListsTheTipsOfAnIntervalAndOpensOneInDetail() {
        open(1);
        ListView intervals = (ListView) activity.findViewById(android.R.id.list);
        // Five intervals are listed before any click.
        assertEquals(5, intervals.getCount());
        intervals.performItemClick(null, 0, 0);
        idle();
        // The tips replace the intervals in a list with the same id, so the view is looked up
        // again after the click.
        ListView tips = (ListView) activity.findViewById(android.R.id.list);
        String heading = "Engine oil level";
        int position = -1;
        // Scans every row for the heading. If the heading repeats, the last match wins; -1 means
        // it was not found.
        for (int i = 0; i < tips.getCount(); i++) {
            if (heading.equals(tips.getItemAtPosition(i))) {
                position = i;
            }
        }
        assertTrue(heading + " listed", position >= 0);
        tips.performItemClick(null, position, position);
        idle();
        assertTrue(current() instanceof CarTipInDetailFragment);
        assertEquals(heading, text(R.id.car_tip_heading));
        assertTrue(text(R.id.car_tip_indetail_text).contains("dipstick"));
    }

    @Test
    public void tyrePressureForTwoAndFourWheelers() {
        open(2);
        // The wheel spinner is a static field of the activity, read once open has shown this
        // screen.
        Spinner wheels = HelpsTipsActivity.spinnerAll;
        assertEquals(View.VISIBLE, wheels.getVisibility());
        // Position 1 is chosen first, so the later switch back to 0 is a real change of selection,
        // which is what makes a Spinner call its listener.
        wheels.setSelection(1);
        idle();
        assertTrue(current() instanceof FourWheelerTyreCare);
        assertTrue(screenText().contains("Hatchback Front: 30 PSI Rear: 30 PSI"));
        wheels.setSelection(0);
        idle();
        assertTrue(current() instanceof TwoWheelerTyreCare);
        assertTrue(screenText().contains("Scooter Front: 22 PSI Rear: 29 PSI"));
    }

    @Test
    public void articleListSectionsAndPage() {
        open(3);
        RecyclerView articles = (RecyclerView) activity.findViewById(R.id.rv_article_list);
        assertEquals(4, articles.getAdapter().getItemCount());
        Screens.tap(articles, 1);
        // textTitle, like toolbar and spinnerAll, is a static field of the activity, so it is read
        // from the class and not from the view tree.
        assertEquals("Bike Care", HelpsTipsActivity.textTitle.getText().toString());
        // turned while the sections show: the list comes back under the same title
        controller.recreate();
        // recreate builds a new activity instance, so the old reference would point at the
        // destroyed one.
        activity = controller.get();
        idle();
        assertEquals("Bike Care", HelpsTipsActivity.textTitle.getText().toString());
        RecyclerView sections = (RecyclerView) activity.findViewById(R.id.rv_article_section_list);
        assertEquals(2, sections.getAdapter().getItemCount());
        Screens.tap(sections, 0);
        assertTrue(current() instanceof FragmentArtSectionDetail);
        // The section detail hides the activity's toolbar and shows the title in its own view.
        assertEquals(View.GONE, HelpsTipsActivity.toolbar.getVisibility());
        assertEquals("Bike Care", text(R.id.txt_title1));
    }

    /** Fills the reference tables from the server in English, then opens the help screen's row. */
    private void open(int row) {
        // A one-element array lets the anonymous listener set a flag that the polling lambda below
        // can read, since both need an effectively final variable.
        final boolean[] done = {false};
        // A bare Activity serves only as the context for the download; the help activity is built
        // after the tables are filled.
        new ChangeLanguageAPI(Robolectric.setupActivity(Activity.class), "en", "",
                "android", false, true, new ChangeLanguageAPI.ChangeLangTaskListener<Object>() {
            @Override
            public void onLanguageTaskComplete(Object result) {
                done[0] = true;
            }
        }).execute();
        // Polls for up to 10000 ms until the listener has fired; only then is the activity built,
        // so its screens read the filled tables.
        Screens.runUntil("appData loaded", 10000, () -> done[0]);
        controller = Robolectric.buildActivity(HelpsTipsActivity.class).setup();
        activity = controller.get();
        idle();
        // The row index picks the screen as the tests use it: 0 oil, 1 vehicle care, 2 tyre
        // pressure, 3 articles.
        Screens.tap((RecyclerView) activity.findViewById(R.id.help_tips_list), row);
    }

    private void choose(Spinner spinner, String item) {
        // Matches each item's toString, so adapters of strings and of objects with a fitting
        // toString both work; the first match is selected.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        // Reached only when no item matches, so a missing choice fails with its own name instead
        // of at a later, unrelated assertion.
        throw new AssertionError(item + " not offered");
    }

    private Fragment current() {
        // The fragment that currently fills the help content frame, or null when none does.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_help_tips);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String screenText() {
        // Joins every text in the current fragment's view with spaces, so one contains check can
        // span neighbouring text views such as a label and its values.
        return String.join(" ", Screens.texts(current().getView()));
    }

    private static void idle() {
        // Runs everything queued on the main looper, such as fragment transactions and posted
        // callbacks, so the tests read the screen after them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
