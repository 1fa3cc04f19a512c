/*
 * Shows one group-buying offer, chosen by the purchaseGroupId intent extra, and lets the user pick
 * a SKU and quantity and then go on to pay its deposit. loadDetail fetches the offer, bindDetail
 * fills the views and starts the remaining-time countdown, and a failed fetch shows an error view
 * whose retry calls loadDetail again. Pull-to-refresh and a CartEvent also reload. The loaded
 * purchaseGroup, selected SKU, spec index and quantity are shared state: the spec dialog reads and
 * writes them, and toConfirmOrder reads them to start ConfirmGBActivity.
 */
package com.bribeno.ecarseller.ui.activity.groupbooking;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.network.NetworkUtils;
import cn.rallera.cplibrary.util.timer.CountDownHelper;
import cn.rallera.cplibrary.util.timer.TickListener;
import cn.rallera.cplibrary.widget.imageview.CircleImageView;
import cn.rallera.cplibrary.widget.rollviewpager.RollPagerView;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.event.CartEvent;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.EmptyViewFactory;
import com.bribeno.ecarseller.util.AppHelper;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.model.PurchaseGroupByIdBean;
import com.bribeno.ecarseller.ui.adapter.GBDetailTopImgLoopAdapter;
import com.bribeno.ecarseller.widget.TextHintView;
import com.bribeno.ecarseller.base.UserSession;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function:团购详情页
 */
