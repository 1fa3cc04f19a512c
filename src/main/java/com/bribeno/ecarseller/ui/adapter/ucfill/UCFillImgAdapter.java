/*
 * Binds a list of photo and video slots. Each slot shows its name, rendered as HTML through a
 * string resource when the slot is required. Its thumbnail comes from the local file path first,
 * then the remote URL, then a placeholder. The delete icon stays hidden except on video slots that
 * have a file or URL.
 */
package com.bribeno.ecarseller.ui.adapter.ucfill;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgBean;
import com.bribeno.ecarseller.model.sales.ucmanage.UCFillImgTypeEnum;
import com.bribeno.ecarseller.util.ImageLoader;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.video.VideoThumbUtils;

import java.io.File;
import java.util.List;

public class UCFillImgAdapter extends BaseQuickAdapter<UCFillImgBean, BaseViewHolder> {


    public UCFillImgAdapter(Context context, List<UCFillImgBean> data) {
        super(R.layout.uc_item_car_imgs, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UCFillImgBean item) {
        ImageView imgCar = helper.getView(R.id.iv_car_img);
        ImageView imgDelete = helper.getView(R.id.iv_delete);
        // The icon is reset on every bind so a recycled view does not keep it; INVISIBLE still
        // keeps its layout space, and image slots never show it here.
        imgDelete.setVisibility(View.INVISIBLE);
        if (!item.isNeeded()) {
            helper.setText(R.id.tv_car_img_name, item.getName());
        } else {
            // For required slots the name is inserted into the car_title_imgs format, and the
            // result is parsed as HTML before it is shown.
            String html = String.format(mContext.getResources().getString(R.string.car_title_imgs), item.getName());
            helper.setText(R.id.tv_car_img_name, Html.fromHtml(html));
        }
        if (item.getTypeEnum() == UCFillImgTypeEnum.VIDEO) {//视频
            if (StringUtils.hasEither(item.getFilePath(), item.getImgUrl())) {
                imgDelete.setVisibility(View.VISIBLE);
            }
            // The local file takes priority over the URL, and in both cases the thumbnail bitmap
            // is produced inside convert through VideoThumbUtils.
            if (!StringUtils.isEmpty(item.getFilePath())) {//判断是否存在本地文件
                imgCar.setImageBitmap(VideoThumbUtils.getVideoThumbnail(item.getFilePath()));
            } else if (!StringUtils.isEmpty(item.getImgUrl())) {//获取网络视频封面
                imgCar.setImageBitmap(VideoThumbUtils.getVideoThumbnail(item.getImgUrl()));
            } else {
                imgCar.setImageResource(R.drawable.icon_videos);
            }
        } else {//显示图片

            // Images follow the same order: the local file, then the URL through ImageLoader, and
            // an empty slot shows the add-picture icon.
            if (!StringUtils.isEmpty(item.getFilePath())) {//判断是否存在本地文件
                ImageLoader.loadFile(mContext, new File(item.getFilePath()), imgCar);
            } else if (!StringUtils.isEmpty(item.getImgUrl())) {
                ImageLoader.loadUrlWithDefaults(mContext, item.getImgUrl(), imgCar);
            } else {
                imgCar.setImageResource(R.drawable.icon_add_pic);
            }
        }

    }


}
