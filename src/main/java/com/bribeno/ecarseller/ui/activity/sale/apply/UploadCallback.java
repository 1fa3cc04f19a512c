/*
 * Handles the upload response for one encoded image. On every outcome it copies the source file
 * into an image folder on external storage, then updates the bean: the URL on success, cleared
 * values on failure or error.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import android.os.Environment;
import android.view.View;

import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.callback.ResultSubscriber;
import com.bribeno.ecarseller.model.apply.UploadApplyImgBean;
import com.bribeno.ecarseller.util.ImageLoader;

import cn.rallera.cplibrary.util.CacheUtil;

class UploadCallback extends ResultSubscriber<UploadApplyImgBean> {

    final Base64UploadTask uploadTask;

    UploadCallback(Base64UploadTask base64UploadTask, BaseActivity activity) {
        super(activity);
        this.uploadTask = base64UploadTask;
    }

    @Override
    protected void onSuccess(UploadApplyImgBean bean) {
        CacheUtil.cacheFile(uploadTask.task.filePath, Environment.getExternalStorageDirectory().getPath() + "/image/");

        uploadTask.task.activity.updateImageFields(uploadTask.task.imgBean, "", bean.getUrl());
        //已传照片
        if (uploadTask.task.compress) {
            ImageLoader.loadUrlWithDefaults(uploadTask.task.activity, bean.getUrl(), uploadTask.task.activity.ivSign);
            uploadTask.task.activity.ivSign.setVisibility(View.VISIBLE);
            uploadTask.task.activity.tvSign.setVisibility(View.GONE);
        } else {
            uploadTask.task.activity.recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(UploadApplyImgBean bean) {
        super.onFailure(bean);
        CacheUtil.cacheFile(uploadTask.task.filePath, Environment.getExternalStorageDirectory().getPath() + "/image/");

        // Clearing both values makes checkImagesComplete and the signature check treat this image
        // as missing.
        uploadTask.task.activity.updateImageFields(uploadTask.task.imgBean, "", "");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        CacheUtil.cacheFile(uploadTask.task.filePath, Environment.getExternalStorageDirectory().getPath() + "/image/");

        uploadTask.task.activity.updateImageFields(uploadTask.task.imgBean, "", "");
    }
}
