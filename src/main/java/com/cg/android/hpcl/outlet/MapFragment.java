/*
 * Shows a map of fuel outlets, nearby services or a planned route, and opens a detail screen when
 * a data marker's info window is tapped. When neither a Wi-Fi nor a mobile network is connected,
 * onCreateView loads a bundled error page into a WebView instead of the map. Otherwise it waits
 * for the map, loads the pin images, and for a route starts the route download and adds the two
 * end markers; it then plots the list from CgUtils that the filter flag selects. Static flags in
 * CgUtils decide the title, the list plotted, the zoom and where the list button leads, and
 * plotAllMarker writes the cheapest outlets back into CgUtils. Location updates registered in
 * onResume reload a WebView page and are removed in onPause.
 */
package com.cg.android.hpcl.outlet;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cg.android.hpcl.MainActivity;
import com.cg.android.hpcl.R;
import com.cg.android.hpcl.database.OutletDB;
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.GPSTrackerNew;
import com.cg.android.hpcl.utils.MapJSONParser;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppresses deprecation warnings for the whole class, which calls deprecated WebSettings,
 * ProgressDialog and NetworkInfo methods.
 */
@SuppressWarnings("deprecation")
public class MapFragment extends Fragment {

    private static final String TAG = MapFragment.class.getSimpleName();
    /**
     * Kept across onCreateView calls; a later call detaches it from its old parent before
     * inflating again, and if inflation fails this older view is what gets returned.
     */
    private View view;
    private GoogleMap mapView;
    WebView mWebView;
    MainActivity main = null;
    private LocationManager locmgr = null;
    /**
     * Starts at 15, but plotAllMarker sets it to 5 for a route or 9 otherwise before the camera
     * uses it.
     */
    private int ZOOM_LEVEL = 15;
    /**
     * Links each marker plotted from a data list to its Outlets, OutletDB or Places object.
     * plotAllMarker replaces the map, so the route end markers and the current-location marker
     * never have an entry, and the info window and click code treat a missing entry as a marker
     * without data.
     */
    HashMap<Marker, Object> hashmapMarker = new HashMap<>();
    /**
     * Holds the route end markers keyed by marker id; the info window adapter looks a marker up
     * here and compares the result by identity with markerSource and markerDestination.
     */
    HashMap<String, Marker> mMarkers = new HashMap<String, Marker>();
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * All null until setUpPins runs inside onMapReady, so no marker may be built from these before
     * the map is ready.
     */
    private BitmapDescriptor defaultLocationPin, currentLocationPin, sourceLocationPin,
        nearestLocationPin, petrolLocationPin, diseallLocationPin, defaultLocationSelectedPin,
        nearestLocationSelectedPin, petrolLocationSelectedPin, diseallLocationSelectedPin,
        policeServicePin, fireStationServicePin, carRepairServicePin, pharmacyServicePin, airportServicePin,
        atmServicePin, bankServicePin, busStationServicePin, carRentalServicePin, doctorServicePin, hospitalServicePin,
        movieServicePin, parkServicePin, templeServicePin, restrauntServicePin, shoppingServicePin, taxiServicePin,
        trainServicePin;
    /**
     * Set only on the route branch of onMapReady, after mMarkers has been cleared.
     */
    Marker markerSource;
    Marker markerDestination;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CgUtils.showLog(TAG, "onCreateView");
        // The editor is kept so MyClient.onPageFinished can write the menu-loaded flag.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        sharedPreferencesEditor = sharedPreferences.edit();
        // A view kept from an earlier call may still be attached to a former container; detaching
        // it lets it be returned again without ending up with two parents.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // On failure the exception is only logged and view keeps its previous value, which is
        // returned as is; on a first call that value is null.
        try {
            view = inflater.inflate(R.layout.mapview, container, false);
        } catch (InflateException e) {
            /* map is already there, just return view as it is */
            CgUtils.showLog(TAG, "InflateException" + e);
        }
        // Lets onCreateOptionsMenu add the list and filter items to the toolbar.
        setHasOptionsMenu(true);

