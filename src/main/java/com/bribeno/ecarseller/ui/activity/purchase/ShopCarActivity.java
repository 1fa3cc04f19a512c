/*
 * Hosts the shopping cart screen by adding a ShopCarFragment to the container view and passing it
 * the "from" string extra of the launching intent. initView reads fromSource, which only initData
 * sets, so the fragment gets the extra only if initData runs first; otherwise it receives null.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.rallera.cplibrary.util.StatusBarUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.ui.fragment.ShopCarFragment;

public class ShopCarActivity extends SwipeBackActivity {

    /**
     * Origin value taken from the "from" extra; null when the intent has no such extra.
     */
    private String fromSource;


    @Override
    protected int getLayoutId() {
        return 2131427432;
    }

    @Override
    protected void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.container, ShopCarFragment.newInstance(fromSource));
        // commitAllowingStateLoss skips the saved-state check, and executePendingTransactions then
        // runs the add at once, so the fragment is attached before initView returns.
        transaction.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    @Override
    public void initData() {
        StatusBarUtil.setTranslucent(getActivity());
        fromSource = getIntent().getStringExtra("from");
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "购物车";
    }

    @Override
    public String getRightText() {
        return "管理";
    }

}
