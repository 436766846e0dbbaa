/*
 * Feeds the banner pager an endless run of pages by reporting Integer.MAX_VALUE pages and mapping
 * each page position onto the list with a modulo. setData copies the list and publishes its size
 * in the static DATA_SIZE, which all instances share and which the pager and the banner view read.
 */
package com.privevia.assemble.views.viewpager.bannerviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerPagerAdapter<T> extends PagerAdapter{
	public static int DATA_SIZE = 0;
	public abstract View onBindView(T t, int pos);

	private List<T> mDatas;
	private final Context mContext;

	public BannerPagerAdapter(Context context) {
		mDatas = new ArrayList<>();
		mContext = context;
	}

	/**
	 * The items are copied, so later changes to the caller's list do not reach the adapter until
	 * setData runs again; a null list empties it.
	 */
	void setData(List<T> data) {
		mDatas.clear();
		if (data != null) {
			mDatas.addAll(data);
		}
		DATA_SIZE = mDatas.size();
		notifyDataSetChanged();
	}

	public Object instantiateItem(ViewGroup container, int position) {
		if (mDatas.size() == 0) {
			return null;
		}
		
		// With 5 items, page 12 maps to item 2.
		int tempPosition = position % mDatas.size();
		tempPosition = tempPosition < 0 ?  

		Math.abs(tempPosition) : tempPosition;
		
		if (mDatas.size() == 0) {
			return null;
		}
		
		T t = mDatas.get(tempPosition);
		LogUtil.d("正在生成第几页："+position+",正在调用mData的位置："+tempPosition);
		View view = onBindView(t, position);
		((ViewPager) container).addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		LogUtil.d("正在销毁第几页："+position);
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}
	
	//这个方法的作用是重新去绘制
	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so new data
		// appears on pages that were already built.
		return POSITION_NONE;
	}

}
