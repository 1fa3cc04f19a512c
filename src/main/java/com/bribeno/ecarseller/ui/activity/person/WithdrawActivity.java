/*
 * Lets a store withdraw its wallet balance to WeChat or Alipay. initData reads the wallet and
 * config beans from the intent, keeps the two limits as strings that default to "0", and picks the
 * channel. The text watcher re-checks every edit against both limits and keeps amountExceeded in
 * step with it. Pressing btn runs validateInput, then the payment password check, then the
 * password dialog, then submitWithdraw, which posts a ResultEvent and finishes. The watcher and
 * the fill-all button parse withdrawableAmount and dailyWithdrawable, so initData must have set
 * them before either is used.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.ResultEvent;
import com.bribeno.ecarseller.model.GetAllEbikeConfigListBean;
import com.bribeno.ecarseller.model.StoreWalletBean;
import com.bribeno.ecarseller.model.StoreWalletTxBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.base.UserSession;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现页面
 */
public class WithdrawActivity extends SwipeBackActivity {


    @Override
    protected int getLayoutId() {
        return 2131427448;
    }

    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_top_tip)
    TextView tvTopTip;
    @Bind(R.id.tv_money_all)
    TextView tvMoneyAll;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.et)
    ClearEditText et;
    @Bind(R.id.tv_money_all1)
    TextView tvMoneyAll1;
    @Bind(R.id.tv_withdraw)
    TextView tvWithdraw;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.iv_select_type)
    ImageView ivSelectType;

    /**
     * Source of both limits and of the bound WeChat openId and Alipay account that validateInput
     * checks.
     */
    StoreWalletBean.DataBean walletBean;
    /**
     * 可提现金额
     */
    String withdrawableAmount;
    /**
     * 当日可以提现金额
     */
    String dailyWithdrawable;
    //提现类型(微信或者支付宝)
    PayType withdrawType;
    //支付弹窗
    private Dialog confirmDialog;
    //接口数据
    private GetAllEbikeConfigListBean.DataBean configBean;
    //标题
    String withdrawTitle = "提现至微信";
    //是否超额
    boolean amountExceeded = false;

    @Override
    protected void initView() {
        // setFilters replaces any filters already on the field, so DecimalInputFilter(2) is the
        // only one in force.
        InputFilter[] filters = {new DecimalInputFilter(2)};
        et.setFilters(filters);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Both limits are parsed again on every edit. The input is checked against the
                // total balance and against today's allowance.
                Double withdrawable = Double.valueOf(withdrawableAmount);
                String trim = s.toString().trim();
                // Empty or blank input counts as 0, so clearing the field always removes the
                // over-limit warning.
                Double computation = StringUtils.isEmpty(trim) ? 0 : Double.valueOf(trim);
                // Either limit is enough to trip the warning. With a total of 500, a daily
                // allowance of 200 and an input of 300, 200 < 300 is true, so the amount counts as
                // exceeded.
                if (withdrawable < computation || Double.valueOf(dailyWithdrawable) < computation) {
                    tvMoneyAll1.setText("输入金额超出可提现金额");
                    tvMoneyAll1.setTextColor(getResources().getColor(2131099682));
                    // This flag is the only over-limit check that validateInput uses; it does not
                    // compare the amounts again.
                    amountExceeded = true;
                } else {
                    showDailyMoney();
                    amountExceeded = false;
                }
            }
        });
    }

    @OnClick({R.id.rl, R.id.tv_withdraw, R.id.btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl:
                // The chooser opens only when the selector arrow is visible, which initData allows
                // only when both channels are enabled.
                if (View.GONE == ivSelectType.getVisibility()) return;
                // The chosen type comes back through setWithdrawType, which also updates the title
                // and header.
                DialogHelper.showWithdrawDialog(getActivity(), withdrawType, this::setWithdrawType);
                break;
            case R.id.tv_withdraw://全部提现
                // Fills in the smaller of the two limits. With 500 and 200 the field gets "200.0",
                // because a double is concatenated into the text. The watcher then finds 200 is
                // not above either limit and clears the flag.
                double parseDouble = Math.min(Double.valueOf(withdrawableAmount), Double.valueOf(dailyWithdrawable));
                et.setText(parseDouble + "");
                InputUtils.moveCursorToEnd(et);
                break;
            case R.id.btn:
                // The password flow starts only after every check in validateInput has passed.
                if (validateInput()) {
                    startWithdrawVerification();
                }
                break;
        }
    }

    @Override
    public void initData() {
        // Expects serializable extras under "data" and "configBean"; both are used right away
        // without a null check.
        walletBean = (StoreWalletBean.DataBean) getIntent().getSerializableExtra("data");
        configBean = (GetAllEbikeConfigListBean.DataBean) getIntent().getSerializableExtra("configBean");
        withdrawableAmount = walletBean.getKetixian();
        // An empty balance becomes "0" so later Double.valueOf calls can parse it.
        withdrawableAmount = StringUtils.isEmpty(withdrawableAmount) ? "0" : withdrawableAmount;
        dailyWithdrawable = walletBean.getCountMoneyNow();
        dailyWithdrawable = StringUtils.isEmpty(dailyWithdrawable) ? "0" : dailyWithdrawable;
        tvMoneyAll.setText("可提现金额：" + withdrawableAmount + "元");
        showDailyMoney();

        //设置提现类型
        if ("1".equals(configBean.getIsWx())) {
            // WeChat is the default whenever isWx is "1". Otherwise Alipay is chosen, whatever
            // isAlipay says.
            setWithdrawType(PayType.WEIXIN_WITHDRAW);
        } else {
            setWithdrawType(PayType.ALI_WITHDRAW);
        }
        // The arrow is shown only when both flags are "1", and onViewClicked reads this visibility
        // to decide whether switching is allowed.
        if ("1".equals(configBean.getIsWx()) && "1".equals(configBean.getIsAlipay())) {
            ivSelectType.setVisibility(View.VISIBLE);
        } else {
            ivSelectType.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the type and updates the dialog title, the header text and the icon for it. A null
     * type throws NullPointerException at the switch on the enum.
     */
    private void setWithdrawType(PayType withdrawType) {
        this.withdrawType = withdrawType;
        switch (withdrawType) {
            case WEIXIN_WITHDRAW://微信提现
                withdrawTitle = "提现至微信";
                tvTopTip.setText("提现到微信余额");
                iv.setBackgroundResource(2131230942);
                break;
            case ALI_WITHDRAW://支付宝提现
                withdrawTitle = "提现至支付宝";
                tvTopTip.setText("提现到支付宝");
                iv.setBackgroundResource(2131230929);
                break;
        }

    }

    /**
     * Puts back the normal daily-limit text and colour after an over-limit warning.
     */
    private void showDailyMoney() {
        tvMoneyAll1.setText("当日累计可提现金额：" + dailyWithdrawable + "元");
        tvMoneyAll1.setTextColor(getResources().getColor(2131099759));
    }

    /**
     * 启动提现验证
     */
    private void startWithdrawVerification() {
        // The password dialog opens only once checkPaymentPassword calls back; the result string
        // it passes is not used.
        ActivityActions.checkPaymentPassword(getActivity(), new ActivityActions.StringCallback() {
            @Override
            public void onMessage(String result) {
                // The amount is read once here, so the dialog shows and submits the same value
                // even if the field changes later.
                String amount = et.getText().toString().trim();
                // The dialog is kept in confirmDialog so a successful request can dismiss it.
                confirmDialog = DialogHelper.showPayPasswordDialog(getActivity(), withdrawTitle, amount, false, "", new DialogHelper.PasswordCallback() {
                    @Override
                    public void onPasswordEntered(String password) {
                        submitWithdraw(amount, password);
                    }
                });
            }
        });
    }

    /**
     * 判断输入金额是否合法
     */
    private boolean validateInput() {
        String trim = et.getText().toString().trim();
        Double computation = StringUtils.isEmpty(trim) ? 0 : Double.valueOf(trim);
        // The checks run in order: bound account for the chosen channel, then a positive amount,
        // then the over-limit flag. The first one that fails shows a toast and returns false.
        if (withdrawType == PayType.WEIXIN_WITHDRAW) {
            if (StringUtils.isEmpty(walletBean.getOpenId())) {
                showToast("您尚未绑定微信账号");
                return false;
            }
        } else {
            if (StringUtils.isEmpty(walletBean.getAlipayAccount())) {
                showToast("您尚未绑定支付宝账号");
                return false;
            }
        }
        // Rejects empty input too, since empty parses as 0.
        if (computation <= 0) {
            showToast("提现金额必须大于0");
            return false;
        }
        if (amountExceeded) {
            showToast("输入金额超出可提现金额");
            return false;
        }
        return true;
    }

    private void submitWithdraw(String amount, String password) {
        LoadingDialog.show(getActivity(), "提现中...");
        // Channel code sent to the server: "0" for WeChat and "1" for every other type.
        String storeWallet = withdrawType==PayType.WEIXIN_WITHDRAW?"0":"1";
        // Sends the token, the amount as typed, the password and the channel code. Only the
        // success path is handled here.
        ApiRequests.getStoreWalletTx(UserSession.getToken(),amount,password,storeWallet).subscribe(new ResultSubscriber<StoreWalletTxBean>(getActivity()) {
            @Override
            protected void onSuccess(StoreWalletTxBean result) {
                // Guarded because confirmDialog is null until a password dialog has been shown.
                if (confirmDialog != null) confirmDialog.dismiss();

                //发送提现成功事件
                EventBus.getDefault().post(new ResultEvent());
                showToast(result.getMsg());
                finishAllActivities();
            }
        });
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "提现";
    }

    @Override
    public String getRightText() {
        return null;
    }
}
