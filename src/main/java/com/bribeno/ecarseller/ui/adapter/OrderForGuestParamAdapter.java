/*
 * Lists product specs with their stock, price and picture, plus a cart count that plus and minus
 * buttons change through a server call. Each press sends the spec id and a handle type. The
 * returned count and totals are then written back into the row, into the activity's totals and,
 * when mode is 1, into the activity's selectedGoods and goodsList, so the selected view and the
 * main list agree. The minus button and the count hide whenever the count is empty or not
 * positive.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.base.UserSession;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.forguest.ChangeNumInListBean;
import com.bribeno.ecarseller.model.forguest.OrderFCusProListBean;
import com.bribeno.ecarseller.net.api.ApiRequests;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.ui.activity.sale.OrderForGuestActivity;
import com.bribeno.ecarseller.util.ImageLoader;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import java.util.List;

public class OrderForGuestParamAdapter extends BaseQuickAdapter<OrderFCusProListBean.DataBean.XhbProductParamsListBean, BaseViewHolder> {

    /**
     * When this is 1, changeCarNum also keeps the activity's selectedGoods and goodsList in step;
     * any other value updates only this row and the totals.
     */
    private int mode = 0;

    OrderForGuestActivity activity;

    public OrderForGuestParamAdapter(OrderForGuestActivity activity, int mode, List<OrderFCusProListBean.DataBean.XhbProductParamsListBean> data) {

        super(R.layout.item_order_for_guest_param, data);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderFCusProListBean.DataBean.XhbProductParamsListBean item) {

        helper.setText(R.id.tv_goodsName, item.getProductName() + "-" + item.getCarModel());
        helper.setText(R.id.tv_paramModel, "规格：" + item.getWopinde());

        helper.setText(R.id.tv_prodInventory, "库存：" + item.getXhbStock());
        helper.setText(R.id.tv_prodPrice, "￥ " + item.getXhbPrice());

        ImageLoader.loadUrlWithDefaults(
                activity
                , item.getParamPicture()
                , (ImageView) helper.getView(R.id.iv_prodImg));

        final ImageView iv_min_prodCarNum = (ImageView) helper.getView(R.id.iv_min_prodCarNum);
        final TextView tv_prodCarNum = (TextView) helper.getView(R.id.tv_num);
        tv_prodCarNum.setText(item.getProCarNum());

        // INVISIBLE keeps the views' space, so the plus button stays in place when they hide; for
        // example a count of "0" hides both views, while "2" shows them.
        if (isEmptyCarNum(item.getProCarNum())) {
            iv_min_prodCarNum.setVisibility(View.INVISIBLE);
            tv_prodCarNum.setVisibility(View.INVISIBLE);
        } else {
            iv_min_prodCarNum.setVisibility(View.VISIBLE);
            tv_prodCarNum.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind, so the buttons of a recycled row act on the item
        // it now shows; plus sends handle type "2" and minus sends "1".
        helper.getView(R.id.iv_plus_prodCarNum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCarNum(item, "2");
            }
        });

        iv_min_prodCarNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCarNum(item, "1");
            }
        });
    }

    /**
     * True for null or empty text and for any integer of zero or less; text that is not an integer
     * makes Integer.valueOf throw NumberFormatException.
     */
    private boolean isEmptyCarNum(String num) {
        return StringUtils.isEmpty(num) || Integer.valueOf(num) <= 0;
    }

    /**
     * With isRefresh the old rows are cleared first; a null or empty list then adds nothing, and
     * the adapter redraws in every case.
     */
    public void refreshData(List lists, boolean isRefresh) {

        if (isRefresh) {
            getData().clear();
        }
        if (lists != null && lists.size() > 0)
            this.getData().addAll(lists);
        notifyDataSetChanged();
    }

    private void changeCarNum(final OrderFCusProListBean.DataBean.XhbProductParamsListBean item, String handleType) {

        // The loading dialog opens before the request so the user sees progress while the server
        // applies the change.
        LoadingDialog.showLoading(activity, "");
        ApiRequests
                .changeNumInList(UserSession.getToken()
                        , item.getXhbProductParamsId()
                        , handleType
                ).subscribe(new ResultSubscriber<ChangeNumInListBean>(activity) {
            @Override
            protected void onSuccess(ChangeNumInListBean response) {

                ChangeNumInListBean.DataBean data = response.getData();

                if (1 == mode) {//已选择时更新内部数据列表
                    // A returned count of zero or less means the spec has left the selection, so
                    // it is removed and the bottom layout adjusted before checking what remains.
                    if (isEmptyCarNum(data.getNum())) {
                        activity.selectedGoods.remove(item);
                        activity.adjustBottomLayout();
                    }

                    // Entries are matched by spec id rather than by reference, so a goodsList
                    // entry that is a different object for the same spec still gets the new count;
                    // only the first match is changed.
                    if (activity.selectedGoods.size() > 0) {
                        //先更新总列表数据
                        for (int i = 0; i < activity.goodsList.size(); i++) {

                            OrderFCusProListBean.DataBean.XhbProductParamsListBean paramsListBean = activity.goodsList.get(i);
                            if (paramsListBean.getXhbProductParamsId().equals(item.getXhbProductParamsId())) {

                                paramsListBean.setProCarNum(data.getNum());
                                break;
                            }
                        }
                        //更新UI
                        activity.listAdapter.notifyDataSetChanged();
                    } else {

                        // Once the selection is empty, the activity resets its counts instead of
                        // this code patching goodsList.
                        activity.resetCounts();
                    }

                }

                // These steps run in every mode; totalMoney must parse as a float, or
                // Float.valueOf throws before the totals or the rows are redrawn.
                item.setProCarNum(data.getNum());
                activity.updateTotal(data.getTotalNum(), Float.valueOf(data.getTotalMoney()));
                notifyDataSetChanged();
            }
        });
    }
}
