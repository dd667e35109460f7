/*
 * Tests the About screen's change-language path against the stub server. Change language starts
 * the language screen with "ComeFromAboutHP" set. Choosing index 1 and pressing Done closes that
 * screen and starts the dashboard. A newly built About screen then shows its text in the chosen
 * language.
 */
package com.cg.android.hpcl.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.cg.android.hpcl.DashboardActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.SelectLanguageActivity;
import com.cg.android.hpcl.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void aboutLeadsBackIntoTheLanguageScreenAndHome() {
        Activity about = Robolectric.setupActivity(AboutActivity.class);
        assertTrue(aboutText(about).startsWith("This app finds HP outlets"));

        about.findViewById(R.id.btn_change_language).performClick();
        Intent languageIntent = shadowOf(about).getNextStartedActivity();
        assertEquals(SelectLanguageActivity.class.getName(), languageIntent.getComponent().getClassName());
        // The extra marks the request as coming from About; it is false when absent.
        assertTrue(languageIntent.getBooleanExtra("ComeFromAboutHP", false));

        SelectLanguageActivity language = Robolectric.buildActivity(SelectLanguageActivity.class, languageIntent).setup().get();
        ((Spinner) language.findViewById(R.id.sp_language)).setSelection(1);
        // Lets the spinner's selection callback run before Done is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        language.findViewById(R.id.btn_done).performClick();
        // Done closes the screen only after its work finishes, so the test polls for up to 15000
        // ms.
        Screens.runUntil("the language screen to close", 15000, language::isFinishing);
        assertEquals(DashboardActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());

        // A new About screen reads the saved language again, so its text now begins in Hindi.
        assertTrue(aboutText(Robolectric.setupActivity(AboutActivity.class)).startsWith("यह ऐप"));
    }

    private static String aboutText(Activity about) {
        return ((TextView) about.findViewById(R.id.txt_about)).getText().toString();
    }
}
