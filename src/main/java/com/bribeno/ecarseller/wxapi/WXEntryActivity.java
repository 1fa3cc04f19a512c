/*
 * Receives the responses WeChat sends back after a login or share started through ShareHelper,
 * tells the user and closes. onCreate builds its own WeChat handle and passes the launching intent
 * to it, and the SDK then calls onResp. Share results only show a toast. A successful login posts
 * a WechatAuthEvent on the default EventBus, so that a subscriber can use the response. The
 * activity finishes after every response, whatever its type or error code.
 */
package com.bribeno.ecarseller.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import cn.rallera.cplibrary.util.LogUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.event.WechatAuthEvent;
import com.bribeno.ecarseller.alipay.config.AppIds;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信分享与登录回调界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    //判断分享的类型
    public int shareType= SendMessageToWX.Req.WXSceneSession;//0


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_view);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This handle is separate from ShareHelper's cached one and is never registered; it is
        // used only to dispatch the incoming intent.
        api = WXAPIFactory.createWXAPI(this, AppIds.wechatAppId, true);

        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {

        //如果调起分享回调
        LogUtil.log("","baseResp.getType()="+baseResp.getType());
        // Share responses only show a toast; error codes other than the three handled here show
        // nothing.
        if(baseResp.getType()==ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            System.out.println("------------分享回调------------");
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:{
                    Toast.makeText(this, "分享拒绝", Toast.LENGTH_LONG).show();
                    break;
                }
                case BaseResp.ErrCode.ERR_USER_CANCEL:{
                    Toast.makeText(this, "分享取消", Toast.LENGTH_LONG).show();
                    break;
                }
                case BaseResp.ErrCode.ERR_OK:{
                    Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }else if(baseResp.getType()==ConstantsAPI.COMMAND_SENDAUTH){
            //调起登录回调
        LogUtil.log("","baseResp.errCode="+baseResp.errCode);
        // Only ERR_OK forwards anything. The cast to SendAuth.Resp holds because the type is
        // COMMAND_SENDAUTH, and the response goes to whichever subscriber listens for
        // WechatAuthEvent.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_LONG).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "用户取消", Toast.LENGTH_LONG).show();
                break;
            case BaseResp.ErrCode.ERR_OK:
                SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
                EventBus.getDefault().post(new WechatAuthEvent(resp));
                break;
            }
        }
        // Reached for every response type, including unhandled ones, so the activity does not stay
        // on screen after a response.
        finish();
    }



}
