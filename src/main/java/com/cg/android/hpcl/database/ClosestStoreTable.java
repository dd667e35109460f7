package com.cg.android.hpcl.database;

import android.location.Location;

import com.cg.android.hpcl.utils.CgUtils;

/**
 * One HpOutletInfoDB row read near CgUtils.myLocation by HpOutletStoreListFragment. Not a table:
 * it sorts nearest first by its distance from CgUtils.myLocation.
 */
public class ClosestStoreTable implements Comparable<ClosestStoreTable> {

	private int id;
	private long code;
	private String city;
	private String stateCode;
	private double lat;
	private double lng;

	public ClosestStoreTable(int id, long code, String city, String stateCode, double lat, double lng) {
		this.id = id;
		this.code = code;
		this.city = city;
		this.stateCode = stateCode;
		this.lat = lat;
		this.lng = lng;
	}

	public String getCity() {
		return city;
	}

	public String getStateCode() {
		return stateCode;
	}

	private float getDistance() {
		float[] results = new float[1];
		Location.distanceBetween(CgUtils.myLocation.getLatitude(), CgUtils.myLocation.getLongitude(), lat, lng, results);
		return results[0];
	}

	@Override
	public int compareTo(ClosestStoreTable another) {
		return Float.compare(getDistance(), another.getDistance());
	}
}
