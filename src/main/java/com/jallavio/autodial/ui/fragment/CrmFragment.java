/*
 * Hosts the CRM screen: a two-tab pager holding the customer list and a statistics dashboard, a
 * right-hand filter drawer, and a phone search box. Every filter button and each edit in the
 * search box is forwarded to the customer list fragment, which does the filtering itself. The
 * filter icon is visible only while the first tab is shown. Both pages are reused from the child
 * fragment manager when already present, so a restored screen keeps its existing instances instead
 * of the newly built ones.
 */
package com.jallavio.autodial.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.CustomerAddActivity;
import com.jallavio.autodial.ui.adapter.MyFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CrmFragment extends Fragment  {
    private View fragmentView;
    private ViewPager viewPager;
    private MyFragmentPagerAdapter adapter;
    private EditText et_search_phone;
    private DrawerLayout layout_drawer;
    private View layout_menu_right;
    private View iv_add;
    private TabLayout tabLayout;
    private View iv_filter;
    private CustomerFragment mCustomerFragment;
    private CustomerStatisticsFragment mCustomerStatisticsFragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and wired only once; later calls return the same view without
        // running initView again.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_crm, container, false);
            initView();
        }
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        tabLayout = fragmentView.findViewById(R.id.tabLayout);
        viewPager = fragmentView.findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        // These stored references are what the filter and search handlers below call into, so they
        // must point at the instances the pager actually shows.
        fragments.add(mCustomerFragment = findChild(CustomerFragment.class, new CustomerFragment()));
        fragments.add(mCustomerStatisticsFragment = findChild(CustomerStatisticsFragment.class, new CustomerStatisticsFragment()));

        // Titles are listed in the same order as the fragments so each tab label lines up with its
        // page.
        List<String> titles = new ArrayList<>();
        titles.add("我的客户");
        titles.add("仪表盘");

        // Pages go through the child fragment manager, the same one findChild scans.
        adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // iv_filter is looked up only after this listener is registered, so the null
                // checks cover a page change that arrives before that assignment.
                if(position == 0) {
                   if(iv_filter != null) {
                       iv_filter.setVisibility(View.VISIBLE);
                   }
                } else {
                    if(iv_filter != null) {
                        iv_filter.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        layout_drawer = fragmentView.findViewById(R.id.layout_drawer);
        layout_menu_right = fragmentView.findViewById(R.id.layout_menu_right);
        iv_filter = fragmentView.findViewById(R.id.iv_filter);
        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the right-hand drawer that holds the filter buttons, with animation.
                layout_drawer.openDrawer(layout_menu_right, true);
            }
        });

        // 筛选类型编号由 CustomerFragment 解释
        fragmentView.findViewById(R.id.btn_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(1);
            }
        });

        iv_add = fragmentView.findViewById(R.id.iv_add);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerAddActivity.start(getContext());
            }
        });


        // The deal-status and grade buttons each send one fixed code; no filter state is kept in
        // this fragment.
        fragmentView.findViewById(R.id.btn_dealed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(13);
            }
        });
        fragmentView.findViewById(R.id.btn_undeal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(16);
            }
        });
        fragmentView.findViewById(R.id.btn_s).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(8);
            }
        });
        fragmentView.findViewById(R.id.btn_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(9);
            }
        });
        fragmentView.findViewById(R.id.btn_b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(10);
            }
        });
        fragmentView.findViewById(R.id.btn_c).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(11);
            }
        });
        fragmentView.findViewById(R.id.btn_unknow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(12);
            }
        });

        // The star rows map in reverse: zero stars sends 7 and five stars sends 2, one lower for
        // each extra star.
        fragmentView.findViewById(R.id.ll_star_0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(7);
            }
        });
        fragmentView.findViewById(R.id.ll_star_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(6);
            }
        });
        fragmentView.findViewById(R.id.ll_star_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(5);
            }
        });
        fragmentView.findViewById(R.id.ll_star_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(4);
            }
        });
        fragmentView.findViewById(R.id.ll_star_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(3);
            }
        });
        fragmentView.findViewById(R.id.ll_star_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerFragment.setSearchTypeAndNotify(2);
            }
        });


        et_search_phone = fragmentView.findViewById(R.id.et_search_phone);
        et_search_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change sends the full current text, including an empty string after
                // clearing, so notifyDataByPhone is called on every keystroke.
                String phone = et_search_phone.getText().toString();
                mCustomerFragment.notifyDataByPhone(phone);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Scans the child fragment manager for a fragment whose class equals cls exactly, so a
     * subclass does not match, and returns the first one found; otherwise it returns fallback. The
     * caller builds the fallback before the scan, so a new instance is constructed even when an
     * existing one is reused.
     */
    private <T extends Fragment> T findChild(Class<T> cls, T fallback) {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f != null && f.getClass() == cls) {
                return cls.cast(f);
            }
        }
        return fallback;
    }
}
