/*
 * Shows a splash screen while a background task loads the local database, then a timer thread
 * opens either the language selection screen or the walkthrough screen. Before that, Firebase
 * Remote Config values are read into static DashboardActivity fields and then fetched again in the
 * background. Link-button settings from that fetch are copied into the default shared preferences.
 * The app registers with Google Cloud Messaging when Play services are available and no
 * registration id is stored for the current versionCode. CopyDataBase sets isDBdone, which the
 * splash thread polls; callAppData stores web service lists in the database and then sets
 * isWSdone.
 */
package com.cg.android.hpcl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import com.cg.android.hpcl.database.AppService;
import com.cg.android.hpcl.database.BannerDB;
import com.cg.android.hpcl.database.CashlessDB;
import com.cg.android.hpcl.database.CitiesDB;
import com.cg.android.hpcl.database.CityDB;
import com.cg.android.hpcl.database.DatabaseHelper;
import com.cg.android.hpcl.database.FacilitiesDB;
import com.cg.android.hpcl.database.FourWheelerDB;
import com.cg.android.hpcl.database.HPServicesDB;
import com.cg.android.hpcl.database.RetailServiceDB;
import com.cg.android.hpcl.database.StatesDB;
import com.cg.android.hpcl.database.TwoWheelerDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.CityTable;
import com.cg.android.hpcl.utils.FeedbackTable;
import com.cg.android.hpcl.webservice.WebServiceTask;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.j256.ormlite.table.TableUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class SplashScreen is shown while launching the application and
 * prepares the local database.
 */
public class SplashScreen extends Activity 
{

	/** The Constant TAG. */
	public final String TAG = SplashScreen.class.getSimpleName();
	
	/**
	 * isDBdone is set on the main thread by CopyDataBase.onPostExecute and polled by the splash
	 * thread; isWSdone is set when the callAppData response has been handled, even after a parse
	 * failure.
	 */
	public boolean isDBdone, isWSdone = false; 
	/** The Constant EXTRA_MESSAGE. */
	public static final String EXTRA_MESSAGE = "message";

	/**
	 * While true, the splash thread keeps waiting up to _splashTime; it is cleared once isDBdone
	 * is seen.
	 */
	protected boolean _active = true;
	/**
	 * With 100 ms steps this allows at most 300 polling rounds.
	 */
	protected int _splashTime = 30000; // maximum time to display the splash screen in ms

	/** Google Play Services registration id and app version preference keys. */
	public static final String PROPERTY_REG_ID = "registration_id";
	/**
	 * Holds the versionCode at registration time; getRegistrationId compares it with the current
	 * one.
	 */
	private static final String PROPERTY_APP_VERSION = "appVersion";

	/** The gcm object. */
	GoogleCloudMessaging gcm;

	AtomicInteger msgId = new AtomicInteger();

	/** The application context. */
	Context context;

