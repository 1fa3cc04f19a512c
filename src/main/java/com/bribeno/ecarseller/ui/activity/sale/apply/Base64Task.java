/*
 * Encodes one image file to base64 on a worker thread, compressed when the flag is set, then hands
 * the result to Base64UploadTask on the UI thread. Its fields also tell the later callbacks which
 * file, bean and activity the upload belongs to.
 */
package com.bribeno.ecarseller.ui.activity.sale.apply;

import com.bribeno.ecarseller.model.apply.ApplyImgBean;
import com.bribeno.ecarseller.util.Base64ImageUtils;

class Base64Task implements Runnable {
    final boolean compress;

    final String filePath;
    final ApplyImgBean imgBean;

    final ApplyBaseActivity activity;

    Base64Task(ApplyBaseActivity activity, boolean compress, String filePath, ApplyImgBean imgBean) {
        this.activity = activity;
        this.compress = compress;
        this.filePath = filePath;
        this.imgBean = imgBean;

    }

    @Override
    public void run() {
        final String base64;
        if (compress) {
            base64 = Base64ImageUtils.encodeCompressedBase64(filePath, activity);
        } else {
            base64 = Base64ImageUtils.encodeFileBase64(filePath, activity);
        }
        // The upload and its view updates must run on the UI thread, so only the encoding happens
        // here.
        activity.runOnUiThread(new Base64UploadTask(this, base64));
    }
}
