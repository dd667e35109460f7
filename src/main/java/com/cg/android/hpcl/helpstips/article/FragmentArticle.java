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
import com.cg.android.hpcl.utils.CgUtils;
import com.cg.android.hpcl.utils.RecyclerItemClickListener;
import com.cg.android.hpcl.utils.SimpleDividerItemDecoration;

/**
 * {@link FragmentArticle} this class is used to show the list of articles of Help Tips.
 */
public class FragmentArticle extends Fragment {
    /**
     * Lists the main articles; tapping a row opens that article's section list.
     */
    View view;
    RecyclerView recyclerArticleList;
    private final String TAG = FragmentArticle.class.getSimpleName();
    MainArticleListAdapter mainArticleListAdapter;

    public FragmentArticle() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_article, container, false);
        recyclerArticleList = (RecyclerView) view.findViewById(R.id.rv_article_list);
        recyclerArticleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Final because the click listener indexes this same array, so a clicked row position
        // always matches the name shown.
        final String[] articleNames = getActivity().getResources().getStringArray(R.array.arr_main_article_name);
        mainArticleListAdapter = new MainArticleListAdapter(getActivity(), articleNames);
        recyclerArticleList.addItemDecoration(new SimpleDividerItemDecoration(getResources()));
        recyclerArticleList.setHasFixedSize(true);
        recyclerArticleList.setAdapter(mainArticleListAdapter);
        /**
         * implement interface to get Clicked item position
         */
        recyclerArticleList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        CgUtils.showLog(TAG, "Article click Position " + position);
                        switchFragment(new FragmentArticlesList(position, articleNames[position]), "FragmentArticlesList");
                    }
                })
        );
        // Sets the shared activity title, which FragmentArtSectionDetail copies when its view is
        // created.
        HelpsTipsActivity.textTitle.setText(getActivity().getResources().getString(R.string.str_article));
        return view;
    }

    /**
     * this method is used to switch fragments
     * @param newContent to which Fragment to launch
     * @param backStack  To which BackStack pass
     */
    private void switchFragment(android.support.v4.app.Fragment newContent, String backStack) {
        // Null once the fragment is detached; a late tap then does nothing.
        if (getActivity() == null)
            return;
        if (getActivity() instanceof HelpsTipsActivity) {
            HelpsTipsActivity fca = (HelpsTipsActivity) getActivity();
            fca.newSwitchContent(newContent, backStack);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the toolbar again, since FragmentArtSectionDetail hides it in its onResume.
        HelpsTipsActivity.toolbar.setVisibility(View.VISIBLE);
    }
}
