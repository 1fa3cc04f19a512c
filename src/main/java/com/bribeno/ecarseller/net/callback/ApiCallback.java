package com.bribeno.ecarseller.net.callback;

import android.app.Activity;

import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.ecarseller.callback.BaseResponse;

import rx.Subscriber;

/**
 * Subscriber for one request: code "200" goes to onSuccess, any other code to onFailure, a failed
 * request to onError. onFinish runs once when the request has ended either way.
 */
public abstract class ApiCallback<T extends BaseResponse> extends Subscriber<T> {

    private final Activity activity;

    public ApiCallback(Activity activity) {
        this.activity = activity;
    }

    protected abstract void onSuccess(T response);

    /** Whether the loading dialog is closed when the answer arrives. */
    protected boolean autoDismissLoading() {
        return true;
    }

    /** Shows the server's message. */
    public void onFailure(T response) {
        LoadingDialog.dismiss();
        ToastUtil.show(activity, response.getMsg());
    }

    public void onFinish() {
    }

    @Override
    public void onNext(T response) {
        if (autoDismissLoading()) {
            LoadingDialog.dismiss();
        }
        if ("200".equals(response.getCode())) {
            onSuccess(response);
        } else {
            onFailure(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        LoadingDialog.dismiss();
        ToastUtil.show(activity, String.valueOf(e.getMessage()));
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
