package com.cg.android.hpcl.utils;

import android.app.Activity;

/**
 * This class contains the required variables to get the details of Mileage Information
 */
public class MileageInfo {

	private Activity ctx;
	private long date;
	private float ltrValue;
	private float kmValue;
	private float mileageValue;
	private String color;

	/**
	 * Constructor for the class
	 * @param context for getting the activity where it is called
	 * @param date used to set the date of mileage
	 * @param ltrValue used to set the fuel ltr value
	 * @param kmValue used to get the kilometre value
	 * @param mileageValue used to get the mileage vlaue
	 * @param color used to set the color of the text
	 */
	public MileageInfo(Activity context, long date, float ltrValue, float kmValue,
	                   float mileageValue, String color) {

		// The activity is only stored; nothing in this class reads it.
		this.ctx = context;
		this.date = date;
		this.ltrValue = ltrValue;
		this.kmValue = kmValue;
		// mileageValue is kept exactly as passed. Changing kmValue or ltrValue through the setters
		// never recomputes it, so callers must keep the three values consistent themselves.
		this.mileageValue = mileageValue;
		// color is held as a plain string and passed on as given. It is not parsed or checked
		// here.
		this.color = color;

	}

	/**
	 * This method is used to get the color
	 *
	 */
	public String getColor() {
		return color;
	}

	/**
	 * This method is used to set the color
	 *
	 * @param color used to set the color
	 */
	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * This method is used to get the date of mileage
	 *
	 */
	public long getDate() {
		return date;
	}

	/**
	 * This method is used to set the date of mileage
	 *
	 * @param date used to set the date
	 */
	public void setDate(long date) {
		this.date = date;
	}

	/**
	 * This method is used to get the Ltr value
	 * 
	 */
	public float getLtrValue() {
		return ltrValue;
	}

	/**
	 * This method is used to set the ltr Value
	 *
	 * @param ltrValue used to set the ltr value.
	 */
	public void setLtrValue(float ltrValue) {
		this.ltrValue = ltrValue;
	}

	/**
	 * This method is used to get the kmvalue
	 * 
	 */
	public float getKmValue() {
		return kmValue;
	}

	/**
	 * This method is used to set the kmValue
	 *
	 * @param kmValue used to set the kmValue
	 */
	public void setKmValue(float kmValue) {
		this.kmValue = kmValue;
	}

	/**
	 * This method is used to get the mileage.
	 * 
	 */
	public float getMileageValue() {
		return mileageValue;
	}

	/**
	 * This method is used to set the milage.
	 *
	 * @param mileageValue used to set the milage.
	 */
	public void setMileageValue(float mileageValue) {
		this.mileageValue = mileageValue;
	}
}
