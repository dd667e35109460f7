package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;

/**
 * One HP outlet from the seed lists (Constants.hpOutletData01): outlet code, place, two-letter
 * state code and position. HpOutletStoreListFragment reads the columns named in
 * CgUtils.relevantColumns by raw query, in this order: ID, CODE, CITY, STATE_CODE, Lat, Long.
 */
public class HpOutletInfoDB {

	@DatabaseField(columnName = "ID", generatedId = true)
	private int Id;

	@DatabaseField(columnName = "CODE")
	private long code;

	@DatabaseField(columnName = "CITY")
	private String city;

	@DatabaseField(columnName = "STATE_CODE")
	private String stateCode;

	@DatabaseField(columnName = "Lat")
	private double lat;

	@DatabaseField(columnName = "Long")
	private double lng;

	public HpOutletInfoDB() {
	}

	public HpOutletInfoDB(long code, String city, String stateCode, double lat, double lng) {
		this.code = code;
		this.city = city;
		this.stateCode = stateCode;
		this.lat = lat;
		this.lng = lng;
	}
}
