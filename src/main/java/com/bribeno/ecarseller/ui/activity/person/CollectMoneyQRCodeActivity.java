/*
 * Shows a screen for collecting money by QR code, where a radio group switches between a
 * WEIXIN_PAY and an ALI_PAY CollectMoneyQRFragment. Each fragment is created the first time its
 * tab is chosen and is then hidden and shown rather than replaced, while llRoot's background
 * follows the chosen tab. When a CodeEvent arrives on the main thread, its JSON is read as
 * OldForNewPayBean and OrderSuccessActivity is started with the pay type, amount and coupons, then
 * all activities finish. The record text opens BillListActivity.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.CodeEvent;
import com.bribeno.ecarseller.model.OldForNewPayBean;
import com.bribeno.ecarseller.model.SweepCodeBean;
import com.bribeno.ecarseller.ui.activity.order.OrderSuccessActivity;
import com.bribeno.ecarseller.ui.fragment.CollectMoneyQRFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectMoneyQRCodeActivity extends SwipeBackActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.tv_record)
    TextView tvRecord;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.group)
    RadioGroup group;
    /**
     * The fragment now on screen; switchFragment hides it before showing the next one.
     */
    private BaseFragment currentFragment;
    private FragmentManager fragmentManager;
    /**
     * Fragments keyed by radio button id, so each pay type's fragment is built once and reused.
     */
    private Map<Integer, BaseFragment> fragmentCache = new HashMap<>();

    @Override
    protected BaseActivity getActivity() {
        return CollectMoneyQRCodeActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_money_qrcode;
    }

    @Override
    public String getTitleText() {
        return "二维码收钱";
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected void initView() {
        fragmentManager = getSupportFragmentManager();

        group.setOnCheckedChangeListener(this);
        // Calling the listener directly shows the WEIXIN_PAY fragment at start-up without waiting
        // for a tap.
        onCheckedChanged(group, R.id.rb_wy);
    }

    @Override
    public void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(CodeEvent event) {
        String content = event.getCode();
        LogUtil.log("", "--------content=" + content);
        OldForNewPayBean bean = new Gson().fromJson(content, OldForNewPayBean.class);
        // A null result ends handling and leaves the screen open.
        if (bean == null) {
            LogUtil.log("", "OldForNewPayBean is null.........");
            return;
        }

        List<OldForNewPayBean.CouPonListBean> couPonList = bean.getCouPonList();
        // An ArrayList because putSerializable needs a Serializable value. A null or empty coupon
        // list sends an empty list.
        ArrayList<SweepCodeBean.YouhuiquanBean> youhuiquanBeanList = new ArrayList<>();
        if (couPonList != null && couPonList.size() > 0) {
            for (int i = 0; i < couPonList.size(); i++) {
                OldForNewPayBean.CouPonListBean couPonListBean = couPonList.get(i);
                SweepCodeBean.YouhuiquanBean youhuiquanBean = new SweepCodeBean.YouhuiquanBean();
                youhuiquanBean.setCouponTitle(couPonListBean.getCouponTitle());
                youhuiquanBean.setValidEndTime(couPonListBean.getValidEndTime());
                youhuiquanBean.setCouponAmount(couPonListBean.getCouponAmount());
                youhuiquanBean.setCouponId(couPonListBean.getCouponId());
                youhuiquanBean.setCouponType(couPonListBean.getCouponType());
                youhuiquanBeanList.add(youhuiquanBean);
            }
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // type "0" and the coupons travel in a bundle, while payType and payMoney are plain
        // extras; putExtras merges them into one intent.
        bundle.putString("type", "0");
        bundle.putSerializable("couponList", youhuiquanBeanList);
        intent.putExtra("payType", bean.getPayType());
        intent.putExtra("payMoney", bean.getPayAccount());
        intent.putExtras(bundle);
        startActivity2(intent, OrderSuccessActivity.class);
        finishAllActivities();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only rb_wy and rb_alipay create a fragment here, stored under the checked id so later
        // selections reuse it.
        if (StringUtils.isEmpty(fragmentCache.get(checkedId))) {
            if (checkedId == R.id.rb_wy) {
                llRoot.setBackgroundColor(getResources().getColor(R.color.colorBackground));
                fragmentCache.put(checkedId, CollectMoneyQRFragment.newInstance(PayType.WEIXIN_PAY));
            } else if (checkedId == R.id.rb_alipay) {
                llRoot.setBackgroundColor(Color.parseColor("#65A6FC"));
                fragmentCache.put(checkedId, CollectMoneyQRFragment.newInstance(PayType.ALI_PAY));
            }
        }
        switchFragment(checkedId);
    }

    /**
     * Hides the visible fragment and shows the cached one for id, adding it to frameLayout the
     * first time. Because it hides and shows instead of replacing, each fragment keeps its state
     * across tab changes.
     */
    private void switchFragment(int id) {
        if (id == R.id.rb_wy) {
            llRoot.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        } else if (id == R.id.rb_alipay) {
            llRoot.setBackgroundColor(Color.parseColor("#65A6FC"));
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null && !currentFragment.isHidden())
            transaction.hide(currentFragment);

        currentFragment = fragmentCache.get(id);
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment);
        } else {
            transaction.add(R.id.frameLayout, currentFragment);
        }

        // commitAllowingStateLoss lets the switch commit even after state has been saved.
        // executePendingTransactions applies it at once, so isAdded is already correct on the next
        // switch.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    @OnClick(R.id.tv_record)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                startActivity3(BillListActivity.class);
                break;
        }
    }
}
