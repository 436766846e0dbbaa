package com.jallavio.autodial.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.adapter.MyFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 外呼 tab of HomeActivity: a pager with the dial task list and the dial statistics.
 */
public class DialFragment extends Fragment {
    private View rootView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentPagerAdapter fragmentPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept, so the pages and the adapter are built once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_dial, container, false);
            initView();
        }
        return rootView;
    }

    private void initView() {
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TaskFragment());
        fragments.add(new DialStatisticsFragment());
        List<String> pageTitle = new ArrayList<>();
        pageTitle.add("外呼任务");
        pageTitle.add("外呼统计");
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, pageTitle);
        viewPager.setAdapter(fragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
