/*
 * Shows transaction types as tags whose look follows each item's own isSelect flag rather than an
 * index kept in the adapter, so any number of tags can be selected at once.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.GetTransactionTypeListBean;

import java.util.List;

public class TransactionTypeAdapter extends BaseQuickAdapter<GetTransactionTypeListBean.DataBean.TransactionTypeListBean, BaseViewHolder> {

    BaseActivity activity;

    public TransactionTypeAdapter(BaseActivity activity, List<GetTransactionTypeListBean.DataBean.TransactionTypeListBean> data) {

        super(R.layout.item_transaction_types, data);

        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetTransactionTypeListBean.DataBean.TransactionTypeListBean item) {

        TextView tv_tag = (TextView) helper.getView(R.id.tv_tag);
        tv_tag.setText(item.getTypeName());
        // The adapter has no method to change selection, so a caller must set the item's flag and
        // then notify the adapter before the tag's colors change.
        if (item.isSelect()) {
            tv_tag.setTextColor(activity.getResources().getColor(R.color.colorTextBlue1));
            tv_tag.setBackgroundResource(R.drawable.shape_blue_edge_bg);
        } else {
            tv_tag.setTextColor(activity.getResources().getColor(R.color.colorHintGray1));
            tv_tag.setBackgroundResource(R.drawable.shape_grey_edge_bg);
        }
    }

}
