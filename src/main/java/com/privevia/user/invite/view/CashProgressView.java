/*
 * Draws a horizontal progress bar with an indicator that follows the fill edge. The constructor
 * inflates the bar parts and registers a LayoutListener on the view tree. applyProgressWidth sizes
 * the fill and moves the indicator, using progress and the current width of the max view.
 */
package com.privevia.user.invite.view;

import lib.kit.user.invite.view.LayoutListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jallavio.autodial.R;

public class CashProgressView extends LinearLayout {
	public View indicatorView, progressView, maxView;
	/**
	 * Percent of the full width, where 100 means complete; defaults to 10.
	 */
	public int progress = 10;

	public CashProgressView(Context context, AttributeSet attr) {
		super(context, attr);

		LayoutInflater.from(getContext()).inflate(R.layout.layout_cash_progress, this);
		indicatorView = findViewById(R.id.tv_indicator);
		progressView = findViewById(R.id.progress);
		maxView = findViewById(R.id.progress_max);

		getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
	}

	public void applyProgressWidth() {
		int viewMaxSize = maxView.getWidth();
		// Integer math: a 300 px max view at progress 10 gives 30 px. Before layout the width is
		// 0, so the fill is 0 too.
		int curSize = viewMaxSize * progress / 100;
		FrameLayout.LayoutParams progressLPs = new FrameLayout.LayoutParams(curSize,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		progressView.setLayoutParams(progressLPs);

		LayoutParams indicatorLPs = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// The indicator's left margin equals the fill width, which places it at the fill edge.
		indicatorLPs.leftMargin = curSize;
		indicatorView.setLayoutParams(indicatorLPs);
	}

	/**
	 * 进度设置<br/>
	 * 
	 * @param progress
	 * 100为完成
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		applyProgressWidth();
	}
}
