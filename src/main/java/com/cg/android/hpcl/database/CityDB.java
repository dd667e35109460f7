package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;

/**
 * One city with its state name, seeded by CityTable.cityDBInsert. The seed number goes to
 * CITY_ID, not to the generated ID, so seeding again adds rows instead of clashing on the key.
 */
public class CityDB {

	@DatabaseField(columnName = "ID", generatedId = true)
	private int Id;

	@DatabaseField(columnName = "CITY")
	private String city;

	@DatabaseField(columnName = "STATE")
	private String state;

	@DatabaseField(columnName = "CITY_ID")
	private int cityId;

	public CityDB() {
	}

	public CityDB(String city, String state, int cityId) {
		this.city = city;
		this.state = state;
		this.cityId = cityId;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}
}
