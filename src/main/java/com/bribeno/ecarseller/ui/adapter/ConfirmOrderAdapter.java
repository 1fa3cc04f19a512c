/*
 * Binds one card per supplier on an order confirmation screen: supplier name, product count,
 * formatted total, a pre-sales call button, an editable leave-message box and a nested list of
 * that supplier's products. Edits in the message box are written straight back into the supplier
 * bean, so the screen can later read each supplier's message from the data list. updateData either
 * replaces or appends rows, then redraws all of them.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rallera.cplibrary.util.InputUtils;
import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.MoneyUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.model.ConfirmOrderBean;
import com.bribeno.ecarseller.model.OrderProductBean;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.TextFormatUtil;

import java.util.Arrays;
import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ConfirmOrderBean.SupplierBean, BaseViewHolder> {

    private BaseActivity activity;

    public ConfirmOrderAdapter(BaseActivity activity, List<ConfirmOrderBean.SupplierBean> newData) {
        super(R.layout.item_confirm_order_product, newData);
        this.activity = activity;
        app = activity.getApp();
        app.getToken();
    }

    private BaseApplication app;

    @Override
    protected void convert(BaseViewHolder helper, final ConfirmOrderBean.SupplierBean item) {

        helper.setText(R.id.tv_supplier_name, item.getName());
        // The resource format string receives the total product count and is then parsed as HTML,
        // so it may carry markup.
        helper.setText(R.id.tv_product_num, Html.fromHtml(String.format(activity.getResources().getString(R.string.format_order_total), item.getTotalProNum())));
        //总价合计
        helper.setText(R.id.tv_price, TextFormatUtil.moneySpanWithDecimal(MoneyUtil.format(Float.valueOf(item.getTotalMoney())),12,16,12));

        TextView tv_order_return = (TextView) helper.getView(R.id.tv_order_return);
        TextView tv_pre_service = (TextView) helper.getView(R.id.tv_pre_service);
        LinearLayout llLeaveMessage = (LinearLayout) helper.getView(R.id.ll_leave_message);
        ClearEditText etLeaveMessage = (ClearEditText) helper.getView(R.id.et_leave_message);

        // Visibility is set on every bind: return-order hidden, pre-sales and message area shown,
        // so a recycled card carries over no earlier state.
        tv_order_return.setVisibility(View.GONE);
        tv_pre_service.setVisibility(View.VISIBLE);
        llLeaveMessage.setVisibility(View.VISIBLE);

        bindLeaveMessage(item, etLeaveMessage);

        tv_pre_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPreSales(item);
            }
        });

        LogUtil.log("", "---item.getSuppProductParams()=" + item.getSuppProductParams());

        RecyclerView rv = (RecyclerView) helper.getView(R.id.rv_order_product);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // The nested product adapter is rebuilt on each bind from the supplier's product params.
        rv.setAdapter(new OrderProductAdapter(OrderProductBean.getOrderProductBean(item.getSuppProductParams())));


    }

    private void callPreSales(ConfirmOrderBean.SupplierBean item) {
        String preSalesPhone = item.getPreSalesPhone();
        // With no pre-sales number, a toast saying none is available replaces the dialog.
        if (StringUtils.isEmpty(preSalesPhone)) {
            activity.showToast("暂无客服电话");
            return;
        }
        // Several numbers are separated by commas: "a,b" gives two entries for the service dialog.
        List<String> phone = Arrays.asList(preSalesPhone.split(","));

        DialogHelper.showServiceDialog(activity,phone);

    }



    public void updateData(List<ConfirmOrderBean.SupplierBean> data, boolean isFristOrPull) {
        // true clears the rows before appending and false appends to them. Null or empty data
        // still triggers a refresh.
        if (isFristOrPull) getData().clear();
        if (data != null && data.size() > 0) getData().addAll(data);
        notifyDataSetChanged();
    }

    private void bindLeaveMessage(final ConfirmOrderBean.SupplierBean item, ClearEditText et) {
        // The previous watcher is kept in the view's tag. Removing it first stops a recycled field
        // from writing into the bean it was bound to before.
        if (et != null && et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
        InputUtils.setup(et);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input is stored as "无", so after any edit the bean never holds an empty
                // message.
                item.setLeaveMessage(StringUtils.isEmpty(s.toString())?"无":s.toString());
            }
        };
        // Reverses that mapping so a stored "无" shows as an empty field. The text is set before
        // the new watcher is added, so this set does not write back to the bean.
        et.setText("无".equals(item.getLeaveMessage()) ? "" : item.getLeaveMessage());
        et.addTextChangedListener(textWatcher);
        // Kept so the next bind of this view can remove it.
        et.setTag(textWatcher);
    }
}
