/*
 * Each test starts from a reset OutletActivity built in setUp and reaches its screen through the
 * step helpers at the bottom. Those helpers tap list rows, set ratings, search for outlets, write
 * login preferences and scan a QR code. The scan helper builds a real QR code for the scanner's
 * camera preview size and feeds it in as a raw frame. It then hands the scanner's result back to
 * the outlet activity. The assertions check both what the test server recorded and what
 * FeedbackTable kept locally.
 */
package com.cg.android.hpcl.outlet;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cg.android.hpcl.DashboardActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.Screens;
import com.cg.android.hpcl.ServerRule;
import com.cg.android.hpcl.feedback.FeedbackActivity;
import com.cg.android.hpcl.outlet.barcode.BarcodeCaptureActivity;
import com.cg.android.hpcl.swachhbharat.SwachhBharatInitiativeFragment;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.FeedbackTable;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FilenameFilter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.cg.android.hpcl.outlet.OutletRun.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feedback from the outlet screens, against the app's server: rating an outlet from its detail,
 * QR feedback with a photo, the outlet search behind "can't find the QR", and Swachh Bharat.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * The QR payload is JSON: a numeric roCode, the outlet's name and place, a category, and the
     * five question labels that the form shows.
     */
    private static final String QR = "{\"roCode\":\"11101002\",\"name\":\"HP Petrol Pump Bandra\",\"city\":\"Mumbai\","
            + "\"stateCode\":\"MH\",\"pincode\":\"400050\",\"category\":\"Petrol\",\"question1\":\"Staff courtesy\","
            + "\"question2\":\"Quick fill\",\"question3\":\"Ambience\",\"question4\":\"Washroom\",\"question5\":\"Fuel quality\"}";

    @Rule
    public ServerRule serverRule = new ServerRule();

    private Application app;
    private OutletActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // OutletRun is reset before the activity is started, so each test begins from OutletRun's
        // cleared state.
        OutletRun.reset();
        activity = OutletRun.start();
    }

    @Test
    public void rateAnOutletFromItsDetail() {
        openFeedbackOfKurla();
        // Only three of the six ratings are set. The half star on question 3 checks that
        // fractional values survive the trip to the server.
        rate(R.id.rating_q_1, 4);
        rate(R.id.rating_q_3, 3.5f);
        rate(R.id.ratingBarOverall, 4);
        ((EditText) activity.findViewById(R.id.editTextEmail)).setText("asha@example.com");
        ((EditText) activity.findViewById(R.id.editTextContact)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.editTextRemark)).setText("Clean and quick");
        // on a device whose language writes a decimal comma
        Locale language = Locale.getDefault();
        // The click runs under a locale that writes "3,5". The server must still record 3.5, so
        // the app must not send a locale-formatted number. The finally block restores the locale
        // even if the click throws, so later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            activity.findViewById(R.id.btn_outlet_feedback).performClick();
        } finally {
            Locale.setDefault(language);
        }
        // Sending is asynchronous, so the test waits for the thanks toast that follows the
        // server's answer.
        Screens.runUntil("the server's answer", 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                return app.getString(R.string.stringFeedbackThanks).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        List<Map<String, Object>> rows = serverRule.server.feedback.feedbackRows();
        assertEquals(1, rows.size());
        // Outlet id 1003 is the id that openFeedbackOfKurla set on the selected outlet.
        assertEquals(1003L, rows.get(0).get("outletId"));
        assertEquals(4.0, ((Number) rows.get(0).get("rateOverall")).doubleValue(), 0);
        assertEquals(3.5, ((Number) rows.get(0).get("rateAmbience")).doubleValue(), 0);
        assertEquals("Clean and quick", rows.get(0).get("remark"));
        // the row is kept and marked sent
        assertEquals(1, FeedbackTable.getFeedbackCount(app));
        assertTrue(FeedbackTable.getAllFeed(app).isEmpty());
    }

    @Test
    public void allSixRatingsAtZeroAreRefused() {
        openFeedbackOfKurla();
        // No rating bar has been touched, so all six are still zero when the form is submitted.
        activity.findViewById(R.id.btn_outlet_feedback).performClick();
        // A fixed 300 ms run is used instead of polling, because nothing is expected to reach the
        // server.
        Screens.run(300);
        assertEquals(app.getString(R.string.str_plz_enter_some_feedback), ShadowToast.getTextOfLatestToast());
        assertEquals(0, FeedbackTable.getFeedbackCount(app));
        assertTrue(serverRule.server.feedback.feedbackRows().isEmpty());
    }

    /** The device's media store, as the platform asks it to scan the file a camera is to write: it answers with the file's URI. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers any call with a Bundle whose EXTRA_STREAM is a file URI built from the path
         * argument. The app's capture code therefore gets back a URI pointing at the file it asked
         * about.
         */
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return scanned;
        }
        /**
         * The remaining provider operations do nothing and return null or 0.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void qrFeedbackWithAPhotoReachesTheServer() throws Exception {
        // Logging in stores user id 7, which is later checked as the userId the server received.
        logIn();
        openQrFeedback();
        scan(QR);
        assertEquals("HP Petrol Pump Bandra", text(R.id.location_title));
        assertEquals("11101002", text(R.id.editTextRoCode));
        assertEquals("Washroom", text(R.id.text_q_4));

        // a photo from the camera, written where the app asked (the platform has the device's media store scan it first)
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Tapping the image button opens a chooser dialog, and item 0 leads to the camera intent
        // checked below.
        activity.findViewById(R.id.image_capture).performClick();
        Screens.run(50);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera is told to write to this URI, so the test writes an 800×600 JPEG at that path
        // before returning the result.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", new File(output.getPath()));
        // The result comes back with RESULT_OK and no data, so the app has to read the photo from
        // the file it chose itself.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);

        rate(R.id.ratingBarOverall, 4);
        activity.findViewById(R.id.btn_outlet_feedback).performClick();
        // The wait ends when the activity is finishing. The thanks toast and the Dashboard start
        // are checked after that.
        Screens.runUntil("the server's answer", 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                return activity.isFinishing();
            }
        });
        assertEquals(app.getString(R.string.stringFeedbackThanks), ShadowToast.getTextOfLatestToast());
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        List<Map<String, Object>> ratings = serverRule.server.feedback.ratings();
        assertEquals(1, ratings.size());
        assertEquals("11101002", ratings.get(0).get("dealerCode"));
        assertEquals("Petrol", ratings.get(0).get("category"));
        assertEquals("Washroom", ratings.get(0).get("question4"));
        // The rating reaches the server as text with one decimal place.
        assertEquals("4.0", ratings.get(0).get("answer4"));
        // The user id comes from the KEY_USER_ID preference that logIn wrote.
        assertEquals("7", ratings.get(0).get("userId"));
        // the photo as the app scaled and stored it
        File[] stored = Environment.getExternalStorageDirectory().listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Only files ending in _sba.jpg count as the photo the app stored.
                return name.endsWith("_sba.jpg");
            }
        });
        assertTrue(stored[0].length() > 0);
        // The server must have received exactly the bytes of the file the app stored, not the
        // 800×600 JPEG written by the camera step.
        assertArrayEquals(Files.readAllBytes(stored[0].toPath()), (byte[]) ratings.get(0).get("imageFile"));

        // a new form in the same run, its outlet picked through "can't find the QR", goes with its own data
        activity = OutletRun.start();
        // A fresh activity is started without resetting OutletRun. This checks that data from the
        // first form (its category and photo) does not carry over into the second.
        openQrFeedback();
        activity.findViewById(R.id.text_cannot_find_qr).performClick();
        Screens.run(100);
        pickBySearch("dadar");
        activity.findViewById(R.id.btn_outlet_feedback).performClick();
        Screens.runUntil("the server's answer", 10000, () -> activity.isFinishing());
        ratings = serverRule.server.feedback.ratings();
        assertEquals(2, ratings.size());
        assertEquals("11101001", ratings.get(1).get("dealerCode"));
        // This outlet was picked by search, not by the scanned QR, so its category must not be the
        // QR's "Petrol".
        assertNotEquals("Petrol", ratings.get(1).get("category"));
        // No photo was taken for this form, so the server row has no imageFile key at all.
        assertFalse(ratings.get(1).containsKey("imageFile"));
        // both rows are kept and marked sent
        assertEquals(2, FeedbackTable.getFeedbackCount(app));
        assertTrue(FeedbackTable.getAllFeed(app).isEmpty());
    }

    @Test
    public void aQrWithANonNumericRoCodeIsRefused() throws Exception {
        logIn();
        openQrFeedback();
        // Only the roCode changes. The rest of the payload still fills the form, so the refusal
        // can only come from the non-numeric code.
        scan(QR.replace("11101002", "RO-1002"));
        activity.findViewById(R.id.btn_outlet_feedback).performClick();
        Screens.run(300);
        // The refusal shows as an alert dialog with the invalid-code message. Nothing is stored
        // locally and nothing reaches the server.
        assertEquals(app.getString(R.string.str_rocode_invalid),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, FeedbackTable.getFeedbackCount(app));
        assertTrue(serverRule.server.feedback.ratings().isEmpty());
    }

    @Test
    public void cannotFindTheQrPicksTheOutletBySearch() {
        openQrFeedback();
        activity.findViewById(R.id.text_cannot_find_qr).performClick();
        Screens.run(100);
        pickBySearch("bandra");
        // Picking an outlet in the search returns to the QR feedback form, filled with that
        // outlet's name and RO code.
        assertTrue(current() instanceof FeedbackQRFragment);
        assertEquals("HP Petrol Pump Bandra", text(R.id.location_title));
        assertEquals("11101002", text(R.id.editTextRoCode));

        // the QR feedback screen of its own, behind the login gate: the search shows its title there
        logIn();
        // FeedbackActivity is built on its own after logging in. Its search screen puts its title
        // in FeedbackActivity's static textTitle.
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        feedback.findViewById(R.id.text_cannot_find_qr).performClick();
        Screens.run(100);
        assertEquals(app.getString(R.string.select_outlet), FeedbackActivity.textTitle.getText().toString());
    }

    @Test
    public void swachhBharatRowOpensItsScreen() {
        // Row 8 of the outlet menu is Swachh Bharat, and row 7 (see openQrFeedback) is QR
        // feedback.
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_main_list), 8);
        assertTrue(current() instanceof SwachhBharatInitiativeFragment);
        assertEquals(app.getString(R.string.str_swachh_bharat), OutletActivity.textTitle.getText().toString());

        // the outlet search it opens comes back to it with the outlet picked
        activity.findViewById(R.id.text_select_outlet).performClick();
        Screens.run(100);
        pickBySearch("bandra");
        assertTrue(current() instanceof SwachhBharatInitiativeFragment);
        // The picked outlet's name replaces the text of the select-outlet field.
        assertEquals("HP Petrol Pump Bandra", text(R.id.text_select_outlet));
    }

    // ---- steps ----

    /** The outlet detail as a list row opens it, then its feedback button. */
    private void openFeedbackOfKurla() {
        // The outlet (id 1003) is placed in CgUtils.selectedObject before the detail fragment is
        // switched in, so it is already there when the fragment starts.
        Outlets kurla = new Outlets();
        kurla.setOutletId(1003);
        kurla.setOutletName("HP Petrol Pump Kurla");
        CgUtils.selectedObject = kurla;
        activity.switchContent(new OutletDetailFragment(), "OutletDetailFragment");
        Screens.run(100);
        activity.findViewById(R.id.btn_feedback).performClick();
        Screens.run(100);
        assertTrue(current() instanceof FeedBackBasic);
    }

    private void openQrFeedback() {
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_main_list), 7);
        assertTrue(current() instanceof FeedbackQRFragment);
    }

    /** In the outlet search: the name, the search, a tap on the first outlet found. */
    private void pickBySearch(String name) {
        // Precondition: the previous step must have opened the search screen.
        assertTrue(current() instanceof SearchOutletFragment);
        ((EditText) activity.findViewById(R.id.ed_txt_name)).setText(name);
        activity.findViewById(R.id.search_button).performClick();
        // Results come from the server, so the test polls until the list has an adapter and at
        // least one laid-out child. Only then can row 0 be tapped.
        Screens.runUntil("the search's answer", 10000, new Screens.Condition() {
            @Override
            public boolean holds() {
                RecyclerView list = (RecyclerView) activity.findViewById(R.id.outlet_list);
                return list.getAdapter() != null && list.getChildCount() > 0;
            }
        });
        tapRow((RecyclerView) activity.findViewById(R.id.outlet_list), 0);
    }

    private void logIn() {
        // commit() writes the preferences synchronously, so the login is in place before the next
        // step reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("remember_password", true)
                .putInt("KEY_USER_ID", 7).putString("email", "asha@example.com").putString("phone", "9876543210")
                .commit();
    }

    /** Taps the RO code field, shows the scanner a camera frame of the QR code, and hands its result back. */
    private void scan(String qr) throws Exception {
        // The camera permission is granted first, so tapping the RO code field can start the
        // scanner activity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.editTextRoCode).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        BarcodeCaptureActivity scanner = Robolectric.buildActivity(BarcodeCaptureActivity.class, intent).setup().get();
        // The scanner's private camera field is read by reflection. Its preview size sets the
        // dimensions of both the QR matrix and the frame.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, size.width, size.height);
        // an NV21 frame: luminance, then neutral colour
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // The value 128 is neutral chroma. Only the luminance part is overwritten below.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // QR modules become dark luma (16) and the background becomes light luma (235),
                // one byte per pixel in row-major order.
                frame[y * size.width + x] = (byte) (code.get(x, y) ? 16 : 235);
            }
        }
        ((ShadowCamera) Shadow.extract(camera)).invokePreviewCallback(frame);
        ShadowActivity shadowScanner = shadowOf(scanner);
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are passed back to the outlet activity as the
        // result of the intent it started.
        shadowOf(activity).receiveResult(intent, shadowScanner.getResultCode(), shadowScanner.getResultIntent());
        Screens.run(50);
    }

    private void rate(int id, float stars) {
        ((RatingBar) activity.findViewById(id)).setRating(stars);
    }

    private Fragment current() {
        // The current screen is whichever fragment occupies content_frame_outlet.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_outlet);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
