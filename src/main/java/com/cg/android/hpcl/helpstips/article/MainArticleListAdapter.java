package com.cg.android.hpcl.helpstips.article;

import android.content.Context;

/**
 * The list of main articles (FragmentArticle): one row per article name, drawn as the section
 * rows are.
 */
public class MainArticleListAdapter extends ArticleSectionListAdapter {

    public MainArticleListAdapter(Context context, String[] articleNames) {
        super(context, articleNames);
    }
}
