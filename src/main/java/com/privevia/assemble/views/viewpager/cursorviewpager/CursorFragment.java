package com.privevia.assemble.views.viewpager.cursorviewpager;

import androidx.fragment.app.Fragment;

/**
 * One page of a CursorPagerView: the fragment and its tab title.
 */
public class CursorFragment {
  private final Fragment fragment;
  private final String title;

  public CursorFragment(Fragment fragment, String title) {
    this.fragment = fragment;
    this.title = title;
  }

  public Fragment getFragment() {
    return fragment;
  }

  public String getTitle() {
    return title;
  }
}
