/*
 * Shows a paged list of rescue orders split into tabs: the checked radio button sets orderType,
 * and orderType picks which of four list requests loadPage makes. A PageLoader built in loadData
 * ties the refresh layout, list, state layout, dataList and rescueAdapter together and is passed
 * to every list request. initAdapter must therefore have run first to create the adapter it is
 * given. Two EventBus handlers react to other screens: a UrlEvent of "1" reloads the list from
 * page 0, and a KeywordEvent stores the store id later sent with a scanned code. A returning scan
 * result submits the code and opens the success screen.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.base.BaseRecyclerListFragment;
import com.bribeno.ecarseller.event.KeywordEvent;
import com.bribeno.ecarseller.event.UrlEvent;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.model.RescueBean;
import com.bribeno.ecarseller.model.SweepCodeBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.PageLoader;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.order.OrderSuccessActivity;
import com.bribeno.ecarseller.ui.adapter.RescueAdapter;
import com.bribeno.ecarseller.util.jpush.JPushHelper;
import com.bribeno.ecarseller.base.UserSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RescueFragment extends BaseRecyclerListFragment {

    @Bind(R.id.rb_un_accept)
    RadioButton rbUnAccept;
    @Bind(R.id.rb_accepted)
    RadioButton rbAccepted;
    @Bind(R.id.rb_no_order)
    RadioButton rbNoOrder;
    @Bind(R.id.rg_rescue)
    RadioGroup rgRescue;
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;

    private RescueAdapter rescueAdapter;

    private List<RescueBean.DataBean> dataList = new ArrayList<>();
    private PageLoader listHelper;

    /**
     * Starts at "2", so the first load takes the first branch of loadPage; initAdapter passes it
     * to the adapter before any tab change.
     */
    private String orderType = "2";
    /**
     * Read from the arguments set by newInstance; "1" hides the tab group.
     */
    private String flag;
    /**
     * Filled in initView from the session token and passed as the user argument of every list
     * request.
     */
    private String userId;


    /**
     * Set only by a KeywordEvent and stays null until one arrives; it is parsed as a long when a
     * scan result is submitted.
     */
    private String storeEsoId = null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  comEventBus(UrlEvent urlEvent){
        String type = urlEvent.getUrl();
        LogUtil.log("", "--PlaceOrderEvent,rescue,type=" + urlEvent.getUrl());
        // Only the value "1" triggers a reload: the rows are dropped, page 0 is requested again,
        // and the adapter is told at once so the old rows vanish before the response arrives.
        if("1".equals(type)){
            dataList.clear();
            loadPage(0,1);
            rescueAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  comEventBus1(KeywordEvent keywordEvent){
        storeEsoId = keywordEvent.getKeyword();
        LogUtil.log("", "--SweepCodeEvent,storeEsoId=" + storeEsoId);
    }


    @Override
    public void loadData() {

        // The listener is set before the PageLoader exists, but it only fires on a user tap, by
        // which point the loader below has been created.
        rgRescue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // rb_un_accept gives "2", rb_accepted "3", rb_no_order "4" and rb_invalid "5"; an
                // unmatched id keeps the previous type.
                switch (id) {
                    case R.id.rb_un_accept:
                        orderType = "2";
                        break;
                    case R.id.rb_accepted:
                        orderType = "3";
                        break;
                    case R.id.rb_no_order:
                        orderType = "4";
                        break;
                    case R.id.rb_invalid:
                        orderType = "5";
                        break;
                }

                // After a tab change the tab style is updated, the old rows are dropped, the
                // adapter learns the new status for rendering rows, and loading restarts at page
                // 0.
                updateTabStyle(id);
                dataList.clear();
                rescueAdapter.setStatus(orderType);
                loadPage(0, 1);
                rescueAdapter.notifyDataSetChanged();
            }
        });

        // onRetry restarts at page 0, and onEmpty fills stateLayout with the TYPE_OTHER state
        // view.
        listHelper = new PageLoader<>(activity, refreshLayout, recyclerView, stateLayout,
                dataList, rescueAdapter, new PageLoader.PageListener() {
            @Override
            public void onRetry() {
                loadPage(0, 1);
            }

            @Override
            public void onEmpty() {
                EmptyViewFactory.createStateView(activity, stateLayout, EmptyViewFactory.StateType.TYPE_OTHER, null);
            }
        });

        loadPage(0, 1);
    }

    @Override
    protected void initView() {
        super.initView();

        // When flag equals "1" the tab group is hidden, so no tab change can move the list off
        // orderType "2".
        rgRescue.setVisibility("1".equals(flag) ? View.GONE : View.VISIBLE);
        userId = UserSession.getToken();
        LogUtil.log("", "--registrationId=" + JPushHelper.getRegistrationId(activity));
    }

    @Override
    protected int getCurrentPage() {
        return listHelper.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return rescueAdapter;
    }

    @Override
    protected void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter receives this fragment along with the shared dataList, and gets the starting
        // orderType before the first load.
        rescueAdapter = new RescueAdapter(activity, this, dataList);
        rescueAdapter.setStatus(orderType);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 112 with RESULT_OK is handled here.
        if (requestCode == 112) {
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    String codedContent = data.getStringExtra("codedContent");
                    LogUtil.log("", this, "扫描结果为：" + codedContent);
                    // An empty scan only shows a retry toast; a non-empty one is sent with
                    // storeEsoId to sweepCodeRescue.
                    if (StringUtils.isEmpty(codedContent)) {
                        showToast("扫描失败，请重新扫描");
                    } else {
                        ApiRequests.sweepCodeRescue(UserSession.getToken(), Long.parseLong(storeEsoId), codedContent).subscribe(new ResultSubscriber<SweepCodeBean>(activity) {
                            @Override
                            protected void onSuccess(SweepCodeBean sweepCodeBean) {
                                SweepCodeBean.DataBean dataBean = sweepCodeBean.getData();
                                List<SweepCodeBean.YouhuiquanBean> yhqlist = sweepCodeBean.getYouhuiquan();
                                String esoOrderNo = null;
                                String updateTime = null;
                                // With no data object the order number and update time stay null,
                                // but the success screen still opens.
                                if(dataBean!= null){
                                    esoOrderNo = dataBean.getEsoOrderNo();
                                    //更新时间
                                    updateTime = dataBean.getUpdateTime();
                                }

                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                // type "1", the order number, update time and coupon list travel
                                // together in one bundle to OrderSuccessActivity.
                                bundle.putString("type", "1");
                                bundle.putString("esoOrderNo", esoOrderNo);
                                bundle.putString("updateTime", updateTime);
                                bundle.putSerializable("couponList", (Serializable) yhqlist);
                                intent.putExtras(bundle);
                                startActivity4(intent, OrderSuccessActivity.class);
                            }
                        });
                    }
                }
                // Posted for every OK result under this request, even with no data or an empty
                // scan, and before the sweep request answers, so comEventBus reloads the list from
                // page 0.
                EventBus.getDefault().post(new UrlEvent("1"));
            }
        }
    }


    public static RescueFragment newInstance(String flag) {
        RescueFragment rescueFragment = new RescueFragment();
        Bundle bundle = new Bundle();
        // Stored under "flag", the key initArguments reads back.
        bundle.putSerializable("flag", flag);
        rescueFragment.setArguments(bundle);
        return rescueFragment;
    }

    /**
     * 设置radiobutton点击后的样式
     *
     * @param radioButtonId 点击的radioButton的id
     */
    private void updateTabStyle(int radioButtonId) {
        // Every child of rgRescue is cast to RadioButton, so the group must hold only radio
        // buttons. The checked one gets the 16 size in red, and all others the 14 size in gray.
        for (int i = 0; i < rgRescue.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) rgRescue.getChildAt(i);
            if (radioButton.getId() == radioButtonId) {
                radioButton.setTextSize(DensityUtil.scaleTextSize(activity, 16));
                radioButton.setTextColor(getResources().getColor(R.color.red_ee5337));
            } else {
                radioButton.setTextSize(DensityUtil.scaleTextSize(activity, 14));
                radioButton.setTextColor(getResources().getColor(R.color.gray_9b9b9b));
            }
        }
    }

    @Override
    protected void initArguments(Bundle savedInstanceState) {
        flag = savedInstanceState.getString("flag");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rescue;
    }

    @Override
    protected BaseFragment getBindingView() {
        return RescueFragment.this;
    }

    @Override
    protected void loadPage(int page, int size) {
        // super.loadPage runs first, then orderType picks the request. Each request gets
        // listHelper to deliver its page, and a value outside "2" to "5" loads nothing.
        super.loadPage(page, size);
        switch (orderType) {
            case "2":
                ApiRequests.loadRescueRobbed(activity, userId, page, size, listHelper);
                break;
            case "3":
                ApiRequests.loadRescueReceived(activity, userId, page, size, listHelper);
                break;
            case "4":
                ApiRequests.loadRescueMissed(activity, userId, page, size, listHelper);
                break;
            case "5":
                ApiRequests.loadRescueDown(activity, userId, page, size, listHelper);
                break;
        }
    }
}
