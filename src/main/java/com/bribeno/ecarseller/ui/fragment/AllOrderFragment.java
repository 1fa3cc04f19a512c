/*
 * Shows one of three order lists (purchase, sales, rescue) in a container beneath a radio group.
 * Each child fragment is created on the first selection of its tab and is then hidden and shown
 * from a cache. loadData wires the group to onCheckedChanged and opens the purchase tab.
 * onCheckedChanged fills the cache and calls switchTab, which swaps the visible child and commits
 * at once. A CountEvent carrying the rescue button id jumps to the rescue tab.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.event.CountEvent;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.util.ViewHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllOrderFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.root)
    LinearLayout root;
    @Bind(R.id.rb_purchase)
    RadioButton rbPurchase;
    @Bind(R.id.rb_sales)
    RadioButton rbSales;
    @Bind(R.id.rb_rescue)
    RadioButton rbRescue;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.fragmentContainer)
    FrameLayout fragmentContainer;


    private BaseFragment currentFragment;
    private FragmentManager fragmentManager;
    /**
     * Keyed by radio button id. Each child is created once and reused, so its state survives tab
     * switches.
     */
    private Map<Integer, BaseFragment> fragmentCache = new HashMap<>();

    @Override
    protected void initArguments(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return 2131427518;
    }

    @Override
    protected void initView() {
        // Moves the content down by the status bar height so it starts below the bar.
        root.setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0);
    }

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

    @Override
    public void loadData() {
        fragmentManager = getChildFragmentManager();
        rg.setOnCheckedChangeListener(this);
        // Called directly because registering the listener does not fire it. This creates and
        // shows the purchase list before any tap.
        onCheckedChanged(rg, R.id.rb_purchase);
    }


    private void switchTab(int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only a visible child is hidden. On the first switch currentFragment is null, so this
        // step is skipped.
        if (currentFragment != null && !currentFragment.isHidden()) {
            transaction.hide(currentFragment);
        }
        currentFragment = fragmentCache.get(i);
        // A child already in the manager is only shown again. Otherwise it is added to the
        // container, which happens once per tab.
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment);
        } else {
            transaction.add(R.id.fragmentContainer, currentFragment);
        }
        ViewHelper.setRadioGroupStyle(getContext(), rg, i);
        transaction.commitAllowingStateLoss();
        // Runs the queued transaction now, so isAdded and isHidden are already current when the
        // next switch checks them.
        fragmentManager.executePendingTransactions();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (StringUtils.isEmpty(fragmentCache.get(checkedId))) {
            if (checkedId == R.id.rb_purchase) {
                fragmentCache.put(checkedId, new OrderPurchaseFragment());
            } else if (checkedId == R.id.rb_sales) {
                fragmentCache.put(checkedId, new OrderSalesFragment());
            } else if (checkedId == R.id.rb_rescue) {
                fragmentCache.put(checkedId, RescueFragment.newInstance("0"));
            }
        }
        switchTab(checkedId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(CountEvent countEvent) {
        if (countEvent.getCount() == R.id.rb_rescue) {
            // Marks the rescue button as checked and then switches the container to the rescue
            // list.
            rbRescue.setChecked(true);
            onCheckedChanged(rg, R.id.rb_rescue);
        }
    }

}
