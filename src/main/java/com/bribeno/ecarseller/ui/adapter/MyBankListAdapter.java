/*
 * Lists bank entries where the last row is drawn as an add-bank button with a fixed image and the
 * other rows load their logo. When bankType is "0", plain names are shown. Any other value adds
 * the last four characters of the remark when it has at least four. updateData replaces or appends
 * rows, then refreshes.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.widget.ImageView;

import cn.rallera.cplibrary.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.MyBankListBean;
import com.bribeno.ecarseller.util.ImageLoader;

import java.util.List;

public class MyBankListAdapter extends BaseQuickAdapter<MyBankListBean.DataBean, BaseViewHolder> {
    BaseActivity activity;
    private String bankType;

    public MyBankListAdapter(BaseActivity activity, List<MyBankListBean.DataBean> data, String bankType) {
        super(R.layout.item_bank_list, data);
        this.activity = activity;
        this.bankType = bankType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBankListBean.DataBean item) {
        ImageView icon = helper.getView(R.id.iv_icon);
        if ("0".equals(bankType))
            helper.setText(R.id.name, item.getName());
        else {
            String bankTypeStr = item.getRemark();
            // A remark of "6222001234" shows "Name(1234)". A remark of fewer than four characters
            // leaves just the name.
            helper.setText(R.id.name, !StringUtils.isEmpty(bankTypeStr)&&bankTypeStr.length()>=4?item.getName() + "("+bankTypeStr.substring(bankTypeStr.length() - 4)+")":item.getName() );
        }
            // Each bind clears the image of the other state, so a recycled row never shows both
            // the logo and the add-bank image.
            if (getData().size() - 1 != helper.getLayoutPosition()) {
                icon.setBackground(null);
                ImageLoader.loadUrlWithDefaults(activity, item.getLogo(), icon);
            } else {
                icon.setImageDrawable(null);
                icon.setBackground(activity.getResources().getDrawable(R.mipmap.app_add_bank));
            }


    }

    /**
     * true clears the rows before appending and false appends to them. Null or empty data still
     * triggers a refresh.
     */
    public void updateData(List<MyBankListBean.DataBean> data, boolean isFristOrPull) {
        if (isFristOrPull) getData().clear();
        if (data != null && data.size() > 0) getData().addAll(data);
        notifyDataSetChanged();
    }
}
