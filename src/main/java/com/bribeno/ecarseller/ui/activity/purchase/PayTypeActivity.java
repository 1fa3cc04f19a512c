/*
 * Lets the user choose how to pay an order and then carries out that payment. Order data comes
 * from the intent in initData. loadSupportPayTypes asks the server which methods the supplier
 * accepts and disables the ones it does not. The radio group keeps payType current, and confirm
 * sends it to the WeChat, Alipay or in-app balance path. The balance and Alipay paths report
 * success by posting a ResultEvent, and testEventBus handles it with a toast and exitPayFlow.
 * exitPayFlow also runs on an Alipay failure, on the back key and on the title back icon when
 * jumpFrom is 0. loadSupportPayTypes reads orderNo, so it depends on initData having set it first.
 */
package com.bribeno.ecarseller.ui.activity.purchase;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.DensityUtil;
import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.PageSizeEvent;
import com.bribeno.ecarseller.event.PositionEvent;
import com.bribeno.ecarseller.event.ResultEvent;
import com.bribeno.ecarseller.model.AlipayWalletOrderBean;
import com.bribeno.ecarseller.model.SupportPayTypeBean;
import com.bribeno.ecarseller.model.WxwalletorderBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.BaseResponse;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.person.BankRechargeActivity;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.ActivityActions;
import com.bribeno.ecarseller.util.TextFormatUtil;
import com.bribeno.ecarseller.alipay.AlipayPayer;
import com.bribeno.ecarseller.alipay.config.WxPayHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayTypeActivity extends BaseActivity {
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.rb_wx)
    RadioButton rbWx;
    @Bind(R.id.rb_alipay)
    RadioButton rbAlipay;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.tv_service)
    TextView tvService;
    @Bind(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @Bind(R.id.rb_sn_pay)
    RadioButton rbSNPay;

    private String orderNo;
    private String money;
    private String phone;
    /**
     * Defaults to 0 when the extra is missing; 0 makes the title back icon exit the whole pay
     * flow, while any other value only calls finishAllActivities.
     */
    private int jumpFrom;

    /**
     * Stays SN_PAY until the radio group reports another checked id; ids other than the three
     * buttons leave it unchanged.
     */
    PayType payType = PayType.SN_PAY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_type;
    }

    @Override
    protected void initView() {

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_wx) {
                    payType = PayType.WEIXIN_PAY;
                } else if (checkedId == R.id.rb_alipay) {
                    payType = PayType.ALI_PAY;
                } else if (checkedId == R.id.rb_sn_pay) {
                    payType = PayType.SN_PAY;
                }
            }
        });

        loadSupportPayTypes();
    }

    @Override
    public void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        money = getIntent().getStringExtra("money");
        phone = getIntent().getStringExtra("phone");
        jumpFrom = getIntent().getIntExtra("jumpFrom", 0);

        tvMoney.setText(TextFormatUtil.moneySpanWithDecimal(money,16,32,16));
        if (StringUtils.isEmpty(phone)) {
            tvService.setVisibility(View.GONE);
        } else {
            // Only the first of several comma-separated numbers is shown and later dialled; "a,b"
            // shows "a".
            String[] split = phone.split(",");
            if (split != null && split.length > 0) {
                tvService.setText(split[0]);
            }
        }

    }

    /**
     * The server builds the Alipay order and its data is handed to AlipayPayer. A failure shows a
     * toast and exits the flow, and a success goes through the shared ResultEvent handler.
     */
    private void payByAlipay() {
        LoadingDialog.show(getActivity(), "正在支付");
        ApiRequests.getAlipayWalletOrder(app.getToken(), orderNo).subscribe(new ResultSubscriber<AlipayWalletOrderBean>(getActivity()) {
            @Override
            protected void onSuccess(AlipayWalletOrderBean bean) {
                AlipayPayer.pay(getActivity(), bean.getData(), new AlipayPayer.PayCallback() {
                    @Override
                    public void onFailure() {
                        showToast("支付失败");
                        exitPayFlow();
                    }

                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post(new ResultEvent());
                    }
                });
            }
        });
    }

    /**
     * Runs three steps in order: the payment password check, then the password entry dialog, then
     * the balance request with the entered password. Each step starts only from the previous
     * step's callback.
     */
    private void payBySnPay() {
        ActivityActions.checkPaymentPassword(getActivity(), new ActivityActions.StringCallback() {
            @Override
            public void onMessage(String msg) {
                DialogHelper.showInputPasswordDialog(getActivity(), money, false, new DialogHelper.PasswordCallback() {
                    @Override
                    public void onPasswordEntered(String pwd) {
                        LoadingDialog.show(getActivity(), "正在支付");
                        ApiRequests.useSuNingMoney(app.getToken(), orderNo, pwd).subscribe(new ResultSubscriber<BaseResponse>(getActivity()) {
                            @Override
                            protected void onSuccess(BaseResponse response) {
                                // 通知页面更改状态、退出当前流程到购车车
                                EventBus.getDefault().post(new ResultEvent());
                            }

                            @Override
                            public void onFailure(final BaseResponse response) {
                                // Response code "250" closes the loading dialog and offers a jump
                                // to BankRechargeActivity. Any other failure closes the dialog and
                                // shows the server's message.
                                if ("250".equals(response.getCode())) {
                                    LoadingDialog.dismiss();
                                    DialogHelper.showCloseConfirmDialog(getActivity(), new DialogHelper.ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            startActivity3(BankRechargeActivity.class);
                                        }
                                    });
                                } else {
                                    LoadingDialog.dismiss();
                                    showToast(response.getMsg());
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Passes the server's prepay fields to WxPayHelper. Unlike the other two paths, this method
     * posts no ResultEvent itself.
     */
    private void payByWeixin() {
        LoadingDialog.show(getActivity(), "正在支付");
        ApiRequests.getWxPurchaseOrder(app.getToken(), orderNo).subscribe(new ResultSubscriber<WxwalletorderBean>(getActivity()) {
            @Override
            protected void onSuccess(WxwalletorderBean bean) {
                app.setState(0);
                WxwalletorderBean.DataBean data = bean.getData();
                WxPayHelper.pay(getActivity(), data.getMch_id(), data.getPrepay_id(), data.getNonce_str(), data.getTimestamp(), data.getSignAgainTwo());
            }
        });
    }

    private void loadSupportPayTypes() {
        ApiRequests.getSupplierPayTypeList(orderNo).subscribe(new ResultSubscriber<SupportPayTypeBean>(getActivity()) {
            @Override
            protected void onSuccess(SupportPayTypeBean data) {
                // With a null body the radio buttons keep whatever state the layout gave them.
                if (data == null) return;
                String weiXinType = data.getWeiXinType();
                String zhifubaoType = data.getZhifubaoType();

                // "0" means the supplier accepts the method; any other value, including null,
                // disables the button, shows the unchecked icon and adds a grey second line saying
                // the method is not enabled.
                rbAlipay.setEnabled("0".equals(zhifubaoType));

                setDrawables(getActivity(), getResources().getDrawable(R.drawable.ali_logo), "0".equals(zhifubaoType) ? getResources().getDrawable(R.drawable.check1_selector) : getResources().getDrawable(R.drawable.check1_no), rbAlipay, 16);

                SpanUtils spanUtils = new SpanUtils(getActivity());
                spanUtils.append("支付宝支付");
                spanUtils.setFontSize(16, true);
                spanUtils.setForegroundColor(getResources().getColor(R.color.bg_state_color));
                spanUtils.append("\n该商家暂未开启支付宝收款");
                spanUtils.setForegroundColor(getResources().getColor(R.color.bg_state_color));
                spanUtils.setFontSize(12, true);
                SpannableStringBuilder notSupportStyle = spanUtils.create();

                SpanUtils spanUtils2 = new SpanUtils(getActivity());
                spanUtils2.append("支付宝支付");
                spanUtils2.setFontSize(16, true);
                spanUtils2.setForegroundColor(getResources().getColor(R.color.black_text_color));
                SpannableStringBuilder supportStyle = spanUtils2.create();

                rbAlipay.setText("0".equals(zhifubaoType) ? supportStyle : notSupportStyle);

                rbWx.setEnabled("0".equals(weiXinType));
                setDrawables(getActivity(), getResources().getDrawable(R.drawable.wechat_logo), "0".equals(weiXinType) ? getResources().getDrawable(R.drawable.check1_selector) : getResources().getDrawable(R.drawable.check1_no), rbWx, 16);

                SpanUtils spanUtils3 = new SpanUtils(getActivity());
                spanUtils3.append("微信支付");
                spanUtils3.setFontSize(16, true);
                spanUtils3.setForegroundColor(getResources().getColor(R.color.bg_state_color));
                spanUtils3.append("\n该商家暂未开启微信收款");
                spanUtils3.setForegroundColor(getResources().getColor(R.color.bg_state_color));
                spanUtils3.setFontSize(12, true);
                SpannableStringBuilder notSupportStyle2 = spanUtils3.create();

                SpanUtils spanUtils4 = new SpanUtils(getActivity());
                spanUtils4.append("微信支付");
                spanUtils4.setFontSize(16, true);
                spanUtils4.setForegroundColor(getResources().getColor(R.color.black_text_color));
                SpannableStringBuilder supportStyle2 = spanUtils4.create();

                rbWx.setText("0".equals(weiXinType) ? supportStyle2 : notSupportStyle2);

                // Balance payment is never disabled here; it always gets the selectable icon and a
                // smaller 14 dp gap.
                setDrawables(getActivity(), getResources().getDrawable(R.drawable.logo_sn), getResources().getDrawable(R.drawable.check1_selector), rbSNPay, 14);
            }
        });
    }

    /**
     * Drawable 不为 null 时按其最小宽高设定边界
     *
     * @param activity 当前页面
     * @param drawable 左边图片
     * @param right    右边图片
     * @param tv       要设置的 textView
     * @param spDP     间距 dp
     */

    public static void setDrawables(Activity activity, Drawable drawable, Drawable right, TextView tv, int spDP) {
        Drawable newDrawable = drawable;
        Drawable newRight = right;
        if (drawable != null) {
            newDrawable.setBounds(0, 0, newDrawable.getMinimumWidth(), newDrawable.getMinimumHeight());
        }
        if (right != null) {
            newRight.setBounds(0, 0, newRight.getMinimumWidth(), newRight.getMinimumHeight());
        }
        tv.setCompoundDrawables(newDrawable, null, newRight, null);
        tv.setCompoundDrawablePadding(DensityUtil.dp2px(activity, spDP));
    }

    /**
     * 处理支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ResultEvent event) {
        showToast("支付成功");
        exitPayFlow();
    }


    // 按所选方式发起支付
    private void pay(PayType payType) {
        // Any PayType other than these three falls through and does nothing.
        switch (payType) {
            case WEIXIN_PAY:
                // Without WeChat installed, only a toast is shown and no order is requested.
                if (WxPayHelper.isWxInstalled(getActivity())) {
                    payByWeixin();
                } else {
                    showToast("请安装微信");
                }
                break;
            case ALI_PAY:
                payByAlipay();
                break;
            case SN_PAY:
                payBySnPay();
                break;
        }
    }


    private void exitPayFlow() {
        // Posts two events carrying layout ids for their subscribers before the screens are
        // closed.
        EventBus.getDefault().post(new PageSizeEvent(R.id.foot_allOrder, R.id.rb_all));
        EventBus.getDefault().post(new PositionEvent(R.id.rb_all));

        // 关闭采购详情 && 采购车界面
        ActivityStack.getInstance().finishActivity(PurchaseOrderDetailActivity.class);
        ActivityStack.getInstance().finishActivity(ShopCarActivity.class);

        finishAllActivities();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs exitPayFlow and still passes the event to super, so the default back
        // handling happens as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction()
                == KeyEvent.ACTION_DOWN) {
            exitPayFlow();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_title_left, R.id.tv_sure, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                if (jumpFrom == 0) exitPayFlow();
                else finishAllActivities();
                break;
            case R.id.tv_sure:
                pay(payType);
                break;
            case R.id.tv_service:
                // Dials the number shown in tvService, which is the first entry of the phone
                // extra.
                callPhone(tvService.getText().toString().trim());
                break;
        }
    }


    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "支付方式";
    }

    @Override
    public String getRightText() {
        return null;
    }

}
