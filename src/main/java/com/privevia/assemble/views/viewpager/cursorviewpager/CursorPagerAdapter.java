/*
 * Supplies a ViewPager with pages from a plain fragment list. When the list is null, the pager
 * reports zero pages.
 */
package com.privevia.assemble.views.viewpager.cursorviewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CursorPagerAdapter extends FragmentPagerAdapter {
  private List<Fragment> mFragments;

  public CursorPagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }

  public CursorPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
    super(fragmentManager);
    setData(fragments);
  }

  /**
   * Keeps the caller's list reference as is and tells the pager to re-read its page count.
   */
  public void setData(List<Fragment> fragments) {
    mFragments = fragments;
    notifyDataSetChanged();
  }

  @Override
  public Fragment getItem(int position) {
    if (mFragments != null && mFragments.size() > 0) {
      return mFragments.get(position);
    } else {
      return null;
    }
  }

  @Override
  public int getCount() {
    return mFragments != null ? mFragments.size() : 0;
  }
}
