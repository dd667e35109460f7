/*
 * Plain pair linking one facility id to one outlet id; the detail screen matches these against an
 * outlet's id to pick facility icons.
 */
package com.cg.android.hpcl.outlet;

public class Facilities {
	int facilityId, outletId;

	public Facilities() {

	}

	public Facilities(int facilityId, int outletId) {
		this.facilityId = facilityId;
		this.outletId = outletId;
	}

	public int getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(int facilityId) {
		this.facilityId = facilityId;
	}

	public int getOutletId() {
		return outletId;
	}

	public void setOutletId(int outletId) {
		this.outletId = outletId;
	}

}
