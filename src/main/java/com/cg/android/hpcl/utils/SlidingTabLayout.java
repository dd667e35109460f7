package com.cg.android.hpcl.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row of tabs over a ViewPager (MyProfile, SelectedServicesFragment): one title per page from
 * the adapter's getPageTitle, a tap on a title shows its page, and a bar in the selected
 * indicator color marks the tab of the page shown.
 */
public class SlidingTabLayout extends HorizontalScrollView {

	private final TabStrip tabStrip;
	private ViewPager viewPager;
	private boolean distributeEvenly;

	public SlidingTabLayout(Context context) {
		this(context, null);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		setFillViewport(true);
		tabStrip = new TabStrip(context);
		addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	/** When set, the tabs share the width equally; call before setViewPager. */
	public void setDistributeEvenly(boolean distributeEvenly) {
		this.distributeEvenly = distributeEvenly;
	}

	/** The bar's color; with several, tab i uses colors[i % colors.length]. */
	public void setSelectedIndicatorColors(int... colors) {
		tabStrip.colors = colors;
		tabStrip.invalidate();
	}

	/** Makes one tab per page of the pager's adapter and follows the pager's page. */
	public void setViewPager(ViewPager pager) {
		tabStrip.removeAllViews();
		viewPager = pager;
		if (pager == null) {
			return;
		}
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}
		});
		PagerAdapter adapter = pager.getAdapter();
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, padding, padding, padding);
			final int position = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(position);
				}
			});
			LinearLayout.LayoutParams params = distributeEvenly
					? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			tabStrip.addView(tab, params);
		}
		selectTab(pager.getCurrentItem());
	}

	private void selectTab(int position) {
		tabStrip.selected = position;
		for (int i = 0; i < tabStrip.getChildCount(); i++) {
			tabStrip.getChildAt(i).setSelected(i == position);
		}
		View tab = tabStrip.getChildAt(position);
		if (tab != null) {
			smoothScrollTo(tab.getLeft(), 0);
		}
		tabStrip.invalidate();
	}

	/** The tabs in a row, with the bar drawn under the selected one. */
	private static class TabStrip extends LinearLayout {
		int[] colors = { Color.BLUE };
		int selected;
		private final Paint paint = new Paint();
		private final int thickness;

		TabStrip(Context context) {
			super(context);
			setWillNotDraw(false);
			thickness = (int) (3 * getResources().getDisplayMetrics().density);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			View tab = getChildAt(selected);
			if (tab == null || colors.length == 0) {
				return;
			}
			paint.setColor(colors[selected % colors.length]);
			canvas.drawRect(tab.getLeft(), getHeight() - thickness, tab.getRight(), getHeight(), paint);
		}
	}
}