        // The services filter flag is checked first, so it wins over the route flags when both are
        // set.
        if (CgUtils.otherFilterApplyClicked) {
            OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.services_near));
        } else {
            if (CgUtils.routeOutletClicked || CgUtils.savedRouteClicked) {
                OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.route_journey));
            } else {
                OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.outlets_services));
            }
        }
        try {
            // A result of zero means no Wi-Fi and no mobile network is connected; the map is then
            // never requested and only the error page is shown.
            if (haveNetworkConnection() == 0) {
                mWebView = (WebView) view.findViewById(R.id.webview);
                WebSettings webSettings = mWebView.getSettings();
                webSettings.setSavePassword(false);
                webSettings.setSaveFormData(false);
                webSettings.setSupportZoom(false);
                // MyClient keeps every followed link inside this WebView.
                mWebView.setWebViewClient(new MyClient());
                mWebView.clearCache(true);
                mWebView.clearHistory();
                mWebView.loadUrl("file:///android_asset/err.html");
            } else {
                try {
                    // The map comes from a child fragment in the inflated layout; the callback
                    // runs later on the main thread, so everything inside it happens after
                    // onCreateView has returned.
                    SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
                    mapFragment.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            mapView = googleMap;
                            // Clearing first drops markers and lines from an earlier display
                            // before this pass adds new ones.
                            mapView.clear();
                            // Pins are created here, once the map is ready, and must exist before
                            // any marker below uses them.
                            setUpPins();
                            // A null location skips all plotting and shows the location settings
                            // prompt instead.
                            GPSTrackerNew gpsTrackerNew = new GPSTrackerNew(getActivity());
                            Location location = gpsTrackerNew.getLocation();
                            if (CgUtils.routeOutletClicked || CgUtils.savedRouteClicked) {
                                // The route JSON is fetched in the background and its line is
                                // drawn later in onPostExecute, so it can appear after the markers
                                // added here.
                                connectAsyncTask connectAsyncTask = new connectAsyncTask(RouteOutletFragment.makeURL());
                                connectAsyncTask.execute();
                                // Only the two route end markers are tracked in mMarkers, and both
                                // use the same source pin.
                                mMarkers.clear();
                                {
                                    MarkerOptions optionsSource = new MarkerOptions();
                                    optionsSource.position(RouteOutletFragment.sourceLatLng);
                                    optionsSource.icon(sourceLocationPin).title(RouteOutletFragment.sourceName);
                                    markerSource = mapView.addMarker(optionsSource);
                                    mMarkers.put(markerSource.getId(), markerSource);
                                    CgUtils.showLog(TAG, "markerSource " + markerSource.getId());
                                }
                                {
                                    MarkerOptions optionsDesti = new MarkerOptions();
                                    optionsDesti.position(RouteOutletFragment.destinationLatLng);
                                    optionsDesti.icon(sourceLocationPin).title(RouteOutletFragment.destinationName);
                                    markerDestination = mapView.addMarker(optionsDesti);
                                    mMarkers.put(markerDestination.getId(), markerDestination);
                                    CgUtils.showLog(TAG, "markerDestination " + markerDestination.getId());
                                }
                            }
                            if (location != null) {
                                try {
                                    // FILTER_CLICKED picks the filtered list over the full one;
                                    // any exception while plotting is printed and the listeners
                                    // below are still set.
                                    if (CgUtils.FILTER_CLICKED) {
                                        plotAllMarker(CgUtils.filteredObjectList, location);
                                    } else {
                                        plotAllMarker(CgUtils.objectList, location);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                showSettingsAlert();
                            }

                            // Returning null from getInfoWindow makes the map draw its default
                            // frame around the view that getInfoContents builds.
                            mapView.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                                @Override
                                public View getInfoWindow(Marker marker) {
                                    return null;
                                }

                                @Override
                                public View getInfoContents(Marker marker) {
                                    // Markers with no data entry give null here, which fails every
                                    // instanceof test below.
                                    Object object = hashmapMarker.get(marker);
                                    View v = getActivity().getLayoutInflater().inflate(R.layout.google_info_screen, null);

                                    TextView txtTitle = (TextView) v.findViewById(R.id.txtTitle);
                                    TextView txtInfo = (TextView) v.findViewById(R.id.txtInfo);
                                    // The checks run in a fixed order: data objects first, then
                                    // the two route ends, then Places, and any other marker, such
                                    // as the current-location pin, is labelled as the user's own
                                    // location with the info line hidden.
                                    if (object instanceof Outlets) {
                                        if (object != null) {
                                            txtTitle.setText(((Outlets) object).getOutletName());
                                            txtInfo.setText(((Outlets) object).getCity());
                                        }
                                    } else if (object instanceof OutletDB) {
                                        if (object != null) {
                                            txtTitle.setText(((OutletDB) object).getOutletName());
                                            txtInfo.setText(((OutletDB) object).getCity());
                                        }
                                    } else if (mMarkers.get(marker.getId()) == markerSource && (CgUtils.routeOutletClicked || CgUtils.savedRouteClicked)) {
                                        txtTitle.setText(getActivity().getResources().getString(R.string.source));
                                        txtInfo.setText(RouteOutletFragment.sourceName);
                                    } else if (mMarkers.get(marker.getId()) == markerDestination && (CgUtils.routeOutletClicked || CgUtils.savedRouteClicked)) {
                                        txtTitle.setText(getActivity().getResources().getString(R.string.destination));
                                        txtInfo.setText(RouteOutletFragment.destinationName);
                                    } else if (object instanceof Places) {
                                        if (object != null) {
                                            txtTitle.setText(((Places) object).getPlaceName());
                                        }
                                    } else {
                                        txtTitle.setText(getActivity().getResources().getString(R.string.str_my_location));
                                        txtInfo.setVisibility(View.GONE);
                                    }
                                    // Returning the view containing InfoWindow contents
                                    return v;
                                }
                            });

                            mapView.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

                                @Override
                                public void onInfoWindowClick(Marker marker) {

                                    // Only markers with a data object react to a tap; the object
                                    // is stored in CgUtils.selectedObject before the detail
                                    // fragment is shown.
                                    Object object = hashmapMarker.get(marker);
                                    if (object != null) {
                                        CgUtils.selectedObject = object;
                                        // The host activity is cast to OutletActivity here, so
                                        // this listener needs that activity as its host.
                                        OutletActivity ra = (OutletActivity) getActivity();
                                        ra.switchContent(new OutletDetailFragment(), "OutletDetailFragment");
                                    }
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    // Any exception while requesting the map is printed and the inflated view is
                    // still returned.
                    e.printStackTrace();
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        CgUtils.showLog(TAG, "onCreative");

        return view;
    }

    /**
     * Builds one BitmapDescriptor per drawable for outlets, route ends, the current location and
     * each service type; it runs on every map setup in onMapReady.
     */
    private void setUpPins() {
        defaultLocationPin = BitmapDescriptorFactory.fromResource(R.drawable.hp_outlet_location);
        currentLocationPin = BitmapDescriptorFactory.fromResource(R.drawable.current_location);
        sourceLocationPin = BitmapDescriptorFactory.fromResource(R.drawable.light_orange_pin);
        nearestLocationPin = BitmapDescriptorFactory.fromResource(R.drawable.light_blue_pin);
        petrolLocationPin = BitmapDescriptorFactory.fromResource(R.drawable.cheap_petrol_location_pin);
        diseallLocationPin = BitmapDescriptorFactory.fromResource(R.drawable.cheap_diesel_pin);
        defaultLocationSelectedPin = BitmapDescriptorFactory.fromResource(R.drawable.hp_outlet_location_selected);
        nearestLocationSelectedPin = BitmapDescriptorFactory.fromResource(R.drawable.nearest_outlet_pin_selected);
        petrolLocationSelectedPin = BitmapDescriptorFactory.fromResource(R.drawable.cheap_petrol_location_pin_selected);
        diseallLocationSelectedPin = BitmapDescriptorFactory.fromResource(R.drawable.cheap_diesel_pin_selected);

        policeServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_police_pin);
        fireStationServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_firestation_pin);
        carRepairServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_car_repair_pin);
        pharmacyServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_pharmacy_pin);
        airportServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_airport_pin);
        atmServicePin = BitmapDescriptorFactory.fromResource(R.drawable.facilities_atm_map_pin);
        bankServicePin = BitmapDescriptorFactory.fromResource(R.drawable.facilities_layer);
        busStationServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_bus_pin);
        carRentalServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_car_rent_pin);
        doctorServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_doctor_pin);
        hospitalServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_hospital_pin);
        movieServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_movie_theater_pin);
        parkServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_park_pin);
        templeServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_workship_pin);
        restrauntServicePin = BitmapDescriptorFactory.fromResource(R.drawable.facilities_restaurant_pin);
        shoppingServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_shopping_pin);
        taxiServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_taxi_pin);
        trainServicePin = BitmapDescriptorFactory.fromResource(R.drawable.services_train_pin);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.map_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The list button goes back to the list matching how the map was reached: services when
        // the services filter is on, favourites when that flag is set, and the full outlet list
        // otherwise.
        if (id == R.id.item_list) {
            if (CgUtils.otherFilterApplyClicked) {
                SelectedServicesFragment fragmentOutletList = new SelectedServicesFragment();
                switchFragment(getActivity(), fragmentOutletList, "SelectedServicesFragment");
            } else {
                if (CgUtils.favOutletClicked) {
                    FavoriteOutletListFragment fragmentOutletList = new FavoriteOutletListFragment();
                    switchFragment(getActivity(), fragmentOutletList, "FavoriteOutletListFragment");
                    // Cleared after one use, so the next list tap from this map goes to the full
                    // outlet list unless the flag is set again.
                    CgUtils.favOutletClicked = false;
                } else {
                    OutletListFragment fragmentOutletList = new OutletListFragment();
                    switchFragment(getActivity(), fragmentOutletList, "OutletListFragment");
                }
            }
        } else if (id == R.id.item_filter) {
            // The filter button always opens the filter screen, whatever flags are set.
            FilterFragment fragmentFilter = new FilterFragment();
            switchFragment(getActivity(), fragmentFilter, "FilterFragment");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts a fixed entry into the saved state so the bundle is never empty when it reaches the
        // superclass.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * Adds one marker per list element, plus one for the current location, then places the camera.
     * Outlets and OutletDB use the outlet pin, switched to the nearest pin when their id matches
     * CgUtils.nearestOutlet, and Places use the pin for their type; elements of any other type are
     * skipped. A null list does nothing at all.
     */
    private void plotAllMarker(final List<Object> listOutlet, Location currentLocation) {

        if (listOutlet != null) {
            boolean isOutlets = false;
            // A fresh map replaces the old links, so entries for markers that mapView.clear()
            // already removed are dropped.
            hashmapMarker = new HashMap<>();
            if (listOutlet != null) {
                for (int i = 0; i < listOutlet.size(); i++) {
                    Object object = listOutlet.get(i);
                    if (object instanceof Outlets) {
                        isOutlets = true;
                        Outlets outletDB = (Outlets) object;
                        // Index 0 seeds both cheapest slots, so the list must start with an
                        // Outlets whenever it holds any. Later elements take a slot when their
                        // rate is lower or equal, so ties go to the later outlet: MsRate values
                        // 100, 98, 98 leave cheapPetrolOutlet at the third element, because 100 >=
                        // 98 picks the second and 98 >= 98 then picks the third.
                        if (i == 0) {
                            CgUtils.cheapDisealOutlet = null;
                            CgUtils.cheapPetrolOutlet = null;
                            CgUtils.cheapDisealOutlet = outletDB;
                            CgUtils.cheapPetrolOutlet = outletDB;
                        } else {
                            if (CgUtils.cheapPetrolOutlet.getMsRate() >= outletDB.getMsRate()) {
                                CgUtils.cheapPetrolOutlet = outletDB;
                            }
                            if (CgUtils.cheapDisealOutlet.getHsdRate() >= outletDB.getHsdRate()) {
                                CgUtils.cheapDisealOutlet = outletDB;
                            }
                        }

                        CgUtils.showLog(TAG, "Outlets Lat = " + outletDB.getLatitude());
                        CgUtils.showLog(TAG, "Outlets Lon = " + outletDB.getLongitude());
                        LatLng latLng = new LatLng(outletDB.getLatitude(), outletDB.getLongitude());
                        MarkerOptions options = new MarkerOptions();
                        options.position(latLng);
                        options.icon(defaultLocationPin);
                        // Outlets compare getOutletId here, while OutletDB below compares getId,
                        // both against nearestOutlet's outlet id.
                        if (CgUtils.nearestOutlet != null && outletDB.getOutletId() == CgUtils.nearestOutlet.getOutletId()) {
                            options.icon(nearestLocationPin);
                        }

                        Marker marker = mapView.addMarker(options);
                        // Each addMarker call returns a new marker, so this check only skips a
                        // marker object that is already a key.
                        if (!hashmapMarker.containsKey(marker)) {
                            hashmapMarker.put(marker, object);
                        }
                    } else if (object instanceof Places) {

                        Places placesDB = (Places) object;
                        LatLng latLng = new LatLng(placesDB.getLatitude(), placesDB
                            .getLongitude());
                        MarkerOptions options = new MarkerOptions();
                        options.position(latLng);

                        // Types outside 2 to 19 get a null icon from getPinIcon.
                        options.icon(getPinIcon(placesDB.getType()));

                        Marker marker = mapView.addMarker(options);
                        if (!hashmapMarker.containsKey(marker)) {
                            hashmapMarker.put(marker, object);
                        }
                    } else if (object instanceof OutletDB) {

                        OutletDB outletDB = (OutletDB) object;
                        CgUtils.showLog(TAG, "OutletDB Lat = " + outletDB.getLatitude());
                        CgUtils.showLog(TAG, "OutletDB Lon = " + outletDB.getLongitude());
                        LatLng latLng = new LatLng(outletDB.getLatitude(), outletDB.getLongitude());
                        MarkerOptions options = new MarkerOptions();
                        options.position(latLng);
                        options.icon(defaultLocationPin);
                        if (CgUtils.nearestOutlet != null && outletDB.getId() == CgUtils.nearestOutlet.getOutletId()) {
                            options.icon(nearestLocationPin);

                        }
                        Marker marker = mapView.addMarker(options);
                        if (!hashmapMarker.containsKey(marker)) {
                            hashmapMarker.put(marker, object);
                        }
                    }
                }
                // The current-location marker gets no data entry, so its info window shows the
                // own-location label and tapping it does nothing.
                LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                MarkerOptions options = new MarkerOptions();
                options.position(latLng);
                options.icon(currentLocationPin);
                mapView.addMarker(options);
            }

            // A route is zoomed out further, to 5, so more of the route fits on screen than at the
            // zoom of 9 used otherwise.
            if (CgUtils.routeOutletClicked || CgUtils.savedRouteClicked) {
                ZOOM_LEVEL = 5;
            } else {
                ZOOM_LEVEL = 9;
            }

            // With outlets, the camera first jumps to the first element at zoom 11 and then
            // animates over 2000 ms to ZOOM_LEVEL, ending at 9, or 5 on a route. Without outlets,
            // including an empty list, it centres on the current location, whose marker was still
            // added.
            if (isOutlets) {
                final Outlets outletDB = (Outlets) listOutlet.get(0);
                mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(outletDB.getLatitude(), outletDB.getLongitude()), 11));
            } else {
                mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), ZOOM_LEVEL));
            }
            mapView.animateCamera(CameraUpdateFactory.zoomTo(ZOOM_LEVEL), 2000, null);
        }
    }

    /**
     * Maps a Places type number to its service pin; each of 2 to 19 has a pin, and any other
     * value, including 0 and 1, returns null.
     */
    private BitmapDescriptor getPinIcon(int id) {

        BitmapDescriptor pin = null;

        switch (id) {
            case 2:
                pin = policeServicePin;
                break;
            case 3:
                pin = fireStationServicePin;
                break;

            case 4:
                pin = carRepairServicePin;
                break;

            case 5:
                pin = pharmacyServicePin;
                break;

            case 6:
                pin = airportServicePin;
                break;

            case 7:
                pin = atmServicePin;
                break;

            case 8:
                pin = bankServicePin;
                break;

            case 9:
                pin = busStationServicePin;
                break;

            case 10:
                pin = carRentalServicePin;
                break;

            case 11:
                pin = doctorServicePin;
                break;

            case 12:
                pin = hospitalServicePin;
                break;

            case 13:
                pin = movieServicePin;
                break;

            case 14:
                pin = parkServicePin;
                break;

            case 15:
                pin = templeServicePin;
                break;

            case 16:
                pin = restrauntServicePin;
                break;

            case 17:
                pin = shoppingServicePin;
                break;

            case 18:
                pin = taxiServicePin;
                break;

            case 19:
                pin = trainServicePin;
                break;

            default:
                break;

        }
        return pin;
    }

    /**
     * Does nothing when there is no activity or it is not an OutletActivity; otherwise it passes
     * the fragment and tag to OutletActivity.switchContent.
     */
    private static void switchFragment(Context activity, Fragment newContent, String backPressedTag) {
        if (activity == null)
            return;

        if (activity instanceof OutletActivity) {
            OutletActivity ra = (OutletActivity) activity;
            ra.switchContent(newContent, backPressedTag);
        }
    }

    /**
     * Shown when no location could be obtained; the positive button opens the system location
     * source settings and the negative one only closes the dialog.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        // Setting Dialog Title
        alertDialog.setTitle(getActivity().getResources().getString(R.string.str_gps_title));

        // Setting Dialog Message
        alertDialog.setMessage(getActivity().getResources().getString(R.string.str_gps_is_not_enable));

        // On pressing Settings button
        alertDialog.setPositiveButton(getActivity().getResources().getString(R.string.action_settings),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    getActivity().startActivity(intent);
                }
            });

        // on pressing cancel button
        alertDialog.setNegativeButton(getActivity().getResources().getString(R.string.str_cancel),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Registered in onResume and removed in onPause; only onLocationChanged does anything.
     */
    LocationListener onLocationChange = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location loc) {
            // Each fix reloads the WebView with a remote page whose query carries the fix's
            // latitude and longitude. Unlike the error page setup in onCreateView, JavaScript is
            // enabled here.
            mWebView = (WebView) view.findViewById(R.id.webview);
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setSavePassword(false);
            webSettings.setSaveFormData(false);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(false);
            mWebView.setWebViewClient(new MyClient());
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.loadUrl("http://outlets.example/dtplus/androidapp.jsp?lat_s=" + loc.getLatitude() + "&lng_s=" + loc.getLongitude());
        }
    };

    /**
     * Keeps every followed link inside the fragment's WebView and, after a page loads, may set the
     * menu-loaded preference.
     */
    private class MyClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true tells the WebView the navigation was
            // handled, so the page stays in this view.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view,
                                   String url) {
            super.onPageFinished(view, url);
            // The flag is written only when remember_password is false and the flag is not already
            // true; in every other case nothing changes.
            boolean isMenu = sharedPreferences.getBoolean(CgUtils.ismenuLoaded, false);

            if (sharedPreferences.getBoolean("remember_password", false)) {
            } else {
                if (isMenu) {
                }
                else {
                    sharedPreferencesEditor.putBoolean(CgUtils.ismenuLoaded, true);
                    // commit writes the preference synchronously before onPageFinished returns.
                    sharedPreferencesEditor.commit();
                }
            }

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // the time your Activity or Fragment is not visible to the user
        if (locmgr != null && (ActivityCompat.checkSelfPermission(getActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(getActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            locmgr.removeUpdates(onLocationChange);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CgUtils.showLog(TAG, "onCreative");
        // Fragment is visible to the user after this
        try {
            // The listener is registered only with a network connected and either location
            // permission granted; any exception is swallowed, so locmgr can stay null and onPause
            // then skips removal.
            if (haveNetworkConnection() > 0 && (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                locmgr = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // GPS delivers at most one fix a minute with no distance limit; the network
                // provider has no time limit but needs at least 1000 metres of movement between
                // fixes.
                locmgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000 * 60, 0, onLocationChange);
                locmgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 1000, onLocationChange);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Counts connected network types: 1 for any connected Wi-Fi entry and 1 for any connected
     * mobile entry, so the result is 0, 1 or 2, and several entries of one type still add only 1.
     */
    private int haveNetworkConnection() {
        int haveConnectedWifi = 0;
        int haveConnectedMobile = 0;

        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo[] = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isAvailable() && ni.isConnected())
                    haveConnectedWifi = 1;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isAvailable() && ni.isConnected())
                    haveConnectedMobile = 1;
        }
        return haveConnectedWifi + haveConnectedMobile;
    }

    /**
     * Fetches the route JSON off the main thread behind a progress dialog and passes a non-null
     * result to drawPath.
     */
    private class connectAsyncTask extends AsyncTask<Void, Void, String> {
        private ProgressDialog progressDialog;
        String url;

        connectAsyncTask(String urlPass) {
            url = urlPass;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.str_fetching_route));
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            MapJSONParser jParser = new MapJSONParser();
            // MapJSONParser performs the request for the URL given to the constructor; a null
            // result means no line is drawn.
            String json = jParser.getJSONFromUrl(url);
            return json;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is closed before any drawing, whether or not a result arrived.
            progressDialog.dismiss();
            if (result != null) {
                drawPath(result);
            }
        }
    }

    /**
     * Takes the first route's overview_polyline points, decodes them to LatLng values and draws
     * them as a 12-pixel geodesic line. A missing key or an empty routes array throws
     * JSONException, which is swallowed, so no line appears.
     */
    public void drawPath(String result) {
        try {
            CgUtils.showLog(TAG, "drawPath " + result);
            // Transform the string into a json object
            final JSONObject json = new JSONObject(result);
            JSONArray routeArray = json.getJSONArray("routes");
            JSONObject routes = routeArray.getJSONObject(0);
            JSONObject overviewPolylines = routes.getJSONObject("overview_polyline");
            String encodedString = overviewPolylines.getString("points");
            List<LatLng> list = decodePoly(encodedString);

            mapView.addPolyline(new PolylineOptions()
                .addAll(list)
                .width(12)
                .color(Color.parseColor("#05b1fb"))
                .geodesic(true)
            );

        } catch (JSONException e) {
        }
    }

    /**
     * Decodes the encoded polyline format: each value is a run of characters, each minus 63 giving
     * 5 data bits plus a continuation bit (0x20), joined low bits first. The lowest bit of the
     * joined value marks a negative number stored as a complement, and each value is a delta added
     * to the running lat or lng in units of 1e-5 degrees. The string must end on a whole latitude
     * and longitude pair, since charAt past the end throws.
     */
    private List<LatLng> decodePoly(String encoded) {

        List<LatLng> poly = new ArrayList<LatLng>();
        int index = 0;
        int len = encoded.length();
        int lat = 0;
        int lng = 0;

        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;
            do {
                // The character '?' gives 0 and ends its run; '@' gives 1, which decodes to -1, so
                // the pair "?@" yields a point at latitude 0 and longitude -0.00001.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // Odd values are negative: 3 gives ~1, which is -2, while 4 gives 2.
            int dlat = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            // Deltas accumulate, so each point is relative to the one before and the first is
            // relative to 0, 0.
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            lng += dlng;

            // Dividing the running integers by 1e5 turns them back into degrees, so a running lat
            // of 1234567 becomes 12.34567.
            LatLng p = new LatLng((((double) lat / 1E5)),
                (((double) lng / 1E5)));
            poly.add(p);
        }

        return poly;
    }

}
