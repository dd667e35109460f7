/*
 * Hosts one content area, a navigation drawer of sixteen rows and a toolbar spinner, and swaps
 * fragments into R.id.content_frame with replace transactions. A drawer pick goes through
 * onDrawerItemSelected, which chooses a fragment and a tag, then through switchContent, which
 * records that fragment as mContentFragment and gives it the tag. onBackPressed later looks up
 * those tags to choose the screen before the current one, using CgUtils flags for screens that
 * have several entry points. The "remember_password" preference serves as the logged-in test
 * throughout: without it, vehicle rows lead to LoginFragment and the spinner stays hidden. The
 * spinner lists the user's vehicle registrations, or wheel types on the tyre-pressure screen, and
 * its picks go to the current fragment.
 */
package com.cg.android.hpcl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.cg.android.hpcl.about.AboutHP;
import com.cg.android.hpcl.about.Eula;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.helpstips.CarTipInDetailFragment;
import com.cg.android.hpcl.helpstips.CheckEveryNineMonthsFragment;
import com.cg.android.hpcl.helpstips.CheckEverySixMonths;
import com.cg.android.hpcl.helpstips.CheckEveryThreeMonthsFragment;
import com.cg.android.hpcl.helpstips.CheckEveryTwelveMonthsFragment;
import com.cg.android.hpcl.helpstips.CheckMonthlyFragment;
import com.cg.android.hpcl.helpstips.FourWheelerTyreCare;
import com.cg.android.hpcl.helpstips.HelpsTipsActivity;
import com.cg.android.hpcl.helpstips.OilRecommendation;
import com.cg.android.hpcl.helpstips.TwoWheelerTyreCare;
import com.cg.android.hpcl.helpstips.TyrePressure;
import com.cg.android.hpcl.helpstips.VehicleCare;
import com.cg.android.hpcl.myhpcl.AddMileageRecorder;
import com.cg.android.hpcl.myhpcl.Dashboard;
import com.cg.android.hpcl.myhpcl.ForgotPasswordFragment;
import com.cg.android.hpcl.myhpcl.InsuranceReminder;
import com.cg.android.hpcl.myhpcl.LoginFragment;
import com.cg.android.hpcl.myhpcl.MileageRecorder;
import com.cg.android.hpcl.myhpcl.MyHpclActivity;
import com.cg.android.hpcl.myhpcl.Notes;
import com.cg.android.hpcl.myhpcl.PUCReminder;
import com.cg.android.hpcl.myhpcl.RegisterFragment;
import com.cg.android.hpcl.myhpcl.ServiceReminder;
import com.cg.android.hpcl.notifications.MainNotificationFragment;
import com.cg.android.hpcl.notifications.NotificationDetailFragment;
import com.cg.android.hpcl.notifications.NotificationScreen;
import com.cg.android.hpcl.outlet.CityOutletFragment;
import com.cg.android.hpcl.outlet.FavoriteOutletListFragment;
import com.cg.android.hpcl.outlet.FeedBackBasic;
import com.cg.android.hpcl.outlet.FilterFragment;
import com.cg.android.hpcl.outlet.MainOutletFragment;
import com.cg.android.hpcl.outlet.MapFragment;
import com.cg.android.hpcl.outlet.NearestOutletFragment;
import com.cg.android.hpcl.outlet.OutletActivity;
import com.cg.android.hpcl.outlet.OutletDetailFragment;
import com.cg.android.hpcl.outlet.OutletListFragment;
import com.cg.android.hpcl.outlet.RouteOutletFragment;
import com.cg.android.hpcl.outlet.SelectedServicesFragment;
import com.cg.android.hpcl.outlet.SetNotificationFragment;
import com.cg.android.hpcl.profile.ChangePasswordFragment;
import com.cg.android.hpcl.profile.MyProfile;
import com.cg.android.hpcl.profile.MyProfileInnerFragment;
import com.cg.android.hpcl.profile.MyProfileVehicleListFragment;
import com.cg.android.hpcl.profile.ProfileActivity;
import com.cg.android.hpcl.profile.VehicleInDetailFragment;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.GPSTracker;
import com.cg.android.hpcl.utils.SimpleDividerItemDecoration;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.elvivia.sdk.ElviviaObject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as its own drawer listener and spinner listener. onNavigationDrawerItemSelected has
 * an empty body, so drawer picks take effect only through onDrawerItemSelected.
 */
public class MainActivity extends AppCompatActivity implements FragmentDrawerListener, AdapterView.OnItemSelectedListener, NavigationDrawerFragment.NavigationDrawerCallbacks {

	private static final String TAG = MainActivity.class.getSimpleName();
	/**
	 * Drawer row positions, in the same order as the labels built in initializeNavigationMenu.
	 * They are matched against position in onDrawerItemSelected and against selectedIndex in
	 * onItemSelected.
	 */
	private static final int HOME = 0;
	private static final int MILEAGE = 1;
	private static final int SERVICE = 2;
	private static final int PUC = 3;
	private static final int INSURANCE = 4;
	private static final int NOTES = 5;
	private static final int NOTIFICATION = 6;
	private static final int FEEDBACK = 7;
	private static final int OIL_AND_LUBES = 8;
	private static final int VEHICAL_CARE = 9;
	private static final int HP_OUTPUT_LOCATOR = 10;
	private static final int TYRE_PRESSURE = 11;
	private static final int DRIVE_TRACK = 12;
	private static final int HP_GAS = 13;
	private static final int MY_PROFILE = 14;
	private static final int ABOUT = 15;
	/**
	 * selectedIndex is the drawer row picked last and decides where onItemSelected sends a spinner
	 * pick. selectedNavIndex is the last spinner position, and it is mirrored into
	 * MyHpclActivity.selectedNavIndex. Both are static, so they keep their values when this
	 * activity is recreated.
	 */
	public static int selectedIndex = 0, selectedNavIndex = 0;

