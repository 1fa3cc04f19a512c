/*
 * Binds each ColorBean to an item_rv_color row. It tints the swatch with the bean's hex color,
 * then switches the background drawable and the label color on the bean's selection flag.
 * Selection lives in the beans, so the list must be refreshed through the adapter after it
 * changes.
 */
package com.bribeno.ecarseller.ui.adapter.apply;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.apply.ColorBean;

import java.util.List;

// 车身颜色
public class ColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {
   public ColorAdapter(Activity activity, List<ColorBean> colorChoices) {
        super(R.layout.item_rv_color,colorChoices);
        this.mContext = activity;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ColorBean colorChoice) {
        baseViewHolder.setText(R.id.tv_red,colorChoice.getColorTitle());
        ImageView iv_select = baseViewHolder.getView(R.id.iv_select);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // getColorHex must return a valid form such as "#RRGGBB". The filter tints the image
        // drawable only; the selected or deselected background set below is not tinted.
        iv_select.setColorFilter(Color.parseColor(colorChoice.getColorHex()));
        if(colorChoice.isSelect()) {
            iv_select.setBackground(mContext.getResources().getDrawable(R.mipmap.iv_selected));
            baseViewHolder.setTextColor(R.id.tv_red,mContext.getResources().getColor(R.color.fullFxjBlue));
        } else {
            iv_select.setBackground(mContext.getResources().getDrawable(R.mipmap.iv_deselect));
            baseViewHolder.setTextColor(R.id.tv_red,mContext.getResources().getColor(R.color.colorText));
        }
    }
}
