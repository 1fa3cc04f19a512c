/*
 * Runs on the UI thread: stores the base64 string on the bean, marks it as uploading and starts
 * the upload, with UploadCallback handling the response.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import com.bribeno.ecarseller.net.api.ApiRequests;

class Base64UploadTask implements Runnable {
    final Base64Task task;
    final String base64;

    Base64UploadTask(Base64Task task, String base64) {
        this.task = task;
        this.base64 = base64;

    }

    @Override
    public void run() {
        task.imgBean.setBase64(base64);

        // The local path with an empty URL marks the bean as in progress until UploadCallback
        // records the result.
        task.activity.updateImageFields(task.imgBean, task.filePath, "");
        ApiRequests.uploadApplyImg(task.activity, task.imgBean).subscribe(new UploadCallback(this, task.activity));
    }
}
