/*
 * An ORMLite-mapped row. The no-argument constructor marks a new note unsynced and active, while
 * the full constructor takes both flags from the caller. Every field has a getter and setter
 * except active, which can only be set, and the generated ID, which has neither.
 */
package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;

/**
 * A free-text note on one vehicle of one user, kept like the other vehicle records: local
 * generated ID, server CLOUD_ID, SYNC_STATUS and ACTIVE.
 */
public class NotesDB {

	public NotesDB(int user_id, int vehicle_id, int cloudId, long date,
			String notes, boolean syncStatus, boolean active) {
		// Every column but the generated ID comes from the arguments, including both flags.
		this.user_id = user_id;
		this.vehicle_id = vehicle_id;
		this.cloudId = cloudId;
		this.date = date;
		this.notes = notes;
		this.syncStatus = syncStatus;
		this.active = active;
	}

	/**
	 * ORMLite builds rows it reads through this constructor; the column values it loads afterwards
	 * replace these defaults.
	 */
	public NotesDB() {
		this.syncStatus = false;
		this.active = true;
	}

	/**
	 * Assigned by the database on insert and never set by this class, so it stays zero on a note
	 * that has not been saved.
	 */
	@DatabaseField(columnName = "ID", generatedId = true)
	private int Id;

	@DatabaseField(columnName = "CLOUD_ID")
	private int cloudId;

	public int getCloudId() {
		return cloudId;
	}

	public void setCloudId(int cloudId) {
		this.cloudId = cloudId;
	}

	@DatabaseField(columnName = "USER_ID")
	private int user_id;

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	@DatabaseField(columnName = "VEHICLE_ID")
	private int vehicle_id;

	public int getVehicle_id() {
		return vehicle_id;
	}

	public void setVehicle_id(int vehicle_id) {
		this.vehicle_id = vehicle_id;
	}

	@DatabaseField(columnName = "DATE")
	private long date;

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	@DatabaseField(columnName = "NOTES")
	private String notes;

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	@DatabaseField(columnName = "ACTIVE")
	private boolean active;

	public void setActive(boolean active) {
		this.active = active;
	}

	@DatabaseField(columnName = "SYNC_STATUS")
	private boolean syncStatus;

	public boolean isSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(boolean syncStatus) {
		this.syncStatus = syncStatus;
	}
}
