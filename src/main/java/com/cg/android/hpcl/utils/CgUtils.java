package com.cg.android.hpcl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.AppService;
import com.cg.android.hpcl.database.BannerDB;
import com.cg.android.hpcl.database.CarCareDB;
import com.cg.android.hpcl.database.CashlessDB;
import com.cg.android.hpcl.database.CitiesDB;
import com.cg.android.hpcl.database.ClosestStoreTable;
import com.cg.android.hpcl.database.DatabaseHelper;
import com.cg.android.hpcl.database.FacilitiesDB;
import com.cg.android.hpcl.database.FourWheelDB;
import com.cg.android.hpcl.database.FourWheelerDB;
import com.cg.android.hpcl.database.HPServicesDB;
import com.cg.android.hpcl.database.RetailServiceDB;
import com.cg.android.hpcl.database.StatesDB;
import com.cg.android.hpcl.database.TwoWheelDB;
import com.cg.android.hpcl.database.TwoWheelerDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.outlet.CurrentFilterEnum;
import com.cg.android.hpcl.outlet.OutletEnum;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shared helpers and the state the screens hand to each other: the one database helper, logs,
 * toasts, dialogs, the network check, the current location and the navigation flags.
 */
public class CgUtils {

	private static final String TAG = CgUtils.class.getSimpleName();

	private static DatabaseHelper databaseHelper;
	private static Context databaseContext;

	/** Remote Config keys, also used as preference keys. */
	public static final String APP_VERSION = "app_version";
	public static final String POPUP_TITLE = "popup_title";
	public static final String POPUP_MSG = "popup_msg";
	public static final String IS_CRITICAL_UPDATE = "is_critical_update";
	public static final String FORCE_POPUP_ON_WEEKEND = "force_popup_on_weekend";
	public static final String IS_LINK_BTN_VISIBLE = "is_link_btn_visible";
	public static final String LINK_BTN_URL = "link_btn_url";
	public static final String LINK_BTN_URL_HINDI = "link_btn_url_hindi";
	public static final String LINK_BTN_STRING = "link_btn_string";
	public static final String LINK_BTN_STRING_HINDI = "link_btn_string_hindi";

	/** Preference keys. */
	public static final String LAST_UPDATE_POPUP_TIME = "last_update_popup_time";
	public static final String sendFeedToWeb = "sendFeedToWeb";
	public static final String isCalledFromFeedBack = "isCalledFromFeedBack";
	public static final String ismenuLoaded = "ismenuLoaded";
	public static final String createdChildId = "createdChildId";
	public static final String MODEL_ID = "6";

	/** The kinds of the cashless guide, in the order it lists them. */
	public static final int CASHLESS_ADHAR = 1;
	public static final int CASHLESS_CARDS = 2;
	public static final int CASHLESS_E_WALLET = 3;
	public static final int CASHLESS_UPI = 4;
	public static final int CASHLESS_USSD = 5;

	public static final SimpleDateFormat tmeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
	public static final SimpleDateFormat onlyDateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

	public static Context mainActContext;
	public static Location myLocation;
	public static boolean isGPSEnabled;
	public static boolean isOverride;

	public static List<ClosestStoreTable> closestStoreList = new ArrayList<ClosestStoreTable>();
	public static String[] relevantColumns = { "ID", "CODE", "CITY", "STATE_CODE", "Lat", "Long" };

	public static int categoryType;
	public static String selectedNotiTitle;
	public static String selectedNotiDetail;
	public static String selectedNotiUrl;

	public static int currentVehicle;
	public static boolean isMarried;
	public static boolean isLogout;

	public static CurrentFilterEnum currentFilterEnum;
	public static OutletEnum currentOutletEnum;

