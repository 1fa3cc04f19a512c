/*
 * Shows a payment QR code for one pay type, fetched from the server for an amount that arrives by
 * event. newInstance stores the type in the arguments, and initArguments reads it back over the
 * WEIXIN_PAY default. A PayEvent with the same type stores its content as amount and calls
 * generateQrCode. That method requests a pay order and decodes the Base64 QR image from the reply
 * into iv. Tapping tvChangeAmount opens WithdrawSetMoneyActivity, passing the same type.
 */
package com.bribeno.ecarseller.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.config.PayType;
import com.bribeno.ecarseller.event.PayEvent;
import com.bribeno.ecarseller.base.BaseFragment;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.util.Base64ImageUtils;
import com.bribeno.ecarseller.model.PayOrderBean;
import com.bribeno.ecarseller.ui.activity.person.WithdrawSetMoneyActivity;
import com.bribeno.ecarseller.base.UserSession;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectMoneyQRFragment extends BaseFragment {

    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.rlFake)
    RelativeLayout rlFake;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tvChangeAmount)
    TextView tvChangeAmount;

    private PayType payType = PayType.WEIXIN_PAY;


    private String amount = null;


    @Override
    protected void initArguments(Bundle bundle) {
        // getSerializable returns null when the bundle has no "type" entry, and payType is then
        // null.
        payType = (PayType) bundle.getSerializable("type");
    }

    @Override
    protected BaseFragment getBindingView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return 2131427519;
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void initView() {

    }

    private void generateQrCode() {
        LoadingDialog.show(activity, "");
        // Maps WEIXIN_PAY to "0" and every other value, null included, to "1".
        String pt = payType == PayType.WEIXIN_PAY ? "0" : "1";
        ApiRequests.getPayOrder(UserSession.getToken(), pt, amount)
                .subscribe(new ResultSubscriber<PayOrderBean>(activity) {
                    @Override
                    protected void onSuccess(PayOrderBean returnData) {
                        // A null bitmap means the QR string could not be decoded. In that case iv
                        // and tvMoney are left untouched, rlFake stays visible, and a toast is
                        // shown.
                        Bitmap bm = Base64ImageUtils.decodeBase64Bitmap(returnData.getData().getQrCode());
                        if (bm != null) {
                            iv.setImageBitmap(bm);
                            iv.setScaleType(ImageView.ScaleType.FIT_XY);
                            // If amount is null, the string concatenation displays the text null.
                            tvMoney.setText("" + amount);
                            if (StringUtils.isEmpty(amount)) {
                                tvChangeAmount.setText("");
                            } else {
                                tvChangeAmount.setText("");
                            }
                            // Swapping rlFake for iv reveals the code only after a bitmap has been
                            // set.
                            rlFake.setVisibility(View.GONE);
                            iv.setVisibility(View.VISIBLE);
                        } else {
                            showToast("收款码生成失败");
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(PayEvent payEvent) {
        PayType pt = payEvent.getPayType();
        // Events for a different pay type leave this fragment unchanged. Each matching event
        // replaces amount and requests a fresh code.
        if (payType == pt) {
            amount = payEvent.getContent();
            generateQrCode();
        }
    }

    @OnClick(R.id.tvChangeAmount)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvChangeAmount:
                Intent in = new Intent();
                // Passes the type as a Serializable extra under the same "type" key that the
                // arguments use.
                in.putExtra("type", payType);
                startActivity4(in, WithdrawSetMoneyActivity.class);
                break;
        }
    }

    /**
     * Puts the pay type under the "type" key that initArguments reads back.
     */
    public static CollectMoneyQRFragment newInstance(PayType pt) {
        CollectMoneyQRFragment frgt = new CollectMoneyQRFragment();
        Bundle b = new Bundle();
        b.putSerializable("type", pt);
        frgt.setArguments(b);
        return frgt;
    }
}
