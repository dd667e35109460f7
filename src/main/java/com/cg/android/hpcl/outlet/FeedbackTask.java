/*
 * Uploads one outlet feedback record off the UI thread. The constructor captures six ratings,
 * contact details, a remark, a local id and an optional image path. doInBackground posts them as
 * one multipart form through MultipartUtility, and onPostExecute hands the last line of the server
 * reply to the listener. The Integer status of 1, -1 or 0 reaches only onPostExecute, while the
 * listener sees only the reply text, which is still null if the request failed before any line was
 * read.
 */
package com.cg.android.hpcl.outlet;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.MultipartUtility;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class FeedbackTask extends AsyncTask<String,Void,Integer> {

    private static final String TAG = FeedbackTask.class.getSimpleName();
    /**
     * Each rating is sent as String.valueOf of the float, so 4.0f goes out as "4.0" and 3.5f as
     * "3.5".
     */
    float rateOverall,rateAmbience,rateWashroom,rateQuickFill,rateService,rateQuality;
    boolean isSync;
    String dealerCode, email, remark, contact, localId;
    Context context;
    FeedbackTask.ImageSyncTaskListener mCallback;
    private String selctedImageUri;
    private String mReceivedData;
    int userId;


    /**
     * The rating parameters run ambience, overall, quality, quick fill, service, washroom, which
     * differs from the field order, so callers passing floats by position must follow this order.
     */
    public FeedbackTask(int userId,float rateAmbience, float rateOverall, float rateQuality, float rateQuickFill, float rateService,
                        float rateWashroom, String selctedImageUri, String email, String contact,
                        String remark, String localId, boolean isSync,
                        String dealerCode, Context context, FeedbackTask.ImageSyncTaskListener<String>listener) {

        this.userId=userId;
        this.rateAmbience=rateAmbience;
        this.rateOverall=rateOverall;
        this.rateQuality=rateQuality;
        this.rateQuickFill=rateQuickFill;
        this.rateService=rateService;
        this.rateWashroom=rateWashroom;

        this.email = email;
        this.contact = contact;
        this.remark = remark;
        this.localId = localId;
        this.isSync = isSync;
        this.dealerCode = dealerCode;
        this.context = context;
        this.mCallback = listener;

        this.selctedImageUri=selctedImageUri;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        CgUtils.showLog(TAG, "MultipartUtility ");


        String charset             = "UTF-8";

        File uploadFile            = null;
        // A null or blank path leaves uploadFile null, and the request then goes out without a
        // file part.
        if(selctedImageUri!=null && !selctedImageUri.trim().isEmpty()) {
            uploadFile = new File(selctedImageUri);
        }

        try {
            MultipartUtility multipart =
                    new MultipartUtility("http://203.0.113.10/app/api/v1/user/RatingFeedbackDetails", charset);
            multipart.addFormField("userId",String.valueOf(userId));
            multipart.addFormField("isSync","true");
            multipart.addFormField("emailId",email);
            multipart.addFormField("remark",remark);
            multipart.addFormField("rateQuickFill",String.valueOf(rateQuickFill));
            multipart.addFormField("dealerCode",dealerCode);
            multipart.addFormField("rateAmbience",String.valueOf(rateAmbience));
            multipart.addFormField("rateServiceQuality",String.valueOf(rateService));
            multipart.addFormField("rateQualityQuantity",String.valueOf(rateQuality));
            multipart.addFormField("rateWashroom",String.valueOf(rateWashroom));
            multipart.addFormField("contact",contact);
            multipart.addFormField("rateOverall",String.valueOf(rateOverall));
            multipart.addFormField("LocalId",localId);


            if(selctedImageUri!=null && !selctedImageUri.trim().isEmpty()){
                if(uploadFile!=null)
                    multipart.addFilePart("fileUpload", uploadFile);
            }

            // finish completes the request and returns the reply as a list of strings; an
            // IOException here or in any earlier step skips to the catch, and 0 is returned.
            List<String> response = multipart.finish();

            System.out.println("SERVER REPLIED:");

            // The last line of the response is kept as the result
            for (String line : response) {
                System.out.println(line);
                Log.d("TAG","Respose-->"+line);
                mReceivedData = line;
                CgUtils.showLog(TAG, "mReceivedData" + mReceivedData);
            }

            // A last line of "httpError" gives -1, as does an empty reply on a first run, which
            // leaves mReceivedData null; any other last line gives 1.
            if(mReceivedData!=null && mReceivedData.compareTo("httpError")!=0){
                return 1;
            }else{
                return -1;
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    /**
     * Callers pick T, but onPostExecute always passes the String reply, so the constructor takes
     * the String form.
     */
    public interface ImageSyncTaskListener<T>{
        public void onTaskComplete(T result);
    }

    @Override
    protected void onPostExecute(Integer integer) {

        // Runs on the UI thread after doInBackground and passes the reply text rather than the
        // status code.
        mCallback.onTaskComplete(mReceivedData);
        super.onPostExecute(integer);
    }
}
