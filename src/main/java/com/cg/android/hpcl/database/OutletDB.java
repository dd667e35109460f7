/*
 * A plain data holder for one fuel outlet: its address lines, name, coordinates, per-fuel rate and
 * date, city, state code, distance, favorite flag and facility text. Each persisted field carries
 * an ORMLite @DatabaseField annotation naming its column, and the getters and setters only read
 * and write those fields with no checks or conversion. Objects are either filled field by field
 * through the setters after the no-argument constructor, or all at once through the long
 * constructor.
 */
package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;

public class OutletDB {

	/**
	 * ORMLite builds objects through a no-argument constructor before setting the annotated
	 * fields, so this one must stay even though it does nothing.
	 */
	public OutletDB() {

	}

	/**
	 * The argument order differs from the field order in the class: id comes first, and each
	 * fuel's date arguments come before all of the rate arguments. Mixing up two neighbouring
	 * same-typed arguments such as turboRate and powerRate compiles without error and stores the
	 * wrong value.
	 */
	public OutletDB(int id, String address1, String address2, String address3,
			String address4, String outletName, double latitude,
			double longitude, String hsdDate, String powerDate,
			String turboDate, String msDate, float turboRate, float powerRate,
			float msRate, float hsdRate, String city, String stateCode,
			double distance, boolean isFavorite, String facilities) {
		super();
		this.id = id;
		this.address1 = address1;
		this.address2 = address2;
		this.address3 = address3;
		this.address4 = address4;
		this.outletName = outletName;
		this.latitude = latitude;
		this.longitude = longitude;
		this.hsdDate = hsdDate;
		this.powerDate = powerDate;
		this.turboDate = turboDate;
		this.msDate = msDate;
		this.turboRate = turboRate;
		this.powerRate = powerRate;
		this.msRate = msRate;
		this.hsdRate = hsdRate;
		this.city = city;
		this.stateCode = stateCode;
		this.distance = distance;
		this.isFavorite = isFavorite;
		this.facilities = facilities;
	}

	/**
	 * The four ADD_n columns hold free-text address lines kept as given. No joining or trimming
	 * happens in this class.
	 */
	@DatabaseField(columnName = "ADD_1")
	private String address1;

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	@DatabaseField(columnName = "ADD_2")
	private String address2;

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	@DatabaseField(columnName = "ADD_3")
	private String address3;

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	@DatabaseField(columnName = "ADD_4")
	private String address4;

	public String getAddress4() {
		return address4;
	}

	public void setAddress4(String address4) {
		this.address4 = address4;
	}

	@DatabaseField(columnName = "OUTLET_NAME")
	private String outletName;

	public String getOutletName() {
		return outletName;
	}

	public void setOutletName(String outletName) {
		this.outletName = outletName;
	}

	/**
	 * LAT and LONG are stored as doubles with no range check, so any value the caller passes is
	 * kept.
	 */
	@DatabaseField(columnName = "LAT")
	private double latitude;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	@DatabaseField(columnName = "LONG")
	private double longitude;

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
	 * The per-fuel dates are kept as strings in whatever format the caller supplies. Nothing here
	 * parses or compares them.
	 */
	@DatabaseField(columnName = "HSD_DATE")
	private String hsdDate;

	public String getHsdDate() {
		return hsdDate;
	}

	public void setHsdDate(String hsdDate) {
		this.hsdDate = hsdDate;
	}

	@DatabaseField(columnName = "POWER_DATE")
	private String powerDate;

	public String getPowerDate() {
		return powerDate;
	}

	public void setPowerDate(String powerDate) {
		this.powerDate = powerDate;
	}

	@DatabaseField(columnName = "TURBO_DATE")
	private String turboDate;

	public String getTurboDate() {
		return turboDate;
	}

	public void setTurboDate(String turboDate) {
		this.turboDate = turboDate;
	}

	@DatabaseField(columnName = "MS_DATE")
	private String msDate;

	public String getMsDate() {
		return msDate;
	}

	public void setMsDate(String msDate) {
		this.msDate = msDate;
	}

	/**
	 * Rates are floats, so each is stored with float precision rather than as an exact decimal.
	 */
	@DatabaseField(columnName = "TURBO_RATE")
	private float turboRate;

	public float getTurboRate() {
		return turboRate;
	}

	public void setTurboRate(float turboRate) {
		this.turboRate = turboRate;
	}

	@DatabaseField(columnName = "POWER_RATE")
	private float powerRate;

	public float getPowerRate() {
		return powerRate;
	}

	public void setPowerRate(float powerRate) {
		this.powerRate = powerRate;
	}

	@DatabaseField(columnName = "MS_RATE")
	private float msRate;

	public float getMsRate() {
		return msRate;
	}

	public void setMsRate(float msRate) {
		this.msRate = msRate;
	}

	@DatabaseField(columnName = "HSD_RATE")
	private float hsdRate;

	public float getHsdRate() {
		return hsdRate;
	}

	public void setHsdRate(float hsdRate) {
		this.hsdRate = hsdRate;
	}

	@DatabaseField(columnName = "CITY")
	private String city;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	@DatabaseField(columnName = "STATE_CODE")
	private String stateCode;

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	/**
	 * Distance is a stored column here, not computed from LAT and LONG. It stays as last set until
	 * a caller changes it.
	 */
	@DatabaseField(columnName = "DISTANCE")
	private double distance;

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	@DatabaseField(columnName = "IS_FAVORITE")
	private boolean isFavorite;

	/**
	 * The getter is named isFavorite while the setter is setIsFavorite, so code matching getter
	 * and setter names by convention will not pair them.
	 */
	public boolean isFavorite() {
		return isFavorite;
	}

	public void setIsFavorite(boolean isFavorite) {
		this.isFavorite = isFavorite;
	}

	/**
	 * Facilities are held as one string in FACILITY_LIST. Any splitting into separate items is
	 * left to the caller.
	 */
	@DatabaseField(columnName = "FACILITY_LIST")
	private String facilities;

	public String getFacilities() {
		return facilities;
	}

	public void setFacilities(String facilities) {
		this.facilities = facilities;
	}

	/**
	 * Unlike the other tables in this package, ID is not declared generatedId, so the value set
	 * through the constructor or setId is what gets stored.
	 */
	@DatabaseField(columnName = "ID")
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
