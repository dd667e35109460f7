/*
 * Filter modes for outlet results; city search selects OUTLET_FACILITY_FILTER.
 */
package com.cg.android.hpcl.outlet;

public enum CurrentFilterEnum {

	OUTLET_FACILITY_FILTER, OTHER_SERVICES_FILTER

}
