/*
 * Starts WeChat login, WeChat webpage shares and QQ shares through lazily created SDK handles held
 * in static fields. getWXApi and getTencent create and cache those handles. checkWXAvailable calls
 * getWXApi first, so loginWithWeChat and shareWebpageToWX can use wxApi directly once it returns
 * true. A webpage share takes its thumbnail from a bundled drawable or from a URL fetched on a
 * worker thread; that thread also stores the image Base64-encoded in the "bitmap" preferences,
 * where loadSavedBitmap reads it back. WeChat's responses to these requests are handled by
 * WXEntryActivity, not here.
 */
package com.bribeno.ecarseller.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.image.BitmapUtil;

import com.bumptech.glide.RequestBuilder;
import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.util.ImageLoader;
import com.bribeno.ecarseller.alipay.config.AppIds;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

/**
 * 微信、QQ 登录与分享工具类
 */

public class ShareHelper {

    /**
     * Holds the handle built on the first getWXApi call with that call's context; later calls
     * reuse it whatever context they pass.
     */
    private static IWXAPI wxApi;
    /**
     * Follows the same lazy pattern as wxApi: getTencent creates it once, with the context of its
     * first call.
     */
    private static com.tencent.tauth.Tencent qqTencent;
    public static int loginType=1;

    //判断分享的类型
    public static int webScene=SendMessageToWX.Req.WXSceneSession;//0
    /**
     * Public and mutable, so callers can set it before shareToQQ, which sends it as "req_type".
     */
    public static int qqReqType=1;

    /**
     * 使用微信登录，获取code
     */
    public static void loginWithWeChat(Context context){
        //先判断是否安装微信app
        if (!checkWXAvailable(context)){
            // checkWXAvailable has already shown a toast here; on true it has also created wxApi,
            // which the sendReq below needs.
            return;
        }
        SendAuth.Req req=new SendAuth.Req();
        // The login result does not return to this method; it arrives later in WXEntryActivity as
        // a COMMAND_SENDAUTH response.
        req.scope = "snsapi_userinfo";
        req.state = "test_login";
        wxApi.sendReq(req);
    }

    /**
     * 读取保存的图片
     *
     * @param context
     * @return
     */
    public static Bitmap loadSavedBitmap(Context context) {
        // Reads the "image" entry that saveBitmap writes under the same preferences name and key;
        // BitmapFactory returns null when the decoded bytes are not an image.
        SharedPreferences preferences = context.getSharedPreferences("bitmap",
                context.MODE_PRIVATE);
        String imageData = preferences.getString("image", "");// 读取SharedPreferences中需要的数据
        // 字符串解析成图片
        byte[] Bytes = Base64.decode(imageData, Base64.DEFAULT);
        InputStream input = new ByteArrayInputStream(Bytes);
        Bitmap bitmap = BitmapFactory.decodeStream(input);
        return bitmap;
    }


    /**
     * 返回tencent实例
     *
     * @param context 上下文环境
     * @return
     */
    public static com.tencent.tauth.Tencent getTencent(Context context) {
        // The first caller's context and AppIds.appId fix the instance; later calls ignore their
        // context.
        if (qqTencent == null) {
            qqTencent = com.tencent.tauth.Tencent.createInstance(AppIds.appId, context);
        }
        return qqTencent;
    }

