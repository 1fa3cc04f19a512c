package com.bribeno.ecarseller.utils;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.model.erp.YIdCardDetailBean;
import com.bribeno.ecarseller.net.api.ErpApi;
import com.bribeno.ecarseller.net.callback.ApiCallback;

import java.io.File;

/**
 * ID card reading for the real-name verification screen.
 */
public class VerifyUtil {

    public interface IdCardCallback {
        void onResult(YIdCardDetailBean detail);
    }

    /**
     * Sends one side of an ID card ("0" front, "1" back) to be read; the callback runs only when
     * the server answers with success.
     */
    public static void recognizeIdCard(BaseActivity activity, File file, String side, String storeId, final IdCardCallback callback) {
        LoadingDialog.show(activity, "识别中...");
        ErpApi.getIdCardDetail(file, side, storeId).subscribe(new ApiCallback<YIdCardDetailBean>(activity) {
            @Override
            protected void onSuccess(YIdCardDetailBean detail) {
                callback.onResult(detail);
            }
        });
    }
}
