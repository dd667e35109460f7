/*
 * Declares an empty support-library fragment with no views or behaviour.
 */
package com.cg.android.hpcl;

import android.support.v4.app.Fragment;

public class UserAndVehicleDetails extends Fragment {
}
