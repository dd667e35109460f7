package com.cg.android.hpcl;

import com.cg.android.hpcl.outlet.FeedBackFragment;

/**
 * The feedback screen of MainActivity's drawer (tag "TabNavigation"): the nearest outlet found
 * from the current location, rated and sent, as outlet/FeedBackFragment does it.
 */
public class MapTracker extends FeedBackFragment {
}
