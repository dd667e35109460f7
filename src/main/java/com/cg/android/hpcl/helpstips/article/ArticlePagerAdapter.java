/*
 * Supplies pages to a view pager through FragmentStatePagerAdapter, which builds each page with
 * getItem and keeps only the saved state of pages it removes.
 */
package com.cg.android.hpcl.helpstips.article;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Always offers nine pages, each a new FragmentArtSectionDetail whatever the position.
 */
public class ArticlePagerAdapter extends FragmentStatePagerAdapter {
    public ArticlePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return new FragmentArtSectionDetail();
    }

    @Override
    public int getCount() {
        return 9;
    }
}
