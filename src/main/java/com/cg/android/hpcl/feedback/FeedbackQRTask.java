/*
 * Uploads one stored feedback record in the background as a multipart form: the user id, the
 * record's fields, five question and rating pairs and, when a path is set, an image file. The
 * constructor takes the user id, the FeedbackDB record and a listener. doInBackground builds and
 * sends the form off the main thread and keeps the last reply line in mReceivedData, then
 * onPostExecute passes that line to the listener on the main thread.
 */
package com.cg.android.hpcl.feedback;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.cg.android.hpcl.database.FeedbackDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.MultipartUtility;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class FeedbackQRTask extends AsyncTask<String, Void, Integer> {
    private static final String TAG = FeedbackQRTask.class.getSimpleName();
    Context context;
    ImageSyncTaskListener mCallback;
    int userId;
    /**
     * Last line of the reply; stays null when the reply has no lines or an IOException is thrown
     * before any line is read.
     */
    private String mReceivedData;
    FeedbackDB feedbackDB;

    public FeedbackQRTask(int userId, FeedbackDB db, ImageSyncTaskListener<String> context) {
        this.userId = userId;
        this.feedbackDB = db;
        this.mCallback = context;
    }

    @Override
    protected Integer doInBackground(String... params) {
        CgUtils.showLog(TAG, "MultipartUtility ");
        String charset = "UTF-8";
        File uploadFile = null;
        // A null or blank image path leaves uploadFile null, so no file part is added further
        // down.
        if (feedbackDB.getImgPath() != null && !feedbackDB.getImgPath().trim().isEmpty()) {
            uploadFile = new File(feedbackDB.getImgPath());
        }
        // Ends as 1 when a last reply line exists and is not "httpError", as -1 otherwise, and
        // stays 0 when an IOException is thrown.
        int execute_status = 0;
        try {
            MultipartUtility multipart = new MultipartUtility(
                    "http://203.0.113.10/MyHPCLv5.3//api/v1/user/CategoryRatingFeedback", charset);

            multipart.addFormField("userId", String.valueOf(userId));
            multipart.addFormField("category", feedbackDB.getCategory());
            multipart.addFormField("isSync", "true");
            multipart.addFormField("emailId", feedbackDB.getEmailId());
            multipart.addFormField("remark", feedbackDB.getRemark());
            multipart.addFormField("dealerCode", feedbackDB.getRoCode());
            multipart.addFormField("contact", feedbackDB.getContactNum());
            // LocalId carries the record's id from the local database as text.
            multipart.addFormField("LocalId", String.valueOf(feedbackDB.getId()));

            // Each questionN is paired with answerN, and the rating is turned to text with
            // String.valueOf; for example an ambience rating of 4 is sent as answer3 = "4".
            multipart.addFormField("question1", feedbackDB.getRoQ1());
            multipart.addFormField("answer1", String.valueOf(feedbackDB.getRateServiceQuality()));

            multipart.addFormField("question2", feedbackDB.getRoQ2());
            multipart.addFormField("answer2", String.valueOf(feedbackDB.getRateQuickFill()));

            multipart.addFormField("question3", feedbackDB.getRoQ3());
            multipart.addFormField("answer3", String.valueOf(feedbackDB.getRateAmbience()));

            multipart.addFormField("question4", feedbackDB.getRoQ4());
            multipart.addFormField("answer4", String.valueOf(feedbackDB.getRateWashroom()));

            multipart.addFormField("question5", feedbackDB.getRoQ5());
            multipart.addFormField("answer5", String.valueOf(feedbackDB.getRateQualityQuantity()));


            if (feedbackDB.getImgPath() != null && !feedbackDB.getImgPath().trim().isEmpty() && uploadFile != null) {
                multipart.addFilePart("imageFile", uploadFile);
            }

            // finish() returns the reply as a list of lines, which the loop below walks.
            List<String> response = multipart.finish();

            System.out.println("SERVER REPLIED:");
            // Each pass overwrites mReceivedData, so for reply lines "a" and "b" it ends as "b".
            for (String line : response) {
                System.out.println(line);
                Log.d("TAG", "Respose-->" + line);
                mReceivedData = line;
                CgUtils.showLog(TAG, "mReceivedData" + mReceivedData);
            }
            // compareTo returns 0 only for exactly "httpError"; any other text, including an empty
            // line, counts as success.
            if (mReceivedData != null && mReceivedData.compareTo("httpError") != 0) {
                execute_status = 1;
            } else {
                execute_status = -1;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return execute_status;
    }

    @Override
    protected void onPostExecute(Integer status) {
        // The listener gets the raw last line, not the status code, so null, "httpError" and real
        // reply text all arrive here and the listener must tell them apart.
        mCallback.onTaskComplete(mReceivedData);
        super.onPostExecute(status);
    }

    /**
     * Callback that onPostExecute invokes once; this task uses it with T as String.
     */
    public interface ImageSyncTaskListener<T> {

        void onTaskComplete(T result);
    }
}
