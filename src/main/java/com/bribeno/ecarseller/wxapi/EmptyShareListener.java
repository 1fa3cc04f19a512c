/*
 * Implements the QQ UI listener with empty bodies, for starting a share whose outcome needs no
 * handling.
 */
package com.bribeno.ecarseller.wxapi;

import com.tencent.tauth.UiError;

/**
 * 空分享回调
 */
public class EmptyShareListener implements com.tencent.tauth.IUiListener{
    @Override
    public void onWarning(int i) {

    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object o) {
    }

    @Override
    public void onError(UiError uiError) {
    }
}