	/**
	 * Read only in onCreate. When it is non-null and NotificationCame is true, the notification
	 * list opens in place of the content fragment. It is static and is not cleared here, so a
	 * later onCreate sees the same value.
	 */
	public static Bundle extras;
	ArrayAdapter<String> vehicleWheelAdapter;
	/**
	 * Built once for each activity instance. Every tyre-pressure spinner pick swaps one of these
	 * two instances back in rather than creating a new one.
	 */
	Fragment twoWheelerTyreCare = new TwoWheelerTyreCare();
	Fragment fourWheelerTyreCare = new FourWheelerTyreCare();
	/**
	 * The fragment last passed to switchContent, or the one restored or defaulted in onCreate.
	 * onItemSelected dispatches on its type, and onSaveInstanceState stores it under "mContent".
	 */
	private Fragment mContentFragment;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor sharedPreferencesEditor;
	/**
	 * Set by onDrawerItemSelected and used by switchFragment as the new fragment's tag, so it is
	 * the name onBackPressed later looks up. A tag with no branch there, such as "Service", falls
	 * through to the Dashboard fallback.
	 */
	String backPressedTag;
	private LocationManager locationManager;
	public static DrawerLayout drawer;
	/**
	 * Static so that onResume can copy these toolbar views into the other screen activities'
	 * static fields.
	 */
	public static TextView textTitle;
	public static Spinner spinnerAll;
	public static Toolbar toolbar;
	private RecyclerView mRecyclerView;
	private NavigationDrawerFragment mNavigationDrawerFragment;
	/**
	 * Replaced with a new adapter on each call to initializeNavigationMenu.
	 */
	public static NavigationRecyclerViewAdapter navigationMenuAdapter;
	String[] title;
	/**
	 * Used here only to clear its object cache before vehicles are reloaded.
	 */
	private RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao;
	/**
	 * Holds the VehicleDetailDB rows in the same order as the registration names. The spinner
	 * itself is given the name adapter, not this one.
	 */
	ArrayAdapter<VehicleDetailDB> vehicleNumberAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// One editor is kept for the whole activity, and every write made through it below is
		// followed by commit().
		sharedPreferencesEditor = sharedPreferences.edit();

		// Wheel-type labels for the tyre-pressure spinner. In onItemSelected, position 0 selects
		// the two-wheeler screen and position 1 the four-wheeler screen, so the order of this
		// array matters.
		title = getResources().getStringArray(R.array.wheel_items);

		toolbar = (Toolbar) findViewById(R.id.toolbar);

