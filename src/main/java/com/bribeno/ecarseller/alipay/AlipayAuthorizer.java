package com.bribeno.ecarseller.alipay;

import android.app.Activity;

/**
 * Asks Alipay to authorize the account, to bind it for withdrawals.
 * Stand-in: the Alipay SDK is not part of this build, so no authorization can be made and every
 * call reports failure through the callback, on the main thread.
 */
public class AlipayAuthorizer {

    public interface AuthCallback {
        /**
         * @param authCode the auth code to send to the server
         * @param authId   the Alipay user id
         */
        void onSuccess(String authCode, String authId);

        void onFailure();
    }

    /**
     * @param authInfo the signed auth string from the server
     */
    public static void authorize(Activity activity, String authInfo, final AuthCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onFailure();
            }
        });
    }
}
