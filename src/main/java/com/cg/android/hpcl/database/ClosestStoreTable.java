package com.cg.android.hpcl.database;

import android.location.Location;

import com.cg.android.hpcl.utils.CgUtils;

/**
 * One HpOutletInfoDB row read near CgUtils.myLocation by HpOutletStoreListFragment. Not a table:
 * it sorts nearest first by its distance from CgUtils.myLocation, taken when it is made.
 */
public class ClosestStoreTable implements Comparable<ClosestStoreTable> {

	private String city;
	private String stateCode;
	private float distance;

	public ClosestStoreTable(int id, long code, String city, String stateCode, double lat, double lng) {
		this.city = city;
		this.stateCode = stateCode;
		float[] results = new float[1];
		Location.distanceBetween(CgUtils.myLocation.getLatitude(), CgUtils.myLocation.getLongitude(), lat, lng, results);
		distance = results[0];
	}

	public String getCity() {
		return city;
	}

	public String getStateCode() {
		return stateCode;
	}

	@Override
	public int compareTo(ClosestStoreTable another) {
		return Float.compare(distance, another.distance);
	}
}
