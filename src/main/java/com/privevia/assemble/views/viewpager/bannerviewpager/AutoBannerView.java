/*
 * Wraps a looping banner pager and its dot indicator, both inflated from one layout, behind a
 * callback that supplies each page's view and receives page selections. setCallback must run
 * before setData, because it creates the adapter that setData fills. Both methods read the page
 * count from the static BannerPagerAdapter.DATA_SIZE, which setData updates, to size the dots and
 * to decide whether to scroll. With one page or none, auto-scroll is stopped.
 */
package com.privevia.assemble.views.viewpager.bannerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.R;

import java.util.List;

/**
 * 可以自动循环的控件
 *
 */
public class AutoBannerView<T> extends RelativeLayout {

	private Context mContext;
	private View rootView;
	private BannerViewPager bannerViewPager;
	private PageDotView dotView;
	private BannerPagerAdapter<T> mAdapter;

	public AutoBannerView(Context context) {
		super(context);
		init(context);
	}

	public AutoBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AutoBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		this.mContext = context;
		rootView = LayoutInflater.from(context).inflate(
				R.layout.bm_layout_auto_banner_view, this);
		bannerViewPager = (BannerViewPager) rootView
				.findViewById(R.id.bannerViewPager);
		dotView = (PageDotView) rootView.findViewById(R.id.dotView);
	}

	/**
	 * Setting the adapter on the pager already starts auto-scroll when DATA_SIZE is non-zero, so
	 * the check below stops it again for a single page.
	 */
	private void setAdapter(BannerPagerAdapter<T> adapter) {
		this.mAdapter = adapter;
		bannerViewPager.setAdapter(mAdapter);
		dotView.setDotSize(BannerPagerAdapter.DATA_SIZE);

		// With no pages the dots are not bound, because bindDotView takes the page index modulo
		// the dot count, which must not be zero.
		if (BannerPagerAdapter.DATA_SIZE == 0) {
			return;
		}
		bannerViewPager.bindDotView(dotView);
		
		//如果只有一张图就关了轮播
        if (BannerPagerAdapter.DATA_SIZE<=1) {
        	stopAutoScroll();
		}
	}

	public void setCallback(final Callback<T> callback){
		setAdapter(new BannerPagerAdapter<T>(getContext()) {
			@Override
			public View onBindView(T t, int position) {
				if (callback == null) {
					return null;
				}
				return callback.onBindView(t,position);
			}
		});
		// This replaces only the pager's single set listener; the dot listener added through
		// addOnPageChangeListener in bindDotView keeps working. The callback receives the raw,
		// very large pager position, not an index into the list.
		bannerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			
			@Override
			public void onPageSelected(int position) {
				if (callback!=null) {
					callback.onPageSelected(position);
				}
			}
		});
	}
	
	public void setData(List<T> list) {
		mAdapter.setData(list);
		// Setting the adapter again reruns the pager's start-up: it jumps near the middle of its
		// range to a page that maps to item 0, and starts auto-scroll when there is data.
		bannerViewPager.setAdapter(mAdapter);
		dotView.setDotSize(BannerPagerAdapter.DATA_SIZE);
		if (BannerPagerAdapter.DATA_SIZE != 0) {
			bannerViewPager.bindDotView(dotView);
		}
		
		//如果只有一张图就关了轮播
        if (BannerPagerAdapter.DATA_SIZE<=1) {
        	stopAutoScroll();
		}
	}
	
	public interface Callback<T>{
		View onBindView(T t, int pos);
		void onPageSelected(int position);
	}

	/**
	 * TIME is static, so this changes the interval for every banner pager, and only for schedules
	 * started after this call.
	 */
	public void setIntervalTime(long intervalTime){
		BannerViewPager.TIME = intervalTime;
	}
	
	public void startAutoScroll() {
		bannerViewPager.startAutoScroll();
	}
	
	public void stopAutoScroll() {
		bannerViewPager.stopAutoScroll();
	}
	

}
