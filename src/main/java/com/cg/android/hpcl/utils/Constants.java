/*
 * Applies server sync data to the local ORMLite tables for vehicles, insurance, puc, service,
 * notes and mileage, and also writes a long fixed list of HpOutletInfoDB rows. deltaSync takes a
 * response the caller already fetched, wrapped in MAIN and data. deltaSyncUat sends the stored
 * per-user timestamp through WebServiceTask and applies the flat response in its callback, where
 * it also rebuilds favourite outlets and routes. Vehicle and mileage values are staged in private
 * static fields that no-argument save methods then read, while the other record kinds are passed
 * as JSONObjects and upserted by CLOUD_ID. Child records turn the server vehicle id into a local
 * row id through gettableVahicleIdAccVehicleCloudID, so vehicles must be saved before them. A pass
 * that completes stores the server timestamp in default SharedPreferences and can call
 * LoginFragment.redirect.
 */
package com.cg.android.hpcl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.cg.android.hpcl.database.DatabaseHelper;
import com.cg.android.hpcl.database.HpOutletInfoDB;
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.MilageDB;
import com.cg.android.hpcl.database.NotesDB;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.OutletDB;
import com.cg.android.hpcl.database.RouteDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.cg.android.hpcl.database.VehicleDetailDB;
import com.cg.android.hpcl.myhpcl.LoginFragment;
import com.cg.android.hpcl.outlet.Facilities;
import com.cg.android.hpcl.webservice.WebServiceTask;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the class is used without instances. The private fields below act as
 * one shared staging record. A sync loop must assign all of them for one record before it calls
 * the matching save method, and nothing may reassign them between the assignment and the save.
 */
public class Constants {

	/**
	 * These fields hold raw text from JSONObject.getString. With Android's org.json, a JSON null
	 * comes back as the text "null" rather than a Java null, which is why the save methods compare
	 * against that string. The cloud and user ids must be integer text, or the insert path fails
	 * and nothing is stored.
	 */
	private static String vehicleCloudId = null;
	private static String vehicleUserId = null;
	private static String vehicleModelId = null;
	private static String vehicleRegistrationNo = null;
	/**
	 * Stored through Float.parseFloat, so any text that method accepts works, such as "15230" or
	 * "1.5e4".
	 */
	private static String vehicleCurrentReading = null;
	private static String vehicleMakeId = null;
	private static String vehicleVariant = null;
	/**
	 * deltaSync puts the server's type code here. savetoVehicleDetailDb turns "2" and "4" into
	 * labels, but savetoVehicleDetailDbUat stores the code unchanged, so VEHICLE_TYPE_ID can hold
	 * either form depending on which sync wrote the row.
	 */
	private static String vehicleType = null;

	/**
	 * These are filled once per mileage entry by both sync loops and read by savetoMileageDb and
	 * savetoMileageDbUat. The cloud, user and vehicle ids must be integer text. The reading, fuel
	 * amount, refuel date and mileage may also be "null", which the save methods store as 0.
	 */
	private static String mileagecloudId = null;
	private static String mileageUserId = null;
	private static String mileageVehicleId = null;
	private static String mileageCurrentReading = null;
	private static String mileageFuelRefiled = null;
	private static String mileageRefuelDate = null;
	/**
	 * Holds the server's mileage figure, which the save methods write to AVERAGE_CALCULATED.
	 */
	private static String mileage = null;
	/**
	 * The mileage active flag, kept as text for getActiveValue. deltaSync copies the server's
	 * Active value here, and deltaSyncUat always sets "1". The insurance, note, service and puc
	 * methods either declare their own local active or ignore the flag, so only mileage reads this
	 * field.
	 */
	private static String active = null;


	/**
	 * It is static rather than local, so each vehicle save resets it to false first. Without the
	 * reset, a match found for one vehicle would skip the insert for the next. It turns true once
	 * an update has run and is read right after the loop to choose between update and insert.
	 */
	private static boolean updateVehicle = false;
	/**
	 * Plays the same role for mileage as updateVehicle does for vehicles, and savetoMileageDb and
	 * savetoMileageDbUat reset it on entry.
	 */
	private static boolean updateMileage = false;

	/**
	 * These are shared preference handles that other code can reach. Only deltaSyncUat assigns
	 * them. deltaSync and the deltaSyncUat callback use locals of the same names instead. Until
	 * the first deltaSyncUat call both fields are null.
	 */
	public static SharedPreferences sharedPreferences = null;
	public static SharedPreferences.Editor sharedPreferencesEditor = null;

	/**
	 * The tag is built from the class name, so renaming the class changes what appears in the
	 * logs.
	 */
	public static String TAG = Constants.class.getSimpleName();


	/**
	 * Applies a sync response the caller has already fetched. It expects
	 * {"MAIN":{"status":"true","data":{...}}}, where data holds the arrays vehicle, insurance,
	 * puc, service, note and mileage and the string lastServerUpdate. Sections run in that order
	 * and each row is committed as soon as it is parsed. A failure partway through therefore
	 * leaves the earlier sections stored, while the timestamp write and the redirect are never
	 * reached.
	 */
	public static void deltaSync(String result, final Context activity) {
		try {

			// Logs the complete response body before any parsing.
			CgUtils.showLog("CGConstance", "result " + result);
			// With no context neither the database nor the preferences can be reached, so a null
			// activity skips all the work and the method returns quietly.
			if (activity != null) {

				// A body that is not a JSON object throws JSONException here. The catch at the
				// bottom handles it, and nothing is written.
				JSONObject recObj = new JSONObject(result);
				// The records sit under MAIN. A response without that key throws JSONException
				// before any write.
				JSONObject inner = recObj.getJSONObject("MAIN");

				// getString turns a JSON boolean true into "true", so both the boolean and the
				// string pass this test. "True" with a capital letter does not pass, although that
				// is the form deltaSyncUat checks for in its own response.
				if (inner.getString("status").compareTo("true") == 0) {

					JSONObject mainObject = inner.getJSONObject("data");

					// getJSONArray throws for a missing key or for a value that is not an array,
					// so every section must be present, even when empty. Vehicles come first so
					// that the insurance, puc, service, note and mileage sections can resolve
					// VehicleId against rows saved just before them.
					JSONArray jsonvehicleArray = mainObject.getJSONArray("vehicle");
					for (int i = 0; i < jsonvehicleArray.length(); i++) {
						JSONObject vehicleObj = jsonvehicleArray
								.getJSONObject(i);

						// Each iteration overwrites all eight vehicle fields before the save, so
						// no value carries over from the previous vehicle. If a key is missing,
						// getString throws before the save and the whole sync ends.
						vehicleCloudId = vehicleObj.getString("Id");
						vehicleUserId = vehicleObj.getString("UserId");
						vehicleModelId = vehicleObj.getString("Model");
						vehicleRegistrationNo = vehicleObj
								.getString("RegNumber");
						vehicleCurrentReading = vehicleObj
								.getString("CurrentReading");
						vehicleMakeId = vehicleObj.getString("Make");
						// The Variant value is what the save later writes to FUEL_TYPE_ID.
						vehicleVariant = vehicleObj.getString("Variant");
						vehicleType = vehicleObj.getString("Type");
						// Reads the fields set just above. Its errors are caught inside it, so
						// this loop always moves on to the next vehicle.
						savetoVehicleDetailDb(activity);
					}

					JSONArray jsonInsuranceArray = mainObject.getJSONArray("insurance");
					for (int i = 0; i < jsonInsuranceArray.length(); i++) {
						JSONObject insuranceObj = jsonInsuranceArray.getJSONObject(i);
						// inuranceDbInsert catches its own JSON and SQL errors, but a
						// NumberFormatException from a non-numeric id or date escapes it.
						// deltaSync catches only JSONException, so such a record ends the sync and
						// the exception reaches this method's caller.
						inuranceDbInsert(activity, insuranceObj);


					}

					// pucDbInsert parses RenewDate without a "null" check, so one entry with a
					// null date ends the sync the same way.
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

					// notesDbInsert parses Date with no fallback, so a note whose date is "null"
					// also stops the remaining sections.
					JSONArray jsonoteArray = mainObject.getJSONArray("note");
					for (int i = 0; i < jsonoteArray.length(); i++) {
						JSONObject noteObj = jsonoteArray.getJSONObject(i);
						notesDbInsert(activity, noteObj);
					}

					// Mileage is handled last. Its save looks up the local vehicle id, which only
					// resolves when the vehicle has already been stored.
					JSONArray jsonmileageArray = mainObject.getJSONArray("mileage");
					for (int i = 0; i < jsonmileageArray.length(); i++) {
						JSONObject mileageObj = jsonmileageArray.getJSONObject(i);


						// The keys here are capitalised (Id, UserId, VehicleId and so on), while
						// deltaSyncUat reads mostly camel-case keys for the same data.
						mileagecloudId = mileageObj.getString("Id");
						mileageUserId = mileageObj.getString("UserId");

						mileageVehicleId = mileageObj.getString("VehicleId");
						mileageCurrentReading = mileageObj.getString("CurrentReading");


						// The server key FuelRefilled feeds mileageFuelRefiled, which the save
						// writes to FUEL_REFILLED.
						mileageFuelRefiled = mileageObj.getString("FuelRefilled");
						mileageRefuelDate = mileageObj.getString("RefuelDate");

						mileage = mileageObj.getString("Mileage");
						// The value is kept as text and is only turned into a boolean by
						// getActiveValue inside the save.
						active = mileageObj.getString("Active");

						savetoMileageDb(activity);
					}

					// lastServerUpdate must be integer text or a JSON integer, because getString
					// renders a number as its text. Otherwise Long.parseLong throws
					// NumberFormatException, which is not caught here, so the timestamp is not
					// saved and the exception reaches the caller.
					String jsonlastUpadate = mainObject.getString("lastServerUpdate");

					// These locals shadow the public static fields of the same names, and this
					// method leaves the static fields untouched.
					SharedPreferences sharedPreferences = null;
					SharedPreferences.Editor sharedPreferencesEditor = null;

					sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
					sharedPreferencesEditor = sharedPreferences.edit();
					// If KEY_USER_ID is missing the default is 0, so the timestamp then lands
					// under "lastServerUpdate0".
					int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
					// For example, user 42 with lastServerUpdate "123456" stores 123456L under
					// "lastServerUpdate42". deltaSyncUat reads and writes the same key.
					sharedPreferencesEditor.putLong("lastServerUpdate" + userId,
							Long.parseLong(jsonlastUpadate));
					// commit writes synchronously and returns whether it succeeded. That result is
					// ignored.
					sharedPreferencesEditor.commit();

					// Reached only when every section and the timestamp were handled without an
					// exception escaping.
					LoginFragment.redirect(activity);

				} else {
					// Runs when status is anything other than "true". Nothing is written and no
					// redirect follows.
					CgUtils.showLog("Constants", "No Context In Delta Sync");
				}


			}
		} catch (JSONException e) {
			// Only JSON errors are caught here. A NumberFormatException thrown by the insurance,
			// puc, service or note helpers propagates to the caller.
			e.printStackTrace();
		}

	}


	/**
	 * Asks the server for the changes since the last stored timestamp and applies them
	 * asynchronously. The method returns as soon as the task is queued, and the response is
	 * handled in onTaskComplete. toRedirect decides whether LoginFragment.redirect runs after a
	 * successful pass.
	 */
	public static void deltaSyncUat(final Context context, final boolean toRedirect) {
		// The flag is set before the request is sent, whatever the outcome of the sync.
		CgUtils.isNotificationRegisterCalled = true;

		JSONObject picObj = new JSONObject();
		// Assigns the shared static handles. The editor is created here but nothing in this method
		// writes through it.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		sharedPreferencesEditor = sharedPreferences.edit();
		int userId = sharedPreferences.getInt("KEY_USER_ID", 0);

		try {
			// Reads the per-user key written by the last sync that completed. When nothing is
			// stored yet, 0 is sent.
			picObj.put("timestamp", sharedPreferences.getLong("lastServerUpdate" + userId, 0));
			picObj.put("userId", userId);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Serialised once, for example as {"timestamp":0,"userId":42}, and handed to the task as
		// its only argument.
		String data = picObj.toString();

		// Builds the task with the delta-sync endpoint and an anonymous listener. Nothing is sent
		// until executeOnExecutor is called below.
		WebServiceTask insert = new WebServiceTask(context, "http://203.0.113.10/service/api/v1/user/deltasync", "", false, new WebServiceTask.WebServiceTaskListener<String>() {


			// Receives the raw response text. Everything below runs inside one try block, so any
			// exception, whether from JSON, number parsing or the database, stops processing at
			// that point. It is logged, and the timestamp and redirect are skipped.
			@Override
			public void onTaskComplete(String result) {

				CgUtils.showLog(Constants.TAG, "UAT Delta sync " + result);

				try {
					// Unlike in deltaSync, the records sit at the top level, with no MAIN or data
					// wrapper.
					JSONObject mainObject = new JSONObject(result);


					// Expects the text "True" with a capital T. getString renders a JSON boolean
					// as "true", which fails this test, so a boolean Success makes the callback do
					// nothing.
					if (mainObject.getString("Success").compareTo("True") == 0) {

						// The array names are capitalised here (Vehicle, Insurance, Puc, Service,
						// Note, Mileage). All six must exist, since getJSONArray throws for a
						// missing one and that ends the callback.
						JSONArray jsonvehicleArray = mainObject.getJSONArray("Vehicle");
						for (int i = 0; i < jsonvehicleArray.length(); i++) {
							JSONObject vehicleObj = jsonvehicleArray
									.getJSONObject(i);

							// The inner keys are camel case and partly renamed: modelType,
							// makeType and fuelType fill the model, make and variant fields.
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
							// If the save throws, break ends the vehicle loop, so later vehicles
							// in this response are not saved while the other sections still run.
							try {
								savetoVehicleDetailDbUat(context);
							} catch (Exception e) {
								break;
							}
						}
						// Insurance is parsed after the vehicles so that the vehicle lookup inside
						// inuranceDbInsertUat can find rows saved just above.
						JSONArray jsonInsuranceArray = mainObject.getJSONArray("Insurance");
						for (int i = 0; i < jsonInsuranceArray.length(); i++) {
							JSONObject insuranceObj = jsonInsuranceArray.getJSONObject(i);
							Constants.inuranceDbInsertUat(context, insuranceObj);


						}

						// pucDbInsertUat lets a NumberFormatException from a bad date escape, and
						// the catch-all at the bottom then ends the whole callback.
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

						// Mileage is handled after every other record kind, so its vehicle lookup
						// sees all the vehicles saved above.
						JSONArray jsonmileageArray = mainObject.getJSONArray("Mileage");
						for (int i = 0; i < jsonmileageArray.length(); i++) {
							JSONObject mileageObj = jsonmileageArray.getJSONObject(i);


							// Mileage reads "Id" with a capital I, while its other keys are camel
							// case.
							Constants.mileagecloudId = mileageObj.getString("Id");
							Constants.mileageUserId = mileageObj.getString("userId");

							Constants.mileageVehicleId = mileageObj.getString("vehicleId");
							Constants.mileageCurrentReading = mileageObj.getString("currentReading");


							Constants.mileageFuelRefiled = mileageObj.getString("fuelRefilled");
							Constants.mileageRefuelDate = mileageObj.getString("refuelDate");

							Constants.mileage = mileageObj.getString("mileage");
							// The response's own active flag, if it has one, is not read, so every
							// synced mileage entry ends up active.
							Constants.active = "1" ;

							Constants.savetoMileageDbUat(context);
						}

						// Favourites and routes are cleared before the optional sections below
						// refill them. A response without favouriteOutlets or Route therefore
						// leaves whatever the clear calls removed unrestored. These clears run
						// only if every earlier section succeeded.
						OutletTable.clearFavoriteOutletData(context);
						RouteDB.clearRoutTable(context);

                        // This section is optional. The has() check means its absence is not an
                        // error.
                        if (mainObject.has("favouriteOutlets")) {
                            JSONArray outletsJsonArray = mainObject.getJSONArray("favouriteOutlets");
                            // Starts as an empty object and is replaced by each array element
                            // inside the loop.
                            JSONObject innerObj = new JSONObject();
                            List<OutletDB> outletDBs = new ArrayList<>();
                            for (int i = 0; i < outletsJsonArray.length(); i++) {

                                // A new OutletDB is made for each entry. Fields missing from the
                                // JSON keep OutletDB's defaults.
                                OutletDB newOutlet = new OutletDB();
                                innerObj = outletsJsonArray.getJSONObject(i);
                                // getInt also accepts numeric text, so both 12 and "12" give 12.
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
                                    // getDouble likewise accepts a number or numeric text.
                                    // Anything else throws JSONException and ends the callback.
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
                                    // Rates are read as text and parsed with Float.parseFloat, so
                                    // "101.25" gives 101.25f. An empty or non-numeric rate throws
                                    // NumberFormatException, which ends the callback before this
                                    // list is inserted or the timestamp is saved.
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
                                // Every outlet from this list is marked as a favourite, whatever
                                // the JSON says.
                                newOutlet.setIsFavorite(true);

                                outletDBs.add(newOutlet);
                            }
                            // The whole list is inserted in one call after the loop, so a failure
                            // on any element leaves none of them inserted.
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

						// Routes are optional too. Each route goes through routeDbInsertUat, which
						// swallows its own errors, so a bad route is dropped without stopping the
						// sync.
						if (mainObject.has("Route")) {
							JSONArray jsorouteArray = mainObject.getJSONArray("Route");

							for (int i = 0; i < jsorouteArray.length(); i++) {
								JSONObject routeObj = jsorouteArray.getJSONObject(i);
								routeDbInsertUat(context, routeObj);
							}
						}

						// The stored timestamp comes from "Timestamp". It must be integer text or
						// a JSON integer for Long.parseLong to succeed.
						String jsonlastUpadate = mainObject.getString("Timestamp");

						// This is the same per-user key deltaSync writes, so whichever sync
						// finished last sets the timestamp the next request will send.
						SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
						SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
						int userId = sharedPreferences.getInt("KEY_USER_ID", 0);
						sharedPreferencesEditor.putLong("lastServerUpdate" + userId,
								Long.parseLong(jsonlastUpadate));
						sharedPreferencesEditor.commit();

                        // When toRedirect is false, nothing follows the timestamp write.
                        if (toRedirect) {
                            LoginFragment.redirect(context);
                        }


					}
				} catch (Exception e) {


					// Only the exception text is logged. Earlier writes stay in place and the
					// timestamp is not advanced, so the next request sends the old timestamp
					// again.
					CgUtils.showLog(Constants.TAG, "Error outer" + e.toString());
				}


			}

		});
		// THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks rather than queue
		// behind them as execute() would. The call returns at once, and data is the task's only
		// parameter.
		insert.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				data);


	}

	/**
	 * Builds one RouteDB from a server route and stores it through RouteDB.insertRoute. Every
	 * exception, from a missing key to a non-numeric date, is swallowed, so such a route is simply
	 * not stored.
	 */
	private static void routeDbInsertUat(Context context, JSONObject routeObj) {
		CgUtils.showLog(Constants.TAG ,"routeDbInsertUat");
		RouteDB routeDB = new RouteDB();
		try {
			// getInt accepts a JSON number or numeric text for the id.
			routeDB.setCloudId(routeObj.getInt("id"));
			routeDB.setName(routeObj.getString("title"));
			// The route came from the server, so it is marked as synced and active.
			routeDB.setIsSync(true);
			routeDB.setDescription(routeObj.getString("description"));
			routeDB.setSource(routeObj.getString("source"));
			routeDB.setDestination(routeObj.getString("destination"));
			// endDate becomes the to-date and startDate the from-date. Both are read as text and
			// parsed with Long.parseLong, so a JSON integer works but "null" throws.
			routeDB.setToDate(Long.parseLong(routeObj.getString("endDate")));
			routeDB.setFromDate(Long.parseLong(routeObj.getString("startDate")));
			routeDB.setIsActive(true);
			// Within one sync, duplicates are kept out only by the route clear that deltaSyncUat
			// runs before the routes are inserted.
			RouteDB.insertRoute(context, routeDB);
		} catch (Exception e) {
		}


	}

	/**
	 * Maps a server vehicle id to a local row id. It opens its own DatabaseHelper, queries WHERE
	 * CLOUD_ID IN (cloudId), and returns the ID of the last row the query returns, or 0 when
	 * nothing matches or the query fails. For example, rows (ID 3, CLOUD_ID 41) and (ID 9,
	 * CLOUD_ID 41) give whichever of the two comes back last, while cloudId 77 with no row gives
	 * 0.
	 */
	public static int gettableVahicleIdAccVehicleCloudID(Context activity,
			int cloudId) {

		int id = 0;
		// A new helper is made on every call and closed in finally. The upsert methods call this
		// once or twice per record.
		DatabaseHelper helper = new DatabaseHelper(activity);
		try {

			RuntimeExceptionDao<VehicleDetailDB, String> simpleDao = helper
					.getVehicleDataDao();
			QueryBuilder<VehicleDetailDB, String> queryBuilder = simpleDao
					.queryBuilder();
			Where<VehicleDetailDB, String> where = queryBuilder.where();
			where.in("CLOUD_ID", cloudId);
			// query() declares SQLException. If it is thrown, the exception is printed and 0 is
			// returned.
			List<VehicleDetailDB> list = queryBuilder.query();

			// id is overwritten on each pass, so when several rows match, the last one wins.
			for (int i = 0; i < list.size(); i++) {
				id = list.get(i).getId();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// Runs whether the query succeeded or failed.
			helper.close();
		}

		return id;

	}

	/**
	 * The reverse lookup. The parameter named cloudId is compared with the ID column, and the
	 * CLOUD_ID of the last matching row is returned, or 0 if there is none. For example, local ID
	 * 9 stored with CLOUD_ID 41 gives 41. Unlike the forward lookup, it takes an Activity rather
	 * than any Context.
	 */
	public static int gettableVahicleIdAccVehicleLocalID(Activity activity,
													int cloudId) {

		int id = 0;
		DatabaseHelper helper = new DatabaseHelper(activity);
		try {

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
		} finally {
			helper.close();
		}

		return id;

	}

    /**
     * Updates the vehicle row whose CLOUD_ID equals vehicleCloudId, or inserts a new row when none
     * matched. The numeric type code is stored as a label.
     */
    private static void savetoVehicleDetailDb(Context activity) {
        // The flag is cleared first because it is shared across calls. A true left over from the
        // previous vehicle would otherwise skip this vehicle's insert.
        updateVehicle = false;
        CgUtils.showLog(TAG, "savetoVehicleDetailDb");

        // Only CLOUD_ID is fetched, so the returned objects are read for their cloud id alone.
        String[] relevantColumns = {"CLOUD_ID"};
        try {
            // The DAO comes from CgUtils.getHelper, not from a helper opened and closed in this
            // method.
            RuntimeExceptionDao<VehicleDetailDB,String> VehicleDetailDao= CgUtils.getHelper(activity)
                    .getVehicleDataDao();
            QueryBuilder<VehicleDetailDB, String> qb = VehicleDetailDao.queryBuilder();
            qb.selectColumns(relevantColumns);
            List<VehicleDetailDB> resultOfVehicleDetail=qb.query();
            int sizeOf=resultOfVehicleDetail.size();
            // Filled as the loop goes, but each slot is only read once, at the same index, for the
            // comparison right after.
            Integer[] arrayOfCloudId = new Integer[sizeOf];
            if(sizeOf>0){
                CgUtils.showLog("INSIDE", "size");
                for(int i = 0; i < sizeOf; i++){

                    VehicleDetailDB VehicleDetailDBObject = resultOfVehicleDetail.get(i);
                    arrayOfCloudId[i] = VehicleDetailDBObject.getCloud_id();
                    try {
                        // The comparison is numeric after unboxing. A vehicleCloudId that is not
                        // an integer throws here for every row, and each throw is caught and
                        // logged. The insert below then fails on the same parse.
                        if(arrayOfCloudId[i] == Integer.parseInt(vehicleCloudId)){
                            UpdateBuilder<VehicleDetailDB,String> updateBuilder=VehicleDetailDao.updateBuilder();
                            // The update covers every row with this CLOUD_ID. With duplicate rows,
                            // it runs once per matching row in the loop.
                            Where<VehicleDetailDB,String> where=updateBuilder.where();
                            where.eq("CLOUD_ID",Integer.parseInt(vehicleCloudId));

                            updateBuilder.updateColumnValue("MODEL_ID", vehicleModelId);
                            updateBuilder.updateColumnValue("REGISTRAION_NO", vehicleRegistrationNo);
                            // The text "null" becomes a reading of 0. A null field throws instead
                            // and is caught per row.
                            if (!vehicleCurrentReading.equals("null")) {
                                updateBuilder.updateColumnValue("CURRENT_READING", Float.parseFloat(vehicleCurrentReading));
                            } else {
                                updateBuilder.updateColumnValue("CURRENT_READING", 0);
                            }
                            // Only "2" and "4" are mapped; any other code leaves VEHICLE_TYPE_ID
                            // as it was. USER_ID and ACTIVE are never changed on update.
                            if (vehicleType.equals("2")) {
                                updateBuilder.updateColumnValue("VEHICLE_TYPE_ID", "Two Wheeler");
                            } else if (vehicleType.equals("4")) {
                                updateBuilder.updateColumnValue("VEHICLE_TYPE_ID", "Four Wheeler");
                            }

                            updateBuilder.updateColumnValue("MAKE_ID", vehicleMakeId);
                            updateBuilder.updateColumnValue("FUEL_TYPE_ID", vehicleVariant);
                            // SYNC_STATUS is set to true on every update that comes from the
                            // server.
                            updateBuilder.updateColumnValue("SYNC_STATUS", true);
                            updateBuilder.update();
                            // Set only after update() returns. If an exception is caught first,
                            // the flag stays false and the insert path below still runs.
                            updateVehicle = true;
                        }
                    }catch (Exception e) {
                        CgUtils.showLog(TAG, "Error " +  e.toString());
                    }
                }


            }if(!updateVehicle) {
                // Insert path. It runs when no row matched, including on an empty table. Any parse
                // failure here jumps to the outer catch, and nothing is written.
                CgUtils.showLog("INSIDE", "update");
                VehicleDetailDB vehicleDetailDb = new VehicleDetailDB();
                // The parsed server id becomes the new row's CLOUD_ID, which is the value later
                // lookups and later syncs match on.
                vehicleDetailDb.setCloud_id(Integer.parseInt(vehicleCloudId));
                CgUtils.showLog("ID", "" + Integer.parseInt(vehicleCloudId));
                // vehicleUserId must be integer text here, even though the update path never
                // writes USER_ID.
                vehicleDetailDb.setUser_id(Integer.parseInt(vehicleUserId));
                if (!vehicleCurrentReading.equals("null")) {
                    vehicleDetailDb.setCurrentReading(Float.parseFloat(vehicleCurrentReading));
                } else {
                    vehicleDetailDb.setCurrentReading(0);
                }
                vehicleDetailDb.setModel_id(vehicleModelId);
                vehicleDetailDb.setRegistration_no(vehicleRegistrationNo);
                // Here an unmapped type code leaves the vehicle type unset on the new row.
                if (vehicleType.equals("2")) {
                    vehicleDetailDb.setVehicle_type_id("Two Wheeler");
                } else if (vehicleType.equals("4")) {
                    vehicleDetailDb.setVehicle_type_id("Four Wheeler");
                }

                vehicleDetailDb.setMake_id(vehicleMakeId);
                vehicleDetailDb.setFuel_type_id(vehicleVariant);
                // New vehicles always start active and marked as synced.
                vehicleDetailDb.setActive(true);
                vehicleDetailDb.setSyncStatus(true);

                try {
                    RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao = CgUtils.getHelper(activity).getVehicleDataDao();
                    // create goes through RuntimeExceptionDao, so a failure arrives as a
                    // RuntimeException and is caught right here.
                    vehicleInfoDao.create(vehicleDetailDb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateVehicle=false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same upsert as savetoVehicleDetailDb, except that vehicleType is stored as the raw code and
     * per-row errors are dropped without logging.
     */
    private static void savetoVehicleDetailDbUat(Context activity) {
        // Reset for each call, for the same reason as in savetoVehicleDetailDb.
        updateVehicle = false;
        CgUtils.showLog(TAG, "savetoVehicleDetailDbUat");

        String[] relevantColumns = {"CLOUD_ID"};
        try {
            RuntimeExceptionDao<VehicleDetailDB,String> VehicleDetailDao= CgUtils.getHelper(activity)
                    .getVehicleDataDao();
            QueryBuilder<VehicleDetailDB, String> qb = VehicleDetailDao.queryBuilder();
            qb.selectColumns(relevantColumns);
            // Only CLOUD_ID is loaded for each vehicle row, just enough to look for a match.
            List<VehicleDetailDB> resultOfVehicleDetail=qb.query();
            int sizeOf=resultOfVehicleDetail.size();
            Integer[] arrayOfCloudId = new Integer[sizeOf];
            if(sizeOf>0){
                CgUtils.showLog("INSIDE", "size");
                for(int i = 0; i < sizeOf; i++){

                    VehicleDetailDB VehicleDetailDBObject = resultOfVehicleDetail.get(i);
                    arrayOfCloudId[i] = VehicleDetailDBObject.getCloud_id();
                    try {
                        if(arrayOfCloudId[i] == Integer.parseInt(vehicleCloudId)){
                        UpdateBuilder<VehicleDetailDB,String> updateBuilder=VehicleDetailDao.updateBuilder();
                        Where<VehicleDetailDB,String> where=updateBuilder.where();
                        where.eq("CLOUD_ID",Integer.parseInt(vehicleCloudId));

                        updateBuilder.updateColumnValue("MODEL_ID", vehicleModelId);
                        updateBuilder.updateColumnValue("REGISTRAION_NO", vehicleRegistrationNo);
                        if (!vehicleCurrentReading.equals("null")) {
                            updateBuilder.updateColumnValue("CURRENT_READING", Float.parseFloat(vehicleCurrentReading));
                        } else {
                            updateBuilder.updateColumnValue("CURRENT_READING", 0);
                        }
                        // The raw vehicleType text is stored here, with no label mapping.
                        updateBuilder.updateColumnValue("VEHICLE_TYPE_ID", vehicleType);
                        updateBuilder.updateColumnValue("MAKE_ID", vehicleMakeId);
                        updateBuilder.updateColumnValue("FUEL_TYPE_ID", vehicleVariant);
                        updateBuilder.updateColumnValue("SYNC_STATUS", true);
                        // One update runs for each matching row. If several rows share the
                        // CLOUD_ID, the same statement runs once per row.
                        updateBuilder.update();
                        updateVehicle = true;
                    }
                    }catch (Exception e){
                    }
                }


            }if(!updateVehicle) {
                CgUtils.showLog("INSIDE", "update");
                VehicleDetailDB vehicleDetailDb = new VehicleDetailDB();
                // On the insert path, any parse failure reaches the outer catch, which prints it,
                // and the vehicle is not stored.
                vehicleDetailDb.setCloud_id(Integer.parseInt(vehicleCloudId));
                CgUtils.showLog("ID", "" + Integer.parseInt(vehicleCloudId));
                vehicleDetailDb.setUser_id(Integer.parseInt(vehicleUserId));
                if (!vehicleCurrentReading.equals("null")) {
                    vehicleDetailDb.setCurrentReading(Float.parseFloat(vehicleCurrentReading));
                } else {
                    vehicleDetailDb.setCurrentReading(0);
                }
                vehicleDetailDb.setModel_id(vehicleModelId);
                vehicleDetailDb.setRegistration_no(vehicleRegistrationNo);
                vehicleDetailDb.setVehicle_type_id(vehicleType);
                vehicleDetailDb.setMake_id(vehicleMakeId);
                vehicleDetailDb.setFuel_type_id(vehicleVariant);
                vehicleDetailDb.setActive(true);
                vehicleDetailDb.setSyncStatus(true);

                try {
                    RuntimeExceptionDao<VehicleDetailDB, String> vehicleInfoDao = CgUtils.getHelper(activity).getVehicleDataDao();
                    vehicleInfoDao.create(vehicleDetailDb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateVehicle=false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Maps "1" to true and "0" to false. Any other text, including "null", gives true, and a null
     * argument throws NullPointerException.
     */
    public static boolean getActiveValue(String active) {
        boolean activeValue = true;
        if(active.equals("1")) {
            activeValue = true;
        } else if (active.equals("0")) {
            // Only the exact text "0" gives false. "0.0", " 0" and "false" all give true.
            activeValue = false;
        }
        return activeValue;
    }

    /**
     * Upserts the mileage entry by CLOUD_ID. The loop has no inner try, so any exception in it
     * leaves through the outer catch and the insert is skipped.
     */
    private static void savetoMileageDb(Context activity) {
        // Reset on entry, because the flag is shared just as updateVehicle is.
        updateMileage = false;

        String[] relevantColumns = {"CLOUD_ID"};
        try {
            RuntimeExceptionDao<MilageDB,String> mileageDao= CgUtils.getHelper(activity)
                    .getMilageDataDao();
            QueryBuilder<MilageDB, String> qb = mileageDao.queryBuilder();
            qb.selectColumns(relevantColumns);
            // The CLOUD_ID of every mileage row is loaded to find the one equal to mileagecloudId.
            List<MilageDB> resultOfMileage=qb.query();
            int sizeOf=resultOfMileage.size();
            Integer[] arrayOfCloudId = new Integer[sizeOf];
            if(sizeOf>0){
                CgUtils.showLog("INSIDE", "size");
                for(int i = 0; i < sizeOf; i++){

                    MilageDB mileageDBObject = resultOfMileage.get(i);
                    arrayOfCloudId[i] = mileageDBObject.getCloudId();
                    // A mileagecloudId that is not an integer throws here and ends the whole
                    // method.
                    if(arrayOfCloudId[i] == Integer.parseInt(mileagecloudId)){
                        UpdateBuilder<MilageDB,String> updateBuilder=mileageDao.updateBuilder();
                        Where<MilageDB,String> where=updateBuilder.where();
                        where.eq("CLOUD_ID",Integer.parseInt(mileagecloudId));
                        // VEHICLE_ID receives the value returned by
                        // gettableVahicleIdAccVehicleCloudID for the server's vehicle id, not the
                        // server id itself.
                        updateBuilder.updateColumnValue("VEHICLE_ID", gettableVahicleIdAccVehicleCloudID(activity, Integer.parseInt(mileageVehicleId)));
                        // As on insert, a "null" reading, fuel, average or date is stored as 0.
                        updateBuilder.updateColumnValue("CURRENT_READING", mileageCurrentReading.equals("null") ? 0f : Float.parseFloat(mileageCurrentReading));
                        updateBuilder.updateColumnValue("FUEL_REFILLED", mileageFuelRefiled.equals("null") ? 0f : Float.parseFloat(mileageFuelRefiled));
                        updateBuilder.updateColumnValue("AVERAGE_CALCULATED", mileage.equals("null") ? 0f : Float.parseFloat(mileage));
                        updateBuilder.updateColumnValue("DATE_OF_RECORDING", mileageRefuelDate.equals("null") ? 0L : Long.parseLong(mileageRefuelDate));
                        updateBuilder.updateColumnValue("SYNC_STATUS", true);
                        // Uses the shared active field, which holds the server's Active text under
                        // deltaSync and "1" under deltaSyncUat.
                        updateBuilder.updateColumnValue("ACTIVE", getActiveValue(active));
                        updateBuilder.update();
                        updateMileage = true;
                    }
                }


            }if(!updateMileage) {
                CgUtils.showLog("INSIDE", "update");
                MilageDB milageDb = new MilageDB();
                // On the insert path, the cloud, user and vehicle ids must be integer text.
                // Otherwise the outer catch ends the method with nothing stored.
                milageDb.setCloudId(Integer.parseInt(mileagecloudId));
                CgUtils.showLog("ID", "" + Integer.parseInt(mileagecloudId));
                milageDb.setUserID(Integer.parseInt(mileageUserId));
                // The local vehicle id is looked up at insert time. If the vehicle has not been
                // saved yet, the entry keeps VEHICLE_ID 0.
                milageDb.setVehicleId(gettableVahicleIdAccVehicleCloudID(activity,Integer.parseInt(mileageVehicleId)));
                // On insert, each numeric field given as "null" is stored as 0.
                if (!mileageCurrentReading.equals("null")) {
                    // Logs the raw reading text before it is parsed.
                    CgUtils.showLog("currentReading", mileageCurrentReading);
                    milageDb.setCurrentReading(Float.parseFloat(mileageCurrentReading));
                } else {
                    milageDb.setCurrentReading(0);
                }
                if (!mileageFuelRefiled.equals("null")) {
                    milageDb.setFuelRefilled(Float.parseFloat(mileageFuelRefiled));
                } else {
                    milageDb.setFuelRefilled(0);
                }

                if (!mileageRefuelDate.equals("null")) {
                    // The date text is stored as parsed, so "123456" becomes 123456L with no
                    // conversion.
                    milageDb.setDate(Long.parseLong(mileageRefuelDate));
                } else {
                    milageDb.setDate(0);
                }
                if(!mileage.equals("null")) {
                    milageDb.setAverageCalculated(Float.parseFloat(mileage));
                } else {
                    milageDb.setAverageCalculated(0);
                }
                milageDb.setActive(getActiveValue(active));
                // The entry came from the server, so it is marked as synced.
                milageDb.setSyncStatus(true);
                try {
                    RuntimeExceptionDao<MilageDB, String> milageInfoDao = CgUtils.getHelper(activity).getMilageDataDao();
                    // A failed create is printed and swallowed, so the caller never learns of it.
                    milageInfoDao.create(milageDb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateMileage=false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same steps as savetoMileageDb.
     */
    private static void savetoMileageDbUat(Context activity) {
        // Called only from deltaSyncUat, where active is always "1", so ACTIVE ends up true on
        // both the update and the insert path.
        updateMileage = false;

        String[] relevantColumns = {"CLOUD_ID"};
        try {
            RuntimeExceptionDao<MilageDB,String> mileageDao= CgUtils.getHelper(activity)
                    .getMilageDataDao();
            QueryBuilder<MilageDB, String> qb = mileageDao.queryBuilder();
            qb.selectColumns(relevantColumns);
            List<MilageDB> resultOfMileage=qb.query();
            int sizeOf=resultOfMileage.size();
            Integer[] arrayOfCloudId = new Integer[sizeOf];
            if(sizeOf>0){
                CgUtils.showLog("INSIDE", "size");
                for(int i = 0; i < sizeOf; i++){

                    MilageDB mileageDBObject = resultOfMileage.get(i);
                    arrayOfCloudId[i] = mileageDBObject.getCloudId();
                    if(arrayOfCloudId[i] == Integer.parseInt(mileagecloudId)){
                        UpdateBuilder<MilageDB,String> updateBuilder=mileageDao.updateBuilder();
                        Where<MilageDB,String> where=updateBuilder.where();
                        where.eq("CLOUD_ID",Integer.parseInt(mileagecloudId));
                        // The server's vehicleId is turned into a local row id before it is
                        // stored, just as in savetoMileageDb.
                        updateBuilder.updateColumnValue("VEHICLE_ID", gettableVahicleIdAccVehicleCloudID(activity, Integer.parseInt(mileageVehicleId)));
                        updateBuilder.updateColumnValue("CURRENT_READING", mileageCurrentReading.equals("null") ? 0f : Float.parseFloat(mileageCurrentReading));
                        updateBuilder.updateColumnValue("FUEL_REFILLED", mileageFuelRefiled.equals("null") ? 0f : Float.parseFloat(mileageFuelRefiled));
                        updateBuilder.updateColumnValue("AVERAGE_CALCULATED", mileage.equals("null") ? 0f : Float.parseFloat(mileage));
                        updateBuilder.updateColumnValue("DATE_OF_RECORDING", mileageRefuelDate.equals("null") ? 0L : Long.parseLong(mileageRefuelDate));
                        updateBuilder.updateColumnValue("SYNC_STATUS", true);
                        updateBuilder.updateColumnValue("ACTIVE", getActiveValue(active));
                        updateBuilder.update();
                        updateMileage = true;
                    }
                }


            }if(!updateMileage) {
                CgUtils.showLog("INSIDE", "update");
                MilageDB milageDb = new MilageDB();
                milageDb.setCloudId(Integer.parseInt(mileagecloudId));
                CgUtils.showLog("ID", "" + Integer.parseInt(mileagecloudId));
                milageDb.setUserID(Integer.parseInt(mileageUserId));
                milageDb.setVehicleId(gettableVahicleIdAccVehicleCloudID(activity,Integer.parseInt(mileageVehicleId)));
                if (!mileageCurrentReading.equals("null")) {
                    CgUtils.showLog("currentReading", mileageCurrentReading);
                    milageDb.setCurrentReading(Float.parseFloat(mileageCurrentReading));
                } else {
                    milageDb.setCurrentReading(0);
                }
                if (!mileageFuelRefiled.equals("null")) {
                    milageDb.setFuelRefilled(Float.parseFloat(mileageFuelRefiled));
                } else {
                    milageDb.setFuelRefilled(0);
                }

                if (!mileageRefuelDate.equals("null")) {
                    milageDb.setDate(Long.parseLong(mileageRefuelDate));
                } else {
                    milageDb.setDate(0);
                }
                if(!mileage.equals("null")) {
                    milageDb.setAverageCalculated(Float.parseFloat(mileage));
                } else {
                    milageDb.setAverageCalculated(0);
                }
                milageDb.setActive(getActiveValue(active));
                milageDb.setSyncStatus(true);
                try {
                    RuntimeExceptionDao<MilageDB, String> milageInfoDao = CgUtils.getHelper(activity).getMilageDataDao();
                    milageInfoDao.create(milageDb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateMileage=false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Upserts one insurance record from server JSON, matched on CLOUD_ID. The update flag is local
     * here, so each call decides afresh between update and insert.
     */
    public static void inuranceDbInsert(Context ctx, JSONObject jsonInsurance) {
        try {
            // getString throws JSONException for a missing key. That is caught below, and nothing
            // is written.
            String id = jsonInsurance.getString("Id");
            String user_id = jsonInsurance.getString("UserId");
            String vehicle_id = jsonInsurance.getString("VehicleId");
            String expiry_date = jsonInsurance.getString("ExpiryDate");
            String renew_date = jsonInsurance.getString("RenewDate");

            // This local shadows the static active field, so only this record's value is used.
            String active = jsonInsurance.getString("Active");
            boolean update = false;
            // The helper is fetched once here for the query and again for the insert below. Both
            // times the insurance DAO is used.
            RuntimeExceptionDao<InsuranceDB, String> insuranceInfoDao = CgUtils.getHelper(ctx).getInsuranceDataDao();
            QueryBuilder<InsuranceDB, String> queryBuilder = insuranceInfoDao.queryBuilder();
            // Loads every insurance row with all its columns just to compare cloud ids.
            List<InsuranceDB> insurancedbList = queryBuilder.query();
            // A non-integer Id throws NumberFormatException. Neither catch below handles it, so it
            // reaches the caller.
            int cloudId = Integer.parseInt(id);

            if (insurancedbList.size() > 0) {
                for (int i = 0; i < insurancedbList.size(); i++) {
                    // Compared as an int. Every local row that carries the incoming id triggers an
                    // update.
                    int insuranceCloudId = insurancedbList.get(i).getCloudId();

                    if (insuranceCloudId == cloudId) {
                        UpdateBuilder<InsuranceDB, String> updateBuilder = insuranceInfoDao.updateBuilder();
                        Where<InsuranceDB, String> where = updateBuilder.where();
                        where.eq("CLOUD_ID", cloudId);
                        // The local vehicle row is looked up for every matching row, and each
                        // lookup opens and closes a helper.
                        updateBuilder.updateColumnValue("VEHICLE_ID", gettableVahicleIdAccVehicleCloudID(ctx,Integer.parseInt(vehicle_id)));
                        updateBuilder.updateColumnValue("USER_ID", Integer.parseInt(user_id));
                        // There is no "null" check here. A "null" expiry or renew date on update
                        // throws NumberFormatException out to the caller.
                        updateBuilder.updateColumnValue("EXPIRY_DATE", Long.parseLong(expiry_date));
                        updateBuilder.updateColumnValue("RENEW_DATE", Long.parseLong(renew_date));
                        // Rows written from the server are marked as synced.
                        updateBuilder.updateColumnValue("SYNC_STATUS", true);

                        // Each record's own Active text decides ACTIVE, so "0" sets it to false.
                        updateBuilder.updateColumnValue("ACTIVE", getActiveValue(active));
                        updateBuilder.update();
                        update = true;
                    }
                }
            }

            if (!update) {
                InsuranceDB insuranceDetailDb = new InsuranceDB();
                // The new row takes the server id as its cloud id, so the next sync of the same id
                // goes down the update path.
                insuranceDetailDb.setCloudId(cloudId);
                insuranceDetailDb.setUser_id(Integer.parseInt(user_id));
                insuranceDetailDb.setVehicle_id(gettableVahicleIdAccVehicleCloudID(ctx,Integer.parseInt(vehicle_id)));
                // The expiry date has no "null" fallback on insert either; only the renew date
                // falls back to 0.
                insuranceDetailDb.setExpiryDate(Long.parseLong(expiry_date));
                if(renew_date.equals("null")) {
                    insuranceDetailDb.setRenewalDate(0);
                } else {
                    insuranceDetailDb.setRenewalDate(Long.parseLong(renew_date));
                }

                // Status is set to true only when a row is created. Updates leave the stored
                // status as it is.
                insuranceDetailDb.setStatus(true);

                insuranceDetailDb.setActive(getActiveValue(active));
                insuranceDetailDb.setSyncStatus(true);
                try {
                    RuntimeExceptionDao<InsuranceDB, String> insuranceDao = CgUtils.getHelper(ctx).getInsuranceDataDao();
                    insuranceDao.create(insuranceDetailDb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (JSONException e) {
            // JSON errors occur before any write, so the tables are left untouched.
            e.printStackTrace();
        }  catch (SQLException e) {
            // Thrown by query() or update(). If this happens partway through the loop, earlier
            // update calls stay applied.
            e.printStackTrace();
        }
    }

	// Updates the local insurance row with the same cloud id, or inserts a new one
	public static void inuranceDbInsertUat(Context ctx,
			JSONObject jsonInsurance) {
		try {
			boolean updateInsurance = false;
			String id = jsonInsurance.getString("Id");
			String userId = jsonInsurance.getString("userId");
			String vehicleId = jsonInsurance.getString("vehicleId");
			String expiryDate = jsonInsurance.getString("ExpirDate");
			String renewDate = jsonInsurance.getString("renewDate");

			RuntimeExceptionDao<InsuranceDB, String> insuranceInfoDao = CgUtils
					.getHelper(ctx).getInsuranceDataDao();
			QueryBuilder<InsuranceDB, String> queryBuilder = insuranceInfoDao
					.queryBuilder();
			// The whole table is loaded and scanned. Every local row with the same cloud id
			// triggers an update, and any match at all suppresses the insert below.
			List<InsuranceDB> insurancedbList = queryBuilder.query();
			// This is parsed after the query, so a non-numeric Id fails only after the table has
			// been loaded. The NumberFormatException is not caught here and reaches the caller.
			int cloudId = Integer.parseInt(id);
			if (insurancedbList.size() > 0) {
				for (int i = 0; i < insurancedbList.size(); i++) {
					int insuranceCloudId = insurancedbList.get(i)
							.getCloudId();

					if (insuranceCloudId == cloudId) {
						UpdateBuilder<InsuranceDB, String> updateBuilder = insuranceInfoDao
								.updateBuilder();
						updateBuilder.where();
						// The update is bounded by CLOUD_ID, so one statement rewrites every row
						// sharing this cloud id, not only the row at index i.
						updateBuilder.where().eq("CLOUD_ID",
								cloudId);
						// The cloud vehicle id is passed through
						// gettableVahicleIdAccVehicleCloudID before storing, on both the update
						// and insert paths.
						updateBuilder.updateColumnValue(
								"VEHICLE_ID",
								gettableVahicleIdAccVehicleCloudID(ctx,
										Integer.parseInt(vehicleId)));
						updateBuilder.updateColumnValue("USER_ID",
								Integer.parseInt(userId));
						updateBuilder.updateColumnValue(
								"EXPIRY_DATE",
								Long.parseLong(expiryDate));
						// A renew date that arrives as the text "null" is stored as 0. The expiry
						// date has no such guard and must be numeric.
						updateBuilder.updateColumnValue(
								"RENEW_DATE",
								renewDate.equals("null") ? 0L : Long.parseLong(renewDate));
						// Rows written from the JSON are always marked synced, whether updated or
						// newly created.
						updateBuilder.updateColumnValue(
								"SYNC_STATUS", true);
						// This variant ignores any active flag in the JSON and always passes "1".
						updateBuilder
								.updateColumnValue("ACTIVE",
										getActiveValue("1"));
						// One update statement runs for each matching local row.
						updateBuilder.update();
						updateInsurance = true;
					}
				}
			}
			if (updateInsurance == false) {
				InsuranceDB insuranceDetailDb = new InsuranceDB();
				insuranceDetailDb.setCloudId(cloudId);
				insuranceDetailDb.setUser_id(Integer.parseInt(userId));
				insuranceDetailDb.setVehicle_id(gettableVahicleIdAccVehicleCloudID(
						ctx, Integer.parseInt(vehicleId)));
				insuranceDetailDb.setExpiryDate(Long.parseLong(expiryDate));
				if (renewDate.equals("null")) {
					// Long.parseLong("0") is simply 0L, the same fallback the update path writes.
					insuranceDetailDb.setRenewalDate(Long.parseLong("0"));
				} else {
					insuranceDetailDb.setRenewalDate(Long.parseLong(renewDate));
				}
				// Status is set only when the row is created. The update path leaves it untouched.
				insuranceDetailDb.setStatus(true);
				// The literal "1" maps to true, so every created row is active.
				insuranceDetailDb.setActive(getActiveValue("1"));
				insuranceDetailDb.setSyncStatus(true);

				// A failed create is printed and swallowed, so the caller cannot tell whether the
				// row was stored.
				try {
					RuntimeExceptionDao<InsuranceDB, String> insuranceDao = CgUtils
							.getHelper(ctx).getInsuranceDataDao();

					insuranceDao.create(insuranceDetailDb);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (JSONException e) {
			// A missing key ends in JSONException and a builder failure in SQLException. Both are
			// printed and the record is dropped without rethrowing.
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}
	/**
	 * Upserts a note from JSON with capitalised keys (Id, UserId, VehicleId, Date, Message,
	 * Active). The Active value from the JSON is applied on both paths.
	 */
	public static void notesDbInsert(Context ctx,
			JSONObject jsonInsurance) {
		try {
			boolean updatenotes = false;
			String id = jsonInsurance.getString("Id");
			String userId = jsonInsurance.getString("UserId");
			String vehicleId = jsonInsurance.getString("VehicleId");
			// The note's date text is held in expiryDate and written to DATE. It must be integer
			// text, because Long.parseLong has no "null" fallback here and its
			// NumberFormatException escapes to the caller.
			String expiryDate = jsonInsurance.getString("Date");
			String message = jsonInsurance.getString("Message");
			// This local shadows the static field active.
			String active = jsonInsurance.getString("Active");
			RuntimeExceptionDao<NotesDB, String> notesInfoDao = CgUtils
					.getHelper(ctx).getNotesDao();
			QueryBuilder<NotesDB, String> queryBuilder = notesInfoDao
					.queryBuilder();
			// Every note row is loaded in order to compare cloud ids.
			List<NotesDB> notesList = queryBuilder.query();
			// A non-integer Id throws NumberFormatException out of the method, after the table has
			// already been read.
			int cloudId = Integer.parseInt(id);
			if (notesList.size() > 0) {
				for (int i = 0; i < notesList.size(); i++) {

					int insuranceCloudId = notesList.get(i).getCloudId();

					if (insuranceCloudId == cloudId) {
						UpdateBuilder<NotesDB, String> updateBuilder = notesInfoDao
								.updateBuilder();
						updateBuilder.where();
						updateBuilder.where().eq("CLOUD_ID", cloudId);
						updateBuilder.updateColumnValue(
								"VEHICLE_ID",
								gettableVahicleIdAccVehicleCloudID(ctx,
										Integer.parseInt(vehicleId)));
						updateBuilder.updateColumnValue("USER_ID",
								Integer.parseInt(userId));
						updateBuilder.updateColumnValue("DATE",
								Long.parseLong(expiryDate));
						// The update writes the message as received, so the text "null" is stored
						// literally. Only a newly created row maps it to an empty note.
						updateBuilder.updateColumnValue("NOTES",
								message);
						updateBuilder.updateColumnValue(
								"SYNC_STATUS", true);
						updateBuilder
								.updateColumnValue("ACTIVE",
										getActiveValue(active));
						updateBuilder.update();
						updatenotes = true;
					}
				}
			}
			if (updatenotes == false) {
				NotesDB notesDetailDb = new NotesDB();
				notesDetailDb.setCloudId(cloudId);
				notesDetailDb.setUser_id(Integer.parseInt(userId));
				notesDetailDb.setVehicle_id(gettableVahicleIdAccVehicleCloudID(
						ctx, Integer.parseInt(vehicleId)));
				// The same unguarded date parse as on the update path, so "null" throws before
				// create is reached.
				notesDetailDb.setDate(Long.parseLong(expiryDate));
				// Only the exact text "null" becomes an empty note. An empty JSON string is stored
				// as "" anyway.
				if (message.equals("null")) {
					notesDetailDb.setNotes("");
				} else {
					notesDetailDb.setNotes(message);
				}
				// Applies the record's own Active flag, so "0" stores an inactive note.
				notesDetailDb.setActive(getActiveValue(active));
				notesDetailDb.setSyncStatus(true);

				try {
					RuntimeExceptionDao<NotesDB, String> notesDao = CgUtils
							.getHelper(ctx).getNotesDao();

					// If create fails, the error is printed and the note is simply missing. No
					// exception leaves the method.
					notesDao.create(notesDetailDb);
				} catch (Exception e) {
					// A failed create is printed and swallowed, so no exception reaches the
					// caller.
					e.printStackTrace();
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}
	/**
	 * This is the same upsert as notesDbInsert but reads lower-case keys (id, userId, vehicleId,
	 * message), with "Date" still capitalised. It always passes "1" as the active value.
	 */
	public static void notesDbInsertUat(Context ctx,
			JSONObject jsonInsurance) {
		try {
			boolean updatenotes = false;
			// If any of the expected key spellings is absent, JSONException is thrown, caught
			// below, and the note is skipped without a write.
			String id = jsonInsurance.getString("id");
			String userId = jsonInsurance.getString("userId");
			String vehicleId = jsonInsurance.getString("vehicleId");
			String expiryDate = jsonInsurance.getString("Date");
			String message = jsonInsurance.getString("message");

			RuntimeExceptionDao<NotesDB, String> notesInfoDao = CgUtils
					.getHelper(ctx).getNotesDao();
			QueryBuilder<NotesDB, String> queryBuilder = notesInfoDao
					.queryBuilder();
			List<NotesDB> notesList = queryBuilder.query();
			int cloudId = Integer.parseInt(id);
			if (notesList.size() > 0) {
				for (int i = 0; i < notesList.size(); i++) {

					int insuranceCloudId = notesList.get(i).getCloudId();

					if (insuranceCloudId == cloudId) {
						UpdateBuilder<NotesDB, String> updateBuilder = notesInfoDao
								.updateBuilder();
						updateBuilder.where();
						updateBuilder.where().eq("CLOUD_ID", cloudId);
						updateBuilder.updateColumnValue(
								"VEHICLE_ID",
								gettableVahicleIdAccVehicleCloudID(ctx,
										Integer.parseInt(vehicleId)));
						updateBuilder.updateColumnValue("USER_ID",
								Integer.parseInt(userId));
						updateBuilder.updateColumnValue("DATE",
								Long.parseLong(expiryDate));
						// As in notesDbInsert, the update stores the text "null" as is, while the
						// insert path replaces it with an empty note.
						updateBuilder.updateColumnValue("NOTES",
								message);
						updateBuilder.updateColumnValue(
								"SYNC_STATUS", true);
						updateBuilder
								.updateColumnValue("ACTIVE",
										getActiveValue("1"));
						updateBuilder.update();
						updatenotes = true;
					}
				}
			}
			if (updatenotes == false) {
				NotesDB notesDetailDb = new NotesDB();
				notesDetailDb.setCloudId(cloudId);
				notesDetailDb.setUser_id(Integer.parseInt(userId));
				notesDetailDb.setVehicle_id(gettableVahicleIdAccVehicleCloudID(
						ctx, Integer.parseInt(vehicleId)));
				notesDetailDb.setDate(Long.parseLong(expiryDate));
				if (message.equals("null")) {
					notesDetailDb.setNotes("");
				} else {
					notesDetailDb.setNotes(message);
				}
				// getActiveValue("1") always returns true, so every note created here is active.
				notesDetailDb.setActive(getActiveValue("1"));
				notesDetailDb.setSyncStatus(true);

				try {
					RuntimeExceptionDao<NotesDB, String> notesDao = CgUtils
							.getHelper(ctx).getNotesDao();

					notesDao.create(notesDetailDb);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Upserts a service record. CurrentReading is parsed as a float, and a RenewDate of "null"
	 * becomes service date 0.
	 */
	public static void serviceDbInsert(Context ctx, JSONObject jsonService) {
		try {
			boolean updateService = false;
			// The keys are capitalised as in deltaSync. The reading comes from CurrentReading and
			// the service date from RenewDate.
			String id = jsonService.getString("Id");
			String userId = jsonService.getString("UserId");
			String vehicleId = jsonService.getString("VehicleId");
			// Parsed with Float.parseFloat on both paths without a "null" check, so a "null"
			// reading throws NumberFormatException out of the method.
			String currentReading = jsonService.getString("CurrentReading");
			String renewDate = jsonService.getString("RenewDate");
			String active = jsonService.getString("Active");
			RuntimeExceptionDao<ServiceDB, String> serviceInfoDao = CgUtils
					.getHelper(ctx).getServiceDataDao();
			QueryBuilder<ServiceDB, String> queryBuilder = serviceInfoDao
					.queryBuilder();
			List<ServiceDB> servicedbList = queryBuilder.query();
			// A non-numeric Id or VehicleId throws NumberFormatException, which is not among the
			// caught types and leaves the method.
			int cloudId = Integer.parseInt(id);
			if (servicedbList.size() > 0) {
				for (int i = 0; i < servicedbList.size(); i++) {
					int serviceCloudId = servicedbList.get(i).getCloud_id();
					if (serviceCloudId == cloudId) {
						UpdateBuilder<ServiceDB, String> updateBuilder = serviceInfoDao
								.updateBuilder();
						updateBuilder.where();
						updateBuilder.where()
								.eq("CLOUD_ID", cloudId);
						updateBuilder.updateColumnValue(
								"VEHICLE_ID",
								gettableVahicleIdAccVehicleCloudID(ctx,
										Integer.parseInt(vehicleId)));
						updateBuilder.updateColumnValue("USER_ID",
								Integer.parseInt(userId));
						updateBuilder.updateColumnValue(
								"SERVICE_READING",
								Float.parseFloat(currentReading));
						// Here "null" maps to 0L, so a missing date does not stop the update.
						updateBuilder.updateColumnValue(
								"SERVICE_DATE",
								renewDate.equals("null") ? 0L : Long.parseLong(renewDate));
						updateBuilder.updateColumnValue(
								"SYNC_STATUS", true);
						updateBuilder
								.updateColumnValue("ACTIVE",
										getActiveValue(active));
						updateBuilder.update();
						updateService = true;
					}
				}
			}
			if (updateService == false) {
				ServiceDB serviceDetailDb = new ServiceDB();
				serviceDetailDb.setCloud_id(cloudId);
				serviceDetailDb.setUser_id(Integer.parseInt(userId));
				serviceDetailDb.setVehicle_id(gettableVahicleIdAccVehicleCloudID(
						ctx, Integer.parseInt(vehicleId)));
				// For example, "45210.0" becomes 45210.0f.
				serviceDetailDb.setServiceReading(Float
						.parseFloat(currentReading));
				if (renewDate.equals("null")) {
					serviceDetailDb.setServiceDate(Long.parseLong("0"));
				} else {
					serviceDetailDb.setServiceDate(Long.parseLong(renewDate));
				}
				// Status is set only on creation. An existing row keeps its stored status.
				serviceDetailDb.setStatus(true);
				// The record's own Active text decides the flag on the created row.
				serviceDetailDb.setActive(getActiveValue(active));
				serviceDetailDb.setSyncStatus(true);

				try {
					RuntimeExceptionDao<ServiceDB, String> serviceDao = CgUtils
							.getHelper(ctx).getServiceDataDao();

					serviceDao.create(serviceDetailDb);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * This is the lower-case key variant of serviceDbInsert. It ignores any active value in the
	 * JSON and always passes "1".
	 */
	public static void serviceDbInsertUat(Context ctx, JSONObject jsonService) {
		try {
			boolean updateService = false;
			// Reads the camel-case keys id, userId, vehicleId, currentReading and renewDate. No
			// active key is read.
			String id = jsonService.getString("id");
			String userId = jsonService.getString("userId");
			String vehicleId = jsonService.getString("vehicleId");
			// currentReading is parsed without a "null" check, as in serviceDbInsert, so such an
			// entry throws out of the method.
			String currentReading = jsonService.getString("currentReading");
			String renewDate = jsonService.getString("renewDate");

			RuntimeExceptionDao<ServiceDB, String> serviceInfoDao = CgUtils
					.getHelper(ctx).getServiceDataDao();
			QueryBuilder<ServiceDB, String> queryBuilder = serviceInfoDao
					.queryBuilder();
			List<ServiceDB> servicedbList = queryBuilder.query();
			int cloudId = Integer.parseInt(id);
			if (servicedbList.size() > 0) {
				for (int i = 0; i < servicedbList.size(); i++) {
					int serviceCloudId = servicedbList.get(i).getCloud_id();
					if (serviceCloudId == cloudId) {
						UpdateBuilder<ServiceDB, String> updateBuilder = serviceInfoDao
								.updateBuilder();
						updateBuilder.where();
						updateBuilder.where()
								.eq("CLOUD_ID", cloudId);
						updateBuilder.updateColumnValue(
								"VEHICLE_ID",
								gettableVahicleIdAccVehicleCloudID(ctx,
										Integer.parseInt(vehicleId)));
						updateBuilder.updateColumnValue("USER_ID",
								Integer.parseInt(userId));
						updateBuilder.updateColumnValue(
								"SERVICE_READING",
								Float.parseFloat(currentReading));
						updateBuilder.updateColumnValue(
								"SERVICE_DATE",
								renewDate.equals("null") ? 0L : Long.parseLong(renewDate));
						updateBuilder.updateColumnValue(
								"SYNC_STATUS", true);
						// getActiveValue("1") always returns true, so updated rows are always
						// active.
						updateBuilder.updateColumnValue("ACTIVE",
								getActiveValue("1"));
						updateBuilder.update();
						updateService = true;
					}
				}
			}
			if (updateService == false) {
				ServiceDB serviceDetailDb = new ServiceDB();
				serviceDetailDb.setCloud_id(cloudId);
				serviceDetailDb.setUser_id(Integer.parseInt(userId));
				serviceDetailDb.setVehicle_id(gettableVahicleIdAccVehicleCloudID(
						ctx, Integer.parseInt(vehicleId)));
				serviceDetailDb.setServiceReading(Float
						.parseFloat(currentReading));
				if (renewDate.equals("null")) {
					serviceDetailDb.setServiceDate(Long.parseLong("0"));
				} else {
					serviceDetailDb.setServiceDate(Long.parseLong(renewDate));
				}
				// Status is set to true on creation only.
				serviceDetailDb.setStatus(true);
				serviceDetailDb.setActive(getActiveValue("1"));
				serviceDetailDb.setSyncStatus(true);

				try {
					RuntimeExceptionDao<ServiceDB, String> serviceDao = CgUtils
							.getHelper(ctx).getServiceDataDao();

					serviceDao.create(serviceDetailDb);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Upserts a PUC record. RenewDate is parsed with no "null" guard, so a non-numeric value
	 * throws NumberFormatException out of the method before this record is written.
	 */
	private static void pucDbInsert(Context ctx, JSONObject jsonService) {
		try {
			boolean updateService = false;
			// Reads the capitalised keys Id, UserId, VehicleId, RenewDate and Active.
			String id = jsonService.getString("Id");
			String userId = jsonService.getString("UserId");
			String vehicleId = jsonService.getString("VehicleId");
			String renewDate = jsonService.getString("RenewDate");
			String active = jsonService.getString("Active");
			RuntimeExceptionDao<PucDB, String> pucInfoDao = CgUtils
					.getHelper(ctx).getPUCDataDao();
			QueryBuilder<PucDB, String> queryBuilder = pucInfoDao
					.queryBuilder();
			List<PucDB> pucdbList = queryBuilder.query();
			int cloudId = Integer.parseInt(id);
			if (pucdbList.size() > 0) {
				for (int i = 0; i < pucdbList.size(); i++) {
					int pucCloudId = pucdbList.get(i).getCloudId();
					if (pucCloudId == cloudId) {
						UpdateBuilder<PucDB, String> updateBuilder = pucInfoDao
								.updateBuilder();
						updateBuilder.where();
						updateBuilder.where().eq("CLOUD_ID", cloudId);
						updateBuilder.updateColumnValue("VEHICLE_ID",
								gettableVahicleIdAccVehicleCloudID(ctx,
										Integer.parseInt(vehicleId)));
						updateBuilder.updateColumnValue("USER_ID",
								Integer.parseInt(userId));
						// Unlike the insurance and service dates, this value is parsed directly,
						// so the text "null" throws here and the update below never runs.
						updateBuilder.updateColumnValue("DATE",
								Long.parseLong(renewDate));
						updateBuilder.updateColumnValue("SYNC_STATUS",
								true);
						// The record's own Active value decides ACTIVE.
						updateBuilder
								.updateColumnValue("ACTIVE",
										getActiveValue(active));
						updateBuilder.update();
						updateService = true;
					}
				}
			}
			if (updateService == false) {
				// The new PucDB is held in a variable named serviceDetailDb and written through
				// the puc DAO.
				PucDB serviceDetailDb = new PucDB();
				serviceDetailDb.setCloudId(cloudId);
				serviceDetailDb.setUserID(Integer.parseInt(userId));
				serviceDetailDb.setVehicle_id(gettableVahicleIdAccVehicleCloudID(
						ctx, Integer.parseInt(vehicleId)));
				// The same unguarded Long.parseLong as on update, so "null" throws before create
				// is reached.
				serviceDetailDb.setDate(Long.parseLong(renewDate));
				serviceDetailDb.setActive(getActiveValue(active));
				serviceDetailDb.setSyncStatus(true);

				try {
					RuntimeExceptionDao<PucDB, String> pucDao = CgUtils
							.getHelper(ctx).getPUCDataDao();

					// A failed create is printed and swallowed.
					pucDao.create(serviceDetailDb);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * This is the lower-case key variant of pucDbInsert and always passes "1" as the active value.
	 * The same unguarded date parse applies.
	 */
	private static void pucDbInsertUat(Context ctx, JSONObject jsonService) {
		try {
			boolean updateService = false;
			// Reads the camel-case keys id, userId, vehicleId and renewDate.
			String id = jsonService.getString("id");
			String userId = jsonService.getString("userId");
			String vehicleId = jsonService.getString("vehicleId");
			String renewDate = jsonService.getString("renewDate");

			RuntimeExceptionDao<PucDB, String> pucInfoDao = CgUtils
					.getHelper(ctx).getPUCDataDao();
			QueryBuilder<PucDB, String> queryBuilder = pucInfoDao
					.queryBuilder();
			List<PucDB> pucdbList = queryBuilder.query();
			int cloudId = Integer.parseInt(id);
			if (pucdbList.size() > 0) {
				for (int i = 0; i < pucdbList.size(); i++) {
					int pucCloudId = pucdbList.get(i).getCloudId();
					if (pucCloudId == cloudId) {
						UpdateBuilder<PucDB, String> updateBuilder = pucInfoDao
								.updateBuilder();
						updateBuilder.where();
						updateBuilder.where().eq("CLOUD_ID", cloudId);
						updateBuilder.updateColumnValue("VEHICLE_ID",
								gettableVahicleIdAccVehicleCloudID(ctx,
										Integer.parseInt(vehicleId)));
						updateBuilder.updateColumnValue("USER_ID",
								Integer.parseInt(userId));
						// renewDate has no "null" fallback, so such an entry throws
						// NumberFormatException. deltaSyncUat's catch-all then ends the whole
						// sync.
						updateBuilder.updateColumnValue("DATE",
								Long.parseLong(renewDate));
						updateBuilder.updateColumnValue("SYNC_STATUS",
								true);
						updateBuilder.updateColumnValue("ACTIVE",
								getActiveValue("1"));
						updateBuilder.update();
						updateService = true;
					}
				}
			}
			if (updateService == false) {
				PucDB serviceDetailDb = new PucDB();
				serviceDetailDb.setCloudId(cloudId);
				serviceDetailDb.setUserID(Integer.parseInt(userId));
				serviceDetailDb.setVehicle_id(gettableVahicleIdAccVehicleCloudID(
						ctx, Integer.parseInt(vehicleId)));
				serviceDetailDb.setDate(Long.parseLong(renewDate));
				serviceDetailDb.setActive(getActiveValue("1"));
				serviceDetailDb.setSyncStatus(true);

				try {
					RuntimeExceptionDao<PucDB, String> pucDao = CgUtils
							.getHelper(ctx).getPUCDataDao();

					pucDao.create(serviceDetailDb);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	public static MilageDB getPreviousMileageAvgValue(Activity ctx) {
		MilageDB milageDb = null;
		RuntimeExceptionDao<MilageDB, String> milageInfoDao = CgUtils.getHelper(
				ctx).getMilageDataDao();
		milageInfoDao.queryBuilder();

		return milageDb;

	}

	/**
	 * Inserts 1250 fixed outlet rows in one pass, on the calling thread. It never checks whether a
	 * row is already there. Whether a second call fails or adds copies depends on how
	 * HpOutletInfoDB declares its id. The Activity is used only to reach the database helper.
	 */
	public static void hpOutletData01(Activity context){

//------------------------------------------ For HP Retailers-------------------------------------	
		
		RuntimeExceptionDao<HpOutletInfoDB, String> hpoutletInfoDao = CgUtils.getHelper(context).getHpOutletDao();
		
		// Every row has the same shape: a long, a name, a two-letter state code and two doubles.
		// Across all 1250 rows the first double stays between about 11.93 and 29.93, and the
		// second between about 69.35 and 83.43. A check on those bounds would accept every row
		// here. Each sdb variable is read only by the create on the next line.
		HpOutletInfoDB sdb01 = new HpOutletInfoDB(11002520L, "MALEGAON", "MH", 20.55467, 74.53646);
		// RuntimeExceptionDao turns the SQLException from a failed create into an unchecked
		// RuntimeException. One bad row therefore ends the whole method, and every row created
		// before it stays in the table, because nothing here opens a transaction. Each create is
		// its own insert statement.
		hpoutletInfoDao.create(sdb01);
		// 11002521 is one more than 11002520 above, and many longs here come in such near pairs.
		// Their doubles still differ, here by 0.02414 and 0.02026, so neighbouring longs say
		// nothing about how close the values are.
		HpOutletInfoDB sdb02 = new HpOutletInfoDB(11002521L, "CHANDANPURI", "MH", 20.53053, 74.5162);
		hpoutletInfoDao.create(sdb02);
		HpOutletInfoDB sdb03 = new HpOutletInfoDB(11002620L, "NANDURBAR", "MH", 21.36356, 74.24472);
		// create returns the number of rows inserted. That value is discarded here and on every
		// later row.
		hpoutletInfoDao.create(sdb03);
		// Precision of the doubles varies from row to row, from nine decimals down to two. One
		// unit in the fifth decimal, 0.00001 degree, is about 1.11 m north-south. In the ninth
		// decimal it is about 0.1 mm. Comparing two values with == therefore only matches when
		// both were entered to the same digits.
		HpOutletInfoDB sdb04 = new HpOutletInfoDB(11002720L, "DR AMBEDKAR ROAD", "MH", 19.949701445, 73.840153499);
		hpoutletInfoDao.create(sdb04);
		// The HpOutletInfoDB constructor takes its two doubles in a fixed order and both are
		// double, so swapping them in any row still compiles. Only the values would show the
		// mistake.
		HpOutletInfoDB sdb05 = new HpOutletInfoDB(11002910L, "NASHIK", "MH", 20.009448782, 73.791246589);
		hpoutletInfoDao.create(sdb05);
		// AKOLA recurs at 11004030, 11002010 and 11478220, and each of those differs from this row
		// by less than 0.02 in both doubles. Several rows can share a name and nearly the same
		// values.
		HpOutletInfoDB sdb06 = new HpOutletInfoDB(11003030L, "AKOLA", "MH", 20.71943, 76.99909);
		hpoutletInfoDao.create(sdb06);
		HpOutletInfoDB sdb07 = new HpOutletInfoDB(11003120L, "PARBHANI", "MH", 19.27122, 76.77195);
		hpoutletInfoDao.create(sdb07);
		HpOutletInfoDB sdb08 = new HpOutletInfoDB(11003121L, "NASRAPUR", "MH", 19.21013, 76.72511);
		hpoutletInfoDao.create(sdb08);
		HpOutletInfoDB sdb09 = new HpOutletInfoDB(11003210L, "PHALTAN", "MH", 17.99171, 74.43687);
		hpoutletInfoDao.create(sdb09);
		// The first double has nine decimals and the second eight (73.84188758), so precision can
		// differ even within one row.
		HpOutletInfoDB sdb10 = new HpOutletInfoDB(11003320L, "PUNE", "MH", 18.516763699, 73.84188758);
		hpoutletInfoDao.create(sdb10);
		// Seven rows in a row share the name "PUNE" and differ only in the long and the doubles.
		// The name repeats across many rows throughout the list, so it never identifies a single
		// row.
		HpOutletInfoDB sdb11 = new HpOutletInfoDB(11003530L, "PUNE", "MH", 18.51177, 73.86463);
		hpoutletInfoDao.create(sdb11);
		HpOutletInfoDB sdb12 = new HpOutletInfoDB(11003531L, "PUNE", "MH", 18.59101, 73.99853);
		hpoutletInfoDao.create(sdb12);
		HpOutletInfoDB sdb13 = new HpOutletInfoDB(11003620L, "PUNE", "MH", 18.50486, 73.854);
		hpoutletInfoDao.create(sdb13);
		HpOutletInfoDB sdb14 = new HpOutletInfoDB(11003720L, "PUNE", "MH", 18.52232711, 73.876346822);
		hpoutletInfoDao.create(sdb14);
		HpOutletInfoDB sdb15 = new HpOutletInfoDB(11003820L, "PUNE", "MH", 18.51968, 73.87424);
		hpoutletInfoDao.create(sdb15);
		HpOutletInfoDB sdb16 = new HpOutletInfoDB(11003830L, "PUNE", "MH", 18.61131, 74.0169);
		hpoutletInfoDao.create(sdb16);
		HpOutletInfoDB sdb17 = new HpOutletInfoDB(11003930L, "PUNE", "MH", 18.53067237, 73.847155597);
		hpoutletInfoDao.create(sdb17);
		HpOutletInfoDB sdb18 = new HpOutletInfoDB(11004030L, "AKOLA", "MH", 20.7167, 77.0038);
		hpoutletInfoDao.create(sdb18);
		HpOutletInfoDB sdb19 = new HpOutletInfoDB(11004120L, "PUNE", "MH", 18.61591729, 73.74783268);
		hpoutletInfoDao.create(sdb19);
		// Differs from 11004120 only in the ninth decimal of the second double, 73.74783268
		// against 73.747832682. At this latitude that is about 2e-9 x 105.5 km, roughly 0.2 mm, so
		// the two rows sit on one point for any distance test.
		HpOutletInfoDB sdb20 = new HpOutletInfoDB(11004121L, "PUNE", "MH", 18.61591729, 73.747832682);
		hpoutletInfoDao.create(sdb20);
		// PUNE 11004220 and the unnamed 11242020 further down differ by 0.00024 and 0.00076 in
		// their doubles. A match by name would never pair them.
		HpOutletInfoDB sdb21 = new HpOutletInfoDB(11004220L, "PUNE", "MH", 18.50004, 73.9419);
		hpoutletInfoDao.create(sdb21);
		HpOutletInfoDB sdb22 = new HpOutletInfoDB(11005911L, "BHALGAON", "MH", 21.00806, 75.27307);
		hpoutletInfoDao.create(sdb22);
		HpOutletInfoDB sdb23 = new HpOutletInfoDB(11006120L, "HINGOLI", "MH", 19.71748, 77.14335);
		hpoutletInfoDao.create(sdb23);
		HpOutletInfoDB sdb24 = new HpOutletInfoDB(11006121L, "HINGOLI", "MH", 19.70561, 77.1657);
		hpoutletInfoDao.create(sdb24);
		HpOutletInfoDB sdb25 = new HpOutletInfoDB(11006210L, "KOLHAPUR", "MH", 16.71124, 74.44817);
		hpoutletInfoDao.create(sdb25);
		// MULUND here and "MULUND WEST" at 11044210 are related names. Equality on the name treats
		// them as unrelated, and only a prefix test links them.
		HpOutletInfoDB sdb26 = new HpOutletInfoDB(11011810L, "MULUND", "MH", 19.183553081, 72.948593491);
		hpoutletInfoDao.create(sdb26);
		HpOutletInfoDB sdb27 = new HpOutletInfoDB(11012020L, "BALLARSHAH", "MH", 19.8576, 79.34522);
		hpoutletInfoDao.create(sdb27);
		// BHOIRPADA 11012110 here, BHIWANDI 11012111 next and BHOIRPADA 11007711 later are all
		// within 0.002 of each other in both doubles.
		HpOutletInfoDB sdb28 = new HpOutletInfoDB(11012110L, "BHOIRPADA", "MH", 19.3493055, 73.142166415);
		hpoutletInfoDao.create(sdb28);
		// Same point as 11012110 above rounded to five decimals (19.3493055 becomes 19.34931), yet
		// the names differ. A name is not a reliable way to group rows that share a location.
		HpOutletInfoDB sdb29 = new HpOutletInfoDB(11012111L, "BHIWANDI", "MH", 19.34931, 73.14216);
		hpoutletInfoDao.create(sdb29);
		HpOutletInfoDB sdb30 = new HpOutletInfoDB(11012210L, "DAHANU", "MH", 19.98815, 72.75164);
		hpoutletInfoDao.create(sdb30);
		HpOutletInfoDB sdb31 = new HpOutletInfoDB(11012510L, "KHOPOLI", "MH", 18.79972, 73.32641);
		hpoutletInfoDao.create(sdb31);
		// The name can be an empty string; many rows below also leave it empty. Code that shows or
		// groups by name must accept "" and cannot count on a readable label for every row.
		HpOutletInfoDB sdb32 = new HpOutletInfoDB(11012511L, "", "MH", 18.82474, 73.29677);
		hpoutletInfoDao.create(sdb32);
		HpOutletInfoDB sdb33 = new HpOutletInfoDB(11012620L, "PANVEL", "MH", 18.97491, 73.12296);
		hpoutletInfoDao.create(sdb33);
		HpOutletInfoDB sdb34 = new HpOutletInfoDB(11012710L, "PEN", "MH", 18.73947, 73.08867);
		hpoutletInfoDao.create(sdb34);
		HpOutletInfoDB sdb35 = new HpOutletInfoDB(11012810L, "PURNA", "MH", 19.26468, 73.03239);
		hpoutletInfoDao.create(sdb35);
		HpOutletInfoDB sdb36 = new HpOutletInfoDB(11012910L, "KALYAN", "MH", 19.241978834, 73.154482186);
		hpoutletInfoDao.create(sdb36);
		HpOutletInfoDB sdb37 = new HpOutletInfoDB(11013021L, "BAMANWAD", "MH", 19.79767, 79.3739);
		hpoutletInfoDao.create(sdb37);
		HpOutletInfoDB sdb38 = new HpOutletInfoDB(11013023L, "YAVATMAL", "MH", 20.38489, 78.12381);
		hpoutletInfoDao.create(sdb38);
		HpOutletInfoDB sdb39 = new HpOutletInfoDB(11013110L, "THANE", "MH", 19.21765, 72.98239);
		hpoutletInfoDao.create(sdb39);
		HpOutletInfoDB sdb40 = new HpOutletInfoDB(11013220L, "THANE", "MH", 19.19269, 72.97018);
		hpoutletInfoDao.create(sdb40);
		HpOutletInfoDB sdb41 = new HpOutletInfoDB(11013310L, "ULHASNAGAR", "MH", 19.22912, 73.15806);
		hpoutletInfoDao.create(sdb41);
		HpOutletInfoDB sdb42 = new HpOutletInfoDB(11013420L, "VASIND", "MH", 19.40979119, 73.26695344);
		hpoutletInfoDao.create(sdb42);
		HpOutletInfoDB sdb43 = new HpOutletInfoDB(11013421L, "TAL BHIWANDI", "MH", 19.362728658, 73.167004373);
		hpoutletInfoDao.create(sdb43);
		HpOutletInfoDB sdb44 = new HpOutletInfoDB(11013510L, "MANJORSOMBA", "MH", 18.83455, 75.72626);
		hpoutletInfoDao.create(sdb44);
		HpOutletInfoDB sdb45 = new HpOutletInfoDB(11013610L, "", "MH", 20.0118, 73.98554);
		hpoutletInfoDao.create(sdb45);
		HpOutletInfoDB sdb46 = new HpOutletInfoDB(11013710L, "WAI", "MH", 17.94718, 73.88832);
		hpoutletInfoDao.create(sdb46);
		HpOutletInfoDB sdb47 = new HpOutletInfoDB(11013820L, "AMRAVATI", "MH", 21.01217, 77.81529);
		hpoutletInfoDao.create(sdb47);
		HpOutletInfoDB sdb48 = new HpOutletInfoDB(11013822L, "AMRAVATI", "MH", 20.91388, 77.77054);
		hpoutletInfoDao.create(sdb48);
		HpOutletInfoDB sdb49 = new HpOutletInfoDB(11013920L, "SOUNDANE", "MH", 20.45224, 74.39401);
		hpoutletInfoDao.create(sdb49);
		HpOutletInfoDB sdb50 = new HpOutletInfoDB(11014010L, "BALAPUR", "MH", 20.68309, 76.79539);
		hpoutletInfoDao.create(sdb50);
		HpOutletInfoDB sdb51 = new HpOutletInfoDB(11017310L, "NIPHAD", "MH", 20.075598691, 74.114897813);
		hpoutletInfoDao.create(sdb51);
		HpOutletInfoDB sdb52 = new HpOutletInfoDB(11018020L, "BHANDAK", "MH", 20.11261, 79.12014);
		hpoutletInfoDao.create(sdb52);
		HpOutletInfoDB sdb53 = new HpOutletInfoDB(11018110L, "", "MH", 17.10977, 74.41082);
		hpoutletInfoDao.create(sdb53);
		// The list is not in order of the long values: 11005910 comes after 11018110, and several
		// later runs jump back to lower numbers. Row insertion order follows this list, so nothing
		// here yields rows sorted by that number.
		HpOutletInfoDB sdb54 = new HpOutletInfoDB(11005910L, "DHARANGAON", "MH", 20.90849, 75.28554);
		hpoutletInfoDao.create(sdb54);
		HpOutletInfoDB sdb55 = new HpOutletInfoDB(11003823L, "PUNE", "MH", 18.52978774, 73.873358203);
		hpoutletInfoDao.create(sdb55);
		// AHMEDNAGAR 11000020 and the unnamed 11000320 two rows later differ by 0.00246 and
		// 0.00382 in their doubles.
		HpOutletInfoDB sdb56 = new HpOutletInfoDB(11000020L, "AHMEDNAGAR", "MH", 19.09038, 74.74326);
		hpoutletInfoDao.create(sdb56);
		HpOutletInfoDB sdb57 = new HpOutletInfoDB(11000120L, "KANNAD", "MH", 20.24993, 75.13159);
		hpoutletInfoDao.create(sdb57);
		HpOutletInfoDB sdb58 = new HpOutletInfoDB(11000220L, "NASHIK", "MH", 20.02804, 73.8474);
		hpoutletInfoDao.create(sdb58);
		HpOutletInfoDB sdb59 = new HpOutletInfoDB(11000320L, "", "MH", 19.08792, 74.73944);
		hpoutletInfoDao.create(sdb59);
		HpOutletInfoDB sdb60 = new HpOutletInfoDB(11000430L, "", "MH", 18.23991, 75.69775);
		hpoutletInfoDao.create(sdb60);
		// Names can carry parentheses with no space before them, as in "JAMGAON(A)" here and
		// "HASEGAON(KEJ)" later, or with a space, as in "BANDRA (W)". Splitting on " (" handles
		// the two forms differently.
		HpOutletInfoDB sdb61 = new HpOutletInfoDB(11000431L, "JAMGAON(A)", "MH", 18.2639, 75.75112);
		hpoutletInfoDao.create(sdb61);
		// BASMAT NAGAR appears twice: 11000520 here with five decimals, and 11000521 later with
		// nine (19.317359832, 77.208149935). The two differ by less than 0.0001 in each double.
		HpOutletInfoDB sdb62 = new HpOutletInfoDB(11000520L, "BASMAT NAGAR", "MH", 19.31726, 77.20809);
		hpoutletInfoDao.create(sdb62);
		HpOutletInfoDB sdb63 = new HpOutletInfoDB(11000640L, "PUNE", "MH", 18.654757458, 73.780914635);
		hpoutletInfoDao.create(sdb63);
		HpOutletInfoDB sdb64 = new HpOutletInfoDB(11000710L, "DHULE", "MH", 20.89439, 74.77414);
		hpoutletInfoDao.create(sdb64);
		HpOutletInfoDB sdb65 = new HpOutletInfoDB(11000841L, "DHULE", "MH", 21.0007, 74.7843);
		hpoutletInfoDao.create(sdb65);
		// First row whose state code is not "MH". From here on the codes used are MH, KA, AP, MP,
		// GJ, RJ, GA, UP, CT and DN, all upper case. A filter on state must use these exact
		// strings.
		HpOutletInfoDB sdb66 = new HpOutletInfoDB(11000910L, "STATION ROAD", "KA", 17.3219, 76.83033);
		hpoutletInfoDao.create(sdb66);
		HpOutletInfoDB sdb67 = new HpOutletInfoDB(11001010L, "AHMEDNAGAR", "MH", 19.1024, 74.73772);
		hpoutletInfoDao.create(sdb67);
		HpOutletInfoDB sdb68 = new HpOutletInfoDB(11001110L, "MUMBAI", "MH", 19.22046, 72.8651);
		hpoutletInfoDao.create(sdb68);
		// Abbreviations sometimes keep a trailing dot, as in "RD." here, while "GULBARGA NEW
		// JEWARGI RD" later omits it, so the same word is written two ways.
		HpOutletInfoDB sdb69 = new HpOutletInfoDB(11001210L, "GULBARGA RING RD.", "KA", 17.34845, 76.83992);
		hpoutletInfoDao.create(sdb69);
		HpOutletInfoDB sdb70 = new HpOutletInfoDB(11001310L, "HUMNABAD", "KA", 17.7732, 77.12151);
		hpoutletInfoDao.create(sdb70);
		HpOutletInfoDB sdb71 = new HpOutletInfoDB(11001420L, "JALNA", "MH", 19.8459, 75.89662);
		hpoutletInfoDao.create(sdb71);
		// The name itself can contain a comma, so splitting a stored name on commas can give more
		// than one part.
		HpOutletInfoDB sdb72 = new HpOutletInfoDB(11001610L, "KAPNOOR,GULBARGA", "KA", 17.36961, 76.85249);
		hpoutletInfoDao.create(sdb72);
		// A comma followed by a space, unlike "KAPNOOR,GULBARGA" above. Splitting on "," leaves a
		// leading space on the second part of this name.
		HpOutletInfoDB sdb73 = new HpOutletInfoDB(11001720L, "KASARWADI, PUNE", "MH", 18.604364579, 73.824062186);
		hpoutletInfoDao.create(sdb73);
		HpOutletInfoDB sdb74 = new HpOutletInfoDB(11001820L, "PUNE", "MH", 18.355647454, 73.853498309);
		hpoutletInfoDao.create(sdb74);
		HpOutletInfoDB sdb75 = new HpOutletInfoDB(11001920L, "", "MH", 16.7023, 74.22933);
		hpoutletInfoDao.create(sdb75);
		HpOutletInfoDB sdb76 = new HpOutletInfoDB(11002010L, "AKOLA", "MH", 20.7077, 76.9992);
		hpoutletInfoDao.create(sdb76);
		HpOutletInfoDB sdb77 = new HpOutletInfoDB(11002110L, "GANESHNAGAR", "MH", 19.69434, 74.55071);
		hpoutletInfoDao.create(sdb77);
		HpOutletInfoDB sdb78 = new HpOutletInfoDB(11002220L, "KOLHAPUR", "MH", 16.7048, 74.24232);
		hpoutletInfoDao.create(sdb78);
		// Mixed-case names such as "Harangul", and later "Shirpur" and "Dawadi", sit among
		// upper-case ones. String.compareTo orders upper case before lower case, so "Harangul"
		// sorts after "HINGOLI".
		HpOutletInfoDB sdb79 = new HpOutletInfoDB(11002310L, "Harangul", "MH", 18.39772, 76.58506);
		hpoutletInfoDao.create(sdb79);
		HpOutletInfoDB sdb80 = new HpOutletInfoDB(11002410L, "LONAVALA", "MH", 18.754330622, 73.405128046);
		hpoutletInfoDao.create(sdb80);
		HpOutletInfoDB sdb81 = new HpOutletInfoDB(11004430L, "PUNE", "MH", 18.76078, 73.85987);
		hpoutletInfoDao.create(sdb81);
		HpOutletInfoDB sdb82 = new HpOutletInfoDB(11004540L, "", "MH", 19.001859134, 73.942579474);
		hpoutletInfoDao.create(sdb82);
		HpOutletInfoDB sdb83 = new HpOutletInfoDB(11004620L, "SANGAMNER", "MH", 19.56985, 74.21272);
		hpoutletInfoDao.create(sdb83);
		HpOutletInfoDB sdb84 = new HpOutletInfoDB(11004710L, "SANGLI", "MH", 16.8583, 74.56429);
		hpoutletInfoDao.create(sdb84);
		HpOutletInfoDB sdb85 = new HpOutletInfoDB(11004820L, "SAVDA", "MH", 21.15387, 75.89109);
		hpoutletInfoDao.create(sdb85);
		HpOutletInfoDB sdb86 = new HpOutletInfoDB(11004920L, "SHAHABAD", "KA", 17.492741259, 77.068711943);
		hpoutletInfoDao.create(sdb86);
		HpOutletInfoDB sdb87 = new HpOutletInfoDB(11005010L, "ALIBAG", "MH", 18.65237, 72.88119);
		hpoutletInfoDao.create(sdb87);
		HpOutletInfoDB sdb88 = new HpOutletInfoDB(11005011L, "ALIBAG", "MH", 18.64545, 72.87713);
		hpoutletInfoDao.create(sdb88);
		HpOutletInfoDB sdb89 = new HpOutletInfoDB(11005110L, "Shirpur", "MH", 21.32926, 74.89821);
		hpoutletInfoDao.create(sdb89);
		HpOutletInfoDB sdb90 = new HpOutletInfoDB(11005210L, "PRAGATINAGAR", "MH", 19.61385, 74.69105);
		hpoutletInfoDao.create(sdb90);
		// AHMEDNAGAR 11005310, the unnamed 11212010 and SHIRADHON 11406310 lie within 0.007 of
		// each other in both doubles, under three different names.
		HpOutletInfoDB sdb91 = new HpOutletInfoDB(11005310L, "AHMEDNAGAR", "MH", 19.44487, 74.60615);
		hpoutletInfoDao.create(sdb91);
		HpOutletInfoDB sdb92 = new HpOutletInfoDB(11005430L, "AHMEDNAGAR", "MH", 19.3267, 74.8658);
		hpoutletInfoDao.create(sdb92);
		HpOutletInfoDB sdb93 = new HpOutletInfoDB(11005520L, "VARANGAON", "MH", 21.01368, 75.9033);
		hpoutletInfoDao.create(sdb93);
		HpOutletInfoDB sdb94 = new HpOutletInfoDB(11005730L, "YAWAL", "MH", 21.17097, 75.69863);
		hpoutletInfoDao.create(sdb94);
		HpOutletInfoDB sdb95 = new HpOutletInfoDB(11005810L, "BIDAR", "KA", 17.91334, 77.51989);
		hpoutletInfoDao.create(sdb95);
		HpOutletInfoDB sdb96 = new HpOutletInfoDB(11006410L, "KOLHAPUR", "MH", 16.728656462, 74.283052008);
		hpoutletInfoDao.create(sdb96);
		HpOutletInfoDB sdb97 = new HpOutletInfoDB(11006510L, "KOLHAPUR", "MH", 16.70707, 74.26848);
		hpoutletInfoDao.create(sdb97);
		HpOutletInfoDB sdb98 = new HpOutletInfoDB(11006511L, "KOLHAPUR", "MH", 16.62423, 74.29414);
		hpoutletInfoDao.create(sdb98);
		HpOutletInfoDB sdb99 = new HpOutletInfoDB(11006610L, "LONI BUDRK", "MH", 19.57934, 74.46673);
		hpoutletInfoDao.create(sdb99);
		// MANMAD 11006731 here and MANMAD 11006730 later differ by 0.03256 in the first double.
		// Two longs one apart can share a name and still hold clearly different values.
		HpOutletInfoDB sdb100 = new HpOutletInfoDB(11006731L, "MANMAD", "MH", 20.22156, 74.44039);
		hpoutletInfoDao.create(sdb100);
		HpOutletInfoDB sdb101 = new HpOutletInfoDB(11006830L, "MONDHALE", "MH", 20.87493, 75.11979);
		hpoutletInfoDao.create(sdb101);
		HpOutletInfoDB sdb102 = new HpOutletInfoDB(11006910L, "PUNE", "MH", 18.5268, 73.8647);
		hpoutletInfoDao.create(sdb102);
		HpOutletInfoDB sdb103 = new HpOutletInfoDB(11007010L, "AMRAVATI", "MH", 20.93128, 77.7551);
		hpoutletInfoDao.create(sdb103);
		HpOutletInfoDB sdb104 = new HpOutletInfoDB(11007120L, "SATANA", "MH", 20.591180824, 74.202827813);
		hpoutletInfoDao.create(sdb104);
		HpOutletInfoDB sdb105 = new HpOutletInfoDB(11007121L, "THENGODA", "MH", 20.557114475, 74.191864373);
		hpoutletInfoDao.create(sdb105);
		HpOutletInfoDB sdb106 = new HpOutletInfoDB(11007220L, "SHIRIDI", "MH", 19.7625, 74.4759);
		hpoutletInfoDao.create(sdb106);
		HpOutletInfoDB sdb107 = new HpOutletInfoDB(11007221L, "SHIRIDI", "MH", 19.80763, 74.46967);
		hpoutletInfoDao.create(sdb107);
		HpOutletInfoDB sdb108 = new HpOutletInfoDB(11007330L, "JALGAON", "MH", 21.01133, 75.55351);
		hpoutletInfoDao.create(sdb108);
		HpOutletInfoDB sdb109 = new HpOutletInfoDB(11007430L, "JALGAON", "MH", 21.00971, 75.57146);
		hpoutletInfoDao.create(sdb109);
		// BHIWANDI 11007510 and BHIWANDI 11021020 differ by only 0.00088 and 0.00036. Other
		// BHIWANDI rows spread much wider, so the name alone does not single out one pair of
		// values.
		HpOutletInfoDB sdb110 = new HpOutletInfoDB(11007510L, "BHIWANDI", "MH", 19.30604, 73.06509);
		hpoutletInfoDao.create(sdb110);
		HpOutletInfoDB sdb111 = new HpOutletInfoDB(11007610L, "PUNE", "MH", 18.11196, 74.28425);
		hpoutletInfoDao.create(sdb111);
		HpOutletInfoDB sdb112 = new HpOutletInfoDB(11007710L, "NARPOLI", "MH", 19.283666199, 73.049949474);
		hpoutletInfoDao.create(sdb112);
		HpOutletInfoDB sdb113 = new HpOutletInfoDB(11007711L, "BHOIRPADA", "MH", 19.349096167, 73.143967347);
		hpoutletInfoDao.create(sdb113);
		HpOutletInfoDB sdb114 = new HpOutletInfoDB(11007810L, "MUMBAI", "MH", 18.96106, 72.82019);
		hpoutletInfoDao.create(sdb114);
		HpOutletInfoDB sdb115 = new HpOutletInfoDB(11007920L, "MUMBAI", "MH", 18.93098, 72.82676);
		hpoutletInfoDao.create(sdb115);
		HpOutletInfoDB sdb116 = new HpOutletInfoDB(11008120L, "MUMBAI", "MH", 19.08595, 72.83828);
		hpoutletInfoDao.create(sdb116);
		HpOutletInfoDB sdb117 = new HpOutletInfoDB(11008230L, "", "MH", 19.045593514, 72.916278542);
		hpoutletInfoDao.create(sdb117);
		HpOutletInfoDB sdb118 = new HpOutletInfoDB(11008310L, "MUMBAI", "MH", 19.077975209, 72.879388804);
		hpoutletInfoDao.create(sdb118);
		HpOutletInfoDB sdb119 = new HpOutletInfoDB(11008410L, "MUMBAI", "MH", 19.09605, 72.88395);
		hpoutletInfoDao.create(sdb119);
		HpOutletInfoDB sdb120 = new HpOutletInfoDB(11008710L, "PRABHADEVI", "MH", 19.01773, 72.83101);
		hpoutletInfoDao.create(sdb120);
		HpOutletInfoDB sdb121 = new HpOutletInfoDB(11008820L, "COTTON GREEN", "MH", 18.98596, 72.84264);
		hpoutletInfoDao.create(sdb121);
		HpOutletInfoDB sdb122 = new HpOutletInfoDB(11008910L, "CHEMBUR", "MH", 19.053854929, 72.892472449);
		hpoutletInfoDao.create(sdb122);
		HpOutletInfoDB sdb123 = new HpOutletInfoDB(11009010L, "AURANGABAD", "MH", 19.87409, 75.32927);
		hpoutletInfoDao.create(sdb123);
		// GHATKOPAR WEST here, then "GHATKOPAR W" and plain "GHATKOPAR" later, are three forms of
		// related names.
		HpOutletInfoDB sdb124 = new HpOutletInfoDB(11009120L, "GHATKOPAR WEST", "MH", 19.093957881, 72.913295627);
		hpoutletInfoDao.create(sdb124);
		HpOutletInfoDB sdb125 = new HpOutletInfoDB(11009220L, "AGRIPADA", "MH", 18.978, 72.82395);
		hpoutletInfoDao.create(sdb125);
		HpOutletInfoDB sdb126 = new HpOutletInfoDB(11009310L, "MANTRALAYA", "MH", 18.92699, 72.82758);
		hpoutletInfoDao.create(sdb126);
		HpOutletInfoDB sdb127 = new HpOutletInfoDB(11009410L, "MUMBAI", "MH", 19.09835, 72.83979);
		hpoutletInfoDao.create(sdb127);
		HpOutletInfoDB sdb128 = new HpOutletInfoDB(11009640L, "LALBAUG", "MH", 18.989539855, 72.835544868);
		hpoutletInfoDao.create(sdb128);
		HpOutletInfoDB sdb129 = new HpOutletInfoDB(11009810L, "", "MH", 18.99422, 72.81454);
		hpoutletInfoDao.create(sdb129);
		HpOutletInfoDB sdb130 = new HpOutletInfoDB(11009910L, "MUMBAI", "MH", 19.084825656, 72.885185131);
		hpoutletInfoDao.create(sdb130);
		HpOutletInfoDB sdb131 = new HpOutletInfoDB(11010130L, "MUMBAI", "MH", 19.19571, 72.84693);
		hpoutletInfoDao.create(sdb131);
		HpOutletInfoDB sdb132 = new HpOutletInfoDB(11010210L, "BALLARD ESTATE", "MH", 18.93581, 72.84074);
		hpoutletInfoDao.create(sdb132);
		// The last letter is lower case ("MUMBAi"). equals does not match it to "MUMBAI", but
		// equalsIgnoreCase does.
		HpOutletInfoDB sdb133 = new HpOutletInfoDB(11010320L, "MUMBAi", "MH", 19.107793832, 72.840133781);
		hpoutletInfoDao.create(sdb133);
		HpOutletInfoDB sdb134 = new HpOutletInfoDB(11010430L, "MUMBAI", "MH", 18.9515, 72.84147);
		hpoutletInfoDao.create(sdb134);
		HpOutletInfoDB sdb135 = new HpOutletInfoDB(11010540L, "MUMBAI", "MH", 18.96674, 72.81993);
		hpoutletInfoDao.create(sdb135);
		HpOutletInfoDB sdb136 = new HpOutletInfoDB(11010610L, "", "MH", 19.065289692, 72.874853644);
		hpoutletInfoDao.create(sdb136);
		HpOutletInfoDB sdb137 = new HpOutletInfoDB(11010710L, "", "MH", 19.03847, 72.84228);
		hpoutletInfoDao.create(sdb137);
		HpOutletInfoDB sdb138 = new HpOutletInfoDB(11010810L, "MUMBAI", "MH", 19.14869, 72.84336);
		hpoutletInfoDao.create(sdb138);
		HpOutletInfoDB sdb139 = new HpOutletInfoDB(11010910L, "MUMBAI", "MH", 19.14617, 72.82998);
		hpoutletInfoDao.create(sdb139);
		// The first double has a single decimal, 19.6, which is coarser than the two-decimal rows
		// noted elsewhere. Any matching tolerance has to allow for it.
		HpOutletInfoDB sdb140 = new HpOutletInfoDB(11011010L, "BABLESHWAR", "MH", 19.6, 74.50764);
		hpoutletInfoDao.create(sdb140);
		HpOutletInfoDB sdb141 = new HpOutletInfoDB(11011110L, "MUMBAI", "MH", 19.11749, 72.84437);
		hpoutletInfoDao.create(sdb141);
		HpOutletInfoDB sdb142 = new HpOutletInfoDB(11011210L, "MUMBAI", "MH", 18.96583, 72.84448);
		hpoutletInfoDao.create(sdb142);
		HpOutletInfoDB sdb143 = new HpOutletInfoDB(11011310L, "MUMBAI", "MH", 18.95942, 72.80937);
		hpoutletInfoDao.create(sdb143);
		HpOutletInfoDB sdb144 = new HpOutletInfoDB(11011410L, "MUMBAI", "MH", 19.11462, 72.8597);
		hpoutletInfoDao.create(sdb144);
		// Suffixes come in several styles: "BANDRA (W)" here and again at 11397910, "BANDRA
		// (WEST)" at 11073010 and "BANDRA (EAST)" at 11324410.
		HpOutletInfoDB sdb145 = new HpOutletInfoDB(11011510L, "BANDRA (W)", "MH", 19.05779, 72.83692);
		hpoutletInfoDao.create(sdb145);
		HpOutletInfoDB sdb146 = new HpOutletInfoDB(11011620L, "MUMBAI", "MH", 19.00171, 72.81562);
		hpoutletInfoDao.create(sdb146);
		HpOutletInfoDB sdb147 = new HpOutletInfoDB(11011710L, "MUMBAI", "MH", 18.97716, 72.8101);
		hpoutletInfoDao.create(sdb147);
		HpOutletInfoDB sdb148 = new HpOutletInfoDB(11012310L, "KALYAN", "MH", 19.23679, 73.12646);
		hpoutletInfoDao.create(sdb148);
		HpOutletInfoDB sdb149 = new HpOutletInfoDB(11014120L, "SHIRUR TAJBAND", "MH", 18.63335, 76.96852);
		hpoutletInfoDao.create(sdb149);
		HpOutletInfoDB sdb150 = new HpOutletInfoDB(11014210L, "BHOKAR", "MH", 19.22411, 77.65908);
		hpoutletInfoDao.create(sdb150);
		HpOutletInfoDB sdb151 = new HpOutletInfoDB(11014320L, "PILIV", "MH", 17.67882, 74.97764);
		hpoutletInfoDao.create(sdb151);
		HpOutletInfoDB sdb152 = new HpOutletInfoDB(11015010L, "WASHIM", "MH", 20.10624, 77.13008);
		hpoutletInfoDao.create(sdb152);
		HpOutletInfoDB sdb153 = new HpOutletInfoDB(11015011L, "WASHIM", "MH", 20.13643, 77.115);
		hpoutletInfoDao.create(sdb153);
		HpOutletInfoDB sdb154 = new HpOutletInfoDB(11015210L, "KALAMBOLI", "MH", 19.03288, 73.08692);
		hpoutletInfoDao.create(sdb154);
		HpOutletInfoDB sdb155 = new HpOutletInfoDB(11015310L, "YEDSHI", "MH", 18.3177, 75.95998);
		hpoutletInfoDao.create(sdb155);
		// PUSAD NAKA and WASHIM 11015010 above differ by 0.00076 and 0.01162 in their doubles.
		HpOutletInfoDB sdb156 = new HpOutletInfoDB(11016010L, "PUSAD NAKA", "MH", 20.107, 77.1417);
		hpoutletInfoDao.create(sdb156);
		// First row with state code "AP".
		HpOutletInfoDB sdb157 = new HpOutletInfoDB(11016120L, "SANGAREDDY", "AP", 17.58811, 78.08459);
		hpoutletInfoDao.create(sdb157);
		HpOutletInfoDB sdb158 = new HpOutletInfoDB(11016310L, "KARLE KHIND", "MH", 18.69561, 72.93377);
		hpoutletInfoDao.create(sdb158);
		HpOutletInfoDB sdb159 = new HpOutletInfoDB(11017020L, "VASAI", "MH", 19.44553, 72.88116);
		hpoutletInfoDao.create(sdb159);
		HpOutletInfoDB sdb160 = new HpOutletInfoDB(11017110L, "TAKLI", "MH", 17.44417, 75.84878);
		hpoutletInfoDao.create(sdb160);
		HpOutletInfoDB sdb161 = new HpOutletInfoDB(11017210L, "KOLHAPUR", "MH", 16.79957, 74.28463);
		hpoutletInfoDao.create(sdb161);
		HpOutletInfoDB sdb162 = new HpOutletInfoDB(11018320L, "Dawadi", "MH", 19.20529, 73.10801);
		hpoutletInfoDao.create(sdb162);
		// Suffixes such as "OML" stay in the name. SATARA 11020120 a few rows down is a separate
		// row whose second double is 73.98456 rather than 74.026.
		HpOutletInfoDB sdb163 = new HpOutletInfoDB(11019110L, "SATARA OML", "MH", 17.70861, 74.026);
		hpoutletInfoDao.create(sdb163);
		HpOutletInfoDB sdb164 = new HpOutletInfoDB(11019210L, "KURUDWADI", "MH", 18.10015, 75.43454);
		hpoutletInfoDao.create(sdb164);
		HpOutletInfoDB sdb165 = new HpOutletInfoDB(11019310L, "MAJLEGAON", "MH", 19.1419, 76.21172);
		hpoutletInfoDao.create(sdb165);
		HpOutletInfoDB sdb166 = new HpOutletInfoDB(11020020L, "BHIWANDI", "MH", 19.369840243, 73.187303877);
		hpoutletInfoDao.create(sdb166);
		HpOutletInfoDB sdb167 = new HpOutletInfoDB(11020120L, "SATARA", "MH", 17.71038, 73.98456);
		hpoutletInfoDao.create(sdb167);
		HpOutletInfoDB sdb168 = new HpOutletInfoDB(11020210L, "SHEDUNG", "MH", 18.94948, 73.17789);
		hpoutletInfoDao.create(sdb168);
		// First row with state code "MP".
		HpOutletInfoDB sdb169 = new HpOutletInfoDB(11020610L, "SHASHTRI NAGAR", "MP", 23.226193939, 77.39333411);
		hpoutletInfoDao.create(sdb169);
		HpOutletInfoDB sdb170 = new HpOutletInfoDB(11021020L, "BHIWANDI", "MH", 19.30692, 73.06545);
		hpoutletInfoDao.create(sdb170);
		HpOutletInfoDB sdb171 = new HpOutletInfoDB(11021210L, "KOLHAPUR", "MH", 16.77209, 74.539);
		hpoutletInfoDao.create(sdb171);
		HpOutletInfoDB sdb172 = new HpOutletInfoDB(11021212L, "KOLHAPUR", "MH", 16.75693, 74.50455);
		hpoutletInfoDao.create(sdb172);
		HpOutletInfoDB sdb173 = new HpOutletInfoDB(11021310L, "SECUNDERABAD", "AP", 17.46345, 78.47364);
		hpoutletInfoDao.create(sdb173);
		HpOutletInfoDB sdb174 = new HpOutletInfoDB(11022110L, "PARNER", "MH", 19.64395, 75.80378);
		hpoutletInfoDao.create(sdb174);
		HpOutletInfoDB sdb175 = new HpOutletInfoDB(11022210L, "TEMBURNI", "MH", 18.030722475, 75.192226238);
		hpoutletInfoDao.create(sdb175);
		HpOutletInfoDB sdb176 = new HpOutletInfoDB(11022310L, "NILANGA", "MH", 18.12628, 76.76162);
		hpoutletInfoDao.create(sdb176);
		// First row with state code "GJ".
		HpOutletInfoDB sdb177 = new HpOutletInfoDB(11022910L, "NARDIPUR", "GJ", 23.32916, 72.5622);
		hpoutletInfoDao.create(sdb177);
		// Seven decimals in the first double (19.1782076) and nine in the second.
		HpOutletInfoDB sdb178 = new HpOutletInfoDB(11023010L, "MUMBAI", "MH", 19.1782076, 72.944821487);
		hpoutletInfoDao.create(sdb178);
		HpOutletInfoDB sdb179 = new HpOutletInfoDB(11023210L, "SINDEWAHI", "MH", 20.29795, 79.6581);
		hpoutletInfoDao.create(sdb179);
		HpOutletInfoDB sdb180 = new HpOutletInfoDB(11023310L, "DHANEGAON", "MH", 19.13379, 77.3433);
		hpoutletInfoDao.create(sdb180);
		HpOutletInfoDB sdb181 = new HpOutletInfoDB(11023510L, "GANDHINAGAR", "GJ", 23.19649, 72.6302);
		hpoutletInfoDao.create(sdb181);
		HpOutletInfoDB sdb182 = new HpOutletInfoDB(11024020L, "BHUSAWAL", "MH", 21.05167, 75.78189);
		hpoutletInfoDao.create(sdb182);
		HpOutletInfoDB sdb183 = new HpOutletInfoDB(11024110L, "", "AP", 17.30938, 78.14265);
		hpoutletInfoDao.create(sdb183);
		HpOutletInfoDB sdb184 = new HpOutletInfoDB(11024210L, "DAHIVEL", "MH", 21.08341, 74.1548);
		hpoutletInfoDao.create(sdb184);
		HpOutletInfoDB sdb185 = new HpOutletInfoDB(11024310L, "TURVIHAL", "KA", 15.7542, 76.58874);
		hpoutletInfoDao.create(sdb185);
		HpOutletInfoDB sdb186 = new HpOutletInfoDB(11025020L, "", "MH", 18.969458454, 72.829881803);
		hpoutletInfoDao.create(sdb186);
		// Three decimals in the first double (17.301) and four in the second (75.0358).
		HpOutletInfoDB sdb187 = new HpOutletInfoDB(11025110L, "HATID", "MH", 17.301, 75.0358);
		hpoutletInfoDao.create(sdb187);
		HpOutletInfoDB sdb188 = new HpOutletInfoDB(11028050L, "MUMBAI", "MH", 18.96647, 72.81316);
		hpoutletInfoDao.create(sdb188);
		HpOutletInfoDB sdb189 = new HpOutletInfoDB(11028110L, "PUNE", "MH", 18.75756, 73.59325);
		hpoutletInfoDao.create(sdb189);
		HpOutletInfoDB sdb190 = new HpOutletInfoDB(11028220L, "", "AP", 17.60484, 78.48994);
		hpoutletInfoDao.create(sdb190);
		HpOutletInfoDB sdb191 = new HpOutletInfoDB(11028320L, "SHAHAPUR", "MH", 19.452634476, 73.328133177);
		hpoutletInfoDao.create(sdb191);
		HpOutletInfoDB sdb192 = new HpOutletInfoDB(11028321L, "SHAHAPUR", "MH", 19.445684357, 73.318968017);
		hpoutletInfoDao.create(sdb192);
		// The name "KHAR  (W" has two spaces and an opening parenthesis that is never closed.
		// Trimming or collapsing whitespace changes the stored text, and a parser that expects
		// balanced parentheses would reject it.
		HpOutletInfoDB sdb193 = new HpOutletInfoDB(11029010L, "KHAR  (W", "MH", 19.06647, 72.83751);
		hpoutletInfoDao.create(sdb193);
		HpOutletInfoDB sdb194 = new HpOutletInfoDB(11029110L, "KOLHAPUR", "MH", 16.56899, 74.31586);
		hpoutletInfoDao.create(sdb194);
		HpOutletInfoDB sdb195 = new HpOutletInfoDB(11029111L, "KOLHAPUR", "MH", 16.61948, 74.29864);
		hpoutletInfoDao.create(sdb195);
		HpOutletInfoDB sdb196 = new HpOutletInfoDB(11029210L, "DHULE", "MH", 20.8424, 74.75964);
		hpoutletInfoDao.create(sdb196);
		HpOutletInfoDB sdb197 = new HpOutletInfoDB(11030010L, "MUMBAI", "MH", 19.11822, 72.84464);
		hpoutletInfoDao.create(sdb197);
		HpOutletInfoDB sdb198 = new HpOutletInfoDB(11030110L, "PUNE", "MH", 18.62832, 74.38429);
		hpoutletInfoDao.create(sdb198);
		HpOutletInfoDB sdb199 = new HpOutletInfoDB(11030210L, "", "MH", 18.525910172, 73.853576414);
		hpoutletInfoDao.create(sdb199);
		HpOutletInfoDB sdb200 = new HpOutletInfoDB(11032120L, "", "MH", 17.55613, 74.05256);
		hpoutletInfoDao.create(sdb200);
		HpOutletInfoDB sdb201 = new HpOutletInfoDB(11032210L, "GANGPUR", "GJ", 21.12779, 73.06048);
		hpoutletInfoDao.create(sdb201);
		// Eight decimals in the first double and nine in the second.
		HpOutletInfoDB sdb202 = new HpOutletInfoDB(11032710L, "SEWDHA", "MP", 26.13595997, 78.780168279);
		hpoutletInfoDao.create(sdb202);
		HpOutletInfoDB sdb203 = new HpOutletInfoDB(11033020L, "MUMBAI", "MH", 19.10488, 72.88761);
		hpoutletInfoDao.create(sdb203);
		HpOutletInfoDB sdb204 = new HpOutletInfoDB(11033310L, "BHOPAL", "MP", 23.23554, 77.42875);
		hpoutletInfoDao.create(sdb204);
		HpOutletInfoDB sdb205 = new HpOutletInfoDB(11034010L, "MUMBAI", "MH", 19.076258882, 72.877408017);
		hpoutletInfoDao.create(sdb205);
		HpOutletInfoDB sdb206 = new HpOutletInfoDB(11034110L, "KOLHAPUR", "MH", 16.69569, 74.27573);
		hpoutletInfoDao.create(sdb206);
		HpOutletInfoDB sdb207 = new HpOutletInfoDB(11034210L, "AMRAVATI", "MH", 20.78541, 77.67156);
		hpoutletInfoDao.create(sdb207);
		HpOutletInfoDB sdb208 = new HpOutletInfoDB(11035010L, "DADAR", "MH", 19.01952, 72.83596);
		hpoutletInfoDao.create(sdb208);
		HpOutletInfoDB sdb209 = new HpOutletInfoDB(11035110L, "AWDHAN", "MH", 20.84354, 74.76026);
		hpoutletInfoDao.create(sdb209);
		HpOutletInfoDB sdb210 = new HpOutletInfoDB(11036010L, "MUMBAI", "MH", 18.99799, 72.81749);
		hpoutletInfoDao.create(sdb210);
		HpOutletInfoDB sdb211 = new HpOutletInfoDB(11036110L, "CHICKSAGUR", "KA", 16.34857, 77.34901);
		hpoutletInfoDao.create(sdb211);
		HpOutletInfoDB sdb212 = new HpOutletInfoDB(11036210L, "", "MH", 18.57511, 73.8765);
		hpoutletInfoDao.create(sdb212);
		HpOutletInfoDB sdb213 = new HpOutletInfoDB(11037110L, "CHOWK", "MH", 18.90172, 73.23446);
		hpoutletInfoDao.create(sdb213);
		HpOutletInfoDB sdb214 = new HpOutletInfoDB(11037210L, "KAWTAL", "KA", 16.10342, 76.78473);
		hpoutletInfoDao.create(sdb214);
		HpOutletInfoDB sdb215 = new HpOutletInfoDB(11037810L, "DHARMALI", "GJ", 23.73447, 72.98095);
		hpoutletInfoDao.create(sdb215);
		HpOutletInfoDB sdb216 = new HpOutletInfoDB(11037910L, "PUNE", "MH", 18.46286, 74.33076);
		hpoutletInfoDao.create(sdb216);
		HpOutletInfoDB sdb217 = new HpOutletInfoDB(11038010L, "MUMBAI", "MH", 18.96044, 72.80132);
		hpoutletInfoDao.create(sdb217);
		HpOutletInfoDB sdb218 = new HpOutletInfoDB(11038110L, "", "AP", 17.432993176, 78.522347772);
		hpoutletInfoDao.create(sdb218);
		HpOutletInfoDB sdb219 = new HpOutletInfoDB(11038210L, "GULBARGA NEW JEWARGI RD", "KA", 17.18069, 76.79484);
		hpoutletInfoDao.create(sdb219);
		HpOutletInfoDB sdb220 = new HpOutletInfoDB(11039110L, "MURBAD", "MH", 19.25795, 73.38108);
		hpoutletInfoDao.create(sdb220);
		HpOutletInfoDB sdb221 = new HpOutletInfoDB(11039210L, "PUNE", "MH", 18.502266759, 73.815191953);
		hpoutletInfoDao.create(sdb221);
		HpOutletInfoDB sdb222 = new HpOutletInfoDB(11041030L, "MUMBAI", "MH", 19.05523, 72.83728);
		hpoutletInfoDao.create(sdb222);
		HpOutletInfoDB sdb223 = new HpOutletInfoDB(11041110L, "WADI", "KA", 17.07243, 76.99269);
		hpoutletInfoDao.create(sdb223);
		HpOutletInfoDB sdb224 = new HpOutletInfoDB(11041210L, "PUNE", "MH", 18.4694, 73.86379);
		hpoutletInfoDao.create(sdb224);
		HpOutletInfoDB sdb225 = new HpOutletInfoDB(11045030L, "MUMBAI", "MH", 18.95265, 72.84176);
		hpoutletInfoDao.create(sdb225);
		HpOutletInfoDB sdb226 = new HpOutletInfoDB(11045110L, "ASAPUR", "MP", 21.90494, 76.6845);
		hpoutletInfoDao.create(sdb226);
		HpOutletInfoDB sdb227 = new HpOutletInfoDB(11046020L, "MUMBAI", "MH", 19.02850171, 72.858062186);
		hpoutletInfoDao.create(sdb227);
		HpOutletInfoDB sdb228 = new HpOutletInfoDB(11046110L, "", "MH", 19.04821, 73.83569);
		hpoutletInfoDao.create(sdb228);
		HpOutletInfoDB sdb229 = new HpOutletInfoDB(11046510L, "ANAND NAGAR", "MP", 23.25127, 77.47897);
		hpoutletInfoDao.create(sdb229);
		HpOutletInfoDB sdb230 = new HpOutletInfoDB(11047030L, "MAHIM", "MH", 19.03678, 72.84197);
		hpoutletInfoDao.create(sdb230);
		HpOutletInfoDB sdb231 = new HpOutletInfoDB(11047310L, "", "MP", 22.6173, 75.3618);
		hpoutletInfoDao.create(sdb231);
		HpOutletInfoDB sdb232 = new HpOutletInfoDB(11048010L, "MUMBAI", "MH", 18.96864, 72.84554);
		hpoutletInfoDao.create(sdb232);
		HpOutletInfoDB sdb233 = new HpOutletInfoDB(11048110L, "", "MH", 17.0198, 74.607);
		hpoutletInfoDao.create(sdb233);
		HpOutletInfoDB sdb234 = new HpOutletInfoDB(11049050L, "MUMBAI", "MH", 19.044921557, 72.916040262);
		hpoutletInfoDao.create(sdb234);
		HpOutletInfoDB sdb235 = new HpOutletInfoDB(11050010L, "ANDHERI (W)", "MH", 19.12815, 72.83228);
		hpoutletInfoDao.create(sdb235);
		HpOutletInfoDB sdb236 = new HpOutletInfoDB(11051030L, "MUMBAI", "MH", 19.02431, 72.84032);
		hpoutletInfoDao.create(sdb236);
		HpOutletInfoDB sdb237 = new HpOutletInfoDB(11051110L, "MANDAL", "MH", 21.31209, 74.58797);
		hpoutletInfoDao.create(sdb237);
		HpOutletInfoDB sdb238 = new HpOutletInfoDB(11052010L, "MUMBAI", "MH", 19.10829, 72.87808);
		hpoutletInfoDao.create(sdb238);
		HpOutletInfoDB sdb239 = new HpOutletInfoDB(11052120L, "AURANGABAD", "MH", 19.9112, 75.2382);
		hpoutletInfoDao.create(sdb239);
		HpOutletInfoDB sdb240 = new HpOutletInfoDB(11054040L, "MUMBAI", "MH", 19.1397, 72.9307);
		hpoutletInfoDao.create(sdb240);
		HpOutletInfoDB sdb241 = new HpOutletInfoDB(11054110L, "", "AP", 17.35416, 78.47294);
		hpoutletInfoDao.create(sdb241);
		HpOutletInfoDB sdb242 = new HpOutletInfoDB(11055010L, "MUMBAI", "MH", 18.9705, 72.82182);
		hpoutletInfoDao.create(sdb242);
		HpOutletInfoDB sdb243 = new HpOutletInfoDB(11055110L, "", "AP", 17.45915, 78.55692);
		hpoutletInfoDao.create(sdb243);
		HpOutletInfoDB sdb244 = new HpOutletInfoDB(11056010L, "JOGESHWARI (WEST)", "MH", 19.14268, 72.84262);
		hpoutletInfoDao.create(sdb244);
		HpOutletInfoDB sdb245 = new HpOutletInfoDB(11056110L, "NASHIK", "MH", 19.91773, 73.71344);
		hpoutletInfoDao.create(sdb245);
		HpOutletInfoDB sdb246 = new HpOutletInfoDB(11057050L, "MUMBAI", "MH", 19.067768866, 72.900305948);
		hpoutletInfoDao.create(sdb246);
		HpOutletInfoDB sdb247 = new HpOutletInfoDB(11057110L, "DAHISARMORI", "MH", 19.11673, 73.05895);
		hpoutletInfoDao.create(sdb247);
		// MAZGAON mixes nine decimals (18.968922295) with five (72.84004) in one row.
		HpOutletInfoDB sdb248 = new HpOutletInfoDB(11058020L, "MAZGAON", "MH", 18.968922295, 72.84004);
		hpoutletInfoDao.create(sdb248);
		HpOutletInfoDB sdb249 = new HpOutletInfoDB(11058110L, "PUSEGAON", "MH", 17.7658, 74.11979);
		hpoutletInfoDao.create(sdb249);
		HpOutletInfoDB sdb250 = new HpOutletInfoDB(11060030L, "MUMBAI", "MH", 19.00033, 72.81696);
		hpoutletInfoDao.create(sdb250);
		HpOutletInfoDB sdb251 = new HpOutletInfoDB(11060110L, "", "MH", 18.84439, 73.88144);
		hpoutletInfoDao.create(sdb251);
		HpOutletInfoDB sdb252 = new HpOutletInfoDB(11061020L, "CADELL ROAD", "MH", 19.02627, 72.83601);
		hpoutletInfoDao.create(sdb252);
		HpOutletInfoDB sdb253 = new HpOutletInfoDB(11067040L, "MUMBAI", "MH", 18.98854, 72.83139);
		hpoutletInfoDao.create(sdb253);
		HpOutletInfoDB sdb254 = new HpOutletInfoDB(11068010L, "SANTACRUZ", "MH", 19.08234, 72.83839);
		hpoutletInfoDao.create(sdb254);
		HpOutletInfoDB sdb255 = new HpOutletInfoDB(11069210L, "ADESAR", "GJ", 23.53477, 70.97375);
		hpoutletInfoDao.create(sdb255);
		HpOutletInfoDB sdb256 = new HpOutletInfoDB(11072010L, "", "MH", 19.17873, 72.8461);
		hpoutletInfoDao.create(sdb256);
		HpOutletInfoDB sdb257 = new HpOutletInfoDB(11073010L, "BANDRA (WEST)", "MH", 19.059128311, 72.83658411);
		hpoutletInfoDao.create(sdb257);
		HpOutletInfoDB sdb258 = new HpOutletInfoDB(11076030L, "MUMBAI", "MH", 18.976410933, 72.841313673);
		hpoutletInfoDao.create(sdb258);
		HpOutletInfoDB sdb259 = new HpOutletInfoDB(11078020L, "MUMBAI", "MH", 18.95519, 72.80745);
		hpoutletInfoDao.create(sdb259);
		HpOutletInfoDB sdb260 = new HpOutletInfoDB(11078110L, "AMBERNATH", "MH", 19.19651, 73.2104);
		hpoutletInfoDao.create(sdb260);
		// VIKHROLI has eight decimals in the first double and five in the second.
		HpOutletInfoDB sdb261 = new HpOutletInfoDB(11079020L, "VIKHROLI", "MH", 19.11044774, 72.92559);
		hpoutletInfoDao.create(sdb261);
		HpOutletInfoDB sdb262 = new HpOutletInfoDB(11080020L, "MUMBAI", "MH", 18.93133, 72.82709);
		hpoutletInfoDao.create(sdb262);
		HpOutletInfoDB sdb263 = new HpOutletInfoDB(11082020L, "", "MH", 18.91927, 72.82889);
		hpoutletInfoDao.create(sdb263);
		HpOutletInfoDB sdb264 = new HpOutletInfoDB(11086010L, "BURHANPUR", "MP", 21.31036, 76.22587);
		hpoutletInfoDao.create(sdb264);
		HpOutletInfoDB sdb265 = new HpOutletInfoDB(11087310L, "SIRONCHA", "MH", 18.82719, 79.98179);
		hpoutletInfoDao.create(sdb265);
		HpOutletInfoDB sdb266 = new HpOutletInfoDB(11091010L, "RAHURI", "MH", 19.3518, 74.64858);
		hpoutletInfoDao.create(sdb266);
		HpOutletInfoDB sdb267 = new HpOutletInfoDB(11092010L, "DHULE", "MH", 20.89528, 74.77434);
		hpoutletInfoDao.create(sdb267);
		HpOutletInfoDB sdb268 = new HpOutletInfoDB(11093020L, "DHULE", "MH", 20.9023, 74.7752);
		hpoutletInfoDao.create(sdb268);
		HpOutletInfoDB sdb269 = new HpOutletInfoDB(11093021L, "KUNDANE", "MH", 20.90187, 74.69932);
		hpoutletInfoDao.create(sdb269);
		// DHULE 11094021 here and DHULE 11094020 later differ by 0.000018923 and 0.000030651. The
		// later row simply carries more decimals.
		HpOutletInfoDB sdb270 = new HpOutletInfoDB(11094021L, "DHULE", "MH", 20.98152, 74.78536);
		hpoutletInfoDao.create(sdb270);
		HpOutletInfoDB sdb271 = new HpOutletInfoDB(11096030L, "DHULE", "MH", 20.88908, 74.842);
		hpoutletInfoDao.create(sdb271);
		HpOutletInfoDB sdb272 = new HpOutletInfoDB(11097010L, "NASHIK", "MH", 19.95348, 73.75429);
		hpoutletInfoDao.create(sdb272);
		HpOutletInfoDB sdb273 = new HpOutletInfoDB(11098020L, "JALGAON", "MH", 21.01626, 75.50009);
		hpoutletInfoDao.create(sdb273);
		// The unnamed 11099020 and JALGAON 11099021 later are less than 0.0005 apart in both
		// doubles, so nearly the same values appear once without a name and once with one.
		HpOutletInfoDB sdb274 = new HpOutletInfoDB(11099020L, "", "MH", 21.01432, 75.67364);
		hpoutletInfoDao.create(sdb274);
		HpOutletInfoDB sdb275 = new HpOutletInfoDB(11101010L, "KOLHAPUR", "MH", 16.23003, 74.35869);
		hpoutletInfoDao.create(sdb275);
		HpOutletInfoDB sdb276 = new HpOutletInfoDB(11102020L, "JALGAON", "MH", 21.00804, 75.57208);
		hpoutletInfoDao.create(sdb276);
		HpOutletInfoDB sdb277 = new HpOutletInfoDB(11103010L, "KALAMBOLI", "MH", 19.01537, 73.10737);
		hpoutletInfoDao.create(sdb277);
		HpOutletInfoDB sdb278 = new HpOutletInfoDB(11105020L, "KALYAN", "MH", 19.238307208, 73.126569504);
		hpoutletInfoDao.create(sdb278);
		HpOutletInfoDB sdb279 = new HpOutletInfoDB(11105021L, "SHELAR", "MH", 19.31734, 73.06605);
		hpoutletInfoDao.create(sdb279);
		// KARAD 11106020 and KARAD 11006320 next differ by 0.00375 and 0.0006 in their doubles,
		// even though their longs are 99700 apart.
		HpOutletInfoDB sdb280 = new HpOutletInfoDB(11106020L, "KARAD", "MH", 17.27611, 74.1796);
		hpoutletInfoDao.create(sdb280);
		HpOutletInfoDB sdb281 = new HpOutletInfoDB(11006320L, "KARAD", "MH", 17.27236, 74.1802);
		hpoutletInfoDao.create(sdb281);
		HpOutletInfoDB sdb282 = new HpOutletInfoDB(11006730L, "MANMAD", "MH", 20.25412, 74.44155);
		hpoutletInfoDao.create(sdb282);
		HpOutletInfoDB sdb283 = new HpOutletInfoDB(11094020L, "DHULE", "MH", 20.981538923, 74.785329349);
		hpoutletInfoDao.create(sdb283);
		HpOutletInfoDB sdb284 = new HpOutletInfoDB(11019020L, "BEED", "MH", 18.99052081, 75.753046742);
		hpoutletInfoDao.create(sdb284);
		HpOutletInfoDB sdb285 = new HpOutletInfoDB(11000521L, "BASMAT NAGAR", "MH", 19.317359832, 77.208149935);
		hpoutletInfoDao.create(sdb285);
		// Six decimals in the second double (72.818756), against five in the first.
		HpOutletInfoDB sdb286 = new HpOutletInfoDB(11008510L, "MUMBAI", "MH", 18.97026, 72.818756);
		hpoutletInfoDao.create(sdb286);
		HpOutletInfoDB sdb287 = new HpOutletInfoDB(11010720L, "MAHIM", "MH", 19.043133597, 72.839796113);
		hpoutletInfoDao.create(sdb287);
		HpOutletInfoDB sdb288 = new HpOutletInfoDB(11072020L, "MUMBAI", "MH", 19.151235, 72.843988);
		hpoutletInfoDao.create(sdb288);
		HpOutletInfoDB sdb289 = new HpOutletInfoDB(11099021L, "JALGAON", "MH", 21.013858768, 75.673570723);
		hpoutletInfoDao.create(sdb289);
		// JUHU carries six decimals in both doubles.
		HpOutletInfoDB sdb290 = new HpOutletInfoDB(11037020L, "JUHU", "MH", 19.085315, 72.829898);
		hpoutletInfoDao.create(sdb290);
		HpOutletInfoDB sdb291 = new HpOutletInfoDB(11054050L, "BHANDUP", "MH", 19.139668277, 72.930876561);
		hpoutletInfoDao.create(sdb291);
		HpOutletInfoDB sdb292 = new HpOutletInfoDB(11085010L, "KORPANA", "MH", 19.745081396, 78.995365428);
		hpoutletInfoDao.create(sdb292);
		// Only two decimals here. 0.01 degree is about 1.11 km north-south, so this row is placed
		// far more coarsely than its neighbours. Distances measured from it carry that error.
		HpOutletInfoDB sdb293 = new HpOutletInfoDB(11022912L, "GANDHINGAR", "GJ", 23.51, 72.64);
		hpoutletInfoDao.create(sdb293);
		HpOutletInfoDB sdb294 = new HpOutletInfoDB(11021110L, "SHIVOOR", "MH", 20.086203626, 74.910192684);
		hpoutletInfoDao.create(sdb294);
		HpOutletInfoDB sdb295 = new HpOutletInfoDB(11025210L, "DEOLI", "MH", 20.65376, 78.4954);
		hpoutletInfoDao.create(sdb295);
		HpOutletInfoDB sdb296 = new HpOutletInfoDB(11025310L, "MUMBAI", "MH", 18.97404, 72.81407);
		hpoutletInfoDao.create(sdb296);
		HpOutletInfoDB sdb297 = new HpOutletInfoDB(11026010L, "MUMBAI", "MH", 18.975993469, 72.836888804);
		hpoutletInfoDao.create(sdb297);
		HpOutletInfoDB sdb298 = new HpOutletInfoDB(11026110L, "HAGHLUR", "MH", 17.74976, 75.94005);
		hpoutletInfoDao.create(sdb298);
		HpOutletInfoDB sdb299 = new HpOutletInfoDB(11026210L, "RAJUR", "MH", 19.51954, 73.8718);
		hpoutletInfoDao.create(sdb299);
		HpOutletInfoDB sdb300 = new HpOutletInfoDB(11026310L, "KANNERIHATA,VIRAR", "MH", 19.46717, 72.88721);
		hpoutletInfoDao.create(sdb300);
		HpOutletInfoDB sdb301 = new HpOutletInfoDB(11026810L, "BIBIPURA", "GJ", 23.26257, 73.2127);
		hpoutletInfoDao.create(sdb301);
		HpOutletInfoDB sdb302 = new HpOutletInfoDB(11027020L, "BYCULLA", "MH", 18.983814346, 72.835440029);
		hpoutletInfoDao.create(sdb302);
		HpOutletInfoDB sdb303 = new HpOutletInfoDB(11027210L, "", "MH", 19.5842, 76.22429);
		hpoutletInfoDao.create(sdb303);
		HpOutletInfoDB sdb304 = new HpOutletInfoDB(11031010L, "GHATKOPAR", "MH", 19.086111283, 72.894978542);
		hpoutletInfoDao.create(sdb304);
		HpOutletInfoDB sdb305 = new HpOutletInfoDB(11031110L, "TISGAON", "MH", 19.1899, 75.07456);
		hpoutletInfoDao.create(sdb305);
		HpOutletInfoDB sdb306 = new HpOutletInfoDB(11031111L, "TISGAON", "MH", 19.18175, 75.05478);
		hpoutletInfoDao.create(sdb306);
		HpOutletInfoDB sdb307 = new HpOutletInfoDB(11040020L, "MUMBAI", "MH", 19.10302, 72.83346);
		hpoutletInfoDao.create(sdb307);
		HpOutletInfoDB sdb308 = new HpOutletInfoDB(11040110L, "", "MH", 17.04893, 75.2242);
		hpoutletInfoDao.create(sdb308);
		HpOutletInfoDB sdb309 = new HpOutletInfoDB(11040210L, "PUNE", "MH", 18.50433, 73.91961);
		hpoutletInfoDao.create(sdb309);
		// The same place name appears here in lower case; elsewhere it appears as "Pune" and
		// "PUNE". An exact string match on the name treats these as three different values.
		HpOutletInfoDB sdb310 = new HpOutletInfoDB(11041212L, "pune", "MH", 18.488348073, 74.180754576);
		hpoutletInfoDao.create(sdb310);
		HpOutletInfoDB sdb311 = new HpOutletInfoDB(11042020L, "PAREL TT", "MH", 19.00604196, 72.840654635);
		hpoutletInfoDao.create(sdb311);
		HpOutletInfoDB sdb312 = new HpOutletInfoDB(11042110L, "AURANGABAD", "MH", 19.87413, 75.36904);
		hpoutletInfoDao.create(sdb312);
		HpOutletInfoDB sdb313 = new HpOutletInfoDB(11043020L, "MUMBAI", "MH", 18.997825216, 72.837222449);
		hpoutletInfoDao.create(sdb313);
		HpOutletInfoDB sdb314 = new HpOutletInfoDB(11043110L, "SAKEGAON", "MH", 21.04586, 75.74844);
		hpoutletInfoDao.create(sdb314);
		HpOutletInfoDB sdb315 = new HpOutletInfoDB(11043210L, "GHATKOPAR W", "MH", 19.09333, 72.89979);
		hpoutletInfoDao.create(sdb315);
		HpOutletInfoDB sdb316 = new HpOutletInfoDB(11044030L, "MUMBAI", "MH", 18.95867, 72.83772);
		hpoutletInfoDao.create(sdb316);
		HpOutletInfoDB sdb317 = new HpOutletInfoDB(11044110L, "KOLHAPUR", "MH", 16.64928, 74.27426);
		hpoutletInfoDao.create(sdb317);
		HpOutletInfoDB sdb318 = new HpOutletInfoDB(11044210L, "MULUND WEST", "MH", 19.163092552, 72.940265627);
		hpoutletInfoDao.create(sdb318);
		HpOutletInfoDB sdb319 = new HpOutletInfoDB(11044410L, "BAREJA", "GJ", 22.8755, 72.59239);
		hpoutletInfoDao.create(sdb319);
		HpOutletInfoDB sdb320 = new HpOutletInfoDB(11061110L, "", "MH", 19.249530678, 73.054090962);
		hpoutletInfoDao.create(sdb320);
		HpOutletInfoDB sdb321 = new HpOutletInfoDB(11062020L, "MUMBAI", "MH", 18.96201, 72.80864);
		hpoutletInfoDao.create(sdb321);
		HpOutletInfoDB sdb322 = new HpOutletInfoDB(11062120L, "", "MH", 18.99953, 74.2016);
		hpoutletInfoDao.create(sdb322);
		HpOutletInfoDB sdb323 = new HpOutletInfoDB(11063210L, "KHALAPUR", "MH", 18.84477, 73.27959);
		hpoutletInfoDao.create(sdb323);
		HpOutletInfoDB sdb324 = new HpOutletInfoDB(11064020L, "MUMBAI", "MH", 18.96872, 72.80917);
		hpoutletInfoDao.create(sdb324);
		HpOutletInfoDB sdb325 = new HpOutletInfoDB(11065020L, "MUMBAI", "MH", 18.960914193, 72.832191982);
		hpoutletInfoDao.create(sdb325);
		HpOutletInfoDB sdb326 = new HpOutletInfoDB(11088020L, "CHAVINDRA", "MH", 19.31839, 73.07772);
		hpoutletInfoDao.create(sdb326);
		HpOutletInfoDB sdb327 = new HpOutletInfoDB(11088021L, "BHIWANDI", "MH", 19.34531, 73.12729);
		hpoutletInfoDao.create(sdb327);
		HpOutletInfoDB sdb328 = new HpOutletInfoDB(11089020L, "CHIKHLI", "MH", 20.31456, 76.25737);
		hpoutletInfoDao.create(sdb328);
		HpOutletInfoDB sdb329 = new HpOutletInfoDB(11089210L, "PATALA", "MH", 20.1332, 79.00281);
		hpoutletInfoDao.create(sdb329);
		HpOutletInfoDB sdb330 = new HpOutletInfoDB(11107020L, "KARANJA", "MH", 20.4787, 77.48113);
		hpoutletInfoDao.create(sdb330);
		HpOutletInfoDB sdb331 = new HpOutletInfoDB(11108010L, "KAUSA", "MH", 19.16539, 73.02759);
		hpoutletInfoDao.create(sdb331);
		// AHEMEDNAGAR is a spelling that appears only beside many AHMEDNAGAR rows, and an exact
		// match on either spelling misses the other.
		HpOutletInfoDB sdb332 = new HpOutletInfoDB(11109020L, "AHEMEDNAGAR", "MH", 19.06787, 74.71254);
		hpoutletInfoDao.create(sdb332);
		HpOutletInfoDB sdb333 = new HpOutletInfoDB(11111010L, "", "MP", 21.80422, 76.40225);
		hpoutletInfoDao.create(sdb333);
		HpOutletInfoDB sdb334 = new HpOutletInfoDB(11112010L, "", "MP", 21.8268, 76.36411);
		hpoutletInfoDao.create(sdb334);
		HpOutletInfoDB sdb335 = new HpOutletInfoDB(11113010L, "KHOPOLI", "MH", 18.80162, 73.32381);
		hpoutletInfoDao.create(sdb335);
		HpOutletInfoDB sdb336 = new HpOutletInfoDB(11113011L, "KHOPOLI", "MH", 18.80912, 73.31723);
		hpoutletInfoDao.create(sdb336);
		HpOutletInfoDB sdb337 = new HpOutletInfoDB(11114010L, "KHARDI", "MH", 19.58458, 73.38727);
		hpoutletInfoDao.create(sdb337);
		// PUNE 11116010 and PUNE 11001820 above differ by 0.002177454 and 0.000398309.
		HpOutletInfoDB sdb338 = new HpOutletInfoDB(11116010L, "PUNE", "MH", 18.35347, 73.8531);
		hpoutletInfoDao.create(sdb338);
		HpOutletInfoDB sdb339 = new HpOutletInfoDB(11117010L, "KOPERGAON", "MH", 19.89661, 74.48259);
		hpoutletInfoDao.create(sdb339);
		HpOutletInfoDB sdb340 = new HpOutletInfoDB(11119010L, "AHMEDNAGAR", "MH", 19.57773, 74.47012);
		hpoutletInfoDao.create(sdb340);
		HpOutletInfoDB sdb341 = new HpOutletInfoDB(11120020L, "PUNE", "MH", 18.4906, 74.01331);
		hpoutletInfoDao.create(sdb341);
		HpOutletInfoDB sdb342 = new HpOutletInfoDB(11121030L, "", "MH", 17.92628, 73.65635);
		hpoutletInfoDao.create(sdb342);
		// MALEGAON 11122030 and the very first row, MALEGAON 11002520, differ by 0.00077 and
		// 0.00091. MALEGAON 11122031 next has the same name with larger differences.
		HpOutletInfoDB sdb343 = new HpOutletInfoDB(11122030L, "MALEGAON", "MH", 20.5539, 74.53555);
		hpoutletInfoDao.create(sdb343);
		HpOutletInfoDB sdb344 = new HpOutletInfoDB(11122031L, "MALEGAON", "MH", 20.53245, 74.50951);
		hpoutletInfoDao.create(sdb344);
		HpOutletInfoDB sdb345 = new HpOutletInfoDB(11123030L, "MALKAPUR", "MH", 20.90711, 76.20576);
		hpoutletInfoDao.create(sdb345);
		HpOutletInfoDB sdb346 = new HpOutletInfoDB(11124020L, "", "MH", 19.12162, 73.97498);
		hpoutletInfoDao.create(sdb346);
		HpOutletInfoDB sdb347 = new HpOutletInfoDB(11125020L, "MANMAD", "MH", 20.26143, 74.43998);
		hpoutletInfoDao.create(sdb347);
		HpOutletInfoDB sdb348 = new HpOutletInfoDB(11126010L, "MEHKAR", "MH", 20.15272, 76.57908);
		hpoutletInfoDao.create(sdb348);
		HpOutletInfoDB sdb349 = new HpOutletInfoDB(11127020L, "MIRAJ", "MH", 16.83155, 74.64256);
		hpoutletInfoDao.create(sdb349);
		HpOutletInfoDB sdb350 = new HpOutletInfoDB(11127021L, "SANGLI", "MH", 16.88228, 74.68215);
		hpoutletInfoDao.create(sdb350);
		// Seven NAGPUR rows in a row start here, and five more follow after MOHOL, LAMBOTI and
		// NIMJI.
		HpOutletInfoDB sdb351 = new HpOutletInfoDB(11128120L, "NAGPUR", "MH", 21.13111, 79.07802);
		hpoutletInfoDao.create(sdb351);
		HpOutletInfoDB sdb352 = new HpOutletInfoDB(11129010L, "NAGPUR", "MH", 21.13746, 79.06665);
		hpoutletInfoDao.create(sdb352);
		HpOutletInfoDB sdb353 = new HpOutletInfoDB(11131010L, "NAGPUR", "MH", 21.15292, 79.00641);
		hpoutletInfoDao.create(sdb353);
		HpOutletInfoDB sdb354 = new HpOutletInfoDB(11132010L, "NAGPUR", "MH", 21.22527, 79.08284);
		hpoutletInfoDao.create(sdb354);
		HpOutletInfoDB sdb355 = new HpOutletInfoDB(11133010L, "NAGPUR", "MH", 21.15248, 79.09593);
		hpoutletInfoDao.create(sdb355);
		HpOutletInfoDB sdb356 = new HpOutletInfoDB(11134020L, "NAGPUR", "MH", 21.14416, 79.09767);
		hpoutletInfoDao.create(sdb356);
		HpOutletInfoDB sdb357 = new HpOutletInfoDB(11135010L, "NAGPUR", "MH", 21.14769, 79.13226);
		hpoutletInfoDao.create(sdb357);
		HpOutletInfoDB sdb358 = new HpOutletInfoDB(11137010L, "MOHOL", "MH", 17.80877, 75.63868);
		hpoutletInfoDao.create(sdb358);
		HpOutletInfoDB sdb359 = new HpOutletInfoDB(11137011L, "LAMBOTI", "MH", 17.77884, 75.72648);
		hpoutletInfoDao.create(sdb359);
		// NIMJI here (78.88223) and NIMJI 11145011 later (79.07905093) differ by about 0.197 in
		// the second double, so one name covers rows whose values are well apart.
		HpOutletInfoDB sdb360 = new HpOutletInfoDB(11139030L, "NIMJI", "MH", 21.13991, 78.88223);
		hpoutletInfoDao.create(sdb360);
		HpOutletInfoDB sdb361 = new HpOutletInfoDB(11141010L, "NAGPUR", "MH", 21.0547, 79.0544);
		hpoutletInfoDao.create(sdb361);
		HpOutletInfoDB sdb362 = new HpOutletInfoDB(11142010L, "NAGPUR", "MH", 21.14325, 79.09542);
		hpoutletInfoDao.create(sdb362);
		HpOutletInfoDB sdb363 = new HpOutletInfoDB(11143010L, "NAGPUR", "MH", 21.1684, 79.09116);
		hpoutletInfoDao.create(sdb363);
		HpOutletInfoDB sdb364 = new HpOutletInfoDB(11144020L, "NAGPUR", "MH", 21.14676, 79.06411);
		hpoutletInfoDao.create(sdb364);
		// NAGPUR 11145010 and NIMJI 11145011 later differ by just 0.000014745 and 0.00023907, yet
		// they carry different names.
		HpOutletInfoDB sdb365 = new HpOutletInfoDB(11145010L, "NAGPUR", "MH", 21.13669, 79.07929);
		hpoutletInfoDao.create(sdb365);
		HpOutletInfoDB sdb366 = new HpOutletInfoDB(11145610L, "MORENA", "MP", 26.520937601, 77.968276618);
		hpoutletInfoDao.create(sdb366);
		// First row with state code "UP".
		HpOutletInfoDB sdb367 = new HpOutletInfoDB(11145710L, "KONE", "UP", 24.43156, 83.3386);
		hpoutletInfoDao.create(sdb367);
		HpOutletInfoDB sdb368 = new HpOutletInfoDB(11147010L, "NAGPUR", "MH", 21.158169061, 79.079474126);
		hpoutletInfoDao.create(sdb368);
		HpOutletInfoDB sdb369 = new HpOutletInfoDB(11148010L, "NAGPUR", "MH", 21.149300092, 79.163192186);
		hpoutletInfoDao.create(sdb369);
		HpOutletInfoDB sdb370 = new HpOutletInfoDB(11150030L, "VAIJAPUR", "MH", 19.92476, 74.72822);
		hpoutletInfoDao.create(sdb370);
		HpOutletInfoDB sdb371 = new HpOutletInfoDB(11150031L, "ROTEGAON", "MH", 19.95123, 74.74916);
		hpoutletInfoDao.create(sdb371);
		HpOutletInfoDB sdb372 = new HpOutletInfoDB(11151010L, "NANDURA", "MH", 20.8247, 76.4707);
		hpoutletInfoDao.create(sdb372);
		HpOutletInfoDB sdb373 = new HpOutletInfoDB(11152020L, "DEWARPADA", "MH", 20.6232, 74.6383);
		hpoutletInfoDao.create(sdb373);
		// NASHIK 11153030 has exactly the same second double, 73.780914635, as PUNE 11000640 near
		// the top, while their first doubles differ by about 1.343. An equal second value alone
		// does not mean the same row.
		HpOutletInfoDB sdb374 = new HpOutletInfoDB(11153030L, "NASHIK", "MH", 19.99754668, 73.780914635);
		hpoutletInfoDao.create(sdb374);
		// NASHIK 11154030 differs from NASHIK 11153030 above by 0.000213647 and 0.00023866.
		HpOutletInfoDB sdb375 = new HpOutletInfoDB(11154030L, "NASHIK", "MH", 19.997760327, 73.781153295);
		hpoutletInfoDao.create(sdb375);
		HpOutletInfoDB sdb376 = new HpOutletInfoDB(11155010L, "NASHIK", "MH", 19.99392, 73.79592);
		hpoutletInfoDao.create(sdb376);
		HpOutletInfoDB sdb377 = new HpOutletInfoDB(11156030L, "NASHIK", "MH", 20.00995862, 73.792435364);
		hpoutletInfoDao.create(sdb377);
		HpOutletInfoDB sdb378 = new HpOutletInfoDB(11157030L, "NASHIK", "MH", 19.94968508, 73.840164753);
		hpoutletInfoDao.create(sdb378);
		HpOutletInfoDB sdb379 = new HpOutletInfoDB(11157031L, "NASHIK", "MH", 19.90633, 73.90975);
		hpoutletInfoDao.create(sdb379);
		HpOutletInfoDB sdb380 = new HpOutletInfoDB(11158020L, "NASHIK", "MH", 19.996576987, 73.781924898);
		hpoutletInfoDao.create(sdb380);
		HpOutletInfoDB sdb381 = new HpOutletInfoDB(11159020L, "", "MH", 18.659367196, 73.796625364);
		hpoutletInfoDao.create(sdb381);
		HpOutletInfoDB sdb382 = new HpOutletInfoDB(11160030L, "PACHORA", "MH", 20.66454, 75.33597);
		hpoutletInfoDao.create(sdb382);
		HpOutletInfoDB sdb383 = new HpOutletInfoDB(11161030L, "MANOR", "MH", 19.72159, 72.93292);
		hpoutletInfoDao.create(sdb383);
		HpOutletInfoDB sdb384 = new HpOutletInfoDB(11161031L, "NALLASOPARA", "MH", 19.42318, 72.81843);
		hpoutletInfoDao.create(sdb384);
		HpOutletInfoDB sdb385 = new HpOutletInfoDB(11162010L, "PANDARPUR", "MH", 17.67831, 75.33077);
		hpoutletInfoDao.create(sdb385);
		HpOutletInfoDB sdb386 = new HpOutletInfoDB(11162012L, "ANWALI", "MH", 17.61585, 75.38171);
		hpoutletInfoDao.create(sdb386);
		HpOutletInfoDB sdb387 = new HpOutletInfoDB(11163020L, "PEN", "MH", 18.73339, 73.08831);
		hpoutletInfoDao.create(sdb387);
		HpOutletInfoDB sdb388 = new HpOutletInfoDB(11164020L, "PANVEL", "MH", 18.97123, 73.13173);
		hpoutletInfoDao.create(sdb388);
		HpOutletInfoDB sdb389 = new HpOutletInfoDB(11165010L, "PANVEL", "MH", 18.98169, 73.11584);
		hpoutletInfoDao.create(sdb389);
		HpOutletInfoDB sdb390 = new HpOutletInfoDB(11166020L, "PARBHANI", "MH", 19.26054, 76.76701);
		hpoutletInfoDao.create(sdb390);
		HpOutletInfoDB sdb391 = new HpOutletInfoDB(11167010L, "KILLAPARDA", "GJ", 20.51128, 72.94488);
		hpoutletInfoDao.create(sdb391);
		HpOutletInfoDB sdb392 = new HpOutletInfoDB(11168020L, "", "MH", 18.630611499, 73.802417143);
		hpoutletInfoDao.create(sdb392);
		HpOutletInfoDB sdb393 = new HpOutletInfoDB(11169020L, "PUNE", "MH", 18.611243909, 73.760448542);
		hpoutletInfoDao.create(sdb393);
		// RC mixes four decimals (18.5367) with nine (73.830453906).
		HpOutletInfoDB sdb394 = new HpOutletInfoDB(11172020L, "RC", "MH", 18.5367, 73.830453906);
		hpoutletInfoDao.create(sdb394);
		HpOutletInfoDB sdb395 = new HpOutletInfoDB(11172021L, "PUNE", "MH", 18.4884, 74.03368);
		hpoutletInfoDao.create(sdb395);
		HpOutletInfoDB sdb396 = new HpOutletInfoDB(11173010L, "PUNE", "MH", 18.48564, 73.85798);
		hpoutletInfoDao.create(sdb396);
		HpOutletInfoDB sdb397 = new HpOutletInfoDB(11174010L, "PUNE", "MH", 18.463892793, 73.858455364);
		hpoutletInfoDao.create(sdb397);
		HpOutletInfoDB sdb398 = new HpOutletInfoDB(11176010L, "PUNE", "MH", 18.48909, 74.06325);
		hpoutletInfoDao.create(sdb398);
		HpOutletInfoDB sdb399 = new HpOutletInfoDB(11177010L, "PUNE", "MH", 18.51632, 73.87061);
		hpoutletInfoDao.create(sdb399);
		// Four rows in a row, starting here, have an empty name.
		HpOutletInfoDB sdb400 = new HpOutletInfoDB(11178040L, "", "MH", 18.519653063, 73.876076822);
		hpoutletInfoDao.create(sdb400);
		HpOutletInfoDB sdb401 = new HpOutletInfoDB(11179020L, "", "MH", 18.518746416, 73.844990233);
		hpoutletInfoDao.create(sdb401);
		HpOutletInfoDB sdb402 = new HpOutletInfoDB(11181030L, "", "MH", 18.510074976, 73.834245627);
		hpoutletInfoDao.create(sdb402);
		HpOutletInfoDB sdb403 = new HpOutletInfoDB(11182010L, "", "MH", 18.531646856, 73.843324926);
		hpoutletInfoDao.create(sdb403);
		HpOutletInfoDB sdb404 = new HpOutletInfoDB(11183010L, "PUNE", "MH", 18.506881499, 73.885580699);
		hpoutletInfoDao.create(sdb404);
		HpOutletInfoDB sdb405 = new HpOutletInfoDB(11185020L, "PUNE", "MH", 18.50133, 73.85839);
		hpoutletInfoDao.create(sdb405);
		HpOutletInfoDB sdb406 = new HpOutletInfoDB(11186020L, "PUNE", "MH", 18.52591, 73.87678);
		hpoutletInfoDao.create(sdb406);
		HpOutletInfoDB sdb407 = new HpOutletInfoDB(11188020L, "PUNE", "MH", 18.51791, 73.87932);
		hpoutletInfoDao.create(sdb407);
		HpOutletInfoDB sdb408 = new HpOutletInfoDB(11189020L, "", "MH", 18.5396, 73.88564);
		hpoutletInfoDao.create(sdb408);
		HpOutletInfoDB sdb409 = new HpOutletInfoDB(11190030L, "pune", "MH", 18.527871852, 73.874697403);
		hpoutletInfoDao.create(sdb409);
		HpOutletInfoDB sdb410 = new HpOutletInfoDB(11191020L, "", "MH", 18.51335, 73.86465);
		hpoutletInfoDao.create(sdb410);
		HpOutletInfoDB sdb411 = new HpOutletInfoDB(11192020L, "PULGAON", "MH", 20.72432, 78.34145);
		hpoutletInfoDao.create(sdb411);
		HpOutletInfoDB sdb412 = new HpOutletInfoDB(11193020L, "", "MH", 19.263353526, 73.032213673);
		hpoutletInfoDao.create(sdb412);
		HpOutletInfoDB sdb413 = new HpOutletInfoDB(11194010L, "RAHATA", "MH", 19.71282, 74.47971);
		hpoutletInfoDao.create(sdb413);
		HpOutletInfoDB sdb414 = new HpOutletInfoDB(11195020L, "RAVER", "MH", 21.2374, 76.03915);
		hpoutletInfoDao.create(sdb414);
		HpOutletInfoDB sdb415 = new HpOutletInfoDB(11196010L, "RIDHORA", "MH", 20.69077, 76.94611);
		hpoutletInfoDao.create(sdb415);
		HpOutletInfoDB sdb416 = new HpOutletInfoDB(11197020L, "AHMEDNAGAR", "MH", 19.5678, 74.21257);
		hpoutletInfoDao.create(sdb416);
		HpOutletInfoDB sdb417 = new HpOutletInfoDB(11197021L, "AHMEDNAGAR", "MH", 19.510867231, 74.200780586);
		hpoutletInfoDao.create(sdb417);
		HpOutletInfoDB sdb418 = new HpOutletInfoDB(11198030L, "PUNE", "MH", 18.3488, 74.02911);
		hpoutletInfoDao.create(sdb418);
		HpOutletInfoDB sdb419 = new HpOutletInfoDB(11199010L, "SATARA", "MH", 17.69736, 74.00422);
		hpoutletInfoDao.create(sdb419);
		HpOutletInfoDB sdb420 = new HpOutletInfoDB(11202010L, "SAVDA", "MH", 21.15396, 75.88979);
		hpoutletInfoDao.create(sdb420);
		HpOutletInfoDB sdb421 = new HpOutletInfoDB(11205012L, "SOLAPUR", "MH", 17.69459, 75.96737);
		hpoutletInfoDao.create(sdb421);
		HpOutletInfoDB sdb422 = new HpOutletInfoDB(11206022L, "KATECHINCHOLI", "MH", 17.74697, 75.79356);
		hpoutletInfoDao.create(sdb422);
		HpOutletInfoDB sdb423 = new HpOutletInfoDB(11206910L, "KOLHAPUR", "MH", 16.40873, 74.15133);
		hpoutletInfoDao.create(sdb423);
		HpOutletInfoDB sdb424 = new HpOutletInfoDB(11207032L, "SOLAPUR", "MH", 17.48167, 75.85679);
		hpoutletInfoDao.create(sdb424);
		HpOutletInfoDB sdb425 = new HpOutletInfoDB(11208032L, "KATICHINCHOLI", "MH", 17.69394, 75.8798);
		hpoutletInfoDao.create(sdb425);
		HpOutletInfoDB sdb426 = new HpOutletInfoDB(11209030L, "BARSHI", "MH", 17.67858, 75.89855);
		hpoutletInfoDao.create(sdb426);
		HpOutletInfoDB sdb427 = new HpOutletInfoDB(11210020L, "AHMEDNAGAR", "MH", 19.62042, 74.65285);
		hpoutletInfoDao.create(sdb427);
		HpOutletInfoDB sdb428 = new HpOutletInfoDB(11211010L, "SHRIRAMPUR", "MH", 19.61858, 74.66472);
		hpoutletInfoDao.create(sdb428);
		HpOutletInfoDB sdb429 = new HpOutletInfoDB(11211310L, "AURANGABD", "MH", 20.29881, 75.34033);
		hpoutletInfoDao.create(sdb429);
		HpOutletInfoDB sdb430 = new HpOutletInfoDB(11213020L, "NASHIK", "MH", 19.845692889, 73.991104635);
		hpoutletInfoDao.create(sdb430);
		HpOutletInfoDB sdb431 = new HpOutletInfoDB(11214910L, "BABAPUR MKT", "MH", 19.22201, 77.35072);
		hpoutletInfoDao.create(sdb431);
		// THANE 11215010 and "Thane" 11215011 are adjacent rows whose names differ only in case.
		HpOutletInfoDB sdb432 = new HpOutletInfoDB(11215010L, "THANE", "MH", 19.21977, 72.97814);
		hpoutletInfoDao.create(sdb432);
		HpOutletInfoDB sdb433 = new HpOutletInfoDB(11215011L, "Thane", "MH", 19.21191, 72.98024);
		hpoutletInfoDao.create(sdb433);
		// ANKLESHWAR is spelled this way here and as ANKALESHWAR in three later rows (11477420,
		// 11485620, 11499210).
		HpOutletInfoDB sdb434 = new HpOutletInfoDB(11215210L, "ANKLESHWAR", "GJ", 21.57739, 72.99873);
		hpoutletInfoDao.create(sdb434);
		HpOutletInfoDB sdb435 = new HpOutletInfoDB(11215310L, "PANDARPUR", "MH", 17.70051, 75.33388);
		hpoutletInfoDao.create(sdb435);
		HpOutletInfoDB sdb436 = new HpOutletInfoDB(11216010L, "THANE", "MH", 19.19326, 72.97042);
		hpoutletInfoDao.create(sdb436);
		HpOutletInfoDB sdb437 = new HpOutletInfoDB(11217020L, "THANE", "MH", 19.26921, 72.96517);
		hpoutletInfoDao.create(sdb437);
		HpOutletInfoDB sdb438 = new HpOutletInfoDB(11218010L, "PUSAD", "MH", 19.91168, 77.56985);
		hpoutletInfoDao.create(sdb438);
		HpOutletInfoDB sdb439 = new HpOutletInfoDB(11220010L, "", "MH", 19.18212, 74.09516);
		hpoutletInfoDao.create(sdb439);
		HpOutletInfoDB sdb440 = new HpOutletInfoDB(11222020L, "SELOO", "MH", 20.82357, 78.69613);
		hpoutletInfoDao.create(sdb440);
		HpOutletInfoDB sdb441 = new HpOutletInfoDB(11223010L, "WARDHA", "MH", 20.75011, 78.60823);
		hpoutletInfoDao.create(sdb441);
		HpOutletInfoDB sdb442 = new HpOutletInfoDB(11224010L, "WARORA", "MH", 20.23336, 79.00332);
		hpoutletInfoDao.create(sdb442);
		HpOutletInfoDB sdb443 = new HpOutletInfoDB(11225010L, "WARUD", "MH", 21.47274, 78.26971);
		hpoutletInfoDao.create(sdb443);
		HpOutletInfoDB sdb444 = new HpOutletInfoDB(11225011L, "WARUD", "MH", 21.45903, 78.24215);
		hpoutletInfoDao.create(sdb444);
		HpOutletInfoDB sdb445 = new HpOutletInfoDB(11226020L, "YAVATMAL", "MH", 20.38897, 78.12293);
		hpoutletInfoDao.create(sdb445);
		HpOutletInfoDB sdb446 = new HpOutletInfoDB(11227010L, "WANI", "MH", 20.05871, 78.9519);
		hpoutletInfoDao.create(sdb446);
		HpOutletInfoDB sdb447 = new HpOutletInfoDB(11227210L, "ORAN", "GJ", 23.3958, 72.81997);
		hpoutletInfoDao.create(sdb447);
		HpOutletInfoDB sdb448 = new HpOutletInfoDB(11228010L, "PANDHARKAWDA", "MH", 20.02721, 78.5478);
		hpoutletInfoDao.create(sdb448);
		// AURANGABABD here and AURANGABD at 11211310 are stored as spelled, next to the AURANGABAD
		// rows.
		HpOutletInfoDB sdb449 = new HpOutletInfoDB(11229020L, "AURANGABABD", "MH", 19.88728, 75.33473);
		hpoutletInfoDao.create(sdb449);
		HpOutletInfoDB sdb450 = new HpOutletInfoDB(11230010L, "", "MH", 18.14647, 74.57461);
		hpoutletInfoDao.create(sdb450);
		HpOutletInfoDB sdb451 = new HpOutletInfoDB(11231010L, "", "MH", 19.03156, 72.84237);
		hpoutletInfoDao.create(sdb451);
		HpOutletInfoDB sdb452 = new HpOutletInfoDB(11231410L, "SEWREE (EAST)", "MH", 19.005460431, 72.855991982);
		hpoutletInfoDao.create(sdb452);
		HpOutletInfoDB sdb453 = new HpOutletInfoDB(11232010L, "MUMBAI", "MH", 18.94253, 72.82965);
		hpoutletInfoDao.create(sdb453);
		HpOutletInfoDB sdb454 = new HpOutletInfoDB(11233030L, "MUMBAI", "MH", 18.97604, 72.80875);
		hpoutletInfoDao.create(sdb454);
		HpOutletInfoDB sdb455 = new HpOutletInfoDB(11236030L, "MUMBAI", "MH", 18.97192, 72.82265);
		hpoutletInfoDao.create(sdb455);
		HpOutletInfoDB sdb456 = new HpOutletInfoDB(11237030L, "DAHANU", "MH", 19.98799, 72.74926);
		hpoutletInfoDao.create(sdb456);
		HpOutletInfoDB sdb457 = new HpOutletInfoDB(11238110L, "BHIGWAN", "MH", 18.29685, 74.75279);
		hpoutletInfoDao.create(sdb457);
		// Eight decimals in both doubles.
		HpOutletInfoDB sdb458 = new HpOutletInfoDB(11238900L, "NAYAGAON", "MP", 26.11328445, 78.03801239);
		hpoutletInfoDao.create(sdb458);
		HpOutletInfoDB sdb459 = new HpOutletInfoDB(11239020L, "AKLUJ", "MH", 17.895598076, 75.014308309);
		hpoutletInfoDao.create(sdb459);
		HpOutletInfoDB sdb460 = new HpOutletInfoDB(11239022L, "GALANDWADI 1", "MH", 18.135259605, 74.999593644);
		hpoutletInfoDao.create(sdb460);
		HpOutletInfoDB sdb461 = new HpOutletInfoDB(11240030L, "ACHALPUR", "MH", 21.29844, 77.5165);
		hpoutletInfoDao.create(sdb461);
		HpOutletInfoDB sdb462 = new HpOutletInfoDB(11240031L, "", "MH", 21.31336, 77.53444);
		hpoutletInfoDao.create(sdb462);
		HpOutletInfoDB sdb463 = new HpOutletInfoDB(11241030L, "GULBARGA", "KA", 17.32741, 76.85209);
		hpoutletInfoDao.create(sdb463);
		HpOutletInfoDB sdb464 = new HpOutletInfoDB(11242020L, "", "MH", 18.50028, 73.94114);
		hpoutletInfoDao.create(sdb464);
		HpOutletInfoDB sdb465 = new HpOutletInfoDB(11242300L, "FERRY WHARF", "MH", 18.95614, 72.84756);
		hpoutletInfoDao.create(sdb465);
		HpOutletInfoDB sdb466 = new HpOutletInfoDB(11243020L, "JALNA", "MH", 19.84165, 75.8947);
		hpoutletInfoDao.create(sdb466);
		HpOutletInfoDB sdb467 = new HpOutletInfoDB(11243021L, "JALNA", "MH", 19.87229, 75.79391);
		hpoutletInfoDao.create(sdb467);
		HpOutletInfoDB sdb468 = new HpOutletInfoDB(11244010L, "NAGPUR", "MH", 21.20526, 79.14736);
		hpoutletInfoDao.create(sdb468);
		HpOutletInfoDB sdb469 = new HpOutletInfoDB(11245020L, "YESGAON", "MH", 19.88395, 74.4796);
		hpoutletInfoDao.create(sdb469);
		HpOutletInfoDB sdb470 = new HpOutletInfoDB(11245021L, "YESGAON", "MH", 19.93933, 74.487);
		hpoutletInfoDao.create(sdb470);
		HpOutletInfoDB sdb471 = new HpOutletInfoDB(11246020L, "", "MH", 20.14531, 74.2362);
		hpoutletInfoDao.create(sdb471);
		HpOutletInfoDB sdb472 = new HpOutletInfoDB(11247020L, "CHANDWAD", "MH", 20.3315, 74.2348);
		hpoutletInfoDao.create(sdb472);
		HpOutletInfoDB sdb473 = new HpOutletInfoDB(11248010L, "MANWATH", "MH", 19.30931, 76.49668);
		hpoutletInfoDao.create(sdb473);
		HpOutletInfoDB sdb474 = new HpOutletInfoDB(11249020L, "DARYAPUR", "MH", 20.9246, 77.32418);
		hpoutletInfoDao.create(sdb474);
		HpOutletInfoDB sdb475 = new HpOutletInfoDB(11250020L, "NANDED", "MH", 19.15924, 77.31205);
		hpoutletInfoDao.create(sdb475);
		HpOutletInfoDB sdb476 = new HpOutletInfoDB(11251110L, "NAGPUR", "MH", 20.9276, 78.99998);
		hpoutletInfoDao.create(sdb476);
		HpOutletInfoDB sdb477 = new HpOutletInfoDB(11252010L, "PARLI", "MH", 18.85159, 76.52661);
		hpoutletInfoDao.create(sdb477);
		HpOutletInfoDB sdb478 = new HpOutletInfoDB(11252012L, "PARLI", "MH", 18.8788, 76.54785);
		hpoutletInfoDao.create(sdb478);
		HpOutletInfoDB sdb479 = new HpOutletInfoDB(11253020L, "MIRAJ", "MH", 16.81674, 74.64414);
		hpoutletInfoDao.create(sdb479);
		HpOutletInfoDB sdb480 = new HpOutletInfoDB(11254510L, "SAAT RASTA", "MP", 22.75558, 77.71668);
		hpoutletInfoDao.create(sdb480);
		HpOutletInfoDB sdb481 = new HpOutletInfoDB(11255020L, "BHANSWADA", "AP", 18.38929, 77.87728);
		hpoutletInfoDao.create(sdb481);
		HpOutletInfoDB sdb482 = new HpOutletInfoDB(11255210L, "BHIWANDI", "MH", 19.285367595, 73.107619008);
		hpoutletInfoDao.create(sdb482);
		HpOutletInfoDB sdb483 = new HpOutletInfoDB(11255410L, "SAGAR", "MP", 23.69671, 78.81337);
		hpoutletInfoDao.create(sdb483);
		HpOutletInfoDB sdb484 = new HpOutletInfoDB(11257030L, "CHADERGHAT", "AP", 17.377565087, 78.491884509);
		hpoutletInfoDao.create(sdb484);
		HpOutletInfoDB sdb485 = new HpOutletInfoDB(11257310L, "KOLHAPUR", "MH", 16.67321, 74.47203);
		hpoutletInfoDao.create(sdb485);
		HpOutletInfoDB sdb486 = new HpOutletInfoDB(11258030L, "", "AP", 17.390519896, 78.49306644);
		hpoutletInfoDao.create(sdb486);
		HpOutletInfoDB sdb487 = new HpOutletInfoDB(11258210L, "SHEOPUR", "MP", 25.80774, 76.61802);
		hpoutletInfoDao.create(sdb487);
		HpOutletInfoDB sdb488 = new HpOutletInfoDB(11258212L, "", "MP", 26.31594, 78.11632);
		hpoutletInfoDao.create(sdb488);
		HpOutletInfoDB sdb489 = new HpOutletInfoDB(11258610L, "VADODARA", "GJ", 22.40645, 73.09152);
		hpoutletInfoDao.create(sdb489);
		HpOutletInfoDB sdb490 = new HpOutletInfoDB(11258710L, "VADODARA", "GJ", 22.32094, 73.20396);
		hpoutletInfoDao.create(sdb490);
		HpOutletInfoDB sdb491 = new HpOutletInfoDB(11259310L, "GOHNI", "MH", 21.10207, 79.14634);
		hpoutletInfoDao.create(sdb491);
		HpOutletInfoDB sdb492 = new HpOutletInfoDB(11260020L, "", "AP", 17.43768, 78.3655);
		hpoutletInfoDao.create(sdb492);
		HpOutletInfoDB sdb493 = new HpOutletInfoDB(11260810L, "LADPUR", "GJ", 22.7937, 73.7255);
		hpoutletInfoDao.create(sdb493);
		// Four unnamed AP rows in a row start here.
		HpOutletInfoDB sdb494 = new HpOutletInfoDB(11262020L, "", "AP", 17.47368, 78.42513);
		hpoutletInfoDao.create(sdb494);
		HpOutletInfoDB sdb495 = new HpOutletInfoDB(11263020L, "", "AP", 17.37633, 78.47575);
		hpoutletInfoDao.create(sdb495);
		HpOutletInfoDB sdb496 = new HpOutletInfoDB(11265010L, "", "AP", 17.51627, 78.48051);
		hpoutletInfoDao.create(sdb496);
		HpOutletInfoDB sdb497 = new HpOutletInfoDB(11266010L, "", "AP", 17.45644, 78.4343);
		hpoutletInfoDao.create(sdb497);
		HpOutletInfoDB sdb498 = new HpOutletInfoDB(11267010L, "INJAPUR", "AP", 17.38154, 78.48211);
		hpoutletInfoDao.create(sdb498);
		HpOutletInfoDB sdb499 = new HpOutletInfoDB(11267410L, "KOLHAPUR", "MH", 16.81661, 74.28501);
		hpoutletInfoDao.create(sdb499);
		HpOutletInfoDB sdb500 = new HpOutletInfoDB(11269010L, "", "AP", 17.36798, 78.53196);
		hpoutletInfoDao.create(sdb500);
		HpOutletInfoDB sdb501 = new HpOutletInfoDB(11269310L, "VESADARA", "GJ", 21.70831, 72.86428);
		hpoutletInfoDao.create(sdb501);
		// ASHTA carries state MP here and MH at 11416610, so a name must be paired with its state
		// code to tell such rows apart.
		HpOutletInfoDB sdb502 = new HpOutletInfoDB(11269510L, "ASHTA", "MP", 23.0298, 76.704);
		hpoutletInfoDao.create(sdb502);
		HpOutletInfoDB sdb503 = new HpOutletInfoDB(11269610L, "KATNI", "MP", 23.67787, 80.29067);
		hpoutletInfoDao.create(sdb503);
		HpOutletInfoDB sdb504 = new HpOutletInfoDB(11269810L, "SATRATI", "MP", 22.10318, 75.4332);
		hpoutletInfoDao.create(sdb504);
		HpOutletInfoDB sdb505 = new HpOutletInfoDB(11270010L, "", "AP", 17.39956, 78.47461);
		hpoutletInfoDao.create(sdb505);
		HpOutletInfoDB sdb506 = new HpOutletInfoDB(11270310L, "DOLIYA", "GJ", 22.51242, 71.34673);
		hpoutletInfoDao.create(sdb506);
		HpOutletInfoDB sdb507 = new HpOutletInfoDB(11270510L, "JAMB", "MH", 20.63271, 78.92579);
		hpoutletInfoDao.create(sdb507);
		HpOutletInfoDB sdb508 = new HpOutletInfoDB(11271030L, "", "AP", 17.36868, 78.42881);
		hpoutletInfoDao.create(sdb508);
		HpOutletInfoDB sdb509 = new HpOutletInfoDB(11272010L, "", "AP", 17.35913, 78.45543);
		hpoutletInfoDao.create(sdb509);
		HpOutletInfoDB sdb510 = new HpOutletInfoDB(11272310L, "SHELGAON", "MH", 18.22419, 75.17526);
		hpoutletInfoDao.create(sdb510);
		HpOutletInfoDB sdb511 = new HpOutletInfoDB(11273020L, "", "AP", 17.40324, 78.4625);
		hpoutletInfoDao.create(sdb511);
		// MEDAK 11274012 and Kandi 11274010 later differ by 0.00025 and 0.00005, so nearly
		// identical values sit under names that differ in spelling and case.
		HpOutletInfoDB sdb512 = new HpOutletInfoDB(11274012L, "MEDAK", "AP", 17.58529, 78.09567);
		hpoutletInfoDao.create(sdb512);
		HpOutletInfoDB sdb513 = new HpOutletInfoDB(11276030L, "", "AP", 17.40341, 78.46568);
		hpoutletInfoDao.create(sdb513);
		HpOutletInfoDB sdb514 = new HpOutletInfoDB(11277030L, "", "AP", 17.38266, 78.48204);
		hpoutletInfoDao.create(sdb514);
		HpOutletInfoDB sdb515 = new HpOutletInfoDB(11278030L, "KISSANNAGAR", "AP", 18.8958, 78.35192);
		hpoutletInfoDao.create(sdb515);
		HpOutletInfoDB sdb516 = new HpOutletInfoDB(11279020L, "NIZAMABAD", "AP", 18.6596, 78.11854);
		hpoutletInfoDao.create(sdb516);
		HpOutletInfoDB sdb517 = new HpOutletInfoDB(11281020L, "RAICHUR", "KA", 16.20878, 77.34621);
		hpoutletInfoDao.create(sdb517);
		HpOutletInfoDB sdb518 = new HpOutletInfoDB(11282010L, "", "AP", 17.37097, 78.47785);
		hpoutletInfoDao.create(sdb518);
		HpOutletInfoDB sdb519 = new HpOutletInfoDB(11283020L, "", "AP", 17.44263, 78.4954);
		hpoutletInfoDao.create(sdb519);
		HpOutletInfoDB sdb520 = new HpOutletInfoDB(11284010L, "SHAMEERPET", "AP", 17.43701, 78.49398);
		hpoutletInfoDao.create(sdb520);
		HpOutletInfoDB sdb521 = new HpOutletInfoDB(11284012L, "SHAMEERPET", "AP", 17.56113, 78.54573);
		hpoutletInfoDao.create(sdb521);
		HpOutletInfoDB sdb522 = new HpOutletInfoDB(11285030L, "", "AP", 17.6296, 78.5692);
		hpoutletInfoDao.create(sdb522);
		HpOutletInfoDB sdb523 = new HpOutletInfoDB(11286010L, "", "AP", 17.42761, 78.48762);
		hpoutletInfoDao.create(sdb523);
		HpOutletInfoDB sdb524 = new HpOutletInfoDB(11287110L, "", "AP", 17.39676, 78.42391);
		hpoutletInfoDao.create(sdb524);
		HpOutletInfoDB sdb525 = new HpOutletInfoDB(11288010L, "SIDDIPET", "AP", 18.09962, 78.85242);
		hpoutletInfoDao.create(sdb525);
		HpOutletInfoDB sdb526 = new HpOutletInfoDB(11289030L, "", "AP", 17.47085, 78.50967);
		hpoutletInfoDao.create(sdb526);
		HpOutletInfoDB sdb527 = new HpOutletInfoDB(11290020L, "YELLAREDDY", "AP", 18.19646, 78.01381);
		hpoutletInfoDao.create(sdb527);
		HpOutletInfoDB sdb528 = new HpOutletInfoDB(11291010L, "ADILABAD", "AP", 19.6829, 78.54209);
		hpoutletInfoDao.create(sdb528);
		HpOutletInfoDB sdb529 = new HpOutletInfoDB(11293020L, "", "AP", 18.67382, 78.09744);
		hpoutletInfoDao.create(sdb529);
		HpOutletInfoDB sdb530 = new HpOutletInfoDB(11293022L, "NIZAMABAD", "AP", 18.65882, 78.12007);
		hpoutletInfoDao.create(sdb530);
		HpOutletInfoDB sdb531 = new HpOutletInfoDB(11295020L, "SADASHIVPET", "AP", 17.61622, 77.95365);
		hpoutletInfoDao.create(sdb531);
		HpOutletInfoDB sdb532 = new HpOutletInfoDB(11296020L, "", "AP", 17.25839, 77.58661);
		hpoutletInfoDao.create(sdb532);
		HpOutletInfoDB sdb533 = new HpOutletInfoDB(11296022L, "TANDUR", "AP", 17.27136, 77.57606);
		hpoutletInfoDao.create(sdb533);
		HpOutletInfoDB sdb534 = new HpOutletInfoDB(11297010L, "YADGIRI", "KA", 16.74871, 77.13311);
		hpoutletInfoDao.create(sdb534);
		HpOutletInfoDB sdb535 = new HpOutletInfoDB(11297110L, "KHALAPUR", "MH", 18.83513, 73.28876);
		hpoutletInfoDao.create(sdb535);
		HpOutletInfoDB sdb536 = new HpOutletInfoDB(11298010L, "", "AP", 17.67961, 77.60799);
		hpoutletInfoDao.create(sdb536);
		HpOutletInfoDB sdb537 = new HpOutletInfoDB(11303020L, "PATAS", "MH", 18.43391, 74.45373);
		hpoutletInfoDao.create(sdb537);
		HpOutletInfoDB sdb538 = new HpOutletInfoDB(11304610L, "LATERI", "MP", 24.06448, 77.40138);
		hpoutletInfoDao.create(sdb538);
		HpOutletInfoDB sdb539 = new HpOutletInfoDB(11305040L, "PUNE", "MH", 18.2294, 73.91572);
		hpoutletInfoDao.create(sdb539);
		HpOutletInfoDB sdb540 = new HpOutletInfoDB(11305110L, "PUNE", "MH", 18.52586, 73.8529);
		hpoutletInfoDao.create(sdb540);
		HpOutletInfoDB sdb541 = new HpOutletInfoDB(11306010L, "SINDANOOR", "KA", 15.78637, 76.76967);
		hpoutletInfoDao.create(sdb541);
		HpOutletInfoDB sdb542 = new HpOutletInfoDB(11306910L, "GEVRAI", "MH", 19.23891, 75.75521);
		hpoutletInfoDao.create(sdb542);
		HpOutletInfoDB sdb543 = new HpOutletInfoDB(11309030L, "", "AP", 17.34158, 77.90518);
		hpoutletInfoDao.create(sdb543);
		HpOutletInfoDB sdb544 = new HpOutletInfoDB(11311610L, "VASHI", "MH", 19.08138, 73.00748);
		hpoutletInfoDao.create(sdb544);
		HpOutletInfoDB sdb545 = new HpOutletInfoDB(11312020L, "NEWASA", "MH", 19.52068, 74.96007);
		hpoutletInfoDao.create(sdb545);
		HpOutletInfoDB sdb546 = new HpOutletInfoDB(11314020L, "RAMAYAMPET", "AP", 18.11893, 78.42897);
		hpoutletInfoDao.create(sdb546);
		HpOutletInfoDB sdb547 = new HpOutletInfoDB(11317030L, "RATNAGIRI", "MH", 17.21429, 73.54619);
		hpoutletInfoDao.create(sdb547);
		HpOutletInfoDB sdb548 = new HpOutletInfoDB(11320010L, "", "AP", 17.39088, 78.46746);
		hpoutletInfoDao.create(sdb548);
		HpOutletInfoDB sdb549 = new HpOutletInfoDB(11320610L, "SAJGAON", "MH", 18.792999773, 73.297368049);
		hpoutletInfoDao.create(sdb549);
		HpOutletInfoDB sdb550 = new HpOutletInfoDB(11322410L, "DAHISAR", "MH", 19.2747, 72.88559);
		hpoutletInfoDao.create(sdb550);
		HpOutletInfoDB sdb551 = new HpOutletInfoDB(11323610L, "NAGPUR", "MH", 21.13358, 79.1004);
		hpoutletInfoDao.create(sdb551);
		HpOutletInfoDB sdb552 = new HpOutletInfoDB(11326810L, "KOLAR ROAD", "MP", 23.18102, 77.41784);
		hpoutletInfoDao.create(sdb552);
		HpOutletInfoDB sdb553 = new HpOutletInfoDB(11330310L, "KAKATI", "KA", 15.93499, 74.5266);
		hpoutletInfoDao.create(sdb553);
		HpOutletInfoDB sdb554 = new HpOutletInfoDB(11330420L, "BIJAPUR", "KA", 16.82896, 75.71785);
		hpoutletInfoDao.create(sdb554);
		HpOutletInfoDB sdb555 = new HpOutletInfoDB(11330710L, "HAVERI", "KA", 14.78997, 75.39742);
		hpoutletInfoDao.create(sdb555);
		HpOutletInfoDB sdb556 = new HpOutletInfoDB(11331720L, "LATUR", "MH", 18.39894, 76.57478);
		hpoutletInfoDao.create(sdb556);
		HpOutletInfoDB sdb557 = new HpOutletInfoDB(11331810L, "KHANAPUR", "KA", 15.64527, 74.50296);
		hpoutletInfoDao.create(sdb557);
		HpOutletInfoDB sdb558 = new HpOutletInfoDB(11332211L, "BELGAUM NEW CITY", "KA", 15.86866, 74.48729);
		hpoutletInfoDao.create(sdb558);
		HpOutletInfoDB sdb559 = new HpOutletInfoDB(11334020L, "BELGAUM", "KA", 15.85616, 74.51989);
		hpoutletInfoDao.create(sdb559);
		HpOutletInfoDB sdb560 = new HpOutletInfoDB(11334410L, "KHAIRLANJI", "MP", 21.61811, 79.98657);
		hpoutletInfoDao.create(sdb560);
		HpOutletInfoDB sdb561 = new HpOutletInfoDB(11335020L, "BELGAUM", "KA", 15.82364, 74.49721);
		hpoutletInfoDao.create(sdb561);
		HpOutletInfoDB sdb562 = new HpOutletInfoDB(11336610L, "BHILODA", "GJ", 23.75751, 73.26896);
		hpoutletInfoDao.create(sdb562);
		HpOutletInfoDB sdb563 = new HpOutletInfoDB(11337610L, "NASHIK", "MH", 19.994498603, 73.790737084);
		hpoutletInfoDao.create(sdb563);
		HpOutletInfoDB sdb564 = new HpOutletInfoDB(11338020L, "BIJAPUR", "KA", 16.822637, 75.7490802);
		hpoutletInfoDao.create(sdb564);
		HpOutletInfoDB sdb565 = new HpOutletInfoDB(11342010L, "CHIKODI", "KA", 16.42714, 74.58086);
		hpoutletInfoDao.create(sdb565);
		HpOutletInfoDB sdb566 = new HpOutletInfoDB(11342710L, "WARDHA", "MH", 21.1543, 78.3088);
		hpoutletInfoDao.create(sdb566);
		HpOutletInfoDB sdb567 = new HpOutletInfoDB(11343610L, "PAROLA", "MH", 20.85733, 75.02312);
		hpoutletInfoDao.create(sdb567);
		// First row with state code "GA".
		HpOutletInfoDB sdb568 = new HpOutletInfoDB(11346020L, "COLVALE", "GA", 15.60258, 73.81598);
		hpoutletInfoDao.create(sdb568);
		HpOutletInfoDB sdb569 = new HpOutletInfoDB(11346021L, "COLVALE", "GA", 15.62911, 73.82603);
		hpoutletInfoDao.create(sdb569);
		HpOutletInfoDB sdb570 = new HpOutletInfoDB(11351010L, "GOKAK", "KA", 16.17193, 74.8368);
		hpoutletInfoDao.create(sdb570);
		HpOutletInfoDB sdb571 = new HpOutletInfoDB(11352020L, "PANJIM", "GA", 15.49958, 73.83328);
		hpoutletInfoDao.create(sdb571);
		HpOutletInfoDB sdb572 = new HpOutletInfoDB(11353010L, "PANJIM", "GA", 15.4889, 73.83196);
		hpoutletInfoDao.create(sdb572);
		HpOutletInfoDB sdb573 = new HpOutletInfoDB(11354410L, "", "MH", 19.66308, 74.48809);
		hpoutletInfoDao.create(sdb573);
		HpOutletInfoDB sdb574 = new HpOutletInfoDB(11355020L, "MARGAO", "GA", 15.27404, 73.95743);
		hpoutletInfoDao.create(sdb574);
		HpOutletInfoDB sdb575 = new HpOutletInfoDB(11356210L, "SAMKHIYALI", "GJ", 23.30846, 70.50896);
		hpoutletInfoDao.create(sdb575);
		HpOutletInfoDB sdb576 = new HpOutletInfoDB(11358610L, "NAVI MUMBAI", "MH", 19.02403, 73.02188);
		hpoutletInfoDao.create(sdb576);
		HpOutletInfoDB sdb577 = new HpOutletInfoDB(11362810L, "", "MH", 18.45919, 73.891);
		hpoutletInfoDao.create(sdb577);
		HpOutletInfoDB sdb578 = new HpOutletInfoDB(11366010L, "ISLAMPUR", "MH", 17.04783, 74.25633);
		hpoutletInfoDao.create(sdb578);
		HpOutletInfoDB sdb579 = new HpOutletInfoDB(11368910L, "NAVI MUMBAI", "MH", 19.02033, 73.02843);
		hpoutletInfoDao.create(sdb579);
		HpOutletInfoDB sdb580 = new HpOutletInfoDB(11369010L, "KOLHAPUR", "MH", 16.70509, 74.24551);
		hpoutletInfoDao.create(sdb580);
		HpOutletInfoDB sdb581 = new HpOutletInfoDB(11369710L, "", "MH", 18.51014, 76.86356);
		hpoutletInfoDao.create(sdb581);
		HpOutletInfoDB sdb582 = new HpOutletInfoDB(11370020L, "KOLHAPUR", "MH", 16.70572, 74.24798);
		hpoutletInfoDao.create(sdb582);
		HpOutletInfoDB sdb583 = new HpOutletInfoDB(11370021L, "KOLHAPUR", "MH", 16.63268, 74.28947);
		hpoutletInfoDao.create(sdb583);
		HpOutletInfoDB sdb584 = new HpOutletInfoDB(11371010L, "KOLHAPUR", "MH", 16.69798, 74.23457);
		hpoutletInfoDao.create(sdb584);
		HpOutletInfoDB sdb585 = new HpOutletInfoDB(11371011L, "KOLHAPUR", "MH", 16.71059, 74.21201);
		hpoutletInfoDao.create(sdb585);
		HpOutletInfoDB sdb586 = new HpOutletInfoDB(11371110L, "", "MH", 19.11212, 74.56017);
		hpoutletInfoDao.create(sdb586);
		HpOutletInfoDB sdb587 = new HpOutletInfoDB(11378010L, "MOLEM", "GA", 15.37581, 74.22713);
		hpoutletInfoDao.create(sdb587);
		HpOutletInfoDB sdb588 = new HpOutletInfoDB(11379030L, "FATORDA,MARGAO", "GA", 15.29667, 73.96963);
		hpoutletInfoDao.create(sdb588);
		HpOutletInfoDB sdb589 = new HpOutletInfoDB(11380020L, "MARGAO", "GA", 15.27701, 73.95841);
		hpoutletInfoDao.create(sdb589);
		HpOutletInfoDB sdb590 = new HpOutletInfoDB(11382010L, "PALE", "GA", 15.44605, 74.05205);
		hpoutletInfoDao.create(sdb590);
		HpOutletInfoDB sdb591 = new HpOutletInfoDB(11330110L, "BANGALORE", "KA", 12.983189, 77.75252);
		hpoutletInfoDao.create(sdb591);
		HpOutletInfoDB sdb592 = new HpOutletInfoDB(11042210L, "", "MH", 19.72727, 72.92832);
		hpoutletInfoDao.create(sdb592);
		HpOutletInfoDB sdb593 = new HpOutletInfoDB(11175030L, "PUNE", "MH", 18.562457115, 73.926799038);
		hpoutletInfoDao.create(sdb593);
		HpOutletInfoDB sdb594 = new HpOutletInfoDB(11180020L, "PUNE", "MH", 18.50833, 73.86856);
		hpoutletInfoDao.create(sdb594);
		HpOutletInfoDB sdb595 = new HpOutletInfoDB(11259020L, "", "AP", 17.345671865, 78.552889802);
		hpoutletInfoDao.create(sdb595);
		HpOutletInfoDB sdb596 = new HpOutletInfoDB(11261010L, "", "AP", 17.994642466, 79.590852037);
		hpoutletInfoDao.create(sdb596);
		HpOutletInfoDB sdb597 = new HpOutletInfoDB(11204010L, "SOLAPUR", "MH", 17.680922118, 75.897340415);
		hpoutletInfoDao.create(sdb597);
		HpOutletInfoDB sdb598 = new HpOutletInfoDB(11133011L, "GUMALA", "MH", 21.139470584, 79.245661939);
		hpoutletInfoDao.create(sdb598);
		HpOutletInfoDB sdb599 = new HpOutletInfoDB(11212010L, "", "MH", 19.449152111, 74.601115882);
		hpoutletInfoDao.create(sdb599);
		HpOutletInfoDB sdb600 = new HpOutletInfoDB(11145011L, "NIMJI", "MH", 21.136675255, 79.07905093);
		hpoutletInfoDao.create(sdb600);
		HpOutletInfoDB sdb601 = new HpOutletInfoDB(11148011L, "KAPSI", "MH", 21.140138539, 79.191427672);
		hpoutletInfoDao.create(sdb601);
		HpOutletInfoDB sdb602 = new HpOutletInfoDB(11231020L, "MATUNGA", "MH", 19.017806, 72.857339);
		hpoutletInfoDao.create(sdb602);
		HpOutletInfoDB sdb603 = new HpOutletInfoDB(11254010L, "UMRER", "MH", 20.853765147, 79.322729987);
		hpoutletInfoDao.create(sdb603);
		HpOutletInfoDB sdb604 = new HpOutletInfoDB(11254011L, "UDASA", "MH", 20.887242153, 79.289119089);
		hpoutletInfoDao.create(sdb604);
		// Largest second double in the list, 83.42902, the right edge of a box around all rows.
		HpOutletInfoDB sdb605 = new HpOutletInfoDB(11294030L, "PARVATIPURAM", "AP", 18.78364, 83.42902);
		hpoutletInfoDao.create(sdb605);
		HpOutletInfoDB sdb606 = new HpOutletInfoDB(11274010L, "Kandi", "AP", 17.58554, 78.09572);
		hpoutletInfoDao.create(sdb606);
		HpOutletInfoDB sdb607 = new HpOutletInfoDB(11332010L, "ANKOLA", "KA", 14.65909, 74.30793);
		hpoutletInfoDao.create(sdb607);
		HpOutletInfoDB sdb608 = new HpOutletInfoDB(11347020L, "GADDANKERI CROSS", "KA", 16.1865376, 75.6128025);
		hpoutletInfoDao.create(sdb608);
		HpOutletInfoDB sdb609 = new HpOutletInfoDB(11163021L, "PEN", "MH", 18.630737, 73.079916);
		hpoutletInfoDao.create(sdb609);
		HpOutletInfoDB sdb610 = new HpOutletInfoDB(11330910L, "HUBLI KARWAR RD", "KA", 15.331474725, 75.119962546);
		hpoutletInfoDao.create(sdb610);
		HpOutletInfoDB sdb611 = new HpOutletInfoDB(11349010L, "GADAG", "KA", 15.422288378, 75.622569876);
		hpoutletInfoDao.create(sdb611);
		HpOutletInfoDB sdb612 = new HpOutletInfoDB(11415010L, "CHELLEKERE", "KA", 14.31226, 76.65235);
		hpoutletInfoDao.create(sdb612);
		HpOutletInfoDB sdb613 = new HpOutletInfoDB(11416010L, "CHITRADURG", "KA", 14.22465, 76.40101);
		hpoutletInfoDao.create(sdb613);
		HpOutletInfoDB sdb614 = new HpOutletInfoDB(11416610L, "ASHTA", "MH", 16.946816581, 74.403619796);
		hpoutletInfoDao.create(sdb614);
		HpOutletInfoDB sdb615 = new HpOutletInfoDB(11417010L, "CHICKMAGLUR", "KA", 13.32498, 75.77243);
		hpoutletInfoDao.create(sdb615);
		HpOutletInfoDB sdb616 = new HpOutletInfoDB(11418010L, "CHICKMAGLUR", "KA", 13.30428, 75.76528);
		hpoutletInfoDao.create(sdb616);
		HpOutletInfoDB sdb617 = new HpOutletInfoDB(11419010L, "DAVANGERE", "KA", 14.44041, 75.92324);
		hpoutletInfoDao.create(sdb617);
		HpOutletInfoDB sdb618 = new HpOutletInfoDB(11420010L, "GONIKOPPAL", "KA", 12.18341, 75.93079);
		hpoutletInfoDao.create(sdb618);
		HpOutletInfoDB sdb619 = new HpOutletInfoDB(11422010L, "HOSNAGARA", "KA", 13.9166, 75.06548);
		hpoutletInfoDao.create(sdb619);
		HpOutletInfoDB sdb620 = new HpOutletInfoDB(11422110L, "HARDA", "MP", 22.3331, 77.0796);
		hpoutletInfoDao.create(sdb620);
		HpOutletInfoDB sdb621 = new HpOutletInfoDB(11422410L, "MEHLUA CHOURAHA", "MP", 24.1044, 77.9628);
		hpoutletInfoDao.create(sdb621);
		HpOutletInfoDB sdb622 = new HpOutletInfoDB(11422510L, "MALANPUR", "MP", 26.34299, 78.28353);
		hpoutletInfoDao.create(sdb622);
		HpOutletInfoDB sdb623 = new HpOutletInfoDB(11422710L, "ASHOKNAGAR", "MP", 24.590861224, 77.714346122);
		hpoutletInfoDao.create(sdb623);
		HpOutletInfoDB sdb624 = new HpOutletInfoDB(11422910L, "", "MP", 22.98419, 76.51958);
		hpoutletInfoDao.create(sdb624);
		HpOutletInfoDB sdb625 = new HpOutletInfoDB(11424010L, "HOSPET", "KA", 15.27382, 76.39164);
		hpoutletInfoDao.create(sdb625);
		HpOutletInfoDB sdb626 = new HpOutletInfoDB(11425010L, "HUNSUR", "KA", 12.30535, 76.29845);
		hpoutletInfoDao.create(sdb626);
		HpOutletInfoDB sdb627 = new HpOutletInfoDB(11425610L, "ALIBAG", "MH", 18.60659, 72.96157);
		hpoutletInfoDao.create(sdb627);
		HpOutletInfoDB sdb628 = new HpOutletInfoDB(11425910L, "MAHUDA", "GJ", 22.81327, 72.93483);
		hpoutletInfoDao.create(sdb628);
		HpOutletInfoDB sdb629 = new HpOutletInfoDB(11426610L, "KANDLI", "MH", 19.161725047, 74.05504344);
		hpoutletInfoDao.create(sdb629);
		HpOutletInfoDB sdb630 = new HpOutletInfoDB(11426810L, "VAJDI", "GJ", 22.24972, 70.68359);
		hpoutletInfoDao.create(sdb630);
		HpOutletInfoDB sdb631 = new HpOutletInfoDB(11426910L, "TARAPUR", "MH", 19.85806, 72.6862);
		hpoutletInfoDao.create(sdb631);
		HpOutletInfoDB sdb632 = new HpOutletInfoDB(11427010L, "RAJIV NAGAR", "MH", 19.96765, 73.76983);
		hpoutletInfoDao.create(sdb632);
		HpOutletInfoDB sdb633 = new HpOutletInfoDB(11427110L, "KALAMB", "MH", 20.44383, 78.31991);
		hpoutletInfoDao.create(sdb633);
		HpOutletInfoDB sdb634 = new HpOutletInfoDB(11427210L, "VASCO DA GAMA", "GA", 15.39782, 73.80903);
		hpoutletInfoDao.create(sdb634);
		HpOutletInfoDB sdb635 = new HpOutletInfoDB(11427610L, "NANDED", "MH", 19.30913, 77.38073);
		hpoutletInfoDao.create(sdb635);
		HpOutletInfoDB sdb636 = new HpOutletInfoDB(11427910L, "BARODA", "GJ", 22.29517, 73.15279);
		hpoutletInfoDao.create(sdb636);
		HpOutletInfoDB sdb637 = new HpOutletInfoDB(11428010L, "KOLLEGAL", "KA", 12.15792, 77.10825);
		hpoutletInfoDao.create(sdb637);
		HpOutletInfoDB sdb638 = new HpOutletInfoDB(11428011L, "MYSORE", "KA", 12.27445, 76.6231);
		hpoutletInfoDao.create(sdb638);
		HpOutletInfoDB sdb639 = new HpOutletInfoDB(11428110L, "BARODA", "GJ", 22.34077, 73.17835);
		hpoutletInfoDao.create(sdb639);
		// KURNOOL 11429012 and KURNOOL 11429010 later differ by 0.00818 and 0.02898.
		HpOutletInfoDB sdb640 = new HpOutletInfoDB(11429012L, "KURNOOL", "AP", 15.83799, 78.01495);
		hpoutletInfoDao.create(sdb640);
		HpOutletInfoDB sdb641 = new HpOutletInfoDB(11430020L, "", "AP", 16.74431, 77.9907);
		hpoutletInfoDao.create(sdb641);
		HpOutletInfoDB sdb642 = new HpOutletInfoDB(11431020L, "MANDYA", "KA", 12.52764, 76.89101);
		hpoutletInfoDao.create(sdb642);
		// Same name and exactly the same pair of doubles as 11431020 just above; only the long
		// differs. Any nearest-point search over this table sees these two at zero distance from
		// each other and has to break the tie some other way.
		HpOutletInfoDB sdb643 = new HpOutletInfoDB(11432010L, "MANDYA", "KA", 12.52764, 76.89101);
		hpoutletInfoDao.create(sdb643);
		HpOutletInfoDB sdb644 = new HpOutletInfoDB(11432510L, "UJJAIN", "MP", 23.1677, 75.799);
		hpoutletInfoDao.create(sdb644);
		HpOutletInfoDB sdb645 = new HpOutletInfoDB(11433010L, "MERCARA", "KA", 12.41767, 75.74421);
		hpoutletInfoDao.create(sdb645);
		HpOutletInfoDB sdb646 = new HpOutletInfoDB(11434010L, "MYSORE", "KA", 12.30268, 76.6471);
		hpoutletInfoDao.create(sdb646);
		HpOutletInfoDB sdb647 = new HpOutletInfoDB(11435010L, "MYSORE", "KA", 11.92714, 76.94025);
		hpoutletInfoDao.create(sdb647);
		HpOutletInfoDB sdb648 = new HpOutletInfoDB(11436010L, "MYSORE", "KA", 12.31137, 76.65396);
		hpoutletInfoDao.create(sdb648);
		HpOutletInfoDB sdb649 = new HpOutletInfoDB(11437210L, "SURAT", "GJ", 21.16904, 72.79471);
		hpoutletInfoDao.create(sdb649);
		HpOutletInfoDB sdb650 = new HpOutletInfoDB(11437610L, "SHIRDHON", "MH", 18.92723, 73.12711);
		hpoutletInfoDao.create(sdb650);
		HpOutletInfoDB sdb651 = new HpOutletInfoDB(11438020L, "MYSORE", "KA", 12.31111, 76.64481);
		hpoutletInfoDao.create(sdb651);
		HpOutletInfoDB sdb652 = new HpOutletInfoDB(11438210L, "AKYA UMHEDA", "MP", 23.87381, 75.1022);
		hpoutletInfoDao.create(sdb652);
		HpOutletInfoDB sdb653 = new HpOutletInfoDB(11439010L, "MYSORE", "KA", 12.31309, 76.64469);
		hpoutletInfoDao.create(sdb653);
		HpOutletInfoDB sdb654 = new HpOutletInfoDB(11440010L, "SAGAR", "KA", 14.16278, 75.02875);
		hpoutletInfoDao.create(sdb654);
		HpOutletInfoDB sdb655 = new HpOutletInfoDB(11442010L, "SHIMOGA", "KA", 13.93053, 75.57908);
		hpoutletInfoDao.create(sdb655);
		HpOutletInfoDB sdb656 = new HpOutletInfoDB(11443010L, "SHIMOGA", "KA", 13.92979, 75.57323);
		hpoutletInfoDao.create(sdb656);
		HpOutletInfoDB sdb657 = new HpOutletInfoDB(11445010L, "SOMWARPET", "KA", 12.59852, 75.84992);
		hpoutletInfoDao.create(sdb657);
		HpOutletInfoDB sdb658 = new HpOutletInfoDB(11446010L, "SUNTIKOPPA", "KA", 12.45287, 75.83172);
		hpoutletInfoDao.create(sdb658);
		HpOutletInfoDB sdb659 = new HpOutletInfoDB(11447030L, "VIRAJPET", "KA", 12.19342, 75.80221);
		hpoutletInfoDao.create(sdb659);
		HpOutletInfoDB sdb660 = new HpOutletInfoDB(11448020L, "BELLARY", "KA", 15.14585, 76.92837);
		hpoutletInfoDao.create(sdb660);
		HpOutletInfoDB sdb661 = new HpOutletInfoDB(11449020L, "BELLARY", "KA", 15.143263753, 76.941565685);
		hpoutletInfoDao.create(sdb661);
		// Nine MUMBAI rows in a row start here, with longs from 11449110 to 11449240.
		HpOutletInfoDB sdb662 = new HpOutletInfoDB(11449110L, "MUMBAI", "MH", 18.980836299, 72.858822652);
		hpoutletInfoDao.create(sdb662);
		HpOutletInfoDB sdb663 = new HpOutletInfoDB(11449130L, "MUMBAI", "MH", 19.16154, 72.85743);
		hpoutletInfoDao.create(sdb663);
		HpOutletInfoDB sdb664 = new HpOutletInfoDB(11449150L, "MUMBAI", "MH", 19.19887, 72.82761);
		hpoutletInfoDao.create(sdb664);
		HpOutletInfoDB sdb665 = new HpOutletInfoDB(11449170L, "MUMBAI", "MH", 19.04386, 72.8647);
		hpoutletInfoDao.create(sdb665);
		HpOutletInfoDB sdb666 = new HpOutletInfoDB(11449180L, "MUMBAI", "MH", 19.05371, 72.8894);
		hpoutletInfoDao.create(sdb666);
		HpOutletInfoDB sdb667 = new HpOutletInfoDB(11449190L, "MUMBAI", "MH", 19.15681, 72.938);
		hpoutletInfoDao.create(sdb667);
		HpOutletInfoDB sdb668 = new HpOutletInfoDB(11449210L, "MUMBAI", "MH", 19.10443, 72.88627);
		hpoutletInfoDao.create(sdb668);
		HpOutletInfoDB sdb669 = new HpOutletInfoDB(11449230L, "MUMBAI", "MH", 18.95587, 72.84253);
		hpoutletInfoDao.create(sdb669);
		HpOutletInfoDB sdb670 = new HpOutletInfoDB(11449240L, "MUMBAI", "MH", 19.25437, 72.86707);
		hpoutletInfoDao.create(sdb670);
		HpOutletInfoDB sdb671 = new HpOutletInfoDB(11451020L, "DAVANGERE", "KA", 14.46186, 75.92945);
		hpoutletInfoDao.create(sdb671);
		HpOutletInfoDB sdb672 = new HpOutletInfoDB(11452020L, "KALPANHALLI", "KA", 14.41917, 75.98112);
		hpoutletInfoDao.create(sdb672);
		// KURNOOL 11453012 and KURNOOL 11453010 later differ by 0.044028754 and 0.024728195.
		HpOutletInfoDB sdb673 = new HpOutletInfoDB(11453012L, "KURNOOL", "AP", 15.87344, 78.01518);
		hpoutletInfoDao.create(sdb673);
		HpOutletInfoDB sdb674 = new HpOutletInfoDB(11454010L, "KURNOOL", "AP", 15.824355284, 78.021036323);
		hpoutletInfoDao.create(sdb674);
		HpOutletInfoDB sdb675 = new HpOutletInfoDB(11456010L, "HATKHAMBA", "MH", 17.01706, 73.40519);
		hpoutletInfoDao.create(sdb675);
		HpOutletInfoDB sdb676 = new HpOutletInfoDB(11458010L, "KASEGAON", "MH", 17.12591, 74.1921);
		hpoutletInfoDao.create(sdb676);
		HpOutletInfoDB sdb677 = new HpOutletInfoDB(11459010L, "HANGAL", "KA", 14.75717, 75.12339);
		hpoutletInfoDao.create(sdb677);
		// A run of 11459xxx longs starts here and reaches 11459900. A second group from 11459270
		// later fills numbers between these, so rows sharing that prefix are split across the
		// list.
		HpOutletInfoDB sdb678 = new HpOutletInfoDB(11459110L, "TAZE", "MH", 18.749841913, 73.51749);
		hpoutletInfoDao.create(sdb678);
		HpOutletInfoDB sdb679 = new HpOutletInfoDB(11459150L, "CHAKKAN", "MH", 18.74908, 73.79206);
		hpoutletInfoDao.create(sdb679);
		HpOutletInfoDB sdb680 = new HpOutletInfoDB(11459190L, "BORVATI", "MH", 18.45014, 76.58211);
		hpoutletInfoDao.create(sdb680);
		HpOutletInfoDB sdb681 = new HpOutletInfoDB(11459210L, "LATUR", "MH", 18.39822, 76.57886);
		hpoutletInfoDao.create(sdb681);
		HpOutletInfoDB sdb682 = new HpOutletInfoDB(11459220L, "DEVALALI", "MH", 18.38665, 75.18832);
		hpoutletInfoDao.create(sdb682);
		HpOutletInfoDB sdb683 = new HpOutletInfoDB(11459230L, "SANGLI", "MH", 16.84604, 74.58185);
		hpoutletInfoDao.create(sdb683);
		HpOutletInfoDB sdb684 = new HpOutletInfoDB(11459240L, "PUNE", "MH", 18.55785235, 73.804196355);
		hpoutletInfoDao.create(sdb684);
		HpOutletInfoDB sdb685 = new HpOutletInfoDB(11459250L, "KURUL", "MH", 17.66252, 75.67582);
		hpoutletInfoDao.create(sdb685);
		HpOutletInfoDB sdb686 = new HpOutletInfoDB(11459260L, "PUNE", "MH", 18.66899, 74.09829);
		hpoutletInfoDao.create(sdb686);
		HpOutletInfoDB sdb687 = new HpOutletInfoDB(11459330L, "LAMJANA", "MH", 18.15824, 76.59222);
		hpoutletInfoDao.create(sdb687);
		// The first double of this "pune" row, 19.19967, sits about 0.7 above most PUNE rows, so a
		// name and its values do not always agree.
		HpOutletInfoDB sdb688 = new HpOutletInfoDB(11459560L, "pune", "MH", 19.19967, 73.88609);
		hpoutletInfoDao.create(sdb688);
		HpOutletInfoDB sdb689 = new HpOutletInfoDB(11459570L, "pune", "MH", 18.512005955, 73.682296326);
		hpoutletInfoDao.create(sdb689);
		HpOutletInfoDB sdb690 = new HpOutletInfoDB(11459580L, "pune", "MH", 18.47145, 74.37878);
		hpoutletInfoDao.create(sdb690);
		HpOutletInfoDB sdb691 = new HpOutletInfoDB(11459590L, "DAHIWADI", "MH", 17.71368, 74.54961);
		hpoutletInfoDao.create(sdb691);
		HpOutletInfoDB sdb692 = new HpOutletInfoDB(11459610L, "RATNAGIRI", "MH", 16.99127, 73.46782);
		hpoutletInfoDao.create(sdb692);
		// Within six rows the name appears as "Pune", "pune" and "PUNE". Grouping by name only
		// joins them if case is folded first.
		HpOutletInfoDB sdb693 = new HpOutletInfoDB(11459630L, "Pune", "MH", 18.601208147, 73.754302652);
		hpoutletInfoDao.create(sdb693);
		HpOutletInfoDB sdb694 = new HpOutletInfoDB(11459640L, "Pune", "MH", 18.667856561, 73.890530758);
		hpoutletInfoDao.create(sdb694);
		HpOutletInfoDB sdb695 = new HpOutletInfoDB(11459660L, "pune", "MH", 18.15907, 73.84476);
		hpoutletInfoDao.create(sdb695);
		HpOutletInfoDB sdb696 = new HpOutletInfoDB(11459670L, "Pune", "MH", 18.34523, 74.38147);
		hpoutletInfoDao.create(sdb696);
		HpOutletInfoDB sdb697 = new HpOutletInfoDB(11459680L, "Pune", "MH", 18.45416, 74.38662);
		hpoutletInfoDao.create(sdb697);
		HpOutletInfoDB sdb698 = new HpOutletInfoDB(11459690L, "PUNE", "MH", 18.59050576, 73.747270233);
		hpoutletInfoDao.create(sdb698);
		HpOutletInfoDB sdb699 = new HpOutletInfoDB(11459860L, "BORGAON", "MH", 17.07837, 74.32383);
		hpoutletInfoDao.create(sdb699);
		HpOutletInfoDB sdb700 = new HpOutletInfoDB(11459870L, "SATARA", "MH", 17.68602, 73.99199);
		hpoutletInfoDao.create(sdb700);
		HpOutletInfoDB sdb701 = new HpOutletInfoDB(11459880L, "PUNE", "MH", 18.46475, 73.96171);
		hpoutletInfoDao.create(sdb701);
		HpOutletInfoDB sdb702 = new HpOutletInfoDB(11459890L, "PUNE", "MH", 18.616736986, 73.842643352);
		hpoutletInfoDao.create(sdb702);
		HpOutletInfoDB sdb703 = new HpOutletInfoDB(11459900L, "PUNE", "MH", 18.58034, 73.834);
		hpoutletInfoDao.create(sdb703);
		HpOutletInfoDB sdb704 = new HpOutletInfoDB(11461010L, "KALASA", "KA", 13.23049, 75.35897);
		hpoutletInfoDao.create(sdb704);
		HpOutletInfoDB sdb705 = new HpOutletInfoDB(11461200L, "", "MH", 20.06137, 73.89117);
		hpoutletInfoDao.create(sdb705);
		HpOutletInfoDB sdb706 = new HpOutletInfoDB(11461300L, "KARJAT", "MH", 18.91335, 73.33205);
		hpoutletInfoDao.create(sdb706);
		HpOutletInfoDB sdb707 = new HpOutletInfoDB(11461800L, "NASIK", "MH", 19.986680496, 73.758288076);
		hpoutletInfoDao.create(sdb707);
		HpOutletInfoDB sdb708 = new HpOutletInfoDB(11462310L, "GADCHIROLI", "MH", 20.1877, 80.00057);
		hpoutletInfoDao.create(sdb708);
		HpOutletInfoDB sdb709 = new HpOutletInfoDB(11462510L, "AHMEDNAGAR", "MH", 19.13116, 74.72323);
		hpoutletInfoDao.create(sdb709);
		HpOutletInfoDB sdb710 = new HpOutletInfoDB(11464000L, "", "MH", 19.36391, 75.23269);
		hpoutletInfoDao.create(sdb710);
		HpOutletInfoDB sdb711 = new HpOutletInfoDB(11464010L, "", "MH", 19.53889, 74.01715);
		hpoutletInfoDao.create(sdb711);
		HpOutletInfoDB sdb712 = new HpOutletInfoDB(11464020L, "", "MH", 18.54554, 74.58346);
		hpoutletInfoDao.create(sdb712);
		// First row with state code "RJ".
		HpOutletInfoDB sdb713 = new HpOutletInfoDB(11465020L, "UDAIPUR", "RJ", 24.58989, 73.69544);
		hpoutletInfoDao.create(sdb713);
		HpOutletInfoDB sdb714 = new HpOutletInfoDB(11465120L, "HARIYALA", "GJ", 22.746, 72.6723);
		hpoutletInfoDao.create(sdb714);
		// A lower-case "ajmer" comes before the upper-case AJMER rows.
		HpOutletInfoDB sdb715 = new HpOutletInfoDB(11465210L, "ajmer", "RJ", 26.46517, 74.64033);
		hpoutletInfoDao.create(sdb715);
		HpOutletInfoDB sdb716 = new HpOutletInfoDB(11465310L, "AJMER", "RJ", 26.43906, 74.63908);
		hpoutletInfoDao.create(sdb716);
		HpOutletInfoDB sdb717 = new HpOutletInfoDB(11465312L, "AJMER", "RJ", 26.32698, 74.56073);
		hpoutletInfoDao.create(sdb717);
		HpOutletInfoDB sdb718 = new HpOutletInfoDB(11465410L, "BHILWARA", "RJ", 25.35723, 74.63046);
		hpoutletInfoDao.create(sdb718);
		HpOutletInfoDB sdb719 = new HpOutletInfoDB(11465510L, "AJMER", "RJ", 26.46476, 74.63434);
		hpoutletInfoDao.create(sdb719);
		HpOutletInfoDB sdb720 = new HpOutletInfoDB(11465610L, "BHILWARA", "RJ", 25.32603, 74.63229);
		hpoutletInfoDao.create(sdb720);
		HpOutletInfoDB sdb721 = new HpOutletInfoDB(11465720L, "", "RJ", 27.4003, 74.58361);
		hpoutletInfoDao.create(sdb721);
		HpOutletInfoDB sdb722 = new HpOutletInfoDB(11465810L, "", "RJ", 26.89602, 74.31614);
		hpoutletInfoDao.create(sdb722);
		HpOutletInfoDB sdb723 = new HpOutletInfoDB(11465910L, "", "RJ", 27.14652, 74.85879);
		hpoutletInfoDao.create(sdb723);
		HpOutletInfoDB sdb724 = new HpOutletInfoDB(11466010L, "UDAIPUR", "RJ", 24.58012, 73.69738);
		hpoutletInfoDao.create(sdb724);
		HpOutletInfoDB sdb725 = new HpOutletInfoDB(11466012L, "KAYA", "RJ", 24.49673, 73.65544);
		hpoutletInfoDao.create(sdb725);
		HpOutletInfoDB sdb726 = new HpOutletInfoDB(11466110L, "DAMUA", "MP", 22.192984571, 78.479918076);
		hpoutletInfoDao.create(sdb726);
		HpOutletInfoDB sdb727 = new HpOutletInfoDB(11466210L, "CHURU", "RJ", 27.83002, 74.31814);
		hpoutletInfoDao.create(sdb727);
		HpOutletInfoDB sdb728 = new HpOutletInfoDB(11466310L, "CHURU", "RJ", 28.29159, 74.96574);
		hpoutletInfoDao.create(sdb728);
		HpOutletInfoDB sdb729 = new HpOutletInfoDB(11466410L, "", "RJ", 26.65059, 74.03888);
		hpoutletInfoDao.create(sdb729);
		HpOutletInfoDB sdb730 = new HpOutletInfoDB(11466510L, "PISANGAN", "RJ", 26.38993, 74.3845);
		hpoutletInfoDao.create(sdb730);
		HpOutletInfoDB sdb731 = new HpOutletInfoDB(11466610L, "", "RJ", 26.8867, 74.76619);
		hpoutletInfoDao.create(sdb731);
		HpOutletInfoDB sdb732 = new HpOutletInfoDB(11466720L, "BUNDI", "RJ", 25.50122, 75.54247);
		hpoutletInfoDao.create(sdb732);
		HpOutletInfoDB sdb733 = new HpOutletInfoDB(11466810L, "JHUNJHUNU", "RJ", 28.125, 75.4005);
		hpoutletInfoDao.create(sdb733);
		HpOutletInfoDB sdb734 = new HpOutletInfoDB(11466910L, "MANSARKHERI", "RJ", 26.87455, 75.94732);
		hpoutletInfoDao.create(sdb734);
		HpOutletInfoDB sdb735 = new HpOutletInfoDB(11466912L, "MANSAR KHEDI", "RJ", 26.8562, 76.01576);
		hpoutletInfoDao.create(sdb735);
		HpOutletInfoDB sdb736 = new HpOutletInfoDB(11467030L, "AHMEDABAD", "GJ", 23.01213, 72.56403);
		hpoutletInfoDao.create(sdb736);
		HpOutletInfoDB sdb737 = new HpOutletInfoDB(11468110L, "PIPARIA", "MP", 22.76537, 78.34416);
		hpoutletInfoDao.create(sdb737);
		HpOutletInfoDB sdb738 = new HpOutletInfoDB(11468210L, "JAIPUR", "RJ", 26.81841, 75.7979);
		hpoutletInfoDao.create(sdb738);
		HpOutletInfoDB sdb739 = new HpOutletInfoDB(11468310L, "SHAHPURA", "RJ", 27.38449, 75.961);
		hpoutletInfoDao.create(sdb739);
		HpOutletInfoDB sdb740 = new HpOutletInfoDB(11468410L, "SIKAR", "RJ", 27.61178, 75.14401);
		hpoutletInfoDao.create(sdb740);
		HpOutletInfoDB sdb741 = new HpOutletInfoDB(11468510L, "CHIRAWA RD.", "RJ", 28.13194, 75.40287);
		hpoutletInfoDao.create(sdb741);
		HpOutletInfoDB sdb742 = new HpOutletInfoDB(11468512L, "MANIYA", "RJ", 26.8096, 77.9149);
		hpoutletInfoDao.create(sdb742);
		HpOutletInfoDB sdb743 = new HpOutletInfoDB(11469810L, "JAIPUR", "RJ", 26.89608, 75.82908);
		hpoutletInfoDao.create(sdb743);
		HpOutletInfoDB sdb744 = new HpOutletInfoDB(11469910L, "JAIPUR", "RJ", 26.8977, 75.8607);
		hpoutletInfoDao.create(sdb744);
		HpOutletInfoDB sdb745 = new HpOutletInfoDB(11470030L, "AHMEDABAD", "GJ", 23.03004, 72.58218);
		hpoutletInfoDao.create(sdb745);
		HpOutletInfoDB sdb746 = new HpOutletInfoDB(11470110L, "", "MP", 22.97891, 76.34435);
		hpoutletInfoDao.create(sdb746);
		HpOutletInfoDB sdb747 = new HpOutletInfoDB(11470210L, "JAIPUR", "RJ", 26.9171, 75.8161);
		hpoutletInfoDao.create(sdb747);
		HpOutletInfoDB sdb748 = new HpOutletInfoDB(11470212L, "RAJAWAS", "RJ", 27.06822, 75.74957);
		hpoutletInfoDao.create(sdb748);
		HpOutletInfoDB sdb749 = new HpOutletInfoDB(11471520L, "KOTA", "RJ", 25.1997, 75.8396);
		hpoutletInfoDao.create(sdb749);
		// SAWAI MADHPUR here and SAWAIMADHOPUR next differ in both spelling and spacing, and their
		// doubles are 0.03032 and 0.02418 apart.
		HpOutletInfoDB sdb750 = new HpOutletInfoDB(11471610L, "SAWAI MADHPUR", "RJ", 26.01919, 76.35453);
		hpoutletInfoDao.create(sdb750);
		HpOutletInfoDB sdb751 = new HpOutletInfoDB(11471710L, "SAWAIMADHOPUR", "RJ", 25.98887, 76.37871);
		hpoutletInfoDao.create(sdb751);
		HpOutletInfoDB sdb752 = new HpOutletInfoDB(11471810L, "TONK CITY", "RJ", 26.15675, 75.78257);
		hpoutletInfoDao.create(sdb752);
		HpOutletInfoDB sdb753 = new HpOutletInfoDB(11471910L, "JAISALMER", "RJ", 26.91018, 70.9092);
		hpoutletInfoDao.create(sdb753);
		// "Jodhpur" in mixed case is followed by four JODHPUR rows.
		HpOutletInfoDB sdb754 = new HpOutletInfoDB(11472310L, "Jodhpur", "RJ", 26.28269, 73.0104);
		hpoutletInfoDao.create(sdb754);
		HpOutletInfoDB sdb755 = new HpOutletInfoDB(11472420L, "JODHPUR", "RJ", 26.28454, 73.03844);
		hpoutletInfoDao.create(sdb755);
		HpOutletInfoDB sdb756 = new HpOutletInfoDB(11472520L, "JODHPUR", "RJ", 26.02586, 73.08432);
		hpoutletInfoDao.create(sdb756);
		HpOutletInfoDB sdb757 = new HpOutletInfoDB(11472610L, "JODHPUR", "RJ", 26.2893, 73.02838);
		hpoutletInfoDao.create(sdb757);
		HpOutletInfoDB sdb758 = new HpOutletInfoDB(11472720L, "JODHPUR", "RJ", 26.0637, 73.0697);
		hpoutletInfoDao.create(sdb758);
		HpOutletInfoDB sdb759 = new HpOutletInfoDB(11472810L, "AGOLAI", "RJ", 26.28552, 72.63883);
		hpoutletInfoDao.create(sdb759);
		HpOutletInfoDB sdb760 = new HpOutletInfoDB(11472920L, "BAORI", "RJ", 26.62247, 73.17819);
		hpoutletInfoDao.create(sdb760);
		HpOutletInfoDB sdb761 = new HpOutletInfoDB(11473010L, "AHMEDABAD", "GJ", 23.02425, 72.57177);
		hpoutletInfoDao.create(sdb761);
		// BARMER 11473220 and BARMER 11495010 later differ by 0.00843 and 0.00153.
		HpOutletInfoDB sdb762 = new HpOutletInfoDB(11473220L, "BARMER", "RJ", 25.73479, 71.39318);
		hpoutletInfoDao.create(sdb762);
		HpOutletInfoDB sdb763 = new HpOutletInfoDB(11473320L, "BHANDU", "RJ", 26.1212, 72.89793);
		hpoutletInfoDao.create(sdb763);
		HpOutletInfoDB sdb764 = new HpOutletInfoDB(11473420L, "BILARA", "RJ", 26.18482, 73.70781);
		hpoutletInfoDao.create(sdb764);
		HpOutletInfoDB sdb765 = new HpOutletInfoDB(11473520L, "DHOLA JAGIR", "RJ", 25.4234, 73.2179);
		hpoutletInfoDao.create(sdb765);
		HpOutletInfoDB sdb766 = new HpOutletInfoDB(11473610L, "", "RJ", 26.65522, 73.73534);
		hpoutletInfoDao.create(sdb766);
		HpOutletInfoDB sdb767 = new HpOutletInfoDB(11473710L, "", "RJ", 27.06981, 73.82307);
		hpoutletInfoDao.create(sdb767);
		HpOutletInfoDB sdb768 = new HpOutletInfoDB(11473810L, "BHINMAL", "RJ", 25.00155, 72.27355);
		hpoutletInfoDao.create(sdb768);
		HpOutletInfoDB sdb769 = new HpOutletInfoDB(11473910L, "MOUNT ABU", "RJ", 24.58778, 72.71514);
		hpoutletInfoDao.create(sdb769);
		HpOutletInfoDB sdb770 = new HpOutletInfoDB(11474010L, "AHMEDABAD", "GJ", 23.02729, 72.58177);
		hpoutletInfoDao.create(sdb770);
		HpOutletInfoDB sdb771 = new HpOutletInfoDB(11474110L, "PALI", "RJ", 25.77478, 73.33);
		hpoutletInfoDao.create(sdb771);
		HpOutletInfoDB sdb772 = new HpOutletInfoDB(11474210L, "", "RJ", 27.19678, 73.74976);
		hpoutletInfoDao.create(sdb772);
		HpOutletInfoDB sdb773 = new HpOutletInfoDB(11474310L, "", "RJ", 27.2115, 73.71782);
		hpoutletInfoDao.create(sdb773);
		HpOutletInfoDB sdb774 = new HpOutletInfoDB(11474420L, "PIPAR", "RJ", 26.40164, 73.52833);
		hpoutletInfoDao.create(sdb774);
		HpOutletInfoDB sdb775 = new HpOutletInfoDB(11474510L, "PHALODI", "RJ", 27.11647, 72.38045);
		hpoutletInfoDao.create(sdb775);
		HpOutletInfoDB sdb776 = new HpOutletInfoDB(11474610L, "POKRAN", "RJ", 26.92599, 71.91886);
		hpoutletInfoDao.create(sdb776);
		HpOutletInfoDB sdb777 = new HpOutletInfoDB(11474810L, "", "RJ", 27.14287, 73.69347);
		hpoutletInfoDao.create(sdb777);
		HpOutletInfoDB sdb778 = new HpOutletInfoDB(11474910L, "SIROHI", "RJ", 24.88512, 72.85314);
		hpoutletInfoDao.create(sdb778);
		// State codes are not grouped: this MH row sits between RJ and GJ rows.
		HpOutletInfoDB sdb779 = new HpOutletInfoDB(11477810L, "AMRAVATI", "MH", 20.9362, 77.7638);
		hpoutletInfoDao.create(sdb779);
		HpOutletInfoDB sdb780 = new HpOutletInfoDB(11478010L, "AHMEDABAD", "GJ", 23.05002, 72.6237);
		hpoutletInfoDao.create(sdb780);
		HpOutletInfoDB sdb781 = new HpOutletInfoDB(11478110L, "AMRAVATI", "MH", 21.02196, 77.82376);
		hpoutletInfoDao.create(sdb781);
		HpOutletInfoDB sdb782 = new HpOutletInfoDB(11478111L, "AMRAVATI", "MH", 20.92755, 77.76556);
		hpoutletInfoDao.create(sdb782);
		HpOutletInfoDB sdb783 = new HpOutletInfoDB(11478220L, "AKOLA", "MH", 20.70161, 77.00554);
		hpoutletInfoDao.create(sdb783);
		HpOutletInfoDB sdb784 = new HpOutletInfoDB(11478310L, "AKOLA", "MH", 20.70684, 77.00333);
		hpoutletInfoDao.create(sdb784);
		HpOutletInfoDB sdb785 = new HpOutletInfoDB(11478311L, "AKOLA", "MH", 20.71084, 77.13021);
		hpoutletInfoDao.create(sdb785);
		HpOutletInfoDB sdb786 = new HpOutletInfoDB(11478420L, "BULDHANA", "MH", 20.271939742, 76.411993673);
		hpoutletInfoDao.create(sdb786);
		HpOutletInfoDB sdb787 = new HpOutletInfoDB(11478510L, "CHHATARPUR", "MP", 24.92008, 79.58392);
		hpoutletInfoDao.create(sdb787);
		HpOutletInfoDB sdb788 = new HpOutletInfoDB(11478612L, "CHHAPIHEDA", "MP", 23.89691, 76.46043);
		hpoutletInfoDao.create(sdb788);
		HpOutletInfoDB sdb789 = new HpOutletInfoDB(11478710L, "REWA", "MP", 24.54122, 81.29037);
		hpoutletInfoDao.create(sdb789);
		HpOutletInfoDB sdb790 = new HpOutletInfoDB(11478810L, "REWA", "MP", 24.53836, 81.28653);
		hpoutletInfoDao.create(sdb790);
		HpOutletInfoDB sdb791 = new HpOutletInfoDB(11478910L, "SATNA", "MP", 24.57128, 80.84794);
		hpoutletInfoDao.create(sdb791);
		HpOutletInfoDB sdb792 = new HpOutletInfoDB(11479010L, "AHMEDABAD", "GJ", 23.02122, 72.58146);
		hpoutletInfoDao.create(sdb792);
		HpOutletInfoDB sdb793 = new HpOutletInfoDB(11479120L, "BHOPAL", "MP", 23.26072, 77.39245);
		hpoutletInfoDao.create(sdb793);
		HpOutletInfoDB sdb794 = new HpOutletInfoDB(11479122L, "BHOPAL", "MP", 23.2227, 77.51208);
		hpoutletInfoDao.create(sdb794);
		HpOutletInfoDB sdb795 = new HpOutletInfoDB(11479210L, "BHOPAL", "MP", 23.26456, 77.40885);
		hpoutletInfoDao.create(sdb795);
		HpOutletInfoDB sdb796 = new HpOutletInfoDB(11479310L, "BHOPAL", "MP", 23.25342, 77.43505);
		hpoutletInfoDao.create(sdb796);
		HpOutletInfoDB sdb797 = new HpOutletInfoDB(11479410L, "SEHORE", "MP", 23.19276, 77.06905);
		hpoutletInfoDao.create(sdb797);
		HpOutletInfoDB sdb798 = new HpOutletInfoDB(11479510L, "VIDISHA", "MP", 23.522595369, 77.812583411);
		hpoutletInfoDao.create(sdb798);
		// Six unnamed MP rows in a row start here.
		HpOutletInfoDB sdb799 = new HpOutletInfoDB(11479610L, "", "MP", 24.072, 75.0708);
		hpoutletInfoDao.create(sdb799);
		HpOutletInfoDB sdb800 = new HpOutletInfoDB(11479710L, "", "MP", 24.4463, 74.874);
		hpoutletInfoDao.create(sdb800);
		HpOutletInfoDB sdb801 = new HpOutletInfoDB(11479810L, "", "MP", 24.50172, 74.84691);
		hpoutletInfoDao.create(sdb801);
		HpOutletInfoDB sdb802 = new HpOutletInfoDB(11479910L, "", "MP", 23.31871, 75.06182);
		hpoutletInfoDao.create(sdb802);
		HpOutletInfoDB sdb803 = new HpOutletInfoDB(11480110L, "", "MP", 23.33202, 75.05163);
		hpoutletInfoDao.create(sdb803);
		HpOutletInfoDB sdb804 = new HpOutletInfoDB(11480210L, "", "MP", 24.19057, 75.63888);
		hpoutletInfoDao.create(sdb804);
		HpOutletInfoDB sdb805 = new HpOutletInfoDB(11480310L, "BARWANI", "MP", 22.04019, 74.89915);
		hpoutletInfoDao.create(sdb805);
		HpOutletInfoDB sdb806 = new HpOutletInfoDB(11480410L, "BINAGANJ", "MP", 24.18075, 77.0286);
		hpoutletInfoDao.create(sdb806);
		// BIAORA here and "Biora" 11516010 later differ in spelling and case, and their doubles
		// are 0.020783788 and 0.024565626 apart.
		HpOutletInfoDB sdb807 = new HpOutletInfoDB(11480510L, "BIAORA", "MP", 23.901221338, 76.886950728);
		hpoutletInfoDao.create(sdb807);
		HpOutletInfoDB sdb808 = new HpOutletInfoDB(11480610L, "GHATABILLOD", "MP", 22.6705, 75.5263);
		hpoutletInfoDao.create(sdb808);
		HpOutletInfoDB sdb809 = new HpOutletInfoDB(11480710L, "INDORE", "MP", 22.7204, 75.87128);
		hpoutletInfoDao.create(sdb809);
		HpOutletInfoDB sdb810 = new HpOutletInfoDB(11480820L, "INDORE", "MP", 22.7228, 75.8865);
		hpoutletInfoDao.create(sdb810);
		HpOutletInfoDB sdb811 = new HpOutletInfoDB(11480910L, "INDORE", "MP", 22.71378, 75.87406);
		hpoutletInfoDao.create(sdb811);
		HpOutletInfoDB sdb812 = new HpOutletInfoDB(11481010L, "DHOLPUR", "RJ", 26.6955, 77.8902);
		hpoutletInfoDao.create(sdb812);
		HpOutletInfoDB sdb813 = new HpOutletInfoDB(11482810L, "NAGPUR", "MH", 21.1506, 79.10624);
		hpoutletInfoDao.create(sdb813);
		HpOutletInfoDB sdb814 = new HpOutletInfoDB(11482910L, "TALEGAON", "MH", 21.10956, 78.20548);
		hpoutletInfoDao.create(sdb814);
		HpOutletInfoDB sdb815 = new HpOutletInfoDB(11486520L, "CHHOTAUDEPUR", "GJ", 22.31144, 74.01407);
		hpoutletInfoDao.create(sdb815);
		HpOutletInfoDB sdb816 = new HpOutletInfoDB(11486610L, "DABHOI", "GJ", 22.1327, 73.41329);
		hpoutletInfoDao.create(sdb816);
		// CHIKHLI carries GJ here and MH at 11089020.
		HpOutletInfoDB sdb817 = new HpOutletInfoDB(11486720L, "CHIKHLI", "GJ", 20.76189, 73.06295);
		hpoutletInfoDao.create(sdb817);
		HpOutletInfoDB sdb818 = new HpOutletInfoDB(11486820L, "DABHAN", "GJ", 22.70794, 72.82603);
		hpoutletInfoDao.create(sdb818);
		HpOutletInfoDB sdb819 = new HpOutletInfoDB(11487030L, "AMRELI", "GJ", 21.60272, 71.21641);
		hpoutletInfoDao.create(sdb819);
		HpOutletInfoDB sdb820 = new HpOutletInfoDB(11487120L, "DAHOD", "GJ", 22.8364, 74.25559);
		hpoutletInfoDao.create(sdb820);
		HpOutletInfoDB sdb821 = new HpOutletInfoDB(11487220L, "GODHRA", "GJ", 22.77895, 73.61405);
		hpoutletInfoDao.create(sdb821);
		HpOutletInfoDB sdb822 = new HpOutletInfoDB(11487320L, "GODHRA", "GJ", 22.77311, 73.60537);
		hpoutletInfoDao.create(sdb822);
		HpOutletInfoDB sdb823 = new HpOutletInfoDB(11487420L, "HIMMATNAGAR", "GJ", 23.61418, 72.96405);
		hpoutletInfoDao.create(sdb823);
		HpOutletInfoDB sdb824 = new HpOutletInfoDB(11487510L, "JAMBUSAR", "GJ", 22.69825, 73.10885);
		hpoutletInfoDao.create(sdb824);
		HpOutletInfoDB sdb825 = new HpOutletInfoDB(11487620L, "KARANJ", "GJ", 21.16832, 72.96171);
		hpoutletInfoDao.create(sdb825);
		// KHEDBRAMHA 11487722 here and KHEDBRMHA 11487720 later differ in spelling, and their
		// doubles are 0.82621 and 0.3006 apart.
		HpOutletInfoDB sdb826 = new HpOutletInfoDB(11487722L, "KHEDBRAMHA", "GJ", 24.05221, 73.0306);
		hpoutletInfoDao.create(sdb826);
		HpOutletInfoDB sdb827 = new HpOutletInfoDB(11487820L, "KIM", "GJ", 21.38385, 72.95752);
		hpoutletInfoDao.create(sdb827);
		HpOutletInfoDB sdb828 = new HpOutletInfoDB(11487920L, "LUNAVADA", "GJ", 23.11533, 73.61257);
		hpoutletInfoDao.create(sdb828);
		HpOutletInfoDB sdb829 = new HpOutletInfoDB(11488110L, "MIYAGAM", "GJ", 22.04962, 73.12804);
		hpoutletInfoDao.create(sdb829);
		HpOutletInfoDB sdb830 = new HpOutletInfoDB(11488330L, "NADIAD", "GJ", 22.69864, 72.85626);
		hpoutletInfoDao.create(sdb830);
		HpOutletInfoDB sdb831 = new HpOutletInfoDB(11488410L, "NETRANG", "GJ", 21.63743, 73.35836);
		hpoutletInfoDao.create(sdb831);
		HpOutletInfoDB sdb832 = new HpOutletInfoDB(11488510L, "NAVSARI", "GJ", 20.95818, 72.93007);
		hpoutletInfoDao.create(sdb832);
		HpOutletInfoDB sdb833 = new HpOutletInfoDB(11488610L, "VADODARA", "GJ", 22.40114, 73.13725);
		hpoutletInfoDao.create(sdb833);
		// Eight AHMEDABAD rows in a row start here.
		HpOutletInfoDB sdb834 = new HpOutletInfoDB(11489210L, "AHMEDABAD", "GJ", 23.02789, 72.58022);
		hpoutletInfoDao.create(sdb834);
		HpOutletInfoDB sdb835 = new HpOutletInfoDB(11489320L, "AHMEDABAD", "GJ", 23.02605, 72.58414);
		hpoutletInfoDao.create(sdb835);
		HpOutletInfoDB sdb836 = new HpOutletInfoDB(11489322L, "AHMEDABAD", "GJ", 23.00275, 72.49921);
		hpoutletInfoDao.create(sdb836);
		HpOutletInfoDB sdb837 = new HpOutletInfoDB(11489420L, "AHMEDABAD", "GJ", 23.02784, 72.5713);
		hpoutletInfoDao.create(sdb837);
		HpOutletInfoDB sdb838 = new HpOutletInfoDB(11489520L, "AHMEDABAD", "GJ", 23.04091, 72.61091);
		hpoutletInfoDao.create(sdb838);
		HpOutletInfoDB sdb839 = new HpOutletInfoDB(11489620L, "AHMEDABAD", "GJ", 23.00016, 72.60122);
		hpoutletInfoDao.create(sdb839);
		HpOutletInfoDB sdb840 = new HpOutletInfoDB(11489720L, "AHMEDABAD", "GJ", 23.04162, 72.58847);
		hpoutletInfoDao.create(sdb840);
		HpOutletInfoDB sdb841 = new HpOutletInfoDB(11489830L, "AHMEDABAD", "GJ", 23.00623, 72.53444);
		hpoutletInfoDao.create(sdb841);
		HpOutletInfoDB sdb842 = new HpOutletInfoDB(11489920L, "BAVLA", "GJ", 22.79925, 72.34148);
		hpoutletInfoDao.create(sdb842);
		HpOutletInfoDB sdb843 = new HpOutletInfoDB(11490030L, "ANAND", "GJ", 22.55625, 72.9873);
		hpoutletInfoDao.create(sdb843);
		HpOutletInfoDB sdb844 = new HpOutletInfoDB(11490110L, "MEHSANA", "GJ", 23.59601, 72.3799);
		hpoutletInfoDao.create(sdb844);
		HpOutletInfoDB sdb845 = new HpOutletInfoDB(11490210L, "AHMEDABAD", "GJ", 23.06919, 72.64702);
		hpoutletInfoDao.create(sdb845);
		HpOutletInfoDB sdb846 = new HpOutletInfoDB(11492010L, "BAGODARA", "GJ", 22.63905, 72.19268);
		hpoutletInfoDao.create(sdb846);
		HpOutletInfoDB sdb847 = new HpOutletInfoDB(11492120L, "ZADESHWAR", "GJ", 21.72907, 73.03211);
		hpoutletInfoDao.create(sdb847);
		HpOutletInfoDB sdb848 = new HpOutletInfoDB(11492210L, "SAGAR", "MP", 23.883872816, 78.818812186);
		hpoutletInfoDao.create(sdb848);
		HpOutletInfoDB sdb849 = new HpOutletInfoDB(11492310L, "AHMEDABAD", "GJ", 22.97277, 72.59342);
		hpoutletInfoDao.create(sdb849);
		HpOutletInfoDB sdb850 = new HpOutletInfoDB(11500030L, "VADODARA", "GJ", 22.31085, 73.18383);
		hpoutletInfoDao.create(sdb850);
		HpOutletInfoDB sdb851 = new HpOutletInfoDB(11500032L, "", "GJ", 22.35908, 73.20454);
		hpoutletInfoDao.create(sdb851);
		HpOutletInfoDB sdb852 = new HpOutletInfoDB(11500110L, "BANDANWARA", "RJ", 26.1176, 74.69398);
		hpoutletInfoDao.create(sdb852);
		HpOutletInfoDB sdb853 = new HpOutletInfoDB(11500210L, "BHOPAL", "MP", 23.28065, 77.44902);
		hpoutletInfoDao.create(sdb853);
		HpOutletInfoDB sdb854 = new HpOutletInfoDB(11513110L, "KHANPUR TEHSIL", "RJ", 24.72575, 76.38541);
		hpoutletInfoDao.create(sdb854);
		HpOutletInfoDB sdb855 = new HpOutletInfoDB(11514110L, "POR", "GJ", 22.13304, 73.18714);
		hpoutletInfoDao.create(sdb855);
		HpOutletInfoDB sdb856 = new HpOutletInfoDB(11531010L, "DAUSA", "RJ", 26.89845, 76.33271);
		hpoutletInfoDao.create(sdb856);
		// Only row with state code "DN".
		HpOutletInfoDB sdb857 = new HpOutletInfoDB(11534210L, "KHANVEL", "DN", 20.13664, 73.06215);
		hpoutletInfoDao.create(sdb857);
		HpOutletInfoDB sdb858 = new HpOutletInfoDB(11535010L, "", "MP", 22.59859, 75.30386);
		hpoutletInfoDao.create(sdb858);
		// TARAPUR with state GJ here, while TARAPUR 11426910 is MH.
		HpOutletInfoDB sdb859 = new HpOutletInfoDB(11535120L, "TARAPUR", "GJ", 22.49798, 72.6286);
		hpoutletInfoDao.create(sdb859);
		HpOutletInfoDB sdb860 = new HpOutletInfoDB(11535210L, "", "RJ", 25.95002, 74.21562);
		hpoutletInfoDao.create(sdb860);
		HpOutletInfoDB sdb861 = new HpOutletInfoDB(11551010L, "INDORE", "MP", 22.72025, 75.84114);
		hpoutletInfoDao.create(sdb861);
		// This UP row sits between MP rows.
		HpOutletInfoDB sdb862 = new HpOutletInfoDB(11551110L, "JHANSI", "UP", 25.4893, 78.72);
		hpoutletInfoDao.create(sdb862);
		HpOutletInfoDB sdb863 = new HpOutletInfoDB(11551710L, "DATIA", "MP", 25.90885, 78.54891);
		hpoutletInfoDao.create(sdb863);
		// The long drops from 11551710 to 11310020 here, so the list is not sorted by long.
		HpOutletInfoDB sdb864 = new HpOutletInfoDB(11310020L, "", "MH", 17.68585, 74.02474);
		hpoutletInfoDao.create(sdb864);
		HpOutletInfoDB sdb865 = new HpOutletInfoDB(11313020L, "MUNIRABAD", "KA", 15.27848, 76.33092);
		hpoutletInfoDao.create(sdb865);
		HpOutletInfoDB sdb866 = new HpOutletInfoDB(11315010L, "KOLHAPUR", "MH", 16.76548, 74.27808);
		hpoutletInfoDao.create(sdb866);
		HpOutletInfoDB sdb867 = new HpOutletInfoDB(11317510L, "WANI", "MH", 20.08984, 78.90405);
		hpoutletInfoDao.create(sdb867);
		HpOutletInfoDB sdb868 = new HpOutletInfoDB(11318010L, "", "AP", 17.1943, 78.64438);
		hpoutletInfoDao.create(sdb868);
		HpOutletInfoDB sdb869 = new HpOutletInfoDB(11319010L, "", "AP", 17.33463, 78.44212);
		hpoutletInfoDao.create(sdb869);
		HpOutletInfoDB sdb870 = new HpOutletInfoDB(11319410L, "BARSHI", "MH", 18.20553, 75.65509);
		hpoutletInfoDao.create(sdb870);
		HpOutletInfoDB sdb871 = new HpOutletInfoDB(11324410L, "BANDRA (EAST)", "MH", 19.06486, 72.86071);
		hpoutletInfoDao.create(sdb871);
		HpOutletInfoDB sdb872 = new HpOutletInfoDB(11324610L, "", "MH", 18.46915, 73.88842);
		hpoutletInfoDao.create(sdb872);
		HpOutletInfoDB sdb873 = new HpOutletInfoDB(11331320L, "RANNEBENNUR", "KA", 14.61545, 75.63426);
		hpoutletInfoDao.create(sdb873);
		HpOutletInfoDB sdb874 = new HpOutletInfoDB(11331520L, "BELGAUM", "KA", 15.84936, 74.52115);
		hpoutletInfoDao.create(sdb874);
		HpOutletInfoDB sdb875 = new HpOutletInfoDB(11332510L, "AUSA", "MH", 18.2521, 76.51562);
		hpoutletInfoDao.create(sdb875);
		HpOutletInfoDB sdb876 = new HpOutletInfoDB(11333110L, "CANACONA", "GA", 15.02939, 74.03294);
		hpoutletInfoDao.create(sdb876);
		HpOutletInfoDB sdb877 = new HpOutletInfoDB(11333210L, "RATIHALLI", "KA", 14.42792, 75.51529);
		hpoutletInfoDao.create(sdb877);
		HpOutletInfoDB sdb878 = new HpOutletInfoDB(11336010L, "BELGAUM NEW CITY", "KA", 15.86549, 74.50868);
		hpoutletInfoDao.create(sdb878);
		HpOutletInfoDB sdb879 = new HpOutletInfoDB(11340020L, "BICHOLIM", "GA", 15.58901, 73.9458);
		hpoutletInfoDao.create(sdb879);
		HpOutletInfoDB sdb880 = new HpOutletInfoDB(11340410L, "SURAT", "GJ", 21.18182, 72.72805);
		hpoutletInfoDao.create(sdb880);
		HpOutletInfoDB sdb881 = new HpOutletInfoDB(11341010L, "CHIKODI", "KA", 16.42569, 74.58822);
		hpoutletInfoDao.create(sdb881);
		HpOutletInfoDB sdb882 = new HpOutletInfoDB(11345310L, "GHUGUS", "MH", 19.94106, 79.13323);
		hpoutletInfoDao.create(sdb882);
		HpOutletInfoDB sdb883 = new HpOutletInfoDB(11345710L, "KOKAR KHAIRNE", "MH", 19.10673, 73.00907);
		hpoutletInfoDao.create(sdb883);
		HpOutletInfoDB sdb884 = new HpOutletInfoDB(11348210L, "", "MH", 18.74262, 75.2978);
		hpoutletInfoDao.create(sdb884);
		HpOutletInfoDB sdb885 = new HpOutletInfoDB(11353410L, "AHMEDABAD", "GJ", 23.02924, 72.47504);
		hpoutletInfoDao.create(sdb885);
		HpOutletInfoDB sdb886 = new HpOutletInfoDB(11353610L, "", "MH", 17.85176, 75.29686);
		hpoutletInfoDao.create(sdb886);
		HpOutletInfoDB sdb887 = new HpOutletInfoDB(11353710L, "", "MH", 17.89849, 73.97227);
		hpoutletInfoDao.create(sdb887);
		HpOutletInfoDB sdb888 = new HpOutletInfoDB(11354040L, "PANAJI", "GA", 15.50051, 73.83106);
		hpoutletInfoDao.create(sdb888);
		HpOutletInfoDB sdb889 = new HpOutletInfoDB(11367510L, "", "MH", 19.06316, 73.01057);
		hpoutletInfoDao.create(sdb889);
		HpOutletInfoDB sdb890 = new HpOutletInfoDB(11372010L, "KOLHAPUR", "MH", 16.70685, 74.25056);
		hpoutletInfoDao.create(sdb890);
		HpOutletInfoDB sdb891 = new HpOutletInfoDB(11372011L, "KOLHAPUR", "MH", 16.63754, 74.28395);
		hpoutletInfoDao.create(sdb891);
		HpOutletInfoDB sdb892 = new HpOutletInfoDB(11372110L, "THANE", "MH", 19.18465, 72.99402);
		hpoutletInfoDao.create(sdb892);
		HpOutletInfoDB sdb893 = new HpOutletInfoDB(11373010L, "KOLHAPUR", "MH", 16.70123, 74.2522);
		hpoutletInfoDao.create(sdb893);
		HpOutletInfoDB sdb894 = new HpOutletInfoDB(11373210L, "NERUL", "MH", 19.01337, 73.01328);
		hpoutletInfoDao.create(sdb894);
		HpOutletInfoDB sdb895 = new HpOutletInfoDB(11374030L, "RATNAGIRI DIST", "MH", 16.85836, 73.54943);
		hpoutletInfoDao.create(sdb895);
		HpOutletInfoDB sdb896 = new HpOutletInfoDB(11374610L, "", "MH", 18.38912, 76.59401);
		hpoutletInfoDao.create(sdb896);
		HpOutletInfoDB sdb897 = new HpOutletInfoDB(11374710L, "", "MH", 17.70961, 75.99707);
		hpoutletInfoDao.create(sdb897);
		HpOutletInfoDB sdb898 = new HpOutletInfoDB(11375030L, "", "GA", 15.55841, 73.81362);
		hpoutletInfoDao.create(sdb898);
		HpOutletInfoDB sdb899 = new HpOutletInfoDB(11375031L, "SOCORRO", "GA", 15.59041, 73.81042);
		hpoutletInfoDao.create(sdb899);
		// First row with state code "CT".
		HpOutletInfoDB sdb900 = new HpOutletInfoDB(11375410L, "GHORADI", "CT", 21.17679, 82.04114);
		hpoutletInfoDao.create(sdb900);
		HpOutletInfoDB sdb901 = new HpOutletInfoDB(11376020L, "MAPUSA", "GA", 15.5881, 73.80872);
		hpoutletInfoDao.create(sdb901);
		HpOutletInfoDB sdb902 = new HpOutletInfoDB(11377010L, "MARGAO", "GA", 15.27377, 73.95748);
		hpoutletInfoDao.create(sdb902);
		HpOutletInfoDB sdb903 = new HpOutletInfoDB(11378110L, "", "MH", 17.84485, 76.60107);
		hpoutletInfoDao.create(sdb903);
		HpOutletInfoDB sdb904 = new HpOutletInfoDB(11383010L, "TISCA", "GA", 15.41951, 74.08162);
		hpoutletInfoDao.create(sdb904);
		HpOutletInfoDB sdb905 = new HpOutletInfoDB(11384010L, "QUEPEM", "GA", 15.21424, 74.0706);
		hpoutletInfoDao.create(sdb905);
		HpOutletInfoDB sdb906 = new HpOutletInfoDB(11384710L, "REHTI", "MP", 22.7517, 77.4492);
		hpoutletInfoDao.create(sdb906);
		HpOutletInfoDB sdb907 = new HpOutletInfoDB(11385010L, "OLD GOA", "GA", 15.50048, 73.91649);
		hpoutletInfoDao.create(sdb907);
		HpOutletInfoDB sdb908 = new HpOutletInfoDB(11386020L, "PONDA", "GA", 15.40021, 74.00427);
		hpoutletInfoDao.create(sdb908);
		HpOutletInfoDB sdb909 = new HpOutletInfoDB(11387020L, "POLEM", "GA", 14.91682, 74.08089);
		hpoutletInfoDao.create(sdb909);
		HpOutletInfoDB sdb910 = new HpOutletInfoDB(11393020L, "SANGLI", "MH", 16.8512, 74.58965);
		hpoutletInfoDao.create(sdb910);
		HpOutletInfoDB sdb911 = new HpOutletInfoDB(11395010L, "SANKESHWAR", "KA", 16.25696, 74.48638);
		hpoutletInfoDao.create(sdb911);
		HpOutletInfoDB sdb912 = new HpOutletInfoDB(11396010L, "SANQUELIM", "GA", 15.56324, 74.01072);
		hpoutletInfoDao.create(sdb912);
		HpOutletInfoDB sdb913 = new HpOutletInfoDB(11397010L, "CURCHOREM", "GA", 15.26386, 74.10728);
		hpoutletInfoDao.create(sdb913);
		HpOutletInfoDB sdb914 = new HpOutletInfoDB(11397910L, "BANDRA (W)", "MH", 19.05338, 72.83821);
		hpoutletInfoDao.create(sdb914);
		HpOutletInfoDB sdb915 = new HpOutletInfoDB(11398020L, "SANVORDEM", "GA", 15.26808, 74.11331);
		hpoutletInfoDao.create(sdb915);
		HpOutletInfoDB sdb916 = new HpOutletInfoDB(11400010L, "SAWANTHWADI", "MH", 15.90722, 73.8207);
		hpoutletInfoDao.create(sdb916);
		HpOutletInfoDB sdb917 = new HpOutletInfoDB(11404120L, "KOLHAPUR", "MH", 16.85519, 74.29614);
		hpoutletInfoDao.create(sdb917);
		HpOutletInfoDB sdb918 = new HpOutletInfoDB(11405010L, "BELGAUM", "KA", 15.85189, 74.52142);
		hpoutletInfoDao.create(sdb918);
		HpOutletInfoDB sdb919 = new HpOutletInfoDB(11406310L, "SHIRADHON", "MH", 19.44243, 74.6068);
		hpoutletInfoDao.create(sdb919);
		HpOutletInfoDB sdb920 = new HpOutletInfoDB(11407020L, "KOLHAPUR", "MH", 16.70477, 74.23323);
		hpoutletInfoDao.create(sdb920);
		HpOutletInfoDB sdb921 = new HpOutletInfoDB(11407021L, "KOLHAPUR", "MH", 16.75628, 74.43394);
		hpoutletInfoDao.create(sdb921);
		HpOutletInfoDB sdb922 = new HpOutletInfoDB(11407410L, "BIDKIN", "MH", 20.08618, 74.911);
		hpoutletInfoDao.create(sdb922);
		HpOutletInfoDB sdb923 = new HpOutletInfoDB(11407510L, "AHMEDABAD", "GJ", 23.04428, 72.50998);
		hpoutletInfoDao.create(sdb923);
		HpOutletInfoDB sdb924 = new HpOutletInfoDB(11410020L, "SANGLI", "MH", 16.86026, 74.57032);
		hpoutletInfoDao.create(sdb924);
		HpOutletInfoDB sdb925 = new HpOutletInfoDB(11411020L, "ADONI", "AP", 15.62744, 77.26013);
		hpoutletInfoDao.create(sdb925);
		HpOutletInfoDB sdb926 = new HpOutletInfoDB(11413010L, "BALUPET", "KA", 12.94541, 75.88093);
		hpoutletInfoDao.create(sdb926);
		HpOutletInfoDB sdb927 = new HpOutletInfoDB(11429010L, "KURNOOL", "AP", 15.82981, 78.04393);
		hpoutletInfoDao.create(sdb927);
		HpOutletInfoDB sdb928 = new HpOutletInfoDB(11388010L, "RAMDURG", "KA", 15.945296734, 75.298432295);
		hpoutletInfoDao.create(sdb928);
		HpOutletInfoDB sdb929 = new HpOutletInfoDB(11462010L, "PODALKUR", "AP", 14.385717214, 79.732539685);
		hpoutletInfoDao.create(sdb929);
		HpOutletInfoDB sdb930 = new HpOutletInfoDB(11441010L, "SAGAR", "KA", 14.16795, 75.02274);
		hpoutletInfoDao.create(sdb930);
		HpOutletInfoDB sdb931 = new HpOutletInfoDB(11471420L, "KOTA", "RJ", 25.17597, 75.85329);
		hpoutletInfoDao.create(sdb931);
		HpOutletInfoDB sdb932 = new HpOutletInfoDB(11472020L, "AHMEDABAD", "GJ", 22.998954231, 72.635629939);
		hpoutletInfoDao.create(sdb932);
		// First double given to two decimals (26.28). As for 11022912 earlier, its north-south
		// placement is only good to about a kilometre.
		HpOutletInfoDB sdb933 = new HpOutletInfoDB(11472522L, "NIMBLA", "RJ", 26.28, 73.00148);
		hpoutletInfoDao.create(sdb933);
		HpOutletInfoDB sdb934 = new HpOutletInfoDB(11449360L, "CHEMBUR", "MH", 19.053783435, 72.889191472);
		hpoutletInfoDao.create(sdb934);
		HpOutletInfoDB sdb935 = new HpOutletInfoDB(11399010L, "SAUNDATI", "KA", 15.771767299, 75.112997148);
		hpoutletInfoDao.create(sdb935);
		HpOutletInfoDB sdb936 = new HpOutletInfoDB(11453010L, "KURNOOL", "AP", 15.829411246, 78.039908195);
		hpoutletInfoDao.create(sdb936);
		HpOutletInfoDB sdb937 = new HpOutletInfoDB(11412010L, "ALLAGADDA", "AP", 15.129453034, 78.504544894);
		hpoutletInfoDao.create(sdb937);
		// Smallest first double in the list, 11.926881. Any bounding box drawn around all rows
		// must reach at least this far down.
		HpOutletInfoDB sdb938 = new HpOutletInfoDB(11450020L, "CHAMARAJANAGAR", "KA", 11.926881, 76.937414);
		hpoutletInfoDao.create(sdb938);
		HpOutletInfoDB sdb939 = new HpOutletInfoDB(11480010L, "AHMEDABAD", "GJ", 23.0269, 72.5709);
		hpoutletInfoDao.create(sdb939);
		HpOutletInfoDB sdb940 = new HpOutletInfoDB(11489120L, "AHMEDABAD", "GJ", 23.039057, 72.5839669);
		hpoutletInfoDao.create(sdb940);
		HpOutletInfoDB sdb941 = new HpOutletInfoDB(11449250L, "MUMBAI", "MH", 19.04382386, 72.864675532);
		hpoutletInfoDao.create(sdb941);
		HpOutletInfoDB sdb942 = new HpOutletInfoDB(11449300L, "MUMBAI", "MH", 19.099937778, 72.83958067);
		hpoutletInfoDao.create(sdb942);
		HpOutletInfoDB sdb943 = new HpOutletInfoDB(11449340L, "MUMBAI", "MH", 19.220418747, 72.865217149);
		hpoutletInfoDao.create(sdb943);
		HpOutletInfoDB sdb944 = new HpOutletInfoDB(11449380L, "MUMBAI", "MH", 19.114861616, 72.858085015);
		hpoutletInfoDao.create(sdb944);
		// GUMTHALA 11482711 and NAGPUR 11482710 later are one apart in the long but about 0.131
		// apart in the second double.
		HpOutletInfoDB sdb945 = new HpOutletInfoDB(11482711L, "GUMTHALA", "MH", 21.13715861, 79.28050311);
		hpoutletInfoDao.create(sdb945);
		HpOutletInfoDB sdb946 = new HpOutletInfoDB(11449350L, "MUMBAI", "MH", 19.156787684, 72.937895848);
		hpoutletInfoDao.create(sdb946);
		HpOutletInfoDB sdb947 = new HpOutletInfoDB(11513012L, "BYPASS ROAD", "MP", 23.299454417, 77.358620563);
		hpoutletInfoDao.create(sdb947);
		HpOutletInfoDB sdb948 = new HpOutletInfoDB(11472312L, "JODHPUR", "RJ", 26.380093767, 73.065468601);
		hpoutletInfoDao.create(sdb948);
		HpOutletInfoDB sdb949 = new HpOutletInfoDB(11357020L, "HALIYAL", "KA", 15.33071, 74.7678);
		hpoutletInfoDao.create(sdb949);
		HpOutletInfoDB sdb950 = new HpOutletInfoDB(11358010L, "HATTIKERI", "KA", 14.71326, 74.29326);
		hpoutletInfoDao.create(sdb950);
		HpOutletInfoDB sdb951 = new HpOutletInfoDB(11406020L, "HONAVAR", "KA", 14.2826, 74.45266);
		hpoutletInfoDao.create(sdb951);
		HpOutletInfoDB sdb952 = new HpOutletInfoDB(11331420L, "SIRSI", "KA", 14.61477, 74.83236);
		hpoutletInfoDao.create(sdb952);
		HpOutletInfoDB sdb953 = new HpOutletInfoDB(11409010L, "KUMTA", "KA", 14.43089, 74.42321);
		hpoutletInfoDao.create(sdb953);
		HpOutletInfoDB sdb954 = new HpOutletInfoDB(11401010L, "SIRSI", "KA", 14.6147, 74.83529);
		hpoutletInfoDao.create(sdb954);
		HpOutletInfoDB sdb955 = new HpOutletInfoDB(11474512L, "PHALODI", "RJ", 27.11665, 72.37993);
		hpoutletInfoDao.create(sdb955);
		HpOutletInfoDB sdb956 = new HpOutletInfoDB(11457010L, "YELLAPUR", "KA", 14.97652, 74.71348);
		hpoutletInfoDao.create(sdb956);
		HpOutletInfoDB sdb957 = new HpOutletInfoDB(11489122L, "AHMEDABAD", "GJ", 22.961808317, 72.476301292);
		hpoutletInfoDao.create(sdb957);
		// Three decimals in the first double (23.226) and two in the second (72.73).
		HpOutletInfoDB sdb958 = new HpOutletInfoDB(11487720L, "KHEDBRMHA", "GJ", 23.226, 72.73);
		hpoutletInfoDao.create(sdb958);
		HpOutletInfoDB sdb959 = new HpOutletInfoDB(11479311L, "GOVINDPURA", "MP", 23.244460758, 77.25033442);
		hpoutletInfoDao.create(sdb959);
		HpOutletInfoDB sdb960 = new HpOutletInfoDB(11551210L, "BHOPAL", "MP", 23.717224528, 77.265301147);
		hpoutletInfoDao.create(sdb960);
		HpOutletInfoDB sdb961 = new HpOutletInfoDB(11331010L, "AMARGOL", "KA", 15.396292273, 75.084158279);
		hpoutletInfoDao.create(sdb961);
		HpOutletInfoDB sdb962 = new HpOutletInfoDB(11367010L, "JAMKHANDI", "KA", 16.509198567, 75.286542449);
		hpoutletInfoDao.create(sdb962);
		HpOutletInfoDB sdb963 = new HpOutletInfoDB(11362010L, "HUBLI BANGALORE RD", "KA", 15.334202922, 75.142174699);
		hpoutletInfoDao.create(sdb963);
		HpOutletInfoDB sdb964 = new HpOutletInfoDB(11333030L, "BAILHONGAL", "KA", 15.814690927, 74.848056035);
		hpoutletInfoDao.create(sdb964);
		HpOutletInfoDB sdb965 = new HpOutletInfoDB(11459270L, "PUNE", "MH", 18.71286, 73.84869);
		hpoutletInfoDao.create(sdb965);
		HpOutletInfoDB sdb966 = new HpOutletInfoDB(11459280L, "KASARSIRSI", "MH", 17.93206, 76.76186);
		hpoutletInfoDao.create(sdb966);
		HpOutletInfoDB sdb967 = new HpOutletInfoDB(11459290L, "PANGAON", "MH", 18.62162, 76.62862);
		hpoutletInfoDao.create(sdb967);
		HpOutletInfoDB sdb968 = new HpOutletInfoDB(11459300L, "", "MH", 16.6038, 74.3987);
		hpoutletInfoDao.create(sdb968);
		HpOutletInfoDB sdb969 = new HpOutletInfoDB(11459310L, "Pune", "MH", 18.49727, 73.96203);
		hpoutletInfoDao.create(sdb969);
		HpOutletInfoDB sdb970 = new HpOutletInfoDB(11459320L, "UJANI", "MH", 18.11273, 76.31312);
		hpoutletInfoDao.create(sdb970);
		HpOutletInfoDB sdb971 = new HpOutletInfoDB(11459340L, "", "MH", 16.69639, 74.45809);
		hpoutletInfoDao.create(sdb971);
		HpOutletInfoDB sdb972 = new HpOutletInfoDB(11459350L, "", "MH", 16.67514, 74.58712);
		hpoutletInfoDao.create(sdb972);
		HpOutletInfoDB sdb973 = new HpOutletInfoDB(11459360L, "SATARA", "MH", 17.73011, 74.0165);
		hpoutletInfoDao.create(sdb973);
		HpOutletInfoDB sdb974 = new HpOutletInfoDB(11459370L, "Sangli", "MH", 16.86059, 74.70561);
		hpoutletInfoDao.create(sdb974);
		HpOutletInfoDB sdb975 = new HpOutletInfoDB(11459390L, "VAIBAHWADI", "MH", 16.4962, 73.74526);
		hpoutletInfoDao.create(sdb975);
		HpOutletInfoDB sdb976 = new HpOutletInfoDB(11459410L, "KOLHAPUR", "MH", 16.69206, 74.18094);
		hpoutletInfoDao.create(sdb976);
		HpOutletInfoDB sdb977 = new HpOutletInfoDB(11459420L, "Pune", "MH", 18.2577, 73.92731);
		hpoutletInfoDao.create(sdb977);
		HpOutletInfoDB sdb978 = new HpOutletInfoDB(11459430L, "NITUR", "MH", 18.24162, 76.78518);
		hpoutletInfoDao.create(sdb978);
		HpOutletInfoDB sdb979 = new HpOutletInfoDB(11459440L, "Pune", "MH", 18.2897, 73.87387);
		hpoutletInfoDao.create(sdb979);
		HpOutletInfoDB sdb980 = new HpOutletInfoDB(11459450L, "Pune", "MH", 18.98281, 73.94436);
		hpoutletInfoDao.create(sdb980);
		HpOutletInfoDB sdb981 = new HpOutletInfoDB(11459470L, "AJRA", "MH", 16.1254, 74.20673);
		hpoutletInfoDao.create(sdb981);
		HpOutletInfoDB sdb982 = new HpOutletInfoDB(11459480L, "SANGLI", "MH", 16.81318, 74.56985);
		hpoutletInfoDao.create(sdb982);
		HpOutletInfoDB sdb983 = new HpOutletInfoDB(11459490L, "", "MH", 18.82878, 74.04414);
		hpoutletInfoDao.create(sdb983);
		HpOutletInfoDB sdb984 = new HpOutletInfoDB(11459500L, "", "MH", 16.86617, 74.20147);
		hpoutletInfoDao.create(sdb984);
		HpOutletInfoDB sdb985 = new HpOutletInfoDB(11459510L, "ICHALKARANJI", "MH", 16.70212, 74.43681);
		hpoutletInfoDao.create(sdb985);
		HpOutletInfoDB sdb986 = new HpOutletInfoDB(11459520L, "PATHRUD", "MH", 18.56083, 75.525);
		hpoutletInfoDao.create(sdb986);
		HpOutletInfoDB sdb987 = new HpOutletInfoDB(11459530L, "HASEGAON(KEJ)", "MH", 18.55965, 76.00438);
		hpoutletInfoDao.create(sdb987);
		HpOutletInfoDB sdb988 = new HpOutletInfoDB(11459540L, "Pune", "MH", 18.75494683, 74.24643);
		hpoutletInfoDao.create(sdb988);
		HpOutletInfoDB sdb989 = new HpOutletInfoDB(11459700L, "DEVGARH", "MH", 16.37823, 73.39401);
		hpoutletInfoDao.create(sdb989);
		HpOutletInfoDB sdb990 = new HpOutletInfoDB(11459720L, "ANKELKHOP", "MH", 17.012, 74.4482);
		hpoutletInfoDao.create(sdb990);
		HpOutletInfoDB sdb991 = new HpOutletInfoDB(11459730L, "pune", "MH", 18.28514, 74.14269);
		hpoutletInfoDao.create(sdb991);
		HpOutletInfoDB sdb992 = new HpOutletInfoDB(11459750L, "PUNE", "MH", 18.628168665, 73.742640611);
		hpoutletInfoDao.create(sdb992);
		HpOutletInfoDB sdb993 = new HpOutletInfoDB(11459760L, "OND", "MH", 17.17266, 74.10223);
		hpoutletInfoDao.create(sdb993);
		HpOutletInfoDB sdb994 = new HpOutletInfoDB(11459780L, "WAKHRI", "MH", 17.6845, 75.29124);
		hpoutletInfoDao.create(sdb994);
		HpOutletInfoDB sdb995 = new HpOutletInfoDB(11459790L, "pune", "MH", 19.29508, 73.82109);
		hpoutletInfoDao.create(sdb995);
		HpOutletInfoDB sdb996 = new HpOutletInfoDB(11459800L, "KANKAVALLI", "MH", 16.2538, 73.7075);
		hpoutletInfoDao.create(sdb996);
		HpOutletInfoDB sdb997 = new HpOutletInfoDB(11459820L, "SANGVI", "MH", 18.06404, 74.48802);
		hpoutletInfoDao.create(sdb997);
		HpOutletInfoDB sdb998 = new HpOutletInfoDB(11459830L, "NANDRE", "MH", 16.94851, 74.54751);
		hpoutletInfoDao.create(sdb998);
		HpOutletInfoDB sdb999 = new HpOutletInfoDB(11459840L, "MURUD", "MH", 18.40465, 76.25676);
		hpoutletInfoDao.create(sdb999);
		HpOutletInfoDB sdb1000 = new HpOutletInfoDB(11459850L, "KOLHAPUR", "MH", 16.68237, 74.21439);
		hpoutletInfoDao.create(sdb1000);
		HpOutletInfoDB sdb1001 = new HpOutletInfoDB(11467110L, "GWALIOR", "MP", 23.41576, 77.08086);
		hpoutletInfoDao.create(sdb1001);
		HpOutletInfoDB sdb1002 = new HpOutletInfoDB(11467220L, "KHANDELA", "RJ", 27.58722, 75.56307);
		hpoutletInfoDao.create(sdb1002);
		HpOutletInfoDB sdb1003 = new HpOutletInfoDB(11467310L, "KHETRI", "RJ", 28.00464, 75.78599);
		hpoutletInfoDao.create(sdb1003);
		HpOutletInfoDB sdb1004 = new HpOutletInfoDB(11467510L, "LALSOT", "RJ", 26.56331, 76.32986);
		hpoutletInfoDao.create(sdb1004);
		HpOutletInfoDB sdb1005 = new HpOutletInfoDB(11467620L, "MAHWA", "RJ", 27.06128, 76.96509);
		hpoutletInfoDao.create(sdb1005);
		HpOutletInfoDB sdb1006 = new HpOutletInfoDB(11467720L, "", "RJ", 26.30158, 75.36749);
		hpoutletInfoDao.create(sdb1006);
		HpOutletInfoDB sdb1007 = new HpOutletInfoDB(11467820L, "DUNGARPUR", "RJ", 23.86805, 73.5275);
		hpoutletInfoDao.create(sdb1007);
		HpOutletInfoDB sdb1008 = new HpOutletInfoDB(11467910L, "REENGUS", "RJ", 27.36797, 75.58159);
		hpoutletInfoDao.create(sdb1008);
		HpOutletInfoDB sdb1009 = new HpOutletInfoDB(11468030L, "AHMEDABAD", "GJ", 23.05163, 72.5896);
		hpoutletInfoDao.create(sdb1009);
		HpOutletInfoDB sdb1010 = new HpOutletInfoDB(11468630L, "DAUSA", "RJ", 26.89833, 76.32376);
		hpoutletInfoDao.create(sdb1010);
		HpOutletInfoDB sdb1011 = new HpOutletInfoDB(11468810L, "HINDAUN", "RJ", 26.7485, 77.02955);
		hpoutletInfoDao.create(sdb1011);
		HpOutletInfoDB sdb1012 = new HpOutletInfoDB(11468910L, "JAIPUR", "RJ", 26.90206, 75.79241);
		hpoutletInfoDao.create(sdb1012);
		HpOutletInfoDB sdb1013 = new HpOutletInfoDB(11468912L, "JAIPUR", "RJ", 26.7317, 75.8721);
		hpoutletInfoDao.create(sdb1013);
		HpOutletInfoDB sdb1014 = new HpOutletInfoDB(11469110L, "JAIPUR", "RJ", 26.9167, 75.80489);
		hpoutletInfoDao.create(sdb1014);
		HpOutletInfoDB sdb1015 = new HpOutletInfoDB(11469112L, "TATIAWAS", "RJ", 27.0922, 75.7399);
		hpoutletInfoDao.create(sdb1015);
		HpOutletInfoDB sdb1016 = new HpOutletInfoDB(11469210L, "JAIPUR", "RJ", 26.89604, 75.80923);
		hpoutletInfoDao.create(sdb1016);
		HpOutletInfoDB sdb1017 = new HpOutletInfoDB(11469320L, "JAIPUR", "RJ", 26.95447, 75.84214);
		hpoutletInfoDao.create(sdb1017);
		HpOutletInfoDB sdb1018 = new HpOutletInfoDB(11469420L, "JAIPUR", "RJ", 26.90055, 75.76922);
		hpoutletInfoDao.create(sdb1018);
		HpOutletInfoDB sdb1019 = new HpOutletInfoDB(11469520L, "JAIPUR", "RJ", 26.93314, 75.83318);
		hpoutletInfoDao.create(sdb1019);
		HpOutletInfoDB sdb1020 = new HpOutletInfoDB(11469620L, "JAIPUR", "RJ", 26.91714, 75.80073);
		hpoutletInfoDao.create(sdb1020);
		HpOutletInfoDB sdb1021 = new HpOutletInfoDB(11470310L, "SADULPUR", "RJ", 28.63356, 75.38475);
		hpoutletInfoDao.create(sdb1021);
		HpOutletInfoDB sdb1022 = new HpOutletInfoDB(11470510L, "AJITGARH", "RJ", 27.42213, 75.82413);
		hpoutletInfoDao.create(sdb1022);
		HpOutletInfoDB sdb1023 = new HpOutletInfoDB(11470610L, "ALWAR", "RJ", 27.56429, 76.61401);
		hpoutletInfoDao.create(sdb1023);
		HpOutletInfoDB sdb1024 = new HpOutletInfoDB(11470720L, "JAIPUR", "RJ", 27.0017, 75.876);
		hpoutletInfoDao.create(sdb1024);
		HpOutletInfoDB sdb1025 = new HpOutletInfoDB(11470820L, "BHARATPUR", "RJ", 27.2312, 77.4914);
		hpoutletInfoDao.create(sdb1025);
		HpOutletInfoDB sdb1026 = new HpOutletInfoDB(11470910L, "BAYANA", "RJ", 26.91693, 77.29268);
		hpoutletInfoDao.create(sdb1026);
		HpOutletInfoDB sdb1027 = new HpOutletInfoDB(11471030L, "AHMEDABAD", "GJ", 23.03945, 72.58162);
		hpoutletInfoDao.create(sdb1027);
		HpOutletInfoDB sdb1028 = new HpOutletInfoDB(11471110L, "JAIPUR", "RJ", 26.907, 75.8456);
		hpoutletInfoDao.create(sdb1028);
		HpOutletInfoDB sdb1029 = new HpOutletInfoDB(11471310L, "CHOMU", "RJ", 27.16313, 75.7226);
		hpoutletInfoDao.create(sdb1029);
		HpOutletInfoDB sdb1030 = new HpOutletInfoDB(11475020L, "AHMEDABAD", "GJ", 23.02739, 72.59582);
		hpoutletInfoDao.create(sdb1030);
		HpOutletInfoDB sdb1031 = new HpOutletInfoDB(11475210L, "JODHPUR", "RJ", 26.3152, 73.0038);
		hpoutletInfoDao.create(sdb1031);
		HpOutletInfoDB sdb1032 = new HpOutletInfoDB(11475310L, "SUMERPUR", "RJ", 25.15262, 73.07398);
		hpoutletInfoDao.create(sdb1032);
		// SUMPERPUR here and SUMERPUR on the row before differ by one letter, and their doubles
		// are 0.02908 and 0.02522 apart.
		HpOutletInfoDB sdb1033 = new HpOutletInfoDB(11475312L, "SUMPERPUR", "RJ", 25.1817, 73.0992);
		hpoutletInfoDao.create(sdb1033);
		HpOutletInfoDB sdb1034 = new HpOutletInfoDB(11475410L, "PILLIBANGA", "RJ", 29.48295, 74.07696);
		hpoutletInfoDao.create(sdb1034);
		HpOutletInfoDB sdb1035 = new HpOutletInfoDB(11475510L, "DANTORE", "RJ", 28.44778, 72.50539);
		hpoutletInfoDao.create(sdb1035);
		HpOutletInfoDB sdb1036 = new HpOutletInfoDB(11475720L, "SRIKARANPUR", "RJ", 29.84037, 73.45916);
		hpoutletInfoDao.create(sdb1036);
		HpOutletInfoDB sdb1037 = new HpOutletInfoDB(11475810L, "BHADRA", "RJ", 29.0916, 75.1647);
		hpoutletInfoDao.create(sdb1037);
		HpOutletInfoDB sdb1038 = new HpOutletInfoDB(11475910L, "SRIGANGANAGAR", "RJ", 29.92185, 73.87441);
		hpoutletInfoDao.create(sdb1038);
		HpOutletInfoDB sdb1039 = new HpOutletInfoDB(11476110L, "SRIGANGANAGAR", "RJ", 29.92719, 73.86554);
		hpoutletInfoDao.create(sdb1039);
		// Largest first double in the list, 29.93182, the upper edge of the same bounding box.
		HpOutletInfoDB sdb1040 = new HpOutletInfoDB(11476230L, "SRIGANGANAGAR", "RJ", 29.93182, 73.86515);
		hpoutletInfoDao.create(sdb1040);
		HpOutletInfoDB sdb1041 = new HpOutletInfoDB(11476510L, "VARNAMA", "GJ", 22.16699, 73.18298);
		hpoutletInfoDao.create(sdb1041);
		HpOutletInfoDB sdb1042 = new HpOutletInfoDB(11476610L, "KADIYALI", "GJ", 21.00843, 71.49952);
		hpoutletInfoDao.create(sdb1042);
		HpOutletInfoDB sdb1043 = new HpOutletInfoDB(11476810L, "SEVALIYA", "GJ", 22.80787, 73.33931);
		hpoutletInfoDao.create(sdb1043);
		HpOutletInfoDB sdb1044 = new HpOutletInfoDB(11476910L, "GODHRA", "GJ", 22.74241, 73.59713);
		hpoutletInfoDao.create(sdb1044);
		HpOutletInfoDB sdb1045 = new HpOutletInfoDB(11477010L, "AHMEDABAD", "GJ", 23.08845, 72.59073);
		hpoutletInfoDao.create(sdb1045);
		HpOutletInfoDB sdb1046 = new HpOutletInfoDB(11477012L, "GANDHINGAR", "GJ", 23.20651, 72.53693);
		hpoutletInfoDao.create(sdb1046);
		HpOutletInfoDB sdb1047 = new HpOutletInfoDB(11477110L, "GOVINDGARH", "RJ", 27.49818, 76.99388);
		hpoutletInfoDao.create(sdb1047);
		HpOutletInfoDB sdb1048 = new HpOutletInfoDB(11477210L, "CHHATRAL", "GJ", 23.28281, 72.44032);
		hpoutletInfoDao.create(sdb1048);
		HpOutletInfoDB sdb1049 = new HpOutletInfoDB(11477420L, "ANKALESHWAR", "GJ", 21.63508, 73.02097);
		hpoutletInfoDao.create(sdb1049);
		HpOutletInfoDB sdb1050 = new HpOutletInfoDB(11477510L, "SAMDARI", "RJ", 25.82965, 72.57586);
		hpoutletInfoDao.create(sdb1050);
		HpOutletInfoDB sdb1051 = new HpOutletInfoDB(11477630L, "HANUMANGARGH", "RJ", 29.58405, 74.32207);
		hpoutletInfoDao.create(sdb1051);
		HpOutletInfoDB sdb1052 = new HpOutletInfoDB(11477710L, "ACHALPUR", "MH", 21.2898, 77.5175);
		hpoutletInfoDao.create(sdb1052);
		HpOutletInfoDB sdb1053 = new HpOutletInfoDB(11481111L, "INDORE", "MP", 22.71558, 75.84105);
		hpoutletInfoDao.create(sdb1053);
		HpOutletInfoDB sdb1054 = new HpOutletInfoDB(11481211L, "INDORE", "MP", 22.69796, 75.87784);
		hpoutletInfoDao.create(sdb1054);
		HpOutletInfoDB sdb1055 = new HpOutletInfoDB(11481310L, "INDORE", "MP", 22.71311, 75.87238);
		hpoutletInfoDao.create(sdb1055);
		HpOutletInfoDB sdb1056 = new HpOutletInfoDB(11481410L, "INDORE", "MP", 22.71622, 75.86038);
		hpoutletInfoDao.create(sdb1056);
		HpOutletInfoDB sdb1057 = new HpOutletInfoDB(11481520L, "LASUDIA", "MP", 22.77816, 75.9033);
		hpoutletInfoDao.create(sdb1057);
		HpOutletInfoDB sdb1058 = new HpOutletInfoDB(11481610L, "", "MP", 22.90515, 75.98747);
		hpoutletInfoDao.create(sdb1058);
		HpOutletInfoDB sdb1059 = new HpOutletInfoDB(11481811L, "RASALPURA", "MP", 22.58308, 75.77873);
		hpoutletInfoDao.create(sdb1059);
		// A lower-case "ujjain", while the UJJAIN rows 11432510 and 11506730 are upper case.
		HpOutletInfoDB sdb1060 = new HpOutletInfoDB(11481910L, "ujjain", "MP", 23.17856, 75.78845);
		hpoutletInfoDao.create(sdb1060);
		HpOutletInfoDB sdb1061 = new HpOutletInfoDB(11482010L, "AJMER", "RJ", 26.43787, 74.63883);
		hpoutletInfoDao.create(sdb1061);
		HpOutletInfoDB sdb1062 = new HpOutletInfoDB(11482120L, "GONDKHAIRI", "MH", 21.13649, 78.89393);
		hpoutletInfoDao.create(sdb1062);
		HpOutletInfoDB sdb1063 = new HpOutletInfoDB(11482310L, "NAGPUR", "MH", 21.17076, 79.09711);
		hpoutletInfoDao.create(sdb1063);
		HpOutletInfoDB sdb1064 = new HpOutletInfoDB(11482410L, "NAGPUR", "MH", 21.21212, 79.16019);
		hpoutletInfoDao.create(sdb1064);
		HpOutletInfoDB sdb1065 = new HpOutletInfoDB(11482610L, "NAGPUR", "MH", 21.14594, 79.06806);
		hpoutletInfoDao.create(sdb1065);
		HpOutletInfoDB sdb1066 = new HpOutletInfoDB(11482710L, "NAGPUR", "MH", 21.15078, 79.14933);
		hpoutletInfoDao.create(sdb1066);
		HpOutletInfoDB sdb1067 = new HpOutletInfoDB(11483010L, "", "RJ", 26.43291, 74.64786);
		hpoutletInfoDao.create(sdb1067);
		HpOutletInfoDB sdb1068 = new HpOutletInfoDB(11483110L, "CHHINDWARA", "MP", 22.059744745, 78.946508076);
		hpoutletInfoDao.create(sdb1068);
		HpOutletInfoDB sdb1069 = new HpOutletInfoDB(11483210L, "DAMOH", "MP", 23.83223814, 79.438150758);
		hpoutletInfoDao.create(sdb1069);
		HpOutletInfoDB sdb1070 = new HpOutletInfoDB(11483310L, "JABALPUR", "MP", 23.154435367, 79.95131586);
		hpoutletInfoDao.create(sdb1070);
		HpOutletInfoDB sdb1071 = new HpOutletInfoDB(11483410L, "JABALPUR", "MP", 23.09949, 79.89357);
		hpoutletInfoDao.create(sdb1071);
		HpOutletInfoDB sdb1072 = new HpOutletInfoDB(11483510L, "JABALPUR", "MP", 23.105111185, 79.878154898);
		hpoutletInfoDao.create(sdb1072);
		HpOutletInfoDB sdb1073 = new HpOutletInfoDB(11483610L, "MANDLA", "MP", 22.59869, 80.37174);
		hpoutletInfoDao.create(sdb1073);
		HpOutletInfoDB sdb1074 = new HpOutletInfoDB(11483710L, "NARSIMHAPUR", "MP", 22.9411647, 79.2283693);
		hpoutletInfoDao.create(sdb1074);
		HpOutletInfoDB sdb1075 = new HpOutletInfoDB(11483810L, "SEONI", "MP", 22.086880292, 79.547582449);
		hpoutletInfoDao.create(sdb1075);
		HpOutletInfoDB sdb1076 = new HpOutletInfoDB(11483910L, "KATNI", "MP", 23.823000185, 80.382844898);
		hpoutletInfoDao.create(sdb1076);
		HpOutletInfoDB sdb1077 = new HpOutletInfoDB(11484020L, "PANNA", "MP", 24.42189, 80.03359);
		hpoutletInfoDao.create(sdb1077);
		HpOutletInfoDB sdb1078 = new HpOutletInfoDB(11484110L, "KATNI", "MP", 23.845468878, 80.383486763);
		hpoutletInfoDao.create(sdb1078);
		HpOutletInfoDB sdb1079 = new HpOutletInfoDB(11484310L, "SAGAR", "MP", 23.851946406, 78.791869271);
		hpoutletInfoDao.create(sdb1079);
		HpOutletInfoDB sdb1080 = new HpOutletInfoDB(11484410L, "BHANDARA", "MH", 21.15691, 79.64793);
		hpoutletInfoDao.create(sdb1080);
		HpOutletInfoDB sdb1081 = new HpOutletInfoDB(11484510L, "SAKOLI", "MH", 21.08408, 79.98292);
		hpoutletInfoDao.create(sdb1081);
		HpOutletInfoDB sdb1082 = new HpOutletInfoDB(11484620L, "CHANDRAPUR", "MH", 19.96072, 79.29641);
		hpoutletInfoDao.create(sdb1082);
		HpOutletInfoDB sdb1083 = new HpOutletInfoDB(11484621L, "TADALI", "MH", 20.01849, 79.2094);
		hpoutletInfoDao.create(sdb1083);
		HpOutletInfoDB sdb1084 = new HpOutletInfoDB(11484810L, "BALAGHAT", "MP", 21.80962, 80.19932);
		hpoutletInfoDao.create(sdb1084);
		HpOutletInfoDB sdb1085 = new HpOutletInfoDB(11484910L, "BALAGHAT", "MP", 21.816332134, 80.186571865);
		hpoutletInfoDao.create(sdb1085);
		HpOutletInfoDB sdb1086 = new HpOutletInfoDB(11485010L, "ALWAR", "RJ", 27.56328, 76.60148);
		hpoutletInfoDao.create(sdb1086);
		HpOutletInfoDB sdb1087 = new HpOutletInfoDB(11485012L, "ALWAR", "RJ", 27.58063, 76.63081);
		hpoutletInfoDao.create(sdb1087);
		HpOutletInfoDB sdb1088 = new HpOutletInfoDB(11485120L, "DEESA", "GJ", 24.29581, 72.15516);
		hpoutletInfoDao.create(sdb1088);
		HpOutletInfoDB sdb1089 = new HpOutletInfoDB(11485220L, "GANDHIDHAM", "GJ", 23.06513, 70.14179);
		hpoutletInfoDao.create(sdb1089);
		// Smallest second double in the list, 69.3531, the left edge of a box around all rows.
		HpOutletInfoDB sdb1090 = new HpOutletInfoDB(11485320L, "MANDVI", "GJ", 22.82887, 69.3531);
		hpoutletInfoDao.create(sdb1090);
		HpOutletInfoDB sdb1091 = new HpOutletInfoDB(11485620L, "ANKALESHWAR", "GJ", 21.63176, 72.99257);
		hpoutletInfoDao.create(sdb1091);
		HpOutletInfoDB sdb1092 = new HpOutletInfoDB(11485720L, "VADODARA", "GJ", 22.29309, 73.20869);
		hpoutletInfoDao.create(sdb1092);
		HpOutletInfoDB sdb1093 = new HpOutletInfoDB(11485820L, "", "GJ", 22.50081, 73.47174);
		hpoutletInfoDao.create(sdb1093);
		HpOutletInfoDB sdb1094 = new HpOutletInfoDB(11485920L, "VADODARA", "GJ", 22.30544, 73.19267);
		hpoutletInfoDao.create(sdb1094);
		// PAROLA 11486020 and PAROLA 11343610 differ by 0.03183 and 0.15488.
		HpOutletInfoDB sdb1095 = new HpOutletInfoDB(11486020L, "PAROLA", "MH", 20.88916, 75.178);
		hpoutletInfoDao.create(sdb1095);
		HpOutletInfoDB sdb1096 = new HpOutletInfoDB(11486120L, "VADODARA", "GJ", 22.30909, 73.18355);
		hpoutletInfoDao.create(sdb1096);
		HpOutletInfoDB sdb1097 = new HpOutletInfoDB(11486210L, "VADODARA", "GJ", 22.38619, 73.14812);
		hpoutletInfoDao.create(sdb1097);
		HpOutletInfoDB sdb1098 = new HpOutletInfoDB(11486212L, "", "GJ", 22.31407, 73.15095);
		hpoutletInfoDao.create(sdb1098);
		HpOutletInfoDB sdb1099 = new HpOutletInfoDB(11486420L, "BHARUCH", "GJ", 21.70211, 72.99227);
		hpoutletInfoDao.create(sdb1099);
		HpOutletInfoDB sdb1100 = new HpOutletInfoDB(11488720L, "SURAT", "GJ", 21.22077, 72.83561);
		hpoutletInfoDao.create(sdb1100);
		HpOutletInfoDB sdb1101 = new HpOutletInfoDB(11488920L, "AHMEDABAD", "GJ", 23.01663, 72.59311);
		hpoutletInfoDao.create(sdb1101);
		HpOutletInfoDB sdb1102 = new HpOutletInfoDB(11489030L, "BHALEJ", "GJ", 22.57796, 72.97037);
		hpoutletInfoDao.create(sdb1102);
		HpOutletInfoDB sdb1103 = new HpOutletInfoDB(11490310L, "PALANPUR", "GJ", 24.1915, 72.43562);
		hpoutletInfoDao.create(sdb1103);
		// PATAN carries state GJ here, while PATAN 11522210 near the end is RJ.
		HpOutletInfoDB sdb1104 = new HpOutletInfoDB(11490410L, "PATAN", "GJ", 23.85275, 72.12969);
		hpoutletInfoDao.create(sdb1104);
		HpOutletInfoDB sdb1105 = new HpOutletInfoDB(11490510L, "AHMEDABAD", "GJ", 23.08359, 72.59232);
		hpoutletInfoDao.create(sdb1105);
		HpOutletInfoDB sdb1106 = new HpOutletInfoDB(11490620L, "VIJAPUR", "GJ", 23.56747, 72.74473);
		hpoutletInfoDao.create(sdb1106);
		// BURHAR here and BUDHAR 11507510 later differ by one letter, and their doubles by 0.01134
		// and 0.01473.
		HpOutletInfoDB sdb1107 = new HpOutletInfoDB(11490910L, "BURHAR", "MP", 23.20731, 81.53268);
		hpoutletInfoDao.create(sdb1107);
		HpOutletInfoDB sdb1108 = new HpOutletInfoDB(11491010L, "ATKOT", "GJ", 22.0119, 71.1484);
		hpoutletInfoDao.create(sdb1108);
		HpOutletInfoDB sdb1109 = new HpOutletInfoDB(11491110L, "KOTMA", "MP", 23.21118, 81.97131);
		hpoutletInfoDao.create(sdb1109);
		HpOutletInfoDB sdb1110 = new HpOutletInfoDB(11491210L, "SHAHDOL", "MP", 23.3008, 81.35662);
		hpoutletInfoDao.create(sdb1110);
		HpOutletInfoDB sdb1111 = new HpOutletInfoDB(11493010L, "BANSWARA", "RJ", 23.54452, 74.44044);
		hpoutletInfoDao.create(sdb1111);
		HpOutletInfoDB sdb1112 = new HpOutletInfoDB(11493110L, "DATIA", "MP", 25.66714, 78.46833);
		hpoutletInfoDao.create(sdb1112);
		HpOutletInfoDB sdb1113 = new HpOutletInfoDB(11493220L, "ANAND", "GJ", 22.55443, 72.9597);
		hpoutletInfoDao.create(sdb1113);
		HpOutletInfoDB sdb1114 = new HpOutletInfoDB(11493222L, "ANAND", "GJ", 22.58956, 72.96022);
		hpoutletInfoDao.create(sdb1114);
		// Nine decimals in the first double and eight in the second.
		HpOutletInfoDB sdb1115 = new HpOutletInfoDB(11493310L, "ACHNERA", "UP", 27.162728522, 77.76702997);
		hpoutletInfoDao.create(sdb1115);
		HpOutletInfoDB sdb1116 = new HpOutletInfoDB(11494110L, "", "MP", 23.29414, 75.07792);
		hpoutletInfoDao.create(sdb1116);
		HpOutletInfoDB sdb1117 = new HpOutletInfoDB(11494210L, "PINAHAT", "UP", 26.897799, 78.376364);
		hpoutletInfoDao.create(sdb1117);
		HpOutletInfoDB sdb1118 = new HpOutletInfoDB(11494212L, "JEEVANI MANDI,AGRA", "UP", 27.201729, 78.027053);
		hpoutletInfoDao.create(sdb1118);
		HpOutletInfoDB sdb1119 = new HpOutletInfoDB(11494310L, "RENI", "RJ", 27.1819, 76.7383);
		hpoutletInfoDao.create(sdb1119);
		HpOutletInfoDB sdb1120 = new HpOutletInfoDB(11494410L, "BONLI", "RJ", 26.3141, 76.2176);
		hpoutletInfoDao.create(sdb1120);
		HpOutletInfoDB sdb1121 = new HpOutletInfoDB(11495010L, "BARMER", "RJ", 25.74322, 71.39471);
		hpoutletInfoDao.create(sdb1121);
		HpOutletInfoDB sdb1122 = new HpOutletInfoDB(11495012L, "BARMER", "RJ", 25.6161, 71.2862);
		hpoutletInfoDao.create(sdb1122);
		HpOutletInfoDB sdb1123 = new HpOutletInfoDB(11495210L, "", "MP", 22.79463, 75.29239);
		hpoutletInfoDao.create(sdb1123);
		HpOutletInfoDB sdb1124 = new HpOutletInfoDB(11495310L, "CHICHOLI", "MP", 22.0024, 77.67709);
		hpoutletInfoDao.create(sdb1124);
		HpOutletInfoDB sdb1125 = new HpOutletInfoDB(11495410L, "BANDIKUI", "RJ", 27.03586, 76.56568);
		hpoutletInfoDao.create(sdb1125);
		HpOutletInfoDB sdb1126 = new HpOutletInfoDB(11495610L, "UDALPUR", "GJ", 22.42307, 72.98167);
		hpoutletInfoDao.create(sdb1126);
		HpOutletInfoDB sdb1127 = new HpOutletInfoDB(11495710L, "ASODHAR", "GJ", 22.80671, 73.39286);
		hpoutletInfoDao.create(sdb1127);
		HpOutletInfoDB sdb1128 = new HpOutletInfoDB(11495810L, "BARHAGUDA", "CT", 21.71219, 83.24632);
		hpoutletInfoDao.create(sdb1128);
		HpOutletInfoDB sdb1129 = new HpOutletInfoDB(11496010L, "BARELI", "MP", 22.98906, 78.22629);
		hpoutletInfoDao.create(sdb1129);
		// Names can contain a hyphen.
		HpOutletInfoDB sdb1130 = new HpOutletInfoDB(11496110L, "NANDGAON-KHANDESHWAR", "MH", 20.6753, 77.834);
		hpoutletInfoDao.create(sdb1130);
		HpOutletInfoDB sdb1131 = new HpOutletInfoDB(11496210L, "", "MP", 22.5963, 75.1143);
		hpoutletInfoDao.create(sdb1131);
		HpOutletInfoDB sdb1132 = new HpOutletInfoDB(11496410L, "UDAIPUR", "RJ", 24.54191, 73.70957);
		hpoutletInfoDao.create(sdb1132);
		HpOutletInfoDB sdb1133 = new HpOutletInfoDB(11496610L, "JULWANIA", "MP", 21.8493, 75.1995);
		hpoutletInfoDao.create(sdb1133);
		HpOutletInfoDB sdb1134 = new HpOutletInfoDB(11497030L, "VADODARA", "GJ", 22.313, 73.1814);
		hpoutletInfoDao.create(sdb1134);
		HpOutletInfoDB sdb1135 = new HpOutletInfoDB(11497032L, "", "GJ", 22.25783, 73.22441);
		hpoutletInfoDao.create(sdb1135);
		HpOutletInfoDB sdb1136 = new HpOutletInfoDB(11498010L, "VADODARA", "GJ", 22.29974, 73.20485);
		hpoutletInfoDao.create(sdb1136);
		HpOutletInfoDB sdb1137 = new HpOutletInfoDB(11498110L, "SURAT", "GJ", 21.14367, 72.84838);
		hpoutletInfoDao.create(sdb1137);
		HpOutletInfoDB sdb1138 = new HpOutletInfoDB(11498210L, "", "MP", 26.121971217, 78.080691195);
		hpoutletInfoDao.create(sdb1138);
		HpOutletInfoDB sdb1139 = new HpOutletInfoDB(11498310L, "SHADORA", "MP", 24.62198, 77.59876);
		hpoutletInfoDao.create(sdb1139);
		HpOutletInfoDB sdb1140 = new HpOutletInfoDB(11498410L, "BHAVNAGAR", "GJ", 21.7448, 72.14898);
		hpoutletInfoDao.create(sdb1140);
		HpOutletInfoDB sdb1141 = new HpOutletInfoDB(11499010L, "NAGPUR", "MH", 21.1181, 79.11544);
		hpoutletInfoDao.create(sdb1141);
		HpOutletInfoDB sdb1142 = new HpOutletInfoDB(11499110L, "LASUDIA", "MP", 22.78751, 75.90694);
		hpoutletInfoDao.create(sdb1142);
		HpOutletInfoDB sdb1143 = new HpOutletInfoDB(11499210L, "ANKALESHWAR", "GJ", 21.63282, 73.01986);
		hpoutletInfoDao.create(sdb1143);
		HpOutletInfoDB sdb1144 = new HpOutletInfoDB(11499310L, "WADHWAN", "GJ", 22.72692, 71.68735);
		hpoutletInfoDao.create(sdb1144);
		// Five unnamed MP rows in a row start here.
		HpOutletInfoDB sdb1145 = new HpOutletInfoDB(11500510L, "", "MP", 23.1553, 78.7957);
		hpoutletInfoDao.create(sdb1145);
		HpOutletInfoDB sdb1146 = new HpOutletInfoDB(11500610L, "", "MP", 23.17183, 77.0202);
		hpoutletInfoDao.create(sdb1146);
		HpOutletInfoDB sdb1147 = new HpOutletInfoDB(11500710L, "", "MP", 23.31691, 78.08073);
		hpoutletInfoDao.create(sdb1147);
		HpOutletInfoDB sdb1148 = new HpOutletInfoDB(11500810L, "", "MP", 23.01669, 76.7264);
		hpoutletInfoDao.create(sdb1148);
		HpOutletInfoDB sdb1149 = new HpOutletInfoDB(11500910L, "", "MP", 22.96789, 78.07563);
		hpoutletInfoDao.create(sdb1149);
		HpOutletInfoDB sdb1150 = new HpOutletInfoDB(11501010L, "VADODARA", "GJ", 22.35992, 73.16685);
		hpoutletInfoDao.create(sdb1150);
		HpOutletInfoDB sdb1151 = new HpOutletInfoDB(11501210L, "MORENA", "MP", 26.486217962, 77.972647084);
		hpoutletInfoDao.create(sdb1151);
		HpOutletInfoDB sdb1152 = new HpOutletInfoDB(11501310L, "MANDI DEEP", "MP", 23.07549, 77.53373);
		hpoutletInfoDao.create(sdb1152);
		HpOutletInfoDB sdb1153 = new HpOutletInfoDB(11501410L, "", "MH", 17.0687, 75.4998);
		hpoutletInfoDao.create(sdb1153);
		HpOutletInfoDB sdb1154 = new HpOutletInfoDB(11501510L, "", "MP", 22.65619, 77.76368);
		hpoutletInfoDao.create(sdb1154);
		HpOutletInfoDB sdb1155 = new HpOutletInfoDB(11501610L, "", "MP", 22.73752, 77.76494);
		hpoutletInfoDao.create(sdb1155);
		HpOutletInfoDB sdb1156 = new HpOutletInfoDB(11501710L, "HATHODA", "MP", 23.88129, 77.95943);
		hpoutletInfoDao.create(sdb1156);
		HpOutletInfoDB sdb1157 = new HpOutletInfoDB(11501810L, "", "MP", 23.60184, 77.75535);
		hpoutletInfoDao.create(sdb1157);
		HpOutletInfoDB sdb1158 = new HpOutletInfoDB(11502010L, "", "RJ", 26.10431, 74.31981);
		hpoutletInfoDao.create(sdb1158);
		HpOutletInfoDB sdb1159 = new HpOutletInfoDB(11502110L, "KALAPIPAL", "MP", 23.33828, 76.83786);
		hpoutletInfoDao.create(sdb1159);
		HpOutletInfoDB sdb1160 = new HpOutletInfoDB(11502210L, "DECHU", "RJ", 26.76865, 72.32926);
		hpoutletInfoDao.create(sdb1160);
		HpOutletInfoDB sdb1161 = new HpOutletInfoDB(11502310L, "HARRAI", "MP", 22.62862, 79.22238);
		hpoutletInfoDao.create(sdb1161);
		HpOutletInfoDB sdb1162 = new HpOutletInfoDB(11503010L, "BHARATPUR", "RJ", 27.219, 77.48222);
		hpoutletInfoDao.create(sdb1162);
		HpOutletInfoDB sdb1163 = new HpOutletInfoDB(11503110L, "NASURALLAGUNJ", "MP", 22.68002, 77.25458);
		hpoutletInfoDao.create(sdb1163);
		HpOutletInfoDB sdb1164 = new HpOutletInfoDB(11503210L, "KHEERWA", "RJ", 27.2922, 72.3245);
		hpoutletInfoDao.create(sdb1164);
		HpOutletInfoDB sdb1165 = new HpOutletInfoDB(11503310L, "REHLI", "MP", 23.639745943, 79.055364373);
		hpoutletInfoDao.create(sdb1165);
		HpOutletInfoDB sdb1166 = new HpOutletInfoDB(11503410L, "DOLASA", "GJ", 20.82005, 70.84736);
		hpoutletInfoDao.create(sdb1166);
		// GANJBASODA here and GANJ BASODA at 11508210 differ only by a space, and their doubles
		// are 0.010145841 and 0.018556153 apart.
		HpOutletInfoDB sdb1167 = new HpOutletInfoDB(11503510L, "GANJBASODA", "MP", 23.846305841, 77.934503847);
		hpoutletInfoDao.create(sdb1167);
		HpOutletInfoDB sdb1168 = new HpOutletInfoDB(11503610L, "BHOPAL", "MP", 23.32922, 77.40317);
		hpoutletInfoDao.create(sdb1168);
		// Three decimals in both doubles.
		HpOutletInfoDB sdb1169 = new HpOutletInfoDB(11503810L, "KOLARAS MANDI", "MP", 25.204, 77.602);
		hpoutletInfoDao.create(sdb1169);
		HpOutletInfoDB sdb1170 = new HpOutletInfoDB(11504010L, "BETUL", "MP", 21.86947, 77.92095);
		hpoutletInfoDao.create(sdb1170);
		HpOutletInfoDB sdb1171 = new HpOutletInfoDB(11504110L, "BHOPAL", "MP", 23.1484, 77.47961);
		hpoutletInfoDao.create(sdb1171);
		HpOutletInfoDB sdb1172 = new HpOutletInfoDB(11504210L, "SHAMBHUPURA", "RJ", 24.76268, 74.64164);
		hpoutletInfoDao.create(sdb1172);
		HpOutletInfoDB sdb1173 = new HpOutletInfoDB(11504310L, "VAGHASIYA", "GJ", 22.67866, 70.94715);
		hpoutletInfoDao.create(sdb1173);
		HpOutletInfoDB sdb1174 = new HpOutletInfoDB(11504410L, "TELISEMRA", "CT", 19.07498, 82.09615);
		hpoutletInfoDao.create(sdb1174);
		HpOutletInfoDB sdb1175 = new HpOutletInfoDB(11504610L, "SATRUNDA", "MP", 23.13943, 75.19759);
		hpoutletInfoDao.create(sdb1175);
		HpOutletInfoDB sdb1176 = new HpOutletInfoDB(11505010L, "BHAVNAGAR", "GJ", 21.77207, 72.14652);
		hpoutletInfoDao.create(sdb1176);
		HpOutletInfoDB sdb1177 = new HpOutletInfoDB(11505110L, "", "RJ", 26.3394, 74.57064);
		hpoutletInfoDao.create(sdb1177);
		HpOutletInfoDB sdb1178 = new HpOutletInfoDB(11505210L, "SANDERAO", "RJ", 25.3161, 73.1754);
		hpoutletInfoDao.create(sdb1178);
		HpOutletInfoDB sdb1179 = new HpOutletInfoDB(11505310L, "BARAMATI", "MH", 18.18409, 74.6109);
		hpoutletInfoDao.create(sdb1179);
		HpOutletInfoDB sdb1180 = new HpOutletInfoDB(11506110L, "CHIRGAON", "UP", 25.5631, 78.806);
		hpoutletInfoDao.create(sdb1180);
		HpOutletInfoDB sdb1181 = new HpOutletInfoDB(11506220L, "", "GJ", 21.74229, 72.06827);
		hpoutletInfoDao.create(sdb1181);
		HpOutletInfoDB sdb1182 = new HpOutletInfoDB(11506310L, "TOKSI", "RJ", 26.4728, 76.78125);
		hpoutletInfoDao.create(sdb1182);
		HpOutletInfoDB sdb1183 = new HpOutletInfoDB(11506410L, "", "MP", 22.75165, 76.30222);
		hpoutletInfoDao.create(sdb1183);
		HpOutletInfoDB sdb1184 = new HpOutletInfoDB(11506600L, "SANDALPUR", "MP", 22.58055, 76.94987);
		hpoutletInfoDao.create(sdb1184);
		HpOutletInfoDB sdb1185 = new HpOutletInfoDB(11506630L, "SENDHWA", "MP", 21.62879, 75.07659);
		hpoutletInfoDao.create(sdb1185);
		HpOutletInfoDB sdb1186 = new HpOutletInfoDB(11506640L, "SANAWAD", "MP", 22.155, 76.08293);
		hpoutletInfoDao.create(sdb1186);
		HpOutletInfoDB sdb1187 = new HpOutletInfoDB(11506650L, "INDORE", "MP", 22.78912, 75.7533);
		hpoutletInfoDao.create(sdb1187);
		HpOutletInfoDB sdb1188 = new HpOutletInfoDB(11506660L, "INDORE", "MP", 22.98142, 75.83464);
		hpoutletInfoDao.create(sdb1188);
		HpOutletInfoDB sdb1189 = new HpOutletInfoDB(11506670L, "NAGDA", "MP", 23.44463, 75.44107);
		hpoutletInfoDao.create(sdb1189);
		HpOutletInfoDB sdb1190 = new HpOutletInfoDB(11506690L, "INDORE", "MP", 22.91922, 76.00142);
		hpoutletInfoDao.create(sdb1190);
		HpOutletInfoDB sdb1191 = new HpOutletInfoDB(11506730L, "UJJAIN", "MP", 23.20584, 75.78971);
		hpoutletInfoDao.create(sdb1191);
		HpOutletInfoDB sdb1192 = new HpOutletInfoDB(11506740L, "MANDSAUR", "MP", 24.08225, 75.06652);
		hpoutletInfoDao.create(sdb1192);
		HpOutletInfoDB sdb1193 = new HpOutletInfoDB(11506750L, "THANDLA", "MP", 23.01996, 74.58136);
		hpoutletInfoDao.create(sdb1193);
		HpOutletInfoDB sdb1194 = new HpOutletInfoDB(11506790L, "INDORE", "MP", 22.62592, 75.7584);
		hpoutletInfoDao.create(sdb1194);
		HpOutletInfoDB sdb1195 = new HpOutletInfoDB(11506890L, "INDORE", "MP", 22.746, 75.8718);
		hpoutletInfoDao.create(sdb1195);
		HpOutletInfoDB sdb1196 = new HpOutletInfoDB(11507110L, "BHIKANGAON", "MP", 21.86442, 75.95964);
		hpoutletInfoDao.create(sdb1196);
		HpOutletInfoDB sdb1197 = new HpOutletInfoDB(11507210L, "VEJALPUR", "GJ", 22.68545, 73.55379);
		hpoutletInfoDao.create(sdb1197);
		HpOutletInfoDB sdb1198 = new HpOutletInfoDB(11507310L, "RIDMALSAR", "RJ", 29.5669, 73.7358);
		hpoutletInfoDao.create(sdb1198);
		HpOutletInfoDB sdb1199 = new HpOutletInfoDB(11507410L, "BHOPAL", "MP", 23.2169, 77.428);
		hpoutletInfoDao.create(sdb1199);
		HpOutletInfoDB sdb1200 = new HpOutletInfoDB(11507510L, "BUDHAR", "MP", 23.19597, 81.54741);
		hpoutletInfoDao.create(sdb1200);
		HpOutletInfoDB sdb1201 = new HpOutletInfoDB(11507610L, "JAMBUSAR", "GJ", 22.05821, 72.8148);
		hpoutletInfoDao.create(sdb1201);
		HpOutletInfoDB sdb1202 = new HpOutletInfoDB(11507710L, "GANDHINAGAR", "GJ", 23.21523, 72.64847);
		hpoutletInfoDao.create(sdb1202);
		HpOutletInfoDB sdb1203 = new HpOutletInfoDB(11507810L, "", "MH", 16.94609, 74.27713);
		hpoutletInfoDao.create(sdb1203);
		HpOutletInfoDB sdb1204 = new HpOutletInfoDB(11507910L, "AJAYGARH", "MP", 24.92268, 80.27703);
		hpoutletInfoDao.create(sdb1204);
		// This JAIPUR row's first double, 25.9995, is at least 0.73 below the other JAIPUR rows,
		// which lie between 26.7317 and 27.0017.
		HpOutletInfoDB sdb1205 = new HpOutletInfoDB(11508110L, "JAIPUR", "RJ", 25.9995, 75.6856);
		hpoutletInfoDao.create(sdb1205);
		HpOutletInfoDB sdb1206 = new HpOutletInfoDB(11508210L, "GANJ BASODA", "MP", 23.83616, 77.95306);
		hpoutletInfoDao.create(sdb1206);
		HpOutletInfoDB sdb1207 = new HpOutletInfoDB(11508510L, "REWA", "MP", 24.36877, 81.3059);
		hpoutletInfoDao.create(sdb1207);
		HpOutletInfoDB sdb1208 = new HpOutletInfoDB(11508610L, "DEOSAR", "MP", 24.30523, 82.31621);
		hpoutletInfoDao.create(sdb1208);
		HpOutletInfoDB sdb1209 = new HpOutletInfoDB(11508710L, "MODASA", "GJ", 23.45224, 73.31576);
		hpoutletInfoDao.create(sdb1209);
		HpOutletInfoDB sdb1210 = new HpOutletInfoDB(11509020L, "SARDAR PATEL NGR", "MP", 23.2498, 77.49541);
		hpoutletInfoDao.create(sdb1210);
		HpOutletInfoDB sdb1211 = new HpOutletInfoDB(11510120L, "NAVI MUMBAI", "MH", 19.08317, 73.00115);
		hpoutletInfoDao.create(sdb1211);
		HpOutletInfoDB sdb1212 = new HpOutletInfoDB(11511020L, "BHOPAL", "MP", 23.23359, 77.40277);
		hpoutletInfoDao.create(sdb1212);
		HpOutletInfoDB sdb1213 = new HpOutletInfoDB(11511110L, "RAMGARH", "RJ", 27.58309, 76.81073);
		hpoutletInfoDao.create(sdb1213);
		HpOutletInfoDB sdb1214 = new HpOutletInfoDB(11511310L, "PATOLI", "RJ", 26.98419, 76.81893);
		hpoutletInfoDao.create(sdb1214);
		HpOutletInfoDB sdb1215 = new HpOutletInfoDB(11512010L, "BHOPAL", "MP", 23.26117, 77.39133);
		hpoutletInfoDao.create(sdb1215);
		HpOutletInfoDB sdb1216 = new HpOutletInfoDB(11512110L, "SILWANI", "MP", 23.30564, 78.45164);
		hpoutletInfoDao.create(sdb1216);
		HpOutletInfoDB sdb1217 = new HpOutletInfoDB(11512310L, "BHINDER", "RJ", 24.52148, 74.18296);
		hpoutletInfoDao.create(sdb1217);
		HpOutletInfoDB sdb1218 = new HpOutletInfoDB(11513010L, "KAMLA PARK", "MP", 23.2478, 77.3963);
		hpoutletInfoDao.create(sdb1218);
		HpOutletInfoDB sdb1219 = new HpOutletInfoDB(11515010L, "BHOPAL", "MP", 23.2736, 77.36763);
		hpoutletInfoDao.create(sdb1219);
		HpOutletInfoDB sdb1220 = new HpOutletInfoDB(11515110L, "SRIAMIRGADH", "GJ", 24.40106, 72.64577);
		hpoutletInfoDao.create(sdb1220);
		HpOutletInfoDB sdb1221 = new HpOutletInfoDB(11515210L, "KHERLI", "RJ", 27.21961, 77.0406);
		hpoutletInfoDao.create(sdb1221);
		HpOutletInfoDB sdb1222 = new HpOutletInfoDB(11516010L, "Biora", "MP", 23.922005126, 76.911516354);
		hpoutletInfoDao.create(sdb1222);
		HpOutletInfoDB sdb1223 = new HpOutletInfoDB(11516110L, "KANKARIA MANPUR", "MP", 22.44114, 75.62595);
		hpoutletInfoDao.create(sdb1223);
		HpOutletInfoDB sdb1224 = new HpOutletInfoDB(11516210L, "RAILMAGRA", "RJ", 25.0319, 74.11158);
		hpoutletInfoDao.create(sdb1224);
		HpOutletInfoDB sdb1225 = new HpOutletInfoDB(11516310L, "PIPLAI", "RJ", 26.50435, 76.55405);
		hpoutletInfoDao.create(sdb1225);
		HpOutletInfoDB sdb1226 = new HpOutletInfoDB(11517010L, "", "RJ", 25.91203, 74.65747);
		hpoutletInfoDao.create(sdb1226);
		HpOutletInfoDB sdb1227 = new HpOutletInfoDB(11517110L, "ROOPAHELI", "RJ", 25.80456, 74.61582);
		hpoutletInfoDao.create(sdb1227);
		HpOutletInfoDB sdb1228 = new HpOutletInfoDB(11517210L, "DEDIAPADA", "GJ", 21.1188, 72.97554);
		hpoutletInfoDao.create(sdb1228);
		HpOutletInfoDB sdb1229 = new HpOutletInfoDB(11518010L, "JABALPUR", "MP", 23.166112043, 79.932463177);
		hpoutletInfoDao.create(sdb1229);
		HpOutletInfoDB sdb1230 = new HpOutletInfoDB(11518110L, "", "RJ", 27.27239, 74.34488);
		hpoutletInfoDao.create(sdb1230);
		HpOutletInfoDB sdb1231 = new HpOutletInfoDB(11518310L, "NAGAUR", "RJ", 26.55959, 74.48894);
		hpoutletInfoDao.create(sdb1231);
		HpOutletInfoDB sdb1232 = new HpOutletInfoDB(11519020L, "", "GJ", 22.41487, 72.89864);
		hpoutletInfoDao.create(sdb1232);
		HpOutletInfoDB sdb1233 = new HpOutletInfoDB(11519110L, "CHANDAWAL", "RJ", 25.99002, 73.82004);
		hpoutletInfoDao.create(sdb1233);
		HpOutletInfoDB sdb1234 = new HpOutletInfoDB(11519210L, "SANESH", "GJ", 21.89892, 72.06834);
		hpoutletInfoDao.create(sdb1234);
		HpOutletInfoDB sdb1235 = new HpOutletInfoDB(11519310L, "BHOPALGARH", "RJ", 26.65048, 73.49068);
		hpoutletInfoDao.create(sdb1235);
		HpOutletInfoDB sdb1236 = new HpOutletInfoDB(11520030L, "", "GJ", 21.75275, 73.01956);
		hpoutletInfoDao.create(sdb1236);
		HpOutletInfoDB sdb1237 = new HpOutletInfoDB(11520031L, "", "GJ", 21.70156, 72.98987);
		hpoutletInfoDao.create(sdb1237);
		HpOutletInfoDB sdb1238 = new HpOutletInfoDB(11520110L, "MUNDAWAR", "RJ", 27.86957, 76.5455);
		hpoutletInfoDao.create(sdb1238);
		HpOutletInfoDB sdb1239 = new HpOutletInfoDB(11520210L, "RAJKOT", "GJ", 22.28469, 70.83723);
		hpoutletInfoDao.create(sdb1239);
		HpOutletInfoDB sdb1240 = new HpOutletInfoDB(11521110L, "", "RJ", 26.77415, 74.08498);
		hpoutletInfoDao.create(sdb1240);
		HpOutletInfoDB sdb1241 = new HpOutletInfoDB(11521210L, "MOHANPURA", "RJ", 26.85602, 76.07177);
		hpoutletInfoDao.create(sdb1241);
		HpOutletInfoDB sdb1242 = new HpOutletInfoDB(11522010L, "VALSAD", "GJ", 20.60371, 72.92932);
		hpoutletInfoDao.create(sdb1242);
		HpOutletInfoDB sdb1243 = new HpOutletInfoDB(11522110L, "", "MP", 24.01439, 75.34049);
		hpoutletInfoDao.create(sdb1243);
		HpOutletInfoDB sdb1244 = new HpOutletInfoDB(11522210L, "PATAN", "RJ", 27.79356, 75.98357);
		hpoutletInfoDao.create(sdb1244);
		HpOutletInfoDB sdb1245 = new HpOutletInfoDB(11523020L, "CHITTORGARH", "RJ", 24.93962, 74.63159);
		hpoutletInfoDao.create(sdb1245);
		HpOutletInfoDB sdb1246 = new HpOutletInfoDB(11523120L, "ANAND", "GJ", 22.50977, 73.02745);
		hpoutletInfoDao.create(sdb1246);
		HpOutletInfoDB sdb1247 = new HpOutletInfoDB(11523210L, "GOMTI KA CHORAHA", "RJ", 25.27504, 73.78039);
		hpoutletInfoDao.create(sdb1247);
		// CHHATARPUR 11524010 and CHHATARPUR 11478510 differ by 0.00172 and 0.00026, so nearly
		// equal doubles appear under one name and two longs.
		HpOutletInfoDB sdb1248 = new HpOutletInfoDB(11524010L, "CHHATARPUR", "MP", 24.9218, 79.58366);
		hpoutletInfoDao.create(sdb1248);
		HpOutletInfoDB sdb1249 = new HpOutletInfoDB(11524110L, "KAPADWANJ", "GJ", 23.07401, 73.19167);
		hpoutletInfoDao.create(sdb1249);
		// Last of the 1250 rows. If the table started empty and no create threw, it now holds
		// exactly this many rows from this method.
		HpOutletInfoDB sdb1250 = new HpOutletInfoDB(11524210L, "UDAIPUR", "RJ", 24.3412, 73.6616);
		// The method records no flag or count, so nothing here tells a later caller whether these
		// rows were already written.
		hpoutletInfoDao.create(sdb1250);
	}
}
