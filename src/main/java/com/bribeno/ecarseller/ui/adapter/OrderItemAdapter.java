/*
 * Binds each line item of a sales order detail to a row, showing its image, name, price, quantity
 * and codes. Each row also has one action button whose label follows the item's registration
 * state. The parent order status, set through setStatus before binding, decides whether the codes
 * and button appear at all. Taps on the button dispatch by label back into
 * OrderSaleDetailActivity: scanning a certificate, opening the plate application, or viewing an
 * audit result. For a rejected audit, the registration record is first fetched from the server.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.config.AppConfig;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.model.apply.GetRegisterPlateByIdBean;
import com.bribeno.ecarseller.model.apply.GetRegisterPlateList;
import com.bribeno.ecarseller.model.forguest.XiaohuoOrderDetailBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.sale.OrderSaleDetailActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyCheckResultActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.ApplyRegisterActivity;
import com.bribeno.ecarseller.util.ImageLoader;

import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<XiaohuoOrderDetailBean.DataBean.OrderItemListBean, BaseViewHolder> {
    /**
     * Parent order status; only "1" and "2" show the codes and the action button. It is read in
     * convert, so it must be set before the rows are bound. While it is null, every row keeps all
     * three views hidden.
     */
    private String status;
    private OrderSaleDetailActivity activity;

    public OrderItemAdapter(OrderSaleDetailActivity activity, List<XiaohuoOrderDetailBean.DataBean.OrderItemListBean> data) {
        super(R.layout.item_order_item, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaohuoOrderDetailBean.DataBean.OrderItemListBean item) {
        ImageLoader.load(activity, item.getLogo(), (ImageView) helper.getView(R.id.iv_image));
        TextView tvCodes = helper.getView(R.id.tv_codes);
        Button btnAction = helper.getView(R.id.btn_action);
        TextView tvRegistrationStatus = helper.getView(R.id.tv_registration_status);
        helper.setText(R.id.tv_title, item.getProductName());
        helper.setText(R.id.tv_vehicle_name, item.getWopinde());
        helper.setText(R.id.tv_price, "￥" + item.getXhbPrice());
        helper.setText(R.id.tv_product_number, "x" + item.getProductNumber());
        String registration = item.getRegistration();//登记状态

        tvCodes.setText("整车编码:" + item.getVehicleCode() + "\n电机编码: " + item.getMotorCode());
        // Resets every binding so a recycled row does not keep the previous item's visibility or
        // the rejected-style background.
        ViewUtil.setVisible(false, btnAction, tvCodes, tvRegistrationStatus);
        btnAction.setBackgroundResource(R.drawable.shape_round_btn);
        if ("1".equals(status) || "2".equals(status)) {
            tvCodes.setVisibility(View.VISIBLE);
            btnAction.setVisibility(View.VISIBLE);
            // Registration "0" hides the codes and offers certificate scanning; states "1" to "4"
            // keep the codes visible.
            if ("0".equals(registration)) {
                tvCodes.setVisibility(View.GONE);
                btnAction.setText("扫描合格证");
            } else if ("1".equals(registration)) {
                btnAction.setText("上牌申请");

                // The plate application button stays only when the app reports isShiroOff();
                // otherwise the row shows the codes but no button.
                if (!activity.getApp().isShiroOff()) {
                    btnAction.setVisibility(View.GONE);
                }

            } else if ("2".equals(registration)) {
                tvRegistrationStatus.setVisibility(View.VISIBLE);
                tvRegistrationStatus.setText("审核中");
                btnAction.setText("查看");
            } else if ("3".equals(registration)) {
                tvRegistrationStatus.setVisibility(View.VISIBLE);
                tvRegistrationStatus.setText("审核驳回");
                btnAction.setText("查看");
                btnAction.setBackgroundResource(R.drawable.shape_round_outside);
            } else if ("4".equals(registration)) {
                tvRegistrationStatus.setVisibility(View.VISIBLE);
                tvRegistrationStatus.setText("已发牌照");
                btnAction.setVisibility(View.GONE);
            } else {
                // An unrecognised registration value hides the codes but leaves the button
                // visible.
                tvCodes.setVisibility(View.GONE);
            }
        }


        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen from the label set above, so these labels must match the
                // registration branches exactly. "已发牌照" never reaches here because its button is
                // hidden.
                String btnText = btnAction.getText().toString();
                Intent intent;
                switch (btnText) {
                    case "扫描合格证":
                        activity.startScanForItem(item);
                        break;
                    case "上牌申请":
                        intent = new Intent();
                        intent.putExtra("pageFlag", AppConfig.FromPage.orderSaleDetailAdapter);
                        intent.putExtra("title", AppConfig.ApplyState.上牌登记.name());
                        intent.putExtra("OrderItemListBean", item);
                        activity.startActivity2(intent, ApplyRegisterActivity.class);
                        break;
                    case "查看":
                        // For "查看", the status label tells the two cases apart. Under review opens
                        // the audit page directly, while rejected needs the stored application,
                        // which loadRegisterPlate fetches.
                        String text = tvRegistrationStatus.getText().toString();
                        if ("审核中".equals(text)) {
                            intent = new Intent();
                            intent.putExtra("pageType", PageEvent.PAGE_APPLY_AUDIT);
                            activity.startActivity2(intent, ApplyCheckResultActivity.class);
                        } else if ("审核驳回".equals(text)) {
                            loadRegisterPlate(activity, item.getOrderItemId());
                        }
                        break;
                }
            }
        });


    }

    /**
     * Only stores the value; rows already bound do not change until they are bound again.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 获取上牌数据
     */
    private void loadRegisterPlate(BaseActivity activity, String orderItemId) {
        // Shows a loading dialog, then requests the plate registration record for the item using
        // the user's token. On success, the record's data is passed as "bean" to the result page
        // in its failure mode.
        LoadingDialog.show(activity, "");
        ApiRequests.getRegisterPlateById(activity.getApp().getToken(), orderItemId)
                .subscribe(new ResultSubscriber<GetRegisterPlateByIdBean>(activity) {
                    @Override
                    protected void onSuccess(GetRegisterPlateByIdBean data) {
                        GetRegisterPlateList.DataBean dataBean = data.getData();
                        Intent intent = new Intent();
                        intent.putExtra("pageType", PageEvent.PAGE_APPLY_FAIL);
                        intent.putExtra("bean", dataBean);
                        activity.startActivity2(intent, ApplyCheckResultActivity.class);
                    }
                });
    }
}
