/*
 * Supplies the home page's fragments to a ViewPager by index, with fixed tab titles. The list
 * passed in is kept as the same reference, so getCount and getItem follow the caller's list.
 * titles has four entries, so getPageTitle needs a position from 0 to 3.
 */
package com.jallavio.autodial.ui.adapt;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallavio.autodial.ui.fragment.HomePageFragment;

import java.util.List;

public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
    public List<HomePageFragment> fragments;
    /**
     * The titles mean all, this week, this month and this year, matched to fragments by position.
     */
    public String[] titles = new String[]{"全部", "本周", "本月", "本年"};

    public MyViewPagerAdapter(FragmentManager fm, List<HomePageFragment> props) {
        super(fm);
        this.fragments = props;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page view belongs to an item when it is that fragment's root view.
        return view == ((Fragment) o).getView();
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
    }


}
