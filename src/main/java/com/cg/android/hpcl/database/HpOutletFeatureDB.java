/*
 * Holds one row that links a customer id and a feature id to a string of outlet data, under a
 * database-generated key; the class has no parsing or storage logic of its own.
 */
package com.cg.android.hpcl.database;

import com.j256.ormlite.field.DatabaseField;

public class HpOutletFeatureDB {
	
	@DatabaseField(columnName = "ID", generatedId = true)
	private int Id;
	@DatabaseField(columnName = "CUSTOMER_ID")
    private long cus_id;
	@DatabaseField(columnName = "OUTLET_DATA")
    private String outlet_data;
	@DatabaseField(columnName = "FEATURE_ID")
	private int feature_id;

    public HpOutletFeatureDB(long cus_id, String outlet, int id) {
        this.cus_id = cus_id;
        this.outlet_data = outlet;
        this.feature_id = id;
    }

    public HpOutletFeatureDB() {
    }

    public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

    public long getCus_id() {
        return cus_id;
    }

    public void setCus_id(long cus_id) {
        this.cus_id = cus_id;
    }

    /**
     * Despite the "Sync" name, this getter and its setter read and write the OUTLET_DATA column.
     */
    public String getOutletSync() {
        return outlet_data;
    }

    public void setOutletSync(String outletSync) {
        this.outlet_data = outletSync;
    }

	public int getFeature_id() {
		return feature_id;
	}

	public void setFeature_id(int feature_id) {
		this.feature_id = feature_id;
	}
}
