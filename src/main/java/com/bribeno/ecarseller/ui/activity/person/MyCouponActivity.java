/*
 * Shows the user's coupons in two tabs, each backed by a MyCouponFragment created with its tab
 * index. initData builds the fragment list, hands it to a FragmentPagerAdapter with the titles and
 * links the TabLayout to the ViewPager, so the tabs are created from the adapter's page titles.
 * initView selects the first tab and widens tab padding. Because getTabAt(0) returns null when no
 * tab exists, initView depends on the tabs already being present.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.ui.fragment.MyCouponFragment;
import com.bribeno.ecarseller.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity {
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The length of this array sets both how many fragments are built and the adapter's page
     * count.
     */
    private String[] tabTitles = {"未使用", "不可用"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public String getTitleText() {
        return "我的优惠券";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return MyCouponActivity.this;
    }

    @Override
    public void initData() {
        ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // The index passed matches the tab position: 0 for the first title, 1 for the second.
            MyCouponFragment fragment = MyCouponFragment.newInstance(i);
            fragmentArrayList.add(fragment);
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabTitles, fragmentArrayList);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initView() {
        // Selects tab 0 explicitly; passes 100 as both the left and right padding to ViewHelper.
        tabLayout.getTabAt(0).select();
        //调整标签左右间距
        ViewHelper.adjustTabPadding(tabLayout, 100, 100);
    }

    /**
     * Serves the prebuilt fragments by position; the page count comes from the titles, so the two
     * lists must have the same length, or getItem goes out of range.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;
        private String[] titles;

        public TabPagerAdapter(FragmentManager fm, String[] tabs, ArrayList<BaseFragment> fragmentArrayList) {
            super(fm);
            fragments = fragmentArrayList;
            titles = tabs;
        }


        @Override
        public int getCount() {
            // FragmentPagerAdapter calls getItem only for pages its FragmentManager does not
            // already hold.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public BaseFragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