		setSupportActionBar(toolbar);
		// hide default actionbar title
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		//call navigation drawer fragment
		mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
		// Set up the drawer.
		mNavigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);

		// The navigation icon acts as a back button while CgUtils.isInnerFragment is set, and the
		// flag is cleared first. Otherwise the icon opens the drawer from the left.
		toolbar.setNavigationOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (CgUtils.isInnerFragment) {
					CgUtils.isInnerFragment = false;
					MainActivity.this.onBackPressed();
				}
				else {
					NavigationDrawerFragment.mDrawerLayout.openDrawer(Gravity.LEFT);
				}
			}
		});

		// Show name over the toolbar
		textTitle = (TextView) toolbar.findViewById(R.id.title_toolbar);

		// spinner all
		spinnerAll = (Spinner) toolbar.findViewById(R.id.spinner_all);
		// Spinner picks come back to onItemSelected in this activity, which forwards them by
		// screen.
		spinnerAll.setOnItemSelectedListener(this);

		vehicleInfoDao = CgUtils.getHelper(MainActivity.this).getVehicleDataDao();
		sharedPreferences.getInt("KEY_USER_ID", 0);

		vehicleNumberAdapter = new ArrayAdapter<VehicleDetailDB>(MainActivity.this, R.layout.spinner_item);
		vehicleNumberAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		vehicleWheelAdapter = new ArrayAdapter<String>(MainActivity.this, R.layout.spinner_item, title);
		vehicleWheelAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		// Must run after the DAO and both adapters above are assigned, because it clears
		// vehicleNumberAdapter and the DAO cache.
		updateVehicleInfoAdapter();

		// The spinner starts visible only for a logged-in user. onDrawerItemSelected hides it
		// again on each pick and shows it only for the screens that use it.
		if (!(sharedPreferences.getBoolean("remember_password", false))) {
			spinnerAll.setVisibility(View.GONE);
		}
		else {
			spinnerAll.setVisibility(View.VISIBLE);
		}

		// Gives CgUtils a static reference to this activity, set again on each onCreate.
		CgUtils.mainActContext = this;

		// Only runs on the first launch after install
		if (!(sharedPreferences.getBoolean("isFirstInstall", false))) {
			new ElviviaObject(MainActivity.this);
			// The flag is written after the ElviviaObject is built, so that call happens once per
			// install. commit() writes synchronously.
			sharedPreferencesEditor.putBoolean("isFirstInstall", true);
			sharedPreferencesEditor.commit();
		}

		// After recreation, the content fragment comes back from the "mContent" entry written in
		// onSaveInstanceState. initBaseFragments falls back to a new Dashboard only when nothing
		// was stored.
		if (savedInstanceState != null) {
			mContentFragment = getSupportFragmentManager().getFragment(savedInstanceState, "mContent");
		}
		initBaseFragments();

		initializeNavigationMenu();

		// A notification launch with NotificationCame true shows the notification list. Any other
		// extras show the content fragment.
		if (extras != null) {
			if ((extras.containsKey("NotificationCame")) && (extras.getBoolean("NotificationCame"))) {
				switchContent(new MainNotificationFragment(), "MainNotificationFragment");
			}
			else {
				// Whatever type mContentFragment has, it is tagged "Dashboard" here. That is the
				// tag onBackPressed checks before it lets back leave the activity.
				getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mContentFragment, "Dashboard").commit();
			}
		}
		else if (savedInstanceState == null) {
			// Runs only on a fresh start. With saved state and no extras, nothing is committed
			// here and the fragment manager restores its own fragments.
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mContentFragment, "Dashboard").commit();
		}

		// A new tracker is built on each onCreate. The location stored in CgUtils.myLocation is
		// taken once here and is not refreshed by this class.
		CgUtils.gps = new GPSTracker(MainActivity.this);

		// tracking current location.
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Getting Current Location
		CgUtils.myLocation = CgUtils.gps.getLocation();

		// The EULA step runs on every onCreate, after the content fragment has been committed.
		Eula eula = new Eula(this, false);
		eula.show();
		CgUtils.showLog(TAG, "onCreate");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// GPS starts on every resume but stops only in onDestroy, so it keeps running while the
		// activity is paused.
		CgUtils.startGPS(MainActivity.this);
		// The screens hosted here set their title and spinner through their own activities'
		// toolbar views: while this activity is in front, those are its own.
		MyHpclActivity.textTitle = HelpsTipsActivity.textTitle = OutletActivity.textTitle = ProfileActivity.textTitle = textTitle;
		MyHpclActivity.spinnerAll = HelpsTipsActivity.spinnerAll = spinnerAll;
	}

	/**
	 * Sixteen labels in the order of the HOME..ABOUT constants. Inserting or moving a row shifts
	 * every position handled in onDrawerItemSelected. The icons follow the same order.
	 */
	public void initializeNavigationMenu() {

		// Each label's index is the position that onDrawerItemSelected receives for that row. For
		// example, index 11 (the tyre-pressure label) matches TYRE_PRESSURE.
		ArrayList<String> navigationMenu = new ArrayList<>();
		navigationMenu.add(getResources().getString(R.string.str_home));
		navigationMenu.add(getResources().getString(R.string.str_mileage));
		navigationMenu.add(getResources().getString(R.string.str_service));
		navigationMenu.add(getResources().getString(R.string.str_puc));
		navigationMenu.add(getResources().getString(R.string.str_ins_renewal));
		navigationMenu.add(getResources().getString(R.string.str_notes));
		navigationMenu.add(getResources().getString(R.string.str_notifications));
		navigationMenu.add(getResources().getString(R.string.str_feedback));
		navigationMenu.add(getResources().getString(R.string.str_oil_lubes));
		navigationMenu.add(getResources().getString(R.string.str_veh_care));
		navigationMenu.add(getResources().getString(R.string.str_hp_outlet));
		navigationMenu.add(getResources().getString(R.string.str_tyre_pressure));
		navigationMenu.add(getResources().getString(R.string.str_dt_plus));
		navigationMenu.add(getResources().getString(R.string.str_hp_gas));
		navigationMenu.add(getResources().getString(R.string.str_my_profile));
		navigationMenu.add(getResources().getString(R.string.str_about_hpcl));

		// Must hold exactly as many entries as the label list, in the same order. The last two
		// rows use the same icon.
		ArrayList<Integer> navigationIcon = new ArrayList<>();
		navigationIcon.add(R.drawable.ic_launcher);
		navigationIcon.add(R.drawable.dash_option_mileage);
		navigationIcon.add(R.drawable.dash_option_services);
		navigationIcon.add(R.drawable.dash_option_puc);
		navigationIcon.add(R.drawable.dash_option_insurance);
		navigationIcon.add(R.drawable.dash_option_notes);
		navigationIcon.add(R.drawable.ic_notifiction);
		navigationIcon.add(R.drawable.feedback_icon);
		navigationIcon.add(R.drawable.engine_oil_change_label);
		navigationIcon.add(R.drawable.dash_option_vehicle_care);
		navigationIcon.add(R.drawable.hp_outlet_location);
		navigationIcon.add(R.drawable.dash_option_tyre_pressure);
		navigationIcon.add(R.drawable.dt_app_icon);
		navigationIcon.add(R.drawable.facilities_auto_lpg);
		navigationIcon.add(R.drawable.about_hp_icon_new);
		navigationIcon.add(R.drawable.about_hp_icon_new);

		mRecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));

		// The label and icon lists go to the adapter together, which pairs them by index.
		navigationMenuAdapter = new NavigationRecyclerViewAdapter(MainActivity.this, navigationMenu, navigationIcon);
		mRecyclerView.setAdapter(navigationMenuAdapter);
	}

	/**
	 * A fragment restored in onCreate is kept. Otherwise a new Dashboard is used. In both cases
	 * the fragment is retained across configuration changes.
	 */
	private void initBaseFragments() {

		if (mContentFragment == null) {
			mContentFragment = new Dashboard();
		}
		mContentFragment.setRetainInstance(true);
	}

	@Override
	public void onBackPressed() {

		// An open drawer takes the first back press. Only when the drawer is closed does back
		// change the content.
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			// Every back press with the drawer closed scrolls the menu to its first row and clears
			// CgUtils.isListItemClicked, before any screen is chosen.
			mRecyclerView.scrollToPosition(0);
			CgUtils.isListItemClicked = false;

			// Look up each known screen by tag; the first one found decides where back goes
			CheckMonthlyFragment isCurrent1 = (CheckMonthlyFragment) getSupportFragmentManager().findFragmentByTag("CheckMonthlyFragment");
			CheckEveryThreeMonthsFragment isCurrent2 = (CheckEveryThreeMonthsFragment) getSupportFragmentManager().findFragmentByTag("CheckEveryThreeMonthsFragment");
			CheckEverySixMonths isCurrent3 = (CheckEverySixMonths) getSupportFragmentManager().findFragmentByTag("CheckEverySixMonths");
			CheckEveryNineMonthsFragment isCurrent4 = (CheckEveryNineMonthsFragment) getSupportFragmentManager().findFragmentByTag("CheckEveryNineMonthsFragment");
			CheckEveryTwelveMonthsFragment isCurrent5 = (CheckEveryTwelveMonthsFragment) getSupportFragmentManager().findFragmentByTag("CheckEveryTwelveMonthsFragment");
			CarTipInDetailFragment isCurrent6 = (CarTipInDetailFragment) getSupportFragmentManager().findFragmentByTag("InDetailCheckMonthlyFragment");
			CarTipInDetailFragment isCurrent7 = (CarTipInDetailFragment) getSupportFragmentManager().findFragmentByTag("InDetailCheckEveryThreeMonthsFragment");
			CarTipInDetailFragment isCurrent8 = (CarTipInDetailFragment) getSupportFragmentManager().findFragmentByTag("InDetailCheckEverySixMonths");
			CarTipInDetailFragment isCurrent9 = (CarTipInDetailFragment) getSupportFragmentManager().findFragmentByTag("InDetailCheckEveryNineMonthsFragment");
			CarTipInDetailFragment isCurrent10 = (CarTipInDetailFragment) getSupportFragmentManager().findFragmentByTag("InDetailCheckEveryTwelveMonthsFragment");
			Dashboard isCurrent11 = (Dashboard) getSupportFragmentManager().findFragmentByTag("Dashboard");
			VehicleInDetailFragment isCurrent12 = (VehicleInDetailFragment) getSupportFragmentManager().findFragmentByTag("VehicleInDetailFragment");
			LoginFragment isCurrent13 = (LoginFragment) getSupportFragmentManager().findFragmentByTag("LoginFragment");
			RegisterFragment isCurrent14 = (RegisterFragment) getSupportFragmentManager().findFragmentByTag("RegisterFragment");
			ForgotPasswordFragment isCurrent15 = (ForgotPasswordFragment) getSupportFragmentManager().findFragmentByTag("ForgotPasswordFragment");
			ChangePasswordFragment isCurrent17 = (ChangePasswordFragment) getSupportFragmentManager().findFragmentByTag("ChangePasswordFragment");
			MapTracker isCurrent18 = (MapTracker) getSupportFragmentManager().findFragmentByTag("TabNavigation");
			NearestOutletFragment isCurrent19 = (NearestOutletFragment) getSupportFragmentManager().findFragmentByTag("NearestOutletFragment");
			MapFragment isCurrent20 = (MapFragment) getSupportFragmentManager().findFragmentByTag("MapFragment");
			FilterFragment isCurrent21 = (FilterFragment) getSupportFragmentManager().findFragmentByTag("FilterFragment");
			OutletListFragment isCurrent22 = (OutletListFragment) getSupportFragmentManager().findFragmentByTag("OutletListFragment");
			OutletDetailFragment isCurrent23 = (OutletDetailFragment) getSupportFragmentManager().findFragmentByTag("OutletDetailFragment");
			CityOutletFragment isCurrent24 = (CityOutletFragment) getSupportFragmentManager().findFragmentByTag("CityOutletFragment");
			RouteOutletFragment isCurrent25 = (RouteOutletFragment) getSupportFragmentManager().findFragmentByTag("RouteOutletFragment");
			FavoriteOutletListFragment isCurrent26 = (FavoriteOutletListFragment) getSupportFragmentManager().findFragmentByTag("FavoriteOutletListFragment");
			SetNotificationFragment isCurrent27 = (SetNotificationFragment) getSupportFragmentManager().findFragmentByTag("SetNotificationFragment");
			NotificationScreen isCurrent28 = (NotificationScreen) getSupportFragmentManager().findFragmentByTag("NotificationScreen");
			NotificationDetailFragment isCurrent29 = (NotificationDetailFragment) getSupportFragmentManager().findFragmentByTag("NotificationDetailFragment");
			SelectedServicesFragment isCurrent30 = (SelectedServicesFragment) getSupportFragmentManager().findFragmentByTag("SelectedServicesFragment");
			FeedBackBasic isCurrent31 = (FeedBackBasic) getSupportFragmentManager().findFragmentByTag("FeedBackBasic");

			// Only the branch for the first tag found runs. If that fragment exists but is not
			// visible, back does nothing, and later tags are not tried. The five schedule lists
			// all go back to VehicleCare.
			if (isCurrent1 != null) {
				if (isCurrent1.isVisible()) {
					Fragment previousFragment = new VehicleCare();
					switchContent(previousFragment, "VehicleCare");
				}
			}
			else if (isCurrent2 != null) {
				if (isCurrent2.isVisible()) {
					Fragment previousFragment = new VehicleCare();
					switchContent(previousFragment, "VehicleCare");
				}
			}
			else if (isCurrent3 != null) {
				if (isCurrent3.isVisible()) {
					Fragment previousFragment = new VehicleCare();
					switchContent(previousFragment, "VehicleCare");
				}
			}
			else if (isCurrent4 != null) {
				if (isCurrent4.isVisible()) {
					Fragment previousFragment = new VehicleCare();
					switchContent(previousFragment, "VehicleCare");
				}
			}
			else if (isCurrent5 != null) {
				if (isCurrent5.isVisible()) {
					Fragment previousFragment = new VehicleCare();
					switchContent(previousFragment, "VehicleCare");
				}
			}
			else if (isCurrent6 != null) {
				// A schedule's detail screen goes back to its own list. For example,
				// "InDetailCheckEverySixMonths" leads to a new CheckEverySixMonths tagged
				// "CheckEverySixMonths", which a second back press takes to VehicleCare.
				if (isCurrent6.isVisible()) {
					Fragment previousFragment = new CheckMonthlyFragment();
					switchContent(previousFragment, "CheckMonthlyFragment");
					new VehicleCare();
				}
			}
			else if (isCurrent7 != null) {
				if (isCurrent7.isVisible()) {
					Fragment previousFragment = new CheckEveryThreeMonthsFragment();
					switchContent(previousFragment, "CheckEveryThreeMonthsFragment");
					new VehicleCare();
				}
			}
			else if (isCurrent8 != null) {
				if (isCurrent8.isVisible()) {
					Fragment previousFragment = new CheckEverySixMonths();
					switchContent(previousFragment, "CheckEverySixMonths");
					new VehicleCare();
				}
			}
			else if (isCurrent9 != null) {
				if (isCurrent9.isVisible()) {
					Fragment previousFragment = new CheckEveryNineMonthsFragment();
					switchContent(previousFragment, "CheckEveryNineMonthsFragment");
					new VehicleCare();
				}
			}
			else if (isCurrent10 != null) {
				if (isCurrent10.isVisible()) {
					Fragment previousFragment = new CheckEveryTwelveMonthsFragment();
					switchContent(previousFragment, "CheckEveryTwelveMonthsFragment");
					new VehicleCare();
				}
			}
			else if (isCurrent11 != null) {
				if (isCurrent11.isVisible()) {
					// No transaction in this class calls addToBackStack, so the default handling
					// closes the activity from the Dashboard.
					super.onBackPressed();
				}
			}
			else if (isCurrent12 != null) {
				// Back from a vehicle's detail shows the profile's vehicle list.
				if (isCurrent12.isVisible()) {
					Fragment previousFragment = new MyProfileVehicleListFragment();
					switchContent(previousFragment, "MyProfileVehicleListFragment");
				}
			}
			else if (isCurrent13 != null) {
				// Once logged in, back from the login screen goes to the Dashboard. Without a
				// login, the activity closes.
				if (isCurrent13.isVisible()) {
					if (sharedPreferences.getBoolean("remember_password", false)) {
						Fragment previousFragment = new Dashboard();
						switchContent(previousFragment, "Dashboard");
					}
					else {
						finish();
					}
				}
			}
			else if (isCurrent14 != null) {
				// Registration and forgotten-password screens both go back to login.
				if (isCurrent14.isVisible()) {
					Fragment previousFragment = new LoginFragment();
					switchContent(previousFragment, "LoginFragment");
				}
			}
			else if (isCurrent15 != null) {
				if (isCurrent15.isVisible()) {
					Fragment previousFragment = new LoginFragment();
					switchContent(previousFragment, "LoginFragment");
				}
			}
			else if (isCurrent17 != null) {
				// Back from changing the password shows the inner profile screen.
				if (isCurrent17.isVisible()) {
					Fragment previousFragment = new MyProfileInnerFragment();
					switchContent(previousFragment, "MyProfileInnerFragment");
				}
			}
			else if (isCurrent18 != null) {
				if (isCurrent18.isVisible()) {
					// Without a saved login, back closes the activity. With one, this branch
					// changes nothing.
					if (!(sharedPreferences.getBoolean("remember_password", false))) {
						finish();
					}
				}
			}
			else if (isCurrent19 != null) {
				// Back from the nearest-outlet list shows the main outlet screen, tagged
				// "MainOutlet".
				if (isCurrent19.isVisible()) {
					Fragment previousFragment = new MainOutletFragment();
					switchContent(previousFragment, "MainOutlet");
				}
			}
			else if (isCurrent20 != null) {
				if (isCurrent20.isVisible()) {
					// The CgUtils flags record how the map was reached. The first one that is set
					// picks the target and is cleared, so a later back from the same map takes the
					// next route. If no flag is set, back does nothing here.
					if (CgUtils.nearestOutletFragClicked) {
						Fragment previousFragment = new NearestOutletFragment();
						switchContent(previousFragment, "NearestOutletFragment");
						CgUtils.nearestOutletFragClicked = false;
					} else if (CgUtils.outletFilterApplyClicked) {
						Fragment previousFragment = new FilterFragment();
						switchContent(previousFragment, "FilterFragment");
						CgUtils.outletFilterApplyClicked = false;
					} else if (CgUtils.otherFilterApplyClicked) {
						Fragment previousFragment = new FilterFragment();
						switchContent(previousFragment, "FilterFragment");
						CgUtils.otherFilterApplyClicked = false;
					} else if (CgUtils.cityOutletClicked) {
						Fragment previousFragment = new CityOutletFragment();
						switchContent(previousFragment, "CityOutletFragment");
						CgUtils.cityOutletClicked = false;
					} else if (CgUtils.routeOutletClicked) {
						Fragment previousFragment = new RouteOutletFragment();
						switchContent(previousFragment, "RouteOutletFragment");
						CgUtils.routeOutletClicked = false;
					}
				}
			}
			else if (isCurrent21 != null) {
				if (isCurrent21.isVisible()) {
					// Reached from the main outlet screen if either of its flags is set, and that
					// flag is cleared. Otherwise the filter is treated as opened from the map.
					if (CgUtils.outletFacilitiesMainClicked) {
						Fragment previousFragment = new MainOutletFragment();
						switchContent(previousFragment, "MainOutlet");
						CgUtils.outletFacilitiesMainClicked = false;
					} else if (CgUtils.otherServicesMainClicked) {
						Fragment previousFragment = new MainOutletFragment();
						switchContent(previousFragment, "MainOutlet");
						CgUtils.otherServicesMainClicked = false;
					}
					else {
						Fragment previousFragment = new MapFragment();
						switchContent(previousFragment, "MapFragment");
					}
				}
			}
			else if (isCurrent22 != null) {
				if (isCurrent22.isVisible()) {
					// The list returns to the nearest-outlet screen when it was opened through
					// moreFuelStationClicked, and to the map otherwise.
					if (CgUtils.moreFuelStationClicked) {
						Fragment previousFragment = new NearestOutletFragment();
						switchContent(previousFragment, "NearestOutletFragment");
						CgUtils.moreFuelStationClicked = false;
					}
					else {

						Fragment previousFragment = new MapFragment();
						switchContent(previousFragment, "MapFragment");
					}
				}
			}
			else if (isCurrent23 != null) {
				if (isCurrent23.isVisible()) {
					// favOutletListClicked is cleared once used. This branch leaves
					// otherServicesMainClicked set, so a later back from FilterFragment still sees
					// it.
					if (CgUtils.favOutletListClicked) {
						Fragment previousFragment = new FavoriteOutletListFragment();
						switchContent(previousFragment, "FavoriteOutletListFragment");
						CgUtils.favOutletListClicked = false;
					} else if (CgUtils.otherServicesMainClicked) {
						Fragment previousFragment = new MapFragment();
						switchContent(previousFragment, "MapFragment");
					} else {
						Fragment previousFragment = new OutletListFragment();
						switchContent(previousFragment, "OutletListFragment");
					}
				}
			}
			else if (isCurrent24 != null) {
				if (isCurrent24.isVisible()) {
					// The city, route, favourite and notification-setting outlet screens all go
					// back to the main outlet screen.
					Fragment previousFragment = new MainOutletFragment();
					switchContent(previousFragment, "MainOutlet");
				}
			}
			else if (isCurrent25 != null) {
				if (isCurrent25.isVisible()) {
					Fragment previousFragment = new MainOutletFragment();
					switchContent(previousFragment, "MainOutlet");
				}
			}
			else if (isCurrent26 != null) {
				if (isCurrent26.isVisible()) {
					Fragment previousFragment = new MainOutletFragment();
					switchContent(previousFragment, "MainOutlet");
				}
			}
			else if (isCurrent27 != null) {
				if (isCurrent27.isVisible()) {
					Fragment previousFragment = new MainOutletFragment();
					switchContent(previousFragment, "MainOutlet");
				}
			}
			else if (isCurrent28 != null) {
				if (isCurrent28.isVisible()) {
					// The notification screen goes back to the notification list, and a
					// notification's detail goes back to the notification screen.
					Fragment previousFragment = new MainNotificationFragment();
					switchContent(previousFragment, "MainNotificationFragment");
				}
			}
			else if (isCurrent29 != null) {
				if (isCurrent29.isVisible()) {
					Fragment previousFragment = new NotificationScreen();
					switchContent(previousFragment, "NotificationScreen");
				}
			}
			else if (isCurrent30 != null) {
				if (isCurrent30.isVisible()) {
					// Selected services go back to the map, and outlet feedback goes back to the
					// outlet's detail.
					Fragment previousFragment = new MapFragment();
					switchContent(previousFragment, "MapFragment");
				}
			}
			else if (isCurrent31 != null) {
				if (isCurrent31.isVisible()) {
					Fragment previousFragment = new OutletDetailFragment();
					switchContent(previousFragment, "OutletDetailFragment");
				}
			}
			else if (CgUtils.isMapFeedbackClikced) {
				Fragment previousFragment = new MapTracker();
				switchContent(previousFragment, "TabNavigation");
				new VehicleCare();
				CgUtils.isMapFeedbackClikced = false;

			} else {

				// Every other screen goes back to the Dashboard. For example, a screen tagged
				// "AddMileageRecorder" or "MainOutlet" has no branch above, so back shows a new
				// Dashboard.
				Fragment previousFragment = new Dashboard();
				switchContent(previousFragment, "Dashboard");
				new VehicleCare();
			}
		}
	}

	/**
	 * The fragment is tagged with backPressedTag, so onDrawerItemSelected must set that tag before
	 * calling here.
	 */
	private void switchFragment(Fragment newContent) {
		if (this != null)
			switchContent(newContent, backPressedTag);
	}

	// current fragment switch some fragments
	public void switchContent(Fragment fragment, String TAG) {

		// mContentFragment is updated before the transaction. onItemSelected and
		// onSaveInstanceState therefore see the new screen even before the replace has run.
		mContentFragment = fragment;
		CgUtils.showLog(TAG, "switchContent");
		hiddenKeyboard();
		// replace removes whatever was in content_frame and puts nothing on the back stack.
		// commitAllowingStateLoss lets this run after state has been saved, but then the change
		// can be missing after restoration.
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, TAG).commitAllowingStateLoss();
		fragment.setRetainInstance(true);

		new Handler();
	}

	/**
	 * Hides the soft keyboard of the focused view, if any, so it does not stay over the new
	 * screen. When nothing has focus, nothing happens.
	 */
	private void hiddenKeyboard() {
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		// Stores the current content fragment so that onCreate can get it back under the same
		// "mContent" key.
		getSupportFragmentManager().putFragment(outState, "mContent", mContentFragment);
	}

	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

		// This overload puts an extra marker entry in the bundle, calls the superclass's
		// one-argument save, and then stores the content fragment itself.
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
		getSupportFragmentManager().putFragment(outState, "mContent", mContentFragment);
	}

	// Navigation Drawer CallBack
	@Override
	public void onNavigationDrawerItemSelected(int position) {

	}

	// On Drawer ITem Selected
	@Override
	public void onDrawerItemSelected(int position) {

		// selectedIndex is set before the switch, so the spinner picks that follow are routed for
		// the new row.
		CgUtils.showLog(TAG, "onDrawerItemSelected = " + position);
		selectedIndex = position;
		Fragment newContent = null;
		// Hidden by default. Only the logged-in vehicle screens and the tyre-pressure screen turn
		// the spinner back on.
		spinnerAll.setVisibility(View.GONE);
		switch (position) {

			case HOME:
				// Rows HOME through NOTES each need a saved login. Without one, they show
				// LoginFragment and set isListItemClicked.
				if (!(sharedPreferences.getBoolean("remember_password", false))) {
					CgUtils.isListItemClicked = true;
					newContent = new LoginFragment();
					backPressedTag = "LoginFragment";
					break;
				}
				newContent = new Dashboard();
				backPressedTag = "Dashboard";
				spinnerAll.setVisibility(View.VISIBLE);
				// The registration list is reloaded on each of these picks, so vehicles added
				// since the last load appear in the spinner.
				updateVehicleInfoAdapter();
				break;

			case MILEAGE:
				if (!(sharedPreferences.getBoolean("remember_password", false))) {
					CgUtils.isListItemClicked = true;
					newContent = new LoginFragment();
					backPressedTag = "LoginFragment";
					break;
				}
				newContent = new AddMileageRecorder();
				backPressedTag = "AddMileageRecorder";
				spinnerAll.setVisibility(View.VISIBLE);
				updateVehicleInfoAdapter();
				break;

			case SERVICE:
				if (!(sharedPreferences.getBoolean("remember_password", false))) {
					CgUtils.isListItemClicked = true;
					newContent = new LoginFragment();
					backPressedTag = "LoginFragment";
					break;
				}
				newContent = new ServiceReminder();
				backPressedTag = "Service";
				spinnerAll.setVisibility(View.VISIBLE);
				updateVehicleInfoAdapter();
				break;

			case PUC:
				if (!(sharedPreferences.getBoolean("remember_password", false))) {
					CgUtils.isListItemClicked = true;
					newContent = new LoginFragment();
					backPressedTag = "LoginFragment";
					break;
				}
				newContent = new PUCReminder();
				backPressedTag = "PUCReminder";
				spinnerAll.setVisibility(View.VISIBLE);
				updateVehicleInfoAdapter();
				break;

			case INSURANCE:
				if (!(sharedPreferences.getBoolean("remember_password", false))) {
					CgUtils.isListItemClicked = true;
					newContent = new LoginFragment();
					backPressedTag = "LoginFragment";
					break;
				}
				newContent = new InsuranceReminder();
				backPressedTag = "InsurenceClaimReminder";
				spinnerAll.setVisibility(View.VISIBLE);
				updateVehicleInfoAdapter();
				break;

			case NOTES:
				if (!(sharedPreferences.getBoolean("remember_password", false))) {
					CgUtils.isListItemClicked = true;
					newContent = new LoginFragment();
					backPressedTag = "LoginFragment";
					break;
				}
				newContent = new Notes();
				backPressedTag = "Notes";
				spinnerAll.setVisibility(View.VISIBLE);
				updateVehicleInfoAdapter();
				break;

			case NOTIFICATION:
				// Notifications, oil, vehicle care, the outlet locator and About need no login.
				newContent = new MainNotificationFragment();
				backPressedTag = "MainNotificationFragment";
				break;

			case FEEDBACK:
				newContent = new MapTracker();
				backPressedTag = "TabNavigation";
				// The FEEDBACK row writes true to the isCalledFromFeedBack preference, and the
				// outlet locator row writes false, so whichever row was picked last decides its
				// value.
				sharedPreferencesEditor.putBoolean(CgUtils.isCalledFromFeedBack, true);
				sharedPreferencesEditor.commit();
				break;

			case OIL_AND_LUBES:
				newContent = new OilRecommendation();
				backPressedTag = "OilRecommendation";
				break;

			case VEHICAL_CARE:
				newContent = new VehicleCare();
				backPressedTag = "VehicleCare";
				break;

			case HP_OUTPUT_LOCATOR:
				newContent = new MainOutletFragment();
				backPressedTag = "MainOutlet";
				sharedPreferencesEditor.putBoolean(CgUtils.isCalledFromFeedBack, false);
				sharedPreferencesEditor.commit();
				break;

			case TYRE_PRESSURE:
				newContent = new TyrePressure();
				// The tyre-pressure screen is tagged "PromotionalOffers", which onBackPressed does
				// not check, so back from it goes to the Dashboard.
				backPressedTag = "PromotionalOffers";
				spinnerAll.setVisibility(View.VISIBLE);
				// The spinner now shows wheel types, and its picks switch tyre-care screens
				// through onItemSelected.
				spinnerAll.setAdapter(vehicleWheelAdapter);
				break;

			case DRIVE_TRACK:
				// The two store-link rows open an external view intent and leave newContent null,
				// so the content area stays as it was.
				Intent dtPlusIntent = new Intent(Intent.ACTION_VIEW);
				dtPlusIntent.setData(Uri.parse("market://details?id=com.drivetrackplus"));
				startActivity(dtPlusIntent);
				break;

			case HP_GAS:
				Intent hpGasIntent = new Intent(Intent.ACTION_VIEW);
				hpGasIntent.setData(Uri.parse("market://details?id=com.hpclgas"));
				startActivity(hpGasIntent);
				break;

			case MY_PROFILE:
				if (!(sharedPreferences.getBoolean("remember_password", false))) {
					// Without a saved login, the profile row shows the About screen instead.
					newContent = new AboutHP();
					backPressedTag = "AboutHP";
					break;
				}
				newContent = new MyProfile(0);
				backPressedTag = "MyProfile";
				break;

			case ABOUT:
				newContent = new AboutHP();
				backPressedTag = "AboutHP";
				break;

			// An unknown position changes nothing, but the drawer still closes.
			default:
				break;
		}

		// Only rows that produced a fragment switch content. The drawer closes in every case.
		if (newContent != null) {
			switchFragment(newContent);
		}
		((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
	}

	/* onItemSelected Getting Called */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// The position is stored for both this activity and MyHpclActivity before dispatch,
		// including spinner picks that no branch below handles.
		selectedNavIndex = MyHpclActivity.selectedNavIndex = position;
		// Forwarded by the shown fragment's type, as MyHpclActivity does: back leaves selectedIndex
		// at the drawer row last picked while the summary shows again.
		if (selectedIndex == HOME || selectedIndex == MILEAGE || selectedIndex == SERVICE || selectedIndex == PUC || selectedIndex == INSURANCE || selectedIndex == NOTES) {
			if (mContentFragment instanceof Dashboard) {
				((Dashboard) mContentFragment).onNavigationItemSelected(position, id);
			} else if (mContentFragment instanceof AddMileageRecorder) {
				((AddMileageRecorder) mContentFragment).onNavigationItemSelected(position, id);
			} else if (mContentFragment instanceof MileageRecorder) {
				((MileageRecorder) mContentFragment).onNavigationItemSelected(position, id);
			} else if (mContentFragment instanceof ServiceReminder) {
				((ServiceReminder) mContentFragment).onNavigationItemSelected(position, id);
			} else if (mContentFragment instanceof PUCReminder) {
				((PUCReminder) mContentFragment).onNavigationItemSelected(position, id);
			} else if (mContentFragment instanceof InsuranceReminder) {
				((InsuranceReminder) mContentFragment).onNavigationItemSelected(position, id);
			} else if (mContentFragment instanceof Notes) {
				((Notes) mContentFragment).onNavigationItemSelected(position, id);
			}
		}
		else if (selectedIndex == TYRE_PRESSURE) {
			// Positions beyond 1 are ignored. Each pick reuses the same two fragment instances.
			switch (position) {
				case 0:
					switchContent(twoWheelerTyreCare, "TwoWheelerTyreCare");
					break;
				case 1:
					switchContent(fourWheelerTyreCare, "FourWheelerTyreCare");
					break;
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/* Update VehicleNumber Adapter after change */
	private void updateVehicleInfoAdapter() {

		try {
			CgUtils.showLog(TAG, "On Update Vehicle Updater Before");

			// A missing user id reads as 0 and is passed to the vehicle query as it is.
			int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
			ArrayAdapter<String> adapter = CgUtils.getNameAdapter(MainActivity.this);
			// Both adapters are emptied before the query. If it throws SQLException, they stay
			// empty while the trace is printed.
			vehicleNumberAdapter.clear();
			adapter.clear();
			vehicleNumberAdapter.notifyDataSetChanged();
			adapter.notifyDataSetChanged();

			// Clearing the DAO's object cache makes the query return current rows rather than
			// cached objects.
			vehicleInfoDao.clearObjectCache();
			List<VehicleDetailDB> vehicleList = CgUtils.getVehicleDetailASPerUserID(MainActivity.this, userId);
			for (VehicleDetailDB vehicleInfo : vehicleList) {

				vehicleNumberAdapter.add(vehicleInfo);
				// Registrations are shown in upper case. For example, "ka01ab1234" is listed as
				// "KA01AB1234", at the same index as its VehicleDetailDB in vehicleNumberAdapter.
				adapter.add(vehicleInfo.getRegistration_no().toUpperCase());
			}
			vehicleNumberAdapter.notifyDataSetChanged();
			adapter.notifyDataSetChanged();
			// Setting the name adapter replaces the wheel-type adapter if tyre pressure was shown
			// before. With no vehicles, the spinner shows an empty list.
			spinnerAll.setAdapter(adapter);
			CgUtils.showLog(TAG, "On Update Vehicle Updater After");
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Stops the GPS started in onResume, once the activity is destroyed.
		CgUtils.stopGPS();
	}
}
