package com.cg.android.hpcl.utils;

import android.app.Activity;
import android.content.Context;
import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.MilageDB;
import com.cg.android.hpcl.database.NotesDB;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.ServiceDB;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that merge records received as JSON into the local ORMLite tables, matching on
 * the cloud id. Each upsert reads the whole table and compares cloud ids in memory, so its cost
 * grows with the row count.
 */
public class Constants {
	private static String active = null;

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
					insuranceDetailDb.setRenewalDate(Long.parseLong("0"));
				} else {
					insuranceDetailDb.setRenewalDate(Long.parseLong(renewDate));
				}
				// Status is set only when the row is created. The update path leaves it untouched.
				insuranceDetailDb.setStatus(true);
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
			String expiryDate = jsonInsurance.getString("Date");
			String message = jsonInsurance.getString("Message");
			// This local shadows the static field active.
			String active = jsonInsurance.getString("Active");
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
				notesDetailDb.setDate(Long.parseLong(expiryDate));
				if (message.equals("null")) {
					notesDetailDb.setNotes("");
				} else {
					notesDetailDb.setNotes(message);
				}
				notesDetailDb.setActive(getActiveValue(active));
				notesDetailDb.setSyncStatus(true);

				try {
					RuntimeExceptionDao<NotesDB, String> notesDao = CgUtils
							.getHelper(ctx).getNotesDao();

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
			String id = jsonService.getString("Id");
			String userId = jsonService.getString("UserId");
			String vehicleId = jsonService.getString("VehicleId");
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
				serviceDetailDb.setServiceReading(Float
						.parseFloat(currentReading));
				if (renewDate.equals("null")) {
					serviceDetailDb.setServiceDate(Long.parseLong("0"));
				} else {
					serviceDetailDb.setServiceDate(Long.parseLong(renewDate));
				}
				// Status is set only on creation. An existing row keeps its stored status.
				serviceDetailDb.setStatus(true);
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
			String id = jsonService.getString("id");
			String userId = jsonService.getString("userId");
			String vehicleId = jsonService.getString("vehicleId");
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
						updateBuilder
								.updateColumnValue("ACTIVE",
										getActiveValue(active));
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
				serviceDetailDb.setActive(getActiveValue(active));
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

	/**
	 * This is the lower-case key variant of pucDbInsert and always passes "1" as the active value.
	 * The same unguarded date parse applies.
	 */
	private static void pucDbInsertUat(Context ctx, JSONObject jsonService) {
		try {
			boolean updateService = false;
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

}
