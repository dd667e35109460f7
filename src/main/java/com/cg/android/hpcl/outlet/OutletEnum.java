/*
 * Named modes for finding or listing outlets, with NO_SELECTION meaning none chosen.
 */
package com.cg.android.hpcl.outlet;

public enum OutletEnum {
    NEAREST_HPCL_OUTLET,
    NEAREST_HPCL_OUTLET_BY_FACILITIES,
    OUTLETS_BY_CITY,
    PLAN_JOURNEY,
    EMERGENCY_SERVICES,
    FAVORITES,
    NEXT_OUTLET,
    NO_SELECTION,
}
