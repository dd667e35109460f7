/*
 * Fetches the app's reference data in a chosen language and replaces the local copies.
 * doInBackground only encodes the request from the device id, language code and platform.
 * onPostExecute posts that request through WebServiceTask, whose listener passes the raw reply to
 * DecodeResponse. On a background thread, DecodeResponse clears the app data tables, then parses
 * and stores each section present in the reply: facilities, places, banners, cities, states,
 * services, retail services, car care and vehicle lists. It also downloads banner images into
 * internal storage. Its onPostExecute calls the caller's listener, so the chain runs encode, post,
 * parse and store, then callback.
 */
package com.cg.android.hpcl.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.cg.android.hpcl.database.AppService;
import com.cg.android.hpcl.database.BannerDB;
import com.cg.android.hpcl.database.CarCareDB;
import com.cg.android.hpcl.database.CitiesDB;
import com.cg.android.hpcl.database.FacilitiesDB;
import com.cg.android.hpcl.database.FourWheelerDB;
import com.cg.android.hpcl.database.HPServicesDB;
import com.cg.android.hpcl.database.RetailServiceDB;
import com.cg.android.hpcl.database.StatesDB;
import com.cg.android.hpcl.database.TwoWheelerDB;
import com.cg.android.hpcl.utils.CgUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;

public class ChangeLanguageAPI extends AsyncTask<String, Void, String> {

    private static final String TAG = ChangeLanguageAPI.class.getSimpleName();
    public String deviceID;
    public String langCode;
    public String platform;
    /**
     * The context serves both the web request and every database and file write inside
     * DecodeResponse.
     */
    final Context mContext;
    /**
     * myDir is assigned only while banners are being processed.
     */
    File myDir;
    private ChangeLangTaskListener<Object> mCallback;
    private boolean mIsDialog;
    private ProgressDialog mDialog;
    /**
     * isFirstTime selects the flag that DecodeResponse passes to CgUtils.clearAppDataTables.
     */
    private boolean isFirstTime;

