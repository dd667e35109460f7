/*
 * Empty support-library fragment with no layout, state or behavior of its own.
 */
package com.cg.android.hpcl;

import android.support.v4.app.Fragment;

public class LocateHPOutLet extends Fragment {
}
