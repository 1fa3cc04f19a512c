/*
 * Receives one non-paged API response and turns it into UI feedback. onNext stops the refresh
 * spinner and loading dialog, then switches on the response code. Success goes to the subclass's
 * onSuccess, two session codes show a dialog that logs out, and anything else goes to onFailure.
 * onError picks a no-network or server state from the current connectivity. With the one-argument
 * constructor the state layout and refresh view are null, so only toasts and dialogs appear.
 */
package com.bribeno.ecarseller.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.network.NetworkUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.util.DialogHelper;
import com.bribeno.ecarseller.util.EmptyViewFactory;

import rx.Subscriber;

/**
 * Des:不分页结果集订阅
 */

public abstract class ResultSubscriber<T extends BaseResponse> extends Subscriber<T> {

    protected abstract void onSuccess(T model);

    //是否需要大菊花
    protected boolean shouldDismissDialog() {
        return true;
    }

    private BaseActivity activity;
    private StateLayout stateLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EmptyViewFactory.OnRetryListener errorCallback;

    public ResultSubscriber(BaseActivity activity, StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout, EmptyViewFactory.OnRetryListener errorCallback) {
        this.activity = activity;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.errorCallback = errorCallback;
    }

    /**
     * 如果只需返回结果可用此种方法
     */
    public ResultSubscriber(BaseActivity activity) {
        this.activity = activity;
    }

    private void showStateLayout() {
        if (stateLayout != null) {
            EmptyViewFactory.resetState(stateLayout);
        }
    }


    @Override
    public void onCompleted() {
        onComplete();
    }

    /***
     * 加载完成
     */
    public void onComplete() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log("", this, "=============e========================" + e.getMessage());
        LogUtil.log("", this, "swipeRefreshL=" + swipeRefreshLayout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        LoadingDialog.dismiss();
        // Connectivity is checked when the error arrives, so the message reflects the network now,
        // not when the request was sent.
        if (!NetworkUtils.isConnected(activity)) {
            ToastUtil.show(activity, activity.getResources().getString(R.string.network_expection));
            showErrorState(EmptyViewFactory.StateType.TYPE_NO_NET);
        } else {
            ToastUtil.show(activity, activity.getResources().getString(R.string.server_loss));
            showErrorState(EmptyViewFactory.StateType.TYPE_BAD_SERVER);

        }
    }

    @Override
    public void onNext(T t) {
        if (shouldDismissDialog()) {
            LoadingDialog.dismiss();
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        LogUtil.log("", this, "=============o=============" + t.toString());
        //处理返回结果
        switch (t.getCode()) {
            case "200":
                //成功后最先处理,在更新UI
                onSuccess(t);
                showStateLayout();
                break;
            case "2010":
                // For both session codes the current screen stays until the user confirms, and
                // only then is logout called.
                DialogHelper.showSimpleDialog(activity, "提示", "登录信息失效，请重新登录", "重新登录", new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        activity.logout();
                    }
                });
                break;
            case "2020":
                DialogHelper.showSimpleDialog(activity, "提示", "店铺不存在,请退出重新登录", "重新登录", new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        activity.logout();
                    }
                });
                break;
            default:
                onFailure(t);
                break;
        }

    }


    /**
     * Public so subclasses can override it; the default toasts the server's message and shows the
     * bad-server state with the retry callback.
     */
    public void onFailure(T t) {
        LogUtil.log("", this, "===========fail=============" + t.getMsg());
        LoadingDialog.dismiss();
        ToastUtil.show(activity, t.getMsg());
        showErrorState(EmptyViewFactory.StateType.TYPE_BAD_SERVER);
    }

    /**
     * Does nothing without a state layout, so errors on the one-argument constructor show only the
     * toast.
     */
    private void showErrorState(EmptyViewFactory.StateType stateType) {
        if (stateLayout != null) {
            EmptyViewFactory.createStateView(activity, stateLayout, stateType, errorCallback);
        }
    }
}
