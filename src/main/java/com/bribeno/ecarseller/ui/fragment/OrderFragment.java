/*
 * Hosts two child list screens under a radio-button title bar and swaps between them. Every tab
 * change goes through onCheckedChanged, whether it comes from the user, from initView or from a
 * PageSizeEvent. onCheckedChanged fills fragmentMap for that tab when its entry is empty, then
 * calls showFragment to hide the current child and show or add the chosen one. A PageSizeEvent
 * also posts a UrlEvent so the shown list can reload.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.event.PageSizeEvent;
import com.bribeno.ecarseller.event.UrlEvent;
import com.bribeno.ecarseller.ui.activity.order.HistoryOrderActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.rg_title) RadioGroup rgTitle;
    @Bind(R.id.iv_history) ImageView ivHistory;
    @Bind(R.id.rb_old_for_new) RadioButton rbOldForNew;
    @Bind(R.id.rb_rescue) RadioButton rbRescue;
    @Bind(R.id.rl_title) RelativeLayout rlTitle;

    private FragmentManager fragmentManager;
    private BaseFragment currentFragment;
    /**
     * Keyed by radio button ID, it keeps each child after it is created, so switching back to a
     * tab reuses the same instance.
     */
    private Map<Integer, BaseFragment> fragmentMap = new HashMap<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(PageSizeEvent event) {
        int pageIndex = event.getPageIndex();
        // Only the rescue and trade-in IDs act; any other page index does nothing. The handler
        // calls onCheckedChanged itself and then posts "1" or "0". OldForNewFragment reloads when
        // it gets "0".
        switch (pageIndex) {
            case R.id.rb_rescue://救援
                rbRescue.setChecked(true);
                onCheckedChanged(rgTitle, R.id.rb_rescue);
                EventBus.getDefault().post(new UrlEvent("1"));
                break;
            case R.id.rb_old_for_new://以旧换新
                rbOldForNew.setChecked(true);
                onCheckedChanged(rgTitle, R.id.rb_old_for_new);
                EventBus.getDefault().post(new UrlEvent("0"));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131427522;
    }

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

    @Override
    protected void initArguments(Bundle args) {
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void initView() {
        // The child fragment manager must be set before the first onCheckedChanged, because
        // showFragment uses it. The trade-in tab is shown first.
        StatusBarUtil.fitTitleBar(activity, rlTitle, 46);
        fragmentManager = getChildFragmentManager();
        rgTitle.setOnCheckedChangeListener(this);
        onCheckedChanged(rgTitle, R.id.rb_old_for_new);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both tabs are created with flag "0"; an ID other than these two puts nothing in the map.
        if (StringUtils.isEmpty(fragmentMap.get(checkedId))) {
            if (checkedId == R.id.rb_old_for_new) {
                fragmentMap.put(checkedId, OldForNewFragment.newInstance("0"));
            } else if (checkedId == R.id.rb_rescue) {
                fragmentMap.put(checkedId, RescueFragment.newInstance("0"));
            }
        }
        showFragment(checkedId);
    }

    @OnClick(R.id.iv_history)
    public void onClick() {
        startActivity5(HistoryOrderActivity.class);
    }

    /**
     *  隐藏当前子Fragment，显示选中的子Fragment
     */
    private void showFragment(int checkedId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null && !currentFragment.isHidden())
            transaction.hide(currentFragment);
        currentFragment = fragmentMap.get(checkedId);
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment);
        } else {
            transaction.add(R.id.fl_body, currentFragment);
        }
        transaction.commitAllowingStateLoss();
        // Runs the transaction at once, so isAdded is already true on the next switch and the same
        // child is not added a second time.
        fragmentManager.executePendingTransactions();
    }

}
