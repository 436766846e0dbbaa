/*
 * A row of dot images that marks which banner page is shown. setDotSize rebuilds the row with one
 * 8dp dot per page, each with 5dp margins and drawn with the normal image. updatePosition puts the
 * selected image on the dot at the given index.
 */
package com.privevia.assemble.views.viewpager.bannerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privevia.assemble.R;
import com.privevia.assemble.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PageDotView extends LinearLayout {
	private Context mContext;
	private List<ImageView> mDotViews = new ArrayList<ImageView>();

	public int res_dot_normal = R.drawable.bm_point_normal;
	public int res_dot_selected = R.drawable.bm_point_checked;

	public int dotSize;

	public PageDotView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PageDotView(Context context) {
		super(context);
		init(context);
	}

	public PageDotView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		setOrientation(HORIZONTAL);
	}

	// 设置page数量
	public void setDotSize(int size) {
		// Rebuilding removes all earlier dots, so the row holds exactly size dots; a size of 0
		// leaves the view empty.
		dotSize = size;
		addDots();
	}

	private void addDots() {
		removeAllViews();
		mDotViews.clear();
		for (int i = 0; i < dotSize; i++) {
			ImageView imageView = new ImageView(mContext);
			imageView.setImageResource(res_dot_normal);
			int size = ViewUtil.dip2px(
					mContext,8);
			LayoutParams params = new LayoutParams(size, size);
			int margin = ViewUtil.dip2px(
					mContext,5);
			params.setMargins(margin, margin, margin, margin);
			imageView.setLayoutParams(params);
			addView(imageView);
			mDotViews.add(imageView);
		}
	}

	/**
	 * Dots that already exist pick up the new image only at the next updatePosition or setDotSize.
	 */
	public void setNormalDotDrawableRes(int resId) {
		res_dot_normal = resId;
	}

	public void setSelectedDotDrawableRes(int resId) {
		res_dot_selected = resId;
	}

	/**
	 * Callers pass the pager position modulo dotSize. A position outside 0 to count - 1 leaves
	 * every dot in the normal image.
	 */
	public void updatePosition(int position) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View view = getChildAt(i);
			if (view instanceof ImageView) {
				ImageView iv = (ImageView) view;
				if (i == position) {
					iv.setImageResource(res_dot_selected);
				} else {
					iv.setImageResource(res_dot_normal);
				}
			}
		}
	}

}
