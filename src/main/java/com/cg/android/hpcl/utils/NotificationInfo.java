package com.cg.android.hpcl.utils;

import android.app.Activity;

/**
 * This class contains the variable for the notification
 */
public class NotificationInfo {

	private Activity ctx;

	private String date;
	private String name;
	private String kmValue;
	private String status;
	
	/**
	 * All values arrive as display-ready strings and are stored unparsed. The activity is only
	 * kept.
	 */
	public NotificationInfo(Activity context, String date, String name,
			String kmValue,
			String status) {
		this.ctx = context;
		this.date = date;
		this.name = name;
		this.kmValue=kmValue;
		this.status=status;

	}

	/**
	 * This method is used to get the date 
	 * 
	 */
	public String getDate() {
		return date;
	}

	/**
	 * This method is used to set the date
	 *
	 * @param date used to set the date
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * This method is used to get the name
	 * 
	 */

	public String getName() {
		return name;
	}

	/**
	 * This method is used to set the name
	 *
	 * @param name used to set the name.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * This method is used to get the kmValue.
	 * 
	 */
	public String getKmValue() {
		return kmValue;
	}

	/**
	 * This method is used to set the kmValue
	 *
	 * @param kmValue used to set the kmValue
	 */
	public void setKmValue(String kmValue) {
		this.kmValue = kmValue;
	}

	/**
	 * This method is used to get the status.
	 * 
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * This method is used to set the status
	 *
	 * @param status used to set the status.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	
	
	

}
