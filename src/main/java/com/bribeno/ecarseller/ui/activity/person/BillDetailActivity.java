/*
 * Shows one wallet transaction. initData reads the "id" extra and requests that record's detail,
 * and the success callback fills the text views from the returned wallet entry. The static helpers
 * buildAmountDisplay and getPayTypeName turn raw fields into display strings; this screen uses
 * only the signed amount from buildAmountDisplay.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.model.MyPriceDetailBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;

/**
 * 账单详情
 */
public class BillDetailActivity extends SwipeBackActivity {

    @Bind(R.id.tv_label)
    TextView tvLabel;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_title_way)
    TextView tvTitleWay;
    @Bind(R.id.tv_content_way)
    TextView tvContentWay;
    @Bind(R.id.tv_title_des)
    TextView tvTitleDes;
    @Bind(R.id.tv_content_des)
    TextView tvContentDes;
    @Bind(R.id.tv_title_time)
    TextView tvTitleTime;
    @Bind(R.id.tv_content_time)
    TextView tvContentTime;
    @Bind(R.id.tv_title_no)
    TextView tvTitleNo;
    @Bind(R.id.tv_content_no)
    TextView tvContentNo;
    @Bind(R.id.scrollView)
    ScrollView scrollView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // The id is passed to the request as read, including null when the extra is absent.
        String id = getIntent().getStringExtra("id");
        loadBillDetail(id);
    }

    private void loadBillDetail(String id) {
        // The loading dialog is shown before the request; closing it is left to the subscriber.
        LoadingDialog.show(getActivity(), "");
        ApiRequests.getMyPriceDetail(app.getToken(), id)
                .subscribe(new ResultSubscriber<MyPriceDetailBean>(getActivity()) {

                    @Override
                    protected void onSuccess(MyPriceDetailBean data) {
                        // 显示账单详情信息
                        MyPriceDetailBean.DataBean.EbikeStoreWalletBean walletData = data.getData().getEbikeStoreWallet();
                        // Only index 0 (the signed amount) is shown; the colour and label entries
                        // are not applied to any view here.
                        String[] displayInfo = buildAmountDisplay(walletData.getItemInAccount(), walletData.getItemExpenfitureAccount());
                        String type = walletData.getTypeDes();
                        tvLabel.setText(type);
                        tvMoney.setText(displayInfo[0]);
                        tvContentWay.setText(getPayTypeName(walletData.getPayType()));
                        tvContentDes.setText(walletData.getDescribe());
                        tvContentTime.setText(walletData.getCreateTime());
                        tvContentNo.setText(walletData.getOrderNo());
                    }
                });
    }

    /**
     * Returns a three-element array of signed amount, colour and label. An empty outAmount counts
     * as income, for example ("50", "") gives "+50". Any non-empty outAmount gives an expense
     * regardless of inAmount, for example ("50", "20") gives "-20".
     */
    public static String[] buildAmountDisplay(String inAmount, String outAmount) {
        boolean isIncome = StringUtils.isEmpty(outAmount);
        return isIncome ? new String[]{"+" + inAmount, "#333333", "收入"}
                : new String[]{"-" + outAmount, "#FF7400", "支出"};
    }

    public static String getPayTypeName(String type) {
        //0  微信   1  支付宝   2  钱包
        String name = "未知方式";
        // The emptiness check keeps a null string out of the switch, where it would throw. A null,
        // empty or unlisted code keeps the default name.
        if (!StringUtils.isEmpty(type)) {
            switch (type) {
                case "0":
                    name = "微信";
                    break;
                case "1":
                    name = "支付宝";
                    break;
                case "2":
                    name = "钱包";
                    break;
            }
        }
        return name;
    }

    @Override
    public String getTitleText() {
        // Title shown on the screen's title bar.
        return "交易详情";
    }

    @Override
    public String getRightText() {
        return null;
    }


    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
