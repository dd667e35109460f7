package com.cg.android.hpcl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.cg.android.hpcl.database.DatabaseHelper;
import com.cg.android.hpcl.database.OutletDB;
import com.cg.android.hpcl.database.RouteDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.myhpcl.LoginFragment;
import com.cg.android.hpcl.outlet.Facilities;
import com.cg.android.hpcl.webservice.WebServiceTask;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Constants {

	private static String vehicleCloudId = null;
	private static String vehicleUserId = null;
	private static String vehicleModelId = null;
	private static String vehicleRegistrationNo = null;
	private static String vehicleCurrentReading = null;
	private static String vehicleMakeId = null;
	private static String vehicleVariant = null;
	private static String vehicleType = null;

	private static String mileagecloudId = null;
	private static String mileageUserId = null;
	private static String mileageVehicleId = null;
	private static String mileageCurrentReading = null;
	private static String mileageFuelRefiled = null;
	private static String mileageRefuelDate = null;
	private static String mileage = null;
	private static String active = null;


	private static boolean updateVehicle = false;
	private static boolean updateMileage = false;

	public static SharedPreferences sharedPreferences = null;
	public static SharedPreferences.Editor sharedPreferencesEditor = null;

	public static String TAG = Constants.class.getSimpleName();


	public static void deltaSync(String result, final Context activity) {
		try {

			CgUtils.showLog("CGConstance", "result " + result);
			if (activity != null) {

				JSONObject recObj = new JSONObject(result);
				JSONObject inner = recObj.getJSONObject("MAIN");

				if (inner.getString("status").compareTo("true") == 0) {

					JSONObject mainObject = inner.getJSONObject("data");

					JSONArray jsonvehicleArray = mainObject.getJSONArray("vehicle");
					for (int i = 0; i < jsonvehicleArray.length(); i++) {
						JSONObject vehicleObj = jsonvehicleArray
								.getJSONObject(i);

						vehicleCloudId = vehicleObj.getString("Id");
						vehicleUserId = vehicleObj.getString("UserId");
						vehicleModelId = vehicleObj.getString("Model");
						vehicleRegistrationNo = vehicleObj
								.getString("RegNumber");
						vehicleCurrentReading = vehicleObj
								.getString("CurrentReading");
						vehicleMakeId = vehicleObj.getString("Make");
						vehicleVariant = vehicleObj.getString("Variant");
						vehicleType = vehicleObj.getString("Type");
						savetoVehicleDetailDb(activity);
					}

					JSONArray jsonInsuranceArray = mainObject.getJSONArray("insurance");
					for (int i = 0; i < jsonInsuranceArray.length(); i++) {
						JSONObject insuranceObj = jsonInsuranceArray.getJSONObject(i);
						inuranceDbInsert(activity, insuranceObj);


					}

					JSONArray jsonpucArray = mainObject.getJSONArray("puc");
					for (int i = 0; i < jsonpucArray.length(); i++) {
						JSONObject pucObj = jsonpucArray.getJSONObject(i);
						pucDbInsert(activity, pucObj);
					}

					JSONArray jsonserviceArray = mainObject.getJSONArray("service");
					for (int i = 0; i < jsonserviceArray.length(); i++) {
						JSONObject serviceObj = jsonserviceArray.getJSONObject(i);
						serviceDbInsert(activity, serviceObj);


					}

					JSONArray jsonoteArray = mainObject.getJSONArray("note");
					for (int i = 0; i < jsonoteArray.length(); i++) {
						JSONObject noteObj = jsonoteArray.getJSONObject(i);
						notesDbInsert(activity, noteObj);
					}

					JSONArray jsonmileageArray = mainObject.getJSONArray("mileage");
					for (int i = 0; i < jsonmileageArray.length(); i++) {
						JSONObject mileageObj = jsonmileageArray.getJSONObject(i);


						mileagecloudId = mileageObj.getString("Id");
						mileageUserId = mileageObj.getString("UserId");

						mileageVehicleId = mileageObj.getString("VehicleId");
						mileageCurrentReading = mileageObj.getString("CurrentReading");


						mileageFuelRefiled = mileageObj.getString("FuelRefilled");
						mileageRefuelDate = mileageObj.getString("RefuelDate");

						mileage = mileageObj.getString("Mileage");
						active = mileageObj.getString("Active");

						savetoMileageDb(activity);
					}

					String jsonlastUpadate = mainObject.getString("lastServerUpdate");

					SharedPreferences sharedPreferences = null;
					SharedPreferences.Editor sharedPreferencesEditor = null;

					sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
					sharedPreferencesEditor = sharedPreferences.edit();
					int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
					sharedPreferencesEditor.putLong("lastServerUpdate" + userId,
							Long.parseLong(jsonlastUpadate));
					sharedPreferencesEditor.commit();

					LoginFragment.redirect(activity);

				} else {
					CgUtils.showLog("Constants", "No Context In Delta Sync");
				}


			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}


	public static void deltaSyncUat(final Context context, final boolean toRedirect) {
		CgUtils.isNotificationRegisterCalled = true;

		JSONObject picObj = new JSONObject();
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		sharedPreferencesEditor = sharedPreferences.edit();
		int userId = sharedPreferences.getInt("KEY_USER_ID", 0);

		try {
			picObj.put("timestamp", sharedPreferences.getLong("lastServerUpdate" + userId, 0));
			picObj.put("userId", userId);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String data = picObj.toString();

		WebServiceTask insert = new WebServiceTask(context, "http://203.0.113.10/service/api/v1/user/deltasync", "", false, new WebServiceTask.WebServiceTaskListener<String>() {


			@Override
			public void onTaskComplete(String result) {

				CgUtils.showLog(Constants.TAG, "UAT Delta sync " + result);

				OutletTable.clearFavoriteOutletData(context);
				RouteDB.clearRoutTable(context);

				try {
					JSONObject mainObject = new JSONObject(result);


					if (mainObject.getString("Success").compareTo("True") == 0) {

						JSONArray jsonvehicleArray = mainObject.getJSONArray("Vehicle");
						for (int i = 0; i < jsonvehicleArray.length(); i++) {
							JSONObject vehicleObj = jsonvehicleArray
									.getJSONObject(i);

							vehicleCloudId = vehicleObj.getString("id");
							vehicleUserId = vehicleObj.getString("userId");
							vehicleModelId = vehicleObj.getString("modelType");
							vehicleRegistrationNo = vehicleObj
									.getString("regNumber");
							vehicleCurrentReading = vehicleObj
									.getString("currentReading");
							vehicleMakeId = vehicleObj.getString("makeType");
							vehicleVariant = vehicleObj.getString("fuelType");
							vehicleType = vehicleObj.getString("vehicleType");
							try {
								savetoVehicleDetailDbUat(context);
							} catch (Exception e) {
								break;
							}
						}
						JSONArray jsonInsuranceArray = mainObject.getJSONArray("Insurance");
						for (int i = 0; i < jsonInsuranceArray.length(); i++) {
							JSONObject insuranceObj = jsonInsuranceArray.getJSONObject(i);
							Constants.inuranceDbInsertUat(context, insuranceObj);


						}

						JSONArray jsonpucArray = mainObject.getJSONArray("Puc");
						for (int i = 0; i < jsonpucArray.length(); i++) {
							JSONObject pucObj = jsonpucArray.getJSONObject(i);
							Constants.pucDbInsertUat(context, pucObj);
						}

						JSONArray jsonserviceArray = mainObject.getJSONArray("Service");
						for (int i = 0; i < jsonserviceArray.length(); i++) {
							JSONObject serviceObj = jsonserviceArray.getJSONObject(i);
							Constants.serviceDbInsertUat(context, serviceObj);


						}

						JSONArray jsonoteArray = mainObject.getJSONArray("Note");
						for (int i = 0; i < jsonoteArray.length(); i++) {
							JSONObject noteObj = jsonoteArray.getJSONObject(i);
							Constants.notesDbInsertUat(context, noteObj);
						}

						JSONArray jsonmileageArray = mainObject.getJSONArray("Mileage");
						for (int i = 0; i < jsonmileageArray.length(); i++) {
							JSONObject mileageObj = jsonmileageArray.getJSONObject(i);


							Constants.mileagecloudId = mileageObj.getString("Id");
							Constants.mileageUserId = mileageObj.getString("userId");

							Constants.mileageVehicleId = mileageObj.getString("vehicleId");
							Constants.mileageCurrentReading = mileageObj.getString("currentReading");


							Constants.mileageFuelRefiled = mileageObj.getString("fuelRefilled");
							Constants.mileageRefuelDate = mileageObj.getString("refuelDate");

							Constants.mileage = mileageObj.getString("mileage");
							Constants.active = "1" ;

							Constants.savetoMileageDbUat(context);
						}

                        if (mainObject.has("favouriteOutlets")) {
                            JSONArray outletsJsonArray = mainObject.getJSONArray("favouriteOutlets");
                            JSONObject innerObj = new JSONObject();
                            List<OutletDB> outletDBs = new ArrayList<>();
                            for (int i = 0; i < outletsJsonArray.length(); i++) {

                                OutletDB newOutlet = new OutletDB();
                                innerObj = outletsJsonArray.getJSONObject(i);
                                if (innerObj.has("outletId")) {
                                    newOutlet.setId(innerObj.getInt("outletId"));
                                }
                                if (innerObj.has("outletname")) {
                                    newOutlet.setOutletName(innerObj.getString("outletname"));
                                }
                                if (innerObj.has("add1")) {
                                    newOutlet.setAddress1(innerObj.getString("add1"));
                                }
                                if (innerObj.has("add2")) {
                                    newOutlet.setAddress2(innerObj.getString("add2"));
                                }
                                if (innerObj.has("add3")) {
                                    newOutlet.setAddress3(innerObj.getString("add3"));
                                }
                                if (innerObj.has("add4")) {
                                    newOutlet.setAddress4(innerObj.getString("add4"));
                                }
                                if (innerObj.has("latitude")) {
                                    newOutlet.setLatitude(innerObj.getDouble("latitude"));
                                }
                                if (innerObj.has("longitude")) {
                                    newOutlet.setLongitude(innerObj.getDouble("longitude"));
                                }
                                if (innerObj.has("hsd_eff_date")) {
                                    newOutlet.setHsdDate(innerObj.getString("hsd_eff_date"));
                                }
                                if (innerObj.has("power_eff_date")) {
                                    newOutlet.setPowerDate(innerObj.getString("power_eff_date"));
                                }
                                if (innerObj.has("turbo_eff_date")) {
                                    newOutlet.setTurboDate(innerObj.getString("turbo_eff_date"));
                                }
                                if (innerObj.has("ms_eff_date")) {
                                    newOutlet.setMsDate(innerObj.getString("ms_eff_date"));
                                }
                                if (innerObj.has("turborate")) {
                                    newOutlet.setTurboRate(Float.parseFloat((innerObj.getString("turborate"))));
                                }
                                if (innerObj.has("powerrate")) {
                                    newOutlet.setPowerRate(Float.parseFloat(innerObj.getString("powerrate")));
                                }
                                if (innerObj.has("msrate")) {
                                    newOutlet.setMsRate(Float.parseFloat(innerObj.getString("msrate")));
                                }
                                if (innerObj.has("hsdrate")) {
                                    newOutlet.setHsdRate(Float.parseFloat(innerObj.getString("hsdrate")));
                                }
                                if (innerObj.has("city")) {
                                    newOutlet.setCity(innerObj.getString("city"));
                                }
                                if (innerObj.has("state_code")) {
                                    newOutlet.setStateCode(innerObj.getString("state_code"));
                                }
                                if (innerObj.has("dist")) {
                                    newOutlet.setDistance(innerObj.getDouble("dist"));
                                }
                                newOutlet.setIsFavorite(true);

                                outletDBs.add(newOutlet);
                            }
                            OutletTable.insertData(context, outletDBs);
                        }

                        if (mainObject.has("facilities")) {
                            JSONArray outletsJsonArray = mainObject.getJSONArray("facilities");
                            JSONObject innerObj = new JSONObject();
                            List<Facilities> facilitiesList = new ArrayList<>();
                            for (int i = 0; i < outletsJsonArray.length(); i++) {

                                Facilities facilitiesDB = new Facilities();
                                if (innerObj.has("outletId")) {
                                    facilitiesDB.setOutletId(innerObj.getInt("outletId"));
                                }
                                if (innerObj.has("facilityId")) {
                                    facilitiesDB.setFacilityId(innerObj.getInt("facilityId"));
                                }

                                facilitiesList.add(facilitiesDB);
                            }
                        }

						if (mainObject.has("Route")) {
							JSONArray jsorouteArray = mainObject.getJSONArray("Route");

							for (int i = 0; i < jsorouteArray.length(); i++) {
								JSONObject routeObj = jsorouteArray.getJSONObject(i);
								routeDbInsertUat(context, routeObj);
							}
						}

						String jsonlastUpadate = mainObject.getString("Timestamp");

						SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
						SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
						int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
						sharedPreferencesEditor.putLong("lastServerUpdate" + userId,
								Long.parseLong(jsonlastUpadate));
						sharedPreferencesEditor.commit();

                        if (toRedirect) {
                            LoginFragment.redirect(context);
                        }


					}
				} catch (Exception e) {


					CgUtils.showLog(Constants.TAG, "Error outer" + e.toString());
				}


			}

		});
		insert.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				data);


	}

	private static void routeDbInsertUat(Context context, JSONObject routeObj) {
		CgUtils.showLog(Constants.TAG ,"routeDbInsertUat");
		RouteDB routeDB = new RouteDB();
		try {
			routeDB.setCloudId(routeObj.getInt("id"));
			routeDB.setName(routeObj.getString("title"));
			routeDB.setIsSync(true);
			routeDB.setDescription(routeObj.getString("description"));
			routeDB.setSource(routeObj.getString("source"));
			routeDB.setDestination(routeObj.getString("destination"));
			routeDB.setToDate(Long.parseLong(routeObj.getString("endDate")));
			routeDB.setFromDate(Long.parseLong(routeObj.getString("startDate")));
			routeDB.setIsActive(true);
			RouteDB.insertRoute(context, routeDB);
		} catch (Exception e) {
		}


	}

	public static int gettableVahicleIdAccVehicleCloudID(Context activity,
			int cloudId) {

		int id = 0;
		try {
			DatabaseHelper helper = new DatabaseHelper(activity);

			RuntimeExceptionDao<VehicleDetailDB, String> simpleDao = helper
					.getVehicleDataDao();
			QueryBuilder<VehicleDetailDB, String> queryBuilder = simpleDao
					.queryBuilder();
			Where<VehicleDetailDB, String> where = queryBuilder.where();
			where.in("CLOUD_ID", cloudId);
			List<VehicleDetailDB> list = queryBuilder.query();

			for (int i = 0; i < list.size(); i++) {
				id = list.get(i).getId();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return id;

	}

	public static int gettableVahicleIdAccVehicleLocalID(Activity activity,
													int cloudId) {

		int id = 0;
		try {
			DatabaseHelper helper = new DatabaseHelper(activity);

			RuntimeExceptionDao<VehicleDetailDB, String> simpleDao = helper
					.getVehicleDataDao();
			QueryBuilder<VehicleDetailDB, String> queryBuilder = simpleDao
					.queryBuilder();
			Where<VehicleDetailDB, String> where = queryBuilder.where();
			where.in("ID", cloudId);
			List<VehicleDetailDB> list = queryBuilder.query();

			for (int i = 0; i < list.size(); i++) {
				id = list.get(i).getCloud_id();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return id;

	}
}