    public ChangeLanguageAPI(Context context, String lang, String deviceID,
                             String platform, boolean isDialog, boolean isFirstTime,
                             ChangeLangTaskListener<Object> callback) {

        mContext = context;
        this.deviceID = deviceID;
        this.langCode = lang;
        this.mIsDialog = isDialog;
        this.mCallback = callback;
        this.platform = platform;
        this.isFirstTime = isFirstTime;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        // Only request encoding runs off the UI thread here; the network call starts afterwards in
        // onPostExecute.
        String req = CgUtils.encodeLanguageReq(deviceID, langCode, platform);
        return req;
    }


    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // The flag is set before the request is sent, whatever the outcome.
        CgUtils.isNotificationRegisterCalled = true;
        // The encoded request is the task's single parameter, and the thread-pool executor keeps
        // it from queuing behind other AsyncTasks.
        new WebServiceTask(mContext, "http://203.0.113.10/api/v1/user/appData", "",
                false, false, new WebServiceTask.WebServiceTaskListener<String>() {
            @Override
            public void onTaskComplete(String results) {
                CgUtils.showLog(TAG, "result of Language API " + results);
                try {
                    // Parsing and database writes run in DecodeResponse's background thread
                    // instead of inside this listener. The wrapper listener forwards
                    // DecodeResponse's result to the caller's callback.
                    new DecodeResponse(mContext, new ChangeLangTaskListener<Object>() {
                        @Override
                        public void onLanguageTaskComplete(Object result) {
                            mCallback.onLanguageTaskComplete(result);
                        }
                    }).execute(results);

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, response);

    }

    /**
     * The inner class reads the outer isFirstTime and writes the outer myDir, so it depends on the
     * enclosing instance's state.
     */
    class DecodeResponse extends AsyncTask<String, Void, Object> {
        final Context context;
        /**
         * This field shadows the outer callback; it holds the forwarding wrapper built in
         * onTaskComplete.
         */
        private ChangeLangTaskListener<Object> mCallback;

        public DecodeResponse(Context context, ChangeLangTaskListener<Object> callback) {
            this.context = context;
            mCallback = callback;
        }

        @Override
        protected Object doInBackground(String... args) {
            try {
                // Any exception from here on falls to the empty catch at the end. doInBackground
                // still returns 1, so the caller is notified even when nothing was stored.
                JSONObject obj = new JSONObject(args[0]);
                boolean mIsLangSuccess = false;

                CgUtils.showLog(TAG, "Json Responses ---> " + obj.toString());
                // If "success" is missing or false, nothing is cleared or stored.
                if (obj.has("success"))
                    mIsLangSuccess = obj.getBoolean("success");

                if (mIsLangSuccess) {
                    CgUtils.showLog(TAG, " isFirstTime " + isFirstTime);
                    // The tables are cleared before any section is parsed. A parse error in one
                    // section skips that section and every later one, leaving those tables empty.
                    if(isFirstTime){
                        CgUtils.clearAppDataTables(mContext, true);
                    }
                    else{
                        CgUtils.clearAppDataTables(mContext,false);
                    }


                    // Every section is optional. A section that is present but parses to a null or
                    // empty list stores nothing for that table after the clear.
                    if (obj.has("facilities")) {
                        CgUtils.showLog(TAG, "In Facilities");

                        List<FacilitiesDB> facilitiesDBList = FacilitiesDB.getFacilitiesList(obj.getJSONArray("facilities"));
                        if (facilitiesDBList != null && facilitiesDBList.size() != 0) {
                            FacilitiesDB.facilitiesList(mContext, facilitiesDBList);
                        }
                    }
                    if (obj.has("places")) {
                        CgUtils.showLog(TAG, "In services");
                        List<AppService> servicesDBList = AppService.getServiceList(obj.getJSONArray("places"));
                        if (servicesDBList != null && servicesDBList.size() != 0) {
                            AppService.appServiceList(mContext, servicesDBList);
                        }
                    }
                    if (obj.has("banners")) {
                        CgUtils.showLog(TAG, "In Banner");
                        List<BannerDB> bannerDBList = BannerDB.getBannerList(obj.getJSONArray("banners"));
                        if (bannerDBList != null && bannerDBList.size() != 0) {
                            BannerDB.bannerList(mContext, bannerDBList);
                        }

                        // All banners are re-read from the database after the insert, so every
                        // stored banner, not only the new ones, goes through the download loop.
                        List<BannerDB> listBanner = BannerDB.getAllBannerList(mContext);
                        // mkdirs creates the folder under the app's internal files directory and
                        // does nothing if it already exists.
                        myDir = new File(mContext.getFilesDir() + "/hpcl_banners");
                        myDir.mkdirs();

                        String[] bannerArray = new String[listBanner.size()];
                        for (int i = 0; i < listBanner.size(); i++) {
                            bannerArray[i] = listBanner.get(i).getUrl();
                        }

                        for (int i = 0; i < bannerArray.length; i++) {
                            try {
                                String[] b = bannerArray[i].split("/");
                                String bannerImageName = b[5];
                                // The image is downloaded and decoded before the existence check,
                                // so a network fetch happens for every banner on every run.
                                InputStream in = new URL(bannerArray[i]).openStream();
                                Bitmap mIcon11;
                                try {
                                    mIcon11 = BitmapFactory.decodeStream(in);
                                } finally {
                                    in.close();
                                }
                                File file = new File(myDir, bannerImageName);
                                CgUtils.showLog(TAG, "MyDir " + myDir.toString() + " Banner Name " + bannerImageName);

                                // An existing file is kept, not overwritten, so banners that share
                                // a file name reuse the first saved image.
                                if (!file.exists()) {
                                    FileOutputStream out = new FileOutputStream(file);
                                    boolean saved = false;
                                    try {
                                        // The quality argument has no effect for lossless PNG. If
                                        // the download could not be decoded, the bitmap is null
                                        // and compress throws. The file is then deleted and the
                                        // banner skipped.
                                        mIcon11.compress(Bitmap.CompressFormat.PNG, 100, out);
                                        out.flush();
                                        saved = true;
                                    } finally {
                                        out.close();
                                        // Partial files are removed so a later run retries the
                                        // save instead of treating a broken file as already
                                        // present.
                                        if (!saved) {
                                            file.delete();
                                        }
                                    }
                                }
                                // The stored URL is rewritten to the local relative path before
                                // reinsertion. If an earlier step threw, the row keeps its remote
                                // URL.
                                listBanner.get(i).setUrl("/hpcl_banners/" + bannerImageName);
                                BannerDB.insertBanner(context, listBanner.get(i));
                            } catch (Exception e) {
                                CgUtils.showLog(TAG, e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                    if (obj.has("cities")) {
                        CgUtils.showLog(TAG, "IN Cities");
                        List<CitiesDB> citiesDBList = CitiesDB.getCititesList(obj.getJSONArray("cities"));
                        if (citiesDBList != null && citiesDBList.size() != 0) {
                            CitiesDB.citiesList(mContext, citiesDBList);
                        }
                    }
                    if (obj.has("states")){
                        CgUtils.showLog(TAG, "In States");
                        List<StatesDB> statesDBList = StatesDB.getStatesList(obj.getJSONArray("states"));
                        if (statesDBList != null && statesDBList.size() != 0) {
                            StatesDB.stateslist(mContext, statesDBList);
                        }
                    }
                    if (obj.has("services")) {
                        CgUtils.showLog(TAG, "In HP services");
                        List<HPServicesDB> hpServicesDBList = HPServicesDB.getHpServicesList(obj.getJSONArray("services"));
                        if (hpServicesDBList != null && hpServicesDBList.size() != 0) {
                            HPServicesDB.hpServiceslist(mContext, hpServicesDBList);
                        }
                    }
                    if (obj.has("retailOutletServices")) {
                        CgUtils.showLog(TAG, "In Retail Services");
                        List<RetailServiceDB> retailServiceDBList = RetailServiceDB.getRetailServicesList(obj.getJSONArray("retailOutletServices"));
                        if (retailServiceDBList != null && retailServiceDBList.size() != 0) {
                            RetailServiceDB.retailServiceslist(mContext, retailServiceDBList);
                        }
                    }
                    if (obj.has("carCare")) {
                        CgUtils.showLog(TAG, "in Car care");
                        List<CarCareDB> carCareDBList = CarCareDB.getCarCareList(obj.getJSONArray("carCare"));
                        if (carCareDBList != null && carCareDBList.size() > 0) {
                            CarCareDB.insetCarCareList(mContext, carCareDBList);
                        }
                    }
                    if (obj.has("twoWheelerVehicles")) {
                        List<TwoWheelerDB> twoWheelerDBList = TwoWheelerDB.getTwoWheelList(obj.getJSONArray("twoWheelerVehicles"));
                        if (twoWheelerDBList != null && twoWheelerDBList.size() > 0) {
                            CgUtils.showLog(TAG, "twoWheelerDBList " + twoWheelerDBList.size());
                            TwoWheelerDB.insertTwoWheelList(twoWheelerDBList, mContext);
                        }
                    }
                    if (obj.has("fourWheelerVehicles")) {
                        CgUtils.showLog(TAG, "In Four Wheeler Detail ");
                        List<FourWheelerDB> fourWheelerDBList = FourWheelerDB.getFourWheelList(obj.getJSONArray("fourWheelerVehicles"));
                        if (fourWheelerDBList != null && fourWheelerDBList.size() > 0) {
                            CgUtils.showLog(TAG, "fourWheelDBList " + fourWheelerDBList.size());
                            FourWheelerDB.insertFourWheelList(fourWheelerDBList, mContext);
                        }
                    }
                }
            } catch (Exception e) {
            }
            // The result is always 1, so it signals only that decoding finished, not that it
            // succeeded.
            return 1;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The callback runs on the UI thread with that fixed result.
            mCallback.onLanguageTaskComplete(result);
        }
    }

    /**
     * The callback the caller supplies; it is invoked once DecodeResponse finishes.
     */
    public interface ChangeLangTaskListener<T> {
         void onLanguageTaskComplete(T result);
    }
}
