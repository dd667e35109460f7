/*
 * Holds the package's two custom permission name strings as constants, grouped under a nested
 * permission class.
 */
package com.cg.android.hpcl;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.cg.android.hpcl.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.cg.android.hpcl.permission.MAPS_RECEIVE";
    }

}
