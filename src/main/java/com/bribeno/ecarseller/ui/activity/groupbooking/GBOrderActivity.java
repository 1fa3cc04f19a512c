/*
 * Shows the user's group-buying orders under five tabs, each backed by its own
 * GBOrderListFragment. A radio button id keys everything: the fragment cache, the fragment's tag
 * in the fragment manager, and the argument to newInstance. onCheckedChanged creates a tab's
 * fragment on first use, and switchFragment hides the previous one and shows or adds the new one,
 * so fragments are kept rather than rebuilt on each switch.
 */
package com.bribeno.ecarseller.ui.activity.groupbooking;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.ui.fragment.GBOrderListFragment;

import java.util.HashMap;
import java.util.Map;

public class GBOrderActivity extends SwipeBackActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.rb_all)
    RadioButton rbAll;
    @Bind(R.id.rb_wait_pay)
    RadioButton rbWaitPay;
    @Bind(R.id.rb_wait_delivery)
    RadioButton rbWaitDelivery;
    @Bind(R.id.rb_finished)
    RadioButton rbFinished;
    @Bind(R.id.rb_unfinished)
    RadioButton rbUnfinished;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.tv_num_all)
    TextView tvNumAll;
    @Bind(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @Bind(R.id.tv_wait_delivery)
    TextView tvWaitDelivery;
    @Bind(R.id.tv_finished) TextView tvFinished;
    @Bind(R.id.tv_unfinished) TextView tvUnfinished;
    @Bind(R.id.fragment_container) FrameLayout fragmentContainer;

    private FragmentManager fragmentManager;
    private BaseFragment currentFragment;
    /**
     * Cache from radio button id to that tab's fragment, filled on restore in initView and on
     * first selection in onCheckedChanged.
     */
    private Map<Integer, BaseFragment> fragmentMap = new HashMap<>();
    /**
     * Assigned only in initData, from the checkedId extra with rb_all as default; initView checks
     * this id, so its value there depends on initData having run first.
     */
    private int checkedId;
    /**
     * True until initView has made its initial check; isInitializing exposes it.
     */
    private boolean initializing = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_gb_order;
    }

    @Override
    public String getTitleText() {
        return "我的订单";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected void initView() {
        fragmentManager = getSupportFragmentManager();
        // Fragments kept by the fragment manager across recreation are reused and hidden until selected.
        FragmentTransaction restoreTransaction = fragmentManager.beginTransaction();
        for (int id : new int[]{R.id.rb_all, R.id.rb_wait_pay, R.id.rb_wait_delivery, R.id.rb_finished, R.id.rb_unfinished}) {
            // The tag is the radio id as a string, the same tag switchFragment uses when adding.
            BaseFragment restored = (BaseFragment) fragmentManager.findFragmentByTag(String.valueOf(id));
            if (restored != null) {
                fragmentMap.put(id, restored);
                restoreTransaction.hide(restored);
            }
        }
        restoreTransaction.commitAllowingStateLoss();
        group.setOnCheckedChangeListener(this);
        // Checking the button calls onCheckedChanged when the selection changes, which builds and
        // shows the first tab.
        group.check(checkedId);
        initializing = false;
    }

    @Override
    public void initData() {
        checkedId = getIntent().getIntExtra("checkedId", R.id.rb_all);
    }

    private void switchFragment(int checkedId) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hides the outgoing fragment only when it is visible; on the first switch currentFragment
        // is null.
        if (currentFragment != null && !currentFragment.isHidden()) {    //隐藏当前Fragment
            fragmentTransaction.hide(currentFragment);
        }
        // onCheckedChanged stores an entry for checkedId before calling this, so the lookup is
        // non-null on that path.
        currentFragment = fragmentMap.get(checkedId);                //根据ID重新获取当前Fragment

        if (currentFragment.isAdded()) {
            fragmentTransaction.show(currentFragment);
        } else {
            // Added with the id as its tag so initView can find it again after the activity is
            // recreated.
            fragmentTransaction.add(R.id.fragment_container, currentFragment, String.valueOf(checkedId));
        }
        fragmentTransaction.commitAllowingStateLoss();
        // Runs the transaction now, so isAdded and isHidden are current by the next switch.
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // When StringUtils.isEmpty treats the cached entry as empty, a new fragment for this id is
        // created and cached, so each tab is built once and then reused.
        if (StringUtils.isEmpty(fragmentMap.get(checkedId))) {                //若缓存集合中没有此key-value,则放入集合中
            fragmentMap.put(checkedId, GBOrderListFragment.newInstance(checkedId));
        }
        switchFragment(checkedId);
    }

    /**
     * Reports true only while initView is still setting up, including the onCheckedChanged call
     * that its initial check triggers.
     */
    public boolean isInitializing() {
        return initializing;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
