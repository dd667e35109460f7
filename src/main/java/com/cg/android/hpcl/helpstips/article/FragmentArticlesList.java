/*
 * Lists the sections of one article and opens a FragmentArtSectionDetail when a section is tapped.
 * onCreateView restores the index and title from the arguments, fills the list, wires the click
 * listener and puts the title in the activity's shared title view. onResume shows the shared
 * toolbar that the detail page hides.
 */
package com.cg.android.hpcl.helpstips.article;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.helpstips.HelpsTipsActivity;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;

/**
 * Section list of one article; the article index and title are passed in through the constructor,
 * which keeps them in the arguments, so a list rebuilt after a restore has them too.
 */
public class FragmentArticlesList extends Fragment {
    private static final String TAG = FragmentArticlesList.class.getSimpleName();
    View view;
    RecyclerView recyclerViewArtSection;
    ArticleSectionListAdapter sectionListAdapter;
    int position = 0;
    String artTitle;

    public FragmentArticlesList() {
    }

    public FragmentArticlesList(int pos, String articleTitle) {
        position = pos;
        artTitle = articleTitle;
        Bundle arguments = new Bundle();
        arguments.putInt("position", pos);
        arguments.putString("artTitle", articleTitle);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments override the fields. With the no-argument constructor and no arguments,
        // position stays 0 and artTitle stays null, so the title view is set to null.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            artTitle = getArguments().getString("artTitle");
        }
        view = inflater.inflate(R.layout.fragment_articles_list, container, false);
        recyclerViewArtSection = (RecyclerView) view.findViewById(R.id.rv_article_section_list);
        recyclerViewArtSection.setHasFixedSize(true);
        recyclerViewArtSection.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The same two section names are shown whatever article position was passed.
        String[] sectionNames = {"Moto", "Car help Article "};
        sectionListAdapter = new ArticleSectionListAdapter(getActivity(), sectionNames);
        recyclerViewArtSection.setAdapter(sectionListAdapter);
        recyclerViewArtSection.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // This position is the tapped row, and it shadows the article index field.
                        switchFragment(new FragmentArtSectionDetail(position), "FragmentArtSectionDetail");
                    }
                })
        );
        // Shows the article title passed to the constructor.
        HelpsTipsActivity.textTitle.setText(artTitle);
        return view;
    }

    /**
     * this method is used to call switch fragment method
     * @param newContent Fragment to launch
     * @param backStack   Backstack name
     */
    private void switchFragment(android.support.v4.app.Fragment newContent, String backStack) {
        // Nothing is switched when the fragment is detached or hosted by another activity.
        if (getActivity() == null)
            return;
        if (getActivity() instanceof HelpsTipsActivity) {
            HelpsTipsActivity fca = (HelpsTipsActivity) getActivity();
            // Uses switchContent, whereas FragmentArticle calls newSwitchContent.
            fca.switchContent(newContent, backStack);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the toolbar visible again whenever this list resumes, undoing the hide done by the
        // detail page.
        HelpsTipsActivity.toolbar.setVisibility(View.VISIBLE);
    }
}
