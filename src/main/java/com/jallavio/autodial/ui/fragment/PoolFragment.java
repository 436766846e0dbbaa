/*
 * Holds two list pages, the private pool fragment and the public pool fragment, in a ViewPager
 * tied to a TabLayout, plus a menu button whose action depends on the selected tab. The view and
 * the child fragments are built once, and the same rootView is returned on later onCreateView
 * calls. The tab listener sets pagerPosition from the selected tab's title, and the menu click
 * reads pagerPosition to choose which activity the PoolEditDialog edit item opens. setTitle lets
 * callers rename a tab through the pager adapter.
 */
package com.jallavio.autodial.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.PrivatePoolActivity;
import com.jallavio.autodial.ui.PublicPoolActivity;
import com.jallavio.autodial.ui.adapter.MyFragmentPagerAdapter;
import com.jallavio.autodial.ui.dialog.PoolEditDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 线索
 */
public class PoolFragment extends Fragment {
    private View rootView;
    private LoadingDialog mLoadingDialog;
    private PoolPrivateFragment mPoolPrivateFragment;
    private PoolPublicFragment mPoolPublicFragment;

    /**
     * 0 means the first page (private), 1 the second (public). It starts at 0 and changes only in
     * onTabSelected.
     */
    private int pagerPosition;
    private View iv_menu;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentPagerAdapter fragmentPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and initView run only on the first call. Later calls return the kept view, so
        // listeners, the adapter and the child fragments are not recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pool, container, false);
            initView();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Works only after onCreateView has run, because fragmentPagerAdapter is created in initView.
     * index follows the order of the fragments list: 0 private, 1 public.
     */
    public void setTitle(int index, String title){
        fragmentPagerAdapter.setPageTitle(index,title);
    }

    private void initView() {
        iv_menu = rootView.findViewById(R.id.iv_menu);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches show the same dialog and differ only in the activity opened from
                // its edit item; any other pagerPosition does nothing.
                if (pagerPosition == 0) {
                    new PoolEditDialog(getContext())
                            .setOnItemClickListener(new PoolEditDialog.OnItemClickListener() {
                                @Override
                                public void onClickEdit() {
                                    PrivatePoolActivity.start(getContext());
                                }
                            }).show();
                } else if (pagerPosition == 1) {
                    new PoolEditDialog(getContext())
                            .setOnItemClickListener(new PoolEditDialog.OnItemClickListener() {
                                @Override
                                public void onClickEdit() {
                                    PublicPoolActivity.start(getContext());
                                }
                            }).show();
                }
            }
        });

        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        mPoolPrivateFragment = new PoolPrivateFragment();
        mPoolPublicFragment = new PoolPublicFragment();
        fragments.add(mPoolPrivateFragment);
        fragments.add(mPoolPublicFragment);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matching by prefix keeps a title changed through setTitle mapped to its page, as
                // long as it still begins with the original text; for example "我的线索(12)" still
                // gives 0.
                String title = tab.getText().toString();
                if (title != null && title.startsWith("我的线索")) {
                    pagerPosition = 0;
                } else if (title != null && title.startsWith("线索公海")) {
                    pagerPosition = 1;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Titles must stay in the same order as fragments and keep the prefixes that onTabSelected
        // checks.
        List<String> pageTitle = new ArrayList<>();
        pageTitle.add("我的线索");
        pageTitle.add("线索公海");
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, pageTitle);
        viewPager.setAdapter(fragmentPagerAdapter);
        // The tabs are created from the adapter's page titles, so the listener registered above
        // receives selections of these tabs.
        tabLayout.setupWithViewPager(viewPager);

        mLoadingDialog = new LoadingDialog(getContext());
        mLoadingDialog.setTitle("加载中");
    }
}
