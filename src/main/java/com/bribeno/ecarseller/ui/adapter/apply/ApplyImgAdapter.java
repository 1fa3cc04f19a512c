/*
 * Binds each ApplyImgBean to an item_apply_img row with a caption and a thumbnail. Optional images
 * show their plain name; required ones pass the name through the colorNeeded format string and
 * render the result as HTML. The thumbnail source is chosen in priority order: local file, then
 * remote URL, then a bundled placeholder.
 */
package com.bribeno.ecarseller.ui.adapter.apply;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.apply.ApplyImgBean;
import com.bribeno.ecarseller.util.ImageLoader;
import cn.rallera.cplibrary.util.StringUtils;

import java.io.File;
import java.util.List;

// 申请图片
public class ApplyImgAdapter extends BaseQuickAdapter<ApplyImgBean, BaseViewHolder> {
    public ApplyImgAdapter(Context activity, List<ApplyImgBean> data) {
        super(R.layout.item_apply_img,data);
        // convert uses mContext both for string resources and for the ImageLoader calls.
        mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApplyImgBean applyImgBean) {
        if(!applyImgBean.isNeeded()) {
            baseViewHolder.setText(R.id.tv_apply_img_need, applyImgBean.getName());
        } else {
            baseViewHolder.setText(R.id.tv_apply_img_need, Html.fromHtml(String.format(mContext.getResources().getString(R.string.colorNeeded), applyImgBean.getName())));
        }

        ImageView img = baseViewHolder.getView(R.id.iv_apply_img);
        // A bean that has both a file path and a URL shows the local file, so a freshly picked
        // photo replaces the uploaded one on screen.
        if(!StringUtils.isEmpty(applyImgBean.getFilePath())) {
            ImageLoader.loadFile(mContext, new File(applyImgBean.getFilePath()),img);
        } else if(!StringUtils.isEmpty(applyImgBean.getImgUrl())) {
            ImageLoader.loadUrlWithDefaults(mContext, applyImgBean.getImgUrl(),img);
        } else {
            // The placeholder is set explicitly so a recycled row does not keep the previous
            // item's picture.
            img.setImageResource(R.mipmap.iv_default_pic);
        }
    }
}
