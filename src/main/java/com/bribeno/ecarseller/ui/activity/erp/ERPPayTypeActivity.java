/*
 * Lets the user pay for an ERP purchase by WeChat or Alipay and then finishes or shows a QR code.
 * A caller enters through startBySetId for a package purchase, or through startByVehicleCode for a
 * vehicle purchase. initData reads the extras, the radio group keeps payType current, and the
 * confirm button goes through pay to one of two methods. Each of those creates a server order
 * through ErpApi and hands its data to the payment SDK. Completion arrives as a RefreshEvent2 on
 * EventBus, and testEventBus decides whether to query a QR code or close the screen.
 */
package com.bribeno.ecarseller.ui.activity.erp;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.RefreshEvent2;
import com.bribeno.ecarseller.model.AlipayWalletOrderBean;
import com.bribeno.ecarseller.model.WxwalletorderBean;
import com.bribeno.ecarseller.model.erp.SelectQrcodeBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.alipay.AlipayPayer;
import com.bribeno.ecarseller.alipay.config.WxPayHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ERPPayTypeActivity extends BaseActivity {
    @Bind(R.id.ll_money)
    LinearLayout llMoney;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.tv_money_flag)
    TextView tvMoneyFlag;
    /**
     * These fields are filled from intent extras. startBySetId leaves vehicleCode and vin null,
     * and startByVehicleCode leaves setId null, so the order calls receive null for whichever path
     * was not used.
     */
    String setId;
    String buyType;
    private String money;
    String vehicleCode;
    String vin;
    /**
     * This default applies if the user never changes the radio group selection.
     */
    PayType payType = PayType.WEIXIN_PAY;

    @OnClick({ R.id.tv_sure })
    public void onViewClicked( View view ) {
        switch ( view.getId() ) {
            case R.id.tv_sure:
                // When DialogHelper.canClick() reports false the tap is dropped, so a fast second
                // tap cannot start a second order.
                if (! DialogHelper.canClick() ) return;
                pay( payType );
                break;
        }
    }

    @Override
    protected void initView() {
        // The listener only reassigns payType. A checked id other than rb_wechat or rb_ali leaves
        // the previous choice in place.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            if ( checkedId == R.id.rb_wechat ) {
                payType = PayType.WEIXIN_PAY;
            } else if ( checkedId == R.id.rb_ali ) {
                payType = PayType.ALI_PAY;
            }
        });
    }

    @Override
    public void initData() {
        money = getIntent().getStringExtra("money");
        setId = getIntent().getStringExtra("setId");
        buyType = getIntent().getStringExtra("buyType");
        vehicleCode = getIntent().getStringExtra("vehicleCode");
        vin = getIntent().getStringExtra("vin");
        // The amount is shown as sent by the caller with a ￥ prefix, so money "199" displays as
        // ￥199.
        tvMoney.setText("￥" + money );
    }

    /**
     * This runs on the main thread. Example: after startByVehicleCode("V1", vin, money), a
     * successful payment leads to queryQrcode("V1", vin). After startBySetId, vehicleCode is null
     * and the screen simply closes.
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void testEventBus( RefreshEvent2 event ) {
        if ( !StringUtils.isEmpty( vehicleCode ) ) {
            queryQrcode( vehicleCode , vin );
        }else {
            finishCurrentActivity();
        }
    }

    private void payByAlipay(  ) {
        LoadingDialog.show( getActivity() , "正在支付" );
        // The server order is keyed by setId, buyType and vin. The response's data is passed
        // unchanged to AlipayPayer as the order payload.
        ErpApi.createAlipayOrder( setId , buyType , vin ).subscribe( new ApiCallback<AlipayWalletOrderBean>( getActivity()) {
            @Override
            protected void onSuccess( AlipayWalletOrderBean bean ) {
                AlipayPayer.pay( getActivity() , bean.getData(), new AlipayPayer.PayCallback() {
                    @Override
                    public void onFailure() {
                        // On failure the screen stays open, so the user can tap confirm again.
                        ERPPayTypeActivity.this.showToast( "支付失败" );
                    }

                    @Override
                    public void onSuccess() {
                        // This posts the event type that testEventBus handles here and that
                        // ERPServiceBuyActivity handles by finishing, so both screens close after
                        // an Alipay success.
                        EventBus.getDefault().post( new RefreshEvent2() );
                    }
                } );
            }
        } );
    }

    private void payByWechat(  ) {
        LoadingDialog.show( getActivity() , "正在支付" );
        ErpApi.createWxOrder( setId , buyType , vin ).subscribe( new ApiCallback<WxwalletorderBean>(getActivity()) {
            @Override
            protected void onSuccess( WxwalletorderBean bean) {
                app.setState(4);
                WxwalletorderBean.DataBean data = bean.getData();
                // The prepay fields come straight from the server response. This method gets no
                // result back from WeChat, and nothing in it posts RefreshEvent2.
                WxPayHelper.pay( getActivity() , data.getMch_id() , data.getPrepay_id() , data.getNonce_str() , data.getTimestamp() , data.getSignAgainTwo() );
            }
        } );
    }

    private void pay( PayType type ) {
        // Only ALI_PAY and WEIXIN_PAY are handled. Any other PayType value makes the tap do
        // nothing.
        switch ( type ) {
            case ALI_PAY:
                payByAlipay();
                break;
            case WEIXIN_PAY:
                // The install check runs before payByWechat, so no server order is created when
                // WeChat is missing.
                if (WxPayHelper.isWxInstalled(getActivity())) {
                    payByWechat();
                } else {
                    showToast("请安装微信");
                }
                break;
        }
    }

    /**
     * Puts no vehicleCode or vin extra, so after payment testEventBus finishes the activity
     * instead of showing a QR code.
     */
    public static void startBySetId( BaseActivity activity , String buyType , String setId , String money ) {
        Intent intent = new Intent();
        intent.putExtra("money" , money );
        intent.putExtra("setId" , setId );
        intent.putExtra("buyType" , buyType );
        activity.startActivity2( intent , ERPPayTypeActivity.class );
    }

    public static void startByVehicleCode( BaseActivity activity , String vehicleCode , String vin , String money ) {
        Intent intent = new Intent();
        intent.putExtra("money" , money );
        intent.putExtra("vehicleCode" , vehicleCode );
        intent.putExtra("vin" , vin );
        // The vehicle path always uses buyType "2", whatever the caller's context.
        intent.putExtra("buyType" , "2" );
        activity.startActivity2( intent , ERPPayTypeActivity.class );
    }

    /**
     * The parameters shadow the fields of the same name. vin is only passed to the dialog, and
     * confirming the dialog finishes this activity.
     */
    public void queryQrcode( String vehicleCode ,String vin ) {
        LoadingDialog.show( getActivity() , "查询中..." );
        // The QR code is looked up by vehicleCode alone.
        ErpApi.selectQrcode( vehicleCode ).subscribe( new ApiCallback<SelectQrcodeBean>( getActivity()) {
            @Override
            protected void onSuccess( SelectQrcodeBean bean) {
                DialogHelper.showQrCodeDialog( getActivity(), bean.getData().getQrCode(), vin , new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        finishCurrentActivity();
                    }
                } );
            }
        } );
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erp_pay_type;
    }
}
