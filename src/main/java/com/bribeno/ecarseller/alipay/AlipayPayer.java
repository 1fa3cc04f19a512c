package com.bribeno.ecarseller.alipay;

import android.app.Activity;

/**
 * Pays an order string through Alipay.
 * Stand-in: the Alipay SDK is not part of this build, so no payment can be made and every call
 * reports failure (unpaid) through the callback, on the main thread.
 */
public class AlipayPayer {

    public interface PayCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * @param orderInfo the signed order string from the server
     */
    public static void pay(Activity activity, String orderInfo, final PayCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onFailure();
            }
        });
    }
}
