/*
 * Switches the content frame between two fragments chosen by the title radio group. Each fragment
 * is built once with newInstance("1") and cached by button id. A switch hides the previous
 * fragment and shows or adds the chosen one. initData wires the listener and opens the first tab.
 */
package com.bribeno.ecarseller.ui.activity.order;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.Bind;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.ui.fragment.OldForNewFragment;
import com.bribeno.ecarseller.ui.fragment.RescueFragment;

import java.util.HashMap;
import java.util.Map;

public class HistoryOrderActivity extends SwipeBackActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.rg_title)
    RadioGroup rgTitle;

    private FragmentManager fragmentManager;
    private Map<Integer, BaseFragment> fragmentMap = new HashMap<>();
    private BaseFragment currentFragment;

    private void showFragment(int id) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Skipped on the first call, while currentFragment is still null.
        if (currentFragment != null && !currentFragment.isHidden()) {
            transaction.hide(currentFragment);
        }
        // Needs an entry in the map for id, which only the two known ids get.
        currentFragment = fragmentMap.get(id);
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment);
        } else {
            transaction.add(R.id.frame_content, currentFragment);
        }
        // The transaction is applied at once, so the isAdded and isHidden checks on the next
        // switch see its result.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void initData() {
        fragmentManager = getSupportFragmentManager();
        rgTitle.setOnCheckedChangeListener(this);
        // Called directly because the listener only fires when the checked state changes. This
        // shows the first fragment at start.
        onCheckedChanged(rgTitle, 2131296808);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        // A fragment is built only when the cache check finds no entry for this id, so each tab
        // keeps one instance.
        if (StringUtils.isEmpty(fragmentMap.get(id))) {
            if (id == 2131296808) {
                fragmentMap.put(id, OldForNewFragment.newInstance("1"));
            } else if (id == 2131296811) {
                fragmentMap.put(id, RescueFragment.newInstance("1"));
            }
        }

        showFragment(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_order;
    }

    @Override
    protected void initView() {
    }

    @Override
    public String getTitleText() {
        return "已完成订单";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getRightText() {
        return null;
    }

}
