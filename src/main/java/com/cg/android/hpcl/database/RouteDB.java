/*
 * Stores a user route (name, description, source, destination, from and to times) in TABLE_ROUTE
 * through ORMLite, with a cloud id and an IS_SYNC flag for syncing. The static methods each fetch
 * the route DAO from CgUtils.getHelper(context) and run one query, insert, update or delete. They
 * catch and print every exception rather than rethrowing, so lookups return null on failure.
 * Typical use is insertRoute, then later getRouteListforUnsync to find rows whose IS_SYNC is
 * false, set the cloud id and flag, and call updateRoute.
 */
package com.cg.android.hpcl.database;

import android.content.Context;

import com.cg.android.hpcl.utils.CgUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;

import java.util.List;

@DatabaseTable(tableName = "TABLE_ROUTE")
public class RouteDB {

	public static String TAG = RouteDB.class.getSimpleName();

	/**
	 * Id assigned outside this database. It defaults to 0 until setCloudId is called, and
	 * getRouteFromcloudId looks routes up by this value.
	 */
	@DatabaseField(columnName = "CLOUD_ID")
	private int cloudId;

	public int getCloudId() {
		return cloudId;
	}

	public void setCloudId(int cloudId) {
		this.cloudId = cloudId;
	}

	/**
	 * Defaults to false, so a newly created route appears in getRouteListforUnsync until
	 * setIsSync(true) is followed by updateRoute.
	 */
	@DatabaseField(columnName = "IS_SYNC")
	private boolean isSync;

	public boolean isSync() {
		return isSync;
	}

	public void setIsSync(boolean isSync) {
		this.isSync = isSync;
	}

	/**
	 * Generated by ORMLite on create. updateRoute and removeRoute find the row by this value, so
	 * they need an object that was read back or already inserted.
	 */
	@DatabaseField(columnName = "ID", generatedId = true)
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@DatabaseField(columnName = "NAME")
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@DatabaseField(columnName = "DESCRIPTION")
	private String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@DatabaseField(columnName = "SOURCE")
	private String source;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	@DatabaseField(columnName = "DESTINATION")
	private String destination;

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	@DatabaseField(columnName = "FROM_DATE")
	private long fromDate;

	public long getFromDate() {
		return fromDate;
	}

	public void setFromDate(long fromDate) {
		this.fromDate = fromDate;
	}

	@DatabaseField(columnName = "TO_DATE")
	private long toDate;

	public long getToDate() {
		return toDate;
	}

	public void setToDate(long toDate) {
		this.toDate = toDate;
	}

	/**
	 * Defaults to false, and the full constructor does not set it. A route is listed by
	 * getAllRouteList only after setIsActive(true).
	 */
	@DatabaseField(columnName = "ACTIVE")
	private boolean isActive;

	public boolean isActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public RouteDB() {

	}

	/**
	 * The id passed here is overwritten by the generated key when insertRoute creates the row.
	 * cloudId, isSync and isActive are left at 0 or false.
	 */
	public RouteDB(int id, String name, String description, String source,
			String destination, long fromDate, long toDate) {
		super();
		this.id = id;
		this.name = name;
		this.description = description;
		this.source = source;
		this.destination = destination;
		this.fromDate = fromDate;
		this.toDate = toDate;
	}

	public static List<RouteDB> getAllRouteList(Context context) {
		List<RouteDB> routeDBs = null;
		try {
			RuntimeExceptionDao<RouteDB, String> routeDao = CgUtils
					.getHelper(context).getRouteDao();

			QueryBuilder<RouteDB, String> queryBuilder = routeDao
					.queryBuilder();
			// Filters on the column name string, so renaming the ACTIVE column needs this literal
			// changed too.
			queryBuilder.where().eq("ACTIVE", true);
			routeDBs = queryBuilder.query();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return routeDBs;
	}

	public static List<RouteDB> getRouteListforUnsync(Context context) {
		List<RouteDB> routeDBs = null;
		try {
			RuntimeExceptionDao<RouteDB, String> routeDao = CgUtils
					.getHelper(context).getRouteDao();
			QueryBuilder<RouteDB, String> queryBuilder = routeDao
					.queryBuilder();
			queryBuilder.where().eq("IS_SYNC", false);
			routeDBs = queryBuilder.query();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return routeDBs;
	}

	public static RouteDB getRouteFromId(Context context, int route_id) {
		RouteDB routeDB = null;
		try {
			RuntimeExceptionDao<RouteDB, String> routeDao = CgUtils
					.getHelper(context).getRouteDao();

			QueryBuilder<RouteDB, String> queryBuilder = routeDao
					.queryBuilder();

			// An in() with a single value acts as an equality test. queryForFirst returns null
			// when no row matches.
			queryBuilder.where().in("ID", route_id);
			routeDB = queryBuilder.queryForFirst();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return routeDB;
	}

	public static RouteDB getRouteFromcloudId(Context context, int route_id) {
		RouteDB routeDB = null;
		try {
			RuntimeExceptionDao<RouteDB, String> routeDao = CgUtils
					.getHelper(context).getRouteDao();

			QueryBuilder<RouteDB, String> queryBuilder = routeDao
					.queryBuilder();

			// CLOUD_ID is not unique in the schema, so when several rows share the value, only the
			// first one the query returns comes back.
			queryBuilder.where().in("CLOUD_ID", route_id);
			routeDB = queryBuilder.queryForFirst();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return routeDB;
	}

	public static void insertRoute(Context context, RouteDB routeDB) {
		try {
			RuntimeExceptionDao<RouteDB, String> routeDao = CgUtils
					.getHelper(context).getRouteDao();
			// create inserts a new row and sets the generated ID back on the passed object.
			routeDao.create(routeDB);
			CgUtils.showLog(TAG, "insertRoute");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void removeRoute(Context context, RouteDB routeDB) {
		try {
			RuntimeExceptionDao<RouteDB, String> routeDao = CgUtils
					.getHelper(context).getRouteDao();
			// delete matches on the object's ID field. Other field values do not matter.
			routeDao.delete(routeDB);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void updateRoute(Context context, RouteDB routeDB) {
		try {
			RuntimeExceptionDao<RouteDB, String> routeDao = CgUtils
					.getHelper(context).getRouteDao();
			routeDao.update(routeDB);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Deletes every row in TABLE_ROUTE while keeping the table. Any exception is swallowed with no
	 * log.
	 */
	public static void clearRoutTable(Context context) {
		
		try {
			TableUtils.clearTable(CgUtils.getHelper(context)
					.getConnectionSource(), RouteDB.class);
		} catch (java.lang.Exception e) {
		}
	}
}
