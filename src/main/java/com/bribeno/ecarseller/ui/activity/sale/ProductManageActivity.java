/*
 * Hosts four product-list tabs, one PManageListFragment per radio button. Each fragment is cached
 * by radio id on first selection, then hidden and shown on later switches. initData reads the
 * starting tab and installs the root touch listener. initView sets the fragment manager, registers
 * the listener and checks the tab, so onCheckedChanged shows the fragment. isKeepState is true
 * until that first check returns.
 */
package com.bribeno.ecarseller.ui.activity.sale;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.ui.fragment.PManageListFragment;

import java.util.HashMap;
import java.util.Map;

public class ProductManageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.root)
    LinearLayout root;
    @Bind(R.id.rb_pm1)
    RadioButton rb1;
    @Bind(R.id.rb_pm2)
    RadioButton rb2;
    @Bind(R.id.rb_pm3)
    RadioButton rb3;
    @Bind(R.id.rb_pm4)
    RadioButton rb4;
    private FragmentManager fragmentManager;
    private BaseFragment currentFragment;
    /**
     * Keyed by radio id. It is filled only in onCheckedChanged, so every value is a
     * PManageListFragment.
     */
    private Map<Integer, BaseFragment> fragmentCache = new HashMap<>();
    private int checkedId;
    private boolean initialized = true;

    /**
     * Passing -1 to refreshExpanded on every cached fragment, hidden ones included, so no tab
     * keeps an item expanded.
     */
    private void resetFragments() {
        for (int resId : fragmentCache.keySet()) {
            PManageListFragment fragment = (PManageListFragment) fragmentCache.get(resId);
            if(fragment != null) {
                fragment.refreshExpanded(-1);
            }
        }
    }

    /**
     * Requires a cached fragment for checkedId, which onCheckedChanged adds first.
     * commitAllowingStateLoss lets the switch commit even after state is saved, and
     * executePendingTransactions applies it at once.
     */
    private void showFragment(int checkedId) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Only the fragment shown before is hidden. A fragment already added is reshown rather
        // than added again.
        if(currentFragment != null && !currentFragment.isHidden()){
            ft.hide(currentFragment);
        }
        currentFragment = fragmentCache.get(checkedId);
        if(currentFragment.isAdded()){
            ft.show(currentFragment);
        }else{
            ft.add(R.id.fl_container, currentFragment);
        }
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    private void setupTouchListener() {
        findViewById(R.id.root).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch-down on the root collapses expanded items. Returning false leaves the
                // touch for the views to handle.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        resetFragments();
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Creates the tab's fragment on its first selection and reuses it afterwards.
        if(StringUtils.isEmpty(fragmentCache.get(checkedId))) {
            fragmentCache.put(checkedId, PManageListFragment.newInstance(checkedId));
        }
        // For example, selecting rb_pm4 leaves only rb4 clickable, while selecting rb_pm2 makes
        // rb1 to rb3 clickable and rb4 not.
        if (checkedId == R.id.rb_pm4) { // 零库存时其它标签不可点击
            ViewUtil.setClickable(false, rb1, rb2, rb3);
            ViewUtil.setClickable(true,  rb4);
        } else {
            ViewUtil.setClickable(true, rb1, rb2, rb3);
            ViewUtil.setClickable(false,  rb4);
        }

        resetFragments();

        ViewHelper.setRadioGroupStyle(getActivity(), rg, checkedId);
        showFragment(checkedId);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back: // 返回按钮
                finishAllActivities();
                break;
        }
    }

    @Override
    protected void initView() {
        fragmentManager = getSupportFragmentManager();
        rg.setOnCheckedChangeListener(this);
        // Must run after fragmentManager and the listener are set, because a change of selection
        // calls onCheckedChanged, which uses both.
        rg.check(checkedId);
        initialized = false;
    }

    @Override
    public void initData() {
        // Defaults to rb_pm1 when the intent carries no tab.
        checkedId = getIntent().getIntExtra("checkedId", R.id.rb_pm1);
        setupTouchListener();
    }

    /**
     * True while initView's first check is still running, and false from then on.
     */
    public boolean isKeepState() {
        return initialized;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_manage;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }
}
