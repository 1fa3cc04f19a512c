/*
 * Receives the WeChat Pay result, turns it into an EventBus event chosen by a state value kept in
 * BaseApplication, and closes itself. The intent goes to a WeChat handle built with
 * WxPayHelper.appId, in onCreate and again in onNewIntent, and the SDK then calls onResp. onResp
 * handles failures itself and passes success to reportPayResult. Depending on the application
 * state, that method posts a ResultEvent in one of its forms, a RefreshEvent2, or nothing. Every
 * path through both methods ends in closeActivity, which finishes with a fade transition.
 */
package com.bribeno.ecarseller.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.rallera.cplibrary.util.LogUtil;
import cn.rallera.cplibrary.util.ToastUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.event.RefreshEvent2;
import com.bribeno.ecarseller.event.ResultEvent;
import com.bribeno.ecarseller.alipay.config.WxPayHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调界面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler,View.OnClickListener {

    private IWXAPI api;
    /**
     * Gives access to getState, whose value selects which event a payment result becomes.
     */
    private BaseApplication app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (BaseApplication) this.getApplication();

        // Built with the pay app id, not the AppIds.wechatAppId that WXEntryActivity uses.
        api = WXAPIFactory.createWXAPI(this, WxPayHelper.appId);

        api.handleIntent(getIntent(), this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to closeActivity so that the fade transition runs, instead of the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //先关闭自己
            closeActivity();
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for a reused instance, and handleIntent delivers the
        // new payment result to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {

    }


    /**
     * 支付结果回调
     */
    @Override
    public void onResp(BaseResp resp) {
        LogUtil.log("",this,"微信支付回调, errCode = " + resp.errCode + ",resp.getType()="+resp.getType()+",ConstantsAPI.COMMAND_PAY_BY_WX="+ConstantsAPI.COMMAND_PAY_BY_WX);
        // Only the -1 and -2 branches below use this copy.
        int state = app.getState();

            //先判断是不是微信支付
            if (resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX) {//ConstantsAPI.COMMAND_PAY_BY_WX=5
                //0为成功, -1为支付错误, -2为支付取消
                switch (resp.errCode) {
                    // Success goes to reportPayResult, which reads the state again. Any other
                    // errCode closes the activity.
                    case 0:
                        reportPayResult();
                        break;
                    case -1://支付错误
                    case -2://取消支付
                        // In state 3 a failure is reported as ResultEvent(0) instead of a toast.
                        if (state == 3) {
                            EventBus.getDefault().post(
                                    new ResultEvent(0)
                            );
                            //并关闭窗口
                            closeActivity();
                        } else {
                            ToastUtil.show(this, "支付失败");
                            closeActivity();
                        }
                        break;
                    default:
                        closeActivity();
                        break;
                }
            } else {
                // Responses of any other command type are ignored except for closing.
                closeActivity();
            }

    }

    /**
     * 报告结果
     */
    public void reportPayResult() {
        // Each known state posts its own ResultEvent and closes. An unknown state posts nothing
        // and closes.
        int state = app.getState();
        switch (state) {
            // State 0 posts a ResultEvent with no arguments, while states 1 and 2 carry a message
            // string.
            case 0:
                EventBus.getDefault().post(
                        new ResultEvent(
                        )
                );
                //并关闭窗口
                closeActivity();
                break;
            case 1:
                EventBus.getDefault().post(
                        new ResultEvent("支付成功")
                );
                //并关闭窗口
                closeActivity();
                break;
            case 2://尾款支付成功
                EventBus.getDefault().post(
                        new ResultEvent("尾款支付成功")
                );
                //并关闭窗口
                closeActivity();
                break;

            // ResultEvent(1) is the success counterpart of the ResultEvent(0) that onResp posts
            // for failures in this same state.
            case 3:
                EventBus.getDefault().post(
                        new ResultEvent(1)
                );
                //并关闭窗口
                closeActivity();
                break;
            // States 4 and 5 share one branch, which posts RefreshEvent2 instead of a ResultEvent.
            case 4://ERP服务/车辆码支付成功
            case 5://注册登记缴费成功
                EventBus.getDefault().post(new RefreshEvent2());
                closeActivity();
                break;
            default:
                closeActivity();
                break;

        }

    }

    /**
     * overridePendingTransition is called right after finish so that the fade replaces the default
     * exit animation.
     */
    public void closeActivity() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any view other than priceTxt are ignored.
        if(v.getId()== R.id.priceTxt){
            //关闭当前页面
            closeActivity();
        }
    }
}