	public static boolean isNotificationRegisterCalled;
	public static boolean isMapFeedCalled;
	public static boolean isListItemClicked;
	public static boolean isInnerFragment;
	public static boolean isnotificationicon;
	public static boolean isMapFeedbackClikced;
	public static boolean isCalledFromNewFeedBack;
	public static boolean isOutletNotificationCame;
	public static boolean nearestOutletFragClicked;
	public static boolean outletFilterApplyClicked;
	public static boolean otherFilterApplyClicked;
	public static boolean cityOutletClicked;
	public static boolean routeOutletClicked;
	public static boolean savedRouteClicked;
	public static boolean outletFacilitiesMainClicked;
	public static boolean otherServicesMainClicked;
	public static boolean moreFuelStationClicked;
	public static boolean favOutletClicked;
	public static boolean favOutletListClicked;
	public static boolean FILTER_CLICKED;

	/**
	 * The one DatabaseHelper of the running application; a new application (a new install or a
	 * new test) gets a new one.
	 */
	public static synchronized DatabaseHelper getHelper(Context context) {
		Context appContext = context.getApplicationContext();
		if (databaseHelper == null || databaseContext != appContext) {
			databaseHelper = new DatabaseHelper(appContext);
			databaseContext = appContext;
		}
		return databaseHelper;
	}

