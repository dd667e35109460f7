/*
 * Callback that receives the list position of a chosen drawer item.
 */
package com.cg.android.hpcl;

public interface FragmentDrawerListener {
	public void onDrawerItemSelected(int position);
}
