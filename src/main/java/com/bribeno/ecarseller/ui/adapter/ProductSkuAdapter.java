/*
 * Renders a sectioned list of SKU options. Header rows show the section's header text. Each child
 * row shows the option name, with a background and text colour chosen from the option's enabled
 * flag, status and selected flag. Rows are held by the base adapter, and refreshData either
 * replaces or appends them before redrawing the whole list.
 */
package com.bribeno.ecarseller.ui.adapter;

import android.widget.TextView;

import cn.rallera.cplibrary.util.LogUtil;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.ProductSkuSectionBean;

import java.util.List;

public class ProductSkuAdapter extends BaseSectionQuickAdapter<ProductSkuSectionBean, BaseViewHolder> {


    /**
     * Used only to look up drawables and colours for the child rows.
     */
    private BaseActivity activity;


    public ProductSkuAdapter(BaseActivity activity, int layoutResId, int sectionHeadResId, List<ProductSkuSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
        this.activity = activity;

    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProductSkuSectionBean item) {
        helper.setText(R.id.tv_header,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSkuSectionBean item) {
        TextView tv_child=helper.getView(R.id.tv_sku_child);
        helper.setText(R.id.tv_sku_child, item.t.getChildName());
        LogUtil.log("",",helper.getLayoutPosition()="+helper.getLayoutPosition()+",childLevelCode="+item.t.getChildLevelCode()+",isEnabled="+item.t.isEnabled()+",isSelected="+item.t.isSelected());
        // There are three looks. An enabled option with status "0" gets one look when selected and
        // another when not. Every other case, whether enabled with a non-"0" status or disabled,
        // gets a third look that shares the unselected background but uses a different text
        // colour.
        if(item.t.isEnabled()){
                if("0".equals(item.t.getStatus())){
                    //可点击
                    if(item.t.isSelected()){
                        tv_child.setBackground(activity.getResources().getDrawable(2131231329));
                        tv_child.setTextColor(activity.getResources().getColor(2131099775));
                    }else{
                        tv_child.setBackground(activity.getResources().getDrawable(2131231282));
                        tv_child.setTextColor(activity.getResources().getColor(2131099752));
                    }
                }else{
                    //不可选择
                    tv_child.setBackground(activity.getResources().getDrawable(2131231282));
                    tv_child.setTextColor(activity.getResources().getColor(2131099680));
                }
        }else{
            tv_child.setBackground(activity.getResources().getDrawable(2131231282));
            tv_child.setTextColor(activity.getResources().getColor(2131099680));
        }


    }


    /**
     * When isRefresh is true the list is cleared first, so a refresh with null or empty data
     * leaves it empty. Without a refresh, null or empty data changes nothing, but the list is
     * still redrawn.
     */
    public void refreshData(List data,boolean isRefresh) {
        if(isRefresh){
            getData().clear();
        }

        if (data != null && data.size() > 0) {
            getData().addAll(data);
        }
        notifyDataSetChanged();
    }

}
