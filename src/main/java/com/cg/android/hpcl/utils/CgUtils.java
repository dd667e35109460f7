package com.cg.android.hpcl.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ArrayAdapter;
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
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.MilageDB;
import com.cg.android.hpcl.database.NotesDB;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.RetailServiceDB;
import com.cg.android.hpcl.database.RouteDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.cg.android.hpcl.database.StatesDB;
import com.cg.android.hpcl.database.TwoWheelDB;
import com.cg.android.hpcl.database.TwoWheelerDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.outlet.CurrentFilterEnum;
import com.cg.android.hpcl.outlet.Facilities;
import com.cg.android.hpcl.outlet.OutletEnum;
import com.cg.android.hpcl.outlet.Outlets;
import com.cg.android.hpcl.outlet.Places;
import com.cg.android.hpcl.webservice.WebServiceClient;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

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
			// opened here, so that no first use inside a batch (callBatchTasks) has to create it
			databaseHelper.getWritableDatabase();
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
		// rows loaded by ORMLite (ServiceDB) have no context: they use the helper already open
		return (context == null ? databaseHelper : getHelper(context)).getVehicleDataDao().queryBuilder().where()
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
	private static LocationManager gpsLocationManager;
	private static MyListener gpsListener;

	/**
	 * Keeps myLocation current: a MyListener gets the updates of every provider that is on, until
	 * stopGPS. Calling it again replaces the earlier registration.
	 */
	public static void startGPS(Context context) {
		stopGPS();
		if (myLocation == null && gps != null) {
			myLocation = gps.getLocation();
		}
		gpsLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		gpsListener = new MyListener(context);
		for (String provider : gpsLocationManager.getProviders(true)) {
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

	public static void cityDBInsert(Activity activity) {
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

	// The vehicle reference tables and the add-vehicle checks

	/** Today, as the date fields show it: MM/dd/yyyy. */
	public static String getCurrentDateString() {
		return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(new Date());
	}

	/** The four-wheeler makes, each once, by name (only VEHICLE_MAKE is filled). */
	public static List<FourWheelerDB> getVahicleMake(Context context) throws SQLException {
		return getHelper(context).getFourWheelerDao().queryBuilder().distinct()
				.selectColumns("VEHICLE_MAKE").orderBy("VEHICLE_MAKE", true).query();
	}

	/** The two-wheeler makes, each once, by name (only VEHICLE_MAKE is filled). */
	public static List<TwoWheelerDB> getTwoVehicleMake(Context context) throws SQLException {
		return getHelper(context).getTwoWheelerDao().queryBuilder().distinct()
				.selectColumns("VEHICLE_MAKE").orderBy("VEHICLE_MAKE", true).query();
	}

	/** The four-wheeler models of a make, each once (only VEHICLE_MODEL is filled). */
	public static List<FourWheelerDB> getVahicleModel(Context context, String make) throws SQLException {
		QueryBuilder<FourWheelerDB, String> qb = getHelper(context).getFourWheelerDao().queryBuilder();
		qb.distinct().selectColumns("VEHICLE_MODEL").orderBy("VEHICLE_MODEL", true).where().eq("VEHICLE_MAKE", new SelectArg(make));
		return qb.query();
	}

	/** The two-wheeler models of a make, each once (only VEHICLE_MODEL is filled). */
	public static List<TwoWheelerDB> getTwoVahicleModel(Context context, String make) throws SQLException {
		QueryBuilder<TwoWheelerDB, String> qb = getHelper(context).getTwoWheelerDao().queryBuilder();
		qb.distinct().selectColumns("VEHICLE_MODEL").orderBy("VEHICLE_MODEL", true).where().eq("VEHICLE_MAKE", new SelectArg(make));
		return qb.query();
	}

	/**
	 * The fuel of a four-wheeler, by name (str_petrol, str_diesel, str_gas), from the code in
	 * VEHICLE_VARIANT (P, D, G) of its first row; "" when the table has no such vehicle.
	 */
	public static String getVahicleFuelType(Context context, String make, String model) throws SQLException {
		FourWheelerDB row = getFourWheeler(context, make, model);
		String code = row == null || row.getVehicle_variant() == null ? "" : row.getVehicle_variant().trim();
		if (code.equalsIgnoreCase("P")) {
			return context.getString(R.string.str_petrol);
		} else if (code.equalsIgnoreCase("D")) {
			return context.getString(R.string.str_diesel);
		} else if (code.equalsIgnoreCase("G")) {
			return context.getString(R.string.str_gas);
		}
		return code;
	}

	/**
	 * A registration number of the form vehicle_number_format names: state letters, district
	 * digits, up to three series letters and the number, e.g. MH12AB1234.
	 */
	public static boolean validateVehicalNumber(String number) {
		return number.matches("[A-Z]{2}[0-9]{1,2}[A-Z]{0,3}[0-9]{1,4}");
	}

	/** Whether a vehicle with this registration number is already stored. */
	public static boolean chekIsRegistrationNumberExist(Context context, String number) {
		try {
			return getHelper(context).getVehicleDataDao().queryBuilder().where()
					.eq("REGISTRAION_NO", new SelectArg(number)).countOf() > 0;
		} catch (SQLException e) {
			showLog(TAG, "chekIsRegistrationNumberExist " + e.getMessage());
			return false;
		}
	}

	// Vehicle records and their alarms

	/**
	 * Sets a one-time alarm for ReminderReceiver. The receiver reads the row back by its id, given as
	 * "request_code"; requestCode only keeps the alarms of different rows apart.
	 */
	public static void setReminder(Context context, int requestCode, long triggerAtMillis, String title,
			int recordId, int userId, String vehicleName) {
		Intent intent = new Intent(context, ReminderReceiver.class);
		intent.putExtra("title", title);
		intent.putExtra("request_code", recordId);
		intent.putExtra("vehicle_name", vehicleName);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
		showLog(TAG, "setReminder " + title + " " + recordId + " of user " + userId + " at "
				+ tmeFormat.format(triggerAtMillis));
	}

	/**
	 * A service can be recorded once it is due: on or after the expected date, or at the expected
	 * reading. The date is read as the service dialogs write it ("dd MMM, yyyy"); a date or reading
	 * that does not read fails.
	 */
	public static boolean validateServiceDetails(String date, Calendar expectedDate, String reading,
			float expectedReading) {
		try {
			Date serviceDate = new SimpleDateFormat("dd MMM, yyyy").parse(date);
			float serviceReading = Float.parseFloat(reading);
			Calendar dueDay = (Calendar) expectedDate.clone();
			dueDay.set(Calendar.HOUR_OF_DAY, 0);
			dueDay.set(Calendar.MINUTE, 0);
			dueDay.set(Calendar.SECOND, 0);
			dueDay.set(Calendar.MILLISECOND, 0);
			return !serviceDate.before(dueDay.getTime()) || serviceReading >= expectedReading;
		} catch (ParseException e) {
			return false;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** Stores a PUC renewal; the earlier rows stay in the history. */
	public static void createPUCEntry(Activity activity, PucDB pucDB) {
		getHelper(activity).getPUCDataDao().create(pucDB);
	}

	/** The insurer's online renewal page. */
	public static final String INSURANCE_RENEWAL_URL = "http://203.0.113.10/insurance/renew";

	/** Opens the insurer's renewal page in the browser for the user's vehicle. */
	public static void callWebUrl(Context context, int vehicleId, int userId) {
		String url = INSURANCE_RENEWAL_URL + "?userId=" + userId;
		try {
			VehicleDetailDB vehicle = getVehicleDetail(context, vehicleId, userId);
			if (vehicle != null) {
				url += "&regNo=" + Uri.encode(vehicle.getRegistration_no());
			}
		} catch (SQLException e) {
			showLog(TAG, e.toString());
		}
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(url)));
	}

	/** A reading with at most two decimals and no trailing zeros: 13000.0 gives "13000". */
	public static String formatDecimal(float value) {
		return new DecimalFormat("0.##").format(value);
	}

	public static long covertDateToLong(Date date) {
		return date.getTime();
	}

	// The outlet screens' shared state: the last nearby/search answer and what is chosen
	public static List<Outlets> selectedOutletList = new ArrayList<Outlets>();
	public static List<Places> selectedPlacesList = new ArrayList<Places>();
	public static List<Places> placeOneList = new ArrayList<Places>();
	public static List<Places> placeTwoList = new ArrayList<Places>();
	public static List<Object> objectList = new ArrayList<Object>();
	public static List<Object> filteredObjectList = new ArrayList<Object>();
	public static List<Facilities> facilityList = new ArrayList<Facilities>();
	public static List<Double> distanceList = new ArrayList<Double>();
	public static List<Float> petrolList = new ArrayList<Float>();
	public static List<Float> disealList = new ArrayList<Float>();
	public static Map<Double, Outlets> hashDistanceOutlets = new HashMap<Double, Outlets>();
	public static Map<Double, Places> hashDistancePlaces = new HashMap<Double, Places>();
	public static List<AppService> selectedOtherFilter = new ArrayList<AppService>();
	public static Outlets nearestOutlet;
	public static Outlets cheapPetrolOutlet;
	public static Outlets cheapDisealOutlet;
	public static Object selectedObject;
	public static Object selectedFromSearchListObject;

	/** Hindi names of the outlet facilities and of the service places, by their appData code. */
	public static Map<Integer, String> hindiFacilities_filter = new HashMap<Integer, String>();
	public static Map<Integer, String> hindiPlaces_filter = new HashMap<Integer, String>();

	public static void insertHindiFacilities() {
		hindiFacilities_filter.put(3, "ऑटो एलपीजी");
		hindiFacilities_filter.put(4, "सीएनजी");
		hindiFacilities_filter.put(5, "पीयूसी");
		hindiFacilities_filter.put(6, "रेस्तरां");
		hindiFacilities_filter.put(7, "किताब की दुकान");
		hindiFacilities_filter.put(8, "सुविधा स्टोर");
		hindiFacilities_filter.put(9, "ढाबा");
		hindiFacilities_filter.put(10, "एटीएम");
		hindiFacilities_filter.put(11, "बीमा नवीनीकरण");
		hindiFacilities_filter.put(12, "टायर सर्विसिंग");
		hindiFacilities_filter.put(13, "वाहन देखभाल");
		hindiFacilities_filter.put(14, "क्लब एचपी");
		hindiFacilities_filter.put(15, "बैटरी");
		hindiFacilities_filter.put(16, "ऋण केंद्र");
		hindiFacilities_filter.put(17, "ड्राइव ट्रैक प्लस");
		hindiFacilities_filter.put(18, "किसान विकास केंद्र");
		hindiPlaces_filter.put(2, "पुलिस");
		hindiPlaces_filter.put(3, "अग्निशमन केंद्र");
		hindiPlaces_filter.put(4, "कार मरम्मत");
		hindiPlaces_filter.put(5, "दवा की दुकान");
		hindiPlaces_filter.put(6, "हवाई अड्डा");
		hindiPlaces_filter.put(7, "एटीएम");
		hindiPlaces_filter.put(8, "बैंक");
		hindiPlaces_filter.put(9, "बस अड्डा");
		hindiPlaces_filter.put(10, "किराये की कार");
		hindiPlaces_filter.put(11, "डॉक्टर");
		hindiPlaces_filter.put(12, "अस्पताल");
		hindiPlaces_filter.put(13, "सिनेमा घर");
		hindiPlaces_filter.put(14, "पार्क");
		hindiPlaces_filter.put(15, "पूजा स्थल");
		hindiPlaces_filter.put(16, "रेस्तरां");
		hindiPlaces_filter.put(17, "शॉपिंग मॉल");
		hindiPlaces_filter.put(18, "टैक्सी स्टैंड");
		hindiPlaces_filter.put(19, "रेलवे स्टेशन");
	}

	// Oil recommendation

	/** The four-wheeler row of that make and model, or null. */
	private static FourWheelerDB getFourWheeler(Context context, String make, String model) throws SQLException {
		return getHelper(context).getFourWheelerDao().queryBuilder().where()
				.eq("VEHICLE_MAKE", new SelectArg(make)).and().eq("VEHICLE_MODEL", new SelectArg(model)).queryForFirst();
	}

	/** The oil recommended for a four-wheeler; "" when the table has no such vehicle. */
	public static String getFourTypeVahicleFuelRecomennded(Context context, String make, String model) throws SQLException {
		FourWheelerDB row = getFourWheeler(context, make, model);
		return row == null || row.getOil_recommended() == null ? "" : row.getOil_recommended();
	}

	/** The oil recommended for a two-wheeler; "" when the table has no such vehicle. */
	public static String getTwoTypeVahicleFuelRecomennded(Context context, String make, String model) throws SQLException {
		TwoWheelerDB row = getHelper(context).getTwoWheelerDao().queryBuilder().where()
				.eq("VEHICLE_MAKE", new SelectArg(make)).and().eq("VEHICLE_MODEL", new SelectArg(model)).queryForFirst();
		return row == null || row.getOil_recommended() == null ? "" : row.getOil_recommended();
	}

	/** Whether the four-wheeler's oil is a genuine (OEM tie-up) oil: its OEM_TIE_UP is filled. */
	public static boolean getFourTypeVahicleFuelGenuineStatus(Context context, String make, String model) throws SQLException {
		FourWheelerDB row = getFourWheeler(context, make, model);
		return row != null && row.getOem_tie_up() != null && row.getOem_tie_up().trim().length() > 0;
	}

	// The account, its vehicles and the two-way sync

	/** The key of the user's id in the account replies (Registration) and requests. */
	public static final String USER_ID = "userId";

	/** Where Sync uploads the unsynced rows: beside deltasync on the same server. */
	public static final String SYNC_URL = "http://203.0.113.10/service/api/v1/user/sync";

	private static ArrayAdapter<String> nameAdapter;
	private static Context nameAdapterContext;

	public static boolean isEmailValid(String email) {
		return Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$",
				Pattern.CASE_INSENSITIVE).matcher(email).matches();
	}

	/** Ten digits. */
	public static boolean isMobileValid(String mobile) {
		return mobile.matches("[0-9]{10}");
	}

	/** A picker's "month/day/year" (month from 0) as the date fields show it: MM/dd/yyyy. */
	public static String getconvertdate(String date) {
		String[] parts = date.split("/");
		return String.format(Locale.ENGLISH, "%02d/%02d/%s", Integer.parseInt(parts[0]) + 1,
				Integer.parseInt(parts[1]), parts[2]);
	}

	public static List<VehicleDetailDB> getVehicleDetailASPerUserID(Context context, int userId) throws SQLException {
		return getHelper(context).getVehicleDataDao().queryBuilder().where().eq("USER_ID", userId).query();
	}

	public static long getCountOfVehicleAccordingToUserID(Context context, int userId) throws SQLException {
		return getHelper(context).getVehicleDataDao().queryBuilder().where().eq("USER_ID", userId).countOf();
	}

	/**
	 * The one adapter of registration numbers that every vehicle spinner shows: the screens clear
	 * and refill it, and only the hub sets it on the toolbar spinner.
	 */
	public static synchronized ArrayAdapter<String> getNameAdapter(Context context) {
		Context appContext = context.getApplicationContext();
		if (nameAdapter == null || nameAdapterContext != appContext) {
			nameAdapter = new ArrayAdapter<String>(appContext, R.layout.spinner_item);
			nameAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
			nameAdapterContext = appContext;
		}
		return nameAdapter;
	}

	/**
	 * Uploads what changed on this install to SYNC_URL, in the shape deltasync answers: the rows
	 * whose SYNC_STATUS (a route's IS_SYNC) is false, and the profile while "user_sync_status" is
	 * false. Vehicles go first, as the other rows name their vehicle by its cloud id. Each row the
	 * server takes is marked synced with the cloud id it answers.
	 */
	public static class Sync extends AsyncTask<Void, Void, Boolean> {

		private final Context context;

		public Sync(Context context) {
			this.context = context.getApplicationContext();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(context);
			if (!prefs.getBoolean("remember_password", false)) {
				return false;
			}
			int userId = prefs.getInt("KEY_USER_ID", 0);
			DatabaseHelper helper = getHelper(context);
			try {
				JSONObject first = new JSONObject();
				first.put(USER_ID, userId);
				if (!prefs.getBoolean("user_sync_status", true)) {
					JSONObject profile = new JSONObject();
					for (String key : new String[] { "fName", "lName", "dob", "anniversary", "city",
							"state", "relStatus", "email", "phone" }) {
						profile.put(key, prefs.getString(key, ""));
					}
					first.put("profile", profile);
				}
				JSONArray vehicles = new JSONArray();
				for (VehicleDetailDB row : unsynced(helper.getVehicleDataDao(), userId)) {
					vehicles.put(syncRow(row.getId(), "id", row.getCloud_id(), userId, row.getActive())
							.put("modelType", row.getModel_id()).put("regNumber", row.getRegistration_no())
							.put("currentReading", row.getCurrentReading()).put("makeType", row.getMake_id())
							.put("fuelType", row.getFuel_type_id()).put("vehicleType", row.getVehicle_type_id()));
				}
				first.put("Vehicle", vehicles);
				JSONObject answer = upload(first);
				if (answer == null) {
					return false;
				}
				markSynced(helper.getVehicleDataDao(), answer, "Vehicle", "SYNC_STATUS");
				if (first.has("profile")) {
					prefs.edit().putBoolean("user_sync_status", true).commit();
				}

				JSONObject second = new JSONObject();
				second.put(USER_ID, userId);
				JSONArray rows = new JSONArray();
				for (InsuranceDB row : unsynced(helper.getInsuranceDataDao(), userId)) {
					rows.put(syncRow(row.getId(), "Id", row.getCloudId(), userId, row.getActive())
							.put("vehicleId", vehicleCloudId(row.getVehicle_id()))
							.put("ExpirDate", row.getExpiryDate()).put("renewDate", row.getRenewalDate()));
				}
				second.put("Insurance", rows);
				rows = new JSONArray();
				for (PucDB row : unsynced(helper.getPUCDataDao(), userId)) {
					rows.put(syncRow(row.getId(), "id", row.getCloudId(), userId, row.getActive())
							.put("vehicleId", vehicleCloudId(row.getVehicle_id())).put("renewDate", row.getDate()));
				}
				second.put("Puc", rows);
				rows = new JSONArray();
				for (ServiceDB row : unsynced(helper.getServiceDataDao(), userId)) {
					rows.put(syncRow(row.getId(), "id", row.getCloud_id(), userId, row.getActive())
							.put("vehicleId", vehicleCloudId(row.getVehicle_id()))
							.put("currentReading", row.getServiceReading()).put("renewDate", row.getServiceDate()));
				}
				second.put("Service", rows);
				rows = new JSONArray();
				for (NotesDB row : unsynced(helper.getNotesDao(), userId)) {
					Object localId = helper.getNotesDao().extractId(row);
					rows.put(syncRow(((Number) localId).intValue(), "id", row.getCloudId(), userId, true)
							.put("vehicleId", vehicleCloudId(row.getVehicle_id()))
							.put("Date", row.getDate()).put("message", row.getNotes()));
				}
				second.put("Note", rows);
				rows = new JSONArray();
				for (MilageDB row : unsynced(helper.getMilageDataDao(), userId)) {
					rows.put(syncRow(row.getID(), "Id", row.getCloudId(), userId, row.getActive())
							.put("vehicleId", vehicleCloudId(row.getVehicleId()))
							.put("currentReading", row.getCurrentReading()).put("fuelRefilled", row.getFuelRefilled())
							.put("refuelDate", row.getDate()).put("mileage", row.getAverageCalculated()));
				}
				second.put("Mileage", rows);
				rows = new JSONArray();
				List<RouteDB> routes = RouteDB
						.getRouteListforUnsync(context);
				for (RouteDB row : routes) {
					rows.put(syncRow(row.getId(), "id", row.getCloudId(), userId, row.isActive())
							.put("title", row.getName()).put("description", row.getDescription())
							.put("source", row.getSource()).put("destination", row.getDestination())
							.put("startDate", row.getFromDate()).put("endDate", row.getToDate()));
				}
				second.put("Route", rows);
				answer = upload(second);
				if (answer == null) {
					return false;
				}
				markSynced(helper.getInsuranceDataDao(), answer, "Insurance", "SYNC_STATUS");
				markSynced(helper.getPUCDataDao(), answer, "Puc", "SYNC_STATUS");
				markSynced(helper.getServiceDataDao(), answer, "Service", "SYNC_STATUS");
				markSynced(helper.getNotesDao(), answer, "Note", "SYNC_STATUS");
				markSynced(helper.getMilageDataDao(), answer, "Mileage", "SYNC_STATUS");
				markSynced(helper.getRouteDao(), answer, "Route", "IS_SYNC");
				return true;
			} catch (Exception e) {
				showLog(TAG, "Sync " + e);
				return false;
			}
		}

		/** The user's rows whose SYNC_STATUS is false. */
		private <T> List<T> unsynced(RuntimeExceptionDao<T, String> dao, int userId) throws SQLException {
			return dao.queryBuilder().where().eq("USER_ID", userId).and().eq("SYNC_STATUS", false).query();
		}

		private JSONObject syncRow(int localId, String idKey, int cloudId, int userId, boolean active)
				throws JSONException {
			return new JSONObject().put("localId", localId).put(idKey, cloudId).put(USER_ID, userId)
					.put("active", active);
		}

		private int vehicleCloudId(int vehicleId) throws SQLException {
			VehicleDetailDB vehicle = getHelper(context).getVehicleDataDao().queryBuilder().where()
					.eq("ID", vehicleId).queryForFirst();
			return vehicle == null ? 0 : vehicle.getCloud_id();
		}

		/** The server's answer, or null when it could not be reached or refused the upload. */
		private JSONObject upload(JSONObject body) throws Exception {
			String reply = WebServiceClient.sendReceive(SYNC_URL, body.toString());
			showLog(TAG, "Sync reply " + reply);
			if ("httpError".equals(reply)) {
				return null;
			}
			JSONObject answer = new JSONObject(reply);
			return "True".equals(answer.optString("Success")) ? answer : null;
		}

		/** Sets CLOUD_ID and the synced flag of each row the answer lists as {localId, cloudId}. */
		private <T> void markSynced(RuntimeExceptionDao<T, String> dao, JSONObject answer,
				String kind, String syncColumn) throws Exception {
			JSONArray taken = answer.optJSONArray(kind);
			for (int i = 0; taken != null && i < taken.length(); i++) {
				JSONObject row = taken.getJSONObject(i);
				UpdateBuilder<T, String> update = dao.updateBuilder();
				update.updateColumnValue("CLOUD_ID", row.getInt("cloudId"));
				update.updateColumnValue(syncColumn, true);
				update.where().eq("ID", row.getInt("localId"));
				update.update();
			}
		}
	}

	// The outlet feedback upload (SendFeedbackDataToWebsevice): its url and its keys
	public static final String FEEDBACK_SERVICE_URL = "http://203.0.113.10/app/api/v1/user/Feedback";
	public static final String FEED_OBJ = "feedback";
	public static final String outletId = "outletId";
	public static final String isSync = "isSync";
	public static final String contactNum = "contact";
	public static final String emailId = "emailId";
	public static final String remark = "remark";
	public static final String rateServiceQuality = "rateServiceQuality";
	public static final String rateQuickFill = "rateQuickFill";
	public static final String rateAmbience = "rateAmbience";
	public static final String rateWashroom = "rateWashroom";
	public static final String rateQualityQuantity = "rateQualityQuantity";
	public static final String rateOverall = "rateOverall";
	public static final String FeedSuccess = "success";
	public static final String FeedError = "error";
	public static final String FeedLcalId = "localId";
	public static final String CLOUD_ID = "cloudId";
}
