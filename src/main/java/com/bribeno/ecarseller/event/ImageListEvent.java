/*
 * Carries a list of GetImageSxListBean.DataBean entries as one event object; the constructor keeps
 * the list reference it is given.
 */
package com.bribeno.ecarseller.event;

import com.bribeno.ecarseller.model.erp.GetImageSxListBean;

import java.util.List;

/**
 * @ClassName: ImageListEvent
 */
public class ImageListEvent {
    private List<GetImageSxListBean.DataBean> imgList;

    public ImageListEvent(List<GetImageSxListBean.DataBean> imgList) {
        this.imgList = imgList;
    }

    public List<GetImageSxListBean.DataBean> getImgList() {
        return imgList;
    }
}
