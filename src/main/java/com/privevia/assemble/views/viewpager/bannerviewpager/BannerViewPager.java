/*
 * A pager for a looping banner that moves forward one page every TIME milliseconds. A CommonTask
 * run by ScheduleManager does this by posting through a Handler. setAdapter reads the page count
 * from the static BannerPagerAdapter.DATA_SIZE, jumps near the middle of the huge page range and
 * starts the timer. A press stops the timer and a release or cancel restarts it, while leaving the
 * window stops it until the view is attached again. A bound PageDotView follows the page index
 * modulo its dot count.
 */
package com.privevia.assemble.views.viewpager.bannerviewpager;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.schedule.CommonTask;
import com.privevia.assemble.schedule.ScheduleManager;

public class BannerViewPager extends ViewPager{

	private boolean isScrollEnabled = true;
	private PageDotView mDotView;
	private int dataSize;
	private CommonTask task;
	private boolean scrollOnAttach;
	Handler mHandler = new Handler();
	public static long TIME = 5000l;

	public BannerViewPager(Context context) {
		super(context);
		init();
	}

	public BannerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {

	}

	/**
	 * Steps down from Integer.MAX_VALUE / 2 to the nearest lower index divisible by dataSize, so
	 * the start page maps to item 0 and there is room to swipe both ways. With 3 items, 1073741823
	 * is skipped and the loop tries 1073741822 and 1073741821, then lands on 1073741820. With
	 * dataSize 0 the loop never runs.
	 */
	public void initPosition() {
		int index = Integer.MAX_VALUE/2;
		for (int i = 0; i < dataSize; i++) {
			index--;
			if (index%dataSize == 0) {
				this.setCurrentItem(index);
				return;
			}
		}
	}


	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);

		dataSize = BannerPagerAdapter.DATA_SIZE;
		if (dataSize == 0) {
			return;
		}
		initPosition();
		startAutoScroll();
	}



	public void bindDotView(PageDotView view){
		this.mDotView = view;

		mDotView.updatePosition(getCurrentItem()%mDotView.dotSize);
		this.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}

			@Override
			public void onPageSelected(int position) {
				if (mDotView != null) {
					mDotView.updatePosition(position%mDotView.dotSize);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
	}

	/**
	 * 滚动启动
	 */
	public void startAutoScroll() {
		// A running task is kept, so repeated calls from touch events do not stack up schedules.
		if (task != null) {
			if (task.isRunning()) {
				return;
			}
		}
		task = new CommonTask() {

			@Override
			protected void doTask() {
				mHandler.post(new Runnable() {

					@Override
					public void run() {
						// Posting moves the page change onto the Handler's thread, the one that
						// created this view.
						setCurrentItem(getCurrentItem()+1);
					}
				});
			}
		};
		ScheduleManager.getInst().startSchedule(task, TIME, TIME);
	}

	public void stopAutoScroll(){
		ScheduleManager.getInst().stopSchedule(task);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A scroll that was stopped only because the view left the window starts again.
		if (scrollOnAttach) {
			scrollOnAttach = false;
			startAutoScroll();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// The schedule holds this view through its task, so it stops when the view leaves the window.
		scrollOnAttach = task != null && task.isRunning();
		stopAutoScroll();
		super.onDetachedFromWindow();
	}

	/**
	 * 设置是否滚动
	 * @param scroll
	 */
	public void setScrollEnabled(boolean scroll){
		isScrollEnabled = scroll;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch(ev.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				startAutoScroll();
				break;
		}
		// When scrolling is disabled, touches are not consumed, but the timer handling above still
		// runs.
		return isScrollEnabled && super.onTouchEvent(ev);
	}


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch(ev.getAction()) {
			case MotionEvent.ACTION_DOWN://按下时
				stopAutoScroll();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				startAutoScroll();
				break;
		}
		return isScrollEnabled && super.onInterceptTouchEvent(ev);//返回 false 不拦截事件，返回 true 表示拦截事件
	}


}
