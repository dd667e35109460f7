package com.cg.android.hpcl.utils;

import android.app.Activity;

import com.cg.android.hpcl.database.InsuranceDB;
import com.cg.android.hpcl.database.PucDB;
import com.cg.android.hpcl.database.ServiceDB;

/**
 * This class holds the dashboard details of a PUC, insurance or service record
 */
public class DashboardInfo {

	private Activity ctx;
    private PucDB puc=null;
    private InsuranceDB insurance=null;
    private ServiceDB service=null;
	 private String name;
	 int id;
	 int user_id;
	 int vehicle_id;
	 long expiryDate;
	 long renewDate;
	 float expectedReading;
	 boolean status;
	

    /**
     * Constructor to initialised the variables.
     *
     * @param context  used to get the activity instance from where it is called
     * @param param    used to store the string value of name
     * @param database used to store the instance of the database
     */
    public DashboardInfo(Activity context, String param, Object database) {

        // param selects the record type and must be exactly "PUC", "Insurance" or "Service"; a
        // null param throws here, and any other value leaves name null and every field at its
        // default. The database argument must be the matching DB type or the cast throws
        // ClassCastException.
        if (param.equals("PUC")) {
            puc = (PucDB) database;
            ctx = context;
            name = param;

            id = puc.getId();
            user_id = puc.getUserID();
            vehicle_id = puc.getVehicle_id();
            // The PUC expiry is derived from the record's own date, and that same date becomes the
            // renew date.
            expiryDate = puc.getExpiryDate(puc.getDate());
            renewDate = puc.getDate();
            // -1 marks that a PUC record has no expected reading. Status is never set for PUC, so
            // it stays false.
            expectedReading = -1;
            

        } else if (param.equals("Insurance")) {
            insurance = (InsuranceDB) database;
            ctx = context;
            name = param;
            
            id = insurance.getId();
            user_id = insurance.getUser_id();
            // Insurance also has no expected reading. Its expiry and renewal dates are read
            // directly rather than derived.
            expectedReading = -1;
            vehicle_id = insurance.getVehicle_id();
            expiryDate = insurance.getExpiryDate();
            renewDate = insurance.getRenewalDate();
            status = insurance.getStatus();

        } else if (param.equals("Service")) {
            service = (ServiceDB) database;
            ctx = context;
            name = param;

            id = service.getId();
            user_id = service.getUser_id();
            vehicle_id = service.getVehicle_id();
            // Service expiry is derived twice from the last service: a due date from the service
            // date and a due reading from the service reading.
            expiryDate = service.getExpiryServiceDate(service.getServiceDate());
            expectedReading = service.getExpiryServiceReading(service.getServiceReading());
            renewDate = service.getServiceDate();
            status = service.getStatus();
        }
    }

    /**
     * This method is used to return the object reference.
     * 
     */
	public Object getDB() {
		
		// Only the reference matching the name is ever set; the other two stay null. Any name
		// other than "PUC" or "Insurance" falls through to service, so after setName the result
		// can be null.
		if (name.contentEquals("PUC")) {
			return this.puc;
		} else if (name.contentEquals("Insurance")) {
			return this.insurance;
			
		} else {
			return this.service;
		}
	}

	/**
     * This method is used to get the Name
     * 
     */
	public String getName() {
		return name;
	}

	/**
     * This method is used to set the Name.
     *
     * @param name used to set the name.
     */
	public void setName(String name) {
		this.name = name;
	}

	/**
     * This method is used to get the Id
     *
     */
	public int getId() {
		return id;
	}

	/**
     * This method is used to set the ID.
     *
     * @param id used to set the Id
     */
	public void setId(int id) {
		this.id = id;
	}

	/**
     * This method is used to get the userId.
     * 
     */
	public int getUserID() {
		return user_id;
	}

	/**
     * This method is used to set the UserID.
     * @param user_id used to set the userId.
     */
	public void setUserID(int user_id) {
		this.user_id = user_id;
	}

	/**
     * This method is used to get the vehicleId.
     * 
     */
	public int getVehicle_id() {
		return vehicle_id;
	}

	/**
     * This method is used to set the vehicleId.
     *
     * @param vehicle_id used to set the vehicleId.
     */
	public void setVehicle_id(int vehicle_id) {
		this.vehicle_id = vehicle_id;
	}

	/**
     * This method is used to get the expirydate.
     * 
     */
	public long getExpiryDate() {
		return expiryDate;
	}

	/**
     * This method is used to set the expiry date.
     *
     * @param expiryDate used to set the expiryDate
     */
	public void setExpiryDate(long expiryDate) {
		this.expiryDate = expiryDate;
	}

	/**
     * This method is used to get the renew Date.
     * 
     */
	public long getRenewDate() {
		return renewDate;
	}

	/**
     * This method is used to set the renew Date.
     *
     * @param renewDate used to set the renewDate
     */
	public void setRenewDate(long renewDate) {
		this.renewDate = renewDate;
	}

	/**
     * This method is used to get the expectedReading.
     * 
     */
	public float getExpectedReading() {
		return expectedReading;
	}

	/**
     * This method is used to set the expectedReading
     *
     * @param expectedReading used to set the expectedReading
     */
	public void setExpectedReading(float expectedReading) {
		this.expectedReading = expectedReading;
	}

	/**
     * This method is used to get the status.
     * 
     */
	public boolean getStatus() {
		return status;
	}

	/**
     * This method is used to set the status
     *
     * @param status used to set the Status
     */
	public void setStatus(boolean status) {
		this.status = status;
	}

}