	public static void showLog(String tag, String message) {
		Log.d(tag, String.valueOf(message));
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public static void showFastToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/** An alert with the message and an OK button. */
	public static void showDialog(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** As isNetworkAvailable; when showMessage is set, says so when offline. */
	public static boolean isOnline(Context context, boolean showMessage) {
		boolean online = isNetworkAvailable(context);
		if (!online && showMessage) {
			showToast(context, context.getString(R.string.stringUnableToConnectToInternet));
		}
		showLog(TAG, "isOnline " + online);
		return online;
	}

	/** The user's vehicle with that local id. */
	public static VehicleDetailDB getVehicleDetail(Context context, int vehicleId, int userId) throws SQLException {
		return getHelper(context).getVehicleDataDao().queryBuilder().where()
				.eq("ID", vehicleId).and().eq("USER_ID", userId).queryForFirst();
	}

	/**
	 * Seeds the cashless guide: for each kind, one row per point, in English (IS_HINDI 0) and in
	 * Hindi (IS_HINDI 1).
	 */
	public static void insertCashlessEntityList(Context context) {
		List<CashlessDB> list = new ArrayList<CashlessDB>();
		addCashless(list, CASHLESS_ADHAR, R.drawable.ic_cashless_aadhaar, 0, "Aadhaar Pay",
				"Keep your Aadhaar number linked to your bank account.",
				"Pay with your Aadhaar number and fingerprint",
				"Tell the attendant the bank linked to your Aadhaar.",
				"Give your Aadhaar number.", "Place your finger on the scanner.",
				"Collect the receipt.");
		addCashless(list, CASHLESS_ADHAR, R.drawable.ic_cashless_aadhaar, 1, "आधार पे",
				"अपना आधार नंबर अपने बैंक खाते से जुड़ा रखें।",
				"अपने आधार नंबर और उंगली की छाप से भुगतान करें",
				"परिचारक को अपने आधार से जुड़ा बैंक बताएं।", "अपना आधार नंबर दें।",
				"स्कैनर पर अपनी उंगली रखें।", "रसीद लें।");
		addCashless(list, CASHLESS_CARDS, R.drawable.ic_cashless_cards, 0, "Debit and credit cards",
				"Never share your card PIN with anyone.",
				"Pay by card at the outlet's card machine",
				"Hand your card to the attendant at the pump.", "Enter your PIN on the machine.",
				"Collect the card and the receipt.");
		addCashless(list, CASHLESS_CARDS, R.drawable.ic_cashless_cards, 1, "डेबिट और क्रेडिट कार्ड",
				"अपना कार्ड पिन कभी किसी को न बताएं।",
				"आउटलेट की कार्ड मशीन से कार्ड द्वारा भुगतान करें",
				"पंप पर परिचारक को अपना कार्ड दें।", "मशीन पर अपना पिन डालें।",
				"कार्ड और रसीद वापस लें।");
		addCashless(list, CASHLESS_E_WALLET, R.drawable.ic_cashless_wallet, 0, "E-wallets",
				"Keep enough balance in your wallet before you fill.",
				"Pay from a mobile wallet",
				"Open your wallet app.", "Scan the outlet's code or enter its number.",
				"Enter the amount and confirm.");
		addCashless(list, CASHLESS_E_WALLET, R.drawable.ic_cashless_wallet, 1, "ई-वॉलेट",
				"ईंधन भरवाने से पहले वॉलेट में पर्याप्त राशि रखें।",
				"मोबाइल वॉलेट से भुगतान करें",
				"अपना वॉलेट ऐप खोलें।", "आउटलेट का कोड स्कैन करें या उसका नंबर डालें।",
				"राशि डालें और पुष्टि करें।");
		addCashless(list, CASHLESS_UPI, R.drawable.ic_cashless_upi, 0, "UPI",
				"Check the payee name before you confirm.",
				"Pay from your bank account with a UPI app",
				"Open any UPI app.", "Scan the outlet's UPI code.",
				"Enter the amount and your UPI PIN.");
		addCashless(list, CASHLESS_UPI, R.drawable.ic_cashless_upi, 1, "यूपीआई",
				"पुष्टि करने से पहले प्राप्तकर्ता का नाम जांचें।",
				"यूपीआई ऐप से अपने बैंक खाते से भुगतान करें",
				"कोई भी यूपीआई ऐप खोलें।", "आउटलेट का यूपीआई कोड स्कैन करें।",
				"राशि और अपना यूपीआई पिन डालें।");
		addCashless(list, CASHLESS_USSD, R.drawable.ic_cashless_ussd, 0, "USSD (*99#)",
				"Works on any phone, without internet.",
				"Pay from a basic phone by dialling *99#",
				"Dial *99# from the mobile number linked to your bank.",
				"Choose Send Money and enter the outlet's details.",
				"Enter the amount and your UPI PIN.");
		addCashless(list, CASHLESS_USSD, R.drawable.ic_cashless_ussd, 1, "यूएसएसडी (*99#)",
				"बिना इंटरनेट, किसी भी फोन पर चलता है।",
				"साधारण फोन से *99# डायल करके भुगतान करें",
				"बैंक से जुड़े मोबाइल नंबर से *99# डायल करें।",
				"पैसे भेजें चुनें और आउटलेट का विवरण डालें।",
				"राशि और अपना यूपीआई पिन डालें।");
		CashlessDB.insertCashlessEntityList(context, list);
	}

	private static void addCashless(List<CashlessDB> list, int type, int icon, int isHindi,
			String description, String tip, String subText, String... points) {
		for (String point : points) {
			list.add(new CashlessDB(type, icon, description, tip, subText, point, isHindi));
		}
	}

	/** The location reader of the current home screen; startGPS takes its fix while none is known. */
	public static GPSTracker gps;
	private static android.location.LocationManager gpsLocationManager;
	private static MyListener gpsListener;

	/**
	 * Keeps myLocation current: a MyListener gets the updates of every provider that location
	 * access allows, until stopGPS. Calling it again replaces the earlier registration.
	 */
	public static void startGPS(Context context) {
		stopGPS();
		if (myLocation == null && gps != null) {
			myLocation = gps.getLocation();
		}
		gpsLocationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		gpsListener = new MyListener(context);
		for (String provider : gpsLocationManager.getAllProviders()) {
			try {
				gpsLocationManager.requestLocationUpdates(provider, 10000L, 10F, gpsListener);
			} catch (SecurityException e) {
				showLog(TAG, "startGPS " + provider + ": " + e.getMessage());
			}
		}
	}

	public static void stopGPS() {
		if (gpsLocationManager != null) {
			gpsLocationManager.removeUpdates(gpsListener);
			gpsLocationManager = null;
			gpsListener = null;
		}
	}

	/** The cloud-messaging sender (project number) the app registers with; none is on record. */
	public static final String SENDER_ID = "000000000000";

	/** Seeds FourWheelerDB with the rows DatabaseHelper.fourWheelVehicleData writes (via FourWheelDB). */
	public static void fourWheelerVehicleData(Context context) throws SQLException {
		DatabaseHelper helper = getHelper(context);
		TableUtils.createTableIfNotExists(helper.getConnectionSource(), FourWheelDB.class);
		TableUtils.clearTable(helper.getConnectionSource(), FourWheelDB.class);
		helper.fourWheelVehicleData();
		List<FourWheelerDB> list = new ArrayList<FourWheelerDB>();
		for (FourWheelDB row : helper.getFourWheelDao().queryForAll()) {
			list.add(new FourWheelerDB(row.getVehicle_make(), row.getCloudId(), row.getVehicle_model(),
					row.getVehicle_variant(), row.getVehicle_reserv_oil(), row.getViscometric(),
					row.getOem_tie_up(), row.getOil_recommended(), row.getAvl_pack_size(), row.getSyncStatus()));
		}
		// onCreate makes no FourWheelDB table and onUpgrade creates it: leave the schema as it was
		TableUtils.dropTable(helper.getConnectionSource(), FourWheelDB.class, true);
		FourWheelerDB.insertFourWheelList(list, context);
	}

	/** Seeds TwoWheelerDB with the rows DatabaseHelper.twoWheelVehicleData writes (via TwoWheelDB). */
	public static void twoWheelerVehicleData(Context context) throws SQLException {
		DatabaseHelper helper = getHelper(context);
		TableUtils.createTableIfNotExists(helper.getConnectionSource(), TwoWheelDB.class);
		TableUtils.clearTable(helper.getConnectionSource(), TwoWheelDB.class);
		helper.twoWheelVehicleData();
		List<TwoWheelerDB> list = new ArrayList<TwoWheelerDB>();
		for (TwoWheelDB row : helper.getTwoWheelDao().queryForAll()) {
			list.add(new TwoWheelerDB(row.getVehicle_make(), row.getVehicle_model(), row.getVehicle_reserv_oil(),
					row.getViscometric(), row.getOem_tie_up(), row.getOil_recommended(), row.getAvl_pack_size(),
					row.getCloudId(), row.getSyncStatus()));
		}
		TableUtils.dropTable(helper.getConnectionSource(), TwoWheelDB.class, true);
		TwoWheelerDB.insertTwoWheelList(list, context);
	}

	public static void cityDBInsert(android.app.Activity activity) {
		CityTable.cityDBInsert(activity);
	}

	/** The appData request body: {"DeviceId","Platform","Language"}. */
	public static String encodeLanguageReq(String deviceId, String lang, String platform) {
		JSONObject json = new JSONObject();
		try {
			json.put("DeviceId", deviceId);
			json.put("Platform", platform);
			json.put("Language", lang);
		} catch (JSONException e) {
			showLog(TAG, e.toString());
		}
		return json.toString();
	}

	/**
	 * Empties the tables that the appData answer fills, so that the answer replaces them: the local
	 * vehicle seed too. The same tables on the first choice of language (firstTime) and later.
	 */
	public static void clearAppDataTables(Context context, boolean firstTime) throws SQLException {
		ConnectionSource source = getHelper(context).getConnectionSource();
		Class<?>[] tables = { FacilitiesDB.class, AppService.class, BannerDB.class, CitiesDB.class,
				StatesDB.class, HPServicesDB.class, RetailServiceDB.class, CarCareDB.class,
				TwoWheelerDB.class, FourWheelerDB.class };
		for (Class<?> table : tables) {
			TableUtils.clearTable(source, table);
		}
		showLog(TAG, "clearAppDataTables firstTime " + firstTime);
	}
}
