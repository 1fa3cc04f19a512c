/*
 * Shows the user's bank account screen: the bound card number, the balance and an interest-rate
 * note, loaded from ApiRequests.getMyBankBill in initView and again on every pull-to-refresh.
 * initData attaches the refresh listener and shows the spinner, and the load's onComplete or
 * onError hides it. A successful load fills totalBalance, interest, bankCardNo and bankCardBound,
 * which onViewClicked then reads. That method blocks recharge, withdraw and principal when no card
 * is bound, and passes the balance on to the next screen. The card number, name and phone are also
 * stored on `app`.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.TextFormatUtil;
import com.bribeno.ecarseller.util.ViewHelper;
import com.bribeno.ecarseller.model.MyBankBillBean;

/**
 * @desc 我的银行
 */

public class MyBankActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.tv_bank_card)
    TextView tvBankCard;
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.ll_recharge)
    LinearLayout llRecharge;
    @Bind(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @Bind(R.id.ll_capital)
    LinearLayout llCapital;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Sum of settled, pending and expensing amounts; stays at its previous value (0.0 before any
     * load) when any of the three is empty.
     */
    private double totalBalance;
    private String interest;
    private String bankCardNo;//银行卡号
    /**
     * Starts true, so recharge, withdraw and principal are not blocked before the first response
     * arrives.
     */
    private boolean bankCardBound=true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank;
    }

    @Override
    public String getRightText() {
        return null;
    }

    private boolean isBankCardUnbound() {
        return !bankCardBound;
    }

    @Override
    public String getTitleText() {
        return "我的银行" ;
    }

    @Override
    protected BaseActivity getActivity() {
        return MyBankActivity.this;
    }

    @Override
    protected void initView() {
        loadBankBill();
    }

    //加载账单余额
    private void loadBankBill() {
        // The request is authorised with the token held by `app`; results arrive on the
        // ResultSubscriber, which is tied to this activity.
        ApiRequests.getMyBankBill(app.getToken()).subscribe(new ResultSubscriber<MyBankBillBean>(getActivity()) {
            @Override
            protected void onSuccess(MyBankBillBean bankBill) {
                // A null response or null data changes nothing on screen, though onComplete still
                // stops the spinner.
                if (bankBill != null && bankBill.getData() != null) {
                    MyBankBillBean.DataBean billBean = bankBill.getData();
                    //利率说明
                    String zoomReceipt = getResources().getString(R.string.lable_money_capital_interest_way);
                    // The string resource is a format pattern with HTML markup, filled with the
                    // rate from getLilv and then rendered with Html.fromHtml.
                    String factorRate = String.format(zoomReceipt, bankBill.getLilv());
                    tvExplain.setText(Html.fromHtml(factorRate));//解析html标签
                    //已结算 + 待处理 + 支出中的金额
                    if (!StringUtils.isAnyEmpty(new String[]{billBean.getSettledAmount(), billBean.getPendingAmount(), billBean.getExpensingAmount()})) {
                        totalBalance = Double.valueOf(billBean.getSettledAmount()) + Double.valueOf(billBean.getPendingAmount()) +Double.valueOf(billBean.getExpensingAmount());
                    }
                    bankCardNo = billBean.getRelAcctNo();
                    interest = billBean.getInterest();
                    //绑定银行卡格式化
                    tvBankCard.setText(!StringUtils.isEmpty(bankCardNo) ? TextFormatUtil.groupWithSeparator(bankCardNo, " ")
                            : getResources().getString(R.string.lable_please_bind_bank_card));
                    // Decided from the same emptiness test as the text above, so the prompt and
                    // the blocked actions always agree.
                    bankCardBound = !StringUtils.isEmpty(bankCardNo);//是否绑定过银行卡
                    // The double is narrowed to float for MoneyUtil.format and suffixed with 元
                    // (yuan).
                    tvBalance.setText(MoneyUtil.format(Float.valueOf(((float) totalBalance))) + "元");
                    //保存银行卡及用户信息
                    app.setRelAcctNo(bankCardNo);
                    app.setRelName(bankBill.getName());
                    app.setRelPhone(bankBill.getPhone());
                }
            }

            @Override
            public void onComplete() {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // Under the RxJava contract onComplete is not called after onError, so the spinner
                // must also be stopped here.
                super.onError(e);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void initData() {
        swipeRefreshLayout.setOnRefreshListener(this);
        // Shows the spinner at once because the first load starts without a swipe gesture.
        swipeRefreshLayout.setRefreshing(true);
        ViewHelper.bindScrollRefresh(scrollView, swipeRefreshLayout);
    }

    @Override
    public void onRefresh() {
        // A swipe re-runs the same load; the spinner is cleared by that request's onComplete or
        // onError.
        loadBankBill();
    }

    @OnClick({R.id.tv_copy, R.id.tv_explain, R.id.ll_recharge, R.id.ll_withdraw, R.id.ll_capital})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies the raw card number without the separators that are shown on screen.
                TextFormatUtil.copyText(bankCardNo, getActivity());
                break;
            case R.id.tv_explain:
                showToast("等待运营提供内容");
                break;
            case R.id.ll_recharge://充值
                // Returns silently when no card is bound; the user sees no message.
                if (isBankCardUnbound()) return;
                startActivity3(BankRechargeActivity.class);
                break;
            case R.id.ll_withdraw://提现
                if (isBankCardUnbound()) return;
                startWithdraw();
                break;
            case R.id.ll_capital://本金
                if (isBankCardUnbound()) return;
                Intent intent=new Intent();
                // The full three-part total is sent under the "settledAmount" key, along with the
                // interest string from the last load.
                intent.putExtra("settledAmount",totalBalance);
                intent.putExtra("interest",interest);
                startActivity2(intent, BalanceDetailActivity.class);
                break;
        }
    }

    /**
     * 提现
     */
    public void startWithdraw() {
        // The withdraw screen opens only once checkPaymentPassword invokes the callback; the
        // message it passes is not used.
        ActivityActions.checkPaymentPassword(getActivity(), new ActivityActions.StringCallback() {
            @Override
            public void onMessage(String msg) {
                Intent intent = new Intent();
                intent.putExtra("settledAmount", totalBalance);
                startActivity2(intent, BankWithdrawActivity.class);
            }
        });
    }

}