	/** The reg id. to register the apps for GCM. */
	String regid;
	/**
	 * Reads this package's versionCode from the PackageManager and wraps the checked
	 * NameNotFoundException in a RuntimeException.
	 */
	private static int getAppVersion(Context context)
	{
		try 
		{
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e)
		{
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/** The shared Preferences. */
	private static SharedPreferences sharedPreferences;

	/** The shared preferences editor. */
	private SharedPreferences.Editor sharedPreferencesEditor;

	/**
	 * On Create. In that opening splash screen and creating shared Preferences.
	 *
	 * @param savedInstanceState
	 *            the saved instance state
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		// Static and reassigned on each onCreate; the registration code, CopyDataBase and
		// callAppData all use this same default preferences file, and share one editor.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPreferencesEditor = sharedPreferences.edit();
		
		mImageView = (KenBurnsView) findViewById(R.id.img_header);
		// Runs before the database task so the DashboardActivity fields hold at least the XML
		// defaults from the start.
		checkUpdateStatus();

		/* Log the deep link the activity was started with, if any. */
		if (getIntent() != null) {
			Intent intent = getIntent();
			final String action = intent.getAction();
			final Uri data = intent.getData();
			// The deep link URI is only logged; routing below does not depend on it.
			if (data != null) {
				if (data.toString() != null) {
					CgUtils.showLog(TAG, "DeepLink " + data.toString());
				}
			}
		}

		// IS_DB_UPDATE defaults to true, so on a fresh install every key is wiped once. That
		// resets add_first_time and the stored registration id to their defaults, and CopyDataBase
		// then reloads the static tables.
		if (sharedPreferences.getBoolean("IS_DB_UPDATE", true)) {
			sharedPreferencesEditor.clear();
			sharedPreferencesEditor.commit();
			sharedPreferencesEditor.putBoolean("IS_DB_UPDATE", false);
			sharedPreferencesEditor.commit();
		}

		// The toast appears only on runs where CopyDataBase will clear and reinsert the static
		// tables.
		if (sharedPreferences.getBoolean(KEY_ADD_FIRST_TIME, true))
			CgUtils.showToast(SplashScreen.this, getResources().getString(R.string.stringPleasewait));
		// Runs on the thread pool so it executes alongside the registration AsyncTask instead of
		// queuing behind it on the serial executor.
		new CopyDataBase().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		// Only a warning; the splash flow continues without a connection.
		if(!CgUtils.isNetworkAvailable(this))
			CgUtils.showToast(SplashScreen.this, getResources().getString(R.string.str_plz_enable_internet_conn));
		
		// thread for displaying the SplashScreen
		Thread splashThread = new Thread() {
			public void run() {
				try {
					int waited = 0;
					// Example: if the database finishes at 500 ms, waiting goes on until waited
					// reaches 3100, then the else branch jumps to _splashTime and the screen ends
					// after about 3.2 s. If it never finishes, the wait lasts the full 30 s.
					while (waited < _splashTime) {
						// The first 3000 ms always elapse, so the splash shows for at least that
						// long even when the database is ready at once.
						if (_active || waited <= 3000) {
							
							sleep(100);
							waited += 100;
						} else {
							// Jumping to _splashTime ends the loop after one more sleep.
							waited = _splashTime;
							sleep(100);
						}
						if(isDBdone)
							_active = false; //event that might stop the timer
					}
				} catch (InterruptedException e) {
					// An interrupt still leaves the splash screen and routes the same way as the
					// normal path.
					finish();
					// after the splashscreen - change the activity

					if (sharedPreferences.getBoolean("AppIsFirstLaunch", true) || BannerDB.getAllBannerList(getApplicationContext()).size() < 1){CgUtils.showLog(TAG, "if");
						
						startActivity(new Intent(SplashScreen.this, SelectLanguageActivity.class));
					}else{CgUtils.showLog(TAG, "Else");
						startActivity(new Intent(SplashScreen.this, WalkThroughActivtiy.class));
					}
						
					finish();
					return;

				} catch (Throwable t) {
					// Any other throwable also routes onward before it is rethrown.
					finish();

					if (sharedPreferences.getBoolean("AppIsFirstLaunch", true) || BannerDB.getAllBannerList(getApplicationContext()).size() < 1){CgUtils.showLog(TAG, "if");
						
						startActivity(new Intent(SplashScreen.this, SelectLanguageActivity.class));
					}else{CgUtils.showLog(TAG, "Else");
						startActivity(new Intent(SplashScreen.this, WalkThroughActivtiy.class));
					}
						
					finish();
					throw t;
					
				}
				finish();

				// The language screen opens while AppIsFirstLaunch is still true (its default) or
				// no banners are stored; otherwise the walkthrough opens.
				if (sharedPreferences.getBoolean("AppIsFirstLaunch", true) || BannerDB.getAllBannerList(getApplicationContext()).size() < 1){CgUtils.showLog(TAG, "if");
						startActivity(new Intent(SplashScreen.this, SelectLanguageActivity.class));
				}else{CgUtils.showLog(TAG, "Else");
					startActivity(new Intent(SplashScreen.this, WalkThroughActivtiy.class));
				}
					finish();

			}
		};
		splashThread.start();

		// Must be assigned before getRegistrationId, registerInBackground and getContext use it.
		context = getApplicationContext();
		// checkPlayServices may show a dialog or finish the activity; registration runs only when
		// no id is stored for the current versionCode.
		if (checkPlayServices() && getRegistrationId(context).isEmpty()) {
			registerInBackground();
		}

		// getContext returns the context assigned just above, so this line must stay after that
		// assignment.
		final String uniqueDeviceId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
	}

	
	
	private FirebaseRemoteConfig remoteConfig;
	private KenBurnsView mImageView;
	private boolean addFristTime;
	/**
	 * Fills the update-popup fields in DashboardActivity, first synchronously from cached or
	 * default values, then again after an asynchronous fetch completes.
	 */
	private void checkUpdateStatus() {
		// Firebase must be initialized before FirebaseRemoteConfig.getInstance is called.
		FirebaseApp.initializeApp(getApplicationContext());
		// A zero expiration asks the fetch to skip cached values and go to the server.
		long cacheExpiration = 0;
		remoteConfig = FirebaseRemoteConfig.getInstance();
		FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
		.setDeveloperModeEnabled(false)
		.build();
		remoteConfig.setConfigSettings(configSettings);
		// Keys missing from the server or cache fall back to these XML defaults.
		remoteConfig.setDefaults(R.xml.remote_config_defaults);
		
		// The double is truncated to int, e.g. 12.0 becomes 12.
		DashboardActivity.appVersion = (int) remoteConfig.getDouble(CgUtils.APP_VERSION);
		DashboardActivity.popupTitle = remoteConfig.getString(CgUtils.POPUP_TITLE);
		DashboardActivity.popupMsg = remoteConfig.getString(CgUtils.POPUP_MSG);
		DashboardActivity.isCriticl = remoteConfig.getBoolean(CgUtils.IS_CRITICAL_UPDATE);
		DashboardActivity.popup_on_weekend = remoteConfig.getBoolean(CgUtils.FORCE_POPUP_ON_WEEKEND);
		
		
		if (remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
			cacheExpiration = 0;
		}
		
		// The fetch is asynchronous; the listener runs later, after onCreate has returned.
		remoteConfig.fetch(cacheExpiration)
		.addOnCompleteListener(new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				if (task.isSuccessful()) {
					CgUtils.showLog(TAG, "Fetch successful");
				
				// Fetched values become visible to the getters only after activation, so the
				// fields are read again below.
				remoteConfig.activateFetched();
				
				DashboardActivity.appVersion = (int) remoteConfig.getDouble(CgUtils.APP_VERSION);
				DashboardActivity.popupTitle = remoteConfig.getString(CgUtils.POPUP_TITLE);
				DashboardActivity.popupMsg = remoteConfig.getString(CgUtils.POPUP_MSG);
				DashboardActivity.isCriticl = remoteConfig.getBoolean(CgUtils.IS_CRITICAL_UPDATE);
				DashboardActivity.popup_on_weekend = remoteConfig.getBoolean(CgUtils.FORCE_POPUP_ON_WEEKEND);
				// When the button is hidden, only the false flag is written and the stored URL and
				// label strings keep their earlier values.
				if (remoteConfig.getBoolean(CgUtils.IS_LINK_BTN_VISIBLE)) {
					sharedPreferencesEditor.putString(CgUtils.LINK_BTN_URL, remoteConfig.getString(CgUtils.LINK_BTN_URL));
					sharedPreferencesEditor.putString(CgUtils.LINK_BTN_URL_HINDI, remoteConfig.getString(CgUtils.LINK_BTN_URL_HINDI));
					sharedPreferencesEditor.putString(CgUtils.LINK_BTN_STRING, remoteConfig.getString(CgUtils.LINK_BTN_STRING));
					sharedPreferencesEditor.putString(CgUtils.LINK_BTN_STRING_HINDI, remoteConfig.getString(CgUtils.LINK_BTN_STRING_HINDI));
					sharedPreferencesEditor.putBoolean(CgUtils.IS_LINK_BTN_VISIBLE, true);
				} else {
					sharedPreferencesEditor.putBoolean(CgUtils.IS_LINK_BTN_VISIBLE, false);
				}
				sharedPreferencesEditor.commit();
					CgUtils.showLog(TAG, "-- Inside Fetched --");
					CgUtils.showLog(TAG, "App Version:- "+DashboardActivity.appVersion);
					CgUtils.showLog(TAG, "Pop up Title:- "+DashboardActivity.popupTitle);
					CgUtils.showLog(TAG, "Pop up Message:- "+DashboardActivity.popupMsg);
					CgUtils.showLog(TAG, "Is Critical:- "+DashboardActivity.isCriticl);
					CgUtils.showLog(TAG, "Popup On Weekend:- "+DashboardActivity.popup_on_weekend);
				}
				else {
					CgUtils.showLog(TAG, "Fetch unSuccessful");
				}
				
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();

	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();

	}

	/**
	 * Check the device to make sure it has the Google Play Services APK. If it
	 * doesn't, display a dialog that allows users to download the APK from the
	 * Google Play Store or enable it in the device's system settings.
	 *
	 * @return true, if successful
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	/**
	 * Returns true only for ConnectionResult.SUCCESS. A user-recoverable error shows the Play
	 * services dialog, any other error logs and finishes the activity, and both return false.
	 */
	private boolean checkPlayServices() 
	{
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) 
		{
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode))
				GooglePlayServicesUtil.getErrorDialog(resultCode, this,PLAY_SERVICES_RESOLUTION_REQUEST).show();
			else 
			{
				CgUtils.showLog(TAG,"This device is not supported.");
				finish();
			}
			return false;
		}
		return true;
	}

	/**
	 * Register in background.
	 */
	private void registerInBackground() 
	{
		// gcm.register is a blocking network call, so it runs off the main thread; the result
		// message is only logged.
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) 
			{
				String msg = "";
				try 
				{
					// The GoogleCloudMessaging instance is created lazily and reused across calls.
					if (gcm == null) 
					{
						gcm = GoogleCloudMessaging.getInstance(context);
					}
					// On IOException nothing is stored, so the next launch finds no id and tries
					// again.
					regid = gcm.register(CgUtils.SENDER_ID);
					msg = "Device registered, registration ID=" + regid;
					CgUtils.showLog("# Registration idD", ""+regid);


					if(sharedPreferences.getBoolean("isFirstLaunch", true)) {}

					storeRegistrationId(context, regid);
				} catch (IOException ex) {
					msg = "Error :" + ex.getMessage();

				}
				return msg;
			}

			@Override
			protected void onPostExecute(String msg) {
				// Runs on the main thread once doInBackground has returned.
				CgUtils.showLog(TAG,msg);
			}

		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[] { null,null,null });
	}

	/**
	 * Stores the registration ID and app versionCode in the application's
	 * {@code SharedPreferences}.
	 *
	 * @param context
	 *            application's context.
	 * @param regId
	 *            registration ID
	 */

	private void storeRegistrationId(Context context, String regId)
	{
		// Saving the versionCode with the id lets a later app update invalidate it.
		final SharedPreferences prefs = getGcmPreferences(context);
		int appVersion = getAppVersion(context);
		Log.i(TAG, "Saving regId on app version " + appVersion);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(PROPERTY_REG_ID, regId);
		editor.putInt(PROPERTY_APP_VERSION, appVersion);
		editor.commit();
	}

	/**
	 * Gets the registration id present in shared Preferences.
	 *
	 * @param context
	 *            the context
	 * @return the registration id
	 */
	private String getRegistrationId(Context context) 
	{
		// Returns the stored id only when it is non-empty and was saved under the current
		// versionCode; otherwise returns an empty string, which triggers a new registration.
		final SharedPreferences prefs = getGcmPreferences(context);
		String registrationId = prefs.getString(PROPERTY_REG_ID, "");
		if (registrationId.isEmpty()) 
		{
			CgUtils.showLog(TAG,"Registration not found.");
			return "";
		}
		// Check if app was updated; if so, it must clear the registration ID
		// since the existing regID is not guaranteed to work with the new
		// app version.

		int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
		int currentVersion = getAppVersion(context);

		// Example: an id saved under version 5 is discarded when running version 6; a missing
		// version reads as Integer.MIN_VALUE and so never matches.
		if (registeredVersion != currentVersion)
		{
			CgUtils.showLog(TAG,"App version changed.");
			return "";
		}
		return registrationId;
	}

	/**
	 * Gets the gcm preferences.
	 *
	 * @param context
	 *            the context
	 * @return the gcm preferences
	 */

	private SharedPreferences getGcmPreferences(Context context)
	{
		// The registration ID is kept in the default preferences, where the appData calls read it.
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Gets the context.
	 *
	 * @return the context
	 */
	public Context getContext() 
	{
		// Null until onCreate assigns the application context.
		return context;
	}

	/**
	 * Calls the app data web service and stores the returned facilities,
	 * places, banners, cities, states and services in the database.
	 */

	public void callAppData() 
	{

		// The request body carries the stored registration id as DeviceId (an empty string if
		// none) and the platform name.
		JSONObject json = new JSONObject();

		try 
		{
			json.accumulate("DeviceId", sharedPreferences.getString(PROPERTY_REG_ID, ""));
			json.accumulate("Platform", "android");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		CgUtils.showLog(TAG, "Send jason data --->" + json.toString());

		CgUtils.isNotificationRegisterCalled = true;
		
		new WebServiceTask(SplashScreen.this, "http://203.0.113.10/MyHPCLv2/api/v1/user/appData", "", false,new WebServiceTask.WebServiceTaskListener<String>() {

			@Override
			public void onTaskComplete(String result) 
			{
				
				try
				{	
					// A malformed response throws into the empty catch, which skips all storage
					// and the isFirstLaunch update, but isWSdone is still set.
					JSONObject jsonObject = new JSONObject(result);
					boolean isSuccess = false;
					CgUtils.showLog(TAG, "Json Responses ---> " + jsonObject.toString());

					// A missing success key counts as failure, so nothing is stored.
					if(jsonObject.has("success"))
						isSuccess = jsonObject.getBoolean("success");


					if(isSuccess)
					{
						JSONArray jsonArray = new JSONArray();
						
						if(jsonObject.has("facilities"))
						{
							CgUtils.showLog(TAG, "In Facilities");
							jsonArray = jsonObject.getJSONArray("facilities");

							List<FacilitiesDB> list = FacilitiesDB.getFacilitiesList(jsonArray);
							// Each section is stored only when its key is present and the parsed
							// list is non-empty; an empty array leaves the table untouched.
							if(list!=null && list.size()!= 0)
								FacilitiesDB.facilitiesList(SplashScreen.this, list);
						}

						if(jsonObject.has("places"))
						{
							CgUtils.showLog(TAG, "In services");
							jsonArray = jsonObject.getJSONArray("places");
							List<AppService> list = AppService.getServiceList(jsonArray);
							if(list!=null && list.size()!= 0)
								AppService.appServiceList(SplashScreen.this, list);
						}
						
						if(jsonObject.has("banners"))
						{
							CgUtils.showLog(TAG, "In Banner");
							JSONArray jsonbannerArray = jsonObject.getJSONArray("banners");
							// Stored banners decide whether the splash thread routes to the
							// walkthrough screen.
							List<BannerDB> bannerList = BannerDB.getBannerList(jsonbannerArray);
							if(bannerList!=null && bannerList.size()!= 0)
								BannerDB.bannerList(SplashScreen.this, bannerList);
						}
						
						if(jsonObject.has("cities")) {
							CgUtils.showLog(TAG, "IN Cities");
							JSONArray jsonCityArray = jsonObject.getJSONArray("cities");
							List<CitiesDB> citiesList = CitiesDB.getCititesList(jsonCityArray);
							if(citiesList!=null && citiesList.size()!= 0)
								CitiesDB.citiesList(SplashScreen.this, citiesList);
						}
						
						if(jsonObject.has("states")) {
							CgUtils.showLog(TAG, "In States");
							JSONArray jsonStateArray = jsonObject.getJSONArray("states");
							List<StatesDB> stateList = StatesDB.getStatesList(jsonStateArray);
							if(stateList!=null && stateList.size()!= 0)
								StatesDB.stateslist(SplashScreen.this, stateList);
						}
						
						if(jsonObject.has("services")) {
							CgUtils.showLog(TAG, "In HP services");
							JSONArray jsonHpServicesArray = jsonObject.getJSONArray("services");
							List<HPServicesDB> hpServicesList = HPServicesDB.getHpServicesList(jsonHpServicesArray);
							if(hpServicesList!=null && hpServicesList.size()!= 0)
								HPServicesDB.hpServiceslist(SplashScreen.this, hpServicesList);
						}
						
						if(jsonObject.has("retailOutletServices")) {
							CgUtils.showLog(TAG, "In Retail Services");
							JSONArray jsonRetailServicesArray = jsonObject.getJSONArray("retailOutletServices");
							List<RetailServiceDB> retailServicesList = RetailServiceDB.getRetailServicesList(jsonRetailServicesArray);
							if(retailServicesList!=null && retailServicesList.size()!= 0)
								RetailServiceDB.retailServiceslist(SplashScreen.this, retailServicesList);
						}
					}
					// Written even when success is false, as long as parsing did not throw.
					sharedPreferencesEditor.putBoolean("isFirstLaunch", false);
					sharedPreferencesEditor.commit();

				}catch (Exception e) 
				{
				}
				isWSdone = true;
			}
		}).execute(json.toString());
	}
	
	/**
	 * Runs the one-time database changes and, while add_first_time is true, reloads the vehicle,
	 * city and cashless tables from bundled data; its completion ends the splash wait.
	 */
	private class CopyDataBase extends AsyncTask<Void, Void, Void> {

		private static final String PREVIOUS_VERSION_DATABASE_UPDATED = "db_update";

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				DatabaseHelper dbHelper = new DatabaseHelper(SplashScreen.this
						.getApplicationContext());
				boolean previousVersionDatabaseUpdated = sharedPreferences
						.getBoolean(PREVIOUS_VERSION_DATABASE_UPDATED, false);
				// Because of short-circuiting, initializeDbModification runs only until it first
				// returns true. After that the db_update flag is stored and it is skipped; a false
				// result means it runs again on the next launch.
				if (previousVersionDatabaseUpdated
						|| !dbHelper.initializeDbModification()) {
				} else {
					sharedPreferencesEditor.putBoolean(
							PREVIOUS_VERSION_DATABASE_UPDATED, true);
					sharedPreferencesEditor.commit();

				}
				addFristTime = sharedPreferences
						.getBoolean(KEY_ADD_FIRST_TIME, true);
				
				if (addFristTime) {

					// The vehicle and city tables are emptied, but CashlessDB is dropped, with
					// errors ignored, and recreated, so its schema is rebuilt too.
					TableUtils.clearTable(CgUtils.getHelper(
							SplashScreen.this).getConnectionSource(),
							FourWheelerDB.class);
					TableUtils.clearTable(CgUtils.getHelper(
							SplashScreen.this).getConnectionSource(),
							TwoWheelerDB.class);
					TableUtils.clearTable(CgUtils.getHelper(
							SplashScreen.this).getConnectionSource(),
							CityDB.class);
					TableUtils.dropTable(CgUtils.getHelper(
							SplashScreen.this).getConnectionSource(),
							CashlessDB.class, true);
					TableUtils.createTable(CgUtils.getHelper(
							SplashScreen.this).getConnectionSource(),
							CashlessDB.class);

					CgUtils.fourWheelerVehicleData(SplashScreen.this);
					CgUtils.twoWheelerVehicleData(SplashScreen.this);
					CityTable.cityDBInsert(SplashScreen.this);
					CgUtils.insertCashlessEntityList(SplashScreen.this);

					// Cleared only after every insert has succeeded; an exception before this
					// point leaves the flag true, so the next launch repeats the whole reload.
					sharedPreferencesEditor.putBoolean(
							KEY_ADD_FIRST_TIME, false);
				}
				// Commits whatever puts are pending on the shared editor, including the flag
				// cleared above.
				sharedPreferencesEditor.commit();

			} catch (Exception e) {
				// Errors are only printed; onPostExecute still runs, so the splash wait ends even
				// after a failed load.
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Set on the main thread; the splash thread reads it to stop waiting once the minimum
			// time has passed.
			isDBdone = true;
			// sendFeedToWeb defaults to true and is cleared after this check, so this block runs
			// once per preferences reset.
			if (sharedPreferences.getBoolean(CgUtils.sendFeedToWeb, true)) 
			{
				CgUtils.showLog(TAG, "Feedback");
				if (FeedbackTable.getFeedbackCount(SplashScreen.this) > 0) {
				}
				sharedPreferencesEditor.putBoolean(
						CgUtils.sendFeedToWeb, false);
				sharedPreferencesEditor.commit();
			}
		}

	}

	/**
	 * An instance field initialized at construction, so it is already set when onCreate and
	 * CopyDataBase read it.
	 */
	String KEY_ADD_FIRST_TIME = "add_first_time";
}