    /**
     * 返回微信实例
     *
     * @param context 上下文环境
     * @return
     */
    public static IWXAPI getWXApi(Context context) {
        // registerApp runs only on this first creation, so every later caller gets the already
        // registered handle.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, AppIds.wechatAppId, false);
            wxApi.registerApp(AppIds.wechatAppId);
        }
        return wxApi;
    }

    /**
     * 检查微信安装情况
     */
    private static boolean checkWXAvailable(Context context) {
        //检查是否有注册微信
        getWXApi(context);
        // getWXApi just above guarantees that wxApi is non-null here.
        if (!wxApi.isWXAppInstalled()) {
            //请先安装微信app
            Toast.makeText(context, "请先安装微信应用", Toast.LENGTH_SHORT).show();
            return false;
        }
        //判断是否可以分享
        int wxSdkVersion = wxApi.getWXAppSupportAPI();
        // Compares the API level reported by the installed WeChat against a fixed minimum; a lower
        // value is treated as an outdated app and blocks the request.
        if (wxSdkVersion < 0x21020001) {
            Toast.makeText(context, "请先更新微信应用", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 分享连接至微信
     *  @param context activity上下文
     * @param url     链接地址
     * @param title    标题
     * @param desc     链接具体描述
     * @param thumbUrl 缩略图图片地址
     * @param scene 0=分享到会话，1=分享到朋友圈 2=收藏
     */
    public static void shareWebpageToWX(Context context, String url, String title, String desc, String thumbUrl, int scene) {
        // Returns without sharing when WeChat is missing or too old; the user has already seen a
        // toast.
        if (!checkWXAvailable(context)) {
            return;
        }
        //缩略图
        Bitmap b=null;
        // An empty thumbUrl uses the bundled icon; otherwise the calling thread blocks until
        // fetchBitmap's worker thread ends.
        if (StringUtils.isEmpty(thumbUrl)) {
             b = ImageLoader.decodeRawBitmap(context, R.drawable.icon_raw);
        } else {

             b = fetchBitmap(context,thumbUrl);
        }
        Log.i("tag","----bitmap2="+b);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // fetchBitmap returns null when the download fails or the wait is interrupted, so this
        // also falls back to the bundled icon.
        if(b==null){
             b = ImageLoader.decodeRawBitmap(context, R.drawable.icon_raw);
        }
        // The 50x50 copy is made before the source is recycled; b must not be used after recycle.
        Bitmap thumb = Bitmap.createScaledBitmap(b, 50, 50, true);
        b.recycle();
        msg.thumbData = BitmapUtil.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Uses the current time in milliseconds as the transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        //发送到会话，朋友圈
        req.scene = scene;
        // The outcome is delivered to WXEntryActivity as a COMMAND_SENDMESSAGE_TO_WX response, not
        // returned here.
        wxApi.sendReq(req);
    }

    /**
     * 分享到QQ
     *
     * @param context 上下文
     * @param targetUrl  跳转路径
     * @param title 标题
     * @param summary 子标题
     * @param imageUrl 图片
     */
    public static void shareToQQ(final Context context, String targetUrl, final String title, String summary, String imageUrl, com.tencent.tauth.IUiListener listener) {
        // Makes sure qqTencent exists before the shareToQQ call below uses the field directly.
        getTencent(context);

        Bundle bundle = new Bundle();
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("title", title);
        // A missing image URL only shows a toast; the share still goes ahead, with no "imageUrl"
        // entry in the bundle.
        if(StringUtils.isEmpty(imageUrl)){
            Toast.makeText(context,"分享图片的url为空",Toast.LENGTH_SHORT).show();
        }else {
            bundle.putString("imageUrl", imageUrl);
        }
        bundle.putString("summary", summary);
        //分享的类型
        bundle.putInt("req_type", qqReqType);
        // The cast requires context to be an Activity; any other Context throws
        // ClassCastException. Callers that ignore the result can pass an EmptyShareListener.
        qqTencent.shareToQQ((Activity) context, bundle, listener);
    }

    /**
     * Returns the image fetched from url, or null if the fetch fails. The thread started here
     * fetches url at 500x500 and saves it, and this method waits for it. A failed fetch is only
     * logged and leaves the previous saved image in place.
     */
    private static Bitmap fetchBitmap(final Context context, final String url){
        //开启线程读取并保存，等待线程结束后返回本次获取的图片
        final Bitmap[] result = new Bitmap[1];
        // The one-element array lets the anonymous Runnable hand its bitmap back, because it can
        // only capture effectively final locals.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //尝试获取bitmap
                    RequestBuilder builder = com.bumptech.glide.Glide.with(context).asBitmap();
                    builder.load(url);
                    // get() blocks this worker thread until Glide delivers the center-cropped
                    // bitmap or throws.
                    Bitmap bitmap = (Bitmap) ((RequestBuilder) builder.centerCrop()).submit(500, 500).get();
                    // The image is saved before it is handed back, so loadSavedBitmap later sees
                    // the most recent successful fetch.
                    saveBitmap(context,bitmap);
                    result[0] = bitmap;
                    Log.i("tag","------bitmap—Glide1="+bitmap);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        try {
            // Because join happens-before its return, the worker's write to result[0] is visible
            // when it is read below.
            thread.join();
        } catch (InterruptedException e) {
            // The interrupt flag is restored. result[0] may still be null, and shareWebpageToWX
            // treats that as a failed fetch.
            Thread.currentThread().interrupt();
        }
       return  result[0];

    }


    /**
     * 保存图片到字符串
     */
    public static void saveBitmap(Context context, Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 80 has no effect on the output.
        bm.compress(Bitmap.CompressFormat.PNG, 80, baos);
        // 转换为字节数组
        byte[] byteArray = baos.toByteArray();
        // 转换为字符串
        String imageString = new String(Base64.encodeToString(byteArray,
                Base64.DEFAULT));
        // 将字符串保存到SharedPreferences中
        SharedPreferences.Editor editor = context
                .getSharedPreferences("bitmap", context.MODE_PRIVATE).edit();
        editor.putString("image", imageString);
        // commit writes synchronously, so the entry is stored before fetchBitmap's worker thread
        // finishes and join returns.
        editor.commit();
    }
}
