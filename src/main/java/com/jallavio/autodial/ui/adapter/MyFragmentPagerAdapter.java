/*
 * Serves a caller-supplied list of fragments to a ViewPager, with optional tab titles. Both lists
 * are held by reference, so setPageTitle can change a title later.
 */
package com.jallavio.autodial.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;
    private List<String> titles;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }


    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when no titles were given or when the titles list is shorter than the page
        // count.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        } else {
            return null;
        }
    }

    /**
     * Out-of-range positions are ignored. The titles list must support set, and
     * notifyDataSetChanged lets a linked TabLayout redraw its labels.
     */
    public void setPageTitle(int position, String title) {
        if (position >= 0 && position < titles.size()) {
            titles.set(position, title);
            notifyDataSetChanged();
        }
    }

}
