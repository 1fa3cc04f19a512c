/*
 * Hosts a bottom radio bar of six buttons, each of which swaps the content frame to its own
 * fragment. Each fragment is created once, cached by button id, and later re-shown by hiding the
 * previous one instead of replacing it. initView wires the radio listener, shows the purchase tab,
 * starts location and runs the notification and update check. Other screens can switch tabs by
 * posting a PageSizeEvent. The back key only exits when pressed twice within two seconds.
 */
package com.bribeno.ecarseller.ui.activity.main;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import cn.rallera.cplibrary.util.ActivityUtil;
import cn.rallera.cplibrary.util.NotificationUtil;

import com.amap.api.location.AMapLocation;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.event.CountEvent;
import com.bribeno.ecarseller.event.PageSizeEvent;
import com.bribeno.ecarseller.event.PositionEvent;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.ui.fragment.AllOrderFragment;
import com.bribeno.ecarseller.ui.fragment.GBProductListFragment;
import com.bribeno.ecarseller.ui.fragment.OrderFragment;
import com.bribeno.ecarseller.ui.fragment.PersonFragment;
import com.bribeno.ecarseller.ui.fragment.PurchaseFragment;
import com.bribeno.ecarseller.ui.fragment.SalesFragment;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.location.LocationHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.group)
    public RadioGroup group;
    @Bind(R.id.foot_replace)
    RadioButton footReplace;
    @Bind(R.id.foot_pintuan)
    RadioButton footPintuan;
    @Bind(R.id.foot_person)
    RadioButton footPerson;
    @Bind(R.id.foot_purchase)
    RadioButton footPurchase;
    @Bind(R.id.foot_sales)
    RadioButton footSales;
    @Bind(R.id.foot_allOrder)
    RadioButton footAllOrder;

    private FragmentManager fragmentManager;
    /**
     * Cache of tab fragments keyed by radio button id, so each tab keeps one instance and its
     * state across switches.
     */
    private Map<Integer, BaseFragment> fragmentMap = new HashMap<>();
    /**
     * The fragment currently on screen; null until the first showFragment call.
     */
    private BaseFragment currentFragment;
    LocationHelper locationHelper;

    /**
     * Starts at 0, so the first back press always gives a gap over 2000 ms and shows the prompt
     * instead of exiting.
     */
    private long lastBackTime = 0;

    private void showFragment(int id) {//采用隐藏当前fragment的方式显示将要显示的fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Nothing is hidden on the first call, because no fragment has been shown yet.
        if (currentFragment != null && !currentFragment.isHidden()) {
            transaction.hide(currentFragment);
        }
        // Precondition: onCheckedChanged has already put an entry for this id in the map; an id
        // outside the six buttons has none.
        currentFragment = fragmentMap.get(id);
        // The first visit adds the fragment to frame_content. Later visits only show it, so its
        // views and state are kept.
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment);
        } else {
            transaction.add(R.id.frame_content, currentFragment);
        }
        // The commit is allowed even after the activity state is saved. executePendingTransactions
        // then applies it at once, so the isAdded and isHidden checks on the next switch see the
        // current result.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    //先检查通知权限，再检测版本更新
    private void checkPermissions() {
        // Every path ends in the same update check with false and an empty callback. When
        // notifications are off, the dialog comes first, and the check runs whether the user
        // confirms or cancels.
        if (NotificationUtil.isEnabled(getActivity())) {
            ActivityActions.checkAppUpdate(getActivity(), false, new ActivityActions.VoidCallback() {
                @Override
                public void onDone() {

                }
            });
        } else {
            NotificationUtil.showOpenDialog(getActivity(), false, new NotificationUtil.DialogCallback() {
                @Override
                public void onConfirm() {
                    ActivityActions.checkAppUpdate(getActivity(), false, new ActivityActions.VoidCallback() {
                        @Override
                        public void onDone() {

                        }
                    });
                }

                @Override
                public void cancel() {
                    ActivityActions.checkAppUpdate(getActivity(), false, new ActivityActions.VoidCallback() {
                        @Override
                        public void onDone() {

                        }
                    });
                }
            });
        }
    }

    private void initLocation() {
        // Relies on locationHelper having been set in initData. Both callback handlers do nothing,
        // so location results are not used here.
        locationHelper.startLocation(this, false);
        locationHelper.setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
            }

            @Override
            public void onLocationFailed() {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(PageSizeEvent pageSizeEvent) {
        final int pageSize = pageSizeEvent.getPageSize();
        int position = pageSizeEvent.getPageIndex();
        switch (pageSize) {
            case R.id.foot_replace:
                // setChecked fires the group listener only when the checked state changes.
                // onCheckedChanged is therefore also called directly, so the switch happens even
                // when the button is already checked.
                footReplace.setChecked(true);
                onCheckedChanged(group, R.id.foot_replace);
                break;
            case R.id.foot_pintuan:
                footPintuan.setChecked(true);
                onCheckedChanged(group, R.id.foot_pintuan);
                break;
            case R.id.foot_person:
                footPerson.setChecked(true);
                onCheckedChanged(group, R.id.foot_person);
                break;
            case R.id.foot_purchase:
                footPurchase.setChecked(true);
                onCheckedChanged(group, R.id.foot_purchase);
                break;
            case R.id.foot_sales:
                footSales.setChecked(true);
                onCheckedChanged(group, R.id.foot_sales);
                break;
            case R.id.foot_allOrder:
                footAllOrder.setChecked(true);
                onCheckedChanged(group, R.id.foot_allOrder);

                // For the all-orders tab, two specific pageIndex values are passed on as a
                // PositionEvent or a CountEvent. Any other value posts nothing.
                if (position == 2131296795) {
                    EventBus.getDefault().post(new PositionEvent(2131296795));
                } else if (position == 2131296811) {
                    EventBus.getDefault().post(new CountEvent(2131296811));
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        fragmentManager = getSupportFragmentManager();
        // The listener is attached before the first call. The direct call shows the purchase tab
        // at start without depending on a check-change event.
        group.setOnCheckedChangeListener(this);
        onCheckedChanged(group, R.id.foot_purchase);
        initLocation();
        checkPermissions();

        BaseResponse response = new BaseResponse();
        response.setCode("200");
        response.setMsg("haha");
    }

    @Override
    public void initData() {
        // Creates the shared locationHelper that initLocation, onDestroy and
        // onRequestPermissionsResult all use.
        ActivityUtil.init(getActivity());
        locationHelper = LocationHelper.getInstance(getActivity(), getApp());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        // The fragment for this id is built only when the cache check finds no stored entry. An id
        // that matches no branch adds nothing, and showFragment still runs for it.
        if (cn.rallera.cplibrary.util.StringUtils.isEmpty(fragmentMap.get(id))) {
            if (id == R.id.foot_replace) {//换车
                fragmentMap.put(id, new OrderFragment());
            } else if (id == R.id.foot_pintuan) {//拼团列表
                fragmentMap.put(id, new GBProductListFragment());
            } else if (id == R.id.foot_person) {//个人中心
                fragmentMap.put(id, new com.bribeno.ecarseller.ui.fragment.PersonFragment());
            } else if (id == R.id.foot_purchase) {//首页（采购订单）
                fragmentMap.put(id, new com.bribeno.ecarseller.ui.fragment.PurchaseFragment());
            } else if (id == R.id.foot_sales) {//售车订单
                fragmentMap.put(id, new com.bribeno.ecarseller.ui.fragment.SalesFragment());
            } else if (id == R.id.foot_allOrder) {//所有订单
                fragmentMap.put(id, new com.bribeno.ecarseller.ui.fragment.AllOrderFragment());
            }
        }


        showFragment(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initData never set the helper. Releasing the
        // singleton makes a later getInstance build a fresh one.
        if (locationHelper != null) {
            locationHelper.stopLocation();
            locationHelper.destroyLocation();
            LocationHelper.releaseInstance();

        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10,000 ms with lastBackTime 0 gives a gap of 10,000 > 2000, so it
        // toasts "press again to exit" and stores 10,000. A press at 11,500 gives a gap of 1,500,
        // so it finishes and ends the process. Returning true stops the base class from also
        // handling back.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - lastBackTime) > 2000) {
                showToast("再按一次退出程序");
                lastBackTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to locationHelper first, so location can go on once permission is
        // granted, then to the base class.
        locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
