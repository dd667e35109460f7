/*
 * Draws the divider after the rows, so each line sits on top of them.
 */
package com.cg.android.hpcl.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cg.android.hpcl.R;

/**
 * Draws a thin line (drawable line_divider) under each row of a RecyclerView list.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

	private final Drawable mDivider;

	public SimpleDividerItemDecoration(Resources resources) {
		mDivider = resources.getDrawable(R.drawable.line_divider);
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		// The line spans the list's width inside its horizontal padding.
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// Each line starts just below its row's bottom margin and is as tall as the drawable's
			// intrinsic height.
			int top = child.getBottom() + params.bottomMargin;
			mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
			mDivider.draw(c);
		}
	}
}
