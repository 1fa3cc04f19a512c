/*
 * Shows apply records in tabs. Each checked radio button maps to its own ApplyRecordFragment,
 * which is created on first selection and then cached in fragmentMap under the button id.
 * Switching tabs hides the visible fragment and then shows or adds the chosen one inside
 * framelayout, so existing instances are reused rather than recreated.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.ui.fragment.apply.ApplyRecordFragment;

import java.util.HashMap;
import java.util.Map;

public class ApplyRecordActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rb3)
    RadioButton rb3;
    private FragmentManager fragmentManager;
    private BaseFragment currentFragment;
    private Map<Integer, BaseFragment> fragmentMap = new HashMap<>();
    /**
     * Remains true through the initial rg.check in initView and turns false right after it, so
     * isFirstLaunch tells the first selection apart from later ones.
     */
    private boolean firstLaunch = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_record;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        fragmentManager = getSupportFragmentManager();
        // The listener must be set before check, so the initial selection goes through
        // onCheckedChanged and creates the rb1 fragment.
        rg.setOnCheckedChangeListener(this);
        rg.check(R.id.rb1);
        firstLaunch = false;
    }

    private void switchFragment(int position) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // 隐藏当前显示着的
        if (currentFragment != null && !currentFragment.isHidden()) {
            ft.hide(currentFragment);
        }
        currentFragment = fragmentMap.get(position);
        // 显示要显示的
        if (currentFragment.isAdded()) {
            ft.show(currentFragment);
        } else {
            ft.add(R.id.framelayout, currentFragment);
        }
        // Commits while tolerating state loss, then executePendingTransactions applies the change
        // at once, so isAdded and isHidden are current on the next switch.
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    @Override
    protected boolean isRightTextVisible() {
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Creates a fragment only when none is cached for this id. For example, checking rb2 the
        // first time creates newInstance with rb2's id, and checking it again reuses that
        // instance.
        if (StringUtils.isEmpty(fragmentMap.get(checkedId))) {
            fragmentMap.put(checkedId, ApplyRecordFragment.newInstance(checkedId));
        }
        ViewHelper.setRadioGroupStyle2(getActivity(), rg, checkedId);
        switchFragment(checkedId);
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }
}
