/*
 * Stores and reads feedback rows through ORMLite DAOs. Inserts go through the helper returned by
 * CgUtils.getHelper, while every reader and the updater build a fresh DatabaseHelper and close it
 * in a finally block, so each call holds its helper only while it runs. Query failures are printed
 * and leave the object-returning getters with a null result, so callers must handle null.
 * getAllFeed lists rows whose IS_SYNC is false, and updateValue sets IS_SYNC to true for one ID,
 * which drops that row from the next getAllFeed result.
 */
package com.cg.android.hpcl.utils;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;

import com.cg.android.hpcl.database.DatabaseHelper;
import com.cg.android.hpcl.database.FeedbackDB;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.util.List;

/**
 * This class will contain the methods to insert, query and update data in the
 * Feedback table. It will use the methods that has been created in
 * Data Base Helper class
 * 
 * 
 */
public class FeedbackTable {

	/**
	 * This method will be used to insert the data in to feedback table.
	 * 
	 * @param context
	 *            used for the context of the activity where this activity is
	 *            called.
	 * @param myFeedback
	 *            the feedback that has to be inserted in to table.
	 */
	public static void insertData(Context context,
			FeedbackDB myFeedback) {
		CgUtils.showLog("FeedBackBasic", "in insert data");
		try {

			// The DAO comes from CgUtils.getHelper and, unlike the other methods, no helper is
			// closed here.
			RuntimeExceptionDao<FeedbackDB, String> outletDao = CgUtils
					.getHelper(context).getFeedbackDao();
				
						CgUtils.showLog("FesdbackTable",
								"Sucessfully feedback to db");
						// RuntimeExceptionDao wraps SQL errors in RuntimeException, which the
						// generic catch absorbs; the log above is written before create runs, so
						// it appears even when the insert fails.
						outletDao.create(myFeedback);
					
				

		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	public static FeedbackDB getFeed(Activity ctx) {

		DatabaseHelper HpclHelper = new DatabaseHelper(ctx);
		try {
		FeedbackDB feedback = null;

		RuntimeExceptionDao<FeedbackDB, String> fetchFeedback = HpclHelper
				.getFeedbackDao();

		QueryBuilder<FeedbackDB, String> queryBuilder = fetchFeedback
				.queryBuilder();
		// Ascending order on DEALERCODE makes queryForFirst return the row with the lowest dealer
		// code, or null when the table is empty.
		queryBuilder.orderBy("DEALERCODE", true);
		try {

			feedback = queryBuilder.queryForFirst();

		} catch (java.sql.SQLException e) {

			e.printStackTrace();
		}

		return (feedback);
		} finally {
			// Runs after the return value is computed, so the helper is closed on every path,
			// including a thrown exception.
			HpclHelper.close();
		}

	}

	
	public static List<FeedbackDB> getAllFeed(Context mContext) {

		DatabaseHelper HpclHelper = new DatabaseHelper(mContext);
		try {
		List<FeedbackDB> feedback = null;

		RuntimeExceptionDao<FeedbackDB, String> fetchFeedback = HpclHelper
				.getFeedbackDao();

		QueryBuilder<FeedbackDB, String> queryBuilder = fetchFeedback
				.queryBuilder();
		try {
			Where<FeedbackDB, String> where = queryBuilder.where();
			where.in("IS_SYNC", false);
			queryBuilder.orderBy("OUTLATEID", true);
			feedback = queryBuilder.query();
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		return feedback;
		} finally {
			HpclHelper.close();
		}
	}

	
	public static void updateValue(Context mContext, int position) {
		DatabaseHelper HpclHelper = new DatabaseHelper(mContext);
		try {
		RuntimeExceptionDao<FeedbackDB, String> fetchFeedback = HpclHelper
				.getFeedbackDao();

		UpdateBuilder<FeedbackDB, String> fetchFeedbackUpdate = fetchFeedback
				.updateBuilder();
		// position is used as the string primary key, so 7 looks up the row with ID "7".
		FeedbackDB feedbackDBupdate = fetchFeedback.queryForId(String
				.valueOf(position));
		

		
		try {
			
			// The flag is written twice, first through the entity update and then by an update
			// builder limited to ID equal to position; both set IS_SYNC to true.
			feedbackDBupdate.setIsSync(true);
			fetchFeedback.update(feedbackDBupdate);
			fetchFeedbackUpdate.updateColumnValue("IS_SYNC",feedbackDBupdate.getIsSync());
			fetchFeedbackUpdate.where().eq("ID", position);
			fetchFeedbackUpdate.update();
			CgUtils.showLog("Feedbakc", "Updated Suceesfully");
			
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
			CgUtils.showLog("Feedbakc", "Updated UUMNuceesfully");
			
		}
		
		// Logged after the try whether or not the update above succeeded.
		CgUtils.showLog("Feedbakc", "Updated Suceesfully");
		} finally {
			HpclHelper.close();
		}
	}
	
	
	public static FeedbackDB getFeedbackById(Context mContext, int userId) {

		DatabaseHelper HpclHelper = new DatabaseHelper(mContext);
		try {
		FeedbackDB feedback = null;
		RuntimeExceptionDao<FeedbackDB, String> fetchFeedback = HpclHelper
				.getFeedbackDao();
		QueryBuilder<FeedbackDB, String> queryBuuilder = fetchFeedback
				.queryBuilder();
		try {
			Where<FeedbackDB, String> where = queryBuuilder.where();
			where.in("ID", userId);
			feedback = queryBuuilder.queryForFirst();
		} catch (java.sql.SQLException e) {

			e.printStackTrace();
		}
		return feedback;
		} finally {
			HpclHelper.close();
		}
	}
	
	
	
	public static int getFeedbackCount(Context mContext) {
		long count = 0;

		try {
			DatabaseHelper HpclHelper = new DatabaseHelper(mContext);
			try {

			RuntimeExceptionDao<FeedbackDB, String> fetchVehicle = HpclHelper
					.getFeedbackDao();
			fetchVehicle.queryBuilder();

			// countOf counts every row, synced or not; the long is narrowed to int and stays 0 if
			// anything throws.
			count = fetchVehicle.countOf();
			} finally {
				HpclHelper.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return (int) count;
	}
	
	
}
