/*
 * Walks the app from the launcher intent through splash, language, walk-through and dashboard,
 * with ServerRule's stub server standing behind the app's hosts. startToHome and walkThroughToHome
 * chain calls to Screens.follow, each waiting up to WAIT ms for the app to start its next activity
 * and then asserting that activity's class. The tests check what the chosen language loads, the
 * push id sent to the server, a second start, Remote Config values, a stopped server and a
 * cancelled EULA. The Config installs a shadow that reports Play services as present;
 * instrumentedPackages lets Robolectric apply it to that gms class.
 */
package com.cg.android.hpcl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import com.cg.android.hpcl.database.FacilitiesDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as a new user meets it, from the launcher activity: splash, language, walk-through
 * and home screen, against the app's server. Each screen reached is printed with its text; the
 * README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartTest.ShadowPlayServicesPresent.class, instrumentedPackages = "com.google.android.gms.common")
public class StartTest {

    /**
     * A new server starts before each test and stops after it, so published values and recorded
     * ids do not carry over between tests.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * 40000 ms per screen change, to cover the background loading each screen does against the
     * server.
     */
    private static final long WAIT = 40000;

    private static Intent launcher() {
        // An explicit SplashScreen component with MAIN and LAUNCHER, like the intent a home screen
        // would send.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashScreen.class.getName());
    }

    /** Splash on a fresh install, the language chosen, its data loaded, the walk-through, home. */
    private Activity startToHome(int language) {
        // The splash screen is only started and printed; the test asserts on the screen it leads
        // to.
        Screens.start(launcher());
        Activity languageScreen = Screens.follow(WAIT);
        assertEquals(SelectLanguageActivity.class, languageScreen.getClass());
        ((Spinner) languageScreen.findViewById(R.id.sp_language)).setSelection(language);
        // Done triggers the language's data load, and the next screen is awaited rather than
        // expected at once.
        languageScreen.findViewById(R.id.btn_done).performClick();
        return walkThroughToHome();
    }

    /** The walk-through the app opens next, Done on it, and the home screen it leads to. */
    private static Activity walkThroughToHome() {
        // The walk-through is reached both after the language screen and on a later start, so this
        // helper serves both paths.
        Activity walkThrough = Screens.follow(WAIT);
        assertEquals(WalkThroughActivtiy.class, walkThrough.getClass());
        // Done on the walk-through is what starts the dashboard.
        walkThrough.findViewById(R.id.btn_walk_through_done).performClick();
        Activity home = Screens.follow(WAIT);
        assertEquals(DashboardActivity.class, home.getClass());
        return home;
    }

    @Test
    public void freshInstallReachesHomeWithTheChosenLanguagesData() throws Exception {
        // Index 1 is the language whose data must contain Devanagari text and whose index is saved
        // as 1, as the asserts below check.
        Activity home = startToHome(1);
        // The latest alert dialog on a fresh dashboard is taken to be the EULA.
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(eula.isShowing());
        eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A short run lets the accept handler finish before the screen is printed.
        Screens.run(50);
        Screens.print(home);
        assertFalse(home.isFinishing());
        assertTrue(FacilitiesDB.getAllFacilities(home).get(0).getName().matches(".*[\u0900-\u097F].*"));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(home).getInt("SELECTED LANGUAGE", -1));
        assertTrue(CgUtils.getHelper(home).getFourWheelerDao().countOf() > 0);
        // the push registration made at the start reached appData as the device id
        String id = PreferenceManager.getDefaultSharedPreferences(home).getString("registration_id", "");
        // An empty string is the default, so a non-empty id shows that registration stored one.
        assertNotEquals("", id);
        // The stub server records device ids in arrival order; this install's id must be the
        // first.
        assertEquals(id, serverRule.server.appData.deviceIds.get(0));
    }

    @Test
    public void secondStartGoesThroughTheWalkThroughToHome() {
        // The first start goes through the language screen and stores the choice.
        startToHome(0);
        Screens.start(launcher());
        // On the second launch the language screen is skipped and the walk-through comes first.
        walkThroughToHome();
    }

    /** Values published at Remote Config's service reach home through the splash screen's fetch. */
    @Test
    public void aPublishedVersionPromptsForTheUpdateAndAPublishedLinkOpensItsPage() {
        // Values are published before the launch so that the splash screen's fetch sees them.
        serverRule.server.remoteConfig.publish("app_version", "5");
        serverRule.server.remoteConfig.publish("popup_msg", "Version 5 is out");
        serverRule.server.remoteConfig.publish("is_link_btn_visible", "true");
        serverRule.server.remoteConfig.publish("link_btn_url", "http://203.0.113.10/link/en.html");
        serverRule.server.remoteConfig.publish("link_btn_url_hindi", "http://203.0.113.10/link/hi.html");
        // With language 1 the Hindi link is the expected one, as the final assert checks.
        Activity home = startToHome(1);
        boolean prompted = false;
        // All shown dialogs are scanned, because the EULA may be the latest, and any showing
        // dialog with the message counts.
        for (Object dialog : ShadowAlertDialog.getShownDialogs()) {
            prompted |= ((AlertDialog) dialog).isShowing() && "Version 5 is out".equals(shadowOf((AlertDialog) dialog).getMessage().toString());
        }
        assertTrue(prompted);

        home.findViewById(R.id.layout_btn_link).performClick();
        Activity page = Screens.follow(WAIT);
        // The page's WebView is expected as the first child of the content view.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://203.0.113.10/link/hi.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void languageDoneWithTheServerStoppedStillMovesOn() {
        // The server is stopped before any screen starts, so each request the language screen
        // makes fails.
        serverRule.server.stop();
        // The language screen is started directly, with no splash screen before it.
        Activity languageScreen = Screens.start(SelectLanguageActivity.class);
        languageScreen.findViewById(R.id.btn_done).performClick();
        Activity next = Screens.follow(WAIT);
        assertEquals(WalkThroughActivtiy.class, next.getClass());
    }

    @Test
    public void cancellingTheEulaClosesHome() {
        // Started directly, the dashboard shows the EULA at once because nothing has accepted it
        // yet.
        Activity home = Screens.start(DashboardActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // 100 ms lets the negative button's handler finish the activity.
        Screens.run(100);
        assertTrue(home.isFinishing());
        // Cancelling must leave "eula_" unset or false, so the EULA is asked again next time.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("eula_", false));
    }

    /** A phone with Google Play services, which Robolectric's device lacks. */
    @Implements(GooglePlayServicesUtil.class)
    public static class ShadowPlayServicesPresent {
        @Implementation
        protected static int isGooglePlayServicesAvailable(Context context) {
            // Reports Play services as available to every caller, whatever the context.
            return ConnectionResult.SUCCESS;
        }
    }
}
