package com.elvivia.sdk;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Hashtable;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ElviviaReceiver extends BroadcastReceiver {

	private static final int RETRY_TIME_EXPONENTIAL = 30;// 30sec
	private static final int MAX_RETRY_COUNT = 3;
	private static final String UNIQUE_ID_ARRAY = "uniqueId";
	private static final String UNIQUE_ID_TYPE = "array";
	private Context context;
	private ElviviaReceiver connectivityBroadcastReceiver;
	private boolean elviviaDebugTag = false;
	private boolean trackInstall = Boolean.FALSE;
	private static final String TAG = "ELVIVIA_PHASE0";

	private static final String BASE_URL = "https://tracker.example/sdk/tracks.php";
	private static final String URL_QUESTION = "?";
	private static final String URL_AMP = "&";
	private static final String URL_EQUALS = "=";
	private static final String URL_REFERRER_KEY = "cac";
	private static final String URL_UNIQUE_ID_KEY = "trans";

	public static final String ACTION_FIRST_LAUNCH = "ELVIVIA_FIRST_LAUNCH";
	private static final String ACTION_ALARM="reattemptTracking";
	private static final String ELVIVIA_DEBUG_BOOL = "elvivia_debug";
	private static final String ELVIVIA_DEBUG_TYPE = "bool";
	public static final String SHARED_PREF_FILE_NAME = "elviviaCustomPreferences";
	private static final String SHARED_PREF_TRACKING_STATUS_KEY = "tracking";
	/**
	 * this key stores user unique id
	 */
	public static final String SHARED_PREF_UNIQUE_ID = "uniqueId";
	/**
	 * if you have any custom unique key use this
	 */
	public static final String SHARED_PREF_CUSTOM_UNIQUE_ID_KEY = "customKey";
	public static final String SHARED_PREF_REFERRER_ID = "referrerId";
	private static final String SHARED_PREF_ATTEMPT_COUNT = "attemptCount";
	public static final String SHARED_PREF_FISRT_LUNCH_PREF_KEY = "isFirstLaunch";
	private static final String UNIQUE_ID_SEPRATOR = "_";
	private String currentAction = new String();

	/**
	 * Receives the current broadcast
	 */
	@Override
	public void onReceive(Context context, Intent myIntent) {
		this.context = context;
		Bundle bundle = myIntent.getExtras();
		currentAction = myIntent.getAction();
		elviviaDebugTag = context.getResources().getBoolean(getResourceId(context.getPackageName(), ELVIVIA_DEBUG_TYPE, ELVIVIA_DEBUG_BOOL));
		if(elviviaDebugTag){
			Log.e(TAG, "Action received: "+currentAction);
		}
		if (myIntent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
			elviviaDebugTag = context.getResources().getBoolean(getResourceId(context.getPackageName(), ELVIVIA_DEBUG_TYPE, ELVIVIA_DEBUG_BOOL));
			if(elviviaDebugTag){
				Log.e(TAG, "into install referrer");
			}
			String referrerId = new String();
			if (bundle != null) {
				String referrerFromReceiver = bundle.getString("referrer");
				referrerId = parseReferrerStrin(referrerFromReceiver);
				setReferrerId(referrerId);
			}else{
				if(elviviaDebugTag){
					Log.e(TAG, "***referrer not available***");
				}
			}

			String[] uniqueIdChoiceArray = context.getResources().getStringArray(getResourceId(context.getPackageName(), UNIQUE_ID_TYPE, UNIQUE_ID_ARRAY));
			String uniqueId = null;
			if(uniqueIdChoiceArray !=null && uniqueIdChoiceArray .length>0 ){
				uniqueId = UniqueIdType.fetchUniqueIdFromDevice(uniqueIdChoiceArray,context);
				if(elviviaDebugTag){
					Log.d(TAG, "unique id: "+uniqueId);
				}
				setUniqueId(uniqueId);
				if(trackInstall){
					sendTracking();
				}
			} else{
				if(elviviaDebugTag){
					Log.e(TAG, "uniqueId resource not set");
				}
			}

		}else if(currentAction.equals(ConnectivityManager.CONNECTIVITY_ACTION) && !trackingStatus()){
			if (bundle != null) {
				boolean noConnectivity = bundle.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY);
				if(!noConnectivity){
					if(!trackingStatus()){
						sendTracking();
					}else{
						trackingStatus();
					}
				}
			}
		}else if(currentAction.equals(ACTION_ALARM)){
			if(getReattemptCount()<MAX_RETRY_COUNT){
				sendTracking();
			}else if(getReattemptCount()>=MAX_RETRY_COUNT){
				removeReattemptAlarm();
			}
		}else if(currentAction.equals(ACTION_FIRST_LAUNCH)){
			if(elviviaDebugTag){
				Log.d(TAG, "Tracking first launch");
			}
			sendTracking();
		}else{
			if(elviviaDebugTag){
				Log.e(TAG, "no expected action received in intent");
			}
			elviviaDebugTag = context.getResources().getBoolean(getResourceId(context.getPackageName(), ELVIVIA_DEBUG_TYPE, ELVIVIA_DEBUG_BOOL));
			String referrerId = new String();
			if (bundle != null && bundle.getString("referrer") != null) {
				String referrerFromReceiver = bundle.getString("referrer");
				referrerId = parseReferrerStrin(referrerFromReceiver);
				setReferrerId(referrerId);
			}else{
				if(elviviaDebugTag){
					Log.e(TAG, "***referrer not available***");
				}
			}
			String[] uniqueIdChoiceArray = context.getResources().getStringArray(getResourceId(context.getPackageName(), UNIQUE_ID_TYPE, UNIQUE_ID_ARRAY));
			String uniqueId = null ;
			if(uniqueIdChoiceArray !=null && uniqueIdChoiceArray .length>0 ){
				uniqueId = UniqueIdType.fetchUniqueIdFromDevice(uniqueIdChoiceArray,context);
				setUniqueId(uniqueId);
				if(trackInstall){
					sendTracking();
				}
			} else{
				if(elviviaDebugTag){
					Log.e(TAG, "uniqueId resource not set");
				}
			}
		}

	}

	private String parseReferrerStrin(String referrerFromReceiver){
		String referrerIdStr = referrerFromReceiver;
		Log.d(TAG, referrerFromReceiver);
		try {
			String referralString = URLDecoder.decode(referrerFromReceiver.toString(), "UTF-8");
			String utm_source = "utm_source";
			String utm_content = "utm_content=";
			int contentIndx = referralString.indexOf(utm_content);
			int slaceIndx = contentIndx + utm_content.length();
			if (referralString.contains(utm_source) && contentIndx >= 0)
			{
				int amp = referralString.indexOf("&", slaceIndx);
				if (amp > 0) {
					referrerIdStr = referralString.substring(slaceIndx, amp);
				}else{
					referrerIdStr = referralString.substring(slaceIndx);
				}
				System.out.println(referrerIdStr);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			if(elviviaDebugTag){
				Log.e(TAG, "referrer not valid :"+referrerFromReceiver);
			}
		}

		if(referrerIdStr.contains("_install_")){
			referrerIdStr = referrerIdStr.replace("_install_", "");
			trackInstall = true;
		}

		if(elviviaDebugTag){
			Log.d(TAG, "referrer value: "+referrerIdStr);
			Log.d(TAG, "Track install only: "+trackInstall);
		}

		return referrerIdStr;
	}

	/**
	 * sends the tracking hit if both referrer id and unique id are available
	 */
	@SuppressLint("NewApi")
	private void sendTracking() {
		String referrerId = getReferrerId();
		String uniqueId = getUniqueId();
		if(referrerId != null && referrerId.length()>0 && uniqueId != null && uniqueId.length()>0){

			if(elviviaDebugTag){
				Log.d(TAG, "Sending tracking referrer: "+referrerId+" unique Id: "+uniqueId);
			}

			AsyncRegisterInElvivia asyncRegisterInElvivia = new AsyncRegisterInElvivia();
			asyncRegisterInElvivia.execute();
		}else{
			if(elviviaDebugTag){
				Log.e(TAG, "No Tracking being sent as referrer or unique id is not valid.");
			}
		}
	}

	/**
	 * this function finds out the resource id
	 * @param packageName  Package Name of the allication
	 * @param resourceType type of resource in res folder for obsample:bool, array, etc
	 * @param resourceName name of the resource ie name attribute provided in resource xml file
	 * @return resource id 0 if not available 
	 */
	private int getResourceId(String packageName, String resourceType, String resourceName)
	{
		int resourceId = 0;
		//construct R file name
		String className = packageName+".R";
		try {
			Class<?> [] cl = Class.forName(className).getClasses();
			Class<?> desiredClass = null;
			for (int i = 0; i < cl.length; i++)
			{
				if (cl[i].getName().split("\\$")[1].equals(resourceType))
				{
					desiredClass = cl[i];
					break;
				}
			}
			if (desiredClass != null)
				resourceId = desiredClass.getField(resourceName).getInt(desiredClass);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			if(elviviaDebugTag){
				Log.d(TAG, "exception: ClassNotFoundException");
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			if(elviviaDebugTag){
				Log.d(TAG, "exception: IllegalArgumentException");
			}
		} catch (SecurityException e) {
			e.printStackTrace();
			if(elviviaDebugTag){
				Log.d(TAG, "exception: SecurityException");
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			e.printStackTrace();
			if(elviviaDebugTag){
				Log.d(TAG, "exception: IllegalAccessException");
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
			if(elviviaDebugTag){
				Log.d(TAG, "exception: NoSuchFieldException");
			}
		}

		return resourceId;
	}

	/**
	 * stores the referrer id in shared prefernce
	 * @param referrerId id that comes from play store which identifies referrer of the application
	 */
	private void setReferrerId(String referrerId){
		SharedPreferences elviviaCustomPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor referrerIdEditor = elviviaCustomPreferences.edit();
		referrerIdEditor.putString(SHARED_PREF_REFERRER_ID, referrerId);
		referrerIdEditor.commit();
	}

	/**
	 * fetches referrer id from shared prferences
	 * @return referrer id stored in shored preferences
	 */
	public String getReferrerId(){
		SharedPreferences elviviaCustomPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
		String referrerId = elviviaCustomPreferences.getString(SHARED_PREF_REFERRER_ID, "");
		return referrerId;
	}

	/**
	 * stores the unique id in shared preference
	 * @param uniqueId 
	 * 		user unique id that is stored in shared preference
	 */
	private void setUniqueId(String uniqueId){
		SharedPreferences elviviaCustomPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor uniqueIdEditor = elviviaCustomPreferences.edit();
		uniqueIdEditor.putString(SHARED_PREF_UNIQUE_ID, uniqueId);
		uniqueIdEditor.commit();
	}

	/**
	 * fetches unique id from shared preference
	 * @return
	 * 		user unique id stored in shared preferences
	 */
	private String getUniqueId(){
		SharedPreferences elviviaCustomPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
		String uniqueId = elviviaCustomPreferences.getString(SHARED_PREF_UNIQUE_ID, "");
		return uniqueId;
	}

	/**
	 * true if tracking hit is sucess else false
	 * @return
	 * 		true if tracking hit is sucess else false
	 */
	private boolean trackingStatus(){
		SharedPreferences elviviaCustomPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
		return elviviaCustomPreferences.getBoolean(SHARED_PREF_TRACKING_STATUS_KEY, Boolean.FALSE);
	}

	private void setTrackingInstallSucess(){
		SharedPreferences elviviaCustomPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor trackingStatusEditor = elviviaCustomPreferences.edit();
		trackingStatusEditor.putBoolean(SHARED_PREF_TRACKING_STATUS_KEY, Boolean.TRUE);
		trackingStatusEditor.commit();
	}

	private int getReattemptCount(){
		SharedPreferences elviviaCustomPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
		return elviviaCustomPreferences.getInt(SHARED_PREF_ATTEMPT_COUNT, 0);
	}

	/**
	 * used to increase attempt count
	 */
	private void setReattemptCount(){
		SharedPreferences elviviaCustomPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
		int currentAttemptCount = elviviaCustomPreferences.getInt(SHARED_PREF_ATTEMPT_COUNT, 0);
		SharedPreferences.Editor trackingStatusEditor = elviviaCustomPreferences.edit();
		trackingStatusEditor.putInt(SHARED_PREF_ATTEMPT_COUNT, currentAttemptCount+1);
		trackingStatusEditor.commit();
	}

	/**
	 * sets the alarm time for next attempt {@link #RETRY_TIME_EXPONENTIAL} seconds from now
	 * @return millisec set for next attempt
	 */
	private long setItervalForNextAttempt(){
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		cal.add(Calendar.SECOND, RETRY_TIME_EXPONENTIAL);
		return cal.getTimeInMillis();
	}
	/**
	 * this function sets up a alarm for reattempting tracking after a time interval
	 */
	private void setReattemptAlarm(){
		Intent intent = new Intent(context, ElviviaReceiver.class);
		intent.setAction(ACTION_ALARM);
		PendingIntent pintent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarm = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		alarm.set(
				AlarmManager.RTC,
				setItervalForNextAttempt(),
				pintent 
				);
	}

	private static String encodeQueryValue(String value){
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private void removeReattemptAlarm(){
		Intent intentAlarm = new Intent(context, ElviviaReceiver.class);
		PendingIntent mAlarmPendingIntent = PendingIntent.getBroadcast(context, 1, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(mAlarmPendingIntent);
	}
	private class AsyncRegisterInElvivia extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... params) {

			String baseRequestUrl = BASE_URL;
			String requestUrl = baseRequestUrl
					.concat(URL_QUESTION)
					.concat(URL_REFERRER_KEY)
					.concat(URL_EQUALS)
					.concat(encodeQueryValue(getReferrerId()))
					.concat(URL_AMP)
					.concat(URL_UNIQUE_ID_KEY)
					.concat(URL_EQUALS)
					.concat(encodeQueryValue(getUniqueId()));
			if(elviviaDebugTag){
				Log.e(TAG, "request url: "+ requestUrl);
			}
			HttpGet httpRequest = null;
			HttpClient httpclient = null;
			HttpEntity httpEntity = null;
			String responseString = null;
			try {

				httpRequest = new HttpGet(requestUrl);
				httpclient = new DefaultHttpClient();
				HttpResponse response = httpclient.execute(httpRequest);
				httpEntity = response.getEntity();
				if(httpEntity != null){
					responseString = EntityUtils.toString(httpEntity);
				}
				if(elviviaDebugTag){
					Log.e(TAG, "response received: "+responseString);
				}
			} catch (ClientProtocolException e) {
				setReattemptCount();
				setReattemptAlarm();
				e.printStackTrace();
			} catch (IOException e) {
				setReattemptCount();
				setReattemptAlarm();
				e.printStackTrace();
			}finally{
				if(responseString != null && responseString.length()>0 ){
					setAllStatusUpdatesAndRemoveListners();
				}
				
			}
			
			return responseString;
		}
		
		/**
		 * if tracking hit is success update all status and unregister the listeners
		 */
		private void setAllStatusUpdatesAndRemoveListners(){
			if(currentAction.equals(ACTION_FIRST_LAUNCH)){
				setFirstLaunchStatus(Boolean.FALSE);
			}else if(currentAction.equals(ConnectivityManager.CONNECTIVITY_ACTION)){
				if(connectivityBroadcastReceiver != null)
					context.unregisterReceiver(connectivityBroadcastReceiver);
			}else if (currentAction.equals(ACTION_ALARM)){
				removeReattemptAlarm();
			}
		}
		/**
		 * if tracking hit is sucess update tracking status to true
		 */
		@Override
		protected void onPostExecute(String result) {
			if(result != null && result .length()>0){
				setTrackingInstallSucess();
				try{
					if(elviviaDebugTag){
						String trackerId = result.substring(result.indexOf("<TrackerId>") + 11, result.indexOf("</TrackerId>"));
						Toast.makeText(context, "trackerId tracked is: "+trackerId, Toast.LENGTH_LONG).show();
					}
				}catch (Exception e) {
					if(elviviaDebugTag){
						Log.d(TAG, "Exception while fetching tracker id from response");
					}
				}
			}
		}

	}

	/**
	 * unique id types supported currently
	 */
	private enum UniqueIdType{
		IMEI(1), 
		IMSI(2), 
		BLUETOOTH (3), 
		ANDROID_ID (4), 
		MAC_ADDRESS(5),
		CUSTOM(6);
		private int id;
		
		/**
		 * to identify user unique choice
		 * @param uniqueId
		 */
		private UniqueIdType(int uniqueId){
			id = uniqueId;
		}
		/**
		 * this will call according method for fetching unique id according to {@link UniqueIdType} passed
		 * @param uniqueId type of unique id to be fetched
		 * @param context {@link Context} of application
		 * @return unique id {@link String} 
		 * 						result or null in case no sucess in fetching unique Id.<br/>
		 * 						Note: Sufficient access like {@link Manifest.permission#READ_PHONE_STATE}, 
		 * 						{@link Manifest.permission#BLUETOOTH} etc should be there else this may result in exception.
		 */
		private  static String callUniqueIdGenerator(UniqueIdType uniqueId, Context context){
			switch (uniqueId) {
			case IMEI:
				return getIMEI(context);
			case IMSI:
				return getIMSIId(context);
			case BLUETOOTH:
				return getBluetoothId(context);
			case ANDROID_ID:
				return getAndroidId(context);
			case MAC_ADDRESS:
				return getMacAddress(context);
			case CUSTOM:
				return getCustomUnique(context);

			default:
				return null;
			}

		}
		/**
		 * to get the integer type of current choice selected from {@link UniqueIdType}
		 * @param uniqueIdType
		 * @return integer type of current choice selected from {@link UniqueIdType}
		 */
		private static int getId(UniqueIdType uniqueIdType){
			return uniqueIdType.id;
		}
		/**
		 * checks if generated unique id is valid or not.
		 * @param context application {@link Context}
		 * @param uniqueId uniqueId generated id
		 * @return returns valid unique id. fetches IMEI id in case provided uniqueId is invalid
		 */
		private String validUniqueId(Context context, String uniqueId){
			return (uniqueId != null && uniqueId.length()>0)?uniqueId:getIMEI(context);				
		}

		private static String fetchUniqueIdFromDevice(String[] uniqueIdChoiceArray, Context context){
			String uniqueId = new String();
			UniqueIdType[] uniqueIdTypeArray = getChoiceList(uniqueIdChoiceArray);
			String currentUniqueId = null;
			for(int counter =0 ; counter<uniqueIdTypeArray.length;counter++){
				if(uniqueIdTypeArray.length>1 && counter != 0){
					uniqueId = uniqueId.concat(UNIQUE_ID_SEPRATOR);
				}
				currentUniqueId = UniqueIdType.callUniqueIdGenerator(uniqueIdTypeArray[counter],context);
				if (currentUniqueId == null || currentUniqueId.length()<=0){
					currentUniqueId = UniqueIdType.getDefaultUniqueId(context);
					if(currentUniqueId == null || currentUniqueId .length()<=0){
						currentUniqueId = "";
					}
				}
				uniqueId = uniqueId.concat(currentUniqueId);
			}
			return uniqueId;
		}

		private static TelephonyManager getTelephonyManager(Context context){
			return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		}
		
		/**
		 * called in case the id fetched for the chosen type is empty
		 * @param context
		 * @return wifi mac address, or a time based id if that is not available
		 */
		private static String getDefaultUniqueId(Context context){
			WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE); 
			WifiInfo wInfo = wifiManager.getConnectionInfo();
			String uniqueId = wInfo.getMacAddress();
			if(uniqueId == null || uniqueId.length()<=0){
				uniqueId = String.valueOf(String.valueOf(System.currentTimeMillis()).hashCode());
			}
			return uniqueId;
		}
		/**
		 * IMEI is unique for all the devices. hence IMEI id is fetched from device
		 * @param context application {@link Context}
		 * @return imei id for device
		 */
		private static String getIMEI(Context context){
			TelephonyManager mngr = getTelephonyManager(context);
			String imeiId = mngr.getDeviceId();
			return imeiId;
		}

		private static String getIMSIId(Context context){
			TelephonyManager mngr = getTelephonyManager(context);
			String imsiId = mngr.getSubscriberId();
			return imsiId;
		}

		private static String getBluetoothId(Context context){
			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			String bluetoothId = mBluetoothAdapter.getAddress();
			return bluetoothId;
		}

		private static String getAndroidId(Context context){
			String androidId = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
			return androidId;
		}

		private static String getMacAddress(Context context){
			WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE); 
			WifiInfo wInfo = wifiManager.getConnectionInfo();
			String macId = wInfo.getMacAddress();
			return macId;
		}

		/**
		 * this function fetches custom unique id that is stored in shared preference {@link SHARED_PREF_CUSTOM_UNIQUE_ID_KEY} 
		 * @param context application context
		 * @return custom unique id that is stored in shared preference {@link SHARED_PREF_CUSTOM_UNIQUE_ID_KEY} 
		 */
		private static String getCustomUnique(Context context){
			SharedPreferences elviviaSharedPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
			String uniqueId = elviviaSharedPreferences.getString(SHARED_PREF_CUSTOM_UNIQUE_ID_KEY, "");
			return uniqueId;
		}
		
		/**
		 * this method converts string choice from xml to corresponding enum {@link UniqueIdType} to be fetched from say device id. 
		 * @param choicelist choice list in String format
		 * @return UniqueIdType[] array of {@link UniqueIdType} type
		 */
		private static UniqueIdType[] getChoiceList(String[] choicelist){
			UniqueIdType[] uniqueIds = new UniqueIdType[choicelist.length];
			String currentChoice = null;
			for(int counter =0; counter<choicelist.length;counter++){
				currentChoice = choicelist[counter];
				if (currentChoice.equalsIgnoreCase(UniqueIdType.IMEI.name())){
					uniqueIds[counter] = UniqueIdType.IMEI;
				}else if (currentChoice.equalsIgnoreCase(UniqueIdType.IMSI.name())){
					uniqueIds[counter] = UniqueIdType.IMSI;
				}else if (currentChoice.equalsIgnoreCase(UniqueIdType.BLUETOOTH.name())){
					uniqueIds[counter] = UniqueIdType.BLUETOOTH;
				}else if (currentChoice.equalsIgnoreCase(UniqueIdType.ANDROID_ID.name())){
					uniqueIds[counter] = UniqueIdType.ANDROID_ID;
				}else if (currentChoice.equalsIgnoreCase(UniqueIdType.CUSTOM.name())){
					uniqueIds[counter] = UniqueIdType.CUSTOM;
				}else{
					uniqueIds[counter] = UniqueIdType.MAC_ADDRESS;
				}
			}
			return uniqueIds;
		}
	}


	/**
	 * updates the first launch status
	 * @param staus
	 */
	private void setFirstLaunchStatus(Boolean staus){
		SharedPreferences elviviaSharedPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor firstLaunchEditor = elviviaSharedPreferences.edit();
		firstLaunchEditor.putBoolean(SHARED_PREF_FISRT_LUNCH_PREF_KEY, staus);
		firstLaunchEditor.commit();
	}

	public static Hashtable<String, String> getTrackingValues(Context context){
		Hashtable<String, String> trackingValues = new Hashtable<String, String>();
		return trackingValues;
	}



}
