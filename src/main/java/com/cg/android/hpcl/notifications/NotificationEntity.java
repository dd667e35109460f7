/*
 * An ORMLite-mapped row whose ID is generated on insert. The full constructor sets every other
 * column, and only title, message and image url can be read back through getters.
 */
package com.cg.android.hpcl.notifications;

import com.j256.ormlite.field.DatabaseField;

/**
 * One received push notification, stored by NotificationDb and listed by category (1 safety,
 * 2 promotions, 3 offers, 4 what's new), newest first.
 */
public class NotificationEntity {

	@DatabaseField(columnName = "ID", generatedId = true)
	private int Id;

	@DatabaseField(columnName = "TITLE")
	private String title;

	@DatabaseField(columnName = "MESSAGE")
	private String message;

	@DatabaseField(columnName = "CATEGORYTYPE")
	private int categoryType;

	/**
	 * The column name differs from the field name, so queries on the date must use
	 * NOTIFICATIONDATE.
	 */
	@DatabaseField(columnName = "NOTIFICATIONDATE")
	private long date;

	@DatabaseField(columnName = "IMAGEURL")
	private String imageUrl;

	@DatabaseField(columnName = "ISREAD")
	private boolean isRead;

	/**
	 * Kept for ORMLite, which builds rows it reads through it.
	 */
	public NotificationEntity() {
	}

	public NotificationEntity(String title, String message, int categoryType, long date,
			String imageUrl, boolean isRead) {
		this.title = title;
		this.message = message;
		this.categoryType = categoryType;
		this.date = date;
		this.imageUrl = imageUrl;
		this.isRead = isRead;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