public class GBDetailActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.iv_bar_back)
    ImageView ivBarBack;
    @Bind(R.id.iv_bar_shop_car)
    ImageView ivBarShopCar;
    @Bind(R.id.iv_bar_more)
    ImageView ivBarMore;

    @Bind(R.id.scrollView) ScrollView scrollView;
    @Bind(R.id.rl_top) RelativeLayout rlTop;
    @Bind(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshL;
    @Bind(R.id.stateLayout) StateLayout stateLayout;

    @Bind(R.id.roll_pager_view)
    RollPagerView rollPagerView;
    @Bind(R.id.tv_price_pingou)
    TextView tvPricePingou;             //团购价
    @Bind(R.id.tv_deadline)
    TextView tvDeadline;                //拼购截止时间
    @Bind(R.id.tv_title)
    TextView tvTitle;                   //商品名称
    @Bind(R.id.tv_price_origin)
    TextView tvPriceOrigin;             //原价
    @Bind(R.id.tv_price_deposit)
    TextView tvPriceDeposit;            //定金
    @Bind(R.id.tv_specification)
    TextView tvSpecification;           //规格参数
    @Bind(R.id.tv_car_num_all)
    TextView tvCarNumAll;               //全部车数
    @Bind(R.id.iv_head)
    CircleImageView ivHead;     //店铺头像
    @Bind(R.id.tv_car_num_buy)
    TextView tvCarNumBuy;               //已购买车数
    @Bind(R.id.tv_perosn_num)
    TextView tvPerosnNum;               //买车参与人数
    @Bind(R.id.tv_time_remain)
    TextView tvTimeRemain;              //距离团购结束时间
    @Bind(R.id.iv_detail)
    ImageView ivDetail;                 //详情图
    @Bind(R.id.tv_service)
    TextView tvService;                 //联系客服
    @Bind(R.id.tv_down_payment)
    TextView tvDownPayment;             //支付定金
    @Bind(R.id.tv_bottom_count_down)
    TextView tvBottomCountDown;

    GBDetailTopImgLoopAdapter topImgAdapter;        //详情页最上面的图片轮播adapter
    private String purchaseGroupId;
    /**
     * The same list instance is handed to the adapter in initView; bindDetail passes later image
     * lists to updateImages rather than to this field.
     */
    List<String> topImgUrls = new ArrayList<>();    //顶部图片轮播图地址
    PurchaseGroupByIdBean.DataBean purchaseGroup;   //团购数据
    PurchaseGroupByIdBean.DataBean.ProductBean.ProductSkuListBean selectedSku;  //选中的SKU
    /**
     * Holds the running countdown or null; loadDetail cancels it before each fetch and onDestroy
     * cancels it, so a reload or a closed screen does not leave the old timer writing to
     * tvTimeRemain.
     */
    private CountDownHelper countDownTimer;

    //选中的规格参数,用于判断dialog再次弹出时，上次选中的规格
    private int selectedSpecIndex = -1;
    /**
     * Quantity kept as text, starting at one; it goes to the dialog as the preset count and to the
     * order screen as the num extra.
     */
    private String purchaseNum = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gb_detail;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    protected void initView() {
        // Kept in a field because refresh, CartEvent and retry all reload with it; a missing extra
        // leaves it null, and null is then what gets requested.
        purchaseGroupId = getIntent().getStringExtra("purchaseGroupId");
        topImgAdapter = new GBDetailTopImgLoopAdapter(getActivity(), rollPagerView, topImgUrls);
        rollPagerView.setAdapter(topImgAdapter);
        rollPagerView.setHintView(new TextHintView(this));
        // The first load passes false, so no LoadingDialog is shown; only the retry in
        // showStateView passes true.
        loadDetail(purchaseGroupId, false);
    }

    @Override
    public void initData() {
        swipeRefreshL.setOnRefreshListener(this);
        // The spinner is switched on by hand for the first load; onComplete or onError switches it
        // off.
        swipeRefreshL.setRefreshing(true);
        StatusBarUtil.setTranslucent(getActivity());
        StatusBarUtil.setDarkMode(getActivity(), false);
        // Top padding equal to the status bar height pushes rlTop's content down by that height.
        rlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        ViewHelper.bindScrollRefresh(scrollView, swipeRefreshL);
    }

    //收到事件后刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(CartEvent event) {
        loadDetail(purchaseGroupId, false);
    }

    @Override
    public void onRefresh() {
        loadDetail(purchaseGroupId, false);
    }

    @OnClick({R.id.iv_bar_back, R.id.tv_specification, R.id.tv_service, R.id.tv_down_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:      //返回
                finishCurrentActivity();
                break;
            case R.id.tv_specification: //规格参数
                showSpecDialog(false);
                break;
            case R.id.tv_service:       //联系客服
                // The customer-service number arrives through the callback, and callPhone is
                // reached only from there.
                ActivityActions.checkCustomerMobile(getActivity(), new ActivityActions.StringCallback() {
                    @Override
                    public void onMessage(String msg) {
                        callPhone(msg);
                    }
                });
                break;
            case R.id.tv_down_payment:  //支付定金
                // Without a chosen SKU the dialog opens with goToConfirm true, so picking one goes
                // straight to the order screen; once a SKU is set, later taps skip the dialog and
                // reuse it with the current purchaseNum.
                if(selectedSku == null){
                    showSpecDialog(true);
                }else {
                    toConfirmOrder();
                }
                break;

            default:
                break;
        }
    }


    /**
     * 展示规格参数Dialog
     */
    private void showSpecDialog(final boolean goToConfirm) {
        // A null purchaseGroup, as when tapped before the first load has finished, or a null
        // product throws NullPointerException here, which the catch turns into a toast instead of
        // a crash.
        try {
            List<PurchaseGroupByIdBean.DataBean.ProductBean.ProductSkuListBean> productSkuList
                    = purchaseGroup.getProduct().getProductSkuList();
            PurchaseGroupByIdBean.DataBean.ProductBean product = purchaseGroup.getProduct();
            // selectedSpecIndex and purchaseNum preset the dialog with the last choice; on the
            // first opening the index is -1.
            DialogHelper.showSkuSelectDialog(getActivity(), product.getProductThumbnail(),
                    product.getSalesPrice(), purchaseNum, productSkuList, selectedSpecIndex,
                    new DialogHelper.SkuSelectedCallback() {
                        @Override
                        public void onSkuSelected(PurchaseGroupByIdBean.DataBean.ProductBean.ProductSkuListBean sku, String num, int specIndex) {
                            // All four values are updated before any navigation, so toConfirmOrder
                            // sees the new SKU and quantity.
                            selectedSpecIndex = specIndex;
                            tvSpecification.setText(sku.getSpecifications());
                            purchaseNum = num;
                            selectedSku = sku;
                            if (goToConfirm) {
                                toConfirmOrder();
                            }
                        }
                    });
        } catch (NullPointerException e) {
            showToast("获取规格参数失败");
        }
    }


    /**
     * 到团购订单确认
     */
    private void toConfirmOrder() {
        // Called only after selectedSku is set, by the dialog callback or by the null check in
        // onViewClicked; the purchaseGroupId extra comes from the loaded data, not from the
        // intent.
        Intent intent = new Intent();
        intent.putExtra("num", purchaseNum);
        intent.putExtra("productSkuId", selectedSku.getProductSkuId());
        intent.putExtra("purchaseGroupId", purchaseGroup.getPurchaseGroupId());
        startActivity2(intent, ConfirmGBActivity.class);
    }


    private void loadDetail(final String purchaseGroupId, boolean showLoading) {
        if (showLoading) {
            LoadingDialog.show(getActivity(), "");
        }
        // The old countdown is cancelled when the request is sent, so if the fetch then fails the
        // remaining-time text stays at its last value.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        ApiRequests.getPurchaseGroupById(UserSession.getToken(), purchaseGroupId)
                .subscribe(new ResultSubscriber<PurchaseGroupByIdBean>(getActivity()) {
                    @Override
                    protected void onSuccess(PurchaseGroupByIdBean model) {
                        // Success replaces purchaseGroup and all bound texts and restarts the
                        // countdown.
                        bindDetail(model.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The spinner is stopped here as well, so a failed request does not leave
                        // it running.
                        swipeRefreshL.setRefreshing(false);
                        // No connection selects the no-network view; a device that is connected
                        // but still got an error selects the server-error view.
                        if (!NetworkUtils.isConnected(getActivity())) {
                            showStateView(EmptyViewFactory.StateType.TYPE_NO_NET);
                        } else {
                            showStateView(EmptyViewFactory.StateType.TYPE_BAD_SERVER);
                        }
                    }

                    @Override
                    public void onComplete() {
                        swipeRefreshL.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(PurchaseGroupByIdBean model) {
                        super.onFailure(model);
                        // A response that arrives but reports failure is shown as a server error
                        // whatever the connectivity.
                        showStateView(EmptyViewFactory.StateType.TYPE_BAD_SERVER);
                    }
                });
    }


    /**
     * 为页面控件绑定数据
     */
    public void bindDetail(PurchaseGroupByIdBean.DataBean purchaseGroup) {
        // Stored first, so the spec dialog and toConfirmOrder use the most recently loaded offer.
        this.purchaseGroup = purchaseGroup;
        tvDeadline.setText("拼购截止\n" + purchaseGroup.getDeadTime());  //拼购截止时间
        tvPriceDeposit.setText("定金：￥" + purchaseGroup.getDownPayment() + "元");//定金
        tvCarNumAll.setText("开团数量" + purchaseGroup.getTotalNum() + "辆"); //开团总数量
        tvCarNumBuy.setText(purchaseGroup.getCurrentNum() + "辆");  //当前已购车数量
        tvPerosnNum.setText(purchaseGroup.getJoinPeopleNum() + "人");   //当前已参与人数
        /** 剩余时间开始倒计时*/
        startCountDown(purchaseGroup.getSystemDate(), purchaseGroup.getDeadTime());
        tvBottomCountDown.setText(purchaseGroup.getDeadTime() + "结束\n" + "拼团成功后发货");  //底部倒计时
        tvDownPayment.setText("立即支付定金\n￥" + purchaseGroup.getDownPayment());
        PurchaseGroupByIdBean.DataBean.ProductBean product = purchaseGroup.getProduct();
        // When product is null the price, title and image views keep whatever they showed before.
        if(product != null){
            String images = product.getProductImages();
            // The images value is comma-separated, so "a.jpg,b.jpg" becomes two carousel pages;
            // when StringUtils.isEmpty reports it empty, the carousel keeps its previous images.
            if (!StringUtils.isEmpty(images)) {
                topImgAdapter.updateImages(Arrays.asList(images.split(",")), true);
            }

            tvPricePingou.setText("￥" + product.getSalesPrice());     //团购价
            tvTitle.setText(product.getProductName());      //商品名称
            tvPriceOrigin.setText("￥" + product.getMarketPrice());     //原价
            ImageLoader.loadUrlWithDefaults(getActivity(), product.getStoreLogo(), ivHead);
            ImageLoader.loadUrlWithDefaults(getActivity(), product.getProductThumbnailSmall(), ivDetail);
        }
        // Called last, so after an error the state view is cleared only once the new data has been
        // bound.
        EmptyViewFactory.resetState(stateLayout);
    }

    private void showStateView(EmptyViewFactory.StateType stateType) {
        EmptyViewFactory.createStateView(getActivity(), stateLayout, stateType, new EmptyViewFactory.OnRetryListener() {
            @Override
            public void onRetry() {
                // Retry reloads the same id and, unlike refresh, shows the loading dialog.
                loadDetail(purchaseGroupId, true);
            }
        });
    }

    /**
     * 开始倒计时
     * @param currentTime 系统时间
     * @param deadTime 截止时间
     */
    private void startCountDown(String currentTime, String deadTime) {
        try {
            // diff is treated as milliseconds from currentTime to deadTime; a ParseException from
            // either string is caught below.
            final long diff = AppHelper.getTimeDifference(currentTime, deadTime);
            // Whole seconds by long division, rounded down: a diff of 90,500 gives 90.
            int countSeconds = Integer.valueOf(String.valueOf(diff/1000));
            LogUtil.info("", "剩余时间="+ countSeconds + "s");

            // A deadline at or before the system date shows the closed text at once and starts no
            // timer, so countDownTimer stays null.
            if(diff <= 0){
                tvTimeRemain.setText("已截止");
            } else{
                countDownTimer = new CountDownHelper(new TickListener() {
                    @Override
                    public void onTick(int seconds) {
                        // Each tick shows diff minus seconds times 1000: with diff 90,500 and
                        // seconds 10, the text is formatted from 80,500.
                        String timeReamin = AppHelper.formatDuration(diff - seconds * 1000);
                        tvTimeRemain.setText("剩余" + timeReamin);
                    }

                    @Override
                    public void onFinish() {
                        tvTimeRemain.setText("已截止");
                    }
                }, 0, 1000, countSeconds);
                countDownTimer.start();
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable times leave the remaining-time text blank with no timer running.
            tvTimeRemain.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so no tick writes to the views of a destroyed
        // activity.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
