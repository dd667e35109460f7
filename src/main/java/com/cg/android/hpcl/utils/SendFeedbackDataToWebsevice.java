/*
 * Uploads every locally stored feedback entry and marks the entries the server acknowledges.
 * doInBackground builds a JSON payload from all FeedbackTable rows plus the remembered user id.
 * onPostExecute then runs on the UI thread, dismisses any progress dialog and starts a
 * WebServiceTask carrying that payload. The task's listener parses the reply, calls
 * FeedbackTable.updateValue for each local id the server echoes back, and shows a toast for
 * success, server error or connection failure.
 */
package com.cg.android.hpcl.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.FeedbackDB;
import com.cg.android.hpcl.webservice.WebServiceTask;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The task takes no input; its String result is the JSON payload that onPostExecute forwards to
 * the web service.
 */
public class SendFeedbackDataToWebsevice extends AsyncTask<Void, String, String> {

    Context mContext;
    SharedPreferences sharedPreferences;
    private ProgressDialog mProgressDialog;

    public SendFeedbackDataToWebsevice(Context context) {
        mContext = context;
        // The default shared preferences are read later to decide which user id goes into the
        // payload.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        return getJSONData();
    }

    private String getJSONData() {
        JSONArray feeJsonArray = new JSONArray();
        // All feedback rows are included; nothing here filters by the isSync value, which is sent
        // along as a field.
        List<FeedbackDB> listFeedbackDBs = FeedbackTable.getAllFeed(mContext);
        try {
            // A JSONException ends the loop at the failing row. Objects already added stay in the
            // array, so a partial batch can still be sent.
            for (int i = 0; i < listFeedbackDBs.size(); i++) {

                FeedbackDB feedbackDB = listFeedbackDBs.get(i);
                JSONObject feedJsonObject = new JSONObject();
                CgUtils.showLog("send", "feedbackDB" + feedbackDB.getId());
                // "localId" is the row's own id. The server echoes it back so the reply can mark
                // exactly these rows.
                feedJsonObject.put("localId", feedbackDB.getId());
                feedJsonObject.put(CgUtils.outletId, feedbackDB.getOutlateId());
                feedJsonObject.put(CgUtils.isSync, feedbackDB.getIsSync());
                feedJsonObject.put(CgUtils.contactNum, feedbackDB.getContactNum());
                feedJsonObject.put(CgUtils.emailId, feedbackDB.getEmailId());
                feedJsonObject.put(CgUtils.remark, feedbackDB.getRemark());
                feedJsonObject.put(CgUtils.rateServiceQuality, feedbackDB.getRateServiceQuality());
                feedJsonObject.put(CgUtils.rateQuickFill, feedbackDB.getRateQuickFill());
                feedJsonObject.put(CgUtils.rateAmbience, feedbackDB.getRateAmbience());
                feedJsonObject.put(CgUtils.rateWashroom, feedbackDB.getRateWashroom());
                feedJsonObject.put(CgUtils.rateQualityQuantity, feedbackDB.getRateQualityQuantity());
                feedJsonObject.put(CgUtils.rateOverall, feedbackDB.getRateOverall());
                feeJsonArray.put(feedJsonObject);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject mainObj = new JSONObject();
        // The user id stays 0 unless "remember_password" is true. A missing "KEY_USER_ID" also
        // yields 0.
        int userId = 0;

        try {
            if (sharedPreferences.getBoolean("remember_password", false)) {
                userId = sharedPreferences.getInt("KEY_USER_ID", 0);
            }
            // The payload has the shape {USER_ID: id, FEED_OBJ: [...]}, with both key names taken
            // from CgUtils constants.
            mainObj.put(CgUtils.USER_ID, userId);
            mainObj.put(CgUtils.FEED_OBJ, feeJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainObj.toString();
    }

    @Override
    protected void onPostExecute(String result) {

        // The dialog is dismissed only if it exists and is showing. The field is then set to null,
        // so a repeated call does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog.cancel();
            mProgressDialog = null;
        }
        callWebServiceForFeedback(result);
        super.onPostExecute(result);
    }


    private void callWebServiceForFeedback(String data) {
        // The flag is set before the request starts, so it is true even if the upload later fails.
        CgUtils.isMapFeedCalled = true;
        CgUtils.showLog("Feeback", "Sending Feedback Data " + data);

        // THREAD_POOL_EXECUTOR lets the upload run alongside other AsyncTasks rather than queue
        // behind them on the default serial executor. The payload is the task's single parameter.
        new WebServiceTask(mContext, CgUtils.FEEDBACK_SERVICE_URL, "", false, new WebServiceTask.WebServiceTaskListener<String>() {
            @Override
            public void onTaskComplete(String result) {
                CgUtils.showLog("Login", "result " + result);
                // A reply equal to this exact text counts as a connection failure; any other reply
                // is parsed as JSON.
                String error = "Server connection failure...";
                if (mContext != null) {
                    if (result.compareTo(error) != 0) {
                        try {
                            JSONObject recObj = new JSONObject(result);
                            // getBoolean and getString throw if their key is absent. The catch
                            // below then only logs, and no toast is shown.
                            boolean jSuccess = recObj.getBoolean(CgUtils.FeedSuccess);
                            String jError = recObj.getString(CgUtils.FeedError);

                            if (jSuccess) {
                                // Each element's local id is parsed to an int, e.g. "12" becomes
                                // 12, and that row is updated through FeedbackTable.updateValue.
                                JSONArray feeArray = recObj.getJSONArray("Feedback");
                                for (int i = 0; i < feeArray.length(); i++) {
                                    JSONObject object = feeArray.getJSONObject(i);
                                    String id = object.getString(CgUtils.FeedLcalId);
                                    String cloudId = object.getString(CgUtils.CLOUD_ID);
                                    FeedbackTable.updateValue(mContext, Integer.parseInt(id));
                                }
                                CgUtils.showToast(mContext, mContext.getResources().getString(R.string.stringFeedbackThanks));

                            } else {
                                // On failure the server's own error text is shown to the user.
                                CgUtils.showToast(mContext, jError);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    } else {
                        CgUtils.showToast(mContext, mContext.getResources().getString(R.string.stringUnableToConnectToInternet));
                    }
                } else {
                    CgUtils.showLog("Feedback", "Activity Became Null");
                }


            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
    }

}
