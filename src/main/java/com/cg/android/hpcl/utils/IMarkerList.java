package com.cg.android.hpcl.utils;

import com.cg.android.hpcl.database.OutletDB;

import java.util.List;

/**
 * This is an interface class which is used for the call back for the loader
 */
public interface IMarkerList {
	/**
	 * Callback the loader invokes when it finishes, passing the outlets it loaded.
	 */
	void ITaskCompleted(boolean completed, List<OutletDB> result);

}
