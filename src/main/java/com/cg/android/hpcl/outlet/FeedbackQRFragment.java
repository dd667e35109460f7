/*
 * Collects one feedback entry for an outlet: the outlet comes from a QR payload decoded as JSON or
 * from a search screen, the ratings from six rating bars, and an optional photo from the camera or
 * gallery. onCreateView resets the shared static FeedbackDB record and wires the views,
 * decodeQRCode and onResume fill in its outlet fields, and the submit click runs checkCondition
 * and then stroreFeedBackToDb. That method inserts the record locally as unsynced and starts a
 * FeedbackQRTask, whose answer arrives in onTaskComplete, which marks the row synced on success
 * and returns to the dashboard.
 */
package com.cg.android.hpcl.outlet;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cg.android.hpcl.DashboardActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.FeedbackDB;
import com.cg.android.hpcl.database.OutletDB;
import com.cg.android.hpcl.feedback.FeedbackActivity;
import com.cg.android.hpcl.feedback.FeedbackQRTask;
import com.cg.android.hpcl.outlet.barcode.BarcodeCaptureActivity;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.FeedbackTable;
import com.cg.android.hpcl.utils.RealPathUtil;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class FeedbackQRFragment extends Fragment implements View.OnClickListener, FeedbackQRTask.ImageSyncTaskListener<String> {
    private static final String TAG = FeedbackQRFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code for the QR scanner; the scanner is started through the host activity, so its
     * result reaches that activity's onActivityResult, not this fragment's.
     */
    public static final int RC_BARCODE_CAPTURE = 9001;
    /**
     * SELECT_PICTURE (0) and TAKE_PICTURE (1) tell the gallery result and the camera result apart
     * in onActivityResult.
     */
    private static final int SELECT_PICTURE = 0;
    /**
     * These views are static so that the static decodeQRCode can write to them; they point at the
     * views of the layout inflated most recently by onCreateView.
     */
    public static TextView outletRoCode, outletName, outletAdd, textQ1, textQ2, textQ3, textQ4, textQ5;
    public static EditText textRoCode;
    /**
     * This single static object collects both the outlet data from decodeQRCode and the ratings
     * from stroreFeedBackToDb, so both end up in one inserted row. Each new form starts a new one.
     */
    static FeedbackDB feedbackDB = new FeedbackDB();
    public static CardView cardOverAll;
    public static TextView textCannotFindQr;
    public static LinearLayout layoutNearestLocation, layoutRatingDetail;
    private final int TAKE_PICTURE = 1;
    private ImageView imageCapture;
    /**
     * selctedImageUri is the file path that gets saved with the feedback; after a camera shot it
     * points at the compressed copy, not the original photo.
     */
    private String selctedImageUri, fileName;
    private boolean isSync = true;
    private String mParam1;
    private String mParam2;
    public EditText editRemark, editEmail, editContact;
    private SharedPreferences sharedPreferences;
    private Button feedbackButton;
    private RatingBar rateOverall;
    private RatingBar rateService;
    private RatingBar rateQuickFill;
    private RatingBar rateAmbience;
    private RatingBar rateWashroom;
    private RatingBar rateQuality;
    // The URI of photo taken with camera
    private Uri outputFileUri;
    /**
     * Ratings rounded by stroreFeedBackToDb before they are copied into feedbackDB.
     */
    float fRateOverall, fRateService, fRateQuickFill, fRateAmbience, fRateWashroom, fRateQuality;

    public FeedbackQRFragment() {
        // Required empty public constructor
    }

    /**
     * Standard factory: the two strings travel in the argument bundle so they survive re-creation,
     * and onCreate reads them back.
     */
    public static FeedbackQRFragment newInstance(String param1, String param2) {
        FeedbackQRFragment fragment = new FeedbackQRFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_feedback_qr, container, false);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Set before any other step, so onResume applies an outlet chosen on the search screen to
        // this form.
        CgUtils.isCalledFromNewFeedBack = true;
        // A fresh record for each new view, so values from an earlier form do not carry over into
        // the next insert.
        feedbackDB = new FeedbackDB();
        // The title is set on whichever host is in use; any host that is not an OutletActivity is
        // treated as a FeedbackActivity.
        if (getActivity() instanceof OutletActivity) {
            OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.feedback));
        } else {
            FeedbackActivity.textTitle.setText(getActivity().getResources().getString(R.string.feedback));
        }
        initializeControls(view);
        return view;
    }

    private void initializeControls(View view) {

        textRoCode = (EditText) view.findViewById(R.id.editTextRoCode);
        textCannotFindQr = (TextView) view.findViewById(R.id.text_cannot_find_qr);
        editRemark = (EditText) view.findViewById(R.id.editTextRemark);
        editEmail = (EditText) view.findViewById(R.id.editTextEmail);
        editContact = (EditText) view.findViewById(R.id.editTextPhon);
        layoutRatingDetail = (LinearLayout) view.findViewById(R.id.layout_rating_detail);
        rateService = (RatingBar) view.findViewById(R.id.rating_q_1);
        rateQuickFill = (RatingBar) view.findViewById(R.id.rating_q_2);
        rateAmbience = (RatingBar) view.findViewById(R.id.rating_q_3);
        rateWashroom = (RatingBar) view.findViewById(R.id.rating_q_4);
        rateQuality = (RatingBar) view.findViewById(R.id.rating_q_5);
        rateOverall = (RatingBar) view.findViewById(R.id.ratingBarOverall);
        cardOverAll = (CardView) view.findViewById(R.id.card_overall);
        feedbackButton = (Button) view.findViewById(R.id.btn_outlet_feedback);
        imageCapture = (ImageView) view.findViewById(R.id.image_capture);
        layoutNearestLocation = (LinearLayout) view.findViewById(R.id.l_nearest_location);
        outletRoCode = (TextView) view.findViewById(R.id.outlet_ro_code);
        outletName = (TextView) view.findViewById(R.id.location_title);
        outletAdd = (TextView) view.findViewById(R.id.location_address);
        textQ1 = (TextView) view.findViewById(R.id.text_q_1);
        textQ2 = (TextView) view.findViewById(R.id.text_q_2);
        textQ3 = (TextView) view.findViewById(R.id.text_q_3);
        textQ4 = (TextView) view.findViewById(R.id.text_q_4);
        textQ5 = (TextView) view.findViewById(R.id.text_q_5);

        // One onClick handles all four clickable views, branching on the view id.
        feedbackButton.setOnClickListener(this);
        textCannotFindQr.setOnClickListener(this);
        textRoCode.setOnClickListener(this);
        imageCapture.setOnClickListener(this);

        rateOverall.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Below 3.5 the detail section is shown and its five bars are cleared for the user
                // to fill in; at 3.5 or more it is hidden and every detail bar copies the overall
                // value. Example: overall 3.0 shows the section with all bars at 0, while overall
                // 4.0 hides it and sets each bar to 4.0.
                if (rating < 3.5f) {
                    layoutRatingDetail.setVisibility(View.VISIBLE);
                    rateAmbience.setRating(0.0f);
                    rateQuality.setRating(0.0f);
                    rateQuickFill.setRating(0.0f);
                    rateService.setRating(0.0f);
                    rateWashroom.setRating(0.0f);
                } else {
                    layoutRatingDetail.setVisibility(View.GONE);
                    rateAmbience.setRating(rating);
                    rateQuality.setRating(rating);
                    rateQuickFill.setRating(rating);
                    rateService.setRating(rating);
                    rateWashroom.setRating(rating);
                }
            }
        });
        // The listener is registered first, so this starting value of 5 passes through it: the
        // detail section starts hidden and all detail bars start at 5.
        rateOverall.setRating(5);

        // Focusing the RO code field (for example when moving into it from another field) is
        // forwarded as a click, which opens the scanner the same way a tap does.
        textRoCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    textRoCode.performClick();
                }
            }
        });

        // Contact fields are prefilled from the stored login values; an empty string is used when
        // none are stored.
        editEmail.setText(sharedPreferences.getString("email", ""));
        editContact.setText(sharedPreferences.getString("phone", ""));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_outlet_feedback:
                // Submission needs the stored "remember_password" flag; without it a login prompt
                // is shown and nothing is validated or saved.
                if (!sharedPreferences.getBoolean("remember_password", false)) {
                    CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_pls_login_first));
                } else {
                    if (checkCondition()) {
                        // The contact number and email are trimmed here; the remark is passed as
                        // typed.
                        stroreFeedBackToDb(editContact.getText().toString().trim(), editEmail.getText().toString(), editRemark.getText().toString());
                    }
                }
                break;

            case R.id.editTextRoCode:
                Intent intent = new Intent(getActivity(), BarcodeCaptureActivity.class);
                intent.putExtra("AutoFocus", true);
                intent.putExtra("UseFlash", false);
                // Launched through the activity rather than the fragment, so the scan result is
                // handled by the host activity.
                getActivity().startActivityForResult(intent, RC_BARCODE_CAPTURE);
                break;

            case R.id.text_cannot_find_qr:
                Fragment newContent = new SearchOutletFragment();
                String backPressedTag = "SearchOutletFragment";
                // Marks the flow so that, when this fragment resumes, onResume picks up the outlet
                // chosen on the search screen.
                CgUtils.isCalledFromNewFeedBack = true;
                switchFragment(getActivity(), newContent, backPressedTag);
                break;

            case R.id.image_capture:
                AlertDialog.Builder getImageFrom = new AlertDialog.Builder(getActivity());
                getImageFrom.setTitle(getActivity().getResources().getString(R.string.str_feedback_alert_select_title));
                final CharSequence[] opsChars = getActivity().getResources().getStringArray(R.array.arr_feedback_alert_item);
                getImageFrom.setItems(opsChars, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        // Item 0 opens the camera, item 1 opens the gallery; any other index only
                        // closes the dialog.
                        if (which == 0) {
                            // The timestamp gives each photo its own file name in the external
                            // storage root, for example "Pic20240101_120000.jpg".
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File photo = new File(Environment.getExternalStorageDirectory(), "Pic" + timeStamp + ".jpg");
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
                            outputFileUri = Uri.fromFile(photo);
                            // Started from the fragment, so the result comes back to this
                            // fragment's onActivityResult.
                            startActivityForResult(intent, TAKE_PICTURE);

                        } else if (which == 1) {
                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            photoPickerIntent.setType("image/*");
                            photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(photoPickerIntent, SELECT_PICTURE);
                        }
                        dialog.dismiss();
                    }
                });
                getImageFrom.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The inner check runs only while the flag is set; the chosen outlet is cleared after use,
        // so it is applied once only.
        if (CgUtils.isCalledFromNewFeedBack)
            if (CgUtils.selectedFromSearchListObject != null) {
                Outlets outlet = (Outlets) CgUtils.selectedFromSearchListObject;
                // Only these four outlet fields are copied into the record; the question texts set
                // by decodeQRCode are not touched.
                feedbackDB.setRoCode(outlet.getRoCode());
                feedbackDB.setOutletName(outlet.getOutletName());
                feedbackDB.setOutletCity(outlet.getCity());
                feedbackDB.setOutletStateCode(outlet.getStateCode());
                layoutNearestLocation.setVisibility(View.VISIBLE);
                outletRoCode.setText(outlet.getRoCode());
                outletName.setText(outlet.getOutletName());
                outletAdd.setText(outlet.getAddress1() + "," + outlet.getCity());
                textRoCode.setText(outlet.getRoCode());
                CgUtils.selectedFromSearchListObject = null;
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CgUtils.showLog(getTag(), "frag RESULT_OK" + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                CgUtils.showLog(getTag(), "frag SELECT_PICTURE");
                // The gallery returns a content URI; uriToFilename turns it into a file path, and
                // that path is what gets saved with the feedback.
                Uri imageUri = data.getData();
                fileName = imageUri.getPath();
                selctedImageUri = uriToFilename(imageUri, getActivity());
                CgUtils.showLog("TAG", "FilePath--->" + selctedImageUri);
                imageCapture.setVisibility(View.VISIBLE);
                imageCapture.setImageURI(imageUri);
            } else if (requestCode == TAKE_PICTURE) {
                CgUtils.showLog(getTag(), "frag TAKE_PICTURE");
                Uri selectedImage = outputFileUri;
                fileName = selectedImage.getPath();
                selctedImageUri = selectedImage.getPath().toString();
                CgUtils.showLog("TAG", "FilePath--->" + selctedImageUri);
                // The photo is loaded from the file the camera wrote to, scaled so its longer side
                // is 512 pixels, and saved again as JPEG at quality 40 to make it smaller.
                BitmapDrawable d = new BitmapDrawable(getResources(), fileName);
                Bitmap photo = d.getBitmap();
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int heightPixels = displaymetrics.heightPixels;
                int widthPixels = displaymetrics.widthPixels;
                photo = getResizedBitmap(photo, 512);

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 40, bytes);
                // The compressed copy gets a new name built from the current time in milliseconds,
                // so repeated shots do not overwrite each other.
                File f = new File(Environment.getExternalStorageDirectory() + File.separator + System.currentTimeMillis() + "_sba.jpg");
                try {
                    f.createNewFile();
                    FileOutputStream fo = new FileOutputStream(f);
                    try {
                        fo.write(bytes.toByteArray());
                        // Set only after the write succeeds; if creating or writing the file
                        // fails, the catch block falls back to the original camera file.
                        selctedImageUri = f.getAbsolutePath();
                    } finally {
                        fo.close();
                    }
                    imageCapture.setImageBitmap(photo);
                } catch (IOException e) {
                    e.printStackTrace();
                    selctedImageUri = selectedImage.getPath().toString();
                    imageCapture.setImageURI(selectedImage);
                }
                imageCapture.setVisibility(View.VISIBLE);
            } else if (requestCode == RC_BARCODE_CAPTURE && resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    Barcode barcode = data.getParcelableExtra("Barcode");
                } else {
                    Log.d(TAG, "No barcode captured, intent data is null");
                    textRoCode.setText("No barcode captured, intent data is null");
                }
            }
        }
    }

    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        // Examples: 4000x3000 gives a ratio of 1.33, so the result is 512x384; 3000x4000 gives
        // 0.75, so 384x512; a square image has ratio 1, takes the else branch and becomes 512x512.
        // Smaller images are scaled up the same way, so 100x50 becomes 512x256.
        float bitmapRatio = (float) width / (float) height;
        // Scale the longer side down to maxSize, keeping the aspect ratio
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }


    public String uriToFilename(Uri uri, Context mContext) {
        String path = null;
        // Picks the path helper that fits the running API level: below 11, 11 to 18, or 19 and
        // above.
        if (Build.VERSION.SDK_INT < 11) {
            path = RealPathUtil.getRealPathFromURI_BelowAPI11(mContext, uri);
        } else if (Build.VERSION.SDK_INT < 19) {
            path = RealPathUtil.getRealPathFromURI_API11to18(mContext, uri);
        } else {
            path = RealPathUtil.getRealPathFromURI_API19(mContext, uri);
        }
        return path;
    }

    private boolean checkCondition() {
        // Checks run in order and stop at the first failure, which shows its own message; true
        // means every check passed.
        boolean flag = true;
        if (textRoCode.getText().toString().trim().isEmpty()) {
            CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_pls_enter_rocode));
            flag = false;
        } else if (!isNumeric(textRoCode.getText().toString())) {
            CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_rocode_invalid));
            flag = false;
        } else if (rateService.getRating() == 0 && rateAmbience.getRating() == 0 && rateWashroom.getRating() == 0
                && rateQuality.getRating() == 0 && rateQuickFill.getRating() == 0 && rateOverall.getRating() < 3.5) {
            CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.str_plz_enter_some_feedback));
            flag = false;
        } else if (!isValidPhoneNumber(editContact.getText().toString())) {
            flag = false;
            CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_pls_enter_phone_number));
        } else if (!validateEmail(editEmail.getText().toString().trim())) {
            flag = false;
            CgUtils.showDialog(getActivity(), getActivity().getResources().getString(R.string.str_valid_email_id));
        }
        return flag;
    }

    private boolean isNumeric(String s) {
        boolean returnValue = false;
        // The pattern also accepts an empty string, but an empty code has already been rejected by
        // the check before it.
        String regexStr = "^[0-9]*$";
        if (s.trim().matches(regexStr)) {
            returnValue = true;
        }
        return returnValue;
    }

    private boolean isValidPhoneNumber(String phoneNumber) {
        // Exactly 10 digits are required. The text is not trimmed here, so a leading or trailing
        // space fails.
        return CgUtils.isMobileValid(phoneNumber);
    }

    private void stroreFeedBackToDb(String contact, String emailId, String remark) {
        // Locale.US keeps the decimal separator a dot, so Float.parseFloat can read the formatted
        // text in every locale. "#.##" with CEILING keeps at most two decimals, rounding up: 3.5
        // stays 3.5, 4.0 becomes "4", and 2.333 would become 2.34.
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        df.setRoundingMode(RoundingMode.CEILING);
        float formatRate = rateService.getRating();
        fRateService = Float.parseFloat(df.format(formatRate));
        fRateQuickFill = Float.parseFloat(df.format(rateQuickFill.getRating()));
        fRateAmbience = Float.parseFloat(df.format(rateAmbience.getRating()));
        fRateWashroom = Float.parseFloat(df.format(rateWashroom.getRating()));
        fRateQuality = Float.parseFloat(df.format(rateQuality.getRating()));
        fRateOverall = Float.parseFloat(df.format(rateOverall.getRating()));

        if (CgUtils.selectedObject != null) {
            if (CgUtils.selectedObject instanceof Outlets) {
                ((Outlets) CgUtils.selectedObject).getOutletId();
            } else if (CgUtils.selectedObject instanceof OutletDB) {
                ((OutletDB) CgUtils.selectedObject).getId();
            } else if (CgUtils.selectedObject instanceof Places) {
                ((Places) CgUtils.selectedObject).getPlaceId();
            }
        }
        feedbackDB.setEmailId(emailId);
        feedbackDB.setContactNum(contact);
        feedbackDB.setRemark(remark);
        feedbackDB.setRateServiceQuality(fRateService);
        feedbackDB.setRateQuickFill(fRateQuickFill);
        feedbackDB.setRateAmbience(fRateAmbience);
        feedbackDB.setRateWashroom(fRateWashroom);
        feedbackDB.setRateQualityQuantity(fRateQuality);
        // Stored as unsynced; only a successful upload reported in onTaskComplete marks the row as
        // synced.
        feedbackDB.setIsSync(false);
        // The image path is set only when a photo was chosen, so a form without a photo leaves the
        // record's image path unset.
        if (selctedImageUri != null && !selctedImageUri.isEmpty()) {
            feedbackDB.setImgPath(selctedImageUri);
        }
        // The local insert comes first, so the feedback stays stored even if the upload started
        // next fails.
        FeedbackTable.insertData(getActivity(), feedbackDB);
        CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.stringFeedbackThanks));
        // The user id falls back to 0 when none is stored; the task runs on the thread pool and
        // reports back through onTaskComplete.
        new FeedbackQRTask(sharedPreferences.getInt("KEY_USER_ID", 0), feedbackDB, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public boolean validateEmail(String emailId) {
        return emailId.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$") && (emailId.length() > 0) ? true : false;
    }


    /**
     * Expects a JSON object with string keys "roCode", "name", "city", "stateCode", "pincode",
     * "category" and "question1" to "question5". It writes into the static record and the static
     * views, so it only works after onCreateView has run.
     */
    public static void decodeQRCode(Context context, String barcode) {
        try {
            JSONObject jsonObject = new JSONObject(barcode);
            // getString throws JSONException on the first missing key; any fields set before that
            // key stay in the record, and the catch block hides the outlet and detail sections.
            feedbackDB.setRoCode(jsonObject.getString("roCode"));
            feedbackDB.setOutletName(jsonObject.getString("name"));
            feedbackDB.setOutletCity(jsonObject.getString("city"));
            feedbackDB.setOutletStateCode(jsonObject.getString("stateCode"));
            feedbackDB.setPinCode(jsonObject.getString("pincode"));
            feedbackDB.setCategory(jsonObject.getString("category"));
            feedbackDB.setRoQ1(jsonObject.getString("question1"));
            feedbackDB.setRoQ2(jsonObject.getString("question2"));
            feedbackDB.setRoQ3(jsonObject.getString("question3"));
            feedbackDB.setRoQ4(jsonObject.getString("question4"));
            feedbackDB.setRoQ5(jsonObject.getString("question5"));

            layoutNearestLocation.setVisibility(View.VISIBLE);
            outletRoCode.setText(feedbackDB.getRoCode());
            outletName.setText(feedbackDB.getOutletName());
            // The address line shows city and PIN code, for example "Pune,411001", while onResume
            // shows address and city for an outlet picked from the list.
            outletAdd.setText(feedbackDB.getOutletCity() + "," + feedbackDB.getPinCode());
            textRoCode.setText(feedbackDB.getRoCode());
            textQ1.setText(feedbackDB.getRoQ1());
            textQ2.setText(feedbackDB.getRoQ2());
            textQ3.setText(feedbackDB.getRoQ3());
            textQ4.setText(feedbackDB.getRoQ4());
            textQ5.setText(feedbackDB.getRoQ5());
            cardOverAll.setVisibility(View.VISIBLE);

        } catch (JSONException e) {
            e.printStackTrace();
            layoutNearestLocation.setVisibility(View.GONE);
            layoutRatingDetail.setVisibility(View.GONE);
            // On a payload that is not valid JSON, the RO code field shows a "no barcode" message,
            // which then fails the numeric check if the user submits.
            textRoCode.setText(context.getResources().getString(R.string.str_no_barcode));
        }
    }

    /**
     * Hands the new fragment to whichever host activity is in use; FeedbackActivity gets an extra
     * true flag, and any other host type does nothing.
     */
    private static void switchFragment(Context activity, Fragment newContent, String backPressedTag) {
        if (activity != null) {
            if (activity instanceof OutletActivity) {
                OutletActivity ra = (OutletActivity) activity;
                ra.switchContent(newContent, backPressedTag);
            }
            if (activity instanceof FeedbackActivity) {
                FeedbackActivity fa = (FeedbackActivity) activity;
                fa.switchContent(newContent, backPressedTag, true);
            }
        }
    }

    @Override
    public void onTaskComplete(String result) {
        try {
            CgUtils.showLog(TAG, "Image Sync Response " + result);
            JSONObject jsonObject = new JSONObject(result);
            // When the reply has no "success" key, nothing happens and the user stays on this
            // screen.
            if (jsonObject.has("success")) {
                if (jsonObject.getBoolean("success")) {
                    // The row is marked synced by the id stored in the record; when "success" is
                    // false the row stays unsynced in the local table.
                    FeedbackTable.updateValue(getActivity(), feedbackDB.getId());
                    CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.stringFeedbackThanks));
                } else {
                    CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.str_can_not_feed));
                }
                // After any reply that has the "success" key, the user goes back to the dashboard
                // and this activity is closed.
                Intent intent = new Intent(getActivity(), DashboardActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        } catch (Exception e) {
            CgUtils.showLog(TAG, "Error " + e.toString());
            if (getActivity() != null) {
                CgUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.str_can_not_feed));
                Intent intent = new Intent(getActivity(), DashboardActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        }

    }
}
