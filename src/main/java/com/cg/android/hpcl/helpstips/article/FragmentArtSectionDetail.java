/*
 * Shows an article section under a collapsing header. As the view scrolls, the overlay and image
 * slide up, the overlay fades in, and the title block shrinks and rises until it sticks at the
 * top. onCreateView looks up the views, reads the header height, copies the activity's shared
 * title and registers for scroll callbacks. onScrollChanged then derives every position from
 * scrollY alone. The activity's static toolbar is shared state: this page hides it in onResume and
 * recolours it while scrolling.
 */
package com.cg.android.hpcl.helpstips.article;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.helpstips.HelpsTipsActivity;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.nineoldandroids.view.ViewHelper;

public class FragmentArtSectionDetail extends Fragment implements ObservableScrollViewCallbacks {

    private TextView titleText, detailText;
    private ImageView imageView;
    private ProgressBar mProgressBar;
    private ObservableScrollView mScrollView;
    private View mOverlayView;
    private TextView mTitleView;
    private int mToolbarColor;
    LinearLayout titleLayout;

    Toolbar mToolbar;
    /**
     * Extra title scale at the top of the scroll, so the title ranges from 1.0 to 1.3 times its
     * size.
     */
    private final static float MAX_TEXT_SCALE_DELTA = 0.3f;
    private final static boolean TOOLBAR_IS_STICKY = true;

    private int mActionBarSize;
    private int mFlexibleSpaceImageHeight;

    public FragmentArtSectionDetail() {
    }

    /** Every section of the list opens this same page, as each of ArticlePagerAdapter's pages does. */
    public FragmentArtSectionDetail(int section) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_art_section, container, false);
        titleText = (TextView) view.findViewById(R.id.noti_title);
        detailText = (TextView) view.findViewById(R.id.noti_detail);
        imageView = (ImageView) view.findViewById(R.id.noti_image);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mScrollView = (ObservableScrollView) view.findViewById(R.id.scroll);
        mOverlayView = view.findViewById(R.id.overlay);
        mTitleView = (TextView) view.findViewById(R.id.txt_title1);
        titleLayout = (LinearLayout) view.findViewById(R.id.title_layout);

        mToolbar = HelpsTipsActivity.toolbar;
        mToolbarColor = getResources().getColor(R.color.colorPrimary);
        // The header sizes the scroll positions below divide by, as in NotificationDetailFragment.
        mFlexibleSpaceImageHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_image_height);
        // A fixed pixel count rather than one read from the theme, so flexibleRange is the header
        // height minus 112.
        mActionBarSize = 112;
        mTitleView.setVisibility(View.GONE);
        mTitleView.setText(HelpsTipsActivity.textTitle.getText());
        mTitleView.setTextColor(getResources().getColor(android.R.color.white));

        mScrollView.setScrollViewCallbacks(this);
        // Runs after layout so the overlay and title heights used by onScrollChanged are measured,
        // and sets the starting state for scroll 0.
        ScrollUtils.addOnGlobalLayoutListener(mScrollView, new Runnable() {
            @Override
            public void run() {
                onScrollChanged(0, false, false);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        HelpsTipsActivity.toolbar.setVisibility(View.GONE);
    }


    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Translate overlay and image
        float flexibleRange = mFlexibleSpaceImageHeight - mActionBarSize;
        // The lowest overlay offset, which is negative. With a 240 px overlay it is 112 - 240 =
        // -128, so the overlay follows the scroll until 112 px of it remain.
        int minOverlayTransitionY = mActionBarSize - mOverlayView.getHeight();
        ViewHelper.setTranslationY(mOverlayView, ScrollUtils.getFloat(-scrollY, minOverlayTransitionY, 0));
        // The image moves at half the scroll speed, using integer division, and is clamped to the
        // same range.
        ViewHelper.setTranslationY(imageView, ScrollUtils.getFloat(-scrollY / 2, minOverlayTransitionY, 0));

        // Change alpha of overlay
        ViewHelper.setAlpha(mOverlayView, ScrollUtils.getFloat((float) scrollY / flexibleRange, 0, 1));

        // Scale title text
        float scale = 1 + ScrollUtils.getFloat((flexibleRange - scrollY) / flexibleRange, 0, MAX_TEXT_SCALE_DELTA);
        // With a 0,0 pivot the title grows from its top-left corner. For a 128 px range, scroll 0
        // gives 1.3, scroll 100 gives 1 + 28/128 ≈ 1.22, and scroll 128 or more gives 1.0.
        ViewHelper.setPivotX(titleLayout, 0);
        ViewHelper.setPivotY(titleLayout, 0);
        ViewHelper.setScaleX(titleLayout, scale);
        ViewHelper.setScaleY(titleLayout, scale);

        // Translate title text
        int maxTitleTranslationY = (int) (mFlexibleSpaceImageHeight - titleLayout.getHeight() * scale);
        // maxTitleTranslationY puts the scaled title at the header's bottom edge. Each pixel of
        // scroll lifts it one pixel, and the sticky clamp stops it at 0.
        int titleTranslationY = maxTitleTranslationY - scrollY;
        if (TOOLBAR_IS_STICKY) {
            titleTranslationY = Math.max(0, titleTranslationY);
        }
        mTitleView.setVisibility(View.VISIBLE);
        ViewHelper.setTranslationY(titleLayout, titleTranslationY);

        // True once scrollY reaches the header height minus 112, leaving only the action bar strip
        // of the header. The toolbar and title area then turn opaque in the primary colour and the
        // title shows; otherwise both are transparent and the title is hidden.
        if (-scrollY + mFlexibleSpaceImageHeight <= mActionBarSize) {
           mToolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(1, mToolbarColor));
            titleLayout.setBackgroundColor(ScrollUtils.getColorWithAlpha(1, mToolbarColor));
            mTitleView.setVisibility(View.VISIBLE);
        } else {
            mToolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(0, mToolbarColor));
            titleLayout.setBackgroundColor(ScrollUtils.getColorWithAlpha(0, mToolbarColor));
            mTitleView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }
}
