/*
 * Lets the user pick the app language from a spinner, applies it through LocaleHelper, saves the
 * chosen spinner position in default shared preferences and reports the choice to the server
 * through ChangeLanguageAPI. onCreate fills the spinner and restores the saved position, and
 * onItemSelected keeps the chosen label in strSelectedLang. The Done button reads that label to
 * set the locale and starts the request while a blocking progress dialog is shown. When the
 * request finishes, onLanguageTaskComplete closes the dialog and opens the dashboard or the
 * walkthrough, depending on the ComeFromAboutHP extra. callAppData separately posts device data
 * and stores the returned lists in local tables.
 */
package com.cg.android.hpcl;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.cg.android.hpcl.database.AppService;
import com.cg.android.hpcl.database.BannerDB;
import com.cg.android.hpcl.database.CarCareDB;
import com.cg.android.hpcl.database.CitiesDB;
import com.cg.android.hpcl.database.FacilitiesDB;
import com.cg.android.hpcl.database.HPServicesDB;
import com.cg.android.hpcl.database.RetailServiceDB;
import com.cg.android.hpcl.database.StatesDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.webservice.ChangeLanguageAPI;
import com.cg.android.hpcl.webservice.WebServiceTask;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectLanguageActivity extends AppCompatActivity implements AdapterView
        .OnItemSelectedListener, View.OnClickListener,
        ChangeLanguageAPI.ChangeLangTaskListener<Object> {

    private static final String TAG = SelectLanguageActivity.class.getSimpleName();
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Spinner spLanguage;
    Button btnDone;
    /**
     * Label of the current spinner item, set by onItemSelected; while it is still null, Done
     * applies no locale.
     */
    String strSelectedLang = null;
    /**
     * Code passed to ChangeLanguageAPI: "hi" or "en" when the label matches one of the two known
     * entries, otherwise it keeps its earlier value, which is null on first use.
     */
    String langCode = null;
    /**
     * True when the launching intent carried ComeFromAboutHP set to true; it chooses both the
     * request arguments in onClick and the next screen in onLanguageTaskComplete.
     */
    boolean isFromAboutFrag = false;
    int selectedLangPos = 0;
    /**
     * Created and shown in onClick and dismissed in onLanguageTaskComplete; it is not cancelable,
     * so the user waits for the request to finish.
     */
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();
        spLanguage = (Spinner) findViewById(R.id.sp_language);
        btnDone = (Button) findViewById(R.id.btn_done);

        btnDone.setOnClickListener(this);

        // Extras may be absent, in which case isFromAboutFrag keeps its default of false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            isFromAboutFrag = bundle.getBoolean("ComeFromAboutHP");
            CgUtils.showLog(TAG, "isFromAboutFrag " + isFromAboutFrag);
        }

        String[] arrLang = getResources().getStringArray(R.array.arr_languages);

        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(SelectLanguageActivity.this, android.R.layout.simple_spinner_item, arrLang);
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spLanguage.setAdapter(myAdapter);
        spLanguage.setOnItemSelectedListener(this);

        // Restores the position saved by onClick, or 0 (the first array entry) on first launch;
        // the spinner then reports this selection to onItemSelected, which fills strSelectedLang.
        spLanguage.setSelection(sharedPreferences.getInt("SELECTED LANGUAGE", 0));


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.language_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isClick = false;
        // Only the menu's done item is handled; any other item returns false without calling the
        // superclass.
        switch (item.getItemId()) {
            case R.id.menu_done_button:
                Log.i("===>", "Done view selected  onOptionsItemSelected " + strSelectedLang);

                // Unlike the Done button, this path only applies the locale: it neither saves the
                // spinner position nor notifies the server.
                if (strSelectedLang != null && strSelectedLang.equals("हिंदी")) {
                    LocaleHelper.setLocale(this, "hi");

                } else if (strSelectedLang != null && strSelectedLang.equals("English")) {
                    LocaleHelper.setLocale(this, "en");
                }


                // Closes this screen and opens the dashboard directly, skipping the request and
                // the progress dialog.
                finish();
                startActivity(new Intent(SelectLanguageActivity.this, DashboardActivity.class));
                isClick = true;
                break;
        }
        return isClick;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Keeps the display label rather than the position, so later matching works only if the
        // arr_languages entries equal the compared literals exactly.
        strSelectedLang = parent.getItemAtPosition(position).toString();

        CgUtils.showLog(TAG, "sp$$ Selected " + parent.getSelectedItemPosition());

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_done) {

            Log.i(TAG, "==> Done  button " + strSelectedLang);

            // A label that is neither the Hindi nor the English entry leaves the locale unchanged
            // and langCode at its previous value.
            if (strSelectedLang != null && strSelectedLang.equals("हिंदी")) {
                LocaleHelper.setLocale(this, "hi");
                langCode = "hi";

            } else if (strSelectedLang != null && strSelectedLang.equals("English")) {
                LocaleHelper.setLocale(this, "en");
                langCode = "en";
            }

            // commit writes synchronously, so the position is stored before the request starts and
            // onCreate can restore it next time.
            editor.putInt("SELECTED LANGUAGE", spLanguage.getSelectedItemPosition());
            editor.commit();

            mDialog = new ProgressDialog(this);
            mDialog.setMessage(getResources().getString(R.string.stringPleasewait));
            mDialog.setCancelable(false);
            mDialog.show();
            // On the About path the request carries an empty device id and platform; otherwise it
            // sends the stored registration_id (empty if none was saved) and the platform
            // "android", with the last boolean flag also set.
            if (isFromAboutFrag) {
                new ChangeLanguageAPI(this, langCode, "", "", true, false, this)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                CgUtils.showLog(TAG, "FromFragment");

            } else {
                new ChangeLanguageAPI(this, langCode, sharedPreferences.getString("registration_id", ""), "android", true, true, this)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                CgUtils.showLog(TAG, "Not FromFragment " + langCode + " " + sharedPreferences.getString("registration_id", ""));
            }


        }


    }

    @Override
    public void onLanguageTaskComplete(Object result) {
        CgUtils.showLog(TAG, " onLanguageTaskComplete **");

        // Dismisses only if the dialog exists and is still showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // For example, when opened with ComeFromAboutHP true the user goes back to the dashboard;
        // otherwise the walkthrough follows.
        if (isFromAboutFrag) {
            startActivity(new Intent(this, DashboardActivity.class));
        } else {
            startActivity(new Intent(this, WalkThroughActivtiy.class));
        }

        // Finishing removes this screen from the back stack, so Back does not return to the
        // language picker.
        finish();

    }

    /**
     * Posts DeviceId, Platform and Language as a JSON body through WebServiceTask and, on a
     * successful reply, stores each returned list in its local table.
     */
    public void callAppData(String langCode, String deviceID, String platform) {


        JSONObject json = new JSONObject();
        try {


            // On a fresh object accumulate behaves like put, so each key holds one plain value,
            // for example {"DeviceId":"abc","Platform":"android","Language":"hi"}.
            json.accumulate("DeviceId", deviceID);
            json.accumulate("Platform", platform);
            json.accumulate("Language", langCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CgUtils.showLog(TAG, "Send jason data --->" + json.toString());
        // The flag is set before the request is sent, not after it succeeds, so it is true even
        // when the call later fails.
        CgUtils.isNotificationRegisterCalled = true;

        new WebServiceTask(SelectLanguageActivity.this, "http://203.0.113.10/MyHPCLv5.0/api/v1/user/appData", "",
                false, new WebServiceTask.WebServiceTaskListener<String>() {
            @Override
            public void onTaskComplete(String result) {
                // A reply without a success key counts as failure, and nothing is stored.
                boolean isSuccess = false;

                try {
                    JSONObject jsonObject = new JSONObject(result);

                    CgUtils.showLog(TAG, "Json Responses ---> " + jsonObject.toString());
                    if (jsonObject.has("success")) {
                        isSuccess = jsonObject.getBoolean("success");
                    }
                    // Each of the eight sections below is optional and independent: a missing key
                    // is skipped, and a list is written only when parsing gives a non-null,
                    // non-empty result, so an empty array causes no write.
                    if (isSuccess) {
                        //AppService
                        JSONArray serviceJsonArray = new JSONArray();
                        List<AppService> serviceEntityList;

                        List<FacilitiesDB> facilityEntityList;

                        //Facilities
                        if (jsonObject.has("facilities")) {
                            CgUtils.showLog(TAG, "In Facilities");
                            // The same array variable is reused first for facilities and then for
                            // places.
                            serviceJsonArray = jsonObject.getJSONArray("facilities");
                            facilityEntityList = FacilitiesDB.getFacilitiesList(serviceJsonArray);
                            if (facilityEntityList != null) {
                                if (facilityEntityList.size() != 0) {
                                    FacilitiesDB.facilitiesList(SelectLanguageActivity.this, facilityEntityList);
                                }
                            }

                        }

                        if (jsonObject.has("places")) {
                            CgUtils.showLog(TAG, "In services");
                            serviceJsonArray = jsonObject.getJSONArray("places");
                            serviceEntityList = AppService.getServiceList(serviceJsonArray);
                            if (serviceEntityList != null) {
                                if (serviceEntityList.size() != 0) {
                                    AppService.appServiceList(SelectLanguageActivity.this, serviceEntityList);
                                }
                            }
                        }
                        JSONArray bannerArray;
                        List<BannerDB> bannerEntityList;


                        // Banners follow the same pattern: parse the array into entities, then
                        // store them only when at least one was produced.
                        if (jsonObject.has("banners")) {
                            CgUtils.showLog(TAG, "In Banner");
                            bannerArray = jsonObject.getJSONArray("banners");
                            bannerEntityList = BannerDB.getBannerList(bannerArray);
                            if (bannerEntityList != null) {
                                if (bannerEntityList.size() != 0) {
                                    BannerDB.bannerList(SelectLanguageActivity.this, bannerEntityList);
                                }
                            }
                        }

                        //Cities

                        JSONArray citiesArray;
                        List<CitiesDB> citiesEntityList;

                        if (jsonObject.has("cities")) {
                            CgUtils.showLog(TAG, "IN Cities");
                            citiesArray = jsonObject.getJSONArray("cities");
                            // Example: a reply with "cities": [] yields an empty list, so the size
                            // check skips CitiesDB.citiesList entirely.
                            citiesEntityList = CitiesDB.getCititesList(citiesArray);
                            if (citiesEntityList != null) {
                                if (citiesEntityList.size() != 0) {
                                    CitiesDB.citiesList(SelectLanguageActivity.this, citiesEntityList);
                                }
                            }

                        }

                        //States
                        JSONArray stateArray;
                        List<StatesDB> stateEnitityList;

                        if (jsonObject.has("states")) {
                            CgUtils.showLog(TAG, "In States");
                            stateArray = jsonObject.getJSONArray("states");
                            stateEnitityList = StatesDB.getStatesList(stateArray);
                            if (stateEnitityList != null) {
                                if (stateEnitityList.size() != 0) {
                                    StatesDB.stateslist(SelectLanguageActivity.this, stateEnitityList);
                                }
                            }
                        }

                        //HP Services
                        JSONArray hpServicesArray;
                        List<HPServicesDB> hpServicesEntityList;

                        // The server key "services" maps to HPServicesDB, while "places" above
                        // maps to AppService; the names do not line up, so match by key when
                        // adding sections.
                        if (jsonObject.has("services")) {
                            CgUtils.showLog(TAG, "In HP services");
                            hpServicesArray = jsonObject.getJSONArray("services");
                            hpServicesEntityList = HPServicesDB.getHpServicesList(hpServicesArray);
                            if (hpServicesEntityList != null) {
                                if (hpServicesEntityList.size() != 0) {
                                    HPServicesDB.hpServiceslist(SelectLanguageActivity.this, hpServicesEntityList);
                                }
                            }
                        }

                        // Retail Services
                        JSONArray retailServicesArray;
                        List<RetailServiceDB> retailServicesEntityList;
                        if (jsonObject.has("retailOutletServices")) {
                            CgUtils.showLog(TAG, "In Retail Services");
                            retailServicesArray = jsonObject.getJSONArray("retailOutletServices");
                            retailServicesEntityList = RetailServiceDB.getRetailServicesList(retailServicesArray);
                            if (retailServicesEntityList != null) {
                                if (retailServicesEntityList.size() != 0) {
                                    RetailServiceDB.retailServiceslist(SelectLanguageActivity.this, retailServicesEntityList);
                                }
                            }
                        }
                        // Car Care
                        JSONArray carCareArray;
                        List<CarCareDB> carCareList;
                        if (jsonObject.has("carCare")) {
                            CgUtils.showLog(TAG, "in Car care");
                            carCareArray = jsonObject.getJSONArray("carCare");
                            carCareList = CarCareDB.getCarCareList(carCareArray);
                            // Combines the null and size checks that the other sections nest in
                            // two ifs.
                            if (carCareList != null && carCareList.size() > 0) {
                                CarCareDB.insetCarCareList(SelectLanguageActivity.this, carCareList);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }).execute(json.toString());
    }

}
