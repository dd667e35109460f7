package com.cg.android.hpcl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The drawer pane of MainActivity. Its layout holds the RecyclerView that MainActivity fills with
 * the drawer rows; setUp ties the drawer to the toolbar.
 */
public class NavigationDrawerFragment extends Fragment {

	/**
	 * The drawer of the host, kept so the toolbar's navigation icon can open it.
	 */
	public static DrawerLayout mDrawerLayout;

	/**
	 * Receives the position of a drawer row.
	 */
	public interface NavigationDrawerCallbacks {
		void onNavigationDrawerItemSelected(int position);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
	}

	/**
	 * Keeps the drawer and shows the drawer icon on the toolbar.
	 */
	public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
		mDrawerLayout = drawerLayout;
		ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
				R.string.str_drawer_open, R.string.str_drawer_close);
		mDrawerLayout.addDrawerListener(drawerToggle);
		drawerToggle.syncState();
	}
}
